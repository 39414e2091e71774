/*
 * Concrete binding for item_message_notifications, with no variables and no observed fields. The
 * public constructor maps the inflated tree into seven slots: slot 0 is the root and slots 1 to 6
 * are the ids in sViewsWithIds. It then passes those slots to the parent constructor in field
 * order. mDirtyFlags tracks whether a rebind is due: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.tormenix.modulefeedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.modulefeedback.R;

public class ItemMessageNotificationsBindingImpl extends ItemMessageNotificationsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The number beside each id is its slot in the array that mapBindings fills. For example,
     * msg_arrow_iv maps to slot 5, which becomes msgArrowIv.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.msg_iv, 1);
        sViewsWithIds.put(R.id.msg_guideline, 2);
        sViewsWithIds.put(R.id.msg_type_tv, 3);
        sViewsWithIds.put(R.id.msg_content_tv, 4);
        sViewsWithIds.put(R.id.msg_arrow_iv, 5);
        sViewsWithIds.put(R.id.msg_num_tv, 6);
    }

    /**
     * -1L sets every bit, so the binding counts as pending until invalidateAll narrows the flags
     * to 0x1.
     */
    private long mDirtyFlags = -1L;


    public ItemMessageNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessageNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // msgCl is slot 0, the root. Its plain tag is cleared, and setRootTag then records this
        // binding on the root view.
        this.msgCl.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and value without storing either, and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change triggers a rebind.
        return false;
    }
}
