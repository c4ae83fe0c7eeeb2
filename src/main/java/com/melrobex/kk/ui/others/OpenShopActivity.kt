/*
 * Shows a screen whose two rows each launch WebViewActivity, passing a different hash route under
 * the "webview_url" extra.
 */
package com.melrobex.kk.ui.others

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.melrobex.kk.R
import com.melrobex.kk.activity.BaseActivity

class OpenShopActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_shop)
        // The toolbar's navigation icon only finishes this activity, returning to whatever screen
        // started it.
        val back=findViewById<Toolbar>(R.id.toolbar)
        back.setNavigationOnClickListener{finish()}
        findViewById<LinearLayout>(R.id.fuwushang).setOnClickListener{
            startActivity(Intent(this,WebViewActivity::class.java)
                .putExtra("webview_url","/#/serviceprovidermanagement"))
        }
        // Same launch as the row above; only the route string differs.
        findViewById<LinearLayout>(R.id.shanghu).setOnClickListener {
            startActivity(Intent(this,WebViewActivity::class.java)
                .putExtra("webview_url","/#/shop"))
        }
    }
}
