/*
 * Lists system notifications in a RecyclerView that loads one page at a time. onCreate sends the
 * first page request with request code 628 and sets up the adapter. The adapter's load-more
 * callback increments pageNum and requests the next page with the same code. The 628 branch of
 * onSucceed parses data.list into SystemNotifyBean objects, replaces notifyBeans on page 1 or
 * appends later pages, and uses mTotal to decide whether more pages remain. pageNum is shared by
 * the request and the response, so each response is read against the page number most recently
 * requested.
 */
package com.melrobex.kk.ui.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.circle.SystemNotifyAdapter;
import com.melrobex.kk.bean.NotifyBean;
import com.melrobex.kk.bean.circle.SystemNotifyBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.RecycleViewDivider;
import com.melrobex.kk.adapter.NotifyAdapter;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotifyActivity extends BaseActivity {

    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    private RecyclerView mRecyclerView;
    SystemNotifyAdapter systemNotifyAdapter;
    @BindView(R.id.rl_quesheng2)
    RelativeLayout rlQuesheng2;
    private RelativeLayout rlImage;
    /**
     * pageNum starts at 1 and only grows; pageSize is the fixed number of items asked for in each
     * request.
     */
    private int pageNum = 1,pageSize = 10;
    /**
     * Total count from the last 628 response, used to detect the final page.
     */
    int mTotal;
    /**
     * SystemNotifyAdapter is built over this same list, so writes to it on page 1 show up in the
     * adapter.
     */
    List<SystemNotifyBean> notifyBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        ButterKnife.bind(this);
        mRecyclerView = findViewById(R.id.recyclerView);
        rlImage = findViewById(R.id.rl_image);
        toolbar.setNavigationOnClickListener(v -> finish());
        notifyBeans = new ArrayList<>();
        // The request goes out before initViews; its result comes back later through onSucceed,
        // where the adapter is used.
        HttpRequest.getInstance().querySystemMessageList(pageNum, pageSize, 628);
        initViews();
    }

    private void initViews() {
        systemNotifyAdapter = new SystemNotifyAdapter(notifyBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, Utils.dip2px(this,10.0F), R.color.transparent,0,0));
        systemNotifyAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(systemNotifyAdapter);
        // Fires when the list is scrolled to its end while load-more is enabled; each call asks
        // for the next page.
        systemNotifyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LoadMore();
            }
        }, mRecyclerView);
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what == 339) {
            JSONObject object = response.get();
            JSONObject data = object.optJSONObject("data");
            JSONArray list = data.optJSONObject("pageVo").optJSONArray("list");
            List<NotifyBean> notifyBeanList = new ArrayList<>();
            if (list.length()>0){
                rlImage.setVisibility(View.GONE);
                for (int i = 0; i < list.length(); i++) {
                    NotifyBean notifyBean = JSON.parseObject(list.optString(i), NotifyBean.class);
                    if (notifyBean.getIsJump()==1){
                        notifyBean.setItemType(NotifyAdapter.CLICKABLE);
                    }else{
                        notifyBean.setItemType(NotifyAdapter.NOT_CLICKABLE);
                    }
                    notifyBeanList.add(notifyBean);
                }
                if (list.length()<pageSize||pageSize*pageNum==data.optJSONObject("pageVo").optInt("total")){
                    systemNotifyAdapter.loadMoreEnd();
                    systemNotifyAdapter.setEnableLoadMore(false);
                }
                systemNotifyAdapter.loadMoreComplete();
            }else{
                systemNotifyAdapter.loadMoreComplete();
                rlImage.setVisibility(View.VISIBLE);
            }
        } else if (what == 628) {
            try {
                // data can be absent, in which case allMsgData stays empty and the empty-result
                // branch below runs.
                JSONObject data = response.get().optJSONObject("data");
                Gson gson = new Gson();
                List<SystemNotifyBean> allMsgData= new ArrayList<>();
                if (data != null) {
                    JSONArray list = data.optJSONArray("list");
                    mTotal = data.optInt("total");
                    if (list != null && list.length() > 0) {
                        // The TypeToken keeps the SystemNotifyBean element type that a plain List
                        // class would lose, so Gson builds typed beans.
                        allMsgData = gson.fromJson(list.toString(), new TypeToken<List<SystemNotifyBean>>() {
                        }.getType());
                    }
                }
                if (allMsgData != null && allMsgData.size() > 0) {
                    // Hides the empty-state view as soon as any page returns items.
                    rlQuesheng2.setVisibility(View.GONE);
                    // Page 1 replaces the list, so loading the first page again doesn't duplicate
                    // items; later pages go through addData, which appends to the same shared
                    // list.
                    if (pageNum == 1){
                        notifyBeans.clear();
                        notifyBeans.addAll(allMsgData);
                    }else{
                        systemNotifyAdapter.addData(allMsgData);
                    }
                    systemNotifyAdapter.notifyDataSetChanged();
                    // Example with pageSize 10: after page 2 the list holds 20 items. If mTotal is
                    // 35, then 10*2 != 35 and loading stays on; if mTotal is 20, the equality ends
                    // paging. With a total of 25, page 3 keeps loading on, and the empty page 4
                    // ends paging in the else branch below.
                    if ((notifyBeans.size()>=pageSize)&&pageSize*pageNum!=mTotal){
                        systemNotifyAdapter.setEnableLoadMore(true);
                    }else{
                        // Passing false keeps the adapter's end-of-list footer visible.
                        systemNotifyAdapter.loadMoreEnd(false);
                        systemNotifyAdapter.setEnableLoadMore(false);
                    }
                    // Clears the adapter's loading state so reaching the end of the list can
                    // trigger another load.
                    systemNotifyAdapter.loadMoreComplete();

                } else {
                    // An empty first page clears the old items; an empty later page keeps them and
                    // only ends loading.
                    if (pageNum == 1){
                        notifyBeans.clear();
                    }
                    systemNotifyAdapter.notifyDataSetChanged();
                    systemNotifyAdapter.loadMoreEnd(false);
                }
            } catch (Exception e) {
            }
        }
    }

    private void LoadMore() {
        // Incremented before the request, so onSucceed compares against the page that was just
        // asked for.
        pageNum = pageNum +1;
        HttpRequest.getInstance().querySystemMessageList(pageNum, pageSize, 628);
    }

}
