/*
 * Contract for tag selection: the Presenter loads tags, reports an identity string and sends
 * chosen tag IDs, the Model adds a requestTag to each, and the View gets tags or an identity
 * signal.
 */
package com.melrobex.kk.ui.circle.contract;

import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.circle.TagBean;

import java.util.List;

public interface SelectTagContract {
    interface Model extends IBaseModel {
        void getTagList(int requestTag);

        void identityRelatedStatus(String identify, int requestTag);
        void selecteTag(List<String> tagIds, int requestTag);
    }

    interface View extends IBaseView {
        void setTagList(List<TagBean> dataList);

        /**
         * Takes no arguments; it only signals that the identity call returned.
         */
        void identityRelatedStatus();
    }

    interface Presenter {
        void getTagList();

        void identityRelatedStatus(String identify);
        void selecteTag(List<String> tagIds);
    }
}
