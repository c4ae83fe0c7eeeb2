package com.melrobex.kk.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMConversation;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.ConvertListAdapter;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.message.MessageNumberBean;
import com.melrobex.kk.ui.chat.NotifyActivity;
import com.melrobex.kk.ui.home.contract.MessageContract;
import com.melrobex.kk.ui.home.presenter.MessagePresenter;
import com.melrobex.kk.ui.message.CommentAndReplyActivity;
import com.melrobex.kk.ui.message.GiveLikeAndCollectActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.UIHelper;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class MessageFragment extends BaseMvpFragment<MessagePresenter>
        implements MessageContract.View, View.OnClickListener {
    private static final String TAG = "MessageFragment";
    private static JoinPoint.StaticPart onClickStaticPart;

    private boolean hasOrganize;
    @BindView(R.id.linear)
    LinearLayout linear;
    private ConvertListAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_RootView)
    RelativeLayout rlRootView;
    private boolean viewIsCreate;
    @BindView(R.id.rl_pinglun)
    RelativeLayout rlPinglun;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.ll_pinglun)
    LinearLayout llPinglun;
    @BindView(R.id.rl_hudong)
    RelativeLayout rlHudong;
    @BindView(R.id.tv_hudong)
    TextView tvHudong;
    @BindView(R.id.ll_hudong)
    LinearLayout llHudong;
    @BindView(R.id.rl_xitong)
    RelativeLayout rlXitong;
    @BindView(R.id.tv_xitong)
    TextView tvXitong;
    @BindView(R.id.ll_xitong)
    LinearLayout llXitong;
    List<MessageNumberBean> numberList;
    private int position;
    protected boolean hidden;

    static {
        initJoinPoints();
    }

    // onClick 的切面连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("MessageFragment.java", MessageFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.home.MessageFragment", "android.view.View",
                        "view", "", "void"), 212);
    }

    @Override
    protected void initView() {
        numberList = new ArrayList<>();
        setHasOptionsMenu(true);
        initViews();
        initAdapter();
        registerForContextMenu(recyclerView);
        presenter.start();
    }


    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    private void initAdapter() {
        mAdapter = new ConvertListAdapter(getActivity(), getConversationList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        //item点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            presenter.OnItemClick(adapter, position);
        });
        //item长点击事件
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {

            this.position = position;
            return false;
        });

    }

    //长按会话时按置顶状态加载菜单
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        String conversationId = PreferenceUtils.getPrefsStringValue("chat_top", "", getActivity());
        if (getConversationList().get(position).conversationId().equals(conversationId)) {
            getActivity().getMenuInflater().inflate(R.menu.em_undelete_message, menu);
        } else {
            //加载布局
            getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.chat_top) {
            String conversationId = getConversationList().get(position).conversationId();
            PreferenceUtils.savePrefsStringValue("chat_top", conversationId, getActivity());
            presenter.chatTop(getConversationList(), conversationId);
        } else if (item.getItemId() == R.id.delete_conversation) {
            presenter.deleteConversition(true);

        } else if (item.getItemId() == R.id.unchat_top) {
            PreferenceUtils.remove("chat_top");
        }
        refresh();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    //刷新会话列表
    public void refresh() {
        //重新获取数据
        getConversationList();
        //加载列表
        RefreshList();
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setDots(presenter.getUnreadTotaMsg());
        }

    }

    public void queryUserHasNewMessage() {
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).queryUserHasNewMessage();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (mIsVisibleToUser && viewIsCreate) {
        }
    }

    boolean mIsVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.mIsVisibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d("InfomationFragment setUserVisibleHint--" + isVisibleToUser);
        if (isVisibleToUser) {
            viewIsCreate = true;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getMessageCount();
    }

    //获取到会话的id 集合
    private List<String> getAllConversation() {
        List<String> allConversation = new ArrayList<>();
        if (presenter.loadConversationList().size() > 0) {
            for (EMConversation conversation : presenter.loadConversationList()) {
                allConversation.add(conversation.conversationId());
            }
        }
        return allConversation;
    }

    @Override
    public int getLongClickPosition() {
        return position;
    }

    @Override
    public List<String> getDataList() {
        List<String> list = new ArrayList<>();
        list = getAllConversation();
        return list;
    }

    @Override
    public void RefreshList() {
        hideSkeleton();
        UIHelper.hideLoading();
        initAdapter();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void RefreshNotify(JSONObject data) {
        JSONObject pageVo = data.optJSONObject("pageVo");
        pageVo.optJSONArray("list");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public List<EMConversation> getConversationList() {
        List<EMConversation> list = new ArrayList<>();
        list.clear();
        list.addAll(presenter.loadConversationList());
        return list;
    }

    @Override
    public void initImmersionBar() {

    }

    private void initViews() {

    }

    private void hideSkeleton() {

    }

    // 点击交给 AspectDoubleClick 切面处理
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, joinPoint};
            click.onClickListener(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(MessageFragment fragment, View view, JoinPoint joinPoint) {

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_pinglun, R.id.ll_hudong, R.id.ll_xitong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //评论与回复
            case R.id.ll_pinglun:
                getContext().startActivity(new Intent(getContext(), CommentAndReplyActivity.class));
                break;
            case R.id.ll_hudong:
                getContext().startActivity(new Intent(getContext(), GiveLikeAndCollectActivity.class));
                break;
            case R.id.ll_xitong:
                getContext().startActivity(new Intent(getContext(), NotifyActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void setMessageNumber(List<MessageNumberBean> numberList) {
        try{
        if (numberList != null && numberList.size() > 0) {
            for (MessageNumberBean bean : numberList) {
                if (bean.getMessageType() == 1) {
                    if (bean.getNotReadCount() > 0) {
                        rlXitong.setVisibility(View.VISIBLE);
                        tvXitong.setText(String.valueOf(bean.getNotReadCount()));
                    } else {
                        rlXitong.setVisibility(View.GONE);
                    }
                } else if (bean.getMessageType() == 2) {
                    if (bean.getNotReadCount() > 0) {
                        rlPinglun.setVisibility(View.VISIBLE);
                        tvPinglun.setText(String.valueOf(bean.getNotReadCount()));
                    } else {
                        rlPinglun.setVisibility(View.GONE);
                    }
                } else if (bean.getMessageType() == 3) {
                    if (bean.getNotReadCount() > 0) {
                        rlHudong.setVisibility(View.VISIBLE);
                        tvHudong.setText(String.valueOf(bean.getNotReadCount()));
                    } else {
                        rlHudong.setVisibility(View.GONE);
                    }
                }
            }
        }}catch (Exception e){}
    }

}
