/*
 * A menu for an existing password: one row opens ResetLoginPwdActivity, and the other opens
 * SetLoginPwdActivity in recovery mode for the phone number this screen received.
 */
package com.melrobex.kk.ui.settting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.melrobex.kk.R
import com.melrobex.kk.activity.BaseActivity

class SettedPwdActivity : BaseActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setted_pwd)
        findViewById<RelativeLayout>(R.id.reset_pwd).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.account).setOnClickListener(this)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.reset_pwd -> startActivity(Intent(this, ResetLoginPwdActivity::class.java))
            // Forwards this screen's tel extra along with the exact title that SetLoginPwdActivity
            // compares when it turns on recovery mode.
            R.id.account -> startActivity(
                Intent(this, SetLoginPwdActivity::class.java).putExtra("tel", intent.getStringExtra("tel"))
                    .putExtra("title", "找回登录密码")
            )
        }
    }
}
