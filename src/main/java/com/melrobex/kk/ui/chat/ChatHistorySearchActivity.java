/*
 * Searches the stored messages of one chat conversation for text that contains the typed keyword,
 * and lists the matches. When the box is empty it shows the history panel with the image and file
 * shortcuts instead. The peer id arrives as the "goto_info_card" extra. It is used to open the
 * conversation and is passed on unchanged to the image and file history screens. The text listener
 * refills messageList in place, and that is the same list object the adapter was built with, so
 * notifyDataSetChanged is enough to redraw. initAdapter must run before the first text change,
 * because the listener calls mAdapter.
 */
package com.melrobex.kk.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.SearchListAdapter;
import com.melrobex.kk.views.SearchEditText;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

public class ChatHistorySearchActivity extends BaseActivity {
    private String userId;
    private SearchListAdapter mAdapter;
    /**
     * Shared with the adapter by reference. Clear and refill it rather than replacing it, or the
     * adapter keeps showing the old list.
     */
    private List<EMMessage> messageList = new ArrayList<>();

    private EMConversation mConversation;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search)
    SearchEditText search;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.image)
    RelativeLayout image;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.file)
    RelativeLayout file;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_history)
    TextView noHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_history_search);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        userId = getIntent().getStringExtra("goto_info_card");
        Logger.d("userId:" + userId);
        // The third argument asks the SDK to create the conversation if none exists yet for this
        // id.
        mConversation = EMClient.getInstance().chatManager().getConversation(userId, EMConversation.EMConversationType.Chat, true);
        ImmersionBar.with(this)
                .statusBarColor(R.color.register_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
        search.setOnTextChangeListener(s -> {
            if (!TextUtils.isEmpty(s)) {
                llHistory.setVisibility(View.GONE);
                messageList.clear();
            // Asks the local database for up to 1000 matches stamped before now, searching back in
            // time from any sender (null sender filter).
            List<EMMessage> list = mConversation.searchMsgFromDB(s, System.currentTimeMillis(), 1000, null, EMConversation.EMSearchDirection.UP);
            for(EMMessage message : list)
            {
                EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                // A database hit is kept only if it is not flagged with the "records" attribute
                // and its body text itself contains the keyword. For example, typing "hi" keeps a
                // plain "hi there" message but drops a records-flagged one.
                if(message.getBooleanAttribute("records",false)==false && body.getMessage().contains(s))
                    messageList.add(message);
            }
                // The keyword is handed to the adapter before the refresh, so every row redrawn by
                // the notify sees it.
                mAdapter.setKeyword(s);
                mAdapter.notifyDataSetChanged();
                // Visibility follows the filtered messageList, not the raw hit count in list.
                if (messageList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    noHistory.setVisibility(View.VISIBLE);
                    String nouser = getResources().getString(R.string.no_history);
                    // The no_history string is formatted with the keyword as its one argument.
                    noHistory.setText(String.format(nouser, s));
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    noHistory.setVisibility(View.GONE);
                }
            } else {
                // An empty query restores the history panel, hides both result views and empties
                // the shared list so no stale rows remain.
                llHistory.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                noHistory.setVisibility(View.GONE);
                messageList.clear();
                mAdapter.notifyDataSetChanged();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        // Together with reverse layout, item 0 is drawn at the bottom and later items stack upward
        // above it.
        linearLayout.setStackFromEnd(true);
        linearLayout.setReverseLayout(true);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter wraps messageList itself, which is why the listener never passes it a new
        // list.
        mAdapter = new SearchListAdapter(messageList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Clicks on the search box are routed here too but match no case, so they do nothing.
     */
    @OnClick({R.id.back, R.id.search, R.id.image, R.id.file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image:
                Intent intent = new Intent();
                intent.putExtra("goto_info_card",userId);
                intent.setClass(this,ImageHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.file:
                Intent intent1 = new Intent();
                intent1.putExtra("goto_info_card",userId);
                intent1.setClass(this,FileActivity.class);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }
}
