/*
 * Keeps the views of a schedule time row in step with a UIScheduleTime. It binds the time
 * description, the error text and state visibilities, the plain preset description fields, and the
 * icons and title of the nested UIStateInfo. Setting the state, or a change in any of five
 * registered observables, sets a bit in the shared mDirtyFlags mask under this object's lock.
 * executeBindings takes and clears the mask, re-reads only the values it selects, re-registers
 * listeners and writes the views. Bits 0 to 4 track the observables, bit 5 the state itself and
 * bit 6 a full invalidation.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemScheduleTimeBindingImpl extends ItemScheduleTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no extra id map, all five slots of the bindings array are views that mapBindings
        // finds from their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.elnobex.control.ui.views.stateView.StateViewLayout mboundView4;

    public ItemScheduleTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bindings-array slots, indices 0 to 4, one per view set up below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemScheduleTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 counts the observable slots, local field ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elnobex.control.ui.views.stateView.StateViewLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPlaceCardCommandName.setTag(null);
        // Stores this binding on root so lookups on that view return this instance. The binding
        // then starts fully dirty, so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone forces every read and write, because each mask below, 0x60 included,
                // contains 0x40.
                mDirtyFlags = 0x40L;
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
        // 13 is the variable id of state; other ids are ignored and reported with false.
        if (13 == variableId) {
            setState((com.elnobex.control.model.schedule.UIScheduleTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.model.schedule.UIScheduleTime State) {
        this.mState = State;
        synchronized(this) {
            // Bit 5 lies in every field mask, so a new state, or null, triggers a full re-read and
            // moves the registrations onto its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 errorTextVisibility, 1
        // the nested icons, 2 timeDescription, 3 stateVisibility and 4 the nested title. So slot
        // numbers do not follow the order of the reads.
        switch (localFieldId) {
            case 0 :
                return onChangeStateErrorTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateStateIcons((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 2 :
                return onChangeStateTimeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateErrorTextVisibility(androidx.databinding.ObservableInt State_errorTextVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change of the observable, marks its bit; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStateIcons(androidx.databinding.ObservableField<java.lang.String[]> State_state_icons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTimeDescription(androidx.databinding.ObservableField<java.lang.String> State_timeDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStateVisibility(androidx.databinding.ObservableInt State_stateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStateTitle(androidx.databinding.ObservableField<java.lang.String> State_state_title, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock lets changes that arrive while views
            // are written set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateErrorTextVisibility = null;
        java.lang.String stateTimeDescriptionGet = null;
        int stateStateVisibilityGet = 0;
        com.elnobex.control.model.UIStateInfo stateState = null;
        androidx.databinding.ObservableField<java.lang.String[]> stateState_icons = null;
        java.lang.String stateStateTitleGet = null;
        int statePresetDescriptionVisibility = 0;
        java.lang.String statePresetDescription = null;
        com.elnobex.control.model.schedule.UIScheduleTime state = mState;
        int stateErrorTextVisibilityGet = 0;
        androidx.databinding.ObservableInt stateStateVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateTimeDescription = null;
        androidx.databinding.ObservableField<java.lang.String> stateState_title = null;
        java.lang.String[] stateState_iconsGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (state != null) {
                        // read state.errorTextVisibility
                        stateErrorTextVisibility = state.getErrorTextVisibility();
                    }
                    updateRegistration(0, stateErrorTextVisibility);


                    if (stateErrorTextVisibility != null) {
                        // read state.errorTextVisibility.get()
                        stateErrorTextVisibilityGet = stateErrorTextVisibility.get();
                    }
            }
            // The nested UIStateInfo is fetched when icons, title, the state or a full refresh is
            // dirty; 0x72 covers bits 1, 4, 5 and 6. Example: a title change sets 0x10, which
            // passes this test and 0x70 but gives zero against 0x62. The title is re-read and the
            // icons are not.
            if ((dirtyFlags & 0x72L) != 0) {


                    // getState is not observed itself. A different UIStateInfo is picked up only
                    // on a pass that re-reads icons or title, and each of those is re-registered
                    // only when its own mask matches.
                    if (state != null) {
                        // read state.state
                        stateState = state.getState();
                    }


                if((dirtyFlags & 0x62L) != 0) {


                        if (stateState != null) {
                            // read state.state.icons
                            stateState_icons = stateState.getIcons();
                        }
                        // Slot 1 holds the nested icons observable. A null state or UIStateInfo
                        // registers null and leaves stateState_iconsGet null.
                        updateRegistration(1, stateState_icons);


                        if (stateState_icons != null) {
                            // read state.state.icons.get()
                            stateState_iconsGet = stateState_icons.get();
                        }
                }
                if((dirtyFlags & 0x70L) != 0) {


                        if (stateState != null) {
                            // read state.state.title
                            stateState_title = stateState.getTitle();
                        }
                        // The nested title uses slot 4, so its change sets 0x10, the bit tested by
                        // the title write mask below.
                        updateRegistration(4, stateState_title);


                        if (stateState_title != null) {
                            // read state.state.title.get()
                            stateStateTitleGet = stateState_title.get();
                        }
                }
            }
            // presetDescriptionVisibility and presetDescription are plain values with no
            // registration. They are refreshed only when the state is set again or everything is
            // invalidated (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (state != null) {
                        // read state.presetDescriptionVisibility
                        statePresetDescriptionVisibility = state.getPresetDescriptionVisibility();
                        // read state.presetDescription
                        statePresetDescription = state.getPresetDescription();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (state != null) {
                        // read state.timeDescription
                        stateTimeDescription = state.getTimeDescription();
                    }
                    updateRegistration(2, stateTimeDescription);


                    if (stateTimeDescription != null) {
                        // read state.timeDescription.get()
                        stateTimeDescriptionGet = stateTimeDescription.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (state != null) {
                        // read state.stateVisibility
                        stateStateVisibility = state.getStateVisibility();
                    }
                    updateRegistration(3, stateStateVisibility);


                    if (stateStateVisibility != null) {
                        // read state.stateVisibility.get()
                        stateStateVisibilityGet = stateStateVisibility.get();
                    }
            }
        }
        // The visibility values go straight to setVisibility. When the state or the field is null
        // they stay 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView2.setVisibility(stateErrorTextVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statePresetDescription);
            // A null state gives null text and visibility 0 for the preset description view.
            this.mboundView3.setVisibility(statePresetDescriptionVisibility);
        }
        // mboundView4 takes three separate updates (visibility, process title and icon entries),
        // each under its own mask, so a change in one leaves the others as they are.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(stateStateVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.elnobex.control.MyBindingAdapters.setProcessStateForView(this.mboundView4, stateStateTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setEntries(stateState_iconsGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The time description goes to tvPlaceCardCommandName, the one view exposed as a
            // public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceCardCommandName, stateTimeDescriptionGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.errorTextVisibility
        flag 1 (0x2L): state.state.icons
        flag 2 (0x4L): state.timeDescription
        flag 3 (0x8L): state.stateVisibility
        flag 4 (0x10L): state.state.title
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
