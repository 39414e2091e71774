/*
 * Binds the sport fragment layout. It maps the root ConstraintLayout, a tab layout, a ViewPager2,
 * an image view and a line view to typed fields, and embeds the included title bar binding. The
 * layout has no variables or expressions of its own, so the rebinding work is forwarded to
 * sportTitleBar: invalidation, pending checks, lifecycle owner and executeBindings all pass
 * through to it. mDirtyFlags holds two bits, 0x2 for a full invalidate and 0x1 for a title bar
 * change, and is read and written only while synchronized on this.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class FragmentSportBindingImpl extends FragmentSportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots, and slot 0 (the root) contains the include_title layout,
        // whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The other slots are filled by view id (1 line, 3 tabs, 4 image, 5 pager), and the
        // private constructor reads them by exactly these indices.
        sViewsWithIds.put(R.id.sport_line, 1);
        sViewsWithIds.put(R.id.sport_list_tl, 3);
        sViewsWithIds.put(R.id.sport_list_rectangle, 4);
        sViewsWithIds.put(R.id.sport_list_vp2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State
    private long mDirtyFlags = -1L;
    public FragmentSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array of 6 entries
        // indexed by the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (id 0) is reserved for observing the title bar. Slot 1 holds a
        // plain View, so it is wrapped with IncludeLineZero5dpBinding.bind, and the result is null
        // when that view is absent.
        super(bindingComponent, root, 1
            , bindings[1] != null ? com.tormenix.module_running_machine.databinding.IncludeLineZero5dpBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so that its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.sportTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them, so a pending 0x1 bit is
                // dropped; the title bar itself is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        sportTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending when only the included title bar has work that has not been
        // executed.
        if (sportTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the title bar observe the same lifecycle as this binding.
        sportTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSportTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSportTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding SportTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the title bit 0x1 and requests a rebind; any
        // other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before execution, so a change that arrives while bindings run
            // sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sportTitleBar);
    }
}
