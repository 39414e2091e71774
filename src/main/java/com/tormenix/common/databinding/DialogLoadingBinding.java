/*
 * Wraps the view tree of layout dialog_loading, whose root must be a LinearLayout, and exposes its
 * two children, loading and tvLoadingTip, as fields. The inflate methods build the tree and pass
 * it to bind, which looks up both children by ID and throws a NullPointerException naming the
 * first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.tormenix.common.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView tvLoadingTip;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView loading,
      @NonNull TextView tvLoadingTip) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvLoadingTip = tvLoadingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is left to addView so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so after a break it identifies the missing view for
    // the message below.
    missingId: {
      id = R.id.loading;
      ImageView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvLoadingTip;
      TextView tvLoadingTip = rootView.findViewById(id);
      if (tvLoadingTip == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, loading, tvLoadingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
