/*
 * Shows the signed-in provider's personal page: avatar and name, collection, coin and contact
 * counters, an unread-message badge, an advertisement banner and a menu list. initView sets up the
 * banner. onResume and setUserVisibleHint call presenter.start() when the page is marked visible
 * and a non-empty token is stored. The presenter then answers through the MyContract.View
 * callbacks userInfo, setMessageCount, setNewBannerData and dealCheckResult. userInfo caches the
 * parsed user in myUserInfo and the role flags that later click handlers read, so those handlers
 * see null or default values until the first response arrives.
 */
package com.melrobex.kk.ui.home;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.wj.android.colorcardview.CardView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.personal.PersonalAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.Advertisement.AdvertisementBean;
import com.melrobex.kk.bean.BannerBean;
import com.melrobex.kk.bean.MineChildBean;
import com.melrobex.kk.bean.UserBean;
import com.melrobex.kk.ui.authention.ProviderMainActivity;
import com.melrobex.kk.ui.authention.SelectAuthentionTypeActivity;
import com.melrobex.kk.ui.examination.MyExamActivity;
import com.melrobex.kk.ui.home.contract.MyContract;
import com.melrobex.kk.ui.home.presenter.MyPresenter;
import com.melrobex.kk.ui.message.MessageMainActivity;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.ui.product.MyServiceListActivity;
import com.melrobex.kk.ui.settting.SettingActivity;
import com.melrobex.kk.ui.study.StudyListActivity;
import com.melrobex.kk.ui.study.StudyRecordActivity;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.dialog.RealNameAuthentionDialog;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 服务商主页面
 *
 */
public class ProviderMainFragment extends BaseMvpFragment<MyPresenter> implements MyContract.View {

    /**
     * Host callback fired at the start of every userInfo response, before any parsing; set through
     * setFragmentInteractionListener and may stay null.
     */
    private OnFragmentInteractionListener mListener;

    @BindView(R.id.coverge)
    ImageView coverge;
    @BindView(com.huawei.android.hms.base.R.id.name)
    TextView name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    @BindView(R.id.ll_shangjia)
    LinearLayout llShangjia;
    @BindView(R.id.tv_shoucangnumber)
    TextView tvShoucangnumber;
    @BindView(R.id.tv_lianxinumber)
    TextView tvLianxinumber;
    @BindView(R.id.tv_jinbinumber)
    TextView tvJinbinumber;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.rl_myinfo)
    LinearLayout rlMyinfo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_myList)
    RelativeLayout rlMyList;

    /**
     * Holds image URLs only, in the same index order as myAdv.getImages(); the banner click
     * handler relies on that order to find the link for a clicked page.
     */
    private List<BannerBean> bannerList;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    /**
     * Menu entries from MineFragmentResHelper, rebuilt on each userInfo response; null before the
     * first one.
     */
    List<MineChildBean> data = null;

    /**
     * Role flags copied from the user info; within this class only isQiye is read later, to pick
     * the target of the provider-center menu entry.
     */
    boolean isShiming = false;
    boolean isShangjia = false;
    boolean isQiye = false;

    @BindView(R.id.rl_number)
    RelativeLayout rlNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.cd_mymingpian)
    CardView cdMymingpian;
    @BindView(R.id.cd_myzhaogong)
    CardView cdMyzhaogong;

    private Drawable drawable;
    private UserBean myUserInfo;

    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;

    @BindView(R.id.ll_renzheng)
    LinearLayout llRenzheng;

    /**
     * Dismissed and released in onDestroyView so the dialog does not outlive the fragment's view.
     */
    RealNameAuthentionDialog realNameAuthention;


    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_provider_main;
    }

    /**
     * Last advertisement given to setNewBannerData, kept so a banner click at a position can read
     * the link type and URLs of the image at the same index.
     */
    AdvertisementBean myAdv;

    /**
     * Last value passed to setUserVisibleHint; it starts false, so onResume loads nothing until
     * the hint has marked this page visible.
     */
    boolean isVisibleToUser;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initView() {
        bannerList = new ArrayList<>();
        // Each banner page inflates item_banner_image, and its iv_image view gets the BannerBean
        // URL through Glide, showing the default image until the load finishes.
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView ivImage = view.findViewById(R.id.iv_image);
                Glide.with(getActivity()).load(((BannerBean) model).getXBannerUrl()).placeholder(R.mipmap.default_img).into(ivImage);
            }
        });

        // The rounded outline is rebuilt from the view's current width and height with a 10px
        // radius, so it follows layout changes; it only crops because setClipToOutline(true)
        // follows, and outlines need API 21, hence the RequiresApi mark.
        xbanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 圆角裁剪轮廓
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10f);

            }
        });
        xbanner.setClipToOutline(true);

        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Ignores clicks whose position has no matching advertisement image, e.g. position
                // 3 when myAdv holds 3 images, and does nothing before any advertisement has
                // arrived.
                if (myAdv != null && myAdv.getImages() != null && myAdv.getImages().size() > position) {
                    Utils.clickAdImage(myAdv.getImages().get(position).getLinkType(),
                            myAdv.getImages().get(position).getUrl(),
                            myAdv.getImages().get(position).getAndroid(), getContext());
                }
            }
        });

    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as setUserVisibleHint: together they cover returning to the foreground and
        // being swiped into view, each requiring a stored non-empty token.
        if (presenter != null &&
                isVisibleToUser &&
                PreferenceUtils.getToken() != null &&
                !TextUtils.isEmpty(PreferenceUtils.getToken())) {
            presenter.start();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before the check so a later onResume knows whether the page is showing.
        this.isVisibleToUser = isVisibleToUser;
        if (presenter != null &&
                isVisibleToUser &&
                PreferenceUtils.getToken() != null &&
                !TextUtils.isEmpty(PreferenceUtils.getToken())) {
            presenter.start();
        }
    }

    @Override
    public String getPhoneNumber() {
        // Falls back to an empty string when no phone number has been saved.
        return PreferenceUtils.getPrefsStringValue("phone_number", "", getActivity());
    }

    @Override
    public void userInfo(JSONObject object) {
        try {
            // The host is notified before parsing, so it hears of the response even if the parsing
            // below throws.
            if (mListener != null) {
                mListener.onFragmentInteraction();
            }
            // Converts the org.json object to text and lets fastjson bind it to UserBean; the
            // result is also kept in the field for the click handlers.
            UserBean myUserInfo = JSON.parseObject(object.toString(), UserBean.class);
            this.myUserInfo = myUserInfo;
            // Provider id, name and logo are saved under their preference keys so other screens
            // can read the current shop without another request.
            PreferenceUtils.savePrefsStringValue(PreferenceUtils.getIDShopID(), myUserInfo.getProviderId(), getActivity());
            PreferenceUtils.savePrefsStringValue(PreferenceUtils.getIDShopName(), myUserInfo.getProviderName(), getActivity());
            PreferenceUtils.savePrefsStringValue(PreferenceUtils.getIDShopImage(), myUserInfo.getProviderLogo(), getActivity());
            Utils.loadCircleImg(getActivity(), myUserInfo.getAvatar(), coverge);
            name.setText(myUserInfo.getNickName());
            isShiming = myUserInfo.isRealNameAuthenticationFlag();
            isShangjia = myUserInfo.isShopFlag();
            isQiye = myUserInfo.isProviderFlag();
            data = new ArrayList<>();
            data = MineFragmentResHelper.getPersonalData();
            // With no invitation code on the account, UMLink install parameters are requested and
            // handled by umlinkAdapter, which may call presenter.invitationLogin; otherwise the
            // code is published to GlobalUtil.
            if (myUserInfo.getInvitationCode() == null || TextUtils.isEmpty(myUserInfo.getInvitationCode())) {
                MobclickLink.getInstallParams(getActivity(), umlinkAdapter);
            } else {
                GlobalUtil.invitationCode = myUserInfo.getInvitationCode();
            }
            if (myUserInfo.isRealNameAuthenticationFlag()) {
                // A sex value of 1 selects one icon and any other value the other; the bounds are
                // set from the drawable's minimum size.
                if (myUserInfo.getSex() == 1) {
                    drawable = mContext.getResources().getDrawable(R.mipmap.nan);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                } else {
                    drawable = mContext.getResources().getDrawable(R.mipmap.nv);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }
                // A real-name verified user gets the verified badge instead of the verification
                // entry.
                llRenzheng.setVisibility(View.GONE);
                llShiming.setVisibility(View.VISIBLE);
            }

            // The shop flag alone is enough to hide the verification entry and show both badges,
            // even when the real-name flag is false.
            if (myUserInfo.isShopFlag()) {
                llRenzheng.setVisibility(View.GONE);
                llShiming.setVisibility(View.VISIBLE);
                llShangjia.setVisibility(View.VISIBLE);
            }

            tvShoucangnumber.setText(String.valueOf(myUserInfo.getAllCollectionCount()));
            tvJinbinumber.setText(String.valueOf(myUserInfo.getCoinCount()));
            tvLianxinumber.setText(String.valueOf(myUserInfo.getContactCount()));
            // Each response builds a fresh adapter, replacing the previous menu list.
            initRecyclerViewAdapter(data);

        } catch (Exception e) {

        }

    }

    @Override
    public void dealCheckResult(boolean data) {
        try {
            if (data) {
                Intent intent = new Intent(getContext(), com.melrobex.kk.ui.others.WebViewActivity.class);
                intent.putExtra("webview_url", "/#/MyRecruitHome");
                getContext().startActivity(intent);

            } else {
                Utils.Toast("请先进行餐饮商家认证！");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void setMessageCount(int data) {
        // Zero or negative counts hide the badge; 1 to 99 are shown as is, and larger counts are
        // capped, e.g. 150 shows "99+".
        if (data > 0) {
            rlNumber.setVisibility(View.VISIBLE);
            if (data > 99) {
                tvNumber.setText("99+");
            } else {
                tvNumber.setText(String.valueOf(data));
            }
        } else {
            rlNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNewBannerData(AdvertisementBean data) {
        // Clearing first makes each call replace the old pages; a null advertisement leaves the
        // list empty, which is still passed to the banner so stale pages are cleared before it is
        // hidden.
        bannerList.clear();
        myAdv = data;
        if (data != null) {
            for (AdvertisementBean.ImagesBean image : data.getImages()) {
                bannerList.add(new BannerBean(image.getImage()));
            }
        }
        xbanner.setBannerData(R.layout.item_banner_image, bannerList);
        if (data != null && bannerList != null && bannerList.size() > 0) {
            xbanner.setVisibility(View.VISIBLE);
        } else {
            xbanner.setVisibility(View.GONE);
        }
    }


    private void initRecyclerViewAdapter(List<MineChildBean> mDatas) {
        PersonalAdapter adapter = new PersonalAdapter(mDatas);
        // A vertical LinearLayoutManager is set here together with each new adapter.
        LinearLayoutManager stagger = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(stagger);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            //条目点击监听
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Routing uses the text shown in the item's tv_content view, so the labels
                // produced by MineFragmentResHelper must match these case strings exactly; an
                // unmatched label falls to the default branch and does nothing.
                TextView tv = (TextView) view.findViewById(R.id.tv_content);
                String msg = tv.getText().toString();
                switch (msg) {
                    case "我的服务":
                        Intent intent1 = new Intent(getContext(), MyServiceListActivity.class);
                        getContext().startActivity(intent1);
                        break;

                    case "我的学习":
                        Intent intent3 = new Intent(getContext(), StudyListActivity.class);
                        intent3.putExtra("listType", 1);
                        getContext().startActivity(intent3);
                        break;

                    case "我的收藏":
                        getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/myLikes"));
                        break;
                    case "我的发布":
                        getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/MyServerHome"));
                        break;
                    case "服务商中心":
                        // Users with the provider flag open the native ProviderMainActivity;
                        // others get the provider management web route.
                        if (isQiye) {
                            getContext().startActivity(new Intent(getContext(), ProviderMainActivity.class));
                        } else {
                            getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/serviceprovidermanagement"));

                        }
                        break;

                    case "我的考试":
                        getContext().startActivity(new Intent(getContext(), MyExamActivity.class));
                        break;
                    case "我的打卡":
                        getContext().startActivity(new Intent(getContext(), StudyRecordActivity.class));
                        break;
                    case "我的订单":
                        // The orders page receives an extraInfo extra holding the JSON
                        // {"data":{},"type":"OrderType"}.
                        Intent intent = new Intent(KKApplication.getContext(), WebViewActivity.class);
                        intent.putExtra("webview_url", "/#/OrderList");
                        Map<String, Object> extra = new HashMap<>();
                        extra.put("data", new HashMap<>());
                        extra.put("type", "OrderType");
                        intent.putExtra("extraInfo", JSON.toJSONString(extra));
                        getContext().startActivity(intent);
                        break;
                    case "设置":
                        getContext().startActivity(new Intent(getContext(), SettingActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
    }


    UMLinkListener umlinkAdapter = new UMLinkListener() {
        @Override
        public void onLink(String path, HashMap<String, String> params) {
            // Only returns early on an empty path or empty parameters; no deep-link handling
            // follows.
            if (path.isEmpty() || params.isEmpty()) {
                return;
            }
        }

        @Override
        public void onInstall(HashMap<String, String> params, Uri uri) {
            try {
                if (params == null || uri.toString().isEmpty()) {
                    return;
                }
                String parmar = uri.toString();
                // Takes the text after '?' (with no '?', indexOf gives -1 and the whole string is
                // used) and splits it on '&'; e.g. "...?a=1&InvitationCode=42" yields
                // "InvitationCode=42", whose value 42 is parsed and sent, while a non-numeric
                // value throws and is swallowed below.
                String[] strArray = parmar.substring(parmar.indexOf("?") + 1).split("&");
                for (String s : strArray) {
                    if (s.contains("InvitationCode")) {
                        String capture = s.substring(s.indexOf("=") + 1);
                        presenter.invitationLogin(Integer.parseInt(capture));
                    }
                }
            } catch (Exception ex) {

            }
        }

        @Override
        public void onError(String message) {
        }
    };


    /**
     * Routes clicks on the header cards, counters, profile link, message entry and verification
     * entry; most open WebViewActivity with a route in "webview_url".
     */
    @OnClick({R.id.cd_mymingpian, R.id.cd_myzhaogong, R.id.ll_mycoin, R.id.ll_mycollect, R.id.ll_myconnect, R.id.tv_personalmain, R.id.rl_message, R.id.ll_renzheng, 2131296495})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cd_mymingpian:
                // The card detail route has no leading slash and adds its query suffix through the
                // "pareams" extra.
                startActivity(new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("webview_url", "#/CardDetail").putExtra("pareams", "&id=&isApp=true"));
                break;
            case R.id.cd_myzhaogong:
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/myRecruitment"));
                break;
            case R.id.ll_mycoin:
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/MyCoin"));
                break;
            case R.id.ll_mycollect:
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/myLikes"));
                break;
            case R.id.ll_myconnect:
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webview_url", "/#/myContact"));
                break;
            case R.id.tv_personalmain:
                Intent intent = new Intent(getContext(), PersonalHomepageActivity.class);
                Bundle bundle = new Bundle();
                // myUserInfo is still null before the first response, and the bundle then carries
                // null.
                bundle.putSerializable("myUserInfo", myUserInfo);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.rl_message:
                Intent messageIntent = new Intent(getContext(), MessageMainActivity.class);
                getActivity().startActivity(messageIntent);
                break;
            case R.id.ll_renzheng:
                // Nothing opens until user info has loaded, since both extras come from it.
                if (myUserInfo == null) {
                    break;
                }
                Intent intent1 = new Intent(KKApplication.getContext(), SelectAuthentionTypeActivity.class);
                intent1.putExtra("isShiming", myUserInfo.isRealNameAuthenticationFlag());
                // The "isShangjia" extra takes the provider flag here, while
                // startSelectAuthentionTypePage passes whatever values its caller supplies.
                intent1.putExtra("isShangjia", myUserInfo.isProviderFlag());
                startActivity(intent1);
                break;
        }
    }


    /**
     * Replaces any earlier listener; userInfo calls it on each response.
     */
    public void setFragmentInteractionListener(OnFragmentInteractionListener mainUIFragment) {
        mListener = mainUIFragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realNameAuthention != null) {
            realNameAuthention.dismiss();
            realNameAuthention = null;
        }
    }

    /**
     * Opens the verification-type chooser with flags supplied by the caller instead of the cached
     * user info.
     */
    public void startSelectAuthentionTypePage(boolean isShiming, boolean isShangjia) {
        Intent intent1 = new Intent(KKApplication.getContext(), SelectAuthentionTypeActivity.class);
        intent1.putExtra("isShiming", isShiming);
        intent1.putExtra("isShangjia", isShangjia);
        startActivity(intent1);
    }

    @Override
    public String getAuthenticationText() {
        // Always returns null.
        return null;
    }
}
