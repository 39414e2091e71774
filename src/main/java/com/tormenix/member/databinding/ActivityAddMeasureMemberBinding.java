/*
 * Declares the view fields that ActivityAddMeasureMemberBindingImpl fills from its bindings array.
 * The static inflate and bind overloads reach the concrete binding through ViewDataBinding's
 * lookup by the layout id activity_add_measure_member. Overloads without a component pass
 * DataBindingUtil's default one. The activity then reads the fields directly to attach its
 * listeners and set text.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.member.R;

/**
 * Base binding for the add-measure-member layout: back button, name, gender buttons, birthday,
 * height and the save button. The layout binds no variables.
 */
public abstract class ActivityAddMeasureMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final TextView tvBirthDay;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView btnSave;
    protected ActivityAddMeasureMemberBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgBack, TextView tvName, RadioGroup radioGroup,
        RadioButton rbMale, RadioButton rbFemale, TextView tvBirthDay, TextView tvHeight,
        TextView btnSave) {
        // The subclass passes 0 observed fields, since no expression watches anything.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tvName = tvName;
        this.radioGroup = radioGroup;
        this.rbMale = rbMale;
        this.rbFemale = rbFemale;
        this.tvBirthDay = tvBirthDay;
        this.tvHeight = tvHeight;
        this.btnSave = btnSave;
    }
    @NonNull
    public static ActivityAddMeasureMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMeasureMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_add_measure_member; with attachToRoot false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityAddMeasureMemberBinding>inflateInternal(inflater, R.layout.activity_add_measure_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddMeasureMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and delegates to the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddMeasureMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no container layout params.
        return ViewDataBinding.<ActivityAddMeasureMemberBinding>inflateInternal(inflater, R.layout.activity_add_measure_member, null, false, component);
    }
    public static ActivityAddMeasureMemberBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddMeasureMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that bind returns for this layout id.
        return (ActivityAddMeasureMemberBinding)bind(component, view, R.layout.activity_add_measure_member);
    }
}
