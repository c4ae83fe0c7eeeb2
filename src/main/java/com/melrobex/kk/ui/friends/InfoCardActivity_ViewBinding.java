/*
 * Binds InfoCardActivity's views by resource id into its fields when constructed, and releases
 * them in unbind. Twelve of the views also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked. The binder keeps those twelve views in its own view_ fields so unbind can
 * still detach their listeners after the activity's fields are cleared. A missing id or a view of
 * the wrong type makes the Butterknife lookup throw during construction. unbind may be called only
 * once per binder.
 */
package com.melrobex.kk.ui.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

/**
 * Looks up the views of InfoCardActivity and sends their clicks to onViewClicked.
 */
public class InfoCardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private InfoCardActivity target;

  /**
   * Each view_ field holds a view that got a click listener, so unbind can remove that listener
   * without going through the target's fields.
   */
  private View view_back;

  private View view_more;

  private View view_normal_call;

  private View view_voice_call;

  private View view_video_call;

  private View view_add_frends;

  private View view_send_msg;

  private View view_tv_location;

  private View view_ll_area;

  private View view_ll_base_info;

  private View view_ll_orgin_info;

  private View view_emoji;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs or the required lookups fail.
   */
  @UiThread
  public InfoCardActivity_ViewBinding(InfoCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoCardActivity_ViewBinding(final InfoCardActivity target, View source) {
    // Stored first so unbind can later reach the same activity.
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the target's field,
    // remembered in a view_ field, then given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; the quoted description is
    // only used in the error message if the id is missing or the type is wrong.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    // The description names both the field and onViewClicked because this view feeds both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap reaches onViewClicked once. Every listener calls the same
    // onViewClicked with the clicked view, so that method must tell views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    view_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings such as root and headImg get no listener and no view_ field, so unbind only
    // has to null them.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.originInfo = Utils.findRequiredViewAsType(source, R.id.origin_info, "field 'originInfo'", TextView.class);
    target.orginInfoTitle = Utils.findRequiredViewAsType(source, R.id.orgin_info_title, "field 'orginInfoTitle'", TextView.class);
    // Both the row layout and its text views are bound; only the row takes clicks.
    view = Utils.findRequiredView(source, R.id.ll_orgin_info, "field 'llOrginInfo' and method 'onViewClicked'");
    target.llOrginInfo = Utils.castView(view, R.id.ll_orgin_info, "field 'llOrginInfo'", LinearLayout.class);
    view_ll_orgin_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_base_info, "field 'llBaseInfo' and method 'onViewClicked'");
    target.llBaseInfo = Utils.castView(view, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    view_ll_base_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view_tv_location = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    view_ll_area = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emoji, "field 'emoji' and method 'onViewClicked'");
    target.emoji = Utils.castView(view, R.id.emoji, "field 'emoji'", TextView.class);
    view_emoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_call, "field 'normalCall' and method 'onViewClicked'");
    target.normalCall = Utils.castView(view, R.id.normal_call, "field 'normalCall'", LinearLayout.class);
    view_normal_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_call, "field 'voiceCall' and method 'onViewClicked'");
    target.voiceCall = Utils.castView(view, R.id.voice_call, "field 'voiceCall'", LinearLayout.class);
    view_voice_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_call, "field 'videoCall' and method 'onViewClicked'");
    target.videoCall = Utils.castView(view, R.id.video_call, "field 'videoCall'", LinearLayout.class);
    view_video_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendMsg' and method 'onViewClicked'");
    target.sendMsg = Utils.castView(view, R.id.send_msg, "field 'sendMsg'", LinearLayout.class);
    view_send_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_frends, "field 'addFrends' and method 'onViewClicked'");
    target.addFrends = Utils.castView(view, R.id.add_frends, "field 'addFrends'", LinearLayout.class);
    view_add_frends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two bindings have no listeners, so nothing about them needs detaching in unbind.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.tvVoiceCall = Utils.findRequiredViewAsType(source, R.id.tv_voice_call, "field 'tvVoiceCall'", TextView.class);
  }

  /**
   * Clears the target's view fields first, then detaches listeners through the saved references.
   */
  @Override
  @CallSuper
  public void unbind() {
    InfoCardActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so the binder no longer points at the activity even if a later
    // step throws.
    this.target = null;

    // Nulling these lets the activity stop holding its views after unbind; the activity must not
    // touch them afterwards.
    target.background = null;
    target.back = null;
    target.more = null;
    target.root = null;
    target.headImg = null;
    target.name = null;
    target.star = null;
    target.sex = null;
    target.age = null;
    target.originInfo = null;
    target.orginInfoTitle = null;
    target.llOrginInfo = null;
    target.status = null;
    target.llBaseInfo = null;
    target.tvLocation = null;
    target.llArea = null;
    target.emoji = null;
    target.normalCall = null;
    target.voiceCall = null;
    target.videoCall = null;
    target.sendMsg = null;
    target.addFrends = null;
    target.bottom = null;
    target.tvVoiceCall = null;
    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view. The saved view_ references are used because the target's fields
    // were nulled above.
    view_back.setOnClickListener(null);
    view_back = null;
    view_more.setOnClickListener(null);
    view_more = null;
    view_normal_call.setOnClickListener(null);
    view_normal_call = null;
    view_voice_call.setOnClickListener(null);
    view_voice_call = null;
    view_video_call.setOnClickListener(null);
    view_video_call = null;
    view_add_frends.setOnClickListener(null);
    view_add_frends = null;
    view_send_msg.setOnClickListener(null);
    view_send_msg = null;
    view_tv_location.setOnClickListener(null);
    view_tv_location = null;
    view_ll_area.setOnClickListener(null);
    view_ll_area = null;
    view_ll_base_info.setOnClickListener(null);
    view_ll_base_info = null;
    view_ll_orgin_info.setOnClickListener(null);
    view_ll_orgin_info = null;
    view_emoji.setOnClickListener(null);
    view_emoji = null;
  }
}
