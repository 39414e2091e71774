/*
 * Fills the shared composition report from a CompositionThirdPartDetailViewModel: the selected
 * user's avatar, gender and account name, the data source text and the time info text. Each
 * LiveData the model exposes, and the included container binding, has a local field id (0 to 3)
 * and a dirty bit. setState sets 0x10, a LiveData change sets its own bit, and invalidateAll sets
 * 0x20. executeBindings takes and clears the bits under the lock, then re-reads only the LiveData
 * whose masks match and pushes the values through the binding adapters. It then runs the
 * container's bindings; invalidation, pending checks and the lifecycle owner are all forwarded to
 * the container.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;

public class LayoutShareCompositionThirdScaleDataDetailInfoBindingImpl extends LayoutShareCompositionThirdScaleDataDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root scroll view (0), the inner constraint layout (1), the bound views
        // 2 to 5, the include (6) and the id-only views 7 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside slot 1, the inner constraint layout, and its binding object
        // lands in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_composition_third_scale_data_detail_info"},
            new int[] {6},
            new int[] {com.tormenix.module_eightelectrode.R.layout.layout_composition_third_scale_data_detail_info});
        // Views with ids but no expressions are found by id rather than by tag, each into its
        // fixed slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.report_shared_app_iv, 7);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.clTop, 8);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.measurement_report_info_dividing_line, 9);
        sViewsWithIds.put(com.tormenix.module_eightelectrode.R.id.report_shared_form_content_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Parent of the include; its tag is cleared, but it is not otherwise bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public LayoutShareCompositionThirdScaleDataDetailInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and places each tagged view, id-mapped view and included
        // binding in its slot of the 11-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutShareCompositionThirdScaleDataDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: three LiveData of the model plus the container binding. The casts
        // must follow the superclass parameter order, with slot 4 as tvTimeInfo and slot 5 as the
        // source text.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.tormenix.module_eightelectrode.databinding.LayoutCompositionThirdScaleDataDetailInfoBinding) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.container);
        // Clears the layout's binding tags from these views now that they are mapped to slots.
        this.measurementReportInfoHeadIv.setTag(null);
        this.measurementReportInfoNickNameTv.setTag(null);
        this.measurementReportInfoSourceTv.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.tvTimeInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone makes executeBindings re-read every LiveData, because each read mask
                // (0x31, 0x32, 0x34) includes it.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the container as well, so its views are refreshed on the same pass.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.state is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.CompositionThirdPartDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.CompositionThirdPartDetailViewModel State) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model.
        this.mState = State;
        synchronized(this) {
            // 0x10 is in all three read masks, so a new model re-reads and re-registers all three
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's bindable state property that it changed.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs an owner; the container gets the same one, so it observes
        // with the same lifecycle.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 timeInfo, 1 dataSource and 2
        // selectUser, matching the updateLiveDataRegistration calls, and 3 the container.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTimeInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDataSource((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateSelectUser((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
            case 3 :
                return onChangeContainer((com.tormenix.module_eightelectrode.databinding.LayoutCompositionThirdScaleDataDetailInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTimeInfo(androidx.lifecycle.LiveData<java.lang.String> StateTimeInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true is what lets the base
        // class request a rebind, so any other field id is ignored.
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
    private boolean onChangeContainer(com.tormenix.module_eightelectrode.databinding.LayoutCompositionThirdScaleDataDetailInfoBinding Container, int fieldId) {
        // The 0x8 bit keeps the binding pending; the container's views are refreshed by
        // executeBindingsOn at the end of every rebind.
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
        // Takes and clears the bits under the lock, so a change that arrives during the rebind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null model, LiveData or value: null strings and gender 0 go to the
        // adapters.
        int stateSelectUserGender = 0;
        com.tormenix.module_eightelectrode.ui.viewmodel.CompositionThirdPartDetailViewModel state = mState;
        java.lang.String stateDataSourceGetValue = null;
        java.lang.String stateSelectUserAvatar = null;
        java.lang.String stateTimeInfoGetValue = null;
        java.lang.String stateSelectUserAccountName = null;

        // 0x37 is the union of the three read masks: bits 0x1, 0x2 and 0x4 for the LiveData, plus
        // 0x10 (state) and 0x20 (invalidateAll). For example, if only timeInfo changed, dirtyFlags
        // is 0x1, so only the 0x31 block runs.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stateTimeInfo = null;
                if (state != null) {
                    // read state.getTimeInfo()
                    stateTimeInfo = state.getTimeInfo();
                }
                // Re-registration moves the observer to the model's current LiveData, or drops it
                // when that is null, so a replaced model stops feeding this binding.
                updateLiveDataRegistration(0, stateTimeInfo);

                if (stateTimeInfo != null) {
                    // read state.getTimeInfo().getValue()
                    stateTimeInfoGetValue = stateTimeInfo.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> stateDataSource = null;
                if (state != null) {
                    // read state.getDataSource()
                    stateDataSource = state.getDataSource();
                }
                updateLiveDataRegistration(1, stateDataSource);

                if (stateDataSource != null) {
                    // read state.getDataSource().getValue()
                    stateDataSourceGetValue = stateDataSource.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> stateSelectUser = null;
                com.tormenix.database.daoEntity.User stateSelectUserGetValue = null;
                if (state != null) {
                    // read state.getSelectUser()
                    stateSelectUser = state.getSelectUser();
                }
                updateLiveDataRegistration(2, stateSelectUser);

                if (stateSelectUser != null) {
                    // read state.getSelectUser().getValue()
                    stateSelectUserGetValue = stateSelectUser.getValue();
                }

                // A null user leaves the avatar and name null and the gender at 0.
                if (stateSelectUserGetValue != null) {
                    // read state.getSelectUser().getValue().accountName
                    stateSelectUserAccountName = stateSelectUserGetValue.accountName;
                    // read state.getSelectUser().getValue().avatar
                    stateSelectUserAvatar = stateSelectUserGetValue.avatar;
                    // read state.getSelectUser().getValue().gender
                    stateSelectUserGender = stateSelectUserGetValue.gender;
                }
            }
        }
        // The setters use the same masks as the reads, so a view is touched only when its value
        // was recomputed above.
        if ((dirtyFlags & 0x34L) != 0) {

                // Avatar and gender go together because the header-image adapter takes both.
                com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeaderUrl(this.measurementReportInfoHeadIv, stateSelectUserAvatar, stateSelectUserGender);
                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoNickNameTv, stateSelectUserAccountName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.measurementReportInfoSourceTv, stateDataSourceGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvTimeInfo, stateTimeInfoGetValue);
        }
        // Runs the included binding's pending work after this binding's views, on every pass,
        // whatever the dirty bits.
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
