/*
 * Shows a bottom-anchored dialog that lists JobGangWeiBean items in a vertical RecyclerView.
 * Tapping an item turns it into JSON, posts it on the default EventBus tagged
 * EventTypeUtil.Change_Job_Gang_Wei, and closes the dialog. The list and pingMuHeight are stored
 * at construction. onCreate sizes the window, binds the views and creates the adapter only when
 * the list has items. setNotifyDataSetChanged refreshes that adapter, so it relies on onCreate
 * having already built it.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.examination.JobGangWeiAdapter;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.bean.examination.JobGangWeiBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BindShopSelectJobGangWeiDialog extends BaseDialog {

    @BindView(R.id.rl_list)
    RecyclerView rlList;
    JobGangWeiAdapter adapter;
    List<JobGangWeiBean> jobGangWeiBeanList;
    /**
     * Used as a pixel height: the window is given half of it.
     */
    int pingMuHeight;
    Window window;

    public BindShopSelectJobGangWeiDialog(@NonNull Context context, List<JobGangWeiBean> jobGangWeiBeanList, int pingMuHeight) {
        super(context, R.style.ProductManageDialogTheme);
        this.pingMuHeight = pingMuHeight;
        this.jobGangWeiBeanList = jobGangWeiBeanList;
    }

    public void setNotifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_shop_job_wang_wei_dialog_layout);
        ButterKnife.bind(this);
        window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Integer division, so an odd height rounds down; for example, 1921 gives a 960-pixel-tall
        // dialog.
        p.height = pingMuHeight / 2;
        window.setAttributes(p);
        // Clears the decor view's padding so the content really spans the full width and sits
        // flush at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //修改动画
        window.setWindowAnimations(R.style.sp_select_animStyle);
        LinearLayoutManager linearlayoutManger = new LinearLayoutManager(KKApplication.getContext(), RecyclerView.VERTICAL, false);
        //设置RecyclerView 布局
        rlList.setLayoutManager(linearlayoutManger);
        // With a null or empty list no adapter is created, so the RecyclerView stays blank and
        // setNotifyDataSetChanged has no adapter to call.
        if (null != jobGangWeiBeanList && jobGangWeiBeanList.size() > 0) {
            adapter = new JobGangWeiAdapter(jobGangWeiBeanList);

            rlList.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // 79: event code for a selected job position
                    MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(jobGangWeiBeanList.get(position)), EventTypeUtil.Change_Job_Gang_Wei);
                    // Subscribers get the bean as a JSON string, not the object, and must parse it
                    // back.
                    EventBus.getDefault().post(messageEvent);
                    // Dismissing after posting means one tap delivers exactly one selection.
                    dismiss();
                }
            });
        }

    }

    @Override
    public void show() {
        // Dialog.show can throw, for example when the owning activity's window is gone; the
        // exception is printed instead of crashing the caller.
        try {
            super.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
