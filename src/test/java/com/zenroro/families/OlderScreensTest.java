/*
 * Drives the app's older main screen and the screens reached from it under Robolectric, against a
 * test server whose store each test seeds through these helpers. A test usually calls newUser
 * first, which stores a fresh user and approved relative under the next serial number and logs in.
 * It then opens a screen with start or mainTab, taps views, follows each started intent with
 * follow or next, and checks views, toasts, dialogs and store records. Every store access here
 * holds the store's lock. The serial counter, the store, Main1Activity.isShow and the version
 * record outlive a single test, so tests that change the last two restore them in finally blocks.
 */
package com.zenroro.families;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenroro.families.activitys.AskQuestionActivity;
import com.zenroro.families.activitys.BuyGoodsActivity;
import com.zenroro.families.activitys.CardTemplatesActivity;
import com.zenroro.families.activitys.CommitSuccessActivity;
import com.zenroro.families.activitys.ConsultAndServiceActivity;
import com.zenroro.families.activitys.FaceRecognitionActivity;
import com.zenroro.families.activitys.GoodsAddressActivity;
import com.zenroro.families.activitys.GoodsDetailActivity;
import com.zenroro.families.activitys.LawNewsActivity;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.activitys.MeLoveHelpActivity;
import com.zenroro.families.activitys.MyLoveHelpDetailActivity;
import com.zenroro.families.activitys.MyPrisonFamilyActivity;
import com.zenroro.families.activitys.NoticeActivity;
import com.zenroro.families.activitys.PublicServiceActivity;
import com.zenroro.families.activitys.QuestionDetailActivity;
import com.zenroro.families.activitys.RealNameAuthenticationActivity;
import com.zenroro.families.activitys.RealNameAuthenticationResultActivity;
import com.zenroro.families.activitys.RechageRecordActivity;
import com.zenroro.families.activitys.RechargeRecordDetailActivity;
import com.zenroro.families.activitys.RegisterAgreementActivity;
import com.zenroro.families.activitys.SearchActivity;
import com.zenroro.families.activitys.SendTextCardActivity;
import com.zenroro.families.activitys.SendVideoCardActivity;
import com.zenroro.families.activitys.SubmitRealNameSuccessActivity;
import com.zenroro.families.activitys.VideoPlayActivity;
import com.zenroro.families.activitys.WebviewActivity;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.base.Permissions;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.bean.GoodsInfo;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.OrderAllInfo;
import com.zenroro.families.carema.VideoRecordActivity;
import com.zenroro.families.fragment.EmotionHelpFragment;
import com.zenroro.families.fragment.FestivalGoodsFragment;
import com.zenroro.families.fragment.GoodsHelpFragment;
import com.zenroro.families.fragment.LoveCardAndVideoFragment;
import com.zenroro.families.fragment.LoveHelpFragment;
import com.zenroro.families.fragment.MyLoveHelpOrderFragment;
import com.zenroro.families.fragment.PocketMoneyFragment;
import com.zenroro.families.fragment.PopularizingLawFragment;
import com.zenroro.families.fragment.UserCenterFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import feng.Main1Activity;
import feng.goods.CommitActivity;
import stubserver.Store;

/** The older main screen (MainActivity) and the screens only it reaches. */
public class OlderScreensTest extends AppTestBase {
    /**
     * Counter shared by user and order ids. It only grows during a run, so each newUser gets ids
     * no earlier test used. addOrder draws from the same sequence, so after user 1 the next order
     * is o12o2.
     */
    private static int serial;

    // ---- data: own users (id o12u<n>, one approved relative o12r<n> named 赵<n>) and their orders ----

    private static JsonObject json(String s) {
        // Gson parses leniently here, which is why the seed literals can use single quotes and
        // unquoted keys.
        return new Gson().fromJson(s, JsonObject.class);
    }

    /**
     * Stores a user with the next serial n and one relative with checkState '20' pointing at
     * prisoner p1, then logs that user in. It returns the same object it added to the users list,
     * which goodsAddress relies on when it edits and reads that user.
     */
    private static JsonObject newUser() throws Exception {
        int n = ++serial;
        // Pads n to four digits so the mobile stays eleven digits while n is below 10000; n = 7
        // gives 13900120007.
        String mobile = "1390012" + String.format("%04d", n);
        JsonObject u = json("{id:'o12u" + n + "',mobile:'" + mobile + "',userName:'" + mobile + "',name:'周" + n + "',title:'周" + n
                + "',idCard:'110101199101011234',state:'10',balance:10.0,_password:'123456'}");
        // Both lists change under one lock, so other code that locks the store never sees the user
        // without the relative.
        synchronized (server.store()) {
            server.store().list("users").add(u);
            server.store().list("relatives").add(json("{id:'o12r" + n + "',type:'10',prisonerName:'赵" + n
                    + "',checkState:'20',prisonerID:{id:'p1'},_user:'o12u" + n + "'}"));
        }
        // Logs in only after the user entry exists, since the login looks up that mobile and
        // password.
        storeLogin(mobile, "123456");
        return u;
    }

    private static String uid(JsonObject u) {
        return u.get("id").getAsString();
    }

    /** The user's own relative: id o12r<n>. */
    private static String rel(JsonObject u) {
        // substring(4) drops the four-character o12u prefix. o12u7 gives 7 and so o12r7, and
        // two-digit serials work the same way: o12u12 gives o12r12.
        return "o12r" + uid(u).substring(4);
    }

    /**
     * Stores an order of the given class for u, addressed to u's own relative with the receiver
     * name built from u's serial. State 90 gets the finished title and any other state the
     * waiting-for-payment title. The id takes a fresh serial, so repeated calls never share an id.
     */
    private static JsonObject addOrder(JsonObject u, String classCode, int state, double amount) {
        JsonObject o = json("{id:'o12o" + (++serial) + "',classCode:'" + classCode + "',objectState:" + state + ",objectStateTitle:'"
                + (state == 90 ? "已完成" : "待支付") + "',title:'" + classCode + "',amount:" + amount + ",quantity:1,createDate:'2024-05-0"
                + state / 10 + " 10:00:00',content:'家里一切都好，勿念。',product:{id:'lc1',title:'春节贺卡',picUrl:'lc1'},customer:{id:'"
                + uid(u) + "',title:'周'},receiver:{id:'" + rel(u) + "',title:'赵" + uid(u).substring(4) + "'},_user:'" + uid(u) + "'}");
        synchronized (server.store()) {
            server.store().list("orders").add(o);
        }
        return o;
    }

    /**
     * Scans the whole orders list and keeps the last match, so with several orders of one class
     * for u it returns the one added most recently. It returns null when u has none of that class,
     * which the tests assert to show that nothing was ordered.
     */
    private static JsonObject lastOrder(JsonObject u, String classCode) {
        synchronized (server.store()) {
            JsonObject last = null;
            for (JsonElement e : server.store().list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (uid(u).equals(o.get("_user").getAsString()) && classCode.equals(o.get("classCode").getAsString())) last = o;
            }
            return last;
        }
    }

    /** A love product as the app's beans read it from the server. */
    private static GoodsInfo goods(String list, String id) {
        // Round-trips the stored record through its JSON text into GoodsInfo, so the intents built
        // here carry the same serializable bean type the screens read as an extra.
        synchronized (server.store()) {
            return new Gson().fromJson(server.store().byId(list, id).toString(), GoodsInfo.class);
        }
    }

    /** The name a stored file was uploaded under (the server keeps it to itself). */
    private static String storedName(String key) throws Exception {
        // Reads the store's private files map by reflection and takes the fileName field of the
        // entry under key. The key must be present: a missing one leaves part null, and getClass
        // then throws.
        Field files = Store.class.getDeclaredField("files");
        files.setAccessible(true);
        Object part = ((Map<?, ?>) files.get(server.store())).get(key);
        Field name = part.getClass().getDeclaredField("fileName");
        name.setAccessible(true);
        return (String) name.get(part);
    }

    // ---- screens ----

    private static Intent intent(Class<?> type) {
        // Explicit intent for the given screen, addressed through the Robolectric application
        // context.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The intent LoveCardAndVideoFragment starts a card screen with (channel ch1). */
    private static Intent cardIntent(Class<?> type, int baseKey, String list, String id) {
        // The tests pass baseKey 1 for text cards and 2 for video cards. list and id pick the
        // stored product that goods turns into the goodsInfo extra.
        return intent(type).putExtra("baseKey", baseKey).putExtra("goodsInfo", goods(list, id)).putExtra("cardTabId", "ch1");
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume to visible. The 300 ms settle
        // then gives the requests and posted work the screen began time to finish before the test
        // reads it.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle(300);
        return a;
    }

    /** The next activity started (permission prompts skipped). */
    private static Intent next() {
        Intent next;
        // Pulls started intents off Robolectric's queue and drops those without a component, which
        // are the permission prompts. It stops at a component intent or at null. Each call
        // consumes what it reads, so an intent checked through next cannot be followed afterwards.
        do next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() == null);
        return next;
    }

    private static String nextName() {
        // Throws when nothing was started, so it is used only right after a tap that must start a
        // screen.
        return next().getComponent().getClassName();
    }

    /** Starts the activity the last screen asked for, which must be of this type. */
    private static <T extends Activity> T follow(Class<T> type) {
        Intent next = next();
        // Checks the class before starting it, so a wrong screen fails with the class names in the
        // message.
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /**
     * Tab views in bar order. mainTab's argument indexes this array, so 0 is the law tab, 1 love
     * help and 3 the user centre.
     */
    private static final int[] TABS = {R.id.llTab1, R.id.llTab2, R.id.llTab3, R.id.llTab4};

    /** The older main screen, started as its launcher entry starts it, with tab i of its bottom bar tapped. */
    private static MainActivity mainTab(int i) {
        // Builds the launcher query for this package alone, so the screen opens through the
        // component the manifest exports as its launcher entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent entry = null;
        // Keeps the entry whose class is MainActivity. The assertion below fails if the manifest
        // no longer lists that class as a launcher.
        for (ResolveInfo r : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0))
            if (r.activityInfo.name.equals(MainActivity.class.getName())) entry = launch.setClassName(r.activityInfo.packageName, r.activityInfo.name);
        assertNotNull("no launcher entry", entry);
        MainActivity main = start(MainActivity.class, entry);
        // Tab 0 is already selected when the screen opens, as mainScreenBottomBar asserts, so only
        // the other tabs need a tap.
        if (i > 0) tap(main.findViewById(TABS[i]));
        return main;
    }

    /** The fragment of this type that is on screen. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        // Returns the first fragment of the type that passes every check: not hidden by a
        // transaction, marked visible by its pager, and with an attached view that is shown. Pager
        // pages kept alive off screen fail one of these checks, so null means no page of that type
        // is on screen.
        for (Fragment f : fm.getFragments())
            if (type.isInstance(f) && !f.isHidden() && f.getUserVisibleHint() && f.getView() != null && f.getView().isShown()) return (T) f;
        return null;
    }

    private static <T extends Fragment> T shown(AppCompatActivity a, Class<T> type) {
        return shown(a.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T shown(Fragment parent, Class<T> type) {
        return shown(parent.getChildFragmentManager(), type);
    }

    /** Taps the view (or its first clickable descendant), outside the app's 500 ms click window. */
    private static void tap(View v) {
        // Lets 550 ms pass first, so the tap lands after the app's 500 ms repeat-click window from
        // any earlier tap. The 100 ms afterwards gives the click's effects time to run.
        settle(550);
        View c = clickable(v);
        assertNotNull("nothing clickable", c);
        c.performClick();
        settle(100);
    }

    private static View clickable(View v) {
        // Depth-first, parent before children. The view itself wins if it has a listener;
        // otherwise the first clickable view in child order wins. The result is null only when no
        // view in the subtree has a listener.
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** Picks item i of the list dialog shown last (pickers), then lets the click land. */
    private static void pick(int i) {
        // Throws if no alert dialog has been shown yet, because the latest dialog is then null.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        settle(100);
    }

    private static void confirmAlert() {
        // Clicks the positive button of the most recently shown alert, then gives the click's
        // effects time to run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
    }

    private static String alertTitle() {
        // Returns null while no alert dialog has been shown. mainScreenRules compares the title to
        // detect which alert is up.
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /** Row i of a list, laid out. */
    private static View row(RecyclerView rv, int i) {
        // Lays the list out at 1080 by 6000 px so its adapter binds rows without a real window. A
        // row that falls past 6000 px gets no holder and fails the assertion below, so this
        // reaches only rows near the top of long lists.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, h);
        return h.itemView;
    }

    private static int count(RecyclerView rv) {
        // -1 means the list has no adapter yet, so a wait for a count of 0 is not met before the
        // screen sets one.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        // Works for any TextView subclass, including the buttons whose labels the tests read. An
        // id that is missing or is not a TextView throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Searches from the window's decor view, the root of everything the activity shows.
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Sets the text directly, as typing would leave it, without sending key events.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String toast() {
        // Returns the text of the most recent toast, or null if none was shown. A toast from an
        // earlier step stays the latest until another appears, so the waits compare against an
        // exact text.
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- one test per job ----

    /** Job 1: the older main screen from its launcher entry: one bottom bar; the law page's 爱心帮扶 tile switches the page on screen; the user-centre tab shows the logged-in user. */
    @Test
    public void mainScreenBottomBar() throws Exception {
        // A fresh login, so the user centre has a name to show at the end.
        JsonObject u = newUser();
        MainActivity main = mainTab(0);
        // The easyNavigationBar view stays hidden, and the llTab/tvTab views form the one bar in
        // use.
        assertFalse(main.findViewById(R.id.easyNavigationBar).isShown());
        assertTrue(main.findViewById(R.id.tvTab1).isSelected());
        View law = shown(main, PopularizingLawFragment.class).getView();
        // Tile 0 of the law page's type grid switches pages in place: after the tap, tab 2 is
        // selected and tab 1 is not.
        tap(row(law.findViewById(R.id.recycleview_type), 0));
        assertNotNull(shown(main, LoveHelpFragment.class));
        assertTrue(main.findViewById(R.id.tvTab2).isSelected());
        assertFalse(main.findViewById(R.id.tvTab1).isSelected());
        tap(main.findViewById(R.id.llTab4));
        // The user centre shows the name field of the user that newUser stored.
        assertEquals(u.get("name").getAsString(), text(shown(main, UserCenterFragment.class).getView(), R.id.tvUserName));
    }

    /** Job 2: law tab - the article list opening its page, the search row, the notice and law-news tiles. */
    @Test
    public void lawTab() throws Exception {
        newUser();
        View law = shown(mainTab(0), PopularizingLawFragment.class).getView();
        RecyclerView news = law.findViewById(R.id.rv_hot_news);
        // The server lists three articles. Row 1 is the second, and the web screen receives its
        // page url as the url extra.
        waitFor(() -> count(news) == 3);
        tap(row(news, 1));
        // The intent is only inspected, not started, so next is used here instead of follow.
        Intent web = next();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/article/n2.html", web.getStringExtra("url"));

        tap(law.findViewById(R.id.llSearch));
        SearchActivity search = follow(SearchActivity.class);
        type(search, R.id.edit_search, "法律援助");
        tap(search.findViewById(R.id.tvSearch));
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // A query with one stored match lists exactly one row, whose title the test compares.
        waitFor(() -> count(found) == 1);
        assertEquals("法律援助如何申请", text(row(found, 0), R.id.tv_title));

        RecyclerView tiles = law.findViewById(R.id.recycleview_type);
        // The type grid has eight tiles: tile 2 opens notices and tile 5 opens law news.
        assertEquals(8, count(tiles));
        tap(row(tiles, 2));
        RecyclerView notices = follow(NoticeActivity.class).findViewById(R.id.rv);
        // Two notices are stored, and row 0 is the one listed first.
        waitFor(() -> count(notices) == 2);
        assertEquals("五一期间探视安排通知", text(row(notices, 0), R.id.tv_title));
        // The law page is still alive under the notice screen, so its tile list can be tapped
        // again.
        tap(row(tiles, 5));
        LawNewsActivity lawNews = follow(LawNewsActivity.class);
        waitFor(() -> count(lawNews.findViewById(R.id.rv_news)) == 1);
        assertEquals("司法新闻", text(lawNews, R.id.tv_title));
    }

    /** Job 3: love help - card and video-card lists, a festival gift to its order screen, pocket money to an unpaid order. */
    @Test
    public void loveHelpTab() throws Exception {
        JsonObject u = newUser();
        // mainTab(1) opens the love-help tab. Its own pager holds the emotion, goods and
        // pocket-money pages, each found with shown on the parent's child fragments.
        LoveHelpFragment help = shown(mainTab(1), LoveHelpFragment.class);
        EmotionHelpFragment emotion = shown(help, EmotionHelpFragment.class);
        RecyclerView cards = shown(emotion, LoveCardAndVideoFragment.class).getView().findViewById(R.id.recycleview_content);
        // Two text cards are stored. Row 1 is lc2, and its intent carries channel ch1 as
        // cardTabId.
        waitFor(() -> count(cards) == 2);
        tap(row(cards, 1));
        Intent card = next();
        assertEquals(SendTextCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("lc2", ((GoodsInfo) card.getSerializableExtra("goodsInfo")).getId());
        assertEquals("ch1", card.getStringExtra("cardTabId"));
        // btn_video swaps the card list for the video list in the same slot, so the list is looked
        // up again after the tap.
        tap(emotion.getView().findViewById(R.id.btn_video));
        RecyclerView videos = shown(emotion, LoveCardAndVideoFragment.class).getView().findViewById(R.id.recycleview_content);
        waitFor(() -> count(videos) == 1);
        tap(row(videos, 0));
        Intent video = next();
        assertEquals(SendVideoCardActivity.class.getName(), video.getComponent().getClassName());
        // baseKey 2 marks a video card, the same value cardIntent is given for video screens.
        assertEquals(2, video.getIntExtra("baseKey", 0));

        tap(help.getView().findViewById(R.id.btn_goods_help));
        GoodsHelpFragment goods = shown(help, GoodsHelpFragment.class);
        // Waits until the festival page is on screen and its list has filled, since either can lag
        // behind the tap.
        waitFor(() -> shown(goods, FestivalGoodsFragment.class) != null && count(shown(goods, FestivalGoodsFragment.class).getView().findViewById(R.id.rv)) > 0);
        // The row's image view carries the click that opens the gift's detail.
        tap(row(shown(goods, FestivalGoodsFragment.class).getView().findViewById(R.id.rv), 0).findViewById(R.id.iv));
        GoodsDetailActivity detail = follow(GoodsDetailActivity.class);
        // Waits until the detail shows the gift's name, so the buy tap acts on a loaded gift.
        waitFor(() -> text(detail, R.id.tv_goods_name).equals("手工书签"));
        tap(detail.findViewById(R.id.btn_buy));
        // The buy tap opens a count dialog; its btnSure confirms the default count and starts the
        // order screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        BuyGoodsActivity buy = follow(BuyGoodsActivity.class);
        // Shows one item at the stored price, and the pay button reads as a submit for a new
        // order.
        assertEquals("¥9.9", text(buy, R.id.tvTotalPrice));
        assertEquals("提交订单", text(buy, R.id.tv_pay));
        tap(buy.findViewById(R.id.tv_pay));
        // Submitting stops at the WeChat payment step, which the test sees only as a toast
        // mentioning WeChat.
        assertTrue(toast(), toast().contains("微信"));

        tap(help.getView().findViewById(R.id.btn_pocket_money));
        View money = shown(help, PocketMoneyFragment.class).getView();
        // The pocket-money page fills its dropdown's first child from a request, so the test waits
        // for text there before picking an amount.
        waitFor(() -> ((TextView) ((ViewGroup) money.findViewById(R.id.dropdown)).getChildAt(0)).getText().length() > 0);
        // Row 1 of the amount grid is the one expected to order a quantity of 200.
        tap(row(money.findViewById(R.id.rv), 1));
        tap(money.findViewById(R.id.btn_buy));
        // The order is stored before payment. Waiting for _prepayId as well means the server has
        // finished the later step that sets it.
        waitFor(() -> lastOrder(u, "OrderVirtual") != null && lastOrder(u, "OrderVirtual").has("_prepayId"));
        JsonObject order = lastOrder(u, "OrderVirtual");
        assertEquals(200, order.get("quantity").getAsInt());
        // State 20 is the unpaid state, as addOrder's titles and orderFilters treat it, and the
        // receiver is the user's own relative.
        assertEquals(20, order.get("objectState").getAsInt());
        assertEquals(rel(u), order.getAsJsonObject("receiver").get("id").getAsString());
    }

    /** Job 3: a gift the server no longer has shows the failure; a buy tap then leaves the user on its screen. */
    @Test
    public void buyOnAGiftThatFailedToLoad() throws Exception {
        newUser();
        // lg9 is an id the store does not hold, so the detail request fails and a failure toast
        // appears.
        GoodsDetailActivity detail = start(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra("id", "lg9"));
        waitFor(() -> "请求失败，请稍后重试".equals(toast()));
        tap(detail.findViewById(R.id.btn_buy));
        // The buy tap starts nothing and the detail screen stays open.
        assertNull(next());
        assertFalse(detail.isFinishing());
    }

    /** Job 4: the user centre shows the logged-in user; a menu entry opens its screen; logout clears the login. */
    @Test
    public void userCentre() throws Exception {
        JsonObject u = newUser();
        // isShow is a static flag on Main1Activity. Set to false it gives the six-entry menu;
        // userCentreRules sets it to true for eight entries.
        Main1Activity.isShow = false;
        View uc = shown(mainTab(3), UserCenterFragment.class).getView();
        String mobile = u.get("mobile").getAsString();
        // Masks the middle four digits: 13900120001 shows as 139****0001.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(uc, R.id.tvUserMobile));
        // Keeps the stored id card's first and last four digits around ten asterisks:
        // 110101199101011234 becomes 1101**********1234.
        assertEquals("1101**********1234", text(uc, R.id.tvUserCarId));
        RecyclerView menu = uc.findViewById(R.id.rlvItem);
        assertEquals(6, count(menu));
        // Entry 3 opens the family screen. Entry 5 logs out once its dialog's tvPost button is
        // clicked.
        tap(row(menu, 3));
        assertEquals(MyPrisonFamilyActivity.class.getName(), nextName());
        tap(row(menu, 5));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPost).performClick();
        // Logout clears the login info and starts the login screen.
        assertNull(BaseApplication.getInstance().getLoginInfo());
        assertEquals(LoginActivity.class.getName(), nextName());
    }

    /** Job 5: video card - the recorder's face check, then the preview compresses, uploads the compressed file and orders; a text card order. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the frame's pixels go through scaling and rotation to the face check
    public void videoAndTextCards() throws Exception {
        JsonObject u = newUser();
        // Camera permissions are granted up front so the card and recorder screens do not stop at
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.openCameraPermissions());
        SendVideoCardActivity send = start(SendVideoCardActivity.class, cardIntent(SendVideoCardActivity.class, 2, "loveVideos", "lv1"));
        waitFor(() -> text(send, R.id.tvLoveText).equals("新春佳节，全家人想念你。"));
        // The recording tips appear in an alert as soon as the card screen loads.
        assertEquals("请在光线充足处录制，保持面部清晰可见，时长不少于5秒。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tap(send.findViewById(R.id.rlOpenCamera));
        VideoRecordActivity rec = follow(VideoRecordActivity.class);
        assertEquals("新春佳节，全家人想念你。", text(rec, R.id.tvContent));
        SurfaceView sv = rec.findViewById(R.id.mSurfaceview);
        // Robolectric's fake holder never reports a surface by itself, so each callback is told of
        // one at 720 by 1280, as a device would report before recording.
        for (SurfaceHolder.Callback c : shadowOf(sv).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(sv.getHolder());
            c.surfaceChanged(sv.getHolder(), 0, 720, 1280);
        }
        // The first tap starts recording; afterwards the path field holds the file the recorder
        // writes to.
        tap(rec.findViewById(R.id.mBtn_record));
        // The camera's recording: one frame of the file the recorder writes.
        Field path = VideoRecordActivity.class.getDeclaredField("path");
        path.setAccessible(true);
        String recorded = (String) path.get(rec);
        // Builds a 240 by 320 frame with a 100 by 100 dark square spanning x 70..169 and y
        // 110..209, fully inside the frame. setPixels reads the square row by row with stride 100.
        Bitmap frame = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        int[] face = new int[100 * 100];
        Arrays.fill(face, Color.DKGRAY);
        frame.setPixels(face, 0, 100, 70, 110, 100, 100); // not blank: the face detector finds one face
        // The retriever shadow returns this frame at time 0, with the same width and height, for
        // the recorded path; the reported duration is 0.
        ShadowMediaMetadataRetriever.addFrame(recorded, 0, frame);
        ShadowMediaMetadataRetriever.addMetadata(recorded, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "240");
        ShadowMediaMetadataRetriever.addMetadata(recorded, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");
        ShadowMediaMetadataRetriever.addMetadata(recorded, MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        // The second tap stops recording.
        tap(rec.findViewById(R.id.mBtn_record));
        // Writes the recorded file's bytes here, so the preview has a non-empty file at that path
        // to compress and upload.
        Files.write(new File(recorded).toPath(), "recorded video".getBytes());
        // The operation row becomes visible once recording has stopped and the frame has been
        // checked.
        waitFor(() -> rec.findViewById(R.id.mLl_record_op).getVisibility() == View.VISIBLE);
        tap(rec.findViewById(R.id.mBtn_submit));
        VideoPlayActivity preview = follow(VideoPlayActivity.class);
        // The preview receives the recorded path and the video card's goodsInfo.
        assertEquals(recorded, preview.getIntent().getStringExtra("path"));
        assertEquals("lv1", ((GoodsInfo) preview.getIntent().getSerializableExtra("goodsInfo")).getId());
        // The preview uploads as soon as it opens, so the success toast comes before any relative
        // is chosen.
        waitFor(() -> "上传成功".equals(toast()));
        // tvName opens the relative picker, and item 0 is the user's own relative.
        tap(preview.findViewById(R.id.tvName));
        pick(0);
        tap(preview.findViewById(R.id.btCommit));
        waitFor(() -> lastOrder(u, "OrderVideo") != null);
        // The order's fileId names a stored file uploaded as test.mp4, which is the compressed
        // output rather than the recorded path's name.
        assertEquals("test.mp4", storedName(lastOrder(u, "OrderVideo").get("fileId").getAsString()));
        assertEquals("发送成功", text(follow(CommitSuccessActivity.class), R.id.tvTitle));

        SendTextCardActivity card = start(SendTextCardActivity.class, cardIntent(SendTextCardActivity.class, 1, "loveCards", "lc1"));
        // Waits for the user name to load before the card's text and relative are chosen.
        waitFor(() -> text(card, R.id.tvUserName).equals(u.get("name").getAsString()));
        // One tvChange tap moves the card to another text; the order below is expected to carry
        // lt2.
        tap(card.findViewById(R.id.tvChange));
        tap(card.findViewById(R.id.rlPrison));
        pick(0);
        tap(card.findViewById(R.id.btCommit));
        waitFor(() -> lastOrder(u, "OrderCard") != null);
        assertEquals("lt2", lastOrder(u, "OrderCard").get("loveText").getAsString());
        assertEquals("你的爱心贺卡发送成功，你可在我的爱心帮扶中查看记录", text(follow(CommitSuccessActivity.class), R.id.tvContent));
    }

    /** Job 5: once the preview has been left for a moment and come back to, its play button plays again. */
    @Test
    public void previewPlaysAfterComingBack() throws Exception {
        newUser();
        // The preview opens on a file written to the app's files dir.
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "o12p.mp4");
        Files.write(video.toPath(), "video".getBytes());
        ActivityController<VideoPlayActivity> screen = Robolectric.buildActivity(VideoPlayActivity.class, intent(VideoPlayActivity.class)
                .putExtra("path", video.getPath()).putExtra("type", 0).putExtra("goodsInfo", goods("loveVideos", "lv1")).putExtra("family", new MyPrisonInfo())).setup();
        VideoPlayActivity preview = screen.get();
        // Robolectric never creates the texture view's surface, so the test hands the activity
        // one, as a device would once the view is laid out.
        preview.onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280); // the texture view's surface, as on a device
        waitFor(() -> "上传成功".equals(toast()));
        // Pausing then resuming acts out leaving the preview and coming back. The play button must
        // still start playback, which hides it.
        screen.pause().resume();
        tap(preview.findViewById(R.id.btn_play));
        assertEquals(View.GONE, preview.findViewById(R.id.btn_play).getVisibility());
    }

    /** Job 6: legal-service questions - the list, an answer, asking a public question that the list then shows. */
    @Test
    public void consultAndAsk() throws Exception {
        JsonObject u = newUser();
        // index 2 picks the legal-service list. questionRules opens index 3 for the consulting
        // list and no index for the user's own list.
        ConsultAndServiceActivity consult = start(ConsultAndServiceActivity.class, intent(ConsultAndServiceActivity.class).putExtra("index", 2));
        RecyclerView rv = consult.findViewById(R.id.rv);
        waitFor(() -> count(rv) > 0);
        assertEquals("法律服务", text(consult, R.id.tv_title));
        tap(row(rv, 0));
        QuestionDetailActivity detail = follow(QuestionDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_question_title).equals("如何预约探视？"));
        // The list screen is still alive under the detail, so its ask button still works.
        tap(consult.findViewById(R.id.iv_ask));
        AskQuestionActivity ask = follow(AskQuestionActivity.class);
        // The uid suffix makes the title unique across users, so the store lookup below finds only
        // this test's question.
        String title = "会见需要预约吗？" + uid(u);
        type(ask, R.id.edit_name, "周先生");
        type(ask, R.id.edit_phone, "13900000000");
        type(ask, R.id.edit_question, title);
        tap(ask.findViewById(R.id.btn_confirm));
        waitFor(() -> "提交成功".equals(toast()));
        // A successful submit closes the form.
        assertTrue(ask.isFinishing());
        JsonObject q = server.store().first("questions", o -> title.equals(o.get("title").getAsString()));
        assertEquals("周先生", q.get("name").getAsString());
        assertEquals("13900000000", q.get("phone").getAsString());
        // A question asked from this list is stored with type 10; the consulting list asks with
        // 20.
        assertEquals("10", q.get("type").getAsString());
        RecyclerView again = start(ConsultAndServiceActivity.class, intent(ConsultAndServiceActivity.class).putExtra("index", 2)).findViewById(R.id.rv);
        // A fresh list screen loads the questions again, and the new question is expected as its
        // last row.
        waitFor(() -> count(again) > 1 && text(row(again, count(again) - 1), R.id.tv_content).equals(title));
    }

    /** Job 6: pocket-money records and one record's detail. */
    @Test
    public void rechargeRecords() throws Exception {
        JsonObject u = newUser();
        // One finished pocket-money order of 50. The amount prints as a double with one decimal,
        // so 50 shows as 50.0元.
        addOrder(u, "OrderVirtual", 90, 50);
        RecyclerView rv = start(RechageRecordActivity.class, intent(RechageRecordActivity.class)).findViewById(R.id.rv);
        waitFor(() -> count(rv) == 1);
        assertEquals("零花钱充值 - 50.0元", text(row(rv, 0), R.id.tv_title));
        tap(row(rv, 0));
        RechargeRecordDetailActivity detail = follow(RechargeRecordDetailActivity.class);
        assertEquals("50.0元", text(detail, R.id.tvRechargeMoney));
        assertEquals("已完成", text(detail, R.id.tvRechargeStatus));
    }

    /** Job 6: my love help orders, a pocket-money row's detail, and a card order's detail. */
    @Test
    public void myLoveHelp() throws Exception {
        JsonObject u = newUser();
        // A finished pocket-money order and a card order in state 30, both for the same user.
        addOrder(u, "OrderVirtual", 90, 30);
        JsonObject card = addOrder(u, "OrderCard", 30, 0);
        MeLoveHelpActivity mine = start(MeLoveHelpActivity.class, intent(MeLoveHelpActivity.class));
        assertEquals("我的爱心帮扶", text(mine, R.id.tvCenter));
        RecyclerView all = shown(mine, MyLoveHelpOrderFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> count(all) == 2);
        // Row 0 is the pocket-money order, added first, and its detail opens on the recharge
        // screen.
        tap(row(all, 0));
        assertEquals("30.0元", text(follow(RechargeRecordDetailActivity.class), R.id.tvRechargeMoney));

        // The card detail is opened directly, with the stored order converted to the bean the list
        // would pass and put under the extra key the screen reads.
        OrderAllInfo.ObjectBean bean = new Gson().fromJson(card.toString(), OrderAllInfo.ObjectBean.class);
        MyLoveHelpDetailActivity detail = start(MyLoveHelpDetailActivity.class, intent(MyLoveHelpDetailActivity.class).putExtra("OrderAllInfo.ObjectBean", bean));
        assertEquals("家里一切都好，勿念。", text(detail, R.id.tvLoveText));
        // The receiver name is 赵 followed by the serial, as addOrder builds it.
        assertEquals("赵" + uid(u).substring(4), text(detail, R.id.tvReceivedName));
    }

    /** My love help: orders that come after an empty first load show on a pull to refresh. */
    @Test
    public void myLoveHelpRefreshAfterEmpty() throws Exception {
        JsonObject u = newUser();
        MeLoveHelpActivity mine = start(MeLoveHelpActivity.class, intent(MeLoveHelpActivity.class));
        MyLoveHelpOrderFragment orders = shown(mine, MyLoveHelpOrderFragment.class);
        View page = orders.getView();
        View empty = page.findViewById(R.id.container_empty_state);
        // The first load of an empty order list shows the empty view.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        addOrder(u, "OrderVirtual", 90, 30);
        // onRefresh is called directly with the page's refresh layout, which is what a pull would
        // trigger.
        orders.onRefresh((SmartRefreshLayout) page.findViewById(R.id.smartRefreshLayout));
        RecyclerView all = page.findViewById(R.id.recyclerView);
        waitFor(() -> count(all) == 1);
        // Once rows arrive, the empty view is hidden again.
        assertEquals(View.GONE, empty.getVisibility());
    }

    /** Job 6: the delivery address form - prefilled, a district picked (cities loaded by the main screen), saved. */
    @Test
    public void goodsAddress() throws Exception {
        JsonObject u = newUser();
        // Both fields are set on the user object newUser stored, so the form loads them as
        // prefill; the saved values are read back from the same object at the end.
        u.addProperty("address", "上海市上海市黄浦区");
        u.addProperty("addressInfo", "示例路1号");
        // Opening the main screen loads the city list into BaseApplication, which the address
        // picker reads.
        mainTab(0);
        waitFor(() -> BaseApplication.getInstance().getChinaCityBeanList() != null);
        GoodsAddressActivity form = start(GoodsAddressActivity.class, intent(GoodsAddressActivity.class));
        waitFor(() -> text(form, R.id.tvAddress).equals("上海市上海市黄浦区"));
        tap(form.findViewById(R.id.llChoiceAddress));
        // Two pickers follow each other: item 0 of the first and item 1 of the second give
        // 北京市北京市西城区 in the address field.
        pick(0);
        pick(1);
        assertEquals("北京市北京市西城区", text(form, R.id.tvAddress));
        type(form, R.id.etAddressDetail, "示例路2号");
        tap(form.findViewById(R.id.btCommit));
        waitFor(() -> "保存成功".equals(toast()));
        assertEquals("北京市北京市西城区", u.get("address").getAsString());
        assertEquals("示例路2号", u.get("addressInfo").getAsString());
    }

    /** Job 6: card templates, public service, face recognition and the real-name result screens. */
    @Test
    public void templateAndResultScreens() throws Exception {
        // These screens are opened without calling newUser.
        CardTemplatesActivity templates = start(CardTemplatesActivity.class, intent(CardTemplatesActivity.class).putExtra("baseKey", 2));
        assertEquals("视频模板选择", text(templates, R.id.tvCenter));
        RecyclerView rv = templates.findViewById(R.id.recyclerView);
        // Ten templates are listed. Picking row 4 starts the video card screen with baseKey 2 and
        // closes the template screen.
        assertEquals(10, count(rv));
        tap(row(rv, 4));
        Intent video = next();
        assertEquals(SendVideoCardActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(2, video.getIntExtra("baseKey", 0));
        assertTrue(templates.isFinishing());
        assertEquals("我的公共服务", text(start(PublicServiceActivity.class, intent(PublicServiceActivity.class)), R.id.tvCenter));
        assertEquals("人脸识别", text(start(FaceRecognitionActivity.class, intent(FaceRecognitionActivity.class)), R.id.tvCenter));
        // The result screen's button leads to real-name authentication.
        tap(start(RealNameAuthenticationResultActivity.class, intent(RealNameAuthenticationResultActivity.class)).findViewById(R.id.btCommit));
        assertEquals(RealNameAuthenticationActivity.class.getName(), nextName());

        // With the extra set to true the screen shows the submitted state, whose button goes to
        // login. With false it shows a retry button that goes back to authentication.
        SubmitRealNameSuccessActivity ok = start(SubmitRealNameSuccessActivity.class, intent(SubmitRealNameSuccessActivity.class).putExtra("startSubmitRealNameSuccessActivity", true));
        waitFor(() -> text(ok, R.id.tvStatusDes).startsWith("您的实名信息已提交"));
        tap(ok.findViewById(R.id.btCommit));
        assertEquals(LoginActivity.class.getName(), nextName());
        SubmitRealNameSuccessActivity fail = start(SubmitRealNameSuccessActivity.class, intent(SubmitRealNameSuccessActivity.class).putExtra("startSubmitRealNameSuccessActivity", false));
        waitFor(() -> text(fail, R.id.btCommit).equals("重新认证"));
        tap(fail.findViewById(R.id.btCommit));
        assertEquals(RealNameAuthenticationActivity.class.getName(), nextName());
    }

    /** Join: feng CommitActivity started with its own extra shows the address, balance and a usable coupon, and stops at the WeChat gate. */
    @Test
    public void commitScreenWithCoupon() throws Exception {
        JsonObject u = newUser();
        synchronized (server.store()) {
            // Adds a default address and a coupon worth 5 with a minimum of 50, both tied to this
            // user.
            server.store().list("addresses").add(json("{id:'o12a" + uid(u) + "',title:'周',rejectPhone:'13900000000',rejectaddress:'北京市示例路3号',isDefault:true,default:true,_user:'" + uid(u) + "'}"));
            server.store().list("userCoupons").add(json("{id:'o12c" + uid(u) + "',title:'满50元可用',couponNotes:5,endDate:'2030-12-31',product:'',productType:'',_minAmount:50,_user:'" + uid(u) + "',_used:false}"));
        }
        // Goods g2 is read from the store and given a count of 2 before being passed as the data
        // extra.
        Goods goods = new Gson().fromJson(server.store().byId("goods", "g2").toString(), Goods.class);
        goods.setCount(2);
        CommitActivity commit = start(CommitActivity.class, intent(CommitActivity.class).putExtra("data", goods).putExtra("baseKey", 1));
        // Waits until the coupon (￥5) and the 10.0 amount have loaded; 10.0 equals the user's
        // balance field.
        waitFor(() -> text(commit, R.id.tv_roll).equals("￥5") && text(commit, R.id.tv_roll_pice1).equals("10.0"));
        // The expected numbers fit 71.00 − 5 − 10.0 = 56.00 to pay, and the 71.00 total is above
        // the coupon's 50 minimum.
        assertEquals("¥71.00", text(commit, R.id.tvTotalPrice));
        assertEquals("56.00", text(commit, R.id.tv_pay_price));
        assertEquals("周 13900000000", text(commit, R.id.tv_name_number));
        tap(commit.findViewById(R.id.tv_pay));
        assertTrue(toast(), toast().contains("微信"));
    }

    // ---- rules, branches and error paths the jobs rest on ----

    /** The older main screen: login expired, a newer version to download, back twice to leave. */
    @Test
    public void mainScreenRules() throws Exception {
        // Called before newUser, so the screen opens without a valid login and shows the
        // expired-login alert. Confirming it goes to the login screen.
        mainTab(0);
        assertEquals("登录过期提示", alertTitle());
        confirmAlert();
        assertEquals(LoginActivity.class.getName(), nextName());

        newUser();
        // Base permissions are granted so the update path does not stop at a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.basePermissions());
        // The shared version record is raised to 7 for this test only; the finally block puts back
        // 6 so later tests see no update.
        JsonObject version = server.store().obj("version");
        version.addProperty("versionCode", 7);
        version.addProperty("versionName", "7.0");
        MainActivity main;
        try {
            main = mainTab(0);
            waitFor(() -> "版本更新提示".equals(alertTitle()));
            assertEquals("家属服务已有最新版本7.0，请您更新后再使用。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            confirmAlert();
            // Confirming the update starts a download, which fails and reports it in a toast.
            waitFor(() -> "下载失败".equals(toast()));
        } finally {
            version.addProperty("versionCode", 6);
            version.addProperty("versionName", "6.0");
        }
        // More than two seconds pass before the back presses.
        settle(2100);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly. The first press shows a hint and keeps the screen; the
        // second finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /** Law tab: a user without relatives is told so; a search without a match shows the empty state. */
    @Test
    public void lawRules() throws Exception {
        JsonObject u = newUser();
        synchronized (server.store()) {
            // Removing the user's only relative makes the main screen's relative load come back
            // empty, which it reports in a toast.
            server.store().list("relatives").remove(server.store().byId("relatives", rel(u)));
        }
        MainActivity main = mainTab(0);
        waitFor(() -> "您还没有添加亲属".equals(toast()));
        tap(shown(main, PopularizingLawFragment.class).getView().findViewById(R.id.llSearch));
        SearchActivity search = follow(SearchActivity.class);
        type(search, R.id.edit_search, "没有这篇");
        tap(search.findViewById(R.id.tvSearch));
        // A search with no match shows the empty state and leaves the list's adapter with zero
        // rows.
        waitFor(() -> search.findViewById(R.id.container_empty_state).getVisibility() == View.VISIBLE);
        assertEquals(0, count(search.findViewById(R.id.recyclerView)));
    }

    /** Love help: swiping moves the buttons; pocket money needs an amount; a count chosen first goes straight to the order screen. */
    @Test
    public void loveHelpRules() throws Exception {
        JsonObject u = newUser();
        LoveHelpFragment help = shown(mainTab(1), LoveHelpFragment.class);
        ((ViewPager) help.getView().findViewById(R.id.viewPager)).setCurrentItem(2);
        // After the pager is moved to page 2, the pocket-money button is selected and the emotion
        // button is not.
        settle(300);
        assertTrue(help.getView().findViewById(R.id.btn_pocket_money).isSelected());
        assertFalse(help.getView().findViewById(R.id.btn_emotion_help).isSelected());
        View money = shown(help, PocketMoneyFragment.class).getView();
        waitFor(() -> ((TextView) ((ViewGroup) money.findViewById(R.id.dropdown)).getChildAt(0)).getText().length() > 0);
        // Buying with no amount picked only warns and creates no order.
        tap(money.findViewById(R.id.btn_buy));
        assertEquals("请选择金额", toast());
        assertNull(lastOrder(u, "OrderVirtual"));

        GoodsDetailActivity detail = start(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra("id", "lg2"));
        waitFor(() -> text(detail, R.id.tv_goods_name).equals("生日蛋糕卡"));
        // rl_choosen opens the count dialog. Two tvAdd taps raise the count to 3, and confirming
        // it starts no screen yet.
        tap(detail.findViewById(R.id.rl_choosen));
        Dialog count = ShadowDialog.getLatestDialog();
        count.findViewById(R.id.tvAdd).performClick();
        count.findViewById(R.id.tvAdd).performClick();
        count.findViewById(R.id.btnSure).performClick();
        assertNull(next());
        // The later buy tap goes straight to the order screen with x3; ¥117.0 fits three items at
        // 39.0 each.
        tap(detail.findViewById(R.id.btn_buy));
        BuyGoodsActivity buy = follow(BuyGoodsActivity.class);
        assertEquals("x3", text(buy, R.id.tvCount));
        assertEquals("¥117.0", text(buy, R.id.tvTotalPrice));
    }

    /** Cards: a recipient is required; a paid card goes to payment, which stops at the WeChat gate; the preview needs a recipient too. */
    @Test
    public void cardRules() throws Exception {
        JsonObject u = newUser();
        SendTextCardActivity card = start(SendTextCardActivity.class, cardIntent(SendTextCardActivity.class, 1, "loveCards", "lc2"));
        waitFor(() -> text(card, R.id.tvLoveText).contains("新春佳节"));
        // Submitting with no relative chosen is refused with a toast.
        tap(card.findViewById(R.id.btCommit));
        assertEquals("监内亲属不能为空", toast());
        tap(card.findViewById(R.id.rlPrison));
        pick(0);
        tap(card.findViewById(R.id.btCommit));
        // lc2 is a paid card, so submitting stores an order and opens the payment screen.
        BuyGoodsActivity pay = follow(BuyGoodsActivity.class);
        // The order is read before paying; after the WeChat gate it is still in state 20.
        JsonObject order = lastOrder(u, "OrderCard");
        assertEquals("去支付", text(pay, R.id.tv_pay));
        assertEquals("赵" + uid(u).substring(4), text(pay, R.id.tvReceivedName));
        tap(pay.findViewById(R.id.tv_pay));
        assertTrue(toast(), toast().contains("微信"));
        assertEquals(20, order.get("objectState").getAsInt());

        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "o12b.mp4");
        Files.write(video.toPath(), "video".getBytes());
        // An empty MyPrisonInfo means no relative was chosen, so the commit is refused and no
        // video order exists.
        VideoPlayActivity preview = start(VideoPlayActivity.class, intent(VideoPlayActivity.class).putExtra("path", video.getPath()).putExtra("type", 0)
                .putExtra("goodsInfo", goods("loveVideos", "lv1")).putExtra("family", new MyPrisonInfo()));
        waitFor(() -> "上传成功".equals(toast()));
        tap(preview.findViewById(R.id.btCommit));
        assertEquals("亲属选择失败", toast());
        assertNull(lastOrder(u, "OrderVideo"));
    }

    /** Questions: the form's checks; a private question is in my list, not in the public one; the consulting list asks with type 20. */
    @Test
    public void questionRules() throws Exception {
        JsonObject u = newUser();
        // The form checks its fields in order: name, then a valid mobile (the seven-digit one
        // fails), then the question.
        AskQuestionActivity ask = start(AskQuestionActivity.class, intent(AskQuestionActivity.class).putExtra("type", "20"));
        tap(ask.findViewById(R.id.btn_confirm));
        assertEquals("姓名不能为空", toast());
        type(ask, R.id.edit_name, "周");
        type(ask, R.id.edit_phone, "1390000");
        tap(ask.findViewById(R.id.btn_confirm));
        assertEquals("输入有效手机号", toast());
        type(ask, R.id.edit_phone, "13900000000");
        tap(ask.findViewById(R.id.btn_confirm));
        assertEquals("问题不能为空", toast());
        type(ask, R.id.edit_question, "私下的问题" + uid(u));
        // ll_non_public marks the question as private.
        tap(ask.findViewById(R.id.ll_non_public));
        tap(ask.findViewById(R.id.btn_confirm));
        waitFor(() -> "提交成功".equals(toast()));

        // With no index the screen shows the user's own questions, without an ask button, and the
        // private question is listed there.
        ConsultAndServiceActivity mine = start(ConsultAndServiceActivity.class, intent(ConsultAndServiceActivity.class));
        assertEquals("我的咨询", text(mine, R.id.tv_title));
        assertEquals(View.GONE, mine.findViewById(R.id.iv_ask).getVisibility());
        waitFor(() -> count(mine.findViewById(R.id.rv)) == 1);
        ConsultAndServiceActivity consulting = start(ConsultAndServiceActivity.class, intent(ConsultAndServiceActivity.class).putExtra("index", 3));
        assertEquals("问题咨询", text(consulting, R.id.tv_title));
        RecyclerView open = consulting.findViewById(R.id.rv);
        waitFor(() -> count(open) > 0);
        assertEquals("电子信函多久送达？", text(row(open, 0), R.id.tv_content));
        // No row of the public list shows the private question.
        for (int i = 0; i < count(open); i++) assertFalse(text(row(open, i), R.id.tv_content).startsWith("私下的问题"));
        tap(consulting.findViewById(R.id.iv_ask));
        // Asking from the consulting list passes type 20 to the form.
        assertEquals("20", next().getStringExtra("type"));
    }

    /** User centre with the letters entry shown: the placeholder entry, the agreement, and the logout row. */
    @Test
    public void userCentreRules() throws Exception {
        newUser();
        // The flag is static, so the finally block restores false for the tests that follow.
        Main1Activity.isShow = true;
        try {
            View uc = shown(mainTab(3), UserCenterFragment.class).getView();
            RecyclerView menu = uc.findViewById(R.id.rlvItem);
            assertEquals(8, count(menu));
            // Row 4 is a placeholder entry that only shows a toast, and row 6 opens the agreement
            // with its code extra.
            tap(row(menu, 4));
            assertEquals("点击tab", toast());
            tap(row(menu, 6));
            Intent agreement = next();
            assertEquals(RegisterAgreementActivity.class.getName(), agreement.getComponent().getClassName());
            assertEquals("A0025", agreement.getStringExtra("code"));
            // llLoginOut logs out at once, without the dialog that the menu's logout row opens.
            tap(uc.findViewById(R.id.llLoginOut));
            assertNull(BaseApplication.getInstance().getLoginInfo());
            assertEquals(LoginActivity.class.getName(), nextName());
        } finally {
            Main1Activity.isShow = false;
        }
    }

    /** The records list paid pocket money only; the unpaid tab of my love help lists unpaid orders only. */
    @Test
    public void orderFilters() throws Exception {
        JsonObject u = newUser();
        // One unpaid (20) and one finished (90) pocket-money order.
        addOrder(u, "OrderVirtual", 20, 80);
        addOrder(u, "OrderVirtual", 90, 60);
        RecyclerView records = start(RechageRecordActivity.class, intent(RechageRecordActivity.class)).findViewById(R.id.rv);
        waitFor(() -> count(records) == 1);
        // The records list holds only the finished 60 order.
        assertEquals("零花钱充值 - 60.0元", text(row(records, 0), R.id.tv_title));
        MeLoveHelpActivity mine = start(MeLoveHelpActivity.class, intent(MeLoveHelpActivity.class));
        ((ViewPager) mine.findViewById(R.id.customViewPager)).setCurrentItem(1);
        // Page 1 of the pager is the unpaid tab, which lists only the unpaid 80 order.
        settle(300);
        RecyclerView unpaid = shown(mine, MyLoveHelpOrderFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> count(unpaid) == 1);
    }
}
