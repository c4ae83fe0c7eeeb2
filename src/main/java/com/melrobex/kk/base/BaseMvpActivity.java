/*
 * Ties each screen to its presenter's lifecycle. The presenter is created and attached in
 * onCreate, hooked to the shared HttpRequest on every resume, and detached, along with the view
 * bindings, in onDestroy. Subclasses supply the presenter, layout and initView; a null presenter
 * is allowed and skipped at each step.
 */
package com.melrobex.kk.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.request.HttpRequest;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP screens: inflates getLayoutId(), binds its views, sets the status bar, makes
 * and attaches the presenter, then runs initView().
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {
    public P presenter;
    protected ImmersionBar mImmersionBar;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, or the annotated views cannot be found.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
        presenter = createPresenter();
        // The activity is passed twice, once as the view and once as the context.
        if (presenter != null) presenter.attachView(this, this);
        // Runs last so that subclasses can use both the bound views and the presenter.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // HttpRequest.getInstance() is shared, so each resume points its replies back at this
        // screen's presenter, taking them over from whichever screen set them before.
        if (presenter != null) HttpRequest.getInstance().setRequestResult(presenter.mRequestResult);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
        if (unbinder != null) unbinder.unbind();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty so that screens which do not care about failures need not override it.
     */
    @Override
    public void onNetWorkError(int what) {
    }

    @Override
    public void onServiceError(int what) {
    }
}
