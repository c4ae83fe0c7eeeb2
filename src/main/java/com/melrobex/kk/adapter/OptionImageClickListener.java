/*
 * Opens the image detail screen for a child row of ExpandableItemAdapter when its option image is
 * tapped. The join-point static part is built once at class load. Each click wraps the listener,
 * the view and a new join point in an OptionImageClickClosure and passes it to the double-click
 * aspect, which reaches onClickBody only if it proceeds.
 */
package com.melrobex.kk.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.bean.ItemTypeBusinessChild;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OptionImageClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final MultiItemEntity item;
    final ExpandableItemAdapter adapter;

    static {
        // Runs once at class load, so onClickStaticPart exists before any click.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ExpandableItemAdapter.java", OptionImageClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.ExpandableItemAdapter$3",
                        "android.view.View", "view", "", "void"), 225);
    }

    OptionImageClickListener(ExpandableItemAdapter expandableItemAdapter, MultiItemEntity multiItemEntity) {
        this.adapter = expandableItemAdapter;
        this.item = multiItemEntity;
    }

    // Routes the click through the double-click filter aspect before running the body
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick.aspectOf().onClickListener(new OptionImageClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(OptionImageClickListener listener, View view, JoinPoint joinPoint) {
        // The cast throws ClassCastException if this listener was attached to an item that is not
        // an ItemTypeBusinessChild.
        ItemTypeBusinessChild itemTypeBusinessChild = (ItemTypeBusinessChild) listener.item;
        // The target screen is found by an implicit action string, not a class.
        // FLAG_ACTIVITY_NEW_TASK is required because the application context is not an Activity,
        // and Android refuses to start an activity from such a context without it. The image list
        // must actually be Serializable, or the cast fails.
        KKApplication.getContext().startActivity(new Intent().setAction("com.kk.DaBaoDetailActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("Images", (Serializable) itemTypeBusinessChild.getImgList()));
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables escape onClick
        // without being declared.
        throw (T) throwable;
    }
}
