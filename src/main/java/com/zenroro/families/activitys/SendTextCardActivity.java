/*
 * Screen for composing and sending a text greeting card. It shows the card picture and today's
 * date from the goodsInfo extra, then asks CardNewController for the love-text choices and the
 * family list, and HttpSameRequest for the sender's name. The user can cycle the text with
 * tvChange and pick a recipient through rlPrison; btCommit checks the choices and asks the
 * controller to save the order. The controller answers through the listener methods, and the order
 * result leads either to payment or to a success screen, closing this one. bindData needs the
 * extras read and the controller created first.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calrara.mylibrary.utils.DateUtil;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.base.SelectorManager;
import com.zenroro.families.bean.CommitSuccessBean;
import com.zenroro.families.bean.GoodsInfo;
import com.zenroro.families.bean.LoveTextInfo;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.SubmitCardOrderInfo;
import com.zenroro.families.bean.UserInfo;
import com.zenroro.families.controller.CardNewController;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.listeners.OnCardNewControllerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SendTextCardActivity extends BaseActivity implements OnCardNewControllerListener {
   @BindView(R.id.spinner)
   Spinner spinner;
   /**
    * 监内亲属布局
    */
   @BindView(R.id.rlPrison)
   RelativeLayout rlPrison;
   @BindView(R.id.tvReceivedName)
   TextView tvReceivedName;
   /**
    * Created in bindView with this activity as its listener, so every request's result comes back
    * to the callback methods below.
    */
   private CardNewController controller;
   
   
   /**
    * Set only when a recipient is picked in setRlPrison; setBtCommit refuses to submit while it is
    * empty.
    */
   private String prisonId;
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
   @BindView(R.id.tvTitle)
   TextView tvTitle;
   @BindView(R.id.tvLoveText)
   TextView tvLoveText;
   @BindView(R.id.tvUserName)
   TextView tvUserName;
   @BindView(R.id.tvTime)
   TextView tvTime;
   @BindView(R.id.tvChange)
   TextView tvChange;
   @BindView(R.id.btCommit)
   Button btCommit;
   @BindView(R.id.llRootView)
   LinearLayout llRootView;
   /**
    * Id of the text currently shown; set by the first loaded text and changed on each tvChange
    * tap.
    */
   private String loveTextId;
   private String tabId;
   /**
    * Kept so setTvChange can step through the same loaded list later.
    */
   private LoveTextInfo loveTextInfo;
   private Context context;
   /**
    * Null until onPrisonListSuccess arrives; tapping rlPrison before then does nothing.
    */
   private MyPrisonInfo prisonInfo;
   /**
    * Index into the love-text list of the text on screen; starts at 0, the entry shown first.
    */
   private int loveTextPosition;
   private GoodsInfo goodsInfo;
   private int fromId;
   
   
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
      // Reads the title from goodsInfo, which the intent extras must have supplied.
      return goodsInfo.getTitle();
   }
   
   @Override
   protected void initIntentData() {
      super.initIntentData();
      Bundle bundle = getIntent().getExtras();
      if (null != bundle) {
         // baseKey 1 selects the card wording on the success screen, and any other value the video
         // wording. cardTabId is handed back by getTabId.
         fromId = bundle.getInt("baseKey");
         goodsInfo = (GoodsInfo) bundle.getSerializable("goodsInfo");
         tabId = bundle.getString("cardTabId");
         
      }
   }
   
   @Override
   protected void bindView() {
      super.bindView();
      ButterKnife.bind(this);
      // Kept as the context for toasts, the picker and the user-info request.
      context = this;
      controller = new CardNewController(this, this);
   }
   
   @Override
   protected void bindData() {
      super.bindData();
      LogUtil.iSuccess("贺卡信息",goodsInfo+"");
      if (goodsInfo != null) {
         // Starts from the thumbnail id and switches to the large picture when one exists: picUrl
         // "a" with bigPicUrl "b" loads the prefix plus "b", and with an empty bigPicUrl loads the
         // prefix plus "a".
         String imgUrl = "http://files.example/api/v3/file/view?useodb=true&id=";
         imgUrl = imgUrl + goodsInfo.getPicUrl();
         String bigImgUrl = "http://files.example/api/v3/file/view?useodb=true&id=";
         if (!StringUtil.isNull(goodsInfo.getBigPicUrl())) {
            bigImgUrl = bigImgUrl + goodsInfo.getBigPicUrl();
            imgUrl = bigImgUrl;
         }
         // The card_bg image shows while the picture loads.
         Glide.with(SendTextCardActivity.this)
                 .load(imgUrl)
                 .placeholder(R.mipmap.card_bg)
                 .into(ivBackground);
         tvTime.setText(DateUtil.date2string(new Date(), "yyyy年MM月dd日"));
      }
      // These requests run even when goodsInfo is null; their results arrive later through the
      // listener methods.
      controller.requestGetPrisonFamily();
      controller.requestLoveText(goodsInfo);
      getMeInfo();
   }
   
   @Override
   protected int setLayoutID() {
      return R.layout.activity_send_text_card;
   }
   
   @OnClick({R.id.tvChange, R.id.btCommit, R.id.rlPrison})
   public void onViewClicked(View view) {
      // One handler serves all three clickable views, chosen by the clicked view's id.
      switch (view.getId()) {
         case R.id.tvChange:
            setTvChange();
            break;
         case R.id.btCommit:
            setBtCommit();
            break;
         case R.id.rlPrison:
            setRlPrison(context, prisonInfo, tvReceivedName);
            
            break;
         default:
            break;
      }
   }
   
   /**
    * Advances to the next text and wraps to the start: with three texts, position 2 becomes 3,
    * which is not below the size, so it goes back to 0.
    */
   private void setTvChange() {
      if (loveTextInfo != null) {
         List<LoveTextInfo.ObjectBean> loves = loveTextInfo.getObject();
         if (loves == null || loves.size() == 0) {
            return;
         }
         loveTextPosition++;
         if (loveTextPosition >= loves.size()) {
            loveTextPosition = 0;
         }
         LoveTextInfo.ObjectBean objectBean = loves.get(loveTextPosition);
         // The leading spaces indent the paragraph; onLoveTestSuccess adds the same indent.
         tvLoveText.setText("        " + objectBean.getContent());
         loveTextId = objectBean.getId();
      }
   }
   
   /**
    * Checks the card id, then the text id, then the recipient id; the first empty one shows its
    * toast and stops the submit.
    */
   private void setBtCommit() {
      if (goodsInfo == null) {
         return;
      }
      String goodsId = goodsInfo.getId();
      if (StringUtil.isNull(goodsId)) {
         ToastUtil.show(context, "卡片不能为空");
         return;
      }
      if (StringUtil.isNull(loveTextId)) {
         ToastUtil.show(context, "文字不能空");
         return;
      }
      if (StringUtil.isNull(prisonId)) {
         ToastUtil.show(context, "监内亲属不能为空");
         return;
      }
      controller.requestSave(goodsId, loveTextId, prisonId);
   }
   
   
   @Override
   public void onLoveTestSuccess(LoveTextInfo loveTextInfo) {
      // Stored before the checks, so setTvChange always sees the latest result, even a null or
      // empty one.
      this.loveTextInfo = loveTextInfo;
      if (loveTextInfo == null) {
         return;
      }
      List<LoveTextInfo.ObjectBean> loves = loveTextInfo.getObject();
      if (loves == null) {
         return;
      }
      if (loves.size() == 0) {
         return;
      }
      LoveTextInfo.ObjectBean objectBean = loves.get(0);
      tvLoveText.setText("        " + objectBean.getContent());
      loveTextId = loveTextInfo.getObject().get(0).getId();
      // With a single text, cycling would show the same one, so the button is hidden; INVISIBLE
      // still keeps its space in the layout.
      if (loves.size() == 1) {
         tvChange.setVisibility(View.INVISIBLE);
      } else {
         tvChange.setVisibility(View.VISIBLE);
      }
   }
   
   @Override
   public void onPrisonListSuccess(MyPrisonInfo prisonInfo) {
      this.prisonInfo = prisonInfo;
   }
   
   private void setRlPrison(Context ctx, MyPrisonInfo prisonInfo, View textView) {
      if (prisonInfo == null) {
         return;
      }
      List<MyPrisonInfo.ObjectBean> objectBeanList = prisonInfo.getObject();
      if (objectBeanList == null || objectBeanList.size() == 0) {
         return;
      }
      // Names are added in the list's order, so the picker's first index points at the same entry
      // in both lists.
      List<String> list = new ArrayList<>();
      for (int i = 0; i < objectBeanList.size(); i++) {
         String prison = objectBeanList.get(i).getPrisonerName();
         list.add(prison);
      }
      SelectorManager.optionSelectorNot(ctx, list, new SelectorManager.OnOptionSelectListener() {
         @Override
         public void onOptionSelect(int options1, int options2, int options3) {
            // Only the first picker index is used, since the picker gets a single level of
            // options.
            MyPrisonInfo.ObjectBean objectBean2 = objectBeanList.get(options1);
            prisonId = objectBean2.getId();
            tvReceivedName.setText(list.get(options1));
            
            // The chosen name is also written into goodsInfo, which onPay passes on to the payment
            // screen.
            goodsInfo.setFamilyName(objectBean2.getPrisonerName());
         }
      });
      
   }
   
   private void getMeInfo() {
      HttpSameRequest.getInstance(context).requestUserInfo(1, 999, new HttpSameRequest.OnUserInfoListener() {
         @Override
         public void onUserInfo(UserInfo userInfo) {
            // Shows the title of the first returned user entry as the sender's name; an empty list
            // leaves the field unchanged.
            List<UserInfo.ObjectBean> list = userInfo.getObject();
            if (list != null && list.size() > 0) {
               UserInfo.ObjectBean bean = list.get(0);
               tvUserName.setText(bean.getTitle());
               
            }
         }
      });
   }
   
   @Override
   public void onCardOrderSuccess(SubmitCardOrderInfo cardOrderInfo) {
      if (cardOrderInfo == null) {
         return;
      }
      SubmitCardOrderInfo.ObjectBean objectBean = cardOrderInfo.getObject();
      if (objectBean == null) {
         return;
      }
      // An object state of 20 sends the new order id to payment; any other state goes straight to
      // the success screen.
      if (objectBean.getObjectState() == 20) {
         onPay(objectBean.getId());
      } else {
         CommitSuccessBean commitSuccessBean = new CommitSuccessBean();
         commitSuccessBean.setToolbarTitle("提交成功");
         if (fromId == 1) {
            commitSuccessBean.setNoticeTitle("发送成功");
         } else {
            commitSuccessBean.setNoticeTitle("发送成功");
         }
         if (fromId == 1) {
            commitSuccessBean.setNoticeContent("你的爱心贺卡发送成功，你可在我的爱心帮扶中查看记录");
         } else {
            commitSuccessBean.setNoticeContent("你的爱心视频发送成功，你可在我的爱心帮扶中查看记录");
         }
         
         commitSuccessBean.setBtnContent("返回首页");
         Bundle bundle = new Bundle();
         bundle.putSerializable("startCommitSuccessActivity", commitSuccessBean);
         // finish closes this form, so going back does not return to a card that was already sent.
         goNextActivity(CommitSuccessActivity.class, bundle);
         finish();
      }
   }
   
   /**
    * Returns the cardTabId extra, or null if the extra or the whole bundle was missing.
    */
   public String getTabId() {
      return tabId;
   }
   
   public void onPay(String orderId) {
      Bundle bundle = new Bundle();
      // The payment screen gets baseKey 2 and the same goodsInfo, now carrying the order id and
      // any chosen family name.
      bundle.putInt("baseKey", 2);
      goodsInfo.setOrderId(orderId);
      bundle.putSerializable("goodsInfo", goodsInfo);
      goNextActivity(BuyGoodsActivity.class, bundle);
      finish();
   }
}
