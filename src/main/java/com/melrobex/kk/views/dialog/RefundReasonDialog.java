/*
 * Shows refund reasons in a bottom-anchored window and reports the one tapped. A tap marks as
 * selected each row whose reason text matches the tapped row and refreshes the list. After a short
 * delay it posts the chosen reason, serialized to JSON, on the default EventBus with type
 * Return_Refund_Apply.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.RefundReasonAdapter;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.bean.product.RefundReasonBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundReasonDialog extends BaseDialog {

    RecyclerView rcList;
    ImageView ivImage;
    /**
     * This dialog's own window, set in onCreate.
     */
    Window window;
    List<RefundReasonBean> reasonList;
    RefundReasonAdapter refundReasonAdapter;
    /**
     * The context from the constructor, used to inflate the layout and to convert the window
     * height.
     */
    Context context;

    public RefundReasonDialog(@NonNull Context context, List<RefundReasonBean> reasonList) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.reasonList = reasonList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.refund_reason_dialog_layout,null));
        window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window fills the width, and its height is whatever Utils.dip2px returns for 286.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 286));
        window.setWindowAnimations(R.style.sp_select_animStyle);
        rcList=(RecyclerView)findViewById(R.id.rc_list);
        ivImage=(ImageView)findViewById(R.id.iv_image);
        LinearLayoutManager layoutManager=new LinearLayoutManager(KKApplication.getContext(), LinearLayoutManager.VERTICAL,false);
        rcList.setLayoutManager(layoutManager);
        refundReasonAdapter = new RefundReasonAdapter(reasonList);
        rcList.setAdapter(refundReasonAdapter);
        refundReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Selection goes by reason text, not by index: if two rows share the same
                    // text, tapping either one marks both.
                    for(RefundReasonBean bean:reasonList){
                        if(reasonList.get(position).getReason().equals(bean.getReason())){
                            bean.setSelect(true);
                        }else{
                            bean.setSelect(false);
                        }
                    }
                refundReasonAdapter.notifyDataSetChanged();
                // The Handler uses the looper of the thread handling the click. The event goes out
                // 100 ms after the refresh call and reads reasonList as it stands at that moment.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MessageEvent event=new MessageEvent(JSON.toJSONString(reasonList.get(position)),EventTypeUtil.Return_Refund_Apply);
                        EventBus.getDefault().post(event);
                    }
                },100);
                }catch (Exception e){

                }

            }
        });
        // Clicks on the image view are handled by RefundReasonCloseClickListener, which is given
        // this dialog.
        ivImage.setOnClickListener(new RefundReasonCloseClickListener(this));

    }
}
