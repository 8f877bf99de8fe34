/*
 * Base for fragments whose layout comes from subclasses through getLayoutId. onCreateView inflates
 * it without attaching and binds annotated views with ButterKnife; onViewCreated then runs
 * initData, initView and initImmersionBar in that order. The Unbinder is kept until onDestroyView
 * releases it, so bound fields are valid only between those two callbacks.
 */
package com.zenroro.families.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base of the older screens: inflates getLayoutId, binds its views, then runs initData,
 * initView and sets up the status bar.
 */
public abstract class BaseImmersionFragment extends Fragment {
    protected Activity mActivity;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Refreshed on each view creation so subclasses can use it in the hooks.
        mActivity = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding before returning means bound fields are already set when onViewCreated runs the
        // hooks.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        initImmersionBar();
    }

    public void initImmersionBar() {
        // Default ImmersionBar setup; subclasses override this for their own status bar look.
        ImmersionBar.with(this).init();
    }

    protected void initData() {
    }

    protected void initView() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; hooks must not touch bound fields after this.
        unbinder.unbind();
    }
}
