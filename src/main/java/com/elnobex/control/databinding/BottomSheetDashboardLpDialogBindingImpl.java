/*
 * Keeps the action rows of a dashboard long-tap bottom sheet in step with a dialog state object,
 * using a 15-bit dirty mask that is read and written only under the instance lock. Bits 0 to 12
 * each belong to one observable field of the state. Bit 13 means the state object itself was
 * replaced, and bit 14 means everything is invalid. setState and onFieldChange only set bits and
 * ask for a rebind. executeBindings then takes and clears the mask, re-reads and re-registers only
 * the observables whose bits are set, and pushes their visibility and text values onto paired
 * views.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binds the state variable to the views that the base class found. Each observable read from the
 * state has its own local field id, dirty bit and listener registration.
 */
public class BottomSheetDashboardLpDialogBindingImpl extends BottomSheetDashboardLpDialogBinding  {

    /**
     * No included layouts, so the bindings array is filled only from views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array;
     * here only the close icon, in slot 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.om_close, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;

    public BottomSheetDashboardLpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one more than the highest slot index 18 that is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomSheetDashboardLpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, ids 0 to 12, matching the cases in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each view, so the tags are not left on
        // the views.
        this.bottomSheetLayout.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.omDeleteAction.setTag(null);
        this.omEditAction.setTag(null);
        this.omInfoAction.setTag(null);
        this.omPinAction.setTag(null);
        this.omProgressAction.setTag(null);
        this.omRenameAction.setTag(null);
        this.omResumeScheduleAction.setTag(null);
        this.omTimerAction.setTag(null);
        this.omTurnPresetDevicesAction.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Forces a full first pass, so every view gets its initial value from the state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 14 (0x4000) appears in every mask tested in executeBindings, for example
                // 0x6001 or 0x7000, so this one bit makes every read and every view update run;
                // assignment instead of OR is fine because it already covers all other bits.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field change that has not yet been applied,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id for the state variable, the same id used in notifyPropertyChanged below;
        // any other id is reported back as not handled by returning false.
        if (13 == variableId) {
            setState((com.elnobex.control.dashboardFragment.DashBoardLongTapDialogState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.dashboardFragment.DashBoardLongTapDialogState State) {
        // The field is written outside the lock; executeBindings reads it once per pass, so a pass
        // already running keeps the old state.
        this.mState = State;
        synchronized(this) {
            // Bit 13 (0x2000) is in the mask of every field block, so a new state makes all
            // thirteen observables be fetched again and re-registered.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners of this binding that its state property changed, before the views are
        // rebound.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so each case
        // casts to the type registered at that index; only id 11 holds an ObservableField of
        // String, and all the others hold an ObservableInt. An unknown id returns false, and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTurnLinkedToPresetDevicesText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateRenameButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStatePinButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateRemoveButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateResumeScheduleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateTurnLinkedToPresetDevicesVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateInfoButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateEditButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateProgressActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateSetupTimerButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStatePinButtonTex((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStateProgressActionButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStateSetupTimerButtonText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableInt sends when its whole value changes; then bit 0 is set
     * and true is returned, so the base class requests a rebind. Any other fieldId leaves the mask
     * untouched.
     */
    private boolean onChangeStateTurnLinkedToPresetDevicesText(androidx.databinding.ObservableInt State_turnLinkedToPresetDevicesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRenameButtonVisibility(androidx.databinding.ObservableInt State_renameButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePinButtonVisibility(androidx.databinding.ObservableInt State_pinButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRemoveButtonVisibility(androidx.databinding.ObservableInt State_removeButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateResumeScheduleVisibility(androidx.databinding.ObservableInt State_resumeScheduleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTurnLinkedToPresetDevicesVisibility(androidx.databinding.ObservableInt State_turnLinkedToPresetDevicesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInfoButtonVisibility(androidx.databinding.ObservableInt State_infoButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEditButtonVisibility(androidx.databinding.ObservableInt State_editButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressActionButtonVisibility(androidx.databinding.ObservableInt State_progressActionButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSetupTimerButtonVisibility(androidx.databinding.ObservableInt State_setupTimerButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePinButtonTex(androidx.databinding.ObservableInt State_pinButtonTex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the int handlers, but for the only String-valued observable; it sets bit 11
     * (0x800).
     */
    private boolean onChangeStateProgressActionButtonText(androidx.databinding.ObservableField<java.lang.String> State_progressActionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) is the last per-observable bit; bit 13 is left for the state itself.
     */
    private boolean onChangeStateSetupTimerButtonText(androidx.databinding.ObservableInt State_setupTimerButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step; a change that arrives during the pass
        // sets a fresh bit and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the state or an observable is null: 0 for ints,
        // which for a visibility value is View.VISIBLE, and null for the String text.
        int stateTurnLinkedToPresetDevicesText_1 = 0;
        int stateRenameButtonVisibility_1 = 0;
        int statePinButtonVisibility_1 = 0;
        int stateRemoveButtonVisibility_1 = 0;
        int stateResumeScheduleVisibility_1 = 0;
        int stateTurnLinkedToPresetDevicesVisibility_1 = 0;
        int statePinButtonTex_1 = 0;
        androidx.databinding.ObservableInt stateTurnLinkedToPresetDevicesText = null;
        androidx.databinding.ObservableInt stateRenameButtonVisibility = null;
        androidx.databinding.ObservableInt statePinButtonVisibility = null;
        androidx.databinding.ObservableInt stateRemoveButtonVisibility = null;
        androidx.databinding.ObservableInt stateResumeScheduleVisibility = null;
        androidx.databinding.ObservableInt stateTurnLinkedToPresetDevicesVisibility = null;
        androidx.databinding.ObservableInt stateInfoButtonVisibility = null;
        int stateInfoButtonVisibility_1 = 0;
        int stateEditButtonVisibility_1 = 0;
        int stateProgressActionButtonVisibility_1 = 0;
        int stateSetupTimerButtonVisibility_1 = 0;
        androidx.databinding.ObservableInt statePinButtonTex = null;
        androidx.databinding.ObservableField<java.lang.String> stateProgressActionButtonText = null;
        java.lang.String stateProgressActionButtonTextGet = null;
        androidx.databinding.ObservableInt stateEditButtonVisibility = null;
        androidx.databinding.ObservableInt stateProgressActionButtonVisibility = null;
        androidx.databinding.ObservableInt stateSetupTimerButtonText = null;
        androidx.databinding.ObservableInt stateSetupTimerButtonVisibility = null;
        int stateSetupTimerButtonText_1 = 0;
        // The state is read once, so every block in this pass works from the same object even if
        // setState runs at the same time.
        com.elnobex.control.dashboardFragment.DashBoardLongTapDialogState state = mState;

        // 0x7fff covers bits 0 to 14; with no bit set, nothing is read. All the later view updates
        // are then skipped as well, because each of their masks lies inside this one.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is bit 0 plus bits 13 and 14. After setState the mask is 0x2000, and 0x2000 &
            // 0x6001 is not 0, so this block runs. After a change to field 3 alone the mask is
            // 0x8, and 0x8 & 0x6001 is 0, so it is skipped.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (state != null) {
                        // read state.turnLinkedToPresetDevicesText
                        stateTurnLinkedToPresetDevicesText = state.getTurnLinkedToPresetDevicesText();
                    }
                    // Moves the listener for local field 0 to the current observable and drops the
                    // listener on any earlier one. It is called even with a null state, so an
                    // observable from a replaced state stops triggering rebinds.
                    updateRegistration(0, stateTurnLinkedToPresetDevicesText);


                    // Unwraps the primitive only when the observable exists; otherwise the default
                    // 0 stays.
                    if (stateTurnLinkedToPresetDevicesText != null) {
                        // read state.turnLinkedToPresetDevicesText.get()
                        stateTurnLinkedToPresetDevicesText_1 = stateTurnLinkedToPresetDevicesText.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (state != null) {
                        // read state.renameButtonVisibility
                        stateRenameButtonVisibility = state.getRenameButtonVisibility();
                    }
                    updateRegistration(1, stateRenameButtonVisibility);


                    if (stateRenameButtonVisibility != null) {
                        // read state.renameButtonVisibility.get()
                        stateRenameButtonVisibility_1 = stateRenameButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (state != null) {
                        // read state.pinButtonVisibility
                        statePinButtonVisibility = state.getPinButtonVisibility();
                    }
                    updateRegistration(2, statePinButtonVisibility);


                    if (statePinButtonVisibility != null) {
                        // read state.pinButtonVisibility.get()
                        statePinButtonVisibility_1 = statePinButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (state != null) {
                        // read state.removeButtonVisibility
                        stateRemoveButtonVisibility = state.getRemoveButtonVisibility();
                    }
                    updateRegistration(3, stateRemoveButtonVisibility);


                    if (stateRemoveButtonVisibility != null) {
                        // read state.removeButtonVisibility.get()
                        stateRemoveButtonVisibility_1 = stateRemoveButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (state != null) {
                        // read state.resumeScheduleVisibility
                        stateResumeScheduleVisibility = state.getResumeScheduleVisibility();
                    }
                    updateRegistration(4, stateResumeScheduleVisibility);


                    if (stateResumeScheduleVisibility != null) {
                        // read state.resumeScheduleVisibility.get()
                        stateResumeScheduleVisibility_1 = stateResumeScheduleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (state != null) {
                        // read state.turnLinkedToPresetDevicesVisibility
                        stateTurnLinkedToPresetDevicesVisibility = state.getTurnLinkedToPresetDevicesVisibility();
                    }
                    updateRegistration(5, stateTurnLinkedToPresetDevicesVisibility);


                    if (stateTurnLinkedToPresetDevicesVisibility != null) {
                        // read state.turnLinkedToPresetDevicesVisibility.get()
                        stateTurnLinkedToPresetDevicesVisibility_1 = stateTurnLinkedToPresetDevicesVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (state != null) {
                        // read state.infoButtonVisibility
                        stateInfoButtonVisibility = state.getInfoButtonVisibility();
                    }
                    updateRegistration(6, stateInfoButtonVisibility);


                    if (stateInfoButtonVisibility != null) {
                        // read state.infoButtonVisibility.get()
                        stateInfoButtonVisibility_1 = stateInfoButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (state != null) {
                        // read state.editButtonVisibility
                        stateEditButtonVisibility = state.getEditButtonVisibility();
                    }
                    updateRegistration(7, stateEditButtonVisibility);


                    if (stateEditButtonVisibility != null) {
                        // read state.editButtonVisibility.get()
                        stateEditButtonVisibility_1 = stateEditButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (state != null) {
                        // read state.progressActionButtonVisibility
                        stateProgressActionButtonVisibility = state.getProgressActionButtonVisibility();
                    }
                    updateRegistration(8, stateProgressActionButtonVisibility);


                    if (stateProgressActionButtonVisibility != null) {
                        // read state.progressActionButtonVisibility.get()
                        stateProgressActionButtonVisibility_1 = stateProgressActionButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (state != null) {
                        // read state.setupTimerButtonVisibility
                        stateSetupTimerButtonVisibility = state.getSetupTimerButtonVisibility();
                    }
                    updateRegistration(9, stateSetupTimerButtonVisibility);


                    if (stateSetupTimerButtonVisibility != null) {
                        // read state.setupTimerButtonVisibility.get()
                        stateSetupTimerButtonVisibility_1 = stateSetupTimerButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (state != null) {
                        // read state.pinButtonTex
                        statePinButtonTex = state.getPinButtonTex();
                    }
                    updateRegistration(10, statePinButtonTex);


                    if (statePinButtonTex != null) {
                        // read state.pinButtonTex.get()
                        statePinButtonTex_1 = statePinButtonTex.get();
                    }
            }
            // The one String source: if the state or its field is null, the text stays null and
            // the progress action shows no text.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (state != null) {
                        // read state.progressActionButtonText
                        stateProgressActionButtonText = state.getProgressActionButtonText();
                    }
                    updateRegistration(11, stateProgressActionButtonText);


                    if (stateProgressActionButtonText != null) {
                        // read state.progressActionButtonText.get()
                        stateProgressActionButtonTextGet = stateProgressActionButtonText.get();
                    }
            }
            // 0x7000 is bit 12 plus bits 13 and 14; it shares bits 13 and 14 with the other masks
            // but differs in its own field bit.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (state != null) {
                        // read state.setupTimerButtonText
                        stateSetupTimerButtonText = state.getSetupTimerButtonText();
                    }
                    updateRegistration(12, stateSetupTimerButtonText);


                    if (stateSetupTimerButtonText != null) {
                        // read state.setupTimerButtonText.get()
                        stateSetupTimerButtonText_1 = stateSetupTimerButtonText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6002L) != 0) {

            // Each view update uses the same mask as the read that fed it, so a view is touched
            // only when its source may have changed; the unnamed view in slot 10 is shown or
            // hidden together with the rename action.
            this.mboundView10.setVisibility(stateRenameButtonVisibility_1);
            this.omRenameAction.setVisibility(stateRenameButtonVisibility_1);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.mboundView12.setVisibility(statePinButtonVisibility_1);
            this.omPinAction.setVisibility(statePinButtonVisibility_1);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mboundView14.setVisibility(stateEditButtonVisibility_1);
            this.omEditAction.setVisibility(stateEditButtonVisibility_1);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.mboundView16.setVisibility(stateInfoButtonVisibility_1);
            this.omInfoAction.setVisibility(stateInfoButtonVisibility_1);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.mboundView2.setVisibility(stateResumeScheduleVisibility_1);
            this.omResumeScheduleAction.setVisibility(stateResumeScheduleVisibility_1);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.mboundView4.setVisibility(stateTurnLinkedToPresetDevicesVisibility_1);
            this.omTurnPresetDevicesAction.setVisibility(stateTurnLinkedToPresetDevicesVisibility_1);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.mboundView6.setVisibility(stateProgressActionButtonVisibility_1);
            this.omProgressAction.setVisibility(stateProgressActionButtonVisibility_1);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.mboundView8.setVisibility(stateSetupTimerButtonVisibility_1);
            this.omTimerAction.setVisibility(stateSetupTimerButtonVisibility_1);
        }
        // The delete action has no paired unnamed view, so only its own visibility is set.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.omDeleteAction.setVisibility(stateRemoveButtonVisibility_1);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The pin text comes from an int observable, so this uses the setText overload that
            // takes a string resource id.
            this.omPinAction.setText(statePinButtonTex_1);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The String text goes through the binding adapter; as that library adapter works, it
            // skips setting the text when it equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omProgressAction, stateProgressActionButtonTextGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Like the pin text, the timer text is a string resource id read from an int
            // observable.
            this.omTimerAction.setText(stateSetupTimerButtonText_1);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Text of the preset-devices action, from field 0; it is updated independently of that
            // row's visibility, which uses bit 5.
            this.omTurnPresetDevicesAction.setText(stateTurnLinkedToPresetDevicesText_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.turnLinkedToPresetDevicesText
        flag 1 (0x2L): state.renameButtonVisibility
        flag 2 (0x4L): state.pinButtonVisibility
        flag 3 (0x8L): state.removeButtonVisibility
        flag 4 (0x10L): state.resumeScheduleVisibility
        flag 5 (0x20L): state.turnLinkedToPresetDevicesVisibility
        flag 6 (0x40L): state.infoButtonVisibility
        flag 7 (0x80L): state.editButtonVisibility
        flag 8 (0x100L): state.progressActionButtonVisibility
        flag 9 (0x200L): state.setupTimerButtonVisibility
        flag 10 (0x400L): state.pinButtonTex
        flag 11 (0x800L): state.progressActionButtonText
        flag 12 (0x1000L): state.setupTimerButtonText
        flag 13 (0x2000L): state
        flag 14 (0x4000L): null
    flag mapping end*/
}
