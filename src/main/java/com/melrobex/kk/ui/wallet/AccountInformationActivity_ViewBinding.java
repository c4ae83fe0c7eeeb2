/*
 * Binds the views of AccountInformationActivity's layout onto the activity's fields, wires four of
 * them to its onViewClicked method, and undoes all of this in unbind. The constructor looks up
 * each view by id under the given root, casts it to the field's declared type and assigns it
 * directly into the activity's package-visible fields. The four clickable views are also kept in
 * this object's own fields, because unbind needs them to detach the listeners after the activity's
 * references are gone. unbind may be called only once, after construction.
 */
package com.melrobex.kk.ui.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.MyNewEditText;

/**
 * Implements ButterKnife's Unbinder so the owner can release every binding through that one
 * interface.
 */
public class AccountInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private AccountInformationActivity target;

  /**
   * Each of these four fields holds the same view object stored in the matching activity field,
   * kept only so unbind can clear its listener.
   */
  private View huoquyanzhengmaClickView;

  private View bangdingClickView;

  private View huoqufarenyanzhengmaClickView;

  private View zhifuhanghaoClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window,
   * including the toolbar; the layout must already be inflated or every lookup fails.
   */
  @UiThread
  public AccountInformationActivity_ViewBinding(AccountInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, with the quoted description in its message,
   * if the id is absent under source or the view has another type, so every id here must exist in
   * the layout.
   */
  @UiThread
  public AccountInformationActivity_ViewBinding(final AccountInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the plain
    // View so the listener can be attached to it and the reference saved.
    view = Utils.findRequiredView(source, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma' and method 'onViewClicked'");
    target.tvHuoquyanzhengma = Utils.castView(view, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma'", TextView.class);
    huoquyanzhengmaClickView = view;
    // The debouncing listener ignores clicks that follow too closely on a previous one and passes
    // the clicked view on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar id comes from the easeui library's R class, not the app's, so the layout must
    // use that library's id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Input fields are cast to MyNewEditText; if the layout view with this id is of another type,
    // binding fails with an exception naming the field.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", MyNewEditText.class);
    target.etYanzhengmavalue = Utils.findRequiredViewAsType(source, R.id.et_yanzhengmavalue, "field 'etYanzhengmavalue'", MyNewEditText.class);
    target.tvBangdingduigongcontent = Utils.findRequiredViewAsType(source, R.id.tv_bangdingduigongcontent, "field 'tvBangdingduigongcontent'", TextView.class);
    target.tvDuigongcontent = Utils.findRequiredViewAsType(source, R.id.tv_duigongcontent, "field 'tvDuigongcontent'", TextView.class);
    target.tvKaihuname = Utils.findRequiredViewAsType(source, R.id.tv_kaihuname, "field 'tvKaihuname'", TextView.class);
    target.etKaihuhangname = Utils.findRequiredViewAsType(source, R.id.et_kaihuhangname, "field 'etKaihuhangname'", MyNewEditText.class);
    target.tvKaihuzhihangcontent = Utils.findRequiredViewAsType(source, R.id.tv_kaihuzhihangcontent, "field 'tvKaihuzhihangcontent'", TextView.class);
    target.etKaihuhangzhihangvalue = Utils.findRequiredViewAsType(source, R.id.et_kaihuhangzhihangvalue, "field 'etKaihuhangzhihangvalue'", MyNewEditText.class);
    target.tvZhifuhanghaocontent = Utils.findRequiredViewAsType(source, R.id.tv_zhifuhanghaocontent, "field 'tvZhifuhanghaocontent'", TextView.class);
    target.rlDuigong = Utils.findRequiredViewAsType(source, R.id.rl_duigong, "field 'rlDuigong'", RelativeLayout.class);
    target.tvBangdingyinhangka = Utils.findRequiredViewAsType(source, R.id.tv_bangdingyinhangka, "field 'tvBangdingyinhangka'", TextView.class);
    target.tvFakahang = Utils.findRequiredViewAsType(source, R.id.tv_fakahang, "field 'tvFakahang'", TextView.class);
    target.tvFakahangvalue = Utils.findRequiredViewAsType(source, R.id.tv_fakahangvalue, "field 'tvFakahangvalue'", TextView.class);
    target.tvKatype = Utils.findRequiredViewAsType(source, R.id.tv_katype, "field 'tvKatype'", TextView.class);
    target.tvKatypevalue = Utils.findRequiredViewAsType(source, R.id.tv_katypevalue, "field 'tvKatypevalue'", TextView.class);
    target.rlFaren = Utils.findRequiredViewAsType(source, R.id.rl_faren, "field 'rlFaren'", RelativeLayout.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvYanzhengma = Utils.findRequiredViewAsType(source, R.id.tv_yanzhengma, "field 'tvYanzhengma'", TextView.class);
    // All four click handlers call the same onViewClicked, so the activity can tell them apart
    // only by view id.
    view = Utils.findRequiredView(source, R.id.tv_bangding, "field 'tvBangding' and method 'onViewClicked'");
    target.tvBangding = Utils.castView(view, R.id.tv_bangding, "field 'tvBangding'", TextView.class);
    bangdingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlYuliutel = Utils.findRequiredViewAsType(source, R.id.rl_yuliutel, "field 'rlYuliutel'", RelativeLayout.class);
    target.tvFarentel = Utils.findRequiredViewAsType(source, R.id.tv_farentel, "field 'tvFarentel'", TextView.class);
    target.etFarentel = Utils.findRequiredViewAsType(source, R.id.et_farentel, "field 'etFarentel'", MyNewEditText.class);
    target.tvFarenyanzhengma = Utils.findRequiredViewAsType(source, R.id.tv_farenyanzhengma, "field 'tvFarenyanzhengma'", TextView.class);
    target.etFarenyanzhengmavalue = Utils.findRequiredViewAsType(source, R.id.et_farenyanzhengmavalue, "field 'etFarenyanzhengmavalue'", MyNewEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_huoqufarenyanzhengma, "field 'tvHuoqufarenyanzhengma' and method 'onViewClicked'");
    target.tvHuoqufarenyanzhengma = Utils.castView(view, R.id.tv_huoqufarenyanzhengma, "field 'tvHuoqufarenyanzhengma'", TextView.class);
    huoqufarenyanzhengmaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFarentel = Utils.findRequiredViewAsType(source, R.id.rl_farentel, "field 'rlFarentel'", RelativeLayout.class);
    // Cast to MyNewEditText, so the layout view with this id must be of that type.
    target.tvDuigongkahao = Utils.findRequiredViewAsType(source, R.id.tv_duigongkahao, "field 'tvDuigongkahao'", MyNewEditText.class);
    // A tap on this input field also reaches onViewClicked through the listener attached below.
    view = Utils.findRequiredView(source, R.id.et_zhifuhanghao, "field 'etZhifuhanghao' and method 'onViewClicked'");
    target.etZhifuhanghao = Utils.castView(view, R.id.et_zhifuhanghao, "field 'etZhifuhanghao'", MyNewEditText.class);
    zhifuhanghaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target and clears it before anything else, so a second call throws instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to the views.
    target.tvHuoquyanzhengma = null;
    target.toolbar = null;
    target.etTel = null;
    target.etYanzhengmavalue = null;
    target.tvBangdingduigongcontent = null;
    target.tvDuigongcontent = null;
    target.tvKaihuname = null;
    target.etKaihuhangname = null;
    target.tvKaihuzhihangcontent = null;
    target.etKaihuhangzhihangvalue = null;
    target.tvZhifuhanghaocontent = null;
    target.rlDuigong = null;
    target.tvBangdingyinhangka = null;
    target.tvFakahang = null;
    target.tvFakahangvalue = null;
    target.tvKatype = null;
    target.tvKatypevalue = null;
    target.rlFaren = null;
    target.rlInfo = null;
    target.tvTel = null;
    target.tvYanzhengma = null;
    target.tvBangding = null;
    target.rlYuliutel = null;
    target.tvFarentel = null;
    target.etFarentel = null;
    target.tvFarenyanzhengma = null;
    target.etFarenyanzhengmavalue = null;
    target.tvHuoqufarenyanzhengma = null;
    target.rlFarentel = null;
    target.tvDuigongkahao = null;
    target.etZhifuhanghao = null;

    // Listeners are cleared through the saved views because the activity fields that point at them
    // are already null; each saved field is then nulled as well.
    huoquyanzhengmaClickView.setOnClickListener(null);
    huoquyanzhengmaClickView = null;
    bangdingClickView.setOnClickListener(null);
    bangdingClickView = null;
    huoqufarenyanzhengmaClickView.setOnClickListener(null);
    huoqufarenyanzhengmaClickView = null;
    zhifuhanghaoClickView.setOnClickListener(null);
    zhifuhanghaoClickView = null;
  }
}
