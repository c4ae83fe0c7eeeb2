/*
 * Shows chat messages found by a search, reusing the conversation row layout. Each row shows the
 * sender's name and avatar, a digest of the message with the search keyword marked, and the
 * message time. The keyword is held in the adapter and read during convert. setKeyword therefore
 * has to be called before rows bind, or the rows must be rebound afterwards for the new marking to
 * show.
 */
package com.melrobex.kk.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.melrobex.kk.R;
import com.melrobex.kk.utils.DateUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {
    private List<EMMessage> data;
    private String keyword;

    public SearchListAdapter( @Nullable List<EMMessage> data) {
        super(R.layout.msg_item_layout,data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, EMMessage item) {
        helper.setVisible(R.id.divider,false);
        TextView mentioned = helper.getView(R.id.mentioned);
        TextView chatName = helper.getView(R.id.chat_name);
        ImageView chatHead = helper.getView(R.id.circle_head);
        ImageView chatState = helper.getView(R.id.msg_state);
        TextView chatUnread = helper.getView(R.id.chat_unread);
        TextView chatTime = helper.getView(R.id.chat_last_time);
        TextView chatMessage = helper.getView(R.id.chat_message);
        TextView chatHeadText = helper.getView(R.id.tv_head);//默认头像的字

        // The row title falls back to the sender id when no nickname is stored for that id.
        String username = item.getFrom();
        EaseUserUtils.setUserAvatar(mContext, username, chatHead);
        String nick = PreferenceUtils.getNickName(username);
        String headUrl = PreferenceUtils.getHeadUrl(username);
        chatName.setText(TextUtils.isEmpty(nick)?username:nick);
        // The stored head URL is loaded after the chat library's avatar lookup, so it is the last
        // image request made on this view.
        Utils.loadCircleImg(mContext,headUrl,chatHead);
        mentioned.setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the unread badge keeps its space in the row while the
        // mention view is removed from layout.
        chatUnread.setVisibility(View.INVISIBLE);
        String msg = EaseCommonUtils.getMessageDigest(item, mContext);
        // The digest has the keyword marked up, is rendered as HTML, and then has its smileys
        // expanded.
        chatMessage.setText(EaseSmileUtils.getSmiledText(mContext, Html.fromHtml(Utils.matcherSearchTitle(msg,keyword))));
        chatTime.setText(DateUtils.timeText(item.getMsgTime()));
    }

    /**
     * Takes effect only for rows bound after the call.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
