/*
 * Binds the empty_no_card layout, whose root is a ConstraintLayout, to three typed fields: an
 * image, an add-card text and a hint text. The inflate overloads inflate the layout unattached,
 * attach it to the parent when asked, and finish through bind. bind resolves each view by id in a
 * fixed order and throws NullPointerException naming the first one that cannot be found.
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

public final class EmptyNoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivViewNotCard;

  @NonNull
  public final AppCompatTextView tvViewAddCard;

  @NonNull
  public final AppCompatTextView tvViewHint;

  private EmptyNoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivViewNotCard, @NonNull AppCompatTextView tvViewAddCard,
      @NonNull AppCompatTextView tvViewHint) {
    this.rootView = rootView;
    this.ivViewNotCard = ivViewNotCard;
    this.tvViewAddCard = tvViewAddCard;
    this.tvViewHint = tvViewHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing the parent keeps the parent's layout params,
    // and any attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.empty_no_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight to the error, with id holding the id
    // of the view that was not found.
    missingId: {
      id = R.id.iv_view_not_card;
      AppCompatImageView ivViewNotCard = ViewBindings.findChildViewById(rootView, id);
      if (ivViewNotCard == null) {
        break missingId;
      }

      id = R.id.tv_view_add_card;
      AppCompatTextView tvViewAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAddCard == null) {
        break missingId;
      }

      // Checked last, so if both the add-card text and the hint are missing, the error names
      // tv_view_add_card.
      id = R.id.tv_view_hint;
      AppCompatTextView tvViewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new EmptyNoCardBinding((ConstraintLayout) rootView, ivViewNotCard, tvViewAddCard,
          tvViewHint);
    }
    // The numeric id is resolved back to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
