/*
 * Presenter for the "my exams" list that asks MyExamModel for one page of exams under code 793
 * and, on reply, gives the view the parsed list with the overall total.
 */
package com.melrobex.kk.ui.examination.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.examination.MyExamsBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.examination.contract.MyExamContract;
import com.melrobex.kk.ui.examination.model.MyExamModel;

import java.util.List;

public class MyExamPresenter extends BasePresenter<MyExamContract.Model, MyExamContract.View> implements MyExamContract.Presenter {

    public MyExamPresenter(){
        setIsShowLoading(false);
    }

    @Override
    protected MyExamContract.Model createModule() {
        return new MyExamModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        if (requestCode == 793) {
            JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
            // The "total" key must be present because fastjson's Integer is unboxed into int, and
            // "list" is read back as a JSON string and parsed by Gson with a TypeToken so the
            // element type survives erasure.
            int total = jsonObject.getInteger("total");
            List<MyExamsBean> myExamsList = gson.fromJson(jsonObject.getString("list"), new TypeToken<List<MyExamsBean>>(){}.getType());
            getView().setMyExamsList(myExamsList, total);
        }
    }

    @Override
    public void queryMyExamsList(int page, int limit) {
        getModule().queryMyExamsList(page, limit, 793);
    }

    @Override
    public void start() {

    }
}
