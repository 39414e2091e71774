/*
 * Gives typed access to two TextViews inside a root LinearLayout. Both inflate methods create the
 * view without attaching it and pass it to bind. bind checks itemTitle and then tvGuide, and
 * returns the binding only when both exist. Otherwise it throws, naming the missing id.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

/**
 * A view binding class for the layout R.layout.item_y002_guide1.
 */
@SuppressWarnings("ALL")
public final class ItemY002Guide1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @UiThread
  public static ItemY002Guide1Binding inflate(final LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, while the add to the parent is done only by the check
    // below.
    Object localObject = inflater.inflate(R.layout.item_y002_guide1, parent, false);
    if (attachToParent) {
      parent.addView((View) localObject);
    }
    return bind((View) localObject);
  }

  @NonNull
  @UiThread
  public static ItemY002Guide1Binding inflate(final LayoutInflater inflater) {
    Object localObject = inflater.inflate(R.layout.item_y002_guide1, null, false);
    return bind((View) localObject);
  }

  @NonNull
  public static ItemY002Guide1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds whichever of itemTitle or tvGuide
    // was not found.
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

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      // This root type is what separates this class from ItemY002Guide2Binding, which uses the
      // same child ids.
      return new ItemY002Guide1Binding((LinearLayout) rootView, itemTitle, tvGuide);
    }
    // Turns the missing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemY002Guide1Binding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle,
      @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tvGuide;

}
