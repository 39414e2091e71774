/*
 * Binds the dialog_bottom_height layout with view binding. It covers the root ConstraintLayout, an
 * inner ConstraintLayout, three PickerScrollViews named main, second and unit, and three
 * TextViews. inflate always inflates without attaching, adds the root to the parent only when
 * asked, and passes the root to bind. bind resolves all seven children by id in a fixed order and
 * either returns a complete instance or throws a NullPointerException naming the first missing
 * view.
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
import com.tormenix.common.view.PickerScrollView;

public final class DialogBottomHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final PickerScrollView main;

  @NonNull
  public final TextView ok;

  @NonNull
  public final PickerScrollView second;

  @NonNull
  public final TextView showHeight;

  @NonNull
  public final TextView showHeight2;

  @NonNull
  public final PickerScrollView unit;

  private DialogBottomHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull PickerScrollView main,
      @NonNull TextView ok, @NonNull PickerScrollView second, @NonNull TextView showHeight,
      @NonNull TextView showHeight2, @NonNull PickerScrollView unit) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.main = main;
    this.ok = ok;
    this.second = second;
    this.showHeight = showHeight;
    this.showHeight2 = showHeight2;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; parent is used only for
    // layout parameters here.
    View root = inflater.inflate(R.layout.dialog_bottom_height, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomHeightBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the id just tried, which the code
    // after the block reports.
    missingId: {
      id = R.id.constraintLayout4;
      // Lookups run in a fixed order. For example, if both main and unit are absent, the exception
      // names main, because its lookup comes first and stops the search.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.main;
      PickerScrollView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.second;
      PickerScrollView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.show_height;
      TextView showHeight = ViewBindings.findChildViewById(rootView, id);
      if (showHeight == null) {
        break missingId;
      }

      id = R.id.show_height2;
      TextView showHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (showHeight2 == null) {
        break missingId;
      }

      id = R.id.unit;
      PickerScrollView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException even when all children exist.
      return new DialogBottomHeightBinding((ConstraintLayout) rootView, constraintLayout4, main, ok,
          second, showHeight, showHeight2, unit);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
