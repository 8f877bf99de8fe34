/*
 * Finds each view of the recharge detail layout by id, stores it in the activity's package-visible
 * fields, and clears those fields again in unbind. ButterKnife's Utils lookups throw when an id is
 * missing from the layout or has the wrong view class, so the layout and these ids must stay in
 * step. A binding can be cleared once; a second unbind throws.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class RechargeRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null in unbind, which is how a repeat unbind is detected.
     */
    private RechargeRecordDetailActivity target;

    /**
     * Searches from the window's decor view, so the content layout must already be set when this
     * constructor runs.
     */
    public RechargeRecordDetailActivity_ViewBinding(RechargeRecordDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RechargeRecordDetailActivity_ViewBinding(RechargeRecordDetailActivity target, View source) {
        this.target = target;

        // topView is held as a plain View, so no type cast is needed, only the presence check.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        // The typed lookup also casts, failing with the quoted field description if the view is
        // not an ImageView.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvRechargeRelative = Utils.findRequiredViewAsType(source, R.id.tvRechargeRelative, "field 'tvRechargeRelative'", TextView.class);
        target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tvRechargeMoney, "field 'tvRechargeMoney'", TextView.class);
        target.tvRechargeTime = Utils.findRequiredViewAsType(source, R.id.tvRechargeTime, "field 'tvRechargeTime'", TextView.class);
        target.tvRechargeStatus = Utils.findRequiredViewAsType(source, R.id.tvRechargeStatus, "field 'tvRechargeStatus'", TextView.class);

    }

    @Override
    public void unbind() {
        RechargeRecordDetailActivity target = this.target;
        // Guards against clearing twice; the exception is the only signal that unbind was already
        // called.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the old view hierarchy so it is
        // not retained after unbinding.
        target.topView = null;
        target.ivLeft = null;
        target.tvCenter = null;
        target.tvRight = null;
        target.ivRight = null;
        target.toolbar = null;
        target.ivImage = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvRechargeRelative = null;
        target.tvRechargeMoney = null;
        target.tvRechargeTime = null;
        target.tvRechargeStatus = null;

    }
}
