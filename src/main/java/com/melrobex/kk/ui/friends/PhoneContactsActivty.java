/*
 * Shows the phone's contacts with whether each one uses the app and is already a friend. Once
 * READ_CONTACTS is granted, a background thread reads the contacts and posts them to mHandler on
 * the main thread. The handler sends the server the first batch of up to 50 numbers (tag 273).
 * Each onSucceed reply merges its results into the beans and sends the next batch from the shared
 * cursor index, and after the last batch the list is sorted and the sidebar sections are built.
 * Typing filters rows by number, tapping the search box opens PhoneContactSearchActivity, and row
 * taps open an info card or send an invitation (tag 337).
 */
package com.melrobex.kk.ui.friends;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.camnter.easyrecyclerview.widget.EasyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.PhoneContactAdapter;
import com.melrobex.kk.bean.IsFrenedsBean;
import com.melrobex.kk.bean.PhoneContactBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.sidebar.EasyFloatingImageView;
import com.melrobex.kk.sidebar.EasyRecyclerViewSidebar;
import com.melrobex.kk.sidebar.sections.EasyImageSection;
import com.melrobex.kk.sidebar.sections.EasySection;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.SearchEditText;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PhoneContactsActivty extends BaseActivity implements EasyRecyclerViewSidebar.OnTouchSectionListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.no_mate)
    RelativeLayout noMate;
    @BindView(R.id.frend)
    TextView frend;
    @BindView(R.id.no_permission)
    RelativeLayout noPermission;
    @BindView(R.id.contact_list)
    RelativeLayout contactList;
    //头部
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search)
    SearchEditText search;
    @BindView(R.id.martch_contact)
    TextView martchContact;
    @BindView(R.id.set_permission)
    TextView setPermission;
    @BindView(R.id.section_sidebar)
    EasyRecyclerViewSidebar imageSidebar;
    @BindView(R.id.section_floating_iv)
    EasyFloatingImageView imageFloatingIv;
    @BindView(R.id.section_floating_tv)
    TextView imageFloatingTv;
    @BindView(R.id.section_rv)
    EasyRecyclerView imageSectionRv;
    @BindView(R.id.section_floating_rl)
    RelativeLayout imageFloatingRl;
    @BindView(R.id.no_friends)
    TextView noFriends;
    /**
     * Loaded contacts; handleMessage clears and refills this same list object rather than
     * replacing it, and onSucceed updates its beans in place.
     */
    private List<PhoneContactBean> mContactBeanList = new ArrayList<>();
    /**
     * Reused by every search; it is cleared before each filter pass.
     */
    private List<PhoneContactBean> mSearchContactBeanList = new ArrayList<>();
    private PhoneContactAdapter adapter;
    /**
     * Marks the settings-page launch so onActivityResult can recognise its return.
     */
    private static final int REQUESTCODE = 11;
    /**
     * Count of contacts whose numbers have already been sent to the server; the next batch starts
     * at this position in mContactBeanList.
     */
    private int index;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Example: with 120 contacts the first batch is positions 0–49 and index becomes 50,
            // then onSucceed sends 50–99 and 100–119. With 30 contacts the else branch sends all
            // 30 and raises index one step per contact; exactly 50 also takes that branch.
            if (msg.what == 1) {
                List<PhoneContactBean> contacBeanList = (List) msg.obj;
                mContactBeanList.clear();
                mContactBeanList.addAll(contacBeanList);
                List<String> strings = new ArrayList<>();
                if (contacBeanList.size() > 50) {
                    for (int i = 0; i < 50; i++) {
                        strings.add(contacBeanList.get(i).getNumber());
                    }
                    index = 50;
                } else {
                    for (int i = 0; i < contacBeanList.size(); i++) {
                        strings.add(contacBeanList.get(i).getNumber());
                        index++;
                    }
                }
                // An empty contact list still sends one request, with no numbers; 273 comes back
                // as `what` in onSucceed.
                HttpRequest.getInstance().getContactInfo(strings, 273);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_contacts_activty);
        ButterKnife.bind(this);
        // Bind first, because the permission callback toggles contactList and noPermission, and
        // initView creates the adapter that onSucceed later notifies.
        setPremission();
        initView();
    }

    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.register_color).statusBarDarkFont(false).fitsSystemWindows(true).init();
        toolbar.setNavigationOnClickListener(view -> finish());
        search.setEditTextFocusable();
        search.setOnViewClickListener(new SearchEditText.OnViewClickListener() {
            @Override
            public void OnClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The whole contact list travels as one Serializable extra, so PhoneContactBean
                // must be serializable for the bundle to be written.
                bundle.putSerializable("data", (Serializable) mContactBeanList);
                intent.putExtras(bundle);
                intent.setClass(PhoneContactsActivty.this, PhoneContactSearchActivity.class);
                startActivity(intent);
            }
        });
        search.setOnEditorActionListener(new SearchEditText.OnEditorActionListener() {
            @SuppressLint("StringFormatMatches")
            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Matching is a substring test on the phone number only.
                String keyWord = v.getText().toString();
                mSearchContactBeanList.clear();
                // The filtered list holds the same bean objects, so server updates made to them
                // later still show in the filtered rows.
                for (PhoneContactBean contactBean : mContactBeanList) {
                    if (contactBean.getNumber().contains(keyWord)) {
                        mSearchContactBeanList.add(contactBean);
                    }
                }

                // The list shows the filtered contacts; its row taps stay as they were.
                adapter.setNewData(mSearchContactBeanList);
                if (imageSectionRv != null) {
                    imageSectionRv.setAdapter(adapter);
                }
                imageSidebar.setFloatView(imageFloatingRl);
                imageSidebar.setOnTouchSectionListener(PhoneContactsActivty.this);
                // The sort runs on the list just handed to the adapter, and the following
                // notifyDataSetChanged redraws the rows in sorted order.
                Collections.sort(mSearchContactBeanList);
                adapter.notifyDataSetChanged();
                // Sections are read from the adapter after sorting, so the sidebar follows the
                // filtered rows.
                imageSidebar.setSections(adapter.getSections());
                if (mSearchContactBeanList.size() == 0) {
                    noFriends.setVisibility(View.VISIBLE);
                    noFriends.setText("未搜索到相关用户");
                } else {
                    noFriends.setVisibility(View.GONE);
                }
            }
        });
        search.setEditTextType();
        init();
    }

    private void init() {
        // The list may still be empty here, because contacts arrive later from the worker thread
        // and appear when onSucceed notifies the adapter.
        adapter = new PhoneContactAdapter(mContactBeanList);


        if (imageSectionRv != null) {
            imageSectionRv.setAdapter(adapter);
        }
        imageSidebar.setFloatView(imageFloatingRl);
        imageSidebar.setOnTouchSectionListener(this);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(this);
        // Child taps fall into three cases: an app user who is a friend does nothing, an app user
        // who is not a friend opens InfoCardActivity, and anyone else is sent an invitation for
        // their number (tag 337).
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PhoneContactBean contactBean = (PhoneContactBean) adapter.getData().get(position);
                if (contactBean.isUseApp() && contactBean.isFriends()) {

                } else if (contactBean.isUseApp() && !contactBean.isFriends()) {
                    Intent intent = new Intent();
                    intent.putExtra("goto_info_card", contactBean.getUserId());
                    intent.setClass(PhoneContactsActivty.this, InfoCardActivity.class);
                    startActivity(intent);
                } else {
                    HttpRequest.getInstance().getInvitation(contactBean.getNumber(), 337);
                }
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the bean from the adapter's current data, so the position is right for both the
        // full and the filtered list; rows that are neither friends nor app users do nothing on a
        // plain tap.
        PhoneContactBean contactBean = (PhoneContactBean) adapter.getData().get(position);
        if (contactBean.isFriends() || contactBean.isUseApp()) {
            Intent intent = new Intent();
            intent.putExtra("goto_info_card", contactBean.getUserId());
            intent.setClass(this, InfoCardActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onTouchImageSection(int position, EasyImageSection section) {
        // Shows the image version of the floating indicator; only types 2601 and 2602 are passed
        // on, and any other type leaves the image type as it was.
        imageFloatingTv.setVisibility(View.INVISIBLE);
        imageFloatingIv.setVisibility(View.VISIBLE);
        switch (section.imageType) {
            case 2601:
                imageFloatingIv.setImageType(2601);
                break;
            case 2602:
                imageFloatingIv.setImageType(2602);
                break;
            default:
                break;
        }

        Utils.displayNative(imageFloatingIv, section.resId);
        // The sidebar section index is mapped to the adapter position of that section's first row.
        final int adapterPosition = adapter.getPositionForSection(position);
        scrollToPosition(adapterPosition);
    }

    @Override
    public void onTouchLetterSection(int position, EasySection section) {
        // Same as the image case, but shows the section's letter as text instead of an image.
        imageFloatingTv.setVisibility(View.VISIBLE);
        imageFloatingIv.setVisibility(View.INVISIBLE);
        imageFloatingTv.setText(section.letter);
        final int adapterPosition = adapter.getPositionForSection(position);
        scrollToPosition(adapterPosition);

    }

    private void scrollToPosition(final int position) {
        // Jumps straight to the row, without a smooth scroll.
        imageSectionRv.getLayoutManager().scrollToPosition(position);
    }

    @SuppressLint("CheckResult")
    private void setPremission() {
        // Three outcomes: granted shows the list and loads the contacts; denied while a rationale
        // may still be shown swaps in the no-permission panel; any other denial only logs and
        // leaves the views as they are.
        new RxPermissions(this).requestEach(Manifest.permission.READ_CONTACTS).subscribe(permission -> {
            if (permission.granted) {
                contactList.setVisibility(View.VISIBLE);
                noPermission.setVisibility(View.GONE);
                // The contacts are read off the main thread, and the result is handed over as
                // message code 1, the only code handleMessage acts on.
                new Thread(() -> {
                    List<PhoneContactBean> contacBeanList = Utils.getAllPhoneContacts(this);
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = contacBeanList;
                    mHandler.sendMessage(message);
                }).start();
            } else if (permission.shouldShowRequestPermissionRationale) {
                // Denied permission without ask never again
                Logger.d(" no Permissions 1");
                contactList.setVisibility(View.GONE);
                noPermission.setVisibility(View.VISIBLE);
            } else {
                Logger.d(" no Permissions");
            }
        });
    }

    @OnClick({R.id.martch_contact, R.id.set_permission, R.id.search})
    public void onViewClicked(View view) {
        // Only set_permission does anything; martch_contact and search are bound here but their
        // cases are empty.
        switch (view.getId()) {
            case R.id.martch_contact:
                break;
            case R.id.search:
                break;
            case R.id.set_permission:
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" URI selects this app's own details page in system settings.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUESTCODE);
                break;

        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // Each reply entry is matched to contacts by an exact number match, and every contact with
        // that number is updated. With no FriendVO, the nickname and avatar are cleared but userId
        // keeps its earlier value.
        if (what == 273) {
            JSONObject jsonObject = response.get();
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                IsFrenedsBean isFrenedsBean = JSON.parseObject(jsonArray.opt(i).toString(), IsFrenedsBean.class);
                for (PhoneContactBean contactBean : mContactBeanList) {
                    if (contactBean.getNumber().equals(isFrenedsBean.getTel())) {
                        if (isFrenedsBean.getFriendVO() != null) {
                            contactBean.setNickName("" + isFrenedsBean.getFriendVO().getNickName());
                            contactBean.setHeardUrl("" + isFrenedsBean.getFriendVO().getHeardUrl());
                            contactBean.setUserId("" + isFrenedsBean.getFriendVO().getUserName());
                        } else {
                            contactBean.setNickName(null);
                            contactBean.setHeardUrl(null);
                        }
                        contactBean.setUseApp(isFrenedsBean.isUserFlag());
                        contactBean.setFriends(isFrenedsBean.isRelation());
                    }
                }
            }
            // Notifying after each batch lets the rows fill in as the replies arrive.
            adapter.notifyDataSetChanged();

            // Sorting waits until after the last batch because index walks mContactBeanList by
            // position, and a reorder in between would change which contacts the next batch sends.
            // Example: with index 100 and 130 contacts, the else branch sends 100–129, and the
            // next reply sorts.
            if (mContactBeanList.size() > index) {
                List<String> strings = new ArrayList<>();
                if (mContactBeanList.size() > index + 50) {
                    for (int i = index; i < index + 50; i++) {
                        strings.add(mContactBeanList.get(i).getNumber());
                    }
                    index = index + 50;
                } else {
                    for (int i = index; i < mContactBeanList.size(); i++) {
                        strings.add(mContactBeanList.get(i).getNumber());
                        index++;
                    }
                }
                Logger.d("index:" + index);
                HttpRequest.getInstance().getContactInfo(strings, 273);
            } else {
                Collections.sort(mContactBeanList);
                adapter.notifyDataSetChanged();
                imageSidebar.setSections(adapter.getSections());
            }

        } else if (what == 337) {
            // Reply to an invitation sent from a row's child view; it only shows a confirmation
            // toast.
            Utils.Toast("邀请已发送");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the settings page (REQUESTCODE) re-requests the permission and rebuilds
        // the views and adapter.
        if (requestCode == REQUESTCODE) {
            setPremission();
            initView();
        }
    }
}
