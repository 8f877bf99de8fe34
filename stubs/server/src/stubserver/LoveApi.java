// Stand-in for the app's back end: letters and love help - channels, cards, texts, videos, gifts, pocket money, their orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.money;
import static stubserver.Store.of;
import static stubserver.Store.ref;
import static stubserver.Store.s;

final class LoveApi {
    private LoveApi() {}

    static final String LIST = "api/v3/data/get/list/app/";
    static final String IA = "api/v3/meta/execute/inputaction/";
    static final List<String> LOVE = Arrays.asList("OrderCard", "OrderVideo", "OrderGift", "OrderVirtual");

    static void register(StubServer srv) {
        Store st = srv.store;

        // ---- channels and products ----
        srv.on(LIST + "ProductTopChannel/api", r -> st.list("topChannels"));
        srv.on(LIST + "ProductChannel/apiList", r -> {
            String parent = r.s("parent.id");
            return r.page(st.where("channels", o -> parent == null || parent.equals(s(o, "parent"))));
        });
        for (String[] kind : new String[][]{{"LoveCard", "loveCards"}, {"LoveVideo", "loveVideos"}, {"LoveGift", "loveGifts"}, {"LoveText", "loveTexts"}})
            srv.on(LIST + kind[0] + "/apiList", r -> {
                String channel = r.s("productChannel.id");
                return r.page(st.where(kind[1], o -> channel == null || channel.equals(s(o, "productChannel"))));
            });
        srv.on(LIST + "LoveVirtual/apiList", r -> st.list("loveVirtual"));
        srv.on(IA + "getSingleLoveText", r -> {
            JsonObject t = st.byId("loveTexts", r.need("id", "id"));
            if (t == null) throw new StubServer.Fail("文案不存在");
            return t;
        });

        // ---- orders for cards, videos, gifts and pocket money ----
        srv.on(IA + "createOrderCard2", r -> created(create(st, r, "OrderCard", "loveCards", 1)));
        srv.on(IA + "createOrderVideo2", r -> created(create(st, r, "OrderVideo", "loveVideos", 1)));
        srv.on(IA + "createOrderCard", r -> {
            JsonObject o = create(st, r, "OrderCard", "loveCards", 1);
            return of("id", s(o, "id"), "content", s(o, "content"), "objectState", i(o, "objectState"));
        });
        srv.on(IA + "createOrderVideo", r -> {
            JsonObject o = create(st, r, "OrderVideo", "loveVideos", 1);
            return of("id", s(o, "id"), "objectState", i(o, "objectState"));
        });
        srv.on(IA + "createOrderGift", r -> of("id", s(create(st, r, "OrderGift", "loveGifts", r.i("quantity", 1)), "id")));
        srv.on(IA + "createOrderVirtual", r -> of("id", s(create(st, r, "OrderVirtual", "loveVirtual", r.i("quantity", 1)), "id")));
        srv.on(IA + "orderstatequery", r -> {
            JsonObject o = ShopApi.order(st, r);
            return of("id", s(o, "id"), "objectState", i(o, "objectState"), "objectStateTitle", s(o, "objectStateTitle"));
        });

        // ---- sent and received love orders ----
        srv.on(LIST + "Order/mysendloveorderbyall", r -> sent(st, r, o -> true));
        srv.on(LIST + "Order/mysendloveorderbynopay", r -> sent(st, r, o -> i(o, "objectState") == 20));
        srv.on(LIST + "Order/mysendloveorderbypaied", r -> sent(st, r, LoveApi::paid));
        srv.on(LIST + "Order/mysendordervirtualbypaied", r -> sent(st, r, o -> "OrderVirtual".equals(s(o, "classCode")) && paid(o)));
        srv.on(LIST + "Order/myreeceivedloveorderbygift", r -> received(st, r, "OrderGift"));
        srv.on(LIST + "Order/myreeceivedloveorderbyele", r -> received(st, r, "OrderCard", "OrderVideo"));
    }

    static boolean paid(JsonObject o) { int st = i(o, "objectState"); return st != 20 && st != 10; }

    static JsonArray sent(Store st, StubServer.Req r, java.util.function.Predicate<JsonObject> test) {
        String uid = r.uid();
        return r.page(ShopApi.newest(st.where("orders", o -> uid.equals(s(o, "_user")) && LOVE.contains(s(o, "classCode")) && test.test(o))));
    }

    static JsonArray received(Store st, StubServer.Req r, String... classes) {
        String uid = r.uid();
        List<String> cs = Arrays.asList(classes);
        return r.page(ShopApi.newest(st.where("orders", o -> uid.equals(s(o, "_receiverUser")) && cs.contains(s(o, "classCode")))));
    }

    static Object created(JsonObject o) {
        return of("classCode", s(o, "classCode"), "orderId", s(o, "id"), "id", s(o, "id"), "objectState", s(o, "objectState"), "yhjId", null);
    }

    /** Makes an order for a love product sent to one of the user's approved relatives in prison. */
    static JsonObject create(Store st, StubServer.Req r, String cls, String products, int quantity) {
        JsonObject u = r.user();
        String uid = s(u, "id");
        JsonObject p = st.byId(products, r.need("商品", "product", "productId"));
        if (p == null) throw new StubServer.Fail("商品不存在");
        String to = r.need("收件人", "receiver", "receiverId");
        JsonObject rel = FamilyApi.prisonerOf(st, uid, List.of(to));
        if (rel == null) throw new StubServer.Fail("收件人不是已审核的亲属");
        String fileId = r.s("fileId");
        if (cls.equals("OrderVideo") && (fileId == null || !st.files.containsKey(fileId))) throw new StubServer.Fail("请先上传视频");
        if (quantity <= 0) throw new StubServer.Fail("数量至少为1");
        double amount = money(d(p, "disAmount") * quantity);
        String text = r.s("textContent");
        JsonObject lt = st.byId("loveTexts", r.s("loveText"));
        if (text == null && lt != null) text = s(lt, "content");
        JsonObject o = of("id", st.newId(), "orderNo", "LV" + Store.now().replaceAll("\\D", "") + st.newId(), "classCode", cls,
                "title", s(p, "title"), "amount", amount, "quantity", quantity, "createDate", Store.now(),
                "topContent", r.s("topContent"), "textContent", text, "content", text, "bottomContent", r.s("bottomContent"),
                "loveText", r.s("loveText"), "fileId", fileId, "fileType", r.s("fileType"), "model", r.s("model"), "_user", uid);
        o.add("product", of("id", s(p, "id"), "title", s(p, "title"), "picUrl", s(p, "picUrl"), "bigPicUrl", s(p, "bigPicUrl"),
                "model", r.s("model") != null ? r.s("model") : s(p, "model")));
        o.add("receiver", ref(s(rel, "id"), s(rel, "prisonerName")));
        o.add("customer", ref(uid, s(u, "name")));
        int state = amount > 0 ? 20 : cls.equals("OrderGift") ? 35 : cls.equals("OrderVirtual") ? 90 : 30;
        ShopApi.setState(o, state);
        st.list("orders").add(o);
        r.note(cls + " " + s(o, "id") + " for " + s(rel, "prisonerName") + ", amount " + amount + ", state " + state);
        return o;
    }
}
