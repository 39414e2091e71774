/*
 * Declares the view fields and the bindable TitleRightIconBean for the include_right_icon_title
 * layout: a back image, a right image and a title text inside a ConstraintLayout. A subclass must
 * supply setTitleBean and the binding pass; this class only stores the views and exposes the bean.
 * Static factories inflate or bind that layout and cast the result to this type.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;
import com.tormenix.module.entity.TitleRightIconBean;

public abstract class IncludeRightIconTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView includeMulBackIv;
    @NonNull
    public final AppCompatImageView includeMulRightIv;
    @NonNull
    public final ConstraintLayout includeMulTitleCl;
    @NonNull
    public final AppCompatTextView includeMulTitleTv;

    /**
     * Nullable; only a subclass setter writes it, and getTitleBean returns it as stored.
     */
    @Bindable
    protected TitleRightIconBean mTitleBean;

    /**
     * The views arrive already located, and the local field count is the number of observable
     * fields that the subclass watches.
     */
    protected IncludeRightIconTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView includeMulBackIv,
            AppCompatImageView includeMulRightIv, ConstraintLayout includeMulTitleCl,
            AppCompatTextView includeMulTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeMulBackIv = includeMulBackIv;
        this.includeMulRightIv = includeMulRightIv;
        this.includeMulTitleCl = includeMulTitleCl;
        this.includeMulTitleTv = includeMulTitleTv;
    }

    public abstract void setTitleBean(@Nullable TitleRightIconBean titleBean);

    @Nullable
    public TitleRightIconBean getTitleBean() {
        return mTitleBean;
    }

    @NonNull
    public static IncludeRightIconTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeRightIconTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type of inflateInternal. With attachToRoot
        // false, root only supplies layout parameters.
        return (IncludeRightIconTitleBinding)ViewDataBinding.<IncludeRightIconTitleBinding>inflateInternal(inflater, R.layout.include_right_icon_title, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeRightIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeRightIconTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view comes back detached.
        return (IncludeRightIconTitleBinding)ViewDataBinding.<IncludeRightIconTitleBinding>inflateInternal(inflater, R.layout.include_right_icon_title, null, false, component);
    }

    @NonNull
    public static IncludeRightIconTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeRightIconTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for views from include_right_icon_title, since ViewDataBinding.bind
        // picks the binding class by layout id.
        return (IncludeRightIconTitleBinding)bind(component, view, R.layout.include_right_icon_title);
    }
}
