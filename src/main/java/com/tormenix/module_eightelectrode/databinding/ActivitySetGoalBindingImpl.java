/*
 * Connects the set-goal activity layout to its state and config through a bitmask of dirty flags,
 * so executeBindings pushes only the values whose inputs changed. From state it observes two
 * LiveData values in local slots 0 and 1: the top question text and the portrait image id. A
 * change to either sets bit 0x1 or 0x2. From config it takes the title bar's text, background
 * colour and back listener, and the close action. Setters and observers only OR bits in and
 * request a rebind; executeBindings later copies and clears the bits under the object lock. A
 * click on mboundView4 comes back through _internalCallbackOnClick to config.clickClose().
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

/**
 * Implements the click Listener so that mCallback80 can route a view click back to this object
 * along with its source id.
 */
public class ActivitySetGoalBindingImpl extends ActivitySetGoalBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 are views that carry ids but no binding expressions; mapBindings fills
        // them by id, and slots 0 to 6 by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonView, 7);
        sViewsWithIds.put(R.id.fragmentContainerView2, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final com.tormenix.module.view.TypeWriterTextView mboundView6;
    /**
     * Created once with source id 1 and reused across every rebind, so the view never receives a
     * fresh listener object.
     */
    private final android.view.View.OnClickListener mCallback80;

    public ActivitySetGoalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySetGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of LiveData slots: slot 0 for topQuestion and slot 1 for portraitId.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view, so those tags no longer point
        // at binding markers.
        this.ivIncludeBack.setTag(null);
        this.main.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.tormenix.module.view.TypeWriterTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.portrait.setTag(null);
        this.titleFragment.setTag(null);
        this.tvIncludeTitle.setTag(null);
        // Associates this binding with the root view so a later lookup from that view finds it.
        setRootTag(root);
        mCallback80 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask tested in executeBindings. For example, 0x10 & 0x15 =
                // 0x10, which is nonzero, so a full invalidate re-reads both LiveData values and
                // config and also runs the one-time setup block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist here, so any set bit in this binding's own flags is the
            // only source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.activity.SetGoalActivity.AddGoalConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 appears in masks 0x15 and 0x16, so a new state re-reads both LiveData fields
            // and re-registers their observers on the new objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.activity.SetGoalActivity.AddGoalConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x18, so a new config refreshes the title bar but
            // leaves the question and portrait untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateTopQuestion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatePortraitId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTopQuestion(androidx.lifecycle.MutableLiveData<java.lang.String> StateTopQuestion, int fieldId) {
        // LiveData changes arrive as BR._all, so only that case sets a bit; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePortraitId(androidx.lifecycle.LiveData<java.lang.Integer> StatePortraitId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made while the views are updating
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> stateTopQuestion = null;
        java.lang.String stateTopQuestionValue = null;
        java.lang.Integer statePortraitIdValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> statePortraitId = null;
        java.lang.String configTitleEntityTitle = null;
        com.tormenix.common.data.entity.TitleEntity configTitleEntity = null;
        int configTitleEntityBackGroundColor = 0;
        android.view.View.OnClickListener configTitleEntityBackListener = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.GoalSettingMainViewModel state = mState;
        com.tormenix.module_eightelectrode.ui.activity.SetGoalActivity.AddGoalConfig config = mConfig;

        // 0x17 is 0x1 | 0x2 | 0x4 | 0x10: either LiveData changed, state was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (state != null) {
                    // read state.topQuestion
                    stateTopQuestion = state.getTopQuestion();
                }
                // When state is null this registers null for slot 0, which drops the observer on
                // the previous LiveData, so the old view model stops triggering rebinds.
                updateLiveDataRegistration(0, stateTopQuestion);


                // If the LiveData holds no value yet, the value stays null and the question view
                // is given null text.
                if (stateTopQuestion != null) {
                    // read state.topQuestion.getValue()
                    stateTopQuestionValue = stateTopQuestion.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (state != null) {
                    // read state.portraitId
                    statePortraitId = state.getPortraitId();
                }
                // Same slot handling as topQuestion, using slot 1 so portrait changes set bit 0x2.
                updateLiveDataRegistration(1, statePortraitId);


                if (statePortraitId != null) {
                    // read state.portraitId.getValue()
                    statePortraitIdValue = statePortraitId.getValue();
                }
            }
        }
        // With a null config or a null titleEntity, the title stays null, the colour stays 0 and
        // the back listener stays null; these defaults are still applied below.
        if ((dirtyFlags & 0x18L) != 0) {



                if (config != null) {
                    // read config.titleEntity
                    configTitleEntity = config.getTitleEntity();
                }


                if (configTitleEntity != null) {
                    // read config.titleEntity.title
                    configTitleEntityTitle = configTitleEntity.getTitle();
                    // read config.titleEntity.backGroundColor
                    configTitleEntityBackGroundColor = configTitleEntity.getBackGroundColor();
                    // read config.titleEntity.backListener
                    configTitleEntityBackListener = configTitleEntity.getBackListener();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The back button, title bar background and title text change together, because all
            // three come from the same titleEntity read.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setFastSingleClick(this.ivIncludeBack, configTitleEntityBackListener);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setBackGroundColor(this.titleFragment, configTitleEntityBackGroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncludeTitle, configTitleEntityTitle);
        }
        // Runs only on a full invalidate: the tint, close click and status-bar padding depend on
        // no variable, so they are set once.
        if ((dirtyFlags & 0x10L) != 0) {
            if (getBuildSdkInt() >= 8) {
                this.mboundView4.setColorFilter(getColorFromResource(this.mboundView4, R.color.color_333333));
            }
            // mCallback80 forwards to _internalCallbackOnClick with source id 1.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView4, mCallback80);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.titleFragment, true);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The same question string feeds both the plain text setter and the typewriter
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateTopQuestionValue);
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setTypeWriterStr(this.mboundView6, stateTopQuestionValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // statePortraitIdValue is a boxed Integer and is null when state or its value is
            // missing, so the adapter must accept null.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.portrait, statePortraitIdValue);
        }
    }
    /**
     * sourceId is not checked because only one callback exists. mConfig is read at click time, so
     * the latest config receives the click, and nothing happens while it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean configJavaLangObjectNull = false;
        com.tormenix.module_eightelectrode.ui.activity.SetGoalActivity.AddGoalConfig config = mConfig;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {




            config.clickClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.topQuestion
        flag 1 (0x2L): state.portraitId
        flag 2 (0x4L): state
        flag 3 (0x8L): config
        flag 4 (0x10L): null
    flag mapping end*/
}
