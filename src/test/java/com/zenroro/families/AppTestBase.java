package com.zenroro.families;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.calrara.mylibrary.utils.SPInstance;
import com.calrara.mylibrary.views.CustomCountDownTimer;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ToastUtils;
import com.zenroro.families.activitys.RealNameAuthenticationActivity;
import com.zenroro.families.activitys.SplashActivity;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.LoginInfo;
import com.zenroro.families.manager.DialogManager;
import com.zenroro.families.utils.SharedPreferencesMannger;

import butterknife.internal.DebouncingOnClickListener;
import feng.Main1Activity;
import feng.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/**
 * Starts stubs/server once and points the app at it through the api.server setting;
 * replies arrive on OkHttp's threads, so the helpers below let the main looper run until they land.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    /** One server for all test classes: URLCONST.BASE_URL is read once from api.server. */
    @BeforeClass
    public static synchronized void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("api.server", server.url());
        }
    }

    /** PictureSelector's toasts are dropped within 1.5 s of the last on the test clock, which restarts each test. */
    @Before
    public void freshStart() throws Exception {
        // Each Robolectric sandbox (one per graphics mode) loads its own classes and so starts its own server.
        System.setProperty("api.server", server.url());
        Field last = ToastUtils.class.getDeclaredField("lastToastTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        // ButterKnife ignores clicks until its main-thread post runs; a test that ended before it ran leaves clicks off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // The app's static state lives as long as the JVM; each test starts as a fresh process would.
        SharedPreferencesMannger.mSp = null; // else the preferences of the first test that used it
        CustomCountDownTimer.FLAG_FIRST_IN = true;
        CustomCountDownTimer.curMillis = 0;
        DialogManager.count = 30;
        DialogManager.msgCode = "";
        Main1Activity.isShow = false;
        Main1Activity.isCertification = false;
        MineFragment.certification = false;
        Field register = RealNameAuthenticationActivity.class.getDeclaredField("registerInputBean");
        register.setAccessible(true);
        register.set(null, null);
    }

    /** A reply still on its way when a test ends would reach the next test's main looper: let it land in its own. */
    @After
    public void letRepliesLand() {
        long end = System.currentTimeMillis() + 5_000;
        while (BaseApplication.getOkHttpClient().dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            sleep(20);
        }
        sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, failing after 10 s. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    /** Lets the main looper and the network run for a while (delayed posts included). */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the server and stores the reply as LoginActivity does. */
    protected static LoginInfo storeLogin(String mobile, String password) throws Exception {
        String json = "{\"mobile\":\"" + mobile + "\",\"pwd\":\"" + password + "\"}";
        Request request = new Request.Builder().url(server.url() + "api/v3/auth/customer/login.json")
                .post(RequestBody.create(json, MediaType.parse("application/json"))).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        LoginInfo loginInfo = new Gson().fromJson(body, LoginInfo.class);
        SPInstance.getInstance(RuntimeEnvironment.getApplication()).saveObject("userLoginInfo", loginInfo);
        return loginInfo;
    }

    /** Starts the program as its users do: SplashActivity, and after its 2 s the activity it opens. */
    protected static Activity startProgram() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle(2200);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            settle(500);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
