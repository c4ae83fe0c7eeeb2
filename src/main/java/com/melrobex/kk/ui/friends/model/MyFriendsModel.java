/*
 * Model that hands a friend-contact request for the given user id to the shared HttpRequest
 * instance.
 */
package com.melrobex.kk.ui.friends.model;

import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.friends.contract.MyFriendsContract;

public class MyFriendsModel implements MyFriendsContract.Model {
    @Override
    public void getFriendContact(int userId) {
        HttpRequest.getInstance().getFriendContact(userId);
    }
}
