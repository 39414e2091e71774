/*
 * Concrete binding for fragment_day. It maps twelve ids into a thirteen-slot array and passes
 * those slots to the base constructor in field-name order, which differs from slot order. It also
 * attaches the stub proxy to itself and tags the root. On each pass, executeBindings clears the
 * dirty flag and then flushes the stub's own binding if the stub has been inflated.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public class FragmentDayBindingImpl extends FragmentDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the view order here, starting at 1 because slot 0 is the root. For
        // example R.id.day_type_rv is slot 1 and R.id.day_type_not_data is slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.day_type_rv, 1);
        sViewsWithIds.put(R.id.day_type_sr, 2);
        sViewsWithIds.put(R.id.day_type_oneself, 3);
        sViewsWithIds.put(R.id.day_type_oneself_iv, 4);
        sViewsWithIds.put(R.id.day_type_oneself_tv, 5);
        sViewsWithIds.put(R.id.item_rank_detail_head_iv, 6);
        sViewsWithIds.put(R.id.item_rank_detail_nickname_tv, 7);
        sViewsWithIds.put(R.id.item_rank_detail_unit_tv, 8);
        sViewsWithIds.put(R.id.item_rank_detail_count_tv, 9);
        sViewsWithIds.put(R.id.day_detail_cl, 10);
        sViewsWithIds.put(R.id.day_detail_rv, 11);
        sViewsWithIds.put(R.id.day_type_not_data, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = root slot plus the twelve ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of FragmentDayBinding while the slot numbers jump
        // around. For example, dayDetailCl reads slot 10 and dayTypeRv reads slot 1, so a change
        // to the id table must be mirrored in these indices.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Runs after super() because dayTypeNotData is assigned there. From then on the stub's
        // binding has this binding as its container.
        this.dayTypeNotData.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups return it.
        setRootTag(root);
        // Requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; it stands for "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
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
        synchronized(this) {
            // Clears the flag before handling the stub, so the nested pass below runs with this
            // binding already marked clean.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates. After that, executeBindingsOn runs the
        // stub binding's pending work in the same pass.
        if (dayTypeNotData.getBinding() != null) {
            executeBindingsOn(dayTypeNotData.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
