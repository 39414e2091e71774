/*
 * Holds typed references to the root ConstraintLayout and eight child views of dialog_app_update.
 * inflate builds the layout and passes the root to bind, which looks up each child by id in a
 * fixed order. The first view not found aborts with a NullPointerException naming its resource, so
 * any binding returned has every field set.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.RhWebView;
import com.tormenix.health.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier appUpdateBarrier;

  @NonNull
  public final AppCompatImageView appUpdateCloseIv;

  @NonNull
  public final AppCompatTextView appUpdateForceTip;

  @NonNull
  public final AppCompatImageView appUpdateIv;

  @NonNull
  public final AppCompatTextView appUpdateSkipTv;

  @NonNull
  public final AppCompatTextView appUpdateTip;

  @NonNull
  public final AppCompatTextView appUpdateVersionTv;

  @NonNull
  public final RhWebView appUpdateWbTip;

  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier appUpdateBarrier, @NonNull AppCompatImageView appUpdateCloseIv,
      @NonNull AppCompatTextView appUpdateForceTip, @NonNull AppCompatImageView appUpdateIv,
      @NonNull AppCompatTextView appUpdateSkipTv, @NonNull AppCompatTextView appUpdateTip,
      @NonNull AppCompatTextView appUpdateVersionTv, @NonNull RhWebView appUpdateWbTip) {
    this.rootView = rootView;
    this.appUpdateBarrier = appUpdateBarrier;
    this.appUpdateCloseIv = appUpdateCloseIv;
    this.appUpdateForceTip = appUpdateForceTip;
    this.appUpdateIv = appUpdateIv;
    this.appUpdateSkipTv = appUpdateSkipTv;
    this.appUpdateTip = appUpdateTip;
    this.appUpdateVersionTv = appUpdateVersionTv;
    this.appUpdateWbTip = appUpdateWbTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind always receives the layout's
    // own root; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.app_update_barrier;
      Barrier appUpdateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateBarrier == null) {
        break missingId;
      }

      id = R.id.app_update_close_iv;
      AppCompatImageView appUpdateCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateCloseIv == null) {
        break missingId;
      }

      id = R.id.app_update_force_tip;
      AppCompatTextView appUpdateForceTip = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateForceTip == null) {
        break missingId;
      }

      id = R.id.app_update_iv;
      AppCompatImageView appUpdateIv = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateIv == null) {
        break missingId;
      }

      id = R.id.app_update_skip_tv;
      AppCompatTextView appUpdateSkipTv = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateSkipTv == null) {
        break missingId;
      }

      id = R.id.app_update_tip;
      AppCompatTextView appUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateTip == null) {
        break missingId;
      }

      id = R.id.app_update_version_tv;
      AppCompatTextView appUpdateVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateVersionTv == null) {
        break missingId;
      }

      id = R.id.app_update_wb_tip;
      RhWebView appUpdateWbTip = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateWbTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the given view is
      // another type.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, appUpdateBarrier,
          appUpdateCloseIv, appUpdateForceTip, appUpdateIv, appUpdateSkipTv, appUpdateTip,
          appUpdateVersionTv, appUpdateWbTip);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
