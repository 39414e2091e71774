/*
 * Binds the pop_show_no_gateway layout, with a LinearLayout root, to three text views. The inflate
 * overloads create the layout unattached, attach it on request, and pass the root to bind. bind
 * checks the three ids in order and builds the instance, or throws naming the first absent one.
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

import com.tormenix.module_connect.R;

public final class PopShowNoGatewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWired;

  @NonNull
  public final TextView tvWireless;

  private PopShowNoGatewayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvWired, @NonNull TextView tvWireless) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvWired = tvWired;
    this.tvWireless = tvWireless;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowNoGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowNoGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the view given to bind is the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.pop_show_no_gateway, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowNoGatewayBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id at the missing view and breaks out to the error below.
    int id;
    missingId: {
      // Checks run in field order; for example, if tvWired and tvWireless are both absent, only
      // tvWired is reported, since the search stops there.
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvWired;
      TextView tvWired = rootView.findViewById(id);
      if (tvWired == null) {
        break missingId;
      }

      id = R.id.tvWireless;
      TextView tvWireless = rootView.findViewById(id);
      if (tvWireless == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PopShowNoGatewayBinding((LinearLayout) rootView, tvCancel, tvWired, tvWireless);
    }
    // Resources.getResourceName throws NotFoundException if the failed id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
