/*
 * Pushes a UILoadingScreenState into the loading overlay. Its visibility ObservableInt drives the
 * root FrameLayout's visibility, and its title ObservableInt, a string resource id, drives the
 * TextView's text. setState stores the state and marks flag 0x4, changes inside either
 * ObservableInt arrive through onFieldChange as flag 0x1 or 0x2, and invalidateAll sets 0x8.
 * executeBindings takes and clears the flags, re-reads only the parts whose mask they hit,
 * re-registers listeners on the current observables and then writes the views.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binds UILoadingScreenState: visibility to the root overlay, title (a string resource id) to the text.
 */
@SuppressWarnings("unchecked")
public class LayoutLoadingBindingImpl extends LayoutLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is exposed by id, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes the state's visibility and slot 1 its title, matching
        // updateRegistration and the onFieldChange cases.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all flag and lies in both masks, so the first
                // executeBindings after construction sets both views.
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
        // 13 is the id this class reports in notifyPropertyChanged for state; any other id returns
        // false.
        if (13 == variableId) {
            setState((com.elnobex.control.model.ui.UILoadingScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.model.ui.UILoadingScreenState State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 stands for the state object itself and lies in both masks 0xd and 0xe, so a new
            // state redraws both visibility and title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        // Only schedules the rebind; the views change on a later executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateVisibility(fieldId, 0x1L);
            case 1 :
                return onChangeStateTitle(fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeStateVisibility(int fieldId, long flag) {
        // Only a whole-object change, BR._all as sent by ObservableInt.set, marks the flag; any
        // other field id returns false and leaves the views as they are.
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
            // Flags are taken and cleared in one locked step, so a change made during binding sets
            // fresh flags for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.elnobex.control.model.ui.UILoadingScreenState state = mState;
        androidx.databinding.ObservableInt stateVisibility = null;
        int stateVisibilityGet = 0;
        // 0xd is 0x1 | 0x4 | 0x8: visibility is re-read when its observable fired, the state was
        // replaced or everything was invalidated. A title change alone, 0x2, skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                if (state != null) {
                    stateVisibility = state.getVisibility();
                }
                // Called even with null, so a replaced or null state drops the listener on the old
                // visibility observable.
                updateRegistration(0, stateVisibility);
                if (stateVisibility != null) {
                    // With no state or no visibility observable the value stays 0, which is
                    // View.VISIBLE, so the overlay shows.
                    stateVisibilityGet = stateVisibility.get();
                }
        }
        androidx.databinding.ObservableInt stateTitle = null;
        int stateTitleGet = 0;
        // 0xe is 0x2 | 0x4 | 0x8, the title counterpart of 0xd; after setState the flags are 0x4,
        // which hits both masks and refreshes both views.
        if ((dirtyFlags & 0xeL) != 0) {
                if (state != null) {
                    stateTitle = state.getTitle();
                }
                // Slot 1 listens on the title observable; its changes come back through
                // onFieldChange case 1 as flag 0x2.
                updateRegistration(1, stateTitle);
                if (stateTitle != null) {
                    stateTitleGet = stateTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setVisibility(stateVisibilityGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0 is no string resource; the title then stays as it is.
            if (stateTitleGet != 0) this.mboundView1.setText(stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.Visibility
        flag 1 (0x2L): state.Title
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
