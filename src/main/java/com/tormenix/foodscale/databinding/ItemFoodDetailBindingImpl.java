/*
 * Binds the food detail row one way: setBean marks the bean dirty and requests a rebind, and
 * executeBindings copies bean.getRealtimeCount() into the value TextView. The count is read as a
 * plain String with nothing observed, so a later change inside the same bean does not reach the
 * view until setBean or invalidateAll runs again. Flag 0x1 stands for a new bean and 0x2 for full
 * invalidation.
 */
package com.tormenix.foodscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;

/**
 * Binds bean.realtimeCount, the nutrient amount at the current weight, into the value text.
 */
public class ItemFoodDetailBindingImpl extends ItemFoodDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to slots 2 to 5; slot 0 (root) and slot 1 (value text) are found by
        // their binding tags instead.
        sViewsWithIds.put(R.id.csl_food_scale_target_content, 2);
        sViewsWithIds.put(R.id.item_food_scale_target_name, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.view_holder, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    public ItemFoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: root, value text and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing this row shows is an observable field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to locate these views.
        this.itemFoodScaleValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which passes the 0x3 check, so the first pass fills the text.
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
        // Returns false for any id other than BR.bean, telling a generic caller this layout has no
        // such variable.
        if (BR.bean == variableId) {
            setBean((com.tormenix.foodscale.entity.FoodDetailListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.tormenix.foodscale.entity.FoodDetailListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs 0x1 so bits already pending survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change during the pass set fresh bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.entity.FoodDetailListBean bean = mBean;

        // 0x3 covers a new bean and full invalidation. Example: after setBean the flags are 0x1,
        // and 0x1 & 0x3 is nonzero, so the count is reread.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String value = null;
            if (bean != null) {
                // read bean.getRealtimeCount()
                value = bean.getRealtimeCount();
            }
            // A null bean leaves value null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFoodScaleValue, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
