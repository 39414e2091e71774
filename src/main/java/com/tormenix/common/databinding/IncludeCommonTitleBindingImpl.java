/*
 * Binds the include_common_title layout to a TitleEntity, putting its title text in tvIncludeTitle
 * and its back listener on ivIncludeBack through a single-click adapter. setTitle and setVariable
 * store the entity, set bit 0x1 in mDirtyFlags and request a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock and applies the entity's values
 * when either bit is set. It adds status-bar padding to the root only for bit 0x2.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;

public class IncludeCommonTitleBindingImpl extends IncludeCommonTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public IncludeCommonTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills three slots from binding tags: 0 for the root, 1 for the back button and 2 for the
        // title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeCommonTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivIncludeBack.setTag(null);
        // The root is taken from slot 0 after the super call, since the base constructor has no
        // parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIncludeTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass so the root padding and any entity set before the pass runs are
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending bit 0x1 with 0x2; the 0x3 mask below still re-reads the
                // entity, so the pending title is not skipped.
                mDirtyFlags = 0x2L;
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
        if (BR.title == variableId) {
            setTitle((com.tormenix.common.data.entity.TitleEntity) variable);
        }
        else {
            // Any other variable id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.tormenix.common.data.entity.TitleEntity Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that BR.title changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setTitle made during this pass mark a new pass rather
            // than be absorbed into this one.
            mDirtyFlags = 0;
        }
        java.lang.String titleTitle = null;
        android.view.View.OnClickListener titleBackListener = null;
        com.tormenix.common.data.entity.TitleEntity title = mTitle;

        // Example: the first pass after construction has flags 0x2, so 0x2 & 0x3 reads the entity
        // and 0x2 & 0x2 applies the padding. A later setTitle gives 0x1, which reads the entity
        // but skips the padding.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the text and the listener null, and those nulls are still
                // passed to the views.
                if (title != null) {
                    // read title.title
                    titleTitle = title.getTitle();
                    // read title.backListener
                    titleBackListener = title.getBackListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivIncludeBack, titleBackListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncludeTitle, titleTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The padding is tied to no variable, so it is applied once per full invalidation and
            // not on each title change.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag mapping end*/
}
