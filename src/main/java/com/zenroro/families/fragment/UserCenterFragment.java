/*
 * Shows the signed-in user's profile and a menu of account items, and handles logout. initData
 * stores the activity context and creates the controller. initView then fills the header from the
 * login record cached in the application and builds the menu. A click on the logout row clears the
 * stored login record, opens the login screen and closes the open activities.
 */
package com.zenroro.families.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.utils.ActivityManagerUtil;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.SPInstance;
import com.calrara.mylibrary.utils.StringUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.LoginActivity;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.base.BaseData;
import com.zenroro.families.base.BaseItemAdapter;
import com.zenroro.families.bean.LoginInfo;
import com.zenroro.families.controller.UserCenterController;

import de.hdodenhof.circleimageview.CircleImageView;

import feng.Main1Activity;

public class UserCenterFragment extends BaseImmersionFragment {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlvItem)
    RecyclerView rlvItem;

    @BindView(R.id.civUserHead)
    CircleImageView civUserHead;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserCarId)
    TextView tvUserCarId;
    @BindView(R.id.tvUserMobile)
    TextView tvUserMobile;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvUserHead)
    TextView tvUserHead;
    @BindView(R.id.llLoginOut)
    LinearLayout llLoginOut;

    /**
     * Receives the menu's item clicks; it is created in initData, before setRlvItem attaches it to
     * the adapter.
     */
    private UserCenterController userCenterController;
    private Context mContext;
    /**
     * Read once from the application in getLoginInfo; a null value means nobody is signed in and
     * the header shows tvUserHead instead of profile data.
     */
    private LoginInfo loginInfo;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar text; the 0.2f is the darkening ImmersionBar applies on devices that
        // cannot render dark status-bar icons.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initData() {
        super.initData();
        // getLoginInfo and setRlvItem use this context, so initData has to run before initView.
        mContext = getActivity();
        userCenterController = new UserCenterController(this);

    }

    @Override
    protected void initView() {
        super.initView();

        getLoginInfo();
        // The menu contents depend on the static flag read from Main1Activity at this moment; a
        // later change to the flag has no effect until the list is rebuilt.
        setRlvItem(Main1Activity.isShow);
    }

    private void getLoginInfo() {
        // 获取用户登录信息
        loginInfo = BaseApplication.getInstance().getLoginInfo();
        LogUtil.i("用户登录信息", "" + loginInfo);

        // Every line in this branch expects getObject() to be non-null when the login record
        // itself is present.
        if (loginInfo != null) {
            // The mobile number and ID card are shown through StringUtil formatters rather than
            // raw, so the displayed text differs from the stored value.
            tvUserMobile.setText(StringUtil.formatMobile(loginInfo.getObject().getMobile()));

            tvUserName.setText(loginInfo.getObject().getName());

            tvUserCarId.setText(StringUtil.formatIdCard(loginInfo.getObject().getIdCard()));

            // tvUserHead is hidden when a user is signed in; the else branch shows it again when
            // nobody is.
            tvUserHead.setVisibility(View.GONE);

            // The avatar URL is the fixed file-view endpoint plus the photo id as the id
            // parameter; for example, a photo id of 42 makes the URL end in id=42.
            String img = "http://server.example//api/v3/file/view?useodb=true&id=" + loginInfo.getObject().getPhoto();

            /*加载图片 错误图片 加载中图片*/
            Glide.with(mContext)
                    .load(img)
                    .error(R.mipmap.touxiang)
                    .placeholder(R.mipmap.touxiang)
                    .into(civUserHead);

        } else {
            tvUserHead.setVisibility(View.VISIBLE);
        }

    }

    private void setRlvItem(boolean isShow) {
        RecyclerViewUtil.initRLVMLinearLayoutV(mContext, rlvItem, 0);
        // The item list comes from BaseData and depends on both the activity and the isShow flag,
        // so the two flag values give different menus.
        BaseItemAdapter adapter = new BaseItemAdapter(mContext, BaseData.getNewMineList(mActivity, isShow));
        rlvItem.setAdapter(adapter);
        // The listener is set after setAdapter; item clicks are only handled once this line has
        // run.
        adapter.setOnItemClickListener(userCenterController);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center;
    }


    @OnClick({R.id.tvRegister, R.id.llLoginOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRegister:
                break;
            case R.id.llLoginOut:

                // Saving null under the "userLoginInfo" key is how the persisted login is cleared.
                SPInstance.getInstance(mContext).saveObject("userLoginInfo", null);

                // The login screen is started while this fragment is still attached, because
                // getActivity() is needed to build the intent before the activities are closed on
                // the next line.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                ActivityManagerUtil.finishAllActivity();

                break;
        }
    }
}
