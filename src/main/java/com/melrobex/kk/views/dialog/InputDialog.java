/*
 * Builds a bottom-anchored, full-width row of a text field and a send label in code. A send tap
 * trims the text and refuses empty input with a toast. Otherwise it hands the text and the
 * constructor's ids to HttpRequest.addComments. The single RequestResult set in the constructor
 * then toasts and closes on success, or toasts the error on failure and leaves the text in place.
 */
package com.melrobex.kk.views.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * The reply box at the bottom of the screen: sends the text as a comment on the post (mainId of
 * the given channel), under the given parent comment and to the given user.
 */
public class InputDialog extends BaseDialog {
    /**
     * Request code passed as what to addComments; the callbacks receive it but do not check it.
     */
    private static final int ADD_COMMENT = 0x7A;
    private final HttpRequest httpRequest = new HttpRequest();

    public InputDialog(Activity activity, String mainId, int channel, int type, String parentId, String atUserId) {
        super(activity);
        // Converts ten density-independent pixels to pixels, for example 30 px at a density of
        // 3.0.
        int pad = (int) (10 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        root.setGravity(Gravity.CENTER_VERTICAL);
        EditText input = new EditText(activity);
        input.setHint("回复");
        TextView send = new TextView(activity);
        send.setText("发送");
        send.setTextColor(Color.parseColor("#0091FF"));
        send.setPadding(pad, 0, 0, 0);
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(send);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        httpRequest.setRequestResult(new RequestResult() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                Utils.Toast("回复成功");
                dismiss();
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // A null body means no usable server reply. Otherwise the server's msg field is
                // shown, and optString turns a missing field into an empty string.
                Utils.Toast(response.get() == null ? "网络错误" : response.get().optString("msg"));
            }

            @Override
            public void onFinish(int what) {
            }
        });
        send.setOnClickListener(v -> {
            // Because of the trim, input made only of spaces counts as empty and sends nothing.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Utils.Toast("请输入回复内容");
                return;
            }
            httpRequest.addComments(text, mainId, channel, type, parentId, atUserId, ADD_COMMENT);
        });
    }
}
