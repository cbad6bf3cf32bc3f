/*
 * Keeps the building presets screen in step with a BuildingPresetsScreenState. Three ObservableInt
 * values set the visibility of the error text, the refresh layout and the action button, and the
 * state's loading value goes to an included layout_loading binding. setState and observable
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-registers the observables it reads and updates only the
 * views whose bits are set. The included binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binds a BuildingPresetsScreenState (state): the loading layout, the error text, the list and the action button follow its observables.
 */
public class FragmentBuildingPresetsBindingImpl extends FragmentBuildingPresetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root at 0, then the tagged views, the includes and the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits in the root (index 0) and its LayoutLoadingBinding is stored in slot 4
        // rather than as a view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {4},
            new int[] {R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 are found by id; slots 1 to 3 have no entry because those views carry
        // binding expressions and are found by their tags.
        sViewsWithIds.put(R.id.back_to_dashboard_from_presets_list, 5);
        sViewsWithIds.put(R.id.building_preset_help_btn, 6);
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.building_presets_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.elnobex.control.databinding.LayoutLoadingBinding mboundView04;

    public FragmentBuildingPresetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBuildingPresetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: observable slots 0, 1 and 2, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Views with expressions have their mapping tags cleared once they are found.
        this.buildingPresetRefreshLayout.setTag(null);
        this.buildingPresetsActionButton.setTag(null);
        this.mboundView04 = (com.elnobex.control.databinding.LayoutLoadingBinding) bindings[4];
        // Makes this the containing binding, so the include's rebind requests are routed here and
        // run through executeBindingsOn.
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation flag and every mask in executeBindings contains
                // it, so the next pass recomputes all four values; assigning also drops the
                // all-ones start value.
                mDirtyFlags = 0x10L;
        }
        // Without this the include would only refresh when its own state changed.
        this.mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include runs inside this binding's pass, so its pending work counts as pending here.
        if (this.mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id setState reports through notifyPropertyChanged; any other id returns false
        // and leaves the state unchanged.
        if (13 == variableId) {
            setState((com.elnobex.control.placePresetsAndGroupPresets.BuildingPresetsScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.placePresetsAndGroupPresets.BuildingPresetsScreenState State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is in all four masks, so the next pass rereads every observable from the new
            // state and moves each registration off the old one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        // Only schedules executeBindings; the views change on that later pass, not here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware data it binds follows this
        // screen.
        this.mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true return makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateErrorScreenVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateContentsScreenVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateErrorScreenVisibility(androidx.databinding.ObservableInt stateErrorScreenVisibility, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentsScreenVisibility(androidx.databinding.ObservableInt stateContentsScreenVisibility, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonVisibility(androidx.databinding.ObservableInt stateActionButtonVisibility, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.elnobex.control.placePresetsAndGroupPresets.BuildingPresetsScreenState state = mState;
        androidx.databinding.ObservableInt stateErrorScreenVisibilityObs = null;
        int stateErrorScreenVisibility = 0;
        androidx.databinding.ObservableInt stateContentsScreenVisibilityObs = null;
        int stateContentsScreenVisibility = 0;
        androidx.databinding.ObservableInt stateActionButtonVisibilityObs = null;
        int stateActionButtonVisibility = 0;
        com.elnobex.control.model.ui.UILoadingScreenState stateLoading = null;

        // 0x19 is flag 0 plus new state (0x8) plus full invalidation (0x10); e.g. when only the
        // contents observable changed, dirtyFlags is 0x2, 0x2 & 0x19 = 0, and the error text is
        // left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            if (state != null) {
                // read state.getErrorScreenVisibility()
                stateErrorScreenVisibilityObs = state.getErrorScreenVisibility();
            }
            // Registering on each pass moves the listener to the current state's observable; with
            // a null state, null is passed and slot 0 stops observing.
            updateRegistration(0, stateErrorScreenVisibilityObs);
            if (stateErrorScreenVisibilityObs != null) {
                stateErrorScreenVisibility = stateErrorScreenVisibilityObs.get();
            }
        }

        // 0x1a = 0x10 | 0x8 | 0x2, so this runs on full invalidation, a new state or a contents
        // change.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (state != null) {
                // read state.getContentsScreenVisibility()
                stateContentsScreenVisibilityObs = state.getContentsScreenVisibility();
            }
            updateRegistration(1, stateContentsScreenVisibilityObs);
            if (stateContentsScreenVisibilityObs != null) {
                stateContentsScreenVisibility = stateContentsScreenVisibilityObs.get();
            }
        }

        // 0x1c = 0x10 | 0x8 | 0x4, the same rule for the action button observable.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (state != null) {
                // read state.getActionButtonVisibility()
                stateActionButtonVisibilityObs = state.getActionButtonVisibility();
            }
            updateRegistration(2, stateActionButtonVisibilityObs);
            if (stateActionButtonVisibilityObs != null) {
                stateActionButtonVisibility = stateActionButtonVisibilityObs.get();
            }
        }

        // 0x18 has no observable bit, so a different value later returned by
        // getUILoadingScreenState is picked up only after setState or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {
            if (state != null) {
                // read state.getUILoadingScreenState()
                stateLoading = state.getUILoadingScreenState();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no state or observable the value stays 0, which is View.VISIBLE, so the view is
            // shown.
            this.mboundView1.setVisibility(stateErrorScreenVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.buildingPresetRefreshLayout.setVisibility(stateContentsScreenVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.buildingPresetsActionButton.setVisibility(stateActionButtonVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // stateLoading is null whenever state is null, so the include then receives a null
            // state.
            this.mboundView04.setState(stateLoading);
        }
        // Runs on every pass, even with no bits set here, so the include's own pending changes are
        // applied after its state was set above.
        executeBindingsOn(this.mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.getErrorScreenVisibility()
        flag 1 (0x2L): state.getContentsScreenVisibility()
        flag 2 (0x4L): state.getActionButtonVisibility()
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
