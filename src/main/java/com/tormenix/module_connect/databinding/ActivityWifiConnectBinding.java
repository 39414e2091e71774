/*
 * Binds the activity_wifi_connect layout, exposing a ConnectStepView, a RadarGradientView held in
 * progress, and two text views. inflate inflates the tree and calls bind, which looks up the four
 * views in order. bind constructs the holder only when none is null, and otherwise throws with the
 * name of the first missing id.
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
import com.tormenix.module_connect.view.ConnectStepView;
import com.tormenix.module_connect.view.RadarGradientView;

public final class ActivityWifiConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConnectStepView connectStepView;

  @NonNull
  public final RadarGradientView progress;

  @NonNull
  public final TextView tvDesStart;

  @NonNull
  public final TextView tvProgress;

  /**
   * Only assigns the fields; all null checks happen in bind beforehand.
   */
  private ActivityWifiConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectStepView connectStepView, @NonNull RadarGradientView progress,
      @NonNull TextView tvDesStart, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.connectStepView = connectStepView;
    this.progress = progress;
    this.tvDesStart = tvDesStart;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from parent
    // without adding the view; adding happens below instead.
    View root = inflater.inflate(R.layout.activity_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If connectStepView is absent, the block is left at once with id set to R.id.connectStepView,
    // and no later lookup runs.
    missingId: {
      id = R.id.connectStepView;
      ConnectStepView connectStepView = rootView.findViewById(id);
      if (connectStepView == null) {
        break missingId;
      }

      id = R.id.progress;
      // findViewById takes its type from the variable, so a view of another class under this id
      // fails with ClassCastException rather than returning null.
      RadarGradientView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvDesStart;
      TextView tvDesStart = rootView.findViewById(id);
      if (tvDesStart == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ActivityWifiConnectBinding((LinearLayout) rootView, connectStepView, progress,
          tvDesStart, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
