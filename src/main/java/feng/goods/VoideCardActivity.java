/*
 * Lets the user compose a greeting-card video from the LoveProduct passed in the intent. It asks
 * LovePresenter for the customer list and for pages of text templates, then fills the recipient,
 * two text lines and the sender field from the first entries. The left and right arrows move the
 * index `pages` through LoveTextPages and load each page's TextCard through getSingleLoveText. The
 * commit button copies the on-screen texts into loveProduct and starts VideoRecordActivity for
 * result 100; onActivityResult repeats that copy and forwards the recording to VideoShowActivity.
 * createOrderProduct calls pay when the order state is "20", and pay sends the returned signing
 * fields to the WeChat open SDK.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.bean.Banner;
import com.zenroro.families.databinding.ActivityVoideCardBinding;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.utils.ImageUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import feng.BaseActivity;
import feng.diyview.TextOnClickLintener;
import feng.diyview.TextPopupWindow;
import feng.enity.Channel;
import feng.enity.CreateOrder;
import feng.enity.LoveProduct;
import feng.enity.Order;
import feng.http.enity.TextCard;
import feng.http.p.LovePresenter;
import feng.http.p.OrderPresenter;
import feng.http.v.LoveView;
import feng.http.v.OrderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.jessyan.autosize.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VoideCardActivity extends BaseActivity implements View.OnClickListener, LoveView, OrderView {


    ActivityVoideCardBinding binding;
    LoveProduct loveProduct;
    LovePresenter lovePresenter;
    /**
     * Template pages from getLoveTextPages, indexed by `pages`; the list stays empty until that
     * callback gets a non-empty result, so every reader checks its size before calling get(pages).
     */
    ArrayList<LoveProduct> LoveTextPages=new ArrayList<>();
    /**
     * Recipient choices from getMyCustomers; the first entry becomes the default recipient text
     * and receiverId.
     */
    ArrayList<LoveProduct> myCustomers=new ArrayList<>();
    ArrayList<String> top1=new ArrayList<>();
    ArrayList<String> top2=new ArrayList<>();
    /**
     * text1, text2 and bottom2 are replaced by every loaded TextCard, so a popup opened later
     * always lists the options of the page currently shown.
     */
    ArrayList<String> text1=new ArrayList<>();
    ArrayList<String> text2=new ArrayList<>();
    ArrayList<String> text3=new ArrayList<>();
    ArrayList<String> text4=new ArrayList<>();
    ArrayList<String> text5=new ArrayList<>();
    ArrayList<String> bottom2=new ArrayList<>();
    OrderPresenter orderPresenter;
    /**
     * Zero-based page index; the arrow handlers clamp it to the range 0 to size-1 of
     * LoveTextPages.
     */
    int pages=0;
    String topContent,textContent,bottomContent;
    /**
     * Starts as the first customer's id and changes only through a type 1 pick in select.
     */
    String receiverId;
    /**
     * Created on the first successful pay response and reused by later payments.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voide_card);
        initView();
    }

    private void initView() {
        orderPresenter=new OrderPresenter(this);
        loveProduct= (LoveProduct) getIntent().getSerializableExtra("data");
        lovePresenter=new LovePresenter(this);
        binding.tools.ivBack.setOnClickListener(this);

        binding.tools.tvTitle.setText(loveProduct.getTitle());
        // The loading dialog is closed by whichever of getLoveTextPages and getMyCustomers is
        // called, since each calls dissDialog.
        showLoging();
        if(loveProduct!=null){
            lovePresenter.getMyCustomers();
            lovePresenter.getLoveTextPages(1,20,loveProduct.getProductChannel().getId());
        }
        ImageUtils.loadImge(loveProduct.getPicUrl(),binding.ivBg);
        binding.ivLift.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.llSelect1.setOnClickListener(this);
        binding.llSelect4.setOnClickListener(this);
        binding.tvText1.llSelect.setOnClickListener(this);
        binding.tvText2.llSelect.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);

        // Shows today's date from getData.
        binding.tvTime.setText(getData());
    }

    public String  getData(){
        // The pattern gives a zero-padded year, month and day, each followed by its Chinese unit
        // character.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");
         return sdf.format(new Date(System.currentTimeMillis()));
    }
    /**
     * Opens a TextPopupWindow under view with either string options or product options (callers
     * pass null for the other). A pick writes the product's title into textView, and only type 1
     * also stores the product id as receiverId; types 4, 5 and 6 just choose the label.
     */
    public void select(final int type, final  ArrayList<String> stringList, final  ArrayList<LoveProduct> productList, View view, final TextView textView, boolean status){
        TextPopupWindow popupWindow=new TextPopupWindow(this, stringList, productList, new TextOnClickLintener() {
            @Override
            public void onClick(LoveProduct product) {
                textView.setText(product.getTitle());
                if(type==1){
                    receiverId=product.getId();
                }
            }
        },status);
        popupWindow.showAsDropDown(view);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when the commit button starts VideoRecordActivity; a result
        // with no data intent is ignored.
        if(requestCode ==100){
           if(data!=null){
               Intent intent=new Intent(this,VideoShowActivity.class);
               // The texts are read again here so the product forwarded to VideoShowActivity holds
               // what the screen shows now.
               topContent=binding.tvT1.getText().toString();
               // Both list lines are joined with a newline and end with one, e.g. "A" and "B" give
               // "A\nB\n".
               textContent=binding.tvText1.tvText.getText().toString()+"\n"+binding.tvText2.tvText.getText().toString()+"\n";
               bottomContent=binding.tvT4.getText().toString();
               loveProduct.setTopContent(topContent);
               loveProduct.setTextContent(textContent);
               loveProduct.setBottomContent(bottomContent);
               // Without loaded pages get(pages) would throw, so the template id is set only when
               // the list has entries.
               if(LoveTextPages!=null&&LoveTextPages.size()>0){
                   loveProduct.setLoveText(LoveTextPages.get(pages).getId());
               }
               // The recorder's result keys are copied as they are, with "type" defaulting to 0
               // when absent.
               intent.putExtra("path",data.getStringExtra("path"));
               // The recorder returns "imagePath" and an int "type"; both go on under the same keys.
               intent.putExtra("imagePath",data.getStringExtra("imagePath"));
               intent.putExtra("type",data.getIntExtra("type", 0));
               intent.putExtra("data",loveProduct);
               startActivity(intent);
           }
        }
    }

    @Override
    public void onClick(View view) {
        if(view==binding.tools.ivBack){
            // Result code 1000 tells the calling screen that the user left with the back button.
            setResult(1000);
            finish();
        }else if(view==binding.btnCommit){
            //开始录像
             topContent=binding.tvT1.getText().toString();
             textContent=binding.tvText1.tvText.getText().toString()+"\n"+binding.tvText2.tvText.getText().toString()+"\n";
             bottomContent=binding.tvT4.getText().toString();
            // Same guard as in onActivityResult: the template id is set only when pages are
            // loaded.
            if( LoveTextPages!=null&&LoveTextPages.size()>0){
                loveProduct.setLoveText(LoveTextPages.get(pages).getId());
            }
            loveProduct.setTopContent(topContent);
            loveProduct.setBottomContent(bottomContent);
            loveProduct.setTextContent(textContent);

            Bundle bundle=new Bundle();
            Intent intent=new Intent(VoideCardActivity.this, feng.fragment.VideoRecordActivity.class);
            bundle.putSerializable("data", loveProduct);
            intent.putExtras(bundle);
            // Request code 100 routes the recorder's result to onActivityResult.
            startActivityForResult(intent,100);


        }else if(view==binding.llSelect1){
            //选择收件人
            select(1,null,myCustomers,binding.llSelect1,binding.tvT1,false);
        }else if(view==binding.llSelect4){
            //选择寄件人
            select(4,bottom2,null,binding.llSelect4,binding.tvT4,true);
        }else if(view==binding.tvText1.llSelect){
            //选择第一清单
            select(5,text1,null,binding.tvText1.llSelect,binding.tvText1.tvText,true);
        }else if(view==binding.tvText2.llSelect){
            //选择第二清单
            select(6,text2,null,binding.tvText2.llSelect,binding.tvText2.tvText,true);
        }else if(view==binding.ivLift){
            //上一页
            if(LoveTextPages!=null&&LoveTextPages.size()>0){
                // Pre-decrement: from index 2 it becomes 1 and page 1 is fetched; from index 0 it
                // becomes -1, is put back to 0, a toast shows and no request is made.
                if(--pages<=-1){
                    pages=0;
                    ToastUtil.show(this,"没有更多模板了");
                    return;
                }
                lovePresenter.getSingleLoveText(LoveTextPages.get(pages).getId());
            }else{
                ToastUtil.show(this,"当前贺卡没有文字清单");
            }
        }else if(view==binding.ivRight){
            //下一页
            if(LoveTextPages!=null&&LoveTextPages.size()>0){
                // With three pages at index 2, pages becomes 3, is clamped back to 2, a toast
                // shows and the handler returns without a request.
                pages++;
                if(pages>=LoveTextPages.size()){
                    pages=LoveTextPages.size()-1;
                    ToastUtil.show(this,"没有更多模板了");
                    return;
                }
                lovePresenter.getSingleLoveText(LoveTextPages.get(pages).getId());
            }else{
                ToastUtil.show(this,"当前贺卡没有文字清单");
            }
        }
    }

    @Override
    public void getProductList(ArrayList<LoveProduct> loveProducts) {

    }

    @Override
    public void getTopChannel(ArrayList<Channel> channels) {

    }

    @Override
    public void getLoveTextPages(ArrayList<LoveProduct> loveProducts) {
        dissDialog();
        if(loveProducts!=null&&loveProducts.size()>0){
            // The page is picked by the current index, which is 0 on the first load.
            LoveProduct product=loveProducts.get(pages);
            LoveTextPages=loveProducts;
            // The TextCard for that page arrives in getSingleLoveText, which fills the text
            // fields.
            lovePresenter.getSingleLoveText(product.getId());
        }else{
            ToastUtil.show(this,"当前没有视频文字清单");
        }
    }

    @Override
    public void getSingleLoveText(TextCard textCard) {
        // A null card leaves every field and option list as it was.
        if(textCard!=null){
            top1=textCard.getTop1();
            top2=textCard.getTop2();
            text1=textCard.getText1();
           // Each field shows its first option, or a fixed placeholder text when the list is null
           // or empty; the whole list stays for the select popups.
           if(text1!=null&&text1.size()>0){
               binding.tvText1.tvText.setText(text1.get(0));
            }else {
               binding.tvText1.tvText.setText("无数据");
           }
            text2=textCard.getText2();
            if(text2!=null&&text2.size()>0){
              binding.tvText2.tvText.setText(text2.get(0));
            }else {
                binding.tvText2.tvText.setText("无数据");
            }
            bottom2=textCard.getBottom2();
            if(bottom2!=null&&bottom2.size()>0){
                binding.tvT4.setText(bottom2.get(0));
            }else {
                binding.tvT4.setText("无数据");
            }
        }
    }

    @Override
    public void getMyCustomers(ArrayList<LoveProduct> loveProducts) {
        dissDialog();
        if(loveProducts!=null&&loveProducts.size()>0){
            myCustomers=loveProducts;
            // The first customer is shown as the recipient and its id is stored in receiverId.
            String customerName=loveProducts.get(0).getTitle();
            receiverId=myCustomers.get(0).getId();
            binding.tvT1.setText(customerName);
        }else{
            ToastUtil.show(this,"收件人为空");
        }
    }

    @Override
    public void getOrderDesc(Order  order1) {

    }

    @Override
    public void createOrderProduct(CreateOrder order) {
        dissDialog();
        if(order!=null){
            // Only state "20" goes on to payment; any other state is shown to the user in a toast.
            if("20".equals(order.getObjectState())){
                pay(order);
            }else{
                ToastUtil.show(this,"该订单:" + order.getObjectState());
            }
        }
    }

    @Override
    public void getMyOrderList(ArrayList<Order> orders) {

    }

    @Override
    public void clientReceiveOrder(Object o) {

    }

    @Override
    public void clientCancelOrder(Object o) {

    }

    @Override
    public void getBanner(ArrayList<Banner> banners) {

    }

    @Override
    public void getChannel(ArrayList<Channel> channels) {

    }


    /**
     * 单独支付
     */
    public void pay(CreateOrder order) {
        HttpRequestManager manager = HttpRequestManager.getInstance(this);
        MediaType mediaType = MediaType.parse("application/json");

        // The request body carries the order id, its state and the yhjId from the created order,
        // plus the app id.
        JSONObject json = new JSONObject();
        json.put("classCode", "Order");
        json.put("orderId", order.getId());
        json.put("objectState", order.getObjectState());
        json.put("yhjId", order.getYhjId());
        json.put("appId", "WX_APP_ID_PLACEHOLDER");
        manager.post("http://pay.example/wechat/app/v1/pay/unifiedorder.json?access_token=",RequestBody.create(mediaType, json.toString()), false, new OnCallbackListener() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String json = response.body();
                JSONObject js = JSON.parseObject(json);
                // Status 200 carries an "object" with the signing fields, 620 leads to a login
                // prompt, and any other status shows the server's "msg".
                if (js.getIntValue("status") == 200) {
                    JSONObject object = js.getJSONObject("object");
                    if (object != null) {
                        PayReq req = new PayReq();
                        // Every PayReq field except partnerId and the fixed package value
                        // "Sign=WXPay" comes from the server response.
                        req.appId = object.getString("appid");
                        req.partnerId = "WX_PARTNER_ID_PLACEHOLDER";
                        req.nonceStr = object.getString("noncestr");
                        req.timeStamp = object.getString("timestamp");
                        req.packageValue = "Sign=WXPay";
                        req.prepayId = object.getString("prepayid");
                        req.sign = object.getString("paySign");
                        // The API is created and registered with the appid of the first successful
                        // response only; later calls reuse it.
                        if (api == null) {
                            api = WXAPIFactory.createWXAPI(VoideCardActivity.this, req.appId);
                            api.registerApp(req.appId);
                        }
                        api.sendReq(req);
                    }
                } else if (js.getIntValue("status") == 620) {
                    ToastUtil.show(VoideCardActivity.this, "请先登录");
                } else {
                    ToastUtil.show(VoideCardActivity.this, js.getString("msg"));
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                // A failed request is only logged, and the user sees no message.
                LogUtils.e("失败：" + response.body());
            }
        });
    }
}
