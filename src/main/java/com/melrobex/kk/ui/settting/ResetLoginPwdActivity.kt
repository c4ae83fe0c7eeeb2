/*
 * Changes the login password: the complete button checks three text fields in a fixed order and,
 * once every check passes, sends a reset request tagged 361 through the shared HttpRequest
 * instance. The reply comes back in onSucceed, which matches the same tag, shows a success toast
 * and clears the stored token a second later. Each field's clear icon shows only while that field
 * has focus, and tapping it empties that field.
 */
package com.melrobex.kk.ui.settting

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import com.melrobex.kk.R
import com.melrobex.kk.activity.BaseActivity
import com.melrobex.kk.request.HttpRequest
import com.melrobex.kk.utils.Utils
import com.yanzhenjie.nohttp.rest.Response

import kotlinx.android.synthetic.main.activity_reset_login_pwd.*

import org.json.JSONObject

class ResetLoginPwdActivity : BaseActivity(),View.OnFocusChangeListener , View.OnClickListener{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_login_pwd)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Checks run top to bottom and only the first failure is toasted, so emptiness is reported
        // before format and format before mismatch; a new password and repeat that pass the format
        // checks but differ reach only the last toast.
        complete.setOnClickListener {
            val oldStr = old_pwd.text.toString()
            val pwdStr = pwd.text.toString()
            val pwd_againStr = pwd_again.text.toString()
            if (TextUtils.isEmpty(oldStr)){
                Utils.Toast("请输入旧密码")
            }else if (TextUtils.isEmpty(pwdStr)){
                Utils.Toast("请输入新密码")
            }else if (TextUtils.isEmpty(pwd_againStr)){
                Utils.Toast("请再次输入新密码")
            }else if (!Utils.ispsd(oldStr)){
                Utils.Toast("旧密码格式不正确")
            }else if (oldStr.length < 8 || pwdStr.length < 8 || pwd_againStr.length < 8 || !Utils.ispsd(pwdStr)){
                Utils.Toast("请输入密码，由8-13位字母和数字组成")
            }else if (!pwdStr.equals(pwd_againStr)){
                Utils.Toast("两次输入的密码不一致")
            }else{
                // The new password is passed before the old one, and 361 must match the tag
                // checked in onSucceed.
                HttpRequest.getInstance().resetLoginPwd(pwdStr, oldStr, 361)
            }
        }
        // The activity handles both focus changes and clear clicks itself, choosing the field by
        // view id.
        old_pwd.onFocusChangeListener = this
        pwd.onFocusChangeListener = this
        pwd_again.onFocusChangeListener = this
        clear_old.setOnClickListener(this)
        clear_new.setOnClickListener(this)
        clear_new_again.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.clear_old -> old_pwd.setText("")
            R.id.clear_new -> pwd.setText("")
            R.id.clear_new_again -> pwd_again.setText("")
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each icon's layout space, so nearby views do not shift as
     * focus moves.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(v?.id){
            R.id.old_pwd -> {
                if (hasFocus){
                    clear_old.visibility = View.VISIBLE
                }else{
                    clear_old.visibility = View.INVISIBLE
                }
            }
            R.id.pwd -> {
                if (hasFocus){
                    clear_new.visibility = View.VISIBLE
                }else{
                    clear_new.visibility = View.INVISIBLE
                }
            }
            R.id.pwd_again -> {
                if (hasFocus){
                    clear_new_again.visibility = View.VISIBLE
                }else{
                    clear_new_again.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Only responses tagged 361 are handled here; any other tag is ignored.
     */
    override fun onSucceed(what: Int, response: Response<JSONObject>?) {
        if (what == 361){
            Utils.Toast("修改成功")
            // The one-second delay means the success toast is shown before the token is cleared.
            Handler().postDelayed({
                Utils.cleanToken()
            }, 1000)
        }
    }
}
