/*
 * Shows four fixed withdrawal rules, each as one sentence with a key phrase drawn in the color
 * #FC7246. The phrases are the daily limit, the application hours, the settlement day and the
 * daily count. onCreate binds the views and creates the four span lists, then calls initText.
 * initText adds one SpanInfo naming the phrase to each list and passes the sentence and list to
 * TextColorSizeHelper.getTextSpan. The resulting text is set on the matching view.
 */
package com.melrobex.kk.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.easeui.R;
import com.melrobex.kk.activity.BaseActivity;
import com.melrobex.kk.utils.TextColorSizeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 提现规则
 */
public class CashRuleActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.melrobex.kk.R.id.tv_yaoqiu)
    TextView tvYaoqiu;
    @BindView(com.melrobex.kk.R.id.tv_tixiantime)
    TextView tvTixiantime;
    @BindView(com.melrobex.kk.R.id.tv_daozhangtime)
    TextView tvDaozhangtime;
    @BindView(com.melrobex.kk.R.id.tv_cishu)
    TextView tvCishu;

    /**
     * There is one list per text view. onCreate creates them before initText runs, because
     * initText adds to them directly. Each list ends up with a single entry.
     */
    List<TextColorSizeHelper.SpanInfo> yaoqiuList;
    List<TextColorSizeHelper.SpanInfo> tixianTimeList;
    List<TextColorSizeHelper.SpanInfo> daozhangTimeList;
    List<TextColorSizeHelper.SpanInfo> tixianCountList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.melrobex.kk.R.layout.activity_cash_rule);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(view -> finish());

        yaoqiuList = new ArrayList<>();
        tixianTimeList = new ArrayList<>();
        daozhangTimeList = new ArrayList<>();
        tixianCountList = new ArrayList<>();

        initText();
    }

    private void initText() {
        try {
            // The first SpanInfo argument repeats a substring of the sentence passed on the next
            // line. The same pairing holds for the other three rules, so the two strings should be
            // edited together.
            yaoqiuList.add(new TextColorSizeHelper.SpanInfo("100万元", -1, Color.parseColor("#FC7246"), null, false, true));
            tvYaoqiu.setText(TextColorSizeHelper.getTextSpan(this, "单个企业或个体单日提现金额限额100万元", yaoqiuList));

            tixianTimeList.add(new TextColorSizeHelper.SpanInfo("每日07:00--20:00", -1, Color.parseColor("#FC7246"), null, false, true));
            tvTixiantime.setText(TextColorSizeHelper.getTextSpan(this, "提现申请时间为每日07:00--20:00", tixianTimeList));

            daozhangTimeList.add(new TextColorSizeHelper.SpanInfo("D+0", -1, Color.parseColor("#FC7246"), null, false, true));
            tvDaozhangtime.setText(TextColorSizeHelper.getTextSpan(this, "到账时间为D+0日到账（D为自然日)", daozhangTimeList));

            tixianCountList.add(new TextColorSizeHelper.SpanInfo("1次", -1, Color.parseColor("#FC7246"), null, false, true));
            tvCishu.setText(TextColorSizeHelper.getTextSpan(this, "单个企业或个体每日可提现1次", tixianCountList));
        } catch (Exception e) {
        }
    }
}
