/*
 * Binds the same movement views as ActivityCommonMovementBindingImpl, keeping the music icon's
 * image tied to the view model's musicStatus LiveData. Taps on the icon are passed to the config.
 * Construction maps 32 views, hands them to the superclass, creates a single click callback and
 * forces a full first pass. Variable setters and LiveData notifications mark bits in mDirtyFlags.
 * executeBindings consumes those bits under the lock and reruns only the adapters whose inputs
 * changed.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.generated.callback.OnClickListener;

/**
 * Acts as the Listener for the generated OnClickListener, so a tap on the music icon is routed to
 * _internalCallbackOnClick.
 */
public class ActivityCommonMovementBindingLandImpl extends ActivityCommonMovementBinding implements com.tormenix.module_running_machine.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds layout id to bindings-index pairs. Indices 0 and 1 are absent because the root and the
     * music icon are located by their binding tags, not by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_movement_city_lottie_view, 2);
        sViewsWithIds.put(R.id.common_movement_figure_lottie_view, 3);
        sViewsWithIds.put(R.id.common_movement_figure_running_lottie_view, 4);
        sViewsWithIds.put(R.id.scenery_running_heart_rate_iv, 5);
        sViewsWithIds.put(R.id.scenery_running_heart_rate_tv, 6);
        sViewsWithIds.put(R.id.personal_grade_running_pb, 7);
        sViewsWithIds.put(R.id.personal_grade_running_stage_tv, 8);
        sViewsWithIds.put(R.id.personal_grade_running_target_tv, 9);
        sViewsWithIds.put(R.id.personal_grade_running_surplus_tv, 10);
        sViewsWithIds.put(R.id.personal_grade_running_speed_cl, 11);
        sViewsWithIds.put(R.id.personal_grade_running_speed_tv, 12);
        sViewsWithIds.put(R.id.personal_grade_running_speed_unit_tv, 13);
        sViewsWithIds.put(R.id.personal_grade_running_gradient_cl, 14);
        sViewsWithIds.put(R.id.personal_grade_running_gradient_tv, 15);
        sViewsWithIds.put(R.id.personal_grade_running_gradient_unit_tv, 16);
        sViewsWithIds.put(R.id.personal_grade_running_showPause, 17);
        sViewsWithIds.put(R.id.personal_grade_running_showPause_view, 18);
        sViewsWithIds.put(R.id.personal_grade_running_speed_iv_gl, 19);
        sViewsWithIds.put(R.id.personal_grade_running_speed_iv, 20);
        sViewsWithIds.put(R.id.personal_grade_running_speed_tv2, 21);
        sViewsWithIds.put(R.id.personal_grade_running_speed_unit_tv2, 22);
        sViewsWithIds.put(R.id.scenery_running_duration, 23);
        sViewsWithIds.put(R.id.common_movement_accumulate_mileage_tv, 24);
        sViewsWithIds.put(R.id.scenery_running_min_km, 25);
        sViewsWithIds.put(R.id.scenery_running_calorie, 26);
        sViewsWithIds.put(R.id.scenery_running_duration_tv, 27);
        sViewsWithIds.put(R.id.personal_grade_running_tv, 28);
        sViewsWithIds.put(R.id.scenery_running_min_km_tv, 29);
        sViewsWithIds.put(R.id.scenery_running_calorie_tv, 30);
        sViewsWithIds.put(R.id.scenery_running_safety_ky_tv, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityCommonMovementBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 32 slots, indices 0 to 31, matching the largest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCommonMovementBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, used for musicStatus. The casts must
        // agree with the views' real classes in the layout, otherwise a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags that were used to find these two views during mapping.
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root.
        this.mboundView0.setTag(null);
        this.personalGradeRunningMusicIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Creating mCallback1 with id 1 means every tap reports sourceId 1; with only one
        // callback, the handler does not branch on it. The first rebind is requested here, and
        // mDirtyFlags starts as all ones, so bindings are pending until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. That bit is enough to re-read music status through the 0xd
                // mask and to install the click listener.
                mDirtyFlags = 0x8L;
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

    /**
     * Reports whether variableId is config or avm. For example, an id for a variable this layout
     * lacks yields false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity.CommonMovementConfig) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.module_running_machine.ui.movement.viewModel.CommonMovementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity.CommonMovementConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No view depends on config during a pass, so bit 0x2 never matches a test in
            // executeBindings. Config is only looked up at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setAvm(@Nullable com.tormenix.module_running_machine.ui.movement.viewModel.CommonMovementViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            // With bit 0x4 set, the next pass fetches musicStatus from the new view model and
            // re-registers it in place of the old one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; its notifications go to onChangeAvmMusicStatus, and anything
        // else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAvmMusicStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvmMusicStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AvmMusicStatus, int fieldId) {
        // A LiveData value change is signalled as BR._all. Marking 0x1 and returning true is what
        // makes a status change refresh the icon.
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
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // view updates sets bits that the following pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean avmMusicStatusJavaLangBooleanValue = null;
        com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity.CommonMovementConfig config = mConfig;
        com.tormenix.module_running_machine.ui.movement.viewModel.CommonMovementViewModel avm = mAvm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> avmMusicStatus = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new status value, a new view model or a full invalidate each
        // lead here.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read avm != null
                    boolean avmJavaLangObjectNull = false;



                    avmJavaLangObjectNull = (avm) != (null);
                if (avmJavaLangObjectNull) {


                    {
                        // read avm.getMusicStatus()
                        avmMusicStatus = avm.getMusicStatus();
                    }
                }


                // When avm is null, this unregisters any LiveData observed before; otherwise it
                // starts observing musicStatus as field 0.
                updateLiveDataRegistration(0, avmMusicStatus);


                // If any link in the chain is null, the Boolean stays null and setMusicStatus is
                // called with null.
                if (avmMusicStatus != null) {
                    // read avm.getMusicStatus().getValue()
                    avmMusicStatusJavaLangBooleanValue = avmMusicStatus.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.tormenix.module_running_machine.ui.binding_adapter.RunningImageBindingAdapter.setMusicStatus(this.personalGradeRunningMusicIv, avmMusicStatusJavaLangBooleanValue);
        }
        // Full invalidation is the only source of 0x8, so the single-click adapter is applied once
        // per invalidateAll rather than on every pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.personalGradeRunningMusicIv, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.module_running_machine.ui.movement.activity.CommonMovementActivity.CommonMovementConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // Reads mConfig once into a local, then calls playMusicSet only if that copy is non-null.
        // A tap before setConfig is therefore a no-op.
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
