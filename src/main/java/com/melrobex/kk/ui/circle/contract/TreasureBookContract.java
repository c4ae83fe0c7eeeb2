/*
 * Contract for book lists: the Presenter queries by type and page, by type and two price values,
 * or by keyword, the Model adds a requestTag to each, and results go to one of two
 * setTreasureBookList overloads.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.TreasureBookBean;

import java.util.List;

public interface TreasureBookContract {
    interface Model extends IBaseModel {
        void queryTreasureBookList(String bookType, int pageNum, int requestTag);
        void queryBookListByType(String bookType, int consumprice, int coverprice, int requestTag);

        /**
         * Book type is an int here but a String in the other two queries.
         */
        void getSearchList(int bookType, int consumprice, int coverprice, String keyword , int requestTag);
    }

    interface View extends IBaseView {
        /**
         * This overload also carries a boolean isTwo; the other takes the list alone.
         */
        void setTreasureBookList(List<TreasureBookBean> treasureBookBeans, boolean isTwo);
        void setTreasureBookList(List<TreasureBookBean> treasureBookBeans);
    }

    interface Presenter {
        void queryTreasureBookList(String bookType, int pageNum);
        void queryBookListByType(String bookType, int consumprice, int coverprice);

        void getSearchList(int bookType, int consumprice, int coverprice, String keyword);
    }
}
