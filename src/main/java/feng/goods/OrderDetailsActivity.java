/*
 * Shows one order, fetched by the id passed in the "data" extra, and lets the user act on it
 * according to the order's state. initView creates three presenters, asks for the order and for
 * one config option, and wires two lists: the order's items and its freight entries. The
 * OrderPresenter answers through getOrderDesc, which fills the views, stores the order, swaps in
 * the new list data and decides which bottom buttons show and what text they carry. onClick then
 * picks an action from a button's current text, so getOrderDesc must have run before those actions
 * do anything. Payment goes through pay, which asks the server for a prepay order and hands it to
 * the WeChat SDK.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.databinding.ActivityOrderDetailsBinding;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.luck.picture.lib.tools.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import feng.BaseActivity;
import feng.Main1Activity;
import feng.adapter.GoodOrderDesAdapter;
import feng.adapter.WuliuAdapter;
import feng.enity.Commonoption;
import feng.enity.CreateOrder;
import feng.enity.Order;
import feng.http.enity.GoodsCar;
import feng.http.enity.Wuliu;
import feng.http.p.ConfigPresenter;
import feng.http.p.GoodCarPresenter;
import feng.http.p.OrderPresenter;
import feng.http.v.ConfigView;
import feng.http.v.GoodCarView;
import feng.http.v.OrderView;

import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.http.util.TextUtils;

public class OrderDetailsActivity extends BaseActivity implements GoodCarView, ConfigView, OrderView, View.OnClickListener {

    ActivityOrderDetailsBinding binding;
    /**
     * Order id from the "data" extra; every reload, confirm, remove and pay request in this screen
     * uses it.
     */
    String id;
    GoodCarPresenter goodCarPresenter;
    ConfigPresenter configPresenter;
    OrderPresenter presenter;
    /**
     * Item rows shown by adapter. getOrderDesc replaces this reference with the order's items, and
     * the click handlers index into whichever list is current.
     */
    ArrayList<Order> list = new ArrayList<>();
    private GoodOrderDesAdapter adapter;
    /**
     * Passed to GoodOrderDesAdapter at construction while still false; later changes reach the
     * adapter only through setShow.
     */
    private boolean isShow;
    private WuliuAdapter wuliuAdapter;
    /**
     * Freight entries shown by wuliuAdapter; getOrderDesc replaces this reference with the order's
     * freights, and the child-click handler indexes into it.
     */
    private ArrayList<Wuliu> freights=new ArrayList<>();
    /**
     * Gates the item buttons: while true, they start after-sale or cancel a return; getOrderDesc
     * sets it to false for state 36, after which a tap only shows the configured message.
     */
    private boolean isOnclick=true;
    /**
     * Title and value of the first option getConfig returns for code A0030; value is the text the
     * dialog shows when item buttons are gated.
     */
    String title;
    String value;
    Order orderOnclick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        initView();
    }

    public void initView() {
        goodCarPresenter = new GoodCarPresenter(this);
        configPresenter = new ConfigPresenter(this);
        presenter = new OrderPresenter(this);
        id = getIntent().getStringExtra("data");
        // The request is asynchronous and the order arrives later in getOrderDesc, so the order
        // field stays null until then and the buttons that check it do nothing.
        presenter.clientOrderInfo(id);
        binding.tools.tvTitle.setText("订单详情");
        binding.tools.ivBack.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.tvDo.setOnClickListener(this);
        adapter = new GoodOrderDesAdapter(this, list,isShow);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the product page for that item's pid.
                orderOnclick = list.get(position);
                if (orderOnclick != null) {
                    Intent intent = new Intent(Main1Activity.MainActivity, GoodsDetailsActivity.class);
                    intent.putExtra("data", orderOnclick.getPid());
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child view is cast to TextView, so every clickable child the adapter
                // registers must be one; the action is chosen from its label.
                TextView textView = (TextView) view;
                String text = textView.getText().toString();
                if (isOnclick) {
                    // A label of 申请售后 opens AfterSaleActivity with the item under request code
                    // 1000; any other label sends a cancel-return for that item's id.
                    if ("申请售后".equals(text)) {
                        Intent intent = new Intent(OrderDetailsActivity.this, AfterSaleActivity.class);
                        intent.putExtra("data", list.get(position));
                        startActivityForResult(intent, 1000);
                    } else {
                        showLoging();
                        presenter.clientCancelReturn(list.get(position).getId());
                    }
                }else if (!TextUtils.isEmpty(value)){
                    showSureCannl(value,1);
                }



            }
        });

        configPresenter.getCommonoptionValue("A0030");

        wuliuAdapter = new WuliuAdapter(this, freights);

        binding.list1.setLayoutManager(new LinearLayoutManager(this));
        binding.list1.setAdapter(wuliuAdapter);

        wuliuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(OrderDetailsActivity.this,WuLiuDetailsActivity.class);
                Wuliu wuliu = freights.get(position);
                // The freight entry is given the current order field, which is null until
                // getOrderDesc has run, before it is passed to the details screen.
                wuliu.setOrder(order);
                intent.putExtra("data",wuliu);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.clientOrderInfo(id);
    }

    @Override
    public void onSure(Object id) {
        super.onSure(id);
        // Dismisses the dialog after BaseActivity's onSure has run.
        dissDialog();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tools.ivBack) {
            finish();
        } else if (view == binding.tvDo) {
            // tvDo is set to 加入购物车 only for states above 50; any other text sends
            // clientRemoveOrder. The cart call reads order.getPid(), so it relies on the order
            // having loaded.
            if ("加入购物车".equals(binding.tvDo.getText().toString())) {
                showLoging();
                goodCarPresenter.addGoodCar(order.getPid(), 1);
            } else {
                showLoging();
                presenter.clientRemoveOrder(id);
            }
        } else if (view == binding.btnCommit) {
            if ("确认收货".equals(binding.btnCommit.getText().toString())) {
                if (order != null) {
                    showLoging();
                    presenter.clientSureOrder(id);
                }
            } else if ("再次购买".equals(binding.btnCommit.getText().toString())) {
                if (order != null) {
                    Intent intent = new Intent(Main1Activity.MainActivity, GoodsDetailsActivity.class);
                    intent.putExtra("data", order.getPid());
                    startActivity(intent);
                }
            }else if ("立即支付".equals(binding.btnCommit.getText().toString())){
                if (order!=null){
                    // The pay request carries the page's order id and the order's numeric state
                    // converted to text.
                    CreateOrder createOrder=new CreateOrder();
                    createOrder.setOrderId(id);
                    createOrder.setObjectState(order.getState()+"");
                    pay(createOrder);
                }
            }else if ("退货".equals(binding.btnCommit.getText().toString())){
                if (order!=null){
                    Intent intent = new Intent(this, AfterSaleActivity.class);
                    intent.putExtra("data", order);
                    startActivity(intent);
                }
            }
        }
    }

    private IWXAPI api;

    /**
     * Checks the installed WeChat version, posts the order id, state, yhjId and app id as JSON to
     * the unified-order endpoint, and on a 200 status turns the returned fields into a PayReq that
     * is sent to the WeChat app.
     */
    public void pay(CreateOrder createOrder) {
        // The SDK handle is created on the first pay call and reused afterwards.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }
        // 570425345: lowest WeChat API level that supports payment
        boolean isPayUnsupported = api.getWXAppSupportAPI() < 570425345;
        if (isPayUnsupported) {
            ToastUtils.s(this, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
            return;
        }
        HttpRequestManager manager = HttpRequestManager.getInstance(OrderDetailsActivity.this);
        MediaType mediaType
                = MediaType.parse("application/json");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classCode", "OrderMain");
        jsonObject.put("orderId", createOrder.getOrderId());
        jsonObject.put("objectState", createOrder.getObjectState());
        jsonObject.put("yhjId", createOrder.getYhjId());
        jsonObject.put("appId", "YOUR_WECHAT_APP_ID");
        String json = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(mediaType, json);
        manager.post("https://shop.example/wechat/app/v1/pay/unifiedorder.json?access_token=", requestBody, false, new OnCallbackListener() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                // Status 200 carries the prepay fields in "object", 620 shows a login prompt, and
                // any other status shows the server's "msg" text.
                JSONObject jsonObject = JSON.parseObject(response.body());
                if (jsonObject.getIntValue("status") == 200) {
                    JSONObject object = jsonObject.getJSONObject("object");
                    if (object != null) {
                        PayReq request = new PayReq();
                        request.appId = object.getString("appid");
                        // Nonce, timestamp, prepay id, signature and appid come from the server
                        // response; partner id and package value are fixed in the app.
                        request.partnerId = "YOUR_WECHAT_PARTNER_ID";
                        request.nonceStr = object.getString("noncestr");
                        request.timeStamp = object.getString("timestamp");
                        request.packageValue = "Sign=WXPay";
                        request.prepayId = object.getString("prepayid");
                        request.sign = object.getString("paySign");
                        api.sendReq(request);
                    }
                } else if (jsonObject.getIntValue("status") == 620) {
                    ToastUtil.show(OrderDetailsActivity.this, "请先登录");
                } else {
                    ToastUtil.show(OrderDetailsActivity.this, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                // A transport failure is logged with its body and reported to the user with a
                // generic toast.
                LogUtils.e("失败：" + response.body());
                ToastUtil.show(OrderDetailsActivity.this, "支付请求失败，请稍后重试");
            }
        });

    }

    @Override
    public void getGoodsCar(ArrayList<GoodsCar> cars) {

    }

    @Override
    public void addGoodsCar(Object object) {
        // Response to addGoodCar from tvDo: the loading dialog opened before the call is closed
        // here.
        dissDialog();
        ToastUtil.show(this, "添加成功");
    }

    Order order;

    @Override
    public void getOrderDesc(Order values) {
        if (values != null) {
            order=values;
            binding.tvOrderStauts.setText(values.getObjectStateTitle());
            binding.tvTitle.setText(values.getTitle());

            freights = values.getFreights();
            wuliuAdapter.setNewData(freights);
            wuliuAdapter.notifyDataSetChanged();

            list = values.getItems();
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    Order order = list.get(i);
                    order.getAmount();
                    order.getQuantity();
                }
            }
            // The order field was just set to values, and the loop's order is local to the loop,
            // so this shows the whole order's amount.
            binding.tvOrderPrice.setText("￥" + order.getAmount());
            binding.tvPayPrice.setText("￥" + values.getPayMoney());
            binding.tvRollPrice.setText("￥" + values.getDisAmount());
            binding.tvPay.setText(values.getPayType());

            String user = values.getConsignee();
            String phone = values.getMobile();
            // An empty name or phone becomes "", so the line shows only whichever part is present.
            if (TextUtils.isEmpty(user)) {
                user = "";
            }
            if (TextUtils.isEmpty(phone)) {
                phone = "";
            }
            binding.tvNameNumber.setText(user + " " + phone);

            binding.tvAddress.setText(values.getAddress());

            binding.tvOrderNo.setText(values.getOrderNo());
            binding.tvCreatTime.setText(values.getCreateDate());
            binding.tvPayTime.setText(values.getPayDate());
            binding.tvContent.setText(values.getMemo());
            // State chooses the bottom bar: 20 shows pay and tvDo; 35 shows only tvDo; 36 shows
            // confirm receipt and gates item buttons; 50 shows buy again; above 50 shows buy again
            // plus add to cart. Any other value, for example 40 or 10, hides the bar.
            int state = values.getState();
            if (state == 20) {
                binding.llBuy.setVisibility(View.VISIBLE);
                binding.btnCommit.setVisibility(View.VISIBLE);
                binding.btnCommit.setText("立即支付");
                // tvDo's text is not set in this branch, so unless it already reads 加入购物车, a tap
                // removes the order.
                binding.tvDo.setVisibility(View.VISIBLE);
            } else if (state == 35) {
                binding.llBuy.setVisibility(View.VISIBLE);
                binding.btnCommit.setVisibility(View.GONE);
                binding.tvDo.setVisibility(View.VISIBLE);
            } else if (state == 36) {
                isOnclick = false;
                isShow = true;
                adapter.setShow(true);
                adapter.notifyDataSetChanged();
                binding.llBuy.setVisibility(View.VISIBLE);
                binding.btnCommit.setVisibility(View.VISIBLE);
                binding.tvDo.setVisibility(View.GONE);
                binding.btnCommit.setText("确认收货");
            } else if (state == 50) {
                isShow = true;
                adapter.setShow(true);
                adapter.notifyDataSetChanged();
                binding.llBuy.setVisibility(View.VISIBLE);
                binding.btnCommit.setVisibility(View.VISIBLE);
                binding.tvDo.setVisibility(View.GONE);
                binding.btnCommit.setText("再次购买");
            } else if (state > 50) {
                isShow = false;
                adapter.setShow(false);
                adapter.notifyDataSetChanged();
                binding.llBuy.setVisibility(View.VISIBLE);
                binding.btnCommit.setVisibility(View.VISIBLE);
                binding.tvDo.setVisibility(View.VISIBLE);
                binding.btnCommit.setText("再次购买");
                binding.tvDo.setText("加入购物车");
            } else {
                binding.llBuy.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void createOrderProduct(CreateOrder values) {

    }

    @Override
    public void getMyOrderList(ArrayList<Order> values) {

    }

    @Override
    public void clientReceiveOrder(Object values) {
        dissDialog();
        ToastUtil.show(this, "操作成功");
        finish();
    }

    @Override
    public void clientCancelOrder(Object values) {
        dissDialog();
        ToastUtil.show(this, "操作成功");
        finish();
    }

    @Override
    public void getConfig(ArrayList<Commonoption> values) {
        if (values != null && values.size() > 0) {
            Commonoption commonoption = values.get(0);
            title=commonoption.getTitle();
            value = commonoption.getValue();
        }
    }

    @Override
    public void clearInnerTemp(Object values) {

    }
}
