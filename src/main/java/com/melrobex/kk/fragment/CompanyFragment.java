/*
 * Hosts two child fragments in one frame, company details and qualifications, switched by two
 * header buttons. initViews either finds both children by tag after a restore or creates and adds
 * them, and onViewClicked shows one and hides the other while recolouring the header labels.
 * getInfo passes a shop bean down to both children through the shared CompanyInfoImpl interface,
 * so the children's views must already exist when it is called.
 */
package com.melrobex.kk.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melrobex.kk.R;
import com.melrobex.kk.bean.ServicesShopDetailsBean;
import com.melrobex.kk.impl.CompanyInfoImpl;

public class CompanyFragment extends Fragment implements CompanyInfoImpl {

    @BindView(R.id.tv_desgin)
    TextView tvDesgin;
    @BindView(R.id.renvoation_desgin)
    LinearLayout renvoationDesgin;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.renvoation_company)
    LinearLayout renvoationCompany;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    Unbinder unbinder;

    /**
     * Last bean given to getInfo; readable from outside.
     */
    public ServicesShopDetailsBean bean;

    private CompanyDeatilFragment mCompanyDeatilFragment;
    private CompanyQualificationsFragment mCompanyQualificationsFragment;

    public CompanyFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_company, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // Tags are the only link to the children across recreation; they must match the tags used
        // in the adds below.
        Fragment detail = getChildFragmentManager().findFragmentByTag("company_detail");
        Fragment qualifications = getChildFragmentManager().findFragmentByTag("company_qualifications");
        // Both must be found for reuse; if only one exists, two new children are created and added
        // beside it.
        if (detail != null && qualifications != null) {
            mCompanyDeatilFragment = (CompanyDeatilFragment) detail;
            mCompanyQualificationsFragment = (CompanyQualificationsFragment) qualifications;
            return;
        }
        // Fresh instances replace any single child found above.
        mCompanyDeatilFragment = new CompanyDeatilFragment();
        mCompanyQualificationsFragment = new CompanyQualificationsFragment();
        // Both children are added unless the child manager already holds them. The qualifications tab is added hidden,
        // so details show first. Allowing state loss means a commit made after state is saved is
        // not restored.
        getChildFragmentManager().beginTransaction().add(R.id.framelayout, mCompanyDeatilFragment, "company_detail").commitAllowingStateLoss();
        getChildFragmentManager().beginTransaction().add(R.id.framelayout, mCompanyQualificationsFragment, "company_qualifications").hide(mCompanyQualificationsFragment).commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bindings are released; the child fragments and their references stay for the
        // next view.
        unbinder.unbind();

    }

    @OnClick({R.id.renvoation_desgin, R.id.renvoation_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.renvoation_desgin:
                // Show and hide go in separate commits; commitAllowingStateLoss schedules them, so
                // the switch takes effect after this method returns.
                getChildFragmentManager().beginTransaction().show(mCompanyDeatilFragment).commitAllowingStateLoss();
                getChildFragmentManager().beginTransaction().hide(mCompanyQualificationsFragment).commitAllowingStateLoss();
                // The selected tab's label becomes black (#000000) and the other dark grey
                // (#333333).
                tvDesgin.setTextColor(Color.parseColor("#000000"));
                tvCompany.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.renvoation_company:
                getChildFragmentManager().beginTransaction().hide(mCompanyDeatilFragment).commitAllowingStateLoss();
                getChildFragmentManager().beginTransaction().show(mCompanyQualificationsFragment).commitAllowingStateLoss();
                tvCompany.setTextColor(Color.parseColor("#000000"));
                tvDesgin.setTextColor(Color.parseColor("#333333"));
                break;
            default:
                break;
        }
    }

    @Override
    public void getInfo(ServicesShopDetailsBean bean) {
        this.bean = bean;
        // Throws if initViews has not run, since the child references are null until then.
        mCompanyDeatilFragment.getInfo(bean);
        mCompanyQualificationsFragment.getInfo(bean);
    }
}
