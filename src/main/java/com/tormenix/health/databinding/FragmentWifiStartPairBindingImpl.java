/*
 * Binds TFTWifiViewModel to the wifi pairing screen: the deviceImgId LiveData drives the
 * ImageView, progress drives the speed text, stage drives the distributing text, and the root gets
 * status-bar padding. mDirtyFlags records what changed: setModel sets 0x8, LiveData callbacks
 * arriving through onFieldChange set bits 0x1 to 0x4, and invalidateAll sets 0x10. executeBindings
 * takes and clears those bits under the object lock, re-reads and re-registers only the affected
 * LiveData, then updates only the matching views. The three LiveData registration slots 0, 1 and 2
 * are what route later value changes back into onFieldChange.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class FragmentWifiStartPairBindingImpl extends FragmentWifiStartPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and stored at these indexes in the bindings array;
        // indexes 0 to 3 are the views that carry binding expressions, which is why their tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_connecting, 4);
        sViewsWithIds.put(R.id.clScale, 5);
        sViewsWithIds.put(R.id.lav_connecting, 6);
        sViewsWithIds.put(R.id.spread, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentWifiStartPairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering indexes 0 to 7 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWifiStartPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration ids 0, 1 and 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each bound view carried so that none keeps a binding marker after
        // mapping.
        this.distributing.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.speed.setTag(null);
        // Stores this binding on the root so a later bind of the same root view can find it.
        setRootTag(root);
        // Sets only 0x10, and each view mask (0x19, 0x1a, 0x1c) contains 0x10, so the first pass
        // reads all three LiveData and sets every view plus the padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x10 alone makes every branch
                // of executeBindings run; it also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set while a pass is running, counts as pending work.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65: variable id of "model"
        if (65 == variableId) {
            setModel((com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 appears in all three view masks, so a new model reloads every LiveData, but
            // the padding branch checks only 0x10 and is not repeated.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that model changed, then schedules executeBindings
        // instead of running it inline.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result tells the
        // library to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDeviceImgId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelProgress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelStage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDeviceImgId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelDeviceImgId, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData registration reports; any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgress(androidx.lifecycle.MutableLiveData<java.lang.String> ModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested only by the 0x1a mask, so only the speed text is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStage(androidx.lifecycle.MutableLiveData<java.lang.String> ModelStage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is tested only by the 0x1c mask, so only the distributing text is
                    // refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelDeviceImgIdGet = null;
        com.tormenix.health.ui.devicemanager.wifi.tft.TFTWifiViewModel model = mModel;
        java.lang.String modelProgressGet = null;
        java.lang.String modelStageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelDeviceImgId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelStage = null;

        // 0x1f covers all five bits; when only unknown bits are set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a progress change alone gives dirtyFlags 0x2, and 0x2 & 0x19 is 0, so the
            // image LiveData is not re-read, while 0x2 & 0x1a is nonzero.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.deviceImgId
                        modelDeviceImgId = model.getDeviceImgId();
                    }
                    // Called even when model is null: registering null in slot 0 drops the
                    // previous observer, so an old model's LiveData stops driving this binding.
                    updateLiveDataRegistration(0, modelDeviceImgId);


                    // A missing model or LiveData leaves the value null, and that null is what
                    // reaches setImgSrc.
                    if (modelDeviceImgId != null) {
                        // read model.deviceImgId.getValue()
                        modelDeviceImgIdGet = modelDeviceImgId.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.progress
                        modelProgress = model.getProgress();
                    }
                    updateLiveDataRegistration(1, modelProgress);


                    if (modelProgress != null) {
                        // read model.progress.getValue()
                        modelProgressGet = modelProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.stage
                        modelStage = model.getStage();
                    }
                    // Same null handling as slot 0; with no stage LiveData, modelStageGet stays
                    // null.
                    updateLiveDataRegistration(2, modelStage);


                    if (modelStage != null) {
                        // read model.stage.getValue()
                        modelStageGet = modelStage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // modelStageGet is null here when the model or its stage LiveData is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distributing, modelStageGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on bit 0x10, that is on the first pass and after invalidateAll, never on
            // model or LiveData changes.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives a boxed Integer that is null whenever the model or its deviceImgId LiveData
            // is missing or holds no value.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.mboundView1, modelDeviceImgIdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows the progress string in the speed view, null under the same conditions as the
            // other reads.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, modelProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.deviceImgId
        flag 1 (0x2L): model.progress
        flag 2 (0x4L): model.stage
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
