/*
 * Drives the letters tab of Main1Activity and the card, recorder, preview, details and
 * received-care screens under Robolectric, against the test server whose store the helpers seed
 * and read directly. Each test first calls family, which creates a fresh user (optionally with an
 * approved relative) and stores its login. Screens are then built by hand: next follows the intent
 * the previous screen started, and waitFor and waitView poll until asynchronous replies reach the
 * views. Orders, configs and uploaded files are read straight from server.store(), while post and
 * upload call the server over plain OkHttp with the saved token. The uid, token and seq fields tie
 * each test's server rows to its own user.
 */
package com.zenroro.families;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroro.families.activitys.MeReceivedCareActivity;
import com.zenroro.families.activitys.OrderDetailActivity;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.fragment.CareEmotionAndGoodsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import feng.Main1Activity;
import feng.dialog.AuthDialog;
import feng.dialog.TipPayDialog;
import feng.dialog.TipDialog;
import feng.fragment.H5Fragment;
import feng.fragment.LetterFragment;
import feng.fragment.LoveFragment;
import feng.fragment.VideoRecordActivity;
import feng.goods.QingqinActivity;
import feng.goods.TextCardActivity;
import feng.goods.TextCardDetailsActivity;
import feng.goods.VideoDetailsActivity;
import feng.goods.VideoShowActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The letters tab, text and video cards, card details and received care. */
public class LettersTest extends AppTestBase {
    /**
     * The toast each sending flow here ends on; each such test also checks that the user has no
     * orders, which shows the flow stopped before creating one.
     */
    private static final String NO_WECHAT = "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本";
    /**
     * Static counter mixed into ids and phone numbers, so users and orders made in the same
     * millisecond, or by earlier tests in the run, stay distinct.
     */
    private static int seq;
    /**
     * Set by family for the current test; orders() filters on uid and post sends token, so family
     * must run before either.
     */
    private String uid, token;

    @Test
    public void lettersTabShowsCardsVideosAndPage() {
        family(true, true);
        Main1Activity main = letters();
        // With both configs on, the tab shows all three segments in this order; love type 1 is the
        // first segment's list and type 2 the second's.
        assertEquals(Arrays.asList("情感帮扶", "物品帮扶", "零花钱"), segments(main));
        // The first list holds two cards, a free one in row 0 and one priced at 2.0 in row 1.
        RecyclerView cards = rows(love(main, 1), 2);
        assertEquals("免费", text(cards.getChildAt(0), R.id.tv_price));
        assertEquals("￥：2.0", text(cards.getChildAt(1), R.id.tv_price));
        clickText(main, "物品帮扶");
        assertEquals("免费", text(rows(love(main, 2), 1).getChildAt(0), R.id.tv_price));
        clickText(main, "零花钱");
        // The third segment hosts an H5Fragment whose view exists only once it is attached, so the
        // lookup is polled until it yields a view; its WebView is then checked by the last URL it
        // loaded.
        View page = waitView(() -> child(main, H5Fragment.class) == null ? null : child(main, H5Fragment.class).getView());
        WebView web = page.findViewById(R.id.web);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://mp.weixin.qq.com/s?"));
    }

    @Test
    public void textCardStopsAtWeChatGate() {
        family(true, true);
        Main1Activity main = letters();
        // Row 0 is the free card; its commit button sends, and because the card is free no price
        // dialog comes first, so the click goes straight to the NO_WECHAT toast.
        rows(love(main, 1), 2).getChildAt(0).performClick();
        TextCardActivity card = next(TextCardActivity.class);
        // The receiver name loads asynchronously from the relative family created, so it is polled
        // before the other fields are read.
        waitFor(() -> "周强".equals(text(card, R.id.tv_t1)));
        assertEquals("亲爱的", text(card, R.id.tv_t2));
        assertEquals("新春佳节，全家人想念你。", text(card.findViewById(R.id.tv_text1), R.id.tv_text));
        assertEquals("确定发送", text(card, R.id.btn_commit));
        card.findViewById(R.id.btn_commit).performClick();
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders().size());
    }

    @Test
    public void videoCardRecordsUploadsAndStopsAtWeChatGate() throws Exception {
        family(true, true);
        Main1Activity main = letters();
        clickText(main, "物品帮扶");
        rows(love(main, 2), 1).getChildAt(0).performClick();
        TextCardActivity card = next(TextCardActivity.class);
        waitFor(() -> "周强".equals(text(card, R.id.tv_t1)));
        // A card from the second segment commits with a next-step label instead of a send label,
        // and leads to the recorder.
        assertEquals("下一步", text(card, R.id.btn_commit));
        // The permissions are granted first, so the click starts the recorder for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_PHONE_STATE", "android.permission.RECORD_AUDIO");
        card.findViewById(R.id.btn_commit).performClick();
        // Robolectric only records the started intent, so the recorder is built from it by hand;
        // its prompt begins with the card's text and its timer shows 20 seconds.
        ShadowActivity.IntentForResult toRecorder = shadowOf(card).getNextStartedActivityForResult();
        VideoRecordActivity recorder = recorder(toRecorder.intent);
        assertTrue(text(recorder, R.id.tvContent).startsWith("亲爱的爸爸新春佳节，全家人想念你。"));
        assertEquals("20秒", text(recorder, R.id.tvTime));
        // record starts a take and writes its bytes; the second click on the record button stops
        // it, and the op row turning visible marks the take as finished.
        byte[] video = record(recorder);
        recorder.findViewById(R.id.mBtn_record).performClick();
        waitFor(() -> recorder.findViewById(R.id.mLl_record_op).getVisibility() == View.VISIBLE);
        recorder.findViewById(R.id.mBtn_submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        // Feeding the recorder's result back to the card makes it open VideoShowActivity with a
        // jpg thumbnail path, type 0 and the same prompt text.
        shadowOf(card).receiveResult(toRecorder.intent, Activity.RESULT_OK, shadowOf(recorder).getResultIntent());
        VideoShowActivity show = next(VideoShowActivity.class);
        assertTrue(show.getIntent().getStringExtra("imagePath").endsWith(".jpg"));
        assertEquals(0, show.getIntent().getIntExtra("type", -1));
        assertEquals(text(recorder, R.id.tvContent), text(show, R.id.tv_content));
        // stored counts the server files holding exactly these bytes; taking the count before the
        // click and waiting for one more proves this take was uploaded before the NO_WECHAT stop.
        int stored = stored(video);
        show.findViewById(R.id.bt_comit).performClick();
        waitFor(() -> stored(video) == stored + 1);
        waitFor(() -> NO_WECHAT.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, orders().size());
    }

    @Test
    public void videoCardKeepsItsTextWhenTheScreenComesBackFromRecording() throws Exception {
        family(true, true);
        Main1Activity main = letters();
        clickText(main, "物品帮扶");
        rows(love(main, 2), 1).getChildAt(0).performClick();
        // The card is built from the started intent with its own controller, unlike next, so the
        // test can drive its lifecycle while the recorder is in front.
        Intent open = waitView(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ActivityController<TextCardActivity> controller = Robolectric.buildActivity(TextCardActivity.class, open).setup();
        TextCardActivity card = controller.get();
        waitFor(() -> "周强".equals(text(card, R.id.tv_t1))
                && "新春佳节，全家人想念你。".equals(text(card.findViewById(R.id.tv_text1), R.id.tv_text)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_PHONE_STATE", "android.permission.RECORD_AUDIO");
        card.findViewById(R.id.btn_commit).performClick();
        ShadowActivity.IntentForResult toRecorder = shadowOf(card).getNextStartedActivityForResult();
        // the recorder covers the card, which stops and is restarted before the result comes back
        controller.pause().stop();
        VideoRecordActivity recorder = recorder(toRecorder.intent);
        record(recorder);
        recorder.findViewById(R.id.mBtn_record).performClick();
        waitFor(() -> recorder.findViewById(R.id.mLl_record_op).getVisibility() == View.VISIBLE);
        recorder.findViewById(R.id.mBtn_submit).performClick();
        // Restart, then the result, then resume is the order in which Android returns a result to
        // a stopped activity; the preview must still carry the card's text after it.
        controller.restart();
        shadowOf(card).receiveResult(toRecorder.intent, Activity.RESULT_OK, shadowOf(recorder).getResultIntent());
        controller.resume();
        VideoShowActivity show = next(VideoShowActivity.class);
        assertTrue(text(show, R.id.tv_content).startsWith("亲爱的爸爸新春佳节，全家人想念你。"));
    }

    @Test
    public void cardDetailsShowTextAndReuploadVideo() throws Exception {
        family(true, true);
        received();
        byte[] video = "video card".getBytes(StandardCharsets.UTF_8);
        // Creates a video order as this family, with the uploaded file's key as fileId. The
        // receiver is the relative's id, 'r' plus uid without its 'lt' prefix, e.g. uid lt12345
        // gives r12345.
        post("createOrderVideo2", "{product:'lv1',receiver:'r%s',topContent:'亲爱的',textContent:'平安就好',fileId:'%s',fileType:'vedio'}", uid.substring(2), upload(video));
        MeReceivedCareActivity care = care();
        // Page 0 lists the card from received(); its details join the top line and content with a
        // leading indent and show the sender and receiver.
        rows(care, 0, 1).getChildAt(0).performClick();
        TextCardDetailsActivity text = next(TextCardDetailsActivity.class);
        assertEquals("     亲爱的妈妈\n保重身体", text(text, R.id.tv_content));
        assertEquals("周强", text(text, R.id.tv_name));
        assertEquals("赵敏", text(text, R.id.tv_t1));
        clickText(care, "我发出的");
        rows(care, 1, 1).getChildAt(0).performClick();
        VideoDetailsActivity details = next(VideoDetailsActivity.class);
        assertEquals("致：周强", text(details, R.id.tv));
        assertEquals("     平安就好", text(details, R.id.tv_content));
        // Pressing the details button uploads the stored video again, which shows as one more
        // server file with the same bytes.
        int stored = stored(video);
        details.findViewById(R.id.bt_comit).performClick();
        waitFor(() -> stored(video) == stored + 1);
    }

    @Test
    public void receivedCareFromMineListsSentAndReceived() {
        family(true, true);
        received();
        sentGift();
        Main1Activity main = main();
        tab(main, "我的");
        // m8 on the mine tab opens QingqinActivity, whose entry leads to MeReceivedCareActivity;
        // received() and sentGift() seed one row on each page.
        LettersTest.<View>waitView(() -> main.findViewById(R.id.m8)).performClick();
        clickText(next(QingqinActivity.class), "我的电子信函");
        MeReceivedCareActivity care = next(MeReceivedCareActivity.class);
        assertEquals("我的电子信函", text(care, R.id.tvCenter));
        assertEquals("母亲节贺卡", text(rows(care, 0, 1).getChildAt(0), R.id.tvGoodsName));
        clickText(care, "我发出的");
        assertEquals("手工书签", text(rows(care, 1, 1).getChildAt(0), R.id.tvGoodsName));
        // The sent gift opens OrderDetailActivity, which shows the receiver row for a sent order.
        rows(care, 1, 1).getChildAt(0).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        assertEquals("手工书签", text(detail, R.id.tv_goods_name));
        assertEquals("接收人", text(detail, R.id.tvReceivedTitle));
        assertEquals("周强", text(detail, R.id.tvSendName));
    }

    // ---- rules, branches and error paths ----

    @Test
    public void letterSegmentsFollowConfigs() {
        family(true, true);
        // Each case holds the U1016 value, the U1019 value and the expected segments: U1019 "1"
        // adds the second segment and U1016 "1" the third, while the first shows in every case;
        // e.g. U1016 0 and U1019 1 give the first two.
        String[][] cases = {{"0", "1", "情感帮扶,物品帮扶"}, {"1", "0", "情感帮扶,零花钱"}, {"0", "0", "情感帮扶"}};
        for (String[] c : cases) {
            String h5 = config("U1016", c[0]), video = config("U1019", c[1]);
            // The old values are put back in finally, so a failed case still leaves the shared
            // configs as the other tests expect.
            try {
                assertEquals(Arrays.asList(c[2].split(",")), segments(letters()));
            } finally {
                config("U1016", h5);
                config("U1019", video);
            }
        }
    }

    @Test
    public void tipClosesItselfAfterTheScreenIsLeftOrTurned() throws Exception {
        family(true, true);
        ActivityController<Main1Activity> screen = Robolectric.buildActivity(Main1Activity.class).setup();
        // Five tabs mark the main screen as built.
        waitFor(() -> tabs(screen.get()).getTabCount() == 5);
        tab(screen.get(), "电子信函");
        waitFor(() -> dialog(screen.get(), TipDialog.class) != null && !segments(screen.get()).isEmpty());
        // the tab's replies all land first (the tip's second passes only on settle)
        for (long quiet = System.currentTimeMillis(); System.currentTimeMillis() - quiet < 300; Thread.sleep(20)) {
            // The quiet period restarts whenever the app's OkHttp client has calls in flight, so
            // the loop ends only after 300 ms with none, idling the main looper on each pass.
            if (BaseApplication.getOkHttpClient().dispatcher().runningCallsCount() > 0) quiet = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.recreate(); // turned within the second: the new screen shows the tip again
        waitFor(() -> dialog(screen.get(), TipDialog.class) != null);
        screen.pause().stop(); // left within the second
        // Waits well past the second; the stopped screen must not show the tip afterwards.
        settle(1200);
        assertNull(dialog(screen.get(), TipDialog.class));
    }

    @Test
    public void loveListChannelsAndCertification() {
        // This family is not certified but has a relative.
        family(false, true);
        Main1Activity main = letters();
        LoveFragment cards = love(main, 1);
        RecyclerView list = rows(cards, 2);
        // This channel narrows the list to one card priced 1.0, after the channel row with the
        // other label has shown.
        clickText(cards.getView(), "日常问候");
        waitFor(() -> findText(cards.getView(), "生日祝福") != null && list.getChildCount() == 1);
        assertEquals("￥：1.0", text(list.getChildAt(0), R.id.tv_price));
        // For an uncertified user, tapping a card starts no activity and shows AuthDialog instead.
        list.getChildAt(0).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> dialog(main, AuthDialog.class) != null);
    }

    @Test
    public void textCardTemplatesPriceAndReceiver() {
        family(true, true);
        Main1Activity main = letters();
        rows(love(main, 1), 2).getChildAt(1).performClick();
        TextCardActivity card = next(TextCardActivity.class);
        TextView line1 = card.findViewById(R.id.tv_text1).findViewById(R.id.tv_text);
        waitFor(() -> "新春佳节，全家人想念你。".equals(line1.getText().toString()));
        // iv_right moves to the next template; past the last one a toast appears and the text
        // stays, and iv_lift steps back.
        card.findViewById(R.id.iv_right).performClick();
        waitFor(() -> "新的一年，愿你平安喜乐。".equals(line1.getText().toString()));
        card.findViewById(R.id.iv_right).performClick();
        assertEquals("没有更多模板了", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.iv_lift).performClick();
        waitFor(() -> "新春佳节，全家人想念你。".equals(line1.getText().toString()));
        // a priced card asks for the agreement tick before the WeChat check
        card.findViewById(R.id.btn_commit).performClick();
        // The dialog shows the price as 2.0元; tv_do2 is refused with a toast until tv_ck is
        // checked, and then the flow reaches NO_WECHAT with no order made.
        TipPayDialog pay = waitView(() -> dialog(card, TipPayDialog.class));
        assertEquals("2.0元", text(pay.getView(), R.id.tv_price));
        pay.getView().findViewById(R.id.tv_do2).performClick();
        assertEquals("请勾选并阅读", ShadowToast.getTextOfLatestToast());
        ((CheckBox) pay.getView().findViewById(R.id.tv_ck)).setChecked(true);
        pay.getView().findViewById(R.id.tv_do2).performClick();
        assertEquals(NO_WECHAT, ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders().size());
        // without an approved relative there is no receiver
        family(true, false);
        Main1Activity other = letters();
        rows(love(other, 1), 2).getChildAt(0).performClick();
        TextCardActivity empty = next(TextCardActivity.class);
        // Without a relative, the card warns as soon as it opens, and commit then gives a separate
        // empty-receiver toast.
        waitFor(() -> "收件人为空".equals(ShadowToast.getTextOfLatestToast()));
        empty.findViewById(R.id.btn_commit).performClick();
        assertEquals("收件人不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recorderCloseCancelsAndCountdownStops() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRecordActivity.class).putExtra("data", "平安");
        VideoRecordActivity closed = recorder(intent);
        record(closed);
        // path is private on the recorder and is read by reflection; closing must cancel, finish
        // the screen and delete the take's file.
        String path = field(closed, "path");
        closed.findViewById(R.id.close).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
        assertTrue(closed.isFinishing());
        assertFalse(new File(path).exists());
        // the prompt's 20 s run out: the take stops by itself and can be confirmed
        VideoRecordActivity timed = recorder(intent);
        record(timed);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        waitFor(() -> timed.findViewById(R.id.mLl_record_op).getVisibility() == View.VISIBLE);
        // After the automatic stop, the tip shows its record label again.
        assertEquals("录制", text(timed, R.id.mTv_record_tip));
    }

    @Test
    public void uploadsFailWithoutTheFile() throws Exception {
        family(true, true);
        // The real upload gives a key, so the order is accepted; the stored order's fileId is then
        // replaced with a key the server holds no file for, so the reupload from details fails
        // with the upload toast.
        post("createOrderVideo2", "{product:'lv1',receiver:'r%s',textContent:'丢失',fileId:'%s',fileType:'vedio'}", uid.substring(2), upload(new byte[]{1}));
        server.store().first("orders", o -> uid.equals(str(o, "_user"))).addProperty("fileId", "missing.mp4");
        MeReceivedCareActivity care = care();
        clickText(care, "我发出的");
        rows(care, 1, 1).getChildAt(0).performClick();
        next(VideoDetailsActivity.class).findViewById(R.id.bt_comit).performClick();
        waitFor(() -> "上传文件失败".equals(ShadowToast.getTextOfLatestToast()));
        // a take whose file never got written
        ShadowToast.reset();
        // A preview given a path where no file exists fails with the same toast.
        Intent show = new Intent(RuntimeEnvironment.getApplication(), VideoShowActivity.class).putExtra("path", "/nowhere/take.mp4");
        Robolectric.buildActivity(VideoShowActivity.class, show).setup().get().findViewById(R.id.bt_comit).performClick();
        waitFor(() -> "上传文件失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void receivedCareEmptyLists() {
        family(true, true);
        MeReceivedCareActivity care = care();
        // A fresh family has no orders, so the first page shows its empty state.
        waitFor(() -> care.findViewById(R.id.container_empty_state).isShown());
        assertEquals("暂无数据", text(care, R.id.txt_empty_title));
    }

    @Test
    public void receivedCareShowsACardAfterRefreshingAnEmptyList() {
        family(true, true);
        MeReceivedCareActivity care = care();
        CareEmotionAndGoodsFragment list = waitView(() -> {
            for (Fragment f : care.getSupportFragmentManager().getFragments())
                if (f instanceof CareEmotionAndGoodsFragment && f.getView() != null) return (CareEmotionAndGoodsFragment) f;
            return null;
        });
        View page = list.getView();
        waitFor(() -> page.findViewById(R.id.container_empty_state).isShown());
        received();
        // onRefresh is called directly with the page's own SmartRefreshLayout after received()
        // adds an order; the row must appear and the empty state hide.
        list.onRefresh((SmartRefreshLayout) page.findViewById(R.id.smartRefreshLayout));
        assertEquals("母亲节贺卡", text(rows(care, 0, 1).getChildAt(0), R.id.tvGoodsName));
        assertFalse(page.findViewById(R.id.container_empty_state).isShown());
    }

    // ---- helpers ----

    /** A family of our own (state "10"), logged in; with an approved relative 周强 in prison when asked. */
    private void family(boolean certified, boolean relative) {
        // n is the millisecond clock modulo 10^8 plus seq; e.g. a clock ending 12345678 with seq 3
        // gives "12345681". uid and the relative id share n.
        String n = String.valueOf(System.currentTimeMillis() % 100000000 + seq++);
        uid = "lt" + n;
        // n is reduced to eight digits again, because seq can push it past 10^8: n 100000000 gives
        // the mobile "13700000000".
        String mobile = "137" + String.format("%08d", Long.parseLong(n) % 100000000);
        synchronized (server.store()) {
            // isCertification is 1 or 0 from certified, and _password matches the password passed
            // to storeLogin below.
            server.store().list("users").add(json("{id:'%s',classCode:'Customer',mobile:'%s',userName:'%s',name:'赵敏',title:'赵敏',"
                    + "state:'10',isCertification:%d,balance:0,integration:0,level:'普通会员',_password:'123456'}", uid, mobile, mobile, certified ? 1 : 0));
            if (relative) {
                // checkState '20' and _user tie this relative to the user; without this row the
                // card screen finds no receiver.
                server.store().list("relatives").add(json("{id:'r%s',classCode:'KinsfolkRelation',type:'10',prisonerName:'周强',"
                        + "prisonerID:{id:'p1'},org:{id:'o1',title:'京东第一示例监狱'},checkState:'20',_user:'%s'}", n, uid));
            }
        }
        try {
            // Any failure in storeLogin becomes an AssertionError carrying the cause, so family
            // needs no throws clause.
            token = storeLogin(mobile, "123456").getObject().getToken();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A text card the relative in prison sent to this family. */
    private void received() {
        // id and orderNo take seq before and after its increment, e.g. seq 7 gives rv7 and RC7 and
        // leaves seq at 8. _receiverUser is this uid, so the order lands on the received page,
        // while _user keeps it out of orders().
        JsonObject o = json("{id:'rv%s',orderNo:'RC%s',classCode:'OrderCard',objectState:90,objectStateTitle:'已送达',title:'母亲节贺卡',amount:0,"
                + "quantity:1,topContent:'亲爱的妈妈',content:'保重身体',product:{id:'lc1',title:'母亲节贺卡',picUrl:'lc1',model:'标准'},"
                + "customer:{id:'p1',title:'周强'},receiver:{id:'%s',title:'赵敏'},createDate:'2024-05-05 10:00:00',_user:'prison',_receiverUser:'%s'}",
                seq, seq++, uid, uid);
        synchronized (server.store()) {
            server.store().list("orders").add(o);
        }
    }

    /** A paid gift this family sent earlier. */
    private void sentGift() {
        // _user is uid, so orders() counts this gift; none of the tests that check orders().size()
        // call this helper.
        String id = "sv" + seq++;
        synchronized (server.store()) {
            server.store().list("orders").add(json("{id:'%s',orderNo:'LV%s',classCode:'OrderGift',objectState:35,objectStateTitle:'待发货',title:'手工书签',"
                    + "amount:9.9,quantity:1,product:{id:'lg1',title:'手工书签',picUrl:'lg1',model:'一套'},receiver:{id:'r',title:'周强'},"
                    + "customer:{id:'%s',title:'赵敏'},createDate:'2024-06-01 09:00:00',_user:'%s'}", id, id, uid, uid));
        }
    }

    private List<JsonObject> orders() {
        List<JsonObject> out = new ArrayList<>();
        // Only rows whose _user is the current uid are kept; rows without _user give null and are
        // skipped.
        for (JsonElement e : server.store().list("orders")) {
            if (uid.equals(str(e.getAsJsonObject(), "_user"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Sets a config value, returning the old one. */
    private static String config(String code, String value) {
        // first gives the configs row with this code, whose value is swapped here and restored by
        // the caller.
        JsonObject c = server.store().first("configs", o -> code.equals(str(o, "code")));
        String old = str(c, "value");
        c.addProperty("value", value);
        return old;
    }

    private String post(String action, String format, Object... args) {
        // Sends the JSON built from format and args to the inputaction endpoint with the current
        // token, and fails unless the reply holds status 200.
        String body = call(new Request.Builder().url(server.url() + "api/v3/meta/execute/inputaction/" + action + ".json?access_token=" + token)
                .post(RequestBody.create(json(format, args).toString(), MediaType.parse("application/json"))).build());
        assertTrue(body, body.contains("\"status\":200"));
        return body;
    }

    private String upload(byte[] data) {
        // The bytes go up as a multipart file named take.mp4; object.key of the reply is what
        // orders use as fileId.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "take.mp4", RequestBody.create(data, MediaType.parse("video/mp4"))).build();
        String reply = call(new Request.Builder().url(server.url() + "api/v3/file/upload.json").post(body).build());
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("object").get("key").getAsString();
    }

    private static String call(Request request) {
        // Each call uses a new OkHttpClient rather than the app's, so these setup requests never
        // count among the app dispatcher's running calls that the tip test waits on.
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            return r.body().string();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** How many files the server holds with exactly these bytes (-1 while the server is writing one). */
    private static int stored(byte[] data) {
        int n = 0;
        try {
            // files is a private map in the store, read by reflection; each entry's data field is
            // compared byte for byte.
            for (Object part : ((Map<?, ?>) field(server.store(), "files")).values()) {
                if (Arrays.equals(data, field(part, "data"))) n++;
            }
        } catch (java.util.ConcurrentModificationException e) {
            // A concurrent write breaks the iteration; -1 never equals a real count, so the
            // caller's waitFor simply tries again.
            return -1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        // Looks only at fields declared on the object's own class, not inherited ones; the cast is
        // unchecked, so a wrong type fails where the caller uses the value.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    private static JsonObject json(String format, Object... args) {
        // String.format fills the template, then Gson's lenient parser accepts the single-quoted,
        // bare-key JSON the helpers write.
        return JsonParser.parseString(String.format(format, args)).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        // Null for a missing object, a missing key or a JSON null; otherwise the value as a
        // string, so numbers come back as text.
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static Main1Activity main() {
        Main1Activity main = Robolectric.buildActivity(Main1Activity.class).setup().get();
        // Returns only once all five tabs exist.
        waitFor(() -> tabs(main).getTabCount() == 5);
        return main;
    }

    private static Main1Activity letters() {
        Main1Activity main = main();
        // a late user reply rebuilds the tabs and selects the first one again, so the tab is tapped until it shows
        waitFor(() -> {
            LetterFragment letter = child(main, LetterFragment.class);
            if (letter == null || !letter.isVisible()) tab(main, "电子信函");
            // Done only when the letter fragment is visible and its segment strip has items.
            return letter != null && letter.isVisible() && !segments(main).isEmpty();
        });
        return main;
    }

    private static TabLayout tabs(Main1Activity main) {
        // The TabLayout is found by position, as the second child of home_container's parent.
        return (TabLayout) ((ViewGroup) main.findViewById(R.id.home_container).getParent()).getChildAt(1);
    }

    private static void tab(Main1Activity main, String title) {
        TabLayout tabs = tabs(main);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Matches each tab's custom-view title and clicks that tab's view; with no match,
            // nothing is clicked.
            if (title.contentEquals(text(tabs.getTabAt(i).getCustomView(), R.id.tab_content_text))) tabs.getTabAt(i).view.performClick();
        }
    }

    private static List<String> segments(Main1Activity main) {
        List<String> out = new ArrayList<>();
        // The strip is the first child of segment_tab_layout, and each of its children carries a
        // tv_tab_title.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.segment_tab_layout)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) out.add(text(strip.getChildAt(i), R.id.tv_tab_title));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(FragmentActivity activity, Class<T> type) {
        // Breadth-first: the list grows as the child fragments of each added fragment are
        // appended, so nested fragments are reached and the first match in that order is returned.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) return (T) all.get(i);
            if (all.get(i).isAdded()) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        T d = child(activity, type);
        // A dialog counts only once its view exists.
        return d != null && d.getView() != null ? d : null;
    }

    private static LoveFragment love(Main1Activity main, int type) {
        return waitView(() -> {
            // Picks the LoveFragment under the letter fragment whose "type" argument matches and
            // whose view exists, polling until one does.
            for (Fragment f : child(main, LetterFragment.class).getChildFragmentManager().getFragments()) {
                if (f instanceof LoveFragment && f.getArguments().getInt("type") == type && f.getView() != null) return (LoveFragment) f;
            }
            return null;
        });
    }

    private static RecyclerView rows(Fragment f, int count) {
        RecyclerView list = f.getView().findViewById(R.id.list);
        // Waits for exactly count rows, so a list still loading, or showing more rows, keeps the
        // wait going.
        waitFor(() -> list.getChildCount() == count);
        return list;
    }

    /** The list of page i of the received-care screen once it shows count rows. */
    private static RecyclerView rows(MeReceivedCareActivity care, int page, int count) {
        List<Fragment> pages = new ArrayList<>();
        // Waits until exactly two fragments have views; page 0 is then the
        // CareEmotionAndGoodsFragment and page 1 the other one, whatever their order in the
        // manager.
        waitFor(() -> {
            pages.clear();
            for (Fragment f : care.getSupportFragmentManager().getFragments()) if (f.getView() != null) pages.add(f);
            return pages.size() == 2;
        });
        Fragment f = pages.get(0) instanceof CareEmotionAndGoodsFragment == (page == 0) ? pages.get(0) : pages.get(1);
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == count);
        return list;
    }

    private static MeReceivedCareActivity care() {
        // The screen is opened with the "from" extra set to 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeReceivedCareActivity.class).putExtra("from", 2);
        return Robolectric.buildActivity(MeReceivedCareActivity.class, intent).setup().get();
    }

    private static <T extends Activity> T next(Class<T> type) {
        // Takes the next started intent, checks that it targets type, builds that activity from it
        // and calls settle(300) so its first replies can land.
        Intent intent = waitView(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(300);
        return activity;
    }

    /** The recorder with its surface made, as the system makes it. */
    private static VideoRecordActivity recorder(Intent intent) {
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class, intent).setup().get();
        // The shadow holder never calls back on its own, so each registered callback gets
        // surfaceCreated and then a 720x1280 change; the list is copied in case a callback changes
        // it.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) recorder.findViewById(R.id.mSurfaceview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        holder.emitSurfaceChanged(0, 720, 1280);
        return recorder;
    }

    /** Starts a take; as the encoder would, writes the file and gives it a first frame. */
    private static byte[] record(VideoRecordActivity recorder) throws Exception {
        recorder.findViewById(R.id.mBtn_record).performClick();
        String path = field(recorder, "path");
        // The bytes include the path, so each take's content is unique and stored() counts only
        // this take; the frame gives the thumbnail step an image to read.
        byte[] video = ("take " + path).getBytes(StandardCharsets.UTF_8);
        Files.write(new File(path).toPath(), video);
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        return video;
    }

    private static <T> T waitView(java.util.function.Supplier<T> find) {
        Object[] found = new Object[1];
        // The one-slot array carries the found value out of the condition, which stops the wait on
        // the first non-null result.
        waitFor(() -> (found[0] = find.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) found[0];
        return t;
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // A missing id fails with a NullPointerException and a view that is not a TextView with a
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static TextView findText(View v, String text) {
        // Depth-first over the view tree; only a shown TextView with exactly this text matches, so
        // hidden copies are skipped.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void clickText(Activity a, String text) {
        clickText(a.getWindow().getDecorView(), text);
    }

    /** Clicks the nearest clickable view around a shown text (tabs, tiles). */
    private static void clickText(View root, String text) {
        View v = waitView(() -> findText(root, text));
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // settle(200) after the click gives the screen time to react before the caller checks it.
        settle(200);
    }
}
