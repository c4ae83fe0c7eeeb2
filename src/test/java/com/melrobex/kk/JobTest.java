/*
 * Drives the job tab (招聘) of the home screen under Robolectric against the backend that AppDriver
 * supplies. It checks the posting lists, the district picker, the work-year filter, search with
 * its saved history, and the consultant row. Most tests build the page with jobHome and wait for
 * three postings on the first child page before acting. They then tap views and follow the intents
 * those taps start. postings reads bean ids straight from the child fragments' lists, so checks
 * compare backend ids rather than screen text. Before a tap that opens a screen, the helpers drain
 * the earlier started intents, so the queue holds only that tap's intents.
 */
package com.melrobex.kk;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.melrobex.kk.bean.job.RecruitmentBean;
import com.melrobex.kk.ui.job.JobMainFragment;
import com.melrobex.kk.ui.job.RecruitAndWorkFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static com.melrobex.kk.AppDriver.opened;
import static com.melrobex.kk.AppDriver.tap;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recruitment: the job home's lists, district, filters, search and consultants. */
@RunWith(RobolectricTestRunner.class)
public class JobTest {
    /**
     * The tests change records in this backend's data() JSON before building the page, so the
     * page's first requests already see the change.
     */
    private backend.Backend backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend; the user id saved next is the id the avatar test looks
        // for in the users array.
        backend = AppDriver.backend();
        com.melrobex.kk.utils.PreferenceUtils.saveUserId("10001");
    }


    /** The 招聘 tab's page. */
    private static View jobHome() throws Exception {
        return AppDriver.homePage(1, JobMainFragment.class);
    }

    /** The ids of the postings on the job home's page (0 推荐, 1 最新). */
    private static List<String> postings(View home, int page) {
        // The page's context is cast to FragmentActivity to reach its support fragment manager;
        // findFirst().get() throws when no JobMainFragment is attached.
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) home.getContext();
        JobMainFragment main = (JobMainFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JobMainFragment).findFirst().get();
        // The RecruitAndWorkFragment children are kept in the child manager's order, and the page
        // argument indexes into that list.
        List<RecruitAndWorkFragment> pages = main.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecruitAndWorkFragment).map(f -> (RecruitAndWorkFragment) f).collect(Collectors.toList());
        // A page that is not added yet, or has no view yet, yields an empty list instead of
        // throwing, so a check such as size() == 3 simply fails until the page is ready.
        if (pages.size() <= page || pages.get(page).getView() == null) return java.util.Collections.emptyList();
        // Each row's RecruitmentBean is reduced to its id, so results compare against backend ids
        // such as h1.
        return AppDriver.<RecruitmentBean>rows(pages.get(page).getView(), R.id.rc_list).stream().map(RecruitmentBean::getId).collect(Collectors.toList());
    }

    @Test
    public void theJobHomeListsPostingsAndHandsPublishingToTheWebPages() throws Exception {
        View home = jobHome();
        Activity activity = (Activity) home.getContext();
        // Three postings is the unfiltered count that the district and filter tests also return
        // to.
        waitFor(() -> postings(home, 0).size() == 3);
        // A user with no earlier posting is sent to no posting page.
        assertTrue(AppDriver.drainStarted(activity).stream().noneMatch(i -> i.hasExtra("webview_url")));
        // The tv_zhaogong tap must start WebViewActivity with the hash route /#/addRecruitment as
        // its webview_url extra.
        tap(home.findViewById(R.id.tv_zhaogong));
        assertEquals("/#/addRecruitment", opened(activity, com.melrobex.kk.ui.others.WebViewActivity.class).get().getIntent().getStringExtra("webview_url"));
    }

    @Test
    public void aUserWithTheDefaultAvatarIsSentToSetAnAvatarAndNickname() throws Exception {
        // The avatar is changed only on the record whose userId is 10001, before jobHome, so the
        // first load already sees the default avatar.
        for (Object u : backend.data().getJSONArray("users")) {
            com.alibaba.fastjson.JSONObject user = (com.alibaba.fastjson.JSONObject) u;
            if ("10001".equals(user.getString("userId"))) user.put("avatar", "https://assets.example/user/default_avatar%402x.png");
        }
        View home = jobHome();
        // Building the page alone, with no tap, must open the avatar-and-nickname screen; the
        // false default in getBooleanExtra makes a missing haveToken extra fail the check.
        Activity avatar = opened((Activity) home.getContext(), com.melrobex.kk.ui.login.SetUserAvatarAndNicknameActivity.class).get();
        assertTrue(avatar.getIntent().getBooleanExtra("haveToken", false));
    }

    /** Picks the district at the position of the district list, opened from the job home. */
    private static void pickDistrict(View home, int position) throws Exception {
        Activity activity = (Activity) home.getContext();
        // Earlier intents are drained, so the intents left queued are those of the ll_city tap.
        AppDriver.drainStarted(activity);
        tap(home.findViewById(R.id.ll_city));
        Activity districts = opened(activity, com.melrobex.kk.ui.job.JobChangeChengduDistrictActivity.class).get();
        androidx.recyclerview.widget.RecyclerView list = districts.findViewById(R.id.id_ajccd_rlist);
        // getChildAt reads laid-out children, not adapter items, so all six rows must be laid out
        // before one is tapped by position.
        waitFor(() -> list.getChildCount() == 6);
        tap(list.getChildAt(position));
    }

    @Test
    public void aDistrictNarrowsTheListsAndTheWholeCityWidensThem() throws Exception {
        View home = jobHome();
        waitFor(() -> postings(home, 0).size() == 3);
        // Position 4 narrows the first page to the single posting h1 and sets the city label to
        // 武侯区.
        pickDistrict(home, 4);
        waitFor(() -> postings(home, 0).equals(java.util.Collections.singletonList("h1")));
        assertEquals("武侯区", ((TextView) home.findViewById(R.id.city)).getText().toString());
        // Position 0 brings back all three postings.
        pickDistrict(home, 0);
        waitFor(() -> postings(home, 0).size() == 3);
    }

    @Test
    public void aWorkYearFilterNarrowsTheListsAndResetClearsIt() throws Exception {
        View home = jobHome();
        Activity activity = (Activity) home.getContext();
        waitFor(() -> postings(home, 0).size() == 3);
        AppDriver.drainStarted(activity);
        tap(home.findViewById(R.id.ll_shaixuan));
        Activity filters = opened(activity, com.melrobex.kk.ui.job.JobsScreeningConditionsActivity.class).get();
        // The option is picked by its visible text 1-3年 and applied with the ok button, which
        // leaves only h1.
        AppDriver.tapRowWithText(filters, "1-3年");
        tap(filters.findViewById(R.id.id_ajsc_ok_btn));
        waitFor(() -> postings(home, 0).equals(java.util.Collections.singletonList("h1")));

        tap(home.findViewById(R.id.ll_shaixuan));
        Activity again = opened(activity, com.melrobex.kk.ui.job.JobsScreeningConditionsActivity.class).get();
        // Reset alone, with no ok tap, must bring the list back to three postings.
        tap(again.findViewById(R.id.id_ajsc_reset_btn));
        waitFor(() -> postings(home, 0).size() == 3);
    }

    /**
     * Opens the search screen from the home page's search box; the drain first leaves only that
     * tap's intents queued.
     */
    private static Activity search(View home) throws Exception {
        Activity activity = (Activity) home.getContext();
        AppDriver.drainStarted(activity);
        tap(home.findViewById(R.id.et_search));
        return opened(activity, com.melrobex.kk.ui.job.SearchRecruitAndWorkActivity.class).get();
    }

    @Test
    public void aSearchFindsPostingsAndIsKeptAsAChipUntilCleared() throws Exception {
        View home = jobHome();
        Activity search = search(home);
        android.widget.EditText box = search.findViewById(R.id.id_asraw_et_search);
        box.setText("川菜");
        // Calling onEditorAction with IME_ACTION_SEARCH after setText takes the place of pressing
        // the keyboard's search key.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The results are shown by a RecruitAndWorkFragment hosted in the search activity itself,
        // so rows are read from that fragment's view.
        RecruitAndWorkFragment results = (RecruitAndWorkFragment) ((androidx.fragment.app.FragmentActivity) search)
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RecruitAndWorkFragment).findFirst().get();
        // getView() is null until the fragment creates its view, so the check guards it before
        // reading rc_list; 川菜 must match exactly one posting, h1.
        waitFor(() -> results.getView() != null && AppDriver.<RecruitmentBean>rows(results.getView(), R.id.rc_list).size() == 1);
        assertEquals("h1", AppDriver.<RecruitmentBean>rows(results.getView(), R.id.rc_list).get(0).getId());

        Activity again = search(home);
        // A second search screen must list 川菜 among the String rows of its history recycler.
        waitFor(() -> AppDriver.<String>rows(again.getWindow().getDecorView(), R.id.id_asraw_recycler_history).contains("川菜"));
        tap(again.findViewById(R.id.iv_delete));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The iv_delete tap only asks for confirmation; tv_yes in the latest dialog clears the
        // history, after which the recycler has no rows.
        tap(confirm.findViewById(R.id.tv_yes));
        waitFor(() -> AppDriver.rows(again.getWindow().getDecorView(), R.id.id_asraw_recycler_history).isEmpty());
    }

    @Test
    public void aBossSeesTheConsultantsDialsOneAndSavesItsQrCode() throws Exception {
        // The first user record gets identity 1, which is what makes the consultant row appear on
        // this page.
        backend.data().getJSONArray("users").getJSONObject(0).put("identity", "1");
        View home = jobHome();
        Activity activity = (Activity) home.getContext();
        // A boss's identity shows the row before the list arrives; the list hides the third face.
        waitFor(() -> home.findViewById(R.id.rl_consultant).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.img_consultant3).getVisibility() == View.GONE);
        AppDriver.drainStarted(activity);
        tap(home.findViewById(R.id.rl_consultant));
        Activity cards = opened(activity, com.melrobex.kk.ui.job.ConsultantListActivity.class).get();
        androidx.recyclerview.widget.RecyclerView list = cards.findViewById(R.id.recyclerView);
        // The adapter must hold both consultants before the layout is nudged.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The card stack is laid out on the next layout pass.
        waitFor(() -> {
            // requestLayout is called only while no child is laid out, so each poll asks for the
            // pass the card stack needs.
            if (list.getChildCount() == 0) list.requestLayout();
            return list.getChildCount() > 0;
        });
        // The last laid-out child is taken as the top card.
        View top = list.getChildAt(list.getChildCount() - 1);
        tap(top.findViewById(R.id.txt_consult));
        android.app.Dialog dial = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm label reads 拨号 followed by the number; removing that prefix leaves the
        // number the dial intent must carry.
        String number = ((TextView) dial.findViewById(R.id.txt_confirm)).getText().toString().replace("拨号 ", "");
        tap(dial.findViewById(R.id.txt_confirm));
        // The dial intent is looked for first on the application's queue, skipping other actions,
        // and only if none is found there on the cards activity's own queue.
        android.content.Intent call = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (call != null && !android.content.Intent.ACTION_DIAL.equals(call.getAction())) call = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (call == null) call = shadowOf(cards).getNextStartedActivity();
        assertEquals("tel:" + number, call.getDataString());
        assertTrue(number.startsWith("0288600000"));
        // A long press saves the card's QR image to the gallery.
        android.widget.ImageView qr = top.findViewById(R.id.img_code);
        // The long press waits until the QR image is a BitmapDrawable, so the save has an image to
        // write.
        waitFor(() -> qr.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        AppDriver.longPress(top.findViewById(R.id.rl_content));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm));
        // Confirming the save dialog must end with the toast 保存成功.
        assertEquals("保存成功", AppDriver.latestToastText());
    }
}
