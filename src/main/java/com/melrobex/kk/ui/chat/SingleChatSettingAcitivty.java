/*
 * Settings screen for a one-to-one chat, driven by intent extras for nickname, avatar URL, peer id
 * and conversation id. initView fills in the header and sets two switches from stored state. The
 * pin switch keeps a single conversation id in the chat_top preference, and the other switch
 * stores a flag for each user through DisturbUtils. Clicks open the profile or the history search
 * for the peer, or offer to clear the local messages. Clearing sets RESULT_OK with
 * refresh_conversation set to true.
 */
package com.melrobex.kk.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.DisturbUtils;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.ui.friends.InfoCardActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.widget.bottomenu.BottomMenuFragment;
import com.melrobex.kk.views.widget.bottomenu.MenuItem;
import com.melrobex.kk.views.widget.bottomenu.MenuItemOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class SingleChatSettingAcitivty extends BaseActivity {
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.clear_history)
    TextView clearHistory;
    @BindView(R.id.switch_chat_top)
    Switch switchChatTop;
    @BindView(R.id.switch_delete_message)
    Switch switchDeleteMessage;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.avtar)
    ImageView avtar;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.item_search_chat)
    RelativeLayout itemSearchChat;
    /**
     * All of these are read from the intent in initView; any of them is null if the caller left
     * the extra out.
     */
    private String nickName,avtarUrl,userId;
    String conversationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_chat);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        nickName = getIntent().getStringExtra("nick_name");
        avtarUrl = getIntent().getStringExtra("head_url");
        userId = getIntent().getStringExtra("userid");
        conversationId = getIntent().getStringExtra("conversation");
        toolbar.setNavigationOnClickListener(v -> finish());
        Utils.loadCircleImg(this,avtarUrl,avtar);
        nickname.setText(nickName);
        // Only one id is stored, so pinning this chat replaces whichever conversation was pinned
        // before.
        String conversationTop = PreferenceUtils.getPrefsStringValue("chat_top","",this);
        // The initial states are set before the listeners are attached, so setting them doesn't
        // write back to storage.
        if (DisturbUtils.getBoolValue(this,userId)){
            switchDeleteMessage.setChecked(true);
        }
        // The null check comes first because conversationId may be missing; when the stored value
        // is empty, no id matches.
        if (conversationId!=null&&conversationId.equals(conversationTop)){
            switchChatTop.setChecked(true);
        }
        switchChatTop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                // Example: pinning A stores A; later pinning B from B's screen stores B, so A is
                // no longer pinned; unpinning B stores an empty string.
                PreferenceUtils.savePrefsStringValue("chat_top",conversationId, SingleChatSettingAcitivty.this);
            }else{
                PreferenceUtils.savePrefsStringValue("chat_top","", SingleChatSettingAcitivty.this);
            }
        });
        switchDeleteMessage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The flag is stored under the peer's userId, not under the conversation id.
            DisturbUtils.saveBoolValue(SingleChatSettingAcitivty.this,userId,isChecked);
        });
    }

    @OnClick({R.id.clear_history, R.id.item_search_chat,R.id.ll_info})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_info) {
            Intent intent = new Intent();
            // Both screens receive the peer id under the goto_info_card extra.
            intent.putExtra("goto_info_card",userId);
            intent.setClass(this,InfoCardActivity.class);
            startActivity(intent);
        } else if (i == R.id.item_search_chat) {
            Intent intent = new Intent();
            intent.putExtra("goto_info_card",userId);
            intent.setClass(this,ChatHistorySearchActivity.class);
            startActivity(intent);
        } else if (i == R.id.clear_history) {
            BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
            List<MenuItem> menuItems = new ArrayList<>();
            MenuItem info = new MenuItem();
            info.setText("清空聊天记录");
            info.setStyle(MenuItem.MenuItemStyle.COMMON);
            info.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment,info) {
                @Override
                public void onClickMenuItem(View v, MenuItem menuItem) {
                    deleteConversation();
                    // The result is set without finishing, so it reaches the caller when the user
                    // leaves this screen.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("refresh_conversation",true);
                    setResult(RESULT_OK,returnIntent);
                    Utils.Toast("清除聊天记录成功");
                }
            });
            menuItems.add(info);
            bottomMenuFragment.setMenuItems(menuItems);
            bottomMenuFragment.show(getFragmentManager(),"BottomMenuFragment");
        }
    }

    private void deleteConversation(){
        try {
            // Looks up the peer's chat conversation and clears its messages; exceptions stop here,
            // so onClickMenuItem goes on to set the result and show the toast either way.
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId, EMConversation.EMConversationType.Chat, true);
            conversation.clearAllMessages();
            EMClient.getInstance().chatManager().getConversation(userId, EMConversation.EMConversationType.Chat, false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
