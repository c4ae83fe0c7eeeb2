/*
 * Backs the wallet screen. The request methods at the end each pass their arguments to the model
 * with a distinct code from 534 to 563, and onRequestSucess switches on that code to decode the
 * reply's data field and call one view setter. It covers the verification step lookup, the
 * balance, sending and binding a TL member phone code, the signing link and its result, and a step
 * query by company id.
 */
package com.melrobex.kk.ui.wallet.presenter;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.wallet.BalanceBean;
import com.melrobex.kk.bean.wallet.ProviderStepBean;
import com.melrobex.kk.ui.wallet.contract.MyWalletContract;
import com.melrobex.kk.ui.wallet.model.MyWalletModel;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class MyWalletPresenter extends BasePresenter<MyWalletContract.Model, MyWalletContract.View> implements MyWalletContract.Presenter {


    @Override
    protected MyWalletContract.Model createModule() {
        return new MyWalletModel(mRequestResult, getContext());
    }

    @Override
    public void start() {

    }

    @Override
    public void onRequestSucess(int what, Response<JSONObject> response) {
        JSONObject result = response.get();

        switch (what) {
            //查询认证步骤
            case 534: {
                // A missing or JSON null data field skips the parse, so the view gets no step
                // bean.
                if (result.isNull("data")) {
                    return;
                }
                ProviderStepBean providerStepBean = JSON.parseObject(result.optString("data"), ProviderStepBean.class);

                getView().setProviderStep(providerStepBean);
            }
            break;
            //查询子账户余额
            case 536: {
                if (result.optString("data") == null) {
                    return;
                }
                BalanceBean balanceBean = JSON.parseObject(result.optString("data"), BalanceBean.class);

                getView().setBalance(balanceBean);
            }
            break;

            //发送通联会员验证码
            case 549: {

                try {
                    // For 549, 550 and 552 the reply is a boolean; getBoolean throws if data is
                    // missing or not a boolean (the strings true and false pass), and the catch
                    // returns with the view untouched.
                    boolean data = result.getBoolean("data");
                    getView().setTLMemberTelCodeResult(data);
                }catch (Exception e){
                    return;
                }

            }
            break;

            //绑定通联会员手机号
            case 550: {
                try {
                    boolean data = result.getBoolean("data");
                    getView().setBindTLMemberTelResult(data);
                }catch (Exception e){
                    return;
                }

            }
            break;

            //获取通联签约地址
            case 551: {
                try {
                    // If data is missing or not an object, optJSONObject returns null and the next
                    // line throws, which this catch turns into a failure toast instead of a link;
                    // an object without a link field passes an empty string.
                    JSONObject data=result.optJSONObject("data");
                    String link = data.optString("link");
                    getView().setSignLink(link);
                }catch (Exception e){
                    Utils.Toast("获取通联签约地址失败");
                    return;
                }

            }
            break;

            //返回签约结果
            case 552: {
                try {
                    boolean data = result.getBoolean("data");
                    getView().setSignResult(data);
                }catch (Exception e){
                    return;
                }

            }
            break;

            case 563: {
                if (result.optString("data") == null) {
                    return;
                }
                // The reply to the step query is parsed as a BalanceBean and delivered through
                // setStep, not setBalance.
                BalanceBean balanceBean = JSON.parseObject(result.optString("data"), BalanceBean.class);

                getView().setStep(balanceBean);
            }
            break;

        }

    }



    @Override
    public void getProviderStep(String providerId) {
        // Request codes here must match the case labels in onRequestSucess; a changed number sends
        // the reply to another branch or to none.
        getModule().getProviderStep(providerId,534);
    }

    @Override
    public void getBalance(String accountId) {
        getModule().getBalance(accountId,536);
    }

    @Override
    public void getTLMemberTelCode(String tel) {
        getModule().getTLMemberTelCode(tel,549);
    }

    @Override
    public void bindTLMemberTel(String accountId, String code) {
        getModule().bindTLMemberTel(accountId,code,550);
    }

    @Override
    public void getSignLink(String accountId) {
        getModule().getSignLink(accountId,551);
    }

    @Override
    public void getSignResult(String accountId, String signNum) {
        getModule().getSignResult(accountId,signNum,552);
    }

    @Override
    public void getStep(String companyId) {
        getModule().getStep(companyId,563);
    }
}
