/*
 * Concrete binding for the shared measurement detail layout. It pulls three LiveData values from
 * the MeasurementDetailViewModel in mState and writes them into the time text, the source text,
 * and the user avatar and nickname. Setting mState marks bit 0x10, which makes executeBindings
 * re-read all three LiveData and re-register observers on them. After that, a LiveData change
 * arrives in onFieldChange, marks only its own bit and rebinds only its own views. Invalidation,
 * pending checks, the lifecycle owner and each execution pass are also forwarded to the included
 * binding in container.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

public class LayoutShareScaleDataDetailInfoBindingImpl extends LayoutShareScaleDataDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: the view at index 1 holds the included layout, whose binding
        // lands at index 6. The id-only views land at indices 7 to 11, giving indices 0 to 11 in
        // the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_scale_data_detail_info"},
            new int[] {6},
            new int[] {R.layout.layout_scale_data_detail_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_shared_app_iv, 7);
        sViewsWithIds.put(R.id.clTop, 8);
        sViewsWithIds.put(R.id.measurement_report_info_dividing_line, 9);
        sViewsWithIds.put(R.id.report_shared_form_title_tv, 10);
        sViewsWithIds.put(R.id.report_shared_form_content_tv, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutShareScaleDataDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutShareScaleDataDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of watched local fields: 0 to 2 for the three LiveData and 3 for the
        // container, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.tormenix.bodyscale.databinding.LayoutScaleDataDetailInfoBinding) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Links the included binding to this one as its container, so rebinds it requests are
        // scheduled through this binding.
        setContainedBinding(this.container);
        ScrollView oldroot = (ScrollView) bindings[0];
        this.mboundView0 = oldroot;
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.measurementReportInfoHeadIv.setTag(null);
        this.measurementReportInfoNickNameTv.setTag(null);
        this.measurementReportInfoSourceTv.setTag(null);
        this.tvTimeInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x20, which is included in 0x37, 0x31, 0x32 and 0x34
                // and tested alone, so every branch of executeBindings runs. The container is
                // invalidated as well.
                mDirtyFlags = 0x20L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in container counts too, since its bindings run only as part of this
        // binding's pass.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.state is accepted; any other id returns false, and a value of the wrong type for
        // state throws ClassCastException.
        if (BR.state == variableId) {
            setState((com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No LiveData is read here; bit 0x10 defers that to executeBindings, which moves the observers
     * onto the new view model's LiveData.
     */
    public void setState(@Nullable com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // container gets the same owner, so its LiveData observers follow the same lifecycle.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, or slot 3 for the
        // container. Returning true means a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTimeInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDataSource((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateSelectUser((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
            case 3 :
                return onChangeContainer((com.tormenix.bodyscale.databinding.LayoutScaleDataDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTimeInfo(androidx.lifecycle.LiveData<java.lang.String> StateTimeInfo, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDataSource(androidx.lifecycle.LiveData<java.lang.String> StateDataSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectUser(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> StateSelectUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainer(com.tormenix.bodyscale.databinding.LayoutScaleDataDetailInfoBinding Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during this pass sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // These defaults stand when state or a LiveData is null, so null strings, a null user and
        // gender 0 reach the adapters.
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSelectUser = null;
        java.lang.String stateDataSourceGetValue = null;
        int stateSelectUserGenderInt0 = 0;
        com.tormenix.database.daoEntity.User stateSelectUserGetValue = null;
        com.tormenix.bodyscale.refactor.ui.viewModel.MeasurementDetailViewModel state = mState;
        java.lang.String stateTimeInfoGetValue = null;
        java.lang.String stateSelectUserAvatar = null;
        java.lang.String stateSelectUserAccountName = null;
        androidx.lifecycle.LiveData<java.lang.String> stateTimeInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> stateDataSource = null;

        // 0x37 covers bits 0x1, 0x2, 0x4, 0x10 and 0x20; the container bit 0x8 is left out, so a
        // container change alone reads no LiveData here.
        if ((dirtyFlags & 0x37L) != 0) {


            // After setState the flags are 0x10, which is in 0x31, 0x32 and 0x34, so all three
            // LiveData are read. If only timeInfo emits, the flags are 0x1, and just this branch
            // and the tvTimeInfo update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read state.timeInfo
                    stateTimeInfo = (state != null) ? state.getTimeInfo() : null;
                    // Moves the slot-0 observer to the current LiveData, or removes it when that
                    // is null, so a replaced view model stops driving this view.
                    updateLiveDataRegistration(0, stateTimeInfo);


                    if (stateTimeInfo != null) {
                        // read state.timeInfo.getValue()
                        stateTimeInfoGetValue = stateTimeInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read state.dataSource
                    stateDataSource = (state != null) ? state.getDataSource() : null;
                    updateLiveDataRegistration(1, stateDataSource);


                    if (stateDataSource != null) {
                        // read state.dataSource.getValue()
                        stateDataSourceGetValue = stateDataSource.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read state.selectUser
                    stateSelectUser = (state != null) ? state.getSelectUser() : null;
                    updateLiveDataRegistration(2, stateSelectUser);


                    if (stateSelectUser != null) {
                        // read state.selectUser.getValue()
                        stateSelectUserGetValue = stateSelectUser.getValue();
                    }


                // The user's fields are read only when a user is present; otherwise gender stays 0
                // and the avatar and name stay null.
                if (stateSelectUserGetValue != null) {
                    // read state.selectUser.getValue().avatar
                    stateSelectUserAvatar = stateSelectUserGetValue.avatar;
                    // read state.selectUser.getValue().gender
                    stateSelectUserGenderInt0 = stateSelectUserGetValue.gender;
                    // read state.selectUser.getValue().accountName
                    stateSelectUserAccountName = stateSelectUserGetValue.accountName;
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvTimeInfo, stateTimeInfoGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoSourceTv, stateDataSourceGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeaderUrl(this.measurementReportInfoHeadIv, stateSelectUserAvatar, stateSelectUserGenderInt0);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoNickNameTv, stateSelectUserAccountName);
        }
        // setShowContent(true) is applied only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.container.setShowContent(true);
        }
        // Runs container's pending bindings after this layout's own, on every pass, including
        // passes where only container changed.
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.timeInfo
        flag 1 (0x2L): state.dataSource
        flag 2 (0x4L): state.selectUser
        flag 3 (0x8L): container
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
