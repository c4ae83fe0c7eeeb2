/*
 * Shows a product's attribute list in a bottom sheet that fills the screen width and two thirds of
 * the given screen height. It slides in with sp_select_animStyle and closes through its ab_ok
 * button. The RecyclerView is filled by a BasicPropertiesAdapter over the product's
 * getMallAttrReviewVO data. Only the three-argument constructor sets the product and height, and
 * onCreate reads the product, so that constructor must be used.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.kk.R;
import com.melrobex.kk.adapter.product.BasicPropertiesAdapter;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.bean.product.ProductBean;
import com.melrobex.kk.views.RecycleViewDivider;

public class BasicPropertiesDialog extends BaseDialog {

    RecyclerView rlBasicProperties;
    Window window;
    Context context;
    ProductBean productDetailBean;
    BasicPropertiesAdapter propertiesAdapter;
    int pingMuHeight;
    TextView abOk;

    public BasicPropertiesDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BasicPropertiesDialog(@NonNull Context context, ProductBean bean, int pingMuHeight) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.pingMuHeight = pingMuHeight;
        this.productDetailBean = bean;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_basicproperties,null));
        window = BasicPropertiesDialog.this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(LinearLayout.LayoutParams. MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.sp_select_animStyle);
        // Replaces the earlier wrap-content height. Integer division runs first, so a height of
        // 1000 gives 1000/3 = 333, and 333 * 2 = 666px.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, pingMuHeight/3*2);

        abOk = findViewById(R.id.ab_ok);
        rlBasicProperties = findViewById(R.id.rl_basicProperties);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rlBasicProperties.addItemDecoration(new RecycleViewDivider(getContext(),LinearLayoutManager.VERTICAL,0, R.color.white,0,0));
        rlBasicProperties.setLayoutManager(layoutManager);
        propertiesAdapter = new BasicPropertiesAdapter(productDetailBean.getMallAttrReviewVO());
        rlBasicProperties.setAdapter(propertiesAdapter);

        // The close listener is attached only when the layout has an ab_ok view; otherwise nothing
        // here wires a close action.
        if(abOk!=null){
            abOk.setOnClickListener(new AbOkClickListener(this));
        }
    }
}
