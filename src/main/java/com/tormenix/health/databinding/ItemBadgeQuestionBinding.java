/*
 * Binds the item_badge_question layout, giving typed access to its three text views: content,
 * guide and title. The inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, then delegate to bind. bind is also the entry point for an already inflated
 * root, and it returns a holder only when every text view is found.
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

public final class ItemBadgeQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemContent;

  @NonNull
  public final AppCompatTextView tvItemGuide;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private ItemBadgeQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvItemContent, @NonNull AppCompatTextView tvItemGuide,
      @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemGuide = tvItemGuide;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_badge_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each lookup records its id first, so a
    // break leaves id on the missing view, searched in the order content, guide, title.
    missingId: {
      id = R.id.tv_item_content;
      AppCompatTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_guide;
      AppCompatTextView tvItemGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGuide == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemBadgeQuestionBinding((ConstraintLayout) rootView, tvItemContent, tvItemGuide,
          tvItemTitle);
    }
    // The message carries the full resource name in package:id/entry form, so a missing
    // tv_item_guide is reported by that entry name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
