/*
 * Declares the view holder for one second-level comment row from the item_second_comment layout.
 * It exposes the layout's views as final fields and holds four bindable variables: the comment,
 * the post author's id, the parent first-level comment's id and an owner flag. Callers get an
 * instance through the static inflate or bind factories, which go through the data binding library
 * with the default component unless one is passed. The concrete subclass implements the abstract
 * setters. Three of them mark state dirty and schedule a rebind that writes the views.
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

import com.tormenix.database.bean.SecondComment;
import com.tormenix.module_community.R;

public abstract class ItemSecondCommentBinding extends ViewDataBinding {

    @NonNull

    public final TextView commentCreateTime;

    @NonNull

    public final com.google.android.material.imageview.ShapeableImageView commentUserHead;

    @NonNull

    public final LinearLayout commentUserInfo;

    @NonNull

    public final TextView commentUserName;

    @NonNull

    public final ConstraintLayout cslSecondComment;

    @NonNull

    public final ImageView imgDeleteComment;

    @NonNull

    public final TextView tvCommentStr;

    @NonNull

    public final TextView tvReplyName;

    @NonNull

    public final View viewItemSplash;

    /**
     * Id of the first-level comment this reply sits under. The reply-to name is hidden when the
     * comment's reply target equals this id.
     */
    @Bindable
    protected long mFirstCommentId;

    /**
     * Boxed and nullable, so getIsOwnerComment can return null.
     */
    @Bindable
    protected Boolean mIsOwnerComment;

    /**
     * Comment being shown. With null, the text fields stay empty and the name shows the
     * cancelled-account string, because the user id then counts as 0.
     */
    @Bindable
    protected SecondComment mItem;

    /**
     * Id of the post's author. A comment whose user id equals it always gets the tag label shown.
     */
    @Bindable
    protected long mPostUserId;

    /**
     * Takes views that the subclass has already located. The subclass passes 0 for
     * _localFieldCount, so no observable fields are watched.
     */
    protected ItemSecondCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView commentCreateTime, com.google.android.material.imageview.ShapeableImageView commentUserHead,
        LinearLayout commentUserInfo, TextView commentUserName, ConstraintLayout cslSecondComment,
        ImageView imgDeleteComment, TextView tvCommentStr, TextView tvReplyName, View viewItemSplash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentCreateTime = commentCreateTime;
        this.commentUserHead = commentUserHead;
        this.commentUserInfo = commentUserInfo;
        this.commentUserName = commentUserName;
        this.cslSecondComment = cslSecondComment;
        this.imgDeleteComment = imgDeleteComment;
        this.tvCommentStr = tvCommentStr;
        this.tvReplyName = tvReplyName;
        this.viewItemSplash = viewItemSplash;
    }

    public abstract void setFirstCommentId(long firstCommentId);

    public SecondComment getItem() {
        return mItem;
    }

    public long getPostUserId() {
        return mPostUserId;
    }

    public long getFirstCommentId() {
        return mFirstCommentId;
    }

    public Boolean getIsOwnerComment() {
        return mIsOwnerComment;
    }

    /**
     * Inflates item_second_comment into root with the app-wide default component. Pass false for
     * attachToRoot when the caller adds the view to its parent itself.
     */
    @NonNull
    public static ItemSecondCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSecondCommentBinding>inflateInternal(inflater, R.layout.item_second_comment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout params are not resolved against any
     * container.
     */
    @NonNull
    public static ItemSecondCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSecondCommentBinding>inflateInternal(inflater, R.layout.item_second_comment, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_second_comment. Use it only with a view from that
     * layout.
     */
    public static ItemSecondCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecondCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSecondCommentBinding)bind(component, view, R.layout.item_second_comment);
    }

    public abstract void setItem(@Nullable SecondComment item);

    public abstract void setPostUserId(long postUserId);

    public abstract void setIsOwnerComment(@Nullable Boolean isOwnerComment);
}
