/*
 * Tab page that shows a fixed web list page. On first view creation it inflates the layout, then
 * gives its web view and the address to WebViewMangger. HomeFragment adds it as the optional last
 * tab.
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

public class H52Fragment extends BaseFragment {
    FragmentH5Binding binding;
    String URL = "http://app.example/articleList.html";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and loads the page, and later calls return the kept root
        // without reloading.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_h5, container, false);
            initView();
        }
        return binding.getRoot();
    }

    private void initView() {

        WebViewMangger manager = new WebViewMangger();
        manager.setWebViewWidget(getContext(), binding.web);
        manager.initWebView(URL);
    }

}
