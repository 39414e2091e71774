/*
 * Binds a MeasurementDetailViewModel and a list adapter to the share report views. The view model
 * exposes four LiveData values: data source, selected user, source-title visibility and time text.
 * Each is watched in its own slot, 0 to 3, and a change in one sets its own bit in mDirtyFlags;
 * setState sets 0x10, setAdapter sets 0x20 and invalidateAll sets 0x40. executeBindings copies and
 * clears the flags, re-reads only the LiveData whose mask matches, and then pushes those values
 * into the views through shared binding adapters. The per-view masks therefore decide which views
 * refresh for each kind of change.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

public class LayoutShareCompositionScaleDataDetailInfoBindingImpl extends LayoutShareCompositionScaleDataDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound expressions are mapped by id, in slots 7 to 11; slots 0 to 6
        // are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_shared_app_iv, 7);
        sViewsWithIds.put(R.id.clTop, 8);
        sViewsWithIds.put(R.id.measurement_report_info_dividing_line, 9);
        sViewsWithIds.put(R.id.report_shared_form_content_tv, 10);
        sViewsWithIds.put(R.id.vBottom, 11);
    }

    public LayoutShareCompositionScaleDataDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in all: 0 to 6 for tagged views and 7 to 11 for the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutShareCompositionScaleDataDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.tormenix.common.view.NonScrollableRecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // The seven tagged views have their tags cleared now that each is held in a field.
        this.measurementReportInfoHeadIv.setTag(null);
        this.measurementReportInfoNickNameTv.setTag(null);
        this.measurementReportInfoSourceTv.setTag(null);
        this.reportSharedFormTitleTv.setTag(null);
        this.rvList.setTag(null);
        this.sv.setTag(null);
        this.tvTimeInfo.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 so the first pass binds everything, including the one-time layout manager
        // setup.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a LiveData change arriving mid-pass
            // sets bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass uses one consistent pair even if
        // a setter runs meanwhile.
        com.tormenix.module_eightelectrode.ui.viewmodel.MeasurementDetailViewModel state = mState;
        com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleMeasurementDetailAdapter adapter = mAdapter;
        // These defaults are what the views receive when the state or a LiveData value is null: 0
        // for gender and null for everything else.
        int stateSelectUserGender = 0;
        com.tormenix.database.daoEntity.User stateSelectUser = null;
        java.lang.String stateDataSourceGetValue = null;
        java.lang.String stateSelectUserAvatar = null;
        java.lang.Boolean stateShowSourceTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateShowSourceTitle = null;
        java.lang.String stateTimeInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTimeInfo = null;
        java.lang.String stateSelectUserAccountName = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDataSource = null;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSelectUser1 = null;

        // 0x5f combines bits 0x1 to 0x8 with 0x10 and 0x40, so every change except an adapter-only
        // one reads from the view model.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 means a data source change, a new state or a full invalidate. For example,
            // after setState alone the flags are 0x10, and all four blocks run because 0x10 is in
            // every mask.
            if ((dirtyFlags & 0x51L) != 0) {

                        if (state != null) {
                            // read state.dataSource
                            stateDataSource = state.getDataSource();
                        }
                        // Points slot 0 at the current LiveData, so later changes to it reach
                        // onChangeStateDataSource. This runs even when state is null, so a
                        // LiveData from an earlier view model stops being tracked in this slot.
                        updateLiveDataRegistration(0, stateDataSource);


                        if (stateDataSource != null) {
                            // read state.dataSource.getValue()
                            stateDataSourceGetValue = stateDataSource.getValue();
                        }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                        if (state != null) {
                            // read state.selectUser
                            stateSelectUser1 = state.getSelectUser();
                        }
                        // Slot 1 is re-pointed the same way for the selected user.
                        updateLiveDataRegistration(1, stateSelectUser1);


                        if (stateSelectUser1 != null) {
                            // read state.selectUser.getValue()
                            stateSelectUser = stateSelectUser1.getValue();
                        }


                        // With no user, gender stays 0 and name and avatar stay null, and those
                        // defaults are still sent to the views below.
                        if (stateSelectUser != null) {
                            // read state.selectUser.getValue().accountName
                            stateSelectUserAccountName = stateSelectUser.accountName;
                            // read state.selectUser.getValue().avatar
                            stateSelectUserAvatar = stateSelectUser.avatar;
                            // read state.selectUser.getValue().gender
                            stateSelectUserGender = stateSelectUser.gender;
                        }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                        if (state != null) {
                            // read state.showSourceTitle
                            stateShowSourceTitle = state.getShowSourceTitle();
                        }
                        // Slot 2 is re-pointed the same way; the Boolean may be null, and
                        // setViewVisible receives it as is.
                        updateLiveDataRegistration(2, stateShowSourceTitle);


                        if (stateShowSourceTitle != null) {
                            // read state.showSourceTitle.getValue()
                            stateShowSourceTitleGetValue = stateShowSourceTitle.getValue();
                        }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                        if (state != null) {
                            // read state.timeInfo
                            stateTimeInfo = state.getTimeInfo();
                        }
                        // Slot 3 is re-pointed the same way for the time text.
                        updateLiveDataRegistration(3, stateTimeInfo);


                        if (stateTimeInfo != null) {
                            // read state.timeInfo.getValue()
                            stateTimeInfoGetValue = stateTimeInfo.getValue();
                        }
            }
        }
        // Avatar and nickname share mask 0x52, so they refresh together on a user change, a new
        // state or a full invalidate.
        if ((dirtyFlags & 0x52L) != 0) {
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeaderUrl(this.measurementReportInfoHeadIv, stateSelectUserAvatar, stateSelectUserGender);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoNickNameTv, stateSelectUserAccountName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoSourceTv, stateDataSourceGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.reportSharedFormTitleTv, stateShowSourceTitleGetValue);
        }
        // Only bit 0x40 reaches this block, so the layout manager is set on a pass after
        // invalidateAll and not when the state or adapter changes.
        if ((dirtyFlags & 0x40L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.rvList, false);
        }
        // 0x60 covers a new adapter or a full invalidate; state and LiveData changes leave the
        // installed adapter in place.
        if ((dirtyFlags & 0x60L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvTimeInfo, stateTimeInfoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than state and adapter return false, and a value of the wrong type fails the
        // cast with a ClassCastException.
        if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.MeasurementDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleMeasurementDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.MeasurementDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 marks every view driven by the view model and leaves the adapter bit untouched.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.module_eightelectrode.ui.adapter.CompositionScaleMeasurementDetailAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 refreshes only the adapter on rvList.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls, and an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStateDataSource((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateSelectUser((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
            case 2 :
                return onChangeStateShowSourceTitle((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateTimeInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateDataSource(androidx.lifecycle.LiveData<java.lang.String> StateDataSource, int fieldId) {
        // Only the whole-object id marks the bit; a true result reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectUser(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> StateSelectUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 re-reads the user and refreshes the avatar and nickname.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowSourceTitle(androidx.lifecycle.LiveData<java.lang.Boolean> StateShowSourceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 re-reads visibility for the source title.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimeInfo(androidx.lifecycle.LiveData<java.lang.String> StateTimeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 re-reads and refreshes the time text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
