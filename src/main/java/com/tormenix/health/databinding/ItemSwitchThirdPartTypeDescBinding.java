/*
 * Wraps the item_switch_third_part_type_desc layout, whose root is a single AppCompatTextView. The
 * root field and the title field therefore hold the same object. inflate always inflates the
 * layout detached and adds it to the parent only when asked. It then goes through bind, which
 * casts the root view and builds the binding.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class ItemSwitchThirdPartTypeDescBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView title;

  private ItemSwitchThirdPartTypeDescBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchThirdPartTypeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchThirdPartTypeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params and still
    // returns the inflated view rather than parent.
    View root = inflater.inflate(R.layout.item_switch_third_part_type_desc, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchThirdPartTypeDescBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not an AppCompatTextView.
    AppCompatTextView view = (AppCompatTextView) rootView;

    // The same view is passed twice, as root and as title.
    return new ItemSwitchThirdPartTypeDescBinding((AppCompatTextView) rootView, view);
  }
}
