/*
 * Lists a company's qualification images in a RecyclerView once getInfo receives the shop bean
 * from the parent CompanyFragment.
 */
package com.melrobex.kk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melrobex.kk.R;
import com.melrobex.kk.adapter.ImgDetailAdapter;
import com.melrobex.kk.bean.ServicesShopDetailsBean;
import com.melrobex.kk.impl.CompanyInfoImpl;

public class CompanyQualificationsFragment extends Fragment implements CompanyInfoImpl {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;

    private ServicesShopDetailsBean bean;


    public CompanyQualificationsFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qualification, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void getInfo(ServicesShopDetailsBean bean) {
        // Each call builds a new adapter and layout manager from the bean's image list, replacing
        // the previous ones; the view must be bound, so this runs only between onCreateView and
        // onDestroyView.
        this.bean = bean;
        ImgDetailAdapter adapter = new ImgDetailAdapter(bean.getImgDTOList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound RecyclerView field; a later getInfo would then find it null.
        unbinder.unbind();
    }

}
