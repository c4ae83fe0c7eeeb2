/*
 * Shows a list of recommended circles that the user can join or leave one row at a time, plus
 * buttons to close the dialog or join every listed circle. A tap on a row's child view sends a
 * join request tagged 615 or a leave request tagged 644. One response handler uses that tag,
 * together with the shared currentPosition, to update that row's joined flag and member count. The
 * tvNo and tvGo buttons swap depending on whether any circle is joined.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.circle.FirstRecommentAdapter;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.bean.circle.CircleBean;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecommendCircleDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc_circlelist)
    RecyclerView rcCirclelist;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    /**
     * The caller's list: the adapter shows it, and the code changes its items in place when join
     * state changes.
     */
    List<CircleBean> circleList;
    FirstRecommentAdapter adapter;
    /**
     * Index of the row tapped most recently; the response handler reads it to know which row to
     * update.
     */
    int currentPosition;
    /**
     * Reused request body of circle ids, cleared and refilled before each request.
     */
    List<String> selectId;
    HttpRequest httpRequest;

    public RecommendCircleDialog(@NonNull Context context, List<CircleBean> circleList) {
        super(context, R.style.ProductManageDialogTheme);
        this.circleList = circleList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommendcircle);
        ButterKnife.bind(this);
        selectId = new ArrayList<>();
        adapter = new FirstRecommentAdapter(circleList);
        rcCirclelist.setLayoutManager(new LinearLayoutManager(getContext()));
        rcCirclelist.setAdapter(adapter);
        // Back presses and outside touches don't close the dialog, so it closes only through the
        // buttons in onViewClicked.
        setCancelable(false);
        httpRequest = new HttpRequest();
        httpRequest.setRequestResult(new RequestResult() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // Join succeeded: a row showing 12 members becomes joined with 13. The buttons
                // switch from tvNo to tvGo because at least one circle is now joined.
                if (what == 615) {
                    circleList.get(currentPosition).setHasJoin(true);
                    circleList.get(currentPosition).setJoinCount(circleList.get(currentPosition).getJoinCount() + 1);
                    adapter.notifyItemChanged(currentPosition);
                    tvNo.setVisibility(View.GONE);
                    tvGo.setVisibility(View.VISIBLE);
                } else if (what == 644) {
                    circleList.get(currentPosition).setHasJoin(false);
                    circleList.get(currentPosition).setJoinCount(circleList.get(currentPosition).getJoinCount() - 1);
                    adapter.notifyItemChanged(currentPosition);
                    // Stays true only if no circle in the list is still joined, and only then are
                    // the buttons switched back.
                    boolean isChooose = true;
                    for (CircleBean bean : circleList) {
                        if (bean.isHasJoin()) {
                            isChooose = false;
                            break;
                        }
                    }
                    if (isChooose) {
                        tvNo.setVisibility(View.VISIBLE);
                        tvGo.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's current state picks the request: a joined row gets a leave request and
                // any other row gets a join request, each carrying only this row's id.
                currentPosition = position;
                selectId.clear();
                selectId.add(circleList.get(position).getId());
                if (circleList.get(position).isHasJoin()) {
                    httpRequest.outCircle(selectId, 644);
                } else {
                    httpRequest.joinCircle(selectId, 615);
                }

            }
        });
    }

    @OnClick({R.id.tv_no, R.id.tv_yes, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                // Declines without joining any circle.
                dismiss();
                break;
            // Sends one join request holding every listed circle's id. The dialog is dismissed and
            // the toast shown before that request is even sent.
            case R.id.tv_yes:
                dismiss();
                Utils.Toast("加入圈子成功！滑动页面至“圈子”即可查看详情");
                selectId.clear();
                for (CircleBean bean : circleList) {
                    selectId.add(bean.getId());
                }
                httpRequest.joinCircle(selectId, 615);
                break;
            // tvGo is visible only after a single join has succeeded, so this button just closes
            // the dialog and shows the toast.
            case R.id.tv_go:
                dismiss();
                Utils.Toast("加入圈子成功！滑动页面至“圈子”即可查看详情");
                break;
        }
    }
}
