/*
 * Shows a paged, pull-to-refresh feed of recommended items in a RecyclerView and routes taps on
 * them to web detail pages, dialogs and presenter requests. initView wires the adapter, banner and
 * refresh listeners, and requestData loads page 1. The presenter answers through the
 * RecommendContract.View callbacks, such as setRecomentList, setBannerData and setFollowResult,
 * which edit recommendList and then notify the adapter. cerrentSelectPosition is shared state:
 * taps and EventBus events set it, and the follow, praise, share, collection and error callbacks
 * apply their results to the row it points at. The fragment registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.melrobex.kk.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.MainRecommendAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.BannerBean;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.bean.circle.MainRecommendBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.authention.EnlargePictureActivity;
import com.melrobex.kk.ui.circle.contract.RecommendContract;
import com.melrobex.kk.ui.circle.presenter.RecommendPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.WebBaseUrl;
import com.melrobex.kk.views.dialog.CancelGuanZhuDialog;
import com.melrobex.kk.views.dialog.RecommendCircleDialog;
import com.melrobex.kk.views.dialog.ReportDialog;
import com.melrobex.kk.views.dialog.ShareDialog;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseMvpFragment, whose getLayoutId, initView, requestData and createPresenter are
 * overridden below; the presenter field used throughout is inherited from that base.
 */
public class RecommendFragment extends BaseMvpFragment<RecommendPresenter> implements RecommendContract.View {
    @BindView(R.id.rc_recommendlist)
    RecyclerView rcRecommendlist;

    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    private boolean viewIsCreate;
    /**
     * Page index for getArticleDynamicList, starting at 1. Pull-to-refresh and the Refresh_Page
     * event reset it to 1, and loadMore increments it. setRecomentList treats page 1 as replacing
     * the list and any other page as appending to it.
     */
    private int pageNum = 1;

    /**
     * Items requested per page; every getArticleDynamicList call passes it unchanged.
     */
    private static final int pageSize = 10;

    MainRecommendAdapter recommendAdapter;

    Boolean isAdd = false;

    RecommendCircleDialog circleDialog;

    CancelGuanZhuDialog guanZhuDialog;

    XBanner xbanner;

    LinearLayout llXbanner;

    /**
     * Image models that setBannerData builds from myAdv's images; addBanner puts this same list
     * into the synthetic banner row.
     */
    private List<BannerBean> bannerList;
    /**
     * Countdown that hides rlNew after a pull-to-refresh. setRecomentList cancels any previous one
     * before starting another, and onDestroy cancels it too.
     */
    private CountTimer countTimer;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    int mTotal;
    List<MainRecommendBean> recommendList;
    /**
     * True only while a pull-to-refresh request is outstanding. It makes page 1 show rlNew, and it
     * is cleared by setRecomentList on page 1 or by onNetWorkError.
     */
    boolean isRefresh;

    /**
     * Kept so the banner click handler can map a tapped position back to that image entry's link
     * type, url and android fields.
     */
    AdvertisementBean myAdv;//轮播图数据

    @BindView(R.id.rl_Skeleton)
    RelativeLayout rlSkeleton;
    View header;

    MainRecommendBean selectRecomment;
    /**
     * Row that the current follow, praise, share, collection or delete result applies to. It is -1
     * until a row is tapped or a praise event supplies a position.
     */
    private int cerrentSelectPosition = -1;
    ReportDialog reportDialog;

    List<CircleBean> circleList;


    ShareDialog shareDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below receive
        // events for the fragment's whole lifetime, even while its view is not shown.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (circleDialog != null){
            circleDialog.dismiss();
            circleDialog = null;
        }
        if (guanZhuDialog != null){
            guanZhuDialog.dismiss();
            guanZhuDialog = null;
        }
        // Cancelled so its onFinish does not touch rlNew after the fragment is gone.
        if (countTimer != null){
            countTimer.cancel();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initView() {
        recommendList = new ArrayList<>();
        circleList = new ArrayList<>();
        bannerList = new ArrayList<>();
        // The banner layout is inflated to reach the XBanner and its container; the container's
        // height is fixed at 110 dp converted to pixels.
        header = View.inflate(getContext(), R.layout.fragment_adv_banner, null);
        xbanner = header.findViewById(R.id.xbanner);
        llXbanner = header.findViewById(R.id.ll_xbanner);
        llXbanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dip2px(getContext(), 110)));

        //设置图片加载器
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Each banner image is loaded with 10 dp rounded corners and a placeholder
                    // that shows until Glide finishes.
                    RequestOptions myOptions =
                            RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(getContext(), 10)));
                    Glide.with(getContext()).load(((BannerBean)model).getXBannerUrl()).apply(myOptions).placeholder(R.mipmap.default_img).into((ImageView) view);
            }
        });

        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Bounds check against myAdv's images: myAdv is null before setBannerData runs,
                // and it may hold fewer images than the tapped position.
                if (myAdv!=null&&myAdv.getImages()!=null&&myAdv.getImages().size()>position){
                    Utils.clickAdImage(myAdv.getImages().get(position).getLinkType(), myAdv.getImages().get(position).getUrl(), myAdv.getImages().get(position).getAndroid(), getContext());
               }
            }
       });


        rcRecommendlist.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over recommendList itself, so later code edits this list and then
        // calls the adapter's notify methods. Change animations are turned off next, so the many
        // notifyItemChanged calls rebind rows without a cross-fade.
        recommendAdapter = new MainRecommendAdapter(recommendList, getActivity());
        rcRecommendlist.setAdapter(recommendAdapter);
        ((SimpleItemAnimator)rcRecommendlist.getItemAnimator()).setSupportsChangeAnimations(false);

        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored first so the presenter callbacks and EventBus handlers that follow from
                // this tap know which row to update.
                cerrentSelectPosition = position;
                 switch (view.getId()) {
                     case R.id.iv_image:
                     case R.id.iv_shuimage:
                         // Copies the item's image URLs into an ArrayList for the intent extra;
                         // the viewer always opens at index 0, whichever image view was tapped.
                         ArrayList<String>  images = new ArrayList<>();
                         for (String image : recommendList.get(position).getImage()) {
                             images.add(image);
                         }
                         Intent intent = new Intent(getActivity(), EnlargePictureActivity.class);
                         intent.putStringArrayListExtra("imageList",images);
                         intent.putExtra("index",0);
                         getActivity().startActivity(intent);
                         break;
                    case R.id.iv_moreoperation:
                         // Logged-out users are sent to login instead of getting the menu.
                         if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                             Utils.startToLogin();
                             return;
                         }
                          if (view.getId() == R.id.iv_moreoperation) {
                              // Any earlier report dialog is dismissed and dropped, so only one is
                              // open at a time.
                              if (reportDialog != null){
                                  reportDialog.dismiss();
                                  reportDialog = null;
                              }

                              // 自己发布的普通动态(dataType==2)算圈主
                              int proprietor = 0;

                              // proprietor becomes 1 only when dataType is 2 and the item's userId
                              // equals the logged-in user's id; every other item passes 0.
                              if (recommendList.get(position).getDataType() == 2 &&recommendList.get(position).getUserId().equals(PreferenceUtils.getUserId())) {
                                  proprietor = 1;
                              }

                              reportDialog = new ReportDialog(getActivity(), recommendList.get(position).getId(), "0", recommendList.get(position).getIsCollection(),recommendList.get(position).getDataType(), proprietor,0, 3);
                              reportDialog.show();
                            }
                         break;
                    case R.id.iv_touxiang:
                        startUserInfoDetail(position);
                        break;
                    case R.id.likeview:
                            // Sends the request that matches the current isPraise flag, without
                            // changing the local count.
                            if (recommendList.get(position).getIsPraise() == 0) {
                                presenter.addPraise(recommendList.get(position).getId(),recommendList.get(position).getDataType());
                                 } else {
                                presenter.delPraise(recommendList.get(position).getId(),recommendList.get(position).getDataType());
                                }
                        break;
                    case R.id.ll_circle:
                       if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                           // Both branches build the same params and open the same circle page, so
                           // being logged out does not change where this tap leads.
                           String urlparames = "&id=" + recommendList.get(position).getCircleId() + "&isApp=true";
                           startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/CircleDetail").putExtra("pareams", urlparames));
                           return;
                      } else {
                           String url  = "&id=" + recommendList.get(position).getCircleId() + "&isApp=true";
                           startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/CircleDetail").putExtra("pareams", url));
                         }
                        break;
                    case R.id.ll_dianzan:
                         if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                             // Sets the global isNeesRefresh flag before login; the Refresh_Page
                             // handler clears it when it reloads the feed.
                             GlobalUtil.isNeesRefresh = true;
                             Utils.startToLogin();
                      return;
                         }
                           // Optimistic update: the row's flag and count change before the request
                           // is sent. For example, isPraise 0 with count 7 becomes 1 with 8, and
                           // unpraising takes 8 back to 7. setPraiseResult or an error callback
                           // then redraws the row.
                           if (recommendList.get(position).getIsPraise() == 0) {
                            recommendList.get(position).setIsPraise(1);
                               recommendList.get(position).setIsPraising(1);
                               recommendList.get(position).setPraiseCount(recommendList.get(position).getPraiseCount() + 1);
                               presenter.addPraise(recommendList.get(position).getId(),recommendList.get(position).getDataType());
                            }else{
                            recommendList.get(position).setIsPraise(0);
                            recommendList.get(position).setPraiseCount(recommendList.get(position).getPraiseCount() - 1);
                                presenter.delPraise(recommendList.get(position).getId(),recommendList.get(position).getDataType());
                           }
                       break;
                    case R.id.ll_guanzhu:
                        if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                            GlobalUtil.isNeesRefresh = true;
                            Utils.startToLogin();
                            return;
                        }
                        cerrentSelectPosition = position;
                         // Set to 1 while the follow request is in flight; setFollowResult, or
                         // code 641 in the error callbacks, sets it back to 0.
                         recommendList.get(cerrentSelectPosition).setIsCanClikeGuanZhuUser(1);
                        // Follow status 0 follows the user at once. Any other status asks through
                        // CancelGuanZhuDialog, and the unfollow request is sent by
                        // cancelGuanZhuMessage when a Recomment_Cancel_GuanZhu event arrives.
                        if (recommendList.get(position).getFollowStatus() == 0) {
                            presenter.followUser(1,recommendList.get(position).getUserId());
                        }else{
                            // The dialog is created once and reused; onDestroy dismisses it.
                            if (guanZhuDialog == null) {
                                guanZhuDialog = new  CancelGuanZhuDialog(getContext(), 3);
                            }
                            guanZhuDialog.show();
                        }
                             break;
                     case R.id.ll_share:
                         if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                             Utils.startToLogin();
                             return;
                         }

                         // dataType 1 shares a RealTimeInfo link with the title, type "1" and the
                         // first entry of getImgList. Other types share a DynamicDetail link with
                         // the dynamic text, type "2" and the first entry of getImage. With no
                         // images, the image argument stays an empty string.
                         if (recommendList.get(position).getDataType() == 1 ) {
                             String url = WebBaseUrl.baseUrl+"/#/RealTimeInfo?id=" + recommendList.get(position).getId()+"&isApp=false";
                             String image = "";
                             if (recommendList.get(position).getImgList() != null && recommendList.get(position).getImgList().size() > 0) {
                                 image = recommendList.get(position).getImgList().get(0);
                             }
                             shareDialog = new ShareDialog(getContext(), getActivity(), recommendList.get(position).getId(), recommendList.get(position).getTitle(), "1", url, image, 3);
                             shareDialog.show();
                         }else{
                             String url = WebBaseUrl.baseUrl+"/#/DynamicDetail?id=" + recommendList.get(position).getId()+"&isApp=false";
                             String  image = "";
                             if (recommendList.get(position).getImage() != null && recommendList.get(position).getImage().size() > 0) {
                                 image = recommendList.get(position).getImage().get(0);
                             }
                             shareDialog = new ShareDialog(getContext(), getActivity(), recommendList.get(position).getId(), recommendList.get(position).getDynamicContent(), "2", url, image, 3);
                             shareDialog.show();
                         }
                         break;
                }
            }
        });

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // Row taps open a web detail page chosen by dataType: 1 opens RealTimeInfo, 2 opens
              // DynamicDetail and 3 opens ArticleDetail. Any other value, such as the banner row's
              // dataType 4, does nothing.
              if (recommendList.get(position).getDataType() == 1) {
                    startInfoDetail(position);
                } else if (recommendList.get(position).getDataType() == 2) {
                    startTreadDetail(position);
                }
                else if (recommendList.get(position).getDataType() == 3) {
                        String url  = "&id=" + recommendList.get(position).getId() + "&isApp=true";
                        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/ArticleDetail").putExtra("pareams", url));
                    }
            }
        });
        recommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested after a 1000 ms delay, posted through a new Handler
                // on the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                 }
                }, 1000);
            }
        },rcRecommendlist);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and sets isRefresh, so setRecomentList shows
                // rlNew and finishes the refresh animation.
                pageNum = 1;
                isRefresh = true;
                presenter.getArticleDynamicList(pageNum, pageSize,0);
            }
        });



    }

    private void startTreadDetail(int position) {
        // Detail pages open in WebViewActivity with a hash route and a params string such as
        // "&id=42&isApp=true".
        String url  = "&id=" + recommendList.get(position).getId() + "&isApp=true";
        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/DynamicDetail").putExtra("pareams", url));
    }

    private void startInfoDetail(int position) {
        String url  = "&id=" + recommendList.get(position).getId() + "&isApp=true";
        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/RealTimeInfo").putExtra("pareams", url));
    }

    private void startUserInfoDetail(int position) {
        // Uses the author's userId as the id param, not the item id.
        String url  = "&id=" + recommendList.get(position).getUserId() + "&isApp=true";
        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/UserDetail").putExtra("pareams", url));
    }

    @Override
    protected void requestData() {
        // Only a logged-in user whose GuidePage3 preference is null, empty or "0" triggers
        // getGuidePage; the feed's first page is requested either way.
        if (!TextUtils.isEmpty(PreferenceUtils.getToken())) {
            // 如果没有引导过，调用引导推荐
            if (PreferenceUtils.getGuidePage3() ==null ||((TextUtils.isEmpty(PreferenceUtils.getGuidePage3()) || PreferenceUtils.getGuidePage3().equals("0")))) {
                presenter.getGuidePage();
            }
        }
        presenter.getArticleDynamicList(pageNum, pageSize,0);
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, a hideSkeleton call is scheduled 30 seconds
        // later as a fallback, so the skeleton goes away even when no page-1 response has hidden
        // it.
        if (isVisibleToUser) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSkeleton();
                }
            },30000);
          viewIsCreate = true;
        }
    }

    @Override
    public void setCircleList(List<CircleBean> circleList) {
        try {
            // Copies the circles into the fragment's own list. A null argument throws inside the
            // try and is ignored, which leaves the list cleared and shows no dialog.
            this.circleList.clear();
            this.circleList.addAll(circleList);
            // Any dialog from an earlier call is closed first, and a new one is shown only when
            // there is at least one circle.
            if (circleDialog != null){
                circleDialog.dismiss();
                circleDialog = null;
            }
            if (this.circleList!=null&&this.circleList.size()>0){
                circleDialog = new RecommendCircleDialog(getContext(), this.circleList);
                circleDialog.show();
            }
        }catch (Exception e){}

    }

    @Override
    public void setRecomentList(List<MainRecommendBean> recomentList, boolean isLastPage) {
        try {
            // For a non-empty page, page 1 replaces the list and later pages are appended through
            // addData.
            if (recomentList != null && recomentList.size() > 0) {
                if (pageNum == 1) {
                    // The banner is requested again on every first-page load; setBannerData
                    // inserts a banner row at index 0 when it gets images.
                    presenter.getAvdBanner("AdCode_DynamicPage");
                    // rlNew is shown only after a pull-to-refresh, and the CountTimer's onFinish
                    // hides it again; any previous timer is cancelled first so only one timer
                    // controls rlNew.
                    if (isRefresh) {
                        rlNew.setVisibility(View.VISIBLE);
                        if (countTimer != null){
                            countTimer.cancel();
                        }

                        countTimer = new CountTimer(3000, 1000);
                        countTimer.setOnCountTime(new CountTimer.OnCountTime() {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                rlNew.setVisibility(View.GONE);
                            }
                        });
                        countTimer.start();
                    }
                    recommendList.clear();
                    recommendList.addAll(recomentList);
                    refreshLayout.finishRefresh(true);
                    isRefresh = false;
                    hideSkeleton();
                    // Footers from an earlier last page are removed, so a refreshed list does not
                    // keep the end-of-list footer.
                    recommendAdapter.removeAllFooterView();
                } else {
                    recommendAdapter.addData(recomentList);
                }
                recommendAdapter.notifyDataSetChanged();
                // Example: page 1 with 10 items and isLastPage false keeps load-more enabled. Page
                // 2 with 4 items and isLastPage true appends them, ends load-more, disables it and
                // adds the footer.
                if (isLastPage) {
                    recommendAdapter.loadMoreEnd(false);
                    recommendAdapter.setEnableLoadMore(false);
                    recommendAdapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview, null));
                } else {
                    recommendAdapter.setEnableLoadMore(true);
                }
                recommendAdapter.loadMoreComplete();
            }
            else {
                // An empty or null page 1 empties the feed but still requests the banner and ends
                // the refresh; an empty later page only ends load-more.
                if (pageNum == 1) {
                    presenter.getAvdBanner("AdCode_DynamicPage");
                    recommendList.clear();
                    refreshLayout.finishRefresh(true);
                    isRefresh = false;
                    hideSkeleton();
                    recommendAdapter.removeAllFooterView();
                }

                recommendAdapter.notifyDataSetChanged();
                recommendAdapter.loadMoreEnd(false);
            }
        }catch (Exception e){}

    }

    @Override
    public void setFollowResult(int status) {
        // The result applies first to the tapped row and then to every row by the same author. If
        // that user's posts sit at rows 2 and 5, following from row 2 also updates and redraws row
        // 5.
        recommendList.get(cerrentSelectPosition).setIsCanClikeGuanZhuUser(0);
        recommendList.get(cerrentSelectPosition).setFollowStatus(status);
        for (int i = 0;i< recommendList.size();i++){
           if (recommendList.get(i).getUserId()!=null&&recommendList.get(i).getUserId().equals(recommendList.get(cerrentSelectPosition).getUserId())){
               recommendList.get(i).setFollowStatus(status);
               recommendAdapter.notifyItemChanged(i);
           }

        }
    }

    @Override
    public void setPraiseResult(int status) {
        // For ll_dianzan, the count and isPraise were already changed at tap time; this only
        // clears the in-flight flag and redraws the row.
        recommendList.get(cerrentSelectPosition).setIsCanClikeDianZan(0);
        recommendAdapter.notifyItemChanged(cerrentSelectPosition);
    }

    @Override
    public void setGuidePageResult() {
        // Rechecks the guide flag and only then asks the presenter for recommended circles;
        // setCircleList is the view callback that shows circles in a dialog.
        if (PreferenceUtils.getGuidePage3() == null ||(TextUtils.isEmpty(PreferenceUtils.getGuidePage3()) || PreferenceUtils.getGuidePage3().equals("0"))) {
            presenter.queryRecommendCircleList();
        }
    }

    @Override
    public void setBannerData(AdvertisementBean advertisementBean) {
         try {
             bannerList.clear();
             this.myAdv = advertisementBean;
             if (advertisementBean!=null){
                 // Each image becomes a BannerBean. myAdv is stored even when null, so clicks
                 // always see the latest ad, and addBanner runs only if at least one image was
                 // found.
                 for (AdvertisementBean.ImagesBean imagesBean:advertisementBean.getImages()){
                     bannerList.add(new BannerBean(imagesBean.getImage()));
                 }
             }
             if (bannerList!=null&&bannerList.size()>0){
                 addBanner();
             }
         }catch (Exception e){}

    }


    @Override
    public void onNetWorkError(int code) {
        // A running pull-to-refresh or load-more is ended first.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
            isRefresh = false;
        }
        // Code 624 on any page after the first reports a load-more failure. Code 641 clears the
        // in-flight follow flag on the selected row, and 645 or 646 clears the praise flag.
        if (code == 624 && pageNum > 1) {
            recommendAdapter.loadMoreFail();
        }
        if (code == 641){
            recommendList.get(cerrentSelectPosition).setIsCanClikeGuanZhuUser(0);
        }else if (code == 645 || code == 646){
            recommendList.get(cerrentSelectPosition).setIsCanClikeDianZan(0);
        }
        recommendAdapter.notifyItemChanged(cerrentSelectPosition);
    }

    @Override
    public void onServiceError(int code) {
        // Same flag clearing as onNetWorkError, without touching the refresh or load-more state.
        if (code == 641){
            recommendList.get(cerrentSelectPosition).setIsCanClikeGuanZhuUser(0);
        }else if (code == 645 || code == 646){
            recommendList.get(cerrentSelectPosition).setIsCanClikeDianZan(0);
        }
        recommendAdapter.notifyItemChanged(cerrentSelectPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishMessage(MessageEvent event) {
        if (event != null && event.getType() == EventTypeUtil.Refresh_Page) {
            // Refresh_Page reloads from page 1 and clears the global refresh flag; isRefresh is
            // not set here, so rlNew stays hidden.
            GlobalUtil.isNeesRefresh = false;
            pageNum = 1;
            presenter.getArticleDynamicList(pageNum, pageSize,0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddPraiseMessage(MessageEvent event) {
        if (event != null && event.getType() == EventTypeUtil.Add_InfoAndTread_Praise) {
            String addPraiseMessage  = event.getMessage();
            // The event carries the item as JSON plus its row position. The position is stored so
            // setPraiseResult and the error callbacks update that row.
            selectRecomment = JSON.parseObject(addPraiseMessage,MainRecommendBean.class);
            cerrentSelectPosition = event.getPosition();
            presenter.addPraise(selectRecomment.getId(),selectRecomment.getDataType());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DelPraiseMessage(MessageEvent event) {
        if (event != null && event.getType() == EventTypeUtil.Del_InfoAndTread_Praise) {
            String delPraiseMessage  = event.getMessage();
            selectRecomment = JSON.parseObject(delPraiseMessage,MainRecommendBean.class);
            cerrentSelectPosition = event.getPosition();
            presenter.delPraise(selectRecomment.getId(),selectRecomment.getDataType());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataPageMessage(MessageEvent event) {
        if (event != null && event.getType() == EventTypeUtil.Update_RecomentPage_Info) {
            // Operation type 1 removes the selected row, and notifyItemRangeChanged then rebinds
            // the rows after it so their positions stay correct. Otherwise the message must be
            // non-null, and "add" or "del" sets the collection flag.
            if (event.getOperationType() ==1){
                // 操作类型1：删除
                recommendList.remove(cerrentSelectPosition);
                recommendAdapter.notifyItemRemoved(cerrentSelectPosition);
                recommendAdapter.notifyItemRangeChanged(cerrentSelectPosition, recommendList.size());
            }else if (event.getMessage().equals("add")){
                recommendList.get(cerrentSelectPosition).setIsCollection(1);
                recommendAdapter.notifyItemChanged(cerrentSelectPosition);
            }else if (event.getMessage().equals("del")){
                recommendList.get(cerrentSelectPosition).setIsCollection(0);
                recommendAdapter.notifyItemChanged(cerrentSelectPosition);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareMessage(MessageEvent event) {
        if (event != null && event.getType() == EventTypeUtil.Share_Recomment) {
               // A share of a dataType 1 item raises spreadCount by one; any other type raises
               // shareCount by one. Both apply to the selected row.
               if (recommendList.get(cerrentSelectPosition).getDataType() == 1) {
                   recommendList.get(cerrentSelectPosition).setSpreadCount(recommendList.get(cerrentSelectPosition).getSpreadCount() + 1);
               } else{
                    recommendList.get(cerrentSelectPosition).setShareCount(recommendList.get(cerrentSelectPosition).getShareCount() + 1);
                 }
               recommendAdapter.notifyItemChanged(cerrentSelectPosition);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelGuanZhuMessage(MessageEvent event) {
        if (event != null && event.getType() == EventTypeUtil.Recomment_Cancel_GuanZhu) {
            // Sends the unfollow for the author at cerrentSelectPosition; setFollowResult then
            // spreads the new status to that author's other rows.
            presenter.followUser(0, recommendList.get(cerrentSelectPosition).getUserId());
        }

    }

    /**
     * 请求更多动态列表
     */
    private void loadMore() {
               // Advances the page before requesting it; setRecomentList uses a pageNum other than
               // 1 to append rather than replace.
               pageNum++;
               presenter.getArticleDynamicList(pageNum, pageSize,0);
    }

    private void hideSkeleton() {
        try {
            // The null check lets this run from the delayed runnable when the view is not bound;
            // any exception is ignored.
            if (rlSkeleton !=null) {
                rlSkeleton.setVisibility(View.GONE);
            }
        }catch (Exception e) {}
    }

    public void addBanner() {
        MainRecommendBean  mainRecommendBean = new MainRecommendBean();
        // A synthetic row with dataType 4 holds the ad and its image list. It is put at index 0,
        // which shifts every feed row's index by one; the position-based handlers use those
        // shifted indices directly.
        mainRecommendBean.setDataType(4);
        mainRecommendBean.setAdvertisementBean(myAdv);
        mainRecommendBean.setBannerList(bannerList);
        recommendList.add(0,mainRecommendBean);
        recommendAdapter.notifyDataSetChanged();
    }


    public void showRecomendCircleDialog() {
        // Public entry point for the same guide check as requestData, without loading the feed.
        if (!TextUtils.isEmpty(PreferenceUtils.getToken()) ) {
            // 如果没有引导过，调用引导推荐
            if (PreferenceUtils.getGuidePage3() ==null ||((TextUtils.isEmpty(PreferenceUtils.getGuidePage3()) || PreferenceUtils.getGuidePage3().equals("0")))) {
                presenter.getGuidePage();
            }
        }
    }
}
