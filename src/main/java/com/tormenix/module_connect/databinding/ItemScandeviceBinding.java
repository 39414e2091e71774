/*
 * Wraps item_scandevice, a LinearLayout root with an add ImageView, an icon ImageView and a name
 * TextView. bind checks ivAdd, ivIcon and tvName in that order and either returns an instance
 * holding all three or throws NullPointerException naming the first absent id. Both inflate
 * overloads create the tree and pass its root to bind.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_connect.R;

public final class ItemScandeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemScandeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScandeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a container, so its layout_ attributes are
    // not turned into layout params until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScandeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root, the view that bind casts; any
    // attaching is done next, by hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scandevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScandeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_scandevice is not a LinearLayout.
      return new ItemScandeviceBinding((LinearLayout) rootView, ivAdd, ivIcon, tvName);
    }
    // E.g. if ivAdd and ivIcon exist but tvName is missing, id is R.id.tvName, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
