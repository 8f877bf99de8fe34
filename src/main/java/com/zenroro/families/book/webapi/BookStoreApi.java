/*
 * Fetches book-store data in two ways: HTML pages through BaseApi's getCommonReturnHtmlStringApi
 * (decoded as GBK) and parsed by per-site crawler utilities, or JSON from URLCONST.BASE_URL
 * endpoints through OkHttp, unwrapped from NetResponse. Every method is static and asynchronous,
 * and results reach the caller only through its ResultCallback: onFinish with the parsed value and
 * id 0, or onError with an exception. The bookshelf calls addBook and deleteItem send
 * BaseApplication's token in an Authorization header. For the OkHttp methods, OkHttp runs the
 * enqueue callbacks on its own background thread, so the caller's handlers run off the main
 * thread.
 */
package com.zenroro.families.book.webapi;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.Book;
import com.zenroro.families.book.callback.ResultCallback;
import com.zenroro.families.book.common.NetResponse;
import com.zenroro.families.book.common.URLCONST;
import com.zenroro.families.book.crawler.BiQuGeReadUtil;
import com.zenroro.families.book.crawler.DingDianReadUtil;
import com.zenroro.families.book.crawler.TianLaiReadUtil;
import com.zenroro.families.book.enums.BookSource;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BookStoreApi extends BaseApi {

    /**
     * 书库 分类 list
     *
     * @param url
     * @param resultCallback
     */
    public static void getBookTypeList(String url, final ResultCallback resultCallback) {

        // Fetches url as GBK-decoded HTML, and any failure from that fetch is forwarded to the
        // caller unchanged.
        getCommonReturnHtmlStringApi(url, null, "GBK", new ResultCallback() {
            @Override
            public void onFinish(Object response, int id) {

            }

            @Override
            public void onError(Exception error) {
                resultCallback.onError(error);
            }
        });

    }

    /**
     * 书库 榜单list
     *
     * @param url
     * @param resultCallback
     */
    public static void getBookRankList(String url, final ResultCallback resultCallback) {

        getCommonReturnHtmlStringApi(url, null, "GBK", new ResultCallback() {
            @Override
            public void onFinish(Object response, int id) {
                // The cast assumes the HTML fetch delivers the page as a String, which
                // BiQuGeReadUtil then turns into the rank list passed on with id 0.
                resultCallback.onFinish(BiQuGeReadUtil.getBookRankList((String) response), 0);
            }

            @Override
            public void onError(Exception error) {
                resultCallback.onError(error);
            }
        });

    }

    /**
     * 书库 详情list
     *
     * @param resultCallback
     */
    public static void getBookInfo(Book book, final ResultCallback resultCallback) {

        // A new OkHttpClient is created on each call.
        final OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder FormBodyBuilder = new FormBody.Builder();
        FormBodyBuilder.build();

        // The book id is appended to the query string as it stands, so a bookId of 42 requests
        // BASE_URL + "info?bookId=42".
        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL + "info?bookId=" + book.getBookId())
                .get()//默认就是GET请求，可以不写
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once; onFailure covers transport errors, while onResponse receives
        // every HTTP reply, because the HTTP status code is never checked and only the JSON body's
        // status decides the outcome.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                resultCallback.onError(e);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // string() reads the whole body into memory and can be read only once, and its
                // IOException propagates out of onResponse.
                String data_ = response.body().string();
                // An empty body is reported through onError.
                if (TextUtils.isEmpty(data_)) {
                    resultCallback.onError(new Exception("empty response"));
                    return;
                }

                Log.i("ddd", "小说信息==" + data_);
                NetResponse netResponse;
                Gson gson = new Gson();
                // The anonymous TypeToken keeps the generic argument, so Gson fills the object
                // field as a Book rather than a generic map.
                netResponse = gson.fromJson(data_, new TypeToken<NetResponse<Book>>() {
                }.getType());


                // A null parse or any status other than 200 is also reported through onError.
                if (null != netResponse && netResponse.getStatus() == 200) {
                    // The caller receives the Book from the object field, which is null if the
                    // JSON has no such field.
                    resultCallback.onFinish(netResponse.getObject(), 0);
                } else {
                    resultCallback.onError(new Exception(data_));
                }

            }
        });
    }

    /**
     * 书库 排行榜
     *
     * @param url
     * @param resultCallback
     */
    public static void getBookRank(String url, final BookSource bookSource, final ResultCallback resultCallback) {

        // The page is fetched the same way as in the other HTML methods, and the bookSource
        // captured here decides how it is parsed.
        getCommonReturnHtmlStringApi(url, null, "GBK", new ResultCallback() {
            @Override
            public void onFinish(Object response, int id) {

                // The parser is picked by bookSource, and each crawler util reads its own site's
                // page. Any other source calls neither callback.
                if (BookSource.dingdian == bookSource) {
                    resultCallback.onFinish(DingDianReadUtil.getRank((String) response), 0);
                } else if (BookSource.biquge == bookSource) {
                    resultCallback.onFinish(BiQuGeReadUtil.getRank((String) response), 0);
                } else if (BookSource.tianlai == bookSource) {
                    resultCallback.onFinish(TianLaiReadUtil.getRank((String) response), 0);
                }

            }

            @Override
            public void onError(Exception error) {
                resultCallback.onError(error);
            }
        });

    }


    /**
     * 加入书架
     *
     * @param resultCallback
     */
    public static void addBook(String bookId, final ResultCallback resultCallback) {

        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder FormBodyBuilder = new FormBody.Builder();
        FormBodyBuilder.add("bookId", bookId);

        FormBodyBuilder.build();
        // The bookId travels only in the query string of this GET, and the token must already be
        // set on BaseApplication when the request is built.
        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL + "addBookshelf?bookId=" + bookId)
                .addHeader("Authorization", BaseApplication.getInstance().getToken())
                .get()//默认就是GET请求，可以不写
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                String data_ = response.body().string();
                if (TextUtils.isEmpty(data_)) {
                    resultCallback.onError(new Exception("empty response"));
                    return;
                }
                Log.i("ddd", "加入书架==" + data_);


                // Only bodies that contain "status" reach Gson, so a non-JSON reply is never
                // parsed and is reported through onError.
                if (data_.contains("status")) {
                    NetResponse netResponse;
                    Gson gson = new Gson();
                    // The raw NetResponse type is enough here, because only status and msg are
                    // read.
                    netResponse = gson.fromJson(data_, new TypeToken<NetResponse>() {
                    }.getType());


                    if (null != netResponse && netResponse.getStatus() == 200) {
                        // On success the caller gets the server's msg text, not a Book.
                        resultCallback.onFinish(netResponse.getMsg(), 0);
                    } else {
                        resultCallback.onError(new Exception(data_));
                    }
                } else {
                    resultCallback.onError(new Exception(data_));
                }

            }
        });

    }


    public static void deleteItem(String bookId, final ResultCallback resultCallback) {


        OkHttpClient okHttpClient = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json");

        Map<String, Object> model = new HashMap<>();

        // The request has the same shape as in addBook, only with the removeBookshelf endpoint.
        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL + "removeBookshelf?bookId=" + bookId)
                .addHeader("Authorization", BaseApplication.getInstance().getToken())
                .get()//默认就是GET请求，可以不写
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                resultCallback.onError(e);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                String data_ = response.body().string();
                Log.i("sfsfs", "deleteItem=="+data_);

                // An empty body ends here without calling either callback, so the caller hears
                // nothing.
                if (TextUtils.isEmpty(data_))
                    return;

                // A body whose status is 200 counts as done, and the caller gets an empty
                // string.
                if (data_.contains("status")) {
                    // NetResponse.class is read as a raw type, and a non-empty body that lacks
                    // "status" skips this block and also calls neither callback.
                    NetResponse netResponse = new Gson().fromJson(data_, NetResponse.class);
                    // For example, a reply whose body holds status 500 reaches onError with the
                    // full body text as the message, even when the HTTP code was 200.
                    if (null != netResponse && netResponse.getStatus() == 200) {
                        resultCallback.onFinish("", 0);
                    } else {
                        resultCallback.onError(new Exception(data_));
                    }
                }
            }
        });


    }

}
