/*
 * Collects a delivery address in two parts, a province, city and district chosen from a
 * three-level picker and a free-text detail typed into inputEdit, and sends both to
 * DabaoOrderActivity. initView wires the text listener, the back arrow and a receiver for the
 * "finish_activity" broadcast, which onDestroy unregisters. The picker callback stores the three
 * ids in provinceId, cityId and districtId and writes the joined names into selectedAddress. The
 * next-step click re-reads selectedAddress and the edit text, so both must be filled before the
 * intent is sent.
 */
package com.melrobex.kk.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melrobex.kk.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.utils.AddressUtils;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.MyEditText;

public class AddressSelectActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_address)
    RelativeLayout selectAddress;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.input_edit)
    MyEditText inputEdit;
    @BindView(R.id.clear_edit_addr)
    TextView clearEditAddr;
    @BindView(R.id.selected_address)
    TextView selectedAddress;
    /**
     * Ids of the picked region levels, set only in the picker callback; they stay 0 until a choice
     * is made and are passed as extras on next step.
     */
    private int cityId;
    private int districtId;

    private int provinceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_select);
        ButterKnife.bind(AddressSelectActivity.this);
        initView();
    }

    private void initView() {

        // The button turns active and the clear control shows once either the typed text or a
        // picked region is present, with the label "请选择" counted as no region. Example: empty text
        // with label "请选择" gives inactive, typing one letter gives active. Only the look changes
        // here; getStatus decides on click whether next step proceeds.
        inputEdit.setOnTextChangedListener((s, start, before, count) -> {
            String editSource = s.toString();
            String selectAddr = selectedAddress.getText().toString();
            if (TextUtils.isEmpty(editSource) && (TextUtils.isEmpty(selectAddr) || selectAddr.equals("请选择"))) {
                changeBackground(nextStep,false);
                clearEditAddr.setVisibility(View.GONE);
            } else {
                changeBackground(nextStep,true);
                clearEditAddr.setVisibility(View.VISIBLE);
            }
        });

        toolbar.setNavigationOnClickListener(v -> finish());
        //注册关闭页面的广播
        IntentFilter filter = new IntentFilter();
        // Lets other screens close this one by sending the "finish_activity" broadcast; the
        // matching unregister is in onDestroy.
        filter.addAction("finish_activity");
        registerReceiver(mRecevier, filter);
    }

    /**
     * 收到关闭广播时结束页面
     */
    private BroadcastReceiver mRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("finish_activity".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解注册
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example if onCreate stopped before initView ran; the catch only
            // prints it so destruction still completes.
            unregisterReceiver(mRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.clear_edit_addr, R.id.select_address, R.id.next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_edit_addr:
                // Setting empty text fires the text listener, which greys the button and hides
                // this control again when no region is picked either.
                inputEdit.setText("");
                break;
            case R.id.select_address:
                showPickerView();
                Utils.hideSoftKeyboard(AddressSelectActivity.this);
                break;
            case R.id.next_step:
                String addressInfo = selectedAddress.getText().toString();
                String inputText = inputEdit.getText().toString();
                // Passes only when the region label and the typed detail are both non-empty and
                // the label is not "请选择"; otherwise a toast asks the user to complete the info.
                boolean pass = getStatus(addressInfo, inputText);
                if (pass) {
                    // Only the typed detail travels as text under "dabao_address"; the region goes
                    // as the three numeric ids, not as the label.
                    startActivity(new Intent(AddressSelectActivity.this,DabaoOrderActivity.class)
                    .putExtra("dabao_address",inputText)
                    .putExtra("provinceId",provinceId)
                    .putExtra("cityId",cityId)
                    .putExtra("districtId",districtId));
                } else {
                    Utils.Toast("信息不完善，请完善");
                }
                break;
        }
    }

    /**
     * True only when a is non-empty, b is non-empty and a is not "请选择". Example: a = "请选择", b =
     * "Room 3" gives false; any real label with "Room 3" gives true.
     */
    private boolean getStatus(String a, String b) {
        return !TextUtils.isEmpty(a) && !TextUtils.isEmpty(b) && !a.equals("请选择");
    }

    /**
     * true paints the active colour pair (register_color background, idefy_use_text_color text)
     * and false the inactive pair; it changes only appearance, not whether the view responds to
     * clicks.
     */
    private void changeBackground(TextView tv, boolean edit) {
        if (edit) {
            tv.setBackgroundColor(getResources().getColor(R.color.register_color));
            tv.setTextColor(getResources().getColor(R.color.idefy_use_text_color));
        } else {
            tv.setTextColor(getResources().getColor(R.color.idefy_not_use_text_color));
            tv.setBackgroundColor(getResources().getColor(R.color.idefy_not_use_color));
        }
    }

    /**
     * Builds a fresh picker on each call from the lists held in AddressUtils, so it shows whatever
     * those lists contain at the time of the click.
     */
    private void showPickerView() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddressSelectActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = AddressUtils.options1Items.size()>0?
                        AddressUtils.options1Items.get(options1).getPickerViewText()
                        :"";

               // Ids are read from the nested model in options1Items (province, then getCity(),
               // then getCity() again), while the names come from the parallel options2Items and
               // options3Items lists; all are indexed by the same three positions, so the lists
               // must stay aligned.
               provinceId = AddressUtils.options1Items.get(options1).getId();

                // The name falls back to "" when this province has no entries at that level.
                String tx2 = AddressUtils.options2Items.size() > 0
                        && AddressUtils.options2Items.get(options1).size() > 0 ?
                        AddressUtils.options2Items.get(options1).get(option2)
                        : "";

                cityId = AddressUtils.options1Items.get(options1).getCity().get(option2).getId();

                String tx3 = AddressUtils.options2Items.size() > 0
                        && AddressUtils.options3Items.get(options1).size() > 0
                        && AddressUtils.options3Items.get(options1).get(option2).size() > 0
                        ? AddressUtils.options3Items.get(options1).get(option2).get(options3)
                        : "";

                districtId = AddressUtils.options1Items.get(options1).getCity().get(option2).getCity().get(options3).getId();

                // Example: picking positions 0, 1 and 2 joins the three level names with no
                // separator into one label.
                String showAddr = tx + tx2 + tx3;

                //设置地址信息
                selectedAddress.setText(showAddr);
                //设置按钮是否颜色切换
                if (TextUtils.isEmpty(inputEdit.getText().toString()) && TextUtils.isEmpty(showAddr)) {
                    changeBackground(nextStep,false);
                } else {
                    changeBackground(nextStep,true);
                }

            }
        })

                .setCancelColor(Color.parseColor("#666666"))//取消按钮文字色
                .setSubmitColor(Color.parseColor("#000000"))//确定按钮文字色
                .setTitleText("")
                .setDividerColor(0)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // setPicker links the three lists so the second and third wheels follow the selection in
        // the first; show then opens the dialog.
        pvOptions.setPicker(AddressUtils.options1Items, AddressUtils.options2Items, AddressUtils.options3Items);
        pvOptions.show();
    }
}
