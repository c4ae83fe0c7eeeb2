/*
 * Shows a full-width product selection sheet anchored to the bottom of the screen, with its
 * specification list capped at a third of the screen height passed in. onCreate inflates the
 * layout, positions the window and attaches the OK and close handlers. It also redraws the price
 * label whenever the quantity picker changes, multiplying the new quantity by the price held in
 * the shared selectedProduct. changeAnim can later swap the window animation once onCreate has
 * run.
 */
package com.melrobex.kk.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;
import com.melrobex.kk.bean.product.ProductBean;
import com.melrobex.kk.bean.product.SelectProductInfoBean;
import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.views.MaxHeightRecyclerView;
import com.melrobex.kk.views.QuantityPickerView;

public class ProductManageBottomDialog extends BaseDialog {
    /**
     * Set in onCreate; changeAnim acts on the window of this instance.
     */
    Window window;
    /**
     * Because this is static, every instance reads and writes the same selection, and the price
     * label in onCreate reads its price from here.
     */
    static SelectProductInfoBean selectedProduct=new SelectProductInfoBean();
    Context context;
    /**
     * Screen height given by the caller; it stays 0 when the one-argument constructor is used.
     */
    int pingMuHeight;
    ProductBean productDetailBean;


    /**
     * Passes no theme to BaseDialog and leaves pingMuHeight and productDetailBean unset.
     */
    public ProductManageBottomDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ProductManageBottomDialog(@NonNull Context context, ProductBean productDetailBean, int pingMuHeight) {
        super(context, R.style.ProductManageDialogTheme);
        this.context = context;
        this.pingMuHeight = pingMuHeight;
        this.productDetailBean = productDetailBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_productmanage, null));

        // 设置窗口位置、大小及动画
        window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置弹窗的宽高
        // changeAnim replaces this entry animation if it is called after onCreate.
        window.setWindowAnimations(R.style.sp_select_animStyle);

        TextView btOk = findViewById(R.id.ab_ok);//选择好了按钮
        TextView tvSpecifications = findViewById(R.id.tv_Specifications);//商品规格描述
        MaxHeightRecyclerView rlSpecifications = findViewById(R.id.rl_Specifications);//商品规格列表框
        TextView tvRenewalMethod = findViewById(R.id.tv_RenewalMethod);//商品续费描述
        RecyclerView rlRenewalMethod = findViewById(R.id.rl_RenewalMethod);//商品续费列表框
        LinearLayout llNumber = findViewById(R.id.ll_number);//商品数量购买框
        ImageView ivClose = findViewById(R.id.iv_close);//关闭按钮
        View vXufeiline = findViewById(R.id.v_xufeiline);//虚线
        View vNumberline = findViewById(R.id.v_numberline);//虚线
        View vGuigeline = findViewById(R.id.v_guigeline);//虚线
        QuantityPickerView number = findViewById(R.id.quantityView_default);//商品购买框
        TextView tvprice= findViewById(R.id.tv_price);//金额显示框

        // Caps the list at a third of the screen height, for example 2400 / 3 = 800 pixels;
        // integer division drops any remainder.
        rlSpecifications.setMaxHeight(pingMuHeight / 3);
        //点击选择好了
        if (btOk != null) {
            // The listener is given both this dialog and the quantity picker.
            btOk.setOnClickListener(new ProductManageOkClickListener(this, number));
        }
        //右上角关闭图标的点击事件
        if (ivClose != null) {
            ivClose.setOnClickListener(new ProductManageCloseClickListener(this));
        }

        // 数量变化时更新金额显示
        number.setOnQuantityChangeListener(new QuantityPickerView.OnQuantityChangeListener() {
            @Override
            public void onQuantityChanged(int oldQuantity, int newQuantity, boolean programmatically) {
                // Recomputes from the current unit price on every change. A price of "12.5" with a
                // new quantity of 3 gives 37.5, which goes to Utils.formatTwoDecimal and gets the
                // ¥ sign in front. A price string that is not numeric makes parseDouble throw
                // NumberFormatException.
                tvprice.setText("¥"+Utils.formatTwoDecimal(Double.parseDouble(selectedProduct.getPrice())*newQuantity));
            }

            // Reaching the picker's limit changes nothing here.
            @Override
            public void onLimitReached() {
            }
        });
    }


    //外部控制弹入动画
    public void changeAnim() {
        // Does nothing until this instance has run onCreate and set window.
        if (window != null)
            window.setWindowAnimations(R.style.sp_select_noin_animStyle);
    }
}
