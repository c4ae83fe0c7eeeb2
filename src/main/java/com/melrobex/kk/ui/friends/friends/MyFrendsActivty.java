/*
 * Shows the signed-in user's friends sorted and grouped by first letter, with a sidebar of
 * sections that scrolls the list to a group. onResume requests the friend list with code 263 each
 * time the screen becomes visible. onSucceed then refills mUserList in place, refreshes the
 * adapter and passes the adapter's sections to the sidebar through initData. Both the adapter and
 * the row-click handler use the same mUserList, which is never reassigned. Header rows open the
 * add-friend, friend-application, phone-contacts, group and search screens.
 */
package com.melrobex.kk.ui.friends.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.camnter.easyrecyclerview.widget.EasyRecyclerView;
import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.activity.MyGroupActivity;
import com.melrobex.kk.bean.User;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.sidebar.EasyFloatingImageView;
import com.melrobex.kk.sidebar.EasyRecyclerViewSidebar;
import com.melrobex.kk.sidebar.LetterSectionAdapter;
import com.melrobex.kk.sidebar.sections.EasyImageSection;
import com.melrobex.kk.sidebar.sections.EasySection;
import com.melrobex.kk.ui.friends.FriendApplicationActivity;
import com.melrobex.kk.ui.friends.InfoCardActivity;
import com.melrobex.kk.ui.friends.PhoneContactsActivty;
import com.melrobex.kk.ui.friends.SearchActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyFrendsActivty extends BaseActivity implements EasyRecyclerViewSidebar.OnTouchSectionListener {
    /**
     * Assigned twice in initView; the second adapter, from initAdapter, is the one attached to the
     * list and given the click listener.
     */
    public LetterSectionAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mobile_contacts)
    RelativeLayout mobileContacts;
    @BindView(R.id.frends_add)
    RelativeLayout frendsAdd;
    @BindView(R.id.my_group)
    RelativeLayout myGroup;

    @BindView(R.id.section_rv)
    EasyRecyclerView imageSectionRv;


    @BindView(R.id.below)
    LinearLayout below;

    @BindView(R.id.friends)
    RelativeLayout friends;
    @BindView(R.id.section_floating_iv)
    EasyFloatingImageView imageFloatingIv;
    @BindView(R.id.section_floating_rl)
    RelativeLayout imageFloatingRl;
    @BindView(R.id.section_floating_tv)
    TextView imageFloatingTv;
    @BindView(R.id.section_sidebar)
    EasyRecyclerViewSidebar imageSidebar;
    @BindView(R.id.no_friends)
    TextView noFriends;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.add_frends)
    TextView addFrends;
    @BindView(R.id.frend)
    TextView frend;
    /**
     * Mutated in place and never reassigned, because the adapter was built from this reference and
     * the click handler indexes it by position.
     */
    private List<User> mUserList = new ArrayList<>();

    private static final int FRIENDS_CHANGE = 112;
    private static final String TAG = "MyFrendsActivty";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_frends_activty);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.register_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        toolbar.setNavigationOnClickListener(v -> finish());
        // The list is still empty here; the sort uses User's natural ordering.
        Collections.sort(mUserList);
        adapter = new LetterSectionAdapter(mUserList);
        // Replaces the adapter just created with another one built from the same list through
        // getData.
        initAdapter();
        if (imageSectionRv != null) {
            imageSectionRv.setAdapter(adapter);

        }
        // The sidebar shows this container as the floating bubble while a section is touched.
        imageSidebar.setFloatView(imageFloatingRl);
        imageSidebar.setOnTouchSectionListener(this);
        // At startup this gives the sidebar the sections of the still-empty list; the server reply
        // later replaces them.
        initData();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // Friends are identified to InfoCardActivity by userName, and type 1 is always sent
            // from this screen.
            intent.putExtra("goto_info_card", mUserList.get(position).getUserName());
            intent.putExtra("goto_info_card_type", 1);
            intent.setClass(this, InfoCardActivity.class);
            startActivityForResult(intent, FRIENDS_CHANGE);
        });

    }

    /**
     * Must run after mUserList changes: it notifies the adapter, then rebuilds the sidebar from
     * the adapter's sections.
     */
    private void initData() {
        adapter.notifyDataSetChanged();
        imageSidebar.setSections(adapter.getSections());

    }

    public void initAdapter() {
        adapter = new LetterSectionAdapter(getData());
    }

    public List<User> getData() {
        return mUserList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @OnClick({R.id.add_frends, R.id.frends_add, R.id.mobile_contacts, R.id.my_group, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.add_frends:
                startActivity(new Intent(this, AddFrendsActivity.class));
                break;
            case R.id.frends_add:
                startActivityForResult(new Intent(this, FriendApplicationActivity.class), FRIENDS_CHANGE);
                break;
            case R.id.mobile_contacts:
                startActivity(new Intent(this, PhoneContactsActivty.class));
                break;
            case R.id.my_group:
                startActivity(new Intent(this, MyGroupActivity.class));
                break;
            case R.id.search:
                Intent intent = new Intent();
                // ArrayList implements Serializable, so this cast succeeds and the list goes to
                // SearchActivity as an extra.
                intent.putExtra("datas", (Serializable) mUserList);
                intent.setClass(this, SearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // 263 is the code used by the request in onResume.
        if (what == 263) {
            try {
                List<User> users = new ArrayList<>();
                JSONArray data = response.get().optJSONArray("data");
                List<String> letters = new ArrayList<>();
                if (data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        final JSONObject jsonObject = data.getJSONObject(i);
                        final String nickName = jsonObject.optString("nickName");
                        final String userName=jsonObject.optString("userName");
                        final String heardUrl=jsonObject.optString("heardUrl");
                        // Caches each friend's head URL and nickname in preferences keyed by
                        // userName, for every entry in the reply.
                        PreferenceUtils.saveHeadUrl(userName,heardUrl);
                        PreferenceUtils.saveNickName(userName, nickName);
                        // A User is built from the nickname, and its first letter and sort order
                        // come from User.
                        final User user = new User(nickName);
                        user.setHeardUrl(heardUrl);
                        user.setUserName(userName);
                        users.add(user);
                    }
                    // The new list is sorted first and then copied into mUserList, so the
                    // adapter's list instance stays the same.
                    Collections.sort(users);
                    mUserList.clear();
                    mUserList.addAll(users);
                    noFriends.setVisibility(View.GONE);
                    friends.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    // Collects each distinct first letter once, in sorted order, and logs it.
                    for (User user : mUserList) {
                         if (!letters.contains(user.getFirstLetter())) {
                            letters.add(user.getFirstLetter());
                            Logger.d("FirstLetter:"+user.getFirstLetter());
                        }
                    }
                    initData();
                } else {
                    // An empty reply clears the list and rebuilds the sidebar, so no sections from
                    // a previous load remain.
                    mUserList.clear();
                    initData();
                    noFriends.setVisibility(View.VISIBLE);
                    friends.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // An exception while reading the reply is only printed. mUserList then keeps its
                // previous contents.
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onTouchImageSection(int sectionPosition, EasyImageSection imageSection) {
        imageFloatingTv.setVisibility(View.INVISIBLE);
        imageFloatingIv.setVisibility(View.VISIBLE);
        // The floating image takes either of the two handled types; any other type leaves its
        // previous type unchanged.
        switch (imageSection.imageType) {
            case 2601:
                imageFloatingIv.setImageType(2601);
                break;
            case 2602:
                imageFloatingIv.setImageType(2602);
                break;
        }
        Utils.displayNative(imageFloatingIv, imageSection.resId);
        // getPositionForSection maps the sidebar's section index to the adapter position where
        // that group starts.
        scrollToPosition(adapter.getPositionForSection(sectionPosition));
    }

    @Override
    public void onTouchLetterSection(int sectionPosition, EasySection section) {
        // A letter section shows the text bubble with its letter and hides the image, the reverse
        // of an image section.
        imageFloatingTv.setVisibility(View.VISIBLE);
        imageFloatingIv.setVisibility(View.INVISIBLE);
        imageFloatingTv.setText(section.letter);
        scrollToPosition(adapter.getPositionForSection(sectionPosition));
    }

    private void scrollToPosition(int position) {
        imageSectionRv.getLayoutManager().scrollToPosition(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so changes made in InfoCardActivity or
        // FriendApplicationActivity show up without using onActivityResult.
        HttpRequest.getInstance().getFriendContact(263);
    }
}
