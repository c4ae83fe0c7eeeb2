/*
 * Lists activities with a cover image, title, people count and discount, joined count and a
 * countdown to each activity's end time. Each bind first cancels any timer still tied to the same
 * text view or to the same item, then starts a fresh CountDownTimer and records it both on the
 * item and in a map keyed by the view. cancelAllTimers stops every timer in that map.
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
import com.yanzhenjie.nohttp.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注释：拼团替换
 *
 */

public class PintuanAdapter extends BaseQuickAdapter<AssembleListBean,BaseViewHolder> {
    /**
     * Keyed by the hash code of the countdown TextView, so a recycled row view finds and cancels
     * the timer it showed before.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Stores the last remaining time seen for each adapter position and is used to throttle text
     * updates.
     */
    private Map<Integer,Long> mMap = new HashMap<>();
    /**
     * Math.random()*10 lies in [0, 10), and % 5 followed by the int cast gives 0 to 4. That one
     * index selects the placeholder, error and fallback image from Utils.res for every row of this
     * adapter.
     */
    private int i = (int) ((Math.random()*10)%5);
    public PintuanAdapter(@Nullable List<AssembleListBean> data) {
        super(R.layout.item_pintuan_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssembleListBean item) {
        helper.addOnClickListener(R.id.goto_pintuan);

        final TextView timer = helper.getView(R.id.surplus_time);
        ImageView imageView = helper.getView(R.id.renvo);
        Glide.with(KKApplication.getContext()).load(item.getActivityCover()).apply(RequestOptions.fitCenterTransform().fallback(Utils.res[i]).error(Utils.res[i]).placeholder(Utils.res[i])).into(imageView);
        // A value of zero or less skips the timer and shows a zero remaining time.
        long time = item.getEndTimeStamp() - System.currentTimeMillis();
        helper.setText(R.id.title, item.getName())
                .setText(R.id.count, item.getAssemblePeopleNum() + "人" + item.getDiscount() + "折")
                .setText(R.id.last_person, String.format(mContext.getResources().getString(R.string.select_some_person), "" + item.getParticipateAssembleNum()));
        CountDownTimer oldTimer = countDownMap.get(timer.hashCode());
        if (oldTimer != null) {
            oldTimer.cancel();
            countDownMap.remove(timer.hashCode());
        }
        if (item.countDownTimer != null) {
            item.countDownTimer.cancel();
            item.countDownTimer = null;
        }
        if (time > 0) {
            // The timer ticks every 800 ms. The text changes only when this position's stored
            // value exceeds the new one by 700 ms or more. For example, 60000 then 59200 differ by
            // 800 and update. A position with no stored value only records it.
            item.countDownTimer = new CountDownTimer(time, 800) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // 距上次记录至少700毫秒才刷新显示
                    if (mMap.get(helper.getAdapterPosition()) != null
                            && mMap.get(helper.getAdapterPosition()) - millisUntilFinished >= 700) {
                        timer.setText("剩余" + Utils.change(millisUntilFinished));
                        notifyItemChanged(helper.getAdapterPosition(),helper.getAdapterPosition());
                    }
                    mMap.put(helper.getAdapterPosition(),millisUntilFinished);
                }

                @Override
                public void onFinish() {

                }
            };
            item.countDownTimer.start();
            countDownMap.put(timer.hashCode(), item.countDownTimer);
        }else {
            helper.setText(R.id.surplus_time, Html.fromHtml("剩余" + Utils.change(0)));
        }
    }
    /**
     * Cancels each timer in the map, logging empty slots by index, then clears the map.
     */
    public void cancelAllTimers() {
        if (countDownMap == null)
            return;
        Logger.d("cancle timer size :"+countDownMap.size());
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null)
                cdt.cancel();
            else
                Logger.d("cancle timer size CountDownTimer is null " + i);
        }
        countDownMap.clear();
    }
}
