/*
 * Binds the connect_step_view layout, a LinearLayout root holding three image views, two plain
 * views, three progress bars and three text views. inflate creates the tree and calls bind, which
 * resolves all eleven ids in a fixed order and builds the holder only if every view is present. A
 * null lookup stops the search and throws with that id's resource name. The holder keeps final
 * references, so each view is looked up once and then reached through its field.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_connect.R;

public final class ConnectStepViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivInit;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.line1 and R.id.line2
   * without a cast failing.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvInit;

  @NonNull
  public final TextView tvSearch;

  /**
   * The argument order follows the order in which bind finds the views, which is alphabetical by
   * id name.
   */
  private ConnectStepViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloud,
      @NonNull ImageView ivInit, @NonNull ImageView ivSearch, @NonNull View line1,
      @NonNull View line2, @NonNull ProgressBar progress1, @NonNull ProgressBar progress2,
      @NonNull ProgressBar progress3, @NonNull TextView tvCloud, @NonNull TextView tvInit,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivCloud = ivCloud;
    this.ivInit = ivInit;
    this.ivSearch = ivSearch;
    this.line1 = line1;
    this.line2 = line2;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.tvCloud = tvCloud;
    this.tvInit = tvInit;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; when the holder comes from inflate, that is the
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ConnectStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored; to inflate this layout into a
    // container, use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView, so attaching needs a real
    // container.
    View root = inflater.inflate(R.layout.connect_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectStepViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because the lookups run alphabetically by id, a layout missing both progress2 and tvInit is
    // reported as missing progress2.
    missingId: {
      id = R.id.ivCloud;
      ImageView ivCloud = rootView.findViewById(id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.ivInit;
      ImageView ivInit = rootView.findViewById(id);
      if (ivInit == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.progress1;
      // The ProgressBar lookups rely on the inferred type, so a view of another class under these
      // ids throws ClassCastException instead of returning null.
      ProgressBar progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = rootView.findViewById(id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = rootView.findViewById(id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.tvCloud;
      TextView tvCloud = rootView.findViewById(id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.id.tvInit;
      TextView tvInit = rootView.findViewById(id);
      if (tvInit == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the cast throws if rootView is not a
      // LinearLayout.
      return new ConnectStepViewBinding((LinearLayout) rootView, ivCloud, ivInit, ivSearch, line1,
          line2, progress1, progress2, progress3, tvCloud, tvInit, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
