/*
 * Binds the item_rank_menu1 layout to typed fields for a selection image, a text label and the row
 * container. inflate builds the tree and passes its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind finds the image and the text by id in a fixed order. It takes the
 * container from the root itself rather than by lookup. The object is built only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.modulefeedback.R;

public final class ItemRankMenu1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvMenu;

  private ItemRankMenu1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelected,
      @NonNull LinearLayout ll, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.ll = ll;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that container without
    // attaching it. The root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank_menu1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankMenu1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // ll is not looked up by id. It is the root cast to LinearLayout, so ll and getRoot() are
      // the same view, and a change made through either shows in both.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      // The image is checked first, so if both the image and tvMenu are missing, the message names
      // imgSelected.
      if (tvMenu == null) {
        break missingId;
      }

      // This second cast cannot fail once the cast for ll has succeeded, because both act on the
      // same object.
      return new ItemRankMenu1Binding((LinearLayout) rootView, imgSelected, ll, tvMenu);
    }
    // The id still holds the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
