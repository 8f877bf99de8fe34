/*
 * Robolectric end-to-end tests of the account screens, run against the server object inherited
 * from AppTestBase. Each test opens real activities, taps their views, waits for replies and
 * checks both the screens and the users stored on the server. Every activity is opened through
 * open so that closeAll can tear it down. started pulls the next launched Intent, so follow can
 * open the screen the app just started. fresh resets the static flags and the agreement preference
 * that tests change, because activities read them when they start.
 */
package com.zenroro.families;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import androidx.databinding.DataBindingUtil;

import butterknife.internal.DebouncingOnClickListener;

import com.calrara.mylibrary.utils.SPInstance;
import com.calrara.mylibrary.views.CustomCountDownTimer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenroro.families.activitys.AddPrisonFamilyActivity;
import com.zenroro.families.activitys.FaceCheckActivity;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.activitys.MyPrisonFamilyActivity;
import com.zenroro.families.activitys.PrisonFamilyDetailActivity;
import com.zenroro.families.activitys.RealNameAuthenticationActivity;
import com.zenroro.families.activitys.RegisterActivity;
import com.zenroro.families.activitys.RegisterAgreementActivity;
import com.zenroro.families.activitys.RegisterStautsActivity;
import com.zenroro.families.activitys.RelativeFamilyDetailActivity;
import com.zenroro.families.activitys.ResetPwdActivity;
import com.zenroro.families.activitys.SplashActivity;
import com.zenroro.families.activitys.WebviewActivity;
import com.zenroro.families.bean.LoginInfo;
import com.zenroro.families.databinding.ActivityMain1Binding;
import com.zenroro.families.bean.RememberPwdBean;
import com.zenroro.families.utils.SharedPreferencesMannger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import feng.Main1Activity;
import feng.dialog.AgumentDialog;
import feng.dialog.AuthDialog;
import feng.enity.JsonAuth;
import feng.goods.IntegralActivity;
import feng.goods.OrderListActivity;
import feng.goods.QingqinActivity;
import feng.goods.RollActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The Mine tab, login, register, real-name authentication, the start-up duties; then the rules they rest on. */
public class AccountTest extends AppTestBase {
    /**
     * Suffix for newMobile, so that numbers made in the same millisecond still differ. Being
     * static, it keeps counting across the tests of one run.
     */
    private static int serial;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in the order their activities were opened, for closeAll.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * When the picture selector was last opened; pickCard waits against it.
     */
    private long galleryOpened;

    @Before
    public void fresh() throws Exception {
        // ButterKnife's listener ignores taps while its static enabled flag is false, and only a
        // posted runnable sets it back. Forcing the flag true means a tap left pending by an
        // earlier test cannot swallow the first tap here.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // The agreement counts as accepted, so its dialog does not cover the screens. The start-up
        // test clears this itself.
        SharedPreferencesMannger.putBoolean(app, "isArgment", true);
        // Static flags kept in Main1Activity and the countdown timer survive between tests, so
        // each test starts from the same values.
        Main1Activity.isShow = false;
        Main1Activity.isCertification = false;
        CustomCountDownTimer.FLAG_FIRST_IN = true;
    }

    @After
    public void closeAll() {
        // Pending posts run first, so no queued callback reaches an activity after it is
        // destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        // Screens opened later close before the ones that opened them.
        Collections.reverse(opened);
        for (ActivityController<?> c : opened) {
            try {
                // An activity that has already finished may throw here; that is ignored.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }

    @Test
    public void mineTabShowsTheUserOpensItsEntriesLogsOutAndDeletesTheAccount() throws Exception {
        // With no stored login, the Mine tab shows the login prompt, and its button opens the
        // login screen.
        Main1Activity main = mine(startMain(0));
        waitFor(() -> shown(main, R.id.ll_login));
        click(main.findViewById(R.id.btn_login));
        started(LoginActivity.class);

        // A stored login plus a remembered password, so the later logout can be shown to clear
        // both.
        storeLogin("13800000001", "123456");
        SPInstance.getInstance(app).saveObject("rememberPwd", remembered("13800000001", "123456"));
        Main1Activity user = mine(startMain(5));
        // Balance and points are read from the server rather than fixed, since they can change
        // between tests.
        JsonObject u1 = user("13800000001");  // other areas' tests may have spent from the seeded balance and points
        // The user data arrives asynchronously, so this waits for the balance to appear.
        waitFor(() -> String.valueOf(u1.get("balance").getAsDouble()).equals(text(user, R.id.tv_money)));
        assertEquals("张明", text(user, R.id.tv_name));
        // The number is masked to its first three and last four digits.
        assertEquals("138****0001", text(user, R.id.tv_phone));
        assertEquals(String.valueOf(u1.get("integration").getAsInt()), text(user, R.id.tv_ingter));
        assertEquals("普通会员", text(user, R.id.tv_vip));
        assertEquals("6.0", text(user, R.id.tv_version));
        // Entries and screens are paired by index: each tap must start the screen at the same
        // index.
        int[] entries = {R.id.m1, R.id.m2, R.id.m3, R.id.m4, R.id.m8, R.id.m10, R.id.m11};
        Class<?>[] screens = {OrderListActivity.class, RollActivity.class, IntegralActivity.class,
                MyPrisonFamilyActivity.class, QingqinActivity.class, WebviewActivity.class, RegisterAgreementActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(user.findViewById(entries[i]));
            started(screens[i]);
        }
        click(user.findViewById(R.id.m7));
        // The confirm button of the logout dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPost));
        assertNull(stored());
        assertNull(SPInstance.getInstance(app).readObject("rememberPwd"));
        started(LoginActivity.class);
        assertTrue(user.isFinishing());
        // Once logged out, a new main screen offers three tabs.
        assertEquals(3, tabs(startMain(0)).getTabCount());

        // A fresh user, so deleting the account leaves the seeded user alone.
        String mobile = registerOnServer();
        storeLogin(mobile, "123456");
        Main1Activity doomed = mine(startMain(3));
        waitFor(() -> shown(doomed, R.id.ll_login1));
        click(doomed.findViewById(R.id.m9));
        Dialog logoff = ShadowDialog.getLatestDialog();
        // The cancellation dialog shows the number masked: the first three digits, four stars,
        // then everything from index 7.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), ((TextView) logoff.findViewById(R.id.etMobile)).getText().toString());
        click(logoff.findViewById(R.id.tvSendCode));
        // The code is only known once the server has recorded it for this number.
        waitFor(() -> server.lastSmsCode(mobile) != null);
        type(logoff.findViewById(R.id.etCode), server.lastSmsCode(mobile));
        click(logoff.findViewById(R.id.tvPost));
        waitFor(doomed::isFinishing);
        // The user is gone from the server and the local login is cleared.
        assertNull(user(mobile));
        assertNull(stored());
        started(LoginActivity.class);
    }

    @Test
    public void loginByPasswordOrSmsCodeRemembersThePasswordAndResetsIt() throws Exception {
        String mobile = registerOnServer();
        user(mobile).addProperty("state", "10");  // approved by the prison: the letters and visits tabs
        Main1Activity main = mine(startMain(0));
        waitFor(() -> shown(main, R.id.ll_login));
        click(main.findViewById(R.id.btn_login));
        LoginActivity login = follow(LoginActivity.class);
        type(login.findViewById(R.id.etMobile), mobile);
        type(login.findViewById(R.id.etPwd), "123456");
        ((CheckBox) login.findViewById(R.id.checkboxPwd)).setChecked(true);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Both boxes are ticked: remember password and the agreement.
        click(login.findViewById(R.id.btLogin));
        waitFor(login::isFinishing);
        assertEquals(mobile, stored().getObject().getMobile());
        assertEquals("123456", ((RememberPwdBean) SPInstance.getInstance(app).readObject("rememberPwd")).getPwd());
        Main1Activity home = follow(Main1Activity.class);
        // The approved state lifts the tab count from the logged-out three to five.
        waitFor(() -> tabs(home).getTabCount() == 5);

        // Only the login is cleared; the remembered password stays, so a new login screen must
        // refill the number and the tick.
        SPInstance.getInstance(app).saveObject("userLoginInfo", null);
        LoginActivity again = open(LoginActivity.class, null);
        assertEquals(mobile, text(again, R.id.etMobile));
        assertTrue(((CheckBox) again.findViewById(R.id.checkboxPwd)).isChecked());
        click(again.findViewById(R.id.tvForgetPwd));
        ResetPwdActivity reset = follow(ResetPwdActivity.class);
        type(reset.findViewById(R.id.etMobile), mobile);
        click(reset.findViewById(R.id.tvSendCode));
        waitFor(() -> server.lastSmsCode(mobile) != null);
        type(reset.findViewById(R.id.etCode), server.lastSmsCode(mobile));
        type(reset.findViewById(R.id.etPwd), "654321");
        type(reset.findViewById(R.id.etRePwd), "654321");
        click(reset.findViewById(R.id.btReset));
        waitFor(reset::isFinishing);
        // The server keeps the new password in _password.
        assertEquals("654321", user(mobile).get("_password").getAsString());

        // In SMS mode the code is typed into the same etPwd field that holds the password.
        click(again.findViewById(R.id.ll_msg_login));
        click(again.findViewById(R.id.tv_getCode));
        waitFor(() -> server.lastSmsCode(mobile) != null);
        type(again.findViewById(R.id.etPwd), server.lastSmsCode(mobile));
        ((CheckBox) again.findViewById(R.id.checkbox)).setChecked(true);
        click(again.findViewById(R.id.btLogin));
        waitFor(again::isFinishing);
        assertEquals(mobile, stored().getObject().getMobile());
        started(Main1Activity.class);
    }

    @Test
    public void registerWithAnSmsCodeThenTheStatusScreen() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login.findViewById(R.id.tvRegister));
        RegisterActivity register = follow(RegisterActivity.class);
        // The register screen opens with a notice dialog that must be closed with btYes.
        Dialog notice = awaitDialog();
        assertEquals("注册账号仅限本人使用，不得转借他人", ((TextView) notice.findViewById(R.id.tvMsg)).getText().toString());
        click(notice.findViewById(R.id.btYes));

        String mobile = newMobile();
        fillRegistration(register, mobile, "abc123", "abc123");
        click(register.findViewById(R.id.btRegister));
        // The registration reply comes over the network, so this waits until a screen is started.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent status = started(RegisterStautsActivity.class);
        RegisterStautsActivity done = open(RegisterStautsActivity.class, status);
        assertEquals("注册成功", text(done, R.id.tv_stauts1));
        click(done.findViewById(R.id.bt_comit));
        // The status screen's button finishes it with result code 1000.
        assertEquals(1000, shadowOf(done).getResultCode());
        // Robolectric does not pass results between activities, so the register screen is handed
        // the 1000 by hand and must finish on it.
        shadowOf(register).receiveResult(status, 1000, null);
        assertTrue(register.isFinishing());
        assertEquals("abc123", user(mobile).get("_password").getAsString());

        click(register.findViewById(R.id.tvSafeAgreement));
        RegisterAgreementActivity agreement = follow(RegisterAgreementActivity.class);
        // The agreement text is loaded asynchronously.
        waitFor(() -> text(agreement, R.id.tvContent).startsWith("欢迎使用本应用"));
    }

    @Test
    public void realNameAuthenticationCertifiesTheUserAndUnlocksAddingRelatives() throws Exception {
        String mobile = registerOnServer();
        storeLogin(mobile, "123456");
        Main1Activity main = mine(startMain(3));
        waitFor(() -> shown(main, R.id.ll_login1));
        click(main.findViewById(R.id.m4));
        MyPrisonFamilyActivity family = follow(MyPrisonFamilyActivity.class);
        click(family.findViewById(R.id.btn_add));
        // An uncertified user gets AuthDialog instead of the add screen. It is looked up by its
        // canonical class name, which serves as its fragment tag.
        waitFor(() -> family.getSupportFragmentManager().findFragmentByTag(AuthDialog.class.getCanonicalName()) != null);
        AuthDialog auth = (AuthDialog) family.getSupportFragmentManager().findFragmentByTag(AuthDialog.class.getCanonicalName());
        click(auth.getView().findViewById(R.id.btn_sure));
        Intent realNameIntent = started(RealNameAuthenticationActivity.class);
        RealNameAuthenticationActivity realName = open(RealNameAuthenticationActivity.class, realNameIntent);

        type(realName.findViewById(R.id.etRealName), "赵六");
        type(realName.findViewById(R.id.etCardNum), "110101199202021234");
        // Both sides of the ID card must be uploaded before commit.
        pickCard(realName, R.id.flGetCardFront);
        pickCard(realName, R.id.flGetCardBack);
        click(realName.findViewById(R.id.btCommit));
        // Commit passes the form on to the face check, which finishes by itself with result 1005.
        Intent faceIntent = started(FaceCheckActivity.class);
        FaceCheckActivity face = open(FaceCheckActivity.class, faceIntent);
        waitFor(face::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1005, shadowOf(face).getResultCode());
        // The result is delivered by hand, and the real-name screen closes on 1005.
        shadowOf(realName).receiveResult(faceIntent, 1005, null);
        assertTrue(realName.isFinishing());

        JsonObject certified = user(mobile);
        assertEquals(1, certified.get("isCertification").getAsInt());
        assertEquals("赵六", certified.get("name").getAsString());
        assertEquals("110101199202021234", certified.get("idCard").getAsString());
        // Both uploaded photos can be fetched from the server by their stored ids.
        assertEquals(200, fetch("api/v3/file/view?id=" + certified.get("photo").getAsString()));
        assertEquals(200, fetch("api/v3/file/view?id=" + certified.get("idPhotoB").getAsString()));

        // The add screen hears back from the real-name screen. It then learns of the
        // certification, drops AuthDialog and sets the static isCertification.
        shadowOf(family).receiveResult(realNameIntent, Activity.RESULT_CANCELED, null);
        waitFor(() -> !auth.isAdded());
        assertTrue(Main1Activity.isCertification);
        click(family.findViewById(R.id.btn_add));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Certified, the add button now opens the add-relative screen.
        started(AddPrisonFamilyActivity.class);
    }

    @Test
    public void startUpAsksForTheAgreementAndOffersANewerVersion() throws Exception {
        // Not yet accepted, so the main screen must ask for the agreement.
        SharedPreferencesMannger.putBoolean(app, "isArgment", false);
        open(SplashActivity.class, null);
        // Runs time on so the splash screen hands over to the main screen.
        settle(2500);
        Main1Activity main = follow(Main1Activity.class);
        AgumentDialog agreement = (AgumentDialog) main.getSupportFragmentManager().findFragmentByTag(AgumentDialog.class.getCanonicalName());
        waitFor(() -> text(agreement.getView(), R.id.tv_content).startsWith("欢迎使用本应用"));
        click(agreement.getView().findViewById(R.id.bt_commit));
        // Commit without the tick is refused with a toast.
        assertEquals("请先阅读并同意", ShadowToast.getTextOfLatestToast());
        // Tapping the row ticks the agreement box.
        click(agreement.getView().findViewById(R.id.ll_cb));
        click(agreement.getView().findViewById(R.id.bt_commit));
        assertTrue(SharedPreferencesMannger.getBoolean(app, "isArgment", false));
        assertFalse(agreement.isAdded());
        settle(500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());  // the server has this version: nothing is offered

        SharedPreferencesMannger.putBoolean(app, "isArgment", false);
        Main1Activity refused = startMain(0);
        AgumentDialog again = (AgumentDialog) refused.getSupportFragmentManager().findFragmentByTag(AgumentDialog.class.getCanonicalName());
        click(again.getView().findViewById(R.id.bt_rejective));
        // Refusing the agreement closes the app's main screen.
        assertTrue(refused.isFinishing());

        SharedPreferencesMannger.putBoolean(app, "isArgment", true);
        // Raising the server's version above the installed 6.0 shown on the Mine tab makes the app
        // offer an update.
        JsonObject version = server.store().obj("version");
        version.addProperty("versionCode", 7);
        version.addProperty("versionName", "7.0");
        // The server store is shared by later tests, so finally restores the version.
        try {
            Main1Activity updating = startMain(0);
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null);
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("家属服务已有最新版本7.0，请您更新后再使用。", shadowOf(offer).getMessage().toString());
            click(offer.getButton(DialogInterface.BUTTON_POSITIVE));
            // Downloading asks for storage permission, and write access is the second name
            // requested.
            String[] asked = shadowOf(updating).getLastRequestedPermission().requestedPermissions;
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[1]);
            shadowOf(app).grantPermissions(asked);
            // An all-zero result array means every permission was granted, since
            // PERMISSION_GRANTED is 0.
            updating.onRequestPermissionsResult(999, asked, new int[asked.length]);
            // The package is saved under this name in the public Downloads folder.
            File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "love_family.apk");
            // Waits for the toast that ends the download step, then reads what was saved.
            waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("stand-in package of version 6.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        } finally {
            version.addProperty("versionCode", 6);
            version.addProperty("versionName", "6.0");
        }
    }

    // ---- the rules, branches and error paths the jobs rest on ----

    @Test
    public void loginShowsTheServersMessageAndNeedsTheAgreement() {
        String mobile = registerOnServer();
        LoginActivity login = open(LoginActivity.class, null);
        type(login.findViewById(R.id.etMobile), mobile);
        type(login.findViewById(R.id.etPwd), "wrong");
        // The agreement box is checked locally before the server is asked anything.
        click(login.findViewById(R.id.btLogin));
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login.findViewById(R.id.btLogin));
        // The server's error message is shown as it comes.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        click(login.findViewById(R.id.ll_msg_login));
        type(login.findViewById(R.id.etPwd), "000000");
        click(login.findViewById(R.id.btLogin));
        // In SMS mode a wrong code is refused by the server.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login.findViewById(R.id.etMobile), newMobile());
        click(login.findViewById(R.id.tv_getCode));
        // Asking for a code for an unregistered number is refused.
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // No login was stored at any step.
        assertNull(stored());
    }

    @Test
    public void registrationRefusedByTheServerStaysOnTheForm() {
        RegisterActivity register = open(RegisterActivity.class, null);
        click(awaitDialog().findViewById(R.id.btYes));
        String mobile = newMobile();
        fillRegistration(register, mobile, "abc123", "abc124");
        click(register.findViewById(R.id.btRegister));
        // Differing passwords are caught before any request is sent.
        assertEquals("两次输入密码不一样", ShadowToast.getTextOfLatestToast());

        type(register.findViewById(R.id.etRePwd), "abc123");
        type(register.findViewById(R.id.etCode), "000000");
        click(register.findViewById(R.id.btRegister));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A number the server already holds.
        type(register.findViewById(R.id.etMobile), "13800000002");
        click(register.findViewById(R.id.btRegister));
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started and no user was created for the new number.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(user(mobile));
        assertFalse(register.isFinishing());

        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(false);
        click(register.findViewById(R.id.btRegister));
        // With the agreement box unticked, registration is refused locally.
        assertEquals("请阅读并同意《用户隐私保护》协议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCountdownResumesOnTheNextVisit() {
        String mobile = registerOnServer();
        LoginActivity first = open(LoginActivity.class, null);
        // a fresh countdown may already have ticked once on a slow machine
        assertTrue(sendCode(first, R.id.tv_getCode, mobile, 0).matches("(60|59)s后可重新发送"));
        // Backdating the last send by 19.5 s leaves 40.5 s of 60, shown as 40s.
        assertEquals("40s后可重新发送", sendCode(open(LoginActivity.class, null), R.id.tv_getCode, mobile, 19_500));
        // The timer is shared with the register screen, even for another number: 49.5 s ago leaves
        // 10.5 s, shown as 10s.
        assertEquals("10s后可重新发送", sendCode(open(RegisterActivity.class, null), R.id.tvSendCode, newMobile(), 49_500));
        // 61 s ago is past the 60-second window, so a new full countdown starts.
        assertTrue(sendCode(open(RegisterActivity.class, null), R.id.tvSendCode, newMobile(), 61_000).matches("(60|59)s后可重新发送"));
    }

    /** Sends a code on a fresh visit of the screen, the last send being this long ago; gives the button's text. */
    private static String sendCode(Activity screen, int button, String mobile, long sentAgo) {
        type(screen.findViewById(R.id.etMobile), mobile);
        // With 0, the send time from the earlier call is left as it stands.
        if (sentAgo > 0) {
            CustomCountDownTimer.curMillis = System.currentTimeMillis() - sentAgo;
        }
        click(screen.findViewById(button));
        // Read straight after the tap, once the main looper has run.
        return text(screen, button);
    }

    @Test
    public void status620SendsTheUserToLogin() throws Exception {
        // Seeded relatives, opened by their detail key and id.
        deleteWithAnExpiredLogin(PrisonFamilyDetailActivity.class, "prisonId", "r1", "王强");
        deleteWithAnExpiredLogin(RelativeFamilyDetailActivity.class, "relativeId", "r3", "刘芳");

        Main1Activity main = mine(startMain(0));
        waitFor(() -> shown(main, R.id.ll_login));
        // The expired login was cleared, so the Mine tab shows the login prompt again.
        assertFalse(shown(main, R.id.ll_login1));
    }

    @Test
    public void faceCheckWaitsForTheCameraAndNeedsALogin() throws Exception {
        RealNameAuthenticationActivity realName = open(RealNameAuthenticationActivity.class, null);
        // The name is checked first, then the card photos, and neither failure starts a screen.
        click(realName.findViewById(R.id.btCommit));
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(realName.findViewById(R.id.etRealName), "赵六");
        type(realName.findViewById(R.id.etCardNum), "110101199202021234");
        click(realName.findViewById(R.id.btCommit));
        assertEquals("请先上传身份证正反面图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        JsonAuth jsonAuth = new JsonAuth();
        jsonAuth.setTitle("赵六");
        jsonAuth.setIdCard("110101199202021234");
        // The face check is opened directly with the form data under this extra key, while no
        // login is stored.
        Intent intent = new Intent(app, FaceCheckActivity.class).putExtra("startRealNameAuthenticationActivity", jsonAuth);
        FaceCheckActivity anonymous = open(FaceCheckActivity.class, intent);
        String[] camera = shadowOf(anonymous).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(camera);
        // Camera permission is granted by hand and the result delivered with all zeros, meaning
        // granted.
        anonymous.onRequestPermissionsResult(999, camera, new int[camera.length]);
        waitFor(() -> "用户未登录".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the button offers a retry.
        assertEquals("检测为活体", text(anonymous, R.id.tvReCheck));
        assertFalse(anonymous.isFinishing());

        String mobile = registerOnServer();
        storeLogin(mobile, "123456");
        // With a login stored, the retry gets through and certifies the user.
        click(anonymous.findViewById(R.id.tvReCheck));
        waitFor(anonymous::isFinishing);
        assertEquals(1, user(mobile).get("isCertification").getAsInt());
    }

    // ---- helpers ----

    /** Opens a relative's details as its list does, lets the login expire, deletes: the login prompt comes, nothing changes. */
    private void deleteWithAnExpiredLogin(Class<? extends Activity> type, String key, String id, String name) throws Exception {
        // storeLogin returns the saved LoginInfo, so its token can be altered below.
        LoginInfo info = storeLogin("13800000001", "123456");
        Activity screen = open(type, new Intent(app, type).putExtra(key, id));
        waitFor(() -> name.equals(text(screen, R.id.tvName)));
        // The relative's check state is recorded to show that the delete changed nothing.
        String state = server.store().byId("relatives", id).get("checkState").getAsString();
        info.getObject().setToken("expired");
        // Saved back, so the next request carries the bad token and the server answers with status
        // 620.
        SPInstance.getInstance(app).saveObject("userLoginInfo", info);
        click(screen.findViewById(R.id.btDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPost));
        // The 620 reply shows an alert titled with the login-expired prompt.
        waitFor(() -> "登录过期提示".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        assertFalse(screen.isFinishing());
        assertEquals(state, server.store().byId("relatives", id).get("checkState").getAsString());
        // Its positive button leads to the login screen.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        started(LoginActivity.class);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, so its views exist. The
        // controller is kept for teardown.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The last activity started (permission requests aside), which must be of this type (any type when null). */
    private Intent started(Class<?> type) {
        // Permission requests appear as intents without a component, so they are skipped.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("nothing started", next);
        // With a null type, whatever started is accepted.
        if (type != null) {
            assertEquals(type.getName(), next.getComponent().getClassName());
        }
        return next;
    }

    /**
     * Opens the screen just started, with the intent it was started with.
     */
    private <T extends Activity> T follow(Class<T> type) {
        return open(type, started(type));
    }

    /** Main1Activity as the start opens it; with a user (tabs > 0), waits for the tabs his state gives. */
    private Main1Activity startMain(int tabs) {
        // the tab count from an earlier user, so that the change shows when this user's state arrives
        Main1Activity.isShow = tabs == 3;
        Main1Activity main = open(Main1Activity.class, null);
        if (tabs > 0) {
            // Waits until the tab count for this user's state has been applied.
            waitFor(() -> tabs(main).getTabCount() == tabs);
        }
        return main;
    }

    /** Selects the last tab, 我的. */
    private static Main1Activity mine(Main1Activity main) {
        TabLayout tabs = tabs(main);
        // The last tab is always 我的, whatever the tab count.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        return main;
    }

    private static TabLayout tabs(Main1Activity main) {
        ViewGroup content = main.findViewById(android.R.id.content);
        // The binding is looked up from the root view of the content frame.
        return ((ActivityMain1Binding) DataBindingUtil.getBinding(content.getChildAt(0))).tabLayout;
    }

    /** A tap; ButterKnife lets the next one through once the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an ID-card photo: the camera is granted when asked, the gallery returns a file, it is uploaded. */
    private void pickCard(RealNameAuthenticationActivity realName, int frame) throws Exception {
        // The camera is asked for only until it has been granted once.
        boolean ask = app.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        Thread.sleep(Math.max(0, galleryOpened + 850 - System.currentTimeMillis()));  // the gallery ignores a second open within 800 ms
        click(realName.findViewById(frame));
        if (ask) {
            // Drops the permission request's intent.
            shadowOf(app).getNextStartedActivity();  // the permission request
            String[] asked = shadowOf(realName).getLastRequestedPermission().requestedPermissions;
            shadowOf(app).grantPermissions(asked);
            // Request code 1000 with all-zero results, meaning granted.
            realName.onRequestPermissionsResult(1000, asked, new int[asked.length]);
        }
        // The tap must open the gallery of the picture library.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", started(null).getComponent().getClassName());
        galleryOpened = System.currentTimeMillis();
        File picture = File.createTempFile("card", ".png");
        // A few bytes in a temp file, enough for the upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        // Hands the file to the selector's static listener, as though it had been picked.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        Dialog uploading = ShadowDialog.getLatestDialog();
        // The upload shows a dialog until it finishes.
        waitFor(() -> !uploading.isShowing());
    }

    private void fillRegistration(RegisterActivity register, String mobile, String pwd, String rePwd) {
        type(register.findViewById(R.id.etMobile), mobile);
        click(register.findViewById(R.id.tvSendCode));
        // The code must exist on the server before it can be typed.
        waitFor(() -> server.lastSmsCode(mobile) != null);
        type(register.findViewById(R.id.etPwd), pwd);
        type(register.findViewById(R.id.etRePwd), rePwd);
        type(register.findViewById(R.id.etCode), server.lastSmsCode(mobile));
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
    }

    private static Dialog awaitDialog() {
        // Waits for a dialog that is actually showing, not just the last one created.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private LoginInfo stored() {
        // Null when no login is stored.
        return (LoginInfo) SPInstance.getInstance(app).readObject("userLoginInfo");
    }

    private static RememberPwdBean remembered(String mobile, String pwd) {
        RememberPwdBean bean = new RememberPwdBean();
        bean.setMobile(mobile);
        bean.setPwd(pwd);
        return bean;
    }

    private static JsonObject user(String mobile) {
        // Null when no user has the number; the deletion checks rely on that.
        return server.store().first("users", u -> mobile.equals(u.get("mobile").getAsString()));
    }

    private static synchronized String newMobile() {
        // "137", the last four digits of the current millisecond count, then the serial, each
        // padded to four: millis ending 4321 and serial 5 give 13743210005. %04d pads but does not
        // cut, so serial 10000 gives a longer number.
        return String.format("137%04d%04d", (int) (System.currentTimeMillis() % 10000), ++serial);
    }

    /** A new user (password 123456) registered by SMS code straight on the server. */
    private static String registerOnServer() {
        String mobile = newMobile();
        // Asks for a registration code for the number, then registers with the code the server
        // recorded.
        post("api/v3/auth/send/regist/smsVerificationCode.json", "{\"mobile\":\"" + mobile + "\"}");
        post("api/v3/auth/validate/regist/registCustomer/smsVerificationCode.json", "{\"mobile\":\"" + mobile
                + "\",\"pwd\":\"123456\",\"surePwd\":\"123456\",\"verifyCode\":\"" + server.lastSmsCode(mobile) + "\"}");
        assertNotNull(user(mobile));
        return mobile;
    }

    private static int fetch(String path) throws java.io.IOException {
        // Only the status code matters, and the response is closed on return.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).build()).execute()) {
            return response.code();
        }
    }

    private static void post(String path, String json) {
        Request request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(json, MediaType.parse("application/json"))).build();
        try {
            // The body is not read, but the response is closed to release the connection.
            new OkHttpClient().newCall(request).execute().close();
        } catch (java.io.IOException e) {
            // A failed call fails the test without a checked exception.
            throw new AssertionError(e);
        }
    }
}
