/*
 * Abstract binding for the movement-record row, holding seven views (including a delete CheckBox)
 * as public final fields. The static inflate and bind overloads route through the data-binding
 * library for R.layout.item_statistics_movement_record. The overloads without a component pass
 * DataBindingUtil's default component; the deprecated ones take a component but otherwise do the
 * same work.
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
 * Binding for item_statistics_movement_record (written from the views its users look up).
 */
public abstract class ItemStatisticsMovementRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemStatisticsRecordConsumeTv;

    /**
     * This is the only CheckBox in the row. The Impl casts bindings[2] to it, so the layout view
     * with this id must be a CheckBox.
     */
    @NonNull
    public final android.widget.CheckBox itemStatisticsRecordDeleteCb;

    @NonNull
    public final android.widget.TextView itemStatisticsRecordDurationTv;

    @NonNull
    public final android.widget.ImageView itemStatisticsRecordIv;

    @NonNull
    public final android.widget.TextView itemStatisticsRecordMileageTv;

    @NonNull
    public final android.widget.TextView itemStatisticsRecordNameTv;

    @NonNull
    public final android.widget.TextView itemStatisticsRecordTimeTv;

    /**
     * The seven view parameters follow the alphabetical order of their ids, which is also the
     * order of slots 1 to 7 in the Impl. Adding a view to the layout therefore means a new slot
     * there and a new parameter here, in the matching position.
     */
    protected ItemStatisticsMovementRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemStatisticsRecordConsumeTv, android.widget.CheckBox itemStatisticsRecordDeleteCb, android.widget.TextView itemStatisticsRecordDurationTv, android.widget.ImageView itemStatisticsRecordIv, android.widget.TextView itemStatisticsRecordMileageTv, android.widget.TextView itemStatisticsRecordNameTv, android.widget.TextView itemStatisticsRecordTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemStatisticsRecordConsumeTv = itemStatisticsRecordConsumeTv;
        this.itemStatisticsRecordDeleteCb = itemStatisticsRecordDeleteCb;
        this.itemStatisticsRecordDurationTv = itemStatisticsRecordDurationTv;
        this.itemStatisticsRecordIv = itemStatisticsRecordIv;
        this.itemStatisticsRecordMileageTv = itemStatisticsRecordMileageTv;
        this.itemStatisticsRecordNameTv = itemStatisticsRecordNameTv;
        this.itemStatisticsRecordTimeTv = itemStatisticsRecordTimeTv;
    }

    @NonNull
    public static ItemStatisticsMovementRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument form with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatisticsMovementRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStatisticsMovementRecordBinding>inflateInternal(inflater, R.layout.item_statistics_movement_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatisticsMovementRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatisticsMovementRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root has no layout parameters
        // until it is added to a container.
        return ViewDataBinding.<ItemStatisticsMovementRecordBinding>inflateInternal(inflater, R.layout.item_statistics_movement_record, null, false, component);
    }

    public static ItemStatisticsMovementRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatisticsMovementRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout; the library's bind decides which
        // binding object is returned.
        return (ItemStatisticsMovementRecordBinding)bind(component, view, R.layout.item_statistics_movement_record);
    }
}
