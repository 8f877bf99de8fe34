/*
 * Drives the account page: it inflates the bound layout once, asks a UserPresenter for the current
 * user and, when getUser receives one, fills in points, balance, level, name, phone and avatar and
 * swaps the logged-out panel for the logged-in one. Menu rows that need a session send the user to
 * login with request code 2000, so that onActivityResult reloads the user afterwards. EventBus
 * AuthEvent messages also trigger a reload. Logging out and deleting the account both clear two
 * saved preference entries, start login and close the open activities.
 */
package feng.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.calrara.mylibrary.utils.ActivityManagerUtil;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.SPInstance;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.activitys.MeReceivedCareActivity;
import com.zenroro.families.activitys.MyPrisonFamilyActivity;
import com.zenroro.families.activitys.RegisterAgreementActivity;
import com.zenroro.families.activitys.RelativesOfVisitActivity;
import com.zenroro.families.activitys.WebviewActivity;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.CodeInfo;
import com.zenroro.families.bean.LoginInfo;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.databinding.FragmentMineBinding;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.manager.DialogManager;
import com.zenroro.families.utils.AppTool;
import com.zenroro.families.utils.ImageUtils;
import com.lzy.okgo.model.Response;

import feng.BaseFragment;
import feng.Main1Activity;
import feng.dialog.AuthDialog;
import feng.goods.IntegralActivity;
import feng.goods.OrderListActivity;
import feng.goods.QingqinActivity;
import feng.goods.RollActivity;
import feng.http.enity.AuthEvent;
import feng.http.enity.MessageEvent;
import feng.http.p.UserPresenter;
import feng.http.v.UserView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements View.OnClickListener, UserView {


    /**
     * Created on the first onCreateView and kept for later calls, so the same root view and
     * listeners are reused when the view is shown again.
     */
    FragmentMineBinding binding;
    /**
     * Cached session, where null means nobody is logged in and makes rows m1 to m4 open login
     * instead. It is read in initView and read again each time getUser gets a user, so a later
     * login only takes effect once that reload returns.
     */
    LoginInfo loginInfo;
    UserPresenter userPresenter;
    /**
     * Static field that holds the certification flag from the last getUser. It decides whether m6
     * opens the relatives screen or shows AuthDialog.
     */
    public static boolean certification; //认证
    /**
     * Account state from the last user load. The value "10" controls the MessageEvent post and
     * whether returning from request 1006 reloads the user.
     */
    private String state;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflation, listener setup and EventBus registration run only on the first call. EventBus
        // rejects a second registration of the same subscriber, so registering on every call would
        // fail.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
            initView();
            EventBus.getDefault().register(
                    this);//订阅

        }
        // Runs on every view creation, not only the first, so coming back to this page refreshes
        // the user. userPresenter is set because initView ran on the first pass.
        userPresenter.getUser();
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription follows the fragment's life rather than the view's, to match the
        // binding that is kept across view recreations.
        EventBus.getDefault().unregister(this);//注销订阅者
    }

    /**
     * Delivered on the main thread, so the reload it starts can update views when its result comes
     * back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuthEvent message) {
        if (message != null) {
            //接受eventbus
            userPresenter.getUser();
        }
    }

    private void initView() {
        // Read once here. After that, onClick uses this cached value until getUser refreshes it.
        loginInfo = BaseApplication.getInstance().getLoginInfo();
        userPresenter = new UserPresenter(this);
        binding.mine.m1.setOnClickListener(this);
        binding.mine.m2.setOnClickListener(this);
        binding.mine.m3.setOnClickListener(this);
        binding.mine.m4.setOnClickListener(this);
        binding.mine.m5.setOnClickListener(this);
        binding.mine.m6.setOnClickListener(this);
        binding.mine.m7.setOnClickListener(this);
        binding.mine.m8.setOnClickListener(this);
        binding.mine.m9.setOnClickListener(this);
        binding.mine.m10.setOnClickListener(this);
        binding.mine.m11.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);

        binding.tvVersion.setText(AppTool.getVersionName(getContext()));

        binding.tvIp.setText("http://app.example/");
        binding.tvLogoff.setOnClickListener(this);
    }

    /**
     * Compares the clicked view by identity with each bound row. Rows that need a session open
     * login with request code 2000 while loginInfo is null, so that onActivityResult can reload
     * the user after login.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.mine.m1) {
            if (loginInfo == null) {
                startActivityForResult(
                        new Intent(getActivity(), LoginActivity.class),
                        2000);
            } else {
                startActivity(
                        new Intent(getActivity(), OrderListActivity.class));
            }
        } else if (v == binding.btnLogin) {
            startActivityForResult(
                    new Intent(getActivity(), LoginActivity.class),
                    2000);
        } else if (v == binding.mine.m2) {
            if (loginInfo == null) {
                startActivityForResult(
                        new Intent(getActivity(), LoginActivity.class),
                        2000);
            } else {
                startActivity(
                        new Intent(getActivity(), RollActivity.class));
            }
        } else if (v == binding.mine.m3) {
            if (loginInfo == null) {
                startActivityForResult(
                        new Intent(getActivity(), LoginActivity.class),
                        2000);
            } else {
                startActivity(
                        new Intent(getActivity(), IntegralActivity.class));
            }
        } else if (v == binding.mine.m4) {
            if (loginInfo == null) {
                startActivityForResult(
                        new Intent(getActivity(), LoginActivity.class),
                        2000);
            } else {
                startActivity(
                        new Intent(getActivity(), MyPrisonFamilyActivity.class));
            }
        } else if (v == binding.mine.m5) {
            MeReceivedCareActivity.start(getActivity(), 2);
        } else if (v == binding.mine.m6) {
            //关系人
            if (certification) {
                startActivityForResult(
                        new Intent(getActivity(), RelativesOfVisitActivity.class), 1006);
            } else {
                new AuthDialog().show(getFragmentManager(), "");
            }

        } else if (v == binding.mine.m7) {
            //退出登录
            DialogManager.showLoginOutDialog(getActivity(), "确定退出登录吗?",
                    "取消", "确定",
                    1, new DialogManager.OnLoginOutDialogListener() {
                        // On confirm, it clears the saved login and the remembered-password
                        // entries by storing null, then opens login. After that it finishes every
                        // activity the manager tracks and then the main activity.
                        @Override
                        public void onPost(Dialog dialog, int position) {
                            //保存null 值
                            SPInstance.getInstance(getContext())
                                    .saveObject("userLoginInfo", null);
                            SPInstance.getInstance(getContext()).saveObject("rememberPwd", null);
                            startActivityForResult(
                                    new Intent(getContext(), LoginActivity.class), 100);
                            ActivityManagerUtil.finishAllActivity();
                            Main1Activity.MainActivity.finish();
                        }
                    });

        } else if (v == binding.mine.m8) {
            //青亲通
            startActivity(
                    new Intent(getActivity(), QingqinActivity.class));
        } else if (v == binding.mine.m10) {
            //商家入驻
            WebviewActivity
                    .startWebview(Main1Activity.MainActivity, "http://app.example/sellerentryinput.html");

        } else if (v == binding.mine.m9) {
            //注销账户
            if (BaseApplication.getInstance().getLoginInfo() == null) {
                // Deleting the account needs the stored mobile number, so it is refused when there
                // is no session. The check reads the application's current login, not the cached
                // field.
                ToastUtil.show(getContext(), "请先登录");
                return;
            }
            DialogManager.showLogoffDialog(getActivity(), "确定注销账号?注销后不可恢复", "取消",
                    "确定",
                    1, new DialogManager.OnLoginOutDialogListener() {
                        @Override
                        public void onPost(Dialog dialog, int position) {
                            // Position 99 asks for a code to be sent. Any other position counts as
                            // confirmation and sends the code held in DialogManager.msgCode.
                            if (position == 99) {
                                //获取动态码
                                getValidCode();
                            } else {
                                logoff(DialogManager.msgCode);
                            }
                        }
                    });


        } else if (v == binding.mine.m11) {
            Bundle bunde = new Bundle();
            bunde.putString("code", "A0025");
            //跳转到某个Activity
            goNextActivity(RegisterAgreementActivity.class,
                    bunde);
        }


    }

    //跳转到某个Activity
    protected void goNextActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);

    }


    /**
     * Posts the mobile number and the entered code as JSON to the account-deletion endpoint. A
     * confirmed success clears the session and closes the activities the same way as logout;
     * otherwise it shows the server message. With no session the body is an empty JSON object.
     */
    private void logoff(String msg) {
        JSONObject jo = new JSONObject();
        LoginInfo loginInfo = BaseApplication.getInstance().getLoginInfo();
        if (loginInfo != null) {
            jo.put("mobile", loginInfo.getObject().getMobile());
            jo.put("verifyCode", msg);
        }
        String url = "http://app.example/api/v3/auth/validate/unbindmobile/logoutCustomer/smsVerificationCode.json?access_token=";
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, jo.toString());
        //获取数据
        HttpRequestManager.getInstance(BaseApplication.mContext).post(url, requestBody, false,
                new OnCallbackListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only HTTP 200 is parsed; other codes that reach onSuccess give the user
                        // no feedback.
                        if (response.code() == 200) {
                            //获取数据
                            Gson gson = new Gson();
                            CodeInfo codeInfo = gson
                                    .fromJson(response.body(), CodeInfo.class);
                            int status = codeInfo.getStatus();
                            // Both the body status and the success flag must hold; a status of 200
                            // with success false still goes to the message toast.
                            if (status == 200 && codeInfo.isSuccess()) {
                                SPInstance instance = SPInstance.getInstance(getContext());
                                instance.saveObject("userLoginInfo", null);
                                instance.saveObject("rememberPwd", null);

                                startActivityForResult(
                                        new Intent(getContext(), LoginActivity.class), 100);
                                ActivityManagerUtil.finishAllActivity();

                                Main1Activity.MainActivity.finish();
                            } else {
                                ToastUtil.show(BaseApplication.mContext,
                                        codeInfo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.e("请求失败：" + response.body());
                    }
                });
    }

    /**
     * Asks the server to send an SMS code to the stored mobile number. Success only shows a toast;
     * the code itself is submitted later by logoff.
     */
    private void getValidCode() {
        JSONObject jo = new JSONObject();
        LoginInfo loginInfo = BaseApplication.getInstance().getLoginInfo();
        if (loginInfo != null) {
            jo.put("mobile", loginInfo.getObject().getMobile());
        }
        String url = "http://app.example/api/v3/auth/send/unbindmobile/smsVerificationCode.json?access_token=";
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, jo.toString());
        //获取数据
        HttpRequestManager.getInstance(BaseApplication.mContext).post(url, requestBody, false,
                new OnCallbackListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.code() == 200) {
                            //获取数据
                            Gson gson = new Gson();
                            CodeInfo codeInfo = gson
                                    .fromJson(response.body(), CodeInfo.class);
                            int status = codeInfo.getStatus();
                            if (status == 200 && codeInfo.isSuccess()) {
                                ToastUtil.show(getContext(), "发送成功");
                            } else {
                                ToastUtil.show(BaseApplication.mContext,
                                        codeInfo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        LogUtil.e("请求失败：" + response.body());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1006 (relatives screen) reloads the user only when state is not "10", while
        // request 2000 (login) always reloads. resultCode is not checked, so a cancelled login
        // also reloads.
        if (requestCode == 1006) {
            if (!"10".equals(state)) {
                userPresenter.getUser();
            }

        } else if (requestCode == 2000) {
            userPresenter.getUser();
        }
    }

    @Override
    public void onError(int status, String msg) {
        // A not-logged-in message switches to the login panel instead of showing an error; any
        // other error goes to the base handling.
        if ("用户未登录".equals(msg)) {
            binding.llLogin1.setVisibility(View.GONE);
            binding.llLogin.setVisibility(View.VISIBLE);
        } else {
            super.onError(status, msg);
        }

    }

    @Override
    public void getUser(UserInfo1 userInfo) {
        if (userInfo != null) {
            binding.llLogin1.setVisibility(View.VISIBLE);
            binding.llLogin.setVisibility(View.GONE);
            // Only the value 1 counts as certified; any other value, such as 0 or 2, makes m6 show
            // AuthDialog.
            certification = userInfo.getIsCertification() == 1;
            state = userInfo.getState();
            // Posts MessageEvent(1) when state is "10" and Main1Activity.isShow is false. getUser
            // runs again on each view creation, AuthEvent and activity result, so this can be
            // posted more than once.
            if (!Main1Activity.isShow && "10".equals(state)) {
                MessageEvent messageEvent = new MessageEvent(1);
                EventBus.getDefault().post(messageEvent);
            }

            if ("10".equals(state)) {
                binding.mine.m5.setVisibility(View.VISIBLE);
                binding.mine.m6.setVisibility(View.VISIBLE);
            } else {
                binding.mine.m5.setVisibility(View.GONE);
                binding.mine.m6.setVisibility(View.GONE);
            }
            binding.mine.m5.setVisibility(View.GONE);
            binding.mine.m6.setVisibility(View.GONE);
            // Concatenating with "" turns each value into its string form for setText.
            binding.tvIngter.setText(userInfo.getIntegration() + "");
            binding.tvMoney.setText(userInfo.getBalance() + "");
            binding.tvVip.setText(userInfo.getLevel() + "" );
            // Sets the raw mobile number first; it is replaced with the formatted number below
            // when a stored session exists.
            binding.tvPhone.setText(userInfo.getMobile());
            // Refreshes the cached session so later clicks on rows m1 to m4 see a login made after
            // initView.
            loginInfo = BaseApplication.getInstance().getLoginInfo();
            LogUtil.i("用户登录信息", loginInfo + "");
            if (loginInfo != null) {
                binding.tvName.setText(loginInfo.getObject().getName());
                binding.tvPhone.setText(StringUtil.formatMobile(loginInfo.getObject().getMobile()));
                ImageUtils.loadImge(loginInfo.getObject().getPhoto(),
                        binding.civUserHead);
            }

        }
    }
}
