/*
 * Binds the fragment_home_cardlayout layout, a ConstraintLayout root holding a RecyclerView and a
 * TextView. inflate creates the tree, and bind fetches cardView, then tvEditCard, and passes both
 * to the private constructor. If either view is missing, bind throws with its resource name
 * instead of returning.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class FragmentHomeCardlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView; it shows no items until a caller sets a layout manager and an adapter, which
   * this class never does.
   */
  @NonNull
  public final RecyclerView cardView;

  @NonNull
  public final TextView tvEditCard;

  private FragmentHomeCardlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardView, @NonNull TextView tvEditCard) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvEditCard = tvEditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCardlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false keeps the layout's own root as the return value,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_home_cardlayout, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCardlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // cardView is searched first, so if both views are absent the error names cardView.
      id = R.id.cardView;
      RecyclerView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvEditCard;
      TextView tvEditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCard == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new FragmentHomeCardlayoutBinding((ConstraintLayout) rootView, cardView, tvEditCard);
    }
    // id still holds the ID of the failed lookup, converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
