/*
 * Binds a user layout whose root LinearLayout appears both as getRoot and as the centerUser field,
 * alongside two text views, an image and an inner LinearLayout. Instances come from inflate, which
 * inflates and then delegates to bind, or from bind on an existing tree. bind checks the four
 * looked-up ids in order and throws, naming the first one absent.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_community.R;

public final class LayoutUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerStr;

  @NonNull
  public final AppCompatImageView centerTip;

  @NonNull
  public final LinearLayout centerUser;

  @NonNull
  public final TextView goPost;

  @NonNull
  public final LinearLayout linearLayout;

  private LayoutUserBinding(@NonNull LinearLayout rootView, @NonNull TextView centerStr,
      @NonNull AppCompatImageView centerTip, @NonNull LinearLayout centerUser,
      @NonNull TextView goPost, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.centerStr = centerStr;
    this.centerTip = centerTip;
    this.centerUser = centerUser;
    this.goPost = goPost;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the id whose lookup returned null, and the code after the block
    // turns it into a resource name for the message.
    missingId: {
      id = R.id.centerStr;
      TextView centerStr = rootView.findViewById(id);
      if (centerStr == null) {
        break missingId;
      }

      id = R.id.centerTip;
      AppCompatImageView centerTip = rootView.findViewById(id);
      if (centerTip == null) {
        break missingId;
      }

      // centerUser is not looked up but is the root itself, so centerUser and getRoot() are the
      // same object. This step cannot fail, so id is left unchanged.
      LinearLayout centerUser = (LinearLayout) rootView;

      id = R.id.goPost;
      TextView goPost = rootView.findViewById(id);
      if (goPost == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. A root that is not a LinearLayout has
      // already failed with ClassCastException at the centerUser cast.
      return new LayoutUserBinding((LinearLayout) rootView, centerStr, centerTip, centerUser, goPost,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
