/*
 * Concrete binding for R.layout.activity_apps that finds the layout's views and hands them to
 * ActivityAppsBinding. The static sViewsWithIds table maps each view id to a slot number.
 * mapBindings walks the inflated tree and fills a 29-slot array with slot 0 as the root, and the
 * private constructor casts each slot into the matching superclass field. Dirty flags gate
 * rebinding: construction calls invalidateAll, and executeBindings only clears the flags and
 * writes nothing to the views.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class ActivityAppsBindingImpl extends ActivityAppsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indexes read by the constructor below, and the ids come from
        // both this module's R and the tape module's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(com.tormenix.tape.R.id.back, 2);
        sViewsWithIds.put(R.id.my_info_tv, 3);
        sViewsWithIds.put(com.tormenix.tape.R.id.google_fit_layout, 4);
        sViewsWithIds.put(R.id.imageView77, 5);
        sViewsWithIds.put(R.id.textView111, 6);
        sViewsWithIds.put(R.id.divider80, 7);
        sViewsWithIds.put(com.tormenix.tape.R.id.bitfit_layout, 8);
        sViewsWithIds.put(R.id.imageView73, 9);
        sViewsWithIds.put(R.id.textView109, 10);
        sViewsWithIds.put(R.id.divider78, 11);
        sViewsWithIds.put(com.tormenix.tape.R.id.samsung_health_layout, 12);
        sViewsWithIds.put(R.id.imageView75, 13);
        sViewsWithIds.put(R.id.textView110, 14);
        sViewsWithIds.put(R.id.divider79, 15);
        sViewsWithIds.put(R.id.my_fitnesspal_layout, 16);
        sViewsWithIds.put(R.id.img_my_fitnesspal, 17);
        sViewsWithIds.put(R.id.my_fitnesspal, 18);
        sViewsWithIds.put(R.id.btn_connect, 19);
        sViewsWithIds.put(R.id.divider83, 20);
        sViewsWithIds.put(R.id.my_mintaltracker_layout, 21);
        sViewsWithIds.put(R.id.img_my_mintaltracker, 22);
        sViewsWithIds.put(R.id.my_mintaltracker, 23);
        sViewsWithIds.put(R.id.divider81, 24);
        sViewsWithIds.put(R.id.carb_manager_layout, 25);
        sViewsWithIds.put(R.id.img_carb_manager, 26);
        sViewsWithIds.put(R.id.my_carb_manager, 27);
        sViewsWithIds.put(R.id.divider82, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots are needed: slots 1 to 28 come from the table, plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, and each cast reads
        // the slot set in the table above; for example, bindings[2] is the view with the back id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
        // a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flag value with bit 1 alone, so hasPendingBindings
                // stays true until executeBindings sets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this binding has no such
        // variable.
        if (21 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTime(@Nullable String Time) {
        // Only stores the value; it sets no dirty flag and requests no rebind, so this call does
        // not refresh any views.
        this.mTime = Time;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change needs a rebind, consistent with the zero
        // observable field count passed to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use,
            // so updates from other threads are seen consistently.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): null
    flag mapping end*/
}
