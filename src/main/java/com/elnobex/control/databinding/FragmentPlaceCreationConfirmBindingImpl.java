/*
 * Drives the place-confirmation screen from a PlaceConfirmationFragmentState, whose three
 * ObservableInt fields set content visibility, progress visibility and a loading description
 * resource. setState, or a change in any registered observable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags, rereads only the fields
 * whose bits are set, re-registers them, and applies visibility and text to the views. Masks 0x19,
 * 0x1a and 0x1c all include the state bit 0x8 and the invalidate bit 0x10, so a new state object
 * or invalidateAll refreshes every view.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

/**
 * Unlike the place-creation binding, this layout has no include, so there is no child binding to
 * invalidate or execute.
 */
public class FragmentPlaceCreationConfirmBindingImpl extends FragmentPlaceCreationConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 6 to 8, after the root and the tagged views at 0 to 5; they
        // go to the superclass, and executeBindings never changes them.
        sViewsWithIds.put(R.id.device_creation_confirm_auto_lottie_view, 6);
        sViewsWithIds.put(R.id.deviceStatusImageView, 7);
        sViewsWithIds.put(R.id.linearLayout13, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPlaceCreationConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: root, five tagged views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPlaceCreationConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 is content visibility, 1 the loading description, 2 progress
        // visibility.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
        );
        // The tags used to find these views during mapping are reset to null once the views are
        // stored.
        this.deviceCreationConfirmAutoCreationBtn.setTag(null);
        this.linearLayout3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, replacing the starting all-ones value; that bit is in every
                // mask, so the next pass reads and applies everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only local flags count, since this binding holds no child binding.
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
        // Id 13 is the only variable accepted, as the state; other ids return false.
        if (13 == variableId) {
            setState((com.elnobex.control.placeCreation.confirmDeviceCreation.PlaceConfirmationFragmentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.placeCreation.confirmDeviceCreation.PlaceConfirmationFragmentState State) {
        // Bit 0x8 is in all three masks, so a new state rereads each observable and moves
        // registrations from the old state's fields to the new one's.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; the matching handler sets the bit
        // with the same number.
        switch (localFieldId) {
            case 0 :
                return onChangeStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateLoadingDescription((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableInt reports on set, sets bit 0x1; any
     * other id returns false and no rebind follows.
     */
    private boolean onChangeStateContentVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoadingDescription(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressVisibility(androidx.databinding.ObservableInt State, int fieldId) {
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
        // Copying and clearing under the lock means a change that lands during the view updates is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null state or null observable the ints stay 0; as a visibility, 0 is
        // View.VISIBLE, so content and progress both show.
        int stateProgressVisibilityGet = 0;
        androidx.databinding.ObservableInt stateContentVisibilityGet = null;
        int stateLoadingDescriptionGet = 0;
        com.elnobex.control.placeCreation.confirmDeviceCreation.PlaceConfirmationFragmentState state = mState;
        androidx.databinding.ObservableInt stateLoadingDescriptionGet1 = null;
        androidx.databinding.ObservableInt stateProgressVisibilityGet1 = null;
        int stateContentVisibilityGet1 = 0;

        // 0x1f covers bits 0 to 4; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (state != null) {
                        // read state.contentVisibility
                        stateContentVisibilityGet = state.getContentVisibility();
                    }
                    // Called even with null, so an earlier observable in slot 0 stops being
                    // watched when the state no longer provides one.
                    updateRegistration(0, stateContentVisibilityGet);
                if (stateContentVisibilityGet != null) {
                    // read state.contentVisibility.get()
                    stateContentVisibilityGet1 = stateContentVisibilityGet.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (state != null) {
                        // read state.loadingDescription
                        stateLoadingDescriptionGet1 = state.getLoadingDescription();
                    }
                    updateRegistration(1, stateLoadingDescriptionGet1);
                if (stateLoadingDescriptionGet1 != null) {
                    // read state.loadingDescription.get()
                    stateLoadingDescriptionGet = stateLoadingDescriptionGet1.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (state != null) {
                        // read state.progressVisibility
                        stateProgressVisibilityGet1 = state.getProgressVisibility();
                    }
                    updateRegistration(2, stateProgressVisibilityGet1);
                if (stateProgressVisibilityGet1 != null) {
                    // read state.progressVisibility.get()
                    stateProgressVisibilityGet = stateProgressVisibilityGet1.get();
                }
            }
        }
        // Example: contentVisibility set to View.GONE sets 0x1, and only 0x19 matches. The button
        // and the text views at slots 1 and 2 hide, while the progress layout and description keep
        // their current values.
        if ((dirtyFlags & 0x19L) != 0) {

            this.deviceCreationConfirmAutoCreationBtn.setVisibility(stateContentVisibilityGet1);
            this.mboundView1.setVisibility(stateContentVisibilityGet1);
            this.mboundView2.setVisibility(stateContentVisibilityGet1);
        }
        // Only the progress layout follows progressVisibility.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.linearLayout3.setVisibility(stateProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // the loading description is a string resource id
            this.mboundView4.setText(stateLoadingDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.contentVisibility
        flag 1 (0x2L): state.loadingDescription
        flag 2 (0x4L): state.progressVisibility
        flag 3 (0x8L): state
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
