/*
 * MVP contract for the message screen, joining chat conversations from the Hyphenate
 * EMConversation API with server-side notices and counts: the presenter loads conversations,
 * handles item clicks, deletion and chatTop, while the model fetches user info, notices and
 * message counts tagged with a request code.
 */
package com.melrobex.kk.ui.home.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMConversation;
import com.melrobex.kk.base.IBaseModel;
import com.melrobex.kk.base.IBaseView;
import com.melrobex.kk.bean.message.MessageNumberBean;

import java.util.List;

import org.json.JSONObject;

public interface MessageContract {
    interface View extends IBaseView {
        void RefreshList();

        void setMessageNumber(List<MessageNumberBean> messageNumberBeanList);

        void RefreshNotify(JSONObject jsonObject);

        List<String> getDataList();

        List<EMConversation> getConversationList();

        /**
         * The presenter's deleteConversition takes no position argument, and the view exposes the
         * long-pressed row here.
         */
        int getLongClickPosition();
    }

    interface Model extends IBaseModel {
        void getUserInfo(List<String> data, int requestCode);

        void getNotify(int i,int p,int requestCode);

        void getMessageCount(int requestCode);
    }

    interface Presenter {
        List<EMConversation> loadConversationList();

        void OnItemClick(BaseQuickAdapter adapter, int position);

        void getMessageCount();

        void firstVisiable();

        void deleteConversition(boolean isDeleteMessages);

        void chatTop(List<EMConversation> list, String userId);

        int getUnreadTotaMsg();
    }
}
