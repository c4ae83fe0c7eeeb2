/*
 * Shows a bottom-anchored, full-width list of gifts in a window two thirds of a caller-given
 * height tall. onCreate inflates the layout, sizes the window, finds the views by id, and fills a
 * vertical RecyclerView with a GifAdapter over gitList. Tapping an item posts a Start_Gif_Detail
 * event carrying that gift's id on the default EventBus. Tapping ab_ok or iv_image dismisses the
 * dialog. Those two clicks run through the AspectDoubleClick aspect: each listener wraps itself,
 * the view and a join point in a closure whose run calls the listener's handleClick.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.GifAdapter;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.bean.product.ProductBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class GifDialog extends BaseDialog {
    Window window;
    Context context;
    /**
     * Height in pixels that the window size is derived from.
     */
    int pingMuHeight;
    RecyclerView rcList;
    TextView abOk;
    ImageView ivImage;
    /**
     * The adapter and the item click handler share this list, so an item's position indexes the
     * same list.
     */
    List<ProductBean.GiftsListBean> gitList;
    GifAdapter gifAdapter;

    public GifDialog(@NonNull Context context, int pingMuHeight, List<ProductBean.GiftsListBean> gitList) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.pingMuHeight = pingMuHeight;
        this.gitList = gitList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so the views can be found only after
        // setContentView places it in the window.
        setContentView(View.inflate(context, R.layout.git_dialog_layout, null));
        window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Dividing first drops the remainder: 1001 / 3 * 2 = 333 * 2 = 666.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, pingMuHeight / 3 * 2);
        window.setWindowAnimations(R.style.sp_select_animStyle);
        rcList = findViewById(R.id.rc_list);
        abOk = (TextView) findViewById(R.id.ab_ok);
        ivImage = (ImageView) findViewById(R.id.iv_image);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(KKApplication.getContext(), RecyclerView.VERTICAL, false);
        rcList.setLayoutManager(linearLayoutManager);
        gifAdapter = new GifAdapter(gitList);
        rcList.setAdapter(gifAdapter);
        // The OK button is optional: if ab_ok is missing from the layout, no listener is attached.
        if (abOk != null) {
            abOk.setOnClickListener(new OkClickListener(this));
        }
        gifAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter built on this same gitList, so get(position)
                // picks the tapped gift.
                MessageEvent messageEvent = new MessageEvent(gitList.get(position).getGiftsId(), EventTypeUtil.Start_Gif_Detail);
                EventBus.getDefault().post(messageEvent);
            }
        });
        // Tapping the image closes the dialog the same way as ab_ok.
        ivImage.setOnClickListener(new ImageClickListener(this));
    }

    // Click on the OK button goes through AspectDoubleClick before the dialog is dismissed
    static class OkClickListener implements View.OnClickListener {
        /**
         * Created once when the class loads, so every click reuses the same static part.
         */
        private static JoinPoint.StaticPart clickJoinPoint = null;
        final GifDialog dialog;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("GifDialog.java", OkClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.dialog.GifDialog$OkClickListener",
                            "android.view.View", "v", "", "void"), 69);
        }

        OkClickListener(GifDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Called only from GifDialogOkClosure.run; the view and join point are not used.
         */
        static final void handleClick(OkClickListener listener, View view, JoinPoint joinPoint) {
            listener.dialog.dismiss();
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
                AspectDoubleClick click = AspectDoubleClick.aspectOf();
                // The order must match the casts in GifDialogOkClosure.run: listener, view, join
                // point.
                Object[] state = {this, view, point};
                // 69648: closure flags used by the AspectJ runtime
                click.onClickListener(new GifDialogOkClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Click on the image goes through AspectDoubleClick before the dialog is dismissed
    static class ImageClickListener implements View.OnClickListener {
        /**
         * Kept apart from OkClickListener's static part, so each join point names its own listener
         * class.
         */
        private static JoinPoint.StaticPart clickJoinPoint = null;
        final GifDialog dialog;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("GifDialog.java", ImageClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.dialog.GifDialog$ImageClickListener",
                            "android.view.View", "v", "", "void"), 83);
        }

        ImageClickListener(GifDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Reached only through GifDialogImageClosure.run; it dismisses exactly as the OK path
         * does.
         */
        static final void handleClick(ImageClickListener listener, View view, JoinPoint joinPoint) {
            listener.dialog.dismiss();
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
                AspectDoubleClick click = AspectDoubleClick.aspectOf();
                // This is the layout that GifDialogImageClosure.run expects: listener, view, join
                // point.
                Object[] state = {this, view, point};
                // 69648: closure flags used by the AspectJ runtime
                click.onClickListener(new GifDialogImageClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
