// Stand-in for CityPicker (lljjcoder): picks province, city and district from a small built-in list in one list dialog per level and hands them to the listener.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.function.IntConsumer;

public class JDCityPicker {
    /** "code name|city code name:district code name,...|..." per province. */
    private static final String[] REGIONS = {
            "110000 北京市|110100 北京市:110101 东城区,110102 西城区,110105 朝阳区,110108 海淀区",
            "310000 上海市|310100 上海市:310101 黄浦区,310104 徐汇区,310115 浦东新区",
            "330000 浙江省|330100 杭州市:330102 上城区,330106 西湖区",
            "440000 广东省|440100 广州市:440104 越秀区,440106 天河区|440300 深圳市:440304 福田区,440305 南山区",
    };

    private Context context;
    private JDCityConfig config = new JDCityConfig();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list dialogs here come one after another over four fixed provinces, unlike CityPicker's
     * picker, which shows the levels as tabs in one popup and reads its nationwide region data
     * from the library's assets; the config only decides whether a district is asked for.
     */
    public void showCityPicker() {
        String[] provinces = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) provinces[i] = REGIONS[i].split("\\|")[0];
        pick("选择省份", provinces, p -> {
            String[] parts = REGIONS[p].split("\\|");
            ProvinceBean province = new ProvinceBean(code(parts[0]), name(parts[0]));
            String[] cities = new String[parts.length - 1];
            for (int i = 1; i < parts.length; i++) cities[i - 1] = parts[i].split(":")[0];
            pick("选择城市", cities, c -> {
                CityBean city = new CityBean(code(cities[c]), name(cities[c]));
                if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY) {
                    if (listener != null) listener.onSelected(province, city, null);
                    return;
                }
                String[] districts = parts[c + 1].split(":")[1].split(",");
                pick("选择区县", districts, d -> {
                    if (listener != null) {
                        listener.onSelected(province, city, new DistrictBean(code(districts[d]), name(districts[d])));
                    }
                });
            });
        });
    }

    private static String code(String entry) {
        return entry.substring(0, entry.indexOf(' '));
    }

    private static String name(String entry) {
        return entry.substring(entry.indexOf(' ') + 1);
    }

    private void pick(String title, String[] entries, IntConsumer next) {
        String[] names = new String[entries.length];
        for (int i = 0; i < entries.length; i++) names[i] = name(entries[i]);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> next.accept(which))
                .setNegativeButton("取消", (dialog, which) -> cancelled())
                .setOnCancelListener(dialog -> cancelled())
                .show();
    }

    private void cancelled() {
        if (listener != null) listener.onCancel();
    }
}
