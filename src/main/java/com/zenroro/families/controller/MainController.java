/*
 * Drives the home screen: it fills the bottom navigation bar with four tab pages, asks the server
 * whether a newer app build exists, and downloads and installs that build. The update path runs
 * checkVersion, then a permission request made by the host, then requestPSSuccess, which opens a
 * download dialog that setDialogAction wires to an OkGo file download. A finished APK must pass
 * isSignedLikeThisApp before checkManifest and installApk hand it to the system installer. If
 * install permission is missing, the user is sent to system settings, and onActivityResult with
 * code 4000 resumes the install using the APK kept in the file field. The host must call
 * setPermissionResultCode before permission results arrive, because requestPSSuccess only reacts
 * to one code, and analyticCityJson separately parses bundled city data off the main thread.
 */
package com.zenroro.families.controller;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.calrara.mylibrary.utils.AppVersionUtil;
import com.calrara.mylibrary.utils.JsonUtil;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.PermissionUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.MainActivity;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.base.Constants;
import com.zenroro.families.bean.ChinaCityBean;
import com.zenroro.families.bean.UpdateVersionInfo;
import com.zenroro.families.fragment.LoveHelpFragment;
import com.zenroro.families.fragment.PopularizingLawFragment;
import com.zenroro.families.fragment.UserCenterFragment;
import com.zenroro.families.fragment.VisitAppointmentFragment;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.listeners.OnMainControllerListener;
import com.zenroro.families.listeners.OnMessageListener;
import com.zenroro.families.manager.DialogManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.next.easynavigation.view.EasyNavigationBar;

import feng.Main1Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import org.json.JSONArray;

/**
 * Describe: 首页-controller
 */
public class MainController implements PermissionUtil.PermissionListener {
    /**
     * The navigation bar reads titles, both icon arrays and fragmentList by index, so entry 0 of
     * each belongs to the first tab page; all four must keep the same length and order.
     */
    private String[] titles = {"普法学习", "爱心帮扶", "探访预约", "个人中心"};
    //定义设置未选中时图标
    private int[] normalIcons = {R.mipmap.tab_wxzpufaxuefa, R.mipmap.tab_wxzaixinbangfu, R.mipmap.tab_wxzqinshutanfang, R.mipmap.tab_wxzgerenhongxin};
    //定义选中时图标
    private int[] selectIcons = {R.mipmap.tab_xzpufaxuefa, R.mipmap.tab_xzaixinbangfu, R.mipmap.tab_xzqinshutanfang, R.mipmap.tab_xzgerenhongxin};

    /**
     * Set whenever an update response passes the status check, whether or not its build is newer;
     * requestPSSuccess passes it on so setDialogAction knows which APK to fetch.
     */
    private UpdateVersionInfo mVersionInfo;


    /**
     * Everything below uses activity, which either constructor sets; activity1 is the older main
     * screen when built from it.
     */
    private AppCompatActivity activity;
    private MainActivity activity1;

    /**
     * Public flag that only requestPSRationale writes in this class, setting it to true; it is
     * never reset here.
     */
    public boolean isReJust;
    private OnMainControllerListener listener;

    public MainController(MainActivity activity1, OnMainControllerListener listener) {
        this.activity = this.activity1 = activity1;
        this.listener = listener;
    }

    /**
     * This constructor sets only activity and leaves activity1 null.
     */
    public MainController(Main1Activity activity, OnMainControllerListener listener) {
        this.activity = activity;
        this.listener = listener;
    }


    /**
     * Builds new fragment instances on every call, in the same order as titles, so each
     * setEasyNavigationBar call gets fresh pages.
     */
    private List<Fragment> fragmentList() {
        List<Fragment> list = new ArrayList<>();
        list.add(new PopularizingLawFragment());
        list.add(new LoveHelpFragment());
        list.add(new VisitAppointmentFragment());
        list.add(new UserCenterFragment());
        return list;
    }

    public void setEasyNavigationBar(EasyNavigationBar navigationBar) {
        // Configures and builds the bar in one chain; the fragment manager comes from activity, so
        // that activity hosts the tab pages.
        navigationBar.titleItems(titles)
                .normalIconItems(normalIcons)
                .selectIconItems(selectIcons)
                .fragmentList(fragmentList())                       //fragment的数组，必须要，和title对应
                .fragmentManager(activity.getSupportFragmentManager())     //用于嵌入fragment
                .iconSize(20)                //图标大小,单位dp
                .tabTextSize(14)            //设置文字大小
                .tabTextTop(2)             //文字和图标间的间距
                .normalTextColor(ContextCompat.getColor(activity, R.color.tv_title))            //设置文字未选中的颜色
                .selectTextColor(ContextCompat.getColor(activity, R.color.theme))        //设置文字选中颜色
                .scaleType(ImageView.ScaleType.CENTER_INSIDE)
                .navigationBackground(ContextCompat.getColor(activity, R.color.white))
                .lineHeight(10)
                .lineColor(Color.parseColor("#E8EDF3"))
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        return false;
                    }

                    @Override
                    public boolean onTabSelectEvent(View view, int position) {

                        return false;
                    }
                })
                .canScroll(false)
                .build();
    }

    /**
     * 检查版本
     */
    public void checkVersion() {
        // The post carries no body and shows no loading indicator, and onError is empty, so a
        // failed check is silent and the installed build keeps running.
        HttpRequestManager.getInstance(activity)
                .post("http://api.service.example/api/app/update?appId=YOUR_APP_ID", null, false, new OnCallbackListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.iSuccess("升级检测", response.body());
                        if (response.code() == 200) {
                            UpdateVersionInfo versionInfo = new Gson().fromJson(response.body(), UpdateVersionInfo.class);
                            // The response is kept only when both the envelope status is 200 and
                            // the success flag is set; otherwise nothing further happens.
                            if (versionInfo.getStatus() == 200 && versionInfo.isSuccess()) {
                                mVersionInfo = versionInfo;
                                int versionCode = mVersionInfo.getObject().getVersionCode();
                                int localVersion = AppVersionUtil.getVersionCode(activity);
                                // An update is offered only for a strictly larger code: remote 12
                                // against local 12 just logs, while remote 13 against local 12
                                // shows the dialog.
                                if (versionCode > localVersion) {
                                    String msg = versionInfo.getObject().getAppName() + "已有最新版本" + versionInfo.getObject().getVersionName() + "，请您更新后再使用。";
                                    DialogManager.updateAppDialog(activity, msg, new OnMessageListener() {
                                        @Override
                                        public void onAction(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Closing the dialog does not download anything yet;
                                            // the host requests permissions, and a grant leads to
                                            // requestPSSuccess, which starts the download.
                                            if (listener != null) listener.onRequestPermissions();
                                        }
                                    });
                                } else {
                                    LogUtil.iSuccess("是否需要更新", "下载版本versionCode = " + versionCode + ",本机versionCode = " + localVersion + ",不需要更新");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });
    }

    /**
     * 显示进度框
     *
     * @param view
     */
    private void setDialogAction(View view, Dialog dialog, UpdateVersionInfo info) {
        // Without version info there is no URL, so the dialog stays open and no download starts.
        if (info == null) return;
        TextView tvSpeed, tvTotal;
        tvSpeed = view.findViewById(R.id.tv_speed);
        tvTotal = view.findViewById(R.id.tv_total_size);

        ZzHorizontalProgressBar zzHorizontalProgressBar = view.findViewById(R.id.pb);
        // The request is tagged with activity so OkGo can cancel it by that tag, and the file is
        // saved under the fixed name love_family.apk.
        OkGo.<File>get(info.getObject().getVersionUrl())
                .tag(activity)
                .execute(new FileCallback("love_family.apk") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        if (dialog != null) dialog.dismiss();
                        if (response.code() == 200) {
                            // The APK goes on to installation only when its package name and
                            // signing certificates match the running app; any other file ends with
                            // the failure toast.
                            if (isSignedLikeThisApp(response.body())) {
                                // 检查安装权限
                                file = response.body();
                                // The file is stored in the field first so that onActivityResult
                                // can retry the install after the user returns from the
                                // install-permission settings.
                                checkManifest(response.body());
                            } else {
                                ToastUtil.show(activity, "下载失败");
                            }
                        }
                    }


                    @Override
                    public void downloadProgress(Progress progress) {
                        // The percentage is computed in long arithmetic before the int cast; for
                        // example, 512000 of 2048000 bytes gives 51200000 / 2048000 = 25, and the
                        // value is only logged.
                        int size = (int) ((progress.currentSize * 100L) / progress.totalSize);
                        LogUtil.e("进度 = " + size + ",currentSize = " + progress.currentSize);
                        tvSpeed.setText(String.format("%s/s", AppVersionUtil.getPrintSize(progress.speed)));
                        tvTotal.setText(String.format("%s/%s", AppVersionUtil.getPrintSize(progress.currentSize), AppVersionUtil.getPrintSize(progress.totalSize)));
                        // The bar works in raw byte counts rather than the percentage, so its max
                        // is set to totalSize again on each callback.
                        zzHorizontalProgressBar.setMax((int) progress.totalSize);
                        zzHorizontalProgressBar.setProgress((int) progress.currentSize);
                        super.downloadProgress(progress);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        if (dialog != null) dialog.dismiss();
                        ToastUtil.show(activity, "下载失败");
                    }
                });

    }

    private File file;

    /**
     * Compares the downloaded archive with the installed package: it returns false for a null
     * file, an unreadable archive, missing signatures or a different package name, and otherwise
     * requires the two signature sets to be equal. Because sets are compared, order does not
     * matter but every certificate must match, so installed {A} against archive {A, B} returns
     * false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        if (apk == null) return false;
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && new HashSet<Signature>(Arrays.asList(installed.signatures)).equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup of the running app's own package fails, the APK is rejected.
            return false;
        }
    }

    private void checkManifest(File file) {
        // From Android 8 the user must allow this app to install packages; earlier versions go
        // straight to the installer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstallApk = activity.getPackageManager().canRequestPackageInstalls();
            if (canInstallApk) {
                installApk(file);
            } else {
                DialogManager.installManifestDialog(activity, new OnMessageListener() {
                    @Override
                    public void onAction(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
                        // onActivityResult watches for request code 4000 and retries the install
                        // when the user leaves settings.
                        activity.startActivityForResult(intent, 4000);
                    }
                });
            }
        } else {
            installApk(file);
        }
    }

    /**
     * From Android 7 a file URI cannot be handed to another app, so the APK is exposed through the
     * FileProvider authority packageName.provider and the installer gets temporary read access;
     * older versions pass the file URI directly.
     */
    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            // setFlags replaces any earlier flags, so the read grant must be added after it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    @Override
    public int setPSRequestCode() {
        // Request code this controller supplies to PermissionUtil for its permission requests.
        return 999;
    }


    @Override
    public void requestPSSuccess() {
        // Only the update download reacts to a grant; permission results for any other code do
        // nothing on success.
        if (permissionResultCode == Constants.resultCode.PERMISSION_2) {
            DialogManager.createDialog(activity, R.layout.dialog_download, new DialogManager.OnDialogListener() {
                @Override
                public void onAction(View view, Dialog dialog) {
                    setDialogAction(view, dialog, mVersionInfo);
                }
            });
        }
    }

    @Override
    public void requestPSFail(String[] denyPermission) {
        // A denial asks the host to request again, so the update path returns to the permission
        // prompt.
        if (listener != null) listener.onRequestPermissions();
    }

    @Override
    public void requestPSRationale(String[] rationalePermission) {
        isReJust = true;
    }

    /**
     * Only logs the request code.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.iSuccess("授权回调", "requestCode =" + requestCode);
    }

    /**
     * 授权回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs the install check again with the stored APK; if permission is still missing, the
        // settings dialog appears again.
        if (requestCode == 4000) {
            LogUtil.eError("onActivityResult回调");
            checkManifest(file);
        }
    }

    /**
     * The host chooses this value before requesting permissions; requestPSSuccess compares it with
     * Constants.resultCode.PERMISSION_2.
     */
    private int permissionResultCode;

    public void setPermissionResultCode(int permissionResultCode) {
        this.permissionResultCode = permissionResultCode;
    }

    public void analyticCityJson(Context context) {
        // Parsing runs on a plain background thread and the result is handed to BaseApplication
        // rather than returned, so readers of that list must cope with it arriving later.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String jsonString = JsonUtil.getJson("china_citys.json", context);
                List<ChinaCityBean> cityBeanList = new ArrayList<>();
                Gson gson = new Gson();
                try {
                    JSONArray jsonArray = new JSONArray(jsonString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ChinaCityBean cityBean = gson.fromJson(jsonArray.optJSONObject(i).toString(), ChinaCityBean.class);
                        cityBeanList.add(cityBean);
                    }
                } catch (Exception e) {
                    // Any parse error stops the loop but keeps the beans parsed so far; if element
                    // 3 fails, the list holds elements 0 to 2 and is still stored below.
                    e.printStackTrace();
                    LogUtil.e("解析失败!");
                }
                BaseApplication.getInstance().setChinaCityBeanList(cityBeanList);

            }
        }).start();

    }
}
