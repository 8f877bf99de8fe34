/*
 * Drives the app's order, after-sale, logistics, address, coupon, points and gift screens under
 * Robolectric against a local server whose in-memory store the test both seeds and inspects. Every
 * test registers a fresh user over HTTP, then copies seeded records into the store with ids built
 * from a shared counter. It opens a screen, taps views found by text or id, and waits until store
 * fields or list row counts reach the expected values. Reads and writes of store objects
 * synchronize on the store. The page, list and row helpers wait for data, then force a fixed
 * layout so view holders exist to be clicked.
 */
package com.zenroro.families;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenroro.families.base.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import feng.Main1Activity;
import feng.goods.AddAddressActivity;
import feng.goods.AddressListActivity;
import feng.goods.AfterSaleActivity;
import feng.goods.CommitCarActivity;
import feng.goods.ConversionActivity;
import feng.goods.GiftListActivity;
import feng.goods.GoodsDetailsActivity;
import feng.goods.IntegralActivity;
import feng.goods.OrderDetailsActivity;
import feng.goods.OrderListActivity;
import feng.goods.QingqinActivity;
import feng.goods.RollActivity;
import feng.goods.WuLiuDetailsActivity;
import feng.http.enity.Wuliu;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Orders, after-sale, logistics, addresses, coupons, points and gifts, from tab 我的 and the shop. */
public class OrdersTest extends AppTestBase {
    /**
     * Pairs of state code and state title. title() scans only the even indices for the code and
     * returns the entry after it; for example 36 matches index 4 and yields index 5.
     */
    private static final String[] TITLES = {"20", "待支付", "35", "待发货", "36", "待收货", "50", "已收货", "90", "已完成"};
    /**
     * Shared counter behind record ids, redeem codes, gift creation times and generated mobile
     * numbers. It is static and never reset, so ids made in different tests of one run stay
     * distinct.
     */
    private static int seq;
    /**
     * Set only by openFromMine. bottomTabs reads it, and closeMain tears it down after each test.
     */
    private ActivityController<Main1Activity> main;

    @After
    public void closeMain() {
        // Lets requests started by the finished test complete before the main screen is taken
        // down, so their replies are not delivered into a destroyed screen.
        replies();
        if (main != null) main.pause().stop().destroy(); // drops its EventBus registration
        // Cleared so that a following test which never opens the main screen does not destroy this
        // controller a second time.
        main = null;
    }

    // ---- one test per job ----

    @Test
    public void ordersByStateWithRowActions() {
        // One unpaid order and one on its way; each is later found on its own state tab.
        String uid = newUser();
        JsonObject unpaid = addOrder(uid, 20), onTheWay = addOrder(uid, 36);
        Activity list = openFromMine(R.id.m1);
        assertEquals(OrderListActivity.class, list.getClass());
        // Page id 0 is the all-orders page, and it must show both orders.
        page(list, 0, 2); // each order once

        // Tab indexes follow the state codes: 1 is the page with id 20, 2 is 35 and 3 is 36.
        select(list, 1);
        click(row(page(list, 20, 1), 0), "取消订单");
        // A cancel marks the store record with _removed and state 10, and after that the unpaid
        // page must fall to zero rows, counted through its empty view.
        waitFor(() -> is(unpaid, "_removed", "true"));
        assertEquals(10, i(unpaid, "objectState"));
        page(list, 20, 0);

        select(list, 3);
        View row = row(page(list, 36, 1), 0);
        assertEquals("待收货", text(row, R.id.tv_order_stauts));
        row(row.findViewById(R.id.list), 1).performClick(); // a goods row inside the order row
        // The goods row opens the details screen with the order id as the string extra "data".
        Intent details = next(OrderDetailsActivity.class);
        assertEquals(s(onTheWay, "id"), details.getStringExtra("data"));
    }

    @Test
    public void refreshedRowOffersTheActionOfItsOwnOrder() {
        // Checks that a row rebound after a refresh takes its action button from its own order and
        // does not keep the one it showed before.
        String uid = newUser();
        addOrder(uid, 36);
        Activity list = openFromMine(R.id.m1);
        RecyclerView all = page(list, 0, 1);
        // An order in state 36 offers the confirm-receipt action as its second button.
        assertEquals("确认收货", text(row(all, 0), R.id.tv_do2));
        // The second order is added after the first load, so only a refresh can bring it in.
        JsonObject unpaid = addOrder(uid, 20);
        synchronized (server.store()) {
            unpaid.addProperty("createDate", "2024-06-01 10:00:00"); // the newer order lists first
        }
        ((SwipeToLoadLayout) all.getParent()).setRefreshing(true);
        // After the refresh the page holds two rows, and row 0 must now be the unpaid order with
        // the pay action.
        View row = row(page(list, 0, 2), 0);
        assertEquals(s(unpaid, "orderNo"), text(row, R.id.tv_order_no));
        assertEquals("立即支付", text(row, R.id.tv_do2));
    }

    @Test
    public void orderDetailsShowTheOrderAndItsLogistics() {
        String uid = newUser();
        JsonObject o = addOrder(uid, 36);
        // details() returns once the order number is on screen, so the fields read below are
        // already loaded.
        Activity details = details(o);
        assertEquals("待收货", text(details, R.id.tv_order_stauts));
        assertEquals("张明 13800000001", text(details, R.id.tv_name_number));
        assertEquals("￥114.0", text(details, R.id.tv_order_price));
        // Both goods items of the copied order are listed.
        list(details, R.id.list, 2);

        // list1 holds the freights, and the copied order has exactly one.
        click(row(list(details, R.id.list1, 1), 0), "查看物流");
        Wuliu freight = (Wuliu) next(WuLiuDetailsActivity.class).getSerializableExtra("data");
        // The code is the one addOrder builds from the order id, which shows the logistics screen
        // gets this order's own freight.
        assertEquals(s(o, "id") + "SF", freight.getCode());
        assertEquals(s(o, "orderNo"), freight.getOrder().getOrderNo());
    }

    @Test
    public void receivedOrderGoesToAfterSaleWithReasonMemoAndPhoto() throws Exception {
        String uid = newUser();
        JsonObject o = addOrder(uid, 36);
        Activity received = details(o);
        // Confirming receipt on the details screen moves the order to 50 and closes that screen.
        // The screen is then reopened so it reloads in the received state.
        click(received, "确认收货");
        waitFor(() -> i(o, "objectState") == 50);
        waitFor(received::isFinishing);
        Activity details = details(o);
        assertEquals("已收货", text(details, R.id.tv_order_stauts));
        // Row 1 is the second goods item. Its after-sale request must leave item 0 untouched, as
        // checked at the end.
        click(row(list(details, R.id.list, 2), 1), "申请售后");
        Activity sale = start(next(AfterSaleActivity.class));
        assertTrue(shows(sale, "新华字典"));
        // Refund shown for the chosen item alone.
        assertEquals("56.00", text(sale, R.id.tv_price_tui));

        // The reason dialog lists four reasons. Index 2 is picked, and the confirm button writes
        // its text back to tv_why.
        sale.findViewById(R.id.ll_why).performClick();
        View why = dialog(sale).getView();
        row(list(why, R.id.list, 4), 2).performClick();
        why.findViewById(R.id.btn_sure).performClick();
        assertEquals("发错货", text(sale, R.id.tv_why));

        pickPhoto(sale);
        // The photo picked through the selector listener appears as one image in the form.
        assertEquals(1, ((RecyclerView) sale.findViewById(R.id.rlvImage)).getAdapter().getItemCount());
        replies(); // the upload
        ((EditText) sale.findViewById(R.id.et_why)).setText("只收到一本");
        // The submission stores return state 10, the reason, the memo and the id of the uploaded
        // file on the chosen item.
        sale.findViewById(R.id.btn_confirm).performClick();
        JsonObject item = o.getAsJsonArray("items").get(1).getAsJsonObject();
        waitFor(() -> i(item, "returnState") == 10);
        assertEquals("发错货", s(item, "returnReason"));
        assertEquals("只收到一本", s(item, "returnMemo"));
        // The stored file id must resolve on the file view endpoint with HTTP 200.
        assertEquals(200, get("api/v3/file/view?id=" + s(item, "returnFiles")));
        waitFor(sale::isFinishing);
        // i() returns 0 for a missing field, so this passes whether item 0 has no returnState or
        // an explicit 0.
        assertEquals(0, i(o.getAsJsonArray("items").get(0).getAsJsonObject(), "returnState"));
    }

    @Test
    public void logisticsTimelineCopyAndDial() {
        String uid = newUser();
        JsonObject o = addOrder(uid, 36);
        Activity details = details(o);
        click(row(list(details, R.id.list1, 1), 0), "查看物流");
        Activity wuliu = start(next(WuLiuDetailsActivity.class));
        // Two timeline entries. Row 0 is the trace addOrder appended, because the freight's traces
        // are reordered there.
        RecyclerView timeline = list(wuliu, R.id.swipe_target, 2);
        assertEquals("快件派送中，派送员 13912345678", text(row(timeline, 0), R.id.tv_content));
        assertEquals("运输中", text(wuliu, R.id.tv_stauts));
        assertEquals("顺丰速运", text(wuliu, R.id.tv_wuliu_name));

        // Copy puts the freight code on the system clipboard, where the test reads it back through
        // the application's clipboard service.
        wuliu.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(s(o, "id") + "SF", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The dial intent must carry the same number that appears in the newest trace text.
        wuliu.findViewById(R.id.tv_call).performClick();
        Intent dial = shadowOf(wuliu).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getData().toString());
    }

    @Test
    public void addressesAreAddedAndReturnedToTheOrderScreen() {
        // The returned id is not needed, because mine() reads the logged-in user.
        newUser();
        ActivityController<CommitCarActivity> commit = Robolectric.buildActivity(CommitCarActivity.class, buyIntent()).setup();
        // A fresh user has no address, so the commit screen shows its no-address view.
        waitFor(() -> commit.get().findViewById(R.id.tv_noAddress).getVisibility() == View.VISIBLE);
        commit.get().findViewById(R.id.ll_select).performClick();
        // The for-result intent is kept because the result is later delivered by hand against the
        // same request intent.
        Intent pick = shadowOf(commit.get()).getNextStartedActivityForResult().intent;
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class, pick).setup();
        // Zero rows means the empty view is showing.
        list(list.get(), R.id.swipe_target, 0);

        list.get().findViewById(R.id.btn_commit).performClick();
        // Pausing and stopping the list lets restart().resume() below run the lifecycle the list
        // goes through on returning from the add screen.
        list.pause().stop();
        Activity add = start(next(AddAddressActivity.class));
        fillAddress(add, "赵六", "13912345678", "示例路2号");
        add.findViewById(R.id.iv_defult).performClick();
        add.findViewById(R.id.btn_commit).performClick();
        waitFor(add::isFinishing);
        JsonObject saved = mine("addresses").get(0);
        // The region comes from the first entry at each of the three levels, joined by dashes,
        // then a space, then the detail line.
        assertEquals("北京市-北京市-东城区 示例路2号", s(saved, "rejectaddress"));
        assertTrue(is(saved, "isDefault", "true"));

        list.restart().resume();
        View row = row(list(list.get(), R.id.swipe_target, 1), 0);
        // The list row puts two spaces between name and phone, and the commit screen below puts
        // one.
        assertEquals("赵六  13912345678", text(row, R.id.tv_name_number));
        row.performClick();
        assertTrue(list.get().isFinishing());
        // Tapping a row closes the list with result code 1000.
        assertEquals(1000, shadowOf(list.get()).getResultCode());
        // Robolectric does not route results between separately built activities, so the list's
        // result intent is handed to the commit screen directly.
        shadowOf(commit.get()).receiveResult(pick, 1000, shadowOf(list.get()).getResultIntent());
        assertEquals("赵六 13912345678", text(commit.get(), R.id.tv_name_number));
        assertEquals("北京市-北京市-东城区 示例路2号", text(commit.get(), R.id.tv_address));
    }

    @Test
    public void couponsLeadToTheirProductTypeOrShop() {
        String uid = newUser();
        // Three coupons for this user: one tied to product g2, one to product type t2, and one
        // tied to neither.
        addCoupon(uid, "g2", "");
        addCoupon(uid, "", "t2");
        addCoupon(uid, "", "");
        Activity roll = openFromMine(R.id.m2);
        assertEquals(RollActivity.class, roll.getClass());
        RecyclerView coupons = list(roll, R.id.swipe_target, 3);
        // A product coupon opens that product's details.
        click(row(coupons, 0), "使用");
        assertEquals("g2", next(GoodsDetailsActivity.class).getStringExtra("data"));

        replies(); // the shop's product types have arrived
        // A type coupon switches the main screen to its shop tab and pages to that type, and the
        // coupon list stays open.
        click(row(coupons, 1), "使用");
        waitFor(() -> bottomTabs().getSelectedTabPosition() == 0);
        ViewPager2 shop = main.get().findViewById(R.id.view_pager);
        assertEquals(2, shop.getCurrentItem()); // 推荐, 食品饮料, 日用百货
        assertFalse(roll.isFinishing());

        // The last tab is selected first so the following wait shows that the untied coupon
        // switches back to tab 0 and also closes the coupon screen.
        bottomTabs().getTabAt(bottomTabs().getTabCount() - 1).select();
        click(row(coupons, 2), "使用");
        assertTrue(roll.isFinishing());
        waitFor(() -> bottomTabs().getSelectedTabPosition() == 0);
    }

    @Test
    public void pointsBuyACouponAndCodesAreRedeemed() {
        String uid = newUser();
        // Sets the starting balance directly in the user record.
        setUser(uid, "integration", 200);
        String code = addCode("points", 30);
        Activity points = openFromMine(R.id.m3);
        assertEquals(IntegralActivity.class, points.getClass());
        waitFor(() -> "200".equals(text(points, R.id.tv_vaule)));
        // Three exchangeable coupons. Row 2 costs 50 points, so the balance goes from 200 to 150.
        RecyclerView coupons = list(points, R.id.swipe_target, 3);
        click(row(coupons, 2), "50分兑换");
        waitFor(() -> "150".equals(text(points, R.id.tv_vaule)));
        // The new user coupon references coupon c4.
        assertEquals("c4", s(mine("userCoupons").get(0), "_coupon"));

        points.findViewById(R.id.tv_fun).performClick();
        Activity redeem = start(next(ConversionActivity.class));
        // The instructions text arrives from the server, and entering a code before it shows is
        // not attempted.
        waitFor(() -> text(redeem, R.id.tv_contnet).startsWith("输入兑换码"));
        ((EditText) redeem.findViewById(R.id.et_code)).setText(code);
        redeem.findViewById(R.id.btn_commit).performClick();
        // The success dialog is a DialogFragment whose view exists only after it has been shown.
        waitFor(() -> dialog(redeem) != null && dialog(redeem).getView() != null);
        assertEquals("获得积分30", text(dialog(redeem).getView(), R.id.tv_content));
        // 150 after the exchange plus the 30-point code gives 180.
        assertEquals(180, i(user(uid), "integration"));
    }

    @Test
    public void receivedGiftsAreCancelledOrReceived() {
        String uid = newUser();
        // Gifts received by this user, one waiting to ship (35) and one on the way (36).
        JsonObject toShip = addGift(uid, 35), onTheWay = addGift(uid, 36);
        synchronized (server.store()) { // the gift tile shows for users with a relative in prison
            JsonObject relative = server.store().byId("relatives", "r1").deepCopy();
            relative.addProperty("id", "t7r" + seq++);
            relative.addProperty("_user", uid);
            server.store().list("relatives").add(relative);
        }
        Activity qingqin = openFromMine(R.id.m8);
        assertEquals(QingqinActivity.class, qingqin.getClass());
        // Two tiles; tile 1 opens the received gifts.
        RecyclerView tiles = list(qingqin, R.id.list, 2);
        assertEquals("我收到的礼物", text(row(tiles, 1), R.id.tv_name));
        row(tiles, 1).performClick();
        Activity gifts = start(next(GiftListActivity.class));
        RecyclerView all = page(gifts, 0, 2);
        assertEquals("王强赠送", text(row(all, 0), R.id.people));
        // Later gifts list first and onTheWay was added last, so row 1 is the gift waiting to
        // ship.
        row(all, 1).performClick();
        Activity details = start(next(OrderDetailsActivity.class));
        waitFor(() -> "待发货".equals(text(details, R.id.tv_order_stauts)));
        assertEquals(s(toShip, "orderNo"), text(details, R.id.tv_order_no));

        // Gift pages carry ids 0, 1 and 2 rather than state codes.
        select(gifts, 1);
        click(row(page(gifts, 1, 1), 0), "取消订单");
        waitFor(() -> i(toShip, "objectState") == 10);
        page(gifts, 1, 0);
        select(gifts, 2);
        click(row(page(gifts, 2, 1), 0), "确认收货");
        // Confirming a gift moves it straight to 90.
        waitFor(() -> i(onTheWay, "objectState") == 90);
        page(gifts, 2, 0);
    }

    // ---- rules, branches and error paths the jobs rest on ----

    @Test
    public void orderDetailsActionsFollowTheOrderState() {
        String uid = newUser();
        // One order in each state with its own set of actions on the details screen.
        JsonObject unpaid = addOrder(uid, 20), onTheWay = addOrder(uid, 36), received = addOrder(uid, 50), done = addOrder(uid, 90);
        Activity a = details(unpaid);
        click(a, "立即支付"); // WeChat is not installed here: the payment gate stops before the server
        assertEquals("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本", ShadowToast.getTextOfLatestToast());
        // The server never saw a prepay request for this order.
        assertNull(s(unpaid, "_prepayId"));
        // Cancelling from the details screen sets state 10 and closes the screen.
        click(a, "取消订单");
        waitFor(a::isFinishing);
        assertEquals(10, i(unpaid, "objectState"));

        a = details(onTheWay); // before receipt an item's 申请售后 only shows the A0030 notice
        Activity onTheWayDetails = a;
        waitFor(() -> { // the notice text comes from the server; until then the tap does nothing
            click(row(list(onTheWayDetails, R.id.list, 2), 0), "申请售后");
            return ShadowAlertDialog.getLatestAlertDialog() != null
                    && "签收后7日内可申请售后，请上传商品照片并说明原因。".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        });
        // The notice must not start any screen.
        assertNull(shadowOf(app()).getNextStartedActivity());

        JsonObject item = received.getAsJsonArray("items").get(0).getAsJsonObject();
        // Marks item 0 as under after-sale, so its row offers the cancel-after-sale action.
        item.addProperty("returnState", 10);
        a = details(received);
        click(row(list(a, R.id.list, 2), 0), "取消售后");
        waitFor(() -> i(item, "returnState") == 0);

        a = details(done);
        click(a, "加入购物车");
        // The cart entry must name the ordered product.
        waitFor(() -> !mine("cart").isEmpty());
        assertEquals("g1", s(mine("cart").get(0), "productId"));
        // Buy-again opens the product screen and adds nothing.
        click(a, "再次购买");
        assertEquals("g1", next(GoodsDetailsActivity.class).getStringExtra("data"));
    }

    @Test
    public void refusedOrderActionsShowTheServerMessage() throws Exception {
        String uid = newUser();
        JsonObject o = addOrder(uid, 36);
        Activity list = openFromMine(R.id.m1);
        select(list, 3);
        View row = row(page(list, 36, 1), 0);
        // The store changes after the row is shown, so the app still offers the action and the
        // server refuses it.
        o.addProperty("objectState", 90); // received meanwhile on another device
        click(row, "确认收货");
        // The refusal text from the server is shown as a toast.
        waitFor(() -> "订单不是待收货状态".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject back = addOrder(uid, 50);
        // Opens the after-sale form directly with an item built as the details screen builds it.
        Activity sale = start(new Intent(app(), AfterSaleActivity.class).putExtra("data", orderItem(back)));
        sale.findViewById(R.id.ll_why).performClick();
        dialog(sale).getView().findViewById(R.id.btn_sure).performClick(); // nothing picked
        sale.findViewById(R.id.btn_confirm).performClick();
        // The form checks the reason before the photo.
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        sale.findViewById(R.id.ll_why).performClick();
        View why = dialog(sale).getView();
        row(list(why, R.id.list, 4), 0).performClick();
        why.findViewById(R.id.btn_sure).performClick();
        sale.findViewById(R.id.btn_confirm).performClick();
        // With a reason chosen, a missing photo is the next refusal.
        assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast());
        pickPhoto(sale);
        // Waits for the photo upload to finish before the submit.
        replies();
        back.addProperty("objectState", 10); // cancelled meanwhile
        sale.findViewById(R.id.btn_confirm).performClick();
        waitFor(sale::isFinishing);
        // The form closes and shows the server's refusal.
        assertEquals("当前订单不能申请售后", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressFormRulesEditKeepsDefaultDeleteAndBack() {
        String uid = newUser();
        // A default address seeded straight into the store, so the commit screen fills it in on
        // open.
        synchronized (server.store()) {
            server.store().list("addresses").add(JsonParser.parseString("{\"id\":\"t7a" + seq++ + "\",\"title\":\"赵六\",\"rejectPhone\":\"13912345678\","
                    + "\"rejectaddress\":\"北京市-北京市-东城区 示例路2号\",\"isDefault\":true,\"default\":true,\"_user\":\"" + uid + "\"}"));
        }
        // mine() returns the store's own objects, so saved reflects every later change the server
        // makes in place.
        JsonObject saved = mine("addresses").get(0);
        ActivityController<CommitCarActivity> commit = Robolectric.buildActivity(CommitCarActivity.class, buyIntent()).setup();
        waitFor(() -> "赵六 13912345678".equals(text(commit.get(), R.id.tv_name_number)));
        commit.get().findViewById(R.id.ll_select).performClick();
        Intent pick = shadowOf(commit.get()).getNextStartedActivityForResult().intent;
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class, pick).setup();

        row(list(list.get(), R.id.swipe_target, 1), 0).findViewById(R.id.iv_exdit).performClick();
        list.pause().stop();
        Activity edit = start(next(AddAddressActivity.class));
        // The edit form splits the stored address at the space into region and detail.
        assertEquals("北京市-北京市-东城区", text(edit, R.id.tv_city));
        assertEquals("示例路2号", text(edit, R.id.et_address));
        ((EditText) edit.findViewById(R.id.et_phone)).setText("12812345678");
        edit.findViewById(R.id.btn_commit).performClick();
        // A number failing the form's phone check is refused before any request.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_name)).setText("");
        edit.findViewById(R.id.btn_commit).performClick();
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_name)).setText("赵小六");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("19912345678");
        edit.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "赵小六".equals(s(saved, "title")));
        assertTrue(is(saved, "isDefault", "true")); // the flag was not touched, so it stays
        assertEquals("19912345678", s(saved, "rejectPhone"));

        // A new address form with no region picked.
        Activity add = start(new Intent(app(), AddAddressActivity.class));
        ((EditText) add.findViewById(R.id.et_name)).setText("钱七");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13912345679");
        ((EditText) add.findViewById(R.id.et_address)).setText("示例路3号");
        add.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // The refused form sent nothing, so the store still holds one address.
        assertEquals(1, mine("addresses").size());

        list.restart().resume();
        // The reloaded row shows the edited name and phone.
        waitFor(() -> "赵小六  19912345678".equals(text(row(list(list.get(), R.id.swipe_target, 1), 0), R.id.tv_name_number)));
        row(list(list.get(), R.id.swipe_target, 1), 0).findViewById(R.id.iv_delete).performClick();
        // Deleting removes the record from the store, and the list then shows only its empty view.
        waitFor(() -> mine("addresses").isEmpty());
        list(list.get(), R.id.swipe_target, 0);
        list.get().onBackPressed();
        // Back also returns result 1000, and the commit screen then falls back to its
        // select-address prompt.
        assertEquals(1000, shadowOf(list.get()).getResultCode());
        shadowOf(commit.get()).receiveResult(pick, 1000, shadowOf(list.get()).getResultIntent());
        assertEquals("请先选择地址", text(commit.get(), R.id.tv_noAddress));
    }

    @Test
    public void refusedExchangesAndCodes() {
        String uid = newUser();
        // Forty points, ten short of the 50-point coupon.
        setUser(uid, "integration", 40);
        // A coupon with nothing left. It shows as a fourth row with its own button label.
        JsonObject gone = JsonParser.parseString("{\"id\":\"t7gone\",\"title\":\"已兑完\",\"type\":\"满减券\",\"couponNotes\":1,\"points\":10,\"leftNum\":0}").getAsJsonObject();
        synchronized (server.store()) {
            server.store().list("coupons").add(gone);
        }
        // The finally block takes the extra coupon out again, so later tests still see three
        // exchangeable coupons.
        try {
            Activity points = start(new Intent(app(), IntegralActivity.class));
            RecyclerView coupons = list(points, R.id.swipe_target, 4);
            click(row(coupons, 2), "50分兑换");
            waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
            click(row(coupons, 3), "已领完");
            assertEquals("该优惠劵已领完", ShadowToast.getTextOfLatestToast());
            // Neither refusal changed the balance or created a user coupon.
            assertEquals(40, i(user(uid), "integration"));
            assertTrue(mine("userCoupons").isEmpty());
        } finally {
            synchronized (server.store()) {
                server.store().list("coupons").remove(gone);
            }
        }

        Activity redeem = start(new Intent(app(), ConversionActivity.class));
        // An empty code is refused on the device.
        redeem.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        String code = addCode("points", 5);
        ((EditText) redeem.findViewById(R.id.et_code)).setText(code);
        redeem.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // 40 plus 5 gives 45.
        assertEquals(45, i(user(uid), "integration"));
        // The same code is still in the field, so the second submit is refused as already used and
        // the balance stays 45.
        redeem.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "兑换码已使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(45, i(user(uid), "integration"));
    }

    @Test
    public void loadMoreAddsOnlyANextPage() {
        String uid = newUser();
        addOrder(uid, 35);
        addOrder(uid, 90);
        // Started directly, without the main screen.
        Activity orders = start(new Intent(app(), OrderListActivity.class));
        RecyclerView all = page(orders, 0, 2);
        ((SwipeToLoadLayout) all.getParent()).setLoadingMore(true); // the order list has no pages
        replies();
        assertEquals(2, rows(all));

        // 21 gifts: the first load shows 20, and loading more brings in only the remaining one.
        for (int k = 0; k < 21; k++) addGift(uid, 90);
        Activity gifts = start(new Intent(app(), GiftListActivity.class));
        RecyclerView received = page(gifts, 0, 20);
        ((SwipeToLoadLayout) received.getParent()).setLoadingMore(true);
        page(gifts, 0, 21);
    }

    // ---- helpers ----

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Registers a fresh user on the server and stores its login; returns its id. */
    private static String newUser() {
        // Seven digits after the fixed prefix, taken modulo 10,000,000 from the clock in
        // microseconds plus the counter. Calls in the same microsecond still differ through the
        // counter.
        String mobile = String.format("1370%07d", (System.nanoTime() / 1000 + seq++) % 10_000_000);
        try {
            Request request = new Request.Builder().url(server.url() + "api/third/dg/jyax/regist.json")
                    .post(RequestBody.create("{\"mobile\":\"" + mobile + "\",\"password\":\"123456\"}", MediaType.parse("application/json"))).build();
            // The response is only closed. The login below fails if the registration did not take.
            new OkHttpClient().newCall(request).execute().close();
            return storeLogin(mobile, "123456").getObject().getId();
        } catch (Exception e) {
            // Wrapped so that any failure fails the test.
            throw new AssertionError(e);
        }
    }

    /** A two-item shop order with one freight (after the seeded o2) for this user, in this state. */
    private static JsonObject addOrder(String uid, int state) {
        synchronized (server.store()) {
            // Copied so that the seeded order o2 stays unchanged for other copies.
            JsonObject o = server.store().byId("orders", "o2").deepCopy();
            String id = "t7o" + seq++;
            o.addProperty("id", id);
            o.addProperty("orderNo", "NO" + id);
            o.addProperty("_user", uid);
            o.addProperty("state", state);
            o.addProperty("objectState", state);
            o.addProperty("objectStateTitle", title(state));
            // Item ids are prefixed with the order id, so updates to this copy's items do not
            // reach items of other copies.
            for (JsonElement it : o.getAsJsonArray("items")) it.getAsJsonObject().addProperty("id", id + "-" + s(it.getAsJsonObject(), "id"));
            // The freight code is derived from the order id, which the logistics tests compare
            // against.
            JsonObject f = o.getAsJsonArray("freights").get(0).getAsJsonObject();
            f.addProperty("code", id + "SF");
            f.getAsJsonArray("_traces").add(JsonParser.parseString("{\"AcceptStation\":\"快件派送中，派送员 13912345678\",\"AcceptTime\":\"2024-05-04 09:00:00\"}"));
            f.getAsJsonArray("_traces").remove(1);
            // asList is a live view, so reversing it reorders the freight's array itself. With two
            // seed traces A and B, the steps give A B N, then A N, then N A, which puts the
            // appended trace first.
            Collections.reverse(f.getAsJsonArray("_traces").asList());
            server.store().list("orders").add(o);
            return o;
        }
    }

    /**
     * A gift is keyed to its receiver through _receiverUser, not _user, so mine() never returns
     * it.
     */
    private static JsonObject addGift(String uid, int state) {
        synchronized (server.store()) {
            JsonObject g = server.store().byId("orders", "gf1").deepCopy();
            g.addProperty("id", "t7g" + seq);
            g.addProperty("orderNo", "NOt7g" + seq);
            // Minutes come from the counter, so with seq 65 the time becomes 01:05. Gifts added
            // later get later times.
            g.addProperty("createDate", String.format("2024-06-01 %02d:%02d:00", seq / 60 % 24, seq++ % 60)); // later ones list first
            g.addProperty("objectState", state);
            g.addProperty("objectStateTitle", title(state));
            g.addProperty("_receiverUser", uid);
            server.store().list("orders").add(g);
            return g;
        }
    }

    /**
     * Adds a user coupon copied from c1 that points at a product, a product type, or, with both
     * empty, neither.
     */
    private static void addCoupon(String uid, String product, String type) {
        synchronized (server.store()) {
            JsonObject c = server.store().byId("coupons", "c1").deepCopy();
            c.addProperty("id", "t7c" + seq++);
            c.addProperty("product", product);
            c.addProperty("productType", type);
            c.addProperty("_user", uid);
            c.addProperty("_used", false);
            server.store().list("userCoupons").add(c);
        }
    }

    /**
     * Returns a code made unique by the counter. kind and amount say what redeeming it grants.
     */
    private static String addCode(String kind, int amount) {
        synchronized (server.store()) {
            String code = "T7" + kind + seq++;
            server.store().list("redeemCodes").add(JsonParser.parseString("{\"code\":\"" + code + "\",\"kind\":\"" + kind + "\",\"amount\":" + amount + "}"));
            return code;
        }
    }

    /**
     * Returns only the HTTP status. The response is closed by try-with-resources.
     */
    private static int get(String path) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).build()).execute()) {
            return r.code();
        }
    }

    private static JsonObject user(String uid) {
        return server.store().byId("users", uid);
    }

    /**
     * Writes one field of the user record in the store.
     */
    private static void setUser(String uid, String key, Number value) {
        synchronized (server.store()) {
            user(uid).addProperty(key, value);
        }
    }

    /** The logged-in user's records of a collection. */
    private static List<JsonObject> mine(String collection) {
        // Matches on _user, so records keyed otherwise are left out.
        String uid = BaseApplication.getInstance().getLoginInfo().getObject().getId();
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.store()) {
            for (JsonElement e : server.store().list(collection))
                if (uid.equals(s(e.getAsJsonObject(), "_user"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String title(int state) {
        // Any code not in TITLES, for example 10, gets the cancelled title.
        for (int k = 0; k < TITLES.length; k += 2) if (TITLES[k].equals(String.valueOf(state))) return TITLES[k + 1];
        return "已取消";
    }

    /** What GoodsDialog's 立即购买 passes to the commit screen: one spec of goods g1. */
    private static Intent buyIntent() {
        // The spec carries id, title, amount and count, and the outer Goods only wraps the list.
        com.zenroro.families.bean.Goods spec = new com.zenroro.families.bean.Goods();
        spec.setId("g1");
        spec.setTitle("坚果礼盒");
        spec.setDisAmount(58);
        spec.setCount(1);
        com.zenroro.families.bean.Goods goods = new com.zenroro.families.bean.Goods();
        goods.setList(new ArrayList<>(Collections.singletonList(spec)));
        return new Intent(app(), CommitCarActivity.class).putExtra("data", goods);
    }

    private static void fillAddress(Activity add, String name, String phone, String detail) {
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_address)).setText(detail);
        // Opens the region picker. Each level is answered with its first item, and the looper is
        // idled so the next level's dialog is shown before it is clicked.
        add.findViewById(R.id.ll_select).performClick();
        for (int level = 0; level < 3; level++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            shadowOf(add.getMainLooper()).idle();
        }
    }

    /** The user taps the photo button and picks one photo in the gallery that opens. */
    private static void pickPhoto(Activity sale) throws Exception {
        // lastClickTime is a private static, so it is reset through reflection.
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0); // the gallery ignores taps within 800 ms of the last on the test's clock
        sale.findViewById(R.id.flGetVisitIcon).performClick();
        // The selector screen is only checked as started, never run. The pick is delivered below
        // through the result listener.
        next(com.luck.picture.lib.PictureSelectorActivity.class);
        File photo = File.createTempFile("t7photo", ".png");
        // A small file with a fixed byte content.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        // Calls the selector's static result listener as if the user had confirmed one photo.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** Starts the program's main screen, opens tab 我的 and taps one of its entries; returns the started screen. */
    private Activity openFromMine(int entry) {
        // Set before setup so that the wait below sees the main screen clear it.
        Main1Activity.isShow = true;
        main = Robolectric.buildActivity(Main1Activity.class).setup();
        waitFor(() -> !Main1Activity.isShow); // a fresh user's state "20" gives three tabs
        TabLayout tabs = bottomTabs();
        // The last tab is 我的.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        // Idling lets the tab's fragment attach before its entry is clicked.
        shadowOf(main.get().getMainLooper()).idle();
        main.get().findViewById(entry).performClick();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull(next);
        return start(next);
    }

    private TabLayout bottomTabs() {
        View container = main.get().findViewById(R.id.home_container);
        ViewGroup root = (ViewGroup) container.getParent();
        // The bottom tab bar has no id here, so it is taken as the view right after home_container
        // in the same parent.
        return (TabLayout) root.getChildAt(root.indexOfChild(container) + 1);
    }

    /** Lets every running request finish and its reply reach the screen. */
    private static void replies() {
        // Waits on the app's own OkHttp client, then idles the main looper so the callbacks those
        // calls posted run.
        waitFor(() -> BaseApplication.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Activity details(JsonObject order) {
        Activity a = start(new Intent(app(), OrderDetailsActivity.class).putExtra("data", s(order, "id")));
        // The order number on screen means the details have loaded.
        waitFor(() -> s(order, "orderNo").equals(text(a, R.id.tv_order_no)));
        return a;
    }

    /** An item of the order as OrderDetailsActivity hands it to AfterSaleActivity. */
    private static feng.enity.Order orderItem(JsonObject order) {
        // Converts the first item with fastjson into the app's own type.
        return com.alibaba.fastjson.JSON.parseObject(order.getAsJsonArray("items").get(0).toString(), feng.enity.Order.class);
    }

    private static Intent next(Class<? extends Activity> expected) {
        // Takes the next intent from the application's started-activities queue, so each call
        // consumes one intent.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() creates, starts and resumes the screen. The idle afterwards runs work it
            // posted.
            Activity a = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(a.getMainLooper()).idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void select(Activity a, int tab) {
        ((TabLayout) a.findViewById(a.findViewById(R.id.tab_layout) != null ? R.id.tab_layout : R.id.tabLayout)).getTabAt(tab).select();
        shadowOf(a.getMainLooper()).idle();
    }

    /** The list of the resumed pager page whose "id" argument is given, once it holds this many rows. */
    private static RecyclerView page(Activity a, int id, int count) {
        // A one-element array so the lambda can hand back the list it found.
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
                if (f.isResumed() && f.getArguments() != null && f.getArguments().getInt("id", -1) == id && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.swipe_target);
                    return rows(found[0]) == count;
                }
            return false;
        });
        return laidOut(found[0]);
    }

    /** The list with this id under root, once it holds this many rows. */
    private static RecyclerView list(Object root, int id, int count) {
        // root may be an activity or a view.
        RecyclerView rv = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        waitFor(() -> rows(rv) == count);
        return laidOut(rv);
    }

    /** Data rows shown; 0 once the empty view shows, -1 while nothing is loaded. */
    private static int rows(RecyclerView rv) {
        // A list with no adapter yet, or a different adapter, counts as not loaded.
        if (!(rv.getAdapter() instanceof BaseQuickAdapter)) return -1;
        int data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
        // With no data the adapter still counts the empty view. For example, an empty view only
        // gives 1 - 1 = 0, and no empty view gives -1.
        return data > 0 ? data : rv.getAdapter().getItemCount() - 1;
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // Robolectric does not lay views out by itself. A fixed 720 by 4000 layout binds view
        // holders for every row that fits in that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        return rv;
    }

    private static View row(RecyclerView rv, int pos) {
        // findViewHolderForAdapterPosition returns null for rows that are not bound.
        return laidOut(rv).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static DialogFragment dialog(Activity a) {
        // Idles first so a dialog that was just requested is already added.
        shadowOf(a.getMainLooper()).idle();
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) return (DialogFragment) f;
        return null;
    }

    private static String text(Object root, int id) {
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        // Fails with a ClassCastException if the view is not a TextView.
        return ((TextView) v).getText().toString();
    }

    /** Clicks the one shown view with this text under root (an activity or a view). */
    private static void click(Object root, String text) {
        List<TextView> hits = new ArrayList<>();
        // Activities are searched from the window's decor view, so dialogs in other windows are
        // not searched.
        find(root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root, v -> text.equals(v.getText().toString()), hits);
        // Exactly one visible match is required. Duplicates or no match fail with the text in the
        // message.
        assertEquals("shown: " + text, 1, hits.size());
        hits.get(0).performClick();
        // Idles the looper of the clicked view's context, so work the click posted runs before
        // returning.
        shadowOf(hits.get(0).getContext().getMainLooper()).idle();
    }

    private static boolean shows(Activity a, String text) {
        List<TextView> hits = new ArrayList<>();
        find(a.getWindow().getDecorView(), v -> text.equals(v.getText().toString()), hits);
        return !hits.isEmpty();
    }

    private static void find(View v, Predicate<TextView> test, List<TextView> out) {
        // A hidden or gone view hides its whole subtree, so its children are not searched.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && test.test((TextView) v)) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) find(((ViewGroup) v).getChildAt(k), test, out);
    }

    private static String s(JsonObject o, String key) {
        synchronized (server.store()) {
            // Missing and JSON null both give null. Numbers and booleans come back as strings, for
            // example 36 gives "36" and true gives "true".
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
        }
    }

    private static int i(JsonObject o, String key) {
        String v = s(o, key);
        // Parsed as a double and then truncated, so "36.0" gives 36. A missing field gives 0.
        return v == null ? 0 : (int) Double.parseDouble(v);
    }

    private static boolean is(JsonObject o, String key, String value) {
        // Compares the string form, so a boolean true matches "true".
        return value.equals(s(o, key));
    }
}
