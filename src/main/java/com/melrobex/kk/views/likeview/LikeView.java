/*
 * A like toggle widget made of a like icon, a cancel icon, a Lottie animation and a count label,
 * all inflated from one layout. initData has to run first, because it sets the target id, the
 * type, the count and which icon shows. Each tap then swaps visibility and moves the local count
 * by one. It also refreshes the label, sends an add or delete request through LikeViewModel and
 * reports the new count and status (1 liked, 0 not) to the listener. The two icon taps need a
 * stored token; without one they open login and change nothing.
 */
package com.melrobex.kk.views.likeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.melrobex.kk.R;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.utils.GlobalUtil;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;

//点赞自定义view
public class LikeView extends RelativeLayout {

    private Context mContext;
    ImageView ivCanceldianzan;
    LottieAnimationView animationView;
    public OnClikeListener clikeListener;
    LikeViewModel likeViewModel;
    /**
     * Count shown in the label, changed only locally by plus or minus one per tap, never from a
     * server result.
     */
    int mNumber;
    String mainId;
    int type;
    /**
     * Handles request results by request code (645 add, 646 delete); every handler is empty, so
     * the optimistic count and icon state stay as set by the tap.
     */
    public IBaseRequestCallBack callBack = new IBaseRequestCallBack() {
        @Override
        public void beforeRequest(int requestCode) {

        }

        @Override
        public void requestComplete(int requestCode) {

        }

        @Override
        public void requestSuccess(int requestCode, RetrofitResponse response) {

        }

        @Override
        public void requestError(int requestCode, String response) {

        }

        @Override
        public void requestNetError(int requestCode, String error) {

        }
    };

    public LikeView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public LikeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public LikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // callBack is already assigned here, because field initializers run after super() and
        // before the constructor body calls initView().
        likeViewModel = new LikeViewModel(callBack);
        // Inflated without a parent, so the layout root's own params are not applied; the view
        // joins this layout through addView at the end of this method.
        View view = LayoutInflater.from(mContext).inflate(R.layout.likeview_layout, null);
        ivDianzan = view.findViewById(R.id.iv_dianzan);
        ivCanceldianzan = view.findViewById(R.id.iv_canceldianzan);
        tvDianzannumber = view.findViewById(R.id.tv_dianzannumber);
        animationView = view.findViewById(R.id.animationView);
        // The images folder is set before the animation file so Lottie can resolve the image
        // assets that like.json refers to.
        animationView.setImageAssetsFolder("images/");
        animationView.setAnimation("like.json");
        ivDianzan.setOnClickListener(new View.OnClickListener() {//点赞
            @Override
            public void onClick(View v) {
                //如果没有登录，就跳转登录
                if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    // The global refresh flag is set and login opens; count, icons and listener
                    // stay untouched on this path.
                    GlobalUtil.isNeesRefresh = true;
                    Utils.startToLogin();
                    return;
                }
                ivDianzan.setVisibility(GONE);
                ivCanceldianzan.setVisibility(VISIBLE);
                // After a like, the animation is shown together with the cancel icon, and tapping
                // either one un-likes.
                animationView.setVisibility(VISIBLE);
                //未点赞时，点击，进行点赞，同时点赞数量+1
                mNumber += 1;
                // For example, a count of 9 becomes 10 and the label shows Utils.convertNumer(10).
                tvDianzannumber.setText(Utils.convertNumer(mNumber));
                //接口请求
                likeViewModel.addPraise(mainId, type, 645);
                //点赞实体传出去
                if (clikeListener != null) {
                    clikeListener.onClike(mNumber, 1);
                }
            }
        });
        ivCanceldianzan.setOnClickListener(new View.OnClickListener() {//取消点赞
            @Override
            public void onClick(View v) {
                //如果没有登录，就跳转登录
                if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                    GlobalUtil.isNeesRefresh = true;
                    Utils.startToLogin();
                    return;
                }
                animationView.setVisibility(GONE);
                ivDianzan.setVisibility(VISIBLE);
                ivCanceldianzan.setVisibility(GONE);
                mNumber -= 1;
                tvDianzannumber.setText(Utils.convertNumer(mNumber));
                likeViewModel.delPraise(mainId, type, 646);
                //点赞实体传出去
                if (clikeListener != null) {
                    clikeListener.onClike(mNumber, 0);
                }
            }
        });
        // Same un-like steps as the cancel icon, but this handler has no token check.
        animationView.setOnClickListener(new View.OnClickListener() {//取消点赞，点赞时，点击，进行取消点赞，同时点赞数量-1
            @Override
            public void onClick(View v) {
                animationView.setVisibility(GONE);
                ivDianzan.setVisibility(VISIBLE);
                ivCanceldianzan.setVisibility(GONE);
                mNumber -= 1;
                tvDianzannumber.setText(Utils.convertNumer(mNumber));
                likeViewModel.delPraise(mainId, type, 646);
                if(clikeListener!=null){
                    clikeListener.onClike(mNumber,0);
                }
            }
        });
        // Attaches the inflated tree, which makes the child views visible inside this layout.
        addView(view);
    }

    TextView tvDianzannumber;
    ImageView ivDianzan;


    /**
     * A likeStatus of 0 shows the like icon; any other value is treated as liked. The animation is
     * hidden in both cases, and the count is taken as given.
     */
    public void initData(int number, int likeStatus, String mainId, int type) {
        this.mainId = mainId;
        this.type = type;
        this.mNumber = number;
        tvDianzannumber.setText(Utils.convertNumer(mNumber));
        if (likeStatus == 0) {
            ivDianzan.setVisibility(VISIBLE);
            ivCanceldianzan.setVisibility(GONE);
            animationView.setVisibility(GONE);
        } else {
            ivDianzan.setVisibility(GONE);
            ivCanceldianzan.setVisibility(VISIBLE);
            animationView.setVisibility(GONE);
        }
    }

    /**
     * Updates the stored count and the label, so the next tap counts from this value.
     */
    public void setNumber(int number) {
        this.mNumber = number;
        // The label shows plain digits here, while taps and initData format it through
        // Utils.convertNumer.
        tvDianzannumber.setText(String.valueOf(number));
    }

    public void setOnClikeListener(OnClikeListener clikeListener) {
        this.clikeListener = clikeListener;
    }

    public interface OnClikeListener {
        void onClike(int number, int likeStatus);//返回点赞数量，点赞状态 0未点赞，1已点赞
    }
}
