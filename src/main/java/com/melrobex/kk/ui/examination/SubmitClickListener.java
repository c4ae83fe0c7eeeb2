/*
 * Validates the form and sends it to the presenter when the submit text is clicked, with each
 * click filtered by the double-click aspect. onClick builds a join point from the static part
 * created once per class. It wraps listener, view and join point into a SubmitClickClosure for the
 * aspect. If the aspect proceeds, handleSubmitClick checks the fields in a fixed order and calls
 * presenter.bindShop only when all checks pass.
 */
package com.melrobex.kk.ui.examination;

import android.text.TextUtils;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.utils.toastutil.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubmitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;

    final PreExaminationInformationFillingActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("SubmitClickListener.java", SubmitClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.SubmitClickListener",
                        "android.view.View", "v", "", "void"), 197);
    }

    SubmitClickListener(PreExaminationInformationFillingActivity activity) {
        this.activity = activity;
    }

    static final void handleSubmitClick(SubmitClickListener listener, View v, JoinPoint joinPoint) {
        PreExaminationInformationFillingActivity activity = listener.activity;
        // The checks run in this order: unit name, region label, detailed address, rules checkbox.
        // The first failure shows its toast and returns. Text is trimmed first, so whitespace-only
        // input counts as empty.
        if (TextUtils.isEmpty(activity.id_apeif_dw_name_editview.getText().toString().trim())) {
            ToastUtils.show(activity, "请输入单位名称");
            return;
        }

        // The region label becomes non-empty only after initView matched all three saved names or
        // the picker was confirmed, and both paths also set the province, city and district fields
        // sent below.
        if (TextUtils.isEmpty(activity.id_apeif_area_txt.getText().toString().trim())) {
            ToastUtils.show(activity, "请选择单位所在省市区");
            return;
        }

        if (TextUtils.isEmpty(activity.id_apeif_address_editview.getText().toString().trim())) {
            ToastUtils.show(activity, "请输入详细地址");
            return;
        }
        if (!activity.id_apeif_cb.isChecked()) {
            ToastUtils.show(activity, "请确认并勾选考试规则");
            return;
        }

        // Sends the job id as a string, the trimmed unit name, the region ids and names, the
        // trimmed address and both photo URLs; a URL is still null if its upload never succeeded.
        activity.presenter.bindShop("" + activity.curJobLab.getId(), activity.id_apeif_dw_name_editview.getText().toString().trim(), activity.provinceId, activity.provinceName,
                activity.cityId, activity.cityName, activity.districtId, activity.districtName, activity.id_apeif_address_editview.getText().toString().trim(), activity.zMImgUrl, activity.bMImgUrl);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            // the double-click aspect decides whether the click body runs
            aspect.onClickListener(new SubmitClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable unchanged; T is erased at run time, so checked exceptions pass
     * out of onClick.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
