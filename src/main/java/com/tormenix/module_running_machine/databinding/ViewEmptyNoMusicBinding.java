/*
 * Wraps the view_empty_no_music layout with the same inflate and bind entry points as the other
 * view bindings; its root ConstraintLayout is the only view exposed, so no child lookups are made.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_running_machine.R;

/**
 * 音乐页面为空布局
 */
public final class ViewEmptyNoMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewEmptyNoMusicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyNoMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyNoMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is this layout's root rather than parent; passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_no_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyNoMusicBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the @NonNull annotation is not enforced at runtime; a
    // non-null view that is not a ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyNoMusicBinding((ConstraintLayout) rootView);
  }
}
