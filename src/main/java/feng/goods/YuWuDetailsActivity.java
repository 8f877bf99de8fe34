/*
 * Shows one entry passed as the Serializable 'data' extra: its title and update time go into text
 * views, and its content is rendered in a web view through WebViewMangger. It implements YuWuView
 * and creates a YuWuPresenter, yet sends no requests, so the three list callbacks have nothing to
 * handle.
 */
package feng.goods;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenroro.families.R;
import com.zenroro.families.databinding.ActivityYuWuDetailsBinding;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import feng.BaseActivity;
import feng.diyview.WebViewMangger;
import feng.enity.Order;
import feng.http.enity.YuWu;
import feng.http.p.YuWuPresenter;
import feng.http.v.YuWuView;

import java.util.ArrayList;

public class YuWuDetailsActivity extends BaseActivity implements YuWuView, View.OnClickListener {
    ActivityYuWuDetailsBinding binding;
    String id;
    Order order;
    YuWuPresenter presenter;
    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_yu_wu_details);
        initView();
    }

    public void initView() {
        presenter=new YuWuPresenter(this);
       YuWu yuWu= (YuWu) getIntent().getSerializableExtra("data");
        binding.tools.tvTitle.setText("详情");
        binding.tools.ivBack.setOnClickListener(this);
        // Without the extra, only the fixed title and the back button are set up.
        if (yuWu!=null) {
            Log.i("feng",yuWu.getContent());
            binding.tvTitle.setText(yuWu.getTitle());
            // setWebViewWidget is given binding.web before initWebViewWithData loads the entry
            // content.
            WebViewMangger webViewMangger=new WebViewMangger();
            webViewMangger.setWebViewWidget(this,binding.web);
            webViewMangger.initWebViewWithData(yuWu.getContent());
            binding.tvTime.setText(yuWu.getUpdateDate());
        }
    }
    @Override
    public void onClick(View v) {
        if (v==binding.tools.ivBack)
        {
            finish();
        }
    }

    /**
     * Empty because this screen issues no list requests.
     */
    @Override
    public void getType1List(ArrayList<YuWu> list) {

    }

    @Override
    public void getType2List(ArrayList<YuWu> list) {

    }

    @Override
    public void getPrisonerPerfList(ArrayList<YuWu> list) {

    }
}
