/*
 * Builds the shop binding request. The constructor registers the callback, then bindShop maps the
 * role, shop name, region ids and names, detail address and optional health card image paths to
 * server keys. It passes the retrofit bind call, with its requestCode, to requestByRetrofit from
 * BaseModel.
 */
package com.melrobex.kk.ui.examination.model;

import android.text.TextUtils;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.examination.contract.PreExaminationInformationFillingContract;

import java.util.HashMap;
import java.util.Map;

/**********************************************
 * @功能描述： 补充信息
 **********************************************/
public class PreExaminationInformationFillingModel extends BaseModel implements PreExaminationInformationFillingContract.Model {
    public PreExaminationInformationFillingModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

    @Override
    public void bindShop(String role, String shopName, String provinceId, String province, String cityId, String city,
                         String districtId, String district, String addressDetail, String healthCardPath1,
                         String healthCardPath2, int requestCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Several keys differ from the parameter names, for example role goes out as "roleId" and
        // province as "provinceName", so renaming a parameter must not change these strings.
        paramsMap.put("roleId", role);
        paramsMap.put("shopName", shopName);
        paramsMap.put("provinceId", provinceId);
        paramsMap.put("provinceName", province);
        paramsMap.put("cityId", cityId);
        paramsMap.put("cityName", city);
        paramsMap.put("districtId", districtId);
        paramsMap.put("districtName", district);
        paramsMap.put("detailAddress", addressDetail);
        // TextUtils.isEmpty is true for null or "", so a missing health card image path leaves its
        // key out of the map rather than sending an empty value. Each side is checked on its own,
        // so a front image can be sent without a back image.
        if(!TextUtils.isEmpty(healthCardPath1)) paramsMap.put("healthCardFrontImage", healthCardPath1);
        if(!TextUtils.isEmpty(healthCardPath2)) paramsMap.put("healthCardBackImage", healthCardPath2);
        requestByRetrofit(mRetrofitService.bind(paramsMap), requestCode);
    }
}
