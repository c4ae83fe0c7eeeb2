/*
 * Drives the food-safety screens end to end under Robolectric: the hub, the real-name check, an
 * exam from its shop form through marking, wrong answers and a retake, resuming an unfinished
 * exam, and a course with its classes and check-in. Tests reach their start screens through
 * private helpers. hub() opens the hub from the home page's first tab, preparation() builds on it
 * once the user is marked verified, and fromMine() walks the 我的 page's menu. setUp makes a fresh
 * backend and signs in as user 10001 before any screen opens. Tests seed and check state through
 * the first user record in the backend's JSON data, and use waitFor wherever a list or text fills
 * in asynchronously.
 */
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
import static com.melrobex.kk.AppDriver.tap;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Food safety: the hub, exams, real-name check, courses and check-in. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /**
     * Replaced in each setUp; tests read and put into its data() JSON directly to seed state and
     * to check what screens sent.
     */
    private backend.Backend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend per test keeps one test's enrolments, attempts and answers from reaching
        // the next test.
        backend = AppDriver.backend();
        // Signs in as user 10001 by saving the id in preferences before any screen is started.
        com.melrobex.kk.utils.PreferenceUtils.saveUserId("10001");
    }


    /**
     * The first user record is the one the tests treat as the signed-in user. Tests put onto it
     * before opening screens and read it back afterwards.
     */
    private JSONObject me() {
        return backend.data().getJSONArray("users").getJSONObject(0);
    }

    /**
     * Seeds a realName record with status 1, the value the verification test expects after a
     * successful check. With it, the first exam opens its preparation screen rather than the
     * real-name form.
     */
    private void verified() {
        JSONObject verification = new JSONObject();
        verification.put("realName", "张师傅");
        verification.put("idCard", "510107199003074218");
        verification.put("status", 1);
        me().put("realName", verification);
    }

    /** The food-safety hub, from the 发现 tab. */
    private Activity hub() throws Exception {
        // Page 0 of the home screen holds FindFragment. Its view's context is the home activity,
        // which opened() needs below to follow the tap.
        View find = AppDriver.homePage(0, com.melrobex.kk.ui.home.FindFragment.class);
        Activity home = (Activity) find.getContext();
        // The rl_test row may not be inflated when the page first shows, so the test waits for it
        // before tapping.
        waitFor(() -> find.findViewById(R.id.rl_test) != null);
        // Drains what the home screen has already started, so the next activity opened() follows
        // is the hub this tap launches.
        AppDriver.drainStarted(home);
        tap(find.findViewById(R.id.rl_test));
        return opened(home, com.melrobex.kk.ui.study.FoodSafeActivity.class).get();
    }

    /**
     * Returns only once at least one child is laid out, because callers tap children by index and
     * an empty list has none.
     */
    private static androidx.recyclerview.widget.RecyclerView list(Activity activity, int id) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * The district label, the first course's title and the first exam's id all come from the
     * backend. The exam id 2001 is also the key the later tests use under examAttempts.
     */
    @Test
    public void theHubShowsTheDistrictsCoursesAndExams() throws Exception {
        Activity hub = hub();
        waitFor(() -> ((TextView) hub.findViewById(R.id.tv_city)).getText().toString().contains("武侯区"));
        // Exam rows can arrive after the city label, so the test waits for them before reading row
        // 0.
        waitFor(() -> !AppDriver.rows(hub.getWindow().getDecorView(), R.id.rv_test).isEmpty());
        assertEquals("食品安全基础", AppDriver.<com.melrobex.kk.bean.study.CourseBean>rows(hub.getWindow().getDecorView(), R.id.rv_study).get(0).getTitle());
        assertEquals("2001", AppDriver.<com.melrobex.kk.bean.examination.MyExamsBean>rows(hub.getWindow().getDecorView(), R.id.rv_test).get(0).getId());
    }

    /**
     * Without verified(), the first exam leads to the real-name form. Submitting a name and ID
     * number opens the result screen and stores status 1 on the user.
     */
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

    /** The exam's preparation screen, for a verified user, from the hub, once its exam has loaded. */
    private Activity preparation() throws Exception {
        // Seeded before hub() so no screen reads the user while the user is still unverified.
        verified();
        Activity hub = hub();
        tap(list(hub, R.id.rv_test).getChildAt(0));
        Activity preparation = opened(hub, com.melrobex.kk.ui.examination.ExamPreparationActivity.class).get();
        // The title is filled in only after the exam loads, so callers receive a screen whose exam
        // is ready.
        waitFor(() -> "餐饮从业人员食品安全知识考试".equals(((TextView) preparation.findViewById(R.id.id_aep_title_txt)).getText().toString()));
        return preparation;
    }

    /** Answers the exam's questions in turn, picking the options at the positions given for each. */
    private static Activity answer(Activity exam, int[]... picks) {
        // The same question view is reused. Its text is captured before each answer so the helper
        // can tell when the next question replaces it.
        TextView question = exam.findViewById(R.id.id_aite_content_txt);
        for (int[] pick : picks) {
            String asked = question.getText().toString();
            androidx.recyclerview.widget.RecyclerView options = list(exam, R.id.id_aite_answers_rlview);
            // Taps every position in the pick, so a multiple-choice question can take several
            // options. A position indexes the option rows currently laid out.
            for (int i : pick) tap(options.getChildAt(i));
            // Moves on to the next question. After the last pick, the caller expects the result
            // screen instead.
            tap(exam.findViewById(R.id.id_aite_xia_txt));
            // The next question shows once the answer is taken.
            if (pick != picks[picks.length - 1]) waitFor(() -> !asked.equals(question.getText().toString()));
        }
        return exam;
    }

    @Test
    public void anExamNeedsTheShopBoundThenIsAnsweredAndMarked() throws Exception {
        Activity preparation = preparation();
        tap(preparation.findViewById(R.id.id_aep_start_txt));
        // The shop form sits between the preparation screen and the exam.
        Activity filling = opened(preparation, com.melrobex.kk.ui.examination.PreExaminationInformationFillingActivity.class).get();
        ((android.widget.EditText) filling.findViewById(R.id.id_apeif_dw_name_editview)).setText("蜀香餐厅");
        ((android.widget.EditText) filling.findViewById(R.id.id_apeif_address_editview)).setText("武侯大道1号");
        ((android.widget.CheckBox) filling.findViewById(R.id.id_apeif_cb)).setChecked(true);
        // With unit name, address and checkbox set, submitting opens the exam and saves the shop
        // on the user's examShop record.
        tap(filling.findViewById(R.id.id_apeif_go_txt));
        Activity exam = opened(filling, com.melrobex.kk.ui.examination.InTheExamActivity.class).get();
        assertEquals("蜀香餐厅", me().getJSONObject("examShop").getString("shopName"));
        // The preparation screen finishes once the exam starts, so Back from the exam does not
        // return to it.
        assertTrue(preparation.isFinishing());
        // Three right; the multiple choice lacks an answer: 75 of 100.
        answer(exam, new int[]{0}, new int[]{0}, new int[]{0}, new int[]{1});
        Activity result = opened(exam, com.melrobex.kk.ui.examination.ExaminationResultActivity.class).get();
        // Four questions, three right and one wrong, matching the four picks above. Only the
        // fourth pick misses an option.
        waitFor(() -> "共4道题，答对3题，答错1题".equals(((TextView) result.findViewById(R.id.id_aer_ti_num_txt)).getText().toString()));
        com.melrobex.kk.views.DialProgress dial = result.findViewById(R.id.dial_progress_bar);
        // DialProgress's value field is private, so it is read by reflection. Comparing against
        // 0.75 of getMaxValue() keeps the check independent of the dial's scale: a max of 100
        // gives 75, within 0.01.
        java.lang.reflect.Field value = dial.getClass().getDeclaredField("value");
        value.setAccessible(true);
        assertEquals(0.75f * dial.getMaxValue(), value.getFloat(dial), 0.01f);
        // No earlier attempt was seeded, so the label reports the first sitting.
        assertEquals("本次为第一次考试", ((TextView) result.findViewById(R.id.id_aer_lab_txt)).getText().toString());

        tap(result.findViewById(R.id.id_aer_ct_layout));
        Activity wrong = opened(result, com.melrobex.kk.ui.examination.WrongQuestionSetActivity.class).get();
        // Only the multiple-choice question was answered wrongly, so the wrong-question set holds
        // one row.
        waitFor(() -> AppDriver.rows(wrong.getWindow().getDecorView(), R.id.id_kt_List).size() == 1);
        assertEquals("以下哪些是从业人员的卫生要求？", AppDriver.<com.melrobex.kk.bean.examination.ErrorQuestionBean>rows(
                wrong.getWindow().getDecorView(), R.id.id_kt_List).get(0).getQuestionName());

        // A retake while two are left: the dialog, then a new attempt, and this result screen closes.
        tap(result.findViewById(R.id.id_aer_ck_layout));
        // The retake dialog is found as Robolectric's latest dialog once it is an ExamDialog.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.melrobex.kk.views.dialog.ExamDialog);
        android.app.Dialog retake = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog's text mentions 2, the retakes the attempt record still holds.
        assertTrue(((TextView) retake.findViewById(R.id.id_edl_content)).getText().toString().contains("2"));
        // Until the retake is started, the finished attempt and both retakes stay.
        assertEquals(4, me().getJSONObject("examAttempts").getJSONObject("2001").getJSONObject("answers").size());
        // The attempt is keyed by exam id, 2001, the id the hub's first exam row carries.
        assertEquals(2, me().getJSONObject("examAttempts").getJSONObject("2001").getIntValue("renewExamCount"));
        // Confirming the dialog starts the retake.
        tap(retake.findViewById(R.id.tv_ok));
        Activity again = opened(result, com.melrobex.kk.ui.examination.ExamPreparationActivity.class).get();
        // The new preparation screen carries isRepeat true, and the result screen finishes behind
        // it.
        assertTrue(again.getIntent().getBooleanExtra("isRepeat", false));
        assertTrue(result.isFinishing());
    }

    @Test
    public void theExamFormTurnedWithItsCityPickerOpenStaysUpAndPicksACityAfter() throws Exception {
        Activity preparation = preparation();
        tap(preparation.findViewById(R.id.id_aep_start_txt));
        // The controller is kept, not just the activity, so the same screen can be recreated like
        // a rotation.
        org.robolectric.android.controller.ActivityController<Activity> form = opened(preparation, com.melrobex.kk.ui.examination.PreExaminationInformationFillingActivity.class);
        tap(form.get().findViewById(R.id.id_apeif_city_txt));
        // Idling the main looper lets the picker finish showing before the rebuild.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The screen is rebuilt (a turn) while the picker shows; the restored picker closes.
        form.recreate();
        // Idles again so everything the recreated screen posts during restore runs before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity turned = form.get();
        // No fragment tagged CityPicker survives the rebuild, so the new screen starts with no
        // picker over it.
        assertEquals(null, ((androidx.fragment.app.FragmentActivity) turned).getSupportFragmentManager().findFragmentByTag("CityPicker"));
        tap(turned.findViewById(R.id.id_apeif_city_txt));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the rebuild, tapping the city field shows the cities as a plain AlertDialog. Item
        // 1 is expected to fill in 深圳市 on the turned screen.
        android.app.AlertDialog cities = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(cities.getListView()).performItemClick(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("深圳市", ((TextView) turned.findViewById(R.id.id_apeif_city_txt)).getText().toString());
    }

    /** The screen that 我的's menu entry of that label opens. */
    private static Activity fromMine(String label, Class<? extends Activity> type) throws Exception {
        // Page 3 of the home screen is ProviderMainFragment, the 我的 page with the menu.
        View mine = AppDriver.homePage(3, com.melrobex.kk.ui.home.ProviderMainFragment.class);
        Activity home = (Activity) mine.getContext();
        AppDriver.drainStarted(home);
        java.util.List<View> rows = new java.util.ArrayList<>();
        // The menu loads asynchronously. Each poll clears and refills rows, so views found on an
        // earlier pass are not reused.
        waitFor(() -> {
            rows.clear();
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            mine.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            // Only tv_content views, the menu labels, are kept, so other text on the page that
            // matches the label is not tapped.
            for (View v : found) if (v.getId() == R.id.tv_content) rows.add(v);
            return !rows.isEmpty();
        });
        // The helper climbs from the label up to the RecyclerView's direct child, because that
        // item view is the one tapped.
        View row = rows.get(0);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        tap(row);
        return opened(home, type).get();
    }

    /**
     * Seeds an unfinished attempt on exam 2001 with one answered question and two retakes left,
     * then reopens the exam from 我的考试.
     */
    @Test
    public void myExamsReopenAnUnfinishedExamWhereItWasLeft() throws Exception {
        verified();
        JSONObject answers = new JSONObject();
        // A single saved answer, against q1, is what makes this attempt partly done.
        answers.put("q1", com.alibaba.fastjson.JSONArray.parseArray("[\"分开存放\"]"));
        JSONObject attempt = new JSONObject();
        attempt.put("answers", answers);
        attempt.put("renewExamCount", 2);
        JSONObject attempts = new JSONObject();
        attempts.put("2001", attempt);
        me().put("examAttempts", attempts);
        Activity mine = fromMine("我的考试", com.melrobex.kk.ui.examination.MyExamActivity.class);
        tap(list(mine, R.id.id_kt_List).getChildAt(0));
        Activity preparation = opened(mine, com.melrobex.kk.ui.examination.ExamPreparationActivity.class).get();
        // The tapped exam id reaches the preparation screen as the titleId extra.
        assertEquals("2001", preparation.getIntent().getStringExtra("titleId"));
        // For a started attempt, the start button offers 继续 instead of a fresh start.
        waitFor(() -> ((TextView) preparation.findViewById(R.id.id_aep_start_txt)).getText().toString().contains("继续"));
    }

    @Test
    public void aCourseIsEnrolledFromTheListThenPlaysItsClassAndChecksIn() throws Exception {
        Activity hub = hub();
        tap(hub.findViewById(R.id.tv_study_more));
        Activity courses = opened(hub, com.melrobex.kk.ui.study.StudyListActivity.class).get();
        tap(list(courses, R.id.recyclerView).getChildAt(0));
        Activity course = opened(courses, com.melrobex.kk.ui.study.StudyDetailsActivity.class).get();
        assertEquals("食品安全基础", ((TextView) course.findViewById(R.id.tv_title)).getText().toString());
        // Before enrolling, playing is refused with the 请先报名 toast.
        tap(course.findViewById(R.id.video_start));
        assertEquals("请先报名", AppDriver.latestToastText());

        // The same submit button first enrols. Its label then becomes 学习打卡, and course 101 is
        // marked applied on the user.
        tap(course.findViewById(R.id.tv_submit));
        waitFor(() -> "学习打卡".equals(((TextView) course.findViewById(R.id.tv_submit)).getText().toString()));
        assertTrue(me().getJSONObject("courses").getJSONObject("101").getBooleanValue("apply"));
        tap(course.findViewById(R.id.video_start));
        // JzvdStd's url field is read by reflection to see which class's video was loaded into the
        // player.
        cn.jzvd.JzvdStd player = course.findViewById(R.id.jz_video);
        java.lang.reflect.Field url = player.getClass().getDeclaredField("url");
        url.setAccessible(true);
        assertEquals("/media/food-storage.mp4", url.get(player));
        // The second class plays from its row, scrolled to.
        ((androidx.recyclerview.widget.RecyclerView) course.findViewById(R.id.recyclerView)).scrollToPosition(1);
        // The second class's row has to be scrolled into view before a tap by its text can find
        // it.
        AppDriver.tapRowWithText(course, "第二课 个人卫生");
        assertEquals("/media/hygiene.mp4", url.get(player));

        // 我的学习 lists the enrolled course.
        Activity mine = fromMine("我的学习", com.melrobex.kk.ui.study.StudyListActivity.class);
        // After enrolling, 我的学习 lists just this one course.
        waitFor(() -> AppDriver.rows(mine.getWindow().getDecorView(), R.id.recyclerView).size() == 1);

        // Once enrolled, the submit button opens the check-in record instead of enrolling again.
        tap(course.findViewById(R.id.tv_submit));
        Activity record = opened(course, com.melrobex.kk.ui.study.StudyRecordActivity.class).get();
        // The count starts at 0. One tap of the record's own button raises it to 1 and relabels
        // the button 已打卡.
        waitFor(() -> "0".equals(((TextView) record.findViewById(R.id.tv_count)).getText().toString()));
        tap(record.findViewById(R.id.tv_submit));
        waitFor(() -> "1".equals(((TextView) record.findViewById(R.id.tv_count)).getText().toString()));
        assertEquals("已打卡", ((TextView) record.findViewById(R.id.tv_submit)).getText().toString().trim());
    }
}
