/*
 * Binds the fragment_home_myconnectlayout layout, a LinearLayout root with a TextView and a
 * MyConnectRecycleView. inflate builds the tree and bind resolves connect_device, then
 * foot_recyclerView. bind throws with the resource name of the first one absent, so a returned
 * binding always has both views.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;
import com.tormenix.health.ui.views.MyConnectRecycleView;

public final class FragmentHomeMyconnectlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectDevice;

  /**
   * Typed as MyConnectRecycleView, so the view under foot_recyclerView must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final MyConnectRecycleView footRecyclerView;

  private FragmentHomeMyconnectlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView connectDevice, @NonNull MyConnectRecycleView footRecyclerView) {
    this.rootView = rootView;
    this.connectDevice = connectDevice;
    this.footRecyclerView = footRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMyconnectlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMyconnectlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false keeps the inflater from returning the parent, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_home_myconnectlayout, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMyconnectlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.connect_device;
      TextView connectDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectDevice == null) {
        break missingId;
      }

      id = R.id.foot_recyclerView;
      // findChildViewById is generic, so the found view is cast to MyConnectRecycleView on
      // assignment; a view of another class under this ID throws ClassCastException rather than
      // breaking to the missing-ID error.
      MyConnectRecycleView footRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (footRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomeMyconnectlayoutBinding((LinearLayout) rootView, connectDevice,
          footRecyclerView);
    }
    // id holds the ID whose lookup returned null, converted to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
