/*
 * Shows a dialog at the bottom of the screen that lists a product's instruction entries and has an
 * OK button. The constructor stores the list and the screen height. onCreate inflates the layout,
 * sizes the window to two thirds of that height, and fills the list through
 * ServiceIntroduceAdapter. The OK click handler is attached only when ab_ok exists in the layout.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.ServiceIntroduceAdapter;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.bean.product.ProductBean;

import java.util.List;

public class ServiceIntroduceDialog extends BaseDialog {

    Context context;
    /**
     * This is the caller's screen height in pixels, and only onCreate uses it to size the window.
     */
    int pingMuHeight;
    List<ProductBean.InstructionsListBean> introduceList;
    RecyclerView rcList;
    ServiceIntroduceAdapter serviceIntroduceAdapter;
    Window window;
    TextView abOk;

    public ServiceIntroduceDialog(@NonNull Context context, int pingMuHeight, List<ProductBean.InstructionsListBean> list) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.pingMuHeight = pingMuHeight;
        this.introduceList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.service_introduce_dialog_layout, null));
        window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        rcList = (RecyclerView) findViewById(R.id.rc_list);
        abOk = (TextView) findViewById(R.id.ab_ok);
        // Dividing before multiplying drops the remainder, so 1920 gives 1280 and 1000 gives 666.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, pingMuHeight / 3 * 2);

        LinearLayoutManager lnMgr = new LinearLayoutManager(KKApplication.getContext(), LinearLayoutManager.VERTICAL, false);

        rcList.setLayoutManager(lnMgr);
        serviceIntroduceAdapter = new ServiceIntroduceAdapter(introduceList);
        rcList.setAdapter(serviceIntroduceAdapter);

        // findViewById returns null when the id is absent, so this check keeps onCreate from
        // failing on a layout without ab_ok.
        if (!(abOk == null)) {
            // The click goes through ServiceIntroduceOkClickListener and the AspectDoubleClick aspect
            // before dismissing.
            abOk.setOnClickListener(new ServiceIntroduceOkClickListener(this));
        }

    }
}
