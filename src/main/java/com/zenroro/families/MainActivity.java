/*
 * Host screen that shows four fragment pages in a CustomViewPager, with four tab rows that select
 * them. initIntentData reads the starting page from the extras. bindView binds the views and
 * creates the MainController and PermissionUtil, which bindData then uses, so bindView must run
 * before bindData. bindData builds the pager, checks the version, requests the base permissions
 * and fetches the relation list, which is stored in SPInstance. Permission and activity results go
 * to the permission helper or the controller, and the back key must be pressed twice within 2
 * seconds to finish.
 */
package com.zenroro.families;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calrara.mylibrary.utils.PermissionUtil;
import com.calrara.mylibrary.utils.SPInstance;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.views.CustomFragmentPageAdapter;
import com.calrara.mylibrary.views.CustomViewPager;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.base.Constants;
import com.zenroro.families.base.Permissions;
import com.zenroro.families.bean.RelationBean;
import com.zenroro.families.bean.RelationShipList;
import com.zenroro.families.controller.MainController;
import com.zenroro.families.fragment.LoveHelpFragment;
import com.zenroro.families.fragment.PopularizingLawFragment;
import com.zenroro.families.fragment.UserCenterFragment;
import com.zenroro.families.fragment.VisitAppointmentFragment;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.listeners.OnMainControllerListener;
import com.lzy.okgo.model.Response;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 项目主页面  整个APP四个主页面的载体
 */
public class MainActivity extends BaseActivity implements OnMainControllerListener {
    /**
     * ButterKnife fills these fields from activity_main only when ButterKnife.bind runs in
     * bindView; before that they are null.
     */
    @BindView(R.id.easyNavigationBar)
    EasyNavigationBar easyNavigationBar;
    @BindView(R.id.llTab1)
    LinearLayout llTab1;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.ivTab1)
    ImageView ivTab1;
    @BindView(R.id.llTab2)
    LinearLayout llTab2;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.ivTab2)
    ImageView ivTab2;
    @BindView(R.id.llTab3)
    LinearLayout llTab3;
    @BindView(R.id.tvTab3)
    TextView tvTab3;
    @BindView(R.id.ivTab3)
    ImageView ivTab3;
    @BindView(R.id.llTab4)
    LinearLayout llTab4;
    @BindView(R.id.tvTab4)
    TextView tvTab4;
    @BindView(R.id.ivTab4)
    ImageView ivTab4;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    private Context mContext;
    private MainController mainController;
    /**
     * Starting page index; it stays 0 (the law page) when there are no extras.
     */
    private int index;

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when "baseKey" is absent, which again opens page 0.
            index = bundle.getInt("baseKey");
        }
    }

    private PermissionUtil permissionUtil;

    @Override
    protected void bindView() {
        super.bindView();
        // Must run before any use of the @BindView fields; setViewPager in bindData depends on
        // them.
        ButterKnife.bind(this);
        mContext = this;
        // The activity is passed twice; it also implements OnMainControllerListener, whose
        // onRequestPermissions is defined below.
        mainController = new MainController(this, this);
        // Created after mainController because it receives the controller.
        permissionUtil = new PermissionUtil(this, mainController);
    }

    /**
     * This goes through setViewPager, so it rebuilds the adapter with new fragments instead of
     * only switching the page.
     */
    public void setCurrentTab(int index) {
        setViewPager(index);
    }

    @Override
    protected void bindData() {
        super.bindData();
        mainController.analyticCityJson(this);
        mainController.setEasyNavigationBar(easyNavigationBar);
        setViewPager(index);
        mainController.checkVersion();
        // Marks the first permission request with PERMISSION_1; onRequestPermissions marks later
        // requests with PERMISSION_2.
        mainController.setPermissionResultCode(Constants.resultCode.PERMISSION_1);
        permissionUtil.requestPermissions(Permissions.basePermissions());
        // Runs asynchronously; its result is only stored and is not shown on this screen.
        getRelation();
    }

    @OnClick({R.id.llTab1, R.id.llTab2, R.id.llTab3, R.id.llTab4})
    public void onViewClicked(View view) {
        // Each case selects its own tab's text and icon, clears the other three, and moves the
        // pager to the matching page 0–3. Unlike setViewPager, this keeps the existing adapter and
        // fragments.
        switch (view.getId()) {
            case R.id.llTab1://法律宣传
                tvTab1.setSelected(true);
                ivTab1.setSelected(true);
                tvTab2.setSelected(false);
                ivTab2.setSelected(false);
                tvTab3.setSelected(false);
                ivTab3.setSelected(false);
                tvTab4.setSelected(false);
                ivTab4.setSelected(false);
                viewpager.setCurrentItem(0);
                break;
            case R.id.llTab2://爱心援助
                tvTab1.setSelected(false);
                ivTab1.setSelected(false);
                tvTab2.setSelected(true);
                ivTab2.setSelected(true);
                tvTab3.setSelected(false);
                ivTab3.setSelected(false);
                tvTab4.setSelected(false);
                ivTab4.setSelected(false);
                viewpager.setCurrentItem(1);
                break;
            case R.id.llTab3://探监预约
                tvTab1.setSelected(false);
                ivTab1.setSelected(false);
                tvTab2.setSelected(false);
                ivTab2.setSelected(false);
                tvTab3.setSelected(true);
                ivTab3.setSelected(true);
                tvTab4.setSelected(false);
                ivTab4.setSelected(false);
                viewpager.setCurrentItem(2);
                break;
            case R.id.llTab4://个人中心
                tvTab1.setSelected(false);
                ivTab1.setSelected(false);
                tvTab2.setSelected(false);
                ivTab2.setSelected(false);
                tvTab3.setSelected(false);
                ivTab3.setSelected(false);
                tvTab4.setSelected(true);
                ivTab4.setSelected(true);
                viewpager.setCurrentItem(3);
                break;
        }
    }

    /**
     * Fragment 标题文字
     *
     * @return
     */
    private String[] titles() {
        // Order must match fragmentList so that each title index names the fragment at the same
        // index.
        return new String[]{
                getString(R.string.tab_law),
                getString(R.string.tab_love_help),
                getString(R.string.tab_visit),
                getString(R.string.tab_user_center),
        };
    }

    /**
     * Fragment数据填充
     *
     * @return
     */
    private List<Fragment> fragmentList() {
        // New fragment instances are created on every call, so each setViewPager call installs
        // fresh pages.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PopularizingLawFragment());//法律宣传
        fragmentList.add(new LoveHelpFragment());//爱心援助
        fragmentList.add(new VisitAppointmentFragment());//探监预约
        fragmentList.add(new UserCenterFragment());//个人中心 用户中心
        return fragmentList;
    }


    /**
     * 设置多个Fragment加载
     */
    public void setViewPager(int index) {
        CustomFragmentPageAdapter customFragmentPageAdapter = new CustomFragmentPageAdapter(fragmentList(), titles(), getSupportFragmentManager(), 0);
        // Replacing the adapter discards the pages shown before.
        viewpager.setAdapter(customFragmentPageAdapter);
        /**设置ViewPager当前显示的页码 下标从0开始*/
        viewpager.setCurrentItem(index);
        // Mirrors the click handler's highlighting for pages 0–3; an index outside that range
        // matches no case and leaves the tab states as they were.
        switch (index) {
            case 0:
                tvTab1.setSelected(true);
                ivTab1.setSelected(true);
                tvTab2.setSelected(false);
                ivTab2.setSelected(false);
                tvTab3.setSelected(false);
                ivTab3.setSelected(false);
                tvTab4.setSelected(false);
                ivTab4.setSelected(false);
                break;
            case 1:
                tvTab1.setSelected(false);
                ivTab1.setSelected(false);
                tvTab2.setSelected(true);
                ivTab2.setSelected(true);
                tvTab3.setSelected(false);
                ivTab3.setSelected(false);
                tvTab4.setSelected(false);
                ivTab4.setSelected(false);
                break;
            case 2:
                tvTab1.setSelected(false);
                ivTab1.setSelected(false);
                tvTab2.setSelected(false);
                ivTab2.setSelected(false);
                tvTab3.setSelected(true);
                ivTab3.setSelected(true);
                tvTab4.setSelected(false);
                ivTab4.setSelected(false);
                break;
            case 3:
                tvTab1.setSelected(false);
                ivTab1.setSelected(false);
                tvTab2.setSelected(false);
                ivTab2.setSelected(false);
                tvTab3.setSelected(false);
                ivTab3.setSelected(false);
                tvTab4.setSelected(true);
                ivTab4.setSelected(true);
                break;

        }
    }

    /**
     * 获取亲属关系列表接口
     */
    private void getRelation() {

        // Posts an empty JSON object as the body; the callback below receives the response.
        HttpRequestManager.getInstance(mContext).post("http://api.example/api/v3/data/get/keyval/xxx/KinsfolkRelation/prisonerRelation.json?access_token=", RequestBody.create(MediaType.parse("application/json"), "{}"), false, new com.zenroro.families.https.OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only HTTP 200 is processed; any other code stores nothing.
                if (response.code() == 200) {
                    String result = response.body();
                    try {
                        Gson gson = new Gson();//创建Gson对象
                        // The body must be a JSON array of RelationShipList. A parse failure goes
                        // to the catch block, which passes the raw body to requestError.
                        List<RelationShipList> relationList = gson.fromJson(result,
                                new TypeToken<List<RelationShipList>>() {
                                }.getType());
                        RelationBean relationBean = new RelationBean();
                        relationBean.setRelationList(relationList);
                        // The whole list is saved under "relationList", wrapped in a RelationBean.
                        SPInstance.getInstance(mContext)
                                .saveObject("relationList", relationBean);

                        Map<String, String> userData = new HashMap<>();
                        // Builds a VALUE-to-TEXT map; a repeated VALUE keeps the last TEXT. For
                        // example, [{VALUE "1", TEXT "A"}, {VALUE "1", TEXT "B"}] gives {"1":
                        // "B"}. A null or empty list stores an empty map.
                        if (relationList != null && relationList.size() > 0) {
                            for (int i = 0; i < relationList.size(); i++) {
                                userData.put(relationList.get(i).getVALUE(), relationList.get(i).getTEXT());
                            }
                        }
                        SPInstance.getInstance(MainActivity.this).putHashMapData("relation", userData);
                    } catch (Exception e) {
                        requestError(result);
                    }

                }
            }

            // Errors are ignored, and earlier saved data stays in place.
            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * Static, so the flag is shared by every instance of this activity and outlives any one of
     * them; only the timer below resets it.
     */
    private static boolean isExit = false;

    /**
     * 退出App
     */
    private void exitApp() {
        Timer tExit;
        // The first back press sets the flag, shows a toast and schedules a reset after 2000 ms; a
        // press while the flag is set finishes the activity. For example, presses at 0 s and 1.5 s
        // finish it, while presses at 0 s and 2.5 s only show the toast twice.
        if (!isExit) {
            isExit = true; // 准备退出
            ToastUtil.show(this, "再按一次退出");
            //两秒内第二次按返回才退出
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    //2s后就会执行，以此来变化这个是否退出的状态
                    isExit = false; // 取消退出
                    // Stops the timer's thread once the single reset has run.
                    tExit.cancel();
                }
            }, 2000); // 2秒后重置退出状态
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击了返回
            exitApp();
        }
        // Every key, including back, returns false.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, PermissionUtil looks at the result first; if it returns true,
            // the method returns early and neither super nor the controller receives it.
            if (permissionUtil.requestPermissionResult(requestCode, permissions, grantResults)) {
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mainController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the controller after the base handling.
        mainController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissions() {
        // Re-runs the base permission request, marked PERMISSION_2 so that it can be told apart
        // from the first request in bindData.
        mainController.setPermissionResultCode(Constants.resultCode.PERMISSION_2);
        permissionUtil.requestPermissions(Permissions.basePermissions());
    }

    @Override
    protected int setLayoutID() {
        // The layout that the @BindView ids point to.
        return R.layout.activity_main;
    }
}
