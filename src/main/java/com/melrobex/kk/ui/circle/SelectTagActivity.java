/*
 * Screen where the user picks tags from a two-column grid and may pick one of two status cards,
 * then submits them through the presenter. initView builds the list and adapter and asks the
 * presenter for tags, which come back through setTagList. Item taps toggle a tag's select flag and
 * mirror the change in slectTagId. Next becomes usable once three tags are chosen or a status card
 * is tapped. Pressing it sends the tags and the status, and the presenter's identityRelatedStatus
 * callback closes the screen, first opening HomeActivity when the launching intent did not set
 * haveToken.
 */
package com.melrobex.kk.ui.circle;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.SelectTagAdapter;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.circle.TagBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.ui.circle.contract.SelectTagContract;
import com.melrobex.kk.ui.circle.presenter.SelectTagPresenter;
import com.melrobex.kk.ui.home.HomeActivity;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectTagActivity extends BaseMvpActivity<SelectTagPresenter> implements SelectTagContract.View {

    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.rc_taglist)
    RecyclerView rcTaglist;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_state1)
    TextView tvState1;
    @BindView(R.id.iv_choubei)
    ImageView ivChoubei;
    @BindView(R.id.rl_state1)
    RelativeLayout rlState1;
    @BindView(R.id.tv_state2)
    TextView tvState2;
    @BindView(R.id.iv_jingying)
    ImageView ivJingying;
    @BindView(R.id.rl_state2)
    RelativeLayout rlState2;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_choubei)
    TextView tvChoubei;
    @BindView(R.id.tv_jingying)
    TextView tvJingying;
    /**
     * Backing list shared with the adapter; setTagList fills it in place, so the adapter never
     * needs a new list.
     */
    List<TagBean> tagList;
    SelectTagAdapter adapter;
    /**
     * Ids of the currently selected tags, in the order they were picked; the item click handler
     * keeps it in step with each TagBean's select flag.
     */
    List<String> slectTagId;
    /**
     * Null until a status card is tapped, then "11" or "12". It is never reset, so Next stays
     * enabled even if tags are later deselected.
     */
    private String selectState;
    /**
     * Read from the launching intent in onCreate; false when the extra is absent.
     */
    private boolean haveToken;

    @Override
    protected SelectTagPresenter createPresenter() {
        return new SelectTagPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_tag;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(false).init();
        tagList = new ArrayList<>();
        slectTagId = new ArrayList<>();
        // Two columns, filled row by row from top to bottom.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rcTaglist.setLayoutManager(manager);
        adapter = new SelectTagAdapter(tagList);
        rcTaglist.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (tagList.get(position).isSelect()) {
                    tagList.get(position).setSelect(false);
                    // Removes the id by value, the first equal entry, rather than by position.
                    slectTagId.remove(tagList.get(position).getId());
                }else{
                    tagList.get(position).setSelect(true);
                    slectTagId.add(tagList.get(position).getId());
                }
                // A full refresh redraws every cell, including the toggled cell's selected look.
                adapter.notifyDataSetChanged();
                // Example, with no state chosen: two tags picked keeps Next greyed out, and picking
                // a third enables it. Deselecting back to two disables it again.
                if (slectTagId.size() >= 3 || selectState != null) {
                    tvNext.setClickable(true);
                    tvNext.setTextColor(Color.parseColor("#272727"));
                    tvNext.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
                }else{
                    tvNext.setClickable(false);
                    tvNext.setTextColor(Color.parseColor("#676767"));
                    tvNext.setBackground(getResources().getDrawable(R.drawable.btn_cannot_publish_bg));
                }
            }
        });

        // Next starts disabled; either the tag rule in the click handler or a tap on a status card
        // enables it.
        tvNext.setClickable(false);
        // The result is delivered through setTagList.
        presenter.getTagList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        haveToken = getIntent().getBooleanExtra("haveToken",false);
    }

    @OnClick({R.id.rl_image, R.id.tv_next, R.id.rl_state1, R.id.rl_state2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_image:
                // rl_image acts as the back control and closes the screen without submitting
                // anything.
                finish();
                break;
            case R.id.tv_next:
                // Saves the chosen tags, then sends whatever state is chosen, which may still be
                // null if Next was enabled by tags alone.
                if (!slectTagId.isEmpty()) {
                    presenter.selecteTag(slectTagId);
                }
                presenter.identityRelatedStatus(selectState);
                break;
            // Highlights the first card and greys out the second; rl_state2 mirrors this with the
            // roles swapped. Either card enables Next on its own, even with no tags chosen.
            case R.id.rl_state1:
                tvNext.setClickable(true);
                tvNext.setTextColor(Color.parseColor("#272727"));
                tvNext.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
                rlState1.setBackground(getResources().getDrawable(R.drawable.select_tag_item_yellow_bg));
                rlState2.setBackground(getResources().getDrawable(R.drawable.select_tag_item_grey_bg));
                ivChoubei.setImageResource(R.mipmap.choubei_select);
                ivJingying.setImageResource(R.mipmap.jingying_notselect);
                tvChoubei.setTextColor(Color.parseColor("#676767"));
                tvJingying.setTextColor(Color.parseColor("#999999"));
                selectState = "11";
                break;
            case R.id.rl_state2:
                tvNext.setClickable(true);
                tvNext.setTextColor(Color.parseColor("#272727"));
                tvNext.setBackground(getResources().getDrawable(R.drawable.btn_can_publish_bg));
                rlState2.setBackground(getResources().getDrawable(R.drawable.select_tag_item_yellow_bg));
                rlState1.setBackground(getResources().getDrawable(R.drawable.select_tag_item_grey_bg));
                ivChoubei.setImageResource(R.mipmap.choubei_notselect);
                ivJingying.setImageResource(R.mipmap.jingying_select);
                selectState = "12";
                tvJingying.setTextColor(Color.parseColor("#676767"));
                tvChoubei.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    @Override
    public void setTagList(List<TagBean> datas) {
        // If datas is null, addAll throws after clear, the exception is caught, and the grid shows
        // empty.
        try {
            tagList.clear();
            tagList.addAll(datas);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void identityRelatedStatus() {
        // HomeActivity is started only when haveToken was false. In both cases the screen finishes
        // and then posts Finsh_Status_Page on the default EventBus for other subscribers.
        if (!haveToken) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
        MessageEvent messageEvent = new MessageEvent("", EventTypeUtil.Finsh_Status_Page);
        EventBus.getDefault().post(messageEvent);

    }
}
