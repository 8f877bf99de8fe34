package feng.http;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.zenroro.families.base.BaseApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The one Retrofit ApiService, on the app's OkHttpClient. fastjson reads the replies, since
 * feng.enity.Order redeclares fields of Goods, which Gson refuses.
 */
public class RetrofitFactory {
    public static final String BASE_URL = "http://app.example/";

    public static ApiService apiService = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(BaseApplication.getOkHttpClient())
            .addConverterFactory(Retrofit2ConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService.class);
}
