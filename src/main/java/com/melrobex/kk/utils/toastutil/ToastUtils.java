/*
 * Shows toasts in three ways: one cached centred toast reused across show calls, and two
 * top-of-screen banner toasts built fresh from the coin notification layout. show inflates the
 * cached toast on first use and afterwards only changes its text or shows it again; cancel drops
 * it so the next show rebuilds it. The banner methods inflate a new view and set its margins and
 * its click handling or text. They then use getField reflection to adjust the toast's window
 * parameters before showing it; if reflection fails, the toast still shows with default
 * parameters.
 */
package com.melrobex.kk.utils.toastutil;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.utils.Utils;

import java.lang.reflect.Field;

public class ToastUtils {
	/**
	 * Shared by every show call; both are set on first use, and cancel clears toast.
	 */
	private static TextView toastInfo;
    private static Toast toast;
    /**
     * Last text put on the cached toast; compared with new text to choose between showing again
     * and updating.
     */
    private static CharSequence info = "";
    /**
     * Millisecond timestamps from System.currentTimeMillis; oneTime takes twoTime's value at the
     * end of each call, and the next call compares against it.
     */
    private static long oneTime = 0;
    private static long twoTime = 0;
    public static void show(Context con, CharSequence info) {
        show(con, info, 0);
    }

    private static void show(Context con, CharSequence info, int time) {
        try {
            if (toast == null) {
                View toastView = LayoutInflater.from(con).inflate(R.layout.commomtoastview, null);
                toast = new Toast(con);
                // 0 is the value of Toast.LENGTH_SHORT.
                toast.setDuration(0);
                toastInfo = (TextView) toastView.findViewById(R.id.tv_content);
                toast.setView(toastView);

                // Here info is the parameter, so ToastUtils.info keeps its old value ("" at
                // start), and a second call with the same text takes the update branch.
                toastInfo.setText(info);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                oneTime = System.currentTimeMillis();
            } else {
                twoTime = System.currentTimeMillis();
                if (ToastUtils.info.equals(info)) {
                    // The same text is shown again only if at least one millisecond has passed,
                    // e.g. twoTime 1005 and oneTime 1000 give 5 and show.
                    if (twoTime - oneTime > 0) {
                        toast.show();
                    }
                } else {
                    ToastUtils.info = info;
                    toastInfo.setText(info);
                    toast.show();
                }
            }
            // Runs after both branches, so on the first call oneTime is replaced by whatever
            // twoTime held before, 0 initially.
            oneTime = twoTime;
        } catch (Exception e) {
        	// Failures are only printed; the caller gets no signal.
        	e.printStackTrace();
        }
    }
    public static void cancel() {
        if(toast != null) {
           toast.cancel();
            // Dropping the reference makes the next show inflate a new view and toast.
            toast = null;
     }
    }

    public static void showTopToast(Activity activity){
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        final View toastView = layoutInflater.inflate(R.layout.coin_account_notification,null);

        WindowManager windowManager = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);

        RelativeLayout.LayoutParams linearParams =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Side margins are 15dp converted by Utils.dip2px; the bottom margin of 15 is passed
        // without that conversion.
        linearParams.setMargins(Utils.dip2px(KKApplication.getContext(),15),0,Utils.dip2px(KKApplication.getContext(),15),15);


        TextView toast_bg = toastView.findViewById(R.id.tv_toast);
        toast_bg.setLayoutParams(linearParams);
        TextView coinPage = toastView.findViewById(R.id.tv_getCoin);
        // Tapping the coin text opens the coin page through CoinClickListener.
        coinPage.setOnClickListener(new CoinClickListener(activity));

        Toast toast = new Toast(activity);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP ,0,0);
        View decorView = toast.getView();
        // Lets the toast view lay out as if the status bar were hidden, so it can sit at the very
        // top.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


        // 通过反射修改Toast窗口的参数
        try {
            // mTN and mParams are private platform fields; if they are absent, getField throws and
            // the catch below keeps the defaults.
            Object mTN = getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;

                    // Sets the enter and exit animation; the flags assignment below replaces all
                    // existing window flags with just the two named ones.
                    params.windowAnimations =R.style.message_toast_animstyle;
                    //FLAG_NOT_FOCUSABLE 可以把视图传递给Z轴顺序中低于它的下一个窗口，FLAG_KEEP_SCREEN_ON 显示期间保持屏幕常亮
                    params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

                    // A full-width window so the banner spans the screen, with its height
                    // following the content.
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        toast.show();



    }

    /**
     * Same banner as the one-argument version, but with no click listener and two text lines
     * filled in; for example, value "10" gives 获得金币+10！.
     */
    public static void showTopToast(Activity activity,String type,String value){
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        final View toastView = layoutInflater.inflate(R.layout.coin_account_notification,null);

        WindowManager windowManager = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);

        RelativeLayout.LayoutParams linearParams =new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(Utils.dip2px(KKApplication.getContext(),15),0,Utils.dip2px(KKApplication.getContext(),15),15);


        TextView toast_bg = toastView.findViewById(R.id.tv_toast);
        TextView toastInfo = toastView.findViewById(R.id.tv_content);
        TextView toastInfo2 = toastView.findViewById(R.id.tv_content2);
        toastInfo.setText("完成金币任务【"+type+"】");
        toastInfo2.setText("获得金币+"+value+"！");
        toast_bg.setLayoutParams(linearParams);

        Toast toast = new Toast(activity);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP ,0,0);
        View decorView = toast.getView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


        // 通过反射修改Toast窗口的参数
        try {
            // Same reflective window change as in the one-argument version.
            Object mTN = getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;

                    params.windowAnimations =R.style.message_toast_animstyle;
                    //FLAG_NOT_FOCUSABLE 可以把视图传递给Z轴顺序中低于它的下一个窗口，FLAG_KEEP_SCREEN_ON 显示期间保持屏幕常亮
                    params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        toast.show();



    }

    /**
     * Reads a field declared on the object's runtime class itself, not an inherited one;
     * getDeclaredField throws NoSuchFieldException when it is absent, which the callers catch.
     */
    private static Object getField(Object object, String fieldName)
            throws NoSuchFieldException, IllegalAccessException {
        Field field = object.getClass().getDeclaredField(fieldName);
        if (field != null) {
            // Needed because the fields read here are private.
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }

}
