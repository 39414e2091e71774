/*
 * Binds the avatar settings screen. The included title gets config's title entity, the grid view
 * gets the adapter and a four-column layout, and two text views send taps to config.save() and
 * config.systemPic(). The adapter and config setters set their dirty bits and request a rebind.
 * executeBindings reads and clears the bits, updates only what they touch, and then runs the
 * included title's bindings. Both listeners are built in the constructor and read mConfig when
 * tapped.
 */
package com.tormenix.member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.member.BR;
import com.tormenix.member.R;

public class ActivitySettingHeaderBindingImpl extends ActivitySettingHeaderBinding implements com.tormenix.member.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) holds one include, page_title_second_level, whose binding lands at
        // index 8. The other views are found by id; the avatar grid (9), save (10) and system
        // picture (11) views by their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"page_title_second_level"}, new int[]{8}, new int[]{com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 1);
        sViewsWithIds.put(R.id.currentHeader, 2);
        sViewsWithIds.put(R.id.imageView5, 3);
        sViewsWithIds.put(R.id.settingAvatar, 4);
        sViewsWithIds.put(R.id.textView7, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.top, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public ActivitySettingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, seven views found by id, the included title at 8 and three
        // tagged views at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySettingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title include. The views follow the superclass parameter order,
        // which is why slot 8 comes before slot 7.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[8]
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags are cleared on the four views this class keeps, now that they are held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Registers the title binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.member.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select save and systemPic in _internalCallbackOnClick.
        mCallback2 = new com.tormenix.member.generated.callback.OnClickListener(this, 2);
        // The full-rebind bit makes the first pass set the title, adapter, grid and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which already covers every expression, and invalidates the included
            // title too.
            mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while either this binding or the included title still has
        // work.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.tormenix.member.viewModel.SettingAvatarViewModel) variable);
        } else
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.member.adapter.AvatarAdapter) variable);
        } else
        if (BR.config == variableId) {
            setConfig((com.tormenix.member.activity.SettingAvatarActivity.SettingAvatarConfig) variable);
        } else {
            // False tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: no expression of this binding reads model.
     */
    public void setModel(@Nullable com.tormenix.member.viewModel.SettingAvatarViewModel Model) {
        this.mModel = Model;
    }
    public void setAdapter(@Nullable com.tormenix.member.adapter.AvatarAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is adapter. Together with the full bit it forms the 0x12 mask in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.member.activity.SettingAvatarActivity.SettingAvatarConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x4 is config. Together with the full bit it forms the 0x14 mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title observes with the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, exists.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.tormenix.common.databinding.PageTitleSecondLevelBinding Title, int fieldId) {
        // Only a change of all properties marks the title dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter called during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.data.entity.TitleEntity titleEntity = null;
        com.tormenix.member.activity.SettingAvatarActivity.SettingAvatarConfig config = mConfig;
        com.tormenix.member.adapter.AvatarAdapter adapter = mAdapter;

        // 0x14 is config (0x4) plus full rebind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null config, titleEntity stays null and the title is set to null.
            if (config != null) {
                // read config.titleEntity
                titleEntity = config.getTitleEntity();
            }
            this.title.setTitle(titleEntity);
        }
        // With setAdapter alone dirtyFlags is 0x2, so only the adapter is set again; the grid and
        // listeners are left as they were.
        if ((dirtyFlags & 0x12L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView9, adapter);
        }
        // Runs only on a full pass, such as the first one after the constructor, so the grid
        // manager and click listeners are attached once.
        if ((dirtyFlags & 0x10L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setGridManager(this.mboundView9, 4);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView10, this.mCallback1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView11, this.mCallback2);
        }
        // Runs on every pass, so the title's own pending changes apply even when no bit here was
        // set.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tormenix.member.activity.SettingAvatarActivity.SettingAvatarConfig config = mConfig;
        // Both buttons do nothing while config is null.
        if (config == null) {
            return;
        }
        // Id 1 is the save view in slot 10 and id 2 the system-picture view in slot 11. Any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                config.save();
                break;
            }
            case 2: {
                config.systemPic();
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
