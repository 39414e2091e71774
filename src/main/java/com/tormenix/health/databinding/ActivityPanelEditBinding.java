/*
 * Gives typed access to the views of the activity_panel_edit layout. inflate creates the layout
 * without attaching it, optionally adds it to the parent, and passes it to bind. bind looks up
 * every required child by id and throws NullPointerException with the first missing id's name, so
 * no partly filled instance is ever built.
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

@SuppressWarnings("all")
public final class ActivityPanelEditBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind alone creates instances, and only after all seven lookups return views.
   */
  private ActivityPanelEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRemove,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llEdit, @NonNull TitleBar titleBar,
      @NonNull TextView tvDeviceInfo, @NonNull TextView tvFeedback, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivLogo = ivLogo;
    this.llEdit = llEdit;
    this.titleBar = titleBar;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the add happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_panel_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanelEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so when one breaks out of the block, id identifies the
    // missing view for the message below.
    missingId: {
      id = R.id.btnRemove;
      TextView btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDeviceInfo;
      TextView tvDeviceInfo = rootView.findViewById(id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityPanelEditBinding((LinearLayout) rootView, btnRemove, ivLogo, llEdit,
          titleBar, tvDeviceInfo, tvFeedback, tvName);
    }
    // Maps the numeric id to its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
