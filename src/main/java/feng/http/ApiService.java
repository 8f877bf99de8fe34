/*
 * Declares the Retrofit endpoints for the shop, address, order, coupon, card, gift and
 * prisoner-entry features. Every method posts a caller-built okhttp3 RequestBody as the raw
 * request body and returns an RxJava 2 Observable of Result<T>. BaseObserver unwraps that Result,
 * passing the object on only when status is 200 and success is set. Each method's T is the type
 * the response payload is read into.
 */
package feng.http;

import com.zenroro.families.bean.Banner;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.bean.Home;
import com.zenroro.families.bean.UserInfo1;

import feng.enity.Channel;
import feng.enity.Commonoption;
import feng.enity.CreateOrder;
import feng.enity.Gift;
import feng.enity.LoveProduct;
import feng.enity.Order;
import feng.enity.Product;
import feng.enity.Roll;
import feng.http.enity.Address;
import feng.http.enity.GoodsCar;
import feng.http.enity.TextCard;
import feng.http.enity.Why;
import feng.http.enity.Wuliu;
import feng.http.enity.YuWu;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit resolves paths that start with '/' against the host root of the base URL, and paths
 * without it relative to the base URL's path. The two styles mixed here reach the same place only
 * when the base URL has no path beyond the host. Because each method returns
 * io.reactivex.Observable, the Retrofit instance that builds this interface needs an RxJava 2 call
 * adapter.
 */
public interface ApiService {


    //获取商品分类
    @POST("/api/v3/data/get/list/app/ProductType/shopApi")
    Observable<Result<ArrayList<Goods.ProductType>>> getProductType(@Body RequestBody json);
    //获取首页商品信息
    @POST("/api/dg/execute/inputaction/getProductForHome")
    Observable<Result<Home>> getProductForHome(@Body RequestBody json);
    //根据类型获取商品列表
    @POST("/api/dg/execute/inputaction/getProductForType")
    Observable<Result<Product>> getProductForType(@Body RequestBody json);
    //搜索商品列表
    @POST("api/v3/data/get/list/app/LoveProduct/api")
    Observable<Result<ArrayList<Goods>>> seach(@Body RequestBody json);
    //根据商品获取规格列表
    @POST("/api/v3/data/get/list/app/CodeLibrary/apiGetSalesAttr")
    Observable<Result<ArrayList<Goods>>> apiGetSalesAttr(@Body RequestBody json);
    //获取首页模块标题
    @POST("/api/v3/data/get/list/app/ProductTopChannel/api")
    Observable<Result<ArrayList<Channel>>> getProductTopChannel(@Body RequestBody json);
    //获取商品通道
    @POST("/api/v3/data/get/list/app/ProductChannel/apiList")
    Observable<Result<ArrayList<Channel>>> getProductChannel(@Body RequestBody json);
    /**
     * Posts to the getProductModel action under the api/dg tree and reads the payload as a list of
     * Goods, the same element type as the search and listing endpoints.
     */
    @POST("/api/dg/execute/inputaction/getProductModel")
    Observable<Result<ArrayList<Goods>>> getProductModel(@Body RequestBody json);
    //获取更多商品列表
    @POST("/api/v3/data/get/list/app/LoveProduct/api")
    Observable<Result<ArrayList<Goods>>> getMoreProduct(@Body RequestBody json);
    /**
     * Shares its path with seach and getMoreProduct. The three differ only in Java name, so which
     * products come back rests wholly on the JSON body each caller builds.
     */
    @POST("/api/v3/data/get/list/app/LoveProduct/api")
    Observable<Result<ArrayList<Goods>>> getLoveProduct(@Body RequestBody json);
    /**
     * Another api/dg action that returns a Goods list. Like getProductForHome and
     * getProductForType it has a leading slash, so it resolves from the host root.
     */
    @POST("/api/dg/execute/inputaction/getProductForTj")
    Observable<Result<ArrayList<Goods>>> getProductForTj(@Body RequestBody json);
     //获取轮播图
    @POST("/api/v3/data/get/list/app/ShopAdvert/api")
    Observable<Result<ArrayList<Banner>>> getBanner(@Body RequestBody json);
    /*用户*/
    //获取用户地址列表
    @POST("api/v3/data/get/list/app/CustomerAddress/api")
    Observable<Result<ArrayList<Address>>> getAddressList(@Body RequestBody json);
    //修改和新增地址
    @POST("api/v3/meta/execute/inputaction/saveCustomerAddress")
    Observable<Result<Object>> commitAndEditAddress(@Body RequestBody json);
    //删除地址
    @POST("api/v3/meta/execute/inputaction/deleteCustomerAddress")
    Observable<Result<Object>> deleteCustomerAddress(@Body RequestBody json);

    //获取原因
    @POST("api/v3/data/get/list/app/CodeLibrary/api")
    Observable<Result<ArrayList<Why>>> getWhy(@Body RequestBody json);
    //获取单个用户信息
    @POST("api/v3/meta/execute/inputaction/getCustomerInfo")
    Observable<Result<UserInfo1>> getUser(@Body RequestBody json);
    //获取默认地址
    @POST("api/v3/data/get/list/app/CustomerAddress/apiDefault")
    Observable<Result<ArrayList<Address>>> getDefaultAddress(@Body RequestBody json);
    //获取物流信息
    @POST(" api/v3/meta/execute/inputaction/getFreightInfo")
    Observable<Result<ArrayList<Wuliu>>> getFreightInfo(@Body RequestBody json);
    /*确认订单 */
    //获取临时订单列表
    @POST("api/v3/data/get/list/app/OrderInnerTemp/apiList")
    Observable<Result<ArrayList<GoodsCar>>> getGoodCar(@Body RequestBody json);
    //添加临时订单
    @POST("api/v3/meta/execute/inputaction/addInnerTemp")
    Observable<Result<Object>> addGoodCar(@Body RequestBody json);
    //修改临时订单
    @POST("api/v3/meta/execute/inputaction/updateInnerTemp")
    Observable<Result<Object>> updateInnerTemp(@Body RequestBody json);
    //删除临时订单
    @POST("api/v3/meta/execute/inputaction/clearInnerTemp")
    Observable<Result<Object>> clearInnerTemp(@Body RequestBody json);
    //下单
    @POST("api/v3/meta/execute/inputaction/createOrderProduct")
    Observable<Result<CreateOrder>> createOrderProduct(@Body RequestBody json);
    //下单
    @POST("api/v3/meta/execute/inputaction/createOrderProductN")
    Observable<Result<CreateOrder>> createOrderNewProduct(@Body RequestBody json);
    //认证
    @POST("api/v3/meta/execute/inputaction/certification")
    Observable<Result<Object>>  auth(@Body RequestBody json);
    /*订单*/
    //订单分页查询
    @POST("api/v3/meta/execute/inputaction/getMyOrderList")
    Observable<Result<ArrayList<Order>>> getMyOrderList(@Body RequestBody json);
    //订单详情
    @POST("api/v3/meta/execute/inputaction/getOrderDesc")
    Observable<Result<Order>> getOrderDesc(@Body RequestBody json);
     //优惠券
    //获取优惠券列表
    @POST("api/dg/execute/inputaction/getCoupon")
    Observable<Result<ArrayList<Roll>>> getCoupon(@Body RequestBody json);
    //领取优惠券
    @POST("api/v3/meta/execute/inputaction/excCouponNo")
    Observable<Result<Object>> excCouponNo(@Body RequestBody json);
    //获取卡片列表
    @POST("api/v3/data/get/list/app/LoveCard/apiList")
    Observable<Result<ArrayList<LoveProduct>>> getProductList(@Body RequestBody json);
    //获取语录列表
    @POST("api/v3/data/get/list/app/LoveText/apiList")
    Observable<Result<ArrayList<LoveProduct>>> getLoveTextPages(@Body RequestBody json);
    //获取视频列表
    @POST("api/v3/data/get/list/app/LoveVideo/apiList")
    Observable<Result<ArrayList<LoveProduct>>> getLoveVideo(@Body RequestBody json);
    //生成卡片发送记录
    @POST("api/v3/meta/execute/inputaction/createOrderCard2")
    Observable<Result<CreateOrder>> createOrderCard2(@Body RequestBody json);
// 生成视频发送记录
    @POST("api/v3/meta/execute/inputaction/createOrderVideo2")
    Observable<Result<CreateOrder>> createOrderVideo2(@Body RequestBody json);
    //获取单条语录
    @POST("api/v3/meta/execute/inputaction/getSingleLoveText")
    Observable<Result<TextCard>> getSingleLoveText(@Body RequestBody json);
    //获取我的优惠券列表
    @POST("api/v3/meta/execute/inputaction/getMyCoupon")
    Observable<Result<ArrayList<Roll>>> getMyCoupon(@Body RequestBody json);

    //选择优惠券
    @POST("api/dg/execute/inputaction/clientSelectCoupon")
    Observable<Result<ArrayList<Roll>>> clientSelectCoupon(@Body RequestBody json);
    /**
     * Posts to the getCommonoptionValue action under api/dg and returns a Commonoption list; what
     * comes back depends only on the body the caller sends.
     */
    @POST("api/dg/execute/inputaction/getCommonoptionValue")
    Observable<Result<ArrayList<Commonoption>>> getCommonoptionValue(@Body RequestBody json);
    //获取订单列表
    @POST("api/v3/meta/execute/inputaction/clientOrderList")
    Observable<Result<ArrayList<Order>>> clientOrderList(@Body RequestBody json);

    //获取订单详情
    @POST("api/v3/meta/execute/inputaction/clientOrderInfo")
    Observable<Result<ArrayList<Order>>> clientOrderInfo(@Body RequestBody json);

    //取消退货退款
    @POST("api/v3/meta/execute/inputaction/clientCancelReturn")
    Observable<Result<Object>> clientCancelReturn(@Body RequestBody json);
    //取消订单
    @POST("api/v3/meta/execute/inputaction/clientCancelOrder")
    Observable<Result<Object>> clientCancelOrder(@Body RequestBody json);
    //删除订单
    @POST("api/v3/meta/execute/inputaction/clientRemoveOrder")
    Observable<Result<Object>> clientRemoveOrder(@Body RequestBody json);
    //确认收货
    @POST("api/v3/meta/execute/inputaction/clientReceiveOrder")
    Observable<Result<Object>> clientReceiveOrder(@Body RequestBody json);
    //确认订单
    @POST("api/v3/meta/execute/inputaction/clientSureOrder")
    Observable<Result<Object>> clientSureOrder(@Body RequestBody json);
    //退货退款
    @POST("api/v3/meta/execute/inputaction/clientReturnOrder")
    Observable<Result<Object>> clientReturnOrder(@Body RequestBody json);
    //获取我收到的礼物
    @POST("api/v3/data/get/list/app/Order/myreeceivedgiftorder")
    Observable<Result<ArrayList<Gift>>>getMyGiftList0(@Body RequestBody json);
    /**
     * getMyGiftList0 through getMyGiftList3 share body and result types and differ only in the
     * last path segment under app/Order, so the path alone picks which gift-order listing is
     * returned.
     */
    @POST("api/v3/data/get/list/app/Order/myreeceivedwdgiftorder")
    Observable<Result<ArrayList<Gift>>>getMyGiftList1(@Body RequestBody json);
    /**
     * Third of the four gift-order listings, with the same contract as getMyGiftList0.
     */
    @POST("api/v3/data/get/list/app/Order/myreeceivedadgiftorder")
    Observable<Result<ArrayList<Gift>>>getMyGiftList2(@Body RequestBody json);
    /**
     * Last of the four gift-order listings, again returning a Gift list.
     */
    @POST("api/v3/data/get/list/app/Order/myreeceivedfinishgiftorder")
    Observable<Result<ArrayList<Gift>>>getMyGiftList3(@Body RequestBody json);
    //监狱获取狱务信息类型
    @POST("api/v3/meta/execute/inputaction/getPrisonerPerfTypeInfo")
    Observable<Result<ArrayList<YuWu>>>getType1List(@Body RequestBody json);
    /**
     * Returns entries as YuWu items, the same element type as getType1List, so categories and
     * entries share one class. YuWuActivity reads getCode and getName from categories, and
     * YuWuDetailsActivity reads getTitle, getContent and getUpdateDate from entries.
     */
    @POST("api/v3/meta/execute/inputaction/getPrisonerPerfList")
    Observable<Result<ArrayList<YuWu>>>getPrisonerPerfList(@Body RequestBody json);
    //获取我的顾客
    @POST("api/v3/meta/execute/inputaction/getMyCustomers")
    Observable<Result<ArrayList<LoveProduct>>>getMyCustomers(@Body RequestBody json);
}
