/*
 * Binds the dialog_favorites layout, a LinearLayout root with five children that have ids, to
 * final fields. bind resolves the children in the order of the fields. It builds the instance only
 * when every child is found; otherwise it throws a NullPointerException with the resource name of
 * the first missing id. The inflate overloads only produce the root view and delegate to bind.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.tape.R;

public final class DialogFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final ImageView imgSelect1;

  @NonNull
  public final ImageView imgSelect2;

  @NonNull
  public final LinearLayout llModel1;

  @NonNull
  public final LinearLayout llModel2;

  private DialogFavoritesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDismiss,
      @NonNull ImageView imgSelect1, @NonNull ImageView imgSelect2,
      @NonNull LinearLayout llModel1, @NonNull LinearLayout llModel2) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.imgSelect1 = imgSelect1;
    this.imgSelect2 = imgSelect2;
    this.llModel1 = llModel1;
    this.llModel2 = llModel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and stays
   * detached.
   */
  @NonNull
  public static DialogFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_favorites, parent, false);
    // A non-null parent is required whenever attachToParent is true, because the view is added
    // here directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoritesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.imgDismiss;
      ImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.imgSelect1;
      ImageView imgSelect1 = rootView.findViewById(id);
      if (imgSelect1 == null) {
        break missingId;
      }

      id = R.id.imgSelect2;
      ImageView imgSelect2 = rootView.findViewById(id);
      if (imgSelect2 == null) {
        break missingId;
      }

      id = R.id.llModel1;
      LinearLayout llModel1 = rootView.findViewById(id);
      if (llModel1 == null) {
        break missingId;
      }

      id = R.id.llModel2;
      LinearLayout llModel2 = rootView.findViewById(id);
      if (llModel2 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. A root of any other type throws
      // ClassCastException even though all five children were found.
      return new DialogFavoritesBinding((LinearLayout) rootView, imgDismiss, imgSelect1, imgSelect2,
          llModel1, llModel2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
