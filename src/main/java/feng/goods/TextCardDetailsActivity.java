/*
 * Shows the details of one text card passed in the launching intent. The "data" extra may be
 * either an OrderAllInfo.ObjectBean or a MyReceivedListInfo.ObjectBean. Whichever one matches
 * fills in the title, the cleaned top content with the body, the product picture, the customer and
 * receiver titles, the creation date and the approval note. The commit button is shown only while
 * the state title is "待支付". Back returns result code 1000, and of the LoveView and OrderView
 * callbacks only createOrderProduct acts, calling dissDialog.
 */
package feng.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenroro.families.R;
import com.zenroro.families.bean.Banner;
import com.zenroro.families.bean.MyReceivedListInfo;
import com.zenroro.families.bean.OrderAllInfo;
import com.zenroro.families.databinding.ActivityTextCardDetailsBinding;
import com.zenroro.families.utils.ImageUtils;

import feng.BaseActivity;
import feng.enity.Channel;
import feng.enity.CreateOrder;
import feng.enity.LoveProduct;
import feng.enity.Order;
import feng.http.enity.TextCard;
import feng.http.p.LovePresenter;
import feng.http.p.OrderPresenter;
import feng.http.v.LoveView;
import feng.http.v.OrderView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TextCardDetailsActivity extends BaseActivity implements View.OnClickListener, LoveView, OrderView {


    /**
     * Set when the extra is an OrderAllInfo bean. The instanceof chain assigns at most one of this
     * field and objectBean1.
     */
    private OrderAllInfo.ObjectBean objectBean;
    private MyReceivedListInfo.ObjectBean objectBean1;
    LoveProduct loveProduct;
    ActivityTextCardDetailsBinding binding;
    LovePresenter lovePresenter;
    OrderPresenter orderPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_card_details);
        initView();
    }

    private void initView() {
        binding.tools.ivBack.setOnClickListener(this);
        // A missing bundle, or an extra of any other type, leaves both beans null, so no view is
        // filled.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable data = bundle.getSerializable("data");
            if (data instanceof OrderAllInfo.ObjectBean) {
                objectBean = (OrderAllInfo.ObjectBean) data;
            } else if (data instanceof MyReceivedListInfo.ObjectBean) {
                objectBean1 = (MyReceivedListInfo.ObjectBean) data;
            }
        }
        String content = "";
        if (objectBean != null) {
            binding.tools.tvTitle.setText(objectBean.getTitle());
            content = objectBean.getTopContent();
            // Removes every literal (空白) marker, parentheses included. Null or empty content
            // becomes the empty string, so the text below never shows null.
            if (!TextUtils.isEmpty(content)) {
                content = content.replaceAll("\\(空白\\)", "");
            } else {
                content = "";
            }
            // Five spaces indent the cleaned top content, and the body starts on a new line.
            binding.tvContent.setText("     " + content + "\n" + objectBean.getContent());
            OrderAllInfo.ObjectBean.ProductBean product = objectBean.getProduct();
            if (product != null) {
                ImageUtils.loadImge(product.getPicUrl(), binding.ivBg);
            }
            OrderAllInfo.ObjectBean.CustomerBean customer = objectBean.getCustomer();
            if (customer != null) {
                binding.tvName.setText(customer.getTitle());
            }
            OrderAllInfo.ObjectBean.ReceiverBean receiver = objectBean.getReceiver();
            if (receiver != null) {
                binding.tvT1.setText(receiver.getTitle());
            }
            // Date2ms keeps only the yyyy-MM-dd part, and an unparseable or null date shows as
            // empty.
            String data = Date2ms(objectBean.getCreateDate());
            binding.tvData.setText(data);

            // The constant comes first in equals, so a null state title hides the button without
            // throwing.
            if ("待支付".equals(objectBean.getObjectStateTitle())) {
                binding.btnCommit.setVisibility(View.VISIBLE);
            } else {
                binding.btnCommit.setVisibility(View.GONE);
            }
            String approvedNote = objectBean.getApprovedNote();
            // tvWhy is set only when a note exists; otherwise it keeps its layout text.
            if (!TextUtils.isEmpty(approvedNote)) {
                binding.tvWhy.setText(approvedNote);
            }
        }
        // Repeats the steps above for the received-list bean, whose nested types differ but offer
        // the same getters.
        if (objectBean1 != null) {

            binding.tools.tvTitle.setText(objectBean1.getTitle());
            content = objectBean1.getTopContent();
            if (!TextUtils.isEmpty(content)) {
                content = content.replaceAll("\\(空白\\)", "");
            } else {
                content = "";
            }
            binding.tvContent.setText("     " + content + "\n" + objectBean1.getContent());
            MyReceivedListInfo.ObjectBean.ProductBean product = objectBean1.getProduct();
            if (product != null) {
                ImageUtils.loadImge(product.getPicUrl(), binding.ivBg);
            }
            MyReceivedListInfo.ObjectBean.CustomerBean customer = objectBean1.getCustomer();
            if (customer != null) {
                binding.tvName.setText(customer.getTitle());
            }
            MyReceivedListInfo.ObjectBean.ReceiverBean receiver = objectBean1.getReceiver();
            if (receiver != null) {
                binding.tvT1.setText(receiver.getTitle());
            }
            String data = Date2ms(objectBean1.getCreateDate());
            binding.tvData.setText(data);
            if ("待支付".equals(objectBean1.getObjectStateTitle())) {
                binding.btnCommit.setVisibility(View.VISIBLE);
            } else {
                binding.btnCommit.setVisibility(View.GONE);
            }
            String approvedNote = objectBean1.getApprovedNote();
            if (!TextUtils.isEmpty(approvedNote)) {
                binding.tvWhy.setText(approvedNote);
            }
        }

    }


    @Override
    public void onClick(View v) {
        if (v == binding.tools.ivBack) {
            // Result code 1000 is handed back to the caller before the screen finishes.
            setResult(1000);
            finish();
        }
    }

    @Override
    public void createOrderProduct(CreateOrder orderInfo) {
        dissDialog();
    }

    /**
     * This and the other empty callbacks below only satisfy LoveView and OrderView, and they
     * ignore their data.
     */
    @Override
    public void getProductList(ArrayList<LoveProduct> strings) {

    }

    @Override
    public void getBanner(ArrayList<Banner> strings) {

    }

    @Override
    public void getTopChannel(ArrayList<Channel> strings) {

    }

    @Override
    public void getChannel(ArrayList<Channel> strings) {

    }

    @Override
    public void getSingleLoveText(TextCard strings) {

    }

    @Override
    public void getLoveTextPages(ArrayList<LoveProduct> strings) {

    }

    /**
     * Parses the date with the yyyy-MM-dd pattern and formats it back with the same pattern. Parse
     * reads only the leading date, so any trailing time part is dropped. SimpleDateFormat is
     * lenient by default, so out-of-range fields roll over; for example, month 13 becomes January
     * of the next year. A null argument or unparseable text throws, and the catch then returns the
     * empty string.
     */
    public static String Date2ms(String date) {
        // A new formatter is made on each call, because SimpleDateFormat keeps mutable state while
        // parsing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = "";
        try {
            Date parse = sdf.parse(date);
            format = sdf.format(parse);
        } catch (Exception e) {
            return format;
        }
        return format;
    }

    @Override
    public void getMyCustomers(ArrayList<LoveProduct> strings) {

    }

    @Override
    public void getOrderDesc(feng.enity.Order order) {

    }

    @Override
    public void clientCancelOrder(Object o) {

    }

    @Override
    public void clientReceiveOrder(Object o) {

    }

    @Override
    public void getMyOrderList(ArrayList<feng.enity.Order> orders) {

    }
}
