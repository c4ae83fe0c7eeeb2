package com.melrobex.kk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gyf.barlibrary.ImmersionFragment;
import com.melrobex.kk.request.HttpRequest;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP pages: inflates getLayoutId(), binds its views, makes and attaches the
 * presenter, then runs initView(); loads its data when first shown, and while shown the shared
 * HttpRequest reports to its presenter.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends ImmersionFragment implements IBaseView {
    protected P presenter;
    protected Context mContext;
    private Unbinder unbinder;
    private boolean dataRequested;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) presenter.attachView(this, getActivity());
        initView();
        return view;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        setHttpListener();
        if (!dataRequested && getView() != null) {
            dataRequested = true;
            requestData();
        }
    }

    /** Points the shared HttpRequest's replies at this page's presenter. */
    protected void setHttpListener() {
        if (presenter != null) HttpRequest.getInstance().setRequestResult(presenter.mRequestResult);
    }

    /** Loads the page's data, once per created view, when the page is first shown. */
    protected void requestData() {
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.detachView();
        if (unbinder != null) unbinder.unbind();
        dataRequested = false;
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public void onNetWorkError(int what) {
    }

    @Override
    public void onServiceError(int what) {
    }
}
