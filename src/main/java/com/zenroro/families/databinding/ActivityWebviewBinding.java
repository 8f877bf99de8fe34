/*
 * Holds typed references to the five views of the activity_webview layout. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind finds each
 * required id under the root, in a fixed order. It throws a NullPointerException naming the first
 * id that returns nothing, and otherwise casts the root to LinearLayout and builds the binding.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

/**
 * Only bind creates instances, after every lookup succeeded, so no view field is ever null.
 */
public final class ActivityWebviewBinding implements ViewBinding {
    /**
     * Root returned by getRoot, stored after bind casts the incoming view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView wv;

    /**
     * Private, so bind is the only path that constructs a binding.
     */
    private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
            @NonNull WebView wv) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.wv = wv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching happens through addView
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the throw after the block can name the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            // The lookup uses R.id.progress_bar although the field is named progressBar; the same
            // holds for tv_title and tvTitle.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wv;
            WebView wv = rootView.findViewById(R.id.wv);
            if (wv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ActivityWebviewBinding((LinearLayout) rootView, ivBack, progressBar, toolbar,
                    tvTitle, wv);
        }
        // Converts the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
