/*
 * Declares the View, Model and Presenter for recruitment and find-work lists. The calls come in
 * four families: plain lists filtered by city, salary and Integer job ids; V230 lists with String
 * job ids, work years and district; recommendation lists; and keyword searches. Each Presenter
 * method takes the same arguments as its Model counterpart, minus the request code. Each View
 * setter receives a list together with its page number.
 */
package com.melrobex.kk.ui.job.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.job.FindWorkBean;
import com.melrobex.kk.bean.job.RecruitmentBean;

import java.util.List;

public interface RecruitAndWorkContract {
    interface View extends IBaseView{
        void setRecruitList(List<RecruitmentBean> list, int pageNum);
        void setWorkList(List<FindWorkBean> list, int pageNum);
        void setSearchRecruitList(List<RecruitmentBean> list, int pageNum);
        void setSearchWorkList(List<FindWorkBean> list, int pageNum);
    }

    interface Model extends IBaseModel{
        /**
         * jobList holds Integer ids here, while the V230 and recommend calls take String ids in
         * jobIdList, so the two lists cannot be passed in place of each other.
         */
        void getRecruitList(String cityName,int minSalary,int maxSalary,List<Integer> jobList,int pageNum,int pageSize, int requestCode);
        void getWorkList(String cityName, List<Integer> jobs,int pageNum,int pageSize, int requestCode);
        void getRecruitListV230(List<String> jobIdList, int workYear, int minSalary, int maxSalary, String districtName, String cityName, int pageNum, int pageSize, int requestCode);
        /**
         * The recommend calls take isFirst in place of pageNum and pageSize, so the caller does
         * not choose their paging.
         */
        void getRecruitRecommendList(List<String> jobIdList, int workYear, int minSalary, int maxSalary, String districtName, String cityName, boolean isFirst, int requestCode);

        void getWorkListV230(List<String> jobIdList, int workYear, int minSalary, int maxSalary, String districtName, String cityName, int pageNum, int pageSize, int requestCode);
        void getWorkRecommendList(List<String> jobIdList, int workYear, int minSalary, int maxSalary, String districtName, String cityName, boolean isFirst, int requestCode);

        /**
         * The search calls take only the keyword and paging, with no city, salary or job filters.
         */
        void getSearchRecruitList(String searchStr,int pageNum,int pageSize, int requestCode);
        void getSearchWorkList(String searchStr,int pageNum,int pageSize, int requestCode);
    }

    interface Presenter{
        void getRecruitList(String cityName,int minSalary,int maxSalary,List<Integer> jobList,int pageNum,int pageSize);
        void getWorkList(String cityName,List<Integer> jobs,int pageNum,int pageSize);

        void getRecruitListV230(List<String> jobIdList, int workYear, int minSalary, int maxSalary, String districtName, String cityName, int pageNum, int pageSize);
        void getRecruitRecommendList(List<String> jobIdList, int workYear, int minSalary, int maxSalary, String districtName, String cityName, boolean isFirst);
        void getWorkListV230(List<String> jobIdList, int workYear, int minSalary, int maxSalary, String districtName, String cityName, int pageNum, int pageSize);
        void getWorkRecommendList(List<String> jobIdList, int workYear, int minSalary, int maxSalary, String districtName, String cityName, boolean isFirst);

        void getSearchRecruitList(String searchStr,int pageNum,int pageSize);
        void getSearchWorkList(String searchStr,int pageNum,int pageSize);
    }
}
