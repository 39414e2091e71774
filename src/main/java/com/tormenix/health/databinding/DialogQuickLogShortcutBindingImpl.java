/*
 * Binds the shortcut dialog's views to its variables. Setters for state, adapter and config each
 * set a dirty bit and request a rebind, and executeBindings applies only the changed parts. The
 * state's isTourists LiveData is observed through local field 0, so a change in its value sets bit
 * 0x1 via onFieldChange and later shows or hides the blur overlay. Clicks on the overlay and the
 * close icon return through _internalCallbackOnClick by source id and call guestLyClick or close
 * on the current config.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;
import com.tormenix.health.ui.adapters.QLShortcutAdapter;
import com.tormenix.health.ui.home.dialog.QLShortcutViewModel;
import com.tormenix.health.ui.home.dialog.QuickLogDialog;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;

public class DialogQuickLogShortcutBindingImpl extends DialogQuickLogShortcutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vBlur, tvPrompt and vDivider are found by id in slots 4 to 6; slots 0 to 3 hold the
        // root, rcvContent, cslBlurOverlay and ivClose.
        sViewsWithIds.put(R.id.v_blur, 4);
        sViewsWithIds.put(R.id.tv_prompt, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback27 carries source id 2 for the close icon and mCallback26 source id 1 for the
     * overlay, matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Bits: 0x1 isTourists value changed, 0x2 new state, 0x4 new adapter, 0x8 new config, 0x10
     * full rebind; invalidateAll in the constructor replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public DialogQuickLogShortcutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogQuickLogShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the isTourists LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.cslBlurOverlay.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvContent.setTag(null);
        setRootTag(root);
        mCallback27 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 by itself enters every branch of executeBindings, so overwriting pending
                // bits loses no update.
                mDirtyFlags = 0x10L;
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
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (92 == variableId) {
            setState((com.tormenix.health.ui.home.dialog.QLShortcutViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.QLShortcutAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.home.dialog.QuickLogDialog.ShortcutConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable QLShortcutViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread isTourists from the new view model and move the
            // LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.QLShortcutAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable QuickLogDialog.ShortcutConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings; clicks read mConfig when they
            // happen, so a new config still applies.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings with
                // state.isTourists().
                return onChangeStateIsTourists((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the overlay for update; returning true lets the base class schedule a
     * rebind.
     */
    private boolean onChangeStateIsTourists(androidx.lifecycle.LiveData<java.lang.Boolean> StateIsTourists, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock so bits set during binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.home.dialog.QLShortcutViewModel state = mState;
        boolean stateIsTouristsJavaLangObjectNull = false;
        boolean stateIsTouristsGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateIsTourists = null;
        QLShortcutAdapter adapter = mAdapter;
        QuickLogDialog.ShortcutConfig config = mConfig;
        int stateIsTouristsViewVISIBLEViewGONE = 0;

        // Mask 0x13 covers a full rebind (0x10), a new state (0x2) or a changed isTourists value
        // (0x1).
        if ((dirtyFlags & 0x13L) != 0) {

                if (state != null) {
                    // read state.isTourists()
                    stateIsTourists = state.isTourists();
                }
                // Registering null when the state or its LiveData is null drops the previous
                // observation, so an old view model no longer triggers rebinds.
                updateLiveDataRegistration(0, stateIsTourists);

                stateIsTouristsJavaLangObjectNull = (stateIsTourists) != (null);
                // The overlay ends up visible only for a non-null LiveData holding true; a null
                // state, null LiveData or null value all give GONE.
                if (stateIsTouristsJavaLangObjectNull) {

                    // read state.isTourists().getValue(), null counts as false
                    stateIsTouristsGetValue = ViewDataBinding.safeUnbox(stateIsTourists.getValue());
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(stateIsTouristsGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (state.isTourists().getValue())?(View.VISIBLE):(View.GONE)
                stateIsTouristsViewVISIBLEViewGONE = ((stateIsTouristsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is written on the same three triggers that recomputed it above.
        if ((dirtyFlags & 0x13L) != 0) {
            this.cslBlurOverlay.setVisibility(stateIsTouristsViewVISIBLEViewGONE);
        }
        // Click handlers are attached only on a full rebind, since the listener objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.cslBlurOverlay, mCallback26);
            CommonViewBindingAdapter.setFastSingleClick(this.ivClose, mCallback27);
        }
        // Mask 0x14 is a full rebind or a new adapter; a null adapter is handed on as is.
        if ((dirtyFlags & 0x14L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.rcvContent, adapter);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId)
        {
            // Source id 2 comes from the close icon's listener; with no config set the click is
            // ignored.
            case 2: {
                QuickLogDialog.ShortcutConfig config = mConfig;
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.close();
                }
                break;
            }
            // Source id 1 comes from the blur overlay; again nothing happens without a config.
            case 1: {
                QuickLogDialog.ShortcutConfig config = mConfig;
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.guestLyClick();
                }
                break;
            }
        }
    }
}
