/*
 * Lists the friend applications the user has sent and received, and lets the user open one, accept
 * it or send it again. onResume requests the list (code 262) each time the screen is shown.
 * onSucceed then replaces datas with the parsed items and rebuilds the adapter. A successful
 * accept (code 279) sets friendsChange and reloads the list. Leaving by the back arrow or the back
 * key returns RESULT_OK only if friendsChange was set, so the caller knows to refresh its friend
 * list.
 */
package com.melrobex.kk.ui.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.ApplictionListAdapter;
import com.melrobex.kk.bean.FriendsApplyBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请
 */
public class FriendApplicationActivity extends BaseActivity {

    @BindView(R.id.add_frends)
    TextView addFrends;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ApplictionListAdapter mAdapter;
    /**
     * Shared with the adapter by reference. onSucceed clears and refills it in place, and the
     * click handlers read items by adapter position.
     */
    List<FriendsApplyBean> datas = new ArrayList<>();
    private String userId;
    //判断好友列表有没有添加
    private boolean friendsChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_application);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> {
            if (friendsChange) {
                setResult(RESULT_OK, new Intent());
            }
            finish();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume also refreshes the list after the user returns from a detail or
        // request screen.
        HttpRequest.getInstance().friendApply(262);
    }

    @OnClick(R.id.add_frends)
    public void onViewClicked() {
        startActivity(new Intent(this, AddFrendsActivity.class));
    }

    /**
     * Runs after each list reply, creating a fresh adapter over the same datas list and
     * registering its listeners again.
     */
    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ApplictionListAdapter(datas);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setFocusable(false);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String verfy_msg="";
            Intent intent = new Intent();
            intent.putExtra("head_url", datas.get(position).getHeardUrl());
            intent.putExtra("nick_name", datas.get(position).getNickeName());
            intent.putExtra("phone_number", datas.get(position).getUserName());

            // Type 1 marks an application this user sent; any other type marks one received. For
            // example, a sent item with state 1 gives applyType 5 and the expired text. A received
            // item with state 0 gives applyType 4, the accept case in the detail screen. States
            // outside 0 to 2 give 0.
            int applyType=1;
            if (datas.get(position).getType() == 1) {
                switch (datas.get(position).getState()) {
                    case 2:
                        verfy_msg="对方已接受你的好友申请";
                        break;
                    case 1:
                        verfy_msg="已过期";
                        applyType=5;
                        break;
                    case 0:
                        verfy_msg="待对方接受你的好友申请";
                        applyType=3;
                        break;
                    default:
                        applyType=0;
                        break;
                }
            } else {
                switch (datas.get(position).getState()) {
                    case 2:
                        applyType=2;
                        break;
                    case 1:
                        applyType=6;
                        break;
                    case 0:
                        applyType=4;
                        break;
                    default:
                        applyType=0;
                        break;
                }
                // Received items show the sender's own remark as the verification text.
                verfy_msg = datas.get(position).getRemark();
            }
            // A sent application that is still pending skips the detail screen and opens the
            // user's info card instead, so detail type 3 is never reached from this list.
            if ("待对方接受你的好友申请".equals(verfy_msg)) {
                intent.putExtra("goto_info_card", datas.get(position).getUserName());
                intent.setClass(FriendApplicationActivity.this, InfoCardActivity.class);
                startActivity(intent);
            } else {
                intent.putExtra("verfy_msg", verfy_msg);
                intent.putExtra("add_freiends_type", applyType);
                intent.setClass(FriendApplicationActivity.this, FrendsApplyDetailActivity.class);
                startActivity(intent);
            }

        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Branches on the tapped child's visible text. The accept label sends the agree request
        // with code 279, and the add-again label opens the request form for that user. Any other
        // label does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            userId = datas.get(position).getUserName();
            TextView tv_state = (TextView) view;
            if (tv_state.getText().equals("同意添加")) {
                HttpRequest.getInstance().friendsAgree(userId, 2, 279);
            } else if (tv_state.getText().equals("再次添加")) {
                startActivity(new Intent(this, FriendsApplyActivity.class)
                        .putExtra("userName", userId)
                );
            }
        });
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        try {
            if (what == 262) {
                Logger.d("FRIEND_APPLY_WHAT:" + what);
                JSONObject body = response.get();
                datas.clear();
                // fastjson parses each element, turned back into a string, into a
                // FriendsApplyBean; the org.json reply only supplies the array.
                JSONArray data = body.optJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    FriendsApplyBean friendsApplyBean = JSON.parseObject(data.get(i).toString(), FriendsApplyBean.class);
                    datas.add(friendsApplyBean);
                }
                initRecycler();
                mAdapter.notifyDataSetChanged();
            } else if (what == 279) {
                Logger.d("FRIENDS_AGREE_WHAT:" + what);
                Utils.Toast("添加成功");
                // Reloading after an accept updates the row's state from the server.
                friendsChange = true;
                HttpRequest.getInstance().friendApply(262);
            } else if (what == 265) {
                Utils.Toast("发送成功");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (friendsChange) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }
}
