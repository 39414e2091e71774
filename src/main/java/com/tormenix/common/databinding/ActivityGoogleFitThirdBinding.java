/*
 * Binds the views of the layout this class inflates to typed fields. inflate builds the view tree
 * and passes its root to bind, which looks up eight required children by id in a fixed order and
 * hands them, with the root, to the private constructor. The first lookup that fails ends binding
 * with an exception naming that view's id, so a binding object exists only when every view was
 * found.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class ActivityGoogleFitThirdBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only from bind, after each of the eight views has been found
   * non-null.
   */
  private ActivityGoogleFitThirdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageView26, @NonNull LinearLayout llStatus,
      @NonNull ConstraintLayout llTitle, @NonNull TextView textView104,
      @NonNull TextView textView40, @NonNull TextView tvConnect, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.back = back;
    this.imageView26 = imageView26;
    this.llStatus = llStatus;
    this.llTitle = llTitle;
    this.textView104 = textView104;
    this.textView40 = textView40;
    this.tvConnect = tvConnect;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityGoogleFitThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleFitThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs detached, and the root is attached afterwards; passing parent still
    // lets the inflater build layout params for the root from it. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_google_fit_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleFitThirdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the view that was
    // missing. For example, if tvConnect is absent, id is R.id.tvConnect and the tvTip lookup
    // never runs.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all eight children were found.
      return new ActivityGoogleFitThirdBinding((ConstraintLayout) rootView, back, imageView26,
          llStatus, llTitle, textView104, textView40, tvConnect, tvTip);
    }
    // Reached only through a break; getResourceName turns the id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
