/*
 * Holds the views of the global_recycler_item_outer layout: a LinearLayout root and the
 * plan_time_txt_month TextView. inflate inflates without attaching, adds the view to parent only
 * when asked, then calls bind, which finds the single child by id and throws NullPointerException
 * naming the id when it is absent.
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

public final class GlobalRecyclerItemOuterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planTimeTxtMonth;

  private GlobalRecyclerItemOuterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView planTimeTxtMonth) {
    this.rootView = rootView;
    this.planTimeTxtMonth = planTimeTxtMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRecyclerItemOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRecyclerItemOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout root is returned; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.global_recycler_item_outer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRecyclerItemOuterBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id first so the failure path can name it.
    missingId: {
      id = R.id.plan_time_txt_month;
      TextView planTimeTxtMonth = ViewBindings.findChildViewById(rootView, id);
      if (planTimeTxtMonth == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new GlobalRecyclerItemOuterBinding((LinearLayout) rootView, planTimeTxtMonth);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
