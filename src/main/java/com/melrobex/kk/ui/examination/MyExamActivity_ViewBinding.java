/*
 * Looks up the four views of MyExamActivity's layout by id, stores them in the activity's
 * package-visible fields, and clears them again on unbind. The one-argument constructor searches
 * the window's decor view, while the second constructor accepts any root view.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melrobex.kk.R;

public class MyExamActivity_ViewBinding implements Unbinder {
    private MyExamActivity target;

    @UiThread
    public MyExamActivity_ViewBinding(MyExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyExamActivity_ViewBinding(MyExamActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or belongs to a
        // view of another type.
        target.id_ame_qs_layout = Utils.findRequiredViewAsType(source, R.id.id_ame_qs_layout, "field 'id_ame_qs_layout'", LinearLayout.class);
        target.id_kt_List = Utils.findRequiredViewAsType(source, R.id.id_kt_List, "field 'id_kt_List'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyExamActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so the binding no longer refers to the activity.
        this.target = null;
        target.id_ame_qs_layout = null;
        target.id_kt_List = null;
        target.swipeRefreshLayout = null;
        target.rlImage = null;
    }
}
