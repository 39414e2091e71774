/*
 * Connects the debug log screen's layout to an LfLogConfig. The layout has a root
 * ConstraintLayout, six buttons and an included PageTitleSecondLevelBinding. Each button gets its
 * own OnClickListener with a fixed source id. That listener calls back into
 * _internalCallbackOnClick, which runs one of the config's export methods. Pending work is kept as
 * bits in mDirtyFlags: bit 0 means the title binding changed, bit 1 means a new config, and bit 2
 * means a full refresh. Setters OR in a bit and request a rebind, and executeBindings later reads
 * and clears the bits and applies only what they select.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

public class FragmentDebugLfLogBindingImpl extends FragmentDebugLfLogBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the eight slots that mapBindings fills. The include under root index
        // 0 lands in slot 7, which the constructor casts to PageTitleSecondLevelBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {7},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // With no id-only views listed, mapBindings fills the array from tagged views and the
        // include entry alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Each listener field has a source id that differs from its name's number; for example,
     * mCallback92 carries id 1. The mapping that matters is id to button, set in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;

    public FragmentDebugLfLogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 8 views or bindings, indexed
        // as the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDebugLfLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for titleFragment. Slots 1 to 6 are buttons,
        // and slot 7 is the included title binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // Clearing a tag releases the tag that mapBindings used to locate the view.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msbScaleBtn.setTag(null);
        this.natureScaleBtn.setTag(null);
        this.ringBtn.setTag(null);
        // Registering the included binding as local field 0 routes its changes to onFieldChange.
        setContainedBinding(this.titleFragment);
        this.wlBtn.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // listeners
        mCallback96 = new com.tormenix.health.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.tormenix.health.generated.callback.OnClickListener(this, 6);
        mCallback94 = new com.tormenix.health.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.tormenix.health.generated.callback.OnClickListener(this, 4);
        // The source ids map as follows: 1 is btn1, 2 is btn2, 3 is ringBtn, 4 is wlBtn, 5 is
        // natureScaleBtn and 6 is msbScaleBtn. _internalCallbackOnClick switches on the same ids.
        mCallback92 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        // This runs after all six listeners are assigned, because the full bind it schedules hands
        // those fields to setSingleClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so only bit 2 remains. It still selects
                // everything, since both masks 0x6 and 0x4 in executeBindings contain 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included title binding is refreshed along with this one.
        titleFragment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when this binding has dirty bits or when the included title binding
        // still has work to apply.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the config. Any other id returns false, which tells the caller the
        // layout has no such variable.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.DebugLfLogFragment.LfLogConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.DebugLfLogFragment.LfLogConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 1 selects only the title update. notifyPropertyChanged(15) informs listeners on
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only fieldId 0 sets bit 0. No mask in executeBindings tests bit 0, so its effect is to
        // make hasPendingBindings true until the next pass.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.DebugLfLogFragment.LfLogConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x6 is the config bit (0x2) or the full bit (0x4). For example, after setConfig alone
        // the flags are 0x2: the title is read and set, and the click setup is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // If config is null, configTitleEntity stays null and null is passed to setTitle.
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        // Listeners are attached only on a full refresh. A later setConfig leaves them in place,
        // and they read mConfig when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.btn1, mCallback92);
            CommonViewBindingAdapter.setSingleClick(this.btn2, mCallback93);
            CommonViewBindingAdapter.setSingleClick(this.msbScaleBtn, mCallback97);
            CommonViewBindingAdapter.setSingleClick(this.natureScaleBtn, mCallback96);
            CommonViewBindingAdapter.setSingleClick(this.ringBtn, mCallback94);
            CommonViewBindingAdapter.setSingleClick(this.wlBtn, mCallback95);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleFragment.setTitle(configTitleEntity);
        }
        // The included binding runs its own pending work on every pass, whatever the flags are.
        executeBindingsOn(titleFragment);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mConfig into a local once and calls the export method only when it is
        // non-null. A click before a config is set does nothing, and an unknown id falls through
        // untouched.
        switch(sourceId) {
            // Id 5 comes from natureScaleBtn.
            case 5: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.ui.fragments.DebugLfLogFragment.LfLogConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.exportNatureScaleLog();
                }
                break;
            }
            // Id 6 comes from msbScaleBtn.
            case 6: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.ui.fragments.DebugLfLogFragment.LfLogConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.exportMsbLog();
                }
                break;
            }
            // Id 3 comes from ringBtn.
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.ui.fragments.DebugLfLogFragment.LfLogConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.exportRingLog();
                }
                break;
            }
            // Id 4 comes from wlBtn.
            case 4: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.ui.fragments.DebugLfLogFragment.LfLogConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.exportWLLog();
                }
                break;
            }
            // Id 1 comes from btn1.
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.ui.fragments.DebugLfLogFragment.LfLogConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.exportLog();
                }
                break;
            }
            // Id 2 comes from btn2.
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.health.ui.fragments.DebugLfLogFragment.LfLogConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.exportYkbLog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
