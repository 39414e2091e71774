/*
 * Gives typed access to the child views of the dialog_navication3 layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the view tree and then hand it to bind. bind
 * looks up each child by id in a fixed order and passes them all to the private constructor. If
 * any lookup fails, bind throws a NullPointerException naming the resource of the first missing
 * id, so a binding never holds a partial set of views.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class DialogNavication3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final LinearLayout navigationCard;

  @NonNull
  public final TextView tvDialogDataSource;

  @NonNull
  public final TextView tvEditCard;

  private DialogNavication3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline11, @NonNull ImageView imageView64,
      @NonNull LinearLayout navigationCard, @NonNull TextView tvDialogDataSource,
      @NonNull TextView tvEditCard) {
    this.rootView = rootView;
    this.guideline11 = guideline11;
    this.imageView64 = imageView64;
    this.navigationCard = navigationCard;
    this.tvDialogDataSource = tvDialogDataSource;
    this.tvEditCard = tvEditCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavication3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavication3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. When
    // attachToParent is true the root is added on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_navication3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavication3Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.imageView64;
      ImageView imageView64 = ViewBindings.findChildViewById(rootView, id);
      if (imageView64 == null) {
        break missingId;
      }

      id = R.id.navigation_card;
      LinearLayout navigationCard = ViewBindings.findChildViewById(rootView, id);
      if (navigationCard == null) {
        break missingId;
      }

      id = R.id.tv_dialog_data_source;
      TextView tvDialogDataSource = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDataSource == null) {
        break missingId;
      }

      id = R.id.tv_edit_card;
      TextView tvEditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCard == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // when every child was found.
      return new DialogNavication3Binding((ConstraintLayout) rootView, guideline11, imageView64,
          navigationCard, tvDialogDataSource, tvEditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
