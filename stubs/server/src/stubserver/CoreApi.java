// Stand-in for the app's back end: users, SMS codes, logins, customer info, configs, files, payment, version, articles, questions.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import static stubserver.Store.of;
import static stubserver.Store.s;

final class CoreApi {
    private CoreApi() {}

    /**
     * Routes with * expose the matched path segments in r.wild, in order; a handler ends with an
     * error by throwing StubServer.Fail.
     */
    static void register(StubServer srv) {
        Store st = srv.store;

        // ---- SMS codes: the server makes the code, prints it, and checks it later ----
        srv.on("api/v3/auth/send/*/smsVerificationCode", r -> {
            // purpose is the segment matched by *: login needs an existing account, regist a free
            // number, unbindmobile the signed-in user's own number, and any other purpose sends a
            // code with no check.
            String purpose = r.wild.get(0), mobile = r.need("手机号", "mobile");
            JsonObject u = st.userByMobile(mobile);
            if (purpose.equals("login") && u == null) throw new StubServer.Fail("该手机号未注册");
            if (purpose.equals("regist") && u != null) throw new StubServer.Fail("该手机号已注册");
            if (purpose.equals("unbindmobile") && !mobile.equals(s(r.user(), "mobile"))) throw new StubServer.Fail("手机号与当前账号不符");
            String code = st.code();
            // One code is kept per mobile, so a new send replaces the previous code.
            st.smsCodes.put(mobile, code);
            // No SMS goes out; the code is read from the server log.
            StubServer.log("SMS code " + code + " sent to " + mobile + " (" + purpose + ")");
            r.note("SMS code for " + mobile + " (" + purpose + ")");
            return new StubServer.Env(null, "发送成功");
        });

        // ---- login by password or SMS code ----
        srv.on("api/v3/auth/customer/login", r -> {
            // The login name is accepted under mobile, userName or username and is looked up as a
            // mobile number.
            String mobile = r.need("手机号", "mobile", "userName", "username");
            JsonObject u = st.userByMobile(mobile);
            if (u == null) throw new StubServer.Fail("用户不存在");
            String code = r.s("smsVerifyCode", "verifyCode", "validCode", "smsCode", "code");
            String pwd = r.s("password", "pwd", "passWord");
            // A code, under any of its accepted names, takes precedence over a password, and a
            // matching code is consumed; a missing and a wrong password give the same error.
            if (code != null) checkCode(st, mobile, code);
            else if (pwd == null || !pwd.equals(s(u, "_password"))) throw new StubServer.Fail("用户名或密码错误");
            String token = st.newToken(s(u, "id"));
            JsonObject o = of("id", s(u, "id"), "mobile", s(u, "mobile"), "name", s(u, "name"), "userName", s(u, "userName"),
                    "idCard", s(u, "idCard"), "photo", s(u, "photo"), "token", token);
            r.note("login " + mobile + (code != null ? " by SMS code" : " by password"));
            // The token goes both into the data object and as a top-level token field of the
            // reply.
            return new StubServer.Env(o, "登录成功").put("token", Store.str(token));
        });

        // ---- SMS-checked account actions: register, reset password, delete account ----
        srv.on("api/v3/auth/validate/*/*/smsVerificationCode", r -> {
            // Only the second * segment chooses the action; the first is not read.
            String action = r.wild.get(1);
            String mobile = r.need("手机号", "mobile");
            String code = r.need("验证码", "verifyCode", "smsVerifyCode", "code");
            if (action.equals("registCustomer")) {
                String pwd = r.need("密码", "pwd", "password");
                String again = r.s("surePwd", "rePassword", "rePwd");
                // The code is checked only after the other checks pass, so a request refused for a
                // taken number or unequal passwords leaves the code usable; the confirmation is
                // compared only when sent.
                if (st.userByMobile(mobile) != null) throw new StubServer.Fail("该手机号已注册");
                if (again != null && !again.equals(pwd)) throw new StubServer.Fail("两次输入的密码不一致");
                checkCode(st, mobile, code);
                JsonObject u = newUser(st, mobile, pwd);
                r.note("registered " + mobile);
                return new StubServer.Env(of("id", s(u, "id"), "mobile", mobile), "注册成功");
            }
            if (action.equals("logoutCustomer")) {
                JsonObject u = r.user();
                if (!mobile.equals(s(u, "mobile"))) throw new StubServer.Fail("手机号与当前账号不符");
                checkCode(st, mobile, code);
                // Deleting also drops every token that maps to this user's id; rows in other lists
                // keyed by _user are left as they are.
                st.remove("users", u);
                st.tokens.values().removeIf(id -> id.equals(s(u, "id")));
                r.note("deleted account " + mobile);
                return new StubServer.Env(null, "注销成功");
            }
            // Any other action whose lower-cased name contains pwd or password is a reset, e.g.
            // resetPwd or forgetPassWord; all others fail below.
            if (action.toLowerCase().contains("pwd") || action.toLowerCase().contains("password")) {
                JsonObject u = st.userByMobile(mobile);
                if (u == null) throw new StubServer.Fail("该手机号未注册");
                String pwd = r.need("新密码", "pwd", "password", "newPwd", "newPassword");
                String again = r.s("surePwd", "rePassword", "rePwd");
                if (again != null && !again.equals(pwd)) throw new StubServer.Fail("两次输入的密码不一致");
                checkCode(st, mobile, code);
                u.addProperty("_password", pwd);
                r.note("password reset for " + mobile);
                return new StubServer.Env(null, "密码已重置");
            }
            throw new StubServer.Fail("不支持的操作：" + action);
        });

        // registration check (form fields): mobile free, passwords equal, code right; the code stays valid
        srv.on("api/third/dg/jyax/checkregistinfo", r -> {
            String mobile = r.need("手机号", "mobile");
            if (st.userByMobile(mobile) != null) throw new StubServer.Fail("该手机号已注册");
            String pwd = r.need("密码", "password", "pwd");
            // Unlike the other routes, the confirmation is required here: with neither rePassword
            // nor surePwd sent, equals is false and the request fails.
            if (!pwd.equals(r.s("rePassword", "surePwd"))) throw new StubServer.Fail("两次输入的密码不一致");
            String code = r.need("验证码", "smsVerifyCode", "verifyCode");
            if (!code.equals(st.smsCodes.get(mobile))) throw new StubServer.Fail("验证码错误");
            return new StubServer.Env(null, "校验通过");
        });

        // registration with real name and ID-card photos (multipart)
        srv.on("api/third/dg/jyax/regist", r -> {
            String mobile = r.need("手机号", "mobile");
            String pwd = r.need("密码", "password", "pwd");
            String again = r.s("rePassword", "surePwd");
            if (again != null && !again.equals(pwd)) throw new StubServer.Fail("两次输入的密码不一致");
            JsonObject u = st.userByMobile(mobile);
            // A known mobile with the same password updates that account, so a repeated submit
            // adds to it; a different password is refused as taken.
            if (u == null) u = newUser(st, mobile, pwd);
            else if (!pwd.equals(s(u, "_password"))) throw new StubServer.Fail("该手机号已注册");
            String name = r.s("name"), idNo = r.s("idNo");
            if (name != null) { u.addProperty("name", name); u.addProperty("title", name); }
            if (idNo != null) u.addProperty("idCard", idNo);
            for (StubServer.Part f : r.files) {
                String key = st.storeFile(f.fileName, f.type, f.data);
                // idCardImg1 becomes idPhotoF, idCardImg2 idPhotoB and face photo, each holding
                // the stored file's key; other parts are stored but linked to no field.
                String field = f.name.equals("idCardImg1") ? "idPhotoF" : f.name.equals("idCardImg2") ? "idPhotoB" : f.name.equals("face") ? "photo" : null;
                if (field != null) u.addProperty(field, key);
            }
            r.note("real-name data for " + mobile + " (" + r.files.size() + " files)");
            return new StubServer.Env(of("id", s(u, "id"), "mobile", mobile), "提交成功");
        });

        srv.on("api/v3/meta/execute/inputaction/getCustomerInfo", r -> userView(st, r.user()));
        // Same view as getCustomerInfo, wrapped in a one-element array.
        srv.on("api/v3/data/get/list/app/Customer/me", r -> Store.arr(userView(st, r.user())));

        // real-name certification after the face check
        srv.on("api/v3/meta/execute/inputaction/certification", r -> {
            JsonObject u = r.user();
            // The name goes into both name and title, matching how regist stores it.
            String name = r.need("姓名", "title", "name"), idCard = r.need("身份证号", "idCard");
            String photo = r.need("人脸照片", "photo");
            u.addProperty("name", name);
            u.addProperty("title", name);
            u.addProperty("idCard", idCard);
            u.addProperty("photo", photo);
            // The ID photos are optional; when absent the account keeps the ones it has.
            if (r.s("idPhotoF") != null) u.addProperty("idPhotoF", r.s("idPhotoF"));
            if (r.s("idPhotoB") != null) u.addProperty("idPhotoB", r.s("idPhotoB"));
            u.addProperty("isCertification", 1);
            r.note("certified " + s(u, "mobile"));
            return new StubServer.Env(null, "认证成功");
        });

        // ---- config texts by code: top-level value and object[0].value ----
        srv.on("api/dg/execute/inputaction/getCommonoptionValue", r -> {
            String code = r.need("code", "code");
            JsonObject c = st.first("configs", o -> code.equals(s(o, "code")));
            if (c == null) throw new StubServer.Fail("未找到配置：" + code);
            // Configs marked _perPrison give an empty array unless FamilyApi.hasRelative holds for
            // this request.
            if ("true".equals(s(c, "_perPrison")) && !FamilyApi.hasRelative(st, r)) return new StubServer.Env(new com.google.gson.JsonArray(), "操作成功");
            r.note("config " + code);
            JsonElement value = c.get("value");
            // The config row goes in data as a one-element array and its value also as a top-level
            // value field, JSON null when the row has none.
            return new StubServer.Env(Store.arr(c), "操作成功").put("value", value == null ? com.google.gson.JsonNull.INSTANCE : value);
        });

        // ---- files ----
        srv.on("api/v3/file/upload", r -> {
            if (r.files.isEmpty()) throw new StubServer.Fail("没有上传文件");
            // The part named file is preferred, else the first part; other parts are ignored.
            StubServer.Part f = r.files.stream().filter(x -> x.name.equals("file")).findFirst().orElse(r.files.get(0));
            String key = st.storeFile(f.fileName, f.type, f.data);
            r.note("stored " + f.data.length + " bytes as " + key);
            // The key is sent as both key and id; file/view looks files up by id.
            return of("key", key, "id", key, "fileName", f.fileName);
        });
        srv.on("api/v3/file/view", r -> {
            String id = r.s("id");
            StubServer.Part f = id == null ? null : st.files.get(id);
            // Unknown or missing ids give a plain-text 404, not an error reply.
            if (f == null) { r.note("no file " + id); return new StubServer.Raw(404, "text/plain", ("no file " + id).getBytes(StandardCharsets.UTF_8)); }
            r.note("file " + id + " (" + f.data.length + " bytes)");
            return new StubServer.Raw(200, f.type, f.data);
        });

        // ---- payment: a billing stand-in that answers prepay fields and leaves the order unpaid ----
        srv.on("wechat/app/v1/pay/unifiedorder", r -> {
            String uid = r.uid();
            String orderId = r.need("订单号", "orderId", "id");
            // The order must belong to the caller as well as match the id.
            JsonObject o = st.first("orders", x -> orderId.equals(s(x, "id")) && uid.equals(s(x, "_user")));
            if (o == null) throw new StubServer.Fail("订单不存在");
            // Only state "20" orders can be paid, so coupon VIP orders, saved at 90, are refused.
            if (!"20".equals(s(o, "objectState"))) throw new StubServer.Fail("订单不是待支付状态");
            String prepay = "wx" + st.newId() + Long.toHexString(System.nanoTime());
            String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            // sign is the upper-case hex of the hashCode of prepay, nonce and timestamp joined; a
            // negative hash gives eight hex digits from its two's-complement form.
            String sign = Integer.toHexString((prepay + nonce + ts).hashCode()).toUpperCase();
            // A missing appId is sent back as an empty string.
            String appId = r.s("appId") == null ? "" : r.s("appId");
            // The prepay id is kept on the order, whose state stays 20.
            o.addProperty("_prepayId", prepay);
            r.note("billing stand-in: prepay " + prepay + " for order " + orderId + ", order stays unpaid");
            // Each field is sent under two spellings, e.g. prepayid and prepayId.
            return of("appid", appId, "appId", appId, "partnerid", "stub-partner", "partnerId", "stub-partner",
                    "prepayid", prepay, "prepayId", prepay, "noncestr", nonce, "nonceStr", nonce, "timestamp", ts,
                    "package", "Sign=WXPay", "packageValue", "Sign=WXPay", "paySign", sign, "sign", sign, "orderId", orderId);
        });

        // ---- version check ----
        srv.on("api/app/update", r -> { r.note("version " + s(st.obj("version"), "versionName")); return st.obj("version"); });

        // ---- articles (law news, notices) and the article page of the shop's web tab ----
        srv.on("api/v3/data/get/list/app/Article/*", r -> {
            JsonObject lists = st.obj("articles");
            String name = r.wild.get(0);
            // name is the segment after Article/ and must be a key of the articles object.
            if (!lists.has(name)) throw new StubServer.Fail("没有该栏目：" + name);
            String title = Store.s(r.queryMap(), "title");
            com.google.gson.JsonArray hit = new com.google.gson.JsonArray();
            // The title filter is a substring test; String.valueOf turns a missing title into the
            // text null, so contains never meets a null.
            for (JsonElement e : lists.getAsJsonArray(name)) if (title == null || String.valueOf(s(e.getAsJsonObject(), "title")).contains(title)) hit.add(e);
            return r.page(hit);
        });
        srv.on("**/articleList.html", r -> {
            StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>文章</title></head><body>");
            // This page lists only the defaultApi column, each link pointing at the article's
            // externalLinks.
            for (JsonElement e : st.obj("articles").getAsJsonArray("defaultApi")) {
                JsonObject a = e.getAsJsonObject();
                h.append("<p><a href=\"").append(s(a, "externalLinks")).append("\">").append(s(a, "title")).append("</a><br>")
                        .append(s(a, "description")).append("</p>");
            }
            return new StubServer.Raw(200, "text/html;charset=utf-8", h.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });

        srv.on("article/*", r -> {
            // The id may carry a .html suffix; every column is searched and the first article with
            // that id wins.
            String id = r.wild.get(0).replace(".html", "");
            for (java.util.Map.Entry<String, JsonElement> list : st.obj("articles").entrySet())
                for (JsonElement e : list.getValue().getAsJsonArray())
                    if (id.equals(s(e.getAsJsonObject(), "id"))) {
                        JsonObject a = e.getAsJsonObject();
                        String h = "<html><head><meta charset=\"utf-8\"><title>" + s(a, "title") + "</title></head><body><h3>" + s(a, "title")
                                + "</h3><p>" + s(a, "articleSource") + " " + s(a, "publishDate") + "</p><p>" + s(a, "description") + "</p></body></html>";
                        return new StubServer.Raw(200, "text/html;charset=utf-8", h.getBytes(StandardCharsets.UTF_8));
                    }
            return new StubServer.Raw(404, "text/plain", ("no article " + id).getBytes(StandardCharsets.UTF_8));
        });

        // ---- consult questions ----
        srv.on("api/v3/data/get/list/xxx/MyQuestion/myApi", r -> r.page(st.mine("questions", r.uid(), o -> true)));
        srv.on("api/v3/data/get/list/xxx/MyQuestion/publishApi", r -> {
            String type = r.s("type");
            // Only questions saved as public appear; type narrows them when given.
            return r.page(st.where("questions", o -> "true".equals(s(o, "_public")) && (type == null || type.equals(s(o, "type")))));
        });

        // ---- generic records: save by classCode, one record by id ----
        srv.on("api/v3/data/save", r -> {
            String cls = r.need("classCode", "classCode");
            // KinsfolkRelation and VisitAppointment are saved by FamilyApi; any class other than
            // these and MyQuestion fails.
            switch (cls) {
                case "KinsfolkRelation": return FamilyApi.saveRelative(st, r);
                case "VisitAppointment": return FamilyApi.saveAppointment(st, r);
                case "MyQuestion": {
                    // title falls back to content when no title is sent.
                    String title = r.need("问题", "title", "content");
                    JsonObject q = of("id", st.newId(), "classCode", "MyQuestion", "title", title, "content", r.s("content"),
                            "type", r.s("type") == null ? "10" : r.s("type"), "answer", "", "createDate", Store.now(), "_user", r.uid(),
                            "name", r.s("name"), "phone", r.s("phone"), "_public", "true".equals(r.s("isPublic")));
                    st.list("questions").add(q);
                    r.note("question " + s(q, "id") + " saved");
                    return new StubServer.Env(q, "提交成功");
                }
                default: throw new StubServer.Fail("不支持的类型：" + cls);
            }
        });
        srv.on("api/v3/data/get/single", r -> {
            String id = r.need("id", "id");
            String cls = r.s("classCode");
            if ("KinsfolkRelation".equals(cls)) return FamilyApi.ownRelative(st, r, id);
            if ("VisitAppointment".equals(cls)) {
                // An appointment is returned only when its _user is the caller.
                JsonObject a = st.first("appointments", o -> id.equals(s(o, "id")) && r.uid().equals(s(o, "_user")));
                if (a == null) throw new StubServer.Fail("预约不存在");
                return a;
            }
            // Other ids are searched in these lists in this order, first match wins, with no check
            // of classCode or owner.
            for (String name : new String[]{"goods", "loveGifts", "loveCards", "loveVideos", "loveVirtual", "questions"}) {
                JsonObject o = st.byId(name, id);
                if (o != null) { r.note(name + " " + id); return o; }
            }
            throw new StubServer.Fail("记录不存在：" + id);
        });
    }

    /** Consumes the mobile's SMS code when it matches. */
    static void checkCode(Store st, String mobile, String code) {
        // A wrong code leaves the stored one in place, so the user can retry; a right one is
        // removed, so each code works once.
        String want = st.smsCodes.get(mobile);
        if (want == null || !want.equals(code)) throw new StubServer.Fail("验证码错误");
        st.smsCodes.remove(mobile);
    }

    static JsonObject newUser(Store st, String mobile, String pwd) {
        // New accounts start uncertified, as ordinary members with zero balance and integration,
        // their mobile doubling as userName.
        JsonObject u = of("id", st.newId(), "classCode", "Customer", "mobile", mobile, "userName", mobile, "name", "", "title", "", "idCard", "",
                "state", "20", "isCertification", 0, "balance", 0.0, "integration", 0, "level", "普通会员", "sex", "", "photo", "",
                "logo", "", "address", "", "addressInfo", "", "_password", pwd);
        st.list("users").add(u);
        return u;
    }

    /** The user as getCustomerInfo answers it: with the cart count and the VIP days left. */
    static JsonObject userView(Store st, JsonObject u) {
        JsonObject v = Store.pub(u).getAsJsonObject();
        // tmpCnt is the number of this user's cart rows.
        v.addProperty("tmpCnt", st.mine("cart", s(u, "id"), o -> true).size());
        long left = 0;
        String until = s(u, "_memberUntil");
        // Days left run from today to _memberUntil, floored at 0: an end 5 days ahead gives
        // leftDay "5" and isMember 1, an end of today gives 0 and isMember 0.
        if (until != null) left = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(until)));
        v.addProperty("isMember", left > 0 ? 1 : 0);
        v.addProperty("leftDay", String.valueOf(left));
        return v;
    }
}
