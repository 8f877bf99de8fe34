/*
 * Main screen that hosts the bottom tabs and swaps the content fragment. onCreate builds the tab
 * model, runs initView, registers with EventBus and shows the agreement dialog while the stored
 * flag is unset. initView starts city parsing, the version check and the relation download. It
 * then fetches the user when logged in, or forces the three-tab layout, and builds the tabs;
 * getUser later rebuilds them with five tabs when the user's state is "10". The static isShow
 * flag, shared by initView, getUser and initMenu, chooses the tab set. EventBus messages select
 * tabs or refresh the user, and back needs two presses within two seconds to finish.
 */
package feng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calrara.mylibrary.utils.PermissionUtil;
import com.calrara.mylibrary.utils.SPInstance;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.base.Constants;
import com.zenroro.families.base.Permissions;
import com.zenroro.families.bean.LoginInfo;
import com.zenroro.families.bean.RelationBean;
import com.zenroro.families.bean.RelationShipList;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.controller.MainController;
import com.zenroro.families.databinding.ActivityMain1Binding;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.listeners.OnMainControllerListener;
import com.zenroro.families.utils.SharedPreferencesMannger;
import com.lzy.okgo.model.Response;

import feng.dialog.AgumentDialog;
import feng.dialog.OnClickListener;
import feng.enity.Roll;
import feng.fragment.HomeFragment;
import feng.http.enity.MessageEvent;
import feng.http.p.UserPresenter;
import feng.http.v.UserView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Main1Activity extends BaseActivity implements UserView,View.OnClickListener, OnMainControllerListener {

    private Context mContext;
    /**
     * Set in onCreate to the latest instance and not cleared in onDestroy.
     */
    public static Activity MainActivity;
    DataGenerator dataGenerator;
    ArrayList<TabLayout.Tab> tabs = new ArrayList<>();
    ActivityMain1Binding binding;
    /**
     * Set by a mode-1 event so that getUser results then jump to the last tab. Nothing here sets
     * it back to false, so it stays true once set.
     */
    boolean istab = false;
    UserPresenter userPresenter;
    /**
     * True gives five tabs and false gives three. Being static, its value carries over to later
     * instances until initView or getUser writes it.
     */
    public static   boolean isShow=false;
    /**
     * True only when the fetched user's certification value is 1; written only in getUser.
     */
    public static   boolean isCertification=false;
    private MainController mainController;
    private PermissionUtil permissionUtil;
    /**
     * Guard for the double-press exit. It is volatile because the Timer thread clears it while the
     * UI thread reads it.
     */
    private static volatile boolean isExit;
    private long mLastTime;
    private int index;


    private LoginInfo loginInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity = this;

        // The binding and DataGenerator must exist before initView, because initView ends in
        // initMenu, which reads both.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main1);
        dataGenerator = new DataGenerator();
        initView();
        EventBus.getDefault().register(this);

        isAgment();


    }

    public void isAgment() {
        // The dialog appears on every launch until isArgment is stored as true. The listener below
        // ignores the choice, so this class never writes that flag.
        boolean isArgment = SharedPreferencesMannger.getBoolean(this, "isArgment", false);
        if (!isArgment) {
            AgumentDialog agumentDialog = new AgumentDialog();
            agumentDialog.setListener(new OnClickListener() {
                @Override
                public void onClickListener(Roll roll) {

                }
            });
            agumentDialog.show(getSupportFragmentManager(),"");

        }

    }

    /**
     * Opens the system app-details page for this package; the NEW_TASK flag starts it in its own
     * task.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onRestart() {

        super.onRestart();

    }

    public void initMenu() {


        dataGenerator.initFragment(isShow);
        // Removing old listeners keeps a rebuild from stacking a second listener, which would
        // otherwise replace the fragment twice per tap.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabItemSelected(tab.getPosition());
                // Every tab is restyled: the selected one gets the pressed icon and theme colour,
                // and the rest get the normal icon and black. This relies on each tab having the
                // tab_home custom view from getTabView.
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    View v = binding.tabLayout.getTabAt(i).getCustomView();
                    ImageView icon = v.findViewById(R.id.tab_content_image);
                    TextView textView = v.findViewById(R.id.tab_content_text);
                    if (i == tab.getPosition()) {
                        icon.setImageResource(dataGenerator.mTabResPressed.get(i));
                        textView.setTextColor(getResources().getColor(R.color.theme));

                    } else {
                        icon.setImageResource(dataGenerator.mTabRes.get(i));
                        textView.setTextColor(getResources().getColor(R.color.black));
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The listener is attached before the tabs are re-added. When the first tab goes into the
        // emptied layout it is selected automatically, which runs the listener and shows fragment
        // 0.
        tabs.clear();
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < dataGenerator.fragments.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab().setCustomView(dataGenerator.getTabView(this, i));
            tabs.add(tab);
            binding.tabLayout.addTab(tab);

        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initView() {
        // The presenter and controller are created before initData, which calls mainController.
        userPresenter = new UserPresenter(this);
        mContext = this;
        mainController = new MainController(this, this);
        permissionUtil = new PermissionUtil(this, mainController);
        initData();
        loginInfo = BaseApplication.getInstance().getLoginInfo();
        // Without login info the three-tab layout is forced. With login info, the user is
        // requested, and the tabs built below are rebuilt when getUser returns.
        if (loginInfo == null) {
            isShow = false;
        } else {
            userPresenter.getUser();
        }
        initMenu();
    }

    private void initData() {
        mainController.analyticCityJson(this);
        mainController.checkVersion();
        getRelation();
        // PERMISSION_1 is set after the other startup calls; onRequestPermissions later switches
        // it to PERMISSION_2.
        mainController.setPermissionResultCode(Constants.resultCode.PERMISSION_1);

    }


    public void onTabItemSelected(int position) {
        Fragment fragment = null;
        // Positions 0 to 4 map to the same index in the fragment list, matching the five-tab
        // maximum. Any other position leaves fragment null and changes nothing.
        switch (position) {
            case 0:
                fragment = dataGenerator.fragments.get(0);

                break;
            case 1:
                fragment = dataGenerator.fragments.get(1);

                break;
            case 2:
                fragment = dataGenerator.fragments.get(2);

                break;
            case 3:
                fragment = dataGenerator.fragments.get(3);

                break;
            case 4:
                fragment = dataGenerator.fragments.get(4);

                break;
        }
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.home_container, fragment);
            // The replacement is applied synchronously and does not throw if state was already
            // saved, but then the change is not kept in the saved state.
            ft.commitNowAllowingStateLoss();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On Android 6.0 and later, PermissionUtil gets the first chance; if it handles the
        // result, neither super nor the controller sees it. On older versions both always do.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)//6.0以上申请权限
            if (permissionUtil.requestPermissionResult(requestCode, permissions, grantResults)) {
                return;
            }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mainController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mainController.onActivityResult(requestCode, resultCode, data);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Mode 0 shows the first tab and, when a type is given, the matching home page. Mode 1
        // refreshes the user and flags istab so the result jumps to the last tab. Mode 2 selects
        // the tab at the event's position. Other modes are ignored.
        if (event != null) {
            if (event.getMode() == 0) {
                if (!TextUtils.isEmpty(event.getType())) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
                    // Tab 0 is selected first so the home fragment is shown; the page is then
                    // chosen through the static HomeFragment.homeFragment reference rather than
                    // the instance in the tab list.
                    HomeFragment.homeFragment.selectPageByTypeId(event.getType());
                } else {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
                }
            } else if (1 == event.getMode()) {
                userPresenter.getUser();
                istab = true;
            } else if (2 == event.getMode()) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.getP()));
            }
        }

    }





    /**
     * Unlike the base version, this only shows a toast: it does not close dialogs or open the
     * login screen.
     */
    @Override
    public void onError(int code, String err) {
        ToastUtil.show(this, err);
    }

    @Override
    public void onRequestPermissions() {
        // The code is set before the request so that it is already in place when the result
        // callback reaches the controller.
        mainController.setPermissionResultCode(Constants.resultCode.PERMISSION_2);//请求基础权限
        permissionUtil.requestPermissions(Permissions.basePermissions());
    }

    private void getRelation() {
        // The request has an empty JSON object as its body. Non-200 responses and error callbacks
        // are ignored, and a parse failure only shows the exception message.
        HttpRequestManager.getInstance(mContext).post("http://api.example/api/v3/data/get/keyval/xxx/KinsfolkRelation/prisonerRelation.json?access_token=", RequestBody.create(MediaType.parse("application/json"), "{}"), false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.code() == 200) {
                    String data = response.body();
                    try {
                        List<RelationShipList> relationEntities = new Gson().fromJson(data, new TypeToken<List<RelationShipList>>() {
                        }.getType());
                        RelationBean relationBean = new RelationBean();
                        relationBean.setRelationList(relationEntities);
                        // The list is stored twice: whole under relationList, and as a lookup map
                        // under relation below.
                        SPInstance.getInstance(mContext).saveObject("relationList", relationBean);

                        Map<String, String> map = new HashMap<>();
                        // Keys are VALUE and values are TEXT, and a duplicate VALUE keeps the last
                        // TEXT. For a null or empty list the empty map is still saved, replacing
                        // any earlier one.
                        if (relationEntities != null && relationEntities.size() > 0) {
                            for (int i = 0; i < relationEntities.size(); i++) {
                                map.put(relationEntities.get(i).getVALUE(), relationEntities.get(i).getTEXT());
                            }

                        }
                        SPInstance.getInstance(Main1Activity.this).putHashMapData("relation", map);

                    } catch (Exception e) {
                        ToastUtil.show(Main1Activity.this, e.getMessage());
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }


    private void exitApp() {
        // The first press sets the flag and shows the hint, and a second press within 2000 ms
        // finishes the activity. For example, presses at 0 ms and 1500 ms exit, while presses at 0
        // ms and 2500 ms just show the hint twice.
        if (!isExit) {
            isExit = true;
            ToastUtil.show(this, "再按一次退出");
            //两秒后重置退出标志
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    // The timer cancels itself after its single run so that its thread ends.
                    timer.cancel();
                }
            }, 2000);
        } else {
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key-down goes to exitApp, so the double-press rule decides when the screen
        // closes; the superclass is not called for any key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();

        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This balances the registration in onCreate, so EventBus keeps no reference to the
        // destroyed screen.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void getUser(UserInfo1 userInfo1) {
        if(userInfo1!=null){
            String state=userInfo1.getState();
           isCertification=userInfo1.getIsCertification()==1;
            // State "10" selects five tabs and anything else selects three.
            if("10".equals(state)){
                isShow=true;
            }else{
                isShow=false;
            }
            // The rebuild recreates every fragment and, through the first tab's automatic
            // selection, shows fragment 0 again.
            initMenu();
            if (istab) {
                // The last index is size minus one: 4 in the five-tab layout, or 2 in the
                // three-tab layout.
                TabLayout.Tab tab = binding.tabLayout.getTabAt(dataGenerator.fragments.size() - 1);
                if (tab != null)
                    binding.tabLayout.selectTab(tab);
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

}
