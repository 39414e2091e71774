/*
 * Gives typed access to a row whose root LinearLayout holds a CheckBox, an ImageView, a
 * RecyclerView and a TextView. Both inflate methods create the view without attaching it and pass
 * it to bind. bind finds the four children in order and reuses the root itself as llContent. It
 * returns the binding, or throws naming the first id it could not find.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

/**
 * A view binding class for the layout R.layout.item_tape_offline_data.
 */
@SuppressWarnings("ALL")
public final class ItemTapeOfflineDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @UiThread
  public static ItemTapeOfflineDataBinding inflate(final LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the add is done only by the check below.
    Object localObject = inflater.inflate(R.layout.item_tape_offline_data, parent, false);
    if (attachToParent) {
      parent.addView((View) localObject);
    }
    return bind((View) localObject);
  }

  @NonNull
  @UiThread
  public static ItemTapeOfflineDataBinding inflate(final LayoutInflater inflater) {
    Object localObject = inflater.inflate(R.layout.item_tape_offline_data, null, false);
    return bind((View) localObject);
  }

  @NonNull
  public static ItemTapeOfflineDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cbSelect, imgHead, recyclerView, tvTime, and id is set before each.
    // If recyclerView is absent, for instance, the error names recyclerView and tvTime is never
    // searched.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // llContent is the root view itself rather than a child, so no lookup is made and it can
      // never be missing. The id from the previous step is left unchanged.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Both the root and llContent arguments refer to the same object, so getRoot() and the
      // llContent field return one view.
      return new ItemTapeOfflineDataBinding((LinearLayout) rootView, cbSelect, imgHead, llContent,
          recyclerView, tvTime);
    }
    // Converts the id of the absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemTapeOfflineDataBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView imgHead, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.imgHead = imgHead;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView imgHead;

  /**
   * Same instance as the one returned by getRoot().
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * The nested list view is exposed so callers can attach their own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

}
