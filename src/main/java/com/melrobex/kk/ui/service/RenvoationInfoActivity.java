/*
 * Lists service providers one page at a time, filtered by search text and three pick lists, and
 * opens a provider when its row is tapped. Every query goes through
 * HttpRequest.serviceproviderpage with tag 305, and the reply comes back to onSucceed. onSucceed
 * replaces the rows on page 1 or appends them on later pages, then decides whether load-more may
 * go on. Searching, picking a filter and the first load all ask for page 1; LoadMore raises
 * pageNum and onFailed steps it back. The three pick lists share one overlay RecyclerView that is
 * rebuilt each time it opens, and each list keeps its highlighted row in its own select map.
 */
package com.melrobex.kk.ui.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.RenvoationAdapter;
import com.melrobex.kk.bean.RenvoationInfoBean;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.SearchEditText;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RenvoationInfoActivity extends BaseActivity {

    /**
     * Rows asked for in each request; a returned page at least this long is one condition
     * onSucceed needs before it keeps load-more on.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search)
    SearchEditText search;
    @BindView(R.id.tv_condition1)
    TextView tvCondition1;
    @BindView(R.id.ll_condition1)
    LinearLayout llCondition1;
    @BindView(R.id.tv_condition2)
    TextView tvCondition2;
    @BindView(R.id.ll_condition2)
    LinearLayout llCondition2;
    @BindView(R.id.tv_condition3)
    TextView tvCondition3;
    @BindView(R.id.ll_condition3)
    LinearLayout llCondition3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewSelect)
    RecyclerView recyclerViewSelect;
    @BindView(R.id.background)
    View background;
    @BindView(R.id.select_view)
    LinearLayout selectView;
    @BindView(R.id.img_condition1)
    ImageView imgCondition1;
    @BindView(R.id.img_condition2)
    ImageView imgCondition2;
    @BindView(R.id.img_condition3)
    ImageView imgCondition3;
    @BindView(R.id.no_result)
    TextView noResult;
    /**
     * Maps row index to highlighted flag for each pick list. RenvoAdapter.convert reads these
     * maps, so every shown index needs an entry; initMap and the click handlers supply them.
     */
    private Map<Integer, Boolean> select1 = new HashMap<>();
    private Map<Integer, Boolean> select2 = new HashMap<>();
    private Map<Integer, Boolean> select3 = new HashMap<>();
    /**
     * Index last highlighted in each list. They start at 0 to match the row initMap marks true, so
     * the next click clears the right entry.
     */
    private int lastSelect1, lastSelect2, lastSelect3;
    /**
     * Style filter sent to the server: the chosen label text itself, and null until a style is
     * picked.
     */
    private String selectStr2 = null;

    /**
     * Sort filter, sent as the clicked row index plus one, so this default of 1 stands for the
     * first row.
     */
    private int selectStr1 = 1;
    /**
     * Type filter, sent as the clicked row index itself, so 0 is the first row.
     */
    private int selectStr3 = 0;
    private RenvoationAdapter mRenvoationAdapter;
    private List<RenvoationInfoBean.ListBean> mLists = new ArrayList<>();
    /**
     * 1-based page last requested; onSucceed uses it to choose between replacing and appending
     * rows.
     */
    private int pageNum = 1;

    //是否正在展示选择数据
    private boolean selectViewShowing;
    private String cityName;
    private String searchText;
    /**
     * True until the first reply to a 305 request is handled; it chooses which empty-result
     * message is shown.
     */
    private boolean firstLoad = true;
    public LocationClient mLocationClient;
    private boolean isLocated;
    private String Longitude;
    private String Latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renvoation_info);
        ButterKnife.bind(this);
        // initMap fills the highlight maps before any pick list can be opened.
        initMap();
        initViews();
    }

    private void initViews() {
        ImmersionBar.with(this).statusBarColor(R.color.register_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        // Location and city are read from preferences once here and then passed unchanged with
        // every request.
        Longitude = LocationPreferenceUtils.getPrefsStringValue("longitude_value");
        Latitude = LocationPreferenceUtils.getPrefsStringValue("latitude_value");
        cityName = LocationPreferenceUtils.getPrefsStringValue("city_value");
        mRenvoationAdapter = new RenvoationAdapter(mLists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mRenvoationAdapter);
        mRenvoationAdapter.setEnableLoadMore(true);
        // A type 1 provider opens the native detail screen only if it has cases, otherwise a toast
        // is shown. Type 2 opens the web view on a fixed route with JSON such as
        // {"type":"decorateDetail","data":{"id":…,"type":2}}. Any other type does nothing.
        mRenvoationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.d("mRenvoationAdapter position:" + position);
                RenvoationInfoBean.ListBean listBean = (RenvoationInfoBean.ListBean) adapter.getItem(
                        position);
                if (listBean.getServiceProviderType() == 1) {
                    if (listBean.getCaseNum() > 0) {
                        startActivity(new Intent(RenvoationInfoActivity.this,
                                RenvoationCompanyDetailActivity.class).putExtra("serviceProviderId",
                                listBean.getServiceProviderId()));
                    } else {
                        Utils.Toast("暂无案例");
                    }
                } else if (listBean.getServiceProviderType() == 2) {
                    Map<String, Object> extra = new HashMap();
                    Map<String, Object> data = new HashMap<>();
                    extra.put("type", "decorateDetail");
                    extra.put("data", data);
                    data.put("id", listBean.getServiceProviderIdStr());
                    data.put("type", 2);
                    Logger.d(JSON.toJSONString(extra));
                    Intent serverInstance2 = new Intent();
                    serverInstance2.setClass(RenvoationInfoActivity.this, WebViewActivity.class);
                    serverInstance2.putExtra("webview_url", "#/Purchase/AppSservicesList");
                    serverInstance2.putExtra("extraInfo", JSON.toJSONString(extra));
                    // CLEAR_TOP means that if a WebViewActivity is already in the task, the
                    // activities above it are removed and it receives this intent.
                    serverInstance2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    RenvoationInfoActivity.this.startActivity(serverInstance2);
                }
            }
        });
        search.setOnEditorActionListener(new SearchEditText.OnEditorActionListener() {
            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action key runs a query. The typed text is kept in searchText so
                // later filter and load-more requests use it too, and page 1 is requested again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = v.getText().toString();
                    pageNum = 1;
                    HttpRequest.getInstance().serviceproviderpage(searchText, selectStr1, selectStr2,
                            selectStr3, 1, PAGE_SIZE, Longitude, Latitude, cityName,
                            305);
                }
            }
        });
        // The adapter calls LoadMore when the list is scrolled to its end while load-more is
        // enabled.
        mRenvoationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LoadMore();
            }
        }, recyclerView);
        search.setEditTextHint("搜索装修公司名称");
        // First request: searchText is still null, the page is 1, the sort is 1 and the type is 0.
        HttpRequest.getInstance().serviceproviderpage(searchText, selectStr1, selectStr2, selectStr3,
                pageNum, PAGE_SIZE, Longitude, Latitude, cityName, 305);
    }

    @OnClick({R.id.back, R.id.ll_condition1, R.id.ll_condition2, R.id.ll_condition3, R.id.background})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_condition1:
                showCondation1();
                break;
            case R.id.ll_condition2:
                showCondation2();
                break;
            case R.id.ll_condition3:
                showCondation3();
                break;
            case R.id.background:
                setViewVisility(false);
                break;
        }
    }

    /**
     * Each pick list builds a new adapter every time it opens but reuses its select map, so the
     * highlight survives closing and reopening.
     */
    private void showCondation1() {
        imgCondition1.setImageResource(R.mipmap.renvoation_select);
        imgCondition2.setImageResource(R.mipmap.renvoation_not_select);
        imgCondition3.setImageResource(R.mipmap.renvoation_not_select);
        List<String> data = new ArrayList<>();
        setViewVisility(true);
        data.add("距离最近");
        data.add("案例最多");
        LinearLayoutManager manager = new LinearLayoutManager(RenvoationInfoActivity.this);
        recyclerViewSelect.setLayoutManager(manager);
        RenvoAdapter adapter = new RenvoAdapter(data, select1);
        recyclerViewSelect.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The old highlight is cleared before the new one is set; if the same row is
                // tapped again, the second put leaves it true.
                select1.put(lastSelect1, false);
                select1.put(position, true);
                lastSelect1 = position;
                baseAdapter.notifyDataSetChanged();
                // Row 0 sends 1 and row 1 sends 2.
                selectStr1 = position + 1;
                setViewVisility(false);
                tvCondition1.setText(data.get(position));
                // Any filter change restarts at page 1, so onSucceed replaces the rows instead of
                // appending.
                pageNum = 1;
                HttpRequest.getInstance().serviceproviderpage(searchText, selectStr1, selectStr2, selectStr3,
                        pageNum, PAGE_SIZE, Longitude, Latitude, cityName,
                        305);
            }
        });
    }

    private void showCondation2() {
        setViewVisility(true);
        imgCondition2.setImageResource(R.mipmap.renvoation_select);
        imgCondition1.setImageResource(R.mipmap.renvoation_not_select);
        imgCondition3.setImageResource(R.mipmap.renvoation_not_select);
        // The styles come from a resource array shown four per row; initMap sized select2 from the
        // same array, so every grid position has an entry.
        String[] mainTitle1 = getResources().getStringArray(R.array.renvo_style1);
        List<String> datastyle = Arrays.asList(mainTitle1);
        GridLayoutManager manager = new GridLayoutManager(RenvoationInfoActivity.this, 4);
        recyclerViewSelect.setLayoutManager(manager);
        RenvoAdapter adapter = new RenvoAdapter(datastyle, select2);
        recyclerViewSelect.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                select2.put(lastSelect2, false);
                select2.put(position, true);
                lastSelect2 = position;
                baseAdapter.notifyDataSetChanged();
                // The label text is the filter value, not its index.
                selectStr2 = datastyle.get(position);
                tvCondition2.setText(selectStr2);
                setViewVisility(false);
                pageNum = 1;
                HttpRequest.getInstance().serviceproviderpage(searchText, selectStr1, selectStr2,
                        selectStr3, 1, PAGE_SIZE, Longitude, Latitude, cityName,
                        305);
            }
        });
    }

    private void showCondation3() {
        setViewVisility(true);
        imgCondition3.setImageResource(R.mipmap.renvoation_select);
        imgCondition1.setImageResource(R.mipmap.renvoation_not_select);
        imgCondition2.setImageResource(R.mipmap.renvoation_not_select);
        List<String> dataType = new ArrayList<>();
        dataType.add("不限");
        dataType.add("局部改造");
        dataType.add("清水整装");
        dataType.add("拆旧装新");
        LinearLayoutManager manager = new LinearLayoutManager(RenvoationInfoActivity.this);
        recyclerViewSelect.setLayoutManager(manager);
        RenvoAdapter adapter = new RenvoAdapter(dataType, select3);
        recyclerViewSelect.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                select3.put(lastSelect3, false);
                select3.put(position, true);
                lastSelect3 = position;
                baseAdapter.notifyDataSetChanged();
                // Unlike the sort list, the index is sent as it is: row 0 sends 0.
                selectStr3 = position;
                setViewVisility(false);
                tvCondition3.setText(dataType.get(position));
                pageNum = 1;
                HttpRequest.getInstance().serviceproviderpage(searchText, selectStr1, selectStr2,
                        selectStr3, 1, PAGE_SIZE, Longitude, Latitude, cityName,
                        305);
            }
        });
    }

    /**
     * Marks row 0 of each list highlighted and the others not, with one entry per row: two for
     * sort, four for type and one per style label.
     */
    private void initMap() {
        select1.put(0, true);
        select1.put(1, false);
        select3.put(0, true);
        select3.put(1, false);
        select3.put(2, false);
        select3.put(3, false);
        List<String> datastyle =
                Arrays.asList(RenvoationInfoActivity.this.getResources().getStringArray(R.array.renvo_style1));
        for (int i = 0; i < datastyle.size(); i++) {
            if (i == 0) {
                select2.put(0, true);
            } else {
                select2.put(i, false);
            }
        }
    }

    /**
     * Shows or hides the overlay. Hiding also turns all three arrow icons back to not-selected;
     * showing leaves the icons to the caller.
     */
    private void setViewVisility(boolean show) {
        selectView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            imgCondition1.setImageResource(R.mipmap.renvoation_not_select);
            imgCondition2.setImageResource(R.mipmap.renvoation_not_select);
            imgCondition3.setImageResource(R.mipmap.renvoation_not_select);
            selectViewShowing = false;
        } else {
            selectViewShowing = true;
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        switch (what) {
            // Only tag 305 is handled; any other tag is ignored.
            case 305:
                // A total of 0 clears the rows. The no-result text is shown only for page 1, and
                // its wording depends on whether a 305 reply has been handled before.
                int total = response.get().optJSONObject("data").optInt("total");
                if (total == 0) {
                    mLists.clear();
                    mRenvoationAdapter.notifyDataSetChanged();
                    if (pageNum == 1) {
                        noResult.setVisibility(View.VISIBLE);
                    } else {
                        noResult.setVisibility(View.GONE);
                    }
                    mRenvoationAdapter.loadMoreEnd(false);
                    if (firstLoad) {
                        noResult.setText("抱歉，当前城市的服务正在开通中，您可以试试其他城市~~");
                    } else {
                        noResult.setText("没有搜索到相关内容");
                    }
                } else {
                    RenvoationInfoBean infoBean =
                            JSON.parseObject(response.get().optString("data"), RenvoationInfoBean.class);
                    List<RenvoationInfoBean.ListBean> beans = infoBean.getList();
                    // When the list is null, page 1 hides the rows and shows the no-result text,
                    // while later pages keep the rows. Load-more then ends with true, unlike the
                    // false passed in the other branches.
                    if (beans == null) {
                        if (pageNum == 1) {
                            noResult.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            noResult.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        mRenvoationAdapter.loadMoreEnd(true);
                    } else {
                        // Page 1 refills mLists, the same list the adapter holds, so
                        // notifyDataSetChanged is enough; later pages append through addData.
                        if (pageNum == 1) {
                            mLists.clear();
                            mLists.addAll(beans);
                            mRenvoationAdapter.notifyDataSetChanged();
                        } else {
                            mRenvoationAdapter.addData(beans);
                        }
                        // Paging goes on only if the page is full and totalNum is not exactly the
                        // number of rows fetched so far. Page 2 with 20 rows and totalNum 40
                        // stops, since 40 == 2*20; with totalNum 57 it goes on. A page of 13 rows
                        // always stops.
                        if (beans.size() >= PAGE_SIZE
                                && response.get().optJSONObject("data").optInt("totalNum")
                                != pageNum * PAGE_SIZE) {
                            mRenvoationAdapter.setEnableLoadMore(true);
                        } else {
                            mRenvoationAdapter.loadMoreEnd(false);
                            mRenvoationAdapter.setEnableLoadMore(false);
                        }
                        noResult.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Takes the adapter out of its loading state, so a later scroll can call
                        // LoadMore again while paging is on.
                        mRenvoationAdapter.loadMoreComplete();
                    }
                }
                // Set after any handled 305 reply, so only the first one can show the city
                // message.
                firstLoad = false;
                break;
        }
    }

    @Override
    public void onFailed(int what, Response<JSONObject> response) {
        // Puts load-more into its failed state for any failed request, whatever its tag.
        // A failed later page steps pageNum back so a retry asks for the same page again.
        if (what == 305 && pageNum > 1) {
            pageNum--;
        }
        mRenvoationAdapter.loadMoreFail();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open pick list and leaves the screen only when none is showing.
        if (selectViewShowing) {
            setViewVisility(false);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Raises pageNum before the request, so onSucceed sees a page above 1 and appends; onFailed
     * lowers it again if the request fails.
     */
    private void LoadMore() {
        pageNum++;
        HttpRequest.getInstance().serviceproviderpage(searchText, selectStr1, selectStr2, selectStr3,
                pageNum, PAGE_SIZE, Longitude, Latitude, cityName, 305);
    }

    /**
     * Row adapter for the pick lists: shows each label and colours it by the select map's entry
     * for its position.
     */
    class RenvoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        Map<Integer, Boolean> select;

        public RenvoAdapter(@Nullable List<String> data, Map<Integer, Boolean> select) {
            super(R.layout.item_renvo_popup_layout, data);
            this.select = select;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.rb, item);
            TextView textView = helper.getView(R.id.rb);
            // The map holds Boolean values that are unboxed here, so every shown position needs an
            // entry.
            if (select.get(helper.getAdapterPosition())) {
                // The selected row gets the highlight colour; the other rows get the plain text
                // colour.
                textView.setTextColor(Color.parseColor("#54C2A7"));
            } else {
                textView.setTextColor(Color.parseColor("#333333"));
            }
        }
    }
}
