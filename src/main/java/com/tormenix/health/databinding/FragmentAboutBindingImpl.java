/*
 * Keeps the about screen in step with an AboutViewModel and an AboutConfig. Each setter records a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later swaps those bits for zero under
 * the lock and refreshes only the views whose masks they hit: the version text from state's
 * appVersion LiveData, and the title from config's title entity. It also watches the appVersion
 * LiveData and the included title binding, so changes in either set their own bits. Each pass ends
 * by running the included binding's pending work.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: slot 0 is the root, which includes page_title_second_level bound
        // into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views found by id fill slots 3 to 6; slots 0 and 1 come from layout tags during
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tormenix.health.R.id.iv_fragment_logo, 3);
        sViewsWithIds.put(com.tormenix.health.R.id.tv_fragment_name, 4);
        sViewsWithIds.put(com.tormenix.health.R.id.imageView49, 5);
        sViewsWithIds.put(com.tormenix.health.R.id.textView175, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: index 0 is state.appVersion and index 1 is
        // titleFragment, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding so its changes mark this one dirty and its work runs with
        // this one's.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x10 is enough because that bit is in both masks tested in executeBindings
        // (0x14 and 0x19), so every view is refreshed on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The included title binding can have work pending even when this binding's own flags are
        // zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.AboutFragment.AboutConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.AboutViewModel) variable);
        }
        else {
            // Unknown ids leave every field unchanged and report false so the caller can tell the
            // variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.fragments.AboutFragment.AboutConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, so a new config refreshes the title but not the
            // version text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.ui.fragments.AboutViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x19, so a new state re-reads appVersion, moves the LiveData
            // observer and resets the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateAppVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAppVersion(androidx.lifecycle.LiveData<java.lang.String> StateAppVersion, int fieldId) {
        // Field id 0 counts as a whole-value change; any other field id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Bit 0x2 is in neither mask, so a title binding change only leads to the
        // executeBindingsOn call at the end of the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a flag set during this pass is kept for the
        // next one rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateAppVersionGetValue = null;
        com.tormenix.health.ui.fragments.AboutFragment.AboutConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        androidx.lifecycle.LiveData<java.lang.String> stateAppVersion = null;
        com.tormenix.health.ui.fragments.AboutViewModel state = mState;

        if ((dirtyFlags & 0x14L) != 0) {
            if (config != null) {
                // read config.titleEntity
                configTitleEntity = config.getTitleEntity();
            }
        }
        // Mask 0x19 joins appVersion (0x1), state (0x8) and the full refresh (0x10). For example,
        // a LiveData update sets 0x1, so 0x1 & 0x19 is non-zero and the text is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {



                if (state != null) {
                    // read state.appVersion
                    stateAppVersion = state.getAppVersion();
                }
                // Moves the observer at local field 0 to the current LiveData; when state is null,
                // the null value drops the earlier registration.
                updateLiveDataRegistration(0, stateAppVersion);


                if (stateAppVersion != null) {
                    // read state.appVersion.getValue()
                    stateAppVersionGetValue = stateAppVersion.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateAppVersionGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs the included binding's pending bindings now, so it updates in the same pass as the
        // title that was just set.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.appVersion
        flag 1 (0x2L): titleFragment
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
