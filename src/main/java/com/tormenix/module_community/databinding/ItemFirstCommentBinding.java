/*
 * Declares the abstract data-binding holder for a first-level comment item. It exposes sixteen
 * child views as final fields and nine bindable variables: the comment item, a poster user id, two
 * int counters, four nullable Boolean flags and a SecondCommentAdapter. Setters are abstract, so a
 * concrete subclass stores each value and triggers the rebind that updates the views; the getters
 * here only read the protected fields. Inflation and binding go through the ViewDataBinding
 * helpers with the layout id item_first_comment, optionally with a binding component.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.tormenix.database.bean.FirstComment;
import com.tormenix.module_community.R;
import com.tormenix.module_community.adapter.SecondCommentAdapter;

public abstract class ItemFirstCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCreateTime;

  @NonNull
  public final ShapeableImageView commentUserHead;

  @NonNull
  public final LinearLayout commentUserInfo;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final ConstraintLayout cslComment;

  @NonNull
  public final ConstraintLayout cslFirstComment;

  @NonNull
  public final ImageView imgDeleteComment;

  @NonNull
  public final LinearLayout llMoreOrPutAway;

  /**
   * Nested list for second-level comments; the adapter variable below is stored for the layout's
   * expressions to use and is not attached here.
   */
  @NonNull
  public final RecyclerView secondCommentList;

  @NonNull
  public final TextView secondLastPutAway;

  @NonNull
  public final TextView secondMore;

  @NonNull
  public final TextView secondPreMore;

  @NonNull
  public final TextView secondPrePutAway;

  @NonNull
  public final TextView tvCommentDeleted;

  @NonNull
  public final TextView tvCommentStr;

  @NonNull
  public final View viewItemSplash;

  /**
   * Null until setItem is called; expressions in the layout must handle that state.
   */
  @Bindable
  protected FirstComment mItem;

  /**
   * A primitive long, so it reads as 0 before any setter runs.
   */
  @Bindable
  protected long mPostUserId;

  /**
   * ints default to 0, so getViewMore and getPreViewMore return 0 until set.
   */
  @Bindable
  protected int mViewMore;

  @Bindable
  protected int mPreViewMore;

  /**
   * Boxed Boolean fields start as null, not false; a caller that unboxes a getter result before
   * the setter has run gets a NullPointerException.
   */
  @Bindable
  protected Boolean mIsHaveSecond;

  @Bindable
  protected Boolean mIsPrePutAway;

  @Bindable
  protected Boolean mIsLastPutAway;

  @Bindable
  protected Boolean mIsOwnerComment;

  /**
   * Held only as a bindable value; changing it goes through setAdapter so the subclass can react.
   */
  @Bindable
  protected SecondCommentAdapter mAdapter;

  /**
   * The local field count is passed to the base class, which tracks that many observable fields
   * for change events.
   */
  protected ItemFirstCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCreateTime, ShapeableImageView commentUserHead, LinearLayout commentUserInfo,
      TextView commentUserName, ConstraintLayout cslComment, ConstraintLayout cslFirstComment,
      ImageView imgDeleteComment, LinearLayout llMoreOrPutAway, RecyclerView secondCommentList,
      TextView secondLastPutAway, TextView secondMore, TextView secondPreMore,
      TextView secondPrePutAway, TextView tvCommentDeleted, TextView tvCommentStr, View viewItemSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCreateTime = commentCreateTime;
    this.commentUserHead = commentUserHead;
    this.commentUserInfo = commentUserInfo;
    this.commentUserName = commentUserName;
    this.cslComment = cslComment;
    this.cslFirstComment = cslFirstComment;
    this.imgDeleteComment = imgDeleteComment;
    this.llMoreOrPutAway = llMoreOrPutAway;
    this.secondCommentList = secondCommentList;
    this.secondLastPutAway = secondLastPutAway;
    this.secondMore = secondMore;
    this.secondPreMore = secondPreMore;
    this.secondPrePutAway = secondPrePutAway;
    this.tvCommentDeleted = tvCommentDeleted;
    this.tvCommentStr = tvCommentStr;
    this.viewItemSplash = viewItemSplash;
  }

  /**
   * Abstract: the concrete binding both stores the value in mItem and marks its bindings dirty, so
   * the views update on the next rebind.
   */
  public abstract void setItem(@Nullable FirstComment item);

  @Nullable
  public FirstComment getItem() {
    // Returns the last value stored by the subclass's setter without triggering any binding work.
    return mItem;
  }

  /**
   * Takes a primitive, so this variable can never be set to null, unlike the Boolean ones.
   */
  public abstract void setPostUserId(long postUserId);

  public long getPostUserId() {
    return mPostUserId;
  }

  public abstract void setViewMore(int viewMore);

  public int getViewMore() {
    return mViewMore;
  }

  public abstract void setPreViewMore(int preViewMore);

  public int getPreViewMore() {
    return mPreViewMore;
  }

  /**
   * Accepts null, which clears the flag back to its initial state.
   */
  public abstract void setIsHaveSecond(@Nullable Boolean isHaveSecond);

  @Nullable
  public Boolean getIsHaveSecond() {
    return mIsHaveSecond;
  }

  public abstract void setIsPrePutAway(@Nullable Boolean isPrePutAway);

  @Nullable
  public Boolean getIsPrePutAway() {
    return mIsPrePutAway;
  }

  public abstract void setIsLastPutAway(@Nullable Boolean isLastPutAway);

  @Nullable
  public Boolean getIsLastPutAway() {
    return mIsLastPutAway;
  }

  public abstract void setIsOwnerComment(@Nullable Boolean isOwnerComment);

  @Nullable
  public Boolean getIsOwnerComment() {
    return mIsOwnerComment;
  }

  /**
   * The adapter instance is kept as given; no copy is made here.
   */
  public abstract void setAdapter(@Nullable SecondCommentAdapter adapter);

  @Nullable
  public SecondCommentAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemFirstCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when asked, and returns the
    // matching binding subclass.
    return ViewDataBinding.<ItemFirstCommentBinding>inflateInternal(inflater, R.layout.item_first_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirstCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirstCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean no parent layout params are applied.
    return ViewDataBinding.<ItemFirstCommentBinding>inflateInternal(inflater, R.layout.item_first_comment, null, false, component);
  }

  public static ItemFirstCommentBinding bind(@NonNull View view) {
    // Resolves the binding for an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirstCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_first_comment.
    return (ItemFirstCommentBinding)bind(component, view, R.layout.item_first_comment);
  }
}
