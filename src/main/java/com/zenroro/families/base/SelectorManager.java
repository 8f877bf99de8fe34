/*
 * Static helpers that build and show Android-PickerView dialogs: a date picker bounded by a range,
 * wheels of independent option lists, and a linked province, city and area picker. Shorter
 * overloads fill in defaults and delegate to the fullest form, so timeSelector with only a
 * listener starts on a fixed date and ends today, and optionSelectorNot with fewer lists passes
 * null for the missing levels. choiceCityFor3 turns a ChinaCityBean tree into the nested name
 * lists that choiceCity feeds to a linked picker. Selections reach callers through the listener
 * interfaces declared in the class.
 */
package com.zenroro.families.base;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.calrara.mylibrary.utils.DateUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.bean.ChinaCityBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectorManager {
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvNoLinkOptions;
    private OptionsPickerView pvCustomOptions;
    private static TimePickerView pvTime;
    private static TimePickerView pvCustomTime;
    private static TimePickerView pvCustomLunar;


    /**
     * Full form of the date picker: the wheels only allow dates from startDate to endDate, and
     * both shorter overloads end up here once they have filled in the range.
     */
    public static void timeSelector(final Context context, Calendar startDate, Calendar endDate, final OnDateSelectListener listener) {
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The listener is optional; with null the pick is only shown as a toast.
                if (listener != null) {
                    listener.onTimeSelect(date);
                }

                // The toast runs after the listener on every confirmed pick, whether or not a
                // listener was passed.
                ToastUtil.show(context, "选中时间：" + DateUtil.date2string(date));
            }
        }).setRangDate(startDate, endDate)
                .setDividerType(WheelView.DividerType.WRAP)
                .setOutSideCancelable(false)
                .setTitleBgColor(ContextCompat.getColor(context, R.color.theme))
                .setSubmitColor(ContextCompat.getColor(context, R.color.white))
                .setCancelColor(ContextCompat.getColor(context, R.color.white))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.theme))
                .build();
        pvTime.show();
        // Together with setOutSideCancelable(false) above, neither a tap outside nor the back key
        // closes this dialog.
        pvTime.setKeyBackCancelable(false);
    }

    public static void timeSelector(Context context, Calendar startDate, OnDateSelectListener listener) {
        //控制时间范围，结束于今天
        Calendar now = Calendar.getInstance();
        Calendar nowTime = Calendar.getInstance();
        // Only year, month and day are set, so the time-of-day fields keep the values getInstance
        // gave and the range ends today at the current time.
        nowTime.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
        timeSelector(context, startDate, nowTime, listener);
    }

    /**
     * Shortest form: fixes the start date and lets the two-argument overload end the range today.
     */
    public static void timeSelector(Context context, OnDateSelectListener listener) {
        //控制时间范围
        Calendar defaultTime = Calendar.getInstance();
        // Calendar months are zero-based, so (2020, 5, 1) is 1 June 2020; earlier dates cannot be
        // picked.
        defaultTime.set(2020, 5, 1);//设置起始日期
        timeSelector(context, defaultTime, listener);
    }

    /**
     * 条件选择器初始化
     * 调用 setPicker（）才能更新数据源
     *
     * @param context
     * @param optionsOne
     * @param optionsTow
     * @param optionsThree
     */
    public static void optionSelector(Context context, List<String> optionsOne, List<List<String>> optionsTow, List<List<List<String>>> optionsThree) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {

            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        })
                .setSubmitColor(ContextCompat.getColor(context, R.color.white))
                .setCancelColor(ContextCompat.getColor(context, R.color.white))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.theme))
                .setOutSideCancelable(false)
                .isDialog(true)
                .build();

        // For linked lists, optionsTow.get(i) holds the second level under optionsOne.get(i), and
        // optionsThree.get(i).get(j) the third level under that.
        pvOptions.setPicker(optionsOne, optionsTow, optionsThree);
    }

    /**
     * 不联动的多级选项
     *
     * @param optionsOne
     * @param optionsTow
     * @param optionsThree
     * @param listener
     */
    public static void optionSelectorNot(Context context, List<String> optionsOne, List<String> optionsTow, List<String> optionsThree, final OnOptionSelectListener listener) {
        //不联动的多级选项
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Forwards the three wheel positions unchanged; with a null listener the selection
                // goes nowhere.
                if (listener != null) {
                    listener.onOptionSelect(options1, option2, options3);
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        })
                .setSubmitColor(ContextCompat.getColor(context, R.color.theme))
                .setCancelColor(ContextCompat.getColor(context, R.color.tv_content))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.base_bg))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.tv_title))//设置选中项文字颜色
                .setTextColorOut(ContextCompat.getColor(context, R.color.tv_content))//设置没有被选中项的文字的颜色
                .setDividerType(WheelView.DividerType.WRAP)
                .setOutSideCancelable(false)//设置点击外部不取消弹窗
                .setContentTextSize(20)
                .build();

        // Unlike the date picker, the back key closes this dialog, while taps outside still do
        // not.
        pvNoLinkOptions.setKeyBackCancelable(true);
        // setNPicker keeps the wheels independent: each list sits on its own wheel and a choice on
        // one does not change the others.
        pvNoLinkOptions.setNPicker(optionsOne, optionsTow, optionsThree);
        pvNoLinkOptions.show();
    }

    /**
     * 不联动的多级选项
     *
     * @param optionsOne
     * @param optionsTow
     * @param listener
     */
    public static void optionSelectorNot(Context context, List<String> optionsOne, List<String> optionsTow, final OnOptionSelectListener listener) {
        // Null stands for an absent third level; the one-list overload also chains through here,
        // so one list becomes (list, null, null).
        optionSelectorNot(context, optionsOne, optionsTow, null, listener);
    }

    /**
     * 不联动的多级选项
     *
     * @param optionsOne
     * @param listener
     */
    public static void optionSelectorNot(Context context, List<String> optionsOne, final OnOptionSelectListener listener) {
        // Delegates to the two-list form with null, which in turn adds a null third list.
        optionSelectorNot(context, optionsOne, null, listener);
    }

    /**
     * Receives the selected position on each wheel of a non-linked picker, first wheel first.
     */
    public interface OnOptionSelectListener {
        void onOptionSelect(int position, int option2, int options3);
    }

    /**
     * Receives the date confirmed in timeSelector.
     */
    public interface OnDateSelectListener {
        void onTimeSelect(Date date);
    }

    /**
     * Gets the three indices with the lists they index, so a caller reads the city as
     * optionsTow.get(options1).get(option2) and the area as
     * optionsThree.get(options1).get(option2).get(options3).
     */
    public interface OnChoiceCityListener {
        void onOptionsSelect(int options1, int option2, int options3, View v, List<ChinaCityBean> optionsOne, List<List<String>> optionsTow, List<List<List<String>>> optionsThree);
    }

    /**
     * @param cityList       省 市 区
     */
    public static void choiceCityFor3(Context context, List<ChinaCityBean> cityList, final OnChoiceCityListener listener) {
        // A null or empty list shows nothing and the listener is never called.
        if (cityList != null && cityList.size() > 0) {
            List<List<String>> optionsTow = new ArrayList<>();
            List<List<List<String>>> optionsThree = new ArrayList<>();
            for (int i = 0; i < cityList.size(); i++) {
                List<String> cityItem = new ArrayList<>();
                List<List<String>> cityItem2 = new ArrayList<>();
                // For province i, cityItem collects city names and cityItem2 one area list per
                // city in the same order, so index j in both refers to the same city.
                for (int j = 0; j < cityList.get(i).getCity().size(); j++) {
                    cityItem.add(cityList.get(i).getCity().get(j).getName());
                    List<String> areaList = new ArrayList<>();
                    // A city with null or no areas still gets one empty-string entry so the third
                    // wheel has an item; e.g. cities X with areas a, b and Y with none give names
                    // [X, Y] and areas [[a, b], [""]].
                    if (cityList.get(i).getCity().get(j).getArea() == null || cityList.get(i).getCity().get(j).getArea().size() == 0) {
                        areaList.add("");
                    } else {
                        areaList.addAll(cityList.get(i).getCity().get(j).getArea());
                    }
                    cityItem2.add(areaList);
                }
                // Adding both per-province lists at step i keeps optionsTow and optionsThree
                // aligned index for index with cityList.
                optionsTow.add(cityItem);
                optionsThree.add(cityItem2);
            }
            choiceCity(context, cityList, optionsTow, optionsThree, listener);
        }
    }

    /**
     * 用于选择省市区这种格式的列表
     *
     * @param optionsOne
     * @param optionsTow
     * @param optionsThree
     * @param listener
     */
    public static void choiceCity(Context context, List<ChinaCityBean> optionsOne, List<List<String>> optionsTow, List<List<List<String>>> optionsThree, final OnChoiceCityListener listener) {

        // Builds a linked three-level picker that opens on the first item of each wheel, does not
        // wrap around, and ignores taps outside the dialog.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int opt1, int opt2, int opt3, View v) {

                // Hands back the same lists given to setPicker, so the indices point straight into
                // what was shown.
                listener.onOptionsSelect(opt1, opt2, opt3, v, optionsOne, optionsTow, optionsThree);
            }
        })

                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("")//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(context, R.color.theme))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(context, R.color.tv_title))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(context, R.color.base_bg))//标题背景颜色
                .setBgColor(Color.BLACK)//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setBgColor(context.getResources().getColor(R.color.white))//背景颜色
                .setLineSpacingMultiplier(2.0f)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部不取消弹窗
                .build();
        // With three lists the wheels are linked: the second shows optionsTow.get(opt1) and the
        // third optionsThree.get(opt1).get(opt2).
        pvOptions.setPicker(optionsOne, optionsTow, optionsThree);//三级选择器
        pvOptions.show();

    }

    public static void baseSelector(Context context) {

    }


}
