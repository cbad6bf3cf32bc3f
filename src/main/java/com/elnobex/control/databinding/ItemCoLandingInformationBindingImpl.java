/*
 * Binds a landing-information item. It holds the state object given to setState, reads five
 * observables from it and writes them to the primary button (text and visibility), the secondary
 * button text, the visibility of an action label and the title of an included co_label_layout.
 * mDirtyFlags bits 0–4 mark a change in one observable, bit 5 a new state object and bit 6 a full
 * invalidation. setState and the change callbacks only set bits and request a rebind;
 * executeBindings takes and clears the bits, re-reads and re-registers just the affected
 * observables, updates the matching views and then runs the included binding.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

public class ItemCoLandingInformationBindingImpl extends ItemCoLandingInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the include is nested inside the view at slot 1 and its binding lands in
        // slot 5; moreInfoTextBtn has no binding tag, so it is located by id into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"co_label_layout"},
            new int[] {5},
            new int[] {R.layout.co_label_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreInfoTextBtn, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.elnobex.control.databinding.CoLabelLayoutBinding mboundView1;

    public ItemCoLandingInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCoLandingInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 gives one listener slot per observable; array entries 3, 1, 4, 6 and
        // 2 become activateCOBtn, frameLayout3, moreInfoBtn, moreInfoTextBtn and
        // moreInfoTextBtnAction.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Only tagged views have their tags cleared; moreInfoTextBtn, found by id, is left
        // untouched.
        this.activateCOBtn.setTag(null);
        this.frameLayout3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elnobex.control.databinding.CoLabelLayoutBinding) bindings[5];
        // Routes the included binding's rebind requests through this binding.
        setContainedBinding(this.mboundView1);
        this.moreInfoBtn.setTag(null);
        this.moreInfoTextBtnAction.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every view gets a value even before setState.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 6, which is in every mask in executeBindings, replacing any
                // partial flags.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own bindings rerun when
        // executeBindingsOn reaches it.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts, since this binding's executeBindings
        // runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the state; other ids return false.
        if (13 == variableId) {
            setState((com.elnobex.control.model.climateOnline.UICOLandingInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.model.climateOnline.UICOLandingInformation State) {
        this.mState = State;
        synchronized(this) {
            // Bit 5 (0x20) appears in all five field masks, so a new state object forces every
            // observable to be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the slot numbers passed to updateRegistration: 0 primaryButtonVisibility, 1
        // imageLabelText, 2 moreInformationLabelVisibility, 3 secondaryButtonText, 4
        // primaryButtonText.
        switch (localFieldId) {
            case 0 :
                return onChangeStatePrimaryButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateImageLabelText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateMoreInformationLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateSecondaryButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStatePrimaryButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePrimaryButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Field id 0 is the whole-value change these observables report; it sets bit 0 and
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateImageLabelText(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMoreInformationLabelVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSecondaryButtonText(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePrimaryButtonText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        // Same pattern for the String observable, setting bit 4 (0x10).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: changes that arrive while views are written set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt statePrimaryButtonVisibility = null;
        int statePrimaryButtonVisibilityGet = 0;
        java.lang.String statePrimaryButtonTextGet = null;
        int stateMoreInformationLabelVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> statePrimaryButtonText = null;
        androidx.databinding.ObservableInt stateImageLabelText = null;
        androidx.databinding.ObservableInt stateMoreInformationLabelVisibility = null;
        int stateImageLabelTextGet = 0;
        int stateSecondaryButtonTextGet = 0;
        androidx.databinding.ObservableInt stateSecondaryButtonText = null;
        com.elnobex.control.model.climateOnline.UICOLandingInformation state = mState;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0, bit 5 and bit 6. Example: setState sets 0x20, so 0x20 & 0x61, 0x62,
            // 0x64, 0x68 and 0x70 are all non-zero and every block runs; a later change to only
            // secondaryButtonText sets 0x8, and only the 0x68 block runs.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (state != null) {
                        // read state.primaryButtonVisibility
                        statePrimaryButtonVisibility = state.getPrimaryButtonVisibility();
                    }
                    // Called even with a null state, so listener slot 0 moves to the current
                    // observable or is cleared, and observables from a replaced state stop
                    // triggering rebinds.
                    updateRegistration(0, statePrimaryButtonVisibility);


                    // Values default to 0 or null when the state or its observable is missing; 0
                    // for a visibility equals View.VISIBLE.
                    if (statePrimaryButtonVisibility != null) {
                        // read state.primaryButtonVisibility.get()
                        statePrimaryButtonVisibilityGet = statePrimaryButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (state != null) {
                        // read state.imageLabelText
                        stateImageLabelText = state.getImageLabelText();
                    }
                    updateRegistration(1, stateImageLabelText);


                    if (stateImageLabelText != null) {
                        // read state.imageLabelText.get()
                        stateImageLabelTextGet = stateImageLabelText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (state != null) {
                        // read state.moreInformationLabelVisibility
                        stateMoreInformationLabelVisibility = state.getMoreInformationLabelVisibility();
                    }
                    updateRegistration(2, stateMoreInformationLabelVisibility);


                    if (stateMoreInformationLabelVisibility != null) {
                        // read state.moreInformationLabelVisibility.get()
                        stateMoreInformationLabelVisibilityGet = stateMoreInformationLabelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (state != null) {
                        // read state.secondaryButtonText
                        stateSecondaryButtonText = state.getSecondaryButtonText();
                    }
                    updateRegistration(3, stateSecondaryButtonText);


                    if (stateSecondaryButtonText != null) {
                        // read state.secondaryButtonText.get()
                        stateSecondaryButtonTextGet = stateSecondaryButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (state != null) {
                        // read state.primaryButtonText
                        statePrimaryButtonText = state.getPrimaryButtonText();
                    }
                    updateRegistration(4, statePrimaryButtonText);


                    if (statePrimaryButtonText != null) {
                        // read state.primaryButtonText.get()
                        statePrimaryButtonTextGet = statePrimaryButtonText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The adapter accepts a null String and skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activateCOBtn, statePrimaryButtonTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Text and visibility use separate masks, so either can change alone.
            this.activateCOBtn.setVisibility(statePrimaryButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The int becomes the included binding's title, the same setter ItemCoLableBindingImpl
            // calls with its Integer state.
            this.mboundView1.setTitle(stateImageLabelTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The int overload of setText takes a string resource id.
            this.moreInfoBtn.setText(stateSecondaryButtonTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Only moreInfoTextBtnAction's visibility is bound; moreInfoTextBtn gets no value
            // here.
            this.moreInfoTextBtnAction.setVisibility(stateMoreInformationLabelVisibilityGet);
        }
        // Runs the included binding last, after its title has been set, so it shows the new title
        // in this same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.primaryButtonVisibility
        flag 1 (0x2L): state.imageLabelText
        flag 2 (0x4L): state.moreInformationLabelVisibility
        flag 3 (0x8L): state.secondaryButtonText
        flag 4 (0x10L): state.primaryButtonText
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
