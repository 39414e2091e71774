/*
 * Binds the detail-info layout: it shows or hides its root from a single Boolean and drives four
 * included sub-layout bindings. Those children are registered as local fields 0 to 3, so a change
 * in any of them sets its own bit here (0x1 to 0x8), while showContent uses 0x10 and a full
 * refresh uses 0x20. invalidateAll, hasPendingBindings and setLifecycleOwner all pass on to the
 * four children in the same fixed order. Each binding pass updates the root's visibility only when
 * 0x10 or 0x20 is set, then runs each child's pending work.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutScaleDataDetailInfoBindingImpl extends LayoutScaleDataDetailInfoBinding  {

    /**
     * Include table for the root (index 0): four sub-layouts placed in slots 1 to 4 in the order
     * substandard, compliant, no-info, recommendation, out of 5 slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_scale_data_substandard", "layout_scale_data_compliant", "layout_scale_data_no_info", "layout_scale_data_recommendation"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_scale_data_substandard,
                R.layout.layout_scale_data_compliant,
                R.layout.layout_scale_data_no_info,
                R.layout.layout_scale_data_recommendation});
        // No views are looked up by ID alone, so no ID table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutScaleDataDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates a binding for each included layout and puts it in its slot, filling
        // slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutScaleDataDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves one observed field per child; the argument order here
        // differs from the slot order, and each cast must match the binding type of the layout in
        // that slot.
        super(bindingComponent, root, 4
            , (com.tormenix.bodyscale.databinding.LayoutScaleDataCompliantBinding) bindings[2]
            , (com.tormenix.bodyscale.databinding.LayoutScaleDataNoInfoBinding) bindings[3]
            , (com.tormenix.bodyscale.databinding.LayoutScaleDataRecommendationBinding) bindings[4]
            , (com.tormenix.bodyscale.databinding.LayoutScaleDataSubstandardBinding) bindings[1]
            );
        // Registers each child as contained by this binding, so the child's rebinds are driven by
        // this binding's pass.
        setContainedBinding(this.compliantLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.noinfoLayout);
        setContainedBinding(this.recommendationLayout);
        setContainedBinding(this.substandardLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit and invalidates every child as well, so one pass rebuilds the
     * whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        substandardLayout.invalidateAll();
        compliantLayout.invalidateAll();
        noinfoLayout.invalidateAll();
        recommendationLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has any bit set or any child has pending work; the first
     * true answer ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (substandardLayout.hasPendingBindings()) {
            return true;
        }
        if (compliantLayout.hasPendingBindings()) {
            return true;
        }
        if (noinfoLayout.hasPendingBindings()) {
            return true;
        }
        if (recommendationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only showContent is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showContent == variableId) {
            setShowContent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10. Example: setShowContent(true) leaves the mask at 0x10, and 0x10 & 0x30 is nonzero,
     * so the next pass applies the visibility.
     */
    public void setShowContent(@Nullable Boolean ShowContent) {
        this.mShowContent = ShowContent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showContent);
        super.requestRebind();
    }
    /**
     * Forwards the owner to each child so their lifecycle-aware observers use the same owner as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        substandardLayout.setLifecycleOwner(lifecycleOwner);
        compliantLayout.setLifecycleOwner(lifecycleOwner);
        noinfoLayout.setLifecycleOwner(lifecycleOwner);
        recommendationLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 3 follow the child order substandard, compliant, no-info,
     * recommendation; returning true makes the library schedule a rebind, and any other id reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubstandardLayout((com.tormenix.bodyscale.databinding.LayoutScaleDataSubstandardBinding) object, fieldId);
            case 1 :
                return onChangeCompliantLayout((com.tormenix.bodyscale.databinding.LayoutScaleDataCompliantBinding) object, fieldId);
            case 2 :
                return onChangeNoinfoLayout((com.tormenix.bodyscale.databinding.LayoutScaleDataNoInfoBinding) object, fieldId);
            case 3 :
                return onChangeRecommendationLayout((com.tormenix.bodyscale.databinding.LayoutScaleDataRecommendationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-binding notification (BR._all), setting bit 0x1; a notice for any
     * single property id is ignored.
     */
    private boolean onChangeSubstandardLayout(com.tormenix.bodyscale.databinding.LayoutScaleDataSubstandardBinding SubstandardLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the compliant child, with bit 0x2.
     */
    private boolean onChangeCompliantLayout(com.tormenix.bodyscale.databinding.LayoutScaleDataCompliantBinding CompliantLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the no-info child, with bit 0x4.
     */
    private boolean onChangeNoinfoLayout(com.tormenix.bodyscale.databinding.LayoutScaleDataNoInfoBinding NoinfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the recommendation child, with bit 0x8.
     */
    private boolean onChangeRecommendationLayout(com.tormenix.bodyscale.databinding.LayoutScaleDataRecommendationBinding RecommendationLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so bits set during this pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showContent = mShowContent;
        // Mask 0x30 is showContent or full refresh, so child bits alone leave the root's
        // visibility untouched: dirtyFlags 0x2 gives 0x2 & 0x30 = 0. A null showContent is passed
        // through as is.
        if ((dirtyFlags & 0x30L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.rootLayout, showContent);
        }
        // The children run on every pass whatever the mask holds, each doing only its own pending
        // work, in include order.
        executeBindingsOn(substandardLayout);
        executeBindingsOn(compliantLayout);
        executeBindingsOn(noinfoLayout);
        executeBindingsOn(recommendationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): substandardLayout
        flag 1 (0x2L): compliantLayout
        flag 2 (0x4L): noinfoLayout
        flag 3 (0x8L): recommendationLayout
        flag 4 (0x10L): showContent
        flag 5 (0x20L): null
    flag mapping end*/
}
