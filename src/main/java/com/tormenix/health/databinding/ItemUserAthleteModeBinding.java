/*
 * Binds the item_user_athlete_mode layout: a root ConstraintLayout holding a content layout and
 * two text views, an option text and a subtitle, all found by id. inflate inflates the layout
 * detached and adds it to the parent only when asked, then calls bind. bind checks the three
 * children in order and throws a NullPointerException naming the first missing id. Any binding it
 * returns therefore has every field set.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemUserAthleteModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSubTitle;

  private ItemUserAthleteModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull TextView tvOption,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.tvOption = tvOption;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAthleteModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAthleteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params and returns
    // the inflated view.
    View root = inflater.inflate(R.layout.item_user_athlete_mode, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAthleteModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The content layout is a child found by id, distinct from the root.
      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The id is written tv_subTitle, mixed case, and must match the layout's id exactly.
      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every lookup has passed.
      return new ItemUserAthleteModeBinding((ConstraintLayout) rootView, cslContent, tvOption,
          tvSubTitle);
    }
    // id names the lookup that failed; a layout without tv_option, for example, passes csl_content
    // and reports tv_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
