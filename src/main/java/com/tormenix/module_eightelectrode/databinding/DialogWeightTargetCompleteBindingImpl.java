/*
 * Implements the weight-target-completed dialog binding: it fills the content text from the dialog
 * config and routes the close icon's click to that config. Setting a config marks bit 0x1 and a
 * full invalidation marks bit 0x4. executeBindings takes and clears these bits under the lock,
 * refreshes the content text for either bit and attaches the close listener only on a full
 * invalidation. The state variable is stored, but no binding here reads it.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.generated.callback.OnClickListener;
import com.tormenix.module_eightelectrode.ui.dialogfragment.WeightTargetCompletedDialog;
import com.tormenix.module_eightelectrode.ui.viewmodel.WeightTargetCompletedViewModel;

public class DialogWeightTargetCompleteBindingImpl extends DialogWeightTargetCompleteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id; slots 0 to 2 are the tagged root, content text and close
        // icon.
        sViewsWithIds.put(R.id.target_completed_cl, 3);
        sViewsWithIds.put(R.id.target_completed_iv, 4);
        sViewsWithIds.put(R.id.target_completed_title_tv, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4 before the first
     * pass. Nothing in this class sets bit 0x2.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // listeners
    private final View.OnClickListener mCallback43;

    /**
     * The six slots are root, content, close icon, container, image and title.
     */
    public DialogWeightTargetCompleteBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(
                bindingComponent, root,
                mapBindings(
                        bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogWeightTargetCompleteBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(
                bindingComponent, root, 0,
                (ConstraintLayout) bindings[3],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[5]
        );
        // initialize
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.targetCompletedCloseIv.setTag(null);
        this.targetCompletedContentTv.setTag(null);

        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((WeightTargetCompletedDialog.WeightTargetCompletedConfig) variable);
        } else if (BR.state == variableId) {
            setState((WeightTargetCompletedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(
            @Nullable WeightTargetCompletedDialog.WeightTargetCompletedConfig Config
    ) {
        this.mConfig = Config;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read the content from the new config.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setState(
            @Nullable WeightTargetCompletedViewModel State
    ) {
        // Not marked dirty and no rebind is requested, since no view here depends on the state.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeightTargetCompletedDialog.WeightTargetCompletedConfig config = mConfig;
        String configGetContent = null;

        // Mask 0x5 covers both a new config and a full invalidation; for example, after setConfig
        // the flags are 0x1, and 0x1 & 0x5 = 0x1, so the content is re-read.
        if ((dirtyFlags & 0x5L) != 0) {


            // With no config, the content stays null and the text view is given null.
            if (config != null) {
                // read config.content
                configGetContent = config.getContent();
            }
        }
        // Only a full invalidation attaches the listener: after setConfig alone, 0x1 & 0x4 = 0, so
        // the click handler set earlier is kept.
        if ((dirtyFlags & 0x4L) != 0) {

            CommonViewBindingAdapter.setSingleClick(
                    this.targetCompletedCloseIv, mCallback43);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.targetCompletedContentTv, configGetContent);
        }
    }

    // close button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the config at click time, so the latest config receives the close call; with none
        // set, the click does nothing.
        WeightTargetCompletedDialog.WeightTargetCompletedConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.close();
        }
    }
}
