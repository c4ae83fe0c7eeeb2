/*
 * Shows one tab of group-buy offers from the hosting AssembleListActivity in a RecyclerView with
 * an empty-state label. The offers are copied into the local list when the view is built and again
 * when the activity fires the reload registered through onLoaded; offers picks which activity list
 * is read, so subclasses can serve other tabs. Tapping an offer's join button opens the group
 * screen, or the login screen when no token is stored.
 */
package com.melrobex.kk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.QingshuiAdapter;
import com.melrobex.kk.bean.AssembleListBean;
import com.melrobex.kk.ui.service.AssembleListActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChaijiuFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.no_result)
    TextView noResult;
    private QingshuiAdapter mQingshuiAdapter;

    /**
     * Backing list shared with the adapter; it is only cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the current offers.
     */
    private List<AssembleListBean> jubu = new ArrayList<>();

    public ChaijiuFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chaijiu, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        // Checked against whatever the list holds before the refill below; the checks after the
        // refill set the final state.
        if (jubu.size()==0){
            noResult.setVisibility(View.VISIBLE);
        }else {
            noResult.setVisibility(View.GONE);
        }
        mQingshuiAdapter = new QingshuiAdapter(jubu);
        TextView textView = new TextView(getContext());
        // A 20-pixel blank footer (layout params are in pixels) leaves space below the last item.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20);
        textView.setLayoutParams(layoutParams);
        mQingshuiAdapter.setFooterView(textView);
        // Nested scrolling is turned off, so the list does not dispatch nested scroll events to a
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mQingshuiAdapter);
        mQingshuiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.pingtuan:
                        // Only offers whose getIsTrue() is 1 react; any other value ignores the
                        // tap.
                        if (jubu.get(position).getIsTrue() == 1) {
                            if (TextUtils.isEmpty(PreferenceUtils.getToken())) {
                                Utils.startToLogin();
                                return;
                            }
                            // An implicit intent: the target activity is resolved by the action
                            // string and receives the offer's activity id and participant count
                            // under the keys shown.
                            Intent intent = new Intent();
                            intent.putExtra("assembleId", jubu.get(position).getActivityId());
                            intent.setAction("com.kk.assemble");
                            intent.putExtra("assmbleNum", jubu.get(position).getParticipateAssembleNum());
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Outside AssembleListActivity the list stays empty and no reload is registered.
        if (getActivity() instanceof AssembleListActivity) {
            AssembleListActivity activity = ((AssembleListActivity) getActivity());
            jubu.clear();
            jubu.addAll(offers(activity));
            mQingshuiAdapter.notifyDataSetChanged();
            // The reload replaces the list with the activity's current offers and updates the
            // empty label; it runs whenever the activity fires the listener.
            onLoaded(activity, () -> {
                jubu.clear();
                jubu.addAll(offers(activity));
                mQingshuiAdapter.notifyDataSetChanged();
                if (jubu.size()==0){
                    noResult.setVisibility(View.VISIBLE);
                }else {
                    noResult.setVisibility(View.GONE);
                }
            });
            if (jubu.size()==0){
                noResult.setVisibility(View.VISIBLE);
            }else {
                noResult.setVisibility(View.GONE);
            }
        }
    }

    /** This tab's offers in the list screen (拆旧; the 局部 and 清水 tabs read their own). */
    protected List<AssembleListBean> offers(AssembleListActivity activity) {
        return activity.chaijiu;
    }

    /** Has the list screen run the reload when this tab's offers arrive. */
    protected void onLoaded(AssembleListActivity activity, Runnable reload) {
        activity.setOnChaiJiuSucessListener(reload::run);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The adapter's timers are cancelled along with the view; a new adapter is built on the
        // next onCreateView.
        cancleAllTimer();
    }

    public void cancleAllTimer() {
        if (mQingshuiAdapter != null) {
            mQingshuiAdapter.cancelAllTimers();
        }
    }
}
