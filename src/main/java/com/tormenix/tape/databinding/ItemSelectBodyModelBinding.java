/*
 * Gives typed access to an ImageView and a nested LinearLayout inside a root LinearLayout. Both
 * inflate methods create the view without attaching it and pass it to bind. bind checks the two
 * children in order and returns a binding, or throws naming the absent id.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

/**
 * A view binding class for the layout R.layout.item_select_body_model.
 */
@SuppressWarnings("ALL")
public final class ItemSelectBodyModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @UiThread
  public static ItemSelectBodyModelBinding inflate(final LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attaching is decided by attachToParent below.
    Object localObject = inflater.inflate(R.layout.item_select_body_model, parent, false);
    if (attachToParent) {
      parent.addView((View) localObject);
    }
    return bind((View) localObject);
  }

  @NonNull
  @UiThread
  public static ItemSelectBodyModelBinding inflate(final LayoutInflater inflater) {
    Object localObject = inflater.inflate(R.layout.item_select_body_model, null, false);
    return bind((View) localObject);
  }

  @NonNull
  public static ItemSelectBodyModelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of this block reports the view that was not
    // found: imgModel is tried first, then llContent.
    missingId: {
      id = R.id.imgModel;
      ImageView imgModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ItemSelectBodyModelBinding((LinearLayout) rootView, imgModel, llContent);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemSelectBodyModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgModel,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.imgModel = imgModel;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ImageView imgModel;

  /**
   * A child container distinct from the root, found by the llContent id.
   */
  @NonNull
  public final LinearLayout llContent;

}
