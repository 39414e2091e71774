/*
 * Base type for the settings data binding, holding typed references to twenty views: one
 * constraint layout, one button, three plain divider views, four image views and eleven text
 * views. The protected constructor receives every view the concrete subclass has already found and
 * stores each in a final field, so the references never change for the binding's life. The static
 * inflate and bind methods resolve R.layout.activity_setting through ViewDataBinding. They use
 * DataBindingUtil's default component unless a deprecated overload passes one.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

/**
 * Base binding for activity_setting: the settings page's rows, dividers and the exit button. The
 * layout has no variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * A TextView even though its name carries no type, so text and click handling apply to it like
     * the other text fields.
     */
    @NonNull
    public final android.widget.TextView about;

    @NonNull
    public final android.widget.Button button3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout10;

    /**
     * The three dividers are plain Views, so only visibility, background and layout can be changed
     * through them.
     */
    @NonNull
    public final android.view.View divider37;

    @NonNull
    public final android.view.View divider43;

    @NonNull
    public final android.view.View divider47;

    @NonNull
    public final android.widget.ImageView imageView31;

    @NonNull
    public final android.widget.ImageView imageView37;

    @NonNull
    public final android.widget.ImageView imageView38;

    @NonNull
    public final android.widget.ImageView imageView42;

    @NonNull
    public final android.widget.TextView textView163;

    @NonNull
    public final android.widget.TextView textView165;

    @NonNull
    public final android.widget.TextView textView167;

    @NonNull
    public final android.widget.TextView textView170;

    @NonNull
    public final android.widget.TextView textView171;

    @NonNull
    public final android.widget.TextView textView172;

    @NonNull
    public final android.widget.TextView textView173;

    @NonNull
    public final android.widget.TextView textView176;

    @NonNull
    public final android.widget.TextView textView177;

    @NonNull
    public final android.widget.TextView textView56;

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is the subclass registered for this layout id. With attachToRoot
        // true, root must be a non-null parent.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with no parent and no attachment, so no parent-specific
        // layout params are built.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout. The cast assumes the binding found for it
        // belongs to this type.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }

    /**
     * Parameters follow the field order, which sorts ids as strings, so textView56 comes after
     * textView177. Several arguments share a type, so swapping two of them would still compile but
     * would bind the wrong views to the fields.
     */
    protected ActivitySettingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, android.widget.TextView about, android.widget.Button button3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout10, android.view.View divider37, android.view.View divider43, android.view.View divider47, android.widget.ImageView imageView31, android.widget.ImageView imageView37, android.widget.ImageView imageView38, android.widget.ImageView imageView42, android.widget.TextView textView163, android.widget.TextView textView165, android.widget.TextView textView167, android.widget.TextView textView170, android.widget.TextView textView171, android.widget.TextView textView172, android.widget.TextView textView173, android.widget.TextView textView176, android.widget.TextView textView177, android.widget.TextView textView56) {
        // _localFieldCount sizes the observer table. The view fields are assigned only after the
        // base class is built.
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.button3 = button3;
        this.constraintLayout10 = constraintLayout10;
        this.divider37 = divider37;
        this.divider43 = divider43;
        this.divider47 = divider47;
        this.imageView31 = imageView31;
        this.imageView37 = imageView37;
        this.imageView38 = imageView38;
        this.imageView42 = imageView42;
        this.textView163 = textView163;
        this.textView165 = textView165;
        this.textView167 = textView167;
        this.textView170 = textView170;
        this.textView171 = textView171;
        this.textView172 = textView172;
        this.textView173 = textView173;
        this.textView176 = textView176;
        this.textView177 = textView177;
        this.textView56 = textView56;
    }
}
