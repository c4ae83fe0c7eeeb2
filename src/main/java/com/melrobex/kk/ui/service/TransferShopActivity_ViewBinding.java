/*
 * Connects TransferShopActivity's layout to its fields and its click handler. The constructors
 * look up twenty views by resource ID, cast each to its field's declared type and store it on the
 * activity. Eight of those views also get a debounced click listener that forwards the clicked
 * view to the activity's onViewClicked(View). The activity's fields stay null until a constructor
 * has run. unbind undoes every assignment and listener, and it may be called only once per
 * instance.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.InputNumberEditText;
import com.melrobex.kk.views.MyEditText;

public class TransferShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, so it also serves as the flag that rejects a
   * second unbind call.
   */
  private TransferShopActivity target;

  /**
   * This field and the seven View fields below keep the clickable views. unbind needs them to
   * remove each listener after the activity's own fields have been nulled.
   */
  private View uploadDoorPhotoView;

  private View shopTypeView;

  private View currentStatusView;

  private View decorationAreaView;

  private View selectAddressView;

  private View selectFloorView;

  private View nextStepView;

  private View clearSearchView;

  /**
   * The window's decor view is the search root, so the activity must have set its content view
   * before this runs. Otherwise the required lookups below fail.
   */
  @UiThread
  public TransferShopActivity_ViewBinding(TransferShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException, naming the quoted field text, when an ID is
   * absent from source. castView throws when the view is not of the requested class. A layout
   * change that renames or retypes a view therefore fails here, not later.
   */
  @UiThread
  public TransferShopActivity_ViewBinding(final TransferShopActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar ID comes from the easeui library's R class, not this app's, so the layout must
    // use that library's toolbar ID.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgDoor = Utils.findRequiredViewAsType(source, R.id.img_door, "field 'imgDoor'", ImageView.class);
    // For clickable views, the plain View is looked up first and cast separately. The same
    // instance is kept in a field for unbind and receives the listener.
    view = Utils.findRequiredView(source, R.id.upload_door_photo, "field 'uploadDoorPhoto' and method 'onViewClicked'");
    target.uploadDoorPhoto = Utils.castView(view, R.id.upload_door_photo, "field 'uploadDoorPhoto'", TextView.class);
    uploadDoorPhotoView = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives before the first has been
    // handled. Every listener here passes the clicked view, so one onViewClicked method can branch
    // on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputEditName = Utils.findRequiredViewAsType(source, R.id.input_edit_name, "field 'inputEditName'", MyEditText.class);
    target.selectShopType = Utils.findRequiredViewAsType(source, R.id.select_shop_type, "field 'selectShopType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_type, "field 'shopType' and method 'onViewClicked'");
    target.shopType = Utils.castView(view, R.id.shop_type, "field 'shopType'", LinearLayout.class);
    shopTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectCurrentStatus = Utils.findRequiredViewAsType(source, R.id.select_current_status, "field 'selectCurrentStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.current_status, "field 'currentStatus' and method 'onViewClicked'");
    target.currentStatus = Utils.castView(view, R.id.current_status, "field 'currentStatus'", LinearLayout.class);
    currentStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", InputNumberEditText.class);
    view = Utils.findRequiredView(source, R.id.decoration_area, "field 'decorationArea' and method 'onViewClicked'");
    target.decorationArea = Utils.castView(view, R.id.decoration_area, "field 'decorationArea'", LinearLayout.class);
    decorationAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
    target.selectAddress = Utils.castView(view, R.id.select_address, "field 'selectAddress'", LinearLayout.class);
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopLocation = Utils.findRequiredViewAsType(source, R.id.shop_location, "field 'shopLocation'", MyEditText.class);
    target.floor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'floor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_floor, "field 'selectFloor' and method 'onViewClicked'");
    target.selectFloor = Utils.castView(view, R.id.select_floor, "field 'selectFloor'", LinearLayout.class);
    selectFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.floorHeight = Utils.findRequiredViewAsType(source, R.id.floor_height, "field 'floorHeight'", InputNumberEditText.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", InputNumberEditText.class);
    target.areaWidth = Utils.findRequiredViewAsType(source, R.id.area_width, "field 'areaWidth'", InputNumberEditText.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_search, "field 'clearSearch' and method 'onViewClicked'");
    target.clearSearch = Utils.castView(view, R.id.clear_search, "field 'clearSearch'", ImageView.class);
    clearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target reference before touching any field. A second call then hits the null check
   * and throws instead of running the cleanup twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled, so the activity keeps no references into its
    // view hierarchy.
    target.toolbar = null;
    target.imgDoor = null;
    target.uploadDoorPhoto = null;
    target.inputEditName = null;
    target.selectShopType = null;
    target.shopType = null;
    target.selectCurrentStatus = null;
    target.currentStatus = null;
    target.editArea = null;
    target.decorationArea = null;
    target.address = null;
    target.selectAddress = null;
    target.shopLocation = null;
    target.floor = null;
    target.selectFloor = null;
    target.floorHeight = null;
    target.area = null;
    target.areaWidth = null;
    target.nextStep = null;
    target.clearSearch = null;

    // Listeners are removed through the kept View fields because the activity's fields were nulled
    // above. Each anonymous listener holds the activity, so a listener left attached would keep
    // the activity reachable from its view.
    uploadDoorPhotoView.setOnClickListener(null);
    uploadDoorPhotoView = null;
    shopTypeView.setOnClickListener(null);
    shopTypeView = null;
    currentStatusView.setOnClickListener(null);
    currentStatusView = null;
    decorationAreaView.setOnClickListener(null);
    decorationAreaView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    selectFloorView.setOnClickListener(null);
    selectFloorView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    clearSearchView.setOnClickListener(null);
    clearSearchView = null;
  }
}
