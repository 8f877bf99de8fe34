/*
 * Shows a bottom sheet where the user picks one reason (Why) from a list and confirms. initView
 * creates WhyPresenter, attaches the adapter and requests the reasons. getWhys swaps in the
 * delivered list and redraws it. A row tap marks the single selected reason, and confirm passes it
 * to the listener and dismisses the dialog.
 */
package feng.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenroro.families.R;
import com.zenroro.families.databinding.DialogWhyBinding;

import feng.adapter.WhyAdapter;
import feng.http.enity.Why;
import feng.http.p.WhyPresenter;
import feng.http.v.WhyView;

import java.util.ArrayList;

public class WhyDialog extends DialogFragment implements WhyView, View.OnClickListener {
    DialogWhyBinding binding;

    ArrayList<Why> list = new ArrayList<>();
    WhyAdapter adapter;

    WhyOnClickListener listener;
    /**
     * The tapped reason; it stays null until a row is tapped, so confirming early passes null to
     * the listener.
     */
    Why why;
    WhyPresenter presenter;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        //加载布局
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_why, container, false);
        initView();
        return binding.getRoot();
    }


    private void initView() {
        presenter = new WhyPresenter(this);
        binding.btnSure.setOnClickListener(this);

        adapter = new WhyAdapter(getContext(), list);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        // The request is made after the adapter is attached, so getWhys always has an adapter to
        // update.
        presenter.getWhys();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click handler reads the list field at tap time, so it sees the list that
                // getWhys installed, not the one the adapter was built with.
                why = list.get(position);
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                why.setSelect(true);
                adapter.setNewData(list);
                adapter.notifyDataSetChanged();

            }
        });

    }


    @Override
    public void onClick(View v) {
        if (v == binding.btnSure) {
            if (listener != null) {
                // Called even when why is null; the dialog is dismissed either way.
                listener.onClickListener(why);
            }
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        // Width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT) below make a full-width panel on
        // the bg_why background, anchored at the bottom.
        window.setBackgroundDrawableResource(R.drawable.bg_why);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = -1;
        layoutParams.height = -2;
        window.setAttributes(layoutParams);

    }

    @Override
    public void clientReturnOrder(Object o) {

    }

    @Override
    public void getWhys(ArrayList<Why> list) {
        if (list != null) {
            // Replaces the reference instead of copying into it; a null result keeps the current
            // list. setNewData then points the adapter at the same instance.
            this.list = list;
        }
        adapter.setNewData(this.list);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onError(int code, String info) {

    }

    public WhyOnClickListener getListener() {
        return listener;
    }

    public void setListener(WhyOnClickListener listener) {
        this.listener = listener;
    }
}
