/*
 * Shows the currently selected provider business (name and circular logo) and routes taps to its
 * detail page, its case management web page, its wallet or the business list. initView reads the
 * selected business id, name and logo URL from preferences. A Switch_Business event replaces all
 * three in both preferences and fields, and the click handlers read them. The wallet tap goes
 * through the presenter, and its reply in setProviderState decides whether the wallet opens.
 * Events reach the fragment only between onViewCreated and onDestroyView, where it registers and
 * unregisters itself.
 */
package com.melrobex.kk.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.authention.ProviderInfoBean;
import com.melrobex.kk.bean.wallet.ProviderStateBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.authention.BusinessCheckResultActivity;
import com.melrobex.kk.ui.authention.BusinessListActivity;
import com.melrobex.kk.ui.home.contract.ProviderPersonalContract;
import com.melrobex.kk.ui.home.presenter.ProviderPersonalPresenter;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.ui.wallet.MyWalletActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProviderPersonalFragment extends BaseMvpFragment<ProviderPersonalPresenter> implements ProviderPersonalContract.View{
    @BindView(R.id.coverge)
    ImageView coverge;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.ll_myqiye)
    LinearLayout llMyqiye;
    @BindView(R.id.ll_anli)
    LinearLayout llAnli;
    @BindView(R.id.ll_qianbao)
    LinearLayout llQianbao;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    /**
     * Selected business id, name and logo URL. They are set from preferences in initView and
     * overwritten by each Switch_Business event, so later clicks use the newest selection.
     */
    String currentQiyeId;
    String currentQiyeName;
    String imageUrl;


    /**
     * Left empty: the status bar is configured in initView instead.
     */
    @Override
    public void initImmersionBar() {

    }

    /**
     * The status bar is made transparent with light icons and the layout does not fit system
     * windows, so the top area draws behind the status bar. Each preference lookup passes a
     * default for when nothing is stored yet.
     */
    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().fitsSystemWindows(false).init();
        currentQiyeId = PreferenceUtils.getPrefsStringValue(PreferenceUtils.getIDShopID(), "", getActivity());
        currentQiyeName = PreferenceUtils.getPrefsStringValue(PreferenceUtils.getIDShopName(), "", getActivity());
        imageUrl = PreferenceUtils.getPrefsStringValue(PreferenceUtils.getIDShopImage(), "", getActivity());
        name.setText(currentQiyeName);
        Utils.loadCircleImg(getActivity(), imageUrl, coverge);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_provider_personal;
    }

    @Override
    protected ProviderPersonalPresenter createPresenter() {
        return new ProviderPersonalPresenter();
    }

    /**
     * Runs on the main thread because it touches views. Events of other types are ignored. For
     * Switch_Business, the message is JSON for a ProviderInfoBean. Its name, logo and id update
     * the screen first, then preferences (so a later initView shows the same business), then the
     * fields the click handlers read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchBusinessMessage(MessageEvent messageEvent) {
        if (messageEvent != null && messageEvent.getType() == EventTypeUtil.Switch_Business) {
            ProviderInfoBean providerInfoBean = JSON.parseObject(messageEvent.getMessage(), ProviderInfoBean.class);
            name.setText(providerInfoBean.getProviderName());
            Utils.loadCircleImg(getActivity(), providerInfoBean.getLogo(), coverge);
            PreferenceUtils.savePrefsStringValue(PreferenceUtils.getIDShopID(), String.valueOf(providerInfoBean.getId()), getActivity());
            PreferenceUtils.savePrefsStringValue(PreferenceUtils.getIDShopName(), providerInfoBean.getProviderName(), getActivity());
            PreferenceUtils.savePrefsStringValue(PreferenceUtils.getIDShopImage(), providerInfoBean.getLogo(), getActivity());
            currentQiyeId = providerInfoBean.getId();
            currentQiyeName = providerInfoBean.getProviderName();
            imageUrl = providerInfoBean.getLogo();
        }
    }
    /**
     * Registering here and unregistering in onDestroyView keeps one registration per view.
     * EventBus throws if the same subscriber registers twice, so the pair must stay balanced.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Only passes the hint on to the superclass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * rl_back has no field in this class but is still handled here; it finishes the host activity.
     * The business detail and case pages receive currentQiyeId as an extra, while the business
     * list gets only type "2".
     */
    @OnClick({R.id.rl_back,R.id.ll_myqiye, R.id.ll_anli, R.id.ll_qianbao, R.id.iv_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                getActivity().finish();
                break;
            case R.id.ll_myqiye:
                Intent intent = new Intent(getActivity(), BusinessCheckResultActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("businessId", currentQiyeId);
                getContext().startActivity(intent);
                break;
            case R.id.ll_anli:
                intent = new Intent(KKApplication.getContext(), WebViewActivity.class);
                intent.putExtra("webview_url", "/#/serviceprovidermanagement/ManageCase");
                // extraInfo is JSON holding type manageCase and a nested data map. With
                // currentQiyeId "15", the data part becomes {"providerId":"15"}.
                Map extraInfoMap = new HashMap();
                extraInfoMap.put("type", "manageCase");
                Map data = new HashMap();
                data.put("providerId", currentQiyeId);
                extraInfoMap.put("data", data);
                intent.putExtra("extraInfo", JSON.toJSONString(extraInfoMap));
                getContext().startActivity(intent);
                break;
            case R.id.ll_qianbao:
                // No screen opens here; the presenter fetches the provider state and answers
                // through setProviderState.
                presenter.getProviderState(currentQiyeId);
                break;
            case R.id.iv_switch:
                intent = new Intent(getActivity(), BusinessListActivity.class);
                intent.putExtra("type", "2");
                getContext().startActivity(intent);
                break;
        }
    }

    /**
     * A null state is ignored. Status 1 opens the wallet with the provider id, plus type and
     * wallet status turned into strings; for example, walletStatus 0 becomes "0". Any other status
     * shows a toast saying the business must pass review before using the wallet. Any exception
     * inside the try is caught and discarded, so a failed launch shows nothing.
     */
    @Override
    public void setProviderState(ProviderStateBean providerStateBean) {
        if (providerStateBean != null) {
            try {
                if (providerStateBean.getProviderStatus() == 1) {
                    Intent walletIntent = new Intent(getActivity(), MyWalletActivity.class);
                    walletIntent.putExtra("providerId", providerStateBean.getProviderId());
                    walletIntent.putExtra("providerType", String.valueOf(providerStateBean.getProviderType()));
                    walletIntent.putExtra("walletStatus", String.valueOf(providerStateBean.getWalletStatus()));
                    getContext().startActivity(walletIntent);
                } else {
                    Utils.Toast("您的企业需要通过审核后才能使用钱包");
                }
            } catch (Exception e) {

            }
        }
    }
}
