/*
 * Keeps the manual-instruction views in step with a PlaceCreationManualInformationScreenState by
 * watching seven observable fields of that state. It writes their values to view visibility,
 * enabled flags and button text. Each change is recorded as a bit in mDirtyFlags: setState marks
 * the whole state, an observable's callback marks its own bit, and invalidateAll marks everything,
 * after which a rebind is requested. executeBindings then takes and clears the bits and re-reads
 * and re-registers only the observables whose bits are set. It updates only the views that depend
 * on those observables, and every access to mDirtyFlags is made under the object's lock.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

import me.relex.circleindicator.CircleIndicator3;

public class FragmentPlaceCreationManualInstructionBindingImpl extends FragmentPlaceCreationManualInstructionBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag; these three fill slots 8, 9 and 10, while slots 0 to 7 are tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_manual_info_back_to_serial, 8);
        sViewsWithIds.put(R.id.device_manual_info_close, 9);
        sViewsWithIds.put(R.id.device_manual_info_view_pager, 10);
    }
    /**
     * The root ConstraintLayout in slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPlaceCreationManualInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each view index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceCreationManualInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 used by
        // updateRegistration and onFieldChange; each view is cast out of the slot mapBindings gave
        // it.
        super(bindingComponent, root, 7
            , (CircleIndicator3) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags served only to locate these views during mapBindings, so they are cleared
        // afterwards.
        this.deviceManualIndicator.setTag(null);
        this.frPlaceCreationManualInstructionHelpBtn.setTag(null);
        this.frPlaceCreationManualInstructionToolbar.setTag(null);
        this.linearLayout5.setTag(null);
        this.mDeviceCreationConfirmDeviceCreation.setTag(null);
        this.mDeviceCreationGoToWifiSettings.setTag(null);
        this.mDeviceCreationSaveDeviceBt.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass reads every observable and writes every
        // view; this also replaces the all-ones starting value of mDirtyFlags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x100 is part of every mask tested in
                // executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one recorded while a binding pass is
            // underway.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the generated id of the "state" variable
        if (13 == variableId) {
            setState((com.elnobex.control.placeCreation.manual.infoFragment.PlaceCreationManualInformationScreenState) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than the state variable, so the caller can tell the value was
            // not taken.
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.placeCreation.manual.infoFragment.PlaceCreationManualInformationScreenState State) {
        // Stored before the bit is set, so the pass requested below reads this value.
        this.mState = State;
        synchronized(this) {
            // Bit 0x80 is in all seven masks, so replacing the state makes the next pass re-read,
            // re-register and re-apply every observable of the new state.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that the bindable property with id 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and the cast
        // matches the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateSaveButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStateSaveButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateGoToWiFiEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStatePointViewVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateHelpIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeStateContentVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableInt and ObservableBoolean send from
        // set; only that change marks bit 0x1, which limits the next pass to the toolbar and
        // linearLayout5 visibility, and returning true lets the base class request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Bit 0x2 drives only the visibility of the confirm text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSaveButtonEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        // Bit 0x4 drives only the enabled flag of the save button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSaveButtonText(androidx.databinding.ObservableInt State, int fieldId) {
        // Bit 0x8 drives only the save button's text, which is used as a string resource id.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGoToWiFiEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        // Bit 0x10 drives only the enabled flag of the Wi-Fi settings view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePointViewVisible(androidx.databinding.ObservableInt State, int fieldId) {
        // Bit 0x20 drives only the indicator's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHelpIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        // Bit 0x40 drives only the help button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes arriving during the pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the state or one of its observables is null: 0 for
        // ints and false for booleans.
        int stateContentVisibilityGet = 0;
        int stateActionButtonVisibilityGet = 0;
        androidx.databinding.ObservableBoolean stateSaveButtonEnable = null;
        int stateSaveButtonTextGet = 0;
        boolean stateGoToWiFiEnableGet = false;
        // Read once into a local, so the whole pass works from one state.
        com.elnobex.control.placeCreation.manual.infoFragment.PlaceCreationManualInformationScreenState state = mState;
        boolean stateSaveButtonEnableGet = false;
        androidx.databinding.ObservableInt statePointViewVisible = null;
        int statePointViewVisibleGet = 0;
        androidx.databinding.ObservableInt stateContentVisibility = null;
        int stateHelpIconVisibilityGet = 0;
        androidx.databinding.ObservableInt stateActionButtonVisibility = null;
        androidx.databinding.ObservableInt stateHelpIconVisibility = null;
        androidx.databinding.ObservableInt stateSaveButtonText = null;
        androidx.databinding.ObservableBoolean stateGoToWiFiEnable = null;

        // 0x1ff covers bits 0 to 8; if none is set, there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bit 0 plus the state bit 0x80 and the full bit 0x100. For example, a
            // contentVisibility change gives dirtyFlags 0x1, and 0x1 & 0x181 is non-zero while 0x1
            // & 0x182 is zero, so only this block and its view update run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (state != null) {
                        // read state.contentVisibility
                        stateContentVisibility = state.getContentVisibility();
                    }
                    // Re-registers slot 0 on the current observable, which moves the listener off
                    // an observable belonging to a replaced state; a null observable leaves the
                    // slot without a listener.
                    updateRegistration(0, stateContentVisibility);


                    if (stateContentVisibility != null) {
                        // read state.contentVisibility.get()
                        stateContentVisibilityGet = stateContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (state != null) {
                        // read state.actionButtonVisibility
                        stateActionButtonVisibility = state.getActionButtonVisibility();
                    }
                    updateRegistration(1, stateActionButtonVisibility);


                    if (stateActionButtonVisibility != null) {
                        // read state.actionButtonVisibility.get()
                        stateActionButtonVisibilityGet = stateActionButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (state != null) {
                        // read state.saveButtonEnable
                        stateSaveButtonEnable = state.getSaveButtonEnable();
                    }
                    updateRegistration(2, stateSaveButtonEnable);


                    if (stateSaveButtonEnable != null) {
                        // read state.saveButtonEnable.get()
                        stateSaveButtonEnableGet = stateSaveButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (state != null) {
                        // read state.saveButtonText
                        stateSaveButtonText = state.getSaveButtonText();
                    }
                    updateRegistration(3, stateSaveButtonText);


                    if (stateSaveButtonText != null) {
                        // read state.saveButtonText.get()
                        stateSaveButtonTextGet = stateSaveButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (state != null) {
                        // read state.goToWiFiEnable
                        stateGoToWiFiEnable = state.getGoToWiFiEnable();
                    }
                    updateRegistration(4, stateGoToWiFiEnable);


                    if (stateGoToWiFiEnable != null) {
                        // read state.goToWiFiEnable.get()
                        stateGoToWiFiEnableGet = stateGoToWiFiEnable.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (state != null) {
                        // read state.pointViewVisible
                        statePointViewVisible = state.getPointViewVisible();
                    }
                    updateRegistration(5, statePointViewVisible);


                    if (statePointViewVisible != null) {
                        // read state.pointViewVisible.get()
                        statePointViewVisibleGet = statePointViewVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (state != null) {
                        // read state.helpIconVisibility
                        stateHelpIconVisibility = state.getHelpIconVisibility();
                    }
                    updateRegistration(6, stateHelpIconVisibility);


                    if (stateHelpIconVisibility != null) {
                        // read state.helpIconVisibility.get()
                        stateHelpIconVisibilityGet = stateHelpIconVisibility.get();
                    }
            }
        }
        // View updates reuse the read masks, so a view is touched only when the value it shows was
        // just read.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.deviceManualIndicator.setVisibility(statePointViewVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.frPlaceCreationManualInstructionHelpBtn.setVisibility(stateHelpIconVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Both views share contentVisibility, so they always show or hide together.
            this.frPlaceCreationManualInstructionToolbar.setVisibility(stateContentVisibilityGet);
            this.linearLayout5.setVisibility(stateContentVisibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mDeviceCreationConfirmDeviceCreation.setVisibility(stateActionButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mDeviceCreationGoToWifiSettings.setEnabled(stateGoToWiFiEnableGet);
        }
        // The save button has two bindings with separate bits, so a text change leaves its enabled
        // flag alone, and the other way round.
        if ((dirtyFlags & 0x188L) != 0) {

            // setText with an int treats the value as a string resource id.
            this.mDeviceCreationSaveDeviceBt.setText(stateSaveButtonTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mDeviceCreationSaveDeviceBt.setEnabled(stateSaveButtonEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.contentVisibility
        flag 1 (0x2L): state.actionButtonVisibility
        flag 2 (0x4L): state.saveButtonEnable
        flag 3 (0x8L): state.saveButtonText
        flag 4 (0x10L): state.goToWiFiEnable
        flag 5 (0x20L): state.pointViewVisible
        flag 6 (0x40L): state.helpIconVisibility
        flag 7 (0x80L): state
        flag 8 (0x100L): null
    flag mapping end*/
}
