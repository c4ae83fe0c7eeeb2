/*
 * Lazy-loading base for pager fragments: it inflates a subclass layout once, binds views with
 * ButterKnife, and calls the subclass hooks requestData, requestDataAutoRefresh and stopRefresh as
 * the user-visible hint changes. setUserVisibleHint and onCreateView share the visibility,
 * view-created and first-load flags, so the first load happens in whichever of the two runs
 * second.
 */
package com.melrobex.kk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionFragment;

public abstract class BaseFragment extends ImmersionFragment {
    public static final String TAG = "Fragment";
    private Unbinder unBinder;
    /**
     * Set on the first onCreateView and never cleared, so binding and initView run once per
     * instance.
     */
    private boolean isViewCreated;
    private boolean isFragmentVisible;

    private View rootView = null;

    // 是否第一次加载数据
    private boolean isFirstVisible = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 显示
        this.isFragmentVisible = isVisibleToUser;
        // 当界面可见的时候、二是第一次请求数据的时候
        if (isVisibleToUser && isViewCreated && isFirstVisible) {
            // With both flags set, one visible hint runs requestData and then, in the next block,
            // requestDataAutoRefresh as well.
            requestData();
            isFirstVisible = false;
        }
        // 当界面可见的时候、二是第一次请求数据之后的时候，自动刷新
        if (isVisibleToUser && isViewCreated) {
            requestDataAutoRefresh();
        }
        // 当界面不可见、视图已创建的时候，停止刷新
        if (!isVisibleToUser && isViewCreated)
            stopRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // The inflated root is kept, so a recreated view reuses the same hierarchy.
            rootView = inflater.inflate(getLayoutRes(), container, false);
        }
        if (!isViewCreated) {
            // 绑定
            unBinder = ButterKnife.bind(this, rootView);
            // 初始化控件、
            initView(rootView);
        }
        isViewCreated = true;
        // Shown before its view existed: the first request is made now.
        if (isFragmentVisible && isFirstVisible) {
            requestData();
            isFirstVisible = false;
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁的时候解除绑定
        if (unBinder != null) {
            unBinder.unbind();
        }
    }

    protected abstract int getLayoutRes();

    protected abstract void initView(View rootView);


    protected void requestData() {

    }

    protected void requestDataAutoRefresh() {

    }

    protected void stopRefresh() {

    }


}
