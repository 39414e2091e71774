/*
 * Keeps the value EditText and the bean's microelementCount ObservableField in step in both
 * directions. setBean and field changes set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits, writes the field's text into the EditText
 * and moves observation to the current field. Text the user types travels back through the
 * InverseBindingListener, which the text watcher installed on a full invalidation invokes.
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
 * The value input is two-way bound to bean.microelementCount.
 */
public class ItemAddCustomerFoodBindingImpl extends ItemAddCustomerFoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slot 0 (root) and slot 1 (value input)
        // are found by their binding tags instead, so only slots 2 to 5 are listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_food_scale_target_content, 2);
        sViewsWithIds.put(R.id.item_food_scale_target_name, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.view_holder, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener itemFoodScaleValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.getMicroelementCount(): writes the edited text back into the field
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemFoodScaleValue);
            com.tormenix.foodscale.entity.CustomerFoodListBean bean = mBean;
            // With no bean or no field the edit is dropped: the text stays in the view but nothing
            // is stored.
            if (bean != null) {
                androidx.databinding.ObservableField<java.lang.String> field = bean.getMicroelementCount();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    public ItemAddCustomerFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: root, value input and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddCustomerFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, used by updateRegistration(0, ...) for the
        // microelementCount field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.itemFoodScaleValue.setTag(null);
        setRootTag(root);
        // Marks a full invalidation so the first executeBindings both fills the text and installs
        // the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes both the 0x7 check, so the text is
                // reread, and the 0x4 check, so the watcher is reinstalled.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.tormenix.foodscale.entity.CustomerFoodListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.tormenix.foodscale.entity.CustomerFoodListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs 0x2 so bits already pending survive until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the microelementCount field; only a BR._all change, as ObservableField.set
        // sends, marks 0x1 dirty, and other ids cause no rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.foodscale.entity.CustomerFoodListBean bean = mBean;

        // 0x7 covers the field, the bean and full invalidation. Example: setBean alone leaves 0x2,
        // which passes here so the text is refreshed, but fails the 0x4 check below, so the
        // watcher is kept as is.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> field = null;
            java.lang.String value = null;
            if (bean != null) {
                // read bean.getMicroelementCount()
                field = bean.getMicroelementCount();
            }
            // Observes the current field, or none when it is null, so a field from a replaced bean
            // no longer triggers rebinds.
            updateRegistration(0, field);
            if (field != null) {
                value = field.get();
            }
            // A missing bean, a missing field or an unset field all give a null value, which
            // clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFoodScaleValue, value);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation installs the watcher; later setBean calls keep using it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemFoodScaleValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemFoodScaleValueandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.getMicroelementCount()
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
