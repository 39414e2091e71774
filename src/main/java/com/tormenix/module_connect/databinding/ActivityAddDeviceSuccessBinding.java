/*
 * Inflates or wraps the activity_add_device_success layout and keeps typed references to its
 * button, list and title bar, so callers skip repeated lookups. Both inflate overloads funnel into
 * bind. bind looks up each required child by ID and builds the holder only once every lookup
 * succeeds. A missing child ends the call with a NullPointerException naming that ID.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.tormenix.module_connect.R;

public final class ActivityAddDeviceSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAddDeviceSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the addView below; parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_device_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress. Breaking out leaves it on the first absent view:
    // if btn_done is found but recyclerView is not, the message names recyclerView.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAddDeviceSuccessBinding((LinearLayout) rootView, btnDone, recyclerView,
          titleBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
