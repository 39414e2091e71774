/*
 * Concrete binding for the completion screen. Its only view work is attaching the next view's
 * click callback, done on the full-invalidation pass marked by bit 0x4. Setting config marks bit
 * 0x1 and requests a rebind, while setting state only stores it. On a click,
 * _internalCallbackOnClick reads the config at that moment and calls jumpNext when one is set.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class ActivityQuestionnaireDoneActivitiyBindingImpl extends ActivityQuestionnaireDoneActivitiyBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 hold id-only views; slot 0 is the root and slot 1 is tvNext.
        sViewsWithIds.put(R.id.tv_activity_title, 2);
        sViewsWithIds.put(R.id.img_questionnaire_done, 3);
        sViewsWithIds.put(R.id.tv_congratulations, 4);
        sViewsWithIds.put(R.id.tv_initial_idea, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQuestionnaireDoneActivitiyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, for view slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireDoneActivitiyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing is registered, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback73 is created, so the 0x4 pass attaches a listener that already
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a full invalidation replaces any earlier bits with
                // the single setup bit.
                mDirtyFlags = 0x4L;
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
        if (12 == variableId) {
            setConfig((com.tormenix.health.ui.questionnaire.activity.QuestionnaireDoneActivity.QuestionnaireDoneConfig) variable);
        }
        else if (60 == variableId) {
            setState((com.tormenix.health.ui.questionnaire.viewmodel.QuestionnaireDoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.questionnaire.activity.QuestionnaireDoneActivity.QuestionnaireDoneConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, because the click handler reads config
            // itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setState(@Nullable com.tormenix.health.ui.questionnaire.viewmodel.QuestionnaireDoneViewModel State) {
        // executeBindings never reads mState, so storing it marks no bit and requests no rebind.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every report is answered with false, so no rebind results.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a copy and clearing it under the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        // config
        com.tormenix.health.ui.questionnaire.activity.QuestionnaireDoneActivity.QuestionnaireDoneConfig config = mConfig;


                // Only the 0x4 bit from invalidateAll attaches the listener; a config change does
                // not attach it again, because the callback reads mConfig at click time.
                if ((dirtyFlags & 0x4L) != 0) {

                    this.tvNext.setOnClickListener(mCallback73);
                }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.questionnaire.activity.QuestionnaireDoneActivity.QuestionnaireDoneConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // config != null
        configJavaLangObjectNull = (config) != (null);
        // The handler ignores sourceId, since mCallback73 is the only callback; a null config
        // makes the click do nothing.
        if (configJavaLangObjectNull) {


            config.jumpNext();
        }
    }
}
