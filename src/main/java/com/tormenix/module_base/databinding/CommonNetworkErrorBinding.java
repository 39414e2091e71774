/*
 * Gives typed access to the common_network_error layout: a ConstraintLayout root with a guideline,
 * an image, a refresh text view and a message text view. inflate creates the tree and passes it to
 * bind. bind requires all four children. It checks them in a fixed order and stops at the first
 * one absent, throwing a NullPointerException that names that id.
 */
package com.tormenix.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_base.R;

public final class CommonNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This guideline uses the same id, common_empty_no_data_line, as the one in
   * CommonEmptyNoDataBinding. Code can therefore reach the guideline by the same field name in
   * either binding.
   */
  @NonNull
  public final Guideline commonEmptyNoDataLine;

  @NonNull
  public final AppCompatImageView commonNetworkErrorIv;

  /**
   * This is typed as a plain TextView, while the message is an AppCompatTextView. A caller
   * attaching a click handler or text only needs TextView methods.
   */
  @NonNull
  public final TextView commonNetworkErrorRefreshTv;

  @NonNull
  public final AppCompatTextView commonNetworkErrorTv;

  private CommonNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline commonEmptyNoDataLine, @NonNull AppCompatImageView commonNetworkErrorIv,
      @NonNull TextView commonNetworkErrorRefreshTv,
      @NonNull AppCompatTextView commonNetworkErrorTv) {
    this.rootView = rootView;
    this.commonEmptyNoDataLine = commonEmptyNoDataLine;
    this.commonNetworkErrorIv = commonNetworkErrorIv;
    this.commonNetworkErrorRefreshTv = commonNetworkErrorRefreshTv;
    this.commonNetworkErrorTv = commonNetworkErrorTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout params. addView follows only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.common_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported. If both the image and the refresh
    // view are absent, the message names the image, because it is checked first.
    missingId: {
      id = R.id.common_empty_no_data_line;
      Guideline commonEmptyNoDataLine = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyNoDataLine == null) {
        break missingId;
      }

      id = R.id.common_network_error_iv;
      AppCompatImageView commonNetworkErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (commonNetworkErrorIv == null) {
        break missingId;
      }

      id = R.id.common_network_error_refresh_tv;
      TextView commonNetworkErrorRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (commonNetworkErrorRefreshTv == null) {
        break missingId;
      }

      id = R.id.common_network_error_tv;
      AppCompatTextView commonNetworkErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (commonNetworkErrorTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type fails here with
      // ClassCastException, after all four views have been found.
      return new CommonNetworkErrorBinding((ConstraintLayout) rootView, commonEmptyNoDataLine,
          commonNetworkErrorIv, commonNetworkErrorRefreshTv, commonNetworkErrorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
