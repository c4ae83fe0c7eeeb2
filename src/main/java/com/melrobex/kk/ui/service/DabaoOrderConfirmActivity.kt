/*
 * Confirmation screen for a package order. It reads the chosen rule, the selected items, the
 * prices and a default region from the launching intent, and shows them in two footer views. It
 * also asks the server for the city's region tree, reply 357. onSucceed turns that tree into three
 * index-aligned lists, and the address picker reads those lists. Edits and picks run checkInput,
 * which sets infoIsinput. The submit click only sends addPack (what 304) when infoIsinput is true.
 * Any other successful reply closes the flow and opens the order web page.
 */
package com.melrobex.kk.ui.service

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.melrobex.kk.R
import com.melrobex.kk.activity.BaseActivity
import com.melrobex.kk.bean.DabaoRuleBean
import com.melrobex.kk.bean.JsonBean
import com.melrobex.kk.bean.SelectBean
import com.melrobex.kk.request.HttpRequest
import com.melrobex.kk.ui.others.WebViewActivity
import com.melrobex.kk.ui.service.presenter.PackOrderPresenter
import com.melrobex.kk.utils.Utils
import com.melrobex.kk.views.DaBaoFooterView
import com.melrobex.kk.views.MyEditText
import com.yanzhenjie.nohttp.Logger
import com.yanzhenjie.nohttp.rest.Response

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

class DabaoOrderConfirmActivity : BaseActivity(), View.OnClickListener {
    /**
     * Region ids sent with the order. They start from the intent's values or defaults and are
     * replaced whenever the address picker confirms a choice.
     */
    var provinceId: Int = 0
    var cityId: Int = 0
    var districtId: Int = 0
    var luxuryRuleBean: DabaoRuleBean.LuxuryRuleBean? = null
    /**
     * Set only by checkInput; onClick reads it to decide whether the order may be sent.
     */
    var infoIsinput = false
    var ruleId: String = ""
    /**
     * Provinces parsed from the region reply; index i here matches index i in options2Items and
     * options3Items.
     */
    private var options1Items: List<JsonBean> = ArrayList()
    /**
     * options2Items[i] holds the city names of province i.
     */
    private val options2Items = ArrayList<ArrayList<String>>()
    /**
     * options3Items[i][c] holds the area names of city c in province i.
     */
    private val options3Items = ArrayList<java.util.ArrayList<ArrayList<String>>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dabao_order_confirm)
        initView()
    }

    fun initView() {

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        val rules = intent.getSerializableExtra("luxuryRule")
        val mSelectBeans = intent.getSerializableExtra("mSelectBeans")
        val city = intent.getStringExtra("city")
        // The region tree of the city, for the address picker (reply 357).
        HttpRequest.getInstance().getCity(city, 357)
        // The "!!" makes the screen throw at start if the intent carries no ruleId.
        ruleId = intent.getStringExtra("ruleId")!!
        val total = intent.getStringExtra("total")
        val pay = intent.getStringExtra("pay")
        val save = intent.getStringExtra("save")
        val card_info = findViewById<DaBaoFooterView>(R.id.card_info)
        card_info.setLlguizheVisibility(false)
        provinceId= intent.getIntExtra("provinceId",510000)
        cityId= intent.getIntExtra("cityId",510100)
        districtId= intent.getIntExtra("districtId",510107)
        val address = findViewById<TextView>(R.id.selected_address)
        address.text = intent.getStringExtra("address")
        if (rules != null) {
            // Each rule entry becomes a display row with a "¥"-prefixed formatted price, its
            // package name and its project name as the parent.
            luxuryRuleBean = rules as DabaoRuleBean.LuxuryRuleBean
            val rule: List<DabaoRuleBean.LuxuryRuleBean.RuleBean> = luxuryRuleBean!!.rule!!
            for (ruleBean in rule) {
                val selectBean = SelectBean()
                selectBean.price = "¥" + Utils.stringFormater(ruleBean.price)
                selectBean.name = "" + ruleBean.packageName.toString()
                selectBean.parent = "" + ruleBean.projectName.toString()
                card_info.addCustom(selectBean)
            }
        }
        if (mSelectBeans != null) {
            // The cast is unchecked, so the extra must really be a list of SelectBean or iteration
            // fails.
            val selectBeans = mSelectBeans as List<SelectBean>
            for (selectBean in selectBeans) {
                card_info.addCustom(selectBean)
            }
        }
        val order_detail = findViewById<DaBaoFooterView>(R.id.order_detail)
        order_detail.setPrice(total, save, pay, "", pay)

        val price = findViewById<TextView>(R.id.total_price)
        price.text = "¥$pay"
        Utils.stringFilter(findViewById<MyEditText>(R.id.real_name), 20)
        val ll_pay = findViewById<TextView>(R.id.submit)
        ll_pay.setOnClickListener(this)
        val select_address = findViewById<RelativeLayout>(R.id.select_address)
        select_address.setOnClickListener(this)
        // Focus changes and text changes both re-run checkInput, so the submit button state and
        // infoIsinput follow every edit.
        findViewById<MyEditText>(R.id.real_name).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> checkInput() }

        findViewById<MyEditText>(R.id.real_name).setOnTextChangedListener(object :MyEditText.OnTextChangedListener{
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                lengthBefore: Int,
                lengthAfter: Int
            ) {
                checkInput()
            }
        })
        findViewById<MyEditText>(R.id.input_edit).setOnTextChangedListener(object :MyEditText.OnTextChangedListener{
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                lengthBefore: Int,
                lengthAfter: Int
            ) {
                checkInput()
            }
        })
        findViewById<MyEditText>(R.id.input_edit).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> checkInput() }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                // Submission needs all three fields; the flags from PackOrderPresenter and
                // luxuryRuleBean are sent as they stand at click time.
                R.id.submit -> if (infoIsinput) {
                    HttpRequest.getInstance().addPack(
                        findViewById<MyEditText>(R.id.input_edit).text.toString(),
                        provinceId, cityId, districtId, ruleId,
                        PackOrderPresenter.licenseProcessing,
                        PackOrderPresenter.cashRegisterSystem,
                        PackOrderPresenter.taxPending,
                        PackOrderPresenter.fengShuiConsulting,
                        PackOrderPresenter.advertisingDesign,
                        PackOrderPresenter.promotion, luxuryRuleBean,
                        findViewById<MyEditText>(R.id.real_name).text.toString(), 304
                    )
                } else {
                    Utils.Toast("信息不完善，请完善")
                }
                R.id.select_address -> showPickerView()
            }
        }
    }

    /**
     * true paints the submit button with the active colours; false paints it with the inactive
     * ones.
     */
    private fun changeBackground(idefy: Boolean) {
        if (idefy) {
            findViewById<TextView>(R.id.submit).setBackgroundColor(resources.getColor(R.color.dabao_select_color))
            findViewById<TextView>(R.id.submit).setTextColor(resources.getColor(R.color.idefy_use_text_color))
        } else {
            findViewById<TextView>(R.id.submit).setTextColor(resources.getColor(R.color.idefy_not_use_text_color))
            findViewById<TextView>(R.id.submit).setBackgroundColor(resources.getColor(R.color.idefy_not_use_color))
        }
    }

    override fun onSucceed(what: Int, response: Response<JSONObject?>) {
        // what 357 is the region reply; its "data" string is the region array for initJsonData.
        if (what == 357) {
            if (response!!.get() != null) {
                val json = response!!.get()?.optString("data")
                if (json != null) {
                    initJsonData(json)
                }
            }
        } else {
            // Every other successful reply, including the 304 order reply, lands here. It
            // broadcasts "finish_activity", opens the web view at "#/OrderPack" and closes this
            // screen.
            sendBroadcast(Intent().setAction("finish_activity"))
            startActivity(
                Intent(this, WebViewActivity::class.java).putExtra("webview_url","#/OrderPack")
            )
            finish()
        }
    }

    fun checkInput() {
        val real_name = findViewById<MyEditText>(R.id.real_name).text.toString()
        val order_address = findViewById<TextView>(R.id.selected_address).text.toString()
        val zhizhao = findViewById<MyEditText>(R.id.input_edit).text.toString()
        // All three must hold: a non-empty name, an address other than the placeholder text, and a
        // non-empty license field.
        infoIsinput =
            !TextUtils.isEmpty(real_name) && order_address != "请选择" && !TextUtils.isEmpty(zhizhao)
        Logger.d(
            (!TextUtils.isEmpty(real_name)).toString() + " " + (order_address != "请选择").toString()
                    + " " + (!TextUtils.isEmpty(zhizhao)).toString()
        )
        // The button turns inactive only when all three fields are empty. So with just a name
        // typed, the button looks active while infoIsinput stays false and a click shows the
        // toast.
        if (TextUtils.isEmpty(real_name) && order_address == "请选择" && TextUtils.isEmpty(zhizhao)) {
            changeBackground(false)
        } else {
            changeBackground(true)
        }
    }

    /**
     * The tree is flattened into the picker's lists. For a province with cities A (areas x, y) and
     * B (no areas), the code adds [A, B] to options2Items and [[x, y], []] to options3Items. The
     * empty list keeps area indices aligned with city indices.
     */
    fun initJsonData(s: String) {
        options1Items = parseData(s)

        for (i in options1Items.indices) {//遍历省份
            val CityList: ArrayList<String> =
                ArrayList<String>() //该省的城市列表（第二级）
            val Province_AreaList = ArrayList<java.util.ArrayList<String>>() //该省的所有地区列表（第三极）
            for (c in options1Items[i].city.indices) {//遍历该省份的所有城市
                val CityName = options1Items[i].city[c].name
                CityList.add(CityName) //添加城市
                val City_AreaList = ArrayList<String>()

                if (options1Items[i].city[c].city.size > 0) {
                    for (d in options1Items[i].city[c].city.indices) { //该城市对应地区所有数据
                        val AreaName =
                            options1Items[i].city.get(c).city.get(d) .name
                        City_AreaList.add(AreaName) //添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList) //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList)

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList)
        }
    }

    /**
     * Entries are converted one by one. An exception stops the loop, so the result keeps only the
     * entries parsed before the failure, or nothing.
     */
    private fun parseData(result: String): ArrayList<JsonBean> {
        val detail: ArrayList<JsonBean> = ArrayList()
        try {
            val data: JSONArray = JSONArray(result)
            for (i in 0 until data.length()) {
                val entity: JsonBean = JSON.parseObject(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * Builds the three-level picker over the lists filled by initJsonData, so it only offers
     * regions after the 357 reply arrives.
     */
    private fun showPickerView() { // 弹出选择器
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
                //返回的分别是三个级别的选中位置
                val tx = (if (options1Items.size > 0) options1Items[options1]
                    .pickerViewText else "") +
                        (if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1].get(
                            option2
                        ) else "") +
                        if (options2Items.size > 0 && options3Items[options1].size > 0 &&
                            options3Items[options1].get(option2).size > 0
                        ) options3Items[options1].get(option2)
                            .get(options3) else ""
                // The ids come from options1Items with the same indices, so they match the names
                // shown in the text.
                provinceId= options1Items.get(options1).id
                cityId= options1Items.get(options1).city.get(option2).id
                districtId= options1Items.get(options1).city.get(option2).city.get(options3).id
                findViewById<TextView>(R.id.selected_address).text = tx
                // Re-checks because the address text now differs from the placeholder.
                checkInput()
            })
            .setCancelColor(Color.parseColor("#666666"))
            .setSubmitColor(Color.parseColor("#000000"))
            .setTitleText("")
            .setDividerColor(Color.TRANSPARENT)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20) //设置滚轮文字大小
            .build()

        // The lists must be nested as built in initJsonData, with each level indexed by the choice
        // made at the level above.
        pvOptions.setPicker(
            options1Items,
            options2Items,
            options3Items
        )
        pvOptions.show()
    }
}
