/*
 * Shows a paged list of design-team members for one service provider, and opens a designer's
 * detail screen when a row or one of its case images is tapped. The list stays empty until the
 * host calls onClick, which asks for page 1. After that, the adapter's load-more callback asks for
 * each next page. Both paths send request code 311 through the shared HttpRequest singleton and
 * point its result listener at this fragment, so replies come back through onSucceed, onFailed and
 * onFinish. pageNum is the only paging state: loadMore raises it before asking, and onFailed
 * lowers it again when a later page fails.
 */
package com.melrobex.kk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.RenvoationDesginTeamAdapter;
import com.melrobex.kk.bean.RenvoationTeamBean;
import com.melrobex.kk.impl.OnDesginTeamClick;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.service.DesginerDetailActivity;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DesginTeamFragment extends Fragment implements RequestResult, OnDesginTeamClick {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    Unbinder unbinder;
    RenvoationDesginTeamAdapter mAdapter;
    /**
     * Provider whose team is loaded, read from the host activity's intent, with 1 used when the
     * extra is absent.
     */
    private long serviceProviderId;
    /**
     * Last page asked for, starting at 1; kept in step with loadMore and onFailed so that a retry
     * asks for the same page again.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set by the first onClick so the first page is requested only once; later clicks only
     * re-register the result listener.
     */
    private boolean isClick;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_renvoation_case, container, false);
        serviceProviderId = getActivity().getIntent().getLongExtra("serviceProviderId", 1);
        // Binding must come before initRecyclerView, which uses the bound recyclerView.
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        // Starts empty; rows are appended page by page in onSucceed through addData.
        mAdapter = new RenvoationDesginTeamAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, which holds every page appended so
                // far.
                RenvoationTeamBean.ListBean entity = (RenvoationTeamBean.ListBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("designerId",entity.getDesignerId());
                intent.setClass(getContext(), DesginerDetailActivity.class);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RenvoationTeamBean.ListBean entity = (RenvoationTeamBean.ListBean) adapter.getData().get(position);
                List<RenvoationTeamBean.ListBean.CaseListBean> caseList = entity.getCaseList();
                Intent intent = null;
                // All three case images open the same designer detail screen, but only when the
                // designer has at least that many cases (1, 2 or 3), so tapping an image with no
                // case behind it does nothing.
                switch (view.getId()) {
                    case R.id.img1:
                        if (caseList.size() > 0) {
                            intent = new Intent();
                            intent.putExtra("designerId",entity.getDesignerId());
                            intent.setClass(getContext(), DesginerDetailActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.img2:
                        if (caseList.size() > 1) {
                            intent = new Intent();
                            intent.putExtra("designerId",entity.getDesignerId());
                            intent.setClass(getContext(), DesginerDetailActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.img3:
                        if (caseList.size() > 2) {
                            intent = new Intent();
                            intent.putExtra("designerId",entity.getDesignerId());
                            intent.setClass(getContext(), DesginerDetailActivity.class);
                            startActivity(intent);
                        }
                        break;
                }
            }


        });
        // Fires when the list reaches its end while load-more is enabled; onSucceed switches it
        // off once a short or empty page arrives.
        mAdapter.setOnLoadMoreListener(() -> loadMore());
    }

    private void loadMore() {
        pageNum++;
        HttpRequest.getInstance().getDesignTeam(serviceProviderId, pageNum, pageSize, 311);
        // Points the singleton's callbacks at this fragment so the 311 reply reaches onSucceed or
        // onFailed.
        HttpRequest.getInstance().setRequestResult(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // Only request code 311 is handled; replies with other codes are ignored here.
        if (what == 311) {
            RenvoationTeamBean bean = JSON.parseObject(response.get().optString("data"), RenvoationTeamBean.class);
            // Example with pageSize 10 and 25 members: pages 1 and 2 bring 10 rows each and keep
            // load-more on, while page 3 brings 5, fewer than 10, so load-more ends; rows are
            // appended in each case before loadMoreComplete.
            if (bean.getTotal() > 0) {
                if (bean.getList().size() < pageSize) {
                    mAdapter.loadMoreEnd(false);
                    mAdapter.setEnableLoadMore(false);
                } else {
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.addData(bean.getList());
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(false);
                mAdapter.setEnableLoadMore(false);
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onFailed(int what, Response<JSONObject> response) {
        // Shows the server's msg when the body has one, otherwise a generic network-error toast.
        if (response.get() != null) {
            if (TextUtils.isEmpty(response.get().optString("msg"))) {
                Utils.Toast("网络异常");
            } else {
                Utils.Toast(response.get().optString("msg"));
            }

        }
        // Undoes the increment made in loadMore so the next load-more retries the same page; a
        // failure on page 1 leaves the counter and the adapter as they are.
        if (what == 311 && pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onFinish(int what) {
        // Runs after either outcome and hides any loading indicator.
        UIHelper.hideLoading();
    }

    @Override
    public void onClick() {
        if (!isClick) {
            isClick = true;
            // The context is handed to the singleton only before the first request.
            HttpRequest.getInstance().setContext(getActivity());
            HttpRequest.getInstance().getDesignTeam(serviceProviderId, pageNum, pageSize, 311);
        }
        HttpRequest.getInstance().setRequestResult(this);
    }
}
