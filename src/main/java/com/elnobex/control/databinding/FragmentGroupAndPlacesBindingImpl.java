/*
 * Concrete binding for fragment_group_and_places. It maps the inflated view tree into the base
 * class fields, keeps an included child binding, and copies three observable visibility values
 * from the screen state onto views. setState and invalidateAll set bits in mDirtyFlags and request
 * a rebind, and changes to the observed ObservableInt fields arrive through onFieldChange and set
 * their own bits. executeBindings later snapshots those bits and updates only the views whose
 * inputs changed, then flushes the included binding. Every method here reads and writes
 * mDirtyFlags under synchronized(this).
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.groupAndPlacesFragment.PlacesAndGroupsScreenState;

public class FragmentGroupAndPlacesBindingImpl extends FragmentGroupAndPlacesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total. Slot 5 receives the binding for the included R.layout.test,
        // which sits inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"test"},
            new int[] {5},
            new int[] {R.layout.test});
        // Views reached by resource id rather than by binding tag; their slots 6 to 9 are the
        // indexes the private constructor reads from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_to_dashboard_from_places_list, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.places_and_groups_refresh_layout, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Child binding for the included layout; it shares this binding's lifecycle owner,
     * invalidation and pending-binding checks.
     */
    @NonNull
    private final com.elnobex.control.databinding.TestBinding mboundView0;

    public FragmentGroupAndPlacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-element array using sIncludes and sViewsWithIds,
        // and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGroupAndPlacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count because executeBindings registers observables in slots
        // 0, 1 and 2. Each view is cast from its fixed slot, for example the RecyclerView from
        // slot 3 and the SwipeRefreshLayout from slot 9.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of views mapped by tag (slots 0 to 4); views found through sViewsWithIds
        // keep theirs.
        this.allGroupAndPlacesRv.setTag(null);
        this.groupAndPlacesActionButton.setTag(null);
        this.linearLayout6.setTag(null);
        this.mboundView0 = (com.elnobex.control.databinding.TestBinding) bindings[5];
        setContainedBinding(this.mboundView0);;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so the first pass sets
        // every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c and
                // 0x18), so this forces a full pass; the included binding is invalidated too so it
                // also refreshes.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // flushes it at the end of this binding's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, the same id setState reports through notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setState((PlacesAndGroupsScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state before setting bit 0x8, so any rebind that runs afterwards reads the new
     * object. 0x8 is in every mask, so a new state re-reads all three observables, re-registers
     * the slots against the new state's fields and passes the loading-screen object to the
     * included binding again.
     */
    public void setState(@Nullable PlacesAndGroupsScreenState State) {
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the updateRegistration slots: 0 for loading-screen visibility, 1 for
     * action-button visibility, 2 for contents visibility. Returning true tells the superclass a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateUILoadingScreenStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateContentsScreenVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUILoadingScreenStateVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Only field id 0 marks the value dirty; for any other id the flags stay as they are and
        // false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Sets bit 0x2, which the 0x1a mask picks up to drive the action-button update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentsScreenVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Sets bit 0x4, which the 0x1c mask picks up to update both views tied to contents
        // visibility.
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
        // Takes and clears the flags under the lock, so a change that arrives while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateActionButtonVisibilityInt0 = 0;
        int stateContentsScreenVisibilityInt0AndroidxDatabindingViewDataBindingSafeUnboxStateContentsScreenVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxStateContentsScreenVisibilityGetInt0 = 0;
        boolean stateUILoadingScreenStateVisibilityInt0GetViewVISIBLEViewGONE = false;
        int stateUILoadingScreenStateVisibilityInt0 = 0;
        int stateContentsScreenVisibilityInt2 = 0;
        androidx.databinding.ObservableInt stateUILoadingScreenStateVisibility = null;
        androidx.databinding.ObservableInt stateActionButtonVisibility = null;
        androidx.databinding.ObservableInt stateContentsScreenVisibility = null;
        int stateContentsScreenVisibilityInt0 = 0;
        boolean stateContentsScreenVisibilityInt0AndroidxDatabindingViewDataBindingSafeUnboxStateContentsScreenVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxStateContentsScreenVisibilityGetInt01 = false;
        int stateUILoadingScreenStateVisibilityInt0GetViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        com.elnobex.control.model.ui.UILoadingScreenState statePlacesAndGroupsLoadingState = null;
        // mState is read once into a local, so the whole pass works on one state object even if
        // setState is called meanwhile.
        com.elnobex.control.groupAndPlacesFragment.PlacesAndGroupsScreenState state = mState;

        // Runs when the loading-screen visibility changed (0x1), the state was replaced (0x8) or
        // everything was invalidated (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                // A null state leaves the loading object and its observable null, so the
                // visibility int stays 0 and linearLayout6 ends up GONE.
                if (state != null) {
                    // read com.elnobex.control.model.ui.UILoadingScreenState
                    statePlacesAndGroupsLoadingState = state.getUILoadingScreenState();
                }


                if (statePlacesAndGroupsLoadingState != null) {
                    // read com.elnobex.control.model.ui.UILoadingScreenState.visibility
                    stateUILoadingScreenStateVisibility = statePlacesAndGroupsLoadingState.getVisibility();
                }
            // Registers even when the value is null, so slot 0 follows the observable of the
            // current state; a later set() on it comes back through onFieldChange as local field
            // 0.
            updateRegistration(0, stateUILoadingScreenStateVisibility);


                if (stateUILoadingScreenStateVisibility != null) {
                    // read com.elnobex.control.model.ui.UILoadingScreenState.visibility.get()
                    stateUILoadingScreenStateVisibilityInt0 = stateUILoadingScreenStateVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(com.elnobex.control.model.ui.UILoadingScreenState.visibility.get()) == 0
                stateUILoadingScreenStateVisibilityInt0GetViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(stateUILoadingScreenStateVisibilityInt0)) == (0)) ? true : false;
            if((dirtyFlags & 0x19L) != 0) {
                if(stateUILoadingScreenStateVisibilityInt0GetViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(com.elnobex.control.model.ui.UILoadingScreenState.visibility.get()) == 0 ? View.GONE : View.VISIBLE
                stateUILoadingScreenStateVisibilityInt0GetViewVISIBLEViewGONEViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(stateUILoadingScreenStateVisibilityInt0)) == (0)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Same pattern for the action button: 0x1a combines its own bit 0x2 with 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (state != null) {
                    // read state.ActionButtonVisibility
                    stateActionButtonVisibility = state.getActionButtonVisibility();
                }
            updateRegistration(1, stateActionButtonVisibility);


                // The raw int is later applied unchanged as the button's visibility, so it must
                // hold a View visibility constant; a null state or observable gives 0, which is
                // View.VISIBLE.
                if (stateActionButtonVisibility != null) {
                    // read state.ActionButtonVisibility.get()
                    stateActionButtonVisibilityInt0 = stateActionButtonVisibility.get();
                }
        }
        // Mask 0x1c covers the contents visibility (0x4) plus state and invalidate-all; this one
        // value drives two views in opposite ways.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (state != null) {
                    // read state.ContentsScreenVisibility
                    stateContentsScreenVisibility = state.getContentsScreenVisibility();
                }
            updateRegistration(2, stateContentsScreenVisibility);


                if (stateContentsScreenVisibility != null) {
                    // read state.ContentsScreenVisibility.get()
                    stateContentsScreenVisibilityInt0 = stateContentsScreenVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.ContentsScreenVisibility.get()) == 0
                stateContentsScreenVisibilityInt0AndroidxDatabindingViewDataBindingSafeUnboxStateContentsScreenVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxStateContentsScreenVisibilityGetInt01 = ((androidx.databinding.ViewDataBinding.safeUnbox(stateContentsScreenVisibilityInt0)) == (0)) ? true : false;
            if((dirtyFlags & 0x1cL) != 0) {
                if(stateContentsScreenVisibilityInt0AndroidxDatabindingViewDataBindingSafeUnboxStateContentsScreenVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxStateContentsScreenVisibilityGetInt01) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.ContentsScreenVisibility.get()) == 0 ? View.GONE : View.VISIBLE
                stateContentsScreenVisibilityInt0AndroidxDatabindingViewDataBindingSafeUnboxStateContentsScreenVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxStateContentsScreenVisibilityGetInt0 = ((androidx.databinding.ViewDataBinding.safeUnbox(stateContentsScreenVisibilityInt0)) == (0)) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.ContentsScreenVisibility.get())
                stateContentsScreenVisibilityInt2 = stateContentsScreenVisibilityInt0;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The RecyclerView takes the raw int while mboundView2 gets GONE for 0 and VISIBLE
            // otherwise. With 0 (View.VISIBLE) the list shows and the text view hides; with
            // View.GONE (8) the list hides and the text view shows.
            this.allGroupAndPlacesRv.setVisibility(stateContentsScreenVisibilityInt2);
            this.mboundView2.setVisibility(stateContentsScreenVisibilityInt0AndroidxDatabindingViewDataBindingSafeUnboxStateContentsScreenVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxStateContentsScreenVisibilityGetInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.groupAndPlacesActionButton.setVisibility(stateActionButtonVisibilityInt0);
        }
        // linearLayout6 gets GONE when the loading visibility holds 0 and VISIBLE for any other
        // value; for example, 8 makes it visible.
        if ((dirtyFlags & 0x19L) != 0) {

            this.linearLayout6.setVisibility(stateUILoadingScreenStateVisibilityInt0GetViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        // 0x18 holds no observable bit, so the included binding gets a new loading-screen object
        // only when the state is replaced or everything is invalidated, not when the visibility
        // inside it changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setState(statePlacesAndGroupsLoadingState);
        }
        // Runs the included binding's pending updates within this pass, after it has received its
        // state.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): com.elnobex.control.model.ui.UILoadingScreenState.visibility
        flag 1 (0x2L): state.ActionButtonVisibility
        flag 2 (0x4L): state.ContentsScreenVisibility
        flag 3 (0x8L): state
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): state.ContentsScreenVisibility.get() != 0
        flag 6 (0x40L): state.ContentsScreenVisibility.get() == 0
        flag 7 (0x80L): com.elnobex.control.model.ui.UILoadingScreenState.visibility.get() != 0
        flag 8 (0x100L): com.elnobex.control.model.ui.UILoadingScreenState.visibility.get() == 0
    flag mapping end*/
}
