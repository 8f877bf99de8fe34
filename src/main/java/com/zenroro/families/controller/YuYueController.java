/*
 * Runs the network side of the visit-appointment screen: each public method builds a request,
 * sends it through HttpRequestManager, parses the reply with Gson into a bean and passes it to the
 * OnControllerListener. Every reply must first have HTTP code 200. After that, except for the
 * notice request, a body status of 200 (with isSuccess() for most) reaches the listener, status
 * 620 calls goLoginActivity, and any other status toasts the server message. The activity,
 * listener and manager are set once in the constructor. No call order is enforced here, and
 * methods taking a type hand it back to the listener with the result.
 */
package com.zenroro.families.controller;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.activitys.YuyueActivity;
import com.zenroro.families.adapters.AddYuyueFamilyAdapter;
import com.zenroro.families.base.BaseController;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.RelationContect;
import com.zenroro.families.bean.VisitLimitInfo;
import com.zenroro.families.bean.VisitSelectorTimeInfo;
import com.zenroro.families.bean.YuYueSuccessInfo;
import com.zenroro.families.bean.visit.BaseNoticeInfo;
import com.zenroro.families.bean.visit.YuYueDateInfo;
import com.zenroro.families.bean.visit.YuYueReasonInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.Object2JsonManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.json.TanfangJson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Fields are only assigned in the constructor, and each request keeps its own data in locals and
 * final parameters captured by its anonymous callback.
 */
public class YuYueController extends BaseController {
    /**
     * Used as the context for the request manager, for every toast and for goLoginActivity.
     */
    private YuyueActivity activity;
    /**
     * May be null, in which case every success result is dropped, while error toasts and the login
     * redirect still happen.
     */
    private OnControllerListener listener;
    private HttpRequestManager httpRequestManager;

    public YuYueController(YuyueActivity activity, OnControllerListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Obtained once with the activity and reused by every request except requestTimeByDate,
        // which calls getInstance again for its own local.
        httpRequestManager = HttpRequestManager.getInstance(activity);
    }

    /**
     * 获取须知
     * @param type 10 时取 A0015，否则取 A0016
     */
    public void requestNoticeInfo(int type){
        // Any type other than 10 selects A0016, including 0 and negative values; e.g. type 10
        // sends code=A0015 and type 11 sends code=A0016.
        String code = "A0016";
        if(type == 10){
            code = "A0015";
        }
        HttpParams params = new HttpParams();
        params.put("code", code);
        // This is the only GET in the class: the code travels as a query parameter, while every
        // other method posts a JSON body.
        httpRequestManager.get("http://api.example/api/dg/execute/inputaction/getCommonoptionValue.json?access_token=", params, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only the HTTP code is checked here; the notice bean's own status is never read,
                // so this request has no login redirect or server-message toast. A non-200 code
                // produces no callback and no toast.
                if (response.code() == 200) {
                    BaseNoticeInfo info = new Gson().fromJson(response.body(), BaseNoticeInfo.class);
                    if(listener != null){
                        listener.requestNoticeInfo(info);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(activity, "网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * 获取监内亲属列表
     */
    public void requestPrisonInfo() {
        MediaType mediaType = MediaType.parse("application/json");
        // The body comes ready-made from Object2JsonManager.getFamilyInfoNoCheck, which is why
        // this method takes no arguments.
        RequestBody requestBody = RequestBody.create(mediaType, Object2JsonManager.getFamilyInfoNoCheck());
        httpRequestManager.post("http://api.example/api/v3/data/get/list/xxx/KinsfolkRelation/checkApi.json?access_token=", requestBody, true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.iSuccess("监内亲属", response.body());
                if (response.code() == 200) {
                    MyPrisonInfo info = new Gson().fromJson(response.body(), MyPrisonInfo.class);
                    // Here status 200 alone is enough to reach the listener; isSuccess() is not
                    // consulted, unlike in the later handlers.
                    if (info.getStatus() == 200) {
                        if(listener != null){
                            listener.requestPrisonInfo(info);
                        }
                    } else if (info.getStatus() == 620) {
                        // Status 620 skips both the listener and the toast and calls
                        // goLoginActivity with the activity instead.
                        goLoginActivity(activity);
                    } else {
                        ToastUtil.show( activity, info.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(activity, "网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * 根据 Prison 的 Id 获取 可预约的日期列表
     * @param id
     */
    public void requestTimeByPrisonId(String id, final String type){
        MediaType mediaType = MediaType.parse("application/json");
        JSONObject object = new JSONObject();
        object.put("id", id);
        // type is final because the anonymous callback reads it and passes it back through
        // requestVisitDateInfo, so the listener can tell which kind of date list arrived.
        object.put("type", type);

        String jsonStr = object.toJSONString();

        RequestBody body = RequestBody.create(mediaType, jsonStr);

        httpRequestManager.post("http://api.example/api/v3/meta/execute/inputaction/getVisitorsDate.json?access_token=", body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    YuYueDateInfo dateInfo = new Gson().fromJson(response.body(), YuYueDateInfo.class);
                    // Both checks must hold; a reply with status 200 but isSuccess() false fails
                    // the first test and, not being 620, ends in the toast branch.
                    if (dateInfo.getStatus() == 200 && dateInfo.isSuccess()) {
                        if(listener != null){
                            listener.requestVisitDateInfo(dateInfo, type);
                        }
                    } else if (dateInfo.getStatus() == 620) {
                        goLoginActivity(activity);
                    } else {
                        ToastUtil.show( activity, dateInfo.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(activity, "网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * 根据选取的日期，获取可探访时段
     */
    public void requestTimeByDate(String prisonId, final String date, final String type) {
        // This local shadows the field for the rest of the method; both come from getInstance with
        // the same activity.
        HttpRequestManager httpRequestManager = HttpRequestManager.getInstance(activity);
        MediaType mediaType = MediaType.parse("application/json");
        // The URL and body set here are replaced on every path, because both branches below assign
        // jsonStr again.
        String jsonStr = Object2JsonManager.getTime(prisonId, date);
        String url = "http://api.example/api/v3/meta/execute/inputaction/getVisitorsTime.json?access_token=";
        // Type "10" posts the JSON that Object2JsonManager.getTime builds from the prison id and
        // date to the VisitorsTime list endpoint. Any other type, null included, keeps the
        // getVisitorsTime URL and posts only {"visitorsDate": date}. Calling equals on the literal
        // keeps a null type from throwing.
        if("10".equals(type)){
            url = "http://api.example/api/v3/data/get/list/xxx/VisitorsTime/api.json?access_token=";
            jsonStr = Object2JsonManager.getTime(prisonId, date);
        } else {
            JSONObject object = new JSONObject();
            object.put("visitorsDate", date);
            jsonStr = object.toJSONString();
        }

        RequestBody body = RequestBody.create(mediaType, jsonStr);

        httpRequestManager.post(url
                , body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.iSuccess("时间 ",response.body());
                if (response.code() == 200) {
                    VisitSelectorTimeInfo timeInfo = new Gson().fromJson(response.body(), VisitSelectorTimeInfo.class);
                    if (timeInfo.getStatus() == 200 && timeInfo.isSuccess() ) {
                        if(listener != null){
                            // The type is echoed back so the listener knows which of the two
                            // endpoints produced these time slots.
                            listener.requestVisitTimeInfo(timeInfo, type);
                        }
                    } else if (timeInfo.getStatus() == 620) {
                        goLoginActivity(activity);
                    } else {
                        ToastUtil.show( activity, timeInfo.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(activity, "网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * 根据所选的监所亲属获取探访者信息
     * @param prisonerId
     */
    public void requestVisitInfo(String prisonerId){
        MediaType mediaType = MediaType.parse("application/json");
        JSONObject object = new JSONObject();
        object.put("page", 1);
        object.put("pageSize", 999);
        JSONObject object1 = new JSONObject();
        // The dotted name is one literal key inside queryMap, so the body becomes
        // {"page":1,"pageSize":999,"queryMap":{"prisonerID.id":<prisonerId>}} and all results are
        // asked for as a single page.
        object1.put("prisonerID.id", prisonerId);
        object.put("queryMap", object1);

        String jsonStr = object.toJSONString();
        LogUtil.iSuccess("探访者提交数据", jsonStr);
        RequestBody body = RequestBody.create(mediaType, jsonStr);

        httpRequestManager.post("http://api.example/api/v3/data/get/list/xx/KinsfolkRelation/checkVisitorApi.json?access_token=", body, true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    RelationContect relationContect = new Gson().fromJson(response.body(), RelationContect.class);
                    if (relationContect.getStatus() == 200 && relationContect.isSuccess() ) {
                        if(listener != null){
                            listener.requestVisitInfo(relationContect);
                        }
                    } else if (relationContect.getStatus() == 620) {
                        goLoginActivity(activity);
                    } else {
                        ToastUtil.show( activity, relationContect.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(activity, "网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * 获取事由列表
     * @param page
     * @param pageSize
     */
    public void requestReason(int page, int pageSize){
        // page and pageSize pass through unchecked; e.g. (1, 20) posts {"page":1,"pageSize":20}.
        JSONObject object = new JSONObject();
        object.put("page", page);
        object.put("pageSize", pageSize);

        String jsonStr = object.toJSONString();

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, jsonStr);

        httpRequestManager.post("http://api.example/api/v3/data/get/list/xxx/VisitorsTypeSet/api.json?access_token="
                , requestBody, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    YuYueReasonInfo yuYueReasonInfo = new Gson().fromJson(response.body(), YuYueReasonInfo.class);

                    if (yuYueReasonInfo.getStatus() == 200 && yuYueReasonInfo.isSuccess()) {
                        if(listener != null){
                            listener.requestReason(yuYueReasonInfo);
                        }
                    } else if (yuYueReasonInfo.getStatus() == 620) {
                        goLoginActivity(activity);
                    } else {
                        ToastUtil.show( activity, yuYueReasonInfo.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(activity, "网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * 判断能否预约
     * @param prisionId
     * @param visitDate
     */
    public void requestCheckVisitData(String prisionId, String visitDate){
        MediaType mediaType = MediaType.parse("application/json");
        // Object2JsonManager.visitLimitJson builds the JSON body from the prison id and the visit
        // date.
        RequestBody requestBody = RequestBody.create(mediaType
                , Object2JsonManager.visitLimitJson(prisionId, visitDate));

        httpRequestManager.post("http://api.example/api/v3/meta/execute/inputaction/VisitLimit.json?access_token="
                , requestBody, true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.iSuccess("是否可预约", response.body());
                if (response.code() == 200) {
                    VisitLimitInfo visitLimitInfo = new Gson().fromJson(response.body(), VisitLimitInfo.class);

                    if (visitLimitInfo.getStatus() == 200 && visitLimitInfo.isSuccess()) {
                        if(listener != null){
                            // Only the parsed limit info is reported; deciding whether the visit
                            // may go ahead is left to the listener.
                            listener.requestCheckVisitData(visitLimitInfo);
                        }
                    } else if (visitLimitInfo.getStatus() == 620) {
                        goLoginActivity(activity);
                    } else {
                        ToastUtil.show(activity, visitLimitInfo.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(activity, "网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * 预约
     * @param adapter
     * @param tanfangJson
     * @param hour
     * @param visitorsDate
     * @param type
     * @param selectReason
     * @param reasonDesc
     */
    public void requestAddYuYue(AddYuyueFamilyAdapter adapter, TanfangJson tanfangJson, String hour, String visitorsDate, String type, String selectReason, String reasonDesc){
        MediaType mediaType = MediaType.parse("application/json");

        // A null adapter leaves the visitor fields on tanfangJson untouched, so whatever values
        // they already hold are sent.
        if(adapter != null){
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();

            List<RelationContect.ObjectBean> visitors = adapter.getData();

            // An empty or null list still overwrites visitors and visitorIds, each with an empty
            // string.
            if(visitors != null && visitors.size() > 0){
                for (int i = 0; i < visitors.size(); i++){
                    // Each entry is followed by a comma, so visitors with ids 3 and 7 give
                    // visitorIds "3,7," including the trailing comma. Names and ids are appended
                    // in the same order, so positions in the two strings match.
                    names.append(visitors.get(i).getKinsfolkName()).append(",");
                    ids.append(visitors.get(i).getId()).append(",");
                }
            }
            tanfangJson.setVisitors(names.toString());
            tanfangJson.setVisitorIds(ids.toString());
        }
        // Joins day and hour into one timestamp string; e.g. hour "09" yields the given date
        // followed by " 09:00".
        tanfangJson.setVisitorsDate(visitorsDate + " " + hour + ":00");
        // These setters run on every call and change the caller's tanfangJson in place, and that
        // same object is then serialized as the payload.
        tanfangJson.setClassCode("VisitAppointment");
        tanfangJson.setType(type);
        tanfangJson.setSelectReason(selectReason);
        tanfangJson.setReasonDesc(reasonDesc);

        // Object2JsonManager.addTanfangJson turns the filled object into the request body, and the
        // result is logged just below before sending.
        String jsonStr = Object2JsonManager.addTanfangJson(tanfangJson);
        RequestBody body = RequestBody.create(mediaType, jsonStr);

        LogUtil.iSuccess("预约json = " + jsonStr);

        // The appointment goes to the generic save endpoint, and the class code set above travels
        // inside the payload.
        httpRequestManager.post("http://api.example/api/v3/data/save.json?access_token=", body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    YuYueSuccessInfo successInfo = new Gson().fromJson(response.body(), YuYueSuccessInfo.class);

                    if (successInfo.getStatus() == 200 && successInfo.isSuccess()) {
                        if(listener != null){
                            // On success the listener gets the parsed save result; every other
                            // outcome ends in a login redirect or a toast, and nothing is retried.
                            listener.requestAddYuYue(successInfo);
                        }
                    } else if (successInfo.getStatus() == 620) {
                        goLoginActivity( activity);
                    } else {
                        ToastUtil.show(activity, successInfo.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure here shows a submission-specific message instead of the
                // generic one used by the other requests.
                ToastUtil.show(activity, "预约提交失败，请稍后重试");
            }
        });
    }


    // 接口
    public interface OnControllerListener{

        /**
         * 须知
         * @param noticeInfo
         */
        void requestNoticeInfo(BaseNoticeInfo noticeInfo);

        /**
         * 监内亲属信息
         * @param prisonInfo
         */
        void requestPrisonInfo(MyPrisonInfo prisonInfo);

        /**
         * 选择的日期可探访时段
         * @param visitSelectorTimeInfo
         */
        void requestVisitTimeInfo(VisitSelectorTimeInfo visitSelectorTimeInfo, String type);

        /**
         * 选择日期
         * @param yuYueDateInfo
         */
        void requestVisitDateInfo(YuYueDateInfo yuYueDateInfo, String type);

        /**
         * 获取探访者信息
         * @param relationContect
         */
        void requestVisitInfo(RelationContect relationContect);

        /**
         * 获取事由列表
         * @param reasonInfo
         */
        void requestReason(YuYueReasonInfo reasonInfo);

        /**
         * 检查日期是否可预约
         */
        void requestCheckVisitData(VisitLimitInfo visitLimitInfo);

        /**
         * 预约
         * @param successInfo
         */
        void requestAddYuYue(YuYueSuccessInfo successInfo);
    }
}
