package com.melrobex.kk;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melrobex.kk.AppDriver.opened;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Food safety: the hub, exams, real-name check, courses and check-in (area exams and study). */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    private backend.Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        com.melrobex.kk.utils.PreferenceUtils.saveUserId("10001");
    }

    private static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
    }

    private JSONObject me() {
        return backend.data().getJSONArray("users").getJSONObject(0);
    }

    private void verified() {
        JSONObject verification = new JSONObject();
        verification.put("realName", "张师傅");
        verification.put("idCard", "510107199003074218");
        verification.put("status", 1);
        me().put("realName", verification);
    }

    /** The food-safety hub, from the 发现 tab. */
    private Activity hub() throws Exception {
        View find = AppDriver.homePage(0, com.melrobex.kk.ui.home.FindFragment.class);
        Activity home = (Activity) find.getContext();
        waitFor(() -> find.findViewById(R.id.rl_test) != null);
        AppDriver.drainStarted(home);
        tap(find.findViewById(R.id.rl_test));
        return opened(home, com.melrobex.kk.ui.study.FoodSafeActivity.class).get();
    }

    private static androidx.recyclerview.widget.RecyclerView list(Activity activity, int id) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void theHubShowsTheDistrictsCoursesAndExams() throws Exception {
        Activity hub = hub();
        waitFor(() -> ((TextView) hub.findViewById(R.id.tv_city)).getText().toString().contains("武侯区"));
        waitFor(() -> !AppDriver.rows(hub.getWindow().getDecorView(), R.id.rv_test).isEmpty());
        assertEquals("食品安全基础", AppDriver.<com.melrobex.kk.bean.study.CourseBean>rows(hub.getWindow().getDecorView(), R.id.rv_study).get(0).getTitle());
        assertEquals("2001", AppDriver.<com.melrobex.kk.bean.examination.MyExamsBean>rows(hub.getWindow().getDecorView(), R.id.rv_test).get(0).getId());
    }

    @Test
    public void anUnverifiedUserIsVerifiedBeforeTheExam() throws Exception {
        Activity hub = hub();
        tap(list(hub, R.id.rv_test).getChildAt(0));
        Activity form = opened(hub, com.melrobex.kk.ui.examination.RealNameAuthenticationActivity.class).get();
        ((android.widget.EditText) form.findViewById(R.id.id_ara_name_editview)).setText("张师傅");
        ((android.widget.EditText) form.findViewById(R.id.id_ara_id_editview)).setText("510107199003074218");
        tap(form.findViewById(R.id.id_ara_renzheng_txt));
        opened(form, com.melrobex.kk.ui.examination.RealNameAuthenticationResultActivity.class);
        assertEquals(1, me().getJSONObject("realName").getIntValue("status"));
    }

    /** The exam's preparation screen, for a verified user, from the hub. */
    private Activity preparation() throws Exception {
        verified();
        Activity hub = hub();
        tap(list(hub, R.id.rv_test).getChildAt(0));
        return opened(hub, com.melrobex.kk.ui.examination.ExamPreparationActivity.class).get();
    }

    /** Answers the exam's questions in turn, picking the options at the positions given for each. */
    private static Activity answer(Activity exam, int[]... picks) {
        TextView question = exam.findViewById(R.id.id_aite_content_txt);
        for (int[] pick : picks) {
            String asked = question.getText().toString();
            androidx.recyclerview.widget.RecyclerView options = list(exam, R.id.id_aite_answers_rlview);
            for (int i : pick) tap(options.getChildAt(i));
            tap(exam.findViewById(R.id.id_aite_xia_txt));
            // The next question shows once the answer is taken.
            if (pick != picks[picks.length - 1]) waitFor(() -> !asked.equals(question.getText().toString()));
        }
        return exam;
    }

    @Test
    public void anExamNeedsTheShopBoundThenIsAnsweredAndMarked() throws Exception {
        Activity preparation = preparation();
        waitFor(() -> "餐饮从业人员食品安全知识考试".equals(((TextView) preparation.findViewById(R.id.id_aep_title_txt)).getText().toString()));
        tap(preparation.findViewById(R.id.id_aep_start_txt));
        Activity filling = opened(preparation, com.melrobex.kk.ui.examination.PreExaminationInformationFillingActivity.class).get();
        ((android.widget.EditText) filling.findViewById(R.id.id_apeif_dw_name_editview)).setText("蜀香餐厅");
        ((android.widget.EditText) filling.findViewById(R.id.id_apeif_address_editview)).setText("武侯大道1号");
        ((android.widget.CheckBox) filling.findViewById(R.id.id_apeif_cb)).setChecked(true);
        tap(filling.findViewById(R.id.id_apeif_go_txt));
        Activity exam = opened(filling, com.melrobex.kk.ui.examination.InTheExamActivity.class).get();
        assertEquals("蜀香餐厅", me().getJSONObject("examShop").getString("shopName"));
        assertTrue(preparation.isFinishing());
        // Three right; the multiple choice lacks an answer: 75 of 100.
        answer(exam, new int[]{0}, new int[]{0}, new int[]{0}, new int[]{1});
        Activity result = opened(exam, com.melrobex.kk.ui.examination.ExaminationResultActivity.class).get();
        waitFor(() -> "共4道题，答对3题，答错1题".equals(((TextView) result.findViewById(R.id.id_aer_ti_num_txt)).getText().toString()));
        com.melrobex.kk.views.DialProgress dial = result.findViewById(R.id.dial_progress_bar);
        java.lang.reflect.Field value = dial.getClass().getDeclaredField("value");
        value.setAccessible(true);
        assertEquals(0.75f * dial.getMaxValue(), value.getFloat(dial), 0.01f);
        assertEquals("本次为第一次考试", ((TextView) result.findViewById(R.id.id_aer_lab_txt)).getText().toString());

        tap(result.findViewById(R.id.id_aer_ct_layout));
        Activity wrong = opened(result, com.melrobex.kk.ui.examination.WrongQuestionSetActivity.class).get();
        waitFor(() -> AppDriver.rows(wrong.getWindow().getDecorView(), R.id.id_kt_List).size() == 1);
        assertEquals("以下哪些是从业人员的卫生要求？", AppDriver.<com.melrobex.kk.bean.examination.ErrorQuestionBean>rows(
                wrong.getWindow().getDecorView(), R.id.id_kt_List).get(0).getQuestionName());

        // A retake while two are left: the dialog, then a new attempt, and this result screen closes.
        tap(result.findViewById(R.id.id_aer_ck_layout));
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.melrobex.kk.views.dialog.ExamDialog);
        android.app.Dialog retake = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) retake.findViewById(R.id.id_edl_content)).getText().toString().contains("2"));
        tap(retake.findViewById(R.id.tv_ok));
        Activity again = opened(result, com.melrobex.kk.ui.examination.ExamPreparationActivity.class).get();
        assertTrue(again.getIntent().getBooleanExtra("isRepeat", false));
        assertTrue(result.isFinishing());
    }
}
