/*
 * Holds direct references to the views of one item_friend_message layout, whose root is a
 * SwipeMenuLayout, so callers do not repeat findViewById lookups. Both inflate overloads end in
 * bind, which resolves six children in a fixed order and builds the instance only when every one
 * is found; otherwise it throws and names the first absent id. The root view is stored twice, as
 * rootView for getRoot and as smlItem. All fields are final, so one binding stays tied to one view
 * tree.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.view.SwipeMenuLayout;
import com.tormenix.modulefeedback.R;

public final class ItemFriendMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final AppCompatImageView itemFriendMessageArrowIv;

  @NonNull
  public final ConstraintLayout itemFriendMessageCl;

  @NonNull
  public final AppCompatImageView itemFriendMessageDeleteIv;

  @NonNull
  public final AppCompatImageView itemFriendMessageDotIv;

  @NonNull
  public final AppCompatTextView itemFriendMessageTimeTv;

  @NonNull
  public final AppCompatTextView itemFriendMessageTitleTv;

  /**
   * This is the same object as rootView. The root carries this id, so bind takes it by casting the
   * root instead of searching its children.
   */
  @NonNull
  public final SwipeMenuLayout smlItem;

  private ItemFriendMessageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull AppCompatImageView itemFriendMessageArrowIv,
      @NonNull ConstraintLayout itemFriendMessageCl,
      @NonNull AppCompatImageView itemFriendMessageDeleteIv,
      @NonNull AppCompatImageView itemFriendMessageDotIv,
      @NonNull AppCompatTextView itemFriendMessageTimeTv,
      @NonNull AppCompatTextView itemFriendMessageTitleTv,
      @NonNull SwipeMenuLayout smlItem) {
    this.rootView = rootView;
    this.itemFriendMessageArrowIv = itemFriendMessageArrowIv;
    this.itemFriendMessageCl = itemFriendMessageCl;
    this.itemFriendMessageDeleteIv = itemFriendMessageDeleteIv;
    this.itemFriendMessageDotIv = itemFriendMessageDotIv;
    this.itemFriendMessageTimeTv = itemFriendMessageTimeTv;
    this.itemFriendMessageTitleTv = itemFriendMessageTitleTv;
    this.smlItem = smlItem;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, because with attachToRoot true LayoutInflater would return
    // the parent instead of the item root; here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_friend_message, parent, false);
    // Passing true with a null parent fails here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the root, not the root itself, which is why
      // smlItem is obtained by a cast further down.
      id = R.id.item_friend_message_arrow_iv;
      AppCompatImageView itemFriendMessageArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendMessageArrowIv == null) {
        break missingId;
      }

      id = R.id.item_friend_message_cl;
      ConstraintLayout itemFriendMessageCl = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendMessageCl == null) {
        break missingId;
      }

      id = R.id.item_friend_message_delete_iv;
      AppCompatImageView itemFriendMessageDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendMessageDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_friend_message_dot_iv;
      AppCompatImageView itemFriendMessageDotIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendMessageDotIv == null) {
        break missingId;
      }

      id = R.id.item_friend_message_time_tv;
      AppCompatTextView itemFriendMessageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendMessageTimeTv == null) {
        break missingId;
      }

      id = R.id.item_friend_message_title_tv;
      AppCompatTextView itemFriendMessageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFriendMessageTitleTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a SwipeMenuLayout, and it runs only
      // after all six children have been found.
      SwipeMenuLayout smlItem = (SwipeMenuLayout) rootView;

      return new ItemFriendMessageBinding((SwipeMenuLayout) rootView, itemFriendMessageArrowIv,
          itemFriendMessageCl, itemFriendMessageDeleteIv, itemFriendMessageDotIv,
          itemFriendMessageTimeTv, itemFriendMessageTitleTv, smlItem);
    }
    // This line is reached only through a break, so id still holds the failed lookup. For example,
    // if the arrow view resolves but the cl view does not, id is R.id.item_friend_message_cl and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
