/*
 * Activity base that looks up the toolbar after the parent's onCreate and makes its navigation
 * button finish the activity. It offers setTitleText overloads that do nothing while the toolbar
 * is absent. On destroy it also releases the immersion bar inherited from the parent, when one is
 * set.
 */
package com.melrobex.kk.base;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.hyphenate.easeui.R;

/**
 * @Description: 含有标题栏的Activity基类
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public abstract class BaseToolBarActivity<P extends BasePresenter> extends BaseMvpActivity<P> {

	protected Toolbar mToolbar;

	/**
	 * 初始化标题栏
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must contain this toolbar id, since the next line dereferences the result.
		mToolbar = findViewById(R.id.toolbar);
		mToolbar.setNavigationOnClickListener(v -> finish());
	}

	protected void setTitleText(String text) {
		if (null != mToolbar) {
			mToolbar.setTitle(text);
		}
	}

	protected void setTitleText(@StringRes int resId) {
		if (null != mToolbar) {
			mToolbar.setTitle(getString(resId));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != mImmersionBar) {
			mImmersionBar.destroy();
		}
	}

	protected boolean isActionBar() {
		return true;
	}
}
