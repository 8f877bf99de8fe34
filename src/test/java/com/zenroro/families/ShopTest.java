/*
 * Drives the app's shop screens under Robolectric against the test server from the base class:
 * home pages, search, goods details, the spec dialog, the cart and order commit. Each test first
 * registers a user with newUser, because the screens load that stored login. It then builds
 * screens, taps their views and waits with waitFor or settle. Last, it checks texts, the Intents
 * the app started, and the records in the server's store. The helpers read and change the store
 * only while holding the store object's own lock. The static seq keeps generated phone numbers and
 * record ids apart across tests.
 */
package com.zenroro.families;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.youth.banner.Banner;
import com.zenroro.families.activitys.CommitSuccessActivity;
import com.zenroro.families.activitys.WebviewActivity;
import com.zenroro.families.bean.Goods;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import feng.Main1Activity;
import feng.adapter.TabLayoutFragmentAdapter;
import feng.diyview.H5doObject;
import feng.enity.Product;
import feng.fragment.H52Fragment;
import feng.fragment.HomeFragment;
import feng.fragment.PublicGoodsFragment;
import feng.goods.AddressListActivity;
import feng.goods.CommitCarActivity;
import feng.goods.GoodsCarActivity;
import feng.goods.GoodsDetailsActivity;
import feng.goods.MoreGoodsActivity;
import feng.goods.SeachActivity;
import feng.http.enity.MessageEvent;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The shop from tab 商城 - home, search, goods details, cart, commit order. */
public class ShopTest extends AppTestBase {
    /**
     * Static, so the count survives JUnit's new test instance per method; newUser and add both
     * take values from it.
     */
    private static int seq;
    /**
     * Set by openShop; only homeBannersRefreshTypeEventAndWebBridge uses it, to hand an event to
     * the main screen.
     */
    private Main1Activity main;

    // ---- jobs ----

    @Test
    public void homeShowsTypePagesGoodsAndCartCount() {
        String uid = newUser();
        // One cart row with quantity 1 for this user, so the home cart badge is expected to read
        // 1.
        add("cart", "{'productId':'g2','title':'牛肉干','disAmount':35.5,'quantity':1,'picUrl':'g2','model':'250g','_user':'" + uid + "'}");
        // Five pages; the fifth, page 4, is the web page checked at the end.
        HomeFragment home = openShop(5);
        assertEquals(asList("推荐", "食品饮料", "日用百货", "书籍文具", "普法"), tabTitles(home));
        assertEquals("1", text(home.getView(), R.id.tv_count));

        View one = page(home, 0);
        RecyclerView grid = one.findViewById(R.id.list2);
        // Page 0 fills both of its lists from the server; each is expected to hold 4 goods.
        waitFor(() -> count(one, R.id.list1) == 4 && titles(grid).size() == 4);
        ((TabLayout) one.findViewById(R.id.tab_layout)).getTabAt(2).view.performClick();
        // Tapping attribute tab 2 reloads the grid with only the goods of that attribute, three
        // here.
        waitFor(() -> titles(grid).equals(asList("麦片冲饮", "纯棉袜子", "笔记本文具套装")));
        row(grid, 1).performClick();
        // Row 1 is 纯棉袜子; its goods id goes to the details screen as the string extra "data".
        assertEquals("g6", next(GoodsDetailsActivity.class).getStringExtra("data"));
        one.findViewById(R.id.tv_mrtj_more).performClick();
        assertTrue(next(MoreGoodsActivity.class).getBooleanExtra("isMrtj", false));

        // Page 1 lists one section per child type, each with its own goods list.
        RecyclerView sections = page(home, 1).findViewById(R.id.list);
        waitFor(() -> titles(sections, R.id.tv_type).equals(asList("休闲零食", "饮料冲调")));
        assertEquals(2, count(row(sections, 1), R.id.list1));
        row(sections, 1).findViewById(R.id.tv_mrtj_more).performClick();
        // A section's more link passes its whole TypeBean, not just an id.
        assertEquals("t1b", ((Product.TypeBean) next(MoreGoodsActivity.class).getSerializableExtra("data")).getId());

        WebView web = page(home, 4).findViewById(R.id.web);
        // The shadow keeps the last URL loaded into the WebView.
        assertEquals("http://app.example/articleList.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void searchOpensDetailsAndMoreGoodsPages() {
        newUser();
        openShop(5).getView().findViewById(R.id.ll_search).performClick();
        // Robolectric records started Intents but does not launch them, so the test starts the
        // recorded one itself.
        SeachActivity search = start(next(SeachActivity.class));
        RecyclerView results = search.findViewById(R.id.swipe_target);
        searchFor(search, "牛");
        // "牛" matches exactly these two titles among the seeded goods.
        waitFor(() -> titles(results).equals(asList("牛肉干", "纯牛奶整箱")));
        ((SwipeToLoadLayout) search.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        // Loading more after every match is shown must neither repeat nor drop rows.
        settle(500);
        assertEquals(asList("牛肉干", "纯牛奶整箱"), titles(results));
        row(results, 1).performClick();
        assertEquals("g4", next(GoodsDetailsActivity.class).getStringExtra("data"));

        // 25 goods in child type s6c, more than the 20-row page that the waits below expect: 20
        // first, 20 + 5 after loading more, and back to 20 after a refresh.
        for (int k = 0; k < 25; k++) {
            add("goods", "{'id':'s6g" + k + "','title':'练习本" + k + "','picUrl':'g8','disAmount':2,'model':'A5','totalNum':9,'proTypeChild':{'id':'s6c'}}");
        }
        // Built by hand the way a section's more link would pass it.
        Product.TypeBean type = new Product.TypeBean();
        type.setId("s6c");
        type.setTitle("练习本");
        MoreGoodsActivity more = start(new Intent(search, MoreGoodsActivity.class).putExtra("data", type));
        RecyclerView goods = more.findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = more.findViewById(R.id.swipeToLoadLayout);
        assertEquals("练习本", text(more.getWindow().getDecorView(), R.id.tv_title));
        waitFor(() -> goods.getAdapter().getItemCount() == 20);
        swipe.setLoadingMore(true);
        waitFor(() -> goods.getAdapter().getItemCount() == 25);
        swipe.setRefreshing(true);
        waitFor(() -> goods.getAdapter().getItemCount() == 20);
    }

    @Test
    public void goodsDetailsAddsSpecToCartAndBuys() {
        String uid = newUser();
        // Seeded goods g1 has two specs, g1-1 (500g, 58.0) and g1-2 (1000g, 108.0), as the asserts
        // below show.
        GoodsDetailsActivity details = start(detailsOf("g1"));
        View screen = details.getWindow().getDecorView();
        waitFor(() -> "坚果礼盒".equals(text(screen, R.id.tv_goods_name)));
        assertEquals("58.0", text(screen, R.id.tv_price));
        assertEquals("500g", text(screen, R.id.tv_choosen));
        // Two banner pictures and one description view for this goods.
        assertEquals(2, ((Banner) details.findViewById(R.id.banner)).getRealCount());
        assertEquals(1, ((android.view.ViewGroup) details.findViewById(R.id.ll_desc)).getChildCount());

        details.findViewById(R.id.btn_add_car).performClick();
        View dialog = dialog(details);
        waitFor(() -> titles(dialog.findViewById(R.id.list), R.id.tv_model).equals(asList("500g", "1000g")));
        assertEquals("¥58.0", text(dialog, R.id.tv_price_specification));
        // The expected 2 follows from a start of 1 that the first minus leaves unchanged: 1, 1, 2,
        // 3, 2.
        for (int id : new int[]{R.id.tv_minus, R.id.tv_add, R.id.tv_add, R.id.tv_minus}) dialog.findViewById(id).performClick();
        assertEquals("2", text(dialog, R.id.tvCount));
        dialog.findViewById(R.id.btn_sure).performClick();
        // The badge shows 1 because the cart now holds a single row, g1-1.
        waitFor(() -> cartRow(uid, "g1-1") != null && "1".equals(text(screen, R.id.tv_count)));
        assertEquals(2, cartRow(uid, "g1-1").get("quantity").getAsInt());

        // Buy opens a fresh spec dialog, whose count starts again at 1.
        details.findViewById(R.id.btn_buy).performClick();
        View buy = dialog(details);
        RecyclerView specs = buy.findViewById(R.id.list);
        waitFor(() -> titles(specs, R.id.tv_model).size() == 2);
        // Choosing the second spec switches the dialog price to that spec's 108.0.
        row(specs, 1).performClick();
        assertEquals("¥108.0", text(buy, R.id.tv_price_specification));
        buy.findViewById(R.id.btn_sure).performClick();
        // The commit screen gets a Goods whose list holds just the chosen spec and its count.
        Goods chosen = ((Goods) next(CommitCarActivity.class).getSerializableExtra("data")).getList().get(0);
        assertEquals("g1-2", chosen.getId());
        assertEquals(1, chosen.getCount());
    }

    @Test
    public void specDialogOfGoodsTakenOffSaleIgnoresConfirm() {
        String uid = newUser();
        // A goods without a picture list, added only for this test.
        add("goods", "{'id':'s6off','title':'下架商品','picUrl':'g3','disAmount':9.5,'model':'1件','totalNum':5}");
        GoodsDetailsActivity details = start(detailsOf("s6off"));
        waitFor(() -> "下架商品".equals(text(details.getWindow().getDecorView(), R.id.tv_goods_name)));
        // The goods is removed only after the details have loaded, so only the spec request fails.
        synchronized (server.store()) { // taken off sale meanwhile: the spec list fails
            server.store().list("goods").remove(server.store().byId("goods", "s6off"));
        }
        details.findViewById(R.id.btn_add_car).performClick();
        View dialog = dialog(details);
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming with no spec loaded must add nothing to the cart.
        dialog.findViewById(R.id.btn_sure).performClick();
        // Runs any work the tap posted to the main looper before the cart is checked.
        shadowOf(details.getMainLooper()).idle();
        assertNull(cartRow(uid, "s6off"));
    }

    @Test
    public void goodsDetailsOfARemovedProductIgnoreBuyAndSpecTaps() {
        newUser();
        // "gone" is no goods id in the store, so the details request returns nothing.
        GoodsDetailsActivity details = start(detailsOf("gone"));
        waitFor(() -> "数据列表为空".equals(ShadowToast.getTextOfLatestToast()));
        details.findViewById(R.id.btn_buy).performClick();
        details.findViewById(R.id.rl_choosen).performClick();
        details.findViewById(R.id.btn_add_car).performClick();
        settle(200);
        // None of the three taps may open the spec dialog for a goods that never loaded.
        for (Fragment f : details.getSupportFragmentManager().getFragments()) assertFalse(f instanceof DialogFragment);
    }

    @Test
    public void cartChangesRowsAndChecksOutSelected() {
        String uid = newUser();
        // Two rows: g2 at 35.5 × 1 and g5 at 39.0 × 2.
        add("cart", "{'productId':'g2','title':'牛肉干','disAmount':35.5,'quantity':1,'picUrl':'g2','model':'250g','_user':'" + uid + "'}");
        add("cart", "{'productId':'g5','title':'洗发沐浴套装','disAmount':39.0,'quantity':2,'picUrl':'g5','model':'2瓶装','_user':'" + uid + "'}");
        GoodsCarActivity cart = start(new Intent(RuntimeEnvironment.getApplication(), GoodsCarActivity.class));
        RecyclerView rows = cart.findViewById(R.id.swipe_target);
        waitFor(() -> titles(rows).equals(asList("牛肉干", "洗发沐浴套装")));

        // Selecting only the second row gives 39.0 × 2 = 78.00.
        row(rows, 1).findViewById(R.id.iv_select).performClick();
        assertEquals("￥78.00", total(cart));
        row(rows, 0).findViewById(R.id.tv_add).performClick();
        // The plus button changes the quantity on the server as well as on the row.
        waitFor(() -> cartRow(uid, "g2").get("quantity").getAsInt() == 2 && "2".equals(text(row(rows, 0), R.id.tv_count)));
        row(rows, 1).findViewById(R.id.tv_sub).performClick();
        // Minus takes g5 from 2 to 1.
        waitFor(() -> cartRow(uid, "g5").get("quantity").getAsInt() == 1 && "1".equals(text(row(rows, 1), R.id.tv_count)));
        row(rows, 0).findViewById(R.id.iv_delete).performClick();
        // Delete removes the row from the server and from the list.
        waitFor(() -> cartRow(uid, "g2") == null && titles(rows).equals(asList("洗发沐浴套装")));

        cart.findViewById(R.id.iv_select_all).performClick();
        // Only g5 × 1 is left, so select-all totals 39.00.
        assertEquals("￥39.00", total(cart));
        cart.findViewById(R.id.btn_buy).performClick();
        Goods chosen = ((Goods) next(CommitCarActivity.class).getSerializableExtra("data")).getList().get(0);
        assertEquals(asList("g5", 1, 39.0), asList(chosen.getId(), chosen.getCount(), chosen.getDisAmount()));

        cart.findViewById(R.id.tv_fun).performClick();
        // With g5 still selected this tap removes it from the server; the item-count condition
        // allows one adapter item that has no tv_title.
        waitFor(() -> cartRow(uid, "g5") == null && rows.getAdapter().getItemCount() <= 1 && titles(rows).isEmpty());
    }

    @Test
    public void commitOrderStopsAtWeChatAndCreatesOrderBehindIt() {
        String uid = newUser();
        // Balance 20 and a 5-off coupon for orders of at least 50, against a total of 2 × 35.5 =
        // 71.00.
        setBalance(uid, 20);
        add("addresses", "{'title':'赵六','rejectPhone':'13900000066','rejectaddress':'上海市 示例路6号','isDefault':true,'_user':'" + uid + "'}");
        add("userCoupons", "{'title':'满50元可用','type':'满减券','couponNotes':5,'endDate':'2030-12-31','_minAmount':50,'_user':'" + uid + "','_used':false}");
        CommitCarActivity commit = start(commitOf("g2", 2, 35.5));
        View screen = commit.getWindow().getDecorView();
        // Waits for both the coupon and the default address to load before reading the totals.
        waitFor(() -> "5".equals(text(screen, R.id.tv_roll_pice)) && !text(screen, R.id.tv_name_number).isEmpty());
        assertEquals("¥71.00", text(screen, R.id.tvTotalPrice));
        assertEquals("赵六 13900000066", text(screen, R.id.tv_name_number));
        assertEquals("20.0", text(screen, R.id.tv_roll_pice1));
        // 71 − 5 coupon − 20 balance = 46.00.
        assertEquals("46.00", text(screen, R.id.tv_pay_price));

        commit.findViewById(R.id.tv_pay).performClick();
        // Robolectric has no WeChat installed, so paying stops at this toast before any order is
        // made.
        assertEquals("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertTrue(orders(uid).isEmpty());

        // Called directly to create the order that the WeChat step would otherwise come before.
        commit.createOrder();
        // Waits for the server to attach a prepay id, so the order is complete before its fields
        // are read.
        waitFor(() -> orders(uid).size() == 1 && orders(uid).get(0).has("_prepayId"));
        JsonObject order = orders(uid).get(0);
        assertEquals(asList(20, 71.0, 5.0, 46.0, "赵六", "上海市 示例路6号"), asList(order.get("objectState").getAsInt(),
                order.get("amount").getAsDouble(), order.get("disAmount").getAsDouble(), order.get("payMoney").getAsDouble(),
                order.get("consignee").getAsString(), order.get("address").getAsString()));
        JsonObject item = order.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(asList("g2", 2), asList(item.get("pid").getAsString(), item.get("quantity").getAsInt()));
        // The whole balance of 20 went into the order.
        assertEquals(0.0, user(uid).get("balance").getAsDouble(), 0.001);
        assertTrue(server.store().first("userCoupons", c -> uid.equals(c.get("_user").getAsString())).get("_used").getAsBoolean());
    }

    // ---- rules, branches and error paths ----

    @Test
    public void homeBannersRefreshTypeEventAndWebBridge() {
        newUser();
        HomeFragment home = openShop(5);
        View one = page(home, 0);
        Banner banner = one.findViewById(R.id.banner);
        // Two banner pictures: the first links to goods g1, the second to the article list page.
        waitFor(() -> banner.getRealCount() == 2);
        clickBanner(banner, 0);
        assertEquals("g1", next(GoodsDetailsActivity.class).getStringExtra("data"));
        clickBanner(banner, 1);
        assertEquals("http://app.example/articleList.html", next(WebviewActivity.class).getStringExtra("url"));

        RecyclerView daily = one.findViewById(R.id.list1), grid = one.findViewById(R.id.list2);
        waitFor(() -> count(one, R.id.list1) == 4 && titles(grid).size() == 4);
        ((SwipeRefreshLayout.OnRefreshListener) fragment(home, 0)).onRefresh();
        // A refresh must replace both lists rather than append to them, and must stop the refresh
        // spinner.
        settle(1500);
        assertEquals(4, daily.getAdapter().getItemCount());
        assertEquals(4, titles(grid).size());
        assertFalse(((SwipeRefreshLayout) one.findViewById(R.id.swipe)).isRefreshing());

        // An event carrying type id t3 is expected to select home page 3 in both the pager and the
        // tabs.
        MessageEvent event = new MessageEvent();
        event.setType("t3");
        main.onMessageEvent(event);
        settle(300);
        assertEquals(3, ((ViewPager2) home.getView().findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(3, ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getSelectedTabPosition());

        // The page's JavaScript bridge is registered under the name controlMethod; the test calls
        // it as page script would.
        H5doObject bridge = (H5doObject) shadowOf((WebView) page(home, 4).findViewById(R.id.web)).getJavascriptInterface("controlMethod");
        bridge.onClickDetails("g7");
        assertEquals("g7", next(GoodsDetailsActivity.class).getStringExtra("data"));
        bridge.listItemOnclick("http://app.example/article/1");
        assertEquals("http://app.example/article/1", next(WebviewActivity.class).getStringExtra("url"));
    }

    @Test
    public void homeRefreshWithoutAttributesLeavesNoAttributeTabs() {
        newUser();
        HomeFragment home = openShop(5);
        View one = page(home, 0);
        TabLayout tabs = one.findViewById(R.id.tab_layout);
        // Waits until the attribute tabs have been built once, before the attributes are removed.
        waitFor(() -> tabs.getTabCount() > 0);
        // The live array in the store; the deep copy lets the finally block restore it for later
        // tests.
        com.google.gson.JsonArray attrs = server.store().list("salesAttrs");
        com.google.gson.JsonArray saved = attrs.deepCopy();
        synchronized (server.store()) {
            while (attrs.size() > 0) attrs.remove(0);
        }
        try {
            ((SwipeRefreshLayout.OnRefreshListener) fragment(home, 0)).onRefresh();
            settle(1500);
            // a tab left over from before the refresh would index the emptied attribute list
            for (int i = 0; i < tabs.getTabCount(); i++) tabs.getTabAt(i).view.performClick();
            // After the refresh every attribute tab must be gone.
            assertEquals(0, tabs.getTabCount());
        } finally {
            synchronized (server.store()) {
                // Restored under the same lock as the removal.
                attrs.addAll(saved);
            }
        }
    }

    @Test
    public void homeWithoutWebPageKeepsEveryType() {
        // With this config's value set to 0 the test expects four pages and no web page; the
        // change is made before the screens load, and the finally block sets it back to 1.
        JsonObject config = server.store().first("configs", c -> "U2003".equals(c.get("code").getAsString()));
        config.addProperty("value", "0");
        try {
            newUser();
            HomeFragment home = openShop(4);
            assertEquals(asList("推荐", "食品饮料", "日用百货", "书籍文具"), tabTitles(home));
            // Page 3 is a goods page here, showing the sections of its own type.
            assertTrue(fragment(home, 3) instanceof PublicGoodsFragment);
            RecyclerView sections = page(home, 3).findViewById(R.id.list);
            waitFor(() -> titles(sections, R.id.tv_type).equals(asList("图书", "文具")));
            assertFalse(fragment(home, 3) instanceof H52Fragment);
        } finally {
            config.addProperty("value", "1");
        }
    }

    @Test
    public void searchRefusesEmptyKeywordAndShowsNoGoods() {
        newUser();
        SeachActivity search = start(new Intent(RuntimeEnvironment.getApplication(), SeachActivity.class));
        // A keyword of only spaces counts as empty.
        searchFor(search, "  ");
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
        searchFor(search, "没有这种商品");
        waitFor(() -> "暂无商品".equals(ShadowToast.getTextOfLatestToast()));
        // getData counts only goods, while the adapter's item count can include an empty view.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.swipe_target)).getAdapter()).getData().size());
    }

    @Test
    public void detailsWithoutPicturesListShowsOnePicture() {
        newUser();
        // Only a single picUrl and one model, with no picture list or specs.
        add("goods", "{'id':'s6one','title':'单图商品','picUrl':'g3','disAmount':9.5,'model':'1件','totalNum':5}");
        GoodsDetailsActivity details = start(detailsOf("s6one"));
        waitFor(() -> "单图商品".equals(text(details.getWindow().getDecorView(), R.id.tv_goods_name)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.iv_goods_picture).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.banner).getVisibility());
        // The single picture shows instead of the banner, and there is no description.
        assertEquals(0, ((android.view.ViewGroup) details.findViewById(R.id.ll_desc)).getChildCount());
        details.findViewById(R.id.rl_choosen).performClick();
        View dialog = dialog(details);
        // The goods' own model is offered as its only spec.
        waitFor(() -> titles(dialog.findViewById(R.id.list), R.id.tv_model).equals(asList("1件")));
    }

    @Test
    public void cartRefusesCheckoutWithoutSelectionAndKeepsQuantityAtLeastOne() {
        String uid = newUser();
        add("cart", "{'productId':'g3','title':'麦片冲饮','disAmount':26.0,'quantity':1,'picUrl':'g3','model':'800g','_user':'" + uid + "'}");
        GoodsCarActivity cart = start(new Intent(RuntimeEnvironment.getApplication(), GoodsCarActivity.class));
        RecyclerView rows = cart.findViewById(R.id.swipe_target);
        waitFor(() -> titles(rows).size() == 1);
        // Buy with nothing selected must toast and start no screen.
        cart.findViewById(R.id.btn_buy).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Minus at quantity 1 must leave the server's quantity at 1.
        row(rows, 0).findViewById(R.id.tv_sub).performClick();
        settle(500);
        assertEquals(1, cartRow(uid, "g3").get("quantity").getAsInt());
        cart.findViewById(R.id.iv_select_all).performClick();
        // A second select-all clears the selection; an empty total reads "￥ 0", not "￥0.00".
        cart.findViewById(R.id.iv_select_all).performClick();
        assertEquals("￥ 0", total(cart));
    }

    @Test
    public void commitOrderBalanceCouponAddressAndPaidInFull() {
        String uid = newUser();
        // Balance 10 and a 5-off coupon on a 58.0 goods: 58 − 5 − 10 = 43.00.
        setBalance(uid, 10);
        add("addresses", "{'title':'钱七','rejectPhone':'13900000077','rejectaddress':'广州市 示例路7号','isDefault':true,'_user':'" + uid + "'}");
        add("addresses", "{'title':'孙八','rejectPhone':'13900000088','rejectaddress':'深圳市 示例路8号','isDefault':false,'_user':'" + uid + "'}");
        add("userCoupons", "{'title':'满50元可用','type':'满减券','couponNotes':5,'endDate':'2030-12-31','_minAmount':50,'_user':'" + uid + "','_used':false}");
        CommitCarActivity commit = start(commitOf("g1", 1, 58.0));
        View screen = commit.getWindow().getDecorView();
        waitFor(() -> "43.00".equals(text(screen, R.id.tv_pay_price)) && !text(screen, R.id.tv_name_number).isEmpty());
        // Turning the balance off gives 58 − 5 = 53.00.
        commit.findViewById(R.id.ll_pay1).performClick();
        assertEquals("53.00", text(screen, R.id.tv_pay_price));

        commit.findViewById(R.id.ll_roll).performClick();
        View rolls = dialog(commit);
        // Choosing no coupon gives the full 58.00; picking the first coupon again gives 53.00.
        rolls.findViewById(R.id.ll_noUse).performClick();
        assertEquals("58.00", text(screen, R.id.tv_pay_price));
        commit.findViewById(R.id.ll_roll).performClick();
        View again = dialog(commit);
        row(again.findViewById(R.id.list), 0).findViewById(R.id.tv_use).performClick();
        assertEquals("53.00", text(screen, R.id.tv_pay_price));

        commit.findViewById(R.id.ll_select).performClick();
        Intent pick = next(AddressListActivity.class);
        AddressListActivity list = start(pick);
        RecyclerView addresses = list.findViewById(R.id.swipe_target);
        waitFor(() -> titles(addresses, R.id.tv_name_number).size() == 2);
        row(addresses, 1).performClick();
        // Robolectric does not return results between activities, so the picker's result is handed
        // to the commit screen by hand.
        shadowOf(commit).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("深圳市 示例路8号", text(screen, R.id.tv_address));
        commit.findViewById(R.id.tv_pay).performClick();
        // The pay tap stops at the WeChat toast, so the order is created directly.
        commit.createOrder();
        waitFor(() -> orders(uid).size() == 1);
        JsonObject order = orders(uid).get(0);
        assertEquals(asList("孙八", 53.0, 20), asList(order.get("consignee").getAsString(), order.get("payMoney").getAsDouble(), order.get("objectState").getAsInt()));
        // The balance stays at 10, since it was switched off for this order.
        assertEquals(10.0, user(uid).get("balance").getAsDouble(), 0.001);

        // 26.0 is below the coupon's minimum of 50, and a balance of 500 covers it, so the pay
        // price is 0.00.
        setBalance(uid, 500);
        CommitCarActivity paid = start(commitOf("g3", 1, 26.0));
        View paidScreen = paid.getWindow().getDecorView();
        waitFor(() -> "500.0".equals(text(paidScreen, R.id.tv_roll_pice1)) && !text(paidScreen, R.id.tv_name_number).isEmpty());
        assertEquals("0.00", text(paidScreen, R.id.tv_pay_price));
        paid.createOrder();
        // Paid in full, the order goes straight to the success screen after the server replies, so
        // the test waits for the start.
        Intent success = awaitNext(CommitSuccessActivity.class);
        assertEquals("购买成功", ((com.zenroro.families.bean.CommitSuccessBean) success.getSerializableExtra("startCommitSuccessActivity")).getToolbarTitle());
        // 500 − 26 = 474.
        assertEquals(474.0, user(uid).get("balance").getAsDouble(), 0.001);

        // Removes every address of this user through the store array's list view.
        server.store().list("addresses").asList().removeIf(a -> uid.equals(a.getAsJsonObject().get("_user").getAsString()));
        CommitCarActivity noAddress = start(commitOf("g3", 1, 26.0));
        settle(1000);
        assertEquals("请先选择地址", text(noAddress.getWindow().getDecorView(), R.id.tv_noAddress));
        noAddress.createOrder();
        assertEquals("请先选择地址", ShadowToast.getTextOfLatestToast());
        settle(300);
        // Still the two earlier orders; no order was made without an address.
        assertEquals(2, orders(uid).size());
    }

    // ---- helpers ----

    /** Registers a fresh user on the server and stores its login as the app does; returns its id. */
    private static String newUser() {
        // "1360" plus seven digits from the microsecond clock and seq, e.g. 123456789012 + 3 →
        // 6789015 → 13606789015, giving each test its own mobile.
        String mobile = String.format("1360%07d", (System.nanoTime() / 1000 + seq++) % 10_000_000);
        try {
            Request request = new Request.Builder().url(server.url() + "api/third/dg/jyax/regist.json")
                    .post(RequestBody.create("{\"mobile\":\"" + mobile + "\",\"password\":\"123456\"}", MediaType.parse("application/json"))).build();
            // The body is closed at once, because only the server side effect is needed.
            new OkHttpClient().newCall(request).execute().close();
            // Logs in and stores the login the way the app does, then returns the user's id.
            return storeLogin(mobile, "123456").getObject().getId();
        } catch (Exception e) {
            // Any network or login failure fails the test.
            throw new AssertionError(e);
        }
    }

    /** Adds a record (JSON with single quotes) to a server collection, with an id of its own when it has none. */
    private static void add(String collection, String json) {
        // Quotes are swapped so tests can write JSON inline, so values must not contain an
        // apostrophe.
        JsonObject o = JsonParser.parseString(json.replace('\'', '"')).getAsJsonObject();
        synchronized (server.store()) {
            // Ids from seq are unique within the run.
            if (!o.has("id")) o.addProperty("id", "s6-" + seq++);
            server.store().list(collection).add(o);
        }
    }

    private static JsonObject user(String uid) {
        // Returns the live record, so changes to it change the store.
        return server.store().byId("users", uid);
    }

    private static void setBalance(String uid, double balance) {
        synchronized (server.store()) {
            user(uid).addProperty("balance", balance);
        }
    }

    private static JsonObject cartRow(String uid, String productId) {
        synchronized (server.store()) {
            // The first matching row, or null when the user has none for this product.
            return server.store().first("cart", c -> uid.equals(c.get("_user").getAsString()) && productId.equals(c.get("productId").getAsString()));
        }
    }

    private static List<JsonObject> orders(String uid) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.store()) {
            // Copies the matching orders into a new list, skipping records without _user.
            for (JsonElement e : server.store().where("orders", o -> o.has("_user") && uid.equals(o.get("_user").getAsString()))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Starts the main screen as the program does and waits for tab 商城 to show this many pages. */
    private HomeFragment openShop(int pages) {
        // Set to true first, so the wait below can pass only after the app has cleared it.
        Main1Activity.isShow = true;
        main = Robolectric.buildActivity(Main1Activity.class).setup().get();
        waitFor(() -> !Main1Activity.isShow); // a fresh user's state "20" rebuilds the tabs
        // Waits on the static fragment until its pager has an adapter with the expected page
        // count.
        waitFor(() -> HomeFragment.homeFragment.getView() != null && pager(HomeFragment.homeFragment).getAdapter() != null
                && pager(HomeFragment.homeFragment).getAdapter().getItemCount() == pages);
        return HomeFragment.homeFragment;
    }

    private static ViewPager2 pager(HomeFragment home) {
        return home.getView().findViewById(R.id.view_pager);
    }

    private static Fragment fragment(HomeFragment home, int position) {
        // Reads the fragment from the adapter, not the fragment manager, so a page can be read by
        // position.
        return ((TabLayoutFragmentAdapter) pager(home).getAdapter()).getFragment(position);
    }

    /** Taps the home tab at this position and returns its page's view once shown. */
    private static View page(HomeFragment home, int position) {
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(position).view.performClick();
        // Waits for the page's view, then gives it time to start loading.
        waitFor(() -> fragment(home, position).getView() != null);
        settle(200);
        return fragment(home, position).getView();
    }

    private static List<String> tabTitles(HomeFragment home) {
        TabLayout tabs = home.getView().findViewById(R.id.tab_layout);
        List<String> out = new ArrayList<>();
        // getText may be null; String.valueOf turns that into "null" instead of throwing.
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    /** Scrolls the banner to this picture and taps it. */
    private static void clickBanner(Banner banner, int index) {
        // Autoplay is stopped so the pager does not move between scrolling and tapping.
        banner.stop();
        // Pager positions are one ahead of picture indexes, as the +1 here and below shows:
        // picture 0 is at position 1.
        banner.setCurrentItem(index + 1, false);
        settle(200);
        // A ViewPager2's first child is its inner RecyclerView, which holds the picture rows.
        RecyclerView pictures = (RecyclerView) banner.getViewPager2().getChildAt(0);
        row(pictures, index + 1).performClick();
    }

    private static void searchFor(SeachActivity search, String keyword) {
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText(keyword);
        // Sends the search action the way the keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static Intent detailsOf(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("data", id);
    }

    /** The Intent GoodsDialog's buy button starts: one spec with its count in Goods.list. */
    private static Intent commitOf(String id, int count, double price) {
        Goods spec = new Goods();
        spec.setId(id);
        spec.setCount(count);
        spec.setDisAmount(price);
        Goods goods = new Goods();
        // A mutable list, the same shape the spec dialog passes.
        goods.setList(new ArrayList<>(asList(spec)));
        return new Intent(RuntimeEnvironment.getApplication(), CommitCarActivity.class).putExtra("data", goods);
    }

    /** The view of the dialog fragment last shown on this screen. */
    private static View dialog(FragmentActivity activity) {
        // Settles first so the dialog's fragment transaction has run; if several dialogs exist,
        // the last one found is used.
        settle(200);
        View view = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) view = f.getView();
        assertNotNull("no dialog shown", view);
        return view;
    }

    private static int count(View parent, int listId) {
        return ((RecyclerView) parent.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The row's view at this adapter position, once laid out. */
    private static View row(RecyclerView list, int position) {
        // Rows are laid out asynchronously, so the wait avoids a null holder.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(RecyclerView list) {
        return titles(list, R.id.tv_title);
    }

    /** The texts of this view in every laid-out row, in adapter order. */
    private static List<String> titles(RecyclerView list, int textId) {
        // Rows without a holder or without this text view are skipped, so the result can be
        // shorter than the adapter.
        settle(50);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView text = holder == null ? null : holder.itemView.findViewById(textId);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    /** The cart's total, beside its 结算 button. */
    private static String total(GoodsCarActivity cart) {
        // Reads tv_price from btn_buy's parent, not from the whole screen.
        return text((View) cart.findViewById(R.id.btn_buy).getParent(), R.id.tv_price);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Intent next(Class<? extends Activity> expected) {
        // Each call takes the next recorded Intent off the queue, so checks must follow the order
        // in which screens were started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent awaitNext(Class<? extends Activity> expected) {
        Intent[] got = new Intent[1];
        // The array lets the lambda keep the Intent it took off the queue.
        waitFor(() -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), got[0].getComponent().getClassName());
        return got[0];
    }

    private static <T extends Activity> T start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs the activity through create, start and resume.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(100);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
