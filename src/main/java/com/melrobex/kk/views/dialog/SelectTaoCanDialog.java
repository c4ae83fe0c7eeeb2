/*
 * Shows a dialog at the bottom of the screen that lists SelectTaoCanBean items. When an item is
 * tapped, the dialog posts that item's id on the default EventBus with type Select_TaoCan. The
 * list and the screen height arrive through the constructor and are used only in onCreate.
 * onCreate inflates the layout, sizes and animates the window, and connects the adapter. Tapping
 * an item does not close the dialog.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.SelectTaoCanListAdapter;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.bean.product.SelectTaoCanBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTaoCanDialog extends BaseDialog {

    Context context;
    /**
     * This is the caller's screen height in pixels, and the window is made two thirds of it.
     */
    int pingMuHeight;
    List<SelectTaoCanBean> list;
    RecyclerView rcList;
    SelectTaoCanListAdapter taoCanListAdapter;
    Window window;
    ImageView ivImage;

    public SelectTaoCanDialog(@NonNull Context context, int pingMuHeight, List<SelectTaoCanBean> list) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.pingMuHeight = pingMuHeight;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.select_taocan_dialog_layout, null));
        window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Integer division runs first. A pingMuHeight of 1920 gives 1920 / 3 * 2 = 1280, and 1000
        // gives 333 * 2 = 666 rather than 667.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, pingMuHeight / 3 * 2);
        window.setWindowAnimations(R.style.sp_select_animStyle);
        rcList = findViewById(R.id.rc_list);
        ivImage = findViewById(R.id.iv_image);

        LinearLayoutManager lnMgr = new LinearLayoutManager(KKApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        rcList.setLayoutManager(lnMgr);
        taoCanListAdapter = new SelectTaoCanListAdapter(list);
        rcList.setAdapter(taoCanListAdapter);
        taoCanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //发送选中套餐的事件
                MessageEvent msg = new MessageEvent(list.get(position).getId(), EventTypeUtil.Select_TaoCan);
                EventBus.getDefault().post(msg);
            }
        });

        // The close click goes through SelectTaoCanCloseClickListener, which passes it through the
        // AspectDoubleClick aspect before dismissing.
        ivImage.setOnClickListener(new SelectTaoCanCloseClickListener(this));

    }
}
