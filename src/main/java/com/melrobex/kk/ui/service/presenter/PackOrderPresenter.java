/*
 * Loads the bundle pricing rules for a region, prices the user's picks against them, and opens the
 * order confirmation screen with the results. `start` asks for rules using the view's province,
 * city and district ids. A region reply (tag 357) instead uses its first province and that
 * province's first city. The rules reply (tag 297) is parsed into `dabaoRuleBean` and handed to
 * the view. The two calculate methods fill `total`, `pay` and `save`, which `getRequestPack` later
 * sends on. Call one of them before `getRequestPack` so the amounts are current.
 */
package com.melrobex.kk.ui.service.presenter;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.DabaoRuleBean;
import com.melrobex.kk.bean.SelectBean;
import com.melrobex.kk.ui.service.DabaoOrderConfirmActivity;
import com.melrobex.kk.ui.service.contract.PackOrderContract;
import com.melrobex.kk.ui.service.model.PackOrderModel;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackOrderPresenter extends BasePresenter<PackOrderContract.Model, PackOrderContract.View> implements PackOrderContract.Presenter {

    @Override
    protected PackOrderContract.Model createModule() {
        return new PackOrderModel();
    }

    @Override
    public void start() {
        // Ids are turned into strings by concatenation; tag 297 routes the reply to the rules
        // branch of `onRequestSucess`.
        getModule().getRule(getView().getProvinceId()+"",getView().getCityId()+"",getView().getDistrictId()+"",297);
    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> result) {
        // A region list reply: an empty or missing `data` array leaves all state untouched,
        // otherwise the rules are fetched again for its first province and first city.
        if (what == 357){
            JSONArray data = result.get().optJSONArray("data");
            if (data == null || data.length() <= 0) {
                return;
            }
            // Amounts are zeroed because the rules about to load replace those the old totals were
            // computed from.
            total = 0;
            pay = 0;
            save = 0;
            JSONObject jsonObject = data.optJSONObject(0);
            provinceId = jsonObject.optInt("id");
            cityId = jsonObject.optJSONArray("city").optJSONObject(0).optInt("id");

            getModule().getRule( "" + provinceId,  "" + cityId,  "" + getView().getDistrictId(), 297);
        }else if (what==297){
            // Cleared so no project map built under the previous rules survives into the new ones.
            licenseProcessing=null;
            cashRegisterSystem = null;
            taxPending = null;
            fengShuiConsulting = null;
            advertisingDesign = null;
            promotion = null;
            JSONObject jsonObject = result.get().optJSONObject("data");
            // Kept in a field because `getRequestPack` reads its id when opening the confirmation
            // screen.
            dabaoRuleBean = JSON.parseObject(jsonObject.toString(),DabaoRuleBean.class);

            getView().setRuleData(dabaoRuleBean);
        }
    }

    private DabaoRuleBean dabaoRuleBean;
    private int provinceId;
    private int cityId;
    /**
     * `total`, `pay` and `save` hold the most recent calculation: list price sum, discounted sum,
     * and their difference.
     */
    private double total ;
    private double pay ;
    private double save ;

    @Override
    public String calculateCustomSelect(DabaoRuleBean bean, Map<String, DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean> selectedList) {

        // Result is "¥0.00" with all amounts zero when nothing is selected or no discount rule
        // fits the selection count.
        String price = "¥0.00";
        total = 0;
        pay = 0;
        save = 0;
        if (!selectedList.isEmpty()){
            double p = 0;
            int count = selectedList.size();
            DabaoRuleBean.DiscountRuleBean k =null;
            // Picks the discount rule whose project count equals the number of selections; if
            // several match, the last one wins.
            for (DabaoRuleBean.DiscountRuleBean discountRuleBean :bean.getDiscountRule()){
                if (discountRuleBean.getProjectNumber()==count)k=discountRuleBean;
            }
            if (k == null) return price;

            for (Map.Entry<String, DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean> entry : selectedList.entrySet()) {
                String key = entry.getKey();
                DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean value = entry.getValue();

                // Only selection keys equal to a project name in the chosen rule are priced;
                // unmatched keys add nothing to any amount.
                for (DabaoRuleBean.DiscountRuleBean.ProjectNameBean projectNameBean :k.getProjectName()){

                    if(key.equals(projectNameBean.getName())){
                        // Discount is on a tens scale: price 200 with discount 8 gives 200*8/10 =
                        // 160, so total 200, pay 160, save 40.
                        p+=value.getPrice()*projectNameBean.getDiscount()/10;
                        total+= value.getPrice();
                        pay = p;
                        save = (total -pay);
                    }

                }


            }

            price = "¥"+ Utils.stringFormater(p);

        }


        return price;
    }

    @Override
    public String calculateShehuaSelect(DabaoRuleBean bean, DabaoRuleBean.LuxuryRuleBean luxuryRuleBean) {

        // Luxury variant: the discount rules are matched by the luxury rule's own project count
        // rather than by a selection size.
        double p = 0;
        total = 0;
        pay = 0;
        save = 0;
        if(luxuryRuleBean!=null){
            // Every discount rule with a matching count contributes, so two such rules would each
            // add their discounted prices.
            for (DabaoRuleBean.DiscountRuleBean k : bean.getDiscountRule()){

                if(k.getProjectNumber()==luxuryRuleBean.getProjectNumber()){
                    for (DabaoRuleBean.DiscountRuleBean.ProjectNameBean projectNameBean : k.getProjectName()){

                        for (DabaoRuleBean.LuxuryRuleBean.RuleBean ruleBean :luxuryRuleBean.getRule()){
                            // Each luxury item is priced by the discount of the project with the
                            // same name, using the same tens-scale formula as the custom case.
                            if(ruleBean.getProjectName().equals(projectNameBean.getName())){
                                p += ruleBean.getPrice() * projectNameBean.getDiscount()/10;
                                total = total + ruleBean.getPrice();
                                pay = p;
                                save = (total -pay);
                            }

                        }
                    }
                }
            }
            return "¥"+ Utils.stringFormater(p);
        }

        // A null luxury rule yields "¥0.00" with the amounts left at zero.
        return "¥0.00";
    }

    /**
     * Public static, so each map is shared beyond this instance; a null map means that project is
     * not part of the order.
     */
    public static Map<String,Object>licenseProcessing;//证照办理
    public static Map<String,Object>cashRegisterSystem;//收银系统
    public static Map<String,Object>taxPending;//税务代办
    public static Map<String,Object>fengShuiConsulting;//风水咨询
    public static Map<String,Object>advertisingDesign;//广告设计
    public static Map<String,Object>promotion;//宣传推广

    @Override
    public void getRequestPack() {
        // Maps of projects no longer picked are cleared before the picked ones are filled.
        licenseProcessing = cashRegisterSystem = taxPending = fengShuiConsulting = advertisingDesign = promotion = null;
        // Each selection is sorted by its parent project name; unknown names are skipped, and a
        // repeated name keeps only the last selection's package.
        for (SelectBean mSelectBean : getView().getmSelectBeans()) {
            switch (mSelectBean.getParent()){
                case "证照办理":
                    licenseProcessing = new HashMap<>();
                    licenseProcessing.put("name", "证照办理");
                    List<Map> zheng = new ArrayList<Map>();
                    Map<String, Object> m1 =new HashMap<>();
                    m1.put("packageName", mSelectBean.getName());
                    // The "¥" prefix is stripped before parsing; a price left non-numeric makes
                    // `Double.valueOf` throw `NumberFormatException`.
                    m1.put("price",Double.valueOf(mSelectBean.getPrice().replace("¥","")));
                    zheng.add(m1);
                    licenseProcessing.put("packageDTOS", zheng);
                    break;
                case "收银系统":
                    cashRegisterSystem = new HashMap<>();
                    cashRegisterSystem.put("name", "收银系统");
                    List<Map> shou = new ArrayList<Map>();
                    Map<String, Object> m2 =new HashMap<>();
                    m2.put("packageName", mSelectBean.getName());
                    m2.put("price",Double.valueOf(mSelectBean.getPrice().replace("¥","")));
                    shou.add(m2);
                    cashRegisterSystem.put("packageDTOS", shou);
                    break;
                case "税务代办":
                    taxPending = new HashMap<>();
                    taxPending.put("name", "税务代办");
                    List<Map> tax = new ArrayList<Map>();
                    Map<String, Object> m3 =new HashMap<>();
                    m3.put("packageName", mSelectBean.getName());
                    m3.put("price",Double.valueOf(mSelectBean.getPrice().replace("¥","")));
                    tax.add(m3);
                    taxPending.put("packageDTOS", tax);
                    break;
                case "风水咨询":
                    fengShuiConsulting = new HashMap<>();
                    fengShuiConsulting.put("name", "风水咨询");
                    List<Map> feng = new ArrayList<Map>();
                    Map<String, Object> m4 =new HashMap<>();
                    m4.put("packageName", mSelectBean.getName());
                    m4.put("price",Double.valueOf(mSelectBean.getPrice().replace("¥","")));
                    feng.add(m4);
                    fengShuiConsulting.put("packageDTOS", feng);
                    break;
                case "广告设计":
                    advertisingDesign = new HashMap<>();
                    advertisingDesign.put("name", "广告设计");
                    List<Map> ad = new ArrayList<Map>();
                    Map<String, Object> m5 =new HashMap<>();
                    m5.put("packageName", mSelectBean.getName());
                    m5.put("price",Double.valueOf(mSelectBean.getPrice().replace("¥","")));
                    ad.add(m5);
                    advertisingDesign.put("packageDTOS", ad);
                    break;
                case "宣传推广":
                    promotion = new HashMap<>();
                    promotion.put("name", "宣传推广");
                    List<Map> pro = new ArrayList<Map>();
                    Map<String, Object> m6 =new HashMap<>();
                    m6.put("packageName", mSelectBean.getName());
                    m6.put("price",Double.valueOf(mSelectBean.getPrice().replace("¥","")));
                    pro.add(m6);
                    promotion.put("packageDTOS", pro);
                    break;
            }

        }
        // Needs `dabaoRuleBean` set by a rules reply; the amounts come from whichever calculate
        // method ran last.
        Intent intent = new Intent(getContext(),DabaoOrderConfirmActivity.class);
        intent.putExtra("luxuryRule",getView().getluxuryData());
        intent.putExtra("city",LocationPreferenceUtils.getPrefsStringValue("city_value"));
        intent.putExtra("ruleId",dabaoRuleBean.getId());
        intent.putExtra("total", ""+Utils.stringFormater(total));
        intent.putExtra("pay", ""+Utils.stringFormater(pay));
        intent.putExtra("save", ""+Utils.stringFormater(save));
        // The view's list must be `Serializable` at runtime or this cast throws
        // `ClassCastException`.
        intent.putExtra("mSelectBeans", (Serializable) getView().getmSelectBeans());
        intent.putExtra("provinceId",getView().getProvinceId());
        intent.putExtra("cityId",getView().getCityId());
        intent.putExtra("districtId",getView().getDistrictId());
        intent.putExtra("address", ""+getView().getAddress());
        getContext().startActivity(intent);

    }
}
