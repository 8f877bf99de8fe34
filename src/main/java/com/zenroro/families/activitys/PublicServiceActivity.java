/*
 * Shows the 我的公共服务 (my public services) screen by giving BaseActivity its top view, toolbar,
 * layout id and title, with views bound through ButterKnife. bindData calls setRecyclerView for
 * the list.
 */
package com.zenroro.families.activitys;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenroro.families.R;
import com.zenroro.families.base.BaseActivity;

public class PublicServiceActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Returns the bound field, so it is null until bindView has run ButterKnife.bind.
     */
    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
    }

    @Override
    protected void bindData() {
        super.bindData();
        setRecyclerView();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_public_service;
    }

    @Override
    protected String setTitle() {
        return "我的公共服务";
    }

    private void setRecyclerView() {

    }
}
