/*
 * Shows the purchase-success screen and sends the user to Main1Activity from either of its two
 * buttons. setTopView and setToolbar hand bound views to BaseActivity and return null unless
 * bindView has already run ButterKnife.bind.
 */
package com.zenroro.families.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;

import feng.Main1Activity;

public class BuySuccessActivity extends BaseActivity {

	@BindView(R.id.btBack)
	AppCompatButton btBack;
	@BindView(R.id.container_empty_state)
	RelativeLayout containerEmptyState;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tvContent)
	TextView tvContent;
	@BindView(R.id.send)
	AppCompatButton send;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.ivLeft)
	ImageView ivLeft;
	@BindView(R.id.ivRight)
	ImageView ivRight;
	@BindView(R.id.img_empty_icon)
	ImageView imgEmptyIcon;
	@BindView(R.id.tvCenter)
	TextView tvCenter;
	@BindView(R.id.tvRight)
	TextView tvRight;
	@BindView(R.id.topView)
	View topView;

	@Override
	protected View setTopView() {
		return topView;
	}

	@Override
	protected Toolbar setToolbar() {
		return toolbar;
	}

	@Override
	protected void bindView() {
		super.bindView();
		ButterKnife.bind(this);
	}

	@Override
	protected int setLayoutID() {
		return R.layout.activity_buy_goods_success;
	}

	@OnClick(R.id.send)
	public void onSendClicked() {
		toHomepage();
	}

	@OnClick(R.id.btBack)
	public void onBtBackClicked() {
		toHomepage();
	}

	/**
	 * Starts Main1Activity without finishing this screen or setting intent flags, so this activity
	 * stays on the back stack.
	 */
	private void toHomepage() {
		startActivity(new Intent(this, Main1Activity.class));
	}

	/**
	 * The title is a fixed string meaning "purchase succeeded".
	 */
	@Override
	protected String setTitle() {
		return "购买成功";
	}
}
