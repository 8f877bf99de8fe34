package com.calrara.mylibrary.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base fragment. onCreateView inflates setLayoutId(), then calls bindView(view) and init().
 * onLazyLoad(true) runs once per view, the first time the fragment is shown to the user: resumed,
 * not hidden, with its user-visible hint set (ViewPager pages), and every parent fragment
 * shown as well. initImmersionBar runs each time the fragment is shown.
 */
public abstract class CoreFragment extends Fragment {

    protected Context mContext;
    private boolean isLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        bindView(view);
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        onShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onShown();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view needs its own load.
        isLoaded = false;
    }

    private void onShown() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f.isHidden() || !f.getUserVisibleHint()) {
                return;
            }
        }
        initImmersionBar();
        if (!isLoaded) {
            isLoaded = true;
            onLazyLoad(true);
        }
        // Children waiting for this fragment to show.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof CoreFragment && child.isResumed()) {
                ((CoreFragment) child).onShown();
            }
        }
    }

    public abstract int setLayoutId();

    public void bindView(View view) {
    }

    protected void init() {
    }

    public void onLazyLoad(boolean isVisibleToUser) {
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    public void goNextActivity(Context context, Class<?> cls) {
        goNextActivity(context, cls, null);
    }

    public void goNextActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Started from this fragment, so the result comes back to its onActivityResult.
     */
    public void goNextActivityResult(Context context, Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(context, cls), requestCode);
    }
}
