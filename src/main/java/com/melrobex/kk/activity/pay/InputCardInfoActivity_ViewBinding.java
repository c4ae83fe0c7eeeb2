/*
 * Binds the activity's annotated fields by looking up each id under a root view and casting it to
 * the field's type. Five of those views get debounced click listeners that forward to
 * onViewClicked. unbind undoes both, clearing fields and listeners and dropping the target, and a
 * second unbind throws.
 */
package com.melrobex.kk.activity.pay;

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

import com.hyphenate.easeui.R;
import com.melrobex.kk.views.MyEditText;

public class InputCardInfoActivity_ViewBinding implements Unbinder {
    private InputCardInfoActivity target;
    /**
     * Each view that gets a click listener is kept here so unbind can remove that listener.
     */
    private View selectBankCardTimeView;
    private View nextStepView;
    private View noticeView;
    private View selectBankCardTypeView;
    private View xieyiView;

    @UiThread
    public InputCardInfoActivity_ViewBinding(InputCardInfoActivity target) {
        // Uses the window's decor view as root, so setContentView must already have run, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each field under source in the order below; a missing or mistyped id throws before
     * any later field is set.
     */
    @UiThread
    public InputCardInfoActivity_ViewBinding(final InputCardInfoActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from the layout, and the message names the
        // field. The toolbar id comes from the imported easeui R, while every other id is
        // qualified with com.melrobex.kk.R.
        View view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView throws if the found view is not a Toolbar, naming the field in the message.
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.bank, "field 'bank'");
        target.bank = Utils.castView(view, com.melrobex.kk.R.id.bank, "field 'bank'", MyEditText.class);
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.bank_card_type, "field 'bankCardType'");
        target.bankCardType = Utils.castView(view, com.melrobex.kk.R.id.bank_card_type, "field 'bankCardType'", TextView.class);
        // The description names the click method as well, so a missing id reports both the field
        // and onViewClicked.
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.select_bank_card_type, "field 'selectBankCardType' and method 'onViewClicked'");
        target.selectBankCardType = Utils.castView(view, com.melrobex.kk.R.id.select_bank_card_type, "field 'selectBankCardType'", LinearLayout.class);
        this.selectBankCardTypeView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so quick
        // repeated taps are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked can pick its case by id; all five
                // listeners share that one method.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.tel_number, "field 'telNumber'");
        target.telNumber = Utils.castView(view, com.melrobex.kk.R.id.tel_number, "field 'telNumber'", MyEditText.class);
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.notice, "field 'notice' and method 'onViewClicked'");
        target.notice = Utils.castView(view, com.melrobex.kk.R.id.notice, "field 'notice'", ImageView.class);
        this.noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
        target.xieyi = Utils.castView(view, com.melrobex.kk.R.id.xieyi, "field 'xieyi'", TextView.class);
        this.xieyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
        target.nextStep = Utils.castView(view, com.melrobex.kk.R.id.next_step, "field 'nextStep'", TextView.class);
        this.nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.cv_card, "field 'cvCard'");
        target.cvCard = Utils.castView(view, com.melrobex.kk.R.id.cv_card, "field 'cvCard'", MyEditText.class);
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.bank_card_time, "field 'bankCardTime'");
        target.bankCardTime = Utils.castView(view, com.melrobex.kk.R.id.bank_card_time, "field 'bankCardTime'", TextView.class);
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.select_bank_card_time, "field 'selectBankCardTime' and method 'onViewClicked'");
        target.selectBankCardTime = Utils.castView(view, com.melrobex.kk.R.id.select_bank_card_time, "field 'selectBankCardTime'", LinearLayout.class);
        this.selectBankCardTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call; this view gets no
        // listener.
        target.llCreditCard = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ll_credit_card, "field 'llCreditCard'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputCardInfoActivity inputCardInfoActivity = this.target;
        // A null target means unbind already ran.
        if (inputCardInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a repeat call fails the check above instead of clearing
        // again.
        this.target = null;
        // Nulling the fields drops the activity's references to the bound views.
        inputCardInfoActivity.toolbar = null;
        inputCardInfoActivity.bank = null;
        inputCardInfoActivity.bankCardType = null;
        inputCardInfoActivity.selectBankCardType = null;
        inputCardInfoActivity.telNumber = null;
        inputCardInfoActivity.notice = null;
        inputCardInfoActivity.xieyi = null;
        inputCardInfoActivity.nextStep = null;
        inputCardInfoActivity.cvCard = null;
        inputCardInfoActivity.bankCardTime = null;
        inputCardInfoActivity.selectBankCardTime = null;
        inputCardInfoActivity.llCreditCard = null;
        // Each anonymous listener captures target, so removing them stops the views from holding
        // on to the activity.
        this.selectBankCardTypeView.setOnClickListener(null);
        this.selectBankCardTypeView = null;
        this.noticeView.setOnClickListener(null);
        this.noticeView = null;
        this.xieyiView.setOnClickListener(null);
        this.xieyiView = null;
        this.nextStepView.setOnClickListener(null);
        this.nextStepView = null;
        this.selectBankCardTimeView.setOnClickListener(null);
        this.selectBankCardTimeView = null;
    }
}
