/*
 * Runs the account-and-security screen. initView wires the rows and requests user info tagged 359,
 * and onSucceed fills tel, setPasswordFlag, the nickname row, the password label and the formatted
 * phone number. onClick reads those two fields, so a tap before the response arrives passes an
 * empty tel and takes the not-yet-set password path.
 */
package com.melrobex.kk.ui.settting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.melrobex.kk.R
import com.melrobex.kk.activity.BaseActivity
import com.melrobex.kk.request.HttpRequest
import com.melrobex.kk.ui.login.SetLoginPasswordActivity
import com.melrobex.kk.utils.Utils
import com.yanzhenjie.nohttp.rest.Response

import org.json.JSONObject

/**
 * 账号与安全
 */
class AccoutSafeActivity : BaseActivity(),View.OnClickListener{
    /**
     * Stays empty until the 359 response supplies it; it is passed as the tel extra to both child
     * screens.
     */
    var  tel = ""
    /**
     * Only non-null values are ever assigned here, so the !! uses below cannot throw.
     */
    var  setPasswordFlag :Boolean?=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accout_safe)
        initView()
    }

    fun initView(){
        var mToolbar :Toolbar = findViewById(R.id.toolbar)
        mToolbar.setNavigationOnClickListener {
            finish()
        }
        // The response may arrive after the listeners are set, so the rows work with default field
        // values until then.
        HttpRequest.getInstance().getInfo(359)
        findViewById<RelativeLayout>(R.id.loginPassword).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.changePhoneNumber).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.account).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.loginPassword->{
                // An existing password leads to SettedPwdActivity; otherwise the set-password
                // screen opens with isNewRegister 0.
                if(setPasswordFlag!!){
                    startActivity(Intent(this@AccoutSafeActivity, SettedPwdActivity::class.java).putExtra("tel", tel))
                }else{
                    val intent = Intent()
                    intent.setClass(this@AccoutSafeActivity,
                            SetLoginPasswordActivity::class.java)
                    intent.putExtra("tel", tel)
                    intent.putExtra("isNewRegister", 0)
                    startActivity(intent)
                }
            }
            R.id.changePhoneNumber->{
                startActivity( Intent(this, UpdateLoginTelActivity::class.java).putExtra("tel", tel))
            }
        }
    }

    override fun onSucceed(what: Int, response: Response<JSONObject>?) {
        var jsonObject=response?.get()
        if (what==359){
            // This local shadows the response parameter and holds only the data object.
            var response = jsonObject?.optJSONObject("data")
            if (response!=null) {
                tel = response.optString("tel")
            }
            // A missing data object resets the flag to false, while tel keeps its earlier value.
            setPasswordFlag = response?.optBoolean("setPasswordFlag") ?: false
            var weChatNickName = response?.optString("weChatNickName")
            // A literal "null" text is treated as no nickname, so the account row is hidden.
            if (weChatNickName!=null && !TextUtils.isEmpty(weChatNickName)&&weChatNickName!="null") {
                findViewById<TextView>(R.id.name).text =weChatNickName
            }else{
                findViewById<RelativeLayout>(R.id.account).visibility = View.GONE
            }

            if (setPasswordFlag!!){
                findViewById<TextView>(R.id.password).text = "已设置"
            }else{
                findViewById<TextView>(R.id.password).text = "未设置"
            }
            findViewById<TextView>(R.id.telNumber).text =  Utils.telMis(
                    tel!!
            )
        }
    }
}
