/*
 * Fills the places screen's views from a ServiceEngineerPlacesFragmentState and keeps them current
 * as the state's observable visibilities change. Each input that changes gets its own bit in
 * mDirtyFlags. setState, the field-change callbacks and invalidateAll set bits, and requestRebind
 * schedules a pass. executeBindings then takes and clears the bits, reads only the state fields
 * whose bits are set, re-registers listeners on them and applies the values to the matching views.
 * Two included layouts, the empty placeholder and the test binding, are invalidated, given the
 * lifecycle owner and executed along with this binding.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentServiceEngineerPlacesBindingImpl extends FragmentServiceEngineerPlacesBinding {

    /**
     * Included layouts for mapBindings, with 10 as the size of the bindings array. Slot 0 contains
     * the test layout, bound into slot 6, and slot 4 contains the empty placeholder layout, bound
     * into slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"test"},
            new int[] {6},
            new int[] {com.elnobex.control.R.layout.test});
        sIncludes.setIncludes(4, 
            new String[] {"service_engineer_places_empty_layout"},
            new int[] {5},
            new int[] {com.elnobex.control.R.layout.service_engineer_places_empty_layout});
        // These views are found by id rather than by tag and go into slots 7, 8 and 9 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elnobex.control.R.id.places_engineer_toolbar_layout, 7);
        sViewsWithIds.put(com.elnobex.control.R.id.places_engineer_go_to_account, 8);
        sViewsWithIds.put(com.elnobex.control.R.id.service_engineer_places_refresh_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final com.elnobex.control.databinding.TestBinding mboundView01;

    /**
     * mapBindings walks the inflated tree once and returns 10 slots, which the private constructor
     * then reads by index.
     */
    public FragmentServiceEngineerPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentServiceEngineerPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.elnobex.control.databinding.ServiceEngineerPlacesEmptyLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Resets the tag on each view that was found by tag; views looked up by id are left alone.
        this.frServiceEngineerPlacesActionBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.emptyLayout);
        this.mboundView01 = (com.elnobex.control.databinding.TestBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.serviceEngineerPlacesRv.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // state is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask tested in executeBindings contains
                // it, so each group of views is rebound.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, since executeBindings runs their pass through
        // executeBindingsOn.
        emptyLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if either included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id the state variable is known by. Any other id is left unset and reported as
        // false.
        if (13 == variableId) {
            setState((com.elnobex.control.serviceEngineer.servicePlaces.ServiceEngineerPlacesFragmentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.serviceEngineer.servicePlaces.ServiceEngineerPlacesFragmentState State) {
        // Sets bit 0x10, which every mask in executeBindings contains, so replacing the state
        // rereads all its fields. Notifying property 13 lets observers of this binding see the
        // change.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0, 2 and 3 hold the state's
        // three ObservableInts, and slot 1 is the empty layout binding. Returning true tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEmptyPlaceHolderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.elnobex.control.databinding.ServiceEngineerPlacesEmptyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEmptyPlaceHolderVisibility(androidx.databinding.ObservableInt State_emptyPlaceHolderVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets the bit. Any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.elnobex.control.databinding.ServiceEngineerPlacesEmptyLayoutBinding EmptyLayout, int fieldId) {
        // Sets 0x2 when the included empty-layout binding reports a change of its own.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentVisibility(androidx.databinding.ObservableInt State_contentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is tested only in masks 0x34 and 0x3d, so a content change rebinds
                    // just the action button and the list.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateErrorVisibility(androidx.databinding.ObservableInt State_errorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 leads only to the error text view's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared inside the lock, so bits set while this pass runs
        // survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateEmptyPlaceHolderVisibility = null;
        // The int results start at 0, which is View.VISIBLE, so a null state or null observable
        // leaves the bound views visible.
        int stateEmptyPlaceHolderVisibilityGet = 0;
        androidx.databinding.ObservableInt stateContentVisibility = null;
        int stateContentVisibilityGet = 0;
        androidx.databinding.ObservableInt stateErrorVisibility = null;
        int stateErrorVisibilityGet = 0;
        com.elnobex.control.serviceEngineer.servicePlaces.ServiceEngineerPlacesFragmentState state = mState;
        com.elnobex.control.model.ui.UILoadingScreenState stateUILoadingState = null;

        // 0x3d is the union of the masks below; if none of those bits is set, no state field is
        // read.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x31 is bits 0x20, 0x10 and 0x1: invalidate-all, a new state, or a change of
            // emptyPlaceHolderVisibility.
            if ((dirtyFlags & 0x31L) != 0) {

                if (state != null) {
                    // read state.emptyPlaceHolderVisibility
                    stateEmptyPlaceHolderVisibility = state.getEmptyPlaceHolderVisibility();
                }
                // Moves the listener in slot 0 to the current observable. Passing null leaves the
                // slot with no listener, so a replaced state's old observable no longer triggers
                // rebinds.
                updateRegistration(0, stateEmptyPlaceHolderVisibility);


                if (stateEmptyPlaceHolderVisibility != null) {
                    // read state.emptyPlaceHolderVisibility.get()
                    stateEmptyPlaceHolderVisibilityGet = stateEmptyPlaceHolderVisibility.get();
                }
            }
            // UILoadingState is not observed; it is reread only when the state itself changes or
            // on invalidate-all.
            if ((dirtyFlags & 0x30L) != 0) {

                if (state != null) {
                    // read state.UILoadingState
                    stateUILoadingState = state.getUILoadingState();
                }
            }
            // For example, after a contentVisibility change only 0x4 is set. 0x4 & 0x34 is
            // nonzero, so this block and the one that applies it run, while the other three groups
            // are skipped.
            if ((dirtyFlags & 0x34L) != 0) {



                if (state != null) {
                    // read state.contentVisibility
                    stateContentVisibility = state.getContentVisibility();
                }
                updateRegistration(2, stateContentVisibility);


                if (stateContentVisibility != null) {
                    // read state.contentVisibility.get()
                    stateContentVisibilityGet = stateContentVisibility.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                if (state != null) {
                    // read state.errorVisibility
                    stateErrorVisibility = state.getErrorVisibility();
                }
                updateRegistration(3, stateErrorVisibility);


                if (stateErrorVisibility != null) {
                    // read state.errorVisibility.get()
                    stateErrorVisibilityGet = stateErrorVisibility.get();
                }
            }
        }
        // The action button and the list share the content visibility.
        if ((dirtyFlags & 0x34L) != 0) {

            this.frServiceEngineerPlacesActionBtn.setVisibility(stateContentVisibilityGet);
            this.serviceEngineerPlacesRv.setVisibility(stateContentVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Pushes the loading state, which may be null, into the included test binding.
            this.mboundView01.setState(stateUILoadingState);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(stateErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView4 is the frame holding the included empty placeholder, so this shows or
            // hides the whole placeholder.
            this.mboundView4.setVisibility(stateEmptyPlaceHolderVisibilityGet);
        }
        // The included bindings run after this one has pushed their state, so they bind the values
        // just set.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.emptyPlaceHolderVisibility
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): state.contentVisibility
        flag 3 (0x8L): state.errorVisibility
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
