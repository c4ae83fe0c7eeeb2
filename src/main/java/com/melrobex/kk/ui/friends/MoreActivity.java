/*
 * Every server action is sent through HttpRequest with one of three request codes, and onSucceed
 * matches the reply by that code. Remark and delete replies end the screen, while block replies
 * leave it open. All actions use the userId read once in onCreate.
 */
package com.melrobex.kk.ui.friends;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A friend's settings (extras userid and isFrends): the remark name, blocking, removing the
 * friend, and reporting. A change ends the screen with RESULT_OK so the card refreshes.
 */
public class MoreActivity extends BaseActivity {
    /**
     * Request codes passed as what and echoed back to onSucceed; the three values must stay
     * distinct.
     */
    private static final int REMARK = 0x51;
    private static final int BLACK = 0x52;
    private static final int DELETE = 0x53;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.memoName)
    TextView memoName;
    @BindView(R.id.rl_memoName)
    RelativeLayout rlMemoName;
    @BindView(R.id.edit_info)
    RelativeLayout editInfo;
    @BindView(R.id.send_info_card)
    RelativeLayout sendInfoCard;
    @BindView(R.id.switch_black)
    Switch switchBlack;
    @BindView(R.id.remove_friends)
    RelativeLayout removeFriends;
    @BindView(R.id.complaints_report)
    RelativeLayout complaintsReport;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userid");
        // Defaults to true, so a caller that omits the extra still sees the remove row.
        boolean isFriend = getIntent().getBooleanExtra("isFrends", true);
        removeFriends.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Each check change sends exactly one request with code BLACK: add when checked, remove
        // when unchecked.
        switchBlack.setOnCheckedChangeListener((button, checked) -> {
            if (checked) HttpRequest.getInstance().addFriendsBlack(new String[]{userId}, BLACK);
            else HttpRequest.getInstance().removeFriendsBlack(new String[]{userId}, BLACK);
        });
    }

    @OnClick({R.id.rl_memoName, R.id.edit_info, R.id.send_info_card, R.id.remove_friends, R.id.complaints_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both rows fall through to the same dialog, prefilled with the currently shown
            // remark.
            case R.id.rl_memoName:
            case R.id.edit_info:
                EditText input = new EditText(this);
                input.setText(memoName.getText());
                // The input is trimmed before sending, so input made only of spaces is sent as an
                // empty remark.
                new AlertDialog.Builder(this).setTitle("设置备注").setView(input)
                        .setPositiveButton("确定", (d, w) -> HttpRequest.getInstance().remark(userId, input.getText().toString().trim(), REMARK))
                        .setNegativeButton("取消", null).show();
                break;
            case R.id.remove_friends:
                HttpRequest.getInstance().friendsDelete(userId, DELETE);
                break;
            // Starts a chat with this user, passing the shown name as the chat title argument.
            case R.id.send_info_card:
                Utils.startChat(userId, memoName.getText().toString(), this);
                break;
            // Only shows a toast; no request is sent.
            case R.id.complaints_report:
                Utils.Toast("已收到你的举报");
                break;
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        // A BLACK reply matches neither code, so blocking keeps the screen open and sets no
        // result.
        if (what == REMARK || what == DELETE) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
