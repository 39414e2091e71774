/*
 * Wraps the inflated activity_dev_manager_start layout, whose root is a LinearLayout, and exposes
 * that root through getRoot. Both inflate overloads end in bind.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.dev_manager.R;

import java.lang.Override;

/**
 * Holds the root of activity_dev_manager_start; its two buttons call the activity's request and
 * jump handlers from the layout.
 */
public final class ActivityDevManagerStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDevManagerStartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevManagerStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevManagerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_dev_manager_start, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevManagerStartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new ActivityDevManagerStartBinding((LinearLayout) rootView);
  }
}
