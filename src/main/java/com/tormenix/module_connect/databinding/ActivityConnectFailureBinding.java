/*
 * Binds the activity_connect_failure layout: a title bar, one MaterialButton and four text views,
 * two of which carry button-style names. inflate hands the new root to bind. bind resolves the six
 * children in a fixed order and fails on the first one it cannot find, naming it, instead of
 * returning a partly filled holder. Callers read the public final fields and getRoot, and nothing
 * here changes them after construction.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.tormenix.module_connect.R;

public final class ActivityConnectFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChange;

  /**
   * Typed as TextView, not as a button. The lookup assigns the result to TextView, so the view
   * under btnProblem must be a TextView or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnProblem;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  private ActivityConnectFailureBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChange, @NonNull TextView btnProblem, @NonNull TextView btnRetry,
      @NonNull TitleBar titleBar, @NonNull TextView tvTip, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnProblem = btnProblem;
    this.btnRetry = btnRetry;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens by hand below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connect_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectFailureBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups follow in field order. If the first five resolve and tv_tip_title does not, the
    // break leaves id equal to R.id.tv_tip_title, and that name appears in the exception.
    missingId: {
      id = R.id.btnChange;
      MaterialButton btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnProblem;
      TextView btnProblem = rootView.findViewById(id);
      if (btnProblem == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The ID uses underscores while the field is tvTipTitle, so renaming the ID in the layout
      // means changing this reference too.
      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      return new ActivityConnectFailureBinding((LinearLayout) rootView, btnChange, btnProblem,
          btnRetry, titleBar, tvTip, tvTipTitle);
    }
    // Only a break reaches this point, and the string is the resource name of the first child that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
