/*
 * Robolectric tests that drive the reading tab of Main1Activity and the screens it opens (search,
 * book info, history, shelf, VIP) against the server provided by AppTestBase, checking both the
 * views and the server's store. Each test sets up data over HTTP with OkHttp: login() registers a
 * fresh user, and book() makes reading calls for that user as another client would. The tests then
 * click through the UI, catch each started Intent with next() or build the started screen with
 * follow(), and use waitFor to wait for asynchronous replies. login() fills the mobile, token and
 * uid fields, and user(), row() and vipOrder() read them, so these helpers work only after login()
 * in the same test.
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
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.activitys.WebviewActivity;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.book.bookinfo.BookInfoActivity;
import com.zenroro.families.book.history.HistoryActivity;
import com.zenroro.families.book.search.SearchActivity;
import com.zenroro.families.book.shujia.ShujiaActivity;
import com.zenroro.families.book.vip.VipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import feng.Main1Activity;
import feng.goods.GoodsDetailsActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Reading: the 东冠阅读 tab and the screens it leads to, against stubs/server. */
@Config(qualifiers = "w360dp-h2400dp")
public class ReadingTest extends AppTestBase {
    /**
     * Added to the time-derived number in login() so that two logins within the same 10 ms still
     * get different mobiles; it is static because JUnit makes a new instance for each test.
     */
    private static int seq;
    /**
     * Null until login() sets them; user() and row() call equals on them, so they throw if used in
     * a guest test.
     */
    private String mobile, token, uid;

    // ---- one test per job ----

    @Test
    public void readingTabShowsPagesAndOpensShelfOrLoginAndSearch() throws Exception {
        // readingTab taps the bottom tab and returns the fragment then shown in home_container.
        View tab = readingTab(startMain()).requireView();
        TextView[] tabs = {tab.findViewById(R.id.tv1), tab.findViewById(R.id.tv2), tab.findViewById(R.id.tv3), tab.findViewById(R.id.tv4)};
        assertEquals("推荐 男频 女频 社科", tabs[0].getText() + " " + tabs[1].getText() + " " + tabs[2].getText() + " " + tabs[3].getText());
        // Selecting the fourth label must move the ViewPager2 to index 3 and move the selected
        // state off the first label.
        tabs[3].performClick();
        settle(300);
        assertEquals(3, ((androidx.viewpager2.widget.ViewPager2) tab.findViewById(R.id.vp_content)).getCurrentItem());
        assertTrue(tabs[3].isSelected() && !tabs[0].isSelected());
        // As a guest the shelf entry leads to LoginActivity instead of the shelf; next() consumes
        // that Intent, so the following check sees only the search screen's Intent.
        tab.findViewById(R.id.tvshujia).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        tab.findViewById(R.id.llS).performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());

        // A new Main1Activity is started after login because startMain only waits for the tabs to
        // be rebuilt when login info exists.
        login();
        tab = readingTab(startMain()).requireView();
        tab.findViewById(R.id.tvshujia).performClick();
        assertEquals(ShujiaActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void recommendShowsHistoryStripAndTheFourLists() throws Exception {
        login();
        // Two book-info calls from another client leave two history rows before the screen opens.
        book("info?bookId=5");
        book("info?bookId=8");
        Main1Activity main = startMain();
        readingTab(main);
        Fragment rec = page(main, 0);
        View card = rec.requireView().findViewById(R.id.card);
        // The history card stays GONE until history arrives; the guest test checks it stays GONE
        // with no login.
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        RecyclerView strip = rec.requireView().findViewById(R.id.rh);
        assertEquals(Arrays.asList("心理自助手册", "春风十里"), rows(strip, R.id.tv_book_name, 2));
        TextView all = rec.requireView().findViewById(R.id.tvAll);
        // The link text carries the number of history rows, here 2.
        assertEquals("共(2)条 >", all.getText().toString());

        ViewPager lists = rec.requireView().findViewById(R.id.page);
        // Page 0 of the inner ViewPager lists six books in the order the server ranks them.
        assertEquals(Arrays.asList("星河远征", "山海奇谈", "逆风而行", "春风十里", "明朝往事", "心理自助手册"), rows(list(rec, lists, 0), R.id.tv_book_name, 6));
        // Page 1 has nine rows. Its read counts, parsed by count(), must never rise down the list,
        // so "120人阅读" may come before "80人阅读" but not after it.
        List<String> reads = rows(list(rec, lists, 1), R.id.tvReadNum, 9);
        for (int k = 1; k < reads.size(); k++) assertTrue(reads.toString(), count(reads.get(k - 1)) >= count(reads.get(k)));
        // Pages 2 and 3 show a status in tv_book_author; the filter count equals the row count, so
        // every row must carry that page's status.
        assertEquals(4, rows(list(rec, lists, 2), R.id.tv_book_author, 4).stream().filter("连载中"::equals).count());
        assertEquals(5, rows(list(rec, lists, 3), R.id.tv_book_author, 5).stream().filter("已完结"::equals).count());

        // The link opens HistoryActivity with the same two books in the same order as the strip.
        all.performClick();
        HistoryActivity history = follow(HistoryActivity.class);
        assertEquals(Arrays.asList("心理自助手册", "春风十里"), rows(history.findViewById(R.id.ry), R.id.tv_book_name, 2));
    }

    @Test
    public void typePageShowsBannerSubTypesAndTheirBooks() {
        Main1Activity main = startMain();
        // tv2 selects reading page index 1, the first type page.
        readingTab(main).requireView().findViewById(R.id.tv2).performClick();
        settle(300);
        Fragment type = page(main, 1);
        // This is the app's own TabLayout class, not the material TabLayout imported above.
        com.zenroro.families.tab.TabLayout subTypes = type.requireView().findViewById(R.id.tabLayout);
        // The sub-type tabs are filled from a reply, so the count is awaited before reading them.
        waitFor(() -> subTypes.getTabCount() == 2);
        assertEquals("玄幻 都市", subTypes.getTabAt(0).getText() + " " + subTypes.getTabAt(1).getText());
        ViewPager pager = type.requireView().findViewById(R.id.page);
        assertEquals(Arrays.asList("星河远征", "山海奇谈"), rows(list(type, pager, 0), R.id.tv_book_name, 2));
        // Selecting the second sub-type; list(type, pager, 1) waits for that page's fragment to
        // exist.
        subTypes.getTabAt(1).view.performClick();
        assertEquals(Arrays.asList("城市之光", "逆风而行"), rows(list(type, pager, 1), R.id.tv_book_name, 2));

        Banner banner = type.requireView().findViewById(R.id.banner);
        // getRealCount counts the banner's own items, without the extra copies used for looping.
        waitFor(() -> banner.getRealCount() == 2);
        // The two banners lead to different screens: item 0 to WebviewActivity with a "url" extra,
        // item 1 to GoodsDetailsActivity with a "data" extra.
        clickBanner(banner, 0);
        Intent web = next();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/articleList.html", web.getStringExtra("url"));
        clickBanner(banner, 1);
        Intent goods = next();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g7", goods.getStringExtra("data"));
    }

    @Test
    public void searchFindsBooksByKeywordAndShowsEmptyView() {
        readingTab(startMain()).requireView().findViewById(R.id.llS).performClick();
        SearchActivity search = follow(SearchActivity.class);
        // search() types the keyword, taps search and returns the names once exactly n rows are
        // shown.
        assertEquals(Arrays.asList("明朝往事"), search(search, "明", 1));
        assertEquals(View.GONE, search.findViewById(R.id.tvEmpty).getVisibility());
        // A keyword with no match gives zero rows, and the empty view appears only after the
        // reply.
        assertEquals(new ArrayList<String>(), search(search, "没有这本书", 0));
        waitFor(() -> search.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchTappedTwiceListsEachBookOnce() {
        // The search screen is built on its own, without going through Main1Activity.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_search)).setText("明");
        search.findViewById(R.id.tvSearch).performClick();
        search.findViewById(R.id.tvSearch).performClick(); // before the first answer arrives
        RecyclerView ry = search.findViewById(R.id.ry);
        // Waits for the first reply, then settles long enough for the second reply to arrive too,
        // so a duplicated row would show as a second row.
        waitFor(() -> ry.getAdapter().getItemCount() > 0);
        settle(1500);
        assertEquals(Arrays.asList("明朝往事"), rows(ry, R.id.tv_book_name, 1));
    }

    @Test
    public void bookRowOpensInfoWhichRecordsHistoryAndAddsToShelf() throws Exception {
        login();
        Main1Activity main = startMain();
        readingTab(main);
        Fragment rec = page(main, 0);
        // Row 2 of the recommended page is the book with id 4, which book4Clicks() and the row
        // checks below rely on.
        RecyclerView rank = list(rec, rec.requireView().findViewById(R.id.page), 0);
        // Called only to wait until all six rows are laid out, so getChildAt(2) exists.
        rows(rank, R.id.tv_book_name, 6);
        rank.getChildAt(2).performClick(); // 逆风而行, book 4
        // Read before follow() builds the info screen, whose load raises the click count by one;
        // the screen must then show clicks + 1, e.g. 57 becomes "58人阅读".
        int clicks = book4Clicks();
        BookInfoActivity info = follow(BookInfoActivity.class);
        TextView name = info.findViewById(R.id.tv_book_name), reads = info.findViewById(R.id.tvReadNum);
        assertEquals("逆风而行", name.getText().toString());
        waitFor(() -> reads.getText().toString().equals((clicks + 1) + "人阅读"));
        // Opening the info screen also records a history row for book 4 and this user.
        assertNotNull(row("history", "4"));

        // The first add shows the success toast and creates the shelf row; the second shows a
        // different toast, and the store still holds one shelf row for the user.
        info.findViewById(R.id.btn_add_bookcase).performClick();
        waitFor(() -> "加入书架成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(row("bookshelf", "4"));
        info.findViewById(R.id.btn_add_bookcase).performClick();
        waitFor(() -> "已在书架中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().where("bookshelf", r -> uid.equals(str(r, "_user"))).size());

        // The info screen left before its reply: the late reply loads no images on it.
        rank.getChildAt(2).performClick();
        // The count before the second visit, so the wait below knows when the server has handled
        // that visit.
        int before = book4Clicks();
        // The activity is created and destroyed at once, so its reply arrives after destroy;
        // settle lets that late reply run during the test.
        Robolectric.buildActivity(BookInfoActivity.class, next()).create().destroy();
        waitFor(() -> book4Clicks() == before + 1);
        settle(300);
    }

    @Test
    public void shelfListsBooksRemovesOneAndOpensVip() throws Exception {
        login();
        // Two books shelved by another client; the shelf shows the later one (book 6) first, which
        // the delete of row 0 below confirms.
        book("addBookshelf?bookId=2");
        book("addBookshelf?bookId=6");
        readingTab(startMain()).requireView().findViewById(R.id.tvshujia).performClick();
        ShujiaActivity shelf = follow(ShujiaActivity.class);
        RecyclerView ry = shelf.findViewById(R.id.ry);
        assertEquals(Arrays.asList("长安月", "山海奇谈"), rows(ry, R.id.tv_book_name, 2));
        TextView vipDate = shelf.findViewById(R.id.tvVipDate);
        // The VIP line is filled from a reply; without membership it reads "暂未开通VIP会员", and the
        // name line shows the mobile.
        waitFor(() -> vipDate.getText().length() > 0);
        assertEquals("暂未开通VIP会员", vipDate.getText().toString());
        assertEquals(mobile, ((TextView) shelf.findViewById(R.id.tvVipName)).getText().toString());

        // A long press opens a confirm dialog; tvPost confirms, and the deleted row is book 6, the
        // first one shown.
        ry.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPost).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("山海奇谈"), rows(ry, R.id.tv_book_name, 1));
        assertNull(row("bookshelf", "6"));

        // llV opens the VIP screen.
        shelf.findViewById(R.id.llV).performClick();
        assertEquals(VipActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void vipShowsPlansPaysUnpaidAndRedeemsACode() throws Exception {
        login();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView plans = vip.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("月度会员", "季度会员", "年度会员"), rows(plans, R.id.tvTypeName, 3));
        TextView price = vip.findViewById(R.id.tvPrice), tip = vip.findViewById(R.id.tvTip), date = vip.findViewById(R.id.tvVipDate);
        // The first plan is preselected at ¥15.0; choosing the second plan switches the price to
        // ¥40.0.
        assertEquals("¥15.0", price.getText().toString());
        waitFor(() -> tip.getText().toString().startsWith("开通VIP会员后") && date.getText().length() > 0);
        assertEquals("暂未开通VIP会员", date.getText().toString());

        plans.getChildAt(1).findViewById(R.id.llRootView).performClick();
        assertEquals("¥40.0", price.getText().toString());
        // Paying creates a member order; the wait ends once the latest such order has a _prepayId.
        vip.findViewById(R.id.llPay).performClick();
        waitFor(() -> { JsonObject o = vipOrder(); return o != null && o.has("_prepayId"); });
        assertEquals("季度会员", str(vipOrder(), "title"));
        assertEquals("20", str(vipOrder(), "objectState")); // the billing stand-in leaves it unpaid
        // Paying alone does not set an end date for membership.
        assertNull(str(user(), "_memberUntil"));

        // Redeeming "VIP30" sets _memberUntil, shows the result in a dialog, and the user's latest
        // member order then reads "90".
        redeem(vip, "VIP30");
        waitFor(() -> str(user(), "_memberUntil") != null);
        assertEquals("兑换成功，获得VIP会员30天", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvCon)).getText().toString());
        assertEquals("90", str(vipOrder(), "objectState"));
        // The VIP screen stays open at first and is finishing once 3200 ms have been settled.
        assertFalse(vip.isFinishing());
        settle(3200);
        assertTrue(vip.isFinishing());
    }

    // ---- rules, branches and error paths ----

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void searchLoadMoreThatFindsNothingKeepsTheResults() {
        // The default screen height here (h640dp) is too short for all rows, so the list can
        // scroll and load more.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView ry = search.findViewById(R.id.ry);
        search.findViewById(R.id.tvSearch).performClick(); // an empty box lists every book
        // An empty keyword gives all nine books as the first page.
        waitFor(() -> ry.getAdapter().getItemCount() == 9);
        settle(300);
        // The list must be at its last row for an upward drag to start loading more instead of
        // scrolling.
        ry.scrollToPosition(8);
        settle(300);
        SmartRefreshLayout srl = search.findViewById(R.id.swpRefresh);
        swipeUp(srl); // at the end of the list: load page 2, which is empty
        // The Loading state shows that the drag started a load of page 2.
        waitFor(() -> srl.getState() == RefreshState.Loading);
        settle(1000);
        // An empty page 2 must keep the nine rows and must not show the empty view.
        assertEquals(View.GONE, search.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(9, ry.getAdapter().getItemCount());
    }

    @Test
    public void shelfDeleteThatTheServerRefusesIsNotReportedAsDone() throws Exception {
        login();
        book("addBookshelf?bookId=3");
        // The shelf screen is built on its own, with one shelved book.
        ShujiaActivity shelf = Robolectric.buildActivity(ShujiaActivity.class).setup().get();
        RecyclerView ry = shelf.findViewById(R.id.ry);
        rows(ry, R.id.tv_book_name, 1);
        // The dialog opens first and the book is then removed by another client, so the confirmed
        // delete reaches a server that no longer has the row.
        ry.getChildAt(0).performLongClick();
        book("removeBookshelf?bookId=3"); // removed meanwhile elsewhere
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPost).performClick();
        // The toast must carry the server's reason instead of the success text.
        waitFor(() -> "书架中没有这本书".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void guestSeesNoHistoryAndCannotShelveABook() {
        Main1Activity main = startMain();
        readingTab(main);
        Fragment rec = page(main, 0);
        RecyclerView recommended = list(rec, rec.requireView().findViewById(R.id.page), 0);
        rows(recommended, R.id.tv_book_name, 6);
        // With no login the history card stays hidden.
        assertEquals(View.GONE, rec.requireView().findViewById(R.id.card).getVisibility());
        recommended.getChildAt(0).performClick();
        BookInfoActivity info = follow(BookInfoActivity.class);
        // As a guest, adding to the shelf shows "用户未登录".
        info.findViewById(R.id.btn_add_bookcase).performClick();
        waitFor(() -> "用户未登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void vipRedeemRefusalsShowTheReasonAndOrderNothing() throws Exception {
        login();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        rows(vip.findViewById(R.id.recyclerView), R.id.tvTypeName, 3);
        // An unknown code and a code of another kind each show their own toast.
        redeem(vip, "NOSUCHCODE");
        waitFor(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        redeem(vip, "DGQ2024"); // a shop coupon code
        waitFor(() -> "该兑换码不能兑换会员".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal may create a member order or close the screen.
        assertNull(vipOrder());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void memberSeesDaysLeftOnShelfAndVipCards() throws Exception {
        login();
        // The membership end is set 12 days ahead of today, so both screens must show 12 days
        // left; the level then shows in place of the mobile.
        user().addProperty("_memberUntil", java.time.LocalDate.now().plusDays(12).toString());
        user().addProperty("level", "VIP会员");
        ShujiaActivity shelf = Robolectric.buildActivity(ShujiaActivity.class).setup().get();
        TextView date = shelf.findViewById(R.id.tvVipDate);
        waitFor(() -> date.getText().length() > 0);
        assertEquals("VIP还有12天到期", date.getText().toString());
        assertEquals("VIP会员", ((TextView) shelf.findViewById(R.id.tvVipName)).getText().toString());
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        TextView vipDate = vip.findViewById(R.id.tvVipDate);
        waitFor(() -> vipDate.getText().length() > 0);
        assertEquals("VIP还有12天到期", vipDate.getText().toString());
    }

    // ---- helpers ----

    /** Registers a new user on the server and stores its login as LoginActivity does. */
    private void login() throws Exception {
        // "1370" plus seven digits from (millis / 10 + seq) mod 10,000,000, zero-padded. E.g.
        // 171234567890 + 3 gives 4567893, so the mobile is "13704567893".
        mobile = "1370" + String.format("%07d", (System.currentTimeMillis() / 10 + seq++) % 10_000_000);
        // Registers through the SMS flow, reading the sent code back from the server.
        post("api/v3/auth/send/regist/smsVerificationCode", "{\"mobile\":\"" + mobile + "\"}");
        post("api/v3/auth/validate/customer/registCustomer/smsVerificationCode",
                "{\"mobile\":\"" + mobile + "\",\"verifyCode\":\"" + server.lastSmsCode(mobile) + "\",\"pwd\":\"123456\"}");
        // The token goes into book()'s Authorization header; uid is the user's "id" in the store.
        token = storeLogin(mobile, "123456").getObject().getToken();
        uid = str(user(), "id");
    }

    private static String post(String path, String json) throws Exception {
        // Sends the JSON as the body of a POST with content type application/json.
        return send(new Request.Builder().url(server.url() + path).post(RequestBody.create(json, MediaType.parse("application/json"))));
    }

    /** A reading call made for this user elsewhere (another device). */
    private String book(String path) throws Exception {
        // No method is set, so this is a GET under api/book/, sent with the user's token.
        return send(new Request.Builder().url(server.url() + "api/book/" + path).header("Authorization", token));
    }

    private static String send(Request.Builder request) throws Exception {
        // Runs synchronously on the test thread and returns the whole body as text.
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    private JsonObject user() {
        // The first user in the store whose mobile matches this test's mobile.
        return server.store().first("users", u -> mobile.equals(str(u, "mobile")));
    }

    private JsonObject row(String list, String bookId) {
        // This user's row for the book in the named list, such as "history" or "bookshelf".
        return server.store().first(list, r -> uid.equals(str(r, "_user")) && bookId.equals(str(r, "_book")));
    }

    /** The user's latest VIP order. */
    private JsonObject vipOrder() {
        // Member orders of this user; the last one in the array counts as the latest, and null
        // means none.
        JsonArray mine = server.store().where("orders", o -> uid.equals(str(o, "_user")) && "OrderMember".equals(str(o, "classCode")));
        return mine.size() == 0 ? null : mine.get(mine.size() - 1).getAsJsonObject();
    }

    private static int book4Clicks() {
        // The current click counter of book 4 in the store.
        return server.store().first("books", b -> "4".equals(str(b, "bookId"))).get("clicks").getAsInt();
    }

    private static String str(JsonObject o, String key) {
        // Returns null for a null object, a missing key or a JSON null; otherwise Gson's text
        // form, so a stored number 20 reads as "20".
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static int count(String reads) {
        // Strips the suffix, so "120人阅读" gives 120; any other text throws NumberFormatException.
        return Integer.parseInt(reads.replace("人阅读", ""));
    }

    private static Main1Activity startMain() {
        // Only create runs first, so the fragment shown then can be compared with the one shown
        // after the rest of the lifecycle.
        ActivityController<Main1Activity> start = Robolectric.buildActivity(Main1Activity.class).create();
        Main1Activity main = start.get();
        Fragment first = shown(main);
        start.start().postCreate(null).resume().visible();
        if (BaseApplication.getInstance().getLoginInfo() != null) {
            waitFor(() -> shown(main) != first); // the user's state from the server rebuilds the tabs
        }
        return main;
    }

    private static Fragment shown(Main1Activity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /** Taps the bottom tab 东冠阅读. */
    private static Fragment readingTab(Main1Activity main) {
        // The bottom bar is taken as the second child of home_container's parent, so this depends
        // on that layout order; tab 1 is the reading tab.
        TabLayout bar = (TabLayout) ((ViewGroup) main.findViewById(R.id.home_container).getParent()).getChildAt(1);
        bar.getTabAt(1).view.performClick();
        settle(300);
        return shown(main);
    }

    /** A page of the reading tab's ViewPager2 (0 推荐, 1-3 the types). */
    private static Fragment page(Main1Activity main, int position) {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position
        // unless the adapter overrides getItemId.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return main.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** The list of a page of a fragment's inner ViewPager. */
    private static RecyclerView list(Fragment host, ViewPager pager, int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<item id>".
        String tag = "android:switcher:" + pager.getId() + ":" + position;
        waitFor(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null);
        return host.getChildFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.ry);
    }

    /** Waits for n rows on screen and returns the text of one view of each. */
    private static List<String> rows(RecyclerView list, int id, int n) {
        // Needs n laid-out children as well as n adapter items; the class qualifier h2400dp gives
        // room for all rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n && list.getChildCount() == n);
        List<String> out = new ArrayList<>();
        // The view with the given id must be a TextView, or the cast throws.
        for (int k = 0; k < n; k++) out.add(((TextView) list.getChildAt(k).findViewById(id)).getText().toString());
        return out;
    }

    private static List<String> search(SearchActivity search, String keyword, int n) {
        ((EditText) search.findViewById(R.id.edit_search)).setText(keyword);
        search.findViewById(R.id.tvSearch).performClick();
        // Settling first gives the new request time to run, since the old list may already have n
        // rows and would pass rows() at once.
        settle(300);
        return rows(search.findViewById(R.id.ry), R.id.tv_book_name, n);
    }

    /** A finger dragging the list up by 400 px. */
    private static void swipeUp(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        // Starts at the middle, 80% down the view, and moves up 40 px every 16 ms ten times; for a
        // 1000 px view the finger goes from y 800 to y 400.
        float x = v.getWidth() / 2f, y = v.getHeight() * 0.8f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int k = 1; k <= 10; k++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + k * 16, android.view.MotionEvent.ACTION_MOVE, x, y - k * 40, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    private static void redeem(VipActivity vip, String code) {
        // tvMa opens the code dialog, which is then the latest dialog; btn_sure submits the typed
        // code.
        vip.findViewById(R.id.tvMa).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtContent)).setText(code);
        d.findViewById(R.id.btn_sure).performClick();
    }

    private static void clickBanner(Banner banner, int realPosition) {
        // Autoplay is stopped so the page stays put. With looping, adapter position 0 holds a
        // copy, so real item p sits at p + 1.
        banner.stop();
        banner.setCurrentItem(realPosition + 1, false);
        settle(300);
        // ViewPager2's first child is its inner RecyclerView, whose laid-out items carry their
        // real position as a tag.
        RecyclerView items = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int k = 0; k < items.getChildCount(); k++) {
            View item = items.getChildAt(k);
            if (Integer.valueOf(realPosition).equals(item.getTag(com.youth.banner.R.id.banner_pos_key))) {
                item.performClick();
                return;
            }
        }
        // Fails when no laid-out item has the wanted real position.
        throw new AssertionError("banner item " + realPosition + " not shown");
    }

    private static Intent next() {
        // Each call removes the Intent it returns, so consecutive calls see consecutive starts; it
        // fails when no activity was started.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", i);
        return i;
    }

    /** Builds the activity that the last click started, with the Intent the app passed. */
    private static <T extends Activity> T follow(Class<T> type) {
        Intent i = next();
        assertEquals(type.getName(), i.getComponent().getClassName());
        // setup() runs the whole lifecycle up to visible, with the Intent the app passed.
        return Robolectric.buildActivity(type, i).setup().get();
    }
}
