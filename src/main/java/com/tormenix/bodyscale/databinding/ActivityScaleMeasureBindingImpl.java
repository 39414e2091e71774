/*
 * Binds the scale measuring screen's views to a MeasureViewModel and a
 * ScaleMeasureActivity.BindConfig. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates just the views whose bits are set. Four LiveData values read from the model
 * (baby measure type, news flag, user info, sync list) are observed under local field ids 0 to 3,
 * the same ids onFieldChange switches on. Seven click listeners route back through
 * _internalCallbackOnClick by source id, where each case reads the current config at click time
 * and calls one of its methods.
 */
package com.tormenix.bodyscale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;

/**
 * Implements the Listener interface so the seven OnClickListener instances built in the
 * constructor can hand their clicks back to _internalCallbackOnClick with their source id.
 */
public class ActivityScaleMeasureBindingImpl extends ActivityScaleMeasureBinding implements com.tormenix.bodyscale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that are found only by id into slots 16 to 22 of the bindings array filled by
        // mapBindings; none of these slots is among the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_image, 16);
        sViewsWithIds.put(R.id.imageView92, 17);
        sViewsWithIds.put(R.id.tvBabyTitle, 18);
        sViewsWithIds.put(R.id.fl_scale_measure, 19);
        sViewsWithIds.put(R.id.iv_activity_trends, 20);
        sViewsWithIds.put(R.id.iv_activity_history, 21);
        sViewsWithIds.put(R.id.iv_activity_settings, 22);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundTextView;
    @NonNull
    private final android.widget.ImageView boundImageView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundConstraintLayout;
    /**
     * Each listener below is created once in the constructor with a fixed source id and never
     * replaced, so executeBindings attaches them only when the full-invalidation bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mPageUserClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPageSettingClickListener;
    @Nullable
    private final android.view.View.OnClickListener mExitBabyClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPageTrendClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPageHistoryClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSyncDataClickListener;

    public ActivityScaleMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array with the root's views, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityScaleMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed on is the count of observed local fields, one for each LiveData id 0 to 3
        // that executeBindings registers with updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Each view located by mapBindings is reset to a null tag; slots 15, 5 and 6 have no field
        // in the base class, so they are stored privately here.
        this.bottomView.setTag(null);
        this.cslHoldingBabyWeighing.setTag(null);
        this.cslNormalWeighing.setTag(null);
        this.finishBtn.setTag(null);
        this.imgExitBaby.setTag(null);
        this.ivPop.setTag(null);
        this.boundTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.boundTextView.setTag(null);
        this.boundImageView = (android.widget.ImageView) bindings[5];
        this.boundImageView.setTag(null);
        this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.boundConstraintLayout.setTag(null);
        this.refreshContent.setTag(null);
        this.scaleMeasureCl.setTag(null);
        this.topView.setTag(null);
        this.tvHistory.setTag(null);
        this.tvScaleSetting.setTag(null);
        this.tvTrend.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // The number given to each listener is its source id in _internalCallbackOnClick: 1 back,
        // 2 syncData, 3 pageUser, 4 exitBaby, 5 pageTrend, 6 pageHistory, 7 pageSetting.
        mPageUserClickListener = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 3);
        mPageSettingClickListener = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 7);
        mExitBabyClickListener = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 4);
        mPageTrendClickListener = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 5);
        mPageHistoryClickListener = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 6);
        mBackClickListener = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 1);
        mSyncDataClickListener = new com.tormenix.bodyscale.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x40, which every mask tested in
        // executeBindings includes, so the first pass binds every view and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 alone already matches every mask in
                // executeBindings, so any bits that were pending are covered by it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits set by setters or LiveData
            // callbacks that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave variableSet false, which tells the caller this layout
        // declares no such variable.
        if (BR.model == variableId) {
            setModel((com.tormenix.bodyscale.viewmodel.MeasureViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.bodyscale.measure.ScaleMeasureActivity.BindConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tormenix.bodyscale.viewmodel.MeasureViewModel Model) {
        // Bit 0x10 makes executeBindings re-read all four LiveData values from the new model and
        // move their observers; with a null model every value reads as null, so the type unboxes
        // to 0 and the user name text is set to null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.bodyscale.measure.ScaleMeasureActivity.BindConfig Config) {
        // Bit 0x20 only reaches the 0x60 blocks, so a new config rebinds ivPop's listener and the
        // refresh header and listener but not the seven fixed listeners, which read mConfig at
        // click time instead.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // babyMeasureType, 1 hasNews, 2 userInfo, 3 needSyncList; returning true lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBabyMeasureType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelHasNews((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelUserInfo((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
            case 3 :
                return onChangeModelNeedSyncList((androidx.lifecycle.MutableLiveData<java.util.List<com.example.module_network.bean.SyncDataState>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBabyMeasureType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBabyMeasureType, int fieldId) {
        // A LiveData change arrives with BR._all; any other field id is ignored and no rebind is
        // asked for.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasNews(androidx.lifecycle.LiveData<java.lang.Boolean> ModelHasNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserInfo(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> ModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNeedSyncList(androidx.lifecycle.MutableLiveData<java.util.List<com.example.module_network.bean.SyncDataState>> ModelNeedSyncList, int fieldId) {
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
        // Reading and zeroing the flags together under the lock means a change arriving during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object modelBabyMeasureTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBabyMeasureType = null;
        java.lang.String modelUserInfoAccountName = null;
        com.tormenix.bodyscale.viewmodel.MeasureViewModel model = mModel;
        int babyMeasureTypeInt2 = 0;
        java.lang.Boolean modelHasNewsGetValue = null;
        com.tormenix.bodyscale.measure.ScaleMeasureActivity.BindConfig config = mConfig;
        int babyMeasureTypeViewGONEViewVISIBLE = 0;
        java.util.List<com.example.module_network.bean.SyncDataState> modelNeedSyncListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelHasNews = null;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> modelUserInfo = null;
        com.tormenix.database.daoEntity.User modelUserInfoValue = null;
        boolean modelBabyMeasureTypeInt2 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.example.module_network.bean.SyncDataState>> modelNeedSyncList = null;
        boolean modelNeedSyncListGetValueEmpty = false;
        com.tormenix.common.ui.customize.LottieRefreshHeader configLottieRefreshHeader = null;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener configRefreshListener = null;
        android.view.View.OnClickListener configOnClickListener = null;

        // 0x5f covers bits 0x1 to 0x10 plus 0x40, every change that needs the model read; a
        // config-only change (0x20) skips this whole block.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Runs on a babyMeasureType change (0x1), a new model (0x10) or a full invalidation
            // (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.babyMeasureType
                        modelBabyMeasureType = model.getBabyMeasureType();
                    }
                    // Registration follows the getter so the observer moves to whatever LiveData
                    // the current model returns, a null one included.
                    updateLiveDataRegistration(0, modelBabyMeasureType);


                    // safeUnbox turns a null value into 0, so a missing type counts as not 2:
                    // value 2 gives modelBabyMeasureTypeInt2 true and GONE, while null or 1 gives
                    // false and VISIBLE.
                    if (modelBabyMeasureType != null) {
                        // read model.babyMeasureType.getValue()
                        modelBabyMeasureTypeGetValue = modelBabyMeasureType.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.babyMeasureType.getValue())
                    babyMeasureTypeInt2 = ViewDataBinding.safeUnbox((java.lang.Integer) modelBabyMeasureTypeGetValue);


                    // read ViewDataBinding.safeUnbox(model.babyMeasureType.getValue()) == 2
                    modelBabyMeasureTypeInt2 = (babyMeasureTypeInt2) == (2);
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelBabyMeasureTypeInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.babyMeasureType.getValue()) == 2 ? View.GONE : View.VISIBLE
                    babyMeasureTypeViewGONEViewVISIBLE = ((modelBabyMeasureTypeInt2) ? (View.GONE) : (android.view.View.VISIBLE));
            }

            // Runs on a hasNews change, a new model or a full invalidation; a null model or
            // LiveData leaves modelHasNewsGetValue null.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.hasNews
                        modelHasNews = model.getHasNews();
                    }
                    updateLiveDataRegistration(1, modelHasNews);


                    if (modelHasNews != null) {
                        // read model.hasNews.getValue()
                        modelHasNewsGetValue = modelHasNews.getValue();
                    }
            }

            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.userInfo
                        modelUserInfo = model.getUserInfo();
                    }
                    updateLiveDataRegistration(2, modelUserInfo);


                    if (modelUserInfo != null) {
                        // read model.userInfo.getValue()
                        modelUserInfoValue = modelUserInfo.getValue();
                    }


                    // accountName stays null when either the LiveData or its User value is null,
                    // and setText then receives null.
                    if (modelUserInfoValue != null) {
                        // read model.userInfo.getValue().accountName
                        modelUserInfoAccountName = modelUserInfoValue.accountName;
                    }
            }

            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.needSyncList
                        modelNeedSyncList = model.getNeedSyncList();
                    }
                    updateLiveDataRegistration(3, modelNeedSyncList);


                    if (modelNeedSyncList != null) {
                        // read model.needSyncList.getValue()
                        modelNeedSyncListGetValue = modelNeedSyncList.getValue();
                    }


                    // A null list leaves modelNeedSyncListGetValueEmpty false, the same as a
                    // non-empty list, so only a present, empty list passes true to setViewGone.
                    if (modelNeedSyncListGetValue != null) {
                        // read model.needSyncList.getValue().isEmpty()
                        modelNeedSyncListGetValueEmpty = modelNeedSyncListGetValue.isEmpty();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                    // All three config values stay null when config is null and are then passed as
                    // null to ivPop and refreshContent.
                    if (config != null) {
                        // read config.lottieRefreshHeader
                        configLottieRefreshHeader = config.getLottieRefreshHeader();
                        // read config.refreshListener
                        configRefreshListener = config.getRefreshListener();
                        // read config.onClickListener
                        configOnClickListener = config.getOnClickListener();
                    }
        }
        // bottomView and cslNormalWeighing share one visibility, and cslHoldingBabyWeighing gets a
        // boolean that is true exactly when those two are GONE.
        if ((dirtyFlags & 0x51L) != 0) {

            this.bottomView.setVisibility(babyMeasureTypeViewGONEViewVISIBLE);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.cslHoldingBabyWeighing, modelBabyMeasureTypeInt2);
            this.cslNormalWeighing.setVisibility(babyMeasureTypeViewGONEViewVISIBLE);
        }
        // Only a full invalidation reaches this block, because the fixed listeners and the topView
        // padding call use no model or config data.
        if ((dirtyFlags & 0x40L) != 0) {

            this.finishBtn.setOnClickListener(mBackClickListener);
            this.imgExitBaby.setOnClickListener(mExitBabyClickListener);
            // The sync listener goes through setSingleClick rather than setOnClickListener, unlike
            // the other fixed listeners.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.boundImageView, mSyncDataClickListener);
            this.boundConstraintLayout.setOnClickListener(mPageUserClickListener);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.topView, true);
            this.tvHistory.setOnClickListener(mPageHistoryClickListener);
            this.tvScaleSetting.setOnClickListener(mPageSettingClickListener);
            this.tvTrend.setOnClickListener(mPageTrendClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivPop.setOnClickListener(configOnClickListener);
            com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter.setRefreshHeader(this.refreshContent, configLottieRefreshHeader);
            com.tormenix.common.ui.binding_adapter.RefreshLayoutBindingAdapter.setRefreshListener(this.refreshContent, configRefreshListener);
        }
        // Passes the Boolean as read, null included, since nothing here unboxes it.
        if ((dirtyFlags & 0x52L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.boundTextView, modelHasNewsGetValue);
        }
        // Runs on a needSyncList change, a new model or a full invalidation.
        if ((dirtyFlags & 0x58L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewGone(this.boundImageView, modelNeedSyncListGetValueEmpty);
        }
        // Runs on a userInfo change, a new model or a full invalidation.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelUserInfoAccountName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mConfig once into a local so the null check and the call use the same
        // object; a click while no config is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.measure.ScaleMeasureActivity.BindConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Reached from finishBtn.
                    config.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.measure.ScaleMeasureActivity.BindConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Reached from boundImageView through setSingleClick.
                    config.syncData();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.measure.ScaleMeasureActivity.BindConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Reached from boundConstraintLayout.
                    config.pageUser();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.measure.ScaleMeasureActivity.BindConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Reached from imgExitBaby.
                    config.exitBaby();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.measure.ScaleMeasureActivity.BindConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Reached from tvTrend.
                    config.pageTrend();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // config
                com.tormenix.bodyscale.measure.ScaleMeasureActivity.BindConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Reached from tvHistory.
                    config.pageHistory();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.bodyscale.measure.ScaleMeasureActivity.BindConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    // Reached from tvScaleSetting.
                    config.pageSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
