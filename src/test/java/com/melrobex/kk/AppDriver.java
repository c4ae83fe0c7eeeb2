package com.melrobex.kk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the launcher does, against the backend stand-in: one backend for the test JVM,
 * its data reset from stubs/backend/data.json for each run.
 */
public final class AppDriver {
    private static Backend backend;

    private AppDriver() {
    }

    /** The backend, with fresh data; its address is the app's setting kk.backend. */
    public static synchronized Backend backend() throws IOException {
        if (backend == null) {
            backend = Backend.start(new JSONObject());
            System.setProperty("kk.backend", backend.url());
            System.setProperty("kk.wuba", backend.url());
        }
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8));
        backend.data().clear();
        backend.data().putAll(data);
        backend.smsCodes.clear();
        // The chat service's conversations of earlier tests.
        com.hyphenate.chat.EMClient.getInstance().logout(false);
        // The system answers HomeActivity's bind to the location service.
        com.melrobex.kk.services.LocationService location = Robolectric.buildService(com.melrobex.kk.services.LocationService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), com.melrobex.kk.services.LocationService.class), location.onBind(null));
        // As the start's environment reply does, for tests that open a screen directly.
        com.melrobex.kk.utils.GetServiceAddressUtil.setServiceAddress();
        // ButterKnife drops a click until its re-enable runnable runs on the main looper; one
        // left queued when an earlier test ended would drop every click after it.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // So is the fast-tap guard's last tap, whose clock starts again with each test.
            java.lang.reflect.Field lastClick = com.hyphenate.easeui.utils.EaseCommonUtils.class.getDeclaredField("lastClick");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
            // Screens of earlier tests, never destroyed, would still take the events.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The user has granted what the screens ask for at runtime.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.ACCESS_FINE_LOCATION);
        return backend;
    }

    /** Starts an activity as the launcher would, for the given class. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> cls) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * Runs the main looper until the condition holds, waiting for replies from the backend; the
     * looper's clock moves on about as fast as the real one.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting; latest toast: " + latestToastText());
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Every intent that the activity (or the app, for the application context) has started, oldest first. */
    public static java.util.List<Intent> drainStarted(Activity activity) {
        java.util.List<Intent> intents = new java.util.ArrayList<>();
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) intents.add(0, i);
        java.util.List<Intent> fromApp = new java.util.ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) fromApp.add(0, i);
        intents.addAll(fromApp);
        return intents;
    }

    /** Types into a text field, or into the text field inside a compound field. */
    public static void type(Activity activity, int id, String text) {
        android.view.View view = activity.findViewById(id);
        while (view instanceof android.view.ViewGroup && !(view instanceof android.widget.EditText)) {
            view = ((android.view.ViewGroup) view).getChildAt(0);
        }
        ((android.widget.EditText) view).setText(text);
    }

    /** The text of the latest toast: the app's own toasts show it in their tv_content view. */
    public static String latestToastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        android.widget.TextView text = toast.getView().findViewById(R.id.tv_content);
        return text == null ? null : text.getText().toString();
    }

    /** The component an intent that an activity sent would open, or null when none answers it. */
    public static ComponentName resolve(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /**
     * Taps once the main looper has run a second on: ButterKnife's re-enable and the fast-tap
     * guard drop taps that come sooner after an earlier one.
     */
    public static void tap(android.view.View view) {
        // A touch goes to the nearest view that takes taps; a disabled control passes it on.
        android.view.View target = shown(view);
        while (target != null && !(target.isClickable() && target.isEnabled())) {
            target = target.getParent() instanceof android.view.View ? (android.view.View) target.getParent() : null;
        }
        if (target != null) target.performClick();
    }

    /** Presses and holds, as {@link #tap} taps. */
    public static void longPress(android.view.View view) {
        shown(view).performLongClick();
    }

    /** The view, once it is shown with a size on the laid-out screen, as a user can tap it; fails otherwise. */
    public static android.view.View shown(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError("not shown with a size: " + (view == null ? null : view.getClass().getSimpleName()
                    + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "")
                    + " shown=" + view.isShown() + " " + view.getWidth() + "x" + view.getHeight()));
        }
        return view;
    }

    /** The web page host's bridge on the page of that route, as the page calls it. */
    public static Object webBridge(String route) throws ClassNotFoundException {
        Activity web = follow(new Intent(RuntimeEnvironment.getApplication(), com.melrobex.kk.ui.others.WebViewActivity.class)
                .putExtra("webview_url", route)).get();
        return shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getJavascriptInterface("android");
    }

    /** Waits for the activity to start one of the given class, and opens it; other starts are dropped. */
    public static ActivityController<Activity> opened(Activity from, Class<? extends Activity> type) throws ClassNotFoundException {
        java.util.List<Intent> started = new java.util.ArrayList<>();
        java.util.function.Predicate<Intent> opens = i -> resolve(i) != null && type.getName().equals(resolve(i).getClassName());
        waitFor(() -> {
            started.addAll(drainStarted(from));
            return started.stream().anyMatch(opens);
        });
        return follow(started.stream().filter(opens).findFirst().get());
    }

    /** Opens the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> follow(Intent intent) throws ClassNotFoundException {
        ComponentName component = resolve(intent);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        return (ActivityController<Activity>) Robolectric.buildActivity(cls, new Intent(intent).setComponent(component)).setup();
    }

    /** Home as the start opens it for user 10001, signed in with its token, past the first-run guide. */
    public static com.melrobex.kk.ui.home.HomeActivity signedInHome() throws ClassNotFoundException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.melrobex.kk.utils.PreferenceUtils.savePrefsIntValue("first_load", 1, app);
        com.melrobex.kk.utils.PreferenceUtils.saveToken("token-10001");
        ActivityController<com.melrobex.kk.ui.start.SplashActivity> start = launch(com.melrobex.kk.ui.start.SplashActivity.class);
        Activity splash = start.get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent intent = drainStarted(splash).get(0);
        if (!com.melrobex.kk.ui.home.HomeActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the start opened " + intent.getComponent());
        }
        closeFinished(start);
        return (com.melrobex.kk.ui.home.HomeActivity) follow(intent).get();
    }

    /** Destroys the start screen once it has finished, as the system does, and with it its pending routing. */
    public static void closeFinished(ActivityController<?> start) {
        if (start.get().isFinishing()) start.pause().stop().destroy();
    }

    /** Taps the list row on the screen that shows the text, once it shows. */
    public static void tapRowWithText(Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        waitFor(() -> {
            found.clear();
            activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(v -> !text.equals(((android.widget.TextView) v).getText().toString()));
            return !found.isEmpty();
        });
        android.view.View row = found.get(0);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        tap(row);
    }

    /** The rows of the list with that id under the view; none while it has no adapter. */
    @SuppressWarnings("unchecked")
    public static <T> java.util.List<T> rows(android.view.View page, int list) {
        androidx.recyclerview.widget.RecyclerView view = page.findViewById(list);
        return view == null || view.getAdapter() == null ? java.util.Collections.emptyList()
                : ((com.chad.library.adapter.base.BaseQuickAdapter<T, ?>) view.getAdapter()).getData();
    }

    /** The page of home's tab at the index (3: 我的, 5: 服务) for the signed-in user, once tapped. */
    public static android.view.View homePage(int tab, Class<? extends androidx.fragment.app.Fragment> type) throws ClassNotFoundException {
        com.melrobex.kk.ui.home.HomeActivity home = signedInHome();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(((android.view.ViewGroup) home.findViewById(R.id.tabview)).getChildAt(tab));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /**
     * The screen that the page at the index of the banner with that id opens, once the banner
     * holds that many pages.
     */
    public static Activity openBannerPage(android.view.View page, int banner, int count, int index) throws ClassNotFoundException {
        Activity host = (Activity) page.getContext();
        waitFor(() -> page.findViewById(banner) != null);
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) ((android.view.ViewGroup) page.findViewById(banner)).getChildAt(0);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == count);
        pages.setCurrentItem(index, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        drainStarted(host);
        // The page shown is the one at the pager's scroll position.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) tap(pages.getChildAt(i));
        }
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return follow(drainStarted(host).get(0)).get();
    }
}
