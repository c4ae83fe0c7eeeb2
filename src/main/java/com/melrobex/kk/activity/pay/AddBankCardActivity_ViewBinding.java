/*
 * Connects AddBankCardActivity's annotated fields to views in its layout, and routes clicks on the
 * OCR icon and the next button to onViewClicked. unbind then undoes all of it. Each lookup throws
 * if its id is missing, so the layout must contain every view named here.
 */
package com.melrobex.kk.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.melrobex.kk.views.MyEditText;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private AddBankCardActivity target;

  /**
   * Kept so unbind can remove the click listener even after the activity's own field has been
   * nulled.
   */
  private View toOcrView;

  private View nextStepView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // R here is com.hyphenate.easeui.R, so only the toolbar id comes from it. The other ids name
    // com.melrobex.kk.R in full.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.idCardName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.idCard_name, "field 'idCardName'", MyEditText.class);
    target.idCardNumber = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.idCard_number, "field 'idCardNumber'", MyEditText.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.to_ocr, "field 'toOcr' and method 'onViewClicked'");
    target.toOcr = Utils.castView(view, com.melrobex.kk.R.id.to_ocr, "field 'toOcr'", ImageView.class);
    toOcrView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so
    // one quick double tap opens the camera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, com.melrobex.kk.R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.idCardName = null;
    target.idCardNumber = null;
    target.toOcr = null;
    target.nextStep = null;

    // Listeners are detached from the kept views because the activity's fields were already nulled
    // above.
    toOcrView.setOnClickListener(null);
    toOcrView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
