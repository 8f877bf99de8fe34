/*
 * Shows one status-filtered list of the user's gift orders, loaded page by page through
 * GiftPresenter and drawn by GiftAdapter inside a swipe-to-refresh list. The "id" argument picks
 * which of four presenter list calls is used for the first load, load-more and refresh, and every
 * result comes back through getMyOrderList, which appends into the list shared with the adapter.
 * Row buttons send confirm-receipt or cancel-order requests, and their success callbacks reload
 * from page one. Any Order event posted on EventBus also reloads, with registration tied to the
 * first view creation and removal to onDestroy. pay builds a WeChat payment request from a server
 * response.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.databinding.FragmentGiftTypeBinding;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import feng.BaseFragment;
import feng.adapter.AdapterUtils;
import feng.adapter.GiftAdapter;
import feng.enity.CreateOrder;
import feng.enity.Gift;
import feng.enity.Order;
import feng.http.p.GiftPresenter;
import feng.http.v.GiftView;

import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftTypeFragment extends BaseFragment implements View.OnClickListener, GiftView, OnRefreshListener, OnLoadMoreListener {
    FragmentGiftTypeBinding binding;

    private ArrayList<Gift> list = new ArrayList<>();
    GiftAdapter adapter;
    GiftPresenter presenter;
    /**
     * page is 1-based: onLoadMore raises it before asking, onRefresh resets it to 1, and onError
     * lowers it again when a load-more fails; size stays 20 for every request.
     */
    int page = 1, size = 20;
    private IWXAPI api;
    /**
     * Read from the "id" argument and 0 when there are no arguments; only 0 to 3 start a request,
     * any other value leaves the list empty while the adapter is still built.
     */
    private int status = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so initView and the EventBus registration
        // run once per fragment instance; EventBus rejects a second registration of the same
        // subscriber.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift_type, container, false);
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
        }
        presenter = new GiftPresenter(this);
        switch (status) {
            case 0:
                presenter.getMyGiftList0(page, size);
                break;
            case 1:
                presenter.getMyGiftList1(page, size);
                break;
            case 2:
                presenter.getMyGiftList2(page, size);
                break;
            case 3:
                presenter.getMyGiftList3(page, size);
                break;


        }
        // The adapter gets the same list object, so later addAll and clear calls on list change
        // what it shows.
        adapter = new GiftAdapter(getContext(), list, status);
        binding.list.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.swipeTarget.setAdapter(adapter);
        binding.list.swipeToLoadLayout.setOnRefreshListener(this);
        binding.list.swipeToLoadLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                // The detail screen receives only the gift's id, under the "data" extra.
                intent.putExtra("data", list.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                order = list.get(position);
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    // The action is chosen by the button's visible text: only the confirm-receipt
                    // and cancel-order labels send a request, and any other text or a non-TextView
                    // child does nothing.
                    switch (textView.getText().toString()) {

                        case "确认收货":
                            showLoging();
                            presenter.clientReceiveOrder(list.get(position).getId());
                            break;
                        case "取消订单":
                            showLoging();
                            presenter.clientCancelOrder(list.get(position).getId());
                            break;

                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {

    }


    Gift order;

    /**
     * Needs a WeChat install whose API level passes the check below; then the order id, state and
     * yhjId are posted as JSON, and a status 200 reply carrying an "object" becomes a PayReq sent
     * to the WeChat app.
     */
    public void pay(CreateOrder orders) {
        if (api == null) {
            // Created on the first payment and reused after that.
            api = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER");
        }
        // 微信支付所需的最低 SDK 版本
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        if (!isPaySupported) {
            ToastUtils.s(getContext(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
            return;
        }

        HttpRequestManager instance = HttpRequestManager.getInstance(getContext());
        MediaType json = MediaType.parse("application/json");
        JSONObject object = new JSONObject();
        object.put("classCode", "OrderMain");
        object.put("orderId", orders.getOrderId());
        object.put("objectState", orders.getObjectState());
        object.put("yhjId", orders.getYhjId());
        object.put("appId", "WX_APP_ID_PLACEHOLDER");

        instance.post("https://pay.example/wechat/app/v1/pay/unifiedorder.json?access_token=", RequestBody.create(json, object.toString()), false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response.body());
                // Status 620 shows a log-in prompt; any other non-200 status shows the server's
                // "msg".
                if (jsonObject.getIntValue("status") == 200) {
                    com.alibaba.fastjson.JSONObject object = jsonObject.getJSONObject("object");
                    // A 200 reply without "object" ends silently, with no request and no message.
                    if (object != null) {
                        PayReq payReq = new PayReq();

                        payReq.appId = object.getString("appid");
                        payReq.partnerId = "WX_PARTNER_ID_PLACEHOLDER";    //商户号
                        payReq.nonceStr = object.getString("noncestr"); //随机字符串
                        payReq.timeStamp = object.getString("timestamp");//这个是时间戳
                        // Only prepay id, nonce, timestamp, app id and sign come from the reply;
                        // partner id and package value are fixed.
                        payReq.packageValue = "Sign=WXPay";
                        payReq.prepayId = object.getString("prepayid"); //预支付交易会话ID
                        payReq.sign = object.getString("paySign");
                        api.sendReq(payReq);
                    }

                } else if (jsonObject.getIntValue("status") == 620) {
                    ToastUtil.show(getContext(), "请先登录");
                } else {
                    ToastUtil.show(getContext(), jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Failures are only logged, so the user sees no message.
                LogUtils.e("失败：" + response.body());
            }
        });


    }


    @Override
    public void onLoadMore() {
        page++;
        switch (status) {
            case 0:
                presenter.getMyGiftList0(page, size);
                break;
            case 1:
                presenter.getMyGiftList1(page, size);
                break;
            case 2:
                presenter.getMyGiftList2(page, size);
                break;
            case 3:
                presenter.getMyGiftList3(page, size);
                break;


        }
    }

    /**
     * Clears rows and notifies the adapter before asking, so old rows vanish at once;
     * getMyOrderList then fills the list again from page 1.
     */
    @Override
    public void onRefresh() {
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        switch (status) {
            case 0:
                presenter.getMyGiftList0(1, size);
                break;
            case 1:
                presenter.getMyGiftList1(1, size);
                break;
            case 2:
                presenter.getMyGiftList2(1, size);
                break;
            case 3:
                presenter.getMyGiftList3(1, size);
                break;

        }
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (binding.list.swipeToLoadLayout.isLoadingMore()) {
            page--;
        }
        // Both spinners are stopped whichever one was running.
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        // 99 表示无网络
        if (99 == code) {
            View viewEmpty = getLayoutInflater().inflate(R.layout.view_empty, null);
            TextView tv_stauts = viewEmpty.findViewById(R.id.tv_stauts);
            tv_stauts.setText("当前无网络，请先检查");

            // The empty view with the no-network text replaces the adapter's content; for other
            // codes the list stays as it was.
            AdapterUtils.setAdapterView(viewEmpty, getActivity(), adapter);
        }
    }

    //写上注解标识要监听的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    //该方法为接收到EventBus发来的消息之后调用的方法
    public void onMessageEvent(Order Order) {
        // Runs on the main thread for any posted Order, whatever its content, and reloads page
        // one.
        onRefresh();

    }


    @Override
    public void getMyOrderList(ArrayList<Gift> order) {
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        dissDialog();
        // Results are appended, so a load-more that returns nothing keeps the rows: with 20 rows
        // and an empty page 2, 20 rows remain and page stays 2, so the next load-more asks for
        // page 3.
        if (order != null && order.size() > 0) {
            list.addAll(order);
        }
        // The empty view shows only when nothing at all has been loaded.
        if (list.size() == 0) {
            View viewEmpty = getLayoutInflater().inflate(R.layout.view_empty, null);
            AdapterUtils.setAdapterView(viewEmpty, getActivity(), adapter);
        } else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void createOrderProduct(CreateOrder order) {

    }

    @Override
    public void getOrderDesc(Order order) {

    }

    @Override
    public void clientReceiveOrder(Object order) {
        dissDialog();
        ToastUtil.show(getContext(), "操作成功");
        onRefresh();
    }

    @Override
    public void clientCancelOrder(Object order) {
        dissDialog();
        ToastUtil.show(getContext(), "操作成功");
        // Both success callbacks dismiss the dialog opened by the row button and reload from page
        // one.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }


}
