/*
 * Tracks pending work as bits in mDirtyFlags. Each setter ORs in its bit and requests a rebind.
 * executeBindings reads and clears the bits under the lock, pushes only the affected values to the
 * views, and then always runs the included title's own bindings. The sign-in listener is built
 * once in the constructor and attached only on a full pass; it reads mConfig when tapped, so a
 * config set later is still the one that receives confirmLogin().
 */
package com.tormenix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.BR;
import com.tormenix.login.generated.callback.OnClickListener;

/**
 * Root LinearLayout with the included second-level title, which is bound to config, and the
 * sign-in button, whose taps come back through _internalCallbackOnClick to config.confirmLogin().
 */
public class FragmentLinkAccountFailBindingImpl extends FragmentLinkAccountFailBinding implements com.tormenix.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots. Slot 0, the root, holds one include, and that
        // include's binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // No view is looked up by id. The root and the sign-in text view reach the bindings array
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListener mCallback1;

    public FragmentLinkAccountFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills three slots: 0 is the root layout, 1 the
        // sign-in text view and 2 the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLinkAccountFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field: the included title binding, which is
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title binding as the observed field, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.login.generated.callback.OnClickListener(this, 1);
        // Starting with the full-rebind bit makes the first executeBindings attach the click
        // listener and set the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 already covers every expression.
                // The included title is invalidated as well.
                mDirtyFlags = 0x8L;
        }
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
        // Bindings count as pending while either this binding or the included title still has
        // work.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.login.ui.fragments.LinkAccountFailFragment.LinkAccountFailConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.login.viewmodel.LinkAccountFailViewModel) variable);
        }
        else {
            // False tells the caller that the variable id does not belong to this layout; nothing
            // is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.login.ui.fragments.LinkAccountFailFragment.LinkAccountFailConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x2 is config. Together with the full bit 0x8 it forms the 0xa mask tested in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.login.viewmodel.LinkAccountFailViewModel State) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and no expression
        // here reads state.
        this.mState = State;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title observes with the same lifecycle owner.
        titleFragment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFragment((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFragment(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleFragment, int fieldId) {
        // Only a change of all properties marks the title dirty. Any other field id is ignored and
        // returns false.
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
            // The bits are copied and cleared together under the lock, so a setter called during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.login.ui.fragments.LinkAccountFailFragment.LinkAccountFailConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // With setConfig alone dirtyFlags is 0x2, and 0x2 & 0xa is nonzero, so the title is
        // refreshed but the listener is not attached again. A null config leaves configTitleEntity
        // null, and the title is then set to null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (config != null) {
                // read config.titleEntity
                configTitleEntity = config.getTitleEntity();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, (android.view.View.OnClickListener)mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.titleFragment.setTitle(configTitleEntity);
        }
        // Runs on every pass, so pending changes inside the included title apply even when none of
        // this binding's bits were set.
        executeBindingsOn(titleFragment);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.login.ui.fragments.LinkAccountFailFragment.LinkAccountFailConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1, with id 1, is the only callback. A tap while
        // config is null does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {

            config.confirmLogin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): config
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
