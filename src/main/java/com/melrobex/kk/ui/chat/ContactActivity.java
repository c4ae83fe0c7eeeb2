/*
 * Contact picker screen that hosts FriendsListFragment and keeps the public mSearchUserList filled
 * with whatever the fragment should show, calling refresh after each change. At startup the list
 * holds recent chat partners taken from local conversations. A friend request is sent, and its
 * response in onSucceed fills allUser with friends, the current user and recent users, without
 * duplicates. Typing filters allUser by name. Clearing the text restores the recent users. The
 * right-hand text toggles single and multiple selection in the fragment. selectType,
 * forward_msg_id and toChatUsername come from the intent and are public fields.
 */
package com.melrobex.kk.ui.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMConversation;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.User;
import com.melrobex.kk.fragment.FriendsListFragment;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.AppSPUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.SearchEditText;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 选择联系人界面
 */
public class ContactActivity extends BaseActivity {

    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.no_friends)
    TextView noFriends;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.search_edit)
    SearchEditText searchEdit;

    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.search)
    RelativeLayout search;

    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    @BindView(R.id.recent)
    TextView recent;

    private FriendsListFragment mFriendsListFragment;
    /**
     * Rebuilt in place on every search change. The fragment is told to refresh after each rebuild.
     */
    public List<User> mSearchUserList = new ArrayList<>();
    private List<User> recentUser = new ArrayList<>();
    /**
     * Search source. It stays empty until onSucceed runs, so searching before the response always
     * finds nothing.
     */
    private List<User> allUser = new ArrayList<>();
    public String toChatUsername;
    public int selectType;
    public String forward_msg_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.register_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        mFriendsListFragment = new FriendsListFragment();
        // The fragment is added once here. Later transactions only show or hide it.
        getSupportFragmentManager().beginTransaction().add(R.id.framelayout, mFriendsListFragment).commitAllowingStateLoss();
        title.setText(getIntent().getStringExtra("contact_title"));
        selectType = getIntent().getIntExtra("select_type", 0);
        forward_msg_id = getIntent().getStringExtra("forward_msg_id");
        toChatUsername= getIntent().getStringExtra("toChatUsername");
        getRecentUser();
        // getRecentUser must run first so the initial list holds the recent chat partners.
        mSearchUserList.addAll(recentUser);
        // selectType 1 hides the single/multi toggle.
        if (selectType == 1)
            rightText.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener((v) -> {
            finish();
        });
        // 263 is passed as the request code. onSucceed does not check the code and treats any
        // response as the friend list.
        HttpRequest.getInstance().getFriendContact(263);
        searchEdit.setOnTextChangeListener((s) -> {
            // The keyword reaches the fragment's adapter in both branches, so clearing the box
            // also clears it there.
            mFriendsListFragment.mAdapter.setKeyword(s);
            if (!TextUtils.isEmpty(s)) {
                getSupportFragmentManager().beginTransaction().show(mFriendsListFragment).commitAllowingStateLoss();
                recent.setVisibility(View.GONE);
                mSearchUserList.clear();
                // A case-sensitive substring match on the display name: "Li" matches "Lily" but
                // not "lily".
                for(User user : allUser) {
                    if (user.getName().contains(s))
                        mSearchUserList.add(user);
                }
                // With no match the message is shown while the fragment stays visible and
                // refreshes with an empty list.
                if (mSearchUserList.size() == 0) {
                    noFriends.setText("未搜索到相关好友");
                    noFriends.setVisibility(View.VISIBLE);
                } else {
                    noFriends.setVisibility(View.GONE);
                    getSupportFragmentManager().beginTransaction().show(mFriendsListFragment).commit();
                }
                mFriendsListFragment.refresh();
            } else {
                noFriends.setVisibility(View.GONE);
                recent.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().show(mFriendsListFragment).commit();
                mSearchUserList.clear();
                // An empty query puts back exactly the recent users loaded at startup.
                mSearchUserList.addAll(recentUser);
                mFriendsListFragment.refresh();
            }
        });
    }

    @OnClick({R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_text:
                TextView subTitle = (TextView) view;
                // The toggle keys off the label's current text. A label that is neither "多选" nor
                // "单人" changes nothing.
                if (subTitle.getText().toString().equals("多选")) {
                    title.setText("选择多个联系人");
                    mFriendsListFragment.ChangeCheckMode(true);
                    subTitle.setText("单人");
                } else if (subTitle.getText().toString().equals("单人")) {
                    title.setText("选择一个联系人");
                    mFriendsListFragment.ChangeCheckMode(false);
                    subTitle.setText("多选");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // Reads the "data" array of the response. A missing or empty array takes the else branch
        // below.
        final JSONArray user_result = response.get().optJSONArray("data");
        List<User> friendList = new ArrayList<>();
        List<String> letterList = new ArrayList<>();
        if ((user_result != null) && (user_result.length() > 0)) {
            friendList.clear();
            if (user_result.length() > 0) {
                for (int i = 0; i < user_result.length(); i++) {
                    JSONObject result = null;
                    try {
                        result = user_result.getJSONObject(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String nickName = result.optString("nickName");
                    String userName = result.optString("userName");
                    String heardUrl = result.optString("heardUrl");
                    // Each entry becomes a User built from nickName, with userName as its id and
                    // heardUrl as its avatar.
                    User user = new User(nickName);
                    user.setHeardUrl(heardUrl);
                    user.setUserName(userName);
                    friendList.add(user);
                }
                // Appends the signed-in user before sorting, so the user's own entry is ordered
                // among the friends.
                addUserToList(friendList);
                // Sorting uses User's natural order, so User must be Comparable.
                Collections.sort(friendList);
                // Collects and logs each distinct first letter once, in sorted order.
                for(User user : friendList)
                {
                    if (!letterList.contains(user.getFirstLetter())) {
                        letterList.add(user.getFirstLetter());
                        Logger.d("FirstLetter:"+user.getFirstLetter());
                    }
                }
                List<User> list = new ArrayList<>();
                list.addAll(friendList);
                list.addAll(recentUser);
                // LinkedHashSet drops entries equal to an earlier one and keeps first-seen order.
                // Friends come first, then any recent user not equal to a friend.
                Set<User> set = new LinkedHashSet<>();
                set.addAll(list);
                allUser.addAll(set);
                mFriendsListFragment.refresh();
            }
        } else {
            // Without friend data, recent users become the search source. If there are none, the
            // empty notice replaces the fragment.
            if (recentUser.size() != 0) {
                allUser.addAll(recentUser);
                mFriendsListFragment.refresh();
            }
            else {
                noFriends.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().hide(mFriendsListFragment).commit();
            }
        }
    }

    /**
     * Each local conversation id becomes a User whose nickname and avatar come from preferences
     * stored under that id.
     */
    private void getRecentUser() {
        List<EMConversation> list = new ArrayList<>();
        list.addAll(Utils.loadConversationList());
        if (list.size() > 0) {
            for (EMConversation conversation : list) {
                String username = conversation.conversationId();
                String nickName = PreferenceUtils.getNickName(username);
                String heardUrl = PreferenceUtils.getHeadUrl(username);
                User user = new User();
                user.setHeardUrl(heardUrl);
                user.setName(nickName);
                user.setUserName(username);
                recentUser.add(user);
            }
        }
    }


    /**
     * Lets other code show or hide the selection toggle.
     */
    public void setRightTextVisiable(boolean visiable) {
        rightText.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the signed-in user from saved name, logo URL and user id, and appends it to the given
     * list.
     */
    private void addUserToList(List<User> easeUsers) {
        String name = AppSPUtils.getValueFromPrefrences("name", "");
        String heardUrl = AppSPUtils.getValueFromPrefrences("logoUrl", "");
        String userId = PreferenceUtils.getUserId();
        User user = new User(name);
        user.setHeardUrl(heardUrl);
        user.setUserName(userId);
        easeUsers.add(user);
    }

}
