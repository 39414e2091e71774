/*
 * Concrete binding for the common movement layout that only locates views; it declares no
 * variables and observes no fields, so its binding pass has nothing to compute. The constructor
 * runs mapBindings over 30 slots and hands slots 1 to 29 to the parent constructor in that
 * constructor's parameter order. It then tags the root with this binding and calls invalidateAll.
 * The single dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.module_running_machine.R;

public class ActivityCommonMovementBindingImpl extends ActivityCommonMovementBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings is guided only by the id table.
        sIncludes = null;
        // Slots 1 through 29 each get one view id; with the root at slot 0 that makes the 30
        // entries requested below. Adding a view means raising that count and extending the parent
        // constructor's arguments together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_movement_city_lottie_view, 1);
        sViewsWithIds.put(R.id.common_movement_figure_lottie_view, 2);
        sViewsWithIds.put(R.id.scenery_running_heart_rate_iv, 3);
        sViewsWithIds.put(R.id.scenery_running_heart_rate_tv, 4);
        sViewsWithIds.put(R.id.personal_grade_running_pb, 5);
        sViewsWithIds.put(R.id.personal_grade_running_music_iv, 6);
        sViewsWithIds.put(R.id.personal_grade_running_stage_tv, 7);
        sViewsWithIds.put(R.id.personal_grade_running_target_tv, 8);
        sViewsWithIds.put(R.id.personal_grade_running_surplus_tv, 9);
        sViewsWithIds.put(R.id.personal_grade_running_gradient_cl, 10);
        sViewsWithIds.put(R.id.personal_grade_running_gradient_tv, 11);
        sViewsWithIds.put(R.id.personal_grade_running_gradient_unit_tv, 12);
        sViewsWithIds.put(R.id.personal_grade_running_speed_cl, 13);
        sViewsWithIds.put(R.id.personal_grade_running_speed_tv, 14);
        sViewsWithIds.put(R.id.personal_grade_running_speed_unit_tv, 15);
        sViewsWithIds.put(R.id.personal_grade_running_showPause, 16);
        sViewsWithIds.put(R.id.personal_grade_running_speed_iv_gl, 17);
        sViewsWithIds.put(R.id.personal_grade_running_speed_iv, 18);
        sViewsWithIds.put(R.id.personal_grade_running_speed_tv2, 19);
        sViewsWithIds.put(R.id.personal_grade_running_speed_unit_tv2, 20);
        sViewsWithIds.put(R.id.scenery_running_duration, 21);
        sViewsWithIds.put(R.id.personal_grade_running, 22);
        sViewsWithIds.put(R.id.scenery_running_min_km, 23);
        sViewsWithIds.put(R.id.scenery_running_calorie, 24);
        sViewsWithIds.put(R.id.scenery_running_duration_tv, 25);
        sViewsWithIds.put(R.id.personal_grade_running_tv, 26);
        sViewsWithIds.put(R.id.scenery_running_min_km_tv, 27);
        sViewsWithIds.put(R.id.scenery_running_calorie_tv, 28);
        sViewsWithIds.put(R.id.scenery_running_safety_ky_tv, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCommonMovementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 30-entry array; an id missing from the inflated tree leaves its
        // slot null, and the cast in the other constructor passes that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCommonMovementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Arguments are taken by slot: for example,
        // slot 22 becomes personalGradeRunning and slot 29 becomes sceneryRunningSafetyKyTv,
        // matching the id table.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on root for later bind
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists; setting it makes hasPendingBindings return true until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variables exist in this layout; every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind: clearing the flag is the whole pass, which leaves
            // hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
