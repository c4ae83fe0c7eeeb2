/*
 * Builds the request parameters for recruitment and find-work queries and passes each Retrofit
 * call, with the caller's request code, to the base model's requestByRetrofit. The plain list
 * methods always send the city and paging. The V230 and recommend methods send only the filters
 * that are set. The search methods always send the keyword and paging. Each method starts from a
 * new HashMap, so no parameters carry over from one request to the next.
 */
package com.melrobex.kk.ui.job.model;

import android.text.TextUtils;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.job.contract.RecruitAndWorkContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitAndWorkModel extends BaseModel implements RecruitAndWorkContract.Model {

    public RecruitAndWorkModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

    @Override
    public void getRecruitList(String cityName, int minSalary, int maxSalary, List<Integer> jobList, int pageNum, int pageSize, int requestCode) {
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        // The city is always put, even when it is null or empty, whereas the V230 and recommend
        // methods leave out a blank city.
        params.put("cityName", cityName);
        // Any salary of -1 or more is sent, including -1 itself. For example, minSalary -1 is sent
        // as -1, while -2 means no minSalary key is sent.
        if (minSalary >= -1){
            params.put("minSalary",minSalary);
        }
        if (maxSalary >= -1){
            params.put("maxSalary",maxSalary);
        }
        // A null or empty job list is left out rather than sent empty.
        if (jobList != null && jobList.size() > 0){
            params.put("jobList",jobList);
        }
        requestByRetrofit(mRetrofitService.getRecruitList(params),requestCode);
    }

    @Override
    public void getWorkList(String cityName, List<Integer> jobs, int pageNum, int pageSize, int requestCode) {
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        params.put("cityName", cityName);
        if (jobs != null && jobs.size() > 0){
            // In this method the job ids go under the key jobs, not jobList as in getRecruitList.
            params.put("jobs",jobs);
        }
        requestByRetrofit(mRetrofitService.getWorkList(params),requestCode);
    }

    @Override
    public void getRecruitListV230(List<String> jobIdList, int workYear, int minSalary, int maxSalary, String districtName, String cityName, int pageNum, int pageSize, int requestCode) {
        Map<String,Object> params = new HashMap<>();
        if (jobIdList != null && jobIdList.size() > 0){
            params.put("jobIdList",jobIdList);
        }
        // workYear uses a strict test, unlike the salaries. A workYear of -1 is left out and 0 is
        // sent, while a salary of -1 is still sent.
        if (workYear > -1){
            params.put("workYear",workYear);
        }
        if (minSalary >= -1){
            params.put("minSalary",minSalary);
        }
        if (maxSalary >= -1){
            params.put("maxSalary",maxSalary);
        }
        // TextUtils.isEmpty is true for both null and "", so a blank district or city of either
        // kind is left out.
        if (!TextUtils.isEmpty(districtName)){
            params.put("districtName",districtName);
        }
        if (!TextUtils.isEmpty(cityName)){
            params.put("cityName",cityName);
        }
        // Paging is always sent, whatever filters are present.
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        requestByRetrofit(mRetrofitService.getRecruitListV230(params),requestCode);
    }

    @Override
    public void getRecruitRecommendList(List<String> jobIdList, int workYear, int minSalary, int maxSalary, String districtName, String cityName, boolean isFirst, int requestCode) {
        Map<String,Object> params = new HashMap<>();
        if (jobIdList != null && jobIdList.size() > 0){
            params.put("jobIdList",jobIdList);
        }
        if (workYear > -1){
            params.put("workYear",workYear);
        }
        if (minSalary >= -1){
            params.put("minSalary",minSalary);
        }
        if (maxSalary >= -1){
            params.put("maxSalary",maxSalary);
        }
        if (!TextUtils.isEmpty(districtName)){
            params.put("districtName",districtName);
        }
        if (!TextUtils.isEmpty(cityName)){
            params.put("cityName",cityName);
        }
        // isFirst is always sent, and it takes the place of paging in both recommend calls.
        params.put("isFirst",isFirst);
        requestByRetrofit(mRetrofitService.getRecruitRecommendList(params),requestCode);
    }

    @Override
    public void getWorkListV230(List<String> jobIdList, int workYear, int minSalary, int maxSalary, String districtName, String cityName, int pageNum, int pageSize, int requestCode) {
        // This builds the same filter map as getRecruitListV230 and differs only in the endpoint.
        // A change to any filter rule has to be made in all four V230 and recommend methods to
        // keep them alike.
        Map<String,Object> params = new HashMap<>();
        if (jobIdList != null && jobIdList.size() > 0){
            params.put("jobIdList",jobIdList);
        }
        if (workYear > -1){
            params.put("workYear",workYear);
        }
        if (minSalary >= -1){
            params.put("minSalary",minSalary);
        }
        if (maxSalary >= -1){
            params.put("maxSalary",maxSalary);
        }
        if (!TextUtils.isEmpty(districtName)){
            params.put("districtName",districtName);
        }
        if (!TextUtils.isEmpty(cityName)){
            params.put("cityName",cityName);
        }
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        requestByRetrofit(mRetrofitService.getWorkListV230(params),requestCode);
    }

    @Override
    public void getWorkRecommendList(List<String> jobIdList, int workYear, int minSalary, int maxSalary, String districtName, String cityName, boolean isFirst, int requestCode) {
        Map<String,Object> params = new HashMap<>();
        if (jobIdList != null && jobIdList.size() > 0){
            params.put("jobIdList",jobIdList);
        }
        if (workYear > -1){
            params.put("workYear",workYear);
        }
        if (minSalary >= -1){
            params.put("minSalary",minSalary);
        }
        if (maxSalary >= -1){
            params.put("maxSalary",maxSalary);
        }
        if (!TextUtils.isEmpty(districtName)){
            params.put("districtName",districtName);
        }
        if (!TextUtils.isEmpty(cityName)){
            params.put("cityName",cityName);
        }
        params.put("isFirst",isFirst);
        requestByRetrofit(mRetrofitService.getWorkRecommendList(params),requestCode);
    }

    @Override
    public void getSearchRecruitList(String searchStr, int pageNum, int pageSize, int requestCode) {
        Map<String,Object> params = new HashMap<>();
        // The keyword is put exactly as given, with no blank check.
        params.put("searchStr",searchStr);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        requestByRetrofit(mRetrofitService.getSearchRecruitList(params),requestCode);
    }

    @Override
    public void getSearchWorkList(String searchStr, int pageNum, int pageSize, int requestCode) {
        // This uses the same keys as the recruit search; only the endpoint differs.
        Map<String,Object> params = new HashMap<>();
        params.put("searchStr",searchStr);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        requestByRetrofit(mRetrofitService.getSearchWorkList(params),requestCode);
    }
}
