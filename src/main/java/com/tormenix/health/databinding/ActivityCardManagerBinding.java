/*
 * Gives typed access to the views of the activity_card_manager layout. inflate builds the layout
 * without attaching it, adds it to the parent only on request, and then hands it to bind. bind
 * looks up each required child by id and throws NullPointerException naming the first id it cannot
 * find. Each instance is built only from a complete set of found views.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

@SuppressWarnings("all")
public final class ActivityCardManagerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardPosition;

  @NonNull
  public final CardView cardViewAdd;

  @NonNull
  public final CardView cardViewAlready;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerViewAdd;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvBottom;

  /**
   * Private, so bind is the only way to get an instance, and every field is set to a view that was
   * found.
   */
  private ActivityCardManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardPosition, @NonNull CardView cardViewAdd,
      @NonNull CardView cardViewAlready, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerViewAdd, @NonNull RecyclerView recyclerViewOther,
      @NonNull Toolbar tb, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.cardPosition = cardPosition;
    this.cardViewAdd = cardViewAdd;
    this.cardViewAlready = cardViewAlready;
    this.imgBack = imgBack;
    this.recyclerViewAdd = recyclerViewAdd;
    this.recyclerViewOther = recyclerViewOther;
    this.tb = tb;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view separately, so attachToParent true needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_card_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so when a lookup breaks out of the block, id still
    // names the view that was missing.
    missingId: {
      id = R.id.card_position;
      ImageView cardPosition = rootView.findViewById(id);
      if (cardPosition == null) {
        break missingId;
      }

      id = R.id.card_view_add;
      CardView cardViewAdd = rootView.findViewById(id);
      if (cardViewAdd == null) {
        break missingId;
      }

      id = R.id.card_view_already;
      CardView cardViewAlready = rootView.findViewById(id);
      if (cardViewAlready == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewAdd;
      RecyclerView recyclerViewAdd = rootView.findViewById(id);
      if (recyclerViewAdd == null) {
        break missingId;
      }

      id = R.id.recyclerViewOther;
      RecyclerView recyclerViewOther = rootView.findViewById(id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.tb;
      Toolbar tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityCardManagerBinding((ConstraintLayout) rootView, cardPosition, cardViewAdd,
          cardViewAlready, imgBack, recyclerViewAdd, recyclerViewOther, tb, tvBottom);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
