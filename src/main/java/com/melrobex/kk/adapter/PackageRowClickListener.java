/*
 * Selects a package row in ExpandableItemAdapter and reports the choice. Each tap goes through the
 * double-click aspect inside a PackageRowClickClosure. When the aspect proceeds, onClickBody
 * records the position on the adapter, opens or closes the last parent row, and calls the
 * adapter's select listener.
 */
package com.melrobex.kk.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PackageRowClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final BaseViewHolder helper;
    final ExpandableItemAdapter adapter;

    static {
        // Runs once at class load, so onClickStaticPart exists before any click.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ExpandableItemAdapter.java", PackageRowClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.ExpandableItemAdapter$1",
                        "android.view.View", "view", "", "void"), 103);
    }

    PackageRowClickListener(ExpandableItemAdapter expandableItemAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = expandableItemAdapter;
        this.helper = baseViewHolder;
    }

    // Routes the click through the double-click filter aspect before running the body
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            // The state order (listener, view, join point) must match what
            // PackageRowClickClosure.run casts back.
            AspectDoubleClick.aspectOf().onClickListener(new PackageRowClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(PackageRowClickListener listener, View view, JoinPoint joinPoint) {
        // Stored on the adapter before the listener call below, which passes this same value on.
        listener.adapter.selectPosition = listener.helper.getAdapterPosition();
        TextView textView = (TextView) view.findViewById(R.id.price);
        // The expand or collapse always targets the last parent row, index parentSize - 1. With
        // parentSize 3, tapping row 2 expands row 2, while tapping row 0 or 1 collapses row 2.
        if (listener.helper.getPosition() == listener.adapter.parentSize - 1) {
            listener.adapter.expand(listener.adapter.parentSize - 1, false, true);
        } else {
            listener.adapter.collapse(listener.adapter.parentSize - 1, false, true);
        }
        // With no listener set the report is skipped; the selection and the expand or collapse
        // above still take effect.
        if (listener.adapter.mOnMsgSelectListener != null) {
            listener.adapter.mOnMsgSelectListener.onTaoCan(listener.adapter.selectPosition);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables escape onClick
        // without being declared.
        throw (T) throwable;
    }
}
