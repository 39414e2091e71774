/*
 * Defines the data-binding base for the page1 layout: six view references fixed at construction,
 * plus static factories that inflate or bind that layout. The layout declares no binding
 * variables, so the type has no setters and holds only views. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.page1, and the shorter forms pass the
 * default binding component.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public abstract class Page1Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutPage;

    @NonNull
    public final TextView step1;

    @NonNull
    public final ConstraintLayout step1Explain;

    @NonNull
    public final TextView step1Tip;

    @NonNull
    public final AppCompatTextView stepNext;

    @NonNull
    public final TextView textView60;

    /**
     * layoutPage is the layout's root. Page1BindingImpl passes the other views in already resolved
     * by id.
     */
    protected Page1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutPage, TextView step1, ConstraintLayout step1Explain,
            TextView step1Tip, AppCompatTextView stepNext, TextView textView60) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPage = layoutPage;
        this.step1 = step1;
        this.step1Explain = step1Explain;
        this.step1Tip = step1Tip;
        this.stepNext = stepNext;
        this.textView60 = textView60;
    }

    @NonNull
    public static Page1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; parent and attach behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Page1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Page1Binding>inflateInternal(inflater, R.layout.page1, root, attachToRoot, component);
    }

    @NonNull
    public static Page1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Page1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root to a container.
        return ViewDataBinding.<Page1Binding>inflateInternal(inflater, R.layout.page1, null, false, component);
    }

    @NonNull
    public static Page1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Page1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from page1, because the lookup is keyed
        // by R.layout.page1.
        return (Page1Binding)bind(component, view, R.layout.page1);
    }
}
