/*
 * Runs the job home screen: a district label, an ad banner, a consultant avatar strip, publish
 * buttons, and a two-page ViewPager of RecruitAndWorkFragment lists under a MagicIndicator tab
 * bar. initView reads the cached identity and district, wires the banner and pull-to-refresh, then
 * calls initData, which builds the tabs and pages and asks JobMainPresenter for user info, job
 * info, consultants and ads. The presenter answers through the JobMainContract.View callbacks
 * further down. EventBus subscribers react to filter, district, identity and refresh events by
 * reloading both pages and updating the filter label. The identity string chooses boss or worker
 * mode, which sets the ad key, the page type and which header rows are shown.
 */
package com.melrobex.kk.ui.job;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.BannerBean;
import com.melrobex.kk.bean.UserBean;
import com.melrobex.kk.bean.UserJobBean;
import com.melrobex.kk.bean.job.ConsultantBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.job.contract.JobMainContract;
import com.melrobex.kk.ui.job.presenter.JobMainPresenter;
import com.melrobex.kk.ui.login.SetUserAvatarAndNicknameActivity;
import com.melrobex.kk.ui.others.SwitchStatusActivity;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.utils.DensityUtil;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.toastutil.ToastUtils;
import com.melrobex.kk.widget.citypicker.model.City;
import com.melrobex.kk.utils.EventTypeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobMainFragment extends BaseMvpFragment<JobMainPresenter> implements JobMainContract.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_work_complete)
    TextView tvWorkComplete;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.ll_changelocation)
    LinearLayout llChangelocation;
    @BindView(R.id.tv_reallocation)
    TextView tvReallocation;
    @BindView(R.id.id_fjm_fb_img)
    ImageView id_fjm_fb_img;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_city)
    LinearLayout llCity;//城市
    @BindView(R.id.city)
    TextView mcity;//城市名称
    @BindView(R.id.ll_work)
    LinearLayout llWork; //找工作
    @BindView(R.id.rl_consultant)
    RelativeLayout rlConsultant;  //顾问信息
    @BindView(R.id.img_consultant1)
    ImageView consultantHead1;
    @BindView(R.id.img_consultant2)
    ImageView consultantHead2;
    @BindView(R.id.img_consultant3)
    ImageView consultantHead3;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;//筛选
    @BindView(R.id.tv_zhaogong)
    TextView tvZhaogong;//发招工按钮
    @BindView(R.id.tv_zhaohuo)
    TextView tvZhaohuo;//发招活按钮
    //广告位
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.rl_operation)
    RelativeLayout rlOperation;

    /**
     * zgFragment is page 0 and zhFragment is page 1; both are created or restored in
     * updateIdentityShow(false), and the event handlers dereference them, so those handlers rely
     * on initData having already run.
     */
    private RecruitAndWorkFragment zgFragment, zhFragment;
    /**
     * Reused across setBannerData calls: it is cleared rather than reallocated, and it keeps the
     * same order as myAdv's images.
     */
    private List<BannerBean> bannerList;
    /**
     * Backs the FragmentPagerAdapter and always holds zgFragment at index 0 and zhFragment at
     * index 1 after updateIdentityShow(false).
     */
    private List<Fragment> fragmentPages;
    /**
     * Index of the visible page, kept by the page listener and setCurrentTabIndex; it is passed to
     * the filter screen so that screen knows which list it filters.
     */
    private int currentSelectPosition = 0;
    /**
     * Chooses what tv_zhaohuo opens: the card detail page when true, the add-apply-job page
     * otherwise; set by setIsPublishFindWork and onResume.
     */
    boolean isPublishFindWork = false;
    /**
     * False until the first logged-in onVisible, which uses it to call queryUserOldHire once and
     * to hold the identity re-check back to later visible events.
     */
    boolean isFirstGet = false;
    /**
     * A value starting with "1" means boss mode (isBoss); an empty value or "0" means no identity
     * has been chosen yet (shouldCheckIdentity).
     */
    private String identity = "";
    /**
     * Tab titles; the size of this list is the tab count the navigator adapter reports.
     */
    List<String> mTitleList;
    /**
     * Latest advertisement passed to setBannerData; the banner click handler reads its images by
     * the clicked position.
     */
    AdvertisementBean myAdv;
    /**
     * Set whenever the lists are reloaded; the next page switch shows a one-time "updated" toast
     * and clears it.
     */
    private boolean showRefreshToast = false;
    /**
     * Set when the user is sent to choose an identity or an avatar, so onVisible fetches user info
     * again once they come back.
     */
    private boolean shouldRefreshUserInfo = false;
    /**
     * Set before opening the add-apply-job page, so onVisible fetches job info again on return and
     * the buttons can then open the new card.
     */
    private boolean shouldRefreshJobInfo = false;

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册eventbus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑eventbus
        EventBus.getDefault().unregister(this);
        // The receiver was registered on the application context in initView, so it is
        // unregistered on that same context.
        KKApplication.getContext().unregisterReceiver(mRecevier);
    }

    @Override
    protected JobMainPresenter createPresenter() {
        return new JobMainPresenter();
    }

    @Override
    protected void initView() {
        // The cached identity is read first so that isBoss, used inside initData, picks the right
        // mode before the server replies.
        identity = PreferenceUtils.getIdentity();
        mTitleList = new ArrayList<>();
        fragmentPages = new ArrayList<>();
        // A saved district wins. Without one, the located city's district is used if cityIsChange
        // has already supplied a city, otherwise a fixed default city name. setAddrText saves the
        // chosen text back and posts a list reload.
        String districtName = LocationPreferenceUtils.getPrefsStringValue("select_chengdu_district");
        if (TextUtils.isEmpty(districtName)) {
            if(city != null)
                setAddrText(city.getDistrict() + "");
            else
                setAddrText("成都市");
        } else {
            setAddrText(LocationPreferenceUtils.getPrefsStringValue("select_chengdu_district"));
        }

        // Routes the two actions "change_addr" and "first_location" to mRecevier for as long as it
        // stays registered.
        IntentFilter it = new IntentFilter();
        it.addAction("change_addr");
        it.addAction("first_location");
        KKApplication.getContext().registerReceiver(mRecevier, it);

        //未登录时直接显示可发布的状态
        if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
            // Without a login token, the button shows the publish-find-work label instead of the
            // card label.
            setButtonContent(false);
        } else {
            // A non-empty cached flag means the user has already published, so no request is sent;
            // otherwise the presenter is asked and replies through setIsPublishFindWork.
            if (PreferenceUtils.getPrefsStringValue("isPublishFindWork", "", getContext()) != null && !TextUtils.isEmpty(PreferenceUtils.getPrefsStringValue("isPublishFindWork", "", getContext()))) {
                setButtonContent(true);
            } else {
                presenter.getIsPublishFindWork();
            }
        }

        // XBanner 取得图片之后  放入图片
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The item layout given to setBannerData supplies iv_image; an item without it is
                // left unloaded rather than failing.
                RoundedImageView img = view.findViewById(R.id.iv_image);
                if (img != null) {
                    Glide.with(getActivity())
                            .load(((BannerBean) model).getXBannerUrl())
                            .placeholder(R.mipmap.default_img)
                            .into(img);
                }
            }
        });
        //XBanner点击事件
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // bannerList is built from myAdv's images in the same order, so the banner
                // position indexes the matching image; the size check covers the case where myAdv
                // changed to fewer images.
                if (myAdv != null && myAdv.getImages() != null && myAdv.getImages().size() > position) {
                    Utils.clickAdImage(myAdv.getImages().get(position).getLinkType(), myAdv.getImages().get(position).getUrl(), myAdv.getImages().get(position).getAndroid(), getContext());
                }
            }
        });

        // Pull-to-refresh always ends two seconds later inside refreshAllData, whether or not
        // anything was reloaded.
        refreshLayout.setOnRefreshListener(layout -> refreshAllData());
        // Called last because it creates zgFragment and zhFragment, which the event handlers and
        // refreshAllData dereference.
        initData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so that a flag cached while another screen was open switches the
        // button to the card label; the else branch changes only the text and leaves
        // isPublishFindWork as it was.
        if (PreferenceUtils.getPrefsStringValue("isPublishFindWork", "", getContext()) != null && !TextUtils.isEmpty(PreferenceUtils.getPrefsStringValue("isPublishFindWork", "", getContext()))) {
            setButtonContent(true);
            isPublishFindWork = true;
        } else {
            setButtonContent(false);
        }
    }

    private void initData() {
        // Cleared first so that a repeated call does not double the tab titles.
        mTitleList.clear();
        mTitleList.add("推荐");
        mTitleList.add("最新");
        initMagicIndicator7();
        // false selects the build path: it creates the pages and the adapter instead of resetting
        // existing ones.
        updateIdentityShow(false);

        presenter.getUserInfo();
        presenter.getLoginUserJobInfo();
        presenter.getConsultantList();
        // Boss mode loads the "ToB" ad slot and worker mode the "ToC" slot; updateIdentityShow and
        // refreshAllData repeat the same mapping.
        String AdKey = isBoss() ? "AdCode_RecruitmentToB" : "AdCode_RecruitmentToC";
        presenter.getAdInfo(AdKey);
    }

    /**
     * Last city passed to cityIsChange; the change-location click switches the address to it.
     */
    City realCity;
    @OnClick({R.id.ll_city, R.id.et_search, R.id.ll_shaixuan, R.id.rl_consultant, R.id.tv_zhaogong, R.id.tv_zhaohuo, R.id.ll_work,
            R.id.id_fjm_fb_img, R.id.tv_work_complete, R.id.ll_changelocation,R.id.img_recruitment})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_city:  // 选择城市
                intent = new Intent(getContext(), JobChangeChengduDistrictActivity.class);
                // Passes the currently shown label so the district picker knows the current
                // choice.
                intent.putExtra("currentCity", mcity.getText().toString());
                getContext().startActivity(intent);
                break;
            case R.id.ll_shaixuan:
                // The visible page index tells the filter screen which list's conditions it edits.
                getContext().startActivity(new Intent(getContext(), JobsScreeningConditionsActivity.class).putExtra("Recruit_Or_Work", currentSelectPosition));
                break;
            case R.id.et_search:  //搜索
                intent = new Intent(getContext(), SearchRecruitAndWorkActivity.class);
                intent.putExtra("isBoss", isBoss());
                getContext().startActivity(intent);
                break;
            case R.id.ll_work:
                break;
            case R.id.rl_consultant:  //顾问
                intent = new Intent(getContext(), ConsultantListActivity.class);
                // The cast lets the list travel as an extra; it throws at run time if the
                // presenter delivered a list type that is not Serializable, and a null list passes
                // through as null.
                intent.putExtra("dataList", (Serializable) consultantList);
                getContext().startActivity(intent);
                break;
            case R.id.tv_work_complete:
                // With a hunt id, opens the user's card, e.g. id "42" gives pareams "&id=42".
                // Without one, opens the add page and flags a job info reload for onVisible.
                if (userJobInfo != null && !TextUtils.isEmpty(userJobInfo.getHuntId())) {
                    String pareams = "&id=" + userJobInfo.getHuntId();
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/MyCard").putExtra("pareams", pareams));
                } else {
                    shouldRefreshJobInfo = true;
                    getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/addApplyJob"));
                }
                break;
            case R.id.tv_zhaogong:  //发布招工
                intent = new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/addRecruitment");
                getContext().startActivity(intent);
                break;
            case R.id.tv_zhaohuo:   //发布招活
                // Published users see their card; the others are sent to the add-apply-job page,
                // with a job info reload flagged for their return.
                if (isPublishFindWork) {
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/CardDetail").putExtra("pareams", "&id=&isApp=true"));
                } else {
                    shouldRefreshJobInfo = true;
                    getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/addApplyJob"));
                }
                break;
            case R.id.ll_changelocation:
                // Changing the location needs a login; the method returns before the prompt is
                // hidden, so the prompt stays visible.
                if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    Utils.startToLogin();
                    return;
                }
                llChangelocation.setVisibility(View.GONE);
                // Uses realCity's name, so this click depends on cityIsChange having run first.
                setAddrText(realCity.getName());
                Utils.changeLoactaion(realCity);
                break;
            case R.id.img_recruitment:
                if (isBoss()){
                    // The boss homepage also receives the cached identity as a query parameter.
                    intent = new Intent(getContext(),WebViewActivity.class).putExtra("webview_url", "/#/BossHomepage").putExtra("pareams","&identity="+identity);
                    getContext().startActivity(intent);
                }else{
                    intent = new Intent(getContext(),WebViewActivity.class).putExtra("webview_url","/#/RecruitmentHomepage");
                    getContext().startActivity(intent);
                }
                break;
            case R.id.id_fjm_fb_img:
                // Bosses go straight to recruitment publishing, and the break skips the worker
                // logic below.
                if (isBoss()) {  //老板发布
                    getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/addRecruitment"));
                    break;
                }

                // Workers without a hunt id are sent to create an application and a job info
                // reload is flagged; workers with one see their card.
                if (userJobInfo == null || TextUtils.isEmpty(userJobInfo.getHuntId())) {
                    shouldRefreshJobInfo = true;
                    getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/addApplyJob"));

                } else {
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/CardDetail").putExtra("pareams", "&id=&isApp=true"));
                }
                break;
        }
    }

    /**
     * Builds the tab bar from mTitleList and keeps it in step with the ViewPager through
     * FragmentContainerHelper, which is told about each page selection.
     */
    private void initMagicIndicator7() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows mTitleList, so titles must be filled before the navigator is
                // set.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());
                // 加载R.layout.item_circle_main_page_indicator作为标题
                commonPagerTitleView.setContentView(R.layout.item_circle_main_page_indicator);

                final TextView titleContentView = commonPagerTitleView.findViewById(R.id.tv_title);
                RelativeLayout titleContentcon = commonPagerTitleView.findViewById(R.id.rl_bg);
                // The height of 38dp is converted to pixels, while the right margin of 10 is
                // passed as raw pixels.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dip2px(getContext(), 38f));
                layoutParams.setMargins(0, 0, 10, 0);
                titleContentcon.setLayoutParams(layoutParams);
                titleContentView.setText(mTitleList.get(index));
                // Selection changes only the weight and colour, bold dark versus regular grey; the
                // size stays 15sp in both states, so the tab width does not jump.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleContentView.setTypeface(Typeface.DEFAULT_BOLD);
                        titleContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        titleContentView.setTextColor(Color.parseColor("#272727"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleContentView.setTypeface(Typeface.DEFAULT);
                        titleContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        titleContentView.setTextColor(Color.parseColor("#999999"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title only moves the ViewPager; the page listener below then
                        // moves the indicator through the helper.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline indicator under the titles.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable created without a colour is transparent, so this divider only adds 5dp
        // of space between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getContext(), 5d);
            }
        });

        // The helper animates the indicator to each selected page with a 2.0 overshoot over 300
        // ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Both branches show the same pending toast once; they differ only in which
                // publish button gets the highlighted background: page 0 highlights tv_zhaogong
                // and page 1 highlights tv_zhaohuo.
                currentSelectPosition = position;
                if (position == 0) {
                    if (showRefreshToast) {
                        showRefreshToast = false;
                        ToastUtils.show(mContext, isBoss() ? "推荐人才已更新" : "推荐岗位已更新");
                    }
                    tvZhaogong.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
                    tvZhaohuo.setBackground(getResources().getDrawable(R.drawable.btn_clear_select_bg));
                } else {
                    if (showRefreshToast) {
                        showRefreshToast = false;
                        ToastUtils.show(mContext, isBoss() ? "推荐人才已更新" : "推荐岗位已更新");
                    }
                    tvZhaohuo.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
                    tvZhaogong.setBackground(getResources().getDrawable(R.drawable.btn_clear_select_bg));
                }
                // Without this call the tab bar would not follow swipes, because the helper moves
                // only when told.
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }

    /**
     * Shows the district, saves it as the selected district and posts Get_RecruitOAndWork_List so
     * the lists reload; if the views are not bound yet, nothing is shown, saved or posted.
     */
    public void setAddrText(String text) {
        if (mcity != null) {
            mcity.setText(text);
            LocationPreferenceUtils.savePrefsStringValue("select_chengdu_district", text);
            MessageEvent me = new MessageEvent("", EventTypeUtil.Get_RecruitOAndWork_List);
            EventBus.getDefault().post(me);
        }
    }

    private City city;
    /**
     * Keeps the city both as the fallback for later resets (city) and as the target of the
     * change-location click (realCity), logs it as JSON with Gson, then shows its district.
     */
    public void cityIsChange(boolean isChange, City city) {
        Log.d("jobMain", "cityIsChange----" + new Gson().toJson(city));
        this.city = city;
        realCity = city;
        setAddrText(city.getDistrict());
    }

    private UserJobBean userJobInfo;

    /**
     * Runs only for logged-in users. On the first visible event it calls queryUserOldHire, whose
     * answer arrives in toOldHire. On later ones it fetches user info again if the identity is
     * missing or a refresh was flagged. A flagged job info reload runs on any visible event, and
     * each flag is cleared before its request is sent.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (!TextUtils.isEmpty(PreferenceUtils.getToken())) {
            if (isFirstGet) {
                if (shouldCheckIdentity() || shouldRefreshUserInfo) {
                    shouldRefreshUserInfo = false;
                    presenter.getUserInfo();
                }
            }
            if (!isFirstGet) {
                isFirstGet = true;
                presenter.queryUserOldHire();
            }
            if (shouldRefreshJobInfo) {
                shouldRefreshJobInfo = false;
                presenter.getLoginUserJobInfo();
            }
        }
    }

    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("change_addr".equals(intent.getAction())) {
            } else if ("first_location".equals(intent.getAction())) {
            }
        }
    };

    //发布招活状态 eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFindWorkMessage(MessageEvent event) {
        // EventBus delivers every posted MessageEvent to every subscriber taking that type, so
        // each handler here checks getType itself.
        if (event == null) return;

    }

    //筛选条件确认后的 eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartScreenMessage(MessageEvent event) {
        if (event == null) return;
        if (event.getType() == EventTypeUtil.Start_Screen) {
            Gson gson = new Gson();
            // 处理筛选圈子，改变筛选button的样式
            if (event.getOperationType() == 0) {
                zgFragment.getDataByCondition(0);
                zhFragment.getDataByCondition(1);
            } else {
                zgFragment.getDataByCondition(0);
                zhFragment.getDataByCondition(1);
            }
            setScreenContent(event.getOperationType());
        }else if (event.getType()==EventTypeUtil.IDENTITY_CHANGE){
            identity = PreferenceUtils.getIdentity();
            updateIdentityShow(true);
        }
    }
    /**
     * The label switches to the re-filter text when a filter is active. For pos 0 that means a
     * salary key above 0 or job keys other than exactly [0], so [0] is inactive while [0, 3] is
     * active. For other positions it means any work job keys except exactly [0].
     */
    private void setScreenContent(int pos) {
        //处理筛选按钮的问题
        boolean needResetCreenBg = false;
        if (pos == 0) {
            if (GlobalUtil.recruitSelectSalaryKey > 0) {
                needResetCreenBg = true;
            } else if (GlobalUtil.recruitSelectJobKeyList != null
                    && GlobalUtil.recruitSelectJobKeyList.size() > 0
                    && !(GlobalUtil.recruitSelectJobKeyList.size() == 1
                    && GlobalUtil.recruitSelectJobKeyList.get(0) == 0)) {
                needResetCreenBg = true;
            }
        } else {
            if (GlobalUtil.workSelectJobKeyList != null
                    && GlobalUtil.workSelectJobKeyList.size() > 0) {
                needResetCreenBg = true;
            }
            if (GlobalUtil.workSelectJobKeyList != null
                    && GlobalUtil.workSelectJobKeyList.size() == 1
                    && GlobalUtil.workSelectJobKeyList.get(0) == 0) {
                needResetCreenBg = false;
            }
        }
        if (needResetCreenBg) {
            tvShaixuan.setText("重新筛选");
        } else {
            tvShaixuan.setText("筛选");
        }
    }
    //清空筛选条件的
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClearScreenMessage(MessageEvent event) {
        // Clearing resets the label at once and reloads both lists with their default conditions.
        if (event == null) return;
        if (event.getType() == EventTypeUtil.Clear_Screen) {
            tvShaixuan.setText("筛选");
            if (event.getOperationType() == 0) {
                zgFragment.getDataByCondition(0);
                zhFragment.getDataByCondition(1);
            } else {
                zgFragment.getDataByCondition(0);
                zhFragment.getDataByCondition(1);
            }
        }
    }

    //快速跳转到招工招活fragment
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startRecruitOrWorkPageMessage(MessageEvent event) {
        // The message carries the target page index as text. Operation type 1 with index 0 or 1
        // also reloads both lists, e.g. "1" with type 1 shows page 1 and refreshes both. A message
        // that does not parse to a number is caught and ignored.
        if (event == null) return;
        if (event.getType() == EventTypeUtil.Start_RecruitOrWork_Page) {
            try {
                setCurrentTabIndex(Integer.parseInt(event.getMessage()));

                if (event.getOperationType() == 1) {
                    if (Integer.parseInt(event.getMessage()) == 0 || Integer.parseInt(event.getMessage()) == 1) {
                        zgFragment.getDataByCondition(0);
                        zhFragment.getDataByCondition(1);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Switches without animation and sets currentSelectPosition directly, because ViewPager fires
     * no onPageSelected when the index is already current.
     */
    public void setCurrentTabIndex(int index) {
        currentSelectPosition = index;
        mViewPager.setCurrentItem(index, false);
    }

    @Override
    public void setIsPublishFindWork(boolean isPublish) {
        try {
            isPublishFindWork = isPublish;
            if (isPublish) {
                PreferenceUtils.savePrefsStringValue("isPublishFindWork", "1", getContext());
            }
            setButtonContent(isPublish);
        } catch (Exception e) {

        }
    }

    @Override
    public void toOldHire(String huntId, int toCardDetailPage) {
        if (toCardDetailPage == 1) {
            //无名片
            String pareams = "&id=" + huntId;
            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/fillRecruitment").putExtra("pareams", pareams));
        } else if (toCardDetailPage == 2) {
            //有名片
            String pareams = "&id=" + huntId + "&isStock=2";
            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webview_url", "#/MyCard").putExtra("pareams", pareams));
        }
    }

    List<ConsultantBean> consultantList;

    @Override
    public void updateConsultantList(List<ConsultantBean> consultantList) {
        this.consultantList = consultantList;
        if (consultantList == null || consultantList.isEmpty()) {
            rlConsultant.setVisibility(View.GONE);
        } else {
            if (isBoss()) {
                rlConsultant.setVisibility(View.VISIBLE);
            }
            Utils.loadCircleImg(null, consultantList.get(0).picture, consultantHead1);
            consultantHead2.setVisibility(View.GONE);
            consultantHead3.setVisibility(View.GONE);
            if (consultantList.size() > 1) {
                consultantHead2.setVisibility(View.VISIBLE);
                Utils.loadCircleImg(null, consultantList.get(1).picture, consultantHead2);

            }
            if (consultantList.size() > 2) {
                consultantHead3.setVisibility(View.VISIBLE);
                Utils.loadCircleImg(null, consultantList.get(2).picture, consultantHead3);
            }
        }
    }

    @Override
    public void setBannerData(AdvertisementBean advertisementBean) {
        try {
            if (bannerList == null) {
                bannerList = new ArrayList<>();
            } else {
                bannerList.clear();
            }
            this.myAdv = advertisementBean;
            if (advertisementBean != null) {
                for (AdvertisementBean.ImagesBean item : advertisementBean.getImages()) {
                    bannerList.add(new BannerBean(item.getImage()));
                }
            }

            if (bannerList != null && bannerList.size() > 0) {
                xbanner.setVisibility(View.VISIBLE);
            } else {
                xbanner.setVisibility(View.GONE);
            }

            xbanner.setBannerData(R.layout.item_hot_activity_banner, bannerList);
            // The height keeps a 200:690 ratio to the width minus 30dp, e.g. a 1080px screen at
            // density 3 gives w = 990 and h ≈ 287.
            float w = DensityUtil.getScreenWidth(mContext) - DimensionUtil.dpToPx(30);
            float h = w * 0.28985506f;  //690 : 200
            xbanner.getLayoutParams().height = (int) h;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateUserInfo(UserBean user) {
        // A missing or "0" identity sends the user to choose one, and the refresh flag makes
        // onVisible fetch user info again on return.
        if (user.getIdentity() == null || user.getIdentity().equals("0")) {
            Intent intent = new Intent(mContext, SwitchStatusActivity.class);
            intent.putExtra("haveToken", true);
            startActivity(intent);
            shouldRefreshUserInfo = true;
        } else {
            //第一次没拿到identity，或者拿到的identity跟缓存中的有异，都需要刷新界面显示
            if (!user.getIdentity().equals(identity)) {
                identity = user.getIdentity();
                updateIdentityShow(true);
            }
            String avatar = "https://assets.example/user/default_avatar%402x.png";
            // An avatar equal to the fixed default image address sends the user to set an avatar
            // and nickname, with user info refetched on return.
            if (avatar.equals(user.getAvatar())) {
                shouldRefreshUserInfo = true;
                Intent intent = new Intent(mContext, SetUserAvatarAndNicknameActivity.class);
                intent.putExtra("haveToken", true);
                startActivity(intent);
            }
        }
    }
    @Override
    public void updateUserJobInfo(UserJobBean userJob) {
        // Stored for the card and publish clicks, which check its hunt id.
        userJobInfo = userJob;
    }

    /**
     * The parameter shadows the field of the same name; only the button text changes, not
     * isPublishFindWork.
     */
    private void setButtonContent(boolean isPublishFindWork) {
        if (tvZhaohuo != null) {
            if (isPublishFindWork) {
                tvZhaohuo.setText("我的名片");
            } else {
                tvZhaohuo.setText("我要找活");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshPageMessage(MessageEvent event) {
        if (event == null) return;
        // Refresh_Page clears the global refresh flag and asks again whether a find-work card
        // exists; the answer comes back through setIsPublishFindWork.
        if (event.getType() == EventTypeUtil.Refresh_Page) {
            GlobalUtil.isNeesRefresh = false;
            presenter.getIsPublishFindWork();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckTwoOperationExceed(MessageEvent event) {
        if (event == null) return;
        // The event message is the new district name; the screen shows it, requests a list reload,
        // arms the toast and expands the app bar.
        if (event.getType() == EventTypeUtil.Change_Chengdu_District) {
            showRefreshToast = true;
            setAddrText(event.getMessage());
            MessageEvent me = new MessageEvent("", EventTypeUtil.Get_RecruitOAndWork_List);
            EventBus.getDefault().post(me);
            appbarToTop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClearScreenMessageV230(MessageEvent event) {
        if (event == null) return;
        // Clears the filter label and reloads both lists, arming the one-time toast for the next
        // page switch.
        if (event.getType() == EventTypeUtil.Clear_Screen_V230) {
            showRefreshToast = true;
            tvShaixuan.setText("筛选");
            zgFragment.getDataByCondition(0);
            zhFragment.getDataByCondition(1);
        }
    }

    //筛选条件确认后的 eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartScreenMessagV230e(MessageEvent event) {
        if (event == null) return;
        // The filter counts as active with a salary key above 0, a non-empty job id list or a work
        // year above 0; the reset values -1, empty and -2 from updateIdentityShow all read as
        // inactive. Only an active filter expands the app bar.
        if (event.getType() == EventTypeUtil.Start_Screen_V230) {
            showRefreshToast = true;
            zgFragment.getDataByCondition(0);
            zhFragment.getDataByCondition(1);

            boolean needResetCreenBg = false;

            if (GlobalUtil.jobSelectSalaryKey > 0) {
                needResetCreenBg = true;
            } else if (GlobalUtil.jobsBeanIdList != null && GlobalUtil.jobsBeanIdList.size() > 0) {
                needResetCreenBg = true;
            }
            if (GlobalUtil.workYear > 0) {
                needResetCreenBg = true;
            }
            if (needResetCreenBg) {
                tvShaixuan.setText("重新筛选");
                appbarToTop();
            } else {
                tvShaixuan.setText("筛选");
            }
        }
    }
    /**
     * Boss mode is any identity starting with "1", so "1" is boss while "2" and "" are not.
     */
    private boolean isBoss() {
        return identity.startsWith("1");
    }

    private boolean shouldCheckIdentity() {
        return identity == null || identity.equals("") || identity.equals("0");
    }

    /**
     * The reset path (true) needs existing pages: it reloads the ad slot, clears the shared filter
     * state to its inactive values, restores the address and sets both pages' type (1 for boss, 0
     * for worker). The build path (false) creates the pages, with the extra true argument for page
     * 0 only, and installs the adapter.
     */
    private void updateIdentityShow(boolean needReset) {
        if (needReset) {
            String AdKey = isBoss() ? "AdCode_RecruitmentToB" : "AdCode_RecruitmentToC";
            presenter.getAdInfo(AdKey);

            GlobalUtil.jobSelectSalaryKey = -1;
            GlobalUtil.jobsBeanIdList.clear();
            GlobalUtil.workYear = -2;
            tvShaixuan.setText("筛选");

            if(city != null)
                setAddrText(city.getDistrict() + "");
            else
                setAddrText("成都市");

            if (isBoss()) {
                zgFragment.setTypeAndRefreshData(1);
                zhFragment.setTypeAndRefreshData(1);
                rlConsultant.setVisibility(View.VISIBLE);
                llWork.setVisibility(View.GONE);
            } else {
                zgFragment.setTypeAndRefreshData(0);
                zhFragment.setTypeAndRefreshData(0);
                rlConsultant.setVisibility(View.GONE);
                llWork.setVisibility(View.VISIBLE);
            }
            appbarToTop();
        } else {
            if (isBoss()) {
                zgFragment = new RecruitAndWorkFragment(1, true);
                zhFragment = new RecruitAndWorkFragment(1);
                rlConsultant.setVisibility(View.VISIBLE);
                llWork.setVisibility(View.GONE);
            } else {
                zgFragment = new RecruitAndWorkFragment(0, true);
                zhFragment = new RecruitAndWorkFragment(0);
                rlConsultant.setVisibility(View.GONE);
                llWork.setVisibility(View.VISIBLE);
            }
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>" and
            // reuses tagged fragments without calling getItem. Adopting restored pages keeps
            // zgFragment and zhFragment pointing at the fragments actually shown, but only when
            // both are found.
            Fragment restoredZg = getChildFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":0");
            Fragment restoredZh = getChildFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":1");
            if (restoredZg instanceof RecruitAndWorkFragment && restoredZh instanceof RecruitAndWorkFragment) {
                zgFragment = (RecruitAndWorkFragment) restoredZg;
                zhFragment = (RecruitAndWorkFragment) restoredZh;
            }
            fragmentPages.clear();
            fragmentPages.add(zgFragment);
            fragmentPages.add(zhFragment);
            mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragmentPages.get(position);
                }

                @Override
                public int getCount() {
                    return fragmentPages.size();
                }
            });
        }
    }

    /**
     * Only a logged-in user with a chosen identity reloads consultants, ads and both lists and
     * arms the toast.
     */
    private void refreshAllData() {
        if (!TextUtils.isEmpty(PreferenceUtils.getToken())) {
            if (!shouldCheckIdentity()) {
                presenter.getConsultantList();
                String AdKey = isBoss() ? "AdCode_RecruitmentToB" : "AdCode_RecruitmentToC";
                presenter.getAdInfo(AdKey);
                zgFragment.refreshData();
                zhFragment.refreshData();
                showRefreshToast = true;
            }
        }
        // The spinner is always closed after two seconds, whether or not a reload happened.
        refreshLayout.postDelayed(() -> refreshLayout.finishRefresh(), 2000);
    }

    private void appbarToTop() {
        // The cast requires the app bar to sit in a CoordinatorLayout. Setting the behavior offset
        // to 0 expands the app bar fully, and the check skips that work when it is already
        // expanded.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarBehavior.getTopAndBottomOffset() != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout that ButterKnife binds the @BindView fields against.
        return R.layout.fragment_job_main;
    }
}
