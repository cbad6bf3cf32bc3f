/*
 * Connects the user-list layout to a UserListScreenState. The constructor locates the layout's
 * views, including an embedded TestBinding, and executeBindings copies the state's observable
 * values into view visibility and text. Changes arrive through setState or, once registered,
 * through onFieldChange, and each one sets a bit in mDirtyFlags. executeBindings takes and clears
 * those bits under the object lock and updates only the views whose bits are set. Observable slots
 * 0 to 4 map to bits 0x1 to 0x10, the state object itself to 0x20 and a full refresh to 0x40. The
 * embedded binding receives the loading-screen state, the lifecycle owner and full invalidations,
 * and it is executed at the end of every pass.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * FragmentUserListBinding supplies the public view fields and mState used here.
 */
public class FragmentUserListBindingImpl extends FragmentUserListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots: slot 0, the root, includes R.layout.test under the name
        // "test", and the binding of that layout is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"test"},
            new int[] {5},
            new int[] {com.elnobex.control.R.layout.test});
        // These views are found by id rather than by binding tag. The four ids go to slots 6 to 9,
        // which the constructor passes as the back button, title text, info button and refresh
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elnobex.control.R.id.back_to_user_cabin_from_user_list, 6);
        sViewsWithIds.put(com.elnobex.control.R.id.textView, 7);
        sViewsWithIds.put(com.elnobex.control.R.id.user_list_info_button, 8);
        sViewsWithIds.put(com.elnobex.control.R.id.user_list_refresh_layout, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included layout, taken from slot 5. It has its own dirty flags, so
     * every refresh and execution is forwarded to it explicitly.
     */
    @NonNull
    private final com.elnobex.control.databinding.TestBinding mboundView01;

    public FragmentUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 10 entries, indexed as
        // laid out in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding registers, matching cases 0 to 4 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // These four views carry binding tags in the layout. Once mapBindings has found them the
        // tags are cleared, and setRootTag then ties root to this binding.
        this.btCreateNewAccessRequest.setTag(null);
        this.linearLayout6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elnobex.control.databinding.TestBinding) bindings[5];
        // Attaches the included binding to this one as its container, so it is driven together
        // with this binding.
        setContainedBinding(this.mboundView01);
        this.textView6.setTag(null);
        this.usersWithAccessRv.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first executeBindings pass writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than ORed in. Bit 0x40 alone falls inside every
                // mask tested in executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so this
                // single value forces every view update.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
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
        // Work is still pending if this binding has no bits set but the included binding does.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same property id that setState passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setState((com.elnobex.control.userCabinetFragment.UserListScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.userCabinetFragment.UserListScreenState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 lies in every group mask, so a new state (or null) re-reads every
            // observable and moves slots 0 to 4 onto the new object's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes LiveData under the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. An unknown
        // slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateUILoadingScreenStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateAddUserButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateContentsScreenVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTextVisibility(androidx.databinding.ObservableInt StateTextVisibility, int fieldId) {
        // fieldId 0 is what ObservableInt and ObservableField report when their value is set.
        // Returning true makes the base class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the text observable, maps to bit 0x2; the remaining handlers map slots 2, 3 and 4 to
     * bits 0x4, 0x8 and 0x10.
     */
    private boolean onChangeStateText(androidx.databinding.ObservableField<java.lang.String> StateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUILoadingScreenStateVisibility(androidx.databinding.ObservableInt StateUILoadingScreenStateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAddUserButtonVisibility(androidx.databinding.ObservableInt StateAddUserButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentsScreenVisibility(androidx.databinding.ObservableInt StateContentsScreenVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at 0 or null. A dirty group whose state or observable is null therefore
        // writes visibility 0, which is View.VISIBLE, or null text.
        long dirtyFlags = 0;
        int linearLayout6Visibility = 0;
        int stateTextVisibilityGet = 0;
        java.lang.String stateTextGet = null;
        int stateAddUserButtonVisibilityGet = 0;
        com.elnobex.control.model.ui.UILoadingScreenState stateUILoadingScreenState = null;
        int stateContentsScreenVisibilityGet = 0;
        androidx.databinding.ObservableInt stateTextVisibility = null;
        com.elnobex.control.userCabinetFragment.UserListScreenState state;
        androidx.databinding.ObservableField<java.lang.String> stateText = null;
        androidx.databinding.ObservableInt stateAddUserButtonVisibility = null;
        androidx.databinding.ObservableInt stateContentsScreenVisibility = null;

        // The flags are taken and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mState is read once, after the flags are taken, so every group in this pass works from
        // the same state object.
        state = mState;
        // 0x7f covers bits 0x1 to 0x40. Every write mask below lies inside it, so when it is clear
        // no value is read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x64 combines the loading screen's visibility (0x4), a new state (0x20) and a full
            // refresh (0x40).
            if ((dirtyFlags & 0x64L) != 0) {
                if(state != null) {
                    stateUILoadingScreenState = state.getUILoadingScreenState();
                }
                androidx.databinding.ObservableInt stateUILoadingScreenStateVisibility = null;
                if(stateUILoadingScreenState != null) {
                    stateUILoadingScreenStateVisibility = stateUILoadingScreenState.getVisibility();
                }
                // Re-registering slot 2 moves the listener to the current loading state's
                // ObservableInt, or drops it when there is none.
                updateRegistration(2, stateUILoadingScreenStateVisibility);

                // the list header is hidden while the loading screen is visible (or its visibility is unknown)
                boolean loadingScreenVisible = stateUILoadingScreenStateVisibility == null
                        || stateUILoadingScreenStateVisibility.get() == android.view.View.VISIBLE;
                // Records the chosen branch as bit 0x100 (visible) or 0x80 (not visible) in the
                // local copy only. mDirtyFlags never receives these bits.
                if ((dirtyFlags & 0x64L) != 0) {
                    if(loadingScreenVisible) {
                                dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // For example, a loading visibility of VISIBLE, or none, hides linearLayout6 with
                // GONE, while GONE or INVISIBLE shows it with VISIBLE.
                linearLayout6Visibility = loadingScreenVisible ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x61 means a text-visibility change, a new state or a full refresh. The same mask
            // guards the write to textView6's visibility below.
            if ((dirtyFlags & 0x61L) != 0) {
                if(state != null) {
                    stateTextVisibility = state.getTextVisibility();
                }
                updateRegistration(0, stateTextVisibility);
                if(stateTextVisibility != null) {
                    stateTextVisibilityGet = stateTextVisibility.get();
                }
            }
            // For example, setting the state's text raises bit 0x2. 0x2 & 0x62 is nonzero while
            // 0x2 masked by 0x61, 0x64, 0x68 and 0x70 is zero, so only textView6's text is
            // rewritten.
            if ((dirtyFlags & 0x62L) != 0) {
                if(state != null) {
                    stateText = state.getText();
                }
                updateRegistration(1, stateText);
                if(stateText != null) {
                    stateTextGet = stateText.get();
                }
            }
            // 0x68 covers the add-user button's visibility (0x8) plus a new state or a full
            // refresh.
            if ((dirtyFlags & 0x68L) != 0) {
                if(state != null) {
                    stateAddUserButtonVisibility = state.getAddUserButtonVisibility();
                }
                updateRegistration(3, stateAddUserButtonVisibility);
                if(stateAddUserButtonVisibility != null) {
                    stateAddUserButtonVisibilityGet = stateAddUserButtonVisibility.get();
                }
            }
            // 0x70 covers the contents visibility (0x10) plus a new state or a full refresh, and
            // it drives the RecyclerView.
            if ((dirtyFlags & 0x70L) != 0) {
                if(state != null) {
                    stateContentsScreenVisibility = state.getContentsScreenVisibility();
                }
                updateRegistration(4, stateContentsScreenVisibility);
                if(stateContentsScreenVisibility != null) {
                    stateContentsScreenVisibilityGet = stateContentsScreenVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.btCreateNewAccessRequest.setVisibility(stateAddUserButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.linearLayout6.setVisibility(linearLayout6Visibility);
        }
        // 0x60 excludes 0x4. A change of the loading screen's visibility alone updates
        // linearLayout6, but does not pass the state again to the included binding.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView01.setState(stateUILoadingScreenState);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The library adapter compares the new text with the current one and skips the update
            // when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, stateTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.textView6.setVisibility(stateTextVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.usersWithAccessRv.setVisibility(stateContentsScreenVisibilityGet);
        }
        // Runs the included binding's pending updates at the end of every pass, even when none of
        // this binding's bits were set.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with all bits set. Per the mapping below, bits 7 and 8 only ever appear in
     * executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.TextVisibility
        flag 1 (0x2L): state.Text
        flag 2 (0x4L): com.elnobex.control.model.ui.UILoadingScreenState.Visibility
        flag 3 (0x8L): state.AddUserButtonVisibility
        flag 4 (0x10L): state.ContentsScreenVisibility
        flag 5 (0x20L): state
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): loading screen not visible
        flag 8 (0x100L): loading screen visible
    flag mapping end*/
}
