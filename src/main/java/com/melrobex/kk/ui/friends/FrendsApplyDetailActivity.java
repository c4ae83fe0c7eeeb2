/*
 * Shows one friend application passed in by intent extras and turns its single action button into
 * send message, add friend or accept, depending on the integer type. initView reads the extras and
 * picks the label, and onViewClicked uses the same type to choose the action. A successful accept
 * (request code 279) switches type to 2, so the next tap opens chat. The phone_number extra serves
 * as the user id for every action.
 */
package com.melrobex.kk.ui.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.chat.ChatActivity;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 接受添加好友的申请
 */
public class FrendsApplyDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.coverg)
    ImageView coverg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.userInfo)
    RelativeLayout userInfo;
    @BindView(R.id.verfy_msg)
    TextView verfyMsg;
    @BindView(R.id.send_msg)
    TextView sendMsg;

    private String headurl;
    private String Nickname;
    private String verfy_Msg;
    /**
     * Type values 1 to 6 come from FriendApplicationActivity. 0 is the default when the extra is
     * absent, and 0 or any other unlisted value leaves btnText null.
     */
    private int type;
    private String btnText;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frends_apply_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        headurl = getIntent().getStringExtra("head_url");
        Nickname = getIntent().getStringExtra("nick_name");
        verfy_Msg = getIntent().getStringExtra("verfy_msg");
        userId = getIntent().getStringExtra("phone_number");
        type = getIntent().getIntExtra("add_freiends_type", 0);
        toolbar.setNavigationOnClickListener(v -> finish());

        Utils.loadCircleImg(this, headurl, coverg);
        name.setText(Nickname);
        verfyMsg.setText(verfy_Msg);
        // Types 1 and 2 mean the users are already friends (send message), and 4 means an incoming
        // request waiting for this user (accept). Types 3, 5 and 6 lead to sending a new request
        // (add friend).
        switch (type) {
            //type:1
            case 1:
                btnText = "发消息";
                break;
            //type:2
            case 2:
                btnText = "发消息";
                break;
            //type:3
            case 3:
                btnText = "添加好友";
                break;
            //type:4
            case 4:
                btnText = "同意添加";
                break;
            //type:5
            case 5:
                btnText = "添加好友";
                break;
            //type:6
            case 6:
                btnText = "添加好友";
                break;
        }

        sendMsg.setText(btnText);

    }


    @OnClick({R.id.send_msg, R.id.userInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_msg:
                // Case 1 falls through to case 2, so both open chat with the user id. Types 3, 5
                // and 6 open the request form for that user.
                switch (type) {
                    //type:1
                    case 1:
                        //好友
                    case 2:
                        Intent intent1 = new Intent();
                        intent1.putExtra("userId", "" + userId);
                        intent1.setClass(FrendsApplyDetailActivity.this, ChatActivity.class);
                        startActivity(intent1);
                        break;
                    //type:3
                    case 3:
                    case 6:
                    case 5:
                        Intent intent2 = new Intent();
                        intent2.putExtra("userName", userId);
                        intent2.setClass(FrendsApplyDetailActivity.this, FriendsApplyActivity.class);
                        startActivity(intent2);
                        break;
                    //type:4
                    case 4:
                        // Sends the accept request. The reply arrives in onSucceed with code 279,
                        // and the button keeps its old label until then.
                        HttpRequest.getInstance().friendsAgree(userId,2,279);
                        break;
                }

                break;
            case R.id.userInfo:
                    Intent intent = new Intent();
                    intent.putExtra("goto_info_card",userId);
                    intent.setClass(this, InfoCardActivity.class);
                    startActivity(intent);

                break;
        }

    }
    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what == 279) {
            Utils.Toast("添加成功");
            // Setting type to 2 keeps the click handler in step with the new label, so the next
            // tap opens chat instead of accepting again.
            type=2;
            sendMsg.setText("发消息");
        }
    }
}
