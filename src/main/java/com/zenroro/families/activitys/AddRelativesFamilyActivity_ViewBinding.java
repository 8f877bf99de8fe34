/*
 * Binds the add-relative-family screen's views to the activity's fields and routes clicks on two
 * icon frames and the commit button to the activity's onViewClicked, passing the clicked view. The
 * constructor looks up every id under the given root. ButterKnife's Utils throws if a required
 * view is missing or has the wrong type. The constructor also keeps its own references to the
 * three clickable views. unbind may run once: it nulls the activity's view fields and removes
 * those listeners, and a second call throws.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;
import com.zenroro.families.view.XCDropDownListView;

public class AddRelativesFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign that bindings were
   * already cleared.
   */
  private AddRelativesFamilyActivity target;

  /**
   * This field and the next two hold the clickable views apart from the activity's fields, so
   * unbind can still reach them to detach listeners after nulling target's fields.
   */
  private View flGetVisitIconView;

  private View flGetVisitRelativeIconView;

  private View btCommitView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window and need the
   * layout to be in place already.
   */
  public AddRelativesFamilyActivity_ViewBinding(AddRelativesFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRelativesFamilyActivity_ViewBinding(final AddRelativesFamilyActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable view: the same found instance is cast into the activity's
    // field and stored for unbind.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etCardId = Utils.findRequiredViewAsType(source, R.id.etCardId, "field 'etCardId'", EditText.class);
    target.xcPrisons = Utils.findRequiredViewAsType(source, R.id.xcPrisons, "field 'xcPrisons'", XCDropDownListView.class);
    target.xcPrisonsRelative = Utils.findRequiredViewAsType(source, R.id.xcPrisonsRelative, "field 'xcPrisonsRelative'", XCDropDownListView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    // The description string names both the field and the click method, so a missing view reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.flGetVisitIcon, "field 'flGetVisitIcon' and method 'onViewClicked'");
    target.flGetVisitIcon = Utils.castView(view, R.id.flGetVisitIcon, "field 'flGetVisitIcon'", FrameLayout.class);
    flGetVisitIconView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on the frame
    // leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views share this handler, so onViewClicked must tell them apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.ivVisitIcon = Utils.findRequiredViewAsType(source, R.id.ivVisitIcon, "field 'ivVisitIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flGetVisitRelativeIcon, "field 'flGetVisitRelativeIcon' and method 'onViewClicked'");
    target.flGetVisitRelativeIcon = Utils.castView(view, R.id.flGetVisitRelativeIcon, "field 'flGetVisitRelativeIcon'", FrameLayout.class);
    flGetVisitRelativeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivVisitRelativeIcon = Utils.findRequiredViewAsType(source, R.id.ivVisitRelativeIcon, "field 'ivVisitRelativeIcon'", ImageView.class);
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlvImage, "field 'rlvImage'", RecyclerView.class);
    // The commit button is found, cast and wired in the same way as the two frames.
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddRelativesFamilyActivity target = this.target;
    // this.target is nulled just below, so a repeated unbind is caught here instead of acting on
    // an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer refers to any bound view.
    target.toolbar = null;
    target.topView = null;
    target.tvCenter = null;
    target.ivLeft = null;
    target.tvRight = null;
    target.ivRight = null;
    target.etName = null;
    target.etMobile = null;
    target.etCardId = null;
    target.xcPrisons = null;
    target.xcPrisonsRelative = null;
    target.tvNotice = null;
    target.flGetVisitIcon = null;
    target.ivVisitIcon = null;
    target.flGetVisitRelativeIcon = null;
    target.ivVisitRelativeIcon = null;
    target.rlvImage = null;
    target.btCommit = null;

    // Listeners are removed through the saved references because the matching activity fields were
    // nulled above.
    flGetVisitIconView.setOnClickListener(null);
    flGetVisitIconView = null;
    flGetVisitRelativeIconView.setOnClickListener(null);
    flGetVisitRelativeIconView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
