/*
 * Runs the product search screen. It shows up to six stored queries followed by a clear row, and
 * it starts a paged search through the presenter when the keyboard's search action fires or a
 * history row is tapped. pageNum and searchContent are shared by the search triggers, the
 * load-more listener and setProductListData. setProductListData uses pageNum to decide whether to
 * replace the result list or append to it. Stored history is wiped only when a
 * Clear_Product_Search_History MessageEvent reaches the EventBus subscriber, which is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.melrobex.kk.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.ProductListAdapter;
import com.melrobex.kk.adapter.product.SearchHistoryAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.product.ProductInfoBean;
import com.melrobex.kk.bean.product.SearchHistoryBean;
import com.melrobex.kk.bean.product.SearchProductBean;
import com.melrobex.kk.db.DBManager;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.product.contract.SearchProductContract;
import com.melrobex.kk.ui.product.presenter.SearchProductPresenter;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.TextColorSizeHelper;
import com.melrobex.kk.views.ClearEditTextWithBoder;
import com.melrobex.kk.views.dialog.ClearHistoryDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchProductActivity extends BaseMvpActivity<SearchProductPresenter> implements SearchProductContract.View {

    @BindView(R.id.recycler_history)
    RecyclerView recyclerHistory;
    @BindView(R.id.et_search)
    ClearEditTextWithBoder etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;


    /**
     * Backing list of the history adapter: one type 1 entry per stored query, then a single type 2
     * clear row; it stays empty, with no clear row, when nothing is stored.
     */
    private List<SearchHistoryBean> mSearchList;

    private SearchHistoryAdapter searchHistoryAdapter;
    ClearHistoryDialog clearHistoryDialog;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_nocontent)
    LinearLayout llNocontent;
    @BindView(R.id.rc_reslut)
    RecyclerView rcReslut;

    ProductListAdapter propertiesAdapter;
    List<ProductInfoBean.ListBean> productInfoList;
    /**
     * Query of the current search, kept so that load-more asks for the same text even if the edit
     * box has changed since.
     */
    String searchContent;
    /**
     * One-based page being requested. A new search resets it to 1, load-more raises it before the
     * request, and a null later page lowers it again.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size and also compared with a returned page's length to detect the last
     * page.
     */
    private int pageSize = 10;
    
    @Override
    protected SearchProductPresenter createPresenter() {
        return new SearchProductPresenter();
    }

    List<TextColorSizeHelper.SpanInfo> noContentList;
    
    @Override
    protected void initView() {
        mSearchList = new ArrayList<>();
        noContentList = new ArrayList<>();
        productInfoList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(SearchProductActivity.this);
        recyclerHistory.setLayoutManager(manager);
        searchHistoryAdapter = new SearchHistoryAdapter(mSearchList);
        recyclerHistory.setAdapter(searchHistoryAdapter);
        initData();

        // Only IME_ACTION_SEARCH is handled, and returning false leaves the editor's default
        // handling in place. Empty text still runs a search with "" but is not saved to history.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    recyclerHistory.setVisibility(View.GONE);
                    if (etSearch.getText()!=null && !TextUtils.isEmpty(etSearch.getText().toString())){
                        searchContent = etSearch.getText().toString();
                        // Non-empty queries are written to history before the request goes out.
                        DBManager.getInstance().updateProductSearchHistory(etSearch.getText().toString());
                        presenter.searchProductInfo(etSearch.getText().toString(),pageNum,pageSize);
                    }else {
                        presenter.searchProductInfo("",pageNum,pageSize);
                        searchContent = "";
                    }
                }
                return false;
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(SearchProductActivity.this);
        rcReslut.setLayoutManager(manager1);
        propertiesAdapter = new ProductListAdapter(productInfoList);
        rcReslut.setAdapter(propertiesAdapter);
        // Load-more raises pageNum first, so after the first page the next scroll to the end
        // requests page 2 with searchContent.
        propertiesAdapter.setOnLoadMoreListener(() ->
        {
            pageNum++;
            presenter.searchProductInfo(searchContent,pageNum,pageSize);
        }, rcReslut);
        propertiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchProductActivity.this, ProductDetailActivity.class);
                // The id is read from the adapter's current data, so the position matches the list
                // as shown, and is passed as "spuId".
                intent.putExtra("spuId", propertiesAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }


    private void showSoftInputFromWindow() {//弹出软键盘
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Rebuilds the history list from the database with a limit of "6". The clear row is appended
     * only when at least one query exists. A fresh adapter replaces the one from initView so that
     * the child-click listener sits on the adapter actually shown.
     */
    private void initData() {
        try {
            mSearchList.clear();
            List<String> selectSearchHistory = DBManager.getInstance().queryLimitProductSearchHistory("6");
            if (selectSearchHistory != null && selectSearchHistory.size() > 0) {
                for (String search : selectSearchHistory) {
                    SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                    searchHistoryBean.setType(1);
                    searchHistoryBean.setContent(search);
                    mSearchList.add(searchHistoryBean);
                }
                SearchHistoryBean clearBean = new SearchHistoryBean();
                clearBean.setType(2);
                mSearchList.add(clearBean);
            }
            searchHistoryAdapter = new SearchHistoryAdapter(mSearchList);
            recyclerHistory.setAdapter(searchHistoryAdapter);
            searchHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // A tapped history row fills the box, updates that query in history,
                        // resets paging, hides the history and searches its text.
                        case R.id.ll_history:
                            etSearch.setText(mSearchList.get(position).getContent());
                            DBManager.getInstance().updateProductSearchHistory(etSearch.getText().toString());
                            pageNum = 1;
                            recyclerHistory.setVisibility(View.GONE);
                            etSearch.setText(mSearchList.get(position).getContent());
                            searchContent = mSearchList.get(position).getContent();
                            presenter.searchProductInfo(etSearch.getText().toString(),pageNum,pageSize);
                            break;
                        // The dialog is built on first use and reused afterwards.
                        case R.id.ll_clear:
                            if (clearHistoryDialog==null){
                                clearHistoryDialog = new ClearHistoryDialog(SearchProductActivity.this,1);
                            }
                            clearHistoryDialog.show();
                            break;
                        default:
                            break;
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets clearHistoryMessage receive events until the matching unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_product;
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling the pending timer keeps onFinish from touching the count banner after the
        // screen is gone.
        if (countTimer!=null){
            countTimer.cancel();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearHistoryMessage(MessageEvent event) {
        // Deletes every stored query and shows an empty history list through a new adapter.
        if (event != null && event.getType() == EventTypeUtil.Clear_Product_Search_History) {
            DBManager.getInstance().deleteProductSearchHistory();
            mSearchList.clear();
            searchHistoryAdapter = new SearchHistoryAdapter(mSearchList);
            recyclerHistory.setAdapter(searchHistoryAdapter);

        }
    }
    /**
     * Hides the result-count banner three seconds after a first page arrives; at most one runs,
     * since a new first page cancels the old timer.
     */
    private CountTimer countTimer;
    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Example with total 23: page 1 replaces the list with 10 items and shows "共23条结果". Page 2
     * appends 10. Page 3 returns 3, which is fewer than 10, so load-more ends and the 3 are
     * appended. A null bean or a total of 0 on page 1 shows the no-content view instead.
     */
    @Override
    public void setProductListData(SearchProductBean searchProductBean) {
        try {
            if (pageNum == 1){
                if (searchProductBean != null && searchProductBean.getTotal()!=0){
                    propertiesAdapter.setNewData(searchProductBean.getList());
                    propertiesAdapter.setEnableLoadMore(true);
                    llNocontent.setVisibility(View.GONE);
                    rcReslut.setVisibility(View.VISIBLE);
                    rlNumber.setVisibility(View.VISIBLE);
                    tvNumber.setText("共"+searchProductBean.getTotal()+"条结果");
                    if (countTimer!=null){
                        countTimer.cancel();
                    }
                    // Runs 3000 ms in 1000 ms ticks; only onFinish does anything.
                    countTimer = new CountTimer(3000,1000);
                    countTimer.setOnCountTime(new CountTimer.OnCountTime() {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }
                        @Override
                        public void onFinish() {
                            rlNumber.setVisibility(View.GONE);
                        }
                    });
                    countTimer.start();
                }else{
                    llNocontent.setVisibility(View.VISIBLE);
                    rcReslut.setVisibility(View.GONE);
                }
            }else{
                if (searchProductBean == null){
                    pageNum--;
                } else if (searchProductBean.getList()==null){
                    if (searchProductBean.getTotal()!=0){
                        propertiesAdapter.loadMoreEnd();
                    }
                    propertiesAdapter.setEnableLoadMore(false);
                } else if (searchProductBean.getList().size() < pageSize) {
                    propertiesAdapter.loadMoreEnd();
                    propertiesAdapter.setEnableLoadMore(false);
                    propertiesAdapter.addData(searchProductBean.getList());
                } else {
                    propertiesAdapter.addData(searchProductBean.getList());
                }
            }
            // Clears the adapter's loading state after every branch. A null bean on a later page
            // steps pageNum back so the same page is requested again.
            propertiesAdapter.loadMoreComplete();
        } catch (Exception e) {

        }
    }
}
