/*
 * Binds feed posts into list rows of two layouts: type 1 rows show up to two images side by side,
 * and type 2 rows host a nested three-column image grid. convert runs once per row and calls
 * helpers in turn to fill the author header with a relative timestamp and city, the follow button,
 * the counters, the text with an optional topic label, and the like widget. It then registers
 * child view ids so the host's child-click callback gets those taps. The private date helpers
 * format and re-parse Date values so that comparisons work on whole seconds or whole calendar
 * days.
 */
package com.melrobex.kk.adapter.circle;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.circle.TreadsBean;
import com.melrobex.kk.ui.authention.EnlargePictureActivity;
import com.melrobex.kk.utils.RecyclerMarginClickHelper;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.likeview.LikeView;
import com.melrobex.kk.widget.GlideRoundTransform;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TreadsListAdapter extends BaseMultiItemQuickAdapter<TreadsBean, BaseViewHolder> {
    /**
     * Item type values; through the base adapter's multi-item contract each TreadsBean reports one
     * of these, which selects the layout registered in the constructor.
     */
    public static final int TYPE_TREADS_SINGLE = 1;
    public static final int TYPE_TREADS_MORE = 2;
    Resources resources;
    /**
     * Shared across rows and set in setGuanzhu; a follow status other than -1, 0, 1 or 2 reapplies
     * whatever drawable the previously bound row left here.
     */
    Drawable rlDrawable;
    Activity mActivity;
    /**
     * When this is 99, rows show the more-operations icon instead of the follow button.
     */
    int mtype;

    public TreadsListAdapter(List<TreadsBean> data, int type, Activity activity) {
        super(data);
        addItemType(TYPE_TREADS_SINGLE, R.layout.item_treads_noneorone_layout);
        addItemType(TYPE_TREADS_MORE, R.layout.item_treads_more_layout);
        // Application-context resources, used only to load follow-button backgrounds.
        resources = KKApplication.getContext().getResources();
        mtype = type;
        mActivity = activity;
    }

    /**
     * Runs for every bound row, so each helper must reset any view state a recycled row may still
     * carry.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final TreadsBean item) {

        //个人资料
        setUserInfo(helper, item);



        setGuanzhu(helper, item);


        //互动
        setHuDongInfo(helper, item);


        //内容+话题
        setContent(helper, item);

        //点赞
        setAnimation(helper, item);

        // Registering these ids sends their taps to the item child click listener set on this
        // adapter, rather than handling them here.
        helper.addOnClickListener(R.id.iv_moreoperation);
        helper.addOnClickListener(R.id.ll_share);
        helper.addOnClickListener(R.id.ll_guanzhu);
        helper.addOnClickListener(R.id.ll_dianzan);
        helper.addOnClickListener(R.id.ll_circle);
        helper.addOnClickListener(R.id.iv_touxiang);


        switch (helper.getItemViewType()) {
            case TYPE_TREADS_SINGLE:
                ImageView imageView_1 = helper.getView(R.id.id_itnl_img_1);
                ImageView imageView_2 = helper.getView(R.id.id_itnl_img_2);
                LinearLayout imageView_layout = helper.getView(R.id.id_itnl_img_layout);
                helper.addOnClickListener(R.id.iv_image);
                helper.addOnClickListener(R.id.iv_shuimage);
                // Corner radius value passed to GlideRoundTransform for both preview images.
                int corner = 4;
                RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(mContext, corner));
                // A null or empty list hides the strip. One image shows the first view and makes
                // the second INVISIBLE so it still takes up its space. Two or more images show
                // only the first two.
                if (item.getImage() != null && item.getImage().size() > 0) {
                    imageView_layout.setVisibility(View.VISIBLE);
                    if (item.getImage().size() == 1) {
                        imageView_1.setVisibility(View.VISIBLE);
                        imageView_1.setOnClickListener(new SingleImageClickListener(this, item));
                        imageView_2.setVisibility(View.INVISIBLE);
                        Glide.with(mContext).load(item.getImage().get(0)).centerCrop().apply(options).into(imageView_1);
                    } else {
                        imageView_2.setVisibility(View.VISIBLE);
                        imageView_2.setOnClickListener(new SecondImageClickListener(this, item));
                        imageView_1.setVisibility(View.VISIBLE);
                        imageView_1.setOnClickListener(new FirstImageClickListener(this, item));
                        Glide.with(mContext).load(item.getImage().get(0)).centerCrop().apply(options).into(imageView_1);
                        Glide.with(mContext).load(item.getImage().get(1)).centerCrop().apply(options).into(imageView_2);
                    }
                } else {
                    // All three views are set GONE explicitly because a recycled row may still
                    // have them visible from an earlier item.
                    imageView_layout.setVisibility(View.GONE);
                    imageView_1.setVisibility(View.GONE);
                    imageView_2.setVisibility(View.GONE);
                }
                break;
            case TYPE_TREADS_MORE:
                // A new inner adapter and a new layout manager are built on every bind, so the
                // grid shows only this item's images.
                RecyclerView recyclerView = helper.getView(R.id.rc_imageList);
                // Taps on the grid's empty margins are passed to ImageGridMarginClickListener
                // together with this item.
                RecyclerMarginClickHelper.setOnMarginClickListener(recyclerView, new ImageGridMarginClickListener(this, item));
                // Turning off nested scrolling lets the outer list keep handling scroll gestures
                // over the grid.
                recyclerView.setNestedScrollingEnabled(false);
                TreadsListImageAadpter aadpter = new TreadsListImageAadpter(item.getImage());
                GridLayoutManager gridLayoutManager = new GridLayoutManager(KKApplication.getContext(), 3);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(aadpter);
                aadpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The list is copied into an ArrayList because putStringArrayListExtra
                        // accepts only that type; the grid position doubles as the index into this
                        // list.
                        ArrayList<String> imageList = new ArrayList<>();
                        for (String str : item.getImage()) {
                            imageList.add(str);
                        }
                        Intent intent = new Intent(mActivity, EnlargePictureActivity.class);
                        intent.putStringArrayListExtra("imageList", imageList);
                        intent.putExtra("index", position);
                        mActivity.startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Loads the avatar and name, then builds a relative time label from createTime, which must
     * match yyyy-MM-dd HH:mm:ss.
     */
    private void setUserInfo(BaseViewHolder helper, TreadsBean item) {

        //头像
        ImageView touxiang = helper.getView(R.id.iv_touxiang);
        Utils.loadCircleImg(KKApplication.getContext(), item.getAvatar(), touxiang);

        //昵称
        helper.setText(R.id.tv_name, item.getUserName());

        //时间
        String time = "";
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = sdformat.parse(item.getCreateTime());
            // The current time is formatted and parsed again so that it also drops milliseconds,
            // like the parsed post time.
            Date d2 = sdformat.parse(sdformat.format(Calendar.getInstance().getTime()));
            // Calendar-day difference (now minus post): 0 means today, 1 means yesterday, anything
            // else, including future days, falls to the last branch.
            int sameDay = sameDayDate(d2, d1);
            if (sameDay == 0) {
                // Example: a post at 10:20 viewed at 13:05 gives 2 hours. A post at 12:58 gives 0
                // hours, so the minutes path yields 7. A zero or negative result, which includes
                // future times, shows the just-now label.
                int diffHours = formatHoursDate(d2, d1);
                if (diffHours > 0)
                    time = diffHours + "小时前";
                else {
                    int diffMinutes = formatMinutesDate(d2, d1);
                    if (diffMinutes <= 0) {
                        time = "刚刚";
                    } else
                        time = diffMinutes + "分钟前";
                }

            } else if (sameDay == 1) {
                // Yesterday's label pads hour and minute to two digits by hand, so 9:05 becomes
                // 09:05 after the yesterday prefix.
                int hours = d1.getHours();
                int mins = d1.getMinutes();
                if (hours < 10) {
                    if (mins < 10) {
                        time = "昨天0" + hours + ":0" + mins;
                    } else {
                        time = "昨天0" + hours + ":" + mins;
                    }
                } else {
                    if (mins < 10) {
                        time = "昨天" + hours + ":0" + mins;
                    } else {
                        time = "昨天" + hours + ":" + mins;
                    }
                }
            } else {
                // Older posts from the current calendar year drop the year part, so yyyy-MM-dd
                // HH:mm:ss shows as MM-dd HH:mm:ss. Posts from other years show only yyyy-MM-dd.
                int age = getAge(d1);
                if (age == 0) {
                    String[] times = item.getCreateTime().split(" ");
                    String yuedate = times[0].substring(times[0].indexOf("-") + 1);
                    time = yuedate + " " + times[1];
                } else {
                    time = item.getCreateTime().split(" ")[0];
                }
            }

            //判断显示时间   发布于XXX地址
            if (TextUtils.isEmpty(item.getCityName())) {
                helper.setText(R.id.tv_time, time);
            } else {
                helper.setText(R.id.tv_time, time + "  发布于" + item.getCityName());
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //关注
    private void setGuanzhu(BaseViewHolder helper, TreadsBean item) {
        LinearLayout ll_guanzhu = helper.getView(R.id.ll_guanzhu);
        TextView tv_guanzhu = helper.getView(R.id.tv_guanzhu);
        ImageView iv_state = helper.getView(R.id.id_utci_xhgz_img);

        // Status -1 hides the button; 0, 1 and 2 each pick their own text, colour and background,
        // and only status 2 shows the extra state icon.
        if (mtype != 99) {
            if (item.getFollowStatus() == -1) {
                ll_guanzhu.setVisibility(View.GONE);
            } else {
                ll_guanzhu.setVisibility(View.VISIBLE);
                if (item.getFollowStatus() == 0) {
                    rlDrawable = resources.getDrawable(R.drawable.bg_13_3f3f3f_bg);
                    tv_guanzhu.setText("+ 关注");
                    tv_guanzhu.setTextColor(Color.parseColor("#3F3F3F"));
                    iv_state.setVisibility(View.GONE);
                } else if (item.getFollowStatus() == 1) {
                    rlDrawable = resources.getDrawable(R.drawable.bg_13_grey_banner);
                    tv_guanzhu.setText("已关注");
                    tv_guanzhu.setTextColor(Color.parseColor("#AFB4BC"));
                    iv_state.setVisibility(View.GONE);
                } else if (item.getFollowStatus() == 2) {
                    rlDrawable = resources.getDrawable(R.drawable.bg_13_grey_banner);
                    tv_guanzhu.setText("互相关注");
                    tv_guanzhu.setTextColor(Color.parseColor("#AFB4BC"));
                    iv_state.setVisibility(View.VISIBLE);
                }
                ll_guanzhu.setBackground(rlDrawable);
            }
        } else {
            // This branch makes the more-operations icon visible; the other branch does not change
            // that icon's visibility.
            ImageView iv_moreoperation = helper.getView(R.id.iv_moreoperation);
            iv_moreoperation.setVisibility(View.VISIBLE);
            ll_guanzhu.setVisibility(View.GONE);
        }
    }

    private void setContent(BaseViewHolder helper, TreadsBean item) {

        TextView id_itnl_labtxt = helper.getView(R.id.id_itnl_labtxt);
        TextView content = helper.getView(R.id.tv_content);
        // Four lines is the cap that the posted check below tests for ellipsis.
        content.setMaxLines(4);
        TextView tv_todetail = helper.getView(R.id.tv_todetail);
        if (TextUtils.isEmpty(item.getLabelName())) {
            content.setText(item.getContent());
        } else {
            id_itnl_labtxt.setText("#" + item.getLabelName() + "#");
            // Leading padding keeps the text clear of the topic label drawn over it
            StringBuffer sbf = new StringBuffer();
            // Four spaces per label character come before seven carriage returns, so a
            // three-character label adds 12 spaces ahead of the content.
            for (int i = 0; i < item.getLabelName().length(); i++) {
                sbf.append("    ");
            }
            sbf.append("\r");
            sbf.append("\r");
            sbf.append("\r");
            sbf.append("\r");
            sbf.append("\r");
            sbf.append("\r");
            sbf.append("\r");
            content.setText(sbf.append(item.getContent()).toString());
        }
        // Posted so that it runs after layout, when getLayout() is non-null. It checks whether the
        // last visible line was cut off, and tv_todetail ends up GONE in both outcomes.
        content.post(new Runnable() {
            @Override
            public void run() {
                if (content.getLayout().getEllipsisCount(content.getLineCount() - 1) > 0) {
                    content.setEllipsize(TextUtils.TruncateAt.END);
                    tv_todetail.setVisibility(View.GONE);
                } else {
                    tv_todetail.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setHuDongInfo(BaseViewHolder helper, TreadsBean item) {
        LinearLayout ll_circle = helper.getView(R.id.ll_circle);
        // Counters come straight from the bean as decimal text; praise count is updated by the
        // like callback below.
        helper.setText(R.id.tv_dianzannumber, String.valueOf(item.getPraiseCount()));
        helper.setText(R.id.tv_pinglunnumber, String.valueOf(item.getCommentsCount()));
        helper.setText(R.id.tv_zhuanfanumber, String.valueOf(item.getShareCount()));

        // The circle name text is filled when present, but the container is set GONE in both
        // branches.
        if (item.getCircleName() != null && !TextUtils.isEmpty(item.getCircleName())) {
            ll_circle.setVisibility(View.GONE);
            helper.setText(R.id.tv_circleName, item.getCircleName());
        } else {
            ll_circle.setVisibility(View.GONE);
        }

    }

    private void setAnimation(BaseViewHolder helper, TreadsBean item) {
        LikeView likeView = helper.getView(R.id.likeview);
        // The last argument 2 is passed to LikeView as given, together with the current count,
        // praise state and post id.
        likeView.initData(item.getPraiseCount(), item.getIsPraise(), item.getId(), 2);
        likeView.setOnClikeListener(new LikeView.OnClikeListener() {
            @Override
            public void onClike(int praiseCount, int isPraise) {
                // Writing the new state back to the bean keeps it after the row scrolls away and
                // is bound again.
                item.setPraiseCount(praiseCount);
                item.setIsPraise(isPraise);
            }
        });
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     * 计算两个日期所差的小时数
     *
     * @param date    较大的时间
     * @param otherDate 较小的时间
     * @return 两个日期所差的小时数
     */
    private int formatHoursDate(Date date, Date otherDate) {
        // Formatting and parsing again cuts both times to whole seconds before they are
        // subtracted.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = format.format(date);
        String strOtherDate = format.format(otherDate);
        try {
            date = format.parse(strDate);
            otherDate = format.parse(strOtherDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long date1 = date.getTime();
        Long date2 = otherDate.getTime();
        // The int cast applies to the millisecond difference before dividing, so the gap must fit
        // in an int (about 24 days); 2 h 59 min gives 2 after truncation.
        return (int) (date1 - date2) / (1000 * 60 * 60);
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     * 计算两个日期所差的分钟数
     *
     * @param date    较大的时间
     * @param otherDate 较小的时间
     * @return 两个日期所差的分钟数
     */
    private int formatMinutesDate(Date date, Date otherDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = format.format(date);
        String strOtherDate = format.format(otherDate);
        try {
            date = format.parse(strDate);
            otherDate = format.parse(strOtherDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long date1 = date.getTime();
        Long date2 = otherDate.getTime();
        // Same truncation as the hour version: 7 min 59 s gives 7, and a negative gap gives zero
        // or a negative value.
        return (int) (date1 - date2) / (1000 * 60);
    }

    /**
     * 计算两个日期所差的天数（86400000 = 1000 * 3600 * 24）
     */
    private int sameDayDate(Date date, Date otherDate) {
        // Formatting with only the date part and parsing back moves both times to midnight, so a
        // post at 23:59 yesterday compared with 00:01 today gives 1.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = format.format(date);
        String strOtherDate = format.format(otherDate);
        try {
            date = format.parse(strDate);
            otherDate = format.parse(strOtherDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long date1 = date.getTime();
        Long date2 = otherDate.getTime();
        // The subtraction and division happen in long arithmetic, and only the whole-day quotient
        // is cast to int.
        return (int) ((date1 - date2) / 86400000L);
    }

    /**
     * 计算当前年份与给定日期年份之差
     */
    public int getAge(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        // Current year, month and day are read before the same Calendar is moved to the given
        // date.
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayNow = cal.get(Calendar.DATE);

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayBirth = cal.get(Calendar.DATE);
        // Only the year fields feed the result, so a post from the last day of the previous year
        // already gives 1.
        int age = yearNow - yearBirth;
        return age;
    }
}
