/*
 * Gives typed access to a root LinearLayout and three TextViews found by id. Both inflate methods
 * create the view without attaching it and pass it to bind. bind looks up the children in a fixed
 * order and either returns a binding holding them or throws, naming the first id it could not
 * find.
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
 * A view binding class for the layout R.layout.item_offline_data_child.
 */
@SuppressWarnings("ALL")
public final class ItemOfflineDataChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @UiThread
  public static ItemOfflineDataChildBinding inflate(final LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params, while the
    // actual adding is done by the check below.
    Object localObject = inflater.inflate(R.layout.item_offline_data_child, parent, false);
    if (attachToParent) {
      parent.addView((View) localObject);
    }
    return bind((View) localObject);
  }

  @NonNull
  @UiThread
  public static ItemOfflineDataChildBinding inflate(final LayoutInflater inflater) {
    // With no parent, the root's own layout params are not resolved against any container.
    Object localObject = inflater.inflate(R.layout.item_offline_data_child, null, false);
    return bind((View) localObject);
  }

  @NonNull
  public static ItemOfflineDataChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was absent. For example, if tvUnit is missing, the message names tvUnit even
    // though tvBodyName was found.
    missingId: {
      id = R.id.tvBodyName;
      TextView tvBodyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBodyName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemOfflineDataChildBinding((LinearLayout) rootView, tvBodyName, tvUnit, tvValue);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemOfflineDataChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBodyName,
      @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvBodyName = tvBodyName;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final TextView tvBodyName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

}
