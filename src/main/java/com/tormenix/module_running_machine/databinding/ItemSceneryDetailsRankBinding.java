/*
 * Abstract binding for the ranking row layout, holding its four views as public final fields. Its
 * static inflate and bind methods hand off to the data-binding library, which creates the concrete
 * binding for R.layout.item_scenery_details_rank. The overloads without a component pass
 * DataBindingUtil's default component and otherwise do the same work as the deprecated ones.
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
 * Binding for item_scenery_details_rank (written from the views its users look up).
 */
public abstract class ItemSceneryDetailsRankBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView itemSceneryDetailsRankHeadIv;

    @NonNull
    public final android.widget.ImageView itemSceneryDetailsRankIv;

    @NonNull
    public final android.widget.TextView itemSceneryDetailsRankNicknameTv;

    @NonNull
    public final android.widget.TextView itemSceneryDetailsRankTimeTv;

    /**
     * The view parameters come in the same order in which the Impl passes bindings[1] to
     * bindings[4], so renaming or reordering a view here means changing that cast list too.
     * _localFieldCount is the number of observed fields, which the Impl passes as zero.
     */
    protected ItemSceneryDetailsRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemSceneryDetailsRankHeadIv, android.widget.ImageView itemSceneryDetailsRankIv, android.widget.TextView itemSceneryDetailsRankNicknameTv, android.widget.TextView itemSceneryDetailsRankTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSceneryDetailsRankHeadIv = itemSceneryDetailsRankHeadIv;
        this.itemSceneryDetailsRankIv = itemSceneryDetailsRankIv;
        this.itemSceneryDetailsRankNicknameTv = itemSceneryDetailsRankNicknameTv;
        this.itemSceneryDetailsRankTimeTv = itemSceneryDetailsRankTimeTv;
    }

    @NonNull
    public static ItemSceneryDetailsRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root at once; with false, root only
        // supplies layout parameters for the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSceneryDetailsRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSceneryDetailsRankBinding>inflateInternal(inflater, R.layout.item_scenery_details_rank, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSceneryDetailsRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSceneryDetailsRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row root's layout attributes produce no layout parameters, so
        // whichever container adds the view supplies them.
        return ViewDataBinding.<ItemSceneryDetailsRankBinding>inflateInternal(inflater, R.layout.item_scenery_details_rank, null, false, component);
    }

    public static ItemSceneryDetailsRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSceneryDetailsRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast relies on the library returning
        // the binding for this layout id.
        return (ItemSceneryDetailsRankBinding)bind(component, view, R.layout.item_scenery_details_rank);
    }
}
