/*
 * Shows a service provider's cases as a two-column grid loaded page by page through the shared
 * HttpRequest singleton. getRequest fetches the current page and loadMore fetches the next, both
 * under request code 310. onSucceed appends the returned list and decides whether more pages may
 * follow, while onFailed undoes the page step and shows the server message. Tapping a case opens
 * either a native detail screen or a web page, chosen by the case type.
 */
package com.melrobex.kk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.RenvoationCaseAdapter;
import com.melrobex.kk.bean.RenvoationCaseBean;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.ui.service.RenvaoationCaseDetailActivity;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.HomeDecoration;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RenvoationCaseFragment extends Fragment implements RequestResult {
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RenvoationCaseAdapter mAdapter;
    /**
     * One-based page index: raised before each load-more request and lowered again if that request
     * fails.
     */
    private int pageNum=1;
    private int pageSize=10;
    private long serviceProviderId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_renvoation_case, container, false);
        unbinder=ButterKnife.bind(this,view);
        // Falls back to provider 1 when the hosting activity's intent carries no
        // serviceProviderId.
        serviceProviderId=getActivity().getIntent().getLongExtra("serviceProviderId",1L);
        initRecycler();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    public void getRequest(){
        // loadMore does not set a context again and uses whatever context the singleton already
        // holds.
        HttpRequest.getInstance().setContext(getActivity());
        HttpRequest.getInstance().getServiceProviderCase(serviceProviderId+"",pageNum,pageSize,310);
        HttpRequest.getInstance().setRequestResult(this);
    }

    @Override
    public void onSucceed(int requestCode, Response<JSONObject> response) {
        if(requestCode==310){
            RenvoationCaseBean bean= JSON.parseObject(response.get().optString("data"),RenvoationCaseBean.class);
            // A positive total with fewer rows than pageSize marks the last page. For example, 7
            // rows against a size of 10 ends paging with loadMoreEnd(true), while a full 10 rows
            // keeps load-more on.
            if(bean.getTotal()>0){
                if(bean.getList().size()<pageSize){
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                }else {
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.addData(bean.getList());
                mAdapter.loadMoreComplete();
            }else {
                // A zero total stops further paging and closes the current load-more state.
                mAdapter.loadMoreEnd(false);
                mAdapter.setEnableLoadMore(false);
                mAdapter.loadMoreComplete();
            }

        }
    }
    private void initRecycler() {
        mAdapter = new RenvoationCaseAdapter(new ArrayList<>());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);//网格布局
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new HomeDecoration(getContext(), Utils.dip2px(getContext(), 12), R.color.transparent));
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> loadMore());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RenvoationCaseBean.ListBean bean= (RenvoationCaseBean.ListBean) adapter.getData().get(position);
            Intent intent=new Intent();
            // Type "1" cases open the native detail screen with the id parsed as a long. Every
            // other type opens the web view with extraInfo JSON of the form
            // {"type":"decorateDetail","data":{"id":<id>}}.
            if(bean.getType().equals("1")){
                intent.putExtra("caseId",Long.valueOf(bean.getId()));
                intent.setClass(getActivity(),RenvaoationCaseDetailActivity.class);
            }else {
                intent.setClass(getActivity(), WebViewActivity.class);
                intent.putExtra("webview_url", "/#/AppSservicesList/NativeShopsAppDetail");
                Map<Object,Object> map=new HashMap<>();
                Map<Object,Object> map1=new HashMap<>();
                map.put("type","decorateDetail");
                map1.put("id", bean.getId());
                map.put("data",map1);
                intent.putExtra("extraInfo", JSON.toJSONString(map));
            }

            startActivity(intent);
        });
    }
    private void loadMore() {
        // Increment first so the request asks for the next page; onFailed reverts it.
        pageNum++;
        HttpRequest.getInstance().getServiceProviderCase(serviceProviderId+"",pageNum,pageSize,310);
        HttpRequest.getInstance().setRequestResult(this);
    }

    @Override
    public void onFailed(int requestCode, Response<JSONObject> response) {
        if(requestCode==310){
            // Only pages above the first are rolled back, so the index never drops below 1 and the
            // next load-more asks for the same page again.
            if(pageNum>1){
                pageNum--;
            }
            mAdapter.loadMoreComplete();
        }
        // A failure with any request code shows a toast: the server's msg text if present,
        // otherwise a fixed network-error text.
        if(response.get()!=null){
            if(TextUtils.isEmpty(response.get().optString("msg"))){
                Utils.Toast("网络异常");
            }else {
                Utils.Toast(response.get().optString("msg"));
            }
        }
    }

    @Override
    public void onFinish(int requestCode) {
        UIHelper.hideLoading();
    }
    /**
     * Makes this fragment the singleton's result listener again without sending a request, so
     * later responses reach onSucceed and onFailed here.
     */
    public void onClick(){
        HttpRequest.getInstance().setRequestResult(this);
    }
}
