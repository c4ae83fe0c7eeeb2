/*
 * Presenter for the form filled in before an exam, which sends the entered personal and shop
 * details to PreExaminationInformationFillingModel as a bind-shop request under code 792. On reply
 * the view is told only when the response code is 0, and the reply data is never read.
 */
package com.melrobex.kk.ui.examination.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.examination.contract.PreExaminationInformationFillingContract;
import com.melrobex.kk.ui.examination.model.PreExaminationInformationFillingModel;

public class PreExaminationInformationFillingPresenter extends BasePresenter<PreExaminationInformationFillingContract.Model, PreExaminationInformationFillingContract.View> implements PreExaminationInformationFillingContract.Presenter {

    public PreExaminationInformationFillingPresenter(){
        setIsShowLoading(false);
    }

    @Override
    protected PreExaminationInformationFillingContract.Model createModule() {
        return new PreExaminationInformationFillingModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        if (requestCode == 792) {
            if (response.getCode() == 0) {
                getView().bindShopResult();
            }
        }
    }

    @Override
    public void bindShop(String fullName, String phone, String cityId, String email, String address, String shopName, String contactPhone, String contactAddress, String ym, String shopLoginAccount, String shopLoginPassword) {
        // All eleven fields go to the model in the order received, with 792 appended so the reply
        // reaches the branch in onRetrofitRequestSucess.
        getModule().bindShop(fullName, phone, cityId, email, address, shopName, contactPhone, contactAddress, ym, shopLoginAccount, shopLoginPassword, 792);
    }

    @Override
    public void start() {

    }
}
