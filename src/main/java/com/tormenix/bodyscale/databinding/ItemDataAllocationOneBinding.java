/*
 * Collects the four child views of the item_data_allocation_one layout, a checkbox, an image and
 * two text views, under a ConstraintLayout root. inflate builds the view tree and bind resolves
 * each child by id, then passes them with the root to the private constructor. All four children
 * are required. A missing one stops binding with a NullPointerException naming its resource, and
 * no partial binding is returned.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class ItemDataAllocationOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final ImageView imgPregnantModel;

  @NonNull
  public final TextView kg;

  @NonNull
  public final TextView time;

  private ItemDataAllocationOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox2, @NonNull ImageView imgPregnantModel, @NonNull TextView kg,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.checkBox2 = checkBox2;
    this.imgPregnantModel = imgPregnantModel;
    this.kg = kg;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataAllocationOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller owns attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataAllocationOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_data_allocation_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataAllocationOneBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // The checks run checkBox2, imgPregnantModel, kg, time, and only the first absent id is
      // reported.
      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.imgPregnantModel;
      ImageView imgPregnantModel = ViewBindings.findChildViewById(rootView, id);
      if (imgPregnantModel == null) {
        break missingId;
      }

      id = R.id.kg;
      TextView kg = ViewBindings.findChildViewById(rootView, id);
      if (kg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemDataAllocationOneBinding((ConstraintLayout) rootView, checkBox2,
          imgPregnantModel, kg, time);
    }
    // For example, if kg is missing, id equals R.id.kg when the break happens, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
