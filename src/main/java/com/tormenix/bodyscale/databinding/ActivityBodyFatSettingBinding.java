/*
 * Declares the binding type for the body-fat settings layout, holding its image, list and
 * title-text views as final fields that the subclass constructor sets once. Each static inflate
 * and bind method passes R.layout.activity_body_fat_setting to the data binding library, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;

public abstract class ActivityBodyFatSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView38;

    @NonNull
    public final RecyclerView rcyBodyFatSetting;

    @NonNull
    public final TextView textView169;

    /**
     * _localFieldCount is the number of observable slots the subclass needs; the settings
     * implementation passes 0.
     */
    protected ActivityBodyFatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView38, RecyclerView rcyBodyFatSetting, TextView textView169) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView38 = imageView38;
        this.rcyBodyFatSetting = rcyBodyFatSetting;
        this.textView169 = textView169;
    }

    /**
     * Attaches to root only when attachToRoot is true; a non-null root still supplies layout
     * parameters when not attaching.
     */
    public static ActivityBodyFatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBodyFatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBodyFatSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_body_fat_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout parameters
     * from a parent.
     */
    public static ActivityBodyFatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBodyFatSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return (ActivityBodyFatSettingBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_body_fat_setting, null,
                        false, component);
    }

    public static ActivityBodyFatSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBodyFatSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the library which binding to
        // build for it.
        return (ActivityBodyFatSettingBinding) bind(component, view, R.layout.activity_body_fat_setting);
    }
}
