/*
 * Shows a paged feed of posts in a RecyclerView, with pull-to-refresh, delayed load-more and
 * per-row actions (follow, like, share, open images, open web pages). Pages are requested through
 * presenter.queryCircleList(pageNum, pageSize), and setCircleList applies each result by replacing
 * the list on page 1 or appending otherwise. Follow and praise requests go out through the
 * presenter, and follow results return through setFollowResult. EventBus subscribers bring back
 * the cancel-follow confirmation, a finished share and a publish notice. pageNum, isRefresh,
 * cerrentUserPosition and followTreads are the shared state that ties each request to the callback
 * that handles its result.
 */
package com.melrobex.kk.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.TreadsListAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.circle.TreadsBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.authention.EnlargePictureActivity;
import com.melrobex.kk.ui.circle.contract.CirclesV260Contract;
import com.melrobex.kk.ui.circle.presenter.CirclesV260Presenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.WebBaseUrl;
import com.melrobex.kk.views.dialog.CancelGuanZhuDialog;
import com.melrobex.kk.views.dialog.HasDongtaiCaoGaoDialog;
import com.melrobex.kk.views.dialog.ShareDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CirclesFragmentV260 extends BaseMvpFragment<CirclesV260Presenter> implements CirclesV260Contract.View {

    @BindView(R.id.id_fcv_circlelist)
    RecyclerView rcCirclelist;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    @BindView(R.id.rl_Skeleton)
    RelativeLayout rlSkeleton;
    /**
     * Page-1 results are copied into this list in place, while later pages go through the
     * adapter's addData; click handlers and event handlers index this list by adapter position.
     */
    List<TreadsBean> treadsList;
    TreadsListAdapter treadsListAdapter;
    /**
     * Page last requested, starting at 1. Refresh and the publish event reset it to 1, and
     * loadMore increments it before asking. setCircleList reads it to choose between replace and
     * append.
     */
    private int pageNum = 1;
    private static final int pageSize = 10;
    /**
     * Set true only by pull-to-refresh and the publish event, and cleared when page 1 arrives. The
     * initial requestData load leaves it false, so the rlNew banner only appears after a refresh.
     */
    boolean isRefresh;
    private CountTimer countTimer;
    ShareDialog shareDialog;
    /**
     * Every child click overwrites this index. The cancel-follow confirmation and the share event
     * act on the item at this index; the follow result acts on followTreads. It stays -1 until
     * the first child click.
     */
    private int cerrentUserPosition = -1;
    /**
     * Item captured at the follow click; setFollowResult writes the returned status into it and
     * into every other item with the same user id.
     */
    private TreadsBean followTreads;
    CancelGuanZhuDialog guanZhuDialog;
    HasDongtaiCaoGaoDialog hasDongtaiCaoGaoDialog;

    /**
     * The publish button needs a login token. If a non-empty "dongtai_caogao" draft string is
     * stored, the draft dialog is shown instead of label selection; the dialog is created once and
     * then reused.
     */
    @OnClick({R.id.id_fcv_img_fabu, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_fcv_img_fabu:
                if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    Utils.startToLogin();
                    return;
                }
                String caogao = PreferenceUtils.getPrefsStringValue("dongtai_caogao", "", getContext());
                if (TextUtils.isEmpty(caogao)) {
                    getContext().startActivity(new Intent(getContext(), SelectDynamicLabelActivity.class));
                } else if (hasDongtaiCaoGaoDialog == null) {
                    hasDongtaiCaoGaoDialog = new HasDongtaiCaoGaoDialog(getActivity());
                    hasDongtaiCaoGaoDialog.show();
                } else {
                    hasDongtaiCaoGaoDialog.show();
                }
                break;
            case R.id.ll_search:
                getContext().startActivity(new Intent(getContext(), SearchCircleActivity.class));
                break;
        }
    }

    @Override
    protected void initView() {
        treadsList = new ArrayList<>();
        treadsListAdapter = new TreadsListAdapter(treadsList, 2, getActivity());
        rcCirclelist.setLayoutManager(new LinearLayoutManager(getContext()));
        rcCirclelist.setAdapter(treadsListAdapter);
        // Each load-more request waits 1000 ms on a Handler before loadMore bumps pageNum and
        // queries the next page.
        treadsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 1000);
            }
        }, rcCirclelist);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from page 1 with isRefresh set, so setCircleList replaces the list,
                // shows the banner and finishes the refresh animation.
                pageNum = 1;
                isRefresh = true;
                presenter.queryCircleList(pageNum, pageSize);
            }
        });
        treadsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the switch, so the share event and the cancel-follow event act on
                // the row tapped last, whichever child was tapped.
                cerrentUserPosition = position;
                switch (view.getId()) {
                    case R.id.ll_guanzhu:
                        // A user who is not logged in only sets GlobalUtil.isNeesRefresh and goes
                        // to login; no follow state changes.
                        if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                            GlobalUtil.isNeesRefresh = true;
                            Utils.startToLogin();
                            return;
                        }
                        cerrentUserPosition = position;
                        followTreads = treadsList.get(position);
                        // Status 0 sends followUser(1, ...) at once. Any other status only opens
                        // the confirmation dialog; the unfollow request is sent later from
                        // cancelGuanZhuMessage.
                        if (treadsList.get(position).getFollowStatus() == 0) {
                            presenter.followUser(1, treadsList.get(position).getUserId());
                        } else {
                            if (guanZhuDialog == null) {
                                guanZhuDialog = new CancelGuanZhuDialog(getContext(), 2, 260);
                            }
                            guanZhuDialog.show();

                        }
                        // Set on the tapped row in both branches; setFollowResult resets the
                        // followed item to 0.
                        treadsList.get(cerrentUserPosition).setIsCanClikeGuanZhuUser(1);
                        break;
                    case R.id.ll_circle://圈子详情
                        // For circle id 7 this builds "&id=7&isApp=true" and passes it to
                        // WebViewActivity together with the "#/CircleDetail" route.
                        String pareams1 = "&id=" + treadsList.get(position).getCircleId() + "&isApp=true";
                        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/CircleDetail").putExtra("pareams", pareams1));
                        break;
                    case R.id.iv_touxiang: //用户详情
                        String pareams = "&id=" + treadsList.get(position).getUserId() + "&isApp=true";
                        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/UserDetail").putExtra("pareams", pareams));
                        break;
                    case R.id.ll_share:
                        if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                            Utils.startToLogin();
                            return;
                        }
                        // For post id 42 the link is baseUrl +
                        // "/#/DynamicDetail?id=42&isApp=false". The first image path is used when
                        // the post has any images; otherwise the path stays "".
                        String shareUrl = WebBaseUrl.baseUrl + "/#/DynamicDetail?id=" + treadsList.get(position).getId() + "&isApp=false";
                        String path = "";
                        if (treadsList.get(position).getImage() != null && treadsList.get(position).getImage().size() > 0) {
                            path = treadsList.get(position).getImage().get(0);
                        }

                        // A new dialog is built on every share tap. A finished share returns as a
                        // Share_CirclesV260 event, which is counted against cerrentUserPosition.
                        shareDialog = new ShareDialog(getContext(), getActivity(), treadsList.get(position).getId(), treadsList.get(position).getContent(), "2", shareUrl, path, 5, 3);
                        shareDialog.show();
                        break;
                    case R.id.ll_dianzan://点赞
                        if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                            GlobalUtil.isNeesRefresh = true;
                            Utils.startToLogin();
                            return;
                        }
                        // The like toggles optimistically before the request: an unliked post with
                        // 5 likes becomes liked with 6 (and isPraising 1), and tapping again sets
                        // 5 and not liked. setPraiseResult is empty, so the local values stand
                        // whatever the server answers.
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
                        // Redraws only the tapped row, so the new count and like state appear
                        // without rebinding the whole list.
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.iv_image:
                    case R.id.iv_shuimage:
                        // The image URLs are copied into an ArrayList for putStringArrayListExtra.
                        // The viewer always opens at index 0, whichever image was tapped.
                        ArrayList<String> imageList = new ArrayList<>();
                        for (String image : treadsList.get(position).getImage()) {
                            imageList.add(image);
                        }
                        Intent intent = new Intent(getActivity(), EnlargePictureActivity.class);
                        intent.putStringArrayListExtra("imageList", imageList);
                        intent.putExtra("index", 0);
                        getActivity().startActivity(intent);
                        break;
                }
            }
        });
        // A tap on the row body, outside the child views handled above, opens the post's detail
        // page.
        treadsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startTreadDetail(position);
            }
        });

    }

    @Override
    protected void requestData() {
        presenter.queryCircleList(pageNum, pageSize);
    }

    private void startTreadDetail(int position) {
        // Same "#/DynamicDetail" route as the share link, but with isApp=true.
        String pareams = "&id=" + treadsList.get(position).getId() + "&isApp=true";
        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/DynamicDetail").putExtra("pareams", pareams));
    }

    private void loadMore() {
        // The page number is increased before the request: after page 1 this asks for page 2 with
        // 10 items.
        ++pageNum;
        presenter.queryCircleList(pageNum, pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circles_v260;
    }

    @Override
    protected CirclesV260Presenter createPresenter() {
        return new CirclesV260Presenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the three subscribers below
        // receive events for the whole fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The cancel-follow dialog is dismissed and dropped so that it does not outlive the
        // fragment.
        if (guanZhuDialog != null) {
            guanZhuDialog.dismiss();
            guanZhuDialog = null;
        }
    }

    @Override
    public void setCircleList(List<TreadsBean> list, int total) {
        try {
            if (list != null && list.size() > 0) {
                if (pageNum == 1) {
                    if (isRefresh) {
                        rlNew.setVisibility(View.VISIBLE);
                        // 刷新消失倒计时
                        if (countTimer != null) {
                            // A running banner countdown is cancelled before a new one starts, so
                            // an older timer cannot hide the banner early. onFinish hides rlNew
                            // only while the view is still bound.
                            countTimer.cancel();
                        }
                        countTimer = new CountTimer(3000, 1000);
                        countTimer.setOnCountTime(new CountTimer.OnCountTime() {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                if (rlNew != null) {
                                    rlNew.setVisibility(View.GONE);
                                }
                            }
                        });
                        countTimer.start();

                    }
                    // isRefresh is cleared here, so only this page-1 result shows the banner.
                    refreshLayout.finishRefresh(true);
                    isRefresh = false;
                    hideSkeleton();
                    treadsList.clear();
                    treadsList.addAll(list);
                    // Footers are removed on every page-1 reload so the end-of-list footer added
                    // below does not pile up across refreshes.
                    treadsListAdapter.removeAllFooterView();
                } else
                    treadsListAdapter.addData(list);
                treadsListAdapter.notifyDataSetChanged();
                // More pages are expected only if this page was full and pageNum * pageSize
                // differs from total. With total 30: page 2 with 10 items gives 20 ≠ 30, so
                // load-more stays on; page 3 with 10 gives 30, so the list ends. With total 25,
                // page 3 returns 5 items (< 10), so the list ends.
                if (list.size() >= pageSize && (pageNum * pageSize) != total) {
                    treadsListAdapter.setEnableLoadMore(true);
                } else {
                    // End of list: load-more is stopped and disabled, and the recylefooterview
                    // footer is appended.
                    treadsListAdapter.loadMoreEnd(false);
                    treadsListAdapter.setEnableLoadMore(false);
                    View footerView = View.inflate(getContext(), R.layout.recylefooterview, null);
                    treadsListAdapter.addFooterView(footerView);
                }
                treadsListAdapter.loadMoreComplete();

            } else {
                if (pageNum == 1) {
                    refreshLayout.finishRefresh(true);
                    isRefresh = false;
                    hideSkeleton();
                    treadsList.clear();
                    treadsListAdapter.removeAllFooterView();
                }
                treadsListAdapter.notifyDataSetChanged();
                treadsListAdapter.loadMoreEnd(false);

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void setFollowResult(int followStatus) {
        // Clears the flag set at the click, then copies the returned status to every row whose
        // user id equals the followed user's. If that user has posts at positions 0, 4 and 7, all
        // three rows are redrawn.
        followTreads.setIsCanClikeGuanZhuUser(0);
        followTreads.setFollowStatus(followStatus);
        for (int i = 0; i < treadsList.size(); i++) {
            if (treadsList.get(i).getUserId().equals(followTreads.getUserId())) {
                treadsList.get(i).setFollowStatus(followStatus);
                treadsListAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void setPraiseResult(int id) {

    }

    private boolean viewIsCreate;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSkeleton();
                }
            }, 30000);
            viewIsCreate = true;

        }
    }

    /**
     * 隐藏骨架屏
     */
    private void hideSkeleton() {
        try {
            if (rlSkeleton != null) {
                rlSkeleton.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelGuanZhuMessage(MessageEvent messageEvent) {
        // Only type 52 with position 260 is handled; 260 matches the last argument given to
        // CancelGuanZhuDialog above and is no list type of TrendsListFragment, which listens for
        // 52 too. Passing 0 to followUser is the unfollow request.
        if (messageEvent != null && messageEvent.getType() == EventTypeUtil.Treads_Cancel_GuanZhu && messageEvent.getPosition() == 260) {
            presenter.followUser(0, treadsList.get(cerrentUserPosition).getUserId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareMessage(MessageEvent messageEvent) {
        if (messageEvent == null)
            return;
        if (messageEvent.getType() == EventTypeUtil.Share_CirclesV260) {
            treadsList.get(cerrentUserPosition).setShareCount(treadsList.get(cerrentUserPosition).getShareCount() + 1);
            treadsListAdapter.notifyItemChanged(cerrentUserPosition);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoRefreshMessage(MessageEvent messageEvent) {
        if (messageEvent == null)
            return;
        if (messageEvent.getType() == EventTypeUtil.Publish_Dong_Tai_OK) {//自动刷新
            pageNum = 1;
            isRefresh = true;
            presenter.queryCircleList(pageNum, pageSize);
        }
    }


}
