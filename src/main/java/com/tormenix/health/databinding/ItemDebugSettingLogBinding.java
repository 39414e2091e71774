/*
 * Wraps the item_debug_setting_log layout: a ConstraintLayout root with a content text view and an
 * index text view. Callers use inflate, which inflates and then binds, or call bind directly on an
 * existing view. bind looks up content before index and throws NullPointerException naming the
 * first missing id.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

/**
 * ViewBinding for {@code R.layout.item_debug_setting_log}
 */
public final class ItemDebugSettingLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemContent;

  @NonNull
  public final AppCompatTextView tvItemIndex;

  private ItemDebugSettingLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemContent, @NonNull AppCompatTextView tvItemIndex) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemIndex = tvItemIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugSettingLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugSettingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately attaches the root only on request. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_debug_setting_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugSettingLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_content;
      AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_index;
      AppCompatTextView tvItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIndex == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // here.
      return new ItemDebugSettingLogBinding((ConstraintLayout) rootView, tvItemContent,
          tvItemIndex);
    }
    // getResourceName converts the failed id into the name used in the message, for example
    // R.id.tv_item_index when content was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
