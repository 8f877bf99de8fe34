// Stand-in for the app's back end: reading - book lists, search, book info, bookshelf, history, VIP plans and orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.of;
import static stubserver.Store.s;

final class BookApi {
    private BookApi() {}

    /**
     * Each route pairs a path pattern with a handler that returns the reply body; handlers reject
     * a request by throwing StubServer.Fail.
     */
    static void register(StubServer srv) {
        Store st = srv.store;

        // Book calls are read by their last path segment, whatever prefix the reading section's base URL has.
        srv.on("**/findByHome", r -> {
            // type defaults to 1: 1 keeps books with _recommend "true", 3 keeps fullFlag 0, 4
            // keeps fullFlag 1, and any other value, such as 2, reaches type != 4 and keeps every
            // book.
            int type = r.i("type", 1);
            JsonArray books = st.where("books", b -> type == 1 ? "true".equals(s(b, "_recommend")) : type == 3 ? i(b, "fullFlag") == 0 : type != 4 || i(b, "fullFlag") == 1);
            // Only type 2 is ranked, by clicks highest first.
            if (type == 2) books = sorted(books, Comparator.comparingInt((JsonElement b) -> i(b.getAsJsonObject(), "clicks")).reversed());
            return r.page(books);
        });
        srv.on("**/find", r -> {
            String kw = r.s("keyword"), assort = r.s("assort");
            // A null filter passes every book; keyword is a substring test on name or author,
            // assort an exact match on _subAssort or _assort.
            JsonArray books = st.where("books", b -> (kw == null || s(b, "name").contains(kw) || s(b, "author").contains(kw))
                    && (assort == null || assort.equals(s(b, "_subAssort")) || assort.equals(s(b, "_assort"))));
            r.note(books.size() + " books match " + (kw != null ? "keyword " + kw : "assort " + assort));
            return r.page(books);
        });
        srv.on("**/subAssort", r -> {
            String assort = r.need("assort", "assort");
            return r.page(st.where("bookAssorts", a -> assort.equals(s(a, "_parent"))));
        });
        srv.on("**/info", r -> {
            String id = r.need("bookId", "bookId");
            JsonObject b = st.first("books", x -> id.equals(s(x, "bookId")));
            if (b == null) throw new StubServer.Fail("书籍不存在");
            // The stored book is changed in place, so each info call adds one click, which the
            // reply and the type 2 ranking already show.
            b.addProperty("clicks", i(b, "clicks") + 1);
            if (r.user != null) {
                String uid = r.uid();
                // The older row for this user and book is removed through the live asList view
                // before appending, so each book appears once, at the end, where booksOf reads the
                // newest.
                st.list("history").asList().removeIf(h -> uid.equals(s(h.getAsJsonObject(), "_user")) && id.equals(s(h.getAsJsonObject(), "_book")));
                st.list("history").add(of("_user", uid, "_book", id));
                r.note("history + book " + id);
            }
            return b;
        });
        srv.on("**/addBookshelf", r -> {
            String uid = r.uid(), id = r.need("bookId", "bookId");
            if (st.first("books", x -> id.equals(s(x, "bookId"))) == null) throw new StubServer.Fail("书籍不存在");
            // A book already on the shelf gets a success reply with its own message, not a Fail,
            // and no second row is added.
            if (st.first("bookshelf", x -> uid.equals(s(x, "_user")) && id.equals(s(x, "_book"))) != null) return new StubServer.Env(null, "已在书架中");
            st.list("bookshelf").add(of("_user", uid, "_book", id));
            r.note("bookshelf + book " + id);
            return new StubServer.Env(null, "加入书架成功");
        });
        srv.on("**/removeBookshelf", r -> {
            String uid = r.uid(), id = r.need("bookId", "bookId");
            JsonObject row = st.first("bookshelf", x -> uid.equals(s(x, "_user")) && id.equals(s(x, "_book")));
            if (row == null) throw new StubServer.Fail("书架中没有这本书");
            st.remove("bookshelf", row);
            r.note("bookshelf - book " + id);
            return new StubServer.Env(null, "删除成功");
        });
        srv.on("**/myBookshelf", r -> r.page(booksOf(st, "bookshelf", r.uid())));
        srv.on("**/myHistory", r -> r.page(booksOf(st, "history", r.uid())));

        // ---- VIP plans and orders ----
        srv.on("api/v3/data/get/list/app/LoveMember/api", r -> r.page(st.list("members")));
        srv.on("api/v3/meta/execute/inputaction/createOrderMember", r -> {
            JsonObject u = r.user();
            String uid = s(u, "id");
            JsonObject plan = st.byId("members", r.need("会员套餐", "productId"));
            if (plan == null) throw new StubServer.Fail("会员套餐不存在");
            // payType 8 redeems a VIP coupon and finishes the order at once; any other value
            // leaves it in state 20, which the CoreApi payment call requires.
            int payType = r.i("payType", 1);
            // Store.now() with every non-digit removed sits between VIP and a fresh id.
            JsonObject o = of("id", st.newId(), "orderNo", "VIP" + Store.now().replaceAll("\\D", "") + st.newId(), "classCode", "OrderMember",
                    "title", s(plan, "title"), "amount", d(plan, "disAmount"), "quantity", 1, "createDate", Store.now(), "_user", uid);
            if (payType == 8) {
                String cid = r.s("couponId"), no = r.s("couponNo");
                // couponId and couponNo narrow the match only when given, couponNo ignoring case;
                // with neither, the user's first unused VIP coupon is taken.
                JsonObject c = st.first("userCoupons", x -> uid.equals(s(x, "_user")) && ShopApi.vip(x) && !ShopApi.used(x)
                        && (cid == null || cid.equals(s(x, "id"))) && (no == null || no.equalsIgnoreCase(s(x, "couponNo"))));
                if (c == null) throw new StubServer.Fail("兑换券无效");
                c.addProperty("_used", true);
                String until = s(u, "_memberUntil");
                // With 10 days left and a 30-day coupon the new end is 40 days from today; a
                // missing or past end counts from today instead.
                LocalDate from = until == null || LocalDate.parse(until).isBefore(LocalDate.now()) ? LocalDate.now() : LocalDate.parse(until);
                u.addProperty("_memberUntil", from.plusDays(i(c, "_days")).toString());
                u.addProperty("level", "VIP会员");
                o.addProperty("yhjId", s(c, "id"));
                ShopApi.setState(o, 90);
                r.note("VIP by code until " + s(u, "_memberUntil"));
            } else {
                ShopApi.setState(o, 20);
                r.note("VIP order " + s(o, "id") + " waiting for payment");
            }
            st.list("orders").add(o);
            return of("classCode", "OrderMember", "objectState", s(o, "objectState"), "orderId", s(o, "id"), "yhjId", s(o, "yhjId"));
        });
    }

    /**
     * Rows are appended as made, so reading from the end gives newest first; rows whose book no
     * longer exists are skipped.
     */
    static JsonArray booksOf(Store st, String list, String uid) {
        JsonArray out = new JsonArray();
        JsonArray rows = st.mine(list, uid, x -> true);
        for (int k = rows.size() - 1; k >= 0; k--) {
            String id = s(rows.get(k).getAsJsonObject(), "_book");
            JsonObject b = st.first("books", x -> id.equals(s(x, "bookId")));
            if (b != null) out.add(b);
        }
        return out;
    }

    /**
     * Returns a new array in comparator order and leaves a untouched.
     */
    static JsonArray sorted(JsonArray a, Comparator<JsonElement> c) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        l.sort(c);
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }
}
