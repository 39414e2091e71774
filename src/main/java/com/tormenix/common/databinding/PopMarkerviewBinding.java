/*
 * Binds the pop_markerview layout: a ConstraintLayout root holding three text views and one image
 * view. The inflate overloads inflate the layout and pass it to bind. bind looks up the four
 * children in order, then builds the instance through the private constructor or throws naming the
 * first absent child. The root is held twice, as the private rootView returned by getRoot and as
 * the public popMarker field.
 */
package com.tormenix.common.databinding;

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

import com.tormenix.common.R;

public final class PopMarkerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView markerAvgTv;

  @NonNull
  public final AppCompatTextView markerTimeTv;

  @NonNull
  public final AppCompatTextView markerValueTv;

  @NonNull
  public final AppCompatImageView marketArrowsRight;

  /**
   * Same object as rootView, set in bind by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout popMarker;

  /**
   * Only bind calls this after all lookups succeed, so every argument is non-null.
   */
  private PopMarkerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView markerAvgTv, @NonNull AppCompatTextView markerTimeTv,
      @NonNull AppCompatTextView markerValueTv, @NonNull AppCompatImageView marketArrowsRight,
      @NonNull ConstraintLayout popMarker) {
    this.rootView = rootView;
    this.markerAvgTv = markerAvgTv;
    this.markerTimeTv = markerTimeTv;
    this.markerValueTv = markerValueTv;
    this.marketArrowsRight = marketArrowsRight;
    this.popMarker = popMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMarkerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMarkerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams; the inflater never attaches, and the manual add below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_markerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMarkerviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The first null stops the chain. If marker_avg_tv and marker_time_tv are found but
    // marker_value_tv is not, id holds marker_value_tv and market_arrows_right is never looked up.
    missingId: {
      id = R.id.marker_avg_tv;
      AppCompatTextView markerAvgTv = ViewBindings.findChildViewById(rootView, id);
      if (markerAvgTv == null) {
        break missingId;
      }

      id = R.id.marker_time_tv;
      AppCompatTextView markerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (markerTimeTv == null) {
        break missingId;
      }

      id = R.id.marker_value_tv;
      AppCompatTextView markerValueTv = ViewBindings.findChildViewById(rootView, id);
      if (markerValueTv == null) {
        break missingId;
      }

      id = R.id.market_arrows_right;
      AppCompatImageView marketArrowsRight = ViewBindings.findChildViewById(rootView, id);
      if (marketArrowsRight == null) {
        break missingId;
      }

      // The root is taken directly, because findChildViewById searches only the root's children
      // and their descendants, not the root itself. No id is set, so it can never be the one
      // reported missing.
      ConstraintLayout popMarker = (ConstraintLayout) rootView;

      return new PopMarkerviewBinding((ConstraintLayout) rootView, markerAvgTv, markerTimeTv,
          markerValueTv, marketArrowsRight, popMarker);
    }
    // Converts the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
