/*
 * Lets the user type a verification message and send a friend request to the user named by the
 * userName extra. initView reads that extra and shows the clear icon only while the field has
 * text. On send, an empty message is refused with a toast; otherwise the request goes out with
 * code 265, and a success reply closes the screen.
 */
package com.melrobex.kk.ui.friends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.MyEditText;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 申请页面
 */
public class FriendsApplyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.edit_msg)
    MyEditText editMsg;

    private String userName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_apply);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what == 265) {
            // Closes the screen and shows the toast only for code 265; any other code leaves the
            // form open.
            finish();
            Utils.Toast("发送成功");
        }
    }

    protected void initView() {
        //返回
        toolbar.setNavigationOnClickListener(v -> finish());
        // For example, typing one character makes the length 1 and shows the clear icon, and
        // deleting it back to length 0 hides the icon.
        editMsg.setOnTextChangedListener((sequence, i, i1, i2) -> {
            if (sequence.length() == 0) {
                clear.setVisibility(View.GONE);
            } else {
                clear.setVisibility(View.VISIBLE);
            }
        });

        userName=getIntent().getStringExtra("userName");
    }

    @OnClick({R.id.clear, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear:
                editMsg.setText("");
                break;
            case R.id.send:
                //获取输入框内容
                String editContent = editMsg.getText().toString();
                // Text made only of spaces passes this check, because isEmpty tests the length
                // only.
                if (!TextUtils.isEmpty(editContent)) {
                    //发送好友申请请求
                    HttpRequest.getInstance().addFriends(editContent, userName, 265);

                } else {
                    Utils.Toast("请输入验证信息");
                }
                break;
        }
    }


}
