/*
 * Searches a list of phone contacts passed in by the caller, then lets the user open a matching
 * contact's info card or send an invitation. initViews reads the full list from the data extra and
 * binds an initially empty result list to the RecyclerView. On each editor action it refills that
 * result list with contacts whose number or name contains the typed text, switching between the
 * results and an empty-state view. Taps on a row and taps on a row's child view are handled
 * separately, depending on whether the contact uses the app and is a friend.
 */
package com.melrobex.kk.ui.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.PhoneContacSearchtAdapter;
import com.melrobex.kk.bean.PhoneContactBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.views.SearchEditText;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactSearchActivity extends BaseActivity {

    private PhoneContacSearchtAdapter adapter;
    /**
     * Full contact list from the intent; read during searches and never changed here.
     */
    private List<PhoneContactBean> mContactBeanList = new ArrayList<>();
    /**
     * Result list; the adapter is built over this object, and each search refills it in place
     * instead of replacing it.
     */
    private List<PhoneContactBean> mSearchContactBeanList = new ArrayList<>();
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search)
    SearchEditText search;
    @BindView(R.id.no_friends)
    LinearLayout noFriends;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_contact_search);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The caller must put a Serializable list under data; with no extras getExtras() returns
        // null and this throws, and a missing entry leaves the list null so the first search
        // throws.
        mContactBeanList = (List<PhoneContactBean>) getIntent().getExtras().getSerializable("data");
        ImmersionBar.with(this)
                .statusBarColor(R.color.register_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        // Starts empty, so nothing is listed until the first search.
        adapter = new PhoneContacSearchtAdapter(mSearchContactBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PhoneContactBean contact = (PhoneContactBean) adapter.getData().get(position);
                // Both app-user branches open the info card by user id; contacts not using the app
                // get an invitation request for their number with request code 337.
                if(contact.isUseApp() && contact.isFriends()){
                    Intent intent = new Intent();
                    intent.putExtra("goto_info_card", contact.getUserId());
                    intent.setClass(PhoneContactSearchActivity.this,InfoCardActivity.class);
                    startActivity(intent);
                }else if(contact.isUseApp() && !contact.isFriends()){
                    Intent intent = new Intent();
                    intent.putExtra("goto_info_card", contact.getUserId());
                    intent.setClass(PhoneContactSearchActivity.this,InfoCardActivity.class);
                    startActivity(intent);
                }else{
                    HttpRequest.getInstance().getInvitation(contact.getNumber(),337);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                PhoneContactBean contact = (PhoneContactBean) adapter.getData().get(position);
                // A row tap opens the card only for friends or app users and does nothing for
                // others; invitations go through the child view.
                if (contact.isFriends() || contact.isUseApp()) {
                    Intent intent = new Intent();
                    intent.putExtra("goto_info_card", contact.getUserId());
                    intent.setClass(PhoneContactSearchActivity.this,InfoCardActivity.class);
                    startActivity(intent);
                }
            }
        });
        search.setOnEditorActionListener(new SearchEditText.OnEditorActionListener() {
            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on any editor action, not only search, and uses the text exactly as typed.
                String keyword = v.getText().toString() ;
                mSearchContactBeanList.clear();
                for (PhoneContactBean contactBean : mContactBeanList) {
                    // Case-sensitive substring match on number or name, e.g. keyword 138 matches
                    // number 13800001111; an empty keyword matches every contact.
                    if(contactBean.getNumber().contains(keyword) || contactBean.getName().contains(keyword)){
                        mSearchContactBeanList.add(contactBean);
                    }
                }
                // Zero matches hide the list and show the noFriends view; any match reverses that.
                if(mSearchContactBeanList.size()==0){
                    noFriends.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    noFriends.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // The list changed in place, so notifying the adapter redraws the new results.
                adapter.notifyDataSetChanged();
            }
        });
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        // Back closes the screen without returning a result.
        finish();
    }
}
