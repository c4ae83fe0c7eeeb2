/*
 * Declares the one request this friends presenter offers: contacts for a user id.
 */
package com.melrobex.kk.ui.friends.friends.presenter;

public interface MyFriendsPresenterImpl {

    void getFriendContact(int userId);
}
