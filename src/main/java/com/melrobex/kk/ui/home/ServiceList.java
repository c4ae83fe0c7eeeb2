/*
 * Shows a one-column list of service providers as one page of an AutofitHeightViewPager and
 * reports the list's measured height back to that pager. A full result arrives through
 * setProviderList and is kept in allProviderList. loadMore then reveals it to the adapter pageSize
 * items at a time by appending into mProviderList, the list the adapter was built on. The height
 * is measured by a global-layout listener the first time the page is visible, cached in
 * lastHeight, and pushed to the pager with resetHeight. Later visits reuse the cached value.
 */
package com.melrobex.kk.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.service.ServiceProviderAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.service.ServiceProviderBean;
import com.melrobex.kk.ui.home.contract.ServiceListContract;
import com.melrobex.kk.ui.home.presenter.ServiceListPresenter;
import com.melrobex.kk.views.AutofitHeightViewPager;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

public class ServiceList extends BaseMvpFragment<ServiceListPresenter> implements ServiceListContract.View {
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder1;
    ServiceProviderAdapter providerAdapter;
    /**
     * The adapter is built over this exact list, so it has to be changed in place with clear and
     * add, never reassigned.
     */
    List<ServiceProviderBean> mProviderList;
    /**
     * Holds the whole last result. setProviderList and loadMore keep mProviderList as a prefix of
     * it.
     */
    List<ServiceProviderBean> allProviderList;
    /**
     * Number of items each loadMore call reveals, and the page size sent to the presenter.
     */
    int pageSize = 10;
    private int type;
    AutofitHeightViewPager mViewPager;
    int mPosition;

    public ServiceList() {
    }

    /**
     * Arguments are kept only in fields, not in a Bundle. A fragment the system recreates through
     * the empty constructor therefore gets type 0, no pager and position 0.
     */
    @SuppressLint("ValidFragment")
    public ServiceList(int type, AutofitHeightViewPager viewPager, int position) {
        this.type = type;
        mViewPager = viewPager;
        mPosition = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);

        if (mViewPager != null) {
            mViewPager.setObjectForPosition(view, mPosition);
        }

        unbinder1 = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_list;
    }

    @Override
    protected void initView() {
        allProviderList = new ArrayList<>();
        mProviderList = new ArrayList<>();

        // Span count 1 makes the grid a plain vertical list. The decoration uses the same span
        // count, spacing 5 and no edge spacing.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        rcList.addItemDecoration(new GridSpacingItemDecoration(1, 5, false));
        rcList.setLayoutManager(manager);
        // Nested scrolling is off, so the list scrolls with its parent instead of on its own.
        rcList.setNestedScrollingEnabled(false);
        providerAdapter = new ServiceProviderAdapter(mProviderList, type);
        rcList.setAdapter(providerAdapter);

        presenter.start();
    }

    @Override
    protected void requestData() {
        // For any type other than 0, the adapter's load-more is ended straight after the request
        // is sent, before any data comes back.
        presenter.getProviderList(type, 1, pageSize);
        if (type != 0) {
            providerAdapter.loadMoreEnd(true);
        }
    }

    @Override
    protected ServiceListPresenter createPresenter() {
        return new ServiceListPresenter();
    }

    /**
     * Last nonzero height measured for rcList. A value of 0 means not yet measured, and
     * setUserVisibleHint uses that to choose between reusing the height and attaching the layout
     * listener.
     */
    private int lastHeight;

    /** Keeps the whole list and shows its first page. */
    @Override
    public void setProviderList(List<ServiceProviderBean> data, int totalPage) {
        // Both lists are cleared before loadMore so that it starts from index 0. Null data is
        // treated as an empty result.
        allProviderList.clear();
        if (data != null) allProviderList.addAll(data);
        mProviderList.clear();
        loadMore();
    }

    /**
     * Appends the next pageSize items of allProviderList to the shown list and updates the
     * load-more state. Example with 23 items and pageSize 10: calls show indices 0 to 9, then 10
     * to 19, then 20 to 22, with q capped at 23. After the third call the sizes match, so
     * load-more is ended and disabled.
     */
    public void loadMore() {
        // Null only before initView has created the lists.
        if (allProviderList == null) {
            return;
        }
        // An empty result clears the shown list and ends load-more. The check below then also
        // disables load-more, since 0 >= 0.
        if (allProviderList.size() == 0) {
            mProviderList.clear();
            providerAdapter.notifyDataSetChanged();
            providerAdapter.loadMoreEnd(false);
        } else {
            // append the next page from the full list
            int p = mProviderList.size();
            // q is the exclusive end index: one page past the items already shown, capped at the
            // full size.
            int q = mProviderList.size() + pageSize < allProviderList.size() ? mProviderList.size() + pageSize : allProviderList.size();
            for (int i = p; i < q; i++) {
                mProviderList.add(allProviderList.get(i));

                providerAdapter.notifyDataSetChanged();
            }
        }

        // Once every item is shown, load-more is switched off; otherwise it stays on for the next
        // page. loadMoreComplete then resets the adapter's loading state in both cases.
        if (mProviderList.size() >= allProviderList.size()) {
            providerAdapter.loadMoreEnd(false);
            providerAdapter.setEnableLoadMore(false);
        } else {
            providerAdapter.setEnableLoadMore(true);
        }
        providerAdapter.loadMoreComplete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding and nulls rcList, so the layout listener and setUserVisibleHint see
        // null and skip their work.
        unbinder1.unbind();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // May run before the view exists or after it is destroyed, hence the null checks on
        // rcList.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // If a height is cached, the pager is resized at once; otherwise the list is measured
            // after its next layout pass.
            if (lastHeight != 0) {
                if (mViewPager != null) mViewPager.resetHeight(mPosition, lastHeight);
            } else {
                if (rcList != null) {
                    rcList.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
                }
            }
        } else {
            // Hiding the page removes a listener that has not fired yet, so a page that is not
            // shown does not resize the pager.
            if (rcList != null) {
                rcList.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            }
        }

    }

    /**
     * Resizes the pager page to the list's height once layout has produced a usable value, then
     * detaches itself.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (rcList == null) {
                return;
            }

            int h = rcList.getHeight();

            // Zero means layout has not yet given the list a size, so the listener stays attached
            // for the next pass.
            if (h == 0) {
                return;
            }

            // An unchanged height needs no resize, and the listener stays attached.
            if (lastHeight == h) {
                return;
            }

            lastHeight = h;
            Logger.d("height:" + h);
            // Detached after the first useful measurement. From then on setUserVisibleHint reuses
            // lastHeight instead of measuring the list again.
            rcList.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            if (mViewPager != null) mViewPager.resetHeight(mPosition, h);
        }
    };
}
