/*
 * Exposes the ImageView and TextView of the item_music layout, plus static factories that inflate
 * the layout or bind to a copy already inflated. Inflation always passes R.layout.item_music to
 * ViewDataBinding.inflateInternal, and binding passes it to ViewDataBinding.bind. The two final
 * fields are filled once, by the subclass constructor.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

/**
 * Binding for item_music (written from the views its users look up).
 */
public abstract class ItemMusicBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView itemMusicIv;

    @NonNull
    public final android.widget.TextView itemMusicTv;

    /**
     * The subclass passes the ImageView first and the TextView second, matching its slots 1 and 2.
     */
    protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemMusicIv, android.widget.TextView itemMusicTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMusicIv = itemMusicIv;
        this.itemMusicTv = itemMusicTv;
    }

    /**
     * With a parent and attachToRoot false, the root gets LayoutParams from the parent, and the
     * caller adds it.
     */
    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
    }

    /**
     * No parent, so the root's layout attributes are not turned into LayoutParams here.
     */
    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
    }

    /**
     * Expects the root view of an inflated item_music layout and returns its binding.
     */
    public static ItemMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMusicBinding)bind(component, view, R.layout.item_music);
    }
}
