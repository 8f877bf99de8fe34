/*
 * Builds a text greeting card from a product passed in the intent under "data". It loads the
 * product's text templates and the user's customers through two presenters, fills each slot with
 * the first option of the current template, and lets the user swap any slot through drop-down
 * popups. The commit button's label, set from isCardText, picks one of two flows. "下一步" requests
 * permissions, joins the chosen text and records a video, then hands the result to
 * VideoShowActivity. The other label builds a JsonOrder, creates it through OrderPresenter, and
 * either starts a WeChat payment or opens a success screen. The template index `pages` is shared
 * by paging, the recorder result and order building.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.CommitSuccessActivity;
import com.zenroro.families.bean.Banner;
import com.zenroro.families.bean.CommitSuccessBean;
import com.zenroro.families.databinding.ActivityTextCardBinding;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.utils.ImageUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.model.Response;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import feng.BaseActivity;
import feng.dialog.OnClickListener;
import feng.dialog.TipPayDialog;
import feng.diyview.TextOnClickLintener;
import feng.diyview.TextPopupWindow;
import feng.enity.Channel;
import feng.enity.CreateOrder;
import feng.enity.JsonOrder;
import feng.enity.LoveProduct;
import feng.enity.Order;
import feng.enity.Roll;
import feng.fragment.VideoRecordActivity;
import feng.http.enity.TextCard;
import feng.http.p.LovePresenter;
import feng.http.p.OrderPresenter;
import feng.http.v.LoveView;
import feng.http.v.OrderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 制作文字视频卡
 */
public class TextCardActivity extends BaseActivity implements View.OnClickListener, LoveView, OrderView {

    /**
     * Created in commitOrder just before the order request; pay() later calls sendReq on it, so
     * payment relies on commitOrder having run first.
     */
    private IWXAPI api;
    ActivityTextCardBinding binding;
    LovePresenter lovePresenter;
    LoveProduct loveProduct;
    /**
     * Template list from getLoveTextPages, replaced as a whole on each non-empty response; every
     * reader checks it for null or empty before indexing with `pages`.
     */
    ArrayList<LoveProduct> LoveTextPages = new ArrayList<>();
    /**
     * Recipients shown by the first selector; getMyCustomers replaces it only when the response is
     * non-empty.
     */
    ArrayList<LoveProduct> myCustomers = new ArrayList<>();
    OrderPresenter orderPresenter;
    /**
     * Option lists for the slots, reassigned from the TextCard on every template load, so they can
     * be null when the server sends no list for a slot.
     */
    ArrayList<String> top1 = new ArrayList<>();
    ArrayList<String> top2 = new ArrayList<>();
    ArrayList<String> text1 = new ArrayList<>();
    ArrayList<String> text2 = new ArrayList<>();
    ArrayList<String> text3 = new ArrayList<>();
    ArrayList<String> text4 = new ArrayList<>();
    ArrayList<String> text5 = new ArrayList<>();
    ArrayList<String> bottom2 = new ArrayList<>();
    /**
     * Set only in commitOrder, so the recording flow passes whatever it holds, which is null if no
     * order was ever started.
     */
    String bottomContent;

    /**
     * Built by goToVideo or commitOrder and read later by onActivityResult and the order payload.
     */
    String topContent = "";
    String textContent = "";
    /**
     * Preset to the first customer by getMyCustomers and replaced when the user picks in the
     * kind-1 popup.
     */
    String receiverId;

    /**
     * Index into LoveTextPages, kept between 0 and size - 1 by the paging handlers.
     */
    int pages = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which wires and fills its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_card);
        initView();
    }

    private void initView() {
        orderPresenter = new OrderPresenter(this);
        // The code reads this extra's title and channel straight away, so the screen cannot start
        // without it.
        loveProduct = (LoveProduct) getIntent().getSerializableExtra("data");
        lovePresenter = new LovePresenter(this);
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.tvTitle.setText(loveProduct.getTitle());
        // The button text set here is what onClick later compares against "下一步" to pick the
        // recording flow or the order flow, and the bottom row is shown only in the order flow.
        if (loveProduct.isCardText()) {
            binding.tvTip.setVisibility(View.GONE);
            binding.btnCommit.setText("确定发送");
            binding.llTop.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);
        } else {
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.btnCommit.setText("下一步");
            binding.llTop.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.GONE);
        }
        // The loading dialog stays up until getLoveTextPages dismisses it.
        showLoging();
        // First page of up to 20 templates for the product's channel; the response arrives in
        // getLoveTextPages.
        lovePresenter.getLoveTextPages(1, 20, loveProduct.getProductChannel().getId());
        // The response arrives in getMyCustomers, which preselects the first recipient.
        lovePresenter.getMyCustomers();
        ImageUtils.loadImge(loveProduct.getPicUrl(), binding.ivBg);
        binding.ivLift.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.llSelect1.setOnClickListener(this);
        binding.llSelect2.setOnClickListener(this);
        binding.llSelect3.setOnClickListener(this);
        binding.llSelect4.setOnClickListener(this);
        binding.tvText1.llSelect.setOnClickListener(this);
        binding.tvText2.llSelect.setOnClickListener(this);
        binding.tvText3.llSelect.setOnClickListener(this);
        binding.tvText4.llSelect.setOnClickListener(this);
        binding.tvText5.llSelect.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        //获取当前时间
        binding.tvTime.setText(getData());
    }
    /**
     * Formats the current time as year, month and day with Chinese unit characters, using the
     * device's default locale and time zone.
     */
    public String getData() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(curDate);
    }

    /**
     * @param kind         1:选择收件人，选中后记录收件人id
     * @param ks1          文字选项
     * @param ks2          收件人列表
     * @param popClick     弹窗锚点
     * @param textView     显示选中内容
     */
    public void select(int kind, ArrayList<String> ks1, ArrayList<LoveProduct> ks2, View popClick, TextView textView, boolean manualInput) {
        // The popup gets either the text options (ks1) or the recipient list (ks2); its callback
        // hands back a LoveProduct whose title fills the target view, and only kind 1 also stores
        // the id as receiverId.
        new TextPopupWindow(TextCardActivity.this, ks1, ks2, new TextOnClickLintener() {
            @Override
            public void onClick(LoveProduct text) {
                textView.setText(text.getTitle());
                if (kind == 1) {
                    receiverId = text.getId();
                }
            }
        }, manualInput).showAsDropDown(popClick);
    }

    @Override
    protected void onRestart() {
        // goToVideo and commitOrder clear these strings themselves before building them, so they
        // are kept here for onActivityResult, which runs after this.
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the request started in goToVideo; when the recorder returns no intent
        // nothing is forwarded.
        if (requestCode == 100) {
            if (data != null) {
                // Copies the text built in goToVideo onto the product so VideoShowActivity gets it
                // inside the same serialized object.
                loveProduct.setTopContent(topContent);
                loveProduct.setTextContent(textContent);
                loveProduct.setBottomContent(bottomContent);
                loveProduct.setReceiverId(receiverId);
                loveProduct.setProduct(loveProduct.getId());
                if (LoveTextPages != null && LoveTextPages.size() > 0) {
                    // Uses the template currently shown, so paging after recording changes which
                    // text id is sent.
                    loveProduct.setLoveText(LoveTextPages.get(pages).getId());
                }
                Intent toIntent = new Intent(TextCardActivity.this, VideoShowActivity.class);
                toIntent.putExtra("path",data.getStringExtra("path"));
                // The recorder returns "imagePath" and an int "type"; both go on under the same keys.
                toIntent.putExtra("imagePath",data.getStringExtra("imagePath"));
                toIntent.putExtra("type",data.getIntExtra("type", 0));
                toIntent.putExtra("data", loveProduct);
                startActivity(toIntent);

            }
        }
    }
    /**
     * Asks for camera, phone state and audio permissions; only when every one is granted does
     * goToVideo run, otherwise a toast explains that the feature is unavailable.
     */
    public void rePer() {
        PermissionX.init(this).permissions("android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.RECORD_AUDIO")
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                        // Shown both before the system prompt and after a denial; the
                        // beforeRequest flag is not checked.
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白");
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    goToVideo();
                } else {
                    ToastUtil.show(TextCardActivity.this, "拒绝权限将无法使用");
                }
            }
        });

    }


    public void goToVideo() {
        // Recording needs at least one template because its id is attached to the product.
        if (LoveTextPages == null || LoveTextPages.size() == 0) {
            ToastUtil.show(TextCardActivity.this, "当前贺卡没有文字清单,请在后台添加数据");
            return;
        }

        // Stores the current template id and the whole page list on the product passed on after
        // recording.
        if (LoveTextPages != null && LoveTextPages.size() > 0) {
            loveProduct.setLoveText(LoveTextPages.get(pages).getId());
            loveProduct.setPageList(LoveTextPages);
        }
        // A recipient is required; tvT1 stays empty when getMyCustomers got no customers.
        if (TextUtils.isEmpty(binding.tvT1.getText().toString())) {
            ToastUtil.show(TextCardActivity.this, "收件人不能为空");
            return;
        }
        String t2 = binding.tvT2.getText().toString();
        String t3 = binding.tvT3.getText().toString();

        // Any slot whose text contains "空白" anywhere, not only exactly, counts as blank and
        // contributes nothing.
        if (t2.contains("空白")) {
            t2 = "";
        }
        if (t3.contains("空白")) {
            t3 = "";
        }
        topContent = "";
        if (!TextUtils.isEmpty(t2)) {
            // topContent is cleared above and then appended to.
            topContent = topContent + t2;
        }
        if (!TextUtils.isEmpty(t3)) {
            topContent = topContent + t3;
        }


        String s1 = binding.tvText1.tvText.getText().toString();
        String s2 = binding.tvText2.tvText.getText().toString();
        String s3 = binding.tvText3.tvText.getText().toString();
        String s4 = binding.tvText4.tvText.getText().toString();
        String s5 = binding.tvText5.tvText.getText().toString();
        // Rejects only when all five body lines and both top lines are blank; for example, the
        // default "亲爱的" in tvT3 with every body line blank passes and yields textContent "亲爱的".
        if (s1.contains("空白") && s2.contains("空白") && s3.contains("空白") && s4.contains("空白") && s5.contains("空白") &&
                TextUtils.isEmpty(t2) && TextUtils.isEmpty(t3)) {
            ToastUtil.show(TextCardActivity.this, "请选择文字");
            return;
        }
        // 替换为""
        if (s1.contains("空白")) {
            s1 = "";
        }
        if (s2.contains("空白")) {
            s2 = "";
        }
        if (s3.contains("空白")) {
            s3 = "";
        }
        if (s4.contains("空白")) {
            s4 = "";
        }
        if (s5.contains("空白")) {
            s5 = "";
        }
        // The top lines lead and the body lines follow with no separator: t2="A", t3="B", s2="C"
        // gives "ABC", unlike the newline-joined text in commitOrder.
        textContent = topContent;
        if (!TextUtils.isEmpty(s1)) {
            textContent = textContent + s1;
        }
        if (!TextUtils.isEmpty(s2)) {
            textContent = textContent + s2;
        }
        if (!TextUtils.isEmpty(s3)) {
            textContent = textContent + s3;
        }
        if (!TextUtils.isEmpty(s4)) {
            textContent = textContent + s4;
        }
        if (!TextUtils.isEmpty(s5)) {
            textContent = textContent + s5;
        }
        // The recorder gets the joined text under "data", and request code 100 routes its answer
        // back to onActivityResult.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, VideoRecordActivity.class);
        bundle.putString("data", textContent);
        intent.putExtras(bundle);
        startActivityForResult(intent,100);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(binding.tools.ivBack)) {
            // Result code 1000 tells the caller this screen was left through the toolbar back
            // arrow.
            setResult(1000);
            finish();
        } else if (v.equals(binding.btnCommit)) {
            // Routes by the label set in initView, so changing either string breaks the flow
            // choice.
            if ("下一步".equals(binding.btnCommit.getText().toString())) {
                rePer();
            } else {
                commitOrder();
            }
        } else if (v.equals(binding.llSelect1)) {
            // Kind 1 lists recipients and disallows manual input; every other kind shows a text
            // option list with manual input allowed.
            select(1, null, myCustomers, binding.llSelect1, binding.tvT1, false);
        } else if (v.equals(binding.llSelect2)) {
            select(2, top1, null, binding.llSelect2, binding.tvT2, true);
        } else if (v.equals(binding.llSelect3)) {
            select(3, top2, null, binding.llSelect3, binding.tvT3, true);
        } else if (v.equals(binding.llSelect4)) {
            select(4, bottom2, null, binding.llSelect4, binding.tvT4, true);
        } else if (v.equals(binding.tvText1.llSelect)) {
            select(5, text1, null, binding.tvText1.llSelect, binding.tvText1.tvText, true);
        } else if (v.equals(binding.tvText2.llSelect)) {
            select(6, text2, null, binding.tvText2.llSelect, binding.tvText2.tvText, true);
        } else if (v.equals(binding.tvText3.llSelect)) {
            select(7, text3, null, binding.tvText3.llSelect, binding.tvText3.tvText, true);
        } else if (v.equals(binding.tvText4.llSelect)) {
            select(8, text4, null, binding.tvText4.llSelect, binding.tvText4.tvText, true);
        } else if (v.equals(binding.tvText5.llSelect)) {
            select(9, text5, null, binding.tvText5.llSelect, binding.tvText5.tvText, true);
        } else if (v.equals(binding.ivLift)) {
            if (LoveTextPages != null && LoveTextPages.size() > 0) {
                // Stepping back from 0 gives -1, which is reset to 0 with a toast and no request;
                // otherwise the new template is fetched and its first options replace every slot.
                pages -= 1;

                if (pages <= -1) {
                    pages = 0;
                    ToastUtil.show(TextCardActivity.this, "没有更多模板了");
                    return;
                }
                // This local shadows the loveProduct field, so the product being edited is
                // untouched.
                LoveProduct loveProduct = LoveTextPages.get(pages);
                lovePresenter.getSingleLoveText(loveProduct.getId());
            } else {
                ToastUtil.show(TextCardActivity.this, "当前贺卡没有文字清单");
            }
        } else if (v.equals(binding.ivRight)) {
            if (LoveTextPages != null && LoveTextPages.size() > 0) {
                // With 3 templates and pages at 2, the step gives 3, which is clamped back to 2
                // with a toast and no request.
                pages += 1;
                if (pages >= LoveTextPages.size()) {
                    pages = LoveTextPages.size() - 1;
                    ToastUtil.show(TextCardActivity.this, "没有更多模板了");
                    return;
                }
                LoveProduct loveProduct = LoveTextPages.get(pages);
                lovePresenter.getSingleLoveText(loveProduct.getId());
            } else {
                ToastUtil.show(TextCardActivity.this, "当前贺卡没有文字清单");
            }
        }
    }

    public void commitOrder() {
        // Checks run in order (recipient, salutation, nickname, body text) and stop at the first
        // failure with a toast.
        if (TextUtils.isEmpty(binding.tvT1.getText().toString())) {
            ToastUtil.show(TextCardActivity.this, "收件人不能为空");
            return;
        }
        String t2 = binding.tvT2.getText().toString();
        String t3 = binding.tvT3.getText().toString();

        // These empty checks run before the "空白" replacement, so a slot showing the placeholder
        // passes and is then sent as an empty string.
        if (TextUtils.isEmpty(t2)) {
            ToastUtil.show(TextCardActivity.this, "尊称不能为空");
            return;
        }
        if (TextUtils.isEmpty(t3)) {
            ToastUtil.show(TextCardActivity.this, "昵称不能为空");
            return;
        }

        if (t2.contains("空白")) {
            t2 = "";
        }
        if (t3.contains("空白")) {
            t3 = "";
        }

        // The two top lines are joined with no separator.
        topContent = t2 + t3;


        String s1 = binding.tvText1.tvText.getText().toString();
        String s2 = binding.tvText2.tvText.getText().toString();
        String s3 = binding.tvText3.tvText.getText().toString();
        String s4 = binding.tvText4.tvText.getText().toString();
        String s5 = binding.tvText5.tvText.getText().toString();
        // Unlike goToVideo, the top lines do not count here: all five body lines blank is rejected
        // even with a salutation chosen.
        if (s1.contains("空白") && s2.contains("空白") && s3.contains("空白") && s4.contains("空白") && s5.contains("空白")) {
            ToastUtil.show(TextCardActivity.this, "请选择文字");
            return;
        }
        // 替换为""
        if (s1.contains("空白")) {
            s1 = "";
        }
        if (s2.contains("空白")) {
            s2 = "";
        }
        if (s3.contains("空白")) {
            s3 = "";
        }
        if (s4.contains("空白")) {
            s4 = "";
        }
        if (s5.contains("空白")) {
            s5 = "";
        }
        // textContent is cleared first and then appended to.
        textContent = "";
        // Every chosen line except the fifth gets a trailing "\n": with s1="A", s3="C" and the
        // rest blank, the result is "A\nC\n".
        if (!TextUtils.isEmpty(s1)) {
            textContent = textContent + s1 + "\n";
        }
        if (!TextUtils.isEmpty(s2)) {
            textContent = textContent + s2 + "\n";
        }
        if (!TextUtils.isEmpty(s3)) {
            textContent = textContent + s3 + "\n";
        }
        if (!TextUtils.isEmpty(s4)) {
            textContent = textContent + s4 + "\n";
        }
        if (!TextUtils.isEmpty(s5)) {
            textContent = textContent + s5;
        }
        // Taken as displayed, with no "空白" replacement.
        bottomContent = binding.tvT4.getText().toString();

        // With a positive getDisAmount the order is built only when the TipPayDialog listener
        // fires; otherwise it is built at once in the else branch.
        if (loveProduct.getDisAmount() > 0) {
            TipPayDialog tipPayDialog = new TipPayDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", loveProduct);
            // Checked before the dialog is shown so the listener can index LoveTextPages with
            // `pages`.
            if (LoveTextPages == null || LoveTextPages.size() == 0) {
                ToastUtil.show(TextCardActivity.this, "当前贺卡没有文字清单,请在后台添加数据");
                return;
            }
            tipPayDialog.setArguments(bundle);


            tipPayDialog.setListener(new OnClickListener() {
                @Override
                public void onClickListener(Roll card) {

                    // Reads topContent, textContent, bottomContent and receiverId at click time,
                    // so the values are the ones computed just above unless the dialog outlives
                    // another commit.
                    JsonOrder jsonOrder = new JsonOrder();
                    jsonOrder.setProduct(loveProduct.getId());
                    jsonOrder.setLoveText(LoveTextPages.get(pages).getId());
                    jsonOrder.setReceiver(receiverId);
                    jsonOrder.setTopContent(topContent);
                    jsonOrder.setTextContent(textContent);
                    jsonOrder.setBottomContent(bottomContent);

                    api = WXAPIFactory.createWXAPI(TextCardActivity.this, "YOUR_WECHAT_APP_ID");
                    // 微信版本低于支付所需版本
                    boolean isWX = api.getWXAppSupportAPI() < 570425345;
                    if (isWX) {
                        ToastUtils.s(TextCardActivity.this, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                        return;
                    }
                    // createOrderProduct dismisses this dialog when the created order arrives.
                    showLoging();
                    orderPresenter.createOrderCard2(jsonOrder);
                }
            });
            tipPayDialog.show(getSupportFragmentManager(), "");
        } else {
            // Same payload and checks as the dialog path, sent without confirmation when
            // getDisAmount is zero or below.
            if (LoveTextPages == null || LoveTextPages.size() == 0) {
                ToastUtil.show(TextCardActivity.this, "当前贺卡没有文字清单,请在后台添加数据");
                return;
            }
            JsonOrder jsonOrder = new JsonOrder();
            jsonOrder.setProduct(loveProduct.getId());
            jsonOrder.setLoveText(LoveTextPages.get(pages).getId());
            jsonOrder.setReceiver(receiverId);
            jsonOrder.setTopContent(topContent);
            jsonOrder.setTextContent(textContent);
            jsonOrder.setBottomContent(bottomContent);

            api = WXAPIFactory.createWXAPI(TextCardActivity.this, "YOUR_WECHAT_APP_ID");
            // 微信版本低于支付所需版本
            boolean isWX = api.getWXAppSupportAPI() < 570425345;
            if (isWX) {
                ToastUtils.s(TextCardActivity.this, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                return;
            }
            showLoging();
            orderPresenter.createOrderCard2(jsonOrder);


        }
    }

    @Override
    public void getLoveTextPages(ArrayList<LoveProduct> datas) {
        // Closes the loading dialog opened in initView, whether or not templates came back.
        dissDialog();
        if (datas != null) {
            if (datas != null && datas.size() > 0) {
                // Reads with the current `pages` before replacing the list; on the first load
                // pages is 0, so the first template's details are fetched. An empty response
                // leaves LoveTextPages unchanged.
                LoveProduct loveProduct = datas.get(pages);
                LoveTextPages = datas;
                lovePresenter.getSingleLoveText(loveProduct.getId());
            }
        }
    }

    @Override
    public void getSingleLoveText(TextCard data) {
        // Each slot shows its list's first option or a fallback ("无数据", or "亲爱的" for tvT3); the
        // fallbacks contain no "空白", so goToVideo and commitOrder treat them as chosen text.
        if (data != null) {
            top1 = data.getTop1();
            top2 = data.getTop2();
            if (top1 != null && top1.size() > 0) {
                binding.tvT2.setText(top1.get(0));
            } else {
                binding.tvT2.setText("无数据");
            }
            if (top2 != null && top2.size() > 0) {
                binding.tvT3.setText(top2.get(0));
            } else {
                binding.tvT3.setText("亲爱的");
            }
            text1 = data.getText1();
            if (text1 != null && text1.size() > 0) {
                binding.tvText1.tvText.setText(text1.get(0));
            } else {
                binding.tvText1.tvText.setText("无数据");
            }
            text2 = data.getText2();
            if (text2 != null && text2.size() > 0) {
                binding.tvText2.tvText.setText(text2.get(0));
            } else {
                binding.tvText2.tvText.setText("无数据");
            }
            text3 = data.getText3();
            if (text3 != null && text3.size() > 0) {
                binding.tvText3.tvText.setText(text3.get(0));
            } else {
                binding.tvText3.tvText.setText("无数据");
            }

            text4 = data.getText4();
            if (text4 != null && text4.size() > 0) {
                binding.tvText4.tvText.setText(text4.get(0));
            } else {
                binding.tvText4.tvText.setText("无数据");
            }
            text5 = data.getText5();
            if (text5 != null && text5.size() > 0) {
                binding.tvText5.tvText.setText(text5.get(0));
            } else {
                binding.tvText5.tvText.setText("无数据");
            }

            bottom2 = data.getBottom2();
            if (bottom2 != null && bottom2.size() > 0) {
                binding.tvT4.setText(bottom2.get(0));
            } else {
                binding.tvT4.setText("无数据");
            }


        }
    }

    @Override
    public void getMyCustomers(ArrayList<LoveProduct> datas) {
        // The first customer becomes the default recipient, both in tvT1 and receiverId; with
        // none, tvT1 stays empty and both flows stop at the recipient check.
        if (datas != null && datas.size() > 0) {
            myCustomers = datas;
            String title = datas.get(0).getTitle();
            receiverId = myCustomers.get(0).getId();
            binding.tvT1.setText(title);
        } else {
            ToastUtil.show(TextCardActivity.this, "收件人为空");
        }
    }

    @Override
    public void createOrderProduct(CreateOrder data) {
        dissDialog();
        if (data != null) {
            // Object state "20" leads to payment; any other state opens the success screen with
            // fixed texts. A null order only closes the loading dialog.
            if ("20".equals(data.getObjectState())) {
                pay(data);
            } else {
                Bundle b = new Bundle();
                CommitSuccessBean commitSuccessBean = new CommitSuccessBean();
                commitSuccessBean.setToolbarTitle("购买成功");
                commitSuccessBean.setNoticeTitle("购买成功");
                commitSuccessBean.setNoticeContent("提交成功，审核通过后发送");
                commitSuccessBean.setBtnContent("返回");
                b.putSerializable("startCommitSuccessActivity", commitSuccessBean);

                Intent intent = new Intent(TextCardActivity.this, CommitSuccessActivity.class);
                intent.putExtras(b);
                startActivity(intent);


            }
        }
    }

    /**
     * Posts a JSON body with the order id, its object state, yhjId and the app id to the
     * unified-order endpoint; a status of 200 with an "object" turns its fields into a PayReq sent
     * through api, 620 asks the user to log in, and other statuses show the server's "msg".
     */
    public void pay(CreateOrder data) {
        HttpRequestManager manager = HttpRequestManager.getInstance(TextCardActivity.this);
        MediaType mediaType = MediaType.parse("application/json");
        //要传json字符串参数
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("classCode", "Order");
        jsonObject.put("orderId", data.getId());
        jsonObject.put("objectState", data.getObjectState());
        jsonObject.put("yhjId", data.getYhjId());
        jsonObject.put("appId", "YOUR_WECHAT_APP_ID");
        manager.post("http://api.example/wechat/app/v1/pay/unifiedorder.json?access_token=", RequestBody.create(mediaType, jsonObject.toString()), false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                String toString = response.body();
                // The response body is parsed as a JSON object before its status is read.
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(toString);
                if (jsonObject.getIntValue("status") == 200) {
                    com.alibaba.fastjson.JSONObject object = jsonObject.getJSONObject("object");
                    if (object != null) {
                        PayReq request = new PayReq();
                        request.appId = object.getString("appid");
                        request.partnerId = "YOUR_PARTNER_ID";
                        request.nonceStr = object.getString("noncestr");
                        request.timeStamp = object.getString("timestamp");
                        // The package value is the fixed string this SDK's pay request expects,
                        // not a server field.
                        request.packageValue = "Sign=WXPay";
                        request.prepayId = object.getString("prepayid");
                        request.sign = object.getString("paySign");
                        // Uses the api created in commitOrder; pay() is reached only after
                        // createOrderCard2, which runs after that assignment.
                        api.sendReq(request);

                    }
                } else if (jsonObject.getIntValue("status") == 620) {
                    ToastUtil.show(TextCardActivity.this, "请先登录");
                } else {
                    ToastUtil.show(TextCardActivity.this, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                String toString = response.body();
                // Logs the raw error body and tells the user the payment request failed; no retry
                // is made.
                LogUtils.e("失败：" + toString);
                ToastUtil.show(TextCardActivity.this, "支付请求失败");
            }
        });
    }

    /**
     * This and the following interface callbacks have empty bodies, so any data delivered to them
     * is dropped.
     */
    @Override
    public void getTopChannel(ArrayList<Channel> datas) {

    }

    @Override
    public void clientCancelOrder(Object data) {

    }

    @Override
    public void getOrderDesc(Order data) {

    }

    @Override
    public void getMyOrderList(ArrayList<Order> datas) {

    }

    @Override
    public void clientReceiveOrder(Object data) {

    }

    @Override
    public void getBanner(ArrayList<Banner> datas) {

    }

    @Override
    public void getChannel(ArrayList<Channel> datas) {

    }

    @Override
    public void getProductList(ArrayList<LoveProduct> datas) {

    }
}
