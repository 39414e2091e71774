/*
 * Wraps the item_baby_holding_banner layout, keeping its ConstraintLayout root plus two text views
 * and one image view as final fields. The inflate overloads inflate the layout unattached, add the
 * root to the parent only when asked, and pass it to bind. bind looks up each child by id in a
 * fixed order and fails fast: the first id not found is reported by resource name in a
 * NullPointerException.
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

public final class ItemBabyHoldingBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemBabyHoldingContentTv;

  @NonNull
  public final AppCompatImageView itemBabyHoldingIv;

  @NonNull
  public final AppCompatTextView itemBabyHoldingTitleTv;

  private ItemBabyHoldingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemBabyHoldingContentTv,
      @NonNull AppCompatImageView itemBabyHoldingIv,
      @NonNull AppCompatTextView itemBabyHoldingTitleTv) {
    this.rootView = rootView;
    this.itemBabyHoldingContentTv = itemBabyHoldingContentTv;
    this.itemBabyHoldingIv = itemBabyHoldingIv;
    this.itemBabyHoldingTitleTv = itemBabyHoldingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyHoldingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyHoldingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets it supply layout params for the root;
    // attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_baby_holding_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyHoldingBannerBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Lookups stop at the first miss; for example if the content text view is found but the image
    // is not, the break leaves id at item_baby_holding_iv and the title view is never searched.
    missingId: {
      id = R.id.item_baby_holding_content_tv;
      AppCompatTextView itemBabyHoldingContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBabyHoldingContentTv == null) {
        break missingId;
      }

      id = R.id.item_baby_holding_iv;
      AppCompatImageView itemBabyHoldingIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBabyHoldingIv == null) {
        break missingId;
      }

      id = R.id.item_baby_holding_title_tv;
      AppCompatTextView itemBabyHoldingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBabyHoldingTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemBabyHoldingBannerBinding((ConstraintLayout) rootView,
          itemBabyHoldingContentTv, itemBabyHoldingIv, itemBabyHoldingTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
