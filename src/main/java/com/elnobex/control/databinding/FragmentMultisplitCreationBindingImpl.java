/*
 * Keeps the multi-split creation screen's views in step with a screen-state object: the toolbar
 * title, the visibility of a Lottie animation, a placeholder container and the list, plus an
 * included placeholder binding. Setting the state ORs a bit into mDirtyFlags and asks for a
 * rebind, and so does a set() on one of its registered ObservableInt fields. executeBindings takes
 * and clears those bits under the object lock. It then re-reads only the flagged fields, moves the
 * change listeners onto the current field objects and writes the values to the views.
 * invalidateAll sets a bit that every branch mask includes, so the first pass after construction
 * writes every view.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMultisplitCreationBindingImpl extends FragmentMultisplitCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all. setIncludes says the view in slot 4 (the
        // FrameLayout kept as mboundView4) holds one included placeholder layout, and that
        // layout's binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"layout_cloud_multi_split_creation_placeholder"},
            new int[] {5},
            new int[] {com.elnobex.control.R.layout.layout_cloud_multi_split_creation_placeholder});
        // These views are only looked up by id and have no expression; mapBindings puts the
        // toolbar layout in slot 6 and the close button in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elnobex.control.R.id.multi_split_creation_toolbar, 6);
        sViewsWithIds.put(com.elnobex.control.R.id.ft_cloud_multisplit_close, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public FragmentMultisplitCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 8 slots whose indexes match
        // sIncludes and sViewsWithIds; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMultisplitCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding listens to, the same 0..4 that
        // onFieldChange switches on; the casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.elnobex.control.databinding.LayoutCloudMultiSplitCreationPlaceholderBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.multiSplitCreationRv.setTag(null);
        // Marks the placeholder binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.placeholder);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 6 (0x40) rather than ORing it, replacing any pending bits; since
                // every mask in executeBindings contains 0x40, the next pass re-reads all state
                // fields.
                mDirtyFlags = 0x40L;
        }
        placeholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's own flags are nonzero or the included
        // placeholder still has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the state variable; any other id leaves the binding unchanged and
        // returns false.
        if (13 == variableId) {
            setState((com.elnobex.control.placeCreation.cloud.multiSplit.MultiSplitCreationFragmentScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.placeCreation.cloud.multiSplit.MultiSplitCreationFragmentScreenState State) {
        // The 0x20 flag is in every branch mask, so a new state, or null, makes the next pass
        // re-read every field from it and re-register listeners on the new field objects.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the placeholder binding so both use one lifecycle.
        placeholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 toolbar title, 1 placeholder
        // visibility, 2 content visibility, 3 the placeholder binding, 4 progress visibility. Each
        // handler ORs in the bit listed in the flag mapping at the end of the class.
        switch (localFieldId) {
            case 0 :
                return onChangeStateToolbarTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStatePlaceHolderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePlaceholder((com.elnobex.control.databinding.LayoutCloudMultiSplitCreationPlaceholderBinding) object, fieldId);
            case 4 :
                return onChangeStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateToolbarTitle(androidx.databinding.ObservableInt State, int fieldId) {
        // fieldId 0 is what an ObservableInt reports on set(). Returning true makes the base class
        // request a rebind; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePlaceHolderVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholder(com.elnobex.control.databinding.LayoutCloudMultiSplitCreationPlaceholderBinding Placeholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
        // Locals start at 0 or null, so a null state or a null field sends 0 to the views for
        // every int value.
        long dirtyFlags = 0;
        int stateToolbarTitleGet = 0;
        com.elnobex.control.placeCreation.cloud.multiSplit.MultiSplitCreationFragmentScreenState state = mState;
        int stateContentVisibilityGet = 0;
        int stateProgressVisibilityGet = 0;
        androidx.databinding.ObservableInt stateContentVisibility = null;
        androidx.databinding.ObservableInt stateProgressVisibility = null;
        androidx.databinding.ObservableInt statePlaceHolderVisibility = null;
        androidx.databinding.ObservableInt stateToolbarTitle = null;
        int statePlaceHolderVisibilityGet = 0;

        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x77 is every flag except 0x8, the placeholder bit, which reads no state field.
        if ((dirtyFlags & 0x77L) != 0) {

            // Example: a set() on the toolbar title sets only 0x1. 0x1 & 0x61 is nonzero, so the
            // title is re-read; 0x1 & 0x62, 0x64 and 0x70 are all zero, so those fields are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read state.ToolbarTitle
                        stateToolbarTitle = state.getToolbarTitle();
                    }
                    // Moves slot 0's listener onto the current ObservableInt, or drops it when
                    // that is null, so later set() calls on it reach onFieldChange case 0.
                    updateRegistration(0, stateToolbarTitle);

                    if (stateToolbarTitle != null) {
                        // read state.ToolbarTitle.get()
                        stateToolbarTitleGet = stateToolbarTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read state.PlaceHolderVisibility
                        statePlaceHolderVisibility = state.getPlaceHolderVisibility();
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        updateRegistration(1, statePlaceHolderVisibility);
                    }

                    if (statePlaceHolderVisibility != null) {
                        // read state.PlaceHolderVisibility.get()
                        statePlaceHolderVisibilityGet = statePlaceHolderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.ContentVisibility
                        stateContentVisibility = state.getContentVisibility();
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        updateRegistration(2, stateContentVisibility);
                    }

                    if (stateContentVisibility != null) {
                        // read state.ContentVisibility.get()
                        stateContentVisibilityGet = stateContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state != null) {
                        // read state.ProgressVisibility
                        stateProgressVisibility = state.getProgressVisibility();
                    }
                    updateRegistration(4, stateProgressVisibility);

                    if (stateProgressVisibility != null) {
                        // read state.ProgressVisibility.get()
                        stateProgressVisibilityGet = stateProgressVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // the toolbar title is a string resource id
            this.mboundView1.setText(stateToolbarTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The int goes straight to setVisibility, so the state field must hold View.VISIBLE,
            // INVISIBLE or GONE; a null state gives 0, which is VISIBLE.
            this.mboundView2.setVisibility(stateProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setVisibility(statePlaceHolderVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.multiSplitCreationRv.setVisibility(stateContentVisibilityGet);
        }
        // Runs the included placeholder's pending bindings in the same pass, after this layout's
        // own views.
        executeBindingsOn(placeholder);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x40 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.ToolbarTitle
        flag 1 (0x2L): state.PlaceHolderVisibility
        flag 2 (0x4L): state.ContentVisibility
        flag 3 (0x8L): placeholder
        flag 4 (0x10L): state.ProgressVisibility
        flag 5 (0x20L): state
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
