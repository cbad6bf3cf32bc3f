/*
 * Concrete binding for the extended-info screen: it maps the inflated tree into an 11-slot array,
 * including a nested loading-layout binding, and pushes values from the bound state into the
 * views. Three inputs drive the views: two ObservableInt visibilities, watched through local field
 * slots 0 and 1, and the plain loading state. Each input is tracked by a bit in mDirtyFlags.
 * setState, observable callbacks and invalidateAll only set bits and request a rebind.
 * executeBindings later snapshots the bits and re-reads only the parts whose mask matches, setting
 * the actions layout and save button visibility and forwarding the loading state to the included
 * binding.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

@SuppressWarnings("unchecked")
public class FragmentExtendedInfoBindingImpl extends FragmentExtendedInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include tagged layout_loading sits directly under the root at slot 0, and its
        // binding lands at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {3},
            new int[] {R.layout.layout_loading});
        // saveBtn at slot 1 and actionsLayout at slot 2 are not listed here; mapBindings reaches
        // them through the tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.close_btn, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.extendedInfoRecyclerView, 8);
        sViewsWithIds.put(R.id.edit_btn, 9);
        sViewsWithIds.put(R.id.apply_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.elnobex.control.databinding.LayoutLoadingBinding mboundView01;

    public FragmentExtendedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExtendedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds state.actionLayoutVisibility and 1 holds
        // state.creationBtnVisibility, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the lookup tags mapBindings relied on, so app code calling getTag on these views
        // sees null.
        this.actionsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elnobex.control.databinding.LayoutLoadingBinding) bindings[3];
        // Lets the loading binding rebind inside this binding's passes rather than on its own
        // schedule.
        setContainedBinding(this.mboundView01);
        this.saveBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L, flag 3, is contained in all three masks used in executeBindings, which are
                // 0xe, 0xd and 0xc, so a full invalidate re-reads every property.
                mDirtyFlags = 0x8L;
        }
        // Without this the included loading layout would keep stale values after a full
        // invalidate.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the binding id of the "state" variable
        if (13 == variableId) {
            // A value of another type under id 13 fails here with a ClassCastException.
            setState((com.elnobex.control.ui.fragments.extendedInfo.ExtendedInfoFragmentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 2 (0x4L) is also in all three masks, so swapping the state object re-reads both
     * visibilities and the loading state. notifyPropertyChanged(13) then tells anything observing
     * this binding that state changed.
     */
    public void setState(@Nullable com.elnobex.control.ui.fragments.extendedInfo.ExtendedInfoFragmentState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
                // Slot ids here must match the first argument of the updateRegistration calls in
                // executeBindings.
                return onChangeStateActionLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateCreationBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt.set reports a change with field id 0, so each set on the watched value marks
     * flag 0 and causes a rebind.
     */
    private boolean onChangeStateActionLayoutVisibility(ObservableInt StateActionLayoutVisibility, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCreationBtnVisibility(ObservableInt StateCreationBtnVisibility, int fieldId) {
        // Same rule as the action-layout handler, but marks flag 1 (0x2L) for the creation button
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateActionLayoutVisibilityGet = 0;
        androidx.databinding.ObservableInt stateCreationBtnVisibility = null;
        com.elnobex.control.model.ui.UILoadingScreenState stateLoadingState = null;
        int stateCreationBtnVisibilityGet = 0;
        androidx.databinding.ObservableInt stateActionLayoutVisibility = null;
        com.elnobex.control.ui.fragments.extendedInfo.ExtendedInfoFragmentState state = mState;

        // Mask 0xe covers flags 1, 2 and 3. If only actionLayoutVisibility changed, the flags are
        // 0x1, and 0x1 & 0xe is 0, so this read is skipped while the 0xd block still runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (state != null) {
                    // read state.creationBtnVisibility
                    stateCreationBtnVisibility = state.getCreationBtnVisibility();
                }
                // Moves slot 1's listener to the current observable and drops the old one; with a
                // null state this unregisters, the value stays 0, and the save button is set to
                // View.VISIBLE.
                updateRegistration(1, stateCreationBtnVisibility);


                if (stateCreationBtnVisibility != null) {
                    // read state.creationBtnVisibility.get()
                    stateCreationBtnVisibilityGet = stateCreationBtnVisibility.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (state != null) {
                    // read state.actionLayoutVisibility
                    stateActionLayoutVisibility = state.getActionLayoutVisibility();
                }
                // Same re-registration for slot 0, so a replaced state stops feeding changes from
                // its old actionLayoutVisibility.
                updateRegistration(0, stateActionLayoutVisibility);


                if (stateActionLayoutVisibility != null) {
                    // read state.actionLayoutVisibility.get()
                    stateActionLayoutVisibilityGet = stateActionLayoutVisibility.get();
                }
        }
        // loadingState is read without registering a listener, so a change inside the state does
        // not refresh it; only a new state or a full invalidate does, because mask 0xc covers
        // flags 2 and 3.
        if ((dirtyFlags & 0xcL) != 0) {



                if (state != null) {
                    // read state.loadingState
                    stateLoadingState = state.getLoadingState();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each view write uses the same mask as its read above, so a view is only touched when
            // its source was re-read.
            this.actionsLayout.setVisibility((int) stateActionLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null loading state is passed on as-is when state is null.
            this.mboundView01.setState(stateLoadingState);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.saveBtn.setVisibility((int) stateCreationBtnVisibilityGet);
        }
        // Runs the included binding's own pass after its new state has been set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.actionLayoutVisibility
        flag 1 (0x2L): state.creationBtnVisibility
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
