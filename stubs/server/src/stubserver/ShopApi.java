// Stand-in for the app's back end: shop goods, banners, cart, addresses, coupons and points, shop orders, freight, received gifts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.money;
import static stubserver.Store.of;
import static stubserver.Store.s;

final class ShopApi {
    private ShopApi() {}

    static final String IA = "api/v3/meta/execute/inputaction/";
    static final String DG = "api/dg/execute/inputaction/";

    static void register(StubServer srv) {
        Store st = srv.store;

        // ---- catalogue ----
        srv.on("api/v3/data/get/list/app/ProductType/shopApi", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("productTypes")) out.add(of("id", s(e.getAsJsonObject(), "id"), "title", s(e.getAsJsonObject(), "title"), "classCode", "ProductType"));
            return r.page(out);
        });
        srv.on(DG + "getProductForHome", r -> {
            String code = r.s("code");
            JsonArray all = st.where("goods", g -> code == null || hasAttr(g, code));
            JsonObject home = of("total", all.size());
            home.add("data", r.page(all));
            return home;
        });
        srv.on(DG + "getProductForType", r -> {
            String typeId = r.need("productType", "productType");
            JsonObject type = st.byId("productTypes", typeId);
            if (type == null) throw new StubServer.Fail("分类不存在");
            JsonArray sections = new JsonArray();
            for (JsonElement c : type.getAsJsonArray("_children")) {
                String cid = s(c.getAsJsonObject(), "id");
                JsonObject sec = of("id", cid, "title", s(c.getAsJsonObject(), "title"));
                sec.add("childs", st.where("goods", g -> cid.equals(s(g, "proTypeChild"))));
                sections.add(sec);
            }
            JsonObject out = new JsonObject();
            out.add("type", sections);
            return out;
        });
        srv.on("api/v3/data/get/list/app/LoveProduct/api", r -> {
            JsonObject q = r.queryMap();
            String id = s(q, "id"), title = s(q, "title"), attr = s(q, "salesAttr"), child = s(q, "proTypeChild.id"), type = s(q, "productType.id");
            JsonArray all = st.where("goods", g -> (id == null || id.equals(s(g, "id")))
                    && (title == null || s(g, "title").contains(title))
                    && (attr == null || hasAttr(g, attr))
                    && (child == null || child.equals(s(g, "proTypeChild")))
                    && (type == null || type.equals(s(g, "productType"))));
            r.note(all.size() + " goods match " + q);
            return r.page(all);
        });
        srv.on("api/v3/data/get/list/app/CodeLibrary/apiGetSalesAttr", r -> st.list("salesAttrs"));
        srv.on(DG + "getProductForTj", r -> st.where("goods", g -> hasAttr(g, "reco")));
        srv.on(DG + "getProductModel", r -> {
            JsonObject p = product(st, r.need("商品", "id"));
            if (p == null) throw new StubServer.Fail("商品不存在");
            JsonObject g = st.byId("goods", s(p, "_parent") != null ? s(p, "_parent") : s(p, "id"));
            JsonArray out = new JsonArray();
            JsonArray specs = g.has("_specs") ? g.getAsJsonArray("_specs") : new JsonArray();
            for (JsonElement sp : specs) out.add(product(st, s(sp.getAsJsonObject(), "id")));
            if (out.size() == 0) out.add(g);
            return out;
        });
        srv.on("api/v3/data/get/list/app/ShopAdvert/api", r -> {
            String type = r.s("type");
            JsonArray b = st.where("banners", o -> type == null || type.equals(s(o, "type")));
            List<JsonElement> sorted = new ArrayList<>();
            b.forEach(sorted::add);
            sorted.sort(Comparator.comparingInt(e -> i(e.getAsJsonObject(), "sort")));
            JsonArray out = new JsonArray();
            sorted.forEach(out::add);
            return r.page(out);
        });
        srv.on("api/v3/data/get/list/app/CodeLibrary/api", r -> {
            String parent = r.need("parent.code", "parent.code");
            JsonObject lib = st.obj("codeLibrary");
            return lib.has(parent) ? lib.get(parent) : new JsonArray();
        });

        // ---- cart ----
        srv.on("api/v3/data/get/list/app/OrderInnerTemp/apiList", r -> st.mine("cart", r.uid(), o -> true));
        srv.on(IA + "addInnerTemp", r -> {
            String uid = r.uid(), pid = r.need("商品", "productId");
            int q = r.i("quantity", 1);
            JsonObject p = product(st, pid);
            if (p == null) throw new StubServer.Fail("商品不存在");
            if (q <= 0) throw new StubServer.Fail("数量至少为1");
            JsonObject row = st.first("cart", o -> uid.equals(s(o, "_user")) && pid.equals(s(o, "productId")));
            if (row == null) {
                row = of("id", st.newId(), "productId", pid, "title", s(p, "title"), "disAmount", d(p, "disAmount"), "quantity", 0,
                        "picUrl", s(p, "picUrl"), "model", s(p, "model"), "_user", uid);
                st.list("cart").add(row);
            }
            row.addProperty("quantity", i(row, "quantity") + q);
            r.note("cart " + pid + " x" + i(row, "quantity"));
            return new StubServer.Env(null, "已加入购物车");
        });
        srv.on(IA + "updateInnerTemp", r -> {
            String uid = r.uid(), pid = r.need("商品", "productId");
            int q = r.i("quantity", 0);
            JsonObject row = st.first("cart", o -> uid.equals(s(o, "_user")) && (pid.equals(s(o, "productId")) || pid.equals(s(o, "id"))));
            if (row == null) throw new StubServer.Fail("购物车中没有该商品");
            if (q <= 0) { st.remove("cart", row); r.note("cart row removed"); }
            else { row.addProperty("quantity", q); r.note("cart " + pid + " x" + q); }
            return null;
        });
        srv.on(IA + "clearInnerTemp", r -> {
            String uid = r.uid();
            st.list("cart").asList().removeIf(e -> uid.equals(s(e.getAsJsonObject(), "_user")));
            r.note("cart cleared");
            return null;
        });

        // ---- addresses ----
        srv.on("api/v3/data/get/list/app/CustomerAddress/api", r -> {
            JsonArray all = st.mine("addresses", r.uid(), o -> true);
            JsonArray out = st.mine("addresses", r.uid(), ShopApi::isDefault);
            for (JsonElement e : all) if (!isDefault(e.getAsJsonObject())) out.add(e);
            return out;
        });
        srv.on("api/v3/data/get/list/app/CustomerAddress/apiDefault", r -> st.mine("addresses", r.uid(), ShopApi::isDefault));
        srv.on(IA + "saveCustomerAddress", r -> {
            JsonObject u = r.user();
            String uid = r.uid();
            if (r.s("rejectaddress") == null && (r.s("address") != null || r.s("addressInfo") != null)) {
                if (r.s("address") != null) u.addProperty("address", r.s("address"));
                if (r.s("addressInfo") != null) u.addProperty("addressInfo", r.s("addressInfo"));
                r.note("customer address saved");
                return new StubServer.Env(null, "保存成功");
            }
            String id = r.s("id");
            JsonObject a = id == null ? null : st.first("addresses", o -> id.equals(s(o, "id")) && uid.equals(s(o, "_user")));
            if (id != null && a == null) throw new StubServer.Fail("地址不存在");
            String title = r.need("收货人", "title"), phone = r.need("手机号", "rejectPhone"), addr = r.need("地址", "rejectaddress");
            boolean def = "true".equals(r.s("isDefault", "default"));
            if (a == null) { a = of("id", st.newId(), "_user", uid); st.list("addresses").add(a); }
            if (def) for (JsonElement e : st.mine("addresses", uid, o -> true)) setDefault(e.getAsJsonObject(), false);
            a.addProperty("title", title);
            a.addProperty("rejectPhone", phone);
            a.addProperty("rejectaddress", addr);
            setDefault(a, def);
            r.note("address " + s(a, "id") + " saved" + (def ? " as default" : ""));
            return new StubServer.Env(a, "保存成功");
        });
        srv.on(IA + "deleteCustomerAddress", r -> {
            String uid = r.uid(), id = r.need("id", "id");
            JsonObject a = st.first("addresses", o -> id.equals(s(o, "id")) && uid.equals(s(o, "_user")));
            if (a == null) throw new StubServer.Fail("地址不存在");
            st.remove("addresses", a);
            r.note("address " + id + " deleted");
            return new StubServer.Env(null, "删除成功");
        });

        // ---- coupons and points ----
        srv.on(IA + "getMyCoupon", r -> st.mine("userCoupons", r.uid(), c -> !used(c) && !vip(c)));
        srv.on(DG + "getCoupon", r -> st.where("coupons", c -> i(c, "points") > 0));
        srv.on(DG + "clientSelectCoupon", r -> {
            String uid = r.uid();
            JsonArray items = r.p.has("items") && r.p.get("items").isJsonArray() ? r.p.getAsJsonArray("items") : new JsonArray();
            return BookApi.sorted(st.mine("userCoupons", uid, c -> !used(c) && !vip(c) && fits(st, c, items)),
                    Comparator.comparingDouble((JsonElement c) -> d(c.getAsJsonObject(), "couponNotes")).reversed());
        });
        srv.on(IA + "excCouponNo", r -> {
            JsonObject u = r.user();
            String flag = r.s("flag") == null ? "code" : r.s("flag");
            if (flag.equals("points")) {
                JsonObject c = st.byId("coupons", r.need("优惠券", "id"));
                if (c == null || i(c, "points") <= 0) throw new StubServer.Fail("优惠券不存在");
                if (i(c, "leftNum") <= 0) throw new StubServer.Fail("优惠券已兑完");
                if (d(u, "integration") < i(c, "points")) throw new StubServer.Fail("积分不足");
                u.addProperty("integration", i(u, "integration") - i(c, "points"));
                c.addProperty("leftNum", i(c, "leftNum") - 1);
                JsonObject mine = giveCoupon(st, s(u, "id"), c);
                r.note("points -> coupon " + s(mine, "id"));
                return new StubServer.Env(null, "兑换成功");
            }
            String code = r.need("兑换码", "code");
            JsonObject rc = st.first("redeemCodes", o -> code.equalsIgnoreCase(s(o, "code")));
            if (rc == null) throw new StubServer.Fail("兑换码无效");
            if (s(rc, "_usedBy") != null) throw new StubServer.Fail("兑换码已使用");
            String kind = s(rc, "kind");
            if (flag.equals("VIP") != kind.equals("vip")) throw new StubServer.Fail(flag.equals("VIP") ? "该兑换码不能兑换会员" : "该兑换码请在会员页兑换");
            rc.addProperty("_usedBy", s(u, "id"));
            String msg;
            switch (kind) {
                case "coupon": {
                    JsonObject c = st.byId("coupons", s(rc, "coupon"));
                    giveCoupon(st, s(u, "id"), c);
                    msg = "获得优惠券：" + s(c, "title");
                    break;
                }
                case "balance":
                    u.addProperty("balance", money(d(u, "balance") + d(rc, "amount")));
                    msg = "余额增加" + d(rc, "amount") + "元";
                    break;
                case "points":
                    u.addProperty("integration", i(u, "integration") + i(rc, "amount"));
                    msg = "获得积分" + i(rc, "amount");
                    break;
                case "vip": {
                    JsonObject c = of("id", st.newId(), "title", "VIP会员" + i(rc, "days") + "天", "couponNo", code, "_user", s(u, "id"),
                            "_vip", true, "_days", i(rc, "days"), "_used", false);
                    st.list("userCoupons").add(c);
                    r.note("VIP code " + code + " -> coupon " + s(c, "id"));
                    return new StubServer.Env(of("couponId", s(c, "id"), "couponNo", code, "msg", "兑换成功，获得VIP会员" + i(rc, "days") + "天"), "兑换成功");
                }
                default: throw new StubServer.Fail("兑换码无效");
            }
            r.note("code " + code + ": " + msg);
            return new StubServer.Env(msg, "兑换成功");
        });

        // ---- shop orders ----
        srv.on(IA + "createOrderProductN", r -> createOrder(st, r));
        srv.on(IA + "createOrderProduct", r -> createOrder(st, r));
        srv.on(IA + "clientOrderList", r -> shopOrders(st, r));
        srv.on(IA + "getMyOrderList", r -> shopOrders(st, r));
        srv.on(IA + "clientOrderInfo", r -> Store.arr(order(st, r)));
        srv.on(IA + "getOrderDesc", r -> order(st, r));
        srv.on(IA + "clientCancelOrder", r -> {
            JsonObject o = order(st, r);
            int state = i(o, "objectState");
            if (state != 20 && state != 35) throw new StubServer.Fail("当前订单不能取消");
            cancel(st, o);
            r.note("order " + s(o, "id") + " cancelled");
            return new StubServer.Env(null, "订单已取消");
        });
        srv.on(IA + "clientRemoveOrder", r -> {
            JsonObject o = order(st, r);
            int state = i(o, "objectState");
            if (state == 36) throw new StubServer.Fail("订单配送中，不能删除");
            if (state == 20 || state == 35) cancel(st, o);
            o.addProperty("_removed", true);
            r.note("order " + s(o, "id") + " removed");
            return new StubServer.Env(null, "订单已删除");
        });
        srv.on(IA + "clientSureOrder", r -> receive(r, order(st, r), 50));
        srv.on(IA + "clientReceiveOrder", r -> receive(r, order(st, r), 90));
        srv.on(IA + "clientReturnOrder", r -> {
            String id = r.need("id", "id"), reason = r.need("退货原因", "reason");
            for (JsonObject item : items(st, r, id)) {
                item.addProperty("returnState", 10);
                item.addProperty("returnReason", reason);
                item.addProperty("returnMemo", r.s("memo"));
                item.addProperty("returnFiles", r.s("files"));
            }
            r.note("return requested for " + id);
            return new StubServer.Env(null, "申请已提交");
        });
        srv.on(IA + "clientCancelReturn", r -> {
            String id = r.need("id", "id");
            for (JsonObject item : items(st, r, id)) {
                if (i(item, "returnState") != 10) throw new StubServer.Fail("没有进行中的售后");
                item.addProperty("returnState", 0);
            }
            r.note("return cancelled for " + id);
            return new StubServer.Env(null, "已取消售后");
        });
        srv.on(IA + "getFreightInfo", r -> {
            String uid = r.uid(), code = r.need("运单号", "code");
            for (JsonElement e : st.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!uid.equals(s(o, "_user")) || !o.has("freights")) continue;
                for (JsonElement f : o.getAsJsonArray("freights"))
                    if (code.equals(s(f.getAsJsonObject(), "code")))
                        return new StubServer.Env(f.getAsJsonObject().get("_traces"), s(f.getAsJsonObject(), "_stateText"));
            }
            throw new StubServer.Fail("没有该运单的物流信息");
        });

        // ---- received gifts: all / to ship (35) / on the way (36) / done (90) ----
        String[][] gifts = {{"myreeceivedgiftorder", "0"}, {"myreeceivedwdgiftorder", "35"}, {"myreeceivedadgiftorder", "36"}, {"myreeceivedfinishgiftorder", "90"}};
        for (String[] g : gifts)
            srv.on("api/v3/data/get/list/app/Order/" + g[0], r -> {
                String uid = r.uid();
                return r.page(newest(st.where("orders", o -> uid.equals(s(o, "_receiverUser")) && "OrderGift".equals(s(o, "classCode"))
                        && ("0".equals(g[1]) || g[1].equals(s(o, "objectState"))))));
            });
    }

    static boolean hasAttr(JsonObject g, String code) {
        String a = s(g, "salesAttr");
        if (a == null) return false;
        for (String x : a.split(",")) if (x.trim().equals(code)) return true;
        return false;
    }

    /** A goods record, or one of its specs shaped like goods (with "_parent"). */
    static JsonObject product(Store st, String id) {
        if (id == null) return null;
        JsonObject g = st.byId("goods", id);
        if (g != null) return g;
        for (JsonElement e : st.list("goods")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("_specs")) continue;
            for (JsonElement sp : p.getAsJsonArray("_specs")) {
                JsonObject spec = sp.getAsJsonObject();
                if (!id.equals(s(spec, "id"))) continue;
                JsonObject v = of("id", id, "classCode", "LoveProduct", "title", s(p, "title"), "model", s(spec, "model"),
                        "disAmount", spec.has("disAmount") ? d(spec, "disAmount") : d(p, "disAmount"),
                        "picUrl", spec.has("picUrl") ? s(spec, "picUrl") : s(p, "picUrl"), "totalNum", i(p, "totalNum"),
                        "productType", p.get("productType"), "_parent", s(p, "id"));
                return v;
            }
        }
        return null;
    }

    static boolean isDefault(JsonObject a) { return "true".equals(s(a, "isDefault")); }

    static void setDefault(JsonObject a, boolean def) { a.addProperty("isDefault", def); a.addProperty("default", def); }

    static boolean used(JsonObject c) { return "true".equals(s(c, "_used")); }

    static boolean vip(JsonObject c) { return "true".equals(s(c, "_vip")); }

    static JsonObject giveCoupon(Store st, String uid, JsonObject template) {
        JsonObject c = template.deepCopy();
        c.addProperty("id", st.newId());
        c.addProperty("_coupon", s(template, "id"));
        c.addProperty("_user", uid);
        c.addProperty("_used", false);
        c.remove("leftNum");
        st.list("userCoupons").add(c);
        return c;
    }

    /** Whether a coupon applies to these items: its product or type is among them and the sum reaches its minimum. */
    static boolean fits(Store st, JsonObject c, JsonArray items) {
        String end = s(c, "endDate");
        if (end != null && !end.isEmpty() && end.compareTo(Store.today()) < 0) return false;
        String prod = s(c, "product"), type = s(c, "productType");
        double sum = 0;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = product(st, s(it, "productId"));
            if (p == null) continue;
            String gid = s(p, "_parent") != null ? s(p, "_parent") : s(p, "id");
            boolean ok = (prod == null || prod.isEmpty() || prod.equals(gid) || prod.equals(s(p, "id")))
                    && (type == null || type.isEmpty() || type.equals(s(p, "productType")));
            int q = it.has("quantity") ? i(it, "quantity") : i(it, "qty");
            if (ok) sum += d(p, "disAmount") * Math.max(1, q);
        }
        return sum > 0 && sum >= d(c, "_minAmount");
    }

    static final String[][] TITLES = {{"10", "已取消"}, {"20", "待支付"}, {"30", "待审核"}, {"35", "待发货"}, {"36", "待收货"}, {"50", "已收货"}, {"90", "已完成"}};

    static String title(int state) {
        for (String[] t : TITLES) if (t[0].equals(String.valueOf(state))) return t[1];
        return String.valueOf(state);
    }

    static void setState(JsonObject o, int state) {
        if (o.has("state")) o.addProperty("state", state);
        o.addProperty("objectState", state);
        o.addProperty("objectStateTitle", title(state));
    }

    static Object createOrder(Store st, StubServer.Req r) {
        JsonObject u = r.user();
        String uid = s(u, "id");
        JsonArray items = r.p.has("items") && r.p.get("items").isJsonArray() ? r.p.getAsJsonArray("items") : new JsonArray();
        if (items.size() == 0 && r.s("productId") != null) items = Store.arr(of("productId", r.s("productId"), "qty", r.i("qty", 1)));
        if (items.size() == 0) throw new StubServer.Fail("商品数据错误");
        String consignee = r.need("收货人", "consignee"), mobile = r.need("手机号", "mobile"), address = r.need("收货地址", "address");
        JsonArray lines = new JsonArray();
        double total = 0;
        int count = 0;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = product(st, s(it, "productId"));
            if (p == null) throw new StubServer.Fail("商品不存在：" + s(it, "productId"));
            int q = Math.max(1, it.has("qty") ? i(it, "qty") : i(it, "quantity"));
            JsonObject stock = st.byId("goods", s(p, "_parent") != null ? s(p, "_parent") : s(p, "id"));
            if (i(stock, "totalNum") < q) throw new StubServer.Fail("库存不足：" + s(p, "title"));
            lines.add(of("id", st.newId(), "pid", s(p, "id"), "title", s(p, "title"), "quantity", q, "amount", d(p, "disAmount"),
                    "model", s(p, "model"), "picUrl", s(p, "picUrl"), "returnState", 0));
            total += d(p, "disAmount") * q;
            count += q;
        }
        double discount = 0;
        String yhj = r.s("yhjId");
        JsonObject coupon = null;
        if (yhj != null) {
            coupon = st.first("userCoupons", c -> yhj.equals(s(c, "id")) && uid.equals(s(c, "_user")));
            if (coupon == null || used(coupon) || vip(coupon)) throw new StubServer.Fail("优惠券不可用");
            if (!fits(st, coupon, items)) throw new StubServer.Fail("优惠券不满足使用条件");
            discount = Math.min(total, d(coupon, "couponNotes"));
        }
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = product(st, s(line, "pid"));
            JsonObject stock = st.byId("goods", s(p, "_parent") != null ? s(p, "_parent") : s(p, "id"));
            stock.addProperty("totalNum", i(stock, "totalNum") - i(line, "quantity"));
        }
        if (coupon != null) coupon.addProperty("_used", true);
        int payType = r.i("payType", 1);
        double fromBalance = payType == 6 ? Math.min(d(u, "balance"), total - discount) : 0;
        u.addProperty("balance", money(d(u, "balance") - fromBalance));
        double payMoney = money(total - discount - fromBalance);
        JsonObject first = lines.get(0).getAsJsonObject();
        JsonObject o = of("id", st.newId(), "orderNo", "DG" + Store.now().replaceAll("\\D", "") + st.newId(), "classCode", "OrderMain",
                "state", 0, "title", s(first, "title") + (lines.size() > 1 ? " 等" + lines.size() + "件商品" : ""),
                "amount", money(total), "payMoney", payMoney, "disAmount", money(discount),
                "payType", fromBalance > 0 ? (payMoney > 0 ? "余额+微信支付" : "余额支付") : "微信支付",
                "consignee", consignee, "mobile", mobile, "address", address, "createDate", Store.now(), "memo", "",
                "pid", s(first, "pid"), "picUrl", s(first, "picUrl"), "model", s(first, "model"), "quantity", count,
                "_user", uid, "_balance", fromBalance, "_coupon", yhj);
        o.add("items", lines);
        o.add("freights", new JsonArray());
        setState(o, payMoney > 0 ? 20 : 35);
        if (payMoney <= 0) o.addProperty("payDate", Store.now());
        st.list("orders").add(o);
        for (JsonElement e : lines) {
            String pid = s(e.getAsJsonObject(), "pid");
            st.list("cart").asList().removeIf(c -> uid.equals(s(c.getAsJsonObject(), "_user")) && pid.equals(s(c.getAsJsonObject(), "productId")));
        }
        r.note("order " + s(o, "id") + " total " + money(total) + " coupon " + discount + " balance " + fromBalance + " to pay " + payMoney + " state " + i(o, "state"));
        return of("classCode", "OrderMain", "orderId", s(o, "id"), "id", s(o, "id"), "objectState", payMoney > 0 ? "20" : "90", "yhjId", yhj);
    }

    static JsonArray shopOrders(Store st, StubServer.Req r) {
        String uid = r.uid();
        int state = r.i("state", 0);
        return newest(st.where("orders", o -> uid.equals(s(o, "_user")) && "OrderMain".equals(s(o, "classCode"))
                && !"true".equals(s(o, "_removed")) && (state == 0 || i(o, "state") == state)));
    }

    static JsonArray newest(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        l.sort(Comparator.comparing((JsonElement e) -> String.valueOf(s(e.getAsJsonObject(), "createDate"))).reversed());
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }

    /** The caller's order (placed or received) by the request's id. */
    static JsonObject order(Store st, StubServer.Req r) {
        String uid = r.uid(), id = r.need("订单", "id", "orderId");
        JsonObject o = st.first("orders", x -> id.equals(s(x, "id")) && (uid.equals(s(x, "_user")) || uid.equals(s(x, "_receiverUser"))) && !"true".equals(s(x, "_removed")));
        if (o == null) throw new StubServer.Fail("订单不存在");
        return o;
    }

    /** The caller's order items by item id, or all items of the order with that id. */
    static List<JsonObject> items(Store st, StubServer.Req r, String id) {
        String uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.mine("orders", uid, o -> o.has("items"))) {
            JsonObject o = e.getAsJsonObject();
            for (JsonElement it : o.getAsJsonArray("items"))
                if (id.equals(s(o, "id")) || id.equals(s(it.getAsJsonObject(), "id"))) {
                    int state = i(o, "objectState");
                    if (state != 35 && state != 36 && state != 50 && state != 90) throw new StubServer.Fail("当前订单不能申请售后");
                    out.add(it.getAsJsonObject());
                }
        }
        if (out.isEmpty()) throw new StubServer.Fail("订单不存在");
        return out;
    }

    static void cancel(Store st, JsonObject o) {
        JsonObject u = st.byId("users", s(o, "_user"));
        if (u != null) u.addProperty("balance", money(d(u, "balance") + d(o, "_balance")));
        o.addProperty("_balance", 0);
        String yhj = s(o, "_coupon");
        JsonObject c = yhj == null ? null : st.first("userCoupons", x -> yhj.equals(s(x, "id")));
        if (c != null) c.addProperty("_used", false);
        if (o.has("items"))
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject p = product(st, s(e.getAsJsonObject(), "pid"));
                JsonObject stock = p == null ? null : st.byId("goods", s(p, "_parent") != null ? s(p, "_parent") : s(p, "id"));
                if (stock != null) stock.addProperty("totalNum", i(stock, "totalNum") + i(e.getAsJsonObject(), "quantity"));
            }
        setState(o, 10);
    }

    /** 确认收货 of a shop order leaves it 已收货 (50); a received gift is done (90). */
    static Object receive(StubServer.Req r, JsonObject o, int state) {
        if (i(o, "objectState") != 36) throw new StubServer.Fail("订单不是待收货状态");
        setState(o, state);
        r.note("order " + s(o, "id") + " received");
        return new StubServer.Env(null, "已确认收货");
    }
}
