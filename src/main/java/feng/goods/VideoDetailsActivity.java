/*
 * Shows the detail screen for one video order or received item passed in the launching intent,
 * plays its video, can download and re-upload that video, and starts a WeChat payment when order
 * creation asks for one. onCreate binds the layout and calls initView, which reads the "data"
 * extra, fills the text and image views, derives fileId and path, registers a download broadcast
 * receiver and only then calls initVideo, whose player builder reads path and fileId. The player
 * callbacks set isPlay and the lifecycle methods set isPause, and onConfigurationChanged reads
 * both to decide whether the player follows rotation. createOrderProduct is the OrderView callback
 * that either calls pay or opens the success screen.
 */
package feng.goods;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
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
import com.zenroro.families.bean.MyReceivedListInfo;
import com.zenroro.families.bean.OrderAllInfo;
import com.zenroro.families.bean.UploadFiles;
import com.zenroro.families.databinding.ActivityVideoDetailsBinding;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.listeners.OnUploadFileListener;
import com.zenroro.families.utils.ImageUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import feng.BaseActivity;
import feng.enity.CreateOrder;
import feng.enity.Order;
import feng.http.p.OrderPresenter;
import feng.http.v.OrderView;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class VideoDetailsActivity extends BaseActivity implements OrderView, View.OnClickListener {
    ActivityVideoDetailsBinding binding;
    /**
     * Kept as a field here; playback uses path, not this value.
     */
    String URL = "http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4";
    private CompleteReceiver completeReceiver;
    private IWXAPI api;
    private OrderAllInfo.ObjectBean objectBean;
    private MyReceivedListInfo.ObjectBean objectBean1;
    /**
     * Full view address of the video: base followed by the unshortened file id, extension
     * included.
     */
    private String path;
    private VideoPlayerUtil playerUtil;
    /**
     * Key returned by the upload in onClick; it stays null until an upload succeeds.
     */
    private String pathUrl;
    /**
     * File id with its last four characters removed when it is longer than five, used as the
     * player title and the download file name.
     */
    private String fileId;
    private StandardVideoController standardVideoController;
    /**
     * 记录是否有播放
     */
    protected boolean isPlay;
    /**
     * True between onPause and onResume; while set, onConfigurationChanged leaves the player
     * alone.
     */
    protected boolean isPause;
    /**
     * Created in initVideo and disabled until the first onPrepared, so rotation cannot start
     * before a video is ready.
     */
    protected OrientationUtils orientationUtils;
    OrderPresenter orderPresenter;
    /**
     * Prefix to which a file id is appended to form path.
     */
    public static String base = "http://app-server.example/api/v3/file/view?useodb=true&id=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which dereferences binding throughout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_details);
        initView();
    }

    /**
     * Hides the title and back button of the inline player; only the full-screen window needs
     * them.
     */
    private void resolveNormalVideoUI() {
        binding.player.getTitleTextView().setVisibility(View.GONE);
        binding.player.getBackButton().setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The player only re-lays itself out for rotation once a video has been prepared and while
        // the activity is in the foreground.
        if (isPlay && !isPause) {
            binding.player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Returns the full-screen player while one exists and the inline player otherwise.
     */
    private GSYVideoPlayer getCurPlay() {
        if (binding.player.getFullWindowPlayer() != null) {
            return binding.player.getFullWindowPlayer();
        }
        return binding.player;
    }

    private void initVideo() {
        resolveNormalVideoUI();
        // PlayerFactory keeps a single manager class, so after these three calls the Exo2 manager
        // is the one in effect.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);//系统播放器
        PlayerFactory.setPlayManager(IjkPlayerManager.class);//ijk播放器
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//exo2播放器

        orientationUtils = new OrientationUtils(this, binding.player);
        //关闭自动旋转
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Gestures on, no automatic rotation, full screen sized to the video, a lock button in
        // full screen, no caching while playing; build applies all of it to binding.player.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(path)
                .setVideoTitle(fileId)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Lets onConfigurationChanged start forwarding rotation to the player.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Turns the screen back to portrait when full screen is left.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                //配合onConfigurationChanged
                orientationUtils.setEnable(!lock);
            }
        }).build(binding.player);
        //设置旋转
        binding.player.getFullscreenButton().setOnClickListener(view -> {
            // Rotates first, then opens full screen with both the action bar and the status bar
            // hidden.
            orientationUtils.resolveByClick();
            binding.player.startWindowFullscreen(this, true, true);
        });
        //设置封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // frame(0L) makes Glide decode the video's first frame from path as the cover; ic_deful
        // replaces the default placeholder of 0 while it loads.
        Glide.with(this).setDefaultRequestOptions(
                new RequestOptions()
                        .frame(0L)
                        .centerCrop()
                        .error(0)
                        .placeholder(0))
                .load(path).placeholder(R.mipmap.ic_deful).into(imageView);

        binding.player.setThumbImageView(imageView);
    }

    /**
     * Listens for the download-complete and download-notification-clicked actions and hands them
     * to CompleteReceiver.
     */
    private void registerCompleteReceiver() {
        completeReceiver = new CompleteReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");  //监听通知栏是否点击
        filter.addAction("android.intent.action.DOWNLOAD_COMPLETE");  //监听下载是否完成
        registerReceiver(completeReceiver, filter); //注册该广播监听
    }

    private void initView() {
        orderPresenter = new OrderPresenter(this);
        binding.btComit.setOnClickListener(this);
        getIntent();
        binding.tools.ivBack.setOnClickListener(this);
        // The "data" extra may hold either bean type; if it is missing or of another type both
        // beans stay null, no views are filled and initVideo still runs with path and fileId null.
        Bundle dataBundle = getIntent().getExtras();
        if (dataBundle != null) {
            Serializable startOrderAddActivity = dataBundle.getSerializable("data");
            if (startOrderAddActivity instanceof OrderAllInfo.ObjectBean) {
                objectBean = (OrderAllInfo.ObjectBean) startOrderAddActivity;
            } else if (startOrderAddActivity instanceof MyReceivedListInfo.ObjectBean) {
                objectBean1 = (MyReceivedListInfo.ObjectBean) startOrderAddActivity;
            }
        }
        if (objectBean != null) {
            OrderAllInfo.ObjectBean.ProductBean product = objectBean.getProduct();
            if (product != null)
                ImageUtils.loadImge(product.getPicUrl(), binding.ivBg);

            OrderAllInfo.ObjectBean.CustomerBean customer = objectBean.getCustomer();
            if (customer != null)
                binding.tvName.setText(customer.getTitle());

            OrderAllInfo.ObjectBean.ReceiverBean receiver = objectBean.getReceiver();
            if (receiver != null)
                binding.tv.setText("致：" + receiver.getTitle());

            binding.tools.tvTitle.setText(objectBean.getTitle());
            String topContent = objectBean.getTopContent();
            if (!TextUtils.isEmpty(topContent))
                topContent.replace("(空白)", "");
            // Five leading spaces indent the first line of the content.
            binding.tvContent.setText("     " + objectBean.getContent());

            // The date shown is today's date, not one from the bean.
            binding.tvTime.setText(getData());
            // With no approval note the reason view is hidden rather than left blank.
            if (TextUtils.isEmpty(objectBean.getApprovedNote())) {
                binding.tvWhy.setVisibility(View.GONE);
            } else {
                binding.tvWhy.setText(objectBean.getApprovedNote());
            }
            fileId = objectBean.getFileId();
            // 去掉后缀
            if (!TextUtils.isEmpty(fileId) && fileId.length() > 5)
                fileId = fileId.substring(0, fileId.length() - 4);
            // Uses the unshortened id from the bean, so the extension stays in the URL.
            path = base + objectBean.getFileId();
        } else if (objectBean1 != null) {
            MyReceivedListInfo.ObjectBean.ProductBean product = objectBean1.getProduct();
            if (product != null)
                ImageUtils.loadImge(product.getPicUrl(), binding.ivBg);
            MyReceivedListInfo.ObjectBean.CustomerBean customer = objectBean1.getCustomer();
            if (customer != null)
                binding.tvName.setText(customer.getTitle());

            MyReceivedListInfo.ObjectBean.ReceiverBean receiver = objectBean1.getReceiver();
            if (receiver != null)
                binding.tv.setText("致：" + receiver.getTitle());


            binding.tools.tvTitle.setText(objectBean1.getTitle());
            String topContent = objectBean1.getTopContent();
            if (!TextUtils.isEmpty(topContent))
                topContent.replace("(空白)", "");
            binding.tvContent.setText("     " + objectBean1.getContent());

            binding.tvTime.setText(getData());
            if (TextUtils.isEmpty(objectBean1.getApprovedNote())) {
                binding.tvWhy.setVisibility(View.GONE);
            } else {
                binding.tvWhy.setText(objectBean1.getApprovedNote());
            }
            // Same derivation as the first branch, applied to the received-item bean.
            fileId = objectBean1.getFileId();
            // 去掉后缀
            if (!TextUtils.isEmpty(fileId) && fileId.length() > 5)
                fileId = fileId.substring(0, fileId.length() - 4);
            path = base + objectBean1.getFileId();
        }
        Log.e("feng", "视频地址：" + path);
        // initVideo has to come after path and fileId are set because the builder captures them
        // when it is called.
        registerCompleteReceiver();
        initVideo();
    }

    /**
     * Formats the current time as four-digit year, two-digit month and two-digit day, each
     * followed by its Chinese unit character.
     */
    public String getData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * A second player setup: hardware decoding via MediaCodec, proxy caching and raw-resource
     * play, with the cover drawn from the video's first frame.
     */
    public void startPlayer(String path) {
        GSYVideoType.enableMediaCodec();
        PlayerFactory.setPlayManager(SystemPlayerManager.class);//系统播放器
        PlayerFactory.setPlayManager(IjkPlayerManager.class);//ijk播放器
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//exo2播放器
        CacheFactory.setCacheManager(ProxyCacheManager.class);//代理缓存模式
        GSYVideoManager.instance().enableRawPlay(this);
        //设置封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Glide.with(this).setDefaultRequestOptions(
                new RequestOptions()
                        .frame(0L)
                        .centerCrop()
                        .error(0)
                        .placeholder(0))
                .load(path).placeholder(R.mipmap.ic_deful).into(imageView);
        // Clears the placeholder Glide set at once; the decoded frame still lands in the view when
        // Glide finishes.
        imageView.setImageResource(0);
        binding.player.setThumbImageView(imageView);

        //设置全屏按键功能
        binding.player.getFullscreenButton().setVisibility(View.VISIBLE);
        binding.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //第一个参数是否需要隐藏actionbar，第二个是否需要隐藏statusbar
                binding.player.startWindowFullscreen(VideoDetailsActivity.this, false, true);
            }
        });
        //隐藏title
        binding.player.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        binding.player.getBackButton().setVisibility(View.GONE);
        // The true flag caches the video while it plays; fileId is shown as the title.
        binding.player.setUp(path, true, fileId);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view identity: back closes the screen, the commit button starts the
        // download and upload.
        if (v == binding.tools.ivBack) {
            finish();
        } else if (v == binding.btComit) {
            // path is the video's address on the server, so the file is downloaded first and that
            // file is uploaded. On success the returned key is kept in pathUrl. A null response or
            // a null object is ignored with no message.
            OkGo.<File>get(path).execute(new FileCallback(fileId + ".mp4") {
                @Override
                public void onSuccess(Response<File> file) {
                    HttpRequestManager.getInstance(activity).uploadFile(file.body(), 10, new OnUploadFileListener() {
                        @Override
                        public void onSuccess(UploadFiles response, int flag) {
                            if (response == null) return;
                            UploadFiles.ObjectBean object = response.getObject();
                            if (object == null) return;
                            pathUrl = object.getKey();
                        }

                        @Override
                        public void onError(String msg, int flag) {
                            ToastUtil.show(VideoDetailsActivity.this, "上传文件失败");
                        }
                    });
                }

                @Override
                public void onError(Response<File> file) {
                    // A failed download shows the same message as a failed upload.
                    ToastUtil.show(VideoDetailsActivity.this, "上传文件失败");
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback and records the pause so rotation is not forwarded while in the
        // background.
        binding.player.onVideoPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // The player resumes before super.onResume, and isPause is cleared afterwards.
        binding.player.onVideoResume();
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources when the screen is destroyed.
        binding.player.release();
    }

    /**
     * Shows a toast when a download completes; the notification-click action produces no visible
     * effect.
     */
    class CompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.intent.action.DOWNLOAD_COMPLETE")) {
                showToast("下载完成");
            }
            action.equals("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED");
        }
    }

    @Override
    public void createOrderProduct(CreateOrder createOrder) {
        dissDialog();
        if (createOrder != null) {
            // Object state "20" means payment is still needed, so pay runs; every other state
            // opens the success screen with the purchase-success texts.
            if ("20".equals(createOrder.getObjectState())) {
                pay(createOrder);
            } else {
                Bundle startCommitSuccessActivity = new Bundle();
                CommitSuccessBean bean = new CommitSuccessBean();
                bean.setToolbarTitle("购买成功");
                bean.setNoticeTitle("购买成功");
                bean.setNoticeContent("提交成功，审核通过后发送");
                bean.setBtnContent("返回");
                // CommitSuccessActivity reads the bean under the key "startCommitSuccessActivity".
                startCommitSuccessActivity.putSerializable("startCommitSuccessActivity", bean);
                Intent intent = new Intent(this, CommitSuccessActivity.class);
                intent.putExtras(startCommitSuccessActivity);
                startActivity(intent);
            }
        }
    }

    /**
     * The remaining OrderView callbacks do nothing on this screen.
     */
    @Override
    public void getOrderDesc(Order order) {

    }

    @Override
    public void clientCancelOrder(Object object) {

    }

    @Override
    public void clientReceiveOrder(Object object) {

    }

    @Override
    public void getMyOrderList(ArrayList<Order> orders) {

    }

    /**
     * Posts the order id, object state, yhjId and app id as JSON to the unified-order endpoint,
     * then turns the reply into a WeChat PayReq.
     */
    public void pay(CreateOrder obj) {
        HttpRequestManager manager = HttpRequestManager.getInstance(this);
        MediaType mediaType = MediaType.parse("application/json");
        JSONObject objectS = new JSONObject();
        objectS.put("classCode", "Order");
        objectS.put("orderId", obj.getId());
        objectS.put("objectState", obj.getObjectState());
        objectS.put("yhjId", obj.getYhjId());
        objectS.put("appId", "YOUR_WECHAT_APP_ID");
        manager.post("http://app-server.example/wechat/app/v1/pay/unifiedorder.json?access_token=", RequestBody.create(mediaType, objectS.toString()), false, new OnCallbackListener() {

            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSON.parseObject(response.body());
                // Status 200 with an "object" sends the pay request, 620 asks the user to log in,
                // and any other status shows the server's "msg".
                int status = jsonObject.getIntValue("status");
                if (status == 200) {
                    JSONObject object = jsonObject.getJSONObject("object");
                    if (object != null) {
                        PayReq req = new PayReq();
                        req.appId = object.getString("appid");
                        req.partnerId = "YOUR_PARTNER_ID";
                        req.nonceStr = object.getString("noncestr");
                        req.timeStamp = object.getString("timestamp");
                        // Fixed package value; every other request field except the partner id
                        // comes from the server reply.
                        req.packageValue = "Sign=WXPay";
                        req.prepayId = object.getString("prepayid");
                        req.sign = object.getString("paySign");
                        // Hands the signed request to the WeChat API, which opens the payment
                        // flow.
                        api.sendReq(req);
                    }
                } else if (status == 620) {
                    ToastUtil.show(VideoDetailsActivity.this, "请先登录");
                } else {
                    ToastUtil.show(VideoDetailsActivity.this, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Failures are logged and the user sees a message.
                LogUtils.e("失败：" + response.body());
                ToastUtil.show(VideoDetailsActivity.this, "支付请求失败");
            }
        });
    }

    /**
     * Has no body, so calling it has no effect.
     */
    private void start() {

    }
}
