/*
 * Lists the file messages of one chat, fetched once from the local message store, and copies a
 * file's local copy to a device file when an item's child view is clicked. The search looks back
 * from the current time and takes up to 1000 file messages; after that, only the clicked row is
 * redrawn.
 */
package com.melrobex.kk.ui.chat;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.FileAdapter;
import com.melrobex.kk.utils.FileUtils;
import com.melrobex.kk.utils.Utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The files of the conversation given as "goto_info_card"; 下载 saves one on the device.
 */
public class FileActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(getIntent().getStringExtra("goto_info_card"), EMConversation.EMConversationType.Chat, true);
        // A null sender means no sender filter; direction UP searches messages older than the
        // given time.
        List<EMMessage> files = conversation.searchMsgFromDB(EMMessage.Type.FILE,
                System.currentTimeMillis(), 1000, null, EMConversation.EMSearchDirection.UP);
        FileAdapter adapter = new FileAdapter(this, files);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            EMNormalFileMessageBody body = (EMNormalFileMessageBody) files.get(position).getBody();
            // Both streams close on leaving the try block; a missing local file or a failing write
            // ends in the 下载失败 toast, and the row is redrawn only after a finished copy.
            try (InputStream in = new FileInputStream(body.getLocalUrl());
                 OutputStream out = new FileOutputStream(FileUtils.getAndroidQFile(this, body.getFileName()))) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks; read returns -1 at the end of the stream, which ends the
                // loop.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                adapter.notifyItemChanged(position);
            } catch (IOException e) {
                Utils.Toast("下载失败");
            }
        });
    }
}
