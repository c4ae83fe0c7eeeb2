/*
 * Builds its own layout in code: a white vertical panel with a title, a digits-only field and a 确定
 * text that acts as the button. Tapping 确定 sends the entered number through
 * HttpRequest.invitationLogin. The RequestResult attached in the constructor handles the reply: on
 * success it stores the code, closes the dialog and calls the listener; on failure it shows a
 * toast. The callback is attached before the click handler, so it is in place before any request
 * can go out.
 */
package com.melrobex.kk.views.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Enters the invite code of the user who invited this one: the backend binds the two, the code is
 * kept as the user's inviter code, and the listener hears of it.
 */
public class InviteCodeDialog extends BaseDialog {
    public interface OnDialogSuccessListener {
        void Success(String invitation);
    }

    private static final int INVITATION = 662;
    private final HttpRequest httpRequest = new HttpRequest();

    public InviteCodeDialog(Activity activity, OnDialogSuccessListener listener) {
        super(activity);
        // 16dp turned into pixels through the screen density; at density 3 it is 48px. It pads the
        // panel and sets the gap above 确定.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText("填写邀请码");
        title.setTextColor(Color.parseColor("#333333"));
        EditText code = new EditText(activity);
        code.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Together with number input, the 6-character cap means parseInt below gets at most six
        // digits, e.g. 999999, which fits in an int.
        code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        code.setHint("请输入邀请码");
        TextView ok = new TextView(activity);
        ok.setText("确定");
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(Color.parseColor("#0091FF"));
        ok.setPadding(0, pad, 0, 0);
        root.addView(title);
        root.addView(code);
        root.addView(ok);
        setContentView(root);
        httpRequest.setRequestResult(new RequestResult() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // Reads the field again when the reply arrives and trims it as the click handler
                // did.
                GlobalUtil.invitationCode = code.getText().toString().trim();
                dismiss();
                listener.Success(GlobalUtil.invitationCode);
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // A null body shows 网络错误; otherwise the server's msg field is shown, or an empty
                // string if it has none.
                Utils.Toast(response.get() == null ? "网络错误" : response.get().optString("msg"));
            }

            @Override
            public void onFinish(int what) {
            }
        });
        ok.setOnClickListener(v -> {
            String text = code.getText().toString().trim();
            // Input that is empty after trimming shows the prompt and sends no request.
            if (TextUtils.isEmpty(text)) {
                Utils.Toast("请输入邀请码");
                return;
            }
            // INVITATION is passed as the request's what code; the callbacks above ignore it.
            httpRequest.invitationLogin(Integer.parseInt(text), INVITATION);
        });
    }
}
