/*
 * Implements the sport-mode login binding with no variables and no observed data. The constructor
 * maps the inflated views into a sixteen-slot array. It hands slots 1 to 15 to the parent's fields
 * and keeps slot 0 as the root ConstraintLayout. The only binding work is applying
 * setPaddingStatusBarHeight to that root. A single dirty bit drives it: invalidateAll sets the bit
 * and executeBindings clears it.
 */
package com.tormenix.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.login.R;

public class ActivitySportModeLoginBindingImpl extends ActivitySportModeLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; this is how mapBindings places
        // R.id.switch1 at index 6, where the SwitchButton argument reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.textView140, 2);
        sViewsWithIds.put(R.id.textView146, 3);
        sViewsWithIds.put(R.id.divider18, 4);
        sViewsWithIds.put(R.id.divider31, 5);
        sViewsWithIds.put(R.id.switch1, 6);
        sViewsWithIds.put(R.id.tv_sport_mode_title, 7);
        sViewsWithIds.put(R.id.tv_sport_mode_title_suitable, 8);
        sViewsWithIds.put(R.id.tv_sport_mode_age, 9);
        sViewsWithIds.put(R.id.tv_sport_mode2, 10);
        sViewsWithIds.put(R.id.tv_sport_mode3, 11);
        sViewsWithIds.put(R.id.tv_sport_mode4, 12);
        sViewsWithIds.put(R.id.tv_sport_mode5, 13);
        sViewsWithIds.put(R.id.tv_sport_mode6, 14);
        sViewsWithIds.put(R.id.tv_sport_mode7, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySportModeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: index 0 is the root, and 1 to 15 come from sViewsWithIds; sIncludes is
        // null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySportModeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the arguments follow the parent
        // constructor's order, not slot order, so tvSportModeAge, for example, takes slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.tormenix.common.view.SwitchButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup on that view finds
        // this binding instead of mapping the view again.
        setRootTag(root);
        // Queues the first bind, so the status-bar padding is applied even though no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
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
        // Nothing is stored, and true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means an invalidateAll that arrives during
        // a bind sets them again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the padding adapter runs on the first bind and
        // after each later invalidateAll, and never in between.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x1 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
