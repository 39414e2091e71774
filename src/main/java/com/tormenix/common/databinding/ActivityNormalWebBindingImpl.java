/*
 * Binds the activity_normal_web views and, on each rebind, applies status-bar padding to the root
 * ConstraintLayout. The public constructor collects the views into a five-slot array via
 * mapBindings, and the private one hands those slots to the base fields. It then calls
 * invalidateAll, which marks bit 0x2 dirty and requests a rebind. executeBindings later takes and
 * clears the dirty flags under the object lock and calls CommonViewBindingAdapter when bit 0x2 is
 * set.
 */
package com.tormenix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class ActivityNormalWebBindingImpl extends ActivityNormalWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array; slot 0 is left for the root, which
        // is why 5 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_top, 1);
        sViewsWithIds.put(R.id.web_title, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNormalWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNormalWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.tormenix.common.view.LanguagesWebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with bit 0x2, the only bit executeBindings tests.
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
        if (BR.state == variableId) {
            setState((com.tormenix.common.ui.activity.NormalWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; no dirty bit is set here, so this call alone does not rebind the
     * views.
     */
    public void setState(@Nullable com.tormenix.common.ui.activity.NormalWebViewModel State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block keeps a concurrent invalidateAll from
            // being lost: its bit lands either in this snapshot or in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxStateRotate = false;
        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x2 is nonzero, so the adapter
        // gets the root with true; a later pass with no new invalidation sees 0 and skips.
        if ((dirtyFlags & 0x2L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxStateRotate = true;

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxStateRotate);
        }
    }
    /**
     * The constructor's invalidateAll replaces this starting value with 0x2; either value makes
     * hasPendingBindings report true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
