/*
 * Checks the app's base layers against the test server. The tests send UserPresenter and
 * HttpRequestManager requests with and without a stored login. They check how BaseObserver sorts
 * Result envelopes and transport errors into onResult or onError, and how the login saved through
 * SPInstance under "userLoginInfo" drives BaseApplication's token. Capture and Observer only
 * record what the callbacks hand them, so each asynchronous test polls their fields with waitFor
 * before asserting.
 */
package com.zenroro.families;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrara.mylibrary.utils.SPInstance;
import com.lzy.okgo.model.Response;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.LoginInfo;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.SocketTimeoutException;

import feng.http.BaseObserver;
import feng.http.Result;
import feng.http.p.UserPresenter;
import feng.http.v.UserView;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/** The layers every screen rests on: the reply envelope, the server setting with the login token, the stored login. */
public class FoundationTest extends AppTestBase {

    /**
     * Records the last UserView callback; code stays null until onError fires, which is what the
     * first wait polls for.
     */
    static class Capture implements UserView {
        UserInfo1 user;
        Integer code;
        String msg;

        @Override
        public void getUser(UserInfo1 userInfo1) {
            user = userInfo1;
        }

        @Override
        public void onError(int type, String msg) {
            code = type;
            this.msg = msg;
        }
    }

    /**
     * Records whichever BaseObserver callback fires; a fresh one is made for each envelope, so a
     * field left over from an earlier case cannot satisfy a later assertion.
     */
    static class Observer extends BaseObserver<String> {
        String result;
        Integer code;
        String msg;

        @Override
        protected void onResult(String s) {
            result = s;
        }

        @Override
        protected void onError(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    @Test
    public void retrofitCallsReachTheServerWithTheStoredToken() throws Exception {
        Capture anonymous = new Capture();
        new UserPresenter(anonymous).getUser();
        // With no stored login, the request ends in onError with type 620 rather than in getUser.
        waitFor(() -> anonymous.code != null);
        assertEquals(620, (int) anonymous.code);

        // storeLogin logs in and saves the login, so the second presenter's request carries this
        // user's token and gets this user's record back, with state "10".
        storeLogin("13800000001", "123456");
        Capture user = new Capture();
        new UserPresenter(user).getUser();
        waitFor(() -> user.user != null);
        assertEquals("10", user.user.getState());
        assertEquals("13800000001", user.user.getMobile());
    }

    @Test
    public void httpRequestManagerSendsExampleHostsToTheServer() throws Exception {
        storeLogin("13800000002", "123456");
        // The one-slot array lets the anonymous listener hand its result to the test thread; both
        // callbacks fill it, so a failure also ends the wait and the contains check then reports
        // the body.
        String[] body = new String[1];
        RequestBody json = RequestBody.create("{}", MediaType.parse("application/json"));
        // The URL names the example host and ends with an empty access_token, so a reply holding
        // this user's mobile shows the request reached the test server with the stored login.
        HttpRequestManager.getInstance(RuntimeEnvironment.getApplication()).post(
                "http://api.example/api/v3/meta/execute/inputaction/getCustomerInfo.json?access_token=", json, false,
                new OnCallbackListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        body[0] = response.body();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        body[0] = "error";
                    }
                });
        waitFor(() -> body[0] != null);
        assertTrue(body[0], body[0].contains("13800000002"));
    }

    @Test
    public void baseObserverSortsTheEnvelope() {
        Result<String> ok = new Result<>();
        ok.setStatus(200);
        ok.setSuccess(true);
        ok.setObject("data");
        Observer o = new Observer();
        o.onNext(ok);
        assertEquals("data", o.result);

        // Status 200 alone is not success: with success unset, the envelope goes to onError with
        // its status and msg, and onResult is never called.
        Result<String> refused = new Result<>();
        refused.setStatus(200);
        refused.setMsg("库存不足");
        o = new Observer();
        o.onNext(refused);
        assertNull(o.result);
        assertEquals(200, (int) o.code);
        assertEquals("库存不足", o.msg);

        o = new Observer();
        // For an HTTP 401 whose body is itself an envelope, onError receives the envelope's status
        // 620 and msg, not the HTTP code.
        o.onError(new HttpException(retrofit2.Response.error(401, ResponseBody.create(
                "{\"status\":620,\"success\":false,\"msg\":\"用户未登录\"}", MediaType.parse("application/json")))));
        assertEquals(620, (int) o.code);
        assertEquals("用户未登录", o.msg);

        o = new Observer();
        // A timeout exception maps to the REQUEST_TIMEOUT code.
        o.onError(new SocketTimeoutException());
        assertEquals(BaseObserver.REQUEST_TIMEOUT, (int) o.code);
    }

    @Test
    public void storedLoginOutlivesItsInstanceUntilCleared() throws Exception {
        LoginInfo saved = storeLogin("13800000003", "123456");
        BaseApplication app = BaseApplication.getInstance();
        assertEquals(saved.getObject().getToken(), app.getToken());
        assertEquals("13800000003", app.getLoginInfo().getObject().getMobile());
        // Saving null under the key the login is stored under clears it; getLoginInfo then gives
        // null and getToken an empty string rather than null.
        SPInstance.getInstance(app).saveObject("userLoginInfo", null);
        assertNull(app.getLoginInfo());
        assertEquals("", app.getToken());
    }
}
