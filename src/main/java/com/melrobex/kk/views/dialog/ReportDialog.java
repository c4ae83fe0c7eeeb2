/*
 * Shows a bottom sheet of actions for a post, a trend or a reply: report it with a chosen reason,
 * collect or uncollect it, flag it as unrelated to its circle, or delete one's own item. The
 * constructor used sets the state; onCreate builds the window and views, then initView picks which
 * panels are visible and initData fills the reason list that the adapter shows. Each action sends
 * an HttpRequest tagged with a request code. The one RequestResult registered at the end of
 * onCreate uses that code to choose the follow-up on success: EventBus notices, a toast, another
 * dialog, and dismissal.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.ReportReasonAdapter;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.bean.circle.ReportReasonBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.utils.EventTypeUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ReportDialog extends BaseDialog {

    Window window;

    Context context;

    /**
     * Backing list handed to reportReasonAdapter; the item click handler changes its isSelect
     * flags in place, so it must stay the same instance the adapter was built with.
     */
    List<ReportReasonBean> reasonList;
    LinearLayout llJubao, llWuguan,llDelete, llSelect, llReportcontent;
    RecyclerView rcList;
    ReportReasonAdapter reportReasonAdapter;
    TextView tvOk, tvCollect, tvcancel;
    ImageView ivShoucang, ivBack;
    LottieAnimationView animationView;
    RelativeLayout rlShoucang;
    /**
     * Name of the reason tapped last; stays null until a reason is tapped, and while it is null
     * tvOk sends nothing.
     */
    String selectReason;
    /**
     * Only the first constructor sets this; the other two leave it at 0, so initView takes the
     * post branch for them.
     */
    int reportType = 0;//0 帖子，1：动态，2：评论
    Animation rightinAnim;
    Animation leftinAnim;
    HttpRequest httpRequest;
    String mainId, circleId;//mainId 帖子id和动态id，三级回复时，是二级回复id；二级回复时，为三级回复id；一级回复时，为一级回复id
    int isCollect;//是否收藏，1：已收藏，0：未收藏
    int mType, isSelf, isWebview, mLocation;//mType：1动态，2演讲，3语录，4演讲文章，5演讲文章回复，6、语录回复，7、演讲文章回复回复；isSelf:1为自己的动态
    int mTreadType;//动态类型：1：关注，2：推荐，3：精华

    /**
     * Created on the first successful delete and reused after that.
     */
    CancelGuanZhuDialog cancelGuanZhuDialog;

    /**
     * Report-only entry point: circleId stays null and isCollect, mType and isSelf stay 0. With a
     * non-zero reportType, initView opens the reason panel directly.
     */
    public ReportDialog(@NonNull Context context, String mainId, int reportType) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.mainId = mainId;//入参：帖子id或动态id或回复id
        this.reportType = reportType;//入参：0帖子，1动态，2回复
    }

    /**
     * Action-menu entry point for a post; reportType stays 0, so isSelf, mType, circleId and
     * isCollect decide which rows initView shows. mTreadType stays 0 here.
     */
    public ReportDialog(@NonNull Context context, String mainId, String circleId, int isCollect, int mType, int isSelf, int isWebview, int mLocation) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.mainId = mainId;
        this.circleId = circleId;
        this.isCollect = isCollect;
        this.mType = mType;
        this.isSelf = isSelf;
        this.isWebview = isWebview;//1：演讲帖子  2：其他
        this.mLocation = mLocation;//1：动态部分，2：动态底部子部分  3：动态详情,4、网页eg：4
    }

    /**
     * Same as the previous constructor, plus mTreadType, which becomes the event position when
     * mLocation is 2 and is passed on to CancelGuanZhuDialog.
     */
    public ReportDialog(@NonNull Context context, String mainId, String circleId, int isCollect, int mType, int isSelf, int isWebview, int mLocation, int mTreadType) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.mainId = mainId;
        this.circleId = circleId;
        this.isCollect = isCollect;
        this.mType = mType;
        this.isSelf = isSelf;//是否自己的动态
        this.isWebview = isWebview;
        this.mLocation = mLocation;
        this.mTreadType = mTreadType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.more_operation_dialog_layout, null));
        window = getWindow();
        httpRequest = new HttpRequest();
        reasonList = new ArrayList<>();
        // Anchors the sheet to the bottom at full width and wrapped height. The decor padding adds
        // 15dp on each side and 20dp below, so the sheet sits clear of the screen edges.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(Utils.dip2px(context, 15), 0, Utils.dip2px(context, 15), Utils.dip2px(context, 20));
        window.setWindowAnimations(R.style.sp_select_animStyle);

        rightinAnim = AnimationUtils.loadAnimation(context, R.anim.report_in_from_right_anim);
        leftinAnim = AnimationUtils.loadAnimation(context, R.anim.report_in_from_left_anim);

        llSelect = (LinearLayout) findViewById(R.id.ll_select);//选择举报或者收藏视图
        llReportcontent = (LinearLayout) findViewById(R.id.ll_reportcontent);//选择举报原因视图
        ivBack = (ImageView) findViewById(R.id.iv_back);
        animationView = (LottieAnimationView) findViewById(R.id.animationView);
        animationView.setImageAssetsFolder("images/");
        animationView.setAnimation("star.json");
        ivShoucang = (ImageView) findViewById(R.id.iv_shoucang);
        rcList = (RecyclerView) findViewById(R.id.rc_list);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        llJubao = (LinearLayout) findViewById(R.id.ll_jubao);//举报
        llWuguan = (LinearLayout) findViewById(R.id.ll_wuguan);//与圈子无关
        llDelete = (LinearLayout) findViewById(R.id.ll_delete);//删除
        tvCollect = (TextView) findViewById(R.id.tv_collect);
        rlShoucang = (RelativeLayout) findViewById(R.id.rl_shoucang);
        tvcancel = (TextView) findViewById(R.id.tv_cancel);

        // Must run after every findViewById above because it toggles those views. It also fills
        // reasonList before the adapter below wraps it, so the first layout already shows the
        // reasons.
        initView(reportType);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(KKApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        rcList.setLayoutManager(linearLayoutManager);
        reportReasonAdapter = new ReportReasonAdapter(reasonList);
        rcList.setAdapter(reportReasonAdapter);
        reportReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped one, so at most one reason is
                // selected; tapping position 2 after position 0 leaves only item 2 with isSelect
                // 1. tvOk turns dark to show it can now be pressed.
                for (ReportReasonBean reason : reasonList) {
                    reason.setIsSelect(0);
                }
                tvOk.setTextColor(Color.parseColor("#ff272727"));
                reasonList.get(position).setIsSelect(1);
                selectReason = reasonList.get(position).getName();
                reportReasonAdapter.notifyDataSetChanged();
            }
        });
        llJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the action panel for the reason panel, which slides in from the right;
                // ivBack below reverses this with the left-in animation.
                llSelect.setVisibility(View.GONE);
                llReportcontent.setVisibility(View.VISIBLE);
                llReportcontent.startAnimation(rightinAnim);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llReportcontent.setVisibility(View.GONE);
                llSelect.setVisibility(View.VISIBLE);
                llSelect.startAnimation(leftinAnim);
            }
        });
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rlShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the isCollect value given at construction. Uncollecting shows the
                // static icon and dismisses only when the 632 success arrives. Collecting plays
                // the star animation and dismisses after 500 ms whatever the request returns.
                if (isCollect == 1) {//收藏，取消收藏
                    ivShoucang.setVisibility(View.VISIBLE);
                    animationView.setVisibility(View.GONE);
                    httpRequest.delCollecte(mainId, mType, 632);
                } else {
                    animationView.setVisibility(View.VISIBLE);
                    animationView.playAnimation();
                    ivShoucang.setVisibility(View.INVISIBLE);
                    httpRequest.addCollecte(mainId, mType, 631);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 500);
                }
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Post reports (reportType 0) use the overload without a type; any other
                // reportType is passed along as the first argument.
                if (selectReason != null || !TextUtils.isEmpty(selectReason)) {
                    if (reportType == 0) {
                        httpRequest.addReport(selectReason, mainId, 633);
                    } else {
                        httpRequest.addReport(reportType, selectReason, mainId, 633);
                    }
                }
            }
        });
        llWuguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends fixed reason text through the post overload under the same code 633, so
                // success ends in the shared report toast.
                httpRequest.addReport("内容与本圈子无关", mainId, 633);
            }
        });
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion uses code 642, whose success opens CancelGuanZhuDialog.
                httpRequest.delTreads(mainId, 642);
            }
        });
        // Registered before any click can send a request, so every code above reaches this
        // handler.
        httpRequest.setRequestResult(new RequestResult() {

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                switch (what) {
                    // For a web post, isWebview 1 sends one H5 refresh event. Otherwise mLocation
                    // 1, 2 or 3 picks the page to update with "add", and any other mLocation sends
                    // nothing. This case does not dismiss, because the click handler has already
                    // scheduled that.
                    case 631://成功收藏
                        if (isWebview == 1) {//演讲帖子收藏
                            MessageEvent event = new MessageEvent("20", EventTypeUtil.Notify_H5RefreshTread);
                            EventBus.getDefault().post(event);
                        } else {
                            if (mLocation == 1) {//话题部分  收藏  取消收藏
                                MessageEvent event = new MessageEvent("add", EventTypeUtil.Update_InfoPage_Info);
                                EventBus.getDefault().post(event);
                            } else if (mLocation == 2) {//动态底部子部分收藏  取消收藏
                                MessageEvent event = new MessageEvent("add", EventTypeUtil.Update_TreadsPage_Info);
                                event.setPosition(mTreadType);
                                EventBus.getDefault().post(event);
                            } else if (mLocation == 3) {//动态详情收藏 取消收藏
                                MessageEvent event = new MessageEvent("add", EventTypeUtil.Update_RecomentPage_Info);
                                EventBus.getDefault().post(event);
                            }
                        }
                        break;
                    // Mirrors 631 with "del" and a different H5 payload, then dismisses, since the
                    // uncollect click does not.
                    case 632://成功取消收藏
                        if (isWebview == 1) {//演讲帖子收藏
                            MessageEvent event = new MessageEvent("10", EventTypeUtil.Notify_H5RefreshTread);
                            EventBus.getDefault().post(event);
                        } else {
                            if (mLocation == 1) {//话题部分  收藏  取消收藏
                                MessageEvent event = new MessageEvent("del", EventTypeUtil.Update_InfoPage_Info);
                                EventBus.getDefault().post(event);
                            } else if (mLocation == 2) {//动态底部子部分收藏  取消收藏
                                MessageEvent event = new MessageEvent("del", EventTypeUtil.Update_TreadsPage_Info);
                                event.setPosition(mTreadType);
                                EventBus.getDefault().post(event);
                            } else if (mLocation == 3) {//动态详情收藏 取消收藏
                                MessageEvent event = new MessageEvent("del", EventTypeUtil.Update_RecomentPage_Info);
                                EventBus.getDefault().post(event);
                            }
                        }
                        dismiss();
                        break;
                    // Report success from either tvOk or llWuguan thanks the user and closes the
                    // sheet.
                    case 633://成功举报
                        Utils.Toast("举报成功，感谢您为良好的平台环境做出贡献，我们将尽快处理核实");
                        dismiss();
                        break;
                    case 642://成功删除动态,提示去取消圈子链接
                        // Passes mTreadType, mLocation and isWebview on to the follow-up dialog,
                        // then closes this one; the follow-up dialog is shown first.
                        if (cancelGuanZhuDialog == null) {
                            cancelGuanZhuDialog = new CancelGuanZhuDialog(context, 5, mTreadType, mLocation, isWebview);
                        }
                        cancelGuanZhuDialog.show();
                        dismiss();
                        break;
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // Shows the server's msg field; org.json optString gives an empty string when the
                // key is absent.
                Utils.Toast(response.get().optString("msg"));
            }
        });
    }

    /**
     * Appends reasons in a fixed order: three fixed reasons, the image reason only when what is 0,
     * and "其他" last. So type 0 adds five entries and any other type adds four.
     */
    private void initData(int what) {
        ReportReasonBean responsibility = new ReportReasonBean();
        ReportReasonBean pornographic = new ReportReasonBean();
        ReportReasonBean suspectedFraud = new ReportReasonBean();
        ReportReasonBean imageUnfit = new ReportReasonBean();
        ReportReasonBean other = new ReportReasonBean();
        responsibility.setName("违反政治规定");
        pornographic.setName("色情低俗");
        suspectedFraud.setName("疑似欺诈");

        reasonList.add(responsibility);
        reasonList.add(pornographic);
        reasonList.add(suspectedFraud);

        if (what == 0) {
            imageUnfit.setName("图片引起不适");
            reasonList.add(imageUnfit);
        }

        other.setName("其他");
        reasonList.add(other);
    }

    private void initView(int type) {
        // Post branch: isSelf 1 shows only the delete row. Otherwise the action panel is shown and
        // its rows are chosen from mType and circleId.
        if (type == 0) {//帖子
            if (isSelf == 1) {//删除
                llDelete.setVisibility(View.VISIBLE);
                llSelect.setVisibility(View.GONE);
            } else {//举报和收藏
                llDelete.setVisibility(View.GONE);
                llSelect.setVisibility(View.VISIBLE);
                // mType 1 hides both report rows and keeps only collect. For other mType values
                // the unrelated row needs a circleId that is non-empty and not "0". For example,
                // mType 3 with circleId "12" shows report, unrelated and collect.
                if (mType == 1) {//动态、话题，无举报
                    llJubao.setVisibility(View.GONE);
                    llWuguan.setVisibility(View.GONE);
                } else {//有圈子时显示“与圈子无关”
                    if (TextUtils.isEmpty(circleId) || circleId.equals("0")) {
                        llWuguan.setVisibility(View.GONE);
                    } else {
                        llWuguan.setVisibility(View.VISIBLE);
                    }
                    // mType 2 keeps the report rows but hides collecting.
                    if (mType == 2) {//只能举报，不能收藏
                        rlShoucang.setVisibility(View.GONE);
                    }
                }
                // An already collected item shows the animation view in place of the icon, and the
                // label offers uncollecting; the tap handler uses the same isCollect to choose the
                // request.
                if (isCollect == 1) {//该帖子已经收藏，未收藏
                    ivShoucang.setVisibility(View.INVISIBLE);
                    animationView.setVisibility(View.VISIBLE);
                    tvCollect.setText("取消收藏");
                } else {
                    ivShoucang.setVisibility(View.VISIBLE);
                    animationView.setVisibility(View.GONE);
                    tvCollect.setText("加入收藏");
                }
            }
        } else {//动态或者评论
            // Trend or reply: goes straight to the reason panel with cancel visible and back
            // hidden, because there is no action panel to return to.
            llDelete.setVisibility(View.GONE);
            llSelect.setVisibility(View.GONE);
            llReportcontent.setVisibility(View.VISIBLE);
            tvcancel.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.GONE);
        }
        // Runs last, so the reason count follows the same type: posts get the extra image reason.
        initData(type);
    }
}
