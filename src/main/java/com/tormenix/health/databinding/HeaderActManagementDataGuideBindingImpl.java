/*
 * Binds the guide header layout to an ActManagementViewModel. It keeps view references taken from
 * a 17-slot array, watches three LiveData values of the view model, and pushes their values into
 * an overlay icon row, a visibility group and a text view. Changes are tracked as bits in
 * mDirtyFlags: setters and LiveData callbacks set bits and ask for a rebind. executeBindings later
 * takes and clears the bits under the object lock and updates only the views whose masks match.
 * The constructor calls invalidateAll once, so the first pass applies every binding, including the
 * status bar padding that no other bit triggers.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class HeaderActManagementDataGuideBindingImpl extends HeaderActManagementDataGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id that has no binding expression to its slot in the bindings array;
        // slots 0 to 3 belong to the views whose tags are cleared in the constructor, so those
        // numbers do not appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_anchor, 4);
        sViewsWithIds.put(R.id.cl_top_container, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.csl_cal, 7);
        sViewsWithIds.put(R.id.tv_item_value, 8);
        sViewsWithIds.put(R.id.tv_unit, 9);
        sViewsWithIds.put(R.id.csl_duration, 10);
        sViewsWithIds.put(R.id.tv_hour_value, 11);
        sViewsWithIds.put(R.id.tv_hour, 12);
        sViewsWithIds.put(R.id.tv_minute_value, 13);
        sViewsWithIds.put(R.id.tv_minute, 14);
        sViewsWithIds.put(R.id.tv_second, 15);
        sViewsWithIds.put(R.id.actv_info_duration, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.Group groupSecond;

    public HeaderActManagementDataGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into an array of 17 slots, indexes 0 to 16 as used below, and hands
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HeaderActManagementDataGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as the local field count matches the three LiveData slots 0, 1 and 2
        // registered in executeBindings; each cast picks a view out of the array by its slot
        // number.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tormenix.common.ui.customize.OverlayIconLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that marked the slot 0 to 3 views while the array was filled, before the
        // root is tagged with this binding.
        this.guideContainer.setTag(null);
        this.lyOverlayIcon.setTag(null);
        // groupSecond is held only by this class, not by the superclass, and only executeBindings
        // uses it, to set its visibility.
        this.groupSecond = (androidx.constraintlayout.widget.Group) bindings[2];
        this.groupSecond.setTag(null);
        this.tvSecondValue.setTag(null);
        setRootTag(root);
        // Starts the first full bind; without it the views keep their layout defaults until some
        // value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 is in every mask tested by executeBindings
                // (0x31, 0x32, 0x34 and its own test), so this one bit forces every view to be
                // updated.
                mDirtyFlags = 0x20L;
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
        // 15 and 92 are the only variable ids this layout accepts; any other id leaves the binding
        // unchanged and returns false, so the caller can tell the value was not applied.
        if (15 == variableId) {
            setConfig((com.tormenix.health.act.activitys.ActManagementActivity.ActManagementConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.act.viewmodel.ActManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.act.activitys.ActManagementActivity.ActManagementConfig Config) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read mConfig.
        this.mConfig = Config;
    }
    public void setState(@Nullable com.tormenix.health.act.viewmodel.ActManagementViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is part of all three value masks, so a new view model makes executeBindings
            // read and re-register all three of its LiveData values.
            mDirtyFlags |= 0x10L;
        }
        // 92 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the icon list, 1 the seconds flag and 2 the duration text. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateGuideActIcons((androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.ui.customize.OverlayIconSource>>) object, fieldId);
            case 1 :
                return onChangeStateActDataSecondVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateActDataDurationS((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateGuideActIcons(androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.ui.customize.OverlayIconSource>> StateGuideActIcons, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports; it sets only bit 0x1,
        // so the next pass refreshes just the overlay icons.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActDataSecondVisible(androidx.lifecycle.LiveData<java.lang.Boolean> StateActDataSecondVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActDataDurationS(androidx.lifecycle.LiveData<java.lang.String> StateActDataDurationS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.tormenix.common.ui.customize.OverlayIconSource> stateGuideActIconsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateActDataSecondVisible = null;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.ui.customize.OverlayIconSource>> stateGuideActIcons = null;
        // Reads mState once, so the whole pass works on one view model even if setState runs
        // meanwhile.
        com.tormenix.health.act.viewmodel.ActManagementViewModel state = mState;
        boolean stateActDataSecondVisibleGetValue = false;
        int stateActDataSecondVisibleVisibleGone = 0;
        java.lang.String stateActDataDurationSGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateActDataDurationS = null;
        int ivBackgroundOvalEbf4faColor = 0;

        // 0x37 joins the three value masks. For example, after a duration-only change the flags
        // are 0x4; 0x4 & 0x37 is nonzero, and of the inner tests only 0x34 matches, so only the
        // duration text is read.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                // With a null view model the LiveData stays null, the registration below drops any
                // earlier observer for slot 0, and a null icon list is passed on.
                if (state != null) {
                    // read state.guideActIcons
                    stateGuideActIcons = state.getGuideActIcons();
                }
                // Registering on every pass keeps slot 0 observing the LiveData of the current
                // view model, so swapping view models moves the observer.
                updateLiveDataRegistration(0, stateGuideActIcons);

                if (stateGuideActIcons != null) {
                    // read state.guideActIcons.getValue()
                    stateGuideActIconsGetValue = stateGuideActIcons.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (state != null) {
                    // read state.actDataSecondVisible
                    stateActDataSecondVisible = state.getActDataSecondVisible();
                }
                updateLiveDataRegistration(1, stateActDataSecondVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(state.actDataSecondVisible.getValue())
                stateActDataSecondVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateActDataSecondVisible != null ? stateActDataSecondVisible.getValue() : null);
                if(stateActDataSecondVisibleGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read stateActDataSecondVisible.getValue() ? View.VISIBLE : View.GONE
                stateActDataSecondVisibleVisibleGone = ((stateActDataSecondVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (state != null) {
                    // read state.actDataDurationS
                    stateActDataDurationS = state.getActDataDurationS();
                }
                // Slot 2 watches the duration text; a null LiveData or a null value leaves the
                // text set to null.
                updateLiveDataRegistration(2, stateActDataDurationS);

                if (stateActDataDurationS != null) {
                    // read state.actDataDurationS.getValue()
                    stateActDataDurationSGetValue = stateActDataDurationS.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The drawable is picked under the same mask as the icon list, so both arguments
            // change together in the adapter call below.
            ivBackgroundOvalEbf4faColor = R.drawable.bg_oval_ebf4fa_60a5ee;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Passes fixed numeric sizes together with the drawable and the current icon list; a
            // null list reaches the adapter unchanged.
            com.tormenix.health.ui.CustomizeViewBindingAdapter.setIconsOfOverlayIconLayout(this.lyOverlayIcon, 40.0F, ivBackgroundOvalEbf4faColor, 8.0F, 12.0F, stateGuideActIconsGetValue);
        }
        // Only bit 0x20, which invalidateAll sets, matches this test, so the status bar padding is
        // applied on the first pass and after full invalidations, never on a value change alone.
        if ((dirtyFlags & 0x20L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.guideContainer, true);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.groupSecond.setVisibility(stateActDataSecondVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondValue, stateActDataDurationSGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.guideActIcons
        flag 1 (0x2L): state.actDataSecondVisible
        flag 2 (0x4L): state.actDataDurationS
        flag 4 (0x10L): state
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(state.actDataSecondVisible.getValue()) ? false : true
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(state.actDataSecondVisible.getValue()) ? true : false
    flag mapping end*/
}
