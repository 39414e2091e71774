/*
 * Finds and holds the icon and two text views of the system push state header under a
 * ConstraintLayout root. inflate builds the layout and hands it to bind. bind looks up the three
 * views in order and throws NullPointerException naming the first id it cannot find.
 */
package com.tormenix.health.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class HeaderSystemPushStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeaderPush;

  @NonNull
  public final AppCompatTextView tvHeaderTip;

  @NonNull
  public final AppCompatTextView tvItemTurnOn;

  /**
   * The constructor is private, so only bind creates instances, and only after all three lookups
   * succeed.
   */
  private HeaderSystemPushStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeaderPush, @NonNull AppCompatTextView tvHeaderTip,
      @NonNull AppCompatTextView tvItemTurnOn) {
    this.rootView = rootView;
    this.ivHeaderPush = ivHeaderPush;
    this.tvHeaderTip = tvHeaderTip;
    this.tvItemTurnOn = tvItemTurnOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSystemPushStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @SuppressLint("LongLogTag")
  @NonNull
  public static HeaderSystemPushStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attach set to false and adds the view manually, so bind always receives the
    // layout root. A null parent with attachToRoot set to true fails at addView.
    View root = inflater.inflate(R.layout.header_system_push_state, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("LongLogTag")
  @NonNull
  public static HeaderSystemPushStateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below reports the view that failed.
    int id;
    missingId: {
      id = R.id.iv_header_push;
      AppCompatImageView ivHeaderPush = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderPush == null) {
        break missingId;
      }

      id = R.id.tv_header_tip;
      AppCompatTextView tvHeaderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTip == null) {
        break missingId;
      }

      id = R.id.tv_item_turn_on;
      AppCompatTextView tvItemTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTurnOn == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout.
      return new HeaderSystemPushStateBinding((ConstraintLayout) rootView, ivHeaderPush, tvHeaderTip,
          tvItemTurnOn);
    }
    // For example, if tv_header_tip is missing, the icon lookup passes and the message carries
    // tv_header_tip's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
