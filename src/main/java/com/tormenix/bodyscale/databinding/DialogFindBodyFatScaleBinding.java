/*
 * Wraps the find-body-fat-scale dialog layout without data binding. inflate loads
 * dialog_find_body_fat_scale, and bind looks up seven child views by id and keeps them in final
 * fields next to the root. Every lookup must succeed; the first view that is missing stops bind
 * with a NullPointerException naming its resource. Nothing changes after construction, so an
 * instance is a fixed set of view references.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class DialogFindBodyFatScaleBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyScaleName;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final View divider73;

  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView topTittle;

  private DialogFindBodyFatScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyScaleName, @NonNull TextView cancel, @NonNull TextView commit,
      @NonNull View divider73, @NonNull ImageView imageView69, @NonNull TextView textView6,
      @NonNull TextView topTittle) {
    this.rootView = rootView;
    this.bodyScaleName = bodyScaleName;
    this.cancel = cancel;
    this.commit = commit;
    this.divider73 = divider73;
    this.imageView69 = imageView69;
    this.textView6 = textView6;
    this.topTittle = topTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind gets the
    // layout root rather than the parent that an attaching inflate would return; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_find_body_fat_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindBodyFatScaleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Any failed lookup jumps out of the labeled block with id still holding the id that failed;
    // when several views are missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.body_scale_name;
      TextView bodyScaleName = ViewBindings.findChildViewById(rootView, id);
      if (bodyScaleName == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.divider73;
      View divider73 = ViewBindings.findChildViewById(rootView, id);
      if (divider73 == null) {
        break missingId;
      }

      id = R.id.imageView69;
      ImageView imageView69 = ViewBindings.findChildViewById(rootView, id);
      if (imageView69 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.top_tittle;
      TextView topTittle = ViewBindings.findChildViewById(rootView, id);
      if (topTittle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogFindBodyFatScaleBinding((ConstraintLayout) rootView, bodyScaleName, cancel,
          commit, divider73, imageView69, textView6, topTittle);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
