/*
 * Gives typed access to two TextViews inside a root ConstraintLayout, using the same child ids as
 * ItemY002Guide1Binding. Both inflate methods create the view without attaching it and pass it to
 * bind. bind finds itemTitle and then tvGuide, and returns the binding or throws naming the first
 * id not found.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

/**
 * A view binding class for the layout R.layout.item_y002_guide2.
 */
@SuppressWarnings("ALL")
public final class ItemY002Guide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  @UiThread
  public static ItemY002Guide2Binding inflate(final LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToParent false gives the view the parent's layout params,
    // while the add itself is done only by the check below.
    Object localObject = inflater.inflate(R.layout.item_y002_guide2, parent, false);
    if (attachToParent) {
      parent.addView((View) localObject);
    }
    return bind((View) localObject);
  }

  @NonNull
  @UiThread
  public static ItemY002Guide2Binding inflate(final LayoutInflater inflater) {
    Object localObject = inflater.inflate(R.layout.item_y002_guide2, null, false);
    return bind((View) localObject);
  }

  @NonNull
  public static ItemY002Guide2Binding bind(@NonNull View rootView) {
    int id;
    // Each search records its id first, so a break leaves id pointing at the absent view. For
    // example, with itemTitle present but tvGuide absent, the error names tvGuide.
    missingId: {
      id = R.id.itemTitle;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // Unlike the sibling guide binding, the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemY002Guide2Binding((ConstraintLayout) rootView, itemTitle, tvGuide);
    }
    // Turns the numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemY002Guide2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTitle,
      @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tvGuide;

}
