/*
 * Binds the item_tft_wifi layout: a LinearLayout root holding one TextView looked up by the id
 * note. inflate inflates the layout detached and adds it to the parent only when asked. bind
 * either returns a binding with both views set or throws a NullPointerException naming the missing
 * id.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemTftWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView note;

  private ItemTftWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView note) {
    this.rootView = rootView;
    this.note = note;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTftWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTftWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params and returns
    // the inflated view itself.
    View root = inflater.inflate(R.layout.item_tft_wifi, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTftWifiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.note;
      // The search runs over the views below rootView, so a root carrying the id note does not
      // count.
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The root is cast here, after the lookup, so a non-LinearLayout root fails with
      // ClassCastException only once note has been found.
      return new ItemTftWifiBinding((LinearLayout) rootView, note);
    }
    // Only the note lookup can fail, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
