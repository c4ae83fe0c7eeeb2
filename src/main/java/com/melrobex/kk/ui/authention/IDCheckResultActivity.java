/*
 * Shows the user's real-name authentication status. initView asks the presenter for the current
 * result, which comes back through dealAuthenticationResult. That call fills the status icon,
 * text, name and ID number, and stores the attempt count. The retry button is visible only after a
 * failed check. It reopens the certification form unless the stored count has reached the limit.
 */
package com.melrobex.kk.ui.authention;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.authention.AuthenticationResultBean;
import com.melrobex.kk.ui.authention.contract.IDCheckResultContract;
import com.melrobex.kk.ui.authention.presenter.IDCheckResultPresenter;
import com.melrobex.kk.views.dialog.ReachedMaximumDialog;

public class IDCheckResultActivity extends BaseMvpActivity<IDCheckResultPresenter> implements IDCheckResultContract.View{
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    /**
     * Attempt count from the last result; it stays 0 until a result arrives.
     */
    int renzhengCount=0;
    int maxCount=5;
    ReachedMaximumDialog maximumDialog;

    @Override
    protected IDCheckResultPresenter createPresenter() {
        return new IDCheckResultPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_idcheck_result;
    }

    @Override
    protected void initView() {
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        presenter.getRealNameAuthentication();
    }

    @OnClick(R.id.tv_update)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_update) {
            // With maxCount 5, a count of 5 shows the maximum-attempts dialog, while 4 closes this
            // screen and opens CertificationNoIDCardActivity.
            if(renzhengCount>=maxCount){
                maximumDialog = new ReachedMaximumDialog(this);
                maximumDialog.show();
            }else {
                finish();
                startActivity(new Intent(getContext(),CertificationNoIDCardActivity.class));
            }
        }
    }

    @Override
    public void dealAuthenticationResult(AuthenticationResultBean data) {
        // A null result leaves the screen unchanged.
        if(data!=null){
            try {
                renzhengCount=data.getCount();
                // Status 1 and 2 hide the retry button. Every other value is treated as a failure
                // and shows it.
                if(data.getStatus()==1){
                    //成功
                    ivResult.setImageResource(R.mipmap.shiming_renzheng_success);
                    tvResult.setText("实名认证成功");
                    tvUpdate.setVisibility(View.GONE);
                }else if(data.getStatus()==2){
                    ivResult.setImageResource(R.mipmap.shiming_renzheng_ing);
                    tvResult.setText("实名认证审核中");
                    tvUpdate.setVisibility(View.GONE);
                }else {
                    //失败
                    ivResult.setImageResource(R.mipmap.shiming_renzheng_faild);
                    tvResult.setText("实名认证失败");
                    tvUpdate.setVisibility(View.VISIBLE);
                }
                tvName.setText(data.getRealName());
                tvId.setText(data.getIdCard());
            } catch (Exception e) {
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog shown from onViewClicked does not outlive the activity.
        if (maximumDialog != null) {
            maximumDialog.dismiss();
            maximumDialog = null;
        }
    }
}
