/*
 * Shows a company's profile, scale, service area and after-sales area in four text views, filled
 * by getInfo from a ServicesShopDetailsBean that the parent CompanyFragment passes in. The bean is
 * kept so onHiddenChanged can write it out again.
 */
package com.melrobex.kk.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melrobex.kk.R;
import com.melrobex.kk.bean.ServicesShopDetailsBean;
import com.melrobex.kk.impl.CompanyInfoImpl;

public class CompanyDeatilFragment extends Fragment implements CompanyInfoImpl {

    @BindView(R.id.profile)
    TextView profile;
    @BindView(R.id.scale)
    TextView scale;
    @BindView(R.id.serviceArea)
    TextView serviceArea;
    @BindView(R.id.afterSaleArea)
    TextView afterSaleArea;
    Unbinder unbinder;

    private boolean isHide;
    private CompanyFragment mCompanyFragment;
    private ServicesShopDetailsBean bean;

    public CompanyDeatilFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A parent of any other type fails this cast with a ClassCastException.
        mCompanyFragment = (CompanyFragment) getParentFragment();
        return view;
    }


    @Override
    public void getInfo(ServicesShopDetailsBean bean) {
        this.bean = bean;
        // Empty or null values are skipped, leaving whatever text the view already shows.
        if (!TextUtils.isEmpty(bean.getProfile())) {
            profile.setText(bean.getProfile());
        }
        if (!TextUtils.isEmpty(bean.getScale())) {
            scale.setText(bean.getScale());
        }
        if (!TextUtils.isEmpty(bean.getServiceArea())) {
            serviceArea.setText(bean.getServiceArea());
        }
        if (!TextUtils.isEmpty(bean.getAfterSaleArea())) {
            afterSaleArea.setText(bean.getAfterSaleArea());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // On becoming hidden with data present, all four views are set from the kept bean, empty
        // values included; becoming visible changes nothing.
        if (hidden && bean != null) {
            profile.setText(bean.getProfile());
            scale.setText(bean.getScale());
            serviceArea.setText(bean.getServiceArea());
            afterSaleArea.setText(bean.getAfterSaleArea());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; getInfo must not run after this.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
