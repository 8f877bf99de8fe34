/*
 * Runs the screen for booking a prison visit: the user picks an in-prison relative, a visit type
 * (10 normal, 20 special), a date from the calendar or the date spinner, a time point from a grid,
 * one or more visitors and, for special visits, a reason. Every server request goes through
 * YuYueController, and results come back through the OnControllerListener callbacks of the same
 * names, which fill the widgets and the selection fields. Those fields (relative and area IDs,
 * selectedTime, selectorTimeBean, type, tanfangJson) are shared by click handlers, calendar
 * callbacks and controller callbacks, so the last event to run decides each value. Booking is a
 * chain: confirm click, local checks in visitLimit, the server check, then requestAddYuYue, then
 * the success screen.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.calrara.mylibrary.listener.OnItemClickListener;
import com.calrara.mylibrary.utils.DateUtil;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.views.CustomSpinnerAdapter;
import com.zenroro.families.R;
import com.zenroro.families.adapters.AddYuyueFamilyAdapter;
import com.zenroro.families.adapters.VisitTimeAdapter;
import com.zenroro.families.base.Constants;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.base.SelectorManager;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.RelationContect;
import com.zenroro.families.bean.VisitLimitInfo;
import com.zenroro.families.bean.VisitSelectorTimeInfo;
import com.zenroro.families.bean.YuYueSuccessInfo;
import com.zenroro.families.bean.visit.BaseNoticeInfo;
import com.zenroro.families.bean.visit.YuYueDateInfo;
import com.zenroro.families.bean.visit.YuYueReasonInfo;
import com.zenroro.families.controller.YuYueController;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.json.TanfangJson;
import com.zenroro.families.view.XCDropDownListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The calendar listeners below with empty bodies react to nothing; only select, intercept, year
 * and month changes affect the screen state.
 */
public class YuyueActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, YuYueController.OnControllerListener {

    private Context mContext;
    /**
     * Dates that can be booked, keyed by Calendar.toString(); requestVisitDateInfo rebuilds the
     * map and onCalendarIntercept reads it.
     */
    private Map<String, Calendar> schemeMap;

    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.spinnerReason)
    Spinner spinnerReason;
    @BindView(R.id.recyclerview_add)
    RecyclerView recyclerviewAdd;
    @BindView(R.id.rlvTimeSelector)
    RecyclerView rlvTimeSelector;
    @BindView(R.id.confirm_yuyue)
    Button confirmYuyue;
    @BindView(R.id.spinnerVisitDate)
    Spinner spinnerVisitDate;
    @BindView(R.id.tvVisitDateNoDate)
    TextView tvVisitDateNoDate;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.llRemarks)
    LinearLayout llRemarks;
    @BindView(R.id.llReason)
    LinearLayout llReason;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.dropdown_view_select)
    XCDropDownListView dropdownViewSelect;
    @BindView(R.id.RadioButton1)
    RadioButton RadioButton1;
    @BindView(R.id.RadioButton2)
    RadioButton RadioButton2;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.ivAddVisit)
    ImageView ivAddVisit;
    @BindView(R.id.ivAddPrison)
    ImageView ivAddPrison;
    @BindView(R.id.tvTimeNo)
    TextView tvTimeNo;

    /**
     * Year and month shown in the calendar header; onMonthChange, onYearChange and
     * onCalendarSelect keep them current, and checkClickBtn compares them with today.
     */
    private int mYear;
    private int mMonth;
    private RelationContect visitInfo;//当前探视人的信息
    private MyPrisonInfo myPrisonInfo;//监内亲属信息
    private String selectedPrisonId;//选中的服刑人员ID
    private String selectedPrisonTime;//选中的探视时点
    private String selectedPrisonAreaId;//选中的监狱区域ID
    private String reasonDesc;//备注内容
    private String selectReason;//选中的原因ID
    private String visitDate;//选中的时间
    /**
     * Written both by a calendar tap and by the date spinner, so whichever ran last is the date
     * sent with the booking.
     */
    private String selectedTime;//yyyy-MM-dd 选中的时间
    /**
     * -1 means no time point is selected; it goes back to -1 whenever the time grid is rebuilt.
     */
    private int oldPosition = -1;//上次选中的探视时点位置

    private AddYuyueFamilyAdapter adapter;//添加探视人数据
    private YuYueDateInfo.ObjectBean yuYueDateInfo;//探视日期
    private YuYueReasonInfo.ObjectBean yuYueReasonInfo;//探视理由
    private VisitSelectorTimeInfo.ObjectBean selectorTimeBean;//时点
    /**
     * Request body under construction: the prisoner entry is set when a relative is chosen, and
     * the time point is set when a time is tapped.
     */
    private TanfangJson tanfangJson;
    /**
     * Decides which checks visitLimit runs and is sent as a string with time, notice and booking
     * requests.
     */
    private int type = 10;//探视类型，20 为特殊探视
    private YuYueController controller;
    private HttpRequestManager httpRequestManager;

    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_yuyue;
    }

    @Override
    protected String setTitle() {
        return "新增探视";
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Views must be bound before any of them is used below.
        ButterKnife.bind(this);
        this.mContext = this;
        // Every later controller call, from init onward, relies on this instance.
        controller = new YuYueController(this, this);
        schemeMap = new HashMap<>();
        httpRequestManager = HttpRequestManager.getInstance(mContext);
        tanfangJson = new TanfangJson();
        calendarView.setOnYearChangeListener(this);
        mYear = calendarView.getCurYear();
        mMonth = calendarView.getCurMonth();
        txtTime.setText(mYear + " / " + mMonth);
        // The left arrow starts greyed because the calendar opens on the current month;
        // checkClickBtn uses the same two colours for disabled and enabled.
        imgLeft.setColorFilter(getResources().getColor(R.color.yuyue_hint));
        imgRight.setColorFilter(getResources().getColor(R.color.calendar_bg));
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnCalendarRangeSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setSelected(true);
        calendarView.setSelectSingleMode();
        calendarView.setSchemeColor(ContextCompat.getColor(this, R.color.theme), ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.white));
        // Selectable days run from today to the end date given here, so past days cannot be
        // picked.
        calendarView.setRange(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay(), 2060, 12, 1);
    }

    @Override
    protected void bindData() {
        super.bindData();
        // The visitor adapter is created before init starts requests, so callbacks that touch
        // adapter find it set.
        setRlvPrisonSelect();
        init();
    }

    @OnClick({R.id.img_left, R.id.img_right, R.id.ivAddVisit, R.id.ivAddPrison, R.id.confirm_yuyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // The header and arrow state are redrawn from mYear and mMonth, which
                // onMonthChange keeps in step with the page shown.
                calendarView.scrollToPre();
                txtTime.setText(mYear + " / " + mMonth);
                checkClickBtn();
                break;
            case R.id.img_right:
                calendarView.scrollToNext();
                checkClickBtn();
                txtTime.setText(mYear + " / " + mMonth);
                break;
            case R.id.ivAddVisit:
                if (visitInfo != null) {
                    addVisitFamily(mContext, visitInfo);
                }
                break;
            case R.id.ivAddPrison:
                // Leaves to add a relative and closes this screen, so the form starts again from
                // scratch when it is reopened.
                Bundle bundle = new Bundle();
                bundle.putInt("baseKey", 1000);
                goNextActivity(AddPrisonFamilyActivity.class, bundle);
                finish();
                break;
            case R.id.confirm_yuyue:
                // Booking starts with local checks; only if they all pass is the server asked.
                visitLimit(selectedPrisonId, selectedTime);
                break;
        }
    }

    /**
     * 初始化操作数据
     */
    private void init() {
        // Registers the type listener and loads the notice for the default type, then asks for
        // relatives and for the list of special-visit reasons.
        setRadioGroup(radioGroup);
        controller.requestPrisonInfo();
        controller.requestReason(1, 999);
    }

    /**
     * 切换探视类型并请求对应的时段与公示信息
     *
     * @param radioGroup 探视类型选择
     */
    private void setRadioGroup(RadioGroup radioGroup) {
        // On a type change the reason and remarks rows are shown or hidden, time points for the
        // current area are fetched again and the notice for the new type is loaded. The area ID
        // may still be null if relatives have not loaded yet; it is passed on unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.RadioButton1:
                        LogUtil.iSuccess("选中状态1");
                        type = 10;
                        llReason.setVisibility(View.GONE);
                        llRemarks.setVisibility(View.GONE);
                        controller.requestTimeByPrisonId(selectedPrisonAreaId, String.valueOf(type));
                        break;
                    case R.id.RadioButton2:
                        LogUtil.iSuccess("选中状态2");
                        type = 20;
                        llReason.setVisibility(View.VISIBLE);
                        if (yuYueReasonInfo != null) {
                            // Remarks are only needed when the currently chosen reason demands a
                            // description; with no reason chosen yet, the remarks row keeps its
                            // visibility.
                            if (yuYueReasonInfo.isIsRequired()) {
                                llRemarks.setVisibility(View.VISIBLE);
                            } else {
                                llRemarks.setVisibility(View.GONE);
                            }
                        }
                        controller.requestTimeByPrisonId(selectedPrisonAreaId, String.valueOf(type));
                        break;
                }
                controller.requestNoticeInfo(type);
            }
        });
        // Loads the notice for the default type once, because the listener only fires on later
        // changes.
        controller.requestNoticeInfo(type);
    }

    /**
     * 检查点击左右按钮的效果
     */
    private void checkClickBtn() {
        // Enables the left arrow only when the shown month is after today's month. For example,
        // with today in month 5 of the current year, showing month 7 enables it and showing month
        // 5 greys it out. A shown year before the current year changes nothing.
        if (mYear == calendarView.getCurYear()) {
            if (mMonth > calendarView.getCurMonth()) {
                imgLeft.setColorFilter(getResources().getColor(R.color.calendar_bg));
                imgLeft.setEnabled(true);
            } else {
                imgLeft.setColorFilter(getResources().getColor(R.color.yuyue_hint));
                imgLeft.setEnabled(false);
            }
        } else if (mYear > calendarView.getCurYear()) {
            imgLeft.setColorFilter(getResources().getColor(R.color.calendar_bg));
            imgLeft.setEnabled(true);
        }
    }

    /**
     * 是否能预约
     *
     * @param prisonID     服刑人员ID
     * @param selectedTime 选择的时间
     */
    private void visitLimit(String prisonID, String selectedTime) {
        // Checks run in this order and stop at the first failure with a toast: relative, date,
        // time point, fullness, visitors, then the reason for special visits.
        if (StringUtil.isNull(prisonID)) {
            ToastUtil.show(mContext, "请先选择监内亲属");
            return;
        }
        if (StringUtil.isNull(selectedTime)) {
            ToastUtil.show(mContext, "请点击日历选择日期");
            return;
        }
        if (selectorTimeBean == null) {
            ToastUtil.show(mContext, "请选择探访时点");
            return;
        }
        if (type == 10) {
            // For normal visits a time point is full when its booked count equals its maximum;
            // special visits skip this check.
            if (selectorTimeBean.getHasNumber() == selectorTimeBean.getMaxNumber()) {
                ToastUtil.show(mContext, "该时点已满约");
                return;
            }
        }
        if (recyclerviewAdd != null) {
            // The visitor count is taken from the number of child views in the visitor list.
            if (recyclerviewAdd.getChildCount() == 0) {
                ToastUtil.show(mContext, "请先选择探访者");
                return;
            }
        }
        if (type == 20) {
            if (yuYueReasonInfo == null) {
                ToastUtil.show(mContext, "特殊探视需要选择原因");
                return;
            }
            // When the chosen reason demands a description, the trimmed remarks text must be
            // non-empty and is kept in reasonDesc for the booking request.
            if (yuYueReasonInfo.isIsRequired()) {
                String reason = etRemarks.getText().toString().trim();
                if (StringUtil.isNull(reason)) {
                    ToastUtil.show(mContext, "原因描述不能为空");
                    return;
                } else {
                    reasonDesc = reason;
                }
            }
        }

        // Server-side check; its callback requestCheckVisitData carries the booking on.
        controller.requestCheckVisitData(prisonID, selectedTime);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Turns the tapped day into yyyy-MM-dd. Time points for that day are fetched only once a
        // relative's area is known.
        selectedTime = DateUtil.long2string(calendar.getTimeInMillis(), "yyyy-MM-dd");
        LogUtil.e("date = " + selectedTime);
        if (selectedPrisonAreaId != null) {
            controller.requestTimeByDate(selectedPrisonAreaId, selectedTime, type + "");
        }
        // The header follows the selected day, so selecting a day from another month also moves
        // mYear and mMonth.
        mMonth = calendar.getMonth();
        mYear = calendar.getYear();
        txtTime.setText(calendar.getYear() + " / " + calendar.getMonth());
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {
        mYear = year;
        txtTime.setText(year + " / " + mMonth);
        checkClickBtn();
    }

    /**
     * A day is intercepted when it is one of the marked dates. Returning true sends the tap to
     * onCalendarInterceptClick instead of onCalendarSelect.
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Linear scan comparing year, month and day, so the map keys play no part in the match;
        // with an empty map no day is intercepted.
        if (schemeMap != null && schemeMap.size() > 0) {
            for (Map.Entry<String, Calendar> entry : schemeMap.entrySet()) {
                Calendar value = entry.getValue();
                if (calendar.getYear() == value.getYear() && calendar.getMonth() == value.getMonth() && calendar.getDay() == value.getDay()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        // A tapped marked date is selected: selectedTime, the header and its time points follow it.
        onCalendarSelect(calendar, isClick);
    }

    /**
     * 设置时段选择器
     *
     * @param selectorTimeInfo 时段集合
     * @param timeType         时段类型
     */
    private void setRlvTimeSelector(VisitSelectorTimeInfo selectorTimeInfo, String timeType) {
        // Rebuilds the time grid with a fresh adapter, so any earlier selection is dropped.
        RecyclerViewUtil.initRLVMLinearLayoutG(mContext, rlvTimeSelector, 4);
        VisitTimeAdapter adapter = new VisitTimeAdapter(mContext, selectorTimeInfo.getObject(), timeType);
        rlvTimeSelector.setAdapter(adapter);
        // Clearing both values makes visitLimit demand a new time pick after every refresh of the
        // time points.
        oldPosition = -1;
        selectorTimeBean = null;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the item that is already selected does nothing.
                if (position == oldPosition) {
                    return;
                }
                List<VisitSelectorTimeInfo.ObjectBean> data = adapter.getData();
                selectorTimeBean = data.get(position);
                VisitSelectorTimeInfo.ObjectBean currentTimeBean = data.get(position);
                currentTimeBean.setSelect(true);
                // On the first pick the same position is passed as both old and new so only one
                // item is refreshed; otherwise the old item is cleared and both are refreshed.
                if (oldPosition == -1) {
                    VisitSelectorTimeInfo.ObjectBean bean = data.get(position);
                    adapter.updateData(position, bean, position, currentTimeBean);
                } else {
                    VisitSelectorTimeInfo.ObjectBean oldTimeBean = data.get(oldPosition);
                    oldTimeBean.setSelect(false);
                    adapter.updateData(oldPosition, oldTimeBean, position, currentTimeBean);
                }
                oldPosition = position;
                // The chosen time text and the time point's ID are the values that end up in the
                // booking request.
                selectedPrisonTime = data.get(oldPosition).getVistorTime();
                TanfangJson.VisitorsTime visitorsTime = new TanfangJson.VisitorsTime();
                visitorsTime.setId(data.get(oldPosition).getId());
                tanfangJson.setVisitorsTime(visitorsTime);
            }
        });
    }

    private void addVisitFamily(Context context, RelationContect visitInfo) {
        // Names are built in the same order as beanList, so the index returned by the picker maps
        // straight back to the chosen bean.
        List<String> paNames = new ArrayList<>();
        List<RelationContect.ObjectBean> beanList = visitInfo.getObject();
        if (beanList != null && beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                paNames.add(beanList.get(i).getKinsfolkName());
            }
            if (paNames.size() > 0) {
                SelectorManager.optionSelectorNot(context, paNames, (options1, option2, options3) -> {
                    if (adapter != null) {
                        List<RelationContect.ObjectBean> dataList = adapter.getData();
                        RelationContect.ObjectBean objectBean = beanList.get(options1);
                        // Uses the list's contains, that is the bean's equals, to refuse adding
                        // the same visitor twice.
                        if (dataList.contains(objectBean)) {
                            ToastUtil.show(mContext, "已添加");
                            return;
                        }
                        List<RelationContect.ObjectBean> objectList = new ArrayList<>();
                        objectList.add(objectBean);
                        adapter.addDataToEnd(objectList);
                    }
                });
            }

        }
    }

    /**
     * 设置探视人列表，点击条目移除
     */
    private void setRlvPrisonSelect() {
        // Starts with an empty visitor list; tapping a visitor removes it.
        List<RelationContect.ObjectBean> objectlist = new ArrayList<>();
        RecyclerViewUtil.initRLVMLinearLayoutH(this, recyclerviewAdd, 0);
        adapter = new AddYuyueFamilyAdapter(this, objectlist);
        recyclerviewAdd.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.remove2(position);
            }
        });
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The header and the left arrow follow every month the calendar moves to.
        this.mYear = year;
        this.mMonth = month;
        txtTime.setText(year + " / " + month);
        checkClickBtn();
    }

    @Override
    public void requestNoticeInfo(BaseNoticeInfo noticeInfo) {
        // A null notice leaves the previous text shown.
        if (noticeInfo == null) {
            return;
        }
        tvNotice.setText(noticeInfo.getValue());
    }

    @Override
    public void requestPrisonInfo(MyPrisonInfo prisonInfo) {
        // Collects relative names for the dropdown; with no relatives the dropdown and IDs stay
        // unset, and visitLimit then stops the booking at its first check.
        this.myPrisonInfo = prisonInfo;
        final ArrayList<String> strings = new ArrayList<>();
        if (myPrisonInfo != null) {
            List<MyPrisonInfo.ObjectBean> prisonList = myPrisonInfo.getObject();
            if (prisonList != null && prisonList.size() > 0) {
                for (int i = 0; i < myPrisonInfo.getObject().size(); i++) {
                    strings.add(myPrisonInfo.getObject().get(i).getPrisonerName());
                }
            }
        }

        if (strings.size() > 0) {
            //初始化获取，第一条
            dropdownViewSelect.setItemsData(strings);
            // The first relative is preselected: its area and prisoner IDs drive the visitor and
            // time requests that follow.
            selectedPrisonAreaId = myPrisonInfo.getObject().get(0).getPrisonArea().getId();
            selectedPrisonId = myPrisonInfo.getObject().get(0).getPrisonerID().getId();
            controller.requestVisitInfo(selectedPrisonId);
            controller.requestTimeByPrisonId(selectedPrisonAreaId, String.valueOf(type));
            if (selectedPrisonAreaId != null) {
                DateUtil.long2string(DateUtil.date2Long(new Date()), "yyyy-MM-dd"); //当前时间
            }
            TanfangJson.Prisoner prisoner = new TanfangJson.Prisoner();
            // The request body takes the relative entry's own ID, not the prisoner ID used for the
            // checks.
            prisoner.setId(myPrisonInfo.getObject().get(0).getId());
            tanfangJson.setPrisoner(prisoner);
            //选择监狱内亲属回调
            dropdownViewSelect.setOnItemSelectorListener(new XCDropDownListView.OnItemSelectorListener() {
                @Override
                public void onSelector(String item, int position) {
                    selectedPrisonAreaId = myPrisonInfo.getObject().get(position).getPrisonArea().getId();
                    selectedPrisonId = myPrisonInfo.getObject().get(position).getPrisonerID().getId();
                    // The visitor list belongs to one relative, so picking another relative
                    // empties the chosen visitors and fetches that relative's visitors.
                    adapter.clearAll();
                    controller.requestVisitInfo(selectedPrisonId);
                    controller.requestTimeByPrisonId(selectedPrisonAreaId, String.valueOf(type));
                    if (selectedPrisonAreaId != null) {
                        DateUtil.long2string(DateUtil.date2Long(new Date()), "yyyy-MM-dd");
                    }
                    LogUtil.d("id = " + selectedPrisonId);
                    // The same Prisoner object is reused and only its ID changes.
                    prisoner.setId(myPrisonInfo.getObject().get(position).getId());
                    tanfangJson.setPrisoner(prisoner);
                }
            });
        }

    }

    @Override
    public void requestVisitDateInfo(YuYueDateInfo dateInfo, String type) {
        // A null result leaves the date spinner and the calendar marks as they were.
        if (dateInfo == null) {
            return;
        }
        setSpinnerVisitDate(spinnerVisitDate, dateInfo, type);

        List<YuYueDateInfo.ObjectBean> bean = dateInfo.getObject();
        // Cleared first so marks from the previous relative or type do not remain.
        schemeMap.clear();
        if (bean != null && bean.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bean.size(); i++) {
                String date = bean.get(i).getVisitorsDate();
                list.add(date);
                // Each date must be "year-month-day" numbers separated by dashes; fewer parts or
                // non-numeric parts throw here.
                String[] arrays = date.split("-");
                int year = Integer.parseInt(arrays[0]);
                int month = Integer.parseInt(arrays[1]);
                int day = Integer.parseInt(arrays[2]);
                Calendar calendar = new Calendar();
                calendar.setYear(year);
                calendar.setMonth(month);
                calendar.setDay(day);
                schemeMap.put(calendar.toString(), calendar);
            }
            calendarView.setSchemeDate(schemeMap);
        } else {
            // The empty map is still applied so old marks are removed from the calendar.
            calendarView.setSchemeDate(schemeMap);
        }
    }

    @Override
    public void requestVisitTimeInfo(VisitSelectorTimeInfo selectorTimeInfo, String type) {
        List<VisitSelectorTimeInfo.ObjectBean> timeInfoBean = selectorTimeInfo.getObject();
        // With time points, the grid is rebuilt and confirm is enabled; with none, the no-time
        // text shows and confirm is disabled.
        if (timeInfoBean != null && timeInfoBean.size() > 0) {
            setRlvTimeSelector(selectorTimeInfo, type);
            rlvTimeSelector.setVisibility(View.VISIBLE);
            tvTimeNo.setVisibility(View.GONE);
            confirmYuyue.setEnabled(true);
        } else {
            rlvTimeSelector.setVisibility(View.GONE);
            tvTimeNo.setVisibility(View.VISIBLE);
            confirmYuyue.setEnabled(false);
        }
    }

    /**
     * 设置探视日期选择器
     *
     * @param spinner   日期下拉框
     * @param yuYueDate 可预约日期
     * @param type      探视类型
     */
    private void setSpinnerVisitDate(Spinner spinner, YuYueDateInfo yuYueDate, String type) {
        if (yuYueDate == null) {
            return;
        }
        // Fills the date spinner from the bookable dates. Picking a date sets selectedTime and
        // fetches its time points; an empty list installs an empty adapter so old dates disappear,
        // hides the time grid and disables confirm.
        List<YuYueDateInfo.ObjectBean> objectBeanList = yuYueDate.getObject();
        List<String> spinnerItemList = new ArrayList<>();
        if (objectBeanList != null && objectBeanList.size() > 0) {
            tvVisitDateNoDate.setVisibility(View.GONE);
            for (int i = 0; i < objectBeanList.size(); i++) {
                spinnerItemList.add(objectBeanList.get(i).getVisitorsDate());
            }
            CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, spinnerItemList, R.layout.item_spinner_yuyue_reason);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Keeps the chosen date bean and makes its date the booking date, replacing
                    // any day picked on the calendar.
                    yuYueDateInfo = objectBeanList.get(position);
                    selectedTime = yuYueDateInfo.getVisitorsDate();
                    controller.requestTimeByDate(selectedPrisonAreaId, selectedTime, type);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, spinnerItemList, R.layout.item_spinner_yuyue_reason);
            spinner.setAdapter(adapter);
            tvVisitDateNoDate.setVisibility(View.VISIBLE);
            rlvTimeSelector.setVisibility(View.GONE);
            tvTimeNo.setVisibility(View.VISIBLE);
            confirmYuyue.setEnabled(false);
        }
    }

    @Override
    public void requestVisitInfo(RelationContect visitInfo) {
        // Kept for the add-visitor button, which does nothing until this has arrived.
        this.visitInfo = visitInfo;
    }

    @Override
    public void requestReason(YuYueReasonInfo yuYueReason) {
        setSpinnerReason(yuYueReason, spinnerReason);
    }

    @Override
    public void requestCheckVisitData(VisitLimitInfo limitInfo) {
        // The check result is not inspected; reaching this callback is enough to send the booking
        // with the visitors, request body, time, date, type, reason ID and description.
        controller.requestAddYuYue(adapter, tanfangJson, selectedPrisonTime, selectedTime, String.valueOf(type), selectReason, reasonDesc);
    }

    @Override
    public void requestAddYuYue(YuYueSuccessInfo successInfo) {
        // Passes the booking result to the success screen, sets a result code for the screen that
        // opened this one, and closes this one.
        Bundle bundle = new Bundle();
        bundle.putSerializable("YuYueSuccessInfo", successInfo);
        goNextActivity(YuYueSuccessActivity.class, bundle);
        setResult(Constants.resultCode.START_YU_YUE_ACTIVITY);
        finish();
    }

    /**
     * 设置特殊探视原因选择器
     *
     * @param yuYueInfo 原因列表
     * @param spinner   原因下拉框
     */
    private void setSpinnerReason(YuYueReasonInfo yuYueInfo, Spinner spinner) {
        if (yuYueInfo == null) {
            return;
        }
        // Fills the reason spinner; a pick stores the reason bean and its ID, and shows remarks
        // only when the type is special and the reason demands a description. An empty or null
        // list leaves the spinner untouched.
        List<YuYueReasonInfo.ObjectBean> objectBeanList = yuYueInfo.getObject();
        if (objectBeanList != null && objectBeanList.size() > 0) {
            List<String> spinnerItemList = new ArrayList<>();
            for (int i = 0; i < objectBeanList.size(); i++) {
                spinnerItemList.add(objectBeanList.get(i).getReason());
            }
            CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, spinnerItemList, R.layout.item_spinner_yuyue_reason);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    yuYueReasonInfo = objectBeanList.get(position);
                    selectReason = yuYueReasonInfo.getId();
                    LogUtil.iSuccess("原因选中 = " + new Gson().toJson(yuYueReasonInfo));
                    if (type == 20 && yuYueReasonInfo.isIsRequired()) {
                        llRemarks.setVisibility(View.VISIBLE);
                    } else {
                        llRemarks.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
    }
}
