/*
 * Declares the typed handles for the sport screen, a tabbed page set with a title bar and a
 * divider line. Two of the five fields are nested bindings of included layouts, not views. The
 * static inflate and bind overloads all resolve through the fragment_sport layout id. Overloads
 * without a component argument pass DataBindingUtil's default component.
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
 * Binding for fragment_sport (written from the views its users look up).
 */
public abstract class FragmentSportBinding extends ViewDataBinding {

    /**
     * Nested binding for an included divider layout; its views are reached through this object.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding sportLine;

    @NonNull
    public final android.widget.ImageView sportListRectangle;

    /**
     * Material TabLayout; it is usually paired with the ViewPager2 below, but this class does not
     * link them.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout sportListTl;

    /**
     * Page container for the tabs; adapters and tab linking are set up by callers, not here.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 sportListVp2;

    /**
     * Nested binding for the included title layout, the same type the settings screen uses.
     */
    @NonNull
    public final com.tormenix.module_running_machine.databinding.IncludeTitleBinding sportTitleBar;

    /**
     * Stores the five references as given; both included bindings arrive already created by the
     * subclass.
     */
    protected FragmentSportBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding sportLine, android.widget.ImageView sportListRectangle, com.google.android.material.tabs.TabLayout sportListTl, androidx.viewpager2.widget.ViewPager2 sportListVp2, com.tormenix.module_running_machine.databinding.IncludeTitleBinding sportTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sportLine = sportLine;
        this.sportListRectangle = sportListRectangle;
        this.sportListTl = sportListTl;
        this.sportListVp2 = sportListVp2;
        this.sportTitleBar = sportTitleBar;
    }

    @NonNull
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_sport under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<FragmentSportBinding>inflateInternal(inflater, R.layout.fragment_sport, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the layout is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, layout params the root would take from a container are not applied.
        return ViewDataBinding.<FragmentSportBinding>inflateInternal(inflater, R.layout.fragment_sport, null, false, component);
    }

    public static FragmentSportBinding bind(@NonNull View view) {
        // Wraps an existing fragment_sport root with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSportBinding bind(@NonNull View view, @Nullable Object component) {
        // The fragment_sport layout id decides which binding is produced; the cast assumes the
        // view came from that layout.
        return (FragmentSportBinding)bind(component, view, R.layout.fragment_sport);
    }
}
