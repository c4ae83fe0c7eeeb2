/*
 * Offers a bottom sheet with take-photo, pick-from-album and cancel choices. Each of the two photo
 * choices posts a Select_Photo MessageEvent on the default EventBus, then closes the dialog. The
 * event carries the type string given at construction plus an operation type of 1 for the camera
 * or 2 for the album. A subscriber reads both values to decide which action to run and for which
 * request, while cancel just dismisses without posting.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;

import org.greenrobot.eventbus.EventBus;

public class PhotoDialog extends BaseDialog {
    Window window;
    Context context;
    TextView tvPaizhao;
    TextView tvXuanqu;
    TextView tvCancel;
    /**
     * Sent back unchanged in every event, so one subscriber can tell apart several screens that
     * open this dialog.
     */
    String  mtype;

    public PhotoDialog(@NonNull Context context,String type) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.mtype = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_photo_dialog, null));
        window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.sp_select_animStyle);

        tvPaizhao = findViewById(R.id.tv_paizhao);
        tvXuanqu = findViewById(R.id.tv_xuanqu);
        tvCancel = findViewById(R.id.tv_cancel);

        // 操作类型 1: 拍照, 2: 从相册选取
        tvPaizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent event = new MessageEvent(mtype, EventTypeUtil.Select_Photo);
                // 1 means camera here and 2 album below; the receiver switches on this number, not
                // on the event type.
                event.setOperationType(1);
                EventBus.getDefault().post(event);
                // The event is posted before dismissal, so the subscriber gets it even though the
                // dialog then closes.
                dismiss();
            }
        });

        tvXuanqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent event = new MessageEvent(mtype, EventTypeUtil.Select_Photo);
                event.setOperationType(2);
                EventBus.getDefault().post(event);
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
