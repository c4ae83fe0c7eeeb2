/*
 * Declares the roles for a pack order screen. The view exposes the chosen province, city and
 * district ids, an address, and the luxury and custom selections. The model fetches cities and the
 * rule for a region. The presenter turns a rule plus selections into a String result.
 */
package com.melrobex.kk.ui.service.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.DabaoRuleBean;
import com.melrobex.kk.bean.SelectBean;

import java.util.List;
import java.util.Map;

public interface PackOrderContract {
    interface Model extends IBaseModel {
        void getCity(String id, int code);

        /**
         * Region ids are Strings here, while the view's id getters return ints.
         */
        void getRule(String ProvinceId, String cityId, String districtId, int code);
    }

    interface View extends IBaseView {
        int getProvinceId();

        int getCityId();

        int getDistrictId();

        DabaoRuleBean.LuxuryRuleBean getluxuryData();

        String getAddress();

        void setRuleData(DabaoRuleBean ruleBean);

        List<SelectBean> getmSelectBeans();
    }

    interface Presenter {
        void getRequestPack();

        /**
         * The custom choices are keyed by String, and each key maps to one package entry of the
         * rule.
         */
        String calculateCustomSelect(DabaoRuleBean ruleBean, Map<String, DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean> mCustomSelectMap);

        String calculateShehuaSelect(DabaoRuleBean ruleBean, DabaoRuleBean.LuxuryRuleBean mSelectBeanList);
    }
}
