/*
 * Binds the page_body_fat_goal layout, whose root is itself the only bound view. bind casts the
 * root to JudgeScrollRecyclerView and stores it both as the root and as rvItemContent, so the two
 * fields always refer to the same object.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.JudgeScrollRecyclerView;

public final class PageBodyFatGoalBinding implements ViewBinding {
  @NonNull
  private final JudgeScrollRecyclerView rootView;

  @NonNull
  public final JudgeScrollRecyclerView rvItemContent;

  private PageBodyFatGoalBinding(@NonNull JudgeScrollRecyclerView rootView,
      @NonNull JudgeScrollRecyclerView rvItemContent) {
    this.rootView = rootView;
    this.rvItemContent = rvItemContent;
  }

  @Override
  @NonNull
  public JudgeScrollRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBodyFatGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBodyFatGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching happens separately below, so
    // attachToParent set to true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.page_body_fat_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBodyFatGoalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException rather than with a missing-id
    // message.
    JudgeScrollRecyclerView rvItemContent = (JudgeScrollRecyclerView) rootView;

    return new PageBodyFatGoalBinding((JudgeScrollRecyclerView) rootView, rvItemContent);
  }
}
