/*
 * Shows the details of one pocket-money recharge order that arrives in the launching intent. The
 * base activity's hooks divide the work: initIntentData reads "baseKey" and, when it is 1, the
 * serialized order bean; bindView attaches the @BindView fields; bindData passes the stored fromId
 * to updateView, which fills the labels. setTitle reads the same two fields, so it yields the
 * order's own title only once initIntentData has set them.
 */
package com.zenroro.families.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrara.mylibrary.utils.LogUtil;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.OrderAllInfo;

import java.io.Serializable;

public class RechargeRecordDetailActivity extends BaseActivity {

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRechargeRelative)
    TextView tvRechargeRelative;
    @BindView(R.id.tvRechargeMoney)
    TextView tvRechargeMoney;
    @BindView(R.id.tvRechargeTime)
    TextView tvRechargeTime;
    @BindView(R.id.tvRechargeStatus)
    TextView tvRechargeStatus;
    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * Value of the "baseKey" extra; Bundle.getInt gives 0 when the key is absent, and only 1 makes
     * this screen load and show an order.
     */
    private int fromId;
    /**
     * Set only when fromId is 1, by casting the "OrderAllInfo.ObjectBean" extra; otherwise it
     * stays null.
     */
    private OrderAllInfo.ObjectBean orderInfo;

    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected String setTitle() {
        // Both checks are needed: a fromId of 1 with no order bean still falls back to the generic
        // "详情" title.
        if (fromId == 1&&orderInfo!=null) {
            return orderInfo.getTitle();
        }
        return "详情";
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_rechage_record_detail;
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromId = extras.getInt("baseKey");
            if (fromId == 1) {
                // The cast expects that exact bean class under this key; any other Serializable
                // would throw ClassCastException here.
                Serializable serializable = extras.getSerializable("OrderAllInfo.ObjectBean");
                this.orderInfo = (OrderAllInfo.ObjectBean) serializable;
                LogUtil.iSuccess("我的零花钱", orderInfo.toString());
            }

        }


    }

    @Override
    protected void bindView() {
        super.bindView();
        // Fills the @BindView fields through the generated
        // RechargeRecordDetailActivity_ViewBinding, which must happen before bindData writes to
        // any view.
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData() {
        super.bindData();
        updateView(fromId);
    }

    /**
     * Fills the labels only for fromId 1 with an order present; every other case keeps the
     * layout's default texts, and tvContent is never written here.
     */
    private void updateView(int fromId) {
        if (fromId == 1) {
            if (orderInfo == null) {
                return;
            }
            tvTitle.setText(orderInfo.getObjectStateTitle());
            OrderAllInfo.ObjectBean.CustomerBean customer = orderInfo.getCustomer();
            // An order with no customer shows "无" in the relative field instead of leaving it
            // empty.
            if (customer!=null) {
                tvRechargeRelative.setText(customer.getTitle());
            }else {
                tvRechargeRelative.setText("无");
            }
            ivImage.setImageResource(R.mipmap.ic_linghuaqiancz);
            // The amount is concatenated with the 元 unit exactly as the bean returns it, with no
            // formatting of decimals.
            tvRechargeMoney.setText(orderInfo.getAmount()+"元");
            tvRechargeTime.setText(orderInfo.getCreateDate());
            tvRechargeStatus.setText(orderInfo.getObjectStateTitle());

        }
    }
}
