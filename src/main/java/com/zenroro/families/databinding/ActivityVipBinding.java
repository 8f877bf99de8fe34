/*
 * Holds typed references to the views of the activity_vip layout so callers can reach them without
 * their own findViewById calls. Both inflate overloads inflate the layout and pass the result to
 * bind. bind looks up each required id under the root and builds the binding only when every one
 * is found. If a lookup returns null, bind stops at that id and throws a NullPointerException
 * naming it. bind casts the view it receives to RelativeLayout, so it only works on a root of that
 * type.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so a binding that exists has every field filled with a view found
 * under its root.
 */
public final class ActivityVipBinding implements ViewBinding {
    /**
     * Top view of the layout, handed out by getRoot; bind stores the view it was given after
     * casting it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is assigned once in the constructor from a lookup in bind that was
     * checked for null, so none of them is null on a built binding.
     */
    @NonNull
    public final LinearLayout bb;

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final CircleImageView ivLogo;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final RelativeLayout llV;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvMa;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvVipDate;

    @NonNull
    public final TextView tvVipName;

    /**
     * Private, so bind is the only way to construct a binding, and it calls this only after all
     * fourteen lookups succeed.
     */
    private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bb,
            @NonNull ImageView btnLeft, @NonNull CircleImageView ivLogo, @NonNull ImageView ivTopBg,
            @NonNull LinearLayout llPay, @NonNull RelativeLayout llV,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout title, @NonNull TextView tvMa,
            @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvTip,
            @NonNull TextView tvVipDate, @NonNull TextView tvVipName) {
        this.rootView = rootView;
        this.bb = bb;
        this.btnLeft = btnLeft;
        this.ivLogo = ivLogo;
        this.ivTopBg = ivTopBg;
        this.llPay = llPay;
        this.llV = llV;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvMa = tvMa;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvTip = tvTip;
        this.tvVipDate = tvVipDate;
        this.tvVipName = tvVipName;
    }

    /**
     * Returns the view that was passed to bind; when the binding came from inflate, that is the
     * freshly inflated layout root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the inflater has no container from which to build the root's layout
     * parameters, and nothing is attached.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, while still passing the parent so it can
        // supply layout parameters; attaching is done by the addView call below instead.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root in both cases, so the binding returned refers to the same view
        // whether or not it was added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so when a null result breaks out of the block below, it
        // still holds the id that failed.
        int id;
        // Every null lookup breaks to the throw after the block; the return inside is reached only
        // when all fourteen views were found. For example, if ivLogo is absent, id equals
        // R.id.ivLogo at the break, and the exception names that resource.
        missingId: {
            id = R.id.bb;
            LinearLayout bb = rootView.findViewById(R.id.bb);
            if (bb == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            ImageView btnLeft = rootView.findViewById(R.id.btnLeft);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            CircleImageView ivLogo = rootView.findViewById(R.id.ivLogo);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivTopBg;
            ImageView ivTopBg = rootView.findViewById(R.id.ivTopBg);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.llPay;
            LinearLayout llPay = rootView.findViewById(R.id.llPay);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.llV;
            RelativeLayout llV = rootView.findViewById(R.id.llV);
            if (llV == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvMa;
            TextView tvMa = rootView.findViewById(R.id.tvMa);
            if (tvMa == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = rootView.findViewById(R.id.tvPay);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(R.id.tvTip);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvVipDate;
            TextView tvVipDate = rootView.findViewById(R.id.tvVipDate);
            if (tvVipDate == null) {
                break missingId;
            }

            id = R.id.tvVipName;
            TextView tvVipName = rootView.findViewById(R.id.tvVipName);
            if (tvVipName == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, so a root of another type fails here with a
            // ClassCastException instead of the missing-view error.
            return new ActivityVipBinding((RelativeLayout) rootView, bb, btnLeft, ivLogo, ivTopBg, llPay,
                    llV, recyclerView, title, tvMa, tvPay, tvPrice, tvTip, tvVipDate,
                    tvVipName);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message identifies the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
