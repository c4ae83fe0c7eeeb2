package com.melrobex.kk.activity.pay;

import com.melrobex.kk.ui.wallet.TongLianWebviewActivity;

/**
 * The card-payment agreement's signing page, given as the extra "url".
 */
public class CommonWebActivity extends TongLianWebviewActivity {
}
