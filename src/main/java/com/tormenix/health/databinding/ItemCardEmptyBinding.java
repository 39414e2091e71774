/*
 * Binds the empty card item: a ConstraintLayout root holding ivCardDefault, an inner
 * ConstraintLayout llItemContent, and the tvCardName and tvDes text views. inflate creates the
 * views from R.layout.item_card_empty, adds the root to a parent only on request, and calls bind.
 * bind collects the four children into a new instance or throws naming the first one missing.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

/**
 * Fields are final and set once by the private constructor, which only bind calls, after every
 * lookup has succeeded.
 */
public final class ItemCardEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardDefault;

  @NonNull
  public final ConstraintLayout llItemContent;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDes;

  private ItemCardEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCardDefault,
      @NonNull ConstraintLayout llItemContent, @NonNull TextView tvCardName,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivCardDefault = ivCardDefault;
    this.llItemContent = llItemContent;
    this.tvCardName = tvCardName;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when a parent is given, the view is inflated unattached so its own root reaches bind. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivCardDefault, ll_item_content, tvCardName and tvDes. Breaking on the first null
    // leaves id pointing at that view's ID.
    missingId: {
      id = R.id.ivCardDefault;
      ImageView ivCardDefault = rootView.findViewById(id);
      if (ivCardDefault == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      ConstraintLayout llItemContent = rootView.findViewById(id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout here. It is separate from llItemContent, which
      // is a child found above.
      return new ItemCardEmptyBinding((ConstraintLayout) rootView, ivCardDefault, llItemContent,
          tvCardName, tvDes);
    }
    // Example: without tvDes in the layout, the first three lookups succeed, the fourth breaks,
    // and the message names the tvDes resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
