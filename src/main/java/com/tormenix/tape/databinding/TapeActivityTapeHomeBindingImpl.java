/*
 * Binds a TapeHomeViewModel, a TapeHomeActivity.TapeHomeConfig and a TapeHomeAdapter to the tape
 * home screen's views. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the flags under the lock, reads only the values whose bits
 * are set, re-registers observers and pushes the results into views through binding adapters. Bits
 * 0x1 to 0x100 stand for the nine LiveData fields, 0x200 for model, 0x400 for config, 0x800 for
 * adapter and 0x1000 for full invalidation; higher bits are branch markers added inside
 * executeBindings. Every click is routed through _internalCallbackOnClick to the config.
 */
package com.tormenix.tape.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.module_network.bean.SyncDataState;
import com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter;
import com.tormenix.common.ui.customize.LottieRefreshHeader;
import com.tormenix.database.api.bean.UserEditTapeEntity;
import com.tormenix.database.daoEntity.User;
import com.tormenix.module.BodyParts;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter;
import com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter;
import com.tormenix.module.enums.TapeDeviceMode;
import com.tormenix.tape.BR;
import com.tormenix.tape.R;
import com.tormenix.tape.beans.TapeDataResource;
import com.tormenix.tape.ui.activity.TapeHomeActivity;
import com.tormenix.tape.ui.adapter.TapeHomeAdapter;
import com.tormenix.tape.ui.view.TapeCustomBindingAdapter;
import com.tormenix.tape.ui.view.TapeModelInfo;
import com.tormenix.tape.ui.view.TapeTabLayout;
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import kotlin.Pair;

/**
 * Implements the Listener interface so that each OnClickListener wrapper built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class TapeActivityTapeHomeBindingImpl extends TapeActivityTapeHomeBinding
    implements com.tormenix.tape.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have an id but no binding expression to slots 17 to 21
        // of the bindings array that mapBindings fills; slots 0 to 16 belong to views that do have
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tape_home_bottom_cl, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.tape_home_cl, 19);
        sViewsWithIds.put(R.id.tape_home_bottom_nav_cl, 20);
        sViewsWithIds.put(R.id.bottomMenu, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the root layout (slot 0) and the sync icon (slot 8), which the base binding's
     * constructor does not take, so this class keeps its own fields for them.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback15;
    @NonNull
    private final View.OnClickListener mCallback11;
    @NonNull
    private final View.OnClickListener mCallback12;
    @NonNull
    private final View.OnClickListener mCallback9;
    @NonNull
    private final View.OnClickListener mCallback13;
    @NonNull
    private final View.OnClickListener mCallback8;
    @NonNull
    private final View.OnClickListener mCallback14;
    @NonNull
    private final View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and returns an array of 22 views indexed by binding
     * slot, which the private constructor then distributes.
     */
    public TapeActivityTapeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TapeActivityTapeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this binding tracks, matching local field ids 0
        // to 8 in onFieldChange and in the updateLiveDataRegistration calls; the casts must follow
        // the base class's parameter order.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[13]
            , (com.tormenix.tape.ui.view.TapeTabLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tormenix.tape.ui.view.TapeModelGuideView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Tags used to find the views while mapping are cleared here, so the views are left with
        // no binding tag of their own.
        this.btnSave.setTag(null);
        this.commonTabLayout.setTag(null);
        this.imgBack.setTag(null);
        this.imgBluetooth.setTag(null);
        this.imgHead.setTag(null);
        this.imgTapeGoal.setTag(null);
        this.ivRecent.setTag(null);
        this.llSwitchUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.modelGuideView.setTag(null);
        this.refreshContent.setTag(null);
        this.rv1.setTag(null);
        this.tvHistory.setTag(null);
        this.tvName.setTag(null);
        this.tvSetting.setTag(null);
        this.tvTrend.setTag(null);
        // Attaches this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.tormenix.tape.generated.callback.OnClickListener(this, 8);
        mCallback11 = new com.tormenix.tape.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.tormenix.tape.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.tormenix.tape.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.tormenix.tape.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.tormenix.tape.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.tormenix.tape.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.tormenix.tape.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so that the first executeBindings pass runs every block,
        // including the one-time click and padding setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags, rather than OR-ing them, is enough here because 0x1000
                // falls inside every group mask tested in executeBindings (0x13ff, 0x1201, 0x1400,
                // 0x1800 and the rest), so all values are refreshed anyway.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means that some change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id returns false and leaves the state untouched, while a
        // value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.tormenix.tape.ui.viewmodel.TapeHomeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.tape.ui.activity.TapeHomeActivity.TapeHomeConfig) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.tape.ui.adapter.TapeHomeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tormenix.tape.ui.viewmodel.TapeHomeViewModel Model) {
        // Bit 0x200 lies in every LiveData group mask, so a new model makes all nine LiveData be
        // re-read and their observers moved from the old model's LiveData to the new one's.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.tape.ui.activity.TapeHomeActivity.TapeHomeConfig Config) {
        // Bit 0x400 is tested only by the 0x1400 group (tab event, refresh, layout manager, goal
        // click), because click handlers read mConfig at click time rather than at bind time.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.tape.ui.adapter.TapeHomeAdapter Adapter) {
        // Bit 0x800 is tested only by the 0x1800 group, which hands the adapter to rv1; changing
        // the model does not reapply it.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration in
        // executeBindings; returning true marks the field as changed so that a rebind follows, and
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCurrentSelectedBodyPart((androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.database.api.bean.UserEditTapeEntity, com.tormenix.database.api.bean.UserEditTapeEntity>>) object, fieldId);
            case 1 :
                return onChangeModelDeviceConnectState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelShowRecentTab((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelCurrentGuideModel((androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.TapeModelInfo>) object, fieldId);
            case 4 :
                return onChangeModelSaveState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelCurrentDeviceMode((androidx.lifecycle.LiveData<com.tormenix.module.enums.TapeDeviceMode>) object, fieldId);
            case 6 :
                return onChangeModelUserDataResource((androidx.lifecycle.LiveData<com.tormenix.tape.beans.TapeDataResource>) object, fieldId);
            case 7 :
                return onChangeModelNeedSyncTormenixDataList((androidx.lifecycle.LiveData<java.util.List<com.example.module_network.bean.SyncDataState>>) object, fieldId);
            case 8 :
                return onChangeModelSelectUser((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report BR._all, so only that id sets the field's bit; each handler ORs in
     * one bit, 0x1 here up to 0x100 for selectUser, and never clears any.
     */
    private boolean onChangeModelCurrentSelectedBodyPart(androidx.lifecycle.LiveData<kotlin.Pair<com.tormenix.database.api.bean.UserEditTapeEntity, com.tormenix.database.api.bean.UserEditTapeEntity>> ModelCurrentSelectedBodyPart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeviceConnectState(androidx.lifecycle.LiveData<java.lang.Boolean> ModelDeviceConnectState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowRecentTab(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShowRecentTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentGuideModel(androidx.lifecycle.LiveData<com.tormenix.tape.ui.view.TapeModelInfo> ModelCurrentGuideModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSaveState(androidx.lifecycle.LiveData<java.lang.Boolean> ModelSaveState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentDeviceMode(androidx.lifecycle.LiveData<com.tormenix.module.enums.TapeDeviceMode> ModelCurrentDeviceMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserDataResource(androidx.lifecycle.LiveData<com.tormenix.tape.beans.TapeDataResource> ModelUserDataResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNeedSyncTormenixDataList(androidx.lifecycle.LiveData<java.util.List<com.example.module_network.bean.SyncDataState>> ModelNeedSyncTormenixDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds both the 0x1300 group (avatar, name, tab visibility) and the 0x1304 group
     * (recent icon visibility).
     */
    private boolean onChangeModelSelectUser(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> ModelSelectUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent set of variables for the whole pass, even if a setter
        // runs on another thread in the meantime.
        TapeHomeViewModel model = mModel;
        TapeHomeActivity.TapeHomeConfig config = mConfig;
        TapeHomeAdapter adapter = mAdapter;
        // These defaults (null, false, 0) are what the views receive when the model, a LiveData or
        // its value is absent.
        BodyParts pairUserEditTapeEntityUserEditTapeEntityBodyPart = null;
        Boolean modelDeviceConnectStateValueGetValue = null;
        LiveData<Boolean> modelShowRecentTab = null;
        Boolean modelShowRecentTabValueGetValue = null;
        TapeModelInfo modelCurrentGuideModelGetValue = null;
        boolean modelSaveStateValueGetValue = false;
        int btnSaveVisibility = 0;
        TapeDeviceMode modelCurrentDeviceModeGetValue = null;
        boolean modelCurrentDeviceModeNotCollect = false;
        boolean modelNeedSyncTormenixDataListValueIsEmpty = false;
        boolean modelSelectUserMasterUser = false;
        int modelSelectUserGender = 0;
        String modelSelectUserAvatar = null;
        String modelSelectUserAccountName = null;

        // 0x13ff covers all the LiveData bits, the model bit and full invalidation; when only
        // config or adapter changed, the model is not read at all.
        if ((dirtyFlags & 0x13ffL) != 0) {

            // Every step of the chain is null-checked, so a missing model, value, pair or first
            // entry leaves the body part null for the guide view.
            if ((dirtyFlags & 0x1201L) != 0) {
                LiveData<Pair<UserEditTapeEntity, UserEditTapeEntity>> modelCurrentSelectedBodyPart = null;
                Pair<UserEditTapeEntity, UserEditTapeEntity> modelCurrentSelectedBodyPartGetValue = null;
                UserEditTapeEntity modelCurrentSelectedBodyPartGetValueFirst = null;

                    if (model != null) {
                        // read model.currentSelectedBodyPart
                        modelCurrentSelectedBodyPart = model.getCurrentSelectedBodyPart();
                    }
                // Runs even when the model is null, so that the observer on an old LiveData is
                // dropped and future changes reach onFieldChange case 0 only for the current one.
                updateLiveDataRegistration(0, modelCurrentSelectedBodyPart);

                if (modelCurrentSelectedBodyPart != null) {
                    // read model.currentSelectedBodyPart.getValue()
                    modelCurrentSelectedBodyPartGetValue = modelCurrentSelectedBodyPart.getValue();
                }

                if (modelCurrentSelectedBodyPartGetValue != null) {
                    // read model.currentSelectedBodyPart.getValue().getFirst()
                    modelCurrentSelectedBodyPartGetValueFirst = modelCurrentSelectedBodyPartGetValue.getFirst();
                }

                if (modelCurrentSelectedBodyPartGetValueFirst != null) {
                    // read model.currentSelectedBodyPart.getValue().getFirst().getBodyPart()
                    pairUserEditTapeEntityUserEditTapeEntityBodyPart = modelCurrentSelectedBodyPartGetValueFirst.getBodyPart();
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                LiveData<Boolean> modelDeviceConnectState = null;

                    if (model != null) {
                        // read model.deviceConnectState
                        modelDeviceConnectState = model.getDeviceConnectState();
                    }
                updateLiveDataRegistration(1, modelDeviceConnectState);

                if (modelDeviceConnectState != null) {
                    // read model.deviceConnectState.getValue()
                    modelDeviceConnectStateValueGetValue = modelDeviceConnectState.getValue();
                }
            }
            // The LiveData is stored in the outer variable because the master-user block further
            // down reuses it.
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (model != null) {
                        // read model.showRecentTab
                        modelShowRecentTab = model.getShowRecentTab();
                    }
                updateLiveDataRegistration(2, modelShowRecentTab);

                if (modelShowRecentTab != null) {
                    // read model.showRecentTab.getValue()
                    modelShowRecentTabValueGetValue = modelShowRecentTab.getValue();
                }
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                LiveData<TapeModelInfo> modelCurrentGuideModel = null;

                    if (model != null) {
                        // read model.currentGuideModel
                        modelCurrentGuideModel = model.getCurrentGuideModel();
                    }
                updateLiveDataRegistration(3, modelCurrentGuideModel);

                if (modelCurrentGuideModel != null) {
                    // read model.currentGuideModel.getValue()
                    modelCurrentGuideModelGetValue = modelCurrentGuideModel.getValue();
                }
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                LiveData<Boolean> saveState = null;

                    if (model != null) {
                        // read model.saveState
                        saveState = model.getSaveState();
                    }
                updateLiveDataRegistration(4, saveState);

                // read safeUnbox(model.saveState.getValue())
                modelSaveStateValueGetValue = ViewDataBinding.safeUnbox(saveState != null ? saveState.getValue() : null);
                // Records which branch of the save condition was taken as a marker bit in the
                // local copy of the flags.
                if(modelSaveStateValueGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // read safeUnbox(model.saveState.getValue()) ? View.VISIBLE : View.GONE
                btnSaveVisibility = modelSaveStateValueGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1260L) != 0) {
                LiveData<TapeDeviceMode> modelCurrentDeviceMode = null;

                    if (model != null) {
                        // read model.currentDeviceMode
                        modelCurrentDeviceMode = model.getCurrentDeviceMode();
                    }
                updateLiveDataRegistration(5, modelCurrentDeviceMode);

                if (modelCurrentDeviceMode != null) {
                    // read model.currentDeviceMode.getValue()
                    modelCurrentDeviceModeGetValue = modelCurrentDeviceMode.getValue();
                }

                // read model.currentDeviceMode.getValue() != TapeDeviceMode.COLLECT
                modelCurrentDeviceModeNotCollect = modelCurrentDeviceModeGetValue != TapeDeviceMode.COLLECT;
                // Only the COLLECT branch sets 0x2000, which is the sole gate for reading and
                // observing userDataResource below; outside COLLECT that LiveData is not
                // re-registered.
                if(modelCurrentDeviceModeNotCollect) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Mask 0x1280 means the sync list is re-read on its own change, on a model change or
            // on full invalidation.
            if ((dirtyFlags & 0x1280L) != 0) {
                LiveData<List<SyncDataState>> modelNeedSyncTormenixDataList = null;
                List<SyncDataState> modelNeedSyncTormenixDataListValue = null;

                    if (model != null) {
                        // read model.needSyncTormenixDataList
                        modelNeedSyncTormenixDataList = model.getNeedSyncTormenixDataList();
                    }
                updateLiveDataRegistration(7, modelNeedSyncTormenixDataList);

                if (modelNeedSyncTormenixDataList != null) {
                    // read model.needSyncTormenixDataList.getValue()
                    modelNeedSyncTormenixDataListValue = modelNeedSyncTormenixDataList.getValue();
                }

                // A null list leaves isEmpty false, just like a non-empty list, and that false is
                // what setViewGone receives for the sync icon.
                if (modelNeedSyncTormenixDataListValue != null) {
                    // read model.needSyncTormenixDataList.getValue().isEmpty()
                    modelNeedSyncTormenixDataListValueIsEmpty = modelNeedSyncTormenixDataListValue.isEmpty();
                }
            }
            // Mask 0x1304 includes the showRecentTab bit because the recent icon's visibility
            // depends on both; the user's own fields, however, are copied only under 0x1300.
            if ((dirtyFlags & 0x1304L) != 0) {
                LiveData<User> modelSelectUser = null;
                User modelSelectUserGetValue = null;

                    if (model != null) {
                        // read model.selectUser
                        modelSelectUser = model.getSelectUser();
                    }
                updateLiveDataRegistration(8, modelSelectUser);

                if (modelSelectUser != null) {
                    // read model.selectUser.getValue()
                    modelSelectUserGetValue = modelSelectUser.getValue();
                }

                if ((dirtyFlags & 0x1300L) != 0 && modelSelectUserGetValue != null) {
                    // read model.selectUser.getValue().gender
                    modelSelectUserGender = modelSelectUserGetValue.gender;
                    // read model.selectUser.getValue().avatar
                    modelSelectUserAvatar = modelSelectUserGetValue.avatar;
                    // read model.selectUser.getValue().accountName
                    modelSelectUserAccountName = modelSelectUserGetValue.accountName;
                }

                if (modelSelectUserGetValue != null) {
                    // read model.selectUser.getValue().isMasterUser()
                    modelSelectUserMasterUser = modelSelectUserGetValue.isMasterUser();
                }
                // Only a master user sets 0x10000, which gates the showRecentTab read below; for
                // other users notShowRecentTab stays false.
                if(modelSelectUserMasterUser) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        TapeTabLayout.OnTabSelected configDefaultOnTabSelected = null;
        View.OnClickListener configViewMoreClickListener = null;
        LottieRefreshHeader configLottieRefreshHeader = null;
        GridLayoutManager configLayoutManager = null;
        OnRefreshListener configRefreshListener = null;
        // Config getters run only on a config change or full invalidation; a null config passes
        // null header, listeners and layout manager to the adapters.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (config != null) {
                    // read config.getLottieRefreshHeader()
                    configLottieRefreshHeader = config.getLottieRefreshHeader();
                    // read config.getViewMoreClickListener()
                    configViewMoreClickListener = config.getViewMoreClickListener();
                    // read config.getLayoutManager()
                    configLayoutManager = config.getLayoutManager();
                    // read config.getRefreshListener()
                    configRefreshListener = config.getRefreshListener();
                    // read config.getDefaultOnTabSelected()
                    configDefaultOnTabSelected = config.getDefaultOnTabSelected();
                }
        }

        boolean notShowRecentTab = false;
        // Reads showRecentTab again because when only selectUser changed (0x100) the 0x1204 block
        // was skipped and modelShowRecentTab is still null; registration id 2 is reused so the
        // same observer slot is kept.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (model != null) {
                    // read model.showRecentTab
                    modelShowRecentTab = model.getShowRecentTab();
                }
            updateLiveDataRegistration(2, modelShowRecentTab);

                if (modelShowRecentTab != null) {
                    // read model.showRecentTab.getValue()
                    modelShowRecentTabValueGetValue = modelShowRecentTab.getValue();
                }

                // read !safeUnbox(model.showRecentTab.getValue())
                notShowRecentTab = !ViewDataBinding.safeUnbox(modelShowRecentTabValueGetValue);
        }

        boolean isCollectHasCollectData = false;
        // Reached only in COLLECT mode, where the guide view depends on whether collected data
        // exists.
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData<TapeDataResource> modelUserDataResource = null;
            TapeDataResource modelUserDataResourceGetValue = null;

                if (model != null) {
                    // read model.userDataResource
                    modelUserDataResource = model.getUserDataResource();
                }
            updateLiveDataRegistration(6, modelUserDataResource);

                if (modelUserDataResource != null) {
                    // read model.userDataResource.getValue()
                    modelUserDataResourceGetValue = modelUserDataResource.getValue();
                }

                // A null resource leaves isCollectHasCollectData false, which hides the guide view
                // in COLLECT mode.
                if (modelUserDataResourceGetValue != null) {
                    // read model.userDataResource.getValue().hasCollectData()
                    isCollectHasCollectData = modelUserDataResourceGetValue.hasCollectData();
                }
        }

        // the guide view shows outside collect mode, or in collect mode once there is collected data
        boolean modelGuideViewVisible = false;
        if ((dirtyFlags & 0x1260L) != 0) {
            // Worked case: mode COLLECT with hasCollectData false gives false; mode null or any
            // other mode gives true.
            modelGuideViewVisible = modelCurrentDeviceModeNotCollect ? true : isCollectHasCollectData;
        }

        // Worked case: a master user with showRecentTab true gets false (icon hidden); a master
        // user with showRecentTab null gets safeUnbox false, hence true (icon shown); a non-master
        // user always gets false.
        boolean ivRecentVisible = ((dirtyFlags & 0x1304L) != 0 && modelSelectUserMasterUser) ? notShowRecentTab : false;

        // Only full invalidation carries 0x1000, so the fixed click wrappers and the status bar
        // padding are applied by the constructor's invalidateAll and not on later variable
        // changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            CommonViewBindingAdapter.setSingleClick(this.btnSave, mCallback12);
            CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback8);
            CommonViewBindingAdapter.setSingleClick(this.ivRecent, mCallback10);
            CommonViewBindingAdapter.setSingleClick(this.llSwitchUser, mCallback9);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            CommonViewBindingAdapter.setSingleClick(this.mboundView8, mCallback11);
            CommonViewBindingAdapter.setSingleClick(this.tvHistory, mCallback14);
            CommonViewBindingAdapter.setSingleClick(this.tvSetting, mCallback15);
            CommonViewBindingAdapter.setSingleClick(this.tvTrend, mCallback13);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            // Enabled state and visibility both come from the same saveState boolean.
            this.btnSave.setEnabled(modelSaveStateValueGetValue);
            this.btnSave.setVisibility(btnSaveVisibility);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            // Passes the boxed value, which may be null when the model or its LiveData is missing.
            TapeCustomBindingAdapter.changeRecentModeState(this.commonTabLayout, modelShowRecentTabValueGetValue);
        }
        // The mask is 0x1220, not 0x1260, so a userDataResource change does not reapply the tab
        // mode.
        if ((dirtyFlags & 0x1220L) != 0) {
            TapeCustomBindingAdapter.checkTabSelectMode(this.commonTabLayout, modelCurrentDeviceModeGetValue);
        }
        // Everything in this group comes from config and changes only with setConfig or full
        // invalidation.
        if ((dirtyFlags & 0x1400L) != 0) {
            TapeCustomBindingAdapter.setTabSelectedEvent(this.commonTabLayout, configDefaultOnTabSelected);
            CommonViewBindingAdapter.setSingleClick(this.imgTapeGoal, configViewMoreClickListener);
            RefreshLayoutBindingAdapter.setRefreshHeader(this.refreshContent, configLottieRefreshHeader);
            RefreshLayoutBindingAdapter.setRefreshListener(this.refreshContent, configRefreshListener);
            RecyclerViewBindingAdapter.setLayoutManager(this.rv1, configLayoutManager);
        }
        // The tab layout is shown only for a master user; avatar, gender and name keep their null
        // or 0 defaults when there is no user.
        if ((dirtyFlags & 0x1300L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.commonTabLayout, modelSelectUserMasterUser);
            ImageViewBindingAdapter.setHeaderUrl(this.imgHead, modelSelectUserAvatar, modelSelectUserGender);
            TextViewBindingAdapter.setText(this.tvName, modelSelectUserAccountName);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            // Passes the boxed connection state, so null is possible before any value arrives.
            com.tormenix.common.ui.binding_adapter.ImageViewBindingAdapter.setSelectedState(this.imgBluetooth, modelDeviceConnectStateValueGetValue);
        }
        if ((dirtyFlags & 0x1304L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.ivRecent, ivRecentVisible);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            // The sync icon receives true only when the list exists and is empty.
            CommonViewBindingAdapter.setViewGone(this.mboundView8, modelNeedSyncTormenixDataListValueIsEmpty);
        }
        // The guide view receives the body part from the first entry of the selected pair.
        if ((dirtyFlags & 0x1201L) != 0) {
            TapeCustomBindingAdapter.setCurrentBodyPart(this.modelGuideView, pairUserEditTapeEntityUserEditTapeEntityBodyPart);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            // Applied separately from the body part, so each one updates only when its own
            // LiveData changes.
            TapeCustomBindingAdapter.setTapeModelInfo(this.modelGuideView, modelCurrentGuideModelGetValue);
        }
        if ((dirtyFlags & 0x1260L) != 0) {
            CommonViewBindingAdapter.setViewVisible(this.modelGuideView, modelGuideViewVisible);
        }
        // Also runs on full invalidation, so a non-null adapter set before the first pass is
        // attached on that pass.
        if ((dirtyFlags & 0x1800L) != 0) {
            RecyclerViewBindingAdapter.setQuickAdapter(this.rv1, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.tape.ui.activity.TapeHomeActivity.TapeHomeConfig config = mConfig;

        switch(sourceId) {
            // Id 1 comes from imgBack.
            case 1: {
                if (config != null) {
                    // config.backEvent()
                    config.backEvent();
                }
                break;
            }
            // Id 2 comes from llSwitchUser.
            case 2: {
                if (config != null) {
                    // config.switchUser()
                    config.switchUser();
                }
                break;
            }
            // Id 3 comes from ivRecent, which is visible only for a master user when the recent
            // tab is not shown.
            case 3: {
                if (config != null) {
                    // config.lookRecent()
                    config.lookRecent();
                }
                break;
            }
            // Id 4 comes from the sync icon in slot 8.
            case 4: {
                if (config != null) {
                    // config.syncData()
                    config.syncData();
                }
                break;
            }
            // Id 5 comes from btnSave, which stays disabled and hidden while saveState is not
            // true.
            case 5: {
                if (config != null) {
                    // config.saveData()
                    config.saveData();
                }
                break;
            }
            // Id 6 comes from tvTrend.
            case 6: {
                if (config != null) {
                    // config.viewTrend()
                    config.viewTrend();
                }
                break;
            }
            // Id 7 comes from tvHistory.
            case 7: {
                if (config != null) {
                    // config.viewHistory()
                    config.viewHistory();
                }
                break;
            }
            // Id 8 comes from tvSetting.
            case 8: {
                if (config != null) {
                    // config.routeSetting()
                    config.routeSetting();
                }
                break;
            }
        }
    }

}
