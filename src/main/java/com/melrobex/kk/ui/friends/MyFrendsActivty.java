/*
 * Shows the user's friends as an alphabetically sectioned list with a letter sidebar, plus rows
 * for search, friend requests, groups, phone contacts and adding friends. onCreate binds views and
 * sets up the adapter and sidebar. Each onResume then requests the friend list with request code
 * 263. onSucceed rebuilds mUserList from the JSON reply, caches each friend's avatar URL and
 * nickname, sorts the list and refreshes the adapter and sidebar sections. Touching the sidebar
 * shows a floating letter or image and scrolls to that section; tapping a friend opens
 * InfoCardActivity for that user name.
 */
package com.melrobex.kk.ui.friends;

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

public class MyFrendsActivty extends BaseActivity implements EasyRecyclerViewSidebar.OnTouchSectionListener{@Override
public void onAttachedToWindow() {
    super.onAttachedToWindow();
}

        @BindView(R.id.search)
        RelativeLayout search;
        @BindView(R.id.frends_add)
        RelativeLayout frendsAdd;
        @BindView(R.id.my_group)
        RelativeLayout myGroup;
        @BindView(R.id.mobile_contacts)
        RelativeLayout mobileContacts;
    @BindView(R.id.section_sidebar)
    EasyRecyclerViewSidebar imageSidebar;

    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Public and reassigned by initAdapter(); the RecyclerView, sidebar sections and item clicks
     * all use the instance held here when initView sets them up.
     */
    public LetterSectionAdapter adapter;


    /**
     * 过渡View
     */
    @BindView(R.id.section_floating_iv)
    EasyFloatingImageView imageFloatingIv;
    @BindView(R.id.section_floating_tv)
    TextView imageFloatingTv;
    @BindView(R.id.section_floating_rl)
    RelativeLayout imageFloatingRl;

    /**
     * RecyclerView
     */
    @BindView(R.id.section_rv)
    EasyRecyclerView imageSectionRv;

    //好友列表
    private List<User> mUserList = new ArrayList<>();
    private static final String TAG = "MyFrendsActivty";
/**
 * Request code for the info-card and friend-application screens; onActivityResult only calls
 * super, so the list is brought up to date by onResume's request when those screens close.
 */
private static final int FRIENDS_CHANGE = 112;
    @BindView(R.id.no_friends)
    TextView noFriends;
    @BindView(R.id.friends)
    RelativeLayout friends;
    @BindView(R.id.frend)
    TextView frend;
    @BindView(R.id.add_frends)
    TextView addFrends;
    @BindView(R.id.below)
    LinearLayout below;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_frends_activty);
        // Binding must come before initView(), which dereferences the bound toolbar, RecyclerView
        // and sidebar.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.register_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        toolbar.setNavigationOnClickListener(v->finish());
        // 排序
        Collections.sort(mUserList);
        adapter = new LetterSectionAdapter(mUserList);
        // adapter
        initAdapter();

        // The adapter is attached only if the RecyclerView was bound.
        if (imageSectionRv != null) {
            imageSectionRv.setAdapter(adapter);
        }
        // set Floating View
        imageSidebar.setFloatView(imageFloatingRl);
        // set TouchSectionListener
        imageSidebar.setOnTouchSectionListener(this);
        //initData
        initData();
        // position is used directly as an index into mUserList, so it relies on the rows following
        // that list's sorted order; the user name, not the nickname, identifies the friend, and
        // goto_info_card_type is sent as 1.
        adapter.setOnItemClickListener((adapter,view1,position)->{
            Intent intent = new Intent();
            intent.putExtra("goto_info_card", mUserList.get(position).getUserName());
            intent.putExtra("goto_info_card_type", 1);
            intent.setClass(MyFrendsActivty.this,InfoCardActivity.class);
            startActivityForResult(intent,FRIENDS_CHANGE);
        });

    }

    private void initData() {
        // Rows are refreshed first, then the adapter's sections are handed to the sidebar so its
        // letters match the current data; runs after a successful load and from the error path.
        adapter.notifyDataSetChanged();
        imageSidebar.setSections(adapter.getSections());
    }

    public void initAdapter() {
        // Passes mUserList itself, since getData() returns the field rather than a copy.
        adapter = new LetterSectionAdapter(getData());
    }

    public List<User> getData() {
        return mUserList;
    }


    @OnClick({R.id.search, R.id.frends_add, R.id.my_group, R.id.mobile_contacts,R.id.add_frends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                Intent intent = new Intent();
                // The whole list goes to SearchActivity as a Serializable extra; the cast holds
                // because mUserList is an ArrayList.
                intent.putExtra("datas", (Serializable) mUserList);
                intent.setClass(this,SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.frends_add:
                startActivityForResult(new Intent(this, FriendApplicationActivity.class),FRIENDS_CHANGE);
                break;
            case R.id.my_group:
                startActivity(new Intent(this,MyGroupActivity.class));
                break;
            case R.id.mobile_contacts:
                startActivity(new Intent(this,PhoneContactsActivty.class));
                break;
            case R.id.add_frends:
                startActivity(new Intent(this,AddFrendsActivity.class));
                break;
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // Only request code 263, the friend-list request sent from onResume, is handled; any other
        // code is ignored.
        switch (what) {
            case 263://获取好友列表
                try {
                    // Clearing first makes each reply replace the list instead of appending, so
                    // repeated onResume calls don't duplicate friends.
                    mUserList.clear();
                    // optJSONArray returns null when data is missing or not an array;
                    // data.length() then throws, and the catch logs it and still calls initData
                    // against the cleared list.
                    JSONArray data = response.get().optJSONArray("data");
                    List<String> letters = new ArrayList<>();
                    // An empty array shows the no-friends message and hides the list section.
                    if(data.length()>0){
                        noFriends.setVisibility(View.GONE);
                        friends.setVisibility(View.VISIBLE);
                    String headUrl;
                    String nickName;
                    String userName;
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject dataObj = data.getJSONObject(i);
                        nickName = dataObj.optString("nickName");
                        userName = dataObj.optString("userName");
                        // The avatar URL is read from the key heardUrl.
                        headUrl = dataObj.optString("heardUrl");
                        // Avatar URL and nickname are stored keyed by user name.
                        PreferenceUtils.saveHeadUrl(userName, headUrl);
                        PreferenceUtils.saveNickName(userName, nickName);
                        // The nickname is the constructor argument; userName is set separately and
                        // is what a tap on the item sends.
                        User user = new User(nickName);
                        user.setHeardUrl(headUrl);
                        user.setUserName(userName);
                        mUserList.add(user);
                    }
                    // 排序
                    Collections.sort(mUserList);
                    adapter.notifyDataSetChanged();
                    for (User u : mUserList) {
                        if (!letters.contains(u.getFirstLetter())) {
                            letters.add(u.getFirstLetter());
                            Logger.d("FirstLetter:" + u.getFirstLetter());
                        }
                    }
                    initData();
                }else{
                        noFriends.setVisibility(View.VISIBLE);
                        friends.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Refreshes even on failure so the sidebar matches whatever mUserList holds at
                    // that point.
                    initData();
                }
                break;
        }
    }


    @Override
    public void onTouchImageSection(int position, EasyImageSection section) {
        // 图片效果
        imageFloatingTv.setVisibility(View.INVISIBLE);
        imageFloatingIv.setVisibility(View.VISIBLE);
        // floating image types used by the sidebar sections
        switch (section.imageType) {
            case 2601:
                imageFloatingIv.setImageType(2601);
                break;
            case 2602:
                imageFloatingIv.setImageType(2602);
                break;
        }
        Utils.displayNative(imageFloatingIv, section.resId);
        // position is the sidebar's section index; getPositionForSection maps it to the adapter
        // row where that section begins.
        scrollToPosition(adapter.getPositionForSection(position));
    }

    @Override
    public void onTouchLetterSection(int position, EasySection section) {
        // 字母效果
        imageFloatingTv.setVisibility(View.VISIBLE);
        imageFloatingIv.setVisibility(View.INVISIBLE);
        // The letter of the touched section is shown in the floating text, while the floating
        // image stays hidden.
        imageFloatingTv.setText(section.letter);
        scrollToPosition(adapter.getPositionForSection(position));
    }

    /**
     * scroll to position
     *
     * @param position
     */
    private void scrollToPosition(int position) {
        // Needs a layout manager on the RecyclerView; getLayoutManager() returns null otherwise
        // and this call throws.
        imageSectionRv.getLayoutManager().scrollToPosition(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // No result is read; the list is reloaded by onResume after returning from any screen
        // opened here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen; the reply arrives in onSucceed
        // with code 263.
        HttpRequest.getInstance().getFriendContact(263);
    }
}
