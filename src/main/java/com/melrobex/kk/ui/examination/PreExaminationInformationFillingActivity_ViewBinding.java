/*
 * Connects the eleven views of PreExaminationInformationFillingActivity to its fields by id, and
 * disconnects them on unbind. The one-argument constructor uses the window's decor view as the
 * search root, so its lookups only succeed once the activity's content view is set; the
 * two-argument form takes any root. Every field assigned in the constructor is set back to null in
 * unbind, so a field added to one list must be added to the other.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class PreExaminationInformationFillingActivity_ViewBinding implements Unbinder {
    private PreExaminationInformationFillingActivity target;

    @UiThread
    public PreExaminationInformationFillingActivity_ViewBinding(PreExaminationInformationFillingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreExaminationInformationFillingActivity_ViewBinding(PreExaminationInformationFillingActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, and the quoted text names
        // the field in the message.
        target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
        target.id_apeif_city_txt = Utils.findRequiredViewAsType(source, R.id.id_apeif_city_txt, "field 'id_apeif_city_txt'", TextView.class);
        target.id_apeif_job_txt = Utils.findRequiredViewAsType(source, R.id.id_apeif_job_txt, "field 'id_apeif_job_txt'", TextView.class);
        target.id_apeif_dw_name_editview = Utils.findRequiredViewAsType(source, R.id.id_apeif_dw_name_editview, "field 'id_apeif_dw_name_editview'", EditText.class);
        target.id_apeif_area_txt = Utils.findRequiredViewAsType(source, R.id.id_apeif_area_txt, "field 'id_apeif_area_txt'", TextView.class);
        target.id_apeif_address_editview = Utils.findRequiredViewAsType(source, R.id.id_apeif_address_editview, "field 'id_apeif_address_editview'", EditText.class);
        target.id_apeif_add_zm_img = Utils.findRequiredViewAsType(source, R.id.id_apeif_add_zm_img, "field 'id_apeif_add_zm_img'", ImageView.class);
        target.id_apeif_add_bm_img = Utils.findRequiredViewAsType(source, R.id.id_apeif_add_bm_img, "field 'id_apeif_add_bm_img'", ImageView.class);
        target.id_apeif_cb = Utils.findRequiredViewAsType(source, R.id.id_apeif_cb, "field 'id_apeif_cb'", CheckBox.class);
        // serviceTxt is the only field whose name differs from its id, service_txt. The quoted
        // text uses the field name.
        target.serviceTxt = Utils.findRequiredViewAsType(source, R.id.service_txt, "field 'serviceTxt'", TextView.class);
        target.id_apeif_go_txt = Utils.findRequiredViewAsType(source, R.id.id_apeif_go_txt, "field 'id_apeif_go_txt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreExaminationInformationFillingActivity target = this.target;
        // Unbinding twice throws rather than clearing an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding forgets the activity before clearing its fields.
        this.target = null;
        target.rl_image = null;
        target.id_apeif_city_txt = null;
        target.id_apeif_job_txt = null;
        target.id_apeif_dw_name_editview = null;
        target.id_apeif_area_txt = null;
        target.id_apeif_address_editview = null;
        target.id_apeif_add_zm_img = null;
        target.id_apeif_add_bm_img = null;
        target.id_apeif_cb = null;
        target.serviceTxt = null;
        target.id_apeif_go_txt = null;
    }
}
