/*
 * Fills PublishTrendsActivity's view fields from its layout and routes clicks on five views,
 * tv_publish, rl_image, id_fb_txt, id_apt_lable_txt and id_apt_location_txt, to its single
 * onViewClicked, which tells them apart by the view passed. The constructor must run before the
 * activity uses these fields; unbind nulls them and detaches the listeners, and a second unbind
 * throws.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

/**
 * Looks up the views of PublishTrendsActivity and sends their clicks to onViewClicked.
 */
public class PublishTrendsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null after unbind.
   */
  private PublishTrendsActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener after the target's fields
   * are cleared.
   */
  private View view_tv_publish;

  private View view_rl_image;

  private View view_id_fb_txt;

  private View view_id_apt_location_txt;

  private View view_id_apt_lable_txt;

  @UiThread
  public PublishTrendsActivity_ViewBinding(PublishTrendsActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTrendsActivity_ViewBinding(final PublishTrendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView, then castView: the view serves as a plain View for the listener and as a
    // TextView for the field; a missing id or a wrong type fails with an error naming both.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    view_tv_publish = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so one quick double tap on publish calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar uses the chat library's resource id and is typed as a RelativeLayout, so the
    // layout's view with that id must be one.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // etRemark, tvInputlength, tvMaxnumber and rlImageList get no listener from this binding.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvInputlength = Utils.findRequiredViewAsType(source, R.id.tv_inputlength, "field 'tvInputlength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_image, "field 'rlImage' and method 'onViewClicked'");
    target.rlImage = Utils.castView(view, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    view_rl_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fb_txt, "field 'id_fb_txt' and method 'onViewClicked'");
    target.id_fb_txt = Utils.castView(view, R.id.id_fb_txt, "field 'id_fb_txt'", TextView.class);
    view_id_fb_txt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMaxnumber = Utils.findRequiredViewAsType(source, R.id.tv_maxnumber, "field 'tvMaxnumber'", TextView.class);
    target.rlImageList = Utils.findRequiredViewAsType(source, R.id.rl_imageList, "field 'rlImageList'", RecyclerView.class);
    // Bound before the location view although its field is declared after it; order does not
    // matter, since each lookup searches the same root.
    view = Utils.findRequiredView(source, R.id.id_apt_lable_txt, "field 'id_apt_lable_txt' and method 'onViewClicked'");
    target.id_apt_lable_txt = Utils.castView(view, R.id.id_apt_lable_txt, "field 'id_apt_lable_txt'", TextView.class);
    view_id_apt_lable_txt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_apt_location_txt, "field 'id_apt_location_txt' and method 'onViewClicked'");
    target.id_apt_location_txt = Utils.castView(view, R.id.id_apt_location_txt, "field 'id_apt_location_txt'", TextView.class);
    view_id_apt_location_txt = view;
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
    PublishTrendsActivity target = this.target;
    // Guards against a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublish = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.etRemark = null;
    target.tvInputlength = null;
    target.rlImage = null;
    target.id_fb_txt = null;
    target.tvMaxnumber = null;
    target.rlImageList = null;
    target.id_apt_lable_txt = null;
    target.id_apt_location_txt = null;
    // Listeners come off the kept views so that those views no longer hold the activity through
    // the anonymous listeners.
    view_tv_publish.setOnClickListener(null);
    view_tv_publish = null;
    view_rl_image.setOnClickListener(null);
    view_rl_image = null;
    view_id_fb_txt.setOnClickListener(null);
    view_id_fb_txt = null;
    view_id_apt_location_txt.setOnClickListener(null);
    view_id_apt_location_txt = null;
    view_id_apt_lable_txt.setOnClickListener(null);
    view_id_apt_lable_txt = null;
  }
}
