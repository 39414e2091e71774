/*
 * Wraps item_add_success, whose LinearLayout root holds a FlowTagLayout, a logo ImageView, a name
 * LinearLayout and a name TextView. inflate builds the tree and hands its root to bind. bind looks
 * up each child in field order, creates the instance only when every one is found, and otherwise
 * throws with the resource name of the first missing id.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_connect.R;
import com.tormenix.module_connect.view.FlowTagLayout;

public final class ItemAddSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowTagLayout flowTagView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  private ItemAddSuccessBinding(@NonNull LinearLayout rootView, @NonNull FlowTagLayout flowTagView,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flowTagView = flowTagView;
    this.ivLogo = ivLogo;
    this.llName = llName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the LinearLayout root that bind
    // expects; when attachToParent is true, the root is added to parent here, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.flowTagView;
      // The generic findViewById casts to FlowTagLayout, so a different view type under this id
      // throws ClassCastException.
      FlowTagLayout flowTagView = rootView.findViewById(id);
      if (flowTagView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // llName and tvName are each looked up from the same root, and findViewById searches all
      // descendants, so tvName is found even if it sits inside llName.
      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAddSuccessBinding((LinearLayout) rootView, flowTagView, ivLogo, llName,
          tvName);
    }
    // E.g. with flowTagView and ivLogo found but llName absent, id is R.id.llName, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
