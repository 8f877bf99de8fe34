// Stand-in for the app's back end: relatives in prison, visitors, prisons, visit appointments, prison affairs.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static stubserver.Store.i;
import static stubserver.Store.of;
import static stubserver.Store.ref;
import static stubserver.Store.s;

final class FamilyApi {
    private FamilyApi() {}

    static final String LIST = "api/v3/data/get/list/";
    static final String IA = "api/v3/meta/execute/inputaction/";

    static void register(StubServer srv) {
        Store st = srv.store;

        // ---- code lists, provinces, prisons ----
        srv.on("api/v3/data/get/keyval/xxx/KinsfolkRelation/prisonerRelation", r -> StubServer.Raw.json(st.list("prisonerRelations")));
        srv.on("api/v3/data/get/keyval/xxx/KinsfolkRelation/kinsfolkRelation", r -> StubServer.Raw.json(st.list("kinsfolkRelations")));
        srv.on("api/v3/data/get/district/*", r -> {
            String code = r.wild.get(0);
            return StubServer.Raw.json("1".equals(code) ? st.list("provinces") : st.where("cities", o -> code.equals(s(o, "_province"))));
        });
        srv.on(LIST + "xxx/Org/api", r -> {
            java.util.List<String> v = r.values();
            JsonArray hit = st.where("orgs", o -> v.contains(s(o, "_province")));
            boolean asked = v.stream().anyMatch(x -> st.first("provinces", p -> x.equals(s(p, "code"))) != null);
            return asked ? hit : st.list("orgs");
        });
        srv.on(LIST + "xxx/PrisonArea/api", r -> {
            java.util.List<String> v = r.values();
            return st.where("prisonAreas", o -> v.contains(s(o, "_org")));
        });

        // ---- relatives in prison (type 10) and visitors (type 20) ----
        srv.on(LIST + "xxx/KinsfolkRelation/api", r -> st.mine("relatives", r.uid(), o -> "10".equals(s(o, "type"))));
        srv.on(LIST + "xxx/KinsfolkRelation/checkApi", r -> st.mine("relatives", r.uid(), o -> "10".equals(s(o, "type")) && "20".equals(s(o, "checkState"))));
        srv.on(LIST + "xx/KinsfolkRelation/visitorApi", r -> st.mine("relatives", r.uid(), o -> "20".equals(s(o, "type")) && !"40".equals(s(o, "checkState"))));
        srv.on(LIST + "xx/KinsfolkRelation/checkVisitorApi", r -> {
            String prisoner = r.s("prisonerID.id");
            return r.page(st.mine("relatives", r.uid(), o -> "20".equals(s(o, "type")) && "20".equals(s(o, "checkState"))
                    && (prisoner == null || prisoner.equals(s(o, "prisonerID")))));
        });
        srv.on(IA + "disablePrisoner", r -> {
            JsonObject rel = ownRelative(st, r, r.need("id", "id"));
            rel.addProperty("checkState", "40");
            r.note("relative " + s(rel, "id") + " unbound");
            return new StubServer.Env(null, "解绑成功");
        });
        srv.on(IA + "disableKinsfolkManage", r -> {
            JsonObject rel = ownRelative(st, r, r.need("id", "id"));
            rel.addProperty("checkState", "40");
            r.note("visitor " + s(rel, "id") + " removed");
            return new StubServer.Env(null, "删除成功");
        });
        srv.on(IA + "getMyCustomers", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.mine("relatives", r.uid(), o -> "10".equals(s(o, "type")) && "20".equals(s(o, "checkState"))))
                out.add(of("id", s(e.getAsJsonObject(), "id"), "title", s(e.getAsJsonObject(), "prisonerName")));
            return out;
        });

        // ---- visit appointments ----
        srv.on(LIST + "xxx/VisitAppointment/api", r -> r.page(ShopApi.newest(st.mine("appointments", r.uid(), o -> true))));
        srv.on(LIST + "xxx/VisitorsTypeSet/cancelVisitApi", r -> r.page(st.obj("visit").getAsJsonArray("cancelReasons")));
        srv.on(LIST + "xxx/VisitorsTypeSet/api", r -> r.page(st.obj("visit").getAsJsonArray("reasons")));
        srv.on(IA + "cancelVisitAppointment", r -> {
            String uid = r.uid(), id = r.need("预约", "id");
            JsonObject a = st.first("appointments", o -> id.equals(s(o, "id")) && uid.equals(s(o, "_user")));
            if (a == null) throw new StubServer.Fail("预约不存在");
            if (!"10".equals(s(a, "vistorState"))) throw new StubServer.Fail("该预约不能取消");
            a.addProperty("vistorState", "40");
            a.addProperty("objectState", "40");
            a.addProperty("objectStateTitle", "已取消");
            a.addProperty("cancelReason", r.s("reason"));
            r.note("appointment " + id + " cancelled");
            return new StubServer.Env(null, "取消成功");
        });
        srv.on(IA + "getVisitorsDate", r -> {
            JsonObject visit = st.obj("visit");
            JsonArray days = visit.getAsJsonArray("weekdays");
            JsonArray out = new JsonArray();
            for (int k = 1; k <= i(visit, "daysAhead"); k++) {
                LocalDate d = LocalDate.now().plusDays(k);
                for (JsonElement w : days) if (w.getAsInt() == d.getDayOfWeek().getValue()) out.add(of("visitorsDate", d.toString()));
            }
            return out;
        });
        srv.on(IA + "getVisitorsTime", r -> slots(st, r.need("日期", "visitorsDate")));
        srv.on(LIST + "xxx/VisitorsTime/api", r -> {
            String date = r.date();
            if (date == null) throw new StubServer.Fail("缺少参数：日期");
            return slots(st, date);
        });
        srv.on(IA + "VisitLimit", r -> {
            String uid = r.uid(), date = r.date();
            JsonObject rel = prisonerOf(st, uid, r.values());
            if (rel == null) throw new StubServer.Fail("请先选择服刑人员");
            if (date == null) throw new StubServer.Fail("请选择探视日期");
            String month = date.substring(0, 7), prisoner = s(rel, "prisonerID");
            int used = st.where("appointments", a -> prisoner.equals(s(a, "prisoner")) && active(a) && s(a, "visitorsDate").startsWith(month)).size();
            int limit = i(st.obj("visit"), "limitPerMonth");
            if (used >= limit) throw new StubServer.Fail("该服刑人员本月探视次数已满（" + limit + "次）");
            r.note(used + " of " + limit + " visits this month");
            return new StubServer.Env(null, "可以预约");
        });

        // ---- prison affairs ----
        srv.on(IA + "getPrisonerPerfTypeInfo", r -> {
            String parent = r.s("parentCode");
            return st.where("perfTypes", o -> parent == null ? s(o, "_parent") == null : parent.equals(s(o, "_parent")));
        });
        srv.on(IA + "getPrisonerPerfList", r -> {
            String uid = r.uid(), who = r.need("服刑人员", "prisoner"), type = r.s("type");
            JsonObject rel = st.first("relatives", o -> who.equals(s(o, "id")) && uid.equals(s(o, "_user")));
            String prisoner = rel == null ? who : s(rel, "prisonerID");
            return st.where("perfRecords", o -> prisoner.equals(s(o, "_prisoner")) && (type == null || type.equals(s(o, "_type"))));
        });
    }

    static boolean active(JsonObject a) { return !"40".equals(s(a, "vistorState")); }

    /** Whether the caller has a relative in prison; settings made per prison ("_perPrison") reach only such users. */
    static boolean hasRelative(Store st, StubServer.Req r) {
        return r.user != null && st.first("relatives", o -> r.uid().equals(s(o, "_user")) && "10".equals(s(o, "type")) && !"40".equals(s(o, "checkState"))) != null;
    }

    /** Time slots of a date, with the number already booked. */
    static JsonArray slots(Store st, String date) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.obj("visit").getAsJsonArray("times")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            String id = s(t, "id");
            t.addProperty("hasNumber", st.where("appointments", a -> id.equals(s(a, "visitorsTime")) && active(a) && s(a, "visitorsDate").startsWith(date)).size());
            t.addProperty("select", false);
            out.add(t);
        }
        return out;
    }

    /** The user's approved relative in prison named by any of the values (relative id or prisoner id). */
    static JsonObject prisonerOf(Store st, String uid, java.util.List<String> values) {
        return st.first("relatives", o -> uid.equals(s(o, "_user")) && "10".equals(s(o, "type")) && "20".equals(s(o, "checkState"))
                && (values.contains(s(o, "id")) || values.contains(s(o, "prisonerID"))));
    }

    static JsonObject ownRelative(Store st, StubServer.Req r, String id) {
        String uid = r.uid();
        JsonObject rel = st.first("relatives", o -> id.equals(s(o, "id")) && uid.equals(s(o, "_user")));
        if (rel == null) throw new StubServer.Fail("亲属不存在");
        return rel;
    }

    /** Saves a relative in prison (type 10) or a visitor (type 20); both wait for the prison's check (checkState 10). */
    static Object saveRelative(Store st, StubServer.Req r) {
        String uid = r.uid();
        String type = r.s("type") == null ? "10" : r.s("type");
        JsonObject rel = of("id", st.newId(), "classCode", "KinsfolkRelation", "type", type, "checkState", "10", "createDate", Store.now(), "_user", uid);
        rel.add("master", ref(uid, null));
        if (type.equals("10")) {
            String name = r.need("服刑人员姓名", "prisonerName"), idNo = r.need("服刑人员身份证号", "prisonerIdNumber");
            JsonObject org = st.byId("orgs", r.need("监狱", "org"));
            if (org == null) throw new StubServer.Fail("监狱不存在");
            if (st.first("relatives", o -> uid.equals(s(o, "_user")) && idNo.equals(s(o, "prisonerIdNumber")) && !"40".equals(s(o, "checkState"))) != null)
                throw new StubServer.Fail("该服刑人员已添加");
            JsonObject area = st.byId("prisonAreas", r.s("prisonArea"));
            JsonObject prisoner = st.first("prisoners", o -> idNo.equals(s(o, "prisonerIdNumber")));
            if (prisoner == null) {
                prisoner = of("id", st.newId(), "prisonerName", name, "prisonerIdNumber", idNo, "_org", s(org, "id"), "_area", area == null ? null : s(area, "id"));
                st.list("prisoners").add(prisoner);
            }
            String province = r.p.has("district") && r.p.get("district").isJsonObject() ? s(r.p.getAsJsonObject("district"), "province") : null;
            JsonObject prov = st.first("provinces", o -> s(o, "code").equals(province));
            for (String k : new String[]{"prisonerName", "prisonerSex", "prisonerAge", "prisonerIdNumber", "prisonerAddress", "prisonerImg", "memo", "prisonerRelation"})
                rel.addProperty(k, r.s(k) == null ? "" : r.s(k));
            rel.add("org", ref(s(org, "id"), s(org, "title")));
            if (area != null) rel.add("prisonArea", ref(s(area, "id"), s(area, "title")));
            rel.add("district", of("province", province, "path", prov == null ? "" : s(prov, "title")));
            rel.add("prisonerID", ref(s(prisoner, "id"), null));
        } else {
            String name = r.need("探访人姓名", "kinsfolkName"), idNo = r.need("探访人身份证号", "kinsfolkIdNumber");
            String pid = r.need("服刑人员", "prisonerID");
            JsonObject mine = st.first("relatives", o -> uid.equals(s(o, "_user")) && "10".equals(s(o, "type")) && pid.equals(s(o, "prisonerID")));
            if (mine == null) throw new StubServer.Fail("服刑人员不是您的亲属");
            for (String k : new String[]{"kinsfolkName", "kinsfolkMobile", "kinsfolkIdNumber", "kinsfolkSex", "kinsfolkPhoto", "kinsfolkRelationImg", "prisonerRelation"})
                rel.addProperty(k, r.s(k) == null ? "" : r.s(k));
            rel.add("prisonerID", ref(pid, null));
            rel.add("org", mine.get("org"));
            rel.addProperty("prisonerName", s(mine, "prisonerName"));
            r.note("visitor " + name + " " + idNo);
        }
        st.list("relatives").add(rel);
        r.note("relative " + s(rel, "id") + " (type " + type + ") saved, waiting for check");
        return new StubServer.Env(rel, "提交成功，请等待审核");
    }

    /** Saves a visit appointment for an approved relative in prison, on a slot that still has room. */
    static Object saveAppointment(Store st, StubServer.Req r) {
        String uid = r.uid();
        String prisonerId = r.need("服刑人员", "prisoner");
        JsonObject rel = prisonerOf(st, uid, java.util.List.of(prisonerId));
        if (rel == null) throw new StubServer.Fail("服刑人员未审核通过");
        String date = r.need("探视日期", "visitorsDate");
        JsonObject slot = null;
        for (JsonElement e : slots(st, date.substring(0, Math.min(10, date.length()))))
            if (s(e.getAsJsonObject(), "id").equals(r.s("visitorsTime"))) slot = e.getAsJsonObject();
        if (slot == null) throw new StubServer.Fail("请选择探视时段");
        if (i(slot, "hasNumber") >= i(slot, "maxNumber")) throw new StubServer.Fail("该时段已约满");
        String visitors = r.need("探访人", "visitors");
        JsonObject a = of("id", st.newId(), "classCode", "VisitAppointment", "type", r.s("type") == null ? "10" : r.s("type"),
                "visitors", visitors, "visitorIds", r.s("visitorIds"), "visitorsDate", date, "createDate", Store.now(),
                "checkState", "10", "vistorState", "10", "objectState", "10", "objectStateTitle", "待审核", "memo", "",
                "selectReason", r.s("selectReason"), "reasonDesc", r.s("reasonDesc"), "title", s(rel, "prisonerName"), "_user", uid);
        JsonObject prisoner = ref(s(rel, "prisonerID"), null);
        prisoner.addProperty("prisonerName", s(rel, "prisonerName"));
        a.add("prisoner", prisoner);
        a.add("visitorsTime", of("id", s(slot, "id"), "vistorTime", s(slot, "vistorTime"), "title", s(slot, "vistorTime")));
        st.list("appointments").add(a);
        r.note("appointment " + s(a, "id") + " on " + date + " for " + s(rel, "prisonerName"));
        return new StubServer.Env(a, "预约成功");
    }
}
