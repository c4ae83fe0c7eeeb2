package com.melrobex.kk.bean.product;

import java.util.List;

/**
 * A page of products found by a search: the total and the rows.
 */
public class SearchProductBean {
    private int total;
    private List<ProductInfoBean.ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ProductInfoBean.ListBean> getList() {
        return list;
    }

    public void setList(List<ProductInfoBean.ListBean> list) {
        this.list = list;
    }
}
