/*
 * Declares the view fields and the bindable TitleIconMulBean for the include_multiple_title_icon
 * layout, and offers static factories that inflate or bind that layout and cast the result to this
 * type. A concrete subclass supplies setMulTitle and the binding logic; the constructor only
 * stores the five views it is handed. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads.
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
import com.tormenix.database.api.bean.TitleIconMulBean;

public abstract class IncludeMultipleTitleIconBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView includeMulBackIv;
    @NonNull
    public final AppCompatTextView includeMulCancelTv;
    @NonNull
    public final AppCompatImageView includeMulRightIv;
    @NonNull
    public final ConstraintLayout includeMulTitleCl;
    @NonNull
    public final AppCompatTextView includeMulTitleTv;

    /**
     * Written only through the subclass's setMulTitle; getMulTitle returns it as stored, possibly
     * null.
     */
    @Bindable
    protected TitleIconMulBean mMulTitle;

    /**
     * The views arrive already located by the subclass, and the local field count is the number of
     * observable fields that the subclass watches.
     */
    protected IncludeMultipleTitleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView includeMulBackIv, AppCompatTextView includeMulCancelTv,
            AppCompatImageView includeMulRightIv, ConstraintLayout includeMulTitleCl,
            AppCompatTextView includeMulTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeMulBackIv = includeMulBackIv;
        this.includeMulCancelTv = includeMulCancelTv;
        this.includeMulRightIv = includeMulRightIv;
        this.includeMulTitleCl = includeMulTitleCl;
        this.includeMulTitleTv = includeMulTitleTv;
    }

    public abstract void setMulTitle(@Nullable TitleIconMulBean mulTitle);

    @Nullable
    public TitleIconMulBean getMulTitle() {
        return mMulTitle;
    }

    @NonNull
    public static IncludeMultipleTitleIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while
        // false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeMultipleTitleIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeMultipleTitleIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_multiple_title_icon, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeMultipleTitleIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeMultipleTitleIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return (IncludeMultipleTitleIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_multiple_title_icon, null, false, component);
    }

    @NonNull
    public static IncludeMultipleTitleIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeMultipleTitleIconBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from include_multiple_title_icon, because
        // ViewDataBinding.bind chooses the binding class by that layout id.
        return (IncludeMultipleTitleIconBinding)bind(component, view, R.layout.include_multiple_title_icon);
    }
}
