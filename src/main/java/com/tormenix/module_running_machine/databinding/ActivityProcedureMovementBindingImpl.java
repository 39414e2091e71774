/*
 * Binds the movement screen's root and music icon to the view model and the config. Construction
 * collects the 33 views of the inflated tree into an array: the root at index 0, the music icon at
 * index 1, the rest at the slots in sViewsWithIds. It passes them to the parent constructor,
 * creates the click callback and marks the one-time bindings dirty. Setters and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags
 * and reapplies only the adapters whose bits are set. A click on the music icon goes through
 * _internalCallbackOnClick to config.playMusicSet().
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

/**
 * Besides holding views, this class is the target of its own click callback, which calls back into
 * _internalCallbackOnClick with its source id.
 */
public class ActivityProcedureMovementBindingImpl extends ActivityProcedureMovementBinding implements com.tormenix.module_running_machine.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Numbering starts at 2 because slots 0 and 1
     * hold the root and the music icon, which are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.procedure_movement_city_lottie_view, 2);
        sViewsWithIds.put(R.id.procedure_movement_figure_lottie_view, 3);
        sViewsWithIds.put(R.id.procedure_movement_figure_running_lottie_view, 4);
        sViewsWithIds.put(R.id.scenery_running_heart_rate_iv, 5);
        sViewsWithIds.put(R.id.scenery_running_heart_rate_tv, 6);
        sViewsWithIds.put(R.id.personal_grade_running_pattern_gl, 7);
        sViewsWithIds.put(R.id.procedure_running_pattern_name_tv, 8);
        sViewsWithIds.put(R.id.personal_grade_running_stage_tv, 9);
        sViewsWithIds.put(R.id.personal_grade_running_speed_cl, 10);
        sViewsWithIds.put(R.id.personal_grade_running_speed_tv, 11);
        sViewsWithIds.put(R.id.personal_grade_running_speed_unit_tv, 12);
        sViewsWithIds.put(R.id.personal_grade_running_gradient_cl, 13);
        sViewsWithIds.put(R.id.personal_grade_running_gradient_tv, 14);
        sViewsWithIds.put(R.id.personal_grade_running_gradient_unit_tv, 15);
        sViewsWithIds.put(R.id.procedure_movement_showPause, 16);
        sViewsWithIds.put(R.id.procedure_movement_showPause_view, 17);
        sViewsWithIds.put(R.id.procedure_movement_speedView_cl, 18);
        sViewsWithIds.put(R.id.procedure_movement_speedView, 19);
        sViewsWithIds.put(R.id.personal_grade_running_speed_iv_gl, 20);
        sViewsWithIds.put(R.id.personal_grade_running_speed_iv, 21);
        sViewsWithIds.put(R.id.personal_grade_running_speed_tv2, 22);
        sViewsWithIds.put(R.id.personal_grade_running_speed_unit_tv2, 23);
        sViewsWithIds.put(R.id.scenery_running_duration, 24);
        sViewsWithIds.put(R.id.procedure_movement_mileage_unit, 25);
        sViewsWithIds.put(R.id.scenery_running_min_km, 26);
        sViewsWithIds.put(R.id.scenery_running_calorie, 27);
        sViewsWithIds.put(R.id.scenery_running_duration_tv, 28);
        sViewsWithIds.put(R.id.personal_grade_running_tv, 29);
        sViewsWithIds.put(R.id.scenery_running_min_km_tv, 30);
        sViewsWithIds.put(R.id.scenery_running_calorie_tv, 31);
        sViewsWithIds.put(R.id.scenery_running_safety_ky_tv, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and handed to the click adapter on the
     * first full binding pass only.
     */
    private final android.view.View.OnClickListener mCallback15;

    public ActivityProcedureMovementBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the size of the bindings array: slots 0 through 32, covering the two tagged views
        // and the 31 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityProcedureMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the music-status LiveData, which is registered as
        // local field 0 and handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (com.tormenix.module_running_machine.view.SpeedDurationModeView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the music icon were located through their binding tags; those tags are
        // cleared now that the references are held.
        this.mboundView0.setTag(null);
        this.procedureMovementMusicIv.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.tormenix.module_running_machine.generated.callback.OnClickListener(this, 1);
        // Without this, the first executeBindings would skip the status-bar padding and the click
        // setup, which only run under flag 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, but the music-status blocks test 0xd, and 0x8 & 0xd = 0x8, so a
                // full invalidation reruns every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a pending
        // bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller can tell
        // that setting it had no effect.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_running_machine.ui.movement.activity.ProcedureMovementActivity.CommonMovementConfig) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.module_running_machine.ui.movement.viewModel.ProcedureMovementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no block in executeBindings tests (0xd is 0x1, 0x4 and 0x8). The rebind
     * therefore redraws nothing, and a new config takes effect only when the next click reads
     * mConfig.
     */
    public void setConfig(@Nullable com.tormenix.module_running_machine.ui.movement.activity.ProcedureMovementActivity.CommonMovementConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which is in 0xd. The next pass therefore re-reads musicStatus from the new
     * view model and moves the LiveData observation to it.
     */
    public void setAvm(@Nullable com.tormenix.module_running_machine.ui.movement.viewModel.ProcedureMovementViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvmMusicStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvmMusicStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AvmMusicStatus, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1 and returns true, which makes the base
        // class schedule a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_running_machine.ui.movement.activity.ProcedureMovementActivity.CommonMovementConfig config = mConfig;
        com.tormenix.module_running_machine.ui.movement.viewModel.ProcedureMovementViewModel avm = mAvm;
        java.lang.Boolean androidxLifecycleMutableLiveDataBooleanValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> avmMusicStatus = null;

        // 0xd combines 0x1 (music status value), 0x4 (view model replaced) and 0x8 (full
        // invalidation). For example, setAvm alone leaves 0x4, and 0x4 & 0xd = 0x4, so this block
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (avm != null) {
                    // read avm.musicStatus
                    avmMusicStatus = avm.getMusicStatus();
                }
                // Registering at local field 0 replaces any LiveData observed from a previous view
                // model; with a null avm, observation at that slot stops.
                updateLiveDataRegistration(0, avmMusicStatus);


                // The value stays null when there is no view model, no LiveData, or a LiveData
                // with no value yet; that null is handed to the music-status adapter.
                if (avmMusicStatus != null) {
                    // read avm.musicStatus.getValue()
                    androidxLifecycleMutableLiveDataBooleanValue = avmMusicStatus.getValue();
                }
        }
        // Runs only on a full invalidation, which in the shown code comes from the constructor, so
        // root padding and the click listener are applied once, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.procedureMovementMusicIv, mCallback15);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.tormenix.module_running_machine.ui.binding_adapter.RunningImageBindingAdapter.setMusicStatus(this.procedureMovementMusicIv, androidxLifecycleMutableLiveDataBooleanValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads mConfig at click time, so the most recent setConfig wins. sourceId is not checked
        // because 1 is the only callback id created here.
        com.tormenix.module_running_machine.ui.movement.activity.ProcedureMovementActivity.CommonMovementConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.playMusicSet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avm.musicStatus
        flag 1 (0x2L): config
        flag 2 (0x4L): avm
        flag 3 (0x8L): null
    flag mapping end*/
}
