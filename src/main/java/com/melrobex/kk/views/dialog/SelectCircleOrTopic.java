/*
 * Shows a paged list anchored to the bottom of the screen for picking a topic (type 0) or one of
 * the user's joined circles (any other type), and reports the pick. onCreate sizes the window,
 * sends the first page request and registers a response handler. That handler parses each page and
 * passes it to addTopicList, which fills the shared topicList and turns load-more on or off.
 * Scrolling to the end increments pageNum and requests the next page; the handler and addTopicList
 * both read pageNum to tell a first page from a later one. Tapping a row posts it as JSON on the
 * default EventBus and dismisses the dialog.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.SelectCircleOrTopicAdapter;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.bean.circle.TopicBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.EventTypeUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class SelectCircleOrTopic extends BaseDialog {

    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_quesheng)
    RelativeLayout tvQuesheng;
    Window window;
    SelectCircleOrTopicAdapter adapter;
    List<TopicBean> topicList;
    HttpRequest httpRequest;
    /**
     * Page number of the latest request, starting at 1; it is incremented before each load-more
     * request, not when the response arrives.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * 0 selects topics and request tag 613; any other value selects circles and tag 616.
     */
    int mType;
    /**
     * Item count from the latest page response, compared with pageSize * pageNum to decide when
     * paging stops.
     */
    int total;
    /**
     * Screen height passed in by the caller; four fifths of it becomes the window height.
     */
    int pingMuHeight;

    public SelectCircleOrTopic(@NonNull Context context, int type, int pingMuHeight) {
        super(context, R.style.ProductManageDialogTheme);
        this.mType = type;
        this.pingMuHeight = pingMuHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectcircle_dialog_layout);
        ButterKnife.bind(this);
        window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The division happens first: a height of 1922 gives 384 * 4 = 1536, not 1537.
        layoutParams.height = pingMuHeight / 5 * 4;
        window.setAttributes(layoutParams);
        // Removes the decor view's padding so the MATCH_PARENT width reaches the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.sp_select_animStyle);
        httpRequest = new HttpRequest();
        topicList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(KKApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        rlList.setLayoutManager(layoutManager);
        adapter = new SelectCircleOrTopicAdapter(topicList);
        rlList.setAdapter(adapter);
        // Fires when the list scrolls to its end while load-more is enabled.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                if (mType == 0) {
                    httpRequest.getTopicDataList(pageNum, pageSize, 613);
                } else {
                    httpRequest.getMyJoinCircleList(pageNum, pageSize, 616);
                }
            }
        }, rlList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mType == 0) {
                    // Both branches send a TopicBean, because circles are converted to TopicBean
                    // when they arrive. A Select_Circle receiver therefore gets only id, image,
                    // content and titleName.
                    MessageEvent event = new MessageEvent(JSON.toJSONString(topicList.get(position)), EventTypeUtil.Select_Topic);
                    EventBus.getDefault().post(event);
                    dismiss();
                } else {
                    MessageEvent event = new MessageEvent(JSON.toJSONString(topicList.get(position)), EventTypeUtil.Select_Circle);
                    EventBus.getDefault().post(event);
                    dismiss();
                }
            }
        });
        if (mType == 0) {
            tvTitle.setText("选择话题");
            httpRequest.getTopicDataList(pageNum, pageSize, 613);
        } else {
            tvTitle.setText("选择圈子");
            httpRequest.getMyJoinCircleList(pageNum, pageSize, 616);
        }
        httpRequest.setRequestResult(new RequestResult() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                Gson gson = new Gson();
                // Topic pages already parse as TopicBean, so they go straight to addTopicList.
                if (what == 613) {
                    JSONObject data = jsonObject.optJSONObject("data");
                    JSONArray jsonArray = data.optJSONArray("list");
                    total = data.optInt("total");
                    List<TopicBean> lists = gson.fromJson(jsonArray.toString(), new TypeToken<List<TopicBean>>() {
                    }.getType());
                    addTopicList(lists);
                } else if (what == 616) {
                    // The circle list is cleared here on page 1, as well as in addTopicList.
                    if (pageNum == 1) {
                        topicList.clear();
                    }
                    JSONObject data = jsonObject.optJSONObject("data");
                    JSONArray jsonArray = data.optJSONArray("list");
                    total = data.optInt("total");
                    List<CircleBean> lists = gson.fromJson(jsonArray.toString(), new TypeToken<List<CircleBean>>() {
                    }.getType());
                    // Copies only these four fields, so circles and topics can share one list and
                    // one adapter.
                    List<TopicBean> topicBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        for (CircleBean bean : lists) {
                            TopicBean topicBean = new TopicBean();
                            topicBean.setId(bean.getId());
                            topicBean.setImage(bean.getImage());
                            topicBean.setContent(bean.getContent());
                            topicBean.setTitleName(bean.getTitleName());
                            topicBeans.add(topicBean);
                        }
                    }
                    addTopicList(topicBeans);
                }

            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Applies one parsed page: a first page replaces topicList, later pages are appended through
     * the adapter, and load-more is then enabled or ended. Any exception thrown inside is caught
     * and ignored.
     */
    private void addTopicList(List<TopicBean> lists) {
        try {
            if (lists != null && lists.size() > 0) {
                tvQuesheng.setVisibility(View.GONE);
                if (pageNum == 1) {
                    topicList.clear();
                    topicList.addAll(lists);
                } else {
                    adapter.addData(lists);
                }
                adapter.notifyDataSetChanged();
                // Paging continues while at least a full page is loaded and pageSize * pageNum
                // differs from total. With total 20 and pageSize 10, page 1 (10 items, 10 != 20)
                // allows more and page 2 (20 == 20) ends paging. A first page of 7 items ends
                // paging at once, since 7 < 10.
                if (topicList.size() >= pageSize && pageSize * pageNum != total) {
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreEnd(false);
                    adapter.setEnableLoadMore(false);
                    // A footer view is inflated and added each time this branch runs.
                    adapter.addFooterView(View.inflate(getContext(), R.layout.recylefooterview, null));
                }
                adapter.loadMoreComplete();
            } else {
                if (pageNum == 1) {
                    topicList.clear();
                    tvQuesheng.setVisibility(View.VISIBLE);
                } else {
                    tvQuesheng.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                adapter.loadMoreEnd(false);
            }
        } catch (Exception e) {

        }
    }
}
