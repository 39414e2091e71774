/*
 * Binds a post privacy-scope picker laid out in a ConstraintLayout. It holds three image and text
 * view pairs named for everyone, friends and myself, plus a separate flag image. inflate creates
 * the tree and delegates to bind, and bind may also wrap a tree inflated elsewhere. bind looks up
 * seven ids in turn and throws on the first one absent, naming it, so either every field is set or
 * no binding is created.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_community.R;

public final class ViewgroupSetPostPrivacyScopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The iv and tv fields pair up by shared suffix. ivViewgroupFlag is the one image without a
   * matching text view.
   */
  @NonNull
  public final AppCompatImageView ivViewgroupEveryone;

  @NonNull
  public final AppCompatImageView ivViewgroupFlag;

  @NonNull
  public final AppCompatImageView ivViewgroupFriends;

  @NonNull
  public final AppCompatImageView ivViewgroupMyself;

  @NonNull
  public final AppCompatTextView tvViewgroupEveryone;

  @NonNull
  public final AppCompatTextView tvViewgroupFriends;

  @NonNull
  public final AppCompatTextView tvViewgroupMyself;

  private ViewgroupSetPostPrivacyScopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivViewgroupEveryone, @NonNull AppCompatImageView ivViewgroupFlag,
      @NonNull AppCompatImageView ivViewgroupFriends,
      @NonNull AppCompatImageView ivViewgroupMyself,
      @NonNull AppCompatTextView tvViewgroupEveryone,
      @NonNull AppCompatTextView tvViewgroupFriends, @NonNull AppCompatTextView tvViewgroupMyself) {
    this.rootView = rootView;
    this.ivViewgroupEveryone = ivViewgroupEveryone;
    this.ivViewgroupFlag = ivViewgroupFlag;
    this.ivViewgroupFriends = ivViewgroupFriends;
    this.ivViewgroupMyself = ivViewgroupMyself;
    this.tvViewgroupEveryone = tvViewgroupEveryone;
    this.tvViewgroupFriends = tvViewgroupFriends;
    this.tvViewgroupMyself = tvViewgroupMyself;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupSetPostPrivacyScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupSetPostPrivacyScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and addView below does the attaching. Passing
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.viewgroup_set_post_privacy_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupSetPostPrivacyScopeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and then breaks on null. For example, if
    // iv_viewgroup_friends is missing, id still holds that id after the break, the two earlier
    // views were found, and the four later ones are never searched.
    missingId: {
      id = R.id.iv_viewgroup_everyone;
      AppCompatImageView ivViewgroupEveryone = rootView.findViewById(id);
      if (ivViewgroupEveryone == null) {
        break missingId;
      }

      id = R.id.iv_viewgroup_flag;
      AppCompatImageView ivViewgroupFlag = rootView.findViewById(id);
      if (ivViewgroupFlag == null) {
        break missingId;
      }

      id = R.id.iv_viewgroup_friends;
      AppCompatImageView ivViewgroupFriends = rootView.findViewById(id);
      if (ivViewgroupFriends == null) {
        break missingId;
      }

      id = R.id.iv_viewgroup_myself;
      AppCompatImageView ivViewgroupMyself = rootView.findViewById(id);
      if (ivViewgroupMyself == null) {
        break missingId;
      }

      id = R.id.tv_viewgroup_everyone;
      AppCompatTextView tvViewgroupEveryone = rootView.findViewById(id);
      if (tvViewgroupEveryone == null) {
        break missingId;
      }

      id = R.id.tv_viewgroup_friends;
      AppCompatTextView tvViewgroupFriends = rootView.findViewById(id);
      if (tvViewgroupFriends == null) {
        break missingId;
      }

      id = R.id.tv_viewgroup_myself;
      AppCompatTextView tvViewgroupMyself = rootView.findViewById(id);
      if (tvViewgroupMyself == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast requires the root to be
      // a ConstraintLayout.
      return new ViewgroupSetPostPrivacyScopeBinding((ConstraintLayout) rootView,
          ivViewgroupEveryone, ivViewgroupFlag, ivViewgroupFriends, ivViewgroupMyself,
          tvViewgroupEveryone, tvViewgroupFriends, tvViewgroupMyself);
    }
    // getResourceName turns the failing int id into its resource name for the message. It runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
