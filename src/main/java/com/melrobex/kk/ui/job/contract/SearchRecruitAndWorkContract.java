/*
 * Declares the View, Model and Presenter for the search screen. The calls cover which tab to show
 * the user, a recruitment search with job and salary filters, and a work search with job filters.
 * The View receives the tab value or a list with its page number.
 */
package com.melrobex.kk.ui.job.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.job.FindWorkBean;
import com.melrobex.kk.bean.job.RecruitmentBean;

import java.util.List;

public interface SearchRecruitAndWorkContract {
    interface View extends IBaseView{
        void setUserShowTab(int userShowTab);
        void setSerachRecruitList(List<RecruitmentBean> list, int page);
        void setSerachWorkList(List<FindWorkBean> list, int page);
    }

    interface Model extends IBaseModel{
        void getQueryUserShowTab(int requestCode);
        /**
         * The argument order differs between the two searches: the recruit search puts jobList
         * after the paging values, and the work search puts jobs before them.
         */
        void getSerachRecruitList(String searchStr,int pageNum,int pageSize,List<Integer> jobList,int minSalary,int maxSalary, int requestCode);
        void getSerachWorkList(String searchStr,List<Integer> jobs,int pageNum,int pageSize, int requestCode);
    }

    interface Presenter{
        void getQueryUserShowTab();
        void getSerachRecruitList(String searchStr,int pageNum,int pageSize,List<Integer> jobList,int minSalary,int maxSalary);
        void getSerachWorkList(String searchStr,List<Integer> jobs,int pageNum,int pageSize);
    }
}
