/*
 * Provides the concrete binding for the challenge description layout. It finds every view once, at
 * construction, and afterwards only forwards rebind work to its child bindings, because it
 * declares no variables of its own. The two static tables tell mapBindings which slot of a
 * 20-entry array each view fills: slot 0 for the root, slot 1 for the included title binding, and
 * slots 2 to 19 for views with ids. The private constructor casts those slots into the parent's
 * fields, links the stubs and the included binding, and calls invalidateAll to schedule the first
 * pass. The dirty flags are read and written only while holding the instance lock.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;

public class ActivityChallengeDesBindingImpl extends ActivityChallengeDesBinding  {

    /**
     * sIncludes records that the view in slot 0 contains one include, include_title, and that its
     * binding goes into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // Each put maps a view id to its slot, and the constructor reads the same numbers. For
        // example, challenge_des_nsv goes to slot 2 and is cast to NestedScrollView from
        // bindings[2], so changing one side without the other wires the wrong view or fails the
        // cast.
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

    /**
     * mapBindings walks root with the two tables and returns the filled 20-element array, which
     * the private constructor then consumes.
     */
    public ActivityChallengeDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the title bar binding, is
        // watched. Slots 19 and 18 are wrapped in ViewStubProxy because they hold ViewStub
        // instances.
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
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
            , (com.tormenix.module_running_machine.view.RoundImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Linking each proxy to this binding lets a layout inflated later from that stub be bound
        // as part of this one.
        this.challengeDesNetworkError.setContainingBinding(this);
        this.challengeDesNotData.setContainingBinding(this);
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.challengeUnderwayTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried during mapping; setRootTag then attaches this binding to
        // root so it can be looked up again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 0x2 rather than bit 0, which the mapping below reserves for the title bar. The value
     * is still nonzero, so hasPendingBindings reports true until executeBindings clears it. The
     * child is invalidated as well, and a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        challengeUnderwayTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are nonzero or the title bar has pending
     * work. The lock covers only the flag read, not the child call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (challengeUnderwayTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included title bar uses the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        challengeUnderwayTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is observed; any other id returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChallengeUnderwayTitleBar((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChallengeUnderwayTitleBar(com.tormenix.module_running_machine.databinding.IncludeTitleBinding ChallengeUnderwayTitleBar, int fieldId) {
        // Only a whole-binding change (fieldId equal to BR._all) sets bit 0 and returns true; a
        // change to one specific field of the title bar returns false.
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
        // The flags are cleared before the children run, so a change made during the pass sets
        // them again instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(challengeUnderwayTitleBar);
        // A stub proxy has a binding only after its stub is inflated, so each one is null-checked
        // before its bindings run.
        if (this.challengeDesNetworkError.getBinding() != null) {
            executeBindingsOn(this.challengeDesNetworkError.getBinding());
        }
        if (this.challengeDesNotData.getBinding() != null) {
            executeBindingsOn(this.challengeDesNotData.getBinding());
        }
    }

    /**
     * Returns true for every id without storing anything, since this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challengeUnderwayTitleBar
    flag mapping end*/
}
