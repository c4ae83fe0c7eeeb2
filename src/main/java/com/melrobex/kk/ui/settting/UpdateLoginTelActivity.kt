/*
 * Lets the user replace the phone number used for login: it shows the current number from the
 * launching intent, keeps the verification-code button usable only for a valid 11-digit number,
 * and sends the code and replacement requests through HttpRequest. Each request carries a request
 * code (256 for the code, 369 for the replacement), and onSucceed matches it to start the resend
 * countdown or to confirm the change. The countdown callbacks and the text listener share the
 * onTick flag, so the code button stays disabled while counting even if the number becomes valid
 * mid-count.
 */
package com.melrobex.kk.ui.settting

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.melrobex.kk.KKApplication
import com.melrobex.kk.R
import com.melrobex.kk.activity.BaseActivity
import com.melrobex.kk.request.HttpRequest
import com.hyphenate.easeui.utils.CountTimer
import com.melrobex.kk.utils.Utils
import com.melrobex.kk.views.MyEditText
import com.melrobex.kk.widget.EditextWithClearView
import com.yanzhenjie.nohttp.rest.Response

import org.json.JSONObject

class UpdateLoginTelActivity : BaseActivity(),View.OnClickListener {

    /**
     * Built in initTimer, started only when onSucceed receives request code 256, and cancelled in
     * onDestroy.
     */
    var mCountTimer: CountTimer? = null
    // true while the resend countdown is running
    private var onTick=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_login_tel)
        initView()
        initTimer()
    }


    fun initView() {
      // The number comes from the "tel" intent extra; if the extra is absent, the string template
      // inserts "null".
      findViewById<TextView>(R.id.current_tel).text ="当前电话:${intent.getStringExtra("tel")}"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        findViewById<EditextWithClearView>(R.id.telphone).setgrivaty()
        findViewById<EditextWithClearView>(R.id.telphone).setHintText("请输入手机号")
        findViewById<EditextWithClearView>(R.id.telphone).setOnTextChangeListener(object :EditextWithClearView.onTextChangeListener{
            override fun onTextChange(text: CharSequence) {
                // Enables the button only when the number is exactly 11 characters, passes
                // Utils.isChinaPhoneLegal and no countdown is running; every other case disables
                // it.
                if(text.length == 11 && Utils.isChinaPhoneLegal(text.toString())) {
                    if (!onTick){
                        changeBackground(findViewById<TextView>(R.id.identifying), true)
                    }else {
                        changeBackground(findViewById<TextView>(R.id.identifying), false)
                    }
                } else {
                    changeBackground(findViewById<TextView>(R.id.identifying), false)
                }
            }
        })
        findViewById<TextView>(R.id.identifying).setOnClickListener(this)
        findViewById<TextView>(R.id.complete).setOnClickListener(this)
    }

    override fun onSucceed(what: Int, response: Response<JSONObject>?) {
        // 256 and 369 match the last argument passed to getIdentifyCode and replaceTel in onClick.
        if (what == 256) {
            if (mCountTimer != null) {
                mCountTimer!!.start()
            }
        } else if (what == 369) {
            Utils.Toast("修改成功")
            // The token is cleared one second after the success toast, not at once.
            Handler().postDelayed(Runnable {
                Utils.cleanToken()
            },1000)
        }

    }

    override fun onClick(v: View?) {
        val vid = v?.id
        if (vid == R.id.identifying) {
            val tel = findViewById<EditextWithClearView>(R.id.telphone).text.toString()

            // Only the length is checked here; the text listener keeps the button unclickable for
            // numbers that fail Utils.isChinaPhoneLegal.
            if (tel.length == 11) {

                HttpRequest.getInstance().getIdentifyCode(tel,5,256)
            }
        } else if (vid == R.id.complete) {
            val tel = findViewById<EditextWithClearView>(R.id.telphone).text.toString()
            val code = findViewById<MyEditText>(R.id.edit_identifying_code).text.toString()

            // The checks run in order (empty number, empty code, then format), and only the first
            // failure is shown.
            if (tel.isEmpty()) {
                Utils.Toast("手机号不能为空")
            } else if (code.isEmpty()) {
                Utils.Toast("验证码不能为空")
            } else if (tel.length == 11 && Utils.isChinaPhoneLegal(tel)) {
                HttpRequest.getInstance().replaceTel(tel,code,369)
            } else {
                Utils.Toast("新手机号码错误")
            }
        }
    }

    fun initTimer() {
        // Runs 60 000 ms in 1 000 ms steps; the label shows whole seconds left, so 59 500 ms
        // displays as 59s.
        mCountTimer = CountTimer(60 * 1000.toLong(), 1000.toLong())
        if (mCountTimer != null) {
            mCountTimer!!.setOnCountTime(object : CountTimer.OnCountTime {
                override fun onTick(millisUntilFinished: Long) {
                    findViewById<TextView>(R.id.identifying).text = "${millisUntilFinished / 1000}s重新获取"
                    changeBackground(findViewById<TextView>(R.id.identifying), false)
                    // Set on every tick so the text listener cannot re-enable the button
                    // mid-count.
                    onTick = true
                }

                override fun onFinish() {
                    // Re-validates the current input, so the button comes back enabled only if the
                    // number in the field is still valid.
                    val tel = findViewById<EditextWithClearView>(R.id.telphone).text.toString()
                    changeBackground(findViewById<TextView>(R.id.identifying), tel.length == 11 && Utils.isChinaPhoneLegal(tel))
                    findViewById<TextView>(R.id.identifying).text = "获取验证码"
                    onTick = false
                }
            })
        }
    }

    /**
     * True applies the "use" colours and makes the view clickable; false applies the "not use"
     * colours and blocks clicks.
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


    override fun onDestroy() {
        super.onDestroy()
        // Stops any further ticks from writing to this activity's views after it is destroyed.
        if (mCountTimer != null) {
            mCountTimer!!.cancel()
        }
    }
}
