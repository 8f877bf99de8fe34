/*
 * Lets the user view and save a shipping address. The address has two parts: a region picked from
 * a province, city and area list, and a free-text detail line. On opening, the screen loads the
 * user's info and fills both parts from the first record. The picker replaces the region, and the
 * commit button posts both parts as JSON. The address field is shared by the prefill, the picker
 * and the commit handler, so whichever of the first two ran last decides the region that is sent.
 * The detail is always read again from the text box at commit time.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.base.SelectorManager;
import com.zenroro.families.bean.BaseMessageBean;
import com.zenroro.families.bean.ChinaCityBean;
import com.zenroro.families.bean.UserInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.https.OnCallbackListener;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 收货地址
 */
public class GoodsAddressActivity extends BaseActivity {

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
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llChoiceAddress)
    LinearLayout llChoiceAddress;
    @BindView(R.id.etAddressDetail)
    EditText etAddressDetail;
    @BindView(R.id.btCommit)
    Button btCommit;

    /**
     * Taken once in bindView and reused for the save request.
     */
    private HttpRequestManager httpRequestManager;

    /**
     * Region text; it stays null until the prefill or the picker sets it, and while it is null a
     * commit sends nothing.
     */
    private String address;
    /**
     * Set by the prefill and replaced by the trimmed text box contents on every commit.
     */
    private String addressDetail;

    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);

        httpRequestManager = HttpRequestManager.getInstance(this);
        // The prefill request is sent only after the views are bound, so the widgets its callback
        // fills already exist.
        requestAddress(this);
    }

    @Override
    protected void bindData() {
        super.bindData();

    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_goods_address;
    }

    @Override
    protected String setTitle() {
        return "地址管理";
    }

    @OnClick({R.id.ivLeft, R.id.llChoiceAddress, R.id.btCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llChoiceAddress:
                //选择地址
                selectedCity();
                break;
            case R.id.btCommit:
                //提交地址信息
                addressDetail = etAddressDetail.getText().toString().trim();
                requestSaveAddress(this, address, addressDetail);
                break;
        }
    }

    /**
     * The picker is filled from the city list held by the application. The chosen indices are then
     * looked up in the returned provinces list, not in the citys and areas lists.
     */
    private void selectedCity() {
        List<ChinaCityBean> chinaCityBeans = BaseApplication.getInstance().getChinaCityBeanList();
        SelectorManager.choiceCityFor3(this, chinaCityBeans,
                new SelectorManager.OnChoiceCityListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v, List<ChinaCityBean> provinces, List<List<String>> citys, List<List<List<String>>> areas) {
                        String province = provinces.get(options1).getName();
                        String city = provinces.get(options1).getCity().get(options2).getName();
                        String area = provinces.get(options1).getCity().get(options2).getArea().get(options3);
                        StringBuffer sb = new StringBuffer();
                        // The parts are joined with no separator: province P, city C and area A
                        // give "PCA", which is both shown and kept as the region.
                        sb.append(province).append(city).append(area);
                        address = sb.toString();
                        tvAddress.setText(address);
                    }
                });
    }

    private void requestSaveAddress(Context mContext, String address, String addressDetail) {
        // Both parts must pass the StringUtil.isNull check before anything is sent; otherwise the
        // tap does nothing and shows no message.
        if (!StringUtil.isNull(address) && !StringUtil.isNull(addressDetail)) {
            Map<String, Object> params = new HashMap<>();
            params.put("address", address);
            params.put("addressInfo", addressDetail);
            // The body is a JSON object with the keys address and addressInfo, e.g.
            // {"address":"PCA","addressInfo":"Room 1"}.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));

            String url = "http://api.example/api/v3/meta/execute/inputaction/saveCustomerAddress.json?access_token=";
            httpRequestManager.post(url, requestBody, true, new OnCallbackListener() {
                @Override
                public void onSuccess(Response<String> response) {
                    // A body that comes back with HTTP 200 is parsed as BaseMessageBean, and
                    // status 620 inside it is handled apart from every other status.
                    if (response.code() == 200 && new Gson().fromJson(response.body(), BaseMessageBean.class).getStatus() != 620) {
                        String data = response.body();
                        Gson gson = new Gson();
                        BaseMessageBean bean = gson.fromJson(data, BaseMessageBean.class);
                        // Only status 200 with success set shows a confirmation; any other status
                        // passes without a message.
                        if (bean.getStatus() == 200 && bean.getSuccess()) {
                            ToastUtil.show(mContext, "保存成功");
                        }
                    } else if (response.code() == 200) {

                        // Status 620 sends the user to the login screen instead of showing a
                        // message.
                        goLoginActivity();
                    } else {
                        // An HTTP code other than 200 shows the response's own message.
                        ToastUtil.show(mContext, response.message());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // A failed request shows the same failure message whatever the cause.
                    ToastUtil.show(mContext, "保存失败");
                }

            });

        }
    }

    private void requestAddress(Context mContext) {
        // Only the first returned record is used; a null result, a null object list or an empty
        // list leaves the fields and views unchanged.
        HttpSameRequest.getInstance(mContext).requestUserInfo(1, 20, new HttpSameRequest.OnUserInfoListener() {
            @Override
            public void onUserInfo(UserInfo userInfoBean) {
                if (userInfoBean != null && userInfoBean.getObject() != null) {
                    List<UserInfo.ObjectBean> objectBeans = userInfoBean.getObject();
                    if (objectBeans.size() > 0) {
                        UserInfo.ObjectBean bean = objectBeans.get(0);
                        address = bean.getAddress();
                        addressDetail = bean.getAddressInfo();

                        tvAddress.setText(address);
                        etAddressDetail.setText(addressDetail);
                        // Moving the cursor to the end of the filled-in text lets the user add to
                        // it directly.
                        etAddressDetail.setSelection(etAddressDetail.getText().toString().length());
                    }
                }
            }
        });
    }
}
