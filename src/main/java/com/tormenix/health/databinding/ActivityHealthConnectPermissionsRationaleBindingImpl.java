/*
 * Binds the permissions rationale screen. Its only input is the config, whose title entity is
 * pushed into the included second-level title bar. setConfig sets bit 0x2 and asks for a rebind.
 * executeBindings snapshots and clears the flags, reads the title again only when the config bit
 * or the full-invalidation bit is set, and then runs the included title binding.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class ActivityHealthConnectPermissionsRationaleBindingImpl extends ActivityHealthConnectPermissionsRationaleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: the root ConstraintLayout in slot 0, the page_title_second_level
        // include placed from the root into slot 1, and the webview found by id in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {1},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHealthConnectPermissionsRationaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHealthConnectPermissionsRationaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observed slot, the included title binding,
        // which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[1]
            , (com.tormenix.common.view.RhWebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleFragment);
        setRootTag(root);
        // Leaves only bit 0x4 set. Since 0x4 is inside the 0x6 mask, the first pass reads the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all earlier bits with the full-invalidation bit alone.
                mDirtyFlags = 0x4L;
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
        // Pending work in the title include counts as pending here too.
        if (titleFragment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted. Any other id returns false and changes nothing.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.connect_health.PermissionsRationaleActivity.PermissionsRationaleConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.connect_health.PermissionsRationaleActivity.PermissionsRationaleConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read the title again, because 0x2 & 0x6 is nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // A change in the title include sets 0x1, which no mask in executeBindings tests. The
        // include is brought up to date by executeBindingsOn at the end of each pass.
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
            // The flags are copied and cleared under the lock, so bits set during the pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.connect_health.PermissionsRationaleActivity.PermissionsRationaleConfig config = mConfig;
        com.tormenix.common.data.entity.TitleEntity configGetTitleEntity = null;

        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null config the title entity stays null, and setTitle receives null.
                    if (config != null) {
                        // read config.getTitleEntity()
                        configGetTitleEntity = config.getTitleEntity();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleFragment.setTitle(configGetTitleEntity);
        }
        // Runs the title include's pending bindings on every pass, whatever bits are set.
        executeBindingsOn(titleFragment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleFragment
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
