/*
 * Lists activities with a cover, title, original price, per-square-metre group price for a given
 * group size, and a countdown to the end time. Timers are kept both on each item and in a map
 * keyed by the hash code of the countdown view. A bind cancels both before it starts a new one.
 */
package com.melrobex.kk.adapter;

import android.os.CountDownTimer;
import android.text.Html;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.AssembleListBean;
import com.melrobex.kk.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注释：清水卷展板
 *
 */

public class QingshuiAdapter extends BaseQuickAdapter<AssembleListBean,BaseViewHolder> {
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private Map<Integer,Long> mMap = new HashMap<>();
    /**
     * Fixed per adapter instance: a value from 0 to 4 that picks the placeholder, error and
     * fallback image in Utils.res for all rows.
     */
    private int i = (int) ((Math.random()*10)%5);
    public QingshuiAdapter(@Nullable List<AssembleListBean> data) {
        super(R.layout.item_qingshui_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssembleListBean item) {
        helper.addOnClickListener(R.id.pingtuan);
        // For example, an end 90000 ms after now starts a 90-second countdown, while a past end
        // shows zero remaining.
        long time = item.getEndTimeStamp() - System.currentTimeMillis();
        TextView surplus = helper.getView(R.id.time_remaining);
        ImageView renvo = helper.getView(R.id.renvo);
        Glide.with(KKApplication.getContext()).load(item.getActivityCover()).apply(RequestOptions.fitCenterTransform().fallback(Utils.res[i]).error(Utils.res[i]).placeholder(Utils.res[i])).into(renvo);
        helper.setText(R.id.title,item.getName())
                .setText(R.id.pintuan_normal_price, String.format(mContext.getResources().getString(R.string.pingtuan_price),""+item.getOriginalPrice()))
                .setText(R.id.pingtuan_price, item.getAssemblePeopleNum() + "人拼团价¥" + item.getGroupPrice() + "/m²");
        // Stops the timer from this item's earlier bind and the one last attached to this view, so
        // a recycled row does not get two countdowns writing to it.
        if (item.countDownTimer != null) {
            item.countDownTimer.cancel();
        }
        CountDownTimer previous = countDownMap.get(surplus.hashCode());
        if (previous != null) {
            previous.cancel();
        }
        if (time > 0) {
            // The timer ticks every 800 ms. The text refreshes only after the position's recorded
            // remaining time has dropped by 700 ms or more. A position with no recorded value only
            // stores it.
            item.countDownTimer = new CountDownTimer(time,800) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 距上次记录至少700毫秒才刷新显示
                    if (mMap.get(helper.getAdapterPosition()) != null
                            && mMap.get(helper.getAdapterPosition()) - millisUntilFinished >= 700) {
                        helper.setText(R.id.time_remaining, "剩余" + Utils.change(millisUntilFinished));
                        notifyItemChanged(helper.getAdapterPosition(),helper.getAdapterPosition());
                    }
                    mMap.put(helper.getAdapterPosition(),millisUntilFinished);
                }

                @Override
                public void onFinish() {

                }


            };
            item.countDownTimer.start();
            // put replaces any earlier timer stored under the same view key.
            countDownMap.put(surplus.hashCode(), item.countDownTimer);
        }else{
            helper.setText(R.id.time_remaining, Html.fromHtml("剩余" + Utils.change(0)));
        }
    }
    /**
     * Cancels each stored timer and calls its onFinish, which is empty here. The map keeps its
     * entries.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
                cdt.onFinish();
            }
        }
    }
}
