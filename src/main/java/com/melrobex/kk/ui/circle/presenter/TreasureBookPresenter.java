/*
 * Loads book lists for a view in two shapes. Code 648 returns a full page that is flattened into
 * one list: a type 1 item holding the classic books, a type 2 item holding the filter types, then
 * the plain book entries. Codes 649 (search) and 656 (filter by type) return a paged "list", and
 * the last-page flag is worked out from total, pageNum and pageSize. Each request method passes
 * its code to the model, and onRetrofitRequestSucess switches on that code.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.bean.circle.TreasureBookBean;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.ui.circle.contract.TreasureBookContract;
import com.melrobex.kk.ui.circle.model.TreasureBookModel;

import java.util.ArrayList;
import java.util.List;

public class TreasureBookPresenter extends BasePresenter<TreasureBookContract.Model, TreasureBookContract.View> implements TreasureBookContract.Presenter {

    public TreasureBookPresenter(){
        // Clears the base presenter's loading flag at construction, before any request is made.
        super.setIsShowLoading(false);
    }
    @Override
    protected TreasureBookContract.Model createModule() {
        return new TreasureBookModel(callBack);
    }

    @Override
    public void onRetrofitRequestSucess(int requestCode, RetrofitResponse response) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 648:    //书单列表(全部)
                //书单列表(全部)
                JSONObject jsonObject4 = JSONObject.parseObject(response.getData().toString());
                // For this reply the server states the last-page flag directly, unlike the paged
                // branch below where it is computed.
                boolean isLastPage = jsonObject4.getBoolean("isLastPage");
                List<TreasureBookBean> treasureBookBeans = new ArrayList<TreasureBookBean>();

                //经典书籍
                List<TreasureBookBean> classicBookList = gson.fromJson(jsonObject4.getString("classicBookList"), new TypeToken<List<TreasureBookBean>>(){}.getType());
                // Skipped when empty, so the view never gets a classic-books item with nothing in
                // it. The filter item below follows the same rule.
                if(classicBookList!=null&&classicBookList.size()>0) {
                    TreasureBookBean treasureBookBeanType1 = new TreasureBookBean();
                    treasureBookBeanType1.setTypd(1);
                    treasureBookBeanType1.setClassicBookList(classicBookList);
                    treasureBookBeans.add(treasureBookBeanType1);
                }

                //条件筛选
                List<TreasureBookBean.TreasureBookTypeBean> typeList = gson.fromJson(jsonObject4.getString("typeList"), new TypeToken<List<TreasureBookBean.TreasureBookTypeBean>>(){}.getType());
                if(typeList!=null&&typeList.size()>0) {
                    TreasureBookBean treasureBookBeanType2 = new TreasureBookBean();
                    treasureBookBeanType2.setTypd(2);
                    treasureBookBeanType2.setTypeList(typeList);
                    treasureBookBeans.add(treasureBookBeanType2);
                }

                //书籍书单
                List<TreasureBookBean> bookList = gson.fromJson(jsonObject4.getString("bookList"), new TypeToken<List<TreasureBookBean>>(){}.getType());
                if(bookList!=null&&bookList.size()>0) {
                    // Book entries are added as they are, after the two wrapper items, so the
                    // order is classic books, then filters, then books, for whichever of these are
                    // present.
                    treasureBookBeans.addAll(bookList);
                }

                getView().setTreasureBookList(treasureBookBeans, isLastPage);
                break;
            case 649:  //搜索列表
            case 656:  //书单列表 - 筛选(条件筛选)
                JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
                int total = jsonObject.getInteger("total");
                int pageNum = jsonObject.getInteger("pageNum");
                int pageSize = jsonObject.getInteger("pageSize");
                List<TreasureBookBean> searchList = gson.fromJson(jsonObject.getString("list"), new TypeToken<List<TreasureBookBean>>(){}.getType());
                // Another page exists while total is larger than the rows covered so far. For
                // example, with total 25 and pageSize 10, pageNum 2 gives a last-page flag of
                // false (25 > 20), and pageNum 3 gives true (25 > 30 fails).
                if (total > pageNum * pageSize) {
                    getView().setTreasureBookList(searchList, false);
                } else {
                    getView().setTreasureBookList(searchList, true);
                }
                break;
        }
    }



    @Override
    public void queryTreasureBookList(String sessionId, int counts) {
        getModule().queryTreasureBookList(sessionId, counts, 648);
    }

    @Override
    public void queryBookListByType(String sessionId, int type, int counts) {
        getModule().queryBookListByType(sessionId, type, counts, 656);
    }

    @Override
    public void getSearchList(int pageNum, int pageSize, int bookId, String bookName) {
        getModule().getSearchList(pageNum, pageSize, bookId, bookName, 649);
    }

    @Override
    public void start() {

    }
}
