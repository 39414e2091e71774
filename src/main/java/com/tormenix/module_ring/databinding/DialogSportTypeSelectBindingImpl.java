/*
 * Binds a dialog layout made of a confirm button, a list, a title text and an included top view to
 * two variables: an adapter and a config object. The constructor maps the layout into a five-slot
 * array, stores the views and calls invalidateAll, so the first executeBindings runs the one-time
 * setup. Each setter ORs a dirty bit into mDirtyFlags and schedules a rebind. executeBindings then
 * pushes only the parts whose bits are set. A tap on the confirm button comes back through
 * _internalCallbackOnClick, which reads the config at that moment and calls its confirm method.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;

public class DialogSportTypeSelectBindingImpl extends DialogSportTypeSelectBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes stays null. The top view at slot 3 is found by id instead and wrapped with
     * IncludeDialogTopViewBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id take slots 3 and 4 of the bindings array. Slots 0 to 2 hold the
        // root, the list and the confirm button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_type_top_view, 3);
        sViewsWithIds.put(R.id.dialog_type_title_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public DialogSportTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must exceed the highest slot index used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSportTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange can simply return
        // false. The top view binding is null when slot 3 was not found.
        super(bindingComponent, root, 0
            , (com.tormenix.common.view.GeneralStateButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (bindings[3] != null) ? com.tormenix.common.databinding.IncludeDialogTopViewBinding.bind((android.view.View) bindings[3]) : null
            );
        this.dialogTypeConfirmBtn.setTag(null);
        this.dialogTypeRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.tormenix.module_ring.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits rather than ORing with them. Nothing is
                // lost, because 0x4 alone passes both the 0x4 and 0x5 tests in executeBindings.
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
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_ring.adapter.SportTypeSelectAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.dialog.SportTypeSelectDialog.SportTypeSelectConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.module_ring.adapter.SportTypeSelectAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter as dirty; executeBindings tests it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_ring.dialog.SportTypeSelectDialog.SportTypeSelectConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, because the config is only read when the
            // button is tapped. For example, dirtyFlags 0x2 gives 0x2 & 0x4 = 0 and 0x2 & 0x5 = 0,
            // so nothing is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter running meanwhile sets bits for the
        // next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so this pass uses one consistent value even if a
        // setter replaces them.
        com.tormenix.module_ring.adapter.SportTypeSelectAdapter adapter = mAdapter;
        com.tormenix.module_ring.dialog.SportTypeSelectDialog.SportTypeSelectConfig config = mConfig;

        // Runs only on a full rebind: the click listener, the list layout manager and the bottom
        // status-bar padding are set once.
        if ((dirtyFlags & 0x4L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.dialogTypeConfirmBtn, mCallback40);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(this.dialogTypeRv, false);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
        }
        // 0x5 covers a full rebind (0x4) or a new adapter (0x1). After setAdapter alone,
        // dirtyFlags is 0x1: 0x1 & 0x4 = 0 skips the setup block, and 0x1 & 0x5 = 1 installs the
        // adapter, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.dialogTypeRv, adapter);
        }
    }
    /**
     * sourceId is not checked because only one listener, id 1, exists. With a null config the tap
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // config
        com.tormenix.module_ring.dialog.SportTypeSelectDialog.SportTypeSelectConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


            config.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
