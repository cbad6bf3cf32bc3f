/*
 * Keeps a title TextView's text and a divider view's visibility in step with a UITitle whose title
 * is an ObservableField of String and whose divider visibility is an ObservableInt. setState and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and a change inside either
 * observable reaches onFieldChange, which sets its own bit. executeBindings then clears the bits
 * under the lock, rereads only the marked observables, re-registers listeners on them and writes
 * the text and visibility.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTitleBindingImpl extends ItemTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: every bound view is found through its layout tag, none by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 is a plain View whose only binding is its visibility.
     */
    @NonNull
    private final android.view.View mboundView2;

    /**
     * Three slots: the root at 0, title at 1, the divider view at 2.
     */
    public ItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables can be listened to: local id 0 for the title and 1 for the divider
        // visibility.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both group masks, 0xd and 0xe, so this one bit rereads both
                // observables.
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
        // 13 selects the state; any other id returns false and is ignored.
        if (13 == variableId) {
            setState((com.elnobex.control.model.ui.UITitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.model.ui.UITitle State) {
        this.mState = State;
        synchronized(this) {
            // 0x4 is in both masks, so a new or null state refreshes both the title and the
            // divider.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateDividerVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State_title, int fieldId) {
        // Only field id 0, a whole-value change, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDividerVisibility(androidx.databinding.ObservableInt State_dividerVisibility, int fieldId) {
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
        // Copied and cleared under the lock, so a change arriving during the pass schedules a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableInt stateDividerVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        com.elnobex.control.model.ui.UITitle state = mState;
        // With no state or no observable this stays 0, which equals View.VISIBLE, so the divider
        // shows.
        int stateDividerVisibilityGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. Example: setting only the title leaves 0x1, which matches
            // 0xd but not 0xe, so the divider is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (state != null) {
                        // read State.title
                        stateTitle = state.getTitle();
                    }
                    // Null drops the slot 0 listener, so a replaced state's title no longer causes
                    // rebinds.
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read State.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (state != null) {
                        // read State.dividerVisibility
                        stateDividerVisibility = state.getDividerVisibility();
                    }
                    updateRegistration(1, stateDividerVisibility);


                    if (stateDividerVisibility != null) {
                        // read State.dividerVisibility.get()
                        stateDividerVisibilityGet = stateDividerVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The int goes straight to setVisibility, so it has to be VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(stateDividerVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.dividerVisibility
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
