/*
 * Lists the host ContactActivity's searched users and forwards one chat message, fetched by the
 * activity's forward_msg_id, to the user or users picked. In single mode a tap opens a forward
 * dialog for that user at once. In multi-select mode a tap toggles the row in the adapter's static
 * isSelected map, keyed by list position, and adds or removes the user in selectDatas, which a
 * horizontal avatar list shows. The activity drives the mode and the bulk actions through
 * ChangeCheckMode, all, inverse, cancel and refresh, and the send button forwards to everyone
 * picked. A finished forward shows a toast and closes the activity.
 */
package com.melrobex.kk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.HeaderImageAdapter;
import com.melrobex.kk.adapter.RecentFridensAdapter;
import com.melrobex.kk.bean.User;
import com.melrobex.kk.ui.chat.ContactActivity;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.ForwardDialog;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

public class FriendsListFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.send)
    TextView send;
    Unbinder unbinder;
    public RecentFridensAdapter mAdapter;
    public int selectType;
    /**
     * Taken from the activity's mSearchUserList, so index i here matches key i in isSelected.
     */
    private List<User> mUser = new ArrayList<>();
    /**
     * Users picked in multi-select mode, in pick order; the avatar adapter is built over this
     * list, so it is changed in place and not replaced.
     */
    private List<User> selectDatas = new ArrayList<>();
    private ContactActivity contactActivity;

    private HeaderImageAdapter mHeaderImageAdapter;
    @BindView(R.id.mulit_choice_person)
    RelativeLayout mulitChoicePerson;
    @BindView(R.id.select_recyclerview)
    RecyclerView selectRecyclerview;
    private EMMessage mEMMessage;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rencet_firends, container, false);
        unbinder = ButterKnife.bind(this, view);
        contactActivity = ((ContactActivity) getActivity());
        // The cast ties this fragment to ContactActivity as its host.
        mUser = contactActivity.mSearchUserList;
        selectType = contactActivity.selectType;
        initViews();
        // Message to forward, looked up by the id the host activity holds.
        mEMMessage = EMClient.getInstance().chatManager().getMessage(contactActivity.forward_msg_id);
        return view;
    }

    private void initViews() {
        Logger.d("initViews---");
        mAdapter = new RecentFridensAdapter(mUser);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClik(position));
        initAvtarAdapter();
    }

    private void initAvtarAdapter() {
        mHeaderImageAdapter = new HeaderImageAdapter(selectDatas);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Horizontal, so the picked users show as one row of avatars.
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        selectRecyclerview.setLayoutManager(manager);
        selectRecyclerview.setAdapter(mHeaderImageAdapter);

    }

    /**
     * 刷新
     */
    public void refresh() {
        Logger.d("refresh");
        // Takes the activity's current list, then rebuilds isSelected: every position false, then
        // true wherever a row's userName equals a picked user's userName. Example: with user a
        // picked and a new list [b, a], key 1 becomes true and key 0 stays false, so picks carry
        // over a new search.
        mUser = contactActivity.mSearchUserList;
        RecentFridensAdapter.isSelected.clear();
        for (int i = 0; i < mUser.size(); i++) {
            RecentFridensAdapter.isSelected.put(i, false);
        }

        if (mUser.size() > 0 && selectDatas.size() > 0) {
            for (int i = 0; i < selectDatas.size(); i++) {
                for (int j = 0; j < mUser.size(); j++) {
                    Logger.d(j + "  " + i + "  " + mUser.get(j).getName() + " " + selectDatas.get(i).getName());
                    if (selectDatas.get(i).getUserName().equals(mUser.get(j).getUserName())) {
                        RecentFridensAdapter.isSelected.put(j, true);
                    }
                }

            }

        }
        // Logs each key and its flag; this changes no state.
        for (int key : RecentFridensAdapter.isSelected.keySet()) {
            Logger.d("key:" + key + " " + RecentFridensAdapter.isSelected.get(key));
        }

        mAdapter.notifyDataSetChanged();


    }

    /**
     * 根据多选状态设置相应监听
     */
    private void onItemClik(int position) {
        // Multi-select mode is detected from the adapter showing checkboxes.
        if (mAdapter.isShowCheckBox()) {
            // Flips the row's flag and adds or removes that user; removal uses
            // List.remove(Object), which drops the first equal entry.
            if (!RecentFridensAdapter.isSelected.get(position)) {
                RecentFridensAdapter.isSelected.put(position, true);
                mAdapter.notifyItemChanged(position);
                selectDatas.add(mUser.get(position));

            } else {
                RecentFridensAdapter.isSelected.put(position, false);
                mAdapter.notifyItemChanged(position);
                selectDatas.remove(mUser.get(position));
            }

            // With no picks, the activity's right-hand text shows again and send is greyed out and
            // unclickable; with any pick it is the reverse.
            if (selectDatas.size() == 0) {
                contactActivity.setRightTextVisiable(true);
                changeBackground(false);
                send.setText("发送");
            } else {
                changeBackground(true);
                send.setText("发送 ");
                contactActivity.setRightTextVisiable(false);
            }
            mHeaderImageAdapter.notifyDataSetChanged();

        } else {
            // Single mode forwards straight to the tapped user, passing the host's selectType and
            // current chat name to the dialog.
            ForwardDialog mForwardDialog = new ForwardDialog(getActivity(), mEMMessage, mUser.get(position), () -> {
                Utils.Toast("已发送");
                getActivity().finish();

            }, selectType);
            mForwardDialog.setToChatUsername(contactActivity.toChatUsername);
            mForwardDialog.show();


        }
    }

    /**
     * 切换状态
     *
     * @param isMulti true--多选
     */
    public void ChangeCheckMode(boolean isMulti) {

        // Turning multi-select off also unpicks everything through cancel.
        mAdapter.setShowCheckBox(isMulti);
        mulitChoicePerson.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        if (!isMulti) {
            cancel();
        }


    }

    /**
     * 全选
     */
    public void all() {
        // Cleared first so users already picked are not added a second time.
        selectDatas.clear();
        for (int i = 0; i < mUser.size(); i++) {
            RecentFridensAdapter.isSelected.put(i, true);
            selectDatas.add(mUser.get(i));

        }

        mAdapter.notifyDataSetChanged();
        mHeaderImageAdapter.notifyDataSetChanged();
        changeBackground(selectDatas.size() > 0);
    }

    /**
     * 反选
     */
    public void inverse() {

        // Each position is flipped: picked users are removed from selectDatas and unpicked ones
        // are appended.
        for (int i = 0; i < mUser.size(); i++) {
            if (RecentFridensAdapter.isSelected.get(i)) {
                RecentFridensAdapter.isSelected.put(i, false);
                selectDatas.remove(mUser.get(i));

            } else {
                RecentFridensAdapter.isSelected.put(i, true);
                selectDatas.add(mUser.get(i));
            }
        }

        mAdapter.notifyDataSetChanged();
        mHeaderImageAdapter.notifyDataSetChanged();
        changeBackground(selectDatas.size() > 0);

    }

    /**
     * 取消
     */
    public void cancel() {
        // Unpicks each selected row and drops its user from selectDatas; only the main list is
        // redrawn here.
        for (int i = 0; i < mUser.size(); i++) {
            if (RecentFridensAdapter.isSelected.get(i)) {
                RecentFridensAdapter.isSelected.put(i, false);
                selectDatas.remove(mUser.get(i));

            }
        }

        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.send)
    public void onViewClicked() {
        // A single pick uses the one-user dialog, which also takes selectType; any other count
        // uses the list form.
        if (selectDatas.size() == 1) {
            new ForwardDialog(getActivity(), mEMMessage, selectDatas.get(0), () -> {
                Utils.Toast("已发送");
                getActivity().finish();
            }, selectType).show();

        } else {
            new ForwardDialog(getActivity(), mEMMessage, selectDatas, () -> {
                Utils.Toast("已发送");
                getActivity().finish();
            }).show();
        }

    }

    /**
     * True means at least one pick: send gets the active colors and becomes clickable; false gives
     * the inactive colors and blocks clicks.
     */
    private void changeBackground(boolean isHover) {
        if (isHover) {
            send.setBackgroundColor(getResources().getColor(R.color.idefy_use_color));
            send.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
            send.setClickable(true);
        } else {
            send.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            send.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
            send.setClickable(false);
        }

    }
}
