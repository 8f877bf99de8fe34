/*
 * Builds the JSON text sent as POST bodies in two ways: fastjson JSONObjects for small bodies
 * built here and Gson for the bean classes. List queries go through the private list helpers,
 * which ask for page 1 with pageSize 999, so callers give only the queryMap filters and never page
 * further. Each method returns a new string and keeps no state.
 */
package com.zenroro.families.https;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zenroro.families.json.AddMyPrisonFamilyJson;
import com.zenroro.families.json.AddRelatiiveFamilyJson;
import com.zenroro.families.json.LoginMsgParamJson;
import com.zenroro.families.json.TanfangJson;
import com.zenroro.families.json.YuYueListParamJson;

/**
 * JSON request bodies. Lists are asked for as {"page", "pageSize", "queryMap": {...}}.
 */
public class Object2JsonManager {

    private static String list(JSONObject queryMap) {
        JSONObject json = new JSONObject();
        json.put("page", 1);
        // Page 1 only: a list longer than 999 rows would need a second page, which none of these
        // methods asks for.
        json.put("pageSize", 999);
        json.put("queryMap", queryMap);
        return json.toJSONString();
    }

    /**
     * Single-filter shortcut: list("province", "32") gives a body with page 1, pageSize 999 and
     * queryMap {"province":"32"}.
     */
    private static String list(String key, String value) {
        JSONObject queryMap = new JSONObject();
        queryMap.put(key, value);
        return list(queryMap);
    }

    /**
     * All relatives of the user, whatever their check state.
     */
    public static String getFamilyInfoNoCheck() {
        // An empty queryMap sends no filter at all.
        return list(new JSONObject());
    }

    /**
     * The user's visit appointments.
     */
    public static String getYuYueListParamsJson() {
        YuYueListParamJson json = new YuYueListParamJson();
        // Same paging as list, but built through the bean; Gson leaves out fields that stay null,
        // so only the fields set here and any non-null defaults are sent.
        json.setClassCode("VisitAppointment");
        json.setPage(1);
        json.setPageSize(999);
        return new Gson().toJson(json);
    }

    /**
     * One record of classCode by id.
     */
    public static String getPrisonDetail(String id, String classCode) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("classCode", classCode);
        return json.toJSONString();
    }

    /**
     * Visit time slots of a prison area on a date (yyyy-MM-dd).
     */
    public static String getTime(String prisonAreaId, String date) {
        JSONObject queryMap = new JSONObject();
        // Dotted keys are sent as they are, as one flat key "prisonArea.id" inside queryMap rather
        // than a nested object.
        queryMap.put("prisonArea.id", prisonAreaId);
        queryMap.put("visitorsDate", date);
        return list(queryMap);
    }

    /**
     * Whether the prisoner can still be visited on visitDate.
     */
    public static String visitLimitJson(String prisonerId, String visitDate) {
        JSONObject json = new JSONObject();
        json.put("prisonerId", prisonerId);
        json.put("visitDate", visitDate);
        return json.toJSONString();
    }

    public static String addTanfangJson(TanfangJson json) {
        // Gson's default settings drop null fields, so unset bean fields are not sent.
        return new Gson().toJson(json);
    }

    public static String addFamilyJson(AddMyPrisonFamilyJson json) {
        return new Gson().toJson(json);
    }

    public static String addFamilyRetaiveJson(AddRelatiiveFamilyJson json) {
        return new Gson().toJson(json);
    }

    /**
     * Password login.
     */
    public static String getLoginParamsJson(String mobile, String pwd) {
        JSONObject json = new JSONObject();
        json.put("mobile", mobile);
        json.put("pwd", pwd);
        return json.toJSONString();
    }

    /**
     * SMS-code login.
     */
    public static String getLoginMsgParamsJson(String mobile, String code) {
        LoginMsgParamJson json = new LoginMsgParamJson();
        json.setMobile(mobile);
        json.setSmsVerifyCode(code);
        return new Gson().toJson(json);
    }

    /**
     * Prisons of a province.
     */
    public static String getPrisonInfo(String provinceCode) {
        return list("province", provinceCode);
    }

    /**
     * Areas of a prison.
     */
    public static String getPrisonLo(String orgId) {
        // "org.id" is one flat key, as in getTime.
        return list("org.id", orgId);
    }
}
