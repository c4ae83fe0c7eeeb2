/*
 * Runs the about screen. onCreate wires the toolbar back arrow and five rows to onClick, which
 * opens the app-market listing, a web page or agreement screens, or sends a version request tagged
 * 368. When that request succeeds, onSucceed reads its data object and shows an
 * UpdateVerisonDialog only when systemType is 1, clientType is 2 and the installed version code is
 * below versionNum. Every other case ends in the same toast. For a forced upgrade, cancelling the
 * dialog also closes this activity.
 */
package com.melrobex.kk.ui.settting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar

import com.melrobex.kk.R
import com.melrobex.kk.activity.BaseActivity
import com.melrobex.kk.request.HttpRequest
import com.melrobex.kk.ui.others.WebViewActivity
import com.melrobex.kk.utils.Utils
import com.melrobex.kk.widget.UpdateVerisonDialog
import com.yanzhenjie.nohttp.Logger
import com.yanzhenjie.nohttp.rest.Response

import org.json.JSONObject

class AboutActivity : BaseActivity(),View.OnClickListener{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        var mToolbar :Toolbar = findViewById(R.id.toolbar)
        mToolbar.setNavigationOnClickListener {
           finish()
        }
        findViewById<RelativeLayout>(R.id.pinfen).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.introduction).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.version_update).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.service).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.yinsi).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.pinfen->{
                // A market: URI needs an installed store app to handle it; without one,
                // startActivity throws, and the catch shows a toast instead of letting the screen
                // crash.
                try {
                    val uri = Uri.parse("market://details?id=$packageName")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    Utils.Toast("您的手机未安装应用市场")
                    e.printStackTrace()
                }

            }
            R.id.introduction->{
                // The extra is a hash route under the key webview_url, not a full address.
                startActivity( Intent(this, WebViewActivity::class.java).putExtra("webview_url", "#/SetupHome/About/FunctionIntroduction"))
            }
            R.id.version_update->{
                    // The request code 368 must match the check in onSucceed, or the result is
                    // ignored.
                    HttpRequest.getInstance().updateVersionInfo(368)
            }
            R.id.service->{
                Utils.startToAgreement(this,"平台")
            }
            R.id.yinsi->{
                Utils.startToAgreement(this,"隐私权条款")
            }
        }
    }

    override fun onSucceed(what: Int, response: Response<JSONObject>?) {
          if(what==368){
                // A missing response or data object ends handling silently, with no toast.
                var jsonObject=response?.get()?.optJSONObject("data") ?: return
              var   versionShow = jsonObject!!.optString("versionShow")
              var   clientType =  jsonObject.optInt("clientType")
              var   systemType = jsonObject.optInt("systemType")
              var   forceUpgrade = jsonObject.optInt("forceUpgrade")
              var   versionNum = jsonObject.optInt("versionNum")
              var   resourceUrl = jsonObject.optString("resourceUrl")
              var   explain = jsonObject.optString("explain")
              // Example: with systemType 1, clientType 2, an installed code of 5 and a versionNum
              // of 6, the dialog opens; with a versionNum of 5, the toast shows instead.
              if (systemType == 1) {
                if (clientType == 2) {
                    if (Utils.getVersionCode() < versionNum) {
                        Logger.d("versionNum:$versionNum")
                        var updateVerisonDialog : UpdateVerisonDialog=  UpdateVerisonDialog(this,
                        R.style.Dialog)
                        updateVerisonDialog.show()
                        // The text and URL are set after show(). setDialogText returns the dialog,
                        // which lets setUploadUrl chain onto it, and the forceUpgrade==1 flag is
                        // passed to the dialog.
                        updateVerisonDialog.setDialogText(
                                versionShow, explain, forceUpgrade == 1
                        ).setUploadUrl(resourceUrl)

                        // Only forced upgrades tie cancelling to finish(); for an optional update,
                        // cancelling just closes the dialog.
                        if (forceUpgrade==1){
                            updateVerisonDialog.setOnCancelListener { dialog ->
                                finish()
                                dialog.dismiss()
                            }
                        }
                    }else{
                        Utils.Toast("已经是最新版本")
                    }
                }else{
                    Utils.Toast("已经是最新版本")
                }
            }else{
                Utils.Toast("已经是最新版本")
            }

          }
    }
}
