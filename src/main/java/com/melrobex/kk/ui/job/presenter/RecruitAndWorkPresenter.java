/*
 * Loads recruitment and job-seeking lists, both paged and search results, for the view. Each
 * request method passes the model a request code. onRetrofitRequestSucess parses the reply data as
 * a JSON object once, then switches on the code to pick the array field, the bean type Gson builds
 * and the view setter. The older and V230 request variants share codes 659 and 660, so their
 * replies go through the same branches. Recommendation requests are sent only when a stored token
 * is present.
 */
package com.melrobex.kk.ui.job.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.job.FindWorkBean;
import com.melrobex.kk.bean.job.RecruitmentBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.job.contract.RecruitAndWorkContract;
import com.melrobex.kk.ui.job.model.RecruitAndWorkModel;
import com.melrobex.kk.utils.PreferenceUtils;

import java.util.List;

public class RecruitAndWorkPresenter extends BasePresenter<RecruitAndWorkContract.Model, RecruitAndWorkContract.View>
        implements RecruitAndWorkContract.Presenter {
    @Override
    protected RecruitAndWorkContract.Model createModule() {
        return new RecruitAndWorkModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        // The data is parsed before the switch for every code, so each reply handled here has to
        // be a JSON object, not a bare array.
        JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
        // total stays 0 when the reply has no total field; the null check comes first so a missing
        // Integer is never unboxed.
        int total = 0;
        if (jsonObject.getInteger("total") != null) {
            total = jsonObject.getInteger("total");
        }
        switch (requestCode) {
            // Codes 659 and 660 read the list field and pass the total read above, so replies to
            // both getRecruitList and getRecruitListV230 land in this branch.
            case 659:
                //解析招岗列表
                List<RecruitmentBean> recruitmentBeanList_1 = gson.fromJson(jsonObject.getString("list"), new TypeToken<List<RecruitmentBean>>() {
                }.getType());
                getView().setRecruitList(recruitmentBeanList_1, total);
                break;
            case 660:
                //解析蹲岗列表
                List<FindWorkBean> findWorkBeanList_1 = gson.fromJson(jsonObject.getString("list"), new TypeToken<List<FindWorkBean>>() {
                }.getType());
                getView().setWorkList(findWorkBeanList_1, total);
                break;
            // The recommendation codes read hireDTOList instead and send a more-pages flag where
            // the total would go: hasNext true becomes 1 and false becomes 0.
            case 774:
                //解析招岗列表
                List<RecruitmentBean> recruitmentBeanList_2 = gson.fromJson(jsonObject.getString("hireDTOList"), new TypeToken<List<RecruitmentBean>>() {
                }.getType());
                getView().setRecruitList(recruitmentBeanList_2, jsonObject.getBoolean("hasNext") ? 1 : 0);
                break;
            case 775:
                //解析蹲岗列表
                List<FindWorkBean> findWorkBeanList_2 = gson.fromJson(jsonObject.getString("hireDTOList"), new TypeToken<List<FindWorkBean>>() {
                }.getType());
                getView().setWorkList(findWorkBeanList_2, jsonObject.getBoolean("hasNext") ? 1 : 0);
                break;
            // Search codes 665 and 768 parse the same list field as 659 and 660 but feed the
            // search setters, keeping search results apart from the paged lists.
            case 665:
                //解析招岗列表
                List<RecruitmentBean> recruitmentBeanList = gson.fromJson(jsonObject.getString("list"), new TypeToken<List<RecruitmentBean>>() {
                }.getType());
                getView().setSearchRecruitList(recruitmentBeanList, total);
                break;
            case 768:
                //解析蹲岗列表
                List<FindWorkBean> findWorkBeanList = gson.fromJson(jsonObject.getString("list"), new TypeToken<List<FindWorkBean>>() {
                }.getType());
                getView().setSearchWorkList(findWorkBeanList, total);
                break;
            default:
                break;
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void getRecruitList(String searchContent, int pageNum, int pageSize, List<Integer> defaultFilter, int displayType, int sortFlag) {
        getModule().getRecruitList(searchContent, pageNum, pageSize, defaultFilter, displayType, sortFlag, 659);
    }

    @Override
    public void getWorkList(String searchContent, List<Integer> defaultFilter, int pageNum, int pageSize) {
        getModule().getWorkList(searchContent, defaultFilter, pageNum, pageSize, 660);
    }

    @Override
    public void getRecruitListV230(List<String> tags, int displayType, int pageNum, int pageSize, String cityName, String keyWord, int sort, int pagePartition) {
        // Uses 659 like getRecruitList, so the reply is parsed by the same branch and sent to
        // setRecruitList.
        getModule().getRecruitListV230(tags, displayType, pageNum, pageSize, cityName, keyWord, sort, pagePartition, 659);
    }

    @Override
    public void getRecruitRecommendList(List<String> tags, int displayType, int pageNum, int pageSize, String cityName, String keyWord, boolean isSort) {
        String aToken = PreferenceUtils.getToken();
        // With an empty or missing token no request is made, so the view receives no
        // recommendation list at all.
        if (!TextUtils.isEmpty(aToken)) {
            getModule().getRecruitRecommendList(tags, displayType, pageNum, pageSize, cityName, keyWord, isSort, 774);
        }
    }

    @Override
    public void getWorkListV230(List<String> tags, int displayType, int pageNum, int pageSize, String cityName, String keyWord, int sort, int pagePartition) {
        // Shares 660 with getWorkList and is parsed by the same branch.
        getModule().getWorkListV230(tags, displayType, pageNum, pageSize, cityName, keyWord, sort, pagePartition, 660);
    }

    @Override
    public void getWorkRecommendList(List<String> tags, int displayType, int pageNum, int pageSize, String cityName, String keyWord, boolean isSort) {
        String aToken = PreferenceUtils.getToken();
        // Same token guard as the recruitment recommendations; replies arrive under 775.
        if (!TextUtils.isEmpty(aToken)) {
            getModule().getWorkRecommendList(tags, displayType, pageNum, pageSize, cityName, keyWord, isSort, 775);
        }
    }

    @Override
    public void getSearchRecruitList(String searchContent, int sortFlag, int displayType) {
        getModule().getSearchRecruitList(searchContent, sortFlag, displayType, 665);
    }

    @Override
    public void getSearchWorkList(String searchContent, int sortFlag, int displayType) {
        getModule().getSearchWorkList(searchContent, sortFlag, displayType, 768);
    }
}
