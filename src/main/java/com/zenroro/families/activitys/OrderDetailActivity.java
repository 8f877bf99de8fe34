/*
 * Shows one order passed in through the intent. initIntentData reads the serialized
 * OrderAllInfo.ObjectBean and an int stored under "baseKey". bindData fills the views from them
 * through updateView, and btStatus starts WeChat payment for an order in state 20. The int index
 * decides whether the customer (when 4) or the receiver is shown as the counterpart. updateView
 * and onViewClicked share orderInfo, and both return without doing anything when it is null.
 */
package com.zenroro.families.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calrara.mylibrary.utils.LogUtil;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.OrderAllInfo;
import com.zenroro.families.https.HttpSameRequest;
import com.luck.picture.lib.tools.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tvUnitPrice)
    TextView tvUnitPrice;
    @BindView(R.id.ll_unit_price)
    LinearLayout llUnitPrice;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_transport_type)
    TextView tvTransportType;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.btStatus)
    Button btStatus;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    /**
     * Set only from the intent extras; it stays null when no extras are passed.
     */
    private OrderAllInfo.ObjectBean orderInfo;
    @BindView(R.id.tvReceivedTitle)
    TextView tvReceivedTitle;
    @BindView(R.id.tvSendName)
    TextView tvSendName;
    /**
     * Read from "baseKey". Without extras it stays 0, which selects the receiver branch in
     * updateView.
     */
    private int index;

    /**
     * Returns whatever is bound to the field at the time of the call, so it is null until bindView
     * has run.
     */
    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderInfo = (OrderAllInfo.ObjectBean) bundle.getSerializable("OrderAllInfo.ObjectBean");
            index = bundle.getInt("baseKey");
            LogUtil.iSuccess("订单详情", orderInfo + "");
        }
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData() {
        super.bindData();
        updateView(orderInfo);
    }

    @OnClick(R.id.btStatus)
    public void onViewClicked() {
        if (orderInfo == null) return;
        // Only state 20 reacts to a tap. onPay is handed the order's id, not its order number, and
        // forwards it to payForWx.
        if (orderInfo.getObjectState() == 20) {
            onPay(orderInfo.getId());
        }
    }

    private void updateView(OrderAllInfo.ObjectBean orderInfo) {
        if (orderInfo == null) return;
        tvGoodsName.setText(orderInfo.getTitle());
        tvCount.setText("x" + orderInfo.getQuantity());
        // The unit price and the total both show getAmount; only the total gets the 元 suffix.
        tvUnitPrice.setText(orderInfo.getAmount() + "");
        tvTotalPrice.setText(orderInfo.getAmount() + "元");
        tvStatus.setText(orderInfo.getObjectStateTitle());
        OrderAllInfo.ObjectBean.ProductBean product = orderInfo.getProduct();
        if (product != null) {
            // picUrl is used as the file id in the view URL. Glide shows ic_shibaid if the load
            // fails, and without a product the image keeps its layout default.
            String image = "http://backend.example/api/v3/file/view?useodb=true&id=" + product.getPicUrl();

            Glide.with(this).load(image)
                    .error(R.mipmap.ic_shibaid)
                    .into(ivPicture);
        }
        tvOrderId.setText(orderInfo.getOrderNo());
        tvOrderTime.setText(orderInfo.getCreateDate());
        // With index 4 the label reads 发送人 and the name comes from the customer; otherwise the
        // label is 接收人 and the name comes from the receiver. If the customer or receiver is
        // missing, the name text is left as it was.
        if (index == 4) {
            OrderAllInfo.ObjectBean.CustomerBean customer = orderInfo.getCustomer();
            tvReceivedTitle.setText("发送人");
            if (customer != null) {
                tvSendName.setText(customer.getTitle());
            }
        } else {
            OrderAllInfo.ObjectBean.ReceiverBean receiver = orderInfo.getReceiver();
            tvReceivedTitle.setText("接收人");
            if (receiver != null) {
                tvSendName.setText(receiver.getTitle());
            }
        }

        // Only state 20 shows the button, labelled 去支付. State 90 and every other state hide it.
        if (orderInfo.getObjectState() == 20) {
            btStatus.setVisibility(View.VISIBLE);
            btStatus.setText("去支付");
        } else if (orderInfo.getObjectState() == 90) {
            btStatus.setVisibility(View.GONE);
            btStatus.setText("再次购买");
        } else {
            btStatus.setVisibility(View.GONE);
        }
    }

    public void onPay(String orderNo) {
        // getWXAppSupportAPI reports the API level of the installed WeChat. Below the threshold,
        // the method stops with a toast and sends no request; otherwise payForWx receives this api
        // instance together with the id.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // minimum WeChat API level that supports payment
        if (api.getWXAppSupportAPI() < 570425345) {
            ToastUtils.s(this, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
            return;
        }
        HttpSameRequest.getInstance(OrderDetailActivity.this).payForWx(api, orderNo);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected String setTitle() {
        return "订单详情";
    }
}
