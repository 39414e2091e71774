/*
 * Binds layout_notice_follow, a ConstraintLayout root with an arrow image, a head image and two
 * texts. bind looks up the four children by ID in a fixed order and throws NullPointerException
 * naming the first one that is missing; llFollow needs no lookup because it is the root. The
 * inflate overloads inflate the layout and defer to bind, adding the view to the parent only when
 * attachToParent is true.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.module_community.R;

public final class LayoutNoticeFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFollowArrow;

  @NonNull
  public final ShapeableImageView ivFollowHead;

  @NonNull
  public final ConstraintLayout llFollow;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvFollowCount;

  private LayoutNoticeFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFollowArrow, @NonNull ShapeableImageView ivFollowHead,
      @NonNull ConstraintLayout llFollow, @NonNull TextView textView4,
      @NonNull TextView tvFollowCount) {
    this.rootView = rootView;
    this.ivFollowArrow = ivFollowArrow;
    this.ivFollowHead = ivFollowHead;
    this.llFollow = llFollow;
    this.textView4 = textView4;
    this.tvFollowCount = tvFollowCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since attachment is done by hand
    // after inflation.
    View root = inflater.inflate(R.layout.layout_notice_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its lookup so the error path after the block names exactly the
      // view that was not found.
      id = R.id.iv_follow_arrow;
      ImageView ivFollowArrow = rootView.findViewById(id);
      if (ivFollowArrow == null) {
        break missingId;
      }

      id = R.id.iv_follow_head;
      ShapeableImageView ivFollowHead = rootView.findViewById(id);
      if (ivFollowHead == null) {
        break missingId;
      }

      // llFollow is the root cast to ConstraintLayout, so llFollow and getRoot return the same
      // view and no ID check is done for it.
      ConstraintLayout llFollow = (ConstraintLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      return new LayoutNoticeFollowBinding((ConstraintLayout) rootView, ivFollowArrow, ivFollowHead,
          llFollow, textView4, tvFollowCount);
    }
    // Only a break reaches here; id then holds the ID whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
