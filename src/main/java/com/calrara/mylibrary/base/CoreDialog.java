package com.calrara.mylibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.calrara.mylibrary.listener.CoreDialogListener;

/**
 * A dialog whose layout, gravity and view setup come from the listener. Show it with
 * show(FragmentManager, tag).
 */
public class CoreDialog extends DialogFragment {

    private CoreDialogListener listener;

    public static CoreDialog getInstance(CoreDialogListener listener) {
        CoreDialog dialog = new CoreDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recreated by the system (rotation, restored process), it has no listener: it closes.
        if (listener == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(listener.setLayoutID(), container, false);
        listener.onAction(view, getDialog());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(listener.setGravity());
        }
    }
}
