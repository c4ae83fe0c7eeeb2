/*
 * Lists the circles the user has joined in a single-column grid with delayed load-more. initView
 * builds the adapter and listeners and then requests page 1. loadMore asks for each following
 * page, and setCircleList replaces the list on page 1 or appends. A tap opens the circle in
 * WebViewActivity with the "#/CircleJoinDetail" route, and the back image closes the activity.
 */
package com.melrobex.kk.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.TopicListAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.circle.TopicBean;
import com.melrobex.kk.ui.circle.contract.JoinCircleContract;
import com.melrobex.kk.ui.circle.presenter.JoinCirclePresenter;
import com.melrobex.kk.ui.others.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class JoinCircleActivity extends BaseMvpActivity<JoinCirclePresenter> implements JoinCircleContract.View {

	@BindView(R.id.rl_image)
	RelativeLayout rlImage;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(com.hyphenate.easeui.R.id.toolbar)
	RelativeLayout toolbar;
	@BindView(R.id.rc_circlelist)
	RecyclerView rcCirclelist;


	private static final int pageSize = 10;
	/**
	 * Page last requested, 1-based. loadMore increments it, and setCircleList treats 1 as "replace
	 * the list".
	 */
	private int pageNum = 1;
	List<TopicBean> topicList;
	TopicListAdapter topicListAdapter;

	@OnClick(R.id.rl_image)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_image:
				finish();
				break;
		}
	}

	@Override
	protected void initView() {
		topicList = new ArrayList<>();
		topicListAdapter = new TopicListAdapter(topicList);
		rcCirclelist.setAdapter(topicListAdapter);
		// A grid with a span count of 1 and vertical orientation shows one item per row, like a
		// plain vertical list.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
		layoutManager.setOrientation(GridLayoutManager.VERTICAL);
		rcCirclelist.setLayoutManager(layoutManager);
		topicListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						loadMore();
					}
				}, 1000);
			}
		}, rcCirclelist);
		topicListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// For circle id 3 this passes "&id=3&isApp=true" as the page parameters.
				String pareams = "&id=" + topicList.get(position).getId() + "&isApp=true";
				startActivity(new Intent(JoinCircleActivity.this, WebViewActivity.class).putExtra("webview_url", "#/CircleJoinDetail").putExtra("pareams", pareams));
			}
		});
		// The first page is requested only after the adapter and its listeners are in place.
		presenter.queryMyJoinCircleList(pageNum, pageSize);
	}

	@Override
	public void setCircleList(List<TopicBean> list) {
		try {
			if (list != null && list.size() > 0) {
				if (pageNum == 1) {
					topicList.clear();
					topicList.addAll(list);
				} else
					topicListAdapter.addData(list);
				topicListAdapter.notifyDataSetChanged();
				// A page with fewer than 10 items ends the list. There is no total check here, so
				// a full last page leaves load-more on, and the following empty page is handled by
				// the else branch.
				if (list.size() < pageSize) {
					topicListAdapter.loadMoreEnd(false);
					topicListAdapter.setEnableLoadMore(false);
					View footerView = View.inflate(getContext(), R.layout.recylefooterview, null);
					topicListAdapter.addFooterView(footerView);
				} else {
					topicListAdapter.setEnableLoadMore(true);
				}
				topicListAdapter.loadMoreComplete();

			} else {
				// An empty page ends loading and appends the footer; only on page 1 is the list
				// cleared first.
				if (pageNum == 1)
					topicList.clear();
				topicListAdapter.notifyDataSetChanged();
				topicListAdapter.loadMoreEnd(false);
				View footerView = View.inflate(getContext(), R.layout.recylefooterview, null);
				topicListAdapter.addFooterView(footerView);
			}
		} catch (Exception e) {

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler to this activity's views.
		ButterKnife.bind(this);
	}

	public void loadMore() {
		// The page number is increased before the request: after page 1 this asks for page 2.
		++pageNum;
		presenter.queryMyJoinCircleList(pageNum, pageSize);
	}


	@Override
	protected JoinCirclePresenter createPresenter() {
		return new JoinCirclePresenter();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_join_circle;
	}

}
