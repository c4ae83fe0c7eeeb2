/*
 * Shows the wallet balance and the list of bound bank cards, and lets the user add or unbind a
 * card, open the bill page, and withdraw or sign up. Setup sends a bank-list request tagged 340
 * and a wallet request tagged 353. Replies arrive in onSucceed and are told apart by that tag, as
 * are 343 for unbinding and 354 for signing. The wallet reply sets wallet and isSigning, which
 * decide what the cash button does. An unbind reply, or a new intent flagged newIntent, reloads
 * the card list.
 */
package com.melrobex.kk.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.adapter.BankCardAdapter;
import com.melrobex.kk.bean.BankCardInfoBean;
import com.melrobex.kk.bean.wallet.BalanceBean;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.ui.wallet.CashActivity;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.RecycleViewDivider;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyPayActivity extends BaseActivity {
    @BindView(R.id.bill)
    TextView bill;
    @BindView(com.hyphenate.easeui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.cash)
    TextView cash;
    /**
     * Backing list shared with mBankCardAdapter; onSucceed refills it in place and notifies the
     * adapter, so it must not be replaced by a new list object.
     */
    List<BankCardInfoBean> list = new ArrayList<>();
    private BankCardAdapter mBankCardAdapter;
    private String balance;
    /**
     * Stays false until a 353 reply says otherwise, so a cash click before that reply sends a sign
     * request instead of opening CashActivity.
     */
    private boolean isSigning;
    private JSONObject wallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pay);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {

        toolbar.setNavigationOnClickListener(view -> finish());


        mBankCardAdapter = new BankCardAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mBankCardAdapter);
        // Rows are separated by a transparent 10 dp gap.
        recyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL,
                Utils.dip2px(this, 10),
                R.color.transparent, 0, 0));

        //添加银行卡的layout view
        View view = LayoutInflater.from(this).inflate(R.layout.bank_header_view, null, false);
        // The add-card header is 110 dp tall and fills the width less 5 dp on each side.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(this, 110));
        relativeParams.leftMargin = Utils.dip2px(this, 5);
        relativeParams.rightMargin = Utils.dip2px(this, 5);
        view.setLayoutParams(relativeParams);
        mBankCardAdapter.setHeaderView(view);


        ((ImageView) view.findViewById(R.id.add_bank_card)).setOnClickListener(view1 -> startActivity(new Intent(this, AddBankCardActivity.class)));

        // Both requests go out together and may answer in either order; their tags pick the
        // onSucceed branch.
        HttpRequest.getInstance().getBankList(340);
        HttpRequest.getInstance().getCash(353);


        mBankCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BankCardInfoBean bankCardInfoBean = (BankCardInfoBean) (adapter.getData().get(position));
                // Only the card number is sent; the list is refreshed once the 343 reply comes
                // back.
                HttpRequest.getInstance().unBindCard(bankCardInfoBean.getCardNo(), 343);
            }
        });
    }


    @OnClick({R.id.bill, R.id.cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bill:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("webview_url", "/#/Bill"));
                break;
            case R.id.cash:
                // isSigning only becomes true in the 353 branch, which sets wallet first, so
                // wallet is set whenever this branch reads it.
                if (isSigning) {
                    Intent intent = new Intent(this, CashActivity.class);
                    intent.putExtra("providerId", PreferenceUtils.getPrefsStringValue(PreferenceUtils.getIDShopID(), "", this));
                    intent.putExtra("balance", JSON.parseObject(wallet.toString(), BalanceBean.class));
                    startActivity(intent);
                } else {
                    HttpRequest.getInstance().sign(354);

                }
                break;
        }
    }


    @Override
    public void onSucceed(int what, Response<JSONObject> response) {


        if (what == 340) {
            JSONArray array = response.get().optJSONArray("data");
            // Clearing before the loop means an empty data array leaves the list empty, so only
            // the add-card header shows.
            list.clear();

            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {

                    BankCardInfoBean obj = JSON.parseObject(array.optString(i), BankCardInfoBean.class);

                    list.add(obj);
                }
            }


            mBankCardAdapter.notifyDataSetChanged();

        } else if (what == 343) {
            //解除绑卡银行
            HttpRequest.getInstance().setContext(this);
            HttpRequest.getInstance().setRequestResult(this);
            HttpRequest.getInstance().getBankList(340);
            Utils.Toast("解绑成功");

        } else if (what == 353) {
            JSONObject obj = response.get().optJSONObject("data");
            // The whole reply goes to CashActivity as its BalanceBean.
            wallet = obj;
            balance = obj.optString("balance");
            // For a balance of 12.50 the label reads ¥12.50; the string is shown exactly as the
            // server sent it.
            money.setText("¥" + balance);
            isSigning = obj.optBoolean("isSigning");
            if (isSigning) {
                cash.setText("提现");
            } else {
                cash.setText("去签约");
            }
        } else if (what == 354) {
            Intent intent = new Intent(this, CommonWebActivity.class);
            JSONObject obj = response.get().optJSONObject("data");
            intent.putExtra("url", obj.optString("url"));
            startActivity(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying newIntent=true reloads the cards; any other re-delivery leaves
        // the list as it was.
        if (intent.getBooleanExtra("newIntent", false)) {
            HttpRequest.getInstance().getBankList(340);

        }
    }

}
