/*
 * Shows the settings screen: on creation it fills the version label, shows either the stored
 * invitation code or an entry icon, and sends every row tap to one click handler. Taps open the
 * account, about or web page screens, show a bottom logout popup that dims the window until
 * dismissed, or open an invite-code dialog. The invitation code is read from GlobalUtil, and the
 * dialog's success callback re-reads it and repeats the same visibility toggle as initView.
 */
package com.melrobex.kk.ui.settting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.melrobex.kk.R
import com.melrobex.kk.activity.BaseActivity
import com.melrobex.kk.ui.others.WebViewActivity
import com.melrobex.kk.utils.GlobalUtil
import com.melrobex.kk.utils.Utils
import com.melrobex.kk.views.dialog.InviteCodeDialog
import com.melrobex.kk.widget.BottomLogoutDialog

class SettingActivity : BaseActivity(), View.OnClickListener {

    /**
     * Ignores the invitation argument and re-reads GlobalUtil.invitationCode, so the display
     * follows whatever value is stored there.
     */
    private val mCallBack = object : InviteCodeDialog.OnDialogSuccessListener {
        override fun Success(invitation: String?) {
            // Null and empty both count as no code: hide the text and show the icon; otherwise
            // show the code text and hide the icon.
            if (GlobalUtil.invitationCode == null || TextUtils.isEmpty(GlobalUtil.invitationCode)) {
                findViewById<TextView>(R.id.invitecode).visibility = View.GONE
                findViewById<ImageView>(R.id.icon_invitecode).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.invitecode).text = GlobalUtil.invitationCode
                findViewById<TextView>(R.id.invitecode).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.icon_invitecode).visibility = View.GONE
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        initView()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener {
                finish()
            }
        }


        val versionName = Utils.getVerName()
        // Puts a fixed label in front of the version name from Utils.getVerName.
        findViewById<TextView>(R.id.version_name).text = "版本$versionName"
        // Same toggle as in mCallBack; the two copies must be changed together to keep the initial
        // state and the post-dialog state consistent.
        if (GlobalUtil.invitationCode == null || TextUtils.isEmpty(GlobalUtil.invitationCode)) {
            findViewById<TextView>(R.id.invitecode).visibility = View.GONE
            findViewById<ImageView>(R.id.icon_invitecode).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.invitecode).text = GlobalUtil.invitationCode
            findViewById<TextView>(R.id.invitecode).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icon_invitecode).visibility = View.GONE
        }



        // All five views share this activity's onClick, which tells them apart by view id.
        findViewById<TextView>(R.id.logout).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.account).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.about_kuaikuai).setOnClickListener(this)


        findViewById<RelativeLayout>(R.id.rl_tongyong).setOnClickListener(this)

        findViewById<RelativeLayout>(R.id.input_invitecode).setOnClickListener(this)
    }

    /**
     * Alpha runs from 0.0 (transparent) to 1.0 (opaque); the attributes must be assigned back to
     * the window for the change to take effect.
     */
    fun backgroundAlpha(bgAlpha : Float) {
        val lp = window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        window.attributes = lp
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.logout -> {
                val bottomLogoutDialog = BottomLogoutDialog(this)
                // The version_name view only supplies the window to attach to; gravity places the
                // popup at bottom center with zero offsets.
                bottomLogoutDialog.showAtLocation(findViewById<TextView>(R.id.version_name), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0);
                backgroundAlpha(0.4f)
                // Restores full opacity on dismiss; without this the window would stay at 0.4
                // alpha.
                bottomLogoutDialog.setOnDismissListener(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                        backgroundAlpha(1f)
                    }

                })
            }
            R.id.account -> {

                // Retargets this activity's own intent rather than a new one, so any extras it
                // carries are passed along too.
                startActivity(this.intent.setClass(this, AccoutSafeActivity::class.java))
            }

            R.id.about_kuaikuai -> {


                startActivity(this.intent.setClass(this, AboutActivity::class.java))
            }

            // Unlike the other rows, builds a fresh intent carrying only the relative path under
            // the key webview_url.
            R.id.rl_tongyong -> {
                val intent = Intent()
                intent.setClass(this,WebViewActivity::class.java)
                intent.putExtra("webview_url",  "/#/address")
                startActivity(intent)
            }

            R.id.input_invitecode -> {

                // The dialog opens only when no code is stored; once a code exists, tapping this
                // row does nothing.
                if (GlobalUtil.invitationCode == null || TextUtils.isEmpty(GlobalUtil.invitationCode)) {
                    InviteCodeDialog(this, mCallBack).show()
                }


            }

        }

    }

}
