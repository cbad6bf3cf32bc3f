/*
 * Implements the timer creation binding: it finds every view of the layout once, keeps a bit set
 * of pending changes and, when a rebind runs, copies values from the screen state onto the views.
 * Setting a state, a change in one of the state's three observable fields, or invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits
 * and updates only the views whose inputs changed. The included loading layout has its own
 * binding, which receives the state's loading value and is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class FragmentTimerCreationBindingImpl extends FragmentTimerCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in total; slot 0, the root, holds an included layout_loading
        // whose binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {6},
            new int[] {R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id get slots 7 to 12; slots 1 to 5 are the views that carry bindings and
        // are found through their tags.
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.close_btn, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.extendedInfoRecyclerView, 11);
        sViewsWithIds.put(R.id.timer_remove_from_geo_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.elnobex.control.databinding.LayoutLoadingBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bit meanings: 0x1 geo layout visibility changed, 0x2 button enable changed, 0x4 button
     * visibility changed, 0x8 new state set, 0x10 full refresh. The all-ones start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTimerCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTimerCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching registration slots 0 to 2 used in executeBindings. The
        // array indexes follow the slot plan above; for example, createTimerBtn is slot 1 and
        // closeBtn is slot 9.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view.
        this.createTimerBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elnobex.control.databinding.LayoutLoadingBinding) bindings[6];
        // Registers the included loading binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.timerCreateFromGeoBtn.setTag(null);
        this.twinBtnLayout.setTag(null);
        // Marks the root with this binding so it can be retrieved from the root view.
        setRootTag(root);
        // Forces the first rebind to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-refresh bit, which every mask in executeBindings includes,
                // so all views are rewritten on the next pass. The included binding is invalidated
                // as well.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id for the state, the same id setState reports through
        // notifyPropertyChanged. Any other id is refused with false.
        if (13 == variableId) {
            setState((com.elnobex.control.ui.fragments.extendedInfo.timer.TimerCreationFragmentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.ui.fragments.extendedInfo.timer.TimerCreationFragmentState State) {
        // Assigned before the lock. The 0x8 bit makes the next pass reread every field of the new
        // state and move the listener registrations to its observables.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the registration slots used in executeBindings: 0 is geo
                // visibility, 1 is button enable and 2 is button visibility.
                return onChangeStateGeoLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTimerCreationButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateTimerCreationButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateGeoLayoutVisibility(androidx.databinding.ObservableInt State_geoLayoutVisibility, int fieldId) {
        // Only a field id of 0 marks the binding dirty; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimerCreationButtonEnable(androidx.databinding.ObservableBoolean State_timerCreationButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimerCreationButtonVisibility(androidx.databinding.ObservableInt State_timerCreationButtonVisibility, int fieldId) {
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
            // Takes the flags and clears them under the lock, so a change that arrives while views
            // are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the state or one of its observables is null: visibility 0, which is
        // View.VISIBLE, enabled false and a null loading state.
        int stateTimerCreationButtonVisibilityGet = 0;
        com.elnobex.control.ui.fragments.extendedInfo.timer.TimerCreationFragmentState state = mState;
        boolean stateTimerCreationButtonEnableGet = false;
        com.elnobex.control.model.ui.UILoadingScreenState stateLoadingState = null;
        int stateGeoLayoutVisibilityGet = 0;

        // 0x1f is the union of all bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                    if (state != null) {
                        // read state.loadingState
                        stateLoadingState = state.getLoadingState();
                    }
            }
            // Example: a change to geoLayoutVisibility alone gives flags 0x1. Since 0x1 & 0x19 is
            // nonzero this block runs, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only
            // twinBtnLayout is updated below.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableInt stateGeoLayoutVisibility = null;
                if (state != null) {
                    stateGeoLayoutVisibility = state.getGeoLayoutVisibility();
                }
                // Moves the slot 0 listener to the current observable, or drops it when the value
                // is null, so changes to a replaced state's field no longer reach this binding.
                updateRegistration(0, stateGeoLayoutVisibility);
                if (stateGeoLayoutVisibility != null) {
                    // read state.geoLayoutVisibility.get()
                    stateGeoLayoutVisibilityGet = stateGeoLayoutVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableBoolean stateTimerCreationButtonEnable = null;
                if (state != null) {
                    stateTimerCreationButtonEnable = state.getTimerCreationButtonEnable();
                }
                updateRegistration(1, stateTimerCreationButtonEnable);
                if (stateTimerCreationButtonEnable != null) {
                    // read state.timerCreationButtonEnable.get()
                    stateTimerCreationButtonEnableGet = stateTimerCreationButtonEnable.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableInt stateTimerCreationButtonVisibility = null;
                if (state != null) {
                    stateTimerCreationButtonVisibility = state.getTimerCreationButtonVisibility();
                }
                updateRegistration(2, stateTimerCreationButtonVisibility);
                if (stateTimerCreationButtonVisibility != null) {
                    // read state.timerCreationButtonVisibility.get()
                    stateTimerCreationButtonVisibilityGet = stateTimerCreationButtonVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.createTimerBtn.setVisibility(stateTimerCreationButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // One enable flag drives the create button, its two inner views and the
            // create-from-geo button; the remove-from-geo button is not bound here.
            this.createTimerBtn.setEnabled(stateTimerCreationButtonEnableGet);
            this.mboundView2.setEnabled(stateTimerCreationButtonEnableGet);
            this.mboundView3.setEnabled(stateTimerCreationButtonEnableGet);
            this.timerCreateFromGeoBtn.setEnabled(stateTimerCreationButtonEnableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView01.setState(stateLoadingState);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.twinBtnLayout.setVisibility(stateGeoLayoutVisibilityGet);
        }
        // Runs the included loading binding's own pending updates after its state was set above.
        executeBindingsOn(mboundView01);
    }
}
