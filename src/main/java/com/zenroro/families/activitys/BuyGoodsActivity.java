/*
 * Shows one item from the launching intent and either places a new order for it or pays an order
 * that already exists, both through WeChat Pay. initIntentData reads the mode flag and the
 * GoodsInfo extra that bindData needs to fill the views. bindData then calls getFamilyList, which
 * fills the spinner and sets receiverId when an entry is picked. The pay button checks the
 * installed WeChat API level. It then either runs createOrder, which chains three POSTs ending in
 * a PayReq sent through the api field, or passes the stored order id to HttpSameRequest.payForWx.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.views.CustomSpinnerAdapter;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.GoodsInfo;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.https.Object2JsonManager;
import com.zenroro.families.https.OnCallbackListener;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BuyGoodsActivity extends BaseActivity {

	@BindView(R.id.ivBack)
	ImageView ivBack;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.iv_picture)
	ImageView ivPicture;
	@BindView(R.id.tv_goods_name)
	TextView tvGoodsName;
	@BindView(R.id.tv_specification)
	TextView tvSpecification;
	@BindView(R.id.ll_unit_price)
	LinearLayout llUnitPrice;
	@BindView(R.id.tv_transport_type)
	TextView tvTransportType;
	@BindView(R.id.tv_discount)
	TextView tvDiscount;
	@BindView(R.id.tv_price_bottom)
	TextView tvPriceBottom;
	@BindView(R.id.tv_pay)
	TextView tvPay;
	@BindView(R.id.spinner)
	Spinner spinner;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tvUnitPrice)
	TextView tvUnitPrice;
	@BindView(R.id.tvCount)
	TextView tvCount;
	@BindView(R.id.tvTotalPrice)
	TextView tvTotalPrice;
	@BindView(R.id.rl_bottom)
	RelativeLayout rlBottom;

	/**
	 * 1 立即购买，否则订单来的，去支付
	 */
	private int fromId;
	/**
	 * Read from the "goodsInfo" extra. It stays null when the intent has no extras; bindData then
	 * skips filling the views and createOrder returns at once.
	 */
	private GoodsInfo goodsInfo;
	/**
	 * Id of the record at the spinner position last selected. createOrder sends it as "receiver",
	 * and it is null until a selection is reported.
	 */
	private String receiverId;
	/**
	 * Set to this activity in bindView. The network callbacks use it for toasts, and the pay path
	 * passes it to HttpSameRequest.
	 */
	private Context context;
	@BindView(R.id.llTotalPrice)
	LinearLayout llTotalPrice;
	@BindView(R.id.tvReceivedName)
	TextView tvReceivedName;
	/**
	 * Replaced on every pay click. The last callback of createOrder sends its PayReq through
	 * whichever instance the latest click created.
	 */
	private IWXAPI api;

	/**
	 * A missing "baseKey" reads as 0, which selects the pay-existing-order mode. Nothing is read
	 * at all when the intent has no extras.
	 */
	@Override
	protected void initIntentData() {
		super.initIntentData();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			fromId = bundle.getInt("baseKey");
			goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("goodsInfo");

			LogUtil.iSuccess("goodsIfo = " + goodsInfo);
		}
	}

	//设置沉浸
	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		ImmersionBar.with(this).titleBar(R.id.toolbar).init();
	}

	@Override
	protected void bindView() {
		// ButterKnife.bind must run before bindData, because every @BindView field stays null
		// until it does.
		super.bindView();
		ButterKnife.bind(this);
		context = this;

	}

	@Override
	protected int setLayoutID() {
		return R.layout.activity_buy_goods;
	}


	/**
	 * Fills the views only when goodsInfo is present, but always requests the relative list
	 * afterwards, without a loading dialog.
	 */
	@Override
	protected void bindData() {
		super.bindData();
		if (goodsInfo != null) {
			// The image URL is the fixed file-view endpoint with the item's picUrl appended as its
			// id parameter.
			Glide.with(this)
					.load(String.format("%s%s", "http://shop.example/api/v3/file/view?useodb=true&id=", goodsInfo.getPicUrl()))
					.into(ivPicture);
			tvGoodsName.setText(goodsInfo.getTitle());
			// When StringUtil.isNull reports no model, the line is cleared instead of showing the
			// label with nothing after it.
			if(StringUtil.isNull(goodsInfo.getModel())){
				tvSpecification.setText("");
			}else{
				tvSpecification.setText("规格："+goodsInfo.getModel());
			}

			tvUnitPrice.setText(String.valueOf(goodsInfo.getDisAmount()));
			tvCount.setText(String.format("x%d", goodsInfo.getCount()));
			// Total is unit price times quantity as a float. For example, disAmount 12.5 with
			// count 3 gives 37.5, shown as "¥37.5" in buy mode and as "37.5" at the bottom in
			// either mode.
			float count = goodsInfo.getDisAmount() * goodsInfo.getCount();

			// Mode 1 shows the total row and the selectable spinner and labels the button as
			// submitting an order. Any other mode puts the unit price in the total field, hides
			// the spinner and shows the stored familyName as a fixed receiver.
			if (fromId == 1) {
				tvTotalPrice.setText("¥" + count);
				llTotalPrice.setVisibility(View.VISIBLE);
				tvReceivedName.setVisibility(View.GONE);
				spinner.setVisibility(View.VISIBLE);
				tvPay.setText("提交订单");
			} else {
				tvTotalPrice.setText("¥" + String.valueOf(goodsInfo.getDisAmount()));
				llTotalPrice.setVisibility(View.GONE);
				tvReceivedName.setVisibility(View.VISIBLE);
				spinner.setVisibility(View.GONE);
				tvReceivedName.setText(goodsInfo.getFamilyName());
				tvPay.setText("去支付");
			}


			tvPriceBottom.setText(String.valueOf(count));
		}
		getFamilyList(false);
	}

	@OnClick(R.id.ivBack)
	public void onIvBackClicked() {
		finish();
	}

	/**
	 * 获取监内亲属列表
	 */
	private void getFamilyList(boolean isShowLoadingDialog) {
		// Posts the JSON from Object2JsonManager.getFamilyInfoNoCheck. A non-200 code, a null or
		// empty object list, or a failure means no adapter or listener is set on the spinner here.
		String url = "http://shop.example/api/v3/data/get/list/xxx/KinsfolkRelation/checkApi.json?access_token=";
		HttpRequestManager.getInstance(this).post(url, RequestBody.create(MediaType.parse("application/json"), Object2JsonManager.getFamilyInfoNoCheck()), isShowLoadingDialog, new OnCallbackListener() {
			@Override
			public void onSuccess(Response<String> response) {

				LogUtil.d("监内亲属",response.body());
				if (response.code() == 200) {
					Gson gson = new Gson();
					MyPrisonInfo myPrisonInfo = gson.fromJson(response.body(), MyPrisonInfo.class);
					if (myPrisonInfo != null) {
						if (myPrisonInfo.getObject() != null && myPrisonInfo.getObject().size() > 0) {
							List<MyPrisonInfo.ObjectBean> prisonerList = myPrisonInfo.getObject();
							List<String> list = new ArrayList<>();
							// In buy mode, spinner position i is the prisonerName at prisonerList
							// index i. In the other mode, the single entry is goodsInfo's
							// familyName.
							if (fromId == 1) {
								for (int i = 0; i < prisonerList.size(); i++) {
									list.add(prisonerList.get(i).getPrisonerName());
								}
							} else {
								if (goodsInfo != null) {
									list.add(goodsInfo.getFamilyName());
								}
							}


							CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(BuyGoodsActivity.this, list);
							adapter.setTvColor(R.color.tv_title);
							spinner.setAdapter(adapter);
							spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
								@Override
								public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
									// The position indexes prisonerList directly, and that
									// record's id becomes the receiver for the next createOrder
									// call.
									MyPrisonInfo.ObjectBean item = prisonerList.get(arg2);
									receiverId = item.getId();
								}

								@Override
								public void onNothingSelected(AdapterView<?> arg0) {

								}
							});
						}
					}
				}
			}

			@Override
			public void onError(Response<String> response) {
			}
		});
	}

	@OnClick(R.id.tv_pay)
	public void onTvPayClicked() {
		api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
		// 微信版本过低时不支持支付
		boolean isPaySupported = api.getWXAppSupportAPI() < 570425345;
		// The flag is true when the installed WeChat reports an API level below the threshold. A
		// toast then asks for an install or upgrade, and nothing is ordered or paid.
		if (isPaySupported) {
			ToastUtils.s(this,"您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
			return;
		}
		// Mode 1 creates an order. Any other mode pays the order id carried by goodsInfo, so
		// goodsInfo must be non-null on that path.
		if (fromId == 1) {
			//立即购买
			createOrder();
		} else {
			//去支付
			HttpSameRequest.getInstance(context).payForWx(api, goodsInfo.getOrderId());
		}

	}

	//礼品下单
	private void createOrder() {
		// Three POSTs run in a chain, each started from the previous success callback: create the
		// order, query its state by the returned id, then request payment parameters. At each
		// step, status 620 opens the login screen and any other non-200 status toasts the server's
		// msg. A null "object" stops the chain without a message. A transport failure toasts a
		// network notice on the first two requests but is only logged on the last.
		if (goodsInfo == null) return;


		HttpRequestManager httpRequestManager = HttpRequestManager.getInstance(this);
		MediaType jsonType = MediaType.parse("application/json");
		String url = "http://shop.example/api/v3/meta/execute/inputaction/createOrderGift.json?access_token=";
		JSONObject jsonObject = new JSONObject();
		// Quantity goes as a string, and receiver is whatever the spinner selection last stored.
		jsonObject.put("product", goodsInfo.getId());
		jsonObject.put("receiver", receiverId);
		jsonObject.put("model", goodsInfo.getModel());
		jsonObject.put("quantity", String.valueOf(goodsInfo.getCount()));
		httpRequestManager.post(url, RequestBody.create(jsonType, jsonObject.toString()), false, new OnCallbackListener() {
			@Override
			public void onSuccess(Response<String> response) {
				JSONObject objectJson = JSON.parseObject(response.body());
				if (objectJson.getIntValue("status") == 200) {
					JSONObject object = objectJson.getJSONObject("object");
					if (object != null) {
						String id = object.getString("id");
						//下单成功后，查询订单状态，变为尚未付款时可以进行支付
						//查询订单状态
						String url = "http://shop.example/api/v3/meta/execute/inputaction/orderstatequery.json?access_token=";
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("orderId", id);
						RequestBody body = RequestBody.create(jsonType, jsonObject.toString());
						httpRequestManager.post(url, body, false, new OnCallbackListener() {
							@Override
							public void onSuccess(Response<String> response) {
								JSONObject objectJson1 = JSON.parseObject(response.body());
								if (objectJson1.getIntValue("status") == 200) {
									JSONObject object1 = objectJson1.getJSONObject("object");
									if (object1 != null) {
										int objectState = object1.getIntValue("objectState");
										// Only state 20 goes on to payment. State 40 toasts that
										// the item is already ordered and being delivered, and any
										// other state ends the chain silently.
										if (objectState == 20) {
											//尚未付款，去支付
											String url = "http://shop.example/wechat/app/v1/pay/unifiedorder.json?access_token=";
											JSONObject jsonObject = new JSONObject();
											// The payment request names the new order by the id
											// from the create response and passes the same app id
											// given to createWXAPI.
											jsonObject.put("classCode", "OrderMain");
											jsonObject.put("orderId", id);
											jsonObject.put("appId", "WX_APP_ID_PLACEHOLDER");
											RequestBody body = RequestBody.create(jsonType, jsonObject.toString());
											httpRequestManager.post(url, body, false, new OnCallbackListener() {
												@Override
												public void onSuccess(Response<String> response) {
													JSONObject jsonObject1 = JSON.parseObject(response.body());
													if (jsonObject1.getIntValue("status") == 200) {
														JSONObject jsonObject2 = jsonObject1.getJSONObject("object");
														if (jsonObject2 != null){
															// partnerId and packageValue are fixed, and the
															// other PayReq fields are copied from the reply,
															// with sign taken from "paySign". sendReq then hands
															// the request to the WeChat app.
															PayReq req = new PayReq();
															req.appId = jsonObject2.getString("appid");
															req.partnerId = "WX_PARTNER_ID_PLACEHOLDER";
															req.nonceStr = jsonObject2.getString("noncestr");
															req.timeStamp = jsonObject2.getString("timestamp");
															req.packageValue = "Sign=WXPay";
															req.prepayId = jsonObject2.getString("prepayid");
															req.sign = jsonObject2.getString("paySign");
															api.sendReq(req);
														}
													} else if (jsonObject1.getIntValue("status") == 620) {
														goLoginActivity();
													} else {
														ToastUtil.show(context, jsonObject1.getString("msg"));
													}
												}

												@Override
												public void onError(Response<String> response) {
													LogUtils.e("失败：" + response.body());
												}
											});
										}

										if (objectState == 40) {
											ToastUtil.show(BuyGoodsActivity.this, "该商品已下单，正在配送中");
										}
									}
								} else if (objectJson1.getIntValue("status") == 620) {
									goLoginActivity();
								} else {
									ToastUtil.show(context, objectJson1.getString("msg"));
								}
							}

							@Override
							public void onError(Response<String> response) {
								//失败
								ToastUtil.show(context, "网络异常，请稍后重试");
							}
						});
					}
				} else if (objectJson.getIntValue("status") == 620) {
					goLoginActivity();
				} else {
					ToastUtil.show(context, objectJson.getString("msg"));
				}
			}

			@Override
			public void onError(Response<String> response) {
				//失败
				ToastUtil.show(context, "网络异常，请稍后重试");
			}
		});


	}

}
