/*
 * Base for the app's screens, built on CoreActivity. It forwards the subclass's layout id to the
 * parent and sets up the status bar with ImmersionBar. In onCreate it builds an optional toolbar
 * from overridable hooks: setToolbar, setTitle, setToolbarColor and setBack. Fragment helpers
 * place fragments into the container id stored by setFragmentId, so that id has to be set before
 * addFragment or changeFragment run. requestError reads a JSON error reply, and status 620 opens a
 * login dialog that starts LoginActivity and finishes all tracked activities.
 */
package com.zenroro.families.base;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.base.CoreActivity;
import com.calrara.mylibrary.utils.ActivityManagerUtil;
import com.calrara.mylibrary.utils.StringUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.https.BaseRequestBean;
import com.zenroro.families.listeners.OnMessageListener;
import com.zenroro.families.manager.DialogManager;

public abstract class BaseActivity extends CoreActivity {

    /**
     * Container view id for every fragment transaction here; it stays 0 until setFragmentId is
     * called.
     */
    private int fragmentId;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        View topView;
        // statusBarView, from ImmersionBar, makes the returned view take the status bar's height;
        // the default null from setTopView skips this step.
        if((topView = setTopView()) != null){
            mImmersionBar.statusBarView(topView).init();
        }

        // The second argument is the status bar alpha that ImmersionBar uses on devices that
        // cannot show dark icons; subclasses return false from isStatusBlack to keep light icons.
        if(isStatusBlack()) {
            //使用ImmersionBar 方法
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }

    }

    @Override
    protected int setLayoutId() {
        // Bridges the parent's setLayoutId hook to the subclass's setLayoutID.
        return setLayoutID();
    }

    protected abstract int setLayoutID();

    protected boolean isStatusBlack(){
        return true;
    }

    protected View setTopView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = setToolbar();
        String title = setTitle();
        int back = setBack();
        // Screens without a toolbar skip all the steps below; the title and back icon fetched
        // above are then unused.
        if(toolbar == null){
            return;
        }

        int toolbarColor = setToolbarColor();
        // A value of 0 keeps the layout's own background; any other value is treated as a color
        // resource id and resolved through ContextCompat.
        if(toolbarColor != 0){
            toolbar.setBackgroundColor(ContextCompat.getColor(this,toolbarColor));
        }

        // A title that StringUtil.isNull rejects leaves tvCenter as laid out; the toolbar layout
        // must contain R.id.tvCenter and R.id.ivLeft for these lookups to succeed.
        if(!StringUtil.isNull(title)){
            //设置文字
            TextView tvCenter = toolbar.findViewById(R.id.tvCenter);
            tvCenter.setText(title);
        }

        ImageView ivLeft = toolbar.findViewById(R.id.ivLeft);

        if(back != 0){
            ivLeft.setImageDrawable(ContextCompat.getDrawable(this,back));
        }

        // The finish listener is attached even when setBack returns 0, so the layout's default
        // left icon still closes the screen.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    protected Toolbar setToolbar() {
        return null;
    }

    protected String setTitle() {
        return null;
    }
    protected int setToolbarColor() {
        return 0;
    }

    protected int setBack() {
        return 0;
    }


    /**
     * 获取状态栏的高度
     * @return 高度
     */
    public int getStatusBarHeight() {
        // Returns 0 below KitKat or when the framework has no "status_bar_height" dimen; otherwise
        // it returns that dimen's size in pixels.
        int result = 0;
        if (isAboveKITKAT()) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }


    /**
     * 是否在4.4版本之上
     */
    public boolean isAboveKITKAT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * 显示fragment
     *
     * @param fragment
     */
    public void addFragment(Fragment fragment, String title) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (!fragment.isAdded()) {
            ft.add(getFragmentContainer(), fragment);
            // commit throws IllegalStateException once the activity has saved its state, so
            // that case goes to commitAllowingStateLoss.
            if (fm.isStateSaved()) {
                ft.commitAllowingStateLoss();
            } else {
                ft.commit();
            }
        } else {
            // When the fragment is already added, removing and re-adding it in one transaction
            // puts it back into the current container.
            ft.remove(fragment).add(getFragmentContainer(), fragment);
            if (fm.isStateSaved()) {
                ft.commitAllowingStateLoss();
            } else {
                ft.commit();
            }
        }
    }

    /**
     * 更改fragment (更改标题  允许回退)
     *
     * @param fragment
     * @param title    该模块的title
     */
    public void changeFragment(Fragment fragment, String title) {
        changeFragment(fragment, title, true);

    }

    /**
     * 更改fragment
     *
     * @param fragment
     * @param title
     * @param isAddBack 是否允许回退
     */
    public void changeFragment(Fragment fragment, String title, boolean isAddBack) {
        // With a String argument this call resolves to Activity.setTitle(CharSequence), not the
        // no-argument hook above, so it sets the activity title rather than tvCenter.
        setTitle(title);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever fragments are in the container; with isAddBack the back button
        // restores them.
        ft.replace(getFragmentContainer(), fragment);
        if (isAddBack) {
            //添加fragment事务时允许回退
            ft.addToBackStack(null);
        }


        // Unlike addFragment, an IllegalStateException from commit (for example after the state is
        // saved) is caught here, and the transaction is then not applied.
        try {
            ft.commit();
        } catch (IllegalStateException ignored) {
        }
    }


    protected int getFragmentContainer() {
        return fragmentId;
    }



    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }


    protected void goLoginActivity(){
        // The dialog action dismisses the dialog, starts LoginActivity, then finishes the
        // activities tracked by ActivityManagerUtil.
        DialogManager.loginDialog(this, new OnMessageListener() {
            @Override
            public void onAction(DialogInterface dialog, int which) {
                dialog.dismiss();
                goNextActivity(LoginActivity.class);
                ActivityManagerUtil.finishAllActivity();
            }
        });
    }


    protected void requestError(String msg) {
        // msg must be the JSON form of BaseRequestBean; only status 620 leads to the login dialog,
        // and every other status does nothing here.
        BaseRequestBean baseRequestBean = new Gson().fromJson(msg, BaseRequestBean.class);
        if(baseRequestBean.getStatus() == 620){
            goLoginActivity();
        }
    }

}
