/*
 * Tab page that loads one fixed article address into its web view through WebViewMangger, with the
 * same layout and one-time setup as H52Fragment.
 */
package feng.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenroro.families.R;
import com.zenroro.families.databinding.FragmentH5Binding;

import feng.BaseFragment;
import feng.diyview.WebViewMangger;

public class H5Fragment extends BaseFragment {
    FragmentH5Binding binding;
    /**
     * Fixed article address with its query parameters, loaded exactly as written with nothing
     * filled in at run time.
     */
    String URL = "https://mp.weixin.qq.com/s?__biz=YOUR_BIZ_ID&mid=504200169&idx=1&sn=078a6c1acfa94a2ec5540d05883323b5&chksm=04202ab93357a3af3e5ccc638e19e3cb5cfbeee471fd0b88343bd0eef98a3409d662c358dcba&xtrack=1&scene=0&subscene=10000&clicktime=1652009760&enterid=1652009760&ascene=7&devicetype=android-30&version=28001557&nettype=WIFI&abtest_cookie=AAACAA%3D%3D&lang=zh_CN&session_us=YOUR_ACCOUNT_ID&exportkey=YOUR_EXPORT_KEY&pass_ticket=YOUR_PASS_TICKET&wx_header=3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeping the binding means the article loads once, on the first view creation, not each
        // time the page comes back.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_h5, container, false);
            initView();
        }
        return binding.getRoot();
    }

    private void initView() {

        // The web view is attached to the manager before the address is loaded, in the same order
        // as H52Fragment.
        WebViewMangger manager = new WebViewMangger();
        manager.setWebViewWidget(getContext(), binding.web);
        manager.initWebView(URL);
    }

}
