/*
 * Shows the orders for one status tab, loaded through OrderPresenter, and turns taps on row
 * buttons into cancel, confirm-receipt, pay, buy-again or return actions. The status comes from
 * the "id" argument, which is read once when the view is first built. Each refresh clears the rows
 * and asks the presenter again for that status; a refresh runs on resume, on pull, after a cancel
 * or confirm callback, and when any Order is posted on EventBus. getMyOrderList either replaces
 * the rows or shows an empty view. Paying posts a JSON unified-order request and passes the
 * returned fields to the WeChat SDK as a PayReq.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.databinding.FragmentOrderTypeBinding;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import feng.BaseFragment;
import feng.adapter.AdapterUtils;
import feng.adapter.OrderAdapter;
import feng.enity.CreateOrder;
import feng.enity.Order;
import feng.http.p.OrderPresenter;
import feng.http.v.OrderView;

import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderTypeFragment extends BaseFragment implements View.OnClickListener, OrderView, OnRefreshListener, OnLoadMoreListener {

    FragmentOrderTypeBinding binding;
    OrderPresenter presenter;
    OrderAdapter adapter;
    private ArrayList<Order> list = new ArrayList<>();
    int page = 1;
    int size = 20;
    /**
     * Order status sent with every list request; it stays 0 when the fragment has no arguments.
     */
    private int status = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across onCreateView calls, so initView and EventBus registration run
        // only once per fragment instance, matching the single unregister in onDestroy.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_type, container, false);
            initView();
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    public void initView() {
        list.clear();
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getInt("id");
        }  presenter = new OrderPresenter(this);
        presenter.clientOrderList(status);
        adapter = new OrderAdapter(getContext(), list);
        binding.list.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.swipeTarget.setAdapter(adapter);
        binding.list.swipeToLoadLayout.setOnRefreshListener(this);
        binding.list.swipeToLoadLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                // Only the order id goes to the details screen, under the "data" key.
                intent.putExtra("data", list.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped row in the order field because the buy-again and return
                // branches read it from there.
                order = list.get(position);
                if (view instanceof TextView) {
                    String s = ((TextView) view).getText().toString();
                    Intent intent;
                    // Dispatches on the tapped TextView's visible text, so each case must match
                    // the row layout's button label exactly; any other text does nothing.
                    switch (s) {
                        case "取消订单":
                            // Shows a loading dialog before the cancel request; dissDialog in the
                            // success callbacks closes it.
                            showLoging();
                            presenter.clientRemoveOrder(list.get(position).getId());
                            break;
                        case "立即支付":
                            //立即付款
                            CreateOrder o = new CreateOrder();
                            o.setOrderId(list.get(position).getId());
                            // Appending "" turns the numeric state into a string, e.g. state 10
                            // becomes "10".
                            o.setObjectState(list.get(position).getState() + "");
                            pay(o);
                            break;
                        case "确认收货":
                            showLoging();
                            presenter.clientSureOrder(list.get(position).getId());
                            break;
                        case "再次购买":
                            //再次购买，跳转商品详情
                            intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                            intent.putExtra("data", order.getPid());
                            startActivity(intent);
                            break;
                        case "退货":
                            intent = new Intent(getActivity(), AfterSaleActivity.class);
                            // The whole Order travels as an extra, so Order has to be a
                            // Serializable or Parcelable type for this putExtra overload to
                            // compile.
                            intent.putExtra("data", order);
                            startActivity(intent);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Row last tapped through a child button; only the buy-again and return branches use it.
     */
    Order order;

    @Override
    public void getMyOrderList(ArrayList<Order> orders) {
        // Both indicators are stopped, because the same callback answers both refresh and
        // load-more.
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        dissDialog();
        // The reply is the whole list for the state (no page is sent), so it replaces the rows.
        list.clear();
        if (orders != null && orders.size() > 0) {
            list.addAll(orders);
        }
        // An empty or null reply swaps the list for the view_empty layout instead of notifying the
        // adapter.
        if (list.size() == 0) {
            View views = getLayoutInflater().inflate(R.layout.view_empty, null);
            AdapterUtils.setAdapterView(views, getActivity(), adapter);
        } else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }
    }

    private IWXAPI api;

    public void pay(CreateOrder order) {
        // The WeChat API object is created lazily on the first pay. The install check runs only at
        // that point: when getWXAppSupportAPI reports a value below the fixed threshold, a toast
        // is shown and no request is sent.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
            boolean isPaySupported = api.getWXAppSupportAPI() < 570425345;//判断版本是否支持微信支付
            if (isPaySupported) {
                ToastUtils.s(getContext(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                return;
            }
        }
        HttpRequestManager instance = HttpRequestManager.getInstance(getContext());
        MediaType JSON = MediaType.parse("application/json");
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        // The request body carries the order id, its state string and the coupon id taken from the
        // CreateOrder built in the row handler.
        jsonObject.put("classCode", "OrderMain");
        jsonObject.put("orderId", order.getOrderId());
        jsonObject.put("objectState", order.getObjectState());
        jsonObject.put("yhjId", order.getYhjId());
        jsonObject.put("appId", "YOUR_WECHAT_APP_ID");
        instance.post("http://api.example/wechat/app/v1/pay/unifiedorder.json?access_token=", RequestBody.create(JSON, jsonObject.toString()), false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(response.body());
                // Three outcomes: status 200 with a non-null "object" builds and sends a PayReq;
                // 620 asks the user to log in; any other status toasts the server's "msg".
                if (json.getIntValue("status") == 200) {
                    com.alibaba.fastjson.JSONObject object = json.getJSONObject("object");
                    if (object != null) {
                        PayReq request = new PayReq();
                        request.appId = object.getString("appid");
                        request.partnerId = "YOUR_WECHAT_PARTNER_ID";
                        request.nonceStr = object.getString("noncestr");
                        request.timeStamp = object.getString("timestamp");
                        // WeChat app payment expects the fixed package value "Sign=WXPay"; the
                        // other fields are copied from the server reply.
                        request.packageValue = "Sign=WXPay";
                        request.prepayId = object.getString("prepayid");
                        request.sign = object.getString("paySign");
                        api.sendReq(request);//调起支付
                    }
                } else if (json.getIntValue("status") == 620) {
                    ToastUtil.show(getContext(), "请先登录");
                } else {
                    ToastUtil.show(getContext(), json.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request is only logged; the user sees no message.
                LogUtils.e("失败：" + response.body());
            }
        });
    }

    @Override
    public void getOrderDesc(Order orderDesc) {

    }

    @Override
    public void onLoadMore() {
        page++;
        // Asks for the same status again; getMyOrderList then replaces the rows with the reply.
        presenter.clientOrderList(status);
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying first removes stale rows from the screen while the new request is
        // in flight.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.clientOrderList(status);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void createOrderProduct(CreateOrder createOrder) {
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        // Only code 99 shows the no-network empty view; any other code just stops the spinners
        // after the base handling.
        if (99 == code) {
            View views = getLayoutInflater().inflate(R.layout.view_empty, null);
            TextView stauts = views.findViewById(R.id.tv_stauts);
            stauts.setText("当前无网络，请先检查");
            AdapterUtils.setAdapterView(views, getActivity(), adapter);
        }
    }

    /**
     * 订阅事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Order event) {
        // The event's content is ignored; any posted Order reloads this tab on the main thread.
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes the list reflect changes made in the detail, goods or
        // after-sale screens.
        onRefresh();
    }


    @Override
    public void clientReceiveOrder(Object obj) {
        dissDialog();
        ToastUtil.show(getContext(), "操作成功");
        onRefresh();
    }

    @Override
    public void clientCancelOrder(Object obj) {
        // Cancel success closes the dialog, toasts and reloads, the same as confirm receipt above.
        dissDialog();
        ToastUtil.show(getContext(), "操作成功");
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
