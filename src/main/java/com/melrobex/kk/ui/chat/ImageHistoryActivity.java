/*
 * Shows up to 1000 image messages of one chat, found in the local message store looking back from
 * now, in a four-column grid. A tap opens ImageViewerActivity with the same chat id and the tapped
 * cell's position as image_position, so the viewer's index follows this grid's order.
 */
package com.melrobex.kk.ui.chat;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.ImageAdapter;

import java.util.List;

/**
 * The pictures of the conversation given as "goto_info_card"; a tap shows one in the viewer.
 */
public class ImageHistoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_history);
        String userId = getIntent().getStringExtra("goto_info_card");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // true asks the SDK to create the conversation when none exists yet.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId, EMConversation.EMConversationType.Chat, true);
        List<EMMessage> images = conversation.searchMsgFromDB(EMMessage.Type.IMAGE,
                System.currentTimeMillis(), 1000, null, EMConversation.EMSearchDirection.UP);
        // The adapter gets the search result list itself, so a grid position indexes straight into
        // images.
        ImageAdapter adapter = new ImageAdapter(images);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, ImageViewerActivity.class)
                .putExtra("goto_info_card", userId).putExtra("image_position", position)));
    }
}
