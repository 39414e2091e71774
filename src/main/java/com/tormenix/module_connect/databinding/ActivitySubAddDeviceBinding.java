/*
 * Binds the activity_sub_add_device layout, which has a confirm button, a RandomLayout container,
 * a WaveView and a title bar under a LinearLayout root. The inflate methods create the tree and
 * feed it to bind. bind resolves the four ids in a set order and throws on the first one missing,
 * so a returned holder never carries a null view.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.view.RandomLayout;
import com.tormenix.module_connect.view.WaveView;

public final class ActivitySubAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RandomLayout flContainer;

  @NonNull
  public final WaveView searchView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores views that bind has already checked; nothing else assigns these final fields.
   */
  private ActivitySubAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull RandomLayout flContainer, @NonNull WaveView searchView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flContainer = flContainer;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied, so the caller must set
    // layout params when placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sub_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAddDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both flContainer and searchView is
      // reported as missing flContainer.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flContainer;
      RandomLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      WaveView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySubAddDeviceBinding((LinearLayout) rootView, btnConfirm, flContainer,
          searchView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
