/*
 * Drives the app's family and visit screens in Robolectric against the shared stub server. Each
 * test first creates a fresh user with login(), seeds relatives or appointments through the
 * server's API or straight into its in-memory store, then walks the real activities with clicks,
 * typed text and picked pictures. Screens the app starts are not run by Robolectric on their own,
 * so next() builds each one from its recorded intent, and results are handed back with
 * receiveResult. Assertions read both the visible text gathered by text() and the server's stored
 * JSON records, which are touched only while holding the store's monitor. call(), appointment()
 * and the limit check use the token and uid that login() sets, so login() must run first in every
 * test.
 */
package com.zenroro.families;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.haibin.calendarview.Calendar;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenroro.families.activitys.AddFamilySuccessActivity;
import com.zenroro.families.activitys.AddPrisonFamilyActivity;
import com.zenroro.families.activitys.AddRelativesFamilyActivity;
import com.zenroro.families.activitys.MyPrisonFamilyActivity;
import com.zenroro.families.activitys.PrisonFamilyDetailActivity;
import com.zenroro.families.activitys.RelativeFamilyDetailActivity;
import com.zenroro.families.activitys.RelativesOfVisitActivity;
import com.zenroro.families.activitys.YuYueSuccessActivity;
import com.zenroro.families.activitys.YuyueActivity;
import com.zenroro.families.base.Permissions;
import com.zenroro.families.databinding.ActivityMain1Binding;
import com.zenroro.families.utils.SharedPreferencesMannger;
import com.zenroro.families.view.XCDropDownListView;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import feng.dialog.AuthDialog;
import feng.goods.QingqinActivity;
import feng.goods.YuWuActivity;
import feng.goods.YuWuDetailsActivity;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Family and visits: relatives in prison, visitors, visit appointments, family tiles and prison affairs. */
public class FamilyTest extends AppTestBase {
    /**
     * Static counter shared by login() and idNumber(). It is added to time-based numbers so that
     * two calls within the same clock tick still yield different values.
     */
    private static int seq;
    /**
     * token is the access token of the latest login, appended to every call(); uid is that user's
     * id ("fam" plus the mobile), matched against the store's "_user" field.
     */
    private String token, uid;

    @Before
    public void agreed() throws Exception {
        // JUnit runs the superclass's freshStart first, and freshStart dropped the cached
        // preferences, so this flag is written into the preferences the test actually uses.
        SharedPreferencesMannger.putBoolean(RuntimeEnvironment.getApplication(), "isArgment", true);
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void relativeInPrisonIsAddedShownAndDeleted() throws Exception {
        login("10", 1);
        Activity main = startProgram();
        // Index 4 is the last of the five tabs that tab() waits for.
        tab(main, 4);
        click(main, R.id.m4);
        MyPrisonFamilyActivity list = next(MyPrisonFamilyActivity.class);
        waitFor(() -> text(list).contains("暂无监内亲属"));
        click(list, R.id.btn_add);
        AddPrisonFamilyActivity add = next(AddPrisonFamilyActivity.class);
        // The list activity keeps its own record of starts made for a result; peeking here leaves
        // that record in place, so the same intent can be passed to receiveResult further down.
        Intent addIntent = shadowOf(list).peekNextStartedActivityForResult().intent;
        // Until the province, prison, area and relation dropdowns are filled from the server,
        // choosing a position would act on empty lists.
        waitFor(() -> text(add).contains("京东第一示例监狱") && text(add).contains("一监区") && text(add).contains("父子"));
        // Choosing the second province makes the form reload the prison and area lists, which the
        // next wait checks.
        choose(add.findViewById(R.id.dropdown_sel_province), 1);
        waitFor(() -> text(add).contains("沪东示例监狱") && text(add).contains("三监区"));
        // The relation at position 4 is the one the server stores as code "50", as the assertion
        // below shows.
        choose(add.findViewById(R.id.dropdown_sel_relationship), 4);
        // A fresh ID number is the key used afterwards to find this exact record in the store.
        String idNo = idNumber();
        type(add, R.id.edit_family, "赵四");
        type(add, R.id.edit_age, "41");
        type(add, R.id.edit_id, idNo);
        pickPicture(add, R.id.flGetVisitIcon);
        click(add, R.id.btn_confirm);
        next(AddFamilySuccessActivity.class);
        // s() turns nested objects into their id, so "org" and "prisonArea" compare as the plain
        // ids of the second province's prison and area.
        JsonObject saved = relative(o -> idNo.equals(s(o, "prisonerIdNumber")));
        assertEquals("赵四", s(saved, "prisonerName"));
        assertEquals("o3", s(saved, "org"));
        assertEquals("a4", s(saved, "prisonArea"));
        assertEquals("50", s(saved, "prisonerRelation"));
        // The proof pictures are saved as a comma-terminated list of uploaded paths.
        assertTrue(s(saved, "prisonerImg").endsWith(","));
        // The form sets result code 10013 before it finishes; that code is passed back to the list
        // on the next line.
        assertEquals(10013, shadowOf(add).getResultCode());

        // Robolectric does not deliver results between the activities built here, so receiveResult
        // calls the list's onActivityResult by hand; that is what makes it reload and show the new
        // relative.
        shadowOf(list).receiveResult(addIntent, 10013, null);
        waitFor(() -> text(list).contains("赵四") && text(list).contains("沪东示例监狱"));
        row(list, R.id.recycleview_family, 0).performClick();
        PrisonFamilyDetailActivity detail = next(PrisonFamilyDetailActivity.class);
        waitFor(() -> text(detail).contains("赵四") && text(detail).contains("待审核") && text(detail).contains(idNo));
        assertTrue(text(detail).contains("夫妻")); // relation 50 by its name, from the list Main1Activity loads
        click(detail, R.id.btDelete);
        // The delete confirmation is the latest dialog; tvPost is its confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPost).performClick();
        waitFor(detail::isFinishing);
        // The deletion is visible on the server as checkState "40" on the same record.
        assertEquals("40", s(saved, "checkState"));
    }

    @Test
    public void provinceWithoutPrisonsKeepsNoPrisonOfTheLastProvince() throws Exception {
        login("10", 1);
        JsonObject province = JsonParser.parseString("{\"code\":\"500000\",\"title\":\"重庆市\"}").getAsJsonObject();
        // The server answers on its own threads, so every read or write of the store locks the
        // store object.
        synchronized (server.store()) {
            server.store().list("provinces").add(province);
        }
        try {
            AddPrisonFamilyActivity add = Robolectric.buildActivity(AddPrisonFamilyActivity.class).setup().get();
            waitFor(() -> text(add).contains("京东第一示例监狱") && text(add).contains("一监区"));
            // Position 3 picks the province added above.
            choose(add.findViewById(R.id.dropdown_sel_province), 3);
            // Gives the empty prison reply for that province time to arrive and update the form.
            settle(1500);
            String idNo = idNumber();
            type(add, R.id.edit_family, "韩七");
            type(add, R.id.edit_id, idNo);
            pickPicture(add, R.id.flGetVisitIcon);
            click(add, R.id.btn_confirm);
            // Either outcome ends the wait: the form finished after saving, or it showed the
            // missing-prison toast; the check below tells the two apart.
            waitFor(() -> add.isFinishing() || "缺少参数：监狱".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            synchronized (server.store()) {
                assertEquals("saved with a prison of another province", null,
                        server.store().first("relatives", o -> idNo.equals(s(o, "prisonerIdNumber"))));
            }
            // The first province's prison name must no longer be on screen once a province without
            // prisons is chosen.
            assertFalse(text(add).contains("京东第一示例监狱"));
        } finally {
            synchronized (server.store()) {
                server.store().list("provinces").remove(province);
            }
        }
    }

    @Test
    public void visitorIsAddedShownAndDeleted() throws Exception {
        login("10", 1);
        JsonObject prisoner = prisoner("钱五");
        Activity main = startProgram();
        tab(main, 4);
        // MineFragment.certification is reset in freshStart and set once the mine tab has loaded
        // the user's certification, so the visitor entry is clicked only after that.
        waitFor(() -> feng.fragment.MineFragment.certification);
        click(main, R.id.m6);
        RelativesOfVisitActivity list = next(RelativesOfVisitActivity.class);
        waitFor(() -> text(list).contains("暂无探访亲属"));
        click(list, R.id.btCommit);
        AddRelativesFamilyActivity add = next(AddRelativesFamilyActivity.class);
        Intent addIntent = shadowOf(list).peekNextStartedActivityForResult().intent;
        // The form must show the approved prisoner seeded above and the relation list loaded from
        // the server before it can be filled.
        waitFor(() -> text(add).contains("钱五") && text(add).contains("父子"));
        String idNo = idNumber();
        type(add, R.id.etName, "孙六");
        type(add, R.id.etMobile, "13912345678");
        type(add, R.id.etCardId, idNo);
        // Two pictures are needed: the visitor's face photo and the relation proof, each uploaded
        // before the wait in pickPicture ends.
        pickPicture(add, R.id.flGetVisitIcon);
        pickPicture(add, R.id.flGetVisitRelativeIcon);
        click(add, R.id.btCommit);
        // Only the success screen's intent is checked here, so its extra is read without building
        // the activity.
        Intent success = nextIntent(AddFamilySuccessActivity.class);
        assertEquals(1014, success.getIntExtra("baseKey", 0));
        JsonObject saved = relative(o -> idNo.equals(s(o, "kinsfolkIdNumber")));
        // Visitors are saved with type "20", relatives in prison with type "10", as the helpers
        // prisoner() and visitor() also use.
        assertEquals("20", s(saved, "type"));
        assertEquals(s(prisoner, "prisonerID"), s(saved, "prisonerID"));
        // The face photo is one uploaded path, while the proof is a comma-terminated list.
        assertTrue(s(saved, "kinsfolkPhoto").endsWith(".png"));
        assertTrue(s(saved, "kinsfolkRelationImg").endsWith(".png,"));

        // Passes back whatever result code the add form set, so the list reacts as it would on a
        // device.
        shadowOf(list).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        waitFor(() -> text(list).contains("孙六"));
        assertTrue(text(list).contains("亲属关系： 父子"));
        row(list, R.id.rlvRelatives, 0).performClick();
        RelativeFamilyDetailActivity detail = next(RelativeFamilyDetailActivity.class);
        waitFor(() -> text(detail).contains("孙六") && text(detail).contains("13912345678") && text(detail).contains("钱五"));
        click(detail, R.id.btDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPost).performClick();
        waitFor(detail::isFinishing);
        assertEquals("40", s(saved, "checkState"));
    }

    @Test
    public void visitIsBookedOnATappedDateShownAndCancelled() throws Exception {
        login("10", 1);
        JsonObject prisoner = prisoner("周七");
        // An approved visitor is needed because the form's visitor chooser lists the user's
        // visitors.
        visitor(prisoner, "吴八");
        Activity main = startProgram();
        tab(main, 3);
        waitFor(() -> text(main).contains("暂无预约记录"));
        click(main, R.id.btYuYue);
        YuyueActivity yuyue = next(YuyueActivity.class);
        Intent yuyueIntent = shadowOf(main).peekNextStartedActivityForResult().intent;
        // Position 1 is the second bookable date in the spinner; this is the date the test then
        // taps on the calendar.
        String date = bookingForm(yuyue, 1);
        // Tapping a date makes the activity install a new slot adapter, so the old one is kept to
        // detect that change.
        RecyclerView.Adapter<?> slots = ((RecyclerView) yuyue.findViewById(R.id.rlvTimeSelector)).getAdapter();
        tapDate(yuyue, date);
        waitFor(() -> ((RecyclerView) yuyue.findViewById(R.id.rlvTimeSelector)).getAdapter() != slots);
        // Row 1 of the slots is the 10:00 slot, as the saved visitorsDate shows below.
        row(yuyue, R.id.rlvTimeSelector, 1).performClick();
        click(yuyue, R.id.ivAddVisit);
        // Item 0 of the chooser is the only visitor this user has, the one seeded above.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> ((RecyclerView) yuyue.findViewById(R.id.recyclerview_add)).getChildCount() == 1);
        click(yuyue, R.id.confirm_yuyue);
        YuYueSuccessActivity success = next(YuYueSuccessActivity.class);
        assertTrue(text(success).contains("预约成功"));
        JsonObject booked = appointment();
        // The saved visitorsDate is the tapped date joined with the chosen slot's start time.
        assertEquals(date + " 10:00", s(booked, "visitorsDate"));
        assertEquals("吴八,", s(booked, "visitors"));

        shadowOf(main).receiveResult(yuyueIntent, shadowOf(yuyue).getResultCode(), null);
        // The appointment row shows the prisoner's name and the date with the hour after four
        // spaces.
        waitFor(() -> text(main).contains("周七的探视预约") && text(main).contains(date + "    10"));
        row(main, R.id.recycleview, 0).findViewById(R.id.tvCancel).performClick();
        // Waits until the latest dialog is the cancel-reason dialog, the one holding tvSure.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvSure) != null);
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView reasonList = reasons.findViewById(R.id.recyclerView);
        // The reasons load from the server; at least two rows must be laid out before the second
        // one is picked, and its text is saved as cancelReason.
        waitFor(() -> reasonList.getChildCount() > 1);
        reasonList.getChildAt(1).performClick();
        reasons.findViewById(R.id.tvSure).performClick();
        waitFor(() -> text(main).contains("已取消"));
        // The server's field really is spelt "vistorState"; cancelling sets it to "40".
        assertEquals("40", s(booked, "vistorState"));
        assertEquals("行程有变", s(booked, "cancelReason"));
    }

    @Test
    public void familyTilesLeadToPrisonAffairs() throws Exception {
        login("10", 1);
        JsonObject prisoner = prisoner("郑九");
        synchronized (server.store()) {
            // The record is tied to the prisoner by "_prisoner" and to a category by "_type"; the
            // prison affairs screen then lists it under its category heading.
            server.store().list("perfRecords").add(JsonParser.parseString("{\"title\":\"本月考核优秀\",\"updateDate\":\"2024-06-01\","
                    + "\"content\":\"<p>95分</p>\",\"_prisoner\":\"" + s(prisoner, "prisonerID") + "\",\"_type\":\"1001\"}"));
        }
        Activity main = startProgram();
        tab(main, 4);
        click(main, R.id.m8);
        QingqinActivity tiles = next(QingqinActivity.class);
        waitFor(() -> text(tiles).contains("我收到的礼物"));
        // text() joins the shown labels in screen order, so this checks both the set and the order
        // of the six tiles for this user.
        assertTrue(text(tiles).contains("我的亲属 我的电子信函 我的随访亲属 编辑电子信函 探视预约 我收到的礼物"));
        // The first tile opens the list of relatives in prison.
        row(tiles, R.id.list, 0).performClick();
        MyPrisonFamilyActivity list = next(MyPrisonFamilyActivity.class);
        waitFor(() -> text(list).contains("郑九"));
        // tv_yuwu inside the relative's row opens prison affairs for that prisoner.
        row(list, R.id.recycleview_family, 0).findViewById(R.id.tv_yuwu).performClick();
        YuWuActivity yuwu = next(YuWuActivity.class);
        waitFor(() -> text(yuwu).contains("郑九的狱务公开") && text(yuwu).contains("计分考核") && text(yuwu).contains("本月考核优秀"));
        // The records are a RecyclerView with id swipe_target inside the R.id.list container.
        RecyclerView records = yuwu.findViewById(R.id.list).findViewById(R.id.swipe_target);
        records.getChildAt(0).performClick();
        YuWuDetailsActivity details = next(YuWuDetailsActivity.class);
        assertTrue(text(details).contains("本月考核优秀 2024-06-01"));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void uncertifiedUsersAreSentToAuthentication() throws Exception {
        login("10", 0);
        // The cast is needed because shows() looks for the auth dialog among support fragments.
        FragmentActivity main = (FragmentActivity) startProgram();
        tab(main, 3);
        click(main, R.id.btYuYue);
        waitFor(() -> shows(main, AuthDialog.class));
        tab(main, 4);
        click(main, R.id.m4);
        MyPrisonFamilyActivity list = next(MyPrisonFamilyActivity.class);
        click(list, R.id.btn_add);
        waitFor(() -> shows(list, AuthDialog.class));
        // Drains every start recorded during the test until none is left; none of them may be the
        // booking form or the add-relative form.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(i.getComponent().getClassName().matches(".*(Yuyue|AddPrisonFamily)Activity"));
        }
    }

    @Test
    public void familyTilesFollowUserStateAndThePrisonSetting() throws Exception {
        login("10", 1);
        List<Throwable> crashes = new ArrayList<>();
        // With a handler set, RxJava passes errors it cannot deliver to this list instead of to
        // the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(crashes::add); // where a device would end the app
        try {
            QingqinActivity noRelatives = Robolectric.buildActivity(QingqinActivity.class).setup().get();
            waitFor(() -> text(noRelatives).contains("探视预约"));
            // Gives late replies, and any error they raise, time to arrive before the crash list
            // is checked.
            settle(300);
            assertTrue(crashes.toString(), crashes.isEmpty());
            assertFalse(text(noRelatives).contains("我收到的礼物"));
        } finally {
            // A null handler restores RxJava's default, so later tests are not left collecting
            // errors here.
            RxJavaPlugins.setErrorHandler(null);
        }

        // A second login replaces token, uid and the stored login, so the activity built next
        // reads this new user with state "20".
        login("20", 1);
        prisoner("冯十");
        QingqinActivity other = Robolectric.buildActivity(QingqinActivity.class).setup().get();
        waitFor(() -> text(other).contains("我收到的礼物"));
        assertFalse(text(other).contains("探视预约"));
        assertTrue(text(other).contains("我的亲属"));
    }

    @Test
    public void calendarMarksMatchWholeDates() throws Exception {
        login("10", 1);
        prisoner("陈一");
        YuyueActivity yuyue = Robolectric.buildActivity(YuyueActivity.class).setup().get();
        String[] d = bookingForm(yuyue, 0).split("-");
        Calendar marked = day(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
        // onCalendarIntercept is true for the bookable date and false when only the year or only
        // the month differs, so it must compare all three fields.
        assertTrue(yuyue.onCalendarIntercept(marked));
        assertFalse(yuyue.onCalendarIntercept(day(marked.getYear() + 1, marked.getMonth(), marked.getDay())));
        // month % 12 + 1 moves to the next month and wraps 12 to 1, for example 5 gives 6 and 12
        // gives 1; year and day stay the same.
        assertFalse(yuyue.onCalendarIntercept(day(marked.getYear(), marked.getMonth() % 12 + 1, marked.getDay())));
    }

    @Test
    public void bookingRefusesFullSlotsMissingVisitorsAndTheMonthlyLimit() throws Exception {
        login("10", 1);
        JsonObject prisoner = prisoner("褚二");
        JsonObject visitor = visitor(prisoner, "卫三");
        // Reads the first bookable date straight from the server, which must equal the spinner's
        // first entry as asserted below.
        String date = s(call("api/v3/meta/execute/inputaction/getVisitorsDate.json", "{}").getAsJsonArray().get(0).getAsJsonObject(), "visitorsDate");
        // A booking in slot "vt4" makes the slot at row 3 full, as the toast checked below shows.
        book(prisoner, visitor, date, "vt4");
        YuyueActivity yuyue = Robolectric.buildActivity(YuyueActivity.class).setup().get();
        assertEquals(date, bookingForm(yuyue, 0));
        row(yuyue, R.id.rlvTimeSelector, 3).performClick();
        click(yuyue, R.id.confirm_yuyue);
        assertEquals("该时点已满约", ShadowToast.getTextOfLatestToast());
        // Row 0 is a free slot, so the next refusal comes from having no visitor chosen.
        row(yuyue, R.id.rlvTimeSelector, 0).performClick();
        click(yuyue, R.id.confirm_yuyue);
        assertEquals("请先选择探访者", ShadowToast.getTextOfLatestToast());

        // A second seeded booking for this month means the app's own attempt hits the monthly
        // limit; with that attempt refused, the store keeps exactly 2 appointments for this user.
        book(prisoner, visitor, date, "vt2");
        click(yuyue, R.id.ivAddVisit);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle(200);
        click(yuyue, R.id.confirm_yuyue);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("本月探视次数已满"));
        assertFalse(yuyue.isFinishing());
        assertEquals(2, server.store().where("appointments", o -> uid.equals(s(o, "_user"))).size());
    }

    @Test
    public void addFormsCheckTheirInputsAndShowRefusals() throws Exception {
        login("10", 1);
        JsonObject prisoner = prisoner("蒋四");
        AddPrisonFamilyActivity add = Robolectric.buildActivity(AddPrisonFamilyActivity.class).setup().get();
        waitFor(() -> text(add).contains("一监区"));
        // With every field empty, the name check is the first to refuse.
        click(add, R.id.btn_confirm);
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_family, "蒋四");
        // The ID number of the prisoner already saved for this user makes the server refuse the
        // save as a duplicate once the picture has been uploaded.
        type(add, R.id.edit_id, s(prisoner, "prisonerIdNumber"));
        click(add, R.id.btn_confirm);
        assertEquals("关系证明材料不能为空", ShadowToast.getTextOfLatestToast());
        pickPicture(add, R.id.flGetVisitIcon);
        click(add, R.id.btn_confirm);
        waitFor(() -> "该服刑人员已添加".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A server refusal must leave the form open so the user can correct it.
        assertFalse(add.isFinishing());

        AddRelativesFamilyActivity visitor = Robolectric.buildActivity(AddRelativesFamilyActivity.class).setup().get();
        waitFor(() -> text(visitor).contains("蒋四"));
        type(visitor, R.id.etName, "沈五");
        // No pictures are picked, so once the relation list is in, the face-photo check is the
        // first to refuse.
        type(visitor, R.id.etCardId, idNumber());
        waitFor(() -> { // the relation list arrives from the server; until then the form asks for it
            click(visitor, R.id.btCommit);
            return "探访人脸照片不能为空".equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
        });
    }

    // ---------------------------------------------------------------- helpers

    /** A new user of this state and certification on the server, logged in as the app stores it. */
    private void login(String state, int certified) throws Exception {
        // The mobile is "1369" plus seven digits: time in hundredths of a second plus seq, taken
        // modulo 10,000,000. For example 123456789012 plus 1 gives 123456789013, whose last seven
        // digits give "13696789013".
        String mobile = String.format("1369%07d", (System.currentTimeMillis() / 10 + ++seq) % 10_000_000);
        // The server record of the user; "_password" must match the password storeLogin sends
        // below, and state and isCertification come from the arguments.
        JsonObject u = JsonParser.parseString("{\"id\":\"fam" + mobile + "\",\"classCode\":\"Customer\",\"mobile\":\"" + mobile
                + "\",\"userName\":\"" + mobile + "\",\"name\":\"家属\",\"title\":\"家属\",\"idCard\":\"\",\"photo\":\"\",\"state\":\""
                + state + "\",\"isCertification\":" + certified + ",\"balance\":0,\"integration\":0,\"_password\":\"123456\"}").getAsJsonObject();
        synchronized (server.store()) {
            server.store().list("users").add(u);
        }
        uid = "fam" + mobile;
        // storeLogin logs in over HTTP and saves the reply where the app reads it; the token from
        // that reply authorises every call().
        token = storeLogin(mobile, "123456").getObject().getToken();
    }

    /** Calls the server as the app does and returns the reply's object. */
    private JsonElement call(String path, String json) throws Exception {
        // Each call is a JSON POST with the token as the access_token query parameter.
        Request request = new Request.Builder().url(server.url() + path + "?access_token=" + token)
                .post(RequestBody.create(json, MediaType.parse("application/json"))).build();
        JsonObject reply = JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
        // Fails the test with the whole reply as message unless its status is 200.
        assertEquals(reply.toString(), 200, reply.get("status").getAsInt());
        return reply.get("object");
    }

    /** A relative in prison saved for the user and approved by the prison: the server's record. */
    private JsonObject prisoner(String name) throws Exception {
        // Saves a relative in prison of type "10" at prison "o1", area "a1", with a
        // comma-terminated proof list, and reads back its new id.
        String id = s(call("api/v3/data/save.json", "{\"classCode\":\"KinsfolkRelation\",\"type\":\"10\",\"prisonerName\":\"" + name
                + "\",\"prisonerIdNumber\":\"" + idNumber() + "\",\"prisonerSex\":\"男\",\"prisonerAge\":\"40\",\"prisonerImg\":\"proof1,\","
                + "\"prisonerRelation\":\"10\",\"org\":{\"id\":\"o1\"},\"prisonArea\":{\"id\":\"a1\"},\"district\":{\"province\":\"110000\"}}").getAsJsonObject(), "id");
        // The save alone leaves the record unapproved; approve() marks it approved in the store.
        return approve(id);
    }

    private JsonObject visitor(JsonObject prisoner, String name) throws Exception {
        // The visitor is linked to the prisoner through prisonerID, which s() reads as the plain
        // id when the field holds an object.
        String id = s(call("api/v3/data/save.json", "{\"classCode\":\"KinsfolkRelation\",\"type\":\"20\",\"kinsfolkName\":\"" + name
                + "\",\"kinsfolkMobile\":\"13900000001\",\"kinsfolkIdNumber\":\"" + idNumber() + "\",\"prisonerID\":{\"id\":\""
                + s(prisoner, "prisonerID") + "\"},\"kinsfolkPhoto\":\"avatar1\",\"kinsfolkRelationImg\":\"proof1,\",\"prisonerRelation\":\"10\"}").getAsJsonObject(), "id");
        return approve(id);
    }

    private JsonObject approve(String id) {
        // Writes checkState "20" on the stored record under the store lock and returns that
        // record.
        synchronized (server.store()) {
            JsonObject rel = server.store().byId("relatives", id);
            rel.addProperty("checkState", "20");
            return rel;
        }
    }

    private void book(JsonObject prisoner, JsonObject visitor, String date, String slot) throws Exception {
        // visitors and visitorIds are comma-terminated lists of one entry; the date is joined with
        // 09:00 and the slot is given by its id.
        call("api/v3/data/save.json", "{\"classCode\":\"VisitAppointment\",\"type\":\"10\",\"visitors\":\"" + s(visitor, "kinsfolkName")
                + ",\",\"visitorIds\":\"" + s(visitor, "id") + ",\",\"visitorsDate\":\"" + date + " 09:00\",\"visitorsTime\":{\"id\":\""
                + slot + "\"},\"prisoner\":{\"id\":\"" + s(prisoner, "id") + "\"}}");
    }

    private JsonObject relative(java.util.function.Predicate<JsonObject> test) {
        synchronized (server.store()) {
            // Fails the test when no relative matches, so callers can read the result without a
            // null check.
            JsonObject rel = server.store().first("relatives", test);
            assertNotNull(rel);
            return rel;
        }
    }

    private JsonObject appointment() {
        synchronized (server.store()) {
            // Returns null when the current user has no appointment yet.
            return server.store().first("appointments", o -> uid.equals(s(o, "_user")));
        }
    }

    private static String idNumber() {
        // An 18-character ID number: "1101011990" plus eight digits from time in microseconds plus
        // seq, modulo 100,000,000. For example 123456789012 plus 5 gives 123456789017, so the
        // result is "110101199056789017".
        return String.format("1101011990%08d", (System.nanoTime() / 1000 + ++seq) % 100_000_000);
    }

    private static String s(JsonObject o, String key) {
        // Missing objects, absent keys and JSON nulls all give null. Nested objects are reduced to
        // their "id", so {"org":{"id":"o3"}} gives "o3", and numbers come back as text.
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        return o.get(key).isJsonObject() ? s(o.getAsJsonObject(key), "id") : o.get(key).getAsString();
    }

    /** Waits for the next started activity of this type (skipping others), then creates and shows it. */
    private static <T extends Activity> T next(Class<T> type) {
        // setup() runs the activity through create, start and resume; the settle lets its first
        // requests get their replies.
        T activity = Robolectric.buildActivity(type, nextIntent(type)).setup().get();
        settle(300);
        return activity;
    }

    private static Intent nextIntent(Class<? extends Activity> type) {
        // A one-element array lets the lambda hand its result out. Each poll removes one started
        // intent, and intents of other types are dropped for good; waitFor fails after 10 s if
        // none matches.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a bottom tab of the main screen once the user's tabs are built. */
    private static void tab(Activity main, int index) {
        // The TabLayout is reached through the data binding attached to home_container.
        TabLayout tabs = ((ActivityMain1Binding) DataBindingUtil.findBinding(main.findViewById(R.id.home_container))).tabLayout;
        // The tabs are built from the user's data, so tapping waits until all five exist; valid
        // indexes are 0 to 4.
        waitFor(() -> tabs.getTabCount() == 5);
        tabs.getTabAt(index).view.performClick();
        settle(500);
    }

    private static boolean shows(FragmentActivity activity, Class<?> dialog) {
        // Only support fragments are searched, so framework Dialogs are not found by this check.
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(dialog::isInstance);
    }

    /** Clicks a view as a finger would and lets the main thread run what the click posted. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Waits until the list has laid out more than position children. getChildAt counts
        // laid-out children, which match adapter positions only while the list is not scrolled.
        waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void choose(XCDropDownListView dropdown, int position) {
        // The click opens the dropdown's popup list; the latest ListPopupWindow is that popup.
        dropdown.performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
        settle(100);
    }

    /** Taps the picture field and picks a new PNG in the gallery; waits until its upload is done. */
    private static void pickPicture(Activity activity, int fieldId) throws Exception {
        // Granting the camera permissions up front lets the picker open without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.openCameraPermissions());
        settle(850); // the picker does not open again within 800 ms of its last opening
        click(activity, fieldId);
        // The file holds only the 8-byte PNG signature and sits in the activity's cache directory.
        File file = File.createTempFile("proof", ".png", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        media.setMimeType("image/png");
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The click above registered the picker's static result listener; calling it directly
        // delivers the file as if chosen in the gallery, and the app then uploads it.
        PictureSelectionConfig.listener.onResult(picked);
        settle(100);
        // The upload shows a ProgressDialog; once none is showing, the uploaded path has been
        // stored in the form.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Waits for the booking form's notice, prisoner, dates and time slots; returns the date at this spinner position. */
    private static String bookingForm(YuyueActivity yuyue, int position) {
        Spinner dates = yuyue.findViewById(R.id.spinnerVisitDate);
        waitFor(() -> text(yuyue).contains("普通探视每月") && dates.getAdapter() != null && dates.getAdapter().getCount() > position);
        // Also waits until at least four time slots are laid out, since tests use rows up to index
        // 3.
        row(yuyue, R.id.rlvTimeSelector, 3);
        return (String) dates.getAdapter().getItem(position);
    }

    /** Taps a day on the calendar as a finger would, paging to its month first. */
    private static void tapDate(YuyueActivity yuyue, String date) {
        String[] d = date.split("-");
        int year = Integer.parseInt(d[0]), month = Integer.parseInt(d[1]), day = Integer.parseInt(d[2]);
        com.haibin.calendarview.CalendarView calendar = yuyue.findViewById(R.id.calendarView);
        // Months are compared as year * 12 + month. For example month 1 of year Y gives Y*12+1,
        // which is above Y*12 for month 12 of year Y-1, so one page forward is taken; this pages
        // at most one month.
        if ((year * 12 + month) > calendar.getCurYear() * 12 + calendar.getCurMonth()) {
            click(yuyue, R.id.img_right);
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        // Assumes a grid with weeks starting on Sunday; DAY_OF_WEEK is 1 for Sunday. For a month
        // starting on Wednesday (4), day 10 gives 3 + 9 = 12, that is column 5 of week row 1.
        int cell = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1;
        float density = calendar.getResources().getDisplayMetrics().density;
        // x is the centre of the cell's column; y assumes a 32 dp header row followed by 44 dp
        // week rows and aims at the centre of the cell's row.
        float x = calendar.getWidth() / 7f * (cell % 7 + 0.5f);
        float y = 32 * density + 44 * density * (cell / 7 + 0.5f);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap rather than a swipe.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    /** The texts the screen shows, in order, separated by spaces. */
    private static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not shown, or that has a hidden parent, adds no text, and neither do its
        // children.
        if (!view.isShown()) return;
        // Subclasses of TextView such as buttons and edit fields count as well; empty texts are
        // skipped so they add no extra spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
