/*
 * Shows a vertical list of ten test template items; tapping any item opens SendVideoCardActivity,
 * passes on the same "baseKey" integer this screen received, and closes the list. The BaseActivity
 * hooks supply the layout, toolbar, top view and title, and the title depends on fromId, which
 * only initIntentData sets.
 */
package com.zenroro.families.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrara.mylibrary.listener.OnItemClickListener;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.zenroro.families.R;
import com.zenroro.families.adapters.CardTemplatesAdapter;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.base.BaseData;

/**
 * 分享视频模板列表页
 */
public class CardTemplatesActivity extends BaseActivity {

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Value of the "baseKey" extra, left at 0 when the intent has no extras. It chooses the title
     * and is forwarded unchanged to the next screen.
     */
    private int fromId;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_card_templates;
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected String setTitle() {
        // 1 gives the photo title and 2 the video title; any other value, including the default 0,
        // falls through to the generic title.
        switch (fromId){
            case 1:
                return "照片模板选择";
            case 2:
                return "视频模板选择";
                default:
                    return "模板选择";
        }
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromId = bundle.getInt("baseKey");
        }
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Fills every @BindView field, so toolbar and topView returned by setToolbar and
        // setTopView stay null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData() {
        super.bindData();
        setRecyclerView();
    }

    private void setRecyclerView() {
        // The list data is ten generated test items, so every row leads to the same next screen
        // with the same fromId whatever its position.
        CardTemplatesAdapter adapter = new CardTemplatesAdapter(this, BaseData.getItemTestList(10));
        RecyclerViewUtil.initRLVMLinearLayoutV(this, recyclerView, 0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("baseKey",fromId);
                goNextActivity(SendVideoCardActivity.class,bundle);
                // Finishing removes the template list from the back stack, so going back from the
                // next screen does not return here.
                finish();
            }
        });
    }

    @Override
    protected boolean isStatusBlack() {
        return true;
    }
}
