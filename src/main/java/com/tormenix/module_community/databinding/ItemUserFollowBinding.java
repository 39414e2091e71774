/*
 * Declares the binding for one row of a follow list from item_user_follow: a shaped head image, a
 * text view and a follow-state label, plus one bindable UserFollowBean. The views are exposed as
 * final fields for direct access. Callers create instances through the static inflate or bind
 * factories, which use the default binding component unless one is passed. They then pass the
 * row's bean to setItem.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.database.bean.UserFollowBean;
import com.tormenix.module_community.R;

public abstract class ItemUserFollowBinding extends ViewDataBinding {

    @NonNull

    public final com.google.android.material.imageview.ShapeableImageView sivHead;

    @NonNull

    public final TextView textView9;

    @NonNull

    public final TextView tvFollowState;

    /**
     * The bean this row holds. getItem returns it, and it may be null since setItem accepts null.
     */
    @Bindable
    protected UserFollowBean mItem;

    /**
     * Stores the three views already located by the concrete subclass.
     */
    protected ItemUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.imageview.ShapeableImageView sivHead, TextView textView9,
        TextView tvFollowState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sivHead = sivHead;
        this.textView9 = textView9;
        this.tvFollowState = tvFollowState;
    }

    /**
     * Abstract, so the concrete binding decides how the bean reaches the views.
     */
    public abstract void setItem(@Nullable UserFollowBean item);

    public UserFollowBean getItem() {
        return mItem;
    }

    /**
     * Inflates item_user_follow into root. With attachToRoot false, the caller attaches the view
     * itself.
     */
    @NonNull
    public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserFollowBinding>inflateInternal(inflater, R.layout.item_user_follow, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container.
     */
    @NonNull
    public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUserFollowBinding>inflateInternal(inflater, R.layout.item_user_follow, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_user_follow, using the default component.
     */
    public static ItemUserFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserFollowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserFollowBinding)bind(component, view, R.layout.item_user_follow);
    }
}
