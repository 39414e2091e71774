/*
 * Binds the remark-edit screen: it maps views out of an inflated root, nests a second-level title
 * bar binding, shows the config's title entity in that bar and sends clicks on the commit button
 * to the config's submit(). The mDirtyFlags bitmask records what must be re-applied, with 0x1 for
 * title bar changes, 0x2 for a new config and 0x4 for a full refresh. Setters and invalidation set
 * bits and request a rebind. executeBindings later reads and clears the bits under a lock and
 * applies only the matching steps.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.bodyscale.BR;

public class FragmentRemarkEditBindingImpl extends FragmentRemarkEditBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    /**
     * The root (index 0) includes one layout, tagged "page_title_second_level", whose binding goes
     * into slot 2 of the 6-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views found by id go into slots 3 to 5; slots 0 and 1 (root and commit button) are found
        // through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.et_content, 3);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.text_count, 4);
        sViewsWithIds.put(com.tormenix.bodyscale.R.id.fl_bottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback33;

    public FragmentRemarkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-entry array whose indexes match the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRemarkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed child, the title bar binding,
        // which arrives as field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.tormenix.common.view.GeneralStateButton) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2]
            );
        // The tags that located these views during mapping are cleared once the references are
        // stored.
        this.commit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included binding lets its changes reach onFieldChange and ties it to
        // this binding's lifecycle.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback33 = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        // The first pass must run with the full-refresh bit so both the click listener and the
        // title get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 alone satisfies both the 0x6 and the 0x4
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.config is rejected with false, so callers can tell the variable
        // does not belong to this layout.
        if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.refactor.ui.fragment.RemarkEditFragment.RemarkEditConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.bodyscale.refactor.ui.fragment.RemarkEditFragment.RemarkEditConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to every field (BR._all) marks the title bar dirty; any other field id is
     * ignored and reports false.
     */
    private boolean onChangeTitleBar(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleBar, int fieldId) {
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
            // Flags are copied and cleared together, so a change made while binding sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.bodyscale.refactor.ui.fragment.RemarkEditFragment.RemarkEditConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;

        // 0x6 is the config bit or the full-refresh bit; for example, a setConfig after the first
        // pass leaves flags at 0x2, which passes this check but not the 0x4 check below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null config the title entity stays null, and that null is still passed to
                // setTitle.
                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is installed only on a full refresh, because its callback reads
            // mConfig when a click happens.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.commit, mCallback33);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBar.setTitle(configTitleEntity);
        }
        // The nested title bar applies its own pending bindings in the same pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.bodyscale.refactor.ui.fragment.RemarkEditFragment.RemarkEditConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // The config is read at click time, so a click before any config is set does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
