/*
 * Binds a PlaceCreationThirdStepState to the third place-creation step. The state's image resource
 * id becomes the drawable of deviceCreationImageHolder, and its progress description becomes the
 * text of one TextView. Its search-progress visibility is applied to that TextView and to a Lottie
 * animation. setState, or a change in any of the three observables, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose inputs changed, re-registering each observable as it reads it.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

public class FragmentPlaceCreationThirdStepBindingImpl extends FragmentPlaceCreationThirdStepBinding {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 7 of the bindings array; slots 0 to 3 are the root and the three
     * views driven by the state.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.device_creation_back_to_second_step, 5);
        sViewsWithIds.put(R.id.place_creation_third_step_close_button, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
    }
    /**
     * Root view, held in slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives both the progress description text and the search-progress visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shares the TextView's visibility value, so the two always show and hide together.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView3;

    public FragmentPlaceCreationThirdStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPlaceCreationThirdStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot each for visibility (0), description (1) and image
        // (2), matching the updateRegistration calls in executeBindings; the views are passed in
        // superclass constructor order from slots 5, 1, 4, 7 and 6.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[6]
        );
        // Clears the tag once the view is captured, so it no longer carries binding bookkeeping.
        this.deviceCreationImageHolder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a first full bind so the views get values before any setState call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x10 is present in every mask checked in
            // executeBindings, so all three view updates run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the id that setState also passes to notifyPropertyChanged; any other id returns
        // false and stores nothing.
        if (13 == variableId) {
            setState((com.elnobex.control.placeCreation.serachController.PlaceCreationThirdStepState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.placeCreation.serachController.PlaceCreationThirdStepState State) {
        this.mState = State;
        synchronized (this) {
            // 0x8 is the state bit and is part of all three masks, because a new state can change
            // every output.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the state property, id 13, changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true asks for a rebind, false for
        // an unknown slot.
        switch (localFieldId) {
            case 0:
                return onChangeStateSearchProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeStateProgressDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeStateImage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateSearchProgressVisibility(androidx.databinding.ObservableInt StateSearchProgressVisibility, int fieldId) {
        // fieldId 0 means the whole observable changed, as ObservableInt.set reports; other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 falls in the 0x19 mask, so only visibility is re-read and re-applied.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateProgressDescription(androidx.databinding.ObservableField<java.lang.String> StateProgressDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 falls in the 0x1a mask, so only the description text is refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateImage(androidx.databinding.ObservableInt StateImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 falls in the 0x1c mask, so only the image drawable is refreshed.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock; a change that arrives while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the state or an observable is null: visibility 0
        // (View.VISIBLE), null text, image id 0.
        int stateSearchProgressVisibilityGet = 0;
        androidx.databinding.ObservableInt stateImage = null;
        java.lang.String stateProgressDescriptionGet = null;
        com.elnobex.control.placeCreation.serachController.PlaceCreationThirdStepState state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateProgressDescription = null;
        androidx.databinding.ObservableInt StateSearchProgressVisibility = null;
        int stateImageGet = 0;
        android.graphics.drawable.Drawable drawableStateImageImageViewAndroidContextContextContextDeviceCreationImageHolderGetStateImageGet = null;

        // 0x1f is the union of all five bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1; for example, a lone description change gives 0x2, which
            // fails this test and passes only the 0x1a test.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (state != null) {
                        // read state.searchProgressVisibility
                        StateSearchProgressVisibility = state.getSearchProgressVisibility();
                    }
                    // Registers even a null value, which stops listening to whatever observable
                    // held slot 0 before.
                    updateRegistration(0, StateSearchProgressVisibility);


                    if (StateSearchProgressVisibility != null) {
                        // read state.searchProgressVisibility.get()
                        stateSearchProgressVisibilityGet = StateSearchProgressVisibility.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2 selects a full refresh, a new state or a description change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (state != null) {
                        stateProgressDescription = state.getProgressDescription();
                    }
                    updateRegistration(1, stateProgressDescription);


                    if (stateProgressDescription != null) {
                        // read state.progressDescription.get()
                        stateProgressDescriptionGet = stateProgressDescription.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4 selects a full refresh, a new state or an image change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (state != null) {
                        // read state.image
                        stateImage = state.getImage();
                    }
                    updateRegistration(2, stateImage);


                    if (stateImage != null) {
                        // read state.image.get()
                        stateImageGet = stateImage.get();
                    }


                    // resolve the drawable resource id from state.image.get()
                    drawableStateImageImageViewAndroidContextContextContextDeviceCreationImageHolderGetStateImageGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateImageGet);
            }
        }
        // View writes come after all reads and use the same masks, so a view is set only when its
        // value was computed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceCreationImageHolder, drawableStateImageImageViewAndroidContextContextContextDeviceCreationImageHolderGetStateImageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateProgressDescriptionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // One int drives both views, so the text and the animation share visibility.
            this.mboundView2.setVisibility(stateSearchProgressVisibilityGet);
            this.mboundView3.setVisibility(stateSearchProgressVisibilityGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
