/*
 * Drives the schedules list screen from a ScheduleFragmentScreenState. Four ObservableInt fields
 * of the state set the visibility of the error text, the empty-list text, the SwipeRefreshLayout
 * and the create button, and the state's loading value goes to an included layout_loading binding.
 * A long of dirty bits records what changed: setState and invalidateAll set bits that are part of
 * every mask, while each observable's listener sets only its own bit through onFieldChange.
 * executeBindings reads and clears the bits under the lock, re-reads and re-registers only the
 * affected observables, and writes their values to the views. It then runs the included binding's
 * pending work.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binds a ScheduleFragmentScreenState (state): loading layout, error and empty texts, the list and the create button follow its observables.
 */
public class SchedulesListFragmentBindingImpl extends SchedulesListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root at 0, then the tagged views, the includes and the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under the root view (index 0) and lands in slot 5 as a
        // LayoutLoadingBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {5},
            new int[] {R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without bound expressions are found by id into slots 6 to 8; slots 1 to 4 hold the
        // views that bound expressions write to.
        sViewsWithIds.put(R.id.back_to_dashboard_from_schedule_list, 6);
        sViewsWithIds.put(R.id.schedule_list_help_btn, 7);
        sViewsWithIds.put(R.id.schedules_recycler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.elnobex.control.databinding.LayoutLoadingBinding mboundView05;

    public SchedulesListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SchedulesListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each ObservableInt registered in executeBindings under ids 0
        // to 3; slot 4 is the create button and slot 3 is the refresh layout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once a field refers to it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.schedulesRefreshLayout.setTag(null);
        this.scheduleListCreateBtn.setTag(null);
        this.mboundView05 = (com.elnobex.control.databinding.LayoutLoadingBinding) bindings[5];
        // Makes the include a child of this binding so that its pending work is run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView05);
        setRootTag(root);
        // mDirtyFlags starts as all ones, but this call replaces it with the 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings
                // and so already covers any bits that were set.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so its views are rebuilt together with these.
        this.mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (this.mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted and routed to setState; any other id returns false and
        // changes nothing.
        if (13 == variableId) {
            setState((com.elnobex.control.schedulesFragment.ScheduleFragmentScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.schedulesFragment.ScheduleFragmentScreenState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new state refreshes all
            // views and moves all four listener registrations to the new state's observables.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 13 that setVariable accepts, so property-change listeners on this
        // binding learn of the new state.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware bindings inside it follow this
        // screen's lifecycle.
        this.mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 error, 1
        // contents, 2 empty list, 3 action button. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStateErrorScreenVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateContentsScreenVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateEmptyListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateErrorScreenVisibility(androidx.databinding.ObservableInt stateErrorScreenVisibility, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next executeBindings re-read only the error visibility,
                    // and returning true has the base class schedule that rebind.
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
                    // Bit 0x2 limits the next rebind to the refresh layout's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyListVisibility(androidx.databinding.ObservableInt stateEmptyListVisibility, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 limits the next rebind to the empty-list text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonVisibility(androidx.databinding.ObservableInt stateActionButtonVisibility, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 limits the next rebind to the create button.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock; a change that arrives during
            // the rest of this method sets fresh bits and causes another rebind instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every expression below works on the same state, even if setState is
        // called meanwhile.
        com.elnobex.control.schedulesFragment.ScheduleFragmentScreenState state = mState;
        androidx.databinding.ObservableInt stateErrorScreenVisibilityObs = null;
        // A view gets this default of 0, which is View.VISIBLE, when the state or its observable
        // is null.
        int stateErrorScreenVisibility = 0;
        androidx.databinding.ObservableInt stateContentsScreenVisibilityObs = null;
        int stateContentsScreenVisibility = 0;
        androidx.databinding.ObservableInt stateEmptyListVisibilityObs = null;
        int stateEmptyListVisibility = 0;
        androidx.databinding.ObservableInt stateActionButtonVisibilityObs = null;
        int stateActionButtonVisibility = 0;
        com.elnobex.control.model.ui.UILoadingScreenState stateLoading = null;

        // Example: an error-visibility change alone gives dirtyFlags 0x1. Then 0x1 & 0x31 runs
        // this block, while 0x32, 0x34 and 0x38 give 0 and skip theirs. A new state (0x10) runs
        // all of them.
        if ((dirtyFlags & 0x31L) != 0) {
            if (state != null) {
                // read state.getErrorScreenVisibility()
                stateErrorScreenVisibilityObs = state.getErrorScreenVisibility();
            }
            // Moves the slot 0 listener to the current observable; with null the slot is left
            // without a listener, so a previous state's field stops causing rebinds.
            updateRegistration(0, stateErrorScreenVisibilityObs);
            if (stateErrorScreenVisibilityObs != null) {
                stateErrorScreenVisibility = stateErrorScreenVisibilityObs.get();
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            if (state != null) {
                // read state.getContentsScreenVisibility()
                stateContentsScreenVisibilityObs = state.getContentsScreenVisibility();
            }
            updateRegistration(1, stateContentsScreenVisibilityObs);
            if (stateContentsScreenVisibilityObs != null) {
                stateContentsScreenVisibility = stateContentsScreenVisibilityObs.get();
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            if (state != null) {
                // read state.getEmptyListVisibility()
                stateEmptyListVisibilityObs = state.getEmptyListVisibility();
            }
            updateRegistration(2, stateEmptyListVisibilityObs);
            if (stateEmptyListVisibilityObs != null) {
                stateEmptyListVisibility = stateEmptyListVisibilityObs.get();
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            if (state != null) {
                // read state.getActionButtonVisibility()
                stateActionButtonVisibilityObs = state.getActionButtonVisibility();
            }
            updateRegistration(3, stateActionButtonVisibilityObs);
            if (stateActionButtonVisibilityObs != null) {
                stateActionButtonVisibility = stateActionButtonVisibilityObs.get();
            }
        }

        // The loading state is a plain value, not an observable, so it is read again only when the
        // state object or everything is dirty.
        if ((dirtyFlags & 0x30L) != 0) {
            if (state != null) {
                // read state.getUILoadingScreenState()
                stateLoading = state.getUILoadingScreenState();
            }
        }
        // Views are written after all reads, each guarded by the same mask as the value it shows,
        // so views whose bits are clear keep their current visibility.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setVisibility(stateErrorScreenVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView2.setVisibility(stateEmptyListVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.schedulesRefreshLayout.setVisibility(stateContentsScreenVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.scheduleListCreateBtn.setVisibility(stateActionButtonVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView05.setState(stateLoading);
        }
        // Runs after the include's setState, so the include's pending changes, including a new
        // loading state, reach its views in this same pass.
        executeBindingsOn(this.mboundView05);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.getErrorScreenVisibility()
        flag 1 (0x2L): state.getContentsScreenVisibility()
        flag 2 (0x4L): state.getEmptyListVisibility()
        flag 3 (0x8L): state.getActionButtonVisibility()
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
