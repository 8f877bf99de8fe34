/*
 * Shows shipment tracking for the Wuliu passed in the intent. Address, first item picture,
 * tracking code and carrier are filled at once. The user fetched through UserPresenter supplies
 * the phone: getUser shows the consignee and phone and asks WuliuPresenter for freight info by
 * freight code, tracking code and phone, and getWuliu loads the returned records into the list and
 * the status text. The copy button puts the tracking code on the clipboard, and the call button
 * opens the dialer with a number taken from the adapter.
 */
package feng.goods;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.databinding.ActivityWuliuDetailsBinding;
import com.zenroro.families.utils.ImageUtils;

import feng.BaseActivity;
import feng.adapter.AdapterUtils;
import feng.adapter.WuliuDesAdapter;
import feng.enity.Order;
import feng.http.BaseObserver;
import feng.http.enity.Wuliu;
import feng.http.p.UserPresenter;
import feng.http.p.WuliuPresenter;
import feng.http.v.UserView;
import feng.http.v.WuLiuView;

import java.util.ArrayList;

import org.apache.http.util.TextUtils;

public class WuLiuDetailsActivity extends BaseActivity implements View.OnClickListener, UserView, WuLiuView, OnRefreshListener, OnLoadMoreListener {
    ActivityWuliuDetailsBinding binding;
    /**
     * Backs the adapter; replaced only when getWuliu receives a non-empty list.
     */
    ArrayList<Wuliu> list=new ArrayList<>();
    WuliuDesAdapter adapter;
    WuliuPresenter presenter;
    Wuliu wuliu;
    UserPresenter userPresenter;
    private Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wuliu_details);
        initView();
    }

    private void initView() {
        userPresenter=new UserPresenter(this);
        wuliu= (Wuliu) getIntent().getSerializableExtra("data");
        presenter=new WuliuPresenter(this);
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.tvTitle.setText("物流详情");
        adapter = new WuliuDesAdapter(this, list);
        binding.list.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.list.swipeTarget.setAdapter(adapter);
        binding.list.swipeToLoadLayout.setOnRefreshListener(this);
        binding.list.swipeToLoadLayout.setOnLoadMoreListener(this);
        showLoging();
        // The loading dialog is closed in getWuliu, or in getUser when no user or no Wuliu is present.
        userPresenter.getUser();
        // Without a Wuliu the detail fields stay blank, but the copy and call listeners below are
        // still set.
        if(wuliu!=null){
        order=wuliu.getOrder();
        if(order!=null){
            binding.tvAddress.setText(order.getAddress());
            ArrayList<Order> orders=order.getItems();
            if(orders!=null&&orders.size()>0){
                ImageUtils.loadImge(orders.get(0).getPicUrl(),binding.ivPic);
            }

        }
        binding.tvWuliuNo.setText(wuliu.getCode());
        binding.tvWuliuName.setText(wuliu.getFreight());}
        binding.tvCopy.setOnClickListener(this);
        binding.tvCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view==binding.tools.ivBack){
            finish();
        }else if(view==binding.tvCopy){
            // Nothing is copied when no Wuliu was passed in.
            if(wuliu!=null){
                copyText(this,wuliu.getCode(),"复制成功");
            }
        }else if(view==binding.tvCall){
            // The number comes from the adapter's loaded records; an empty value shows a toast
            // instead of opening the dialer.
            String number=adapter.getNumber();
            if(!TextUtils.isEmpty(number)){
                callPhone(number);
            }else{
                ToastUtil.show(this,"当前没有联系方式");
            }

        }
    }

    /**
     * 复制内容到剪切板
     * @param tip 复制成功后的toast提示文本内容
     */
    public static void copyText( Context mContext,String content, String tip) {
        // The text is put on the clipboard as plain text with no label, and the toast shows only
        // when tip is non-empty.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, content);
        cmb.setPrimaryClip(clipData);
        if (!TextUtils.isEmpty(tip)) {
            Toast.makeText(mContext, tip, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开拨号界面
     * @param phoneNum 电话号码
     */
    public  void callPhone( String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }


    @Override
    public void getWuliu(ArrayList<Wuliu> loveProducts) {
        // Closes the loading dialog and stops both swipe indicators before the result is handled.
        dissDialog();
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        // A null or empty result keeps the previous list, so with nothing loaded yet the empty
        // view is shown.
        if (loveProducts != null && loveProducts.size() > 0) {
        list=loveProducts;
        }
        if (list.size() == 0) {
            /**没有数据**/
            AdapterUtils.setAdapterView(getLayoutInflater().inflate(R.layout.view_empty, null), this, adapter);
        } else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }
        // The status line shows the message held in the shared BaseObserver.msg field.
        binding.tvStauts.setText(BaseObserver.msg);
    }

    @Override
    public void getUser(UserInfo1 userInfo) {
        if(userInfo!=null){
            // The phone is the signed-in user's mobile, used both for display and for the freight
            // query.
            String phone=userInfo.getMobile();
            if(wuliu!=null){
                if(order!=null){
                // Consignee and phone are joined by two spaces.
                binding.tvNamePhone.setText(order.getConsignee()+"  "+phone);
                }
                presenter.getFreightInfo(wuliu.getFreightCode(),wuliu.getCode(),phone);
        }else{
            // No freight request is made on this path, so the dialog is closed here; on the
            // request path getWuliu closes it.
            dissDialog();
        }
    }else{
        dissDialog();
    }}
}
