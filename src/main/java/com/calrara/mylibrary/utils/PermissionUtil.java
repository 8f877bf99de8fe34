package com.calrara.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权申请工具类
 */
public class PermissionUtil {
    /**
     * setPSRequestCode must return the same value on every call. It is read once when requesting
     * and again when matching the result.
     */
    private Activity mActivity;
    private PermissionListener mListener;
    private String[] mPermissions;

    public PermissionUtil(Activity activity, PermissionListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    /**
     * 发起权限申请
     */
    public void requestPermissions(String[] permissions) {
        mPermissions = permissions;

        if (permissions != null) {
            for (String permission : permissions) {
                LogUtil.d("申请授权权限：" + permission);
            }
        }
        LogUtil.d("==========================================");
        //申请权限
        String[] notgrantedPermissions = getNotPS(mActivity, permissions);
        // getNotPS never returns null. It returns an empty array for null or empty input, when
        // everything is already granted, or below API 23. In all those cases requestPSSuccess
        // fires at once without prompting.
        if (notgrantedPermissions != null) {
            for (String permission : notgrantedPermissions) {
                LogUtil.d("未授权权限：" + permission);
            }
        }
        LogUtil.d("==========================================");
        if (notgrantedPermissions != null && notgrantedPermissions.length > 0) {
            requestPS(mActivity, notgrantedPermissions, mListener.setPSRequestCode());
        } else {
            //已拥有权限
            mListener.requestPSSuccess();
        }
    }

    /**
     * 判断是否拥有指定权限
     */
    public boolean hasPS(Context context, String requestPermission) {
        // Below API 23 this always reports true, since the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(requestPermission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求权限结果，对应onRequestPermissionsResult()方法。
     */
    public boolean requestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean flag;
        // Returns false for other request codes, so the caller's onRequestPermissionsResult can
        // pass them on.
        if (requestCode == mListener.setPSRequestCode()) {
            boolean isAllGranted = grantResults.length > 0;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                // 等于-1表示未授权权限
                if (grant == PackageManager.PERMISSION_DENIED) {
                    isAllGranted = false;
                    break;
                }
            }
            // A single denial sends the whole permissions array to resultPermissionRationale.
            // Success fires only when results are present and no grant was denied.
            if (isAllGranted) {
                // 如果所有的权限都授予了
                mListener.requestPSSuccess();
            } else {
                // 处理被拒绝的权限
                resultPermissionRationale(mActivity, permissions);
            }
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * 根据是否勾选【不再提醒】，将被拒绝的权限分别回调给监听器
     */
    public void resultPermissionRationale(Activity activity, String[] permissions) {
        if (permissions != null && permissions.length > 0) {
            List<String> deny = new ArrayList<>();//没有不再询问的权限
            List<String> denyNotRationale = new ArrayList<>();//有不再询问的权限
            for (String permission : permissions) {
                if (hasPS(activity, permission)) {
                    continue;
                }
                // After a denial, true means the user can still be asked again, so the permission
                // goes to requestPSFail. False means "don't ask again" was chosen, so it goes to
                // requestPSRationale.
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    //true 说明没有拥有不再询问的授权记录 false 说明有不再询问的授权记录
                    deny.add(permission);
                    LogUtil.e("拒绝授权，未勾选【不再提醒】：" + permission);
                } else {
                    denyNotRationale.add(permission);
                    LogUtil.e("拒绝授权，勾选【不再提醒】：" + permission);
                }
            }
            // Both callbacks can fire from one result, with requestPSFail first.
            if (deny.size() > 0) {
                if (mListener != null) {
                    mListener.requestPSFail(deny.toArray(new String[deny.size()]));
                }

            }
            if (denyNotRationale.size() > 0) {
                if (mListener != null) {
                    mListener.requestPSRationale(denyNotRationale.toArray(new String[denyNotRationale.size()]));
                }
            }
        }
    }

    /****************************** 内部方法 ************************************************************/
    /**
     * 申请指定的权限
     */
    private void requestPS(Activity activity, String[] permissions, int requestCode) {
        // This does nothing below API 23. getNotPS already returns nothing to request there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * 获取该APP没有授权的权限列表
     */
    private String[] getNotPS(Context context, String[] permissions) {
        String[] notgranted = new String[0];
        if (permissions != null && permissions.length >= 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<String> ps = new ArrayList<>();
                for (String permission : permissions) {
                    if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        ps.add(permission);
                    }
                }
                if (ps.size() > 0) {
                    notgranted = ps.toArray(new String[ps.size()]);
                }
            }
        }
        return notgranted;
    }

    public interface PermissionListener {
        int setPSRequestCode();

        void requestPSSuccess();

        void requestPSFail(String[] deny);

        void requestPSRationale(String[] denyNotRationale);
    }
}
