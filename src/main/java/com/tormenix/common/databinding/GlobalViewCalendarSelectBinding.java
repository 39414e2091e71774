/*
 * Binds a layout whose views are inflated straight into a caller's parent, so the parent itself
 * becomes the binding's root. inflate attaches the layout to parent, then bind searches that
 * parent for the RecyclerView.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class GlobalViewCalendarSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recycleView;

  private GlobalViewCalendarSelectBinding(@NonNull View rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalViewCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it and it serves as the root.
    // A null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.global_view_calendar_select, parent);
    return bind(parent);
  }

  @NonNull
  public static GlobalViewCalendarSelectBinding bind(@NonNull View rootView) {
    int id;
    // When the RecyclerView is missing, control leaves the block and its id is turned into a
    // resource name for the exception.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new GlobalViewCalendarSelectBinding(rootView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
