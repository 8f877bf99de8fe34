package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import xyz.doikki.videocontroller.StandardVideoController;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.utils.VideoPlayerUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.CommitSuccessActivity;
import com.zenroro.families.bean.CommitSuccessBean;
import com.zenroro.families.bean.UploadFiles;
import com.zenroro.families.databinding.ActivityVideoShowBinding;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.listeners.OnUploadFileListener;
import com.zenroro.families.utils.ImageUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import feng.BaseActivity;
import feng.dialog.OnClickListener;
import feng.dialog.TipPayDialog;
import feng.enity.CreateOrder;
import feng.enity.JsonOrder;
import feng.enity.LoveProduct;
import feng.enity.Order;
import feng.enity.Roll;
import feng.http.p.OrderPresenter;
import feng.http.v.OrderView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Plays a video and shows the passed product's text, then on the commit button uploads the file at
 * path, creates an order through orderPresenter and, depending on the order state reported back in
 * createOrderProduct, either starts WeChat payment or opens the success screen; pathUrl and api
 * are filled in earlier steps and read by later ones, so the steps must run in that order.
 */
public class VideoShowActivity extends BaseActivity implements OrderView, View.OnClickListener {
    /**
     * Fallback playback source, used by initView when the intent carries no usable "path" extra.
     */
    String URL = "http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4";
    ActivityVideoShowBinding binding;
    private String path;
    private StandardVideoController standardVideoController;
    private VideoPlayerUtil playerUtil;
    LoveProduct loveProduct;
    OrderPresenter orderPresenter;
    /**
     * Key returned by a successful upload; it stays null until onSuccess in onClick sets it, and
     * commitOrder copies it into the order's file id.
     */
    private String pathUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_video_show);
        initView();
    }

    /**
     * Reads the "path" and "data" extras, wires the back and commit buttons, and starts playback
     * last because startPlayer needs the final value of path.
     */
    private void initView() {
        orderPresenter = new OrderPresenter(this);
        binding.btComit.setOnClickListener(this);
        Intent intent = getIntent();
       path= intent.getStringExtra("path");
        Log.e("feng","path:"+path);
       loveProduct= (LoveProduct) intent.getSerializableExtra("data");
        binding.tools.ivBack.setOnClickListener(this);
        // The text views are filled only when product data was passed; commitOrder stops with a
        // message when loveProduct is missing.
        if(loveProduct!=null){
            ImageUtils.loadImge(loveProduct.getPicUrl(),binding.ivBg);
            binding.tools.tvTitle.setText(loveProduct.getTitle());
            binding.tvContent.setText(loveProduct.getTextContent());
            binding.tvName.setText(loveProduct.getBottomContent());
            binding.tvTime.setText(getData());
        }
        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as absent, so
        // either case plays URL instead.
        if(TextUtils.isEmpty(path)){
            path=URL;
        }
      startPlayer(path);
    }

    /**
     * Formats the current device time with a Chinese year-month-day pattern; MM and dd pad month
     * and day to two digits.
     */
    public String getData(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /**
     * Builds a thumbnail view that Glide fills with the video's first frame (frame(0L)), hides the
     * player's title and back button, shows a fullscreen button with its own handler, and calls
     * setUp last so the thumbnail and controls are configured before the source is set.
     */
    public void startPlayer(String url){
        GSYVideoManager.instance().enableRawPlay(this);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(0L)  //设置网络视频只显示第一帧
                                .centerCrop()
                                .error(0)
                                .placeholder(0))
                .load(url)
                .into(imageView);
        imageView.setImageResource(0);
        binding.player.setThumbImageView(imageView); //用Glide设置视频的第一帧图片
        binding.player.getTitleTextView().setVisibility(View.GONE);
        binding.player.getBackButton().setVisibility(View.GONE);
        binding.player.setAutoFullWithSize(true); //是否自动横全屏
        binding.player.getFullscreenButton().setVisibility(View.VISIBLE);
        binding.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.player.startWindowFullscreen(VideoShowActivity.this, false, true);
            }
        });
        // The true flag asks the player to cache the stream while playing; the title is left empty
        // because the title view is hidden above.
        binding.player.setUp(url,true,"");
    }

    @Override
    public void onClick(View v) {
        if(v==binding.tools.ivBack){
            finish();
        }else if(v==binding.btComit){
            HttpRequestManager.getInstance(activity).uploadFile(new File(path),
                    10, new OnUploadFileListener() {
                        @Override
                        public void onSuccess(UploadFiles files,int id ) {
                            if(files==null)return;
                            UploadFiles.ObjectBean object = files.getObject();
                            if(object==null)return;
                            pathUrl = object.getKey();
                            commitOrder();
                        }

                        @Override
                        public void onError(String msg,int id) {
                            ToastUtil.show(VideoShowActivity.this,"上传文件失败");
                        }
                    });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the video stops while the activity is not in the
        // foreground and continues on return.
        binding.player.onVideoPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        binding.player.onVideoResume();
    }


    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy so its resources are freed while the view
        // still exists.
        binding.player.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Set in commitOrder just before an order is created; pay's response handler uses it to send
     * the payment request, so pay depends on commitOrder having run first.
     */
    private IWXAPI api;
    @Override
    public void getOrderDesc(Order response) {

    }

    @Override
    public void getMyOrderList(ArrayList<Order> orderList) {

    }
    /**
     * Presenter callback for createOrderVideo2; it first closes the loading dialog opened in
     * commitOrder. A null order does nothing further, state "20" goes to pay, and any other state
     * opens CommitSuccessActivity with a CommitSuccessBean under the key
     * "startCommitSuccessActivity".
     */
    @Override
    public void createOrderProduct(CreateOrder order) {
        dissDialog();
        if(order!=null){
            if("20".equals(order.getObjectState()))//需要支付
            {
                pay(order);
            }
            else
            {
                Bundle bundle=new Bundle();
                CommitSuccessBean bean = new CommitSuccessBean();
                bean.setToolbarTitle("购买成功");
                bean.setNoticeTitle("购买成功");
                bean.setNoticeContent("提交成功，审核通过后发送");
                bean.setBtnContent("返回");
                bundle.putSerializable("startCommitSuccessActivity",bean);
                Intent intent = new Intent(VideoShowActivity.this, CommitSuccessActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void clientReceiveOrder(Object object) {

    }

    @Override
    public void clientCancelOrder(Object object) {

    }

    /**
     * Stops with a message when no product was passed. With a discount amount above zero, a
     * TipPayDialog is shown with the product and the order is built only when the dialog calls
     * back, ignoring the Roll it receives; otherwise the same order is built at once. Both paths
     * copy the product fields, the uploaded key and file type "vedio" into a JsonOrder.
     */
    public void commitOrder() {
        if(loveProduct==null){
            ToastUtil.show(VideoShowActivity.this,"商品信息缺失");
            return;
        }
        if(loveProduct.getDisAmount()>0)
        {
            //显示优惠劵的提示框
            TipPayDialog dialog = new TipPayDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",loveProduct);
            dialog.setArguments(bundle);
            dialog.setListener(new OnClickListener() {
                @Override
                public void onClickListener(Roll roll) {
                    JsonOrder order = new JsonOrder();
                    order.setProduct(loveProduct.getId());
                    order.setLoveText(loveProduct.getLoveText());
                    order.setReceiver(loveProduct.getReceiverId());
                    order.setTopContent(loveProduct.getTopContent());
                    order.setTextContent(loveProduct.getTextContent());
                    order.setBottomContent(loveProduct.getBottomContent());
                    order.setFileId(pathUrl);
                    order.setFileType("vedio");
                    api = WXAPIFactory.createWXAPI(VideoShowActivity.this, "YOUR_WECHAT_APP_ID");
                    // The order is sent only when the installed WeChat reports a supported API
                    // level at or above this constant; below it the user gets a toast and no
                    // request is made.
                    boolean wxAvaliable = api.getWXAppSupportAPI() >= 570425345;
                    if (wxAvaliable) {
                        // The loading dialog opened here is closed by createOrderProduct when the
                        // presenter reports back.
                        VideoShowActivity.this.showLoging();
                        orderPresenter.createOrderVideo2(order);
                    } else {
                        ToastUtils.s(VideoShowActivity.this, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                    }
                }
            });
            // The dialog is added with an empty tag, so it cannot be looked up later by tag.
            dialog.show(getSupportFragmentManager(),"");

        }else
        {
            JsonOrder order = new JsonOrder();
            order.setProduct(loveProduct.getId());
            order.setLoveText(loveProduct.getLoveText());
            order.setReceiver(loveProduct.getReceiverId());
            order.setTopContent(loveProduct.getTopContent());
            order.setTextContent(loveProduct.getTextContent());
            order.setBottomContent(loveProduct.getBottomContent());
            order.setFileId(pathUrl);
            order.setFileType("vedio");
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            boolean wxAvaliable = api.getWXAppSupportAPI() >= 570425345;
            if (wxAvaliable) {
                showLoging();
                orderPresenter.createOrderVideo2(order);
            } else {
                ToastUtils.s(this, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
            }
        }
    }


    /**
     * Posts the order id, object state, yhjId and app id as JSON to the unified-order endpoint and
     * turns the reply into a WeChat PayReq sent through api.
     */
    public  void pay(CreateOrder order)

    {
        HttpRequestManager instance = HttpRequestManager.getInstance(this);

        String url="https://api.example/wechat/app/v1/pay/unifiedorder.json?access_token=";
        MediaType mediaType = MediaType.parse("application/json");


        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classCode", "Order");
        jsonObject.put("orderId", order.getId());
        jsonObject.put("objectState", order.getObjectState());
        jsonObject.put("yhjId", order.getYhjId());
        jsonObject.put("appId", "YOUR_WECHAT_APP_ID");

        instance.post(url,RequestBody.create(mediaType, jsonObject.toString()),false,
                new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {

                JSONObject json2 = JSON.parseObject(response.body());
                     // Status 200 with an "object" fills the PayReq from the server's appid,
                     // noncestr, timestamp, prepayid and paySign, with a fixed partner id and
                     // package value. Status 200 without an object does nothing, 620 asks the user
                     // to log in, and any other status shows the server's "msg".
                     if(json2.getIntValue("status")==200 )
                     {
                         JSONObject object2 = json2.getJSONObject("object");
                         if(object2!=null)
                         {
                             PayReq request = new PayReq(); //调起微信APP的对象
                             request.appId = object2.getString("appid");
                             request.partnerId = "YOUR_MERCHANT_ID"; // 商户号
                             request.nonceStr = object2.getString("noncestr"); // 随机字符串
                             request.timeStamp =object2.getString("timestamp");
                             request.packageValue = "Sign=WXPay";
                             request.prepayId = object2.getString("prepayid");
                             request.sign =object2.getString("paySign");
                             api.sendReq(request);
                         }

                     }
                    else if(json2.getIntValue("status")==620)
                     {
                         ToastUtil.show(VideoShowActivity.this,"请先登录");
                     }
                    else {
                         ToastUtil.show(VideoShowActivity.this,json2.getString("msg"));
                     }
            }

            @Override
            public void onError(Response<String> response) {
                // Failures are logged and the user sees a message.
                LogUtils.e("失败："+response.body());
                ToastUtil.show(VideoShowActivity.this,"支付请求失败");
            }
        });


    }

}
