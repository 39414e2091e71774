/*
 * Holds direct references to the avatar edit screen's root LinearLayout and its four views.
 * inflate never lets the inflater attach; it adds the root to the parent afterwards when asked,
 * then calls bind. bind looks the views up by id in declaration order. It throws a
 * NullPointerException naming the first missing id, so a layout lacking any of them cannot be
 * bound.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.tormenix.health.R;

/**
 * View binding for activity_avator_edit. Every listed view must exist, or bind throws.
 */
@SuppressWarnings("all")
public final class ActivityAvatorEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDeviceAvatar;

  @NonNull
  public final TextView tvDeviceName;

  private ActivityAvatorEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TitleBar titleBar, @NonNull TextView tvDeviceAvatar,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    this.tvDeviceAvatar = tvDeviceAvatar;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatorEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is created detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but never attached by the inflater;
    // addView below does that.
    View root = inflater.inflate(R.layout.activity_avator_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatorEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        // Leaves the block with id still holding the missing view's id, which the message below
        // names.
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDeviceAvatar;
      TextView tvDeviceAvatar = rootView.findViewById(id);
      if (tvDeviceAvatar == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a LinearLayout throws ClassCastException.
      return new ActivityAvatorEditBinding((LinearLayout) rootView, ivAvatar, titleBar,
          tvDeviceAvatar, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
