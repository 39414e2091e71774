/*
 * Binds the measure-voice screen's layout to a VoiceConfig variable and nests the second-level
 * page title as a child binding. The constructor maps nine view slots through mapBindings, passes
 * them to the parent and marks everything dirty. setConfig and change notices from the nested
 * title set bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits
 * in one locked step, pushes the config's title entity into the title bar when the config or
 * full-refresh bit is set, and then flushes the title bar on every pass.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class ActivityMeasureVoiceBindingImpl extends ActivityMeasureVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 is the total number of view slots and matches the count passed to mapBindings; the
        // include on the root (index 0) puts the title layout's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {1},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Maps each layout id to the bindings-array index the constructor reads it from; for
        // example, add_weight lands in slot 2 and is cast to ConstraintLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_weight, 2);
        sViewsWithIds.put(R.id.divider57, 3);
        sViewsWithIds.put(R.id.textView200, 4);
        sViewsWithIds.put(R.id.plus_weight, 5);
        sViewsWithIds.put(R.id.divider58, 6);
        sViewsWithIds.put(R.id.textView201, 7);
        sViewsWithIds.put(R.id.weight_statble, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeasureVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMeasureVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included title binding is
        // watched, as field id 0 in onFieldChange. These array indexes must stay in step with
        // sViewsWithIds and sIncludes.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child of this binding so that its rebinds are driven from
        // here.
        setContainedBinding(this.voiceTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. Assigning it replaces any other bits, but the
                // 0x6 mask in executeBindings still includes it, so the config is rebound anyway.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own dirty bits, so it must be invalidated separately to redraw
        // on a full refresh.
        voiceTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or if the nested title binding still has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voiceTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the config variable is accepted. Any other id returns false without storing the
        // value.
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.ui.setting.MeasureVoiceActivity.VoiceConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.bodyscale.ui.setting.MeasureVoiceActivity.VoiceConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 marks config as dirty. It is set under the lock because executeBindings
            // reads and clears the flags in the same locked way.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voiceTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding. No other id is observed, so any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoiceTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding VoiceTitleBar, int fieldId) {
        // Only a whole-object change sets bit 0x1. A change to a single property returns false and
        // is not tracked.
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
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // bind sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.ui.setting.MeasureVoiceActivity.VoiceConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x6 covers config (0x2) and full refresh (0x4), so flags of 0x2 or 0x4 both reload the
        // title, while flags of only 0x1 skip it. A null config leaves the title entity null, and
        // that null is still handed to setTitle.
        if ((dirtyFlags & 0x6L) != 0) {

                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.voiceTitleBar.setTitle(configTitleEntity);
        }
        // Runs after setTitle so the title bar flushes the new value in this same pass.
        executeBindingsOn(voiceTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceTitleBar
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
