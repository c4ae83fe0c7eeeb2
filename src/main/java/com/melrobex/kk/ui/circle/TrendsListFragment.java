/*
 * Shows a paged list of TreadsBean entries whose data source and layout depend on mType, which is
 * restored from the arguments bundle: types 3, 4 and 5 use rcSearchlist, and the others use the
 * height-capped rcTreadslist. The presenter fetches pages through getDataList or getSearchList and
 * answers through setResultList or setSearchList, which replace the list on page 1, append on
 * later pages, and toggle load-more and the empty-state layouts. Each row child click first
 * records cerrentUserPosition, then opens a WebViewActivity route, the picture viewer or a dialog,
 * or updates the row at once and calls the presenter. EventBus events, received only between
 * onViewCreated and onDestroyView, later act on the row at cerrentUserPosition, and only when the
 * event's position or operation type equals mType.
 */
package com.melrobex.kk.ui.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.TreadsListAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.circle.TreadsBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.authention.EnlargePictureActivity;
import com.melrobex.kk.ui.circle.contract.TrendsListContract;
import com.melrobex.kk.ui.circle.presenter.TrendsListPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.WebBaseUrl;
import com.melrobex.kk.views.MaxHeightRecyclerView;
import com.melrobex.kk.views.dialog.CancelGuanZhuDialog;
import com.melrobex.kk.views.dialog.ReportDialog;
import com.melrobex.kk.views.dialog.ShareDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendsListFragment extends BaseMvpFragment<TrendsListPresenter> implements TrendsListContract.View {

    @BindView(R.id.rc_treadslist)
    MaxHeightRecyclerView rcTreadslist;
    @BindView(R.id.rl_quesheng)
    RelativeLayout rlQuesheng;
    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.tv_image1)
    TextView tvImage1;
    @BindView(R.id.rl_quesheng2)
    RelativeLayout rlQuesheng2;
    @BindView(R.id.rc_searchlist)
    RecyclerView rcSearchlist;
    @BindView(R.id.rl_quesheng3)
    LinearLayout rlQuesheng3;
    @BindView(R.id.rl_quesheng4)
    RelativeLayout rlQuesheng4;
    /**
     * Backing list handed to the adapter in initView; every handler indexes it with adapter
     * positions, so it must stay in the same order as the rows.
     */
    List<TreadsBean> treadsList;
    TreadsListAdapter treadsListAdapter;
    /**
     * Page size sent with every request; a reply shorter than this marks the last page.
     */
    private static final int pageSize = 10;
    /**
     * 1-based page counter shared by both list and search paging; it is incremented before a
     * load-more request and reset to 1 before any fresh load.
     */
    private int pageNum = 1;
    /**
     * Row of the most recent child click; follow results and the share, collection, delete and
     * unfollow events all act on this row, so it must not be changed between a click and its
     * event.
     */
    private int cerrentUserPosition = -1;
    ShareDialog shareDialog;
    ReportDialog reportDialog;
    CancelGuanZhuDialog guanZhuDialog;
    /**
     * Screen height in pixels, read in initView and used as rcTreadslist's maximum height.
     */
    int pingmuHeight = 0;
    /**
     * Chooses the list widget, which request is made and which events apply; events are compared
     * against it by position or operation type.
     */
    int mType;
    String mKeyword;
    int mTotal;
    /**
     * Entry parsed from the JSON of the last praise event; only its id is used.
     */
    TreadsBean select;

    /**
     * Values are also put in the arguments bundle so that onCreate can restore them when the
     * system re-creates the fragment through the empty constructor.
     */
    public TrendsListFragment(int mType) {
        this.mType = mType;
        Bundle arguments = new Bundle();
        arguments.putInt("mType", mType);
        setArguments(arguments);
    }

    public TrendsListFragment(int mType, String mKeyword) {
        this.mType = mType;
        this.mKeyword = mKeyword;
        Bundle arguments = new Bundle();
        arguments.putInt("mType", mType);
        arguments.putString("mKeyword", mKeyword);
        setArguments(arguments);
    }

    /**
     * Needed for system re-creation; state then comes only from the arguments written by the other
     * constructors.
     */
    public TrendsListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system through the empty constructor, the list gets its type back.
        mType = getArguments().getInt("mType");
        // Null when the fragment was built with the one-argument constructor, because no keyword
        // was stored.
        mKeyword = getArguments().getString("mKeyword");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered per view, so events posted while no view exists are not received;
        // onDestroyView unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The cancel-follow dialog is created once and reused, so it is dismissed and dropped here
        // to avoid holding it past the view.
        if (guanZhuDialog != null){
            guanZhuDialog.dismiss();
            guanZhuDialog = null;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trends_list;
    }

    @Override
    protected void initView() {
        treadsList = new ArrayList<>();
        // Types 3, 4 and 5 page in rcSearchlist; type 4 pages through getDataList and types 3 and
        // 5 through the search request.
        if (mType == 3 || mType == 4 || mType == 5) {
            treadsListAdapter = new TreadsListAdapter(treadsList, mType,getActivity());
            rcSearchlist.setLayoutManager(new LinearLayoutManager(getContext()));
            rcSearchlist.setAdapter(treadsListAdapter);
            treadsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    (new Handler()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mType == 4) {
                                loadMore();
                            } else {
                                loadMoreSearchListData();
                            }

                        }
                    }, 1000L);
                }
            }, rcSearchlist);
        } else {
            treadsListAdapter = new TreadsListAdapter(treadsList, mType,getActivity());
            rcTreadslist.setLayoutManager(new LinearLayoutManager(getContext()));
            rcTreadslist.setAdapter(treadsListAdapter);
            // The default display height caps the list, so a full page scrolls inside rcTreadslist
            // instead of growing it past the screen.
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            pingmuHeight = wm.getDefaultDisplay().getHeight();
            rcTreadslist.setMaxHeight(pingmuHeight);
            treadsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    (new Handler()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadMore();
                        }
                    }, 1000L);
                }
            }, rcTreadslist);
        }
        treadsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before any branch because later dialogs and EventBus events read this row
                // instead of receiving a position.
                cerrentUserPosition = position;
                switch (view.getId()) {
                    // No break here: the iv_image case falls through, so both image views open the
                    // same viewer.
                    case R.id.iv_image:
                        //图片
                    case R.id.iv_shuimage:

                        // Copies the row's image URLs into an ArrayList for the intent extra; the
                        // viewer always opens at index 0.
                        ArrayList<String> list = new ArrayList<>();
                        for (String string : treadsList.get(position).getImage()) {
                            list.add(string);
                        }
                        Intent intent = new Intent(getActivity(), EnlargePictureActivity.class);
                        intent.putStringArrayListExtra("imageList", list);
                        intent.putExtra("index", 0);
                        getActivity().startActivity(intent);
                        break;
                    case R.id.iv_moreoperation:
                        //更多操作
                        if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                            //未登录态，点击登录
                            Utils.startToLogin();
                        } else { //已登录态
                            if (view.getId() == R.id.iv_moreoperation) {
                                if (reportDialog != null) {
                                    reportDialog.dismiss();
                                    reportDialog = null;
                                }
                                // isOwner compares the row's user id with the stored user id and
                                // is passed to ReportDialog as 1 or 0 with this row's id,
                                // collection flag and mType.
                                boolean isOwner = treadsList.get(position).getUserId().equals(PreferenceUtils.getUserId());
                                reportDialog = new ReportDialog(getActivity(), treadsList.get(position).getId(), "0"
                                        , treadsList.get(position).getIsCollection(), 2, isOwner ? 1 : 0, 0, 2,mType);
                                reportDialog.show();
                            }
                        }
                        break;
                    case R.id.iv_touxiang:
                        // The query fragment is sent as the "pareams" extra alongside the
                        // "#/UserDetail" route for WebViewActivity.
                        String params = "&id=" + treadsList.get(position).getUserId() + "&isApp=true";
                        startActivity(new Intent(getActivity(), WebViewActivity.class)
                                .putExtra("webview_url", "#/UserDetail")
                                .putExtra("pareams", params));
                        break;
                    case R.id.ll_guanzhu:
                        // With no token the login screen opens, GlobalUtil.isNeesRefresh is set,
                        // and the handler returns before touching the row.
                        if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                            //未登录态，点击登录
                            GlobalUtil.isNeesRefresh = true;
                            Utils.startToLogin();
                            return;
                        }
                        cerrentUserPosition = position;
                        //关注和取关
                        if (treadsList.get(position).getFollowStatus() == 0) {
                            presenter.followUser(1, treadsList.get(position).getUserId());
                        } else {
                            if (guanZhuDialog == null) {
                                guanZhuDialog = new CancelGuanZhuDialog(getContext(), 2,mType);
                            }
                            guanZhuDialog.show();
                        }
                        // The follow control stays disabled until setFollowResult sets this flag
                        // back to 0.
                        treadsList.get(cerrentUserPosition).setIsCanClikeGuanZhuUser(1);//不可点
                        break;
                    case R.id.ll_circle:

                        String params1 = "&id=" + treadsList.get(position).getCircleId() + "&isApp=true";
                        startActivity(new Intent(getActivity(), WebViewActivity.class)
                                .putExtra("webview_url", "#/CircleDetail")
                                .putExtra("pareams", params1));
                        break;
                    case R.id.ll_dianzan:
                        if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                            //未登录态，点击登录
                            GlobalUtil.isNeesRefresh = true;
                            Utils.startToLogin();
                            return;
                        }
                        // Updates the row before the request: an unpraised row with count 5 shows
                        // praised with 6, and a praised row with 5 drops to 4; the server call
                        // follows.
                        if (treadsList.get(position).getIsPraise() == 0) {
                            treadsList.get(position).setIsPraise(1);
                            treadsList.get(position).setIsPraising(1);
                            treadsList.get(position).setPraiseCount(treadsList.get(position).getPraiseCount() + 1);
                            presenter.addPraise(treadsList.get(position).getId(), 2);
                        } else {
                            treadsList.get(position).setIsPraise(0);
                            treadsList.get(position).setPraiseCount(treadsList.get(position).getPraiseCount() - 1);
                            presenter.delPraise(treadsList.get(position).getId(), 2);
                        }
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.ll_share:
                        if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                            //未登录态，点击登录
                            Utils.startToLogin();
                            return;
                        }
                        // The shared link puts the row id on WebBaseUrl.baseUrl's
                        // "#/DynamicDetail" route with isApp=false; the share image is the first
                        // picture, or "" when there are none.
                        String htmUrl = WebBaseUrl.baseUrl+"/#/DynamicDetail?id="+treadsList.get(position).getId()+"&isApp=false";
                        String image = "";
                        if (treadsList.get(position).getImage() != null && treadsList.get(position).getImage().size() > 0){
                            image = treadsList.get(position).getImage().get(0);
                        }
                        shareDialog = new ShareDialog(getContext(), getActivity()
                                , treadsList.get(position).getId(),treadsList.get(position).getContent()
                                , "2", htmUrl,image,2,mType);
                        shareDialog.show();
                        break;

                }
            }
        });
        // A tap on the row body, as opposed to a child view, opens the detail page.
        treadsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startTreadDetail(position);
            }
        });

        // Initial load: types 1 and 99 load at once, type 2 shows rlQuesheng and loads only with a
        // non-empty token, types 3 and 5 show rlQuesheng2 and wait for a keyword, and type 4 shows
        // rlQuesheng3 and loads.
        if (mType == 1 || mType == 99) {
            presenter.getDataList(pageNum, pageSize, mType);
        } else if (mType == 2) {
            rlQuesheng.setVisibility(View.VISIBLE);
            if (PreferenceUtils.getToken() != null && !TextUtils.isEmpty(PreferenceUtils.getToken())) {
                presenter.getDataList(pageNum, pageSize, mType);
            }
        } else if (mType == 3 || mType == 5) {
            rlQuesheng2.setVisibility(View.VISIBLE);
        } else if (mType == 4) {
            rlQuesheng3.setVisibility(View.VISIBLE);
            presenter.getDataList(pageNum, pageSize, mType);
        }

        ((SimpleItemAnimator)rcTreadslist.getItemAnimator()).setSupportsChangeAnimations(false);


    }

    @Override
    protected void requestData() {
        // Only type 3 searches here, with search type 1 and the keyword from the arguments.
        if (mType == 3) {
            presenter.getSearchList(pageNum, pageSize, 1, 0, mKeyword, "0");
        }

    }

    @Override
    protected TrendsListPresenter createPresenter() {
        return new TrendsListPresenter();
    }

    @Override
    public void setResultList(List<TreadsBean> mList, int total) {
        // For type 4 every reply, even an empty one, first posts Get_Supply_Finish.
        if (mType == 4) {
            MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Get_Supply_Finish);
            EventBus.getDefault().post(messageEvent);
        }

        try {
            if (mList != null && mList.size() > 0) {
                rlQuesheng.setVisibility(View.GONE);
                rlQuesheng3.setVisibility(View.GONE);
                rlQuesheng4.setVisibility(View.GONE);
                // Page 1 replaces the rows and drops the end footer; later pages are appended
                // through the adapter.
                if (pageNum == 1) {
                    treadsList.clear();
                    treadsList.addAll(mList);
                    treadsListAdapter.removeAllFooterView();
                } else {
                    treadsListAdapter.addData(mList);
                }
                treadsListAdapter.notifyDataSetChanged();
                // More pages are offered only when the page was full and the loaded count does not
                // equal total: with total 25, page 2 with 10 rows gives 20, which leaves load-more
                // on, and page 3 with 5 rows ends it and adds the footer.
                if (mList.size() >= pageSize && pageNum * pageSize != total) {
                    treadsListAdapter.setEnableLoadMore(true);
                } else {
                    treadsListAdapter.loadMoreEnd(false);
                    treadsListAdapter.setEnableLoadMore(false);
                    treadsListAdapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview,null));
                }
                treadsListAdapter.loadMoreComplete();
            } else {

                // An empty reply on page 1 clears the rows; on later pages the existing rows stay
                // and load-more is ended. Only type 99 shows rlQuesheng4.
                if (pageNum == 1) {
                    treadsList.clear();
                    treadsListAdapter.removeAllFooterView();
                }
                treadsListAdapter.notifyDataSetChanged();
                treadsListAdapter.loadMoreEnd(false);
                if (mType == 99){
                    rlQuesheng4.setVisibility(View.VISIBLE);
                }

            }
        }catch (Exception e){}

    }

    private void loadMoreSearchListData() {
        pageNum++;
        // Type 5 searches with type 7 and all others with type 1; pageNum is advanced before the
        // request.
        presenter.getSearchList(pageNum, pageSize, mType == 5 ? 7 : 1, 0, mKeyword, "0");
    }

    @Override
    public void setSearchList(List<TreadsBean> mList, int total) {
        try {
            // Page 1 clears the rows and footer even before checking the reply, so an empty first
            // page leaves an empty list.
            if (pageNum == 1) {
                treadsList.clear();
                treadsListAdapter.removeAllFooterView();
            }
            if (mList != null && mList.size() > 0) {
                rlQuesheng2.setVisibility(View.GONE);
                treadsList.addAll(mList);
                // The same end-of-list test as setResultList: a full page whose loaded count
                // differs from total keeps load-more on.
                if (mList.size() >= pageSize && pageNum * pageSize != total) {
                    treadsListAdapter.setEnableLoadMore(true);
                } else {
                    treadsListAdapter.loadMoreEnd(false);
                    treadsListAdapter.setEnableLoadMore(false);
                    treadsListAdapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview,null));
                }
                treadsListAdapter.loadMoreComplete();
                treadsListAdapter.notifyDataSetChanged();
            } else {
                treadsListAdapter.notifyDataSetChanged();
                treadsListAdapter.loadMoreEnd(false);
                // rlQuesheng2 is shown whenever a reply comes back empty, whatever the page
                // number.
                rlQuesheng2.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){}

    }

    @Override
    public void setFollowResult(int isFollower) {
        // Re-enables the follow control that the click disabled, then copies the new status to
        // every row of the same user; for example, if that user is in rows 2 and 7, both rows are
        // updated and redrawn.
        treadsList.get(cerrentUserPosition).setIsCanClikeGuanZhuUser(0);//可点
        treadsList.get(cerrentUserPosition).setFollowStatus(isFollower);
        for (int i = 0; i<treadsList.size();i++){
            if (treadsList.get(i).getUserId().equals(treadsList.get(cerrentUserPosition).getUserId())){
                treadsList.get(i).setFollowStatus(isFollower);
                treadsListAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Advances pageNum, then asks for that page; the reply arrives in setResultList.
     */
    public void loadMore() {
        pageNum++;
        presenter.getDataList(pageNum, pageSize, mType);
    }

    /**
     * Resets to page 1 and reloads when pageFrom is 1 or 2; any other value only resets the page.
     */
    public void getTreadData(int pageFrom) {
        pageNum = 1;
        if (pageFrom == 1){
            presenter.getDataList(pageNum, pageSize, mType);
        }else if (pageFrom == 2){
            presenter.getDataList(pageNum, pageSize, mType);
        }

    }

    /**
     * Stores the keyword and resets the page even when no request follows; a request is sent only
     * with a presenter and a non-empty keyword, using search type 1 for type 3 and 7 for type 5.
     */
    public void searchTreads(String mKeyword) {
        this.mKeyword = mKeyword;
        pageNum = 1;
        if (presenter != null && !TextUtils.isEmpty(mKeyword)) {
            if (mType == 3) {
                presenter.getSearchList(pageNum, pageSize, 1, 0, this.mKeyword, "0");
            } else if (mType == 5) {
                presenter.getSearchList(pageNum, pageSize, 7, 0, this.mKeyword, "0");
            }
        }

    }

    /**
     * 跳转动态详情
     */
    private void startTreadDetail(int position) {
        // Opens the "#/DynamicDetail" route in WebViewActivity with this row's id.
        String params = "&id=" + treadsList.get(position).getId() + "&isApp=true";
        startActivity(new Intent(getActivity(), WebViewActivity.class)
                .putExtra("webview_url", "#/DynamicDetail")
                .putExtra("pareams", params));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddPraiseMessage(MessageEvent event) {
        // Praise events match on operation type instead of position; the entry is parsed from the
        // event's JSON, and only the request is sent, with no row updated.
        if (event != null && event.getType() == EventTypeUtil.Add_Tread_Praise &&
                event.getOperationType() == mType) {
            select = com.alibaba.fastjson.JSON.parseObject(event.getMessage(), TreadsBean.class);
            presenter.addPraise(select.getId(), 2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DelPraiseMessage(MessageEvent event) {
        // Same matching as AddPraiseMessage, sending the delete request for the parsed entry's id.
        if (event != null && event.getType() == EventTypeUtil.Del_Tread_Praise &&
                event.getOperationType() == mType) {
            select = com.alibaba.fastjson.JSON.parseObject(event.getMessage(), TreadsBean.class);
            presenter.delPraise(select.getId(), 2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyH5RefreshTreadMessage(MessageEvent event) {
        // Operation type 1 removes the clicked row; otherwise the message "add" or "del" sets its
        // collection flag to 1 or 0.
        if (event != null && event.getType() == EventTypeUtil.Update_TreadsPage_Info &&
                event.getPosition() == mType) {
            //删除
            if (event.getOperationType() == 1) {
                treadsList.remove(cerrentUserPosition);
                treadsListAdapter.notifyItemRemoved(cerrentUserPosition);
                // Rebinds the rows after the removed one so their adapter positions match
                // treadsList again.
                treadsListAdapter.notifyItemRangeChanged(cerrentUserPosition, treadsList.size());
            } else if (event.getMessage().equals("add")) {
                treadsList.get(cerrentUserPosition).setIsCollection(1);
                treadsListAdapter.notifyItemChanged(cerrentUserPosition);
            } else if (event.getMessage().equals("del")) {
                treadsList.get(cerrentUserPosition).setIsCollection(0);
                treadsListAdapter.notifyItemChanged(cerrentUserPosition);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareMessage(MessageEvent event) {
        if (event != null && event.getType() == EventTypeUtil.Share_Treads &&
                event.getPosition() == mType) {
            // Adds one to the clicked row's share count and redraws only that row.
            treadsList.get(cerrentUserPosition).setShareCount(treadsList.get(cerrentUserPosition).getShareCount() + 1);
            treadsListAdapter.notifyItemChanged(cerrentUserPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelGuanZhuMessage(MessageEvent event) {
        if (event != null && event.getType() == EventTypeUtil.Treads_Cancel_GuanZhu &&
                event.getPosition() == mType) {
            // Sends the unfollow for the user of the row whose follow control was clicked; the
            // result comes back through setFollowResult.
            presenter.followUser(0, treadsList.get(cerrentUserPosition).getUserId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(MessageEvent event) {
        // Every Refresh_Page event resets pageNum to 1, but only types 1 and 2 reload, and type 2
        // reloads only with a token.
        if (event != null && event.getType() == EventTypeUtil.Refresh_Page) {
            pageNum = 1;
            if (mType == 1) {
                presenter.getDataList(pageNum, pageSize, mType);
            } else if (mType == 2) {
                rlQuesheng.setVisibility(View.VISIBLE);
                if (PreferenceUtils.getToken() != null && !TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    presenter.getDataList(pageNum, pageSize, mType);
                }
            }
        }
    }
}
