/*
 * Binds the fragment_home_nocardlayout layout: a ConstraintLayout root holding a FrameLayout, an
 * ImageView and a TextView. inflate builds the tree and passes it to bind, which looks up
 * frame_no_card, img_no_card and tv_editcard_no_card in that order. The first missing view stops
 * the search and makes bind throw with its resource name.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class FragmentHomeNocardlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout child found by ID; it is a separate view from the root.
   */
  @NonNull
  public final FrameLayout frameNoCard;

  @NonNull
  public final ImageView imgNoCard;

  @NonNull
  public final TextView tvEditcardNoCard;

  private FragmentHomeNocardlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameNoCard, @NonNull ImageView imgNoCard,
      @NonNull TextView tvEditcardNoCard) {
    this.rootView = rootView;
    this.frameNoCard = frameNoCard;
    this.imgNoCard = imgNoCard;
    this.tvEditcardNoCard = tvEditcardNoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNocardlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNocardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false returns the layout's own root, and attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.fragment_home_nocardlayout, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNocardlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Searched first, so if every view is missing the error names frame_no_card.
      id = R.id.frame_no_card;
      FrameLayout frameNoCard = ViewBindings.findChildViewById(rootView, id);
      if (frameNoCard == null) {
        break missingId;
      }

      // Reached only after frame_no_card was found; a failure here names img_no_card.
      id = R.id.img_no_card;
      ImageView imgNoCard = ViewBindings.findChildViewById(rootView, id);
      if (imgNoCard == null) {
        break missingId;
      }

      id = R.id.tv_editcard_no_card;
      TextView tvEditcardNoCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEditcardNoCard == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new FragmentHomeNocardlayoutBinding((ConstraintLayout) rootView, frameNoCard,
          imgNoCard, tvEditcardNoCard);
    }
    // id still holds the failed lookup's ID, converted to its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
