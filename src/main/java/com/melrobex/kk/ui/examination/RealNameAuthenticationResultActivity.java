/*
 * Shows the result of a real-name check that arrives in the intent as status, idCard, realName and
 * reasonRejection. onCreate binds the views, reads those extras and then calls initView. initView
 * sets the icon, headline, reason text and button label by status and fills in the name and id
 * lines. Two click listeners are given this activity and read its package-visible status field
 * when clicked. Both send a successful result back by closing the screen, and send any other
 * result to a fresh authentication screen.
 */
package com.melrobex.kk.ui.examination;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;

public class RealNameAuthenticationResultActivity extends BaseActivity {

    @BindView(R.id.id_arar_img)
    ImageView id_arar_img;
    @BindView(R.id.rl_image)
    RelativeLayout rl_image;
    @BindView(R.id.id_arar_jieguo_txt)
    TextView id_arar_jieguo_txt;
    @BindView(R.id.id_arar_yuanyin_txt)
    TextView id_arar_yuanyin_txt;
    @BindView(R.id.id_arar_name_txt)
    TextView id_arar_name_txt;
    @BindView(R.id.id_arar_id_txt)
    TextView id_arar_id_txt;
    @BindView(R.id.id_ara_renzheng_txt)
    TextView id_ara_renzheng_txt;

    /**
     * Only 1 counts as success; 0 or any other value takes the failure branch in initView and in
     * both click listeners.
     */
    int status; //0，失败 1，成功

    private String idCard, realName,reasonRejection;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_authentication_result);
        ButterKnife.bind(this);

        // A missing status extra defaults to 0 and is shown as a failure.
        status = getIntent().getIntExtra("status", 0);
        idCard = getIntent().getStringExtra("idCard");
        realName = getIntent().getStringExtra("realName");
        reasonRejection = getIntent().getStringExtra("reasonRejection");

        // initView must run after the extras are read, because it branches on status and prints
        // the strings.
        initView();

    }

    private void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.ks_gray)
                .fitsSystemWindows(true)
                .init();
        // The back area uses the same status-based handling as the main button, not a plain
        // finish.
        rl_image.setOnClickListener(new RealNameAuthenticationResultFirstClickListener(this));
        if (status == 1) {
            id_arar_img.setImageResource(R.mipmap.icon_renzheng_chenggong);
            id_arar_jieguo_txt.setText("实名认证成功");
            id_arar_yuanyin_txt.setText("你提交的认证资料已审核通过");
            id_ara_renzheng_txt.setText("确定");
        } else {
            id_arar_img.setImageResource(R.mipmap.icon_renzheng_shibai);
            id_arar_jieguo_txt.setText("实名认证失败");
            // Concatenating with an empty string turns the value into a String, so a missing
            // reason shows as the word null.
            id_arar_yuanyin_txt.setText(reasonRejection + "");
            id_ara_renzheng_txt.setText("重新认证");
        }
        // Name and id are shown in both branches, after the same null-to-text conversion.
        id_arar_name_txt.setText(realName + "");
        id_arar_id_txt.setText(idCard + "");

        // The button label set above (confirm or retry) matches what this listener does for the
        // current status.
        id_ara_renzheng_txt.setOnClickListener(new RealNameAuthenticationResultSecondClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
