/*
 * Wraps the connect_toolbar layout so callers get its root LinearLayout and four child views as
 * typed, non-null fields. Either inflate overload builds the views and hands the new root to bind.
 * bind looks up each child by id and creates the instance only when all of them are found, so
 * callers that already hold an inflated view can call bind directly.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_connect.R;

public final class ConnectToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfigType;

  private ConnectToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChange,
      @NonNull LinearLayout llChange, @NonNull TextView tvBack, @NonNull TextView tvConfigType) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.llChange = llChange;
    this.tvBack = tvBack;
    this.tvConfigType = tvConfigType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies the layout params; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.connect_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivChange;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      // The resource id is spelled ll_change although the field is llChange, so a search for the
      // field name will not find this id in the layout.
      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvConfigType;
      TextView tvConfigType = rootView.findViewById(id);
      if (tvConfigType == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ConnectToolbarBinding((LinearLayout) rootView, ivChange, llChange, tvBack,
          tvConfigType);
    }
    // id still holds the id that failed; e.g. if ivChange and ll_change are found but tvBack is
    // not, the message names tvBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
