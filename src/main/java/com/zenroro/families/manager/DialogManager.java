/*
 * Builds and shows the app's modal dialogs, mostly from static helpers plus one instance method
 * that keeps list selection state. Simple prompts go through the kongzue MessageDialog with a
 * fixed title, a message and one button whose click is forwarded to an OnMessageListener. Custom
 * layouts go through createDialog or createDialog1, which inflate a layout, let an
 * OnDialogListener bind its widgets, then show the dialog at 90% of screen width. baseDialog
 * instead returns a CoreDialog built from the dialog_base layout. The verification-code dialog
 * shares the static fields count and msgCode with callers: msgCode holds the last confirmed code
 * and count drives the resend countdown.
 */
package com.zenroro.families.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialog.v2.MessageDialog;
import com.calrara.mylibrary.base.CoreDialog;
import com.calrara.mylibrary.listener.CoreDialogListener;
import com.calrara.mylibrary.listener.OnItemClickListener;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.adapters.YuYueCancelReasonAdapter;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.LoginInfo;
import com.zenroro.families.bean.visit.YuYueCancelReasonInfo;
import com.zenroro.families.listeners.OnBaseDialogListener;
import com.zenroro.families.listeners.OnCommitErrorListener;
import com.zenroro.families.listeners.OnMessageListener;
import com.zenroro.families.listeners.OnYuYueCancelReasonListener;

import java.util.List;

/**
 * description: 弹框
 */
public class DialogManager {
    /**
     * Row index of the currently selected cancel reason; -1 means no row has been tapped yet on
     * this instance.
     */
    private int oldPosition = -1;
    /**
     * Reason handed to OnYuYueCancelReasonListener on confirm; while it is null the confirm button
     * only shows a toast.
     */
    private YuYueCancelReasonInfo.ObjectBean selectBean;

    /**
     * Returns a centered CoreDialog on R.layout.dialog_base. Neither button dismisses it; the
     * listener receives the dialog and decides. A null listener leaves both buttons without
     * effect.
     */
    public static CoreDialog baseDialog(String[] texts, OnBaseDialogListener listener) {
        return CoreDialog.getInstance(new CoreDialogListener() {
            @Override
            public int setLayoutID() {
                return R.layout.dialog_base;
            }

            @Override
            public int setGravity() {
                return Gravity.CENTER;
            }

            @Override
            public void onAction(View v, Dialog dialog) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                TextView tvContent = v.findViewById(R.id.tvContent);
                TextView tvConfirm = v.findViewById(R.id.tvConfirm);
                TextView tvCancel = v.findViewById(R.id.tvCancel);
                if (texts != null) {
                    // Texts are applied by array length: 1 sets the title, 2 adds content, 3 adds
                    // the confirm label and hides cancel, 4 adds the cancel label. For example,
                    // {"Tip", "Delete?", "OK"} shows a single OK button. Length 0 or 5 and above
                    // matches no case, so the layout's own texts stay.
                    switch (texts.length) {
                        case 1:
                            tvTitle.setText(texts[0]);
                            break;
                        case 2:
                            tvTitle.setText(texts[0]);
                            tvContent.setText(texts[1]);
                            break;
                        case 3:
                            tvTitle.setText(texts[0]);
                            tvContent.setText(texts[1]);
                            tvConfirm.setText(texts[2]);
                            tvCancel.setVisibility(View.GONE);
                            break;
                        case 4:
                            tvTitle.setText(texts[0]);
                            tvContent.setText(texts[1]);
                            tvConfirm.setText(texts[2]);
                            tvCancel.setText(texts[3]);
                            break;
                    }
                }
                // Both click handlers are attached even when cancel is hidden; the null check on
                // listener runs on each tap.
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCancel(dialog);
                        }
                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onConfirm(dialog);
                        }
                    }
                });
            }
        });
    }

    /**
     * 登陆过期弹框显示
     */
    public static void loginDialog(Context context, OnMessageListener listener) {
        // Title, message and button label are fixed here; the button's DialogInterface and which
        // code are passed straight to listener when it is non-null.
        MessageDialog.show(context, "登录过期提示",
                "当前账户登录授权已过期，请重新登录。", "登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onAction(dialog, which);
                        }
                    }
                });
    }

    /**
     * 版本更新
     */
    public static void updateAppDialog(Context context, String msg, OnMessageListener listener) {
        // Same single-button pattern as loginDialog, but the message comes from the caller's msg.
        MessageDialog.show(context, "版本更新提示", msg, "下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onAction(dialog, which);
                        }
                    }
                });
    }

    /**
     * 安装权限申请
     */
    public static void installManifestDialog(Context context, OnMessageListener listener) {
        // Fixed-text single-button prompt; the click is forwarded to listener like the other
        // MessageDialog helpers.
        MessageDialog.show(context, "安装提示",
                "没有打开允许安装未知来源应用权限，您的APP将不能正常升级使用，请您去授权。", "授权",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onAction(dialog, which);
                        }
                    }
                });
    }

    /**
     * 视频通话
     */
    public static void videoNotice(Context context, String msg, OnMessageListener listener) {
        // Caller supplies the message; the confirm click is forwarded to listener when it is
        // non-null.
        MessageDialog.show(context, "注意事项",
                msg, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onAction(dialog, which);
                        }
                    }
                });
    }

    /**
     * 付费模板的弹框提示
     */
    public static void showNeedPayDialog(Context context, OnMessageListener listener) {
        // Fixed-text prompt shown before the payment flow; only the click is forwarded, and no
        // navigation happens here.
        MessageDialog.show(context, "付费提示",
                "该模板是付费模板，即将跳转支付页面进行购买。", "我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onAction(dialog, which);
                        }
                    }
                });
    }

    /**
     * Runs the same steps as createDialog, then also sets the window's focus flags and soft input
     * mode. showLogoffDialog uses it because its layout has a code EditText.
     */
    public static void createDialog1(Activity activity, int id, OnDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View view = LayoutInflater.from(activity).inflate(id, null);
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        listener.onAction(view, dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        if (!dialog.isShowing()) {
            dialog.show();
        }
        dialog.getWindow().setContentView(view);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        // allow the soft keyboard to show for the input fields
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * listener must be non-null and is called once, before show, with the inflated root view so
     * handlers are bound first. The view is set as window content after show(), because
     * AlertDialog installs its own layout when first shown and would replace a view set earlier.
     */
    public static void createDialog(Activity activity, int id, OnDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View view = LayoutInflater.from(activity).inflate(id, null);
        Dialog dialog = builder.create();
        // Back key and outside taps do not close it, so closing relies on buttons inside the
        // inflated layout.
        dialog.setCancelable(false);
        listener.onAction(view, dialog);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        if (!dialog.isShowing()) {
            dialog.show();
        }
        dialog.getWindow().setContentView(view);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is 90% of the default display width, truncated to int; for example, 1080 px gives
        // 972. Height is not changed here.
        lp.width = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * 打开相机提示弹框
     */
    public static void openCameraNoticeDialog(Activity activity, String content) {
        // Shows content in the camera notice layout; since the dialog is non-cancelable, the
        // ivClose icon is its only way to close.
        DialogManager.createDialog(activity, R.layout.dialog_open_camera_notice, new DialogManager.OnDialogListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onAction(View v, Dialog dialog) {
                TextView tvContent = v.findViewById(R.id.tvContent);
                tvContent.setText(content);

                v.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * 请求失败的弹框
     */
    public static void commitErrorDialog(Activity activity, String[] msgs, OnCommitErrorListener listener) {
        // Reuses the dialog_yuyue_status layout, switching its background and icon to the failure
        // images.
        DialogManager.createDialog(activity, R.layout.dialog_yuyue_status, new DialogManager.OnDialogListener() {
            @Override
            public void onAction(View v, Dialog dialog) {
                v.findViewById(R.id.rlTopBg).setBackgroundResource(R.mipmap.shibaibg);

                ImageView imageView = v.findViewById(R.id.img_status);
                imageView.setImageResource(R.mipmap.ic_shibaix);

                TextView txtStatus = v.findViewById(R.id.txt_status);
                TextView txtMsg = v.findViewById(R.id.txt_msg);
                Button btKnow = v.findViewById(R.id.btKnow);

                if (msgs != null) {
                    // msgs fills status, message and button text only with at least 3 entries;
                    // extra entries are ignored. Shorter or null arrays keep the layout's texts.
                    // For example, {"Failed", "Timeout", "OK"} sets all three.
                    if (msgs.length >= 3) {
                        txtStatus.setText(msgs[0]);
                        txtMsg.setText(msgs[1]);
                        btKnow.setText(msgs[2]);
                    }
                }

                // The button does not dismiss the dialog; listener receives it and decides.
                btKnow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onAction(dialog);
                        }
                    }
                });
            }
        });
    }

    /**
     * 取消预约弹框
     */
    public void cancelYuYueDialog(Activity activity, YuYueCancelReasonInfo cancelReasonInfo, OnYuYueCancelReasonListener listener) {
        // An instance method because the selection lives in the fields oldPosition and selectBean,
        // which persist on this DialogManager between taps. Lists the reasons from
        // cancelReasonInfo and reports the confirmed one.
        DialogManager.createDialog(activity, R.layout.dialog_cancel_yuyue, new DialogManager.OnDialogListener() {
            @Override
            public void onAction(View v, Dialog dialog) {
                RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
                RecyclerViewUtil.initRLVMLinearLayoutV(activity, recyclerView, 2);

                if (cancelReasonInfo == null) {
                    return;
                }
                List<YuYueCancelReasonInfo.ObjectBean> object = cancelReasonInfo.getObject();
                if (object == null) {
                    return;
                }
                YuYueCancelReasonAdapter reasonAdapter = new YuYueCancelReasonAdapter(activity, object);
                recyclerView.setAdapter(reasonAdapter);

                reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Tapping the already selected row does nothing, so a selection can be
                        // moved but never cleared.
                        if (oldPosition == position) {
                            return;
                        }

                        // The adapter's bean is marked selected in place; selectBean keeps that
                        // reference for the confirm button.
                        selectBean = reasonAdapter.getItemData(position);
                        selectBean.setSelect(true);

                        YuYueCancelReasonInfo.ObjectBean oldBean;
                        // On the first tap at row 2, oldPosition goes from -1 to 2 and oldBean is
                        // row 2 itself, still selected, so updateData gets (2, row2, 2, row2). On
                        // a later tap at row 5, row 2 is unselected, updateData gets (2, row2, 5,
                        // row5), and oldPosition becomes 5.
                        if (oldPosition == -1) {
                            oldPosition = position;
                            oldBean = reasonAdapter.getItemData(oldPosition);
                        } else {
                            oldBean = reasonAdapter.getItemData(oldPosition);
                            oldBean.setSelect(false);
                        }

                        reasonAdapter.updateData(oldPosition, oldBean, position, selectBean);
                        oldPosition = position;
                    }
                });

                v.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                v.findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Confirm requires a tapped reason. The dialog is dismissed before
                        // onReason runs, so the listener sees it already closed.
                        if (selectBean == null) {
                            ToastUtil.show(activity, "请选择取消原因");
                            return;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (listener != null) {
                            listener.onReason(selectBean);
                        }
                    }
                });
            }
        });
    }

    /**
     * 显示注册提示
     */
    public static void showRegisterNoticeDialog(String msg, Activity activity) {

        // Shows msg with a single btYes button that only dismisses; nothing is reported back to
        // the caller.
        DialogManager.createDialog(activity, R.layout.dialog_register_notice, new OnDialogListener() {
            @Override
            public void onAction(View v, Dialog dialog) {
                TextView tvMsg = v.findViewById(R.id.tvMsg);
                tvMsg.setText(msg);

                v.findViewById(R.id.btYes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

            }
        });
    }

    /**
     * 注销提示框
     */
    public static void showLoginOutDialog(Activity activity, String titleMsg, String cancelMsg,
                                          String postMsg, int type, OnLoginOutDialogListener listener) {
        // Two-button confirm on the dialog_delete_notice layout. type 1 gives the confirm button
        // the sel_login_post drawable and any other value sel_delete_post; type is passed back
        // unchanged to listener.onPost.
        DialogManager.createDialog(activity, R.layout.dialog_delete_notice, new OnDialogListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onAction(View v, Dialog dialog) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                TextView tvCancel = v.findViewById(R.id.tvCancel);
                TextView tvPost = v.findViewById(R.id.tvPost);

                tvTitle.setText(titleMsg);
                tvCancel.setText(cancelMsg);
                tvPost.setText(postMsg);

                int imgId = type == 1 ? R.drawable.sel_login_post : R.drawable.sel_delete_post;
                tvPost.setBackground(ContextCompat.getDrawable(activity, imgId));

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                tvPost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // onPost runs before the dialog is dismissed, so the listener receives it
                        // while it is still showing.
                        if (listener != null) {
                            listener.onPost(dialog, type);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * 只需要输入验证码
     */
    public static void showLogoffDialog(Activity activity, String titleMsg, String cancelMsg, String postMsg, int type, OnLoginOutDialogListener listener) {
        // Code-entry variant built on createDialog1. The send-code button calls listener.onPost
        // with type 99, while confirm passes the caller's type, so the listener must tell the two
        // apart. The entered code reaches callers only through the static msgCode.
        DialogManager.createDialog1(activity, R.layout.dialog_logoff_notice, new OnDialogListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onAction(View v, Dialog dialog) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                TextView tvCancel = v.findViewById(R.id.tvCancel);
                TextView tvPost = v.findViewById(R.id.tvPost);

                //手机号
                TextView etMobile = v.findViewById(R.id.etMobile);
                EditText etCode = v.findViewById(R.id.etCode);
                etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                //发送验证码
                TextView tvSendCode = v.findViewById(R.id.tvSendCode);

                // When login info exists, the stored mobile is shown through
                // StringUtil.formatMobile; otherwise the field keeps its layout text.
                LoginInfo info = BaseApplication.getInstance().getLoginInfo();


                if (info != null) {
                    etMobile.setText(StringUtil.formatMobile(info.getObject().getMobile()));
                }

                tvTitle.setText(titleMsg);
                tvCancel.setText(cancelMsg);
                tvPost.setText(postMsg);

                int imgId = type == 1 ? R.drawable.sel_login_post : R.drawable.sel_delete_post;
                tvPost.setBackground(ContextCompat.getDrawable(activity, imgId));

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
                tvPost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String code = etCode.getText().toString();
                        // An empty field shows a toast and keeps the dialog open; any non-empty
                        // text, including spaces, passes.
                        if (TextUtils.isEmpty(code)) {
                            ToastUtil.show(activity, "请输入验证码");
                            return;
                        }
                        // Written before onPost so the listener can read DialogManager.msgCode
                        // inside the callback.
                        msgCode = code;
                        if (listener != null) {
                            listener.onPost(dialog, type);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

                tvSendCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // 99 marks a code request rather than a confirm.
                            listener.onPost(dialog, 99);
                            // Restarts the countdown on each tap. The first tick runs at 0 ms and
                            // shows "29 s", then one tick follows per second. The tick after "0 s"
                            // re-enables the button, restores its label and resets count to 30,
                            // about 30 s after the tap.
                            count = 30;
                            tvSendCode.postDelayed(new Runnable() {
                                public void run() {
                                    // Stop quietly once this dialog is gone so a later dialog's
                                    // countdown is left alone.
                                    if (!dialog.isShowing()) {
                                        return;
                                    }
                                    if (count == 0) {
                                        tvSendCode.setFocusable(true);
                                        tvSendCode.setEnabled(true);
                                        tvSendCode.setText("发送验证码");
                                        count = 30;
                                    } else {
                                        count--;
                                        tvSendCode.setText(count + " s");
                                        tvSendCode.setFocusable(false);
                                        tvSendCode.setEnabled(false);
                                        tvSendCode.postDelayed(this, 1000);
                                    }
                                }
                            }, 0);
                        }
                    }
                });
            }
        });
    }

    /**
     * Seconds left on showLogoffDialog's resend countdown. It is static, so all dialogs and
     * callers share it. It is set to 30 on each send tap and again when the countdown finishes.
     */
    public static int count = 30;
    /**
     * Last code confirmed in showLogoffDialog, set just before onPost. It stays empty until then
     * and is not cleared anywhere in this class.
     */
    public static String msgCode = "";

    /**
     * onPost receives the dialog and either the caller's type on confirm, or 99 from
     * showLogoffDialog's send-code button.
     */
    public interface OnLoginOutDialogListener {
        void onPost(Dialog dialog, int type);
    }

    /**
     * createDialog and createDialog1 call onAction once, before showing, with the inflated root
     * view and the dialog to close later.
     */
    public interface OnDialogListener {
        void onAction(View v, Dialog dialog);
    }
}
