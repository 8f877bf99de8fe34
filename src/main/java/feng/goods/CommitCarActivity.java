/*
 * Shows the checkout screen for the goods passed in the intent, works out the amount still due
 * from the goods total, a chosen coupon and the user's balance, and submits the order followed by
 * a WeChat payment. Startup fires two independent requests, one for the default address and one
 * for the user record. Only the user callback triggers showData, which totals the goods and then
 * asks for usable coupons; that callback preselects the first coupon. Each change of coupon,
 * balance toggle or fetched data ends in showPrice, which reads the shared fields totalPrice,
 * balance, mRoll and pay1. Submitting runs commitOrder, then createOrder, then the presenter's
 * createOrderProduct callback, then pay, which needs the api instance created in commitOrder.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.CommitSuccessActivity;
import com.zenroro.families.bean.CommitSuccessBean;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.databinding.ActivityCommitCarOrderBinding;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import feng.BaseActivity;
import feng.adapter.GoodCommitAdapter;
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

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 点击结算后的提交订单界面
 */
public class CommitCarActivity extends BaseActivity implements UserView, RollView, OrderView, AddressView, View.OnClickListener {
    ActivityCommitCarOrderBinding binding;
    AddressPresenter addressPresenter;// 地址管理Presenter层
    double balance;//用户余额
    UserPresenter userPresenter;//用户Presenter层
    OrderPresenter orderPresenter;
    /**
     * Payment type sent with the order and with each item: 6 while the balance option is selected,
     * 1 after it is switched off; onClick toggles it.
     */
    int payType = 6;
    Address address;//获取客户的地址信息
    /**
     * Created in commitOrder and reused by the pay callback to send the PayReq, so pay can only
     * work after commitOrder has run.
     */
    private IWXAPI api;//微信官方的api来进行微信支付
    private Goods goodsInfo; // 传入的商品信息
    private int fromId = 1;
    //商品的总价格
    private double totalPrice;
    private double rollPice;
    Roll mRoll;//选择优惠券
    RollPresenter rollPresenter;
    /**
     * Coupons received in getRollList, handed to RollDialog as the list to choose from.
     */
    ArrayList<Roll> rolls = new ArrayList<>();

    boolean pay1;//判断余额支付是否选中
    /**
     * Amount still due, recomputed by showPrice and only shown in tvPayPrice.
     */
    private double needPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commit_car_order);
        initView();
    }

    private void initView() {
        userPresenter = new UserPresenter(this);
        rollPresenter = new RollPresenter(this);
        orderPresenter = new OrderPresenter(this);
        addressPresenter = new AddressPresenter(this);
        binding.ivBack.setOnClickListener(this);
        Intent intent = getIntent();
        // The goods under "data" act as a wrapper whose getList holds the items; showData and
        // createOrder both read that list.
        goodsInfo = (Goods) intent.getSerializableExtra("data");
        fromId = getIntent().getExtras().getInt("baseKey");
        binding.llSelect.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
        binding.llRoll.setOnClickListener(this);
        binding.llPay1.setOnClickListener(this);
        binding.llPay2.setOnClickListener(this);
        //获得默认地址
        addressPresenter.getDefaultAddress();
        //获取用户信息（余额），返回后展示商品数据
        userPresenter.getUser();
    }

    /**
     * Runs once the balance has arrived. totalPrice is reset before summing disAmount times count
     * per item, so items at 12.5 × 2 and 10 × 1 give 35.00, shown in both total fields. Each item
     * also becomes a CommitRoll holding product id and quantity, so the coupon query knows what is
     * being bought. pay1 is set true to match the initial payType of 6 before showPrice runs.
     */
    public void showData() {
        if (goodsInfo != null) {
            totalPrice = 0;
            ArrayList<Goods> list = goodsInfo.getList();
            GoodCommitAdapter adapter = new GoodCommitAdapter(this, list);
            binding.list.setLayoutManager(new LinearLayoutManager(this));
            binding.list.setAdapter(adapter);
            ArrayList<CommitRoll> arrayList = new ArrayList<>();
            if (list != null) {
                //计算商品的总价格
                for (int i = 0; i < list.size(); i++) {
                    Goods goods = list.get(i);
                    totalPrice += goods.getDisAmount() * goods.getCount();
                    String productId = goods.getId();
                    int quantity = goods.getCount();
                    CommitRoll roll = new CommitRoll();
                    roll.setQuantity(quantity);
                    roll.setProductId(productId);
                    arrayList.add(roll);
                }
            }
            //查询可用优惠券
            rollPresenter.clientSelectCoupon(arrayList);
            //获取总价
            String price = String.format("%.2f", totalPrice);
            binding.tvTotalPrice.setText("¥" + price);
            binding.llTotalPrice.setVisibility(View.VISIBLE);
            binding.tvPay.setText("提交订单");
            binding.tvPriceBottom.setText("" + price);
            pay1 = true;
            showPrice();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.llSelect) {
            Intent intent = new Intent(this, AddressListActivity.class);
            // Request code 100 is matched in onActivityResult to read the chosen address.
            startActivityForResult(intent, 100);
        } else if (v == binding.tvPay) {
            //提交订单
            commitOrder();
        } else if (v == binding.llPay1) {
            // Toggles the balance option: turning it off sets payType 1 and pay1 false, turning it
            // on restores 6 and true; the icon follows and the amount due is recomputed.
            if (pay1) {
                payType = 1;
                pay1 = false;
                binding.ivPay1.setImageResource(R.mipmap.ic_address_no_s);
            } else {
                payType = 6;
                pay1 = true;
                binding.ivPay1.setImageResource(R.mipmap.ic_address_s);
            }
            showPrice();
        } else if (v == binding.llPay2) {
        } else if (v == binding.llRoll) {
            // The dialog lists the coupons fetched so far. Its callback stores the picked coupon,
            // or on null clears mRoll so showPrice drops the discount, then closes the dialog.
            RollDialog rollDialog = new RollDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", rolls);
            rollDialog.setArguments(bundle);
            rollDialog.setListener(new OnClickListener() {
                @Override
                public void onClickListener(Roll roll) {
                    mRoll = roll;
                    if (roll != null) {
                        binding.tvRollPice.setText("" + roll.getCouponNotes());
                        binding.llYouhui.setVisibility(View.VISIBLE);
                        binding.tvRoll.setText("￥" + roll.getCouponNotes());
                        showPrice();
                    } else {
                        binding.tvRollPice.setText("0.00");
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
     * With balance on, balance and coupon are both set against the total and only a shortfall is
     * due: balance 30, coupon 5, total 50 gives 30 + 5 − 50 = −15, so 15.00 is due; with balance
     * 60 the sum is positive, so 0.00. With balance off, the amount due is total minus coupon,
     * floored at 0: 50 − 5 gives 45.00.
     */
    public void showPrice() {
        double price1 = 0;
        if (goodsInfo != null) {
            price1 = totalPrice;
        }
        double rollPice1 = 0;
        if (mRoll != null) {
            rollPice1 = mRoll.getCouponNotes();
        }
        if (pay1) {
            needPrice = balance + rollPice1 - price1;
            if (needPrice < 0) {
                needPrice = Math.abs(needPrice);
            } else {
                needPrice = 0;
            }
        } else {
            needPrice = price1 - rollPice1;
            if (needPrice < 0) {
                needPrice = 0;
            }
        }

        String price = String.format("%.2f", needPrice);
        binding.tvPayPrice.setText("" + price);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any reply carrying data replaces the address, and a reply
        // without an address brings back the select-address prompt.
        if (requestCode == 100 && data != null) {
            address = (Address) data.getSerializableExtra("data");
            if (address != null) {
                binding.tvNoAddress.setVisibility(View.GONE);
                binding.llhave.setVisibility(View.VISIBLE);
                binding.tvNameNumber.setText(address.getTitle() + " " + address.getRejectPhone());
                binding.tvAddress.setText(address.getRejectaddress());
            } else {
                binding.tvNoAddress.setVisibility(View.VISIBLE);
                binding.llhave.setVisibility(View.GONE);
                binding.tvNoAddress.setText("请先选择地址");
            }
        }
    }

    //检查微信版本是否支持支付，支持则创建订单
    public void commitOrder() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The installed WeChat's supported API level is compared with a fixed minimum; below it no
        // order is created at all.
        boolean sign = api.getWXAppSupportAPI() < 570425345;
        if (sign) {
            ToastUtils.s(this, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
            return;
        }
        createOrder();
    }

    //生成订单，此处需要收货人，地址，手机号，商品id，数量（list），抵扣券id，支付类型
    public void createOrder() {
        JsonOrder jsonOrder = new JsonOrder();
        // The address check comes first, so without an address no order is built and no loading
        // dialog opens.
        if (address == null) {
            ToastUtil.show(CommitCarActivity.this, "请先选择地址");
            return;
        }
        jsonOrder.setConsignee(address.getTitle());
        jsonOrder.setAddress(address.getRejectaddress());
        jsonOrder.setMobile(address.getRejectPhone());
        if (mRoll != null) {
            jsonOrder.setYhjId(mRoll.getId());
        }
        jsonOrder.setPayType(payType);
        // The outer order always carries quantity 1; the real quantities travel per product in
        // items.
        jsonOrder.setQty(1);
        //商品id
        ArrayList<Goods> list = this.goodsInfo.getList();
        ArrayList<JsonOrder> items = new ArrayList<>();
        // An empty or missing goods list stops submission with an error toast rather than sending
        // an order without items.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                JsonOrder goods = new JsonOrder();
                String productId = list.get(i).getId();
                int quantity = list.get(i).getCount();
                goods.setProductId(productId);
                goods.setPayType(payType);
                goods.setQty(quantity);
                items.add(goods);
            }
            jsonOrder.setItems(items);
            // The loading dialog opened here is closed in createOrderProduct.
            showLoging();
            orderPresenter.commitOrderNew(jsonOrder);//创建新的订单
        } else {
            ToastUtil.show(CommitCarActivity.this, "商品数据错误");
        }
    }

    @Override
    public void createOrderProduct(CreateOrder createOrder) {

        dissDialog();
        if (createOrder != null) {
            if ("20".equals(createOrder.getObjectState())) {
                pay(createOrder);
            } else if ("90".equals(createOrder.getObjectState())) {
                Bundle bundle = new Bundle();
                CommitSuccessBean commitSuccessBean = new CommitSuccessBean();
                commitSuccessBean.setToolbarTitle("购买成功");
                commitSuccessBean.setNoticeTitle("购买成功");
                commitSuccessBean.setNoticeContent("订单支付成功，我们将尽快安排发货");
                commitSuccessBean.setBtnContent("返回");
                bundle.putSerializable("startCommitSuccessActivity", commitSuccessBean);

                Intent intent = new Intent(this, CommitSuccessActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * Posts the order's class code, id, state and coupon id as JSON to the unified-order endpoint.
     * Status 200 with an object builds a PayReq from the returned appid, noncestr, timestamp,
     * prepayid and paySign and sends it through api. Status 620 asks the user to log in, and any
     * other status shows the server's msg.
     */
    public void pay(CreateOrder bean) {
        HttpRequestManager instance = HttpRequestManager.getInstance(this);
        MediaType mediaType = MediaType.parse("application/json");
        JSONObject map = new JSONObject();
        map.put("classCode", bean.getClassCode());
        map.put("orderId", bean.getOrderId());
        map.put("objectState", bean.getObjectState());
        map.put("yhjId", bean.getYhjId());
        map.put("appId", "YOUR_WECHAT_APP_ID");
        RequestBody requestBody = RequestBody.create(mediaType, map.toString());
        instance.post("https://shop.example/wechat/app/v1/pay/unifiedorder.json?access_token=", requestBody, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSON.parseObject(response.body());
                if (jsonObject.getIntValue("status") == 200) {
                    JSONObject object = jsonObject.getJSONObject("object");
                    if (object != null) {
                        PayReq request = new PayReq();
                        request.appId = object.getString("appid");
                        request.partnerId = "YOUR_WECHAT_PARTNER_ID";
                        request.nonceStr = object.getString("noncestr");
                        request.timeStamp = object.getString("timestamp");
                        request.packageValue = "Sign=WXPay";
                        request.prepayId = object.getString("prepayid");
                        request.sign = object.getString("paySign");
                        api.sendReq(request);
                    }
                } else if (jsonObject.getIntValue("status") == 620) {
                    ToastUtil.show(CommitCarActivity.this, "请先登录");
                } else {
                    ToastUtil.show(CommitCarActivity.this, jsonObject.getString("msg"));
                }
            }

            // Failures are logged and the user is told the payment request failed.
            @Override
            public void onError(Response<String> response) {
                LogUtils.e("失败：" + response.body());
                ToastUtil.show(CommitCarActivity.this, "支付请求失败，请稍后重试");
            }
        });
    }

    @Override
    public void getAddressList(ArrayList<Address> list) {

    }

    @Override
    public void getDefaultAddress(ArrayList<Address> list) {
        // The first address in the list is taken as the default. A null or empty list shows the
        // select-address prompt and leaves address null, so createOrder refuses to submit.
        if (list != null && list.size() > 0) {
            binding.tvNoAddress.setVisibility(View.GONE);
            binding.llhave.setVisibility(View.VISIBLE);
            address = list.get(0);
            binding.tvNameNumber.setText(address.getTitle() + " " + address.getRejectPhone());
            binding.tvAddress.setText(address.getRejectaddress());
        } else {
            binding.tvNoAddress.setVisibility(View.VISIBLE);
            binding.llhave.setVisibility(View.GONE);
            binding.tvNoAddress.setText("请先选择地址");
        }
    }

    @Override
    public void commitAndEditAddress(Object result) {

    }

    @Override
    public void deleteCustomerAddress(Object result) {

    }

    @Override
    public void getCommonoptionValue(ArrayList<Commonoption> list) {

    }

    @Override
    public void clientCancelOrder(Object result) {

    }

    @Override
    public void clientReceiveOrder(Object result) {

    }

    @Override
    public void getMyOrderList(ArrayList<Order> list) {

    }

    @Override
    public void getOrderDesc(Order order) {

    }

    @Override
    public void getCoupon(ArrayList<Roll> list) {

    }

    @Override
    public void excCouponNo(Object result) {

    }

    @Override
    public void getRollList(ArrayList<Roll> list) {
        // Fetched coupons are appended to rolls and the first is preselected and shown, so the
        // discount applies without opening the dialog; with none, the discount row is hidden. Both
        // paths recompute the amount due.
        dissDialog();
        if (list != null && list.size() > 0) {
            rolls.addAll(list);
            mRoll = rolls.get(0);
            if (mRoll != null) {
                binding.llYouhui.setVisibility(View.VISIBLE);
                binding.tvRollPice.setText("" + mRoll.getCouponNotes());
                binding.tvRoll.setText("￥" + mRoll.getCouponNotes());
            }
            showPrice();
        } else {
            binding.llYouhui.setVisibility(View.GONE);
            showPrice();
        }
    }

    @Override
    public void getUser(UserInfo1 userInfo) {
        // A null user leaves balance at 0 and never calls showData, so the goods list and totals
        // stay unfilled.
        if (userInfo != null) {
            balance = userInfo.getBalance();
            binding.tvRollPice1.setText("" + balance);
            showData();
        }
    }
}
