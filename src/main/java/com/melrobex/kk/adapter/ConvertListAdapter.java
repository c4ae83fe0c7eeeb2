/*
 * Binds Hyphenate chat conversations into a message list. Each row's title and avatar depend on
 * the conversation type, and the row also shows an unread badge, a preview of the last message,
 * its time and a failed-send marker. The divider is hidden on the final row. A helper set through
 * setCvsListHelper can replace the preview text. The adapter keeps its own references to the
 * context and to the list, and it compares positions against that list to find the last row.
 */
package com.melrobex.kk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.melrobex.kk.R;
import com.melrobex.kk.utils.DateUtils;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;

import java.util.List;

public class ConvertListAdapter extends BaseQuickAdapter<EMConversation,BaseViewHolder> {

    /**
     * This is the list passed to the constructor, and its size decides which row is last. The
     * divider check is only right while this is the same list the adapter displays.
     */
    private List<EMConversation> data;
    /**
     * This field is set from the constructor argument and hides the base class's context field of
     * the same name.
     */
    private Context mContext;

    /**
     * Stays null until setCvsListHelper is called. It is read on each bind, so only rows bound
     * after the call are affected.
     */
    private EaseConversationList.EaseConversationListHelper cvsListHelper;

    public ConvertListAdapter(Context context,@Nullable List<EMConversation> data) {
        super(R.layout.msg_item_layout,data);
        this.mContext=context;
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, EMConversation item) {
         String  username=item.conversationId();
        TextView mentioned =helper.getView(R.id.mentioned);
        TextView chatName=helper.getView(R.id.chat_name);
        ImageView circleHead=helper.getView(R.id.circle_head);
        ImageView msgState=helper.getView(R.id.msg_state);
        TextView  chat_unread=helper.getView(R.id.chat_unread);
        TextView  chatLastTime=helper.getView(R.id.chat_last_time);
        TextView  chatMsg=helper.getView(R.id.chat_message);
        TextView  tvHead=helper.getView(R.id.tv_head);



        if (item.getType() == EMConversation.EMConversationType.GroupChat) {
            String groupId = item.conversationId();
            // The mention badge shows only for group conversations that EaseAtMessageHelper
            // reports as having a message that mentions the current user.
            if (EaseAtMessageHelper.get().hasAtMeMsg(groupId)) {
                mentioned.setVisibility(View.VISIBLE);
            } else {
                mentioned.setVisibility(View.GONE);
            }

            circleHead.setImageResource(R.drawable.ease_group_icon);
            EMGroup group = EMClient.getInstance().groupManager().getGroup(username);
            // Falls back to the conversation id when the group manager has no local record of the
            // group.
            chatName.setText(group != null ? group.getGroupName() : username);
        } else if (item.getType() == EMConversation.EMConversationType.ChatRoom) {
            circleHead.setImageResource(R.drawable.ease_group_icon);
            EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(username);
            // Uses the room name only when the room is known and its name is non-empty; otherwise
            // it uses the id.
            chatName.setText(room != null && !TextUtils.isEmpty(room.getName()) ? room.getName() : username);
            mentioned.setVisibility(View.GONE);
        } else {
            // The avatar is set twice on the same view, first by EaseUserUtils and then by
            // Utils.loadCircleImg with the head URL stored in preferences.
            EaseUserUtils.setUserAvatar(mContext, username, circleHead);
            String localNickName = PreferenceUtils.getNickName(username);
            String headUrl = PreferenceUtils.getHeadUrl(username);
            chatName.setText(!TextUtils.isEmpty(localNickName) ? localNickName : username);
            Utils.loadCircleImg(mContext,headUrl,circleHead);
            mentioned.setVisibility(View.GONE);
        }


        if (item.getUnreadMsgCount() > 0) {
            // show unread message count
            chat_unread.setVisibility(View.VISIBLE);
            // Counts above 60 show an ellipsis; for example, 61 shows "…" and 60 shows "60".
            if(item.getUnreadMsgCount()>60)
                chat_unread.setText("…");
            else
                chat_unread.setText(String.valueOf(item.getUnreadMsgCount()));
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            chat_unread.setVisibility(View.INVISIBLE);
        }

        if (item.getAllMsgCount() != 0) {
            // show the content of latest message
            EMMessage lastMessage = item.getLastMessage();
            String content = null;
            if (cvsListHelper != null) {
                // The helper may return null, in which case the default digest below stays.
                content = cvsListHelper.onSetItemSecondaryText(lastMessage);
            }
            // The digest is first set with emoji spans; a non-null text from the helper then
            // replaces it as plain text.
            chatMsg.setText(EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(lastMessage,  mContext)),
                    TextView.BufferType.SPANNABLE);
            if (content != null) {
                chatMsg.setText(content);
            }
            chatLastTime.setText(DateUtils.timeText(lastMessage.getMsgTime()));
            // The failure marker shows only for outgoing messages whose status is FAIL.
            if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
                msgState.setVisibility(View.VISIBLE);
            } else {
                msgState.setVisibility(View.GONE);
            }
        }

        // The row whose position equals the last index of data hides its divider; for example,
        // with 5 conversations, position 4 has no divider.
        if(helper.getAdapterPosition()==data.size()-1){
            helper.setVisible(R.id.divider,false);
        }else{
            helper.setVisible(R.id.divider,true);
        }

    }

    public void setCvsListHelper(EaseConversationList.EaseConversationListHelper cvsListHelper){
        this.cvsListHelper=cvsListHelper;
    }
}
