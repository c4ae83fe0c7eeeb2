/*
 * Popup that lists bank cards in a vertical RecyclerView through SelectBankPopAdapter and passes
 * the tapped card to an optional onItemClickListener. The back icon dismisses it. onDismiss resets
 * the host window's alpha to 1.0, and it requires the context passed to the constructor to be an
 * Activity.
 */
package com.melrobex.kk.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.SelectBankPopAdapter;
import com.melrobex.kk.bean.BankCardInfoBean;

import java.util.List;

public class SelectCardPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private SelectBankPopAdapter mAdapter;
    private ImageView back;
    private onItemClickListener mOnItemClickListener;

    public SelectCardPopupWindow(Context context, List<BankCardInfoBean> bankCardInfoBeans) {
        super(context);
        this.mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touches together with focus let a tap outside the popup close it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // A null root means the XML root's layout params are ignored in favour of the sizes set
        // above.
        View popView = LayoutInflater.from(context).inflate(R.layout.selet_card_pop_layout, null, false);

        back = popView.findViewById(R.id.back);
        mRecyclerView = popView.findViewById(R.id.recyclerView);

        // Must run after mRecyclerView has been looked up, because initRecyclerView uses it
        // directly.
        initRecyclerView(bankCardInfoBeans);

        back.setOnClickListener(v -> dismiss());

        setContentView(popView);

    }


    private void initRecyclerView(List<BankCardInfoBean> bankCardInfoBeans) {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new SelectBankPopAdapter(bankCardInfoBeans);

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list, so the card returned is
                // the one shown in the tapped row.
                BankCardInfoBean bankCardInfoBean = (BankCardInfoBean) adapter.getData().get(position);

                // With no listener set, a tap does nothing, and tapping a card never dismisses the
                // popup.
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(bankCardInfoBean);
                }


            }
        });


    }


    /*让窗口恢复显示*/
    @Override
    public void onDismiss() {

        // Casts mContext to Activity, so a non-Activity context throws a ClassCastException here.
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = 1.0f;
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    /*点击事件回调*/
    public interface onItemClickListener {
        void onItemClick(BankCardInfoBean bankCardInfoBean);
    }

    /**
     * The listener can be set or replaced at any time, because it is read only when a card is
     * tapped.
     */
    public void setOnItemClickListener(onItemClickListener listener) {

        this.mOnItemClickListener = listener;
    }

}
