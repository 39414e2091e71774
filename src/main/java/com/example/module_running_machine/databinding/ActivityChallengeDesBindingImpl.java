/*
 * Concrete binding for the challenge description layout: it locates views by id, wires the
 * included title bar and two view stubs into itself, and drives their rebinding. The constructor
 * runs mapBindings over 20 slots described by the static tables, passes the located views to the
 * parent constructor, links the child bindings, then calls invalidateAll. Dirty state lives in
 * mDirtyFlags, which starts with all bits set until the constructor's invalidateAll replaces it
 * with 0x2, and is changed only under the object lock. executeBindings clears it, then runs
 * pending bindings on the title bar and on each stub that has produced a binding.
 */
package com.example.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.example.module_running_machine.BR;
import com.example.module_running_machine.R;

public class ActivityChallengeDesBindingImpl extends ActivityChallengeDesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes include_title into slot 1; mapBindings fills that
        // slot with the included layout's binding object.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // Maps each remaining view id to a slot from 2 to 19; with slots 0 and 1 that accounts for
        // all 20 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenge_des_nsv, 2);
        sViewsWithIds.put(R.id.challenge_underway_left_title, 3);
        sViewsWithIds.put(R.id.challenge_underway_cl1, 4);
        sViewsWithIds.put(R.id.challenge_underway_riv, 5);
        sViewsWithIds.put(R.id.challenge_underway_title_tv, 6);
        sViewsWithIds.put(R.id.challenge_underway_complete_tv, 7);
        sViewsWithIds.put(R.id.challenge_underway_cl2, 8);
        sViewsWithIds.put(R.id.challenge_underway_rv, 9);
        sViewsWithIds.put(R.id.challenge_underway_cl3, 10);
        sViewsWithIds.put(R.id.challenge_underway_fireworks_iv, 11);
        sViewsWithIds.put(R.id.challenge_underway_medal_iv, 12);
        sViewsWithIds.put(R.id.challenge_underway_duration_tv, 13);
        sViewsWithIds.put(R.id.challenge_underway_status_tv, 14);
        sViewsWithIds.put(R.id.challenge_underway_cl4, 15);
        sViewsWithIds.put(R.id.challenge_underway_fastest_complete_time, 16);
        sViewsWithIds.put(R.id.challenge_underway_rank_rv, 17);
        sViewsWithIds.put(R.id.challenge_des_not_data, 18);
        sViewsWithIds.put(R.id.challenge_des_network_error, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChallengeDesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and returns a 20-entry Object array indexed by the
        // slot numbers in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the title bar is observed as local field 0. Slots 19 and
        // 18 hold ViewStubs, so the network error proxy wraps slot 19 and the no-data proxy slot
        // 18, matching the id table.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[19])
            , new ViewStubProxy((ViewStub) bindings[18])
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.example.module_running_machine.view.RoundImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.example.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of each stub proxy, so a binding created when a stub
        // inflates is attached to this one.
        this.challengeDesNetworkError.setContainingBinding(this);
        this.challengeDesNotData.setContainingBinding(this);
        // Registers the title bar as a child binding so it is treated as part of this binding.
        setContainedBinding(this.challengeUnderwayTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on root so the bind factory
        // can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) maps to no field and marks a full rebind; the title bar is
                // invalidated too, so both are redone on the next pass.
                mDirtyFlags = 0x2L;
        }
        challengeUnderwayTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, even when this binding's
        // own flags are 0.
        if (challengeUnderwayTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar uses the same lifecycle owner as this binding.
        challengeUnderwayTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; any other id is untracked and falls through to
                // false.
                return onChangeChallengeUnderwayTitleBar((com.example.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChallengeUnderwayTitleBar(com.example.module_running_machine.databinding.IncludeTitleBinding ChallengeUnderwayTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0, so flags 0x0 become 0x1 and true asks
        // for a rebind; a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is reported as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change signalled during this pass
            // sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(challengeUnderwayTitleBar);
        // A stub has a binding only after it is inflated, so a stub that is still uninflated is
        // skipped.
        if (challengeDesNetworkError.getBinding() != null) {
            executeBindingsOn(challengeDesNetworkError.getBinding());
        }
        if (challengeDesNotData.getBinding() != null) {
            executeBindingsOn(challengeDesNotData.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challengeUnderwayTitleBar
        flag 1 (0x2L): null
        flag mapping end*/
}
