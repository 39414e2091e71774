/*
 * Declares typed handles for the views of the history screen layout: the list, the toolbar, the
 * delete controls and the bottom bar. Static inflate and bind overloads route to ViewDataBinding
 * library calls that carry the activity_history layout id. Those calls build the concrete
 * subclass, which passes the found views to the protected constructor. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.bodyscale.R;

/**
 * Callers hold this abstract type; ActivityHistoryBindingImpl supplies the view mapping and the
 * skin adapter calls.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;

    @NonNull
    public final ConstraintLayout cslBottom;

    @NonNull
    public final Button delete;

    @NonNull
    public final ImageView historyDeletePic;

    @NonNull
    public final TextView historyDeleteTv;

    @NonNull
    public final ImageView imageView50;

    @NonNull
    public final TextView outData;

    @NonNull
    public final RecyclerView recyclewView;

    @NonNull
    public final Toolbar tb;

    /**
     * Views arrive already located by the subclass; _localFieldCount goes straight to
     * ViewDataBinding, and the Impl passes 0.
     */
    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancel, ConstraintLayout cslBottom, Button delete, ImageView historyDeletePic,
            TextView historyDeleteTv, ImageView imageView50, TextView outData,
            RecyclerView recyclewView, Toolbar tb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.cslBottom = cslBottom;
        this.delete = delete;
        this.historyDeletePic = historyDeletePic;
        this.historyDeleteTv = historyDeleteTv;
        this.imageView50 = imageView50;
        this.outData = outData;
        this.recyclewView = recyclewView;
        this.tb = tb;
    }

    /**
     * root, if given, supplies layout parameters; attachToRoot decides whether the inflated view
     * is also added to it.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_history and passes the view tree to the binding
        // mapper, returning the binding typed as this class.
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view stays detached and gets no container layout
        // parameters.
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
    }

    /**
     * For a view tree already inflated from activity_history; no new views are created.
     */
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the view; the result is cast
        // to this type.
        return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
    }
}
