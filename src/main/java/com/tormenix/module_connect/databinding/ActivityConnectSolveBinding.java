/*
 * Binds the activity_connect_solve layout, holding a title bar and one text view. inflate produces
 * the root and passes it to bind. bind finds both children in order and throws a
 * NullPointerException naming the first missing ID instead of returning a partial holder.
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

import com.hjq.bar.TitleBar;
import com.tormenix.module_connect.R;

public final class ActivityConnectSolveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGuideContent;

  private ActivityConnectSolveBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvGuideContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvGuideContent = tvGuideContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectSolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectSolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_connect_solve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectSolveBinding bind(@NonNull View rootView) {
    int id;
    // titleBar comes first. If it resolves but tv_guide_content does not, the break leaves id at
    // R.id.tv_guide_content, and that name is reported.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_guide_content;
      TextView tvGuideContent = rootView.findViewById(id);
      if (tvGuideContent == null) {
        break missingId;
      }

      return new ActivityConnectSolveBinding((LinearLayout) rootView, titleBar, tvGuideContent);
    }
    // Only a break gets here; the numeric ID becomes its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
