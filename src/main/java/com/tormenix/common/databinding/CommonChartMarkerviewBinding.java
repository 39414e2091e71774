/*
 * Binds common_chart_markerview, a ConstraintLayout whose root is also exposed as
 * commonChartLayout, together with an inner marker container and two text views, commonTvLength1
 * and commonTvTime. inflate creates the tree detached, adds it to a parent only if asked, and
 * passes it to bind. bind resolves the children in a fixed order and throws NullPointerException
 * with the resource name of the first one it cannot find.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class CommonChartMarkerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commonChartLayout;

  @NonNull
  public final ConstraintLayout commonCslMarker;

  @NonNull
  public final TextView commonTvLength1;

  @NonNull
  public final TextView commonTvTime;

  private CommonChartMarkerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonChartLayout, @NonNull ConstraintLayout commonCslMarker,
      @NonNull TextView commonTvLength1, @NonNull TextView commonTvTime) {
    this.rootView = rootView;
    this.commonChartLayout = commonChartLayout;
    this.commonCslMarker = commonCslMarker;
    this.commonTvLength1 = commonTvLength1;
    this.commonTvTime = commonTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonChartMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonChartMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without adding it,
    // so the addView below keeps them.
    View root = inflater.inflate(R.layout.common_chart_markerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonChartMarkerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed: the root itself is the chart layout, so commonChartLayout and
      // rootView are the same object.
      ConstraintLayout commonChartLayout = (ConstraintLayout) rootView;

      id = R.id.common_csl_marker;
      // findChildViewById looks only among rootView's children and their descendants, never at
      // rootView itself.
      ConstraintLayout commonCslMarker = ViewBindings.findChildViewById(rootView, id);
      if (commonCslMarker == null) {
        break missingId;
      }

      id = R.id.common_tvLength1;
      TextView commonTvLength1 = ViewBindings.findChildViewById(rootView, id);
      if (commonTvLength1 == null) {
        break missingId;
      }

      id = R.id.common_tvTime;
      TextView commonTvTime = ViewBindings.findChildViewById(rootView, id);
      if (commonTvTime == null) {
        break missingId;
      }

      return new CommonChartMarkerviewBinding((ConstraintLayout) rootView, commonChartLayout,
          commonCslMarker, commonTvLength1, commonTvTime);
    }
    // Example: if common_tvTime is missing, the two earlier lookups succeeded and id holds
    // R.id.common_tvTime when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
