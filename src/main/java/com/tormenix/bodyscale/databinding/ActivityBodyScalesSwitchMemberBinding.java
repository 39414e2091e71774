/*
 * View binding for the switch-member layout, a LinearLayout root holding a RecyclerView, a
 * TitleBar and an add-members TextView. bind resolves those three by ID and stops with a
 * NullPointerException naming the first one that is missing.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.tormenix.bodyscale.R;

public final class ActivityBodyScalesSwitchMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, because bind reuses the root instead of searching for
   * this view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvAddMembers;

  private ActivityBodyScalesSwitchMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rv, @NonNull TitleBar tb,
      @NonNull TextView tvAddMembers) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rv = rv;
    this.tb = tb;
    this.tvAddMembers = tvAddMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyScalesSwitchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyScalesSwitchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_body_scales_switch_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyScalesSwitchMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself carries this ID, so it is cast rather than looked up and can never be
      // reported missing. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llParent = (LinearLayout) rootView;

      // id is written before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvAddMembers;
      TextView tvAddMembers = rootView.findViewById(id);
      if (tvAddMembers == null) {
        break missingId;
      }

      // rootView is passed twice, as both the root and llParent.
      return new ActivityBodyScalesSwitchMemberBinding((LinearLayout) rootView, llParent, rv, tb,
          tvAddMembers);
    }
    // Runs only after a break; with rv missing, for example, the message ends in that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
