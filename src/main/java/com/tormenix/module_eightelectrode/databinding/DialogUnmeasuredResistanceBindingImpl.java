/*
 * Implements the unmeasured-resistance dialog binding, which wires two click actions to the dialog
 * config. On construction it maps six views, keeps the root, save and re-measure views, creates
 * two click callbacks and requests a first binding pass. That pass sets the root's status-bar
 * bottom padding, attaches the re-measure listener directly and attaches the save listener through
 * setSingleClick. Clicks read mConfig when they happen, so a config set later takes effect without
 * another pass; the state variable is only stored.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.databinding.IncludeDialogTopViewBinding;
import com.tormenix.module.binding_adapter.CommonViewBindingAdapter;
import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;
import com.tormenix.module_eightelectrode.generated.callback.OnClickListener;
import com.tormenix.module_eightelectrode.ui.dialogfragment.UnmeasuredResistanceDialog;
import com.tormenix.module_eightelectrode.ui.view.UnmeasuredResistanceGuideBanner;
import com.tormenix.module_eightelectrode.ui.viewmodel.UnmeasuredResistanceViewModel;

public class DialogUnmeasuredResistanceBindingImpl extends DialogUnmeasuredResistanceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold views found by id; slots 0 to 2 are the tagged root, save and
        // re-measure views.
        sViewsWithIds.put(R.id.dialog_reminder_edit_top_view, 3);
        sViewsWithIds.put(R.id.tv_measure_title, 4);
        sViewsWithIds.put(R.id.guide_banner, 5);
    }

    /**
     * setConfig sets bit 0x1 and invalidateAll sets 0x4; only 0x4 changes the views.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // listeners
    private final View.OnClickListener mCallback21;
    /**
     * Each callback is built once per binding and carries the source id that
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback22;

    public DialogUnmeasuredResistanceBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(
                bindingComponent, root,
                mapBindings(
                        bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogUnmeasuredResistanceBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // No local fields are watched, which matches onFieldChange always returning false. The
        // order is include, banner, title (slot 4), re-measure (slot 2), save (slot 1).
        super(
                bindingComponent, root, 0,
                (bindings[3] != null) ? IncludeDialogTopViewBinding.bind(
                        (View) bindings[3]) : null,
                (UnmeasuredResistanceGuideBanner) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        // initialize
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRemeasure.setTag(null);
        this.tvSave.setTag(null);

        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Bit 0x4 from this call makes the first executeBindings attach both listeners and set the
        // padding.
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
        // Unknown ids return false without touching either variable.
        if (BR.config == variableId) {
            setConfig((UnmeasuredResistanceDialog.UnmeasuredResistanceConfig) variable);
        } else if (BR.state == variableId) {
            setState((UnmeasuredResistanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(
            @Nullable UnmeasuredResistanceDialog.UnmeasuredResistanceConfig Config
    ) {
        this.mConfig = Config;
        synchronized (this) {
            // Marks a change and schedules a pass, but executeBindings acts only on bit 0x4, so no
            // view changes; for example, 0x1 & 0x4 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setState(
            @Nullable UnmeasuredResistanceViewModel State
    ) {
        // Only stores the model: it sets no dirty bit, sends no notification and requests no
        // rebind, since no binding here reads it.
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
        UnmeasuredResistanceDialog.UnmeasuredResistanceConfig config = mConfig;

        // Listeners and padding are set once per full invalidation; they don't depend on config,
        // so a config change does not need this block to run again.
        if ((dirtyFlags & 0x4L) != 0) {

            CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
            this.tvRemeasure.setOnClickListener(mCallback22);
            // Save goes through the shared setSingleClick adapter, while re-measure uses a plain
            // listener.
            CommonViewBindingAdapter.setSingleClick(
                    this.tvSave, mCallback21);
        }
    }

    // 1: save button, 2: re-measure button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                UnmeasuredResistanceDialog.UnmeasuredResistanceConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = (config) != (null);
                // With no config set, the click does nothing.
                if (configJavaLangObjectNull) {


                    config.save();
                }
                break;
            }
            case 2: {
                UnmeasuredResistanceDialog.UnmeasuredResistanceConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    // The same null guard as save applies: with no config, the click is ignored.
                    config.reMeasure();
                }
                break;
            }
        }
    }
}
