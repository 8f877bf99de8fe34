/*
 * Shows a bottom sheet listing the coupons (Roll) that the caller passes as a parcelable list
 * under "data". Tapping a clickable child view in a row passes that Roll to the listener and
 * leaves the sheet open. The "no use" row passes null and closes the sheet. A null or empty list
 * shows an empty view and a toast instead of rows. A RollPresenter is created, but no request is
 * made here; getRollList appends any coupons it is given.
 */
package feng.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.databinding.DialogRollBinding;

import feng.Main1Activity;
import feng.adapter.AdapterUtils;
import feng.adapter.RollAdapter;
import feng.enity.Commonoption;
import feng.enity.Roll;
import feng.http.p.RollPresenter;
import feng.http.v.RollView;

import java.util.ArrayList;

public class RollDialog extends DialogFragment implements View.OnClickListener, RollView {
    DialogRollBinding binding;

    /**
     * Replaced in initView by the list from the arguments, and it becomes null when the "data" key
     * is missing.
     */
    ArrayList<Roll> list = new ArrayList<>();
    RollAdapter adapter;

    OnClickListener listener;
    RollPresenter presenter;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        //加载布局
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_roll, container, false);
        initView();
        return binding.getRoot();
    }


    private void initView() {
        presenter = new RollPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The adapter and the child-click handler both keep this instance, so later changes
            // through getRollList are visible to both.
            list = bundle.getParcelableArrayList("data");
        }
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RollAdapter(getContext(), list, true);
        binding.list.setAdapter(adapter);
        binding.ivClose.setOnClickListener(this);
        // Fires only for child views that the adapter registers for clicks, not for taps on a
        // whole row, and it does not dismiss the dialog.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(listener!=null){
                    listener.onClickListener(list.get(position));
                }

            }
        });
        binding.llNoUse.setOnClickListener(this);
        // Covers both a missing argument (null) and an empty list; the empty view is inflated with
        // Main1Activity.MainActivity as its context.
        if(list==null||list.size()==0){
            View emptyView = LayoutInflater.from(Main1Activity.MainActivity).inflate(R.layout.view_empty, null);//暂无数据
            AdapterUtils.setAdapterView(emptyView, getActivity(), adapter);
            ToastUtil.show(getContext(),"您当前没有可用的优惠卷");
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.add(this, getClass().getCanonicalName());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (binding.ivClose == v) {
            dismiss();
        } else if (binding.llNoUse == v) {
            if (listener != null) {
                listener.onClickListener(null);
            }
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(com.just.agentweb.R.color.white)));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Width -1 (MATCH_PARENT) with height -2 (WRAP_CONTENT) makes a full-width panel that
        // sizes to its content and sits at the bottom.
        layoutParams.width = -1;
        layoutParams.height = -2;
        window.setAttributes(layoutParams);
    }

    @Override
    public void getCommonoptionValue(ArrayList<Commonoption> list) {

    }

    @Override
    public void getCoupon(ArrayList<Roll> list) {

    }

    @Override
    public void getRollList(ArrayList<Roll> list) {
        dismiss();
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
            adapter.setNewData(this.list);
            adapter.notifyDataSetChanged();
        }else {

            View emptyView = LayoutInflater.from(Main1Activity.MainActivity).inflate(R.layout.view_empty, null);//暂无数据
            AdapterUtils.setAdapterView(emptyView, getActivity(), adapter);
            dismiss();
            ToastUtil.show(getContext(),"您当前没有可用的优惠卷");
        }
    }

    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void excCouponNo(Object o) {

    }

    @Override
    public void onError(int code, String info) {

    }
}
