/*
 * Binds a BLEFirmwareUpdateFragmentState to the firmware update and activation layout: each
 * observable string, int or boolean on the state drives the text, visibility or enabled flag of
 * one or two views. setState stores the state, marks bit 0x1000 and asks for a rebind. Changes
 * inside the state's observables arrive in onFieldChange under a local field id, and each id sets
 * one matching dirty bit. executeBindings takes and clears the dirty bits, then reads and
 * re-registers only the observables whose bit, the state bit or the invalidate bit is set. It then
 * writes only the affected views. mDirtyFlags is the shared state between these paths, and every
 * access to it is guarded by synchronized(this).
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;
import com.elnobex.control.ui.fragments.ble.firmwareUpdate.BLEFirmwareUpdateFragmentState;

public class FragmentBleFirmwareUpdateAndActivationBindingImpl extends FragmentBleFirmwareUpdateAndActivationBinding  {

    /**
     * Null because the layout has no included sub-layouts that mapBindings would need to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 10, 11 and 12 of the bindings array, so mapBindings stores
        // those views at those indexes. Slots 0 to 9 are filled from the layout's binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.lottie_layout, 11);
        sViewsWithIds.put(R.id.lottie_animation_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the toolbar title text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the loading description text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentBleFirmwareUpdateAndActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering slots 0 to 12; it must exceed the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBleFirmwareUpdateAndActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching local field ids 0 to 11 used by
        // updateRegistration and onFieldChange. The views must be passed in the superclass
        // constructor's parameter order, each taken from the slot mapBindings gave that view.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.elnobex.control.ui.views.progressView.DProgressView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            );
        // mapBindings found these views through layout tags; the tags are cleared here once the
        // references are held.
        this.actionBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.description.setTag(null);
        this.loadingLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressTitle.setTag(null);
        this.progressView.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view, so a later bind or lookup on that root can
        // find it.
        setRootTag(root);
        // Requests a first full pass, so every view is written once even before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2000 is part of every mask in executeBindings (each is 0x3xxx). Assigning
                // it rather than OR-ing it therefore still makes every read and every view write
                // run on the next pass.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The field starts with all bits set, so a new
            // instance reports pending bindings before its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id accepted, and it is the same id notifyPropertyChanged reports
        // for the state. Other ids return false and change nothing. A non-null value of another
        // type fails the cast with ClassCastException.
        if (13 == variableId) {
            setState((BLEFirmwareUpdateFragmentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable BLEFirmwareUpdateFragmentState State) {
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings reads mState after it has taken the flags.
        this.mState = State;
        synchronized(this) {
            // Bit 0x1000 is in every group mask, so a new state causes all twelve observables to
            // be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that the state property, id 13, has changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot N maps to dirty bit 1 <<
        // N. For example, id 11, the description, sets 0x800, and id 4, the progress layout
        // visibility, sets 0x10. Ids outside 0 to 11 return false.
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever being registered with the
                // actionButtonText field.
                return onChangeStateActionButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateProgressTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateCloseButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateFirmwareProgressLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateActionButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStateToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateDescriptionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStateLoadingLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateLoadingDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what a set() on an ObservableField
     * reports. It marks bit 0x1 and returns true so a rebind is scheduled; other field ids are
     * ignored. The handlers below follow the same pattern, one bit each.
     */
    private boolean onChangeStateActionButtonText(androidx.databinding.ObservableField<java.lang.String> StateActionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressTitle(androidx.databinding.ObservableField<java.lang.String> StateProgressTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionVisibility(androidx.databinding.ObservableInt StateDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCloseButtonVisibility(androidx.databinding.ObservableInt StateCloseButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFirmwareProgressLayoutVisibility(androidx.databinding.ObservableInt StateFirmwareProgressLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonVisibility(androidx.databinding.ObservableInt StateActionButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A boolean observable is handled like the others; only bit 0x40 differs.
     */
    private boolean onChangeStateActionButtonEnabled(androidx.databinding.ObservableBoolean StateActionButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateToolbarTitle(androidx.databinding.ObservableField<java.lang.String> StateToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescriptionTitle(androidx.databinding.ObservableField<java.lang.String> StateDescriptionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoadingLayoutVisibility(androidx.databinding.ObservableInt StateLoadingLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoadingDescription(androidx.databinding.ObservableField<java.lang.String> StateLoadingDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the highest single-field bit; 0x1000 and 0x2000 are reserved for the state and
     * invalidate.
     */
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults are what the views receive when the state or an observable is null: null
        // text, visibility 0 (View.VISIBLE) and enabled false.
        long dirtyFlags = 0;
        int stateActionButtonVisibility = 0;
        int stateLoadingLayoutVisibility = 0;
        int stateCloseButtonVisibility = 0;
        int stateFirmwareProgressLayoutVisibility = 0;
        int stateDescriptionVisibility = 0;
        java.lang.String stateToolbarTitle = null;
        boolean stateActionButtonEnabled = false;
        java.lang.String stateLoadingDescription = null;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // State is read once into a local, so all groups in this pass see the same object even if
        // setState runs concurrently.
        com.elnobex.control.ui.fragments.ble.firmwareUpdate.BLEFirmwareUpdateFragmentState state = mState;
        java.lang.String stateActionButtonTextGet = null;
        java.lang.String stateProgressTitleGet = null;
        java.lang.String stateDescriptionGet = null;
        java.lang.String stateDescriptionTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> StateActionButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> StateProgressTitle = null;
        androidx.databinding.ObservableInt StateDescriptionVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> StateLoadingLayoutDescription = null;
        androidx.databinding.ObservableInt StateCloseButtonVisibility = null;
        androidx.databinding.ObservableInt StateFirmwareProgressLayoutVisibility = null;
        androidx.databinding.ObservableInt StateActionButtonVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> StateDescription = null;
        androidx.databinding.ObservableField<java.lang.String> StateDescriptionTitle = null;
        androidx.databinding.ObservableField<java.lang.String> StateToolbarTitle = null;
        androidx.databinding.ObservableBoolean StateActionButtonEnabled = null;
        androidx.databinding.ObservableInt StateLoadingLayoutVisibility = null;

        // 0x3fff covers bits 0 to 13. Nothing is read when no bit is set.
        if (((dirtyFlags & 0x3fffL) != 0)) {


            // 0x3001 combines field bit 0 with the state bit 0x1000 and the invalidate bit 0x2000.
            // For example, after setState the flags are 0x1000, and 0x1000 & 0x3001 is non-zero,
            // so this group runs.
            if (((dirtyFlags & 0x3001L) != 0)) {

                    if (state != null) {
                        // read state.actionButtonText
                        StateActionButtonText = state.getActionButtonText();
                    }
                    // Moves the slot 0 listener onto the current observable, or removes it when
                    // null. This runs even with a null state, so a previous state's field stops
                    // notifying this binding.
                    updateRegistration(0, StateActionButtonText);


                    // A null observable leaves the text null, and the button then shows no text.
                    if (StateActionButtonText != null) {
                        // read state.actionButtonText.get()
                        stateActionButtonTextGet = StateActionButtonText.get();
                    }
            }
            if (((dirtyFlags & 0x3002L) != 0)) {

                    if (state != null) {
                        // read state.progressTitle
                        StateProgressTitle = state.getProgressTitle();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or progress title changes would
                    // set the wrong dirty bit.
                    updateRegistration(1, StateProgressTitle);


                    if (StateProgressTitle != null) {
                        // read state.progressTitle.get()
                        stateProgressTitleGet = StateProgressTitle.get();
                    }
            }
            if (((dirtyFlags & 0x3004L) != 0)) {

                    if (state != null) {
                        // read state.descriptionVisibility
                        StateDescriptionVisibility = state.getDescriptionVisibility();
                    }
                    updateRegistration(2, StateDescriptionVisibility);


                    if (StateDescriptionVisibility != null) {
                        // read state.descriptionVisibility.get()
                        stateDescriptionVisibility = StateDescriptionVisibility.get();
                    }
            }
            // Groups are not in bit order. Each is independent and reads only its own observable,
            // so the order does not affect the result.
            if (((dirtyFlags & 0x3800L) != 0)) {

                    if (state != null) {
                        // read state.description
                        StateDescription = state.getDescription();
                    }
                    // Slot 11 is the highest slot, which is why the superclass is told there are
                    // 12 observable slots.
                    updateRegistration(11, StateDescription);


                    if (StateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = StateDescription.get();
                    }
            }
            if (((dirtyFlags & 0x3100L) != 0)) {

                    if (state != null) {
                        // read state.descriptionTitle
                        StateDescriptionTitle = state.getDescriptionTitle();
                    }
                    updateRegistration(8, StateDescriptionTitle);


                    if (StateDescriptionTitle != null) {
                        // read state.descriptionTitle.get()
                        stateDescriptionTitleGet = StateDescriptionTitle.get();
                    }
            }
            if (((dirtyFlags & 0x3400L) != 0)) {

                    // The local named for the loading layout holds loadingDescription, and it is
                    // registered in slot 10.
                    if (state != null) {
                        // read state.loadingDescription
                        StateLoadingLayoutDescription = state.getLoadingDescription();
                    }
                    updateRegistration(10, StateLoadingLayoutDescription);


                    if (StateLoadingLayoutDescription != null) {
                        // read state.loadingDescription.get()
                        stateLoadingDescription = StateLoadingLayoutDescription.get();
                    }
            }
            // An unset visibility stays 0, so the close button is visible by default.
            if (((dirtyFlags & 0x3008L) != 0)) {

                    if (state != null) {
                        // read state.closeButtonVisibility
                        StateCloseButtonVisibility = state.getCloseButtonVisibility();
                    }
                    updateRegistration(3, StateCloseButtonVisibility);


                    if (StateCloseButtonVisibility != null) {
                        // read state.closeButtonVisibility.get()
                        stateCloseButtonVisibility = StateCloseButtonVisibility.get();
                    }
            }
            if (((dirtyFlags & 0x3010L) != 0)) {

                    if (state != null) {
                        // read state.firmwareProgressLayoutVisibility
                        StateFirmwareProgressLayoutVisibility = state.getFirmwareProgressLayoutVisibility();
                    }
                    updateRegistration(4, StateFirmwareProgressLayoutVisibility);


                    if (StateFirmwareProgressLayoutVisibility != null) {
                        // read state.firmwareProgressLayoutVisibility.get()
                        stateFirmwareProgressLayoutVisibility = StateFirmwareProgressLayoutVisibility.get();
                    }
            }
            if (((dirtyFlags & 0x3020L) != 0)) {

                    if (state != null) {
                        // read state.actionButtonVisibility
                        StateActionButtonVisibility = state.getActionButtonVisibility();
                    }
                    updateRegistration(5, StateActionButtonVisibility);


                    if (StateActionButtonVisibility != null) {
                        // read state.actionButtonVisibility.get()
                        stateActionButtonVisibility = StateActionButtonVisibility.get();
                    }
            }
            if (((dirtyFlags & 0x3080L) != 0)) {

                    if (state != null) {
                        // read state.toolbarTitle
                        StateToolbarTitle = state.getToolbarTitle();
                    }
                    updateRegistration(7, StateToolbarTitle);


                    if (StateToolbarTitle != null) {
                        // read state.toolbarTitle.get()
                        stateToolbarTitle = StateToolbarTitle.get();
                    }
            }
            if (((dirtyFlags & 0x3040L) != 0)) {

                    if (state != null) {
                        // read state.actionButtonEnabled
                        StateActionButtonEnabled = state.getActionButtonEnabled();
                    }
                    updateRegistration(6, StateActionButtonEnabled);


                    // A null observable leaves the action button disabled.
                    if (StateActionButtonEnabled != null) {
                        // read state.actionButtonEnabled.get()
                        stateActionButtonEnabled = StateActionButtonEnabled.get();
                    }
            }
            if (((dirtyFlags & 0x3200L) != 0)) {

                    if (state != null) {
                        // read state.loadingLayoutVisibility
                        StateLoadingLayoutVisibility = state.getLoadingLayoutVisibility();
                    }
                    // Slot 9 watches the loading layout visibility; bit 0x200 selects this group.
                    updateRegistration(9, StateLoadingLayoutVisibility);


                    if (StateLoadingLayoutVisibility != null) {
                        // read state.loadingLayoutVisibility.get()
                        stateLoadingLayoutVisibility = StateLoadingLayoutVisibility.get();
                    }
            }
        }
        // Each view write uses the same mask as the read group that filled its value, so a view is
        // never overwritten with a default from a group that was skipped.
        if ((dirtyFlags & 0x3001L) != 0) {

            // Setting text through the adapter, rather than directly, can skip the call when the
            // content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, stateActionButtonTextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The enabled value comes from the observable boolean read under mask 0x3040.
            this.actionBtn.setEnabled(stateActionButtonEnabled);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The int is passed unchanged, so the observable must hold an Android View visibility
            // constant.
            this.actionBtn.setVisibility(stateActionButtonVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.closeBtn.setVisibility(stateCloseButtonVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // One observable controls both the description and its title, so they are always shown
            // or hidden together.
            this.description.setVisibility(stateDescriptionVisibility);
            this.title.setVisibility(stateDescriptionVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Only the loading layout's visibility is bound here; its animation view is not
            // touched by this binding.
            this.loadingLayout.setVisibility(stateLoadingLayoutVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The root's first text view shows the toolbar title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateToolbarTitle);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The text view in slot 8 shows the loading description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stateLoadingDescription);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The progress title text is bound separately from its visibility, which is set below
            // under another mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTitle, stateProgressTitleGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // One visibility value hides or shows the progress title and the progress view
            // together.
            this.progressTitle.setVisibility(stateFirmwareProgressLayoutVisibility);
            this.progressView.setVisibility(stateFirmwareProgressLayoutVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The title text comes from descriptionTitle, while its visibility follows
            // descriptionVisibility above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateDescriptionTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.actionButtonText
        flag 1 (0x2L): state.progressTitle
        flag 2 (0x4L): state.descriptionVisibility
        flag 3 (0x8L): state.closeButtonVisibility
        flag 4 (0x10L): state.firmwareProgressLayoutVisibility
        flag 5 (0x20L): state.actionButtonVisibility
        flag 6 (0x40L): state.actionButtonEnabled
        flag 7 (0x80L): state.toolbarTitle
        flag 8 (0x100L): state.descriptionTitle
        flag 9 (0x200L): state.loadingLayoutVisibility
        flag 10 (0x400L): state.loadingDescription
        flag 11 (0x800L): state.description
        flag 12 (0x1000L): state
        flag 13 (0x2000L): null
    flag mapping end*/
}
