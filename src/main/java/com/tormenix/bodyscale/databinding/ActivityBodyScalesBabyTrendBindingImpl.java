/*
 * Concrete binding for the baby trend layout: it resolves every view into an array, hands the
 * views to the base constructor and applies skin styling to the tab layout and the data-source
 * text. The only state shared between methods is one dirty-flag word guarded by this object's
 * lock. invalidateAll sets bit 0x1 and asks for a rebind. executeBindings consumes the flags and
 * runs the skin adapters when that bit is set. No variables or observable fields are tracked, so
 * the flags change only in invalidateAll and executeBindings.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

public class ActivityBodyScalesBabyTrendBindingImpl extends ActivityBodyScalesBabyTrendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 1 and 2 are absent because mapBindings
     * finds those views by their binding tag rather than by id, which is why the constructor
     * clears the tags of tabLayout and tvDataResource.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.img_trend, 4);
        sViewsWithIds.put(R.id.my_info_tv, 5);
        sViewsWithIds.put(R.id.weekText, 6);
        sViewsWithIds.put(R.id.lineChart, 7);
        sViewsWithIds.put(R.id.llNoData, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBodyScalesBabyTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 10-slot array: slot 0 is the root,
        // slots 1 and 2 are the tagged views, and slots 3 to 9 hold the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBodyScalesBabyTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.tormenix.common.chartlib.charts.LineChart) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.flyco.tablayout.CommonTabLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.tvDataResource.setTag(null);
        setRootTag(root);
        // Without this call the skin adapters would never run, because nothing else sets the dirty
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
            // Flags are copied and cleared under the lock, so an invalidateAll that races with
            // this pass is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.tormenix.common.skin.SkinViewBindingAdapter.setCommonTabLayout(this.tabLayout, true);
            com.tormenix.common.skin.SkinViewBindingAdapter.setDarkTextColor(this.tvDataResource, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
