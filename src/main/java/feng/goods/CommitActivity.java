/*
 * Shows a checkout screen for one product passed in the launching Intent, then places the order
 * and starts WeChat payment. On start it asks the presenters for coupons, the default address and
 * the user's balance; each callback updates the form and recomputes the amount due through
 * showPrice. Coupon choice, address and the balance toggle are kept in fields that createOrder
 * reads when the order is submitted. A response from the order presenter either starts WeChat
 * payment through pay or opens the success screen. pay relies on api having been created by
 * commitOrder first.
 */
package feng.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.CommitSuccessActivity;
import com.zenroro.families.bean.CommitSuccessBean;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.databinding.ActivityCommitOrderBinding;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import feng.BaseActivity;
import feng.dialog.OnClickListener;
import feng.dialog.RollDialog;
import feng.enity.CommitRoll;
import feng.enity.Commonoption;
import feng.enity.CreateOrder;
import feng.enity.JsonOrder;
import feng.enity.Order;
import feng.enity.Roll;
import feng.http.enity.Address;
import feng.http.p.AddressPresenter;
import feng.http.p.OrderPresenter;
import feng.http.p.RollPresenter;
import feng.http.p.UserPresenter;
import feng.http.v.AddressView;
import feng.http.v.OrderView;
import feng.http.v.RollView;
import feng.http.v.UserView;

import java.util.ArrayList;
import java.util.Collections;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommitActivity  extends BaseActivity implements UserView, RollView, OrderView,AddressView,View.OnClickListener {
    ActivityCommitOrderBinding binding;
    UserPresenter userPresenter;
    OrderPresenter orderPresenter;
    AddressPresenter addressPresenter;
    RollPresenter rollPresenter;
    Address address;
    /**
     * Account balance from getUser; it stays 0 until that callback arrives, so the balance mode
     * counts nothing until then.
     */
    double balance;
    private double rollPice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commit_order);
        initView();
    }

    private void initView() {
        userPresenter = new UserPresenter(this);
        orderPresenter = new OrderPresenter(this);
        addressPresenter = new AddressPresenter(this);
        rollPresenter = new RollPresenter(this);
        binding.ivBack.setOnClickListener(this);
        // The goods object and its count drive every price and request below; the coupon query at
        // the end of this method reads it without a null check.
        goodsInfo= (Goods) getIntent().getSerializableExtra("data");
        fromId=getIntent().getExtras().getInt("baseKey");
        binding.llSelect.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
        binding.llRoll.setOnClickListener(this);
        binding.llPay1.setOnClickListener(this);
        binding.llPay2.setOnClickListener(this);
        showData();
        // Coupons are requested for this single product and quantity, wrapped in a mutable
        // one-element list.
        CommitRoll roll = new CommitRoll();
        roll.setProductId(goodsInfo.getId());
        roll.setQuantity(goodsInfo.getCount());
        // The three requests below are asynchronous, and their callbacks may arrive in any order,
        // so each one recomputes the price itself.
        rollPresenter.clientSelectCoupon(new ArrayList<>(Collections.singletonList(roll)));
        addressPresenter.getDefaultAddress();
        userPresenter.getUser();
    }

    private Goods goodsInfo;
    /**
     * Undiscounted order total, disAmount times count; set only in showData.
     */
    private double totalPrice;
    private int fromId=1;

    @SuppressLint("SetTextI18n")
    public void showData() {
        if(goodsInfo!=null){
            // The image is loaded from the file service by appending the goods' picture id to a
            // fixed query prefix.
            Glide.with(this).load(String.format("%s%s", "https://api.example/api/v3/file/view?useodb=true&id=",goodsInfo.getPicUrl())).into(binding.ivPicture);
            binding.tvGoodsName.setText(goodsInfo.getTitle());
            if(StringUtil.isNull(goodsInfo.getModel())){
                binding.tvSpecification.setText("");
            }else {
                binding.tvSpecification.setText("规格："+goodsInfo.getModel());
            }
            String priceMes=String.format("%.2f",goodsInfo.getDisAmount());
            binding.tvUnitPrice.setText(priceMes);
            binding.tvCount.setText(String.format("x%d",goodsInfo.getCount()));

            // For example, a disAmount of 12.5 and a count of 3 give 37.5, shown as "¥37.50".
            totalPrice=goodsInfo.getDisAmount()*goodsInfo.getCount();
            String totalPriceMes=String.format("%.2f",totalPrice);
            binding.tvTotalPrice.setText("¥"+totalPriceMes);

            binding.llTotalPrice.setVisibility(View.VISIBLE);
           binding.tvPay.setText("提交订单");
            binding.tvPriceBottom.setText(totalPriceMes);
            // Balance mode follows payType each time the goods are shown: on for payType 6, off
            // for payType 1.
            pay1=payType==6;
            showPrice();
        }
    }

    @Override
    public void onClick(View v) {
       if(v==binding.ivBack){
            finish();
        }else if(v==binding.llSelect){
           Intent intent=new Intent(CommitActivity.this,AddressListActivity.class);
           startActivityForResult(intent,100);
       }else if(v==binding.tvPay){
           commitOrder();
       }else if(v==binding.llPay1){
           if(pay1){
               payType=1;
               pay1=false;
               binding.ivPay1.setImageResource(R.mipmap.ic_address_no_s);
           }else {
               payType=6;
               pay1=true;
               binding.ivPay1.setImageResource(R.mipmap.ic_address_s);
           }
           showPrice();
       }else if(v==binding.llPay2){

       }else if(v==binding.llRoll){
           // The dialog gets the coupons loaded so far; a null choice from it clears the coupon
           // and hides the discount row.
           RollDialog rollDialog = new RollDialog();
           Bundle bundle = new Bundle();
           bundle.putParcelableArrayList("data", rolls);
           rollDialog.setArguments(bundle);
           rollDialog.setListener(new OnClickListener() {
               @Override
               public void onClickListener(Roll rollTemp) {
                   mRoll = rollTemp;
                   if(rollTemp!=null){
                       binding.tvRollPice.setText("-" + rollTemp.getCouponNotes());
                       binding.llYouhui.setVisibility(View.VISIBLE);
                       binding.tvRoll.setText("￥" + rollTemp.getCouponNotes());
                       showPrice();
                   }else {
                       binding.tvRollPice.setText("-0.0");
                       binding.llYouhui.setVisibility(View.GONE);
                       showPrice();
                   }
                   rollDialog.dismiss();
               }
           });
           rollDialog.show(getSupportFragmentManager(), "");
       }
    }
    /**
     * Amount still to pay after coupon and balance, as shown in tvPayPrice; never negative.
     */
    private double needPrice;
    /**
     * Computes the amount due from totalPrice, the chosen coupon's value and, in balance mode, the
     * balance; it only writes the label.
     */
    public void showPrice(){
        double pricetemp1=0.0d;
        if(goodsInfo!=null){
            pricetemp1=totalPrice;
        }
        double pricetemp2=0.0d;
        if(mRoll!=null){
            pricetemp2=mRoll.getCouponNotes();
        }


        // In balance mode, balance and coupon are set against the total, and only a shortfall is
        // charged. With total 100, coupon 10 and balance 30: 30 + 10 - 100 = -60, so 60.00 is due;
        // with balance 120 the result is 30, so 0.00 is due.
        if(pay1){
            needPrice=balance+pricetemp2-pricetemp1;
            if(needPrice<0){
                needPrice=Math.abs(needPrice);
            }else {
                needPrice=0.0d;
            }
        }else {
            // Without balance, the coupon is taken off the total and the result is floored at
            // zero: 100 - 10 gives 90.00, while a coupon worth 120 gives 0.00.
            needPrice=pricetemp1-pricetemp2;
            if(needPrice<0){
                needPrice=0.0d;
            }
        }

        String needPriceMes=String.format("%.2f",needPrice);
        binding.tvPayPrice.setText(""+needPriceMes);
    }
    /**
     * Coupon currently applied; null means none. getRollList preselects the first one, and the
     * dialog can replace or clear it.
     */
    Roll mRoll;

    /**
     * Coupons from getRollList; new results are appended, not substituted.
     */
    ArrayList<Roll> rolls=new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when AddressListActivity is opened from llSelect. A null
        // Intent leaves the current address as it was.
        if(requestCode==100){
            if(data!=null){
                address = (Address) data.getSerializableExtra("data");
                if(address!=null){
                    binding.tvNoAddress.setVisibility(View.GONE);
                    binding.llhave.setVisibility(View.VISIBLE);
                    binding.tvNameNumber.setText(address.getTitle() + " " + address.getRejectPhone());
                    binding.tvAddress.setText(address.getRejectaddress());
                }else {
                    binding.tvNoAddress.setVisibility(View.VISIBLE);
                    binding.llhave.setVisibility(View.GONE);
                    binding.tvNoAddress.setText("请先选择地址");
                }
            }
        }
    }
/**
 * Created in commitOrder and reused by pay's callback to send the payment request to WeChat.
 */
private IWXAPI api;
public void commitOrder(){
    // The installed WeChat API level is compared against PAY_SUPPORTED_VERSION before any order is
    // made.
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    int wxSdkVersion = api.getWXAppSupportAPI();
    // The flag is true when the reported level is below the constant; the user is then told to
    // install or upgrade WeChat, and no order is sent.
    final boolean versionSupport = !(wxSdkVersion >= PAY_SUPPORTED_VERSION);
    if(versionSupport){
        com.luck.picture.lib.tools.ToastUtils.s(this,"您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
    }else {
        createOrder();
    }
}

/**
 * Builds the order request and sends it; without an address it only shows a toast and returns, so
 * no request or loading dialog starts.
 */
public void createOrder(){
    JsonOrder jsonOrder=new JsonOrder();
    if(address!=null){
        jsonOrder.setConsignee(address.getTitle());
        jsonOrder.setAddress(address.getRejectaddress());
        jsonOrder.setMobile(address.getRejectPhone());
    }else {
        ToastUtil.show(this,"请先选择地址");
        return;
    }
    // The product is sent twice: once as the only entry of items, and again as top-level productId
    // and qty.
    ArrayList<JsonOrder> items=new ArrayList<>();

        JsonOrder jsonOrder1=new JsonOrder();
        jsonOrder1.setProductId(goodsInfo.getId());
        jsonOrder1.setQty(goodsInfo.getCount());
        items.add(jsonOrder1);

    jsonOrder.setItems(items);
    jsonOrder.setProductId(goodsInfo.getId());
    jsonOrder.setQty(goodsInfo.getCount());
    // yhjId is set only when a coupon is chosen; otherwise it keeps whatever default JsonOrder
    // gives it.
    if(mRoll!=null){
        jsonOrder.setYhjId(mRoll.getId());
    }
   jsonOrder.setPayType(payType);
    // The loading dialog opened here is closed in createOrderProduct.
    showLoging();
    orderPresenter.commitOrderNew(jsonOrder);
}

    /**
     * Payment type sent with the order; 6 goes with balance mode on and 1 with it off, as switched
     * by llPay1.
     */
    int payType=6;

    @Override
    public void getDefaultAddress(ArrayList<Address> list) {
        // The first address in the list is taken as the default; an empty or null list shows the
        // prompt to pick one.
        if(list!=null&&list.size()>0){
            binding.tvNoAddress.setVisibility(View.GONE);
            binding.llhave.setVisibility(View.VISIBLE);
            address = list.get(0);
            binding.tvNameNumber.setText(address.getTitle() + " " + address.getRejectPhone());
            binding.tvAddress.setText(address.getRejectaddress());
        }else {
            binding.tvNoAddress.setVisibility(View.VISIBLE);
            binding.llhave.setVisibility(View.GONE);
            binding.tvNoAddress.setText("请先选择地址");
        }
    }
    /**
     * True while the balance is applied; showData resets it from payType, and llPay1 toggles it.
     */
    boolean pay1;
    @Override
    public void getRollList(ArrayList<Roll> list) {
        // The first coupon is applied automatically, and its value is shown both as the discount
        // line and the coupon label.
        if(list!=null&&list.size()>0){
            rolls.addAll(list);
            mRoll = rolls.get(0);
            if(mRoll!=null){
                binding.llYouhui.setVisibility(View.VISIBLE);
                binding.tvRollPice.setText("-" + mRoll.getCouponNotes());
                binding.tvRoll.setText("￥" + mRoll.getCouponNotes());
            }
            showPrice();
        }else {
            binding.llYouhui.setVisibility(View.GONE);
            showPrice();
        }
    }

    @Override
    public void getUser(UserInfo1 userInfo1) {
        if(userInfo1!=null){
            balance = userInfo1.getBalance();
            // The raw balance value is written into tvRollPice1 without formatting.
            binding.tvRollPice1.setText(""+balance);
            // showData runs again here so showPrice can use the loaded balance; it also sets pay1
            // to match payType.
            showData();
        }
    }


    /**
     * The callbacks from here down to createOrderProduct have empty bodies, so those presenter
     * results are ignored on this screen.
     */
    @Override
    public void deleteCustomerAddress(Object obj) {

    }

    @Override
    public void commitAndEditAddress(Object obj) {

    }

    @Override
    public void getAddressList(ArrayList<Address> list) {

    }

    @Override
    public void getCommonoptionValue(ArrayList<Commonoption> list) {

    }

    @Override
    public void clientReceiveOrder(Object obj) {

    }

    @Override
    public void excCouponNo(Object obj) {

    }

    @Override
    public void getCoupon(ArrayList<Roll> list) {

    }

    @Override
    public void getOrderDesc(Order order) {

    }

    @Override
    public void getMyOrderList(ArrayList<Order> list) {

    }

    @Override
    public void clientCancelOrder(Object obj) {

    }

    @Override
    public void createOrderProduct(CreateOrder obj) {
        // Closes the dialog from createOrder before looking at the result, even when obj is null.
        dissDialog();
        if(obj!=null){
            // objectState "20" leads to WeChat payment, and "90" goes straight to the success
            // screen. Any other state, or a null object, only closes the loading dialog.
            if("20".equals(obj.getObjectState())){
                pay(obj);
            }else if("90".equals(obj.getObjectState())){
                // The success screen is configured entirely by the serialized CommitSuccessBean
                // under the key "startCommitSuccessActivity".
                Bundle bundle=new Bundle();
                CommitSuccessBean commitSuccessBean=new CommitSuccessBean();
                commitSuccessBean.setToolbarTitle("购买成功");
                commitSuccessBean.setNoticeTitle("购买成功");
                commitSuccessBean.setNoticeContent("订单支付成功，我们将尽快安排发货");
                commitSuccessBean.setBtnContent("返回");
                bundle.putSerializable("startCommitSuccessActivity",commitSuccessBean);
                Intent intent=new Intent(CommitActivity.this,CommitSuccessActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * Posts the created order's identifiers as JSON to the unified-order endpoint. The reply
     * carries the signed fields that WeChat needs to open its payment sheet.
     */
    public void pay(CreateOrder obj){
        HttpRequestManager manager = HttpRequestManager.getInstance(this);
        MediaType mediaType = MediaType.parse("application/json");
        JSONObject attr = new JSONObject();
        attr.put("classCode", obj.getClassCode());
        attr.put("orderId", obj.getOrderId());
        attr.put("objectState", obj.getObjectState());
        attr.put("yhjId", obj.getYhjId());
        attr.put("appId", "YOUR_WECHAT_APP_ID");
        RequestBody requestBody = RequestBody.create(mediaType, attr.toString());
        manager.post("https://api.example/wechat/app/v1/pay/unifiedorder.json?access_token=", requestBody, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = JSON.parseObject(response.body());
                int status = object.getIntValue("status");
                // Only status 200 with a non-null "object" leads to a payment request; 620 asks
                // the user to log in, and other statuses show the server's msg.
                if (status == 200) {
                    final JSONObject map = object.getJSONObject("object");
                    if (map != null) {
                        // The app id, nonce, timestamp, prepay id and signature come from the
                        // server reply, while partnerId and packageValue are fixed values. api
                        // must already exist from commitOrder, which always runs before
                        // createOrder in this flow.
                        PayReq payReq = new PayReq();
                        payReq.appId = map.getString("appid");
                        payReq.partnerId = "YOUR_PARTNER_ID";
                        payReq.nonceStr = map.getString("noncestr");
                        payReq.timeStamp = map.getString("timestamp");
                        payReq.packageValue = "Sign=WXPay";
                        payReq.prepayId = map.getString("prepayid");
                        payReq.sign = map.getString("paySign");
                        api.sendReq(payReq);
                    }
                } else if (status == 620) {
                    ToastUtil.show(CommitActivity.this, "请先登录");
                } else {
                    ToastUtil.show(CommitActivity.this, object.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Transport or server failures are logged with the response body, and a generic
                // retry message is shown.
                LogUtils.e("失败：" + response.body());
                ToastUtil.show(CommitActivity.this, "支付请求失败，请稍后重试");
            }
        });
    }


    // Lowest WeChat SDK version that supports payment
    private static final int PAY_SUPPORTED_VERSION = 570425345;

}
