/*
 * Finds and holds the single tip text view of the device select header under a ConstraintLayout
 * root. inflate creates the layout and passes it to bind, which throws NullPointerException if
 * tv_tip is not found.
 */
package com.tormenix.health.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class HeaderUserDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is private, so tvTip is non-null whenever bind returns.
   */
  private HeaderUserDeviceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @SuppressLint("LongLogTag")
  @NonNull
  public static HeaderUserDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attach set to false and adds the root itself, so bind receives the layout
    // root. A null parent fails when attachToRoot is true.
    View root = inflater.inflate(R.layout.header_user_device_select, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("LongLogTag")
  @NonNull
  public static HeaderUserDeviceSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because there is only one lookup, any exception here always names tv_tip.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new HeaderUserDeviceSelectBinding((ConstraintLayout) rootView, tvTip);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
