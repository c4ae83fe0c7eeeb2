/*
 * Lets the user set a login password, or recover one, for the phone number passed in the intent,
 * in two steps: request a verification code, then submit the code and the password twice. initView
 * reads the extras and picks the mode; the recovery title turns on isSetPassword, which selects
 * the code type and the submit call. Each HttpRequest call carries a tag (256, 259, 360) that
 * onSucceed matches. Tag 256 starts the countdown that keeps the code button disabled, while 259
 * and 360 show a toast and clear the token a second later.
 */
package com.melrobex.kk.ui.settting

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.melrobex.kk.KKApplication
import com.melrobex.kk.R
import com.melrobex.kk.activity.BaseActivity
import com.melrobex.kk.request.HttpRequest
import com.hyphenate.easeui.utils.CountTimer
import com.melrobex.kk.utils.Utils
import com.melrobex.kk.views.MyEditText
import com.yanzhenjie.nohttp.rest.Response
import kotlinx.android.synthetic.main.activity_set_login_pwd.*
import org.json.JSONObject

class SetLoginPwdActivity : BaseActivity(), View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Raw number, sent unmasked with requests; only the masked form from Utils.telMis is shown on
     * screen.
     */
    var tel: String = ""//手机号
    /**
     * Built once in initTimer, started only from onSucceed and cancelled in onDestroy.
     */
    var mCountTimer: CountTimer? = null
    /**
     * True only when the title extra exactly equals the recovery title; it selects code type 6 and
     * restPwd instead of type 9 and setLoginPwd.
     */
    var isSetPassword = false //是否找回密码

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_login_pwd)
        initView()
    }

    fun initView() {

        toolbar.setNavigationOnClickListener {
            finish()
        }
        // SettedPwdActivity supplies both tel and title when it opens this screen in recovery
        // mode.
        tel = intent.getStringExtra("tel")
        val title = intent.getStringExtra("title")
        if (!TextUtils.isEmpty(title)) {
            titleName.text = title
            if(title == "找回登录密码"){
                isSetPassword = true
            }
        }
        telphone.text = Utils.telMis(tel)
        identifying.setOnClickListener(this)
        complete.setOnClickListener(this)
        pwd.setOnFocusChangeListener(this)
        pwd_again.setOnFocusChangeListener(this)
        clear_new.setOnClickListener(this)
        clear_again.setOnClickListener(this)
        // The timer is only built here; nothing starts it until the code request succeeds.
        initTimer()
    }

    fun initTimer() {
        // Runs for 60000 ms in total and ticks every 1000 ms.
        mCountTimer = CountTimer(60000, 1000)
        mCountTimer?.setOnCountTime(object : CountTimer.OnCountTime {
            override fun onTick(millisUnFinished: Long) {
                // Integer division floors, so 42999 ms left shows 42s followed by the retry text;
                // disabling on every tick keeps the button unclickable for the whole countdown.
                identifying.text = (millisUnFinished / 1000).toString() + "s" + "重新获取"
                changeBackground(identifying, false)
            }

            override fun onFinish() {
                changeBackground(identifying, true)
                identifying.text = "获取验证码"
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.identifying -> {
                // Both modes use tag 256, so a single success branch starts the countdown; the
                // button stays clickable until that success arrives.
                if (isSetPassword)
                    HttpRequest.getInstance().getIdentifyCode(tel, 6, 256)
                else
                    HttpRequest.getInstance().getIdentifyCode(tel, 9, 256)
            }
            R.id.complete -> {
                val code = edit_identifying_code.text.toString()
                val pwd = pwd.text.toString()
                val again = pwd_again.text.toString()
                // Each password needs at least 8 characters and the code must be non-empty;
                // further format rules are left to Utils.ispsd.
                if (pwd.length < 8 || again.length < 8 || code.isEmpty()) {
                    Utils.Toast("请输入密码，由8-13位数字组成")
                } else {
                    if (!Utils.ispsd(pwd)) {
                        Utils.Toast("请输入密码，由8-13位数字组成")
                        return
                    }
                    // The second entry needs no ispsd check of its own, because being equal to pwd
                    // implies it passes too.
                    if (pwd != again) {
                        Utils.Toast("两次输入的密码不一致")
                    } else {
                        //修改密码
                        if (isSetPassword)
                            // Recovery sends the phone, code and password; the set path sends only
                            // the code and password. Tags 259 and 360 route the replies in
                            // onSucceed.
                            HttpRequest.getInstance().restPwd(tel, code, pwd, 259)
                        else
                            HttpRequest.getInstance().setLoginPwd(code, pwd, 360)
                    }
                }
            }
            R.id.clear_again -> findViewById<MyEditText>(R.id.pwd_again).setText("")
            R.id.clear_new -> findViewById<MyEditText>(R.id.pwd).setText("")
        }
    }

    /**
     * Each clear icon shows only while its field has focus; INVISIBLE keeps its layout space, so
     * the row does not shift.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.pwd -> if (hasFocus) {
                clear_new.visibility = View.VISIBLE
            } else {
                clear_new.visibility = View.INVISIBLE
            }
            R.id.pwd_again -> if (hasFocus) {
                clear_again.visibility = View.VISIBLE
            } else {
                clear_again.visibility = View.INVISIBLE
            }
        }
    }

    override fun onSucceed(what: Int, response: Response<JSONObject>?) {
        when (what) {
            256 -> {
                // Starting here rather than on click means a failed code request leaves the button
                // usable.
                mCountTimer?.start()
            }
            259 -> {
                //重置密码
                val data = response?.get()?.optString("data")
                // Success is judged only by a non-empty data string; a null response or an empty
                // or missing data field gives no feedback.
                if (!TextUtils.isEmpty(data)) {
                    Utils.Toast("修改成功")
                    // The token is cleared 1000 ms later; this activity is not finished here.
                    Handler().postDelayed({ Utils.cleanToken() }, 1000)
                }
            }
            // Handled the same way as 259; the two branches differ only in their tag.
            360 -> {
                //设置密码
                val data = response?.get()?.optString("data")
                if (!TextUtils.isEmpty(data)) {
                    Utils.Toast("修改成功")
                    Handler().postDelayed({ Utils.cleanToken() }, 1000)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from updating views after the activity is destroyed.
        if (mCountTimer != null) {
            mCountTimer?.cancel()
        }
    }

    /**
     * true applies the usable colours and allows clicks; false applies the disabled colours and
     * blocks them. Colours are read through the application context.
     */
    fun changeBackground(textView: TextView, identfy: Boolean) {
        if (identfy) {
            textView.setBackgroundColor(KKApplication.getContext().resources.getColor(R.color.idefy_use_color))
            textView.setTextColor(KKApplication.getContext().resources.getColor(R.color.idefy_use_text_color))
            textView.isClickable = true
        } else {
            textView.setTextColor(KKApplication.getContext().resources.getColor(R.color.idefy_not_use_text_color))
            textView.setBackgroundColor(KKApplication.getContext().resources.getColor(R.color.idefy_not_use_color))
            textView.isClickable = false
        }
    }
}
