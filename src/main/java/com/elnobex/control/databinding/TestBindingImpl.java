/*
 * Updates the test layout from a UILoadingScreenState by tracking what changed in the bit set
 * mDirtyFlags. setState and the two ObservableInt listeners set bits under a lock, and the base
 * class later calls executeBindings, which takes and clears the bits and updates only the views
 * those bits cover. Each pass re-reads state.title and state.visibility and registers listeners on
 * them as local fields 0 and 1, which onFieldChange routes back to the matching handlers.
 * invalidateAll sets a bit that covers every view.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.model.ui.UILoadingScreenState;

public class TestBindingImpl extends TestBinding  {

    /**
     * Both tables are null, so mapBindings looks for no included layouts and no extra views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 2 is the size of the mapped array: index 0 is the root LinearLayout and index 1 the
        // title TextView, as the private constructor reads them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private TestBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 is the number of observable fields, local ids 0 (title) and 1 (visibility).
        super(bindingComponent, roots[0]
            , 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerTitle.setTag(null);
        // Links the root views to this binding after the mapping tags are cleared.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, which also drops the initial all-ones value;
                // flag 3 alone matches both masks in executeBindings.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 13 is the same id setState passes to notifyPropertyChanged; any other id leaves nothing
        // set and returns false.
        if (13 == variableId) {
            setState((com.elnobex.control.model.ui.UILoadingScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable UILoadingScreenState State) {
        this.mState = State;
        synchronized(this) {
            // Flag 2 matches both masks, so a new state re-reads and re-registers both the title
            // and the visibility observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings: 0 for state.title, 1
        // for state.visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt State, int fieldId) {
        // Only fieldId 0 marks the title dirty; returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateTitle = null;
        int stateTitleGet = 0;
        com.elnobex.control.model.ui.UILoadingScreenState state = mState;
        int stateVisibility = 0;
        androidx.databinding.ObservableInt stateVisibility1 = null;

        // 0xd is flags 0, 2 and 3 (title) and 0xe is flags 1, 2 and 3 (visibility); a title change
        // sets 0x1, and 0x1 & 0xd is 1 while 0x1 & 0xe is 0, so only the text updates.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {

                        if (state != null) {
                            // read state.title
                            stateTitle = state.getTitle();
                        }
                        // Called even with null, which drops the listener on the old title
                        // observable; with no state stateTitleGet stays 0.
                        updateRegistration(0, stateTitle);

                        if (stateTitle != null) {
                            stateTitleGet = stateTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (state != null) {
                            // read state.visibility
                            stateVisibility1 = state.getVisibility();
                        }
                        // With no state, stateVisibility stays 0, which equals View.VISIBLE.
                        updateRegistration(1, stateVisibility1);

                        if (stateVisibility1 != null) {
                            stateVisibility = stateVisibility1.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The visibility goes to the root LinearLayout, so it shows or hides the whole layout.
            this.mboundView0.setVisibility(stateVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // state.title holds a string resource id
            this.spinnerTitle.setText(stateTitleGet);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.visibility
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
