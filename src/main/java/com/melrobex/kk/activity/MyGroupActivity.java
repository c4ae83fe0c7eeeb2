/*
 * Shows the chat groups the chat client returns as a plain list of names built in code, and a tap
 * opens that group's chat by its id and name.
 */
package com.melrobex.kk.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat groups the user is in; a tap opens the group's chat.
 */
public class MyGroupActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        setTitle("我的群组");
        List<EMGroup> groups = EMClient.getInstance().groupManager().getAllGroups();
        List<String> names = new ArrayList<>();
        for (EMGroup group : groups) names.add(group.getGroupName());
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // Rows line up with groups because names is filled in the same order, so tapping row 0
        // opens the first group's id and name.
        list.setOnItemClickListener((parent, view, position, id) ->
                com.melrobex.kk.utils.Utils.startChat(groups.get(position).getGroupId(), names.get(position), this));
    }
}
