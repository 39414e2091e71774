/*
 * Binds the header layout's views to an ActManagementViewModel. setState stores the model and
 * marks it dirty, and executeBindings later reads nine LiveData values from it and writes them
 * into text views, three Group visibilities and the overlay icon row. One mDirtyFlags bit set,
 * guarded by synchronized(this), records what changed between these calls: bits 0x1 to 0x100 stand
 * for the nine LiveData slots, 0x400 for a new model and 0x800 for a full invalidation.
 * onFieldChange sets the slot bits when an observed value changes, so the next pass rewrites only
 * the views that depend on it.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.ui.CustomizeViewBindingAdapter;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;

public class HeaderActManagementDataBindingImpl extends HeaderActManagementDataBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 18 of the bindings array; slots 0 to 9 hold the views that
        // expressions write to, so the 19-slot array passed to mapBindings covers both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_anchor, 10);
        sViewsWithIds.put(R.id.cl_top_container, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.csl_cal, 13);
        sViewsWithIds.put(R.id.tv_unit, 14);
        sViewsWithIds.put(R.id.csl_duration, 15);
        sViewsWithIds.put(R.id.tv_hour, 16);
        sViewsWithIds.put(R.id.tv_second, 17);
        sViewsWithIds.put(R.id.actv_info_duration, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These three Groups are reached only through their fields; executeBindings sets their
     * visibility from the hour (mboundView3), minute (mboundView6) and second (mboundView8) flags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    /**
     * mapBindings walks the root view and fills a 19-element array, which the private constructor
     * then unpacks by index.
     */
    public HeaderActManagementDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HeaderActManagementDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots, matching cases 0 to 8 in onFieldChange and the
        // indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.tormenix.common.ui.customize.OverlayIconLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[10]
            );
        // The views in slots 0 to 9 have their tags cleared once they have been mapped.
        this.lyOverlayIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvHourValue.setTag(null);
        this.tvItemValue.setTag(null);
        this.tvMinute.setTag(null);
        this.tvMinuteValue.setTag(null);
        this.tvSecondValue.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x800. Every mask tested in executeBindings
        // includes 0x800, so the first pass still writes every view, including the status-bar
        // padding, which only 0x800 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping pending bits because a full pass covers all of
            // them.
            mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check reads the flags under the same lock the writers use; with no included
        // bindings, the flags are the only source of pending work.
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
        // Variable id 15 goes to setConfig and 92 to setState; any other id returns false so the
        // caller knows this layout does not hold that variable.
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

    /**
     * Stores the config only: no dirty bit is set and no rebind is requested.
     */
    public void setConfig(@Nullable com.tormenix.health.act.activitys.ActManagementActivity.ActManagementConfig Config) {
        this.mConfig = Config;
    }
    public void setState(@Nullable com.tormenix.health.act.viewmodel.ActManagementViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x400 is part of every slot mask, so a new model makes the next pass fetch all nine
            // LiveData again and move each observer onto them.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners on this binding under id 92, the same id that setVariable routes to
        // setState.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, and each case sets
        // bit 1 << id. Example: slot 3 sets 0x8, which matches the mask 0xc08 on the next pass, so
        // only tvSecondValue is rewritten.
        switch (localFieldId) {
            case 0 :
                return onChangeStateActDataDurationM((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateActDataMinuteVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateActDataSecondVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateActDataDurationS((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateActDataUnitM((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateActDataDurationH((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateActDataCal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateActDataHourVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStateRecentActIcons((androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.ui.customize.OverlayIconSource>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the LiveData value; any other id leaves the flags alone
     * and returns false.
     */
    private boolean onChangeStateActDataDurationM(androidx.lifecycle.LiveData<java.lang.String> StateActDataDurationM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActDataMinuteVisible(androidx.lifecycle.LiveData<java.lang.Boolean> StateActDataMinuteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActDataSecondVisible(androidx.lifecycle.LiveData<java.lang.Boolean> StateActDataSecondVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActDataDurationS(androidx.lifecycle.LiveData<java.lang.String> StateActDataDurationS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActDataUnitM(androidx.lifecycle.LiveData<java.lang.String> StateActDataUnitM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActDataDurationH(androidx.lifecycle.LiveData<java.lang.String> StateActDataDurationH, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActDataCal(androidx.lifecycle.LiveData<java.lang.String> StateActDataCal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActDataHourVisible(androidx.lifecycle.LiveData<java.lang.Boolean> StateActDataHourVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRecentActIcons(androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.ui.customize.OverlayIconSource>> StateRecentActIcons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while the views are being
        // updated sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateActDataDurationM = null;
        boolean stateActDataMinuteVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateActDataMinuteVisibleLiveData = null;
        boolean stateActDataSecondVisible = false;
        java.lang.String stateActDataDurationS = null;
        java.lang.String stateActDataUnitM = null;
        java.lang.String stateActDataDurationH = null;
        java.lang.String stateActDataCal = null;
        java.util.List<com.tormenix.common.ui.customize.OverlayIconSource> stateRecentActIcons = null;
        androidx.lifecycle.LiveData<java.util.List<com.tormenix.common.ui.customize.OverlayIconSource>> stateRecentActIconsLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> stateActDataDurationMLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateActDataSecondVisibleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> stateActDataDurationSLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> stateActDataUnitMLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> stateActDataDurationHLiveData = null;
        boolean stateActDataHourVisible = false;
        androidx.lifecycle.LiveData<java.lang.String> stateActDataCalLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateActDataHourVisibleLiveData = null;
        int mboundView3Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView8Visibility = 0;
        // mState is read once, so every block in this pass uses the same model even if setState
        // runs meanwhile.
        com.tormenix.health.act.viewmodel.ActManagementViewModel state = mState;


        // 0xdff covers the nine slot bits plus 0x400 and 0x800; when none is set, the model is not
        // read at all.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each block's mask is 0xc00 plus its slot bit, so it runs when its own LiveData
            // changed, the model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0xc01L) != 0) {

                // With a null model the LiveData stays null, and the value stays null or false.
                if (state != null) {
                    // read state.actDataDurationM
                    stateActDataDurationMLiveData = state.getActDataDurationM();
                }

                // Re-registering keeps slot 0 observing whichever LiveData the current model
                // returns, including null when there is no model.
                updateLiveDataRegistration(0, stateActDataDurationMLiveData);


                if (stateActDataDurationMLiveData != null) {
                    // read state.actDataDurationM.getValue()
                    stateActDataDurationM = stateActDataDurationMLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (state != null) {
                    // read state.actDataMinuteVisible
                    stateActDataMinuteVisibleLiveData = state.getActDataMinuteVisible();
                }

                updateLiveDataRegistration(1, stateActDataMinuteVisibleLiveData);


                if (stateActDataMinuteVisibleLiveData != null) {
                    // read state.actDataMinuteVisible.getValue()
                    stateActDataMinuteVisible = androidx.databinding.ViewDataBinding.safeUnbox(stateActDataMinuteVisibleLiveData.getValue());
                }
            if((dirtyFlags & 0xc02L) != 0) {
                if(stateActDataMinuteVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // GONE rather than INVISIBLE, so a hidden group gives up its space in the layout.
                mboundView6Visibility = stateActDataMinuteVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (state != null) {
                    // read state.actDataSecondVisible
                    stateActDataSecondVisibleLiveData = state.getActDataSecondVisible();
                }

                updateLiveDataRegistration(2, stateActDataSecondVisibleLiveData);


                if (stateActDataSecondVisibleLiveData != null) {
                    // read state.actDataSecondVisible.getValue()
                    stateActDataSecondVisible = androidx.databinding.ViewDataBinding.safeUnbox(stateActDataSecondVisibleLiveData.getValue());
                }
            if((dirtyFlags & 0xc04L) != 0) {
                if(stateActDataSecondVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                mboundView8Visibility = stateActDataSecondVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (state != null) {
                    // read state.actDataDurationS
                    stateActDataDurationSLiveData = state.getActDataDurationS();
                }

                updateLiveDataRegistration(3, stateActDataDurationSLiveData);


                if (stateActDataDurationSLiveData != null) {
                    // read state.actDataDurationS.getValue()
                    stateActDataDurationS = stateActDataDurationSLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (state != null) {
                    // read state.actDataUnitM
                    stateActDataUnitMLiveData = state.getActDataUnitM();
                }

                updateLiveDataRegistration(4, stateActDataUnitMLiveData);


                if (stateActDataUnitMLiveData != null) {
                    // read state.actDataUnitM.getValue()
                    stateActDataUnitM = stateActDataUnitMLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (state != null) {
                    // read state.actDataDurationH
                    stateActDataDurationHLiveData = state.getActDataDurationH();
                }

                updateLiveDataRegistration(5, stateActDataDurationHLiveData);


                if (stateActDataDurationHLiveData != null) {
                    // read state.actDataDurationH.getValue()
                    stateActDataDurationH = stateActDataDurationHLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (state != null) {
                    // read state.actDataCal
                    stateActDataCalLiveData = state.getActDataCal();
                }

                updateLiveDataRegistration(6, stateActDataCalLiveData);


                if (stateActDataCalLiveData != null) {
                    // read state.actDataCal.getValue()
                    stateActDataCal = stateActDataCalLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (state != null) {
                    // read state.actDataHourVisible
                    stateActDataHourVisibleLiveData = state.getActDataHourVisible();
                }

                updateLiveDataRegistration(7, stateActDataHourVisibleLiveData);


                if (stateActDataHourVisibleLiveData != null) {
                    // read state.actDataHourVisible.getValue()
                    stateActDataHourVisible = androidx.databinding.ViewDataBinding.safeUnbox(stateActDataHourVisibleLiveData.getValue());
                }
            if((dirtyFlags & 0xc80L) != 0) {
                if(stateActDataHourVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                mboundView3Visibility = stateActDataHourVisible ? View.VISIBLE : View.GONE;
            }
            // 0xd00 is 0x800, 0x400 and slot 8's bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (state != null) {
                    // read state.recentActIcons
                    stateRecentActIconsLiveData = state.getRecentActIcons();
                }

                updateLiveDataRegistration(8, stateRecentActIconsLiveData);


                if (stateRecentActIconsLiveData != null) {
                    // read state.recentActIcons.getValue()
                    stateRecentActIcons = stateRecentActIconsLiveData.getValue();
                }
            }
        }
        // stateRecentActIcons is null here when the model or its value is absent, and it is still
        // passed to the adapter.
        if ((dirtyFlags & 0xd00L) != 0) {

                // The numeric and drawable arguments are fixed in the layout and do not depend on
                // the model.
                CustomizeViewBindingAdapter.setIconsOfOverlayIconLayout(this.lyOverlayIcon, 40.0F, R.drawable.bg_oval_ebf4fa_60a5ee, 8.0F, 12.0F, stateRecentActIcons);
        }
        // Status-bar padding is applied only on full invalidation, never on a model or value
        // change.
        if ((dirtyFlags & 0x800L) != 0) {

            CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
        }
        // Each write mask is a subset of 0xdff and matches the mask of the block that computed its
        // value, so a view is never written with an uncomputed default.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // A null duration string is passed unchanged to TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHourValue, stateActDataDurationH);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemValue, stateActDataCal);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinute, stateActDataUnitM);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinuteValue, stateActDataDurationM);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondValue, stateActDataDurationS);
        }
    }
    // all bits set so every binding runs on the first pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
