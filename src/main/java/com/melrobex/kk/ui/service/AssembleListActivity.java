/*
 * Lists assemble activities in three categories on a three-page ViewPager, with img1 to img3
 * choosing the page. onCreate requests the list for the city stored under city_value with code
 * 294. onSucceed clears the three public lists and refills them from the matching JSON arrays,
 * then rebuilds the pager. Every appended item triggers that category's listener if one is set. A
 * connectivity receiver on the application context repeats the request when the network comes
 * back. It skips the first callback if that reports a connection, because onCreate has already
 * sent the request.
 */
package com.melrobex.kk.ui.service;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.bean.AssembleListBean;
import com.melrobex.kk.fragment.ChaijiuFragment;
import com.melrobex.kk.fragment.JubuFragment;
import com.melrobex.kk.fragment.QingshuiFragment;
import com.melrobex.kk.receiver.NetBroadcastReceiver;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.LocationPreferenceUtils;
import com.melrobex.kk.views.ViewPagerForScrollView;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssembleListActivity extends BaseActivity{
    /**
     * The order of this list sets the page index: 0 Jubu, 1 Qingshui, 2 Chaijiu.
     */
    private List<Fragment> mFragmentList;
    private JubuFragment mJubuFragment;
    private QingshuiFragment mQingshuiFragment;
    private ChaijiuFragment mChaijiuFragment;
    @BindView(R.id.img1)
    LinearLayout img1;
    @BindView(R.id.img2)
    LinearLayout img2;
    @BindView(R.id.img3)
    LinearLayout img3;
    @BindView(R.id.viewpager)
    ViewPagerForScrollView viewpager;
    /**
     * Titles are indexed by page, so their order must match mFragmentList.
     */
    private String[] titles = {"局部改造", "清水整装", "拆旧装新"};
    /**
     * These lists are cleared and refilled on every 294 response; items come from
     * partialTransformation, assembly and dismantle respectively.
     */
    public List<AssembleListBean> jubu = new ArrayList<>();
    public List<AssembleListBean> qingshui = new ArrayList<>();
    public List<AssembleListBean> chaijiu = new ArrayList<>();
    /**
     * There is one optional listener per category. Each is called after every single item is
     * appended, not once per response.
     */
    private onLoadSucessListener mOnLoadSucessListener;
    private onQinShuiLoadSucessListener mOnQinShuiLoadSucessListener;
    private onChaiJiuSucessListener mOnChaiJiuSucessListener;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    //是否首次打开
    private boolean isFirstOpen = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assemble_list);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(view -> finish());
        // The city comes from the city_value preference, and 294 is the code onSucceed checks.
        HttpRequest.getInstance().getAssemblelist(LocationPreferenceUtils.getPrefsStringValue("city_value"), 294);
        initViewPager();
        /*
            监听网络变化，网络恢复时重新请求数据
         */
        receiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered on the application context, so onDestroy must unregister it
        // on that same context.
        KKApplication.getContext().registerReceiver(receiver, filter);
        // Trace: if the first callback reports connected, it is skipped. If it reports
        // disconnected, it clears the flag and does nothing. Any later connected callback sends
        // the list request again.
        receiver.setNetConnectedListener((isNetConnected) -> {
            //初次打开的时候，防止执行两次
            if (isFirstOpen) {
                isFirstOpen = false;
                if (isNetConnected) {
                    return;
                }
            }
            if (isNetConnected) {
                //网络改变时，请求数据
                HttpRequest.getInstance().getAssemblelist(LocationPreferenceUtils.getPrefsStringValue("city_value"), 294);
            }
        });
    }

    /**
     * Each call creates new fragment instances and a new adapter. It runs in onCreate and again
     * after every 294 response.
     */
    private void initViewPager() {
        mJubuFragment = new JubuFragment();
        mQingshuiFragment = new QingshuiFragment();
        mChaijiuFragment = new ChaijiuFragment();
        mFragmentList = new ArrayList<>();
        mFragmentList.add(mJubuFragment);
        mFragmentList.add(mQingshuiFragment);
        mFragmentList.add(mChaijiuFragment);
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public androidx.fragment.app.Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        viewpager.setCurrentItem(0);

    }

    /**
     * img1, img2 and img3 select pages 0, 1 and 2.
     */
    @OnClick({R.id.img1, R.id.img2, R.id.img3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img1:
                viewpager.setCurrentItem(0);
                break;
            case R.id.img2:
                viewpager.setCurrentItem(1);
                break;
            case R.id.img3:
                viewpager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
        if (what == 294) {
            // All three lists are emptied first, so each response replaces the old items rather
            // than adding to them.
            jubu.clear();
            qingshui.clear();
            chaijiu.clear();
            JSONObject jsObj = response.get();
            JSONObject object = jsObj.optJSONObject("data");
            // The data object is expected to hold all three arrays under these keys.
            JSONArray jubuJsonArray = object.optJSONArray("partialTransformation");
            JSONArray qingshuiJsonArray = object.optJSONArray("assembly");
            JSONArray chaijiuJsonArray = object.optJSONArray("dismantle");
            for (int i = 0; i < jubuJsonArray.length(); i++) {
                // Each element is read as a string with optString and parsed by fastjson into a
                // bean.
                AssembleListBean bean = JSON.parseObject(jubuJsonArray.optString(i), AssembleListBean.class);
                jubuData(bean);
            }
            for (int j = 0; j < qingshuiJsonArray.length(); j++) {
                AssembleListBean bean = JSON.parseObject(qingshuiJsonArray.optString(j), AssembleListBean.class);
                qingshuiData(bean);
            }
            for (int k = 0; k < chaijiuJsonArray.length(); k++) {
                AssembleListBean bean = JSON.parseObject(chaijiuJsonArray.optString(k), AssembleListBean.class);
                chaijiuData(bean);
            }
            // The pager is rebuilt only after all three lists are filled.
            initViewPager();
        }
    }

    /**
     * Appends one item and then notifies. For example, three partialTransformation items call the
     * listener three times.
     */
    public void jubuData(AssembleListBean bean) {
        jubu.add(bean);
        if (mOnLoadSucessListener != null) {
            mOnLoadSucessListener.onsucess();
        }

    }

    public void qingshuiData(AssembleListBean bean) {
        qingshui.add(bean);
        if (mOnQinShuiLoadSucessListener != null) {
            mOnQinShuiLoadSucessListener.onsucess();
        }

    }

    public void chaijiuData(AssembleListBean bean) {
        chaijiu.add(bean);
        if (mOnChaiJiuSucessListener != null) {
            mOnChaiJiuSucessListener.onsucess();
        }
    }

    /**
     * Each setter replaces the previous listener for its category; passing null stops
     * notifications.
     */
    public void setOnLoadSucessListener(onLoadSucessListener mOnLoadSucessListener) {
        this.mOnLoadSucessListener = mOnLoadSucessListener;
    }

    public void setOnQinShuiLoadSucessListener(onQinShuiLoadSucessListener mOnQinShuiLoadSucessListener) {
        this.mOnQinShuiLoadSucessListener = mOnQinShuiLoadSucessListener;
    }

    public void setOnChaiJiuSucessListener(onChaiJiuSucessListener mOnChaiJiuSucessListener) {
        this.mOnChaiJiuSucessListener = mOnChaiJiuSucessListener;
    }

    /**
     * Each category has its own single-method callback type, so each can be set separately.
     */
    public interface onLoadSucessListener {
        void onsucess();
    }

    public interface onQinShuiLoadSucessListener {
        void onsucess();
    }

    public interface onChaiJiuSucessListener {
        void onsucess();
    }

    private NetBroadcastReceiver receiver;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭网络监听广播
        try{
            // An exception from unregistering is silently ignored.
            KKApplication.getContext().unregisterReceiver(receiver);
        }catch (Exception e){

        }
    }
}
