/*
 * Screen for sending a card with a photo (fromId 1) or a recorded video (any other fromId) to a
 * prisoner picked from a spinner. initIntentData reads the extras, and bindView binds the views
 * and runs init, which builds the CardController, loads the card background, shows a notice dialog
 * and asks for the prisoner list; bindData then asks for love texts and creates the
 * VideoPlayerUtil. The controller answers through onSuccess, onLoveTestSuccess and
 * onStartCommitActivity, which fill the fields that requestCommit later posts as one JSON order.
 * An order whose object state is 20 goes on to WeChat payment; any other successful order opens
 * the success screen.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import xyz.doikki.videoplayer.player.VideoView;
import com.google.gson.Gson;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.PermissionUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.utils.VideoPlayerUtil;
import com.calrara.mylibrary.views.CustomContentVideo;
import com.calrara.mylibrary.views.CustomSpinnerAdapter;
import com.zenroro.families.R;
import com.zenroro.families.base.Constants;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.base.Permissions;
import com.zenroro.families.bean.CommitSuccessBean;
import com.zenroro.families.bean.GoodsInfo;
import com.zenroro.families.bean.LoveTextInfo;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.UploadFiles;
import com.zenroro.families.bean.VideoOrderInfo;
import com.zenroro.families.bean.visit.BaseNoticeInfo;
import com.zenroro.families.carema.VideoRecordActivity;
import com.zenroro.families.controller.CardController;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.listeners.OnCardControllerListener;
import com.zenroro.families.listeners.OnMessageListener;
import com.zenroro.families.listeners.OnRequestPrisonFamilyListener;
import com.zenroro.families.manager.DialogManager;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SendVideoCardActivity extends BaseActivity implements OnCardControllerListener,OnRequestPrisonFamilyListener{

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
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvLoveText)
    TextView tvLoveText;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.ivFile)
    ImageView ivFile;
    @BindView(R.id.customContentVideo)
    CustomContentVideo customContentVideo;
    @BindView(R.id.player)
    VideoView player;
    @BindView(R.id.rlOpenCamera)
    RelativeLayout rlOpenCamera;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.btCommit)
    Button btCommit;
    @BindView(R.id.llBackground)
    LinearLayout llBackground;
    @BindView(R.id.llRootView)
    LinearLayout llRootView;
    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.flVideo)
    FrameLayout flVideo;


    private Context mContext;
    private PermissionUtil permissionUtil;
    /**
     * 1 selects the photo flow and any other value the video flow; it drives the permission
     * request code, the status icon and label, the commit's fileType and the success texts.
     */
    private int fromId;
    /**
     * Prisoner last chosen in the spinner; requestCommit returns early while this is null, so
     * nothing is sent until onSuccess has filled the spinner and a selection has fired.
     */
    private MyPrisonInfo.ObjectBean objectBean;
    private String prisonId;
    private GoodsInfo goodsInfo;
    private CardController cardController;
    /**
     * Whole love-text list, only stored once it has at least one entry; the tvChange branch and
     * requestCommit read it.
     */
    private LoveTextInfo loveTextInfo;
    /**
     * Id sent as "loveText" in the commit; it follows whichever text tvLoveText currently shows.
     */
    private String loveTextId;
    /**
     * Index into loveTextInfo's list for the tvChange branch, wrapped back to 0 past the end.
     */
    private int loveTextPosition;
    /**
     * Last upload reported by the controller; ivDel clears it and requestCommit needs it.
     */
    private UploadFiles uploadFiles;
    private String tabId;
    private VideoPlayerUtil videoPlayerUtil;
    /**
     * Raw prisoner-list response, kept even when null or failed, and handed to VideoRecordActivity
     * by activeEngine.
     */
    private MyPrisonInfo prisonFamilyInfo;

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
        // Reads goodsInfo, so it depends on initIntentData having found the "goodsInfo" extra;
        // without it this throws NullPointerException.
        return goodsInfo.getTitle();
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            // A missing "baseKey" reads as 0, which selects the video flow.
            fromId = bundle.getInt("baseKey");
            goodsInfo = (GoodsInfo) bundle.getSerializable("goodsInfo");
            tabId = bundle.getString("cardTabId");
        }
    }

    @Override
    protected boolean isStatusBlack() {
        return true;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_send_video_card;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // videoPlayerUtil is only created in bindData, so these lifecycle callbacks rely on
        // bindData having run first.
        videoPlayerUtil.onPause();
        player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayerUtil.onResume();
        player.resume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        videoPlayerUtil.onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        videoPlayerUtil.onBackPressed();
        player.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayerUtil.onDestroy();
        player.release();
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Views must be bound before init, since init writes to ivBackground, ivStatus, tvStatus
        // and llRootView.
        ButterKnife.bind(this);
        init(fromId);
    }

    @Override
    protected void bindData() {
        super.bindData();
        // The answer arrives in onLoveTestSuccess; the player helper uses mContext, which init has
        // set.
        cardController.requestLoveText(goodsInfo);
        videoPlayerUtil = new VideoPlayerUtil(mContext,customContentVideo);
    }

    @OnClick({R.id.tvChange, R.id.btCommit, R.id.ivDel,R.id.rlOpenCamera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlOpenCamera:
                // The code is stored on the controller before asking for permissions because the
                // controller is the PermissionUtil's callback target, set up in init.
                if (fromId==1){
                    cardController.setPermissionRequestCode(Constants.requestCode.SELECTOR_PICTURE);
                }else{
                    cardController.setPermissionRequestCode(Constants.requestCode.SELECTOR_VIDEO);
                }
                permissionUtil.requestPermissions(Permissions.openCameraPermissions());
                break;
            case R.id.tvChange:
                if (loveTextInfo==null){
                    return;
                }

                List<LoveTextInfo.ObjectBean> loveTexts = loveTextInfo.getObject();

                if (loveTexts==null){
                    return;
                }

                if (loveTexts.size()==0){
                    return;
                }

                // Cycles through the list: with 3 texts and position 2, a click gives 3, which is
                // >= 3, so position returns to 0 and the first text shows again.
                loveTextPosition++;

                int size = loveTexts.size();

                if (loveTextPosition>=size){
                    loveTextPosition=0;
                }

                // This local shadows the field; it is the single chosen entry while the field
                // stays the full list.
                LoveTextInfo.ObjectBean loveTextInfo = loveTexts.get(loveTextPosition);

                tvLoveText.setText(loveTextInfo.getContent());

                loveTextId = loveTextInfo.getId();

                break;
            case R.id.btCommit:

                // "this." is needed because the local loveTextInfo declared under the tvChange
                // case shares the switch block's scope.
                requestCommit(goodsInfo,uploadFiles,objectBean,this.loveTextInfo);

                break;

            case R.id.ivDel:
                // Hides the player frame, pauses playback and drops the last upload, so a commit
                // no longer sends it.
                flVideo.setVisibility(View.GONE);
                videoPlayerUtil.onPause();
                uploadFiles = null;
                break;
        }
    }

    private int REQUEST_VIDEO = 99;

    /**
     * mContext is set first because Glide and the notice dialog use it, and the controller is
     * built before PermissionUtil, which takes it as its listener.
     */
    private void init(int fromId) {

        mContext = this;

        cardController = new CardController(this,fromId,this);

        cardController.initModel(llRootView);

        permissionUtil = new PermissionUtil(this,cardController);

        // The background is fetched by goodsInfo's big-picture id, with card_bg shown until it
        // loads.
        String imageUrl = "https://app.example/api/v3/file/view?useodb=true&id=" + goodsInfo.getBigPicUrl();
        Glide.with(mContext).load(imageUrl).placeholder(R.mipmap.card_bg).into(ivBackground);



        if (fromId==1){
            ivStatus.setImageResource(R.mipmap.ic_hekaxiangji);
            tvStatus.setText("添加照片");
            getString(R.string.cards_p_dialog_text);
        }else{
            ivStatus.setImageResource(R.mipmap.ic_lushipin);
            tvStatus.setText("录制视频");
            getString(R.string.cards_v_dialog_text);
        }

        //弹出提示
        HttpSameRequest.getInstance(this).requestText("A0011", new HttpSameRequest.OnTextListener() {
            @Override
            public void requestNoticeInfo(BaseNoticeInfo baseNoticeInfo) {
                DialogManager.videoNotice(mContext, baseNoticeInfo.getValue(),
                        new OnMessageListener() {
                            @Override
                            public void onAction(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        });

        // The prisoner list comes back through onSuccess.
        cardController.requestGetPrisonFamily(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On API 23 and up PermissionUtil gets the result first; when it reports the result as
        // handled, the superclass is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionUtil.requestPermissionResult(requestCode, permissions, grantResults)) {
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(MyPrisonInfo prisonFamilyInfo) {

        // Stored before the checks, so activeEngine passes on even a failed or empty response.
        this.prisonFamilyInfo = prisonFamilyInfo;

        // The spinner is only filled when the response is non-null, has status 200, reports
        // success and holds at least one prisoner.
        if (prisonFamilyInfo==null) return;
        if (prisonFamilyInfo.getStatus()!=200) return;
        if (!prisonFamilyInfo.isSuccess()) return;
        List<MyPrisonInfo.ObjectBean> beanList = prisonFamilyInfo.getObject();
        if (beanList==null) return;
        if (beanList.size()>0){

            ArrayList<String> prisonNames = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                prisonNames.add(beanList.get(i).getPrisonerName());
            }

            CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this,prisonNames);
            adapter.setTvColor(R.color.theme);
            spinner.setAdapter(adapter);

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // position indexes beanList directly because the adapter's names were added in
                    // the same order.
                    MyPrisonInfo.ObjectBean objectBean = beanList.get(position);
                    prisonId = objectBean.getId();
                    SendVideoCardActivity.this.objectBean = objectBean;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    @Override
    public void onStartCommitActivity(UploadFiles uploadFiles,String selectPrison) {
        // Replaces any earlier upload; the frame hidden by ivDel is shown again and the file plays
        // from a URL built from its key.
        this.uploadFiles = uploadFiles;

        flVideo.setVisibility(View.VISIBLE);

        String path = "https://app.example/api/v3/file/view?useodb=true&id=" + uploadFiles.getObject().getKey();
        LogUtil.iSuccess("视频播放路径",path);
        videoPlayerUtil.startPlayer(path);

    }

    @Override
    public void onLoveTestSuccess(LoveTextInfo loveTextInfo) {

        // An empty or missing list leaves the earlier loveTextInfo, text and id untouched.
        if (loveTextInfo==null) return;
        List<LoveTextInfo.ObjectBean> loveTextList = loveTextInfo.getObject();
        if (loveTextList==null) return;
        if (loveTextList.size()==0) return;
        this.loveTextInfo = loveTextInfo;

        // The first entry is shown and becomes loveTextId, but loveTextPosition is not reset, so
        // the next tvChange click steps on from wherever it was.
        tvLoveText.setText(loveTextInfo.getObject().get(0).getContent());
        this.loveTextId = loveTextInfo.getObject().get(0).getId();
    }

    public void requestCommit(GoodsInfo goodsInfo, UploadFiles uploadFiles,MyPrisonInfo.ObjectBean myPrisonInfo,LoveTextInfo loveTextInfo) {

        // Any missing piece (goods, upload, prisoner or love texts) ends the commit with no
        // message to the user.
        if (goodsInfo==null) return;
        if (uploadFiles==null) return;
        if (myPrisonInfo==null) return;
        if (loveTextInfo==null) return;

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("product",goodsInfo.getId());
        jsonObject.put("loveText",loveTextId);
        jsonObject.put("receiver",myPrisonInfo.getId());
        jsonObject.put("fileId",uploadFiles.getObject().getKey());
        // fileType is "image" for fromId 1 and "video" otherwise, matching what rlOpenCamera asked
        // the controller to pick.
        jsonObject.put("fileType",fromId==1?"image":"video");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toJSONString());
        HttpRequestManager.getInstance(mContext).post("https://app.example/api/v3/meta/execute/inputaction/createOrderVideo.json?access_token=", body, true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only HTTP 200 bodies are parsed; other codes that reach onSuccess do nothing.
                if (response.code()==200){

                    Gson gson = new Gson();
                    VideoOrderInfo videoOrderInfo = gson.fromJson(response.body(), VideoOrderInfo.class);
                    if (videoOrderInfo.getStatus()==200 && videoOrderInfo.isSuccess()){

                        VideoOrderInfo.ObjectBean object = videoOrderInfo.getObject();
                        if (object==null) return;

                        // Object state 20 leads to payment for this order id; any other state
                        // counts as done, so the success screen opens and this screen finishes.
                        if (object.getObjectState()==20){
                            onPay(object.getId());
                        }else{
                            CommitSuccessBean commitSuccessBean = new CommitSuccessBean();
                            commitSuccessBean.setToolbarTitle("提交成功");
                            commitSuccessBean.setNoticeTitle(fromId==1?"上传图片成功":"发送成功");
                            commitSuccessBean.setNoticeContent(fromId==1?"上传图片成功":"你的爱心视频发送成功，你可在我的爱心帮扶中查看记录");
                            commitSuccessBean.setBtnContent("返回首页");

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("startCommitSuccessActivity",commitSuccessBean);
                            goNextActivity(CommitSuccessActivity.class,bundle);
                            finish();
                        }
                    }else{
                        // Status 620 sends the user to login; any other failure shows the server's
                        // message.
                        if (videoOrderInfo.getStatus()==620){
                            goLoginActivity();
                        }else{
                            ToastUtil.show(mContext, videoOrderInfo.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(mContext, "提交失败，请检查网络后重试");
            }
        });
    }

    /**
     * Returns the "cardTabId" extra, null if it was not supplied.
     */
    public String getTabId() {
        return tabId;
    }

    public void onPay(String id) {
        final IWXAPI weChatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // isPaySupported is true when the installed WeChat API level is below this constant; in
        // that case only the upgrade toast shows and no payment request is made.
        boolean isPaySupported = weChatApi.getWXAppSupportAPI() < 570425345;//判断版本是否支持微信支付
        if (isPaySupported) {
            ToastUtils.s(SendVideoCardActivity.this, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
        } else {
            HttpSameRequest.getInstance(this).payForWx(weChatApi, id);
        }
    }

    /**
     * Opens VideoRecordActivity with request code REQUEST_VIDEO (99), passing the love-text list,
     * the goods and the raw prisoner-list response as extras.
     */
    public void activeEngine(View view) {
        Intent intent = new Intent(this,VideoRecordActivity.class);
        intent.putExtra("text",loveTextInfo);
        intent.putExtra("goodsInfo",goodsInfo);
        intent.putExtra("family",prisonFamilyInfo);
        startActivityForResult(intent,REQUEST_VIDEO);
    }
}
