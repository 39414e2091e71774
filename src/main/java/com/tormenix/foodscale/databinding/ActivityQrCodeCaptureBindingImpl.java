/*
 * Connects the QR capture layout to its view model and config. The light button's selected state
 * follows state.lightStatus. The back, light, album and manual-input views get click listeners
 * that call the config. Setters and LiveData notifications set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads lightStatus when
 * the state or its value changed, and replaces all four listeners when the config changed.
 */
package com.tormenix.foodscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

public class ActivityQrCodeCaptureBindingImpl extends ActivityQrCodeCaptureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // surface and customer_find have ids but no expressions, so they are found by id into
        // slots 7 and 8, while the bound views come from their tags.
        sViewsWithIds.put(R.id.surface, 7);
        sViewsWithIds.put(R.id.customer_find, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityQrCodeCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine-entry array from mapBindings is indexed by slot and unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the lightStatus LiveData. The views are passed in the
        // superclass parameter order, so slot numbers appear out of sequence.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tormenix.common.view.CustomerFindView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.SurfaceView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.cslLight.setTag(null);
        this.imgBack.setTag(null);
        this.imgLight.setTag(null);
        this.tvAlbum.setTag(null);
        this.tvManualInput.setTag(null);
        // Storing this binding on the root lets a later lookup for that view return this instance.
        setRootTag(root);
        // Runs once all fields are set, so the first pass can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xb and 0xc, so a full refresh sets the light selection
                // and all four listeners again.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.foodscale.viewmodel.QrCodeCaptureViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.foodscale.activity.QrCodeCaptureActivity.QrCodeCaptureConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.foodscale.viewmodel.QrCodeCaptureViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x2 lies in mask 0xb only, so a new state re-reads lightStatus without rebuilding
            // the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.foodscale.activity.QrCodeCaptureActivity.QrCodeCaptureConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x4 lies in mask 0xc only, so a new config replaces the listeners but leaves the
            // light selection alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateLightStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLightStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateLightStatus, int fieldId) {
        // Only the whole-object notification that a LiveData change produces marks the light as
        // dirty; any other field id is ignored.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.viewmodel.QrCodeCaptureViewModel State = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateLightStatus = null;
        // The selection defaults to false; safeUnbox also turns a null Boolean into false, so a
        // missing state, LiveData or value all show the light unselected.
        boolean stateLightStatusGetValue = false;
        final com.tormenix.foodscale.activity.QrCodeCaptureActivity.QrCodeCaptureConfig Config = mConfig;

        // Example: lightStatus posts true, so the flags become 0x1; 0x1 & 0xb is non-zero, so the
        // value is read and imgLight is selected, while 0x1 & 0xc is 0, so the listeners stay as
        // they are.
        if ((dirtyFlags & 0xbL) != 0) {
                if (State != null) {
                    // read state.lightStatus
                    StateLightStatus = State.getLightStatus();
                }
                // Registering null when there is no state drops the observer on any previous
                // lightStatus LiveData.
                updateLiveDataRegistration(0, StateLightStatus);
                if (StateLightStatus != null) {
                    stateLightStatusGetValue = ViewDataBinding.safeUnbox(StateLightStatus.getValue());
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // android:selected="@{state.lightStatus}"
            this.imgLight.setSelected(stateLightStatusGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // android:onClick="@{() -> config.back()}" and the light, album and manual-input buttons alike
            this.imgBack.setOnClickListener(Config == null ? null : v -> Config.back());
            this.cslLight.setOnClickListener(Config == null ? null : v -> Config.changeLightStatus());
            this.tvAlbum.setOnClickListener(Config == null ? null : v -> Config.openAlbum());
            this.tvManualInput.setOnClickListener(Config == null ? null : v -> Config.manualAddUpcCode());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.lightStatus
        flag 1 (0x2L): state
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
