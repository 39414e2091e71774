/*
 * Binds the activity_gateway_search layout, exposing a FrameLayout, a RecyclerView, the module's
 * WaveView and three text views. inflate produces the root and passes it to bind. bind looks up
 * the six children in order and builds the holder only when every one exists. A missing child
 * stops the sequence with a NullPointerException naming its ID.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_connect.R;
import com.tormenix.module_connect.view.WaveView;

public final class ActivityGatewaySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WaveView searchView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesStart;

  @NonNull
  public final TextView tvTitle;

  private ActivityGatewaySearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flScan,
      @NonNull RecyclerView recyclerView, @NonNull WaveView searchView, @NonNull TextView tvDes,
      @NonNull TextView tvDesStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flScan = flScan;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.tvDes = tvDes;
    this.tvDesStart = tvDesStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewaySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does so on request, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.activity_gateway_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewaySearchBinding bind(@NonNull View rootView) {
    int id;
    // Order is flScan, recyclerView, searchView, tvDes, tvDesStart, tvTitle. If the first three
    // resolve and tvDes does not, the break exits with id equal to R.id.tvDes, and the last two
    // are skipped.
    missingId: {
      id = R.id.flScan;
      FrameLayout flScan = rootView.findViewById(id);
      if (flScan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      WaveView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDesStart;
      TextView tvDesStart = rootView.findViewById(id);
      if (tvDesStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow field order; rootView is cast only after all six children were found.
      return new ActivityGatewaySearchBinding((LinearLayout) rootView, flScan, recyclerView,
          searchView, tvDes, tvDesStart, tvTitle);
    }
    // Only a break reaches this point; id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
