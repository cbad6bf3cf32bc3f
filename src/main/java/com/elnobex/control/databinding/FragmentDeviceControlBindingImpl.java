/*
 * Drives the device control screen from two variables: a DeviceControlScreenState and a
 * UIPlacePreview. Setting either variable, or any of the seven observables they expose, sets a bit
 * in mDirtyFlags and schedules a rebind. executeBindings takes a snapshot of the bits and clears
 * them, re-registers and reads only the observables whose masks match, and then writes only the
 * affected views. The included layout_loading binding is invalidated, given the same lifecycle
 * owner and executed together with this one.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binds DeviceControlScreenState (error, control, command list and tab visibilities, loading overlay) and UIPlacePreview (online alpha, current schedule period).
 */
@SuppressWarnings("unchecked")
public class FragmentDeviceControlBindingImpl extends FragmentDeviceControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 31 is the slot count that mapBindings fills; the include entry places the
        // layout_loading include inside the root (index 0) in slot 9 and binds it with
        // R.layout.layout_loading.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {9},
            new int[] {R.layout.layout_loading});
        // Views reached by id fill slots 11 to 30; the lower slots are left to the root, the
        // tagged views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deviceControlRefreshLayout, 11);
        sViewsWithIds.put(R.id.deviceControlScrollView, 12);
        sViewsWithIds.put(R.id.deviceControlSubscriptionInfoLayout, 13);
        sViewsWithIds.put(R.id.errorsLabel, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.deviceControlGoToServicesDataBtn, 16);
        sViewsWithIds.put(R.id.deviceControlUnlinkFromServiceAccountBtn, 17);
        sViewsWithIds.put(R.id.deviceControlCoBtn, 18);
        sViewsWithIds.put(R.id.stateContainer, 19);
        sViewsWithIds.put(R.id.deviceControlCreateTimer, 20);
        sViewsWithIds.put(R.id.pultTimerIcon, 21);
        sViewsWithIds.put(R.id.deviceControlTimerProgress, 22);
        sViewsWithIds.put(R.id.deviceControlCreateSetupSchedule, 23);
        sViewsWithIds.put(R.id.pultScheduleIcon, 24);
        sViewsWithIds.put(R.id.ivPlaceCardScheduleActiveIcon, 25);
        sViewsWithIds.put(R.id.deviceControlCreateFastCommand, 26);
        sViewsWithIds.put(R.id.deviceControlCreateSetupScheduleV2, 27);
        sViewsWithIds.put(R.id.pultScheduleIconV2, 28);
        sViewsWithIds.put(R.id.deviceControlCreateFastCommandV2, 29);
        sViewsWithIds.put(R.id.pultTimerIconV2, 30);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.elnobex.control.databinding.LayoutLoadingBinding mboundView9;

    public FragmentDeviceControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each registration index 0 to 6 used in executeBindings; the
        // casts pass the slots in the parent constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[18]
            , (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[26]
            , (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[29]
            , (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[23]
            , (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[27]
            , (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elnobex.control.ui.views.functionPult.FunctionPultViewLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (com.elnobex.control.TimerProgressView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These eight views are the ones executeBindings writes to; their binding tags are cleared
        // once mapBindings has placed them.
        this.deviceControlErrorLayout.setTag(null);
        this.deviceControlFunctionPult.setTag(null);
        this.deviceScheduleAndFastCommands.setTag(null);
        this.deviceControlTimerAndScheduleLayout.setTag(null);
        this.timerLayout.setTag(null);
        this.scheduleLayout.setTag(null);
        this.itemPlaceCardScheduleActivePeriod.setTag(null);
        this.linearLayout8.setTag(null);
        // Slot 9 holds the binding created for the layout_loading include, not a View.
        this.mboundView9 = (com.elnobex.control.databinding.LayoutLoadingBinding) bindings[9];
        // Marks the included binding as contained in this one, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.mboundView9);
        setRootTag(root);
        // Replaces the all-ones initial value with the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x200, so the next pass recomputes
                // every value and rewrites every view.
                mDirtyFlags = 0x200L;
        }
        // Invalidates the included binding too, so it also refreshes in the next pass.
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the included binding still counts as pending here.
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 10 are the same property ids that setState and setPlacePreview pass to
        // notifyPropertyChanged; a value of the wrong class throws ClassCastException at the cast.
        if (13 == variableId) {
            setState((com.elnobex.control.dashboardFragment.DeviceControlScreenState) variable);
        }
        else if (10 == variableId) {
            setPlacePreview((com.elnobex.control.model.device.UIPlacePreview) variable);
        }
        else {
            // Any other id leaves both variables unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.dashboardFragment.DeviceControlScreenState State) {
        // Even the same or a null state sets bit 0x80 and triggers a rebind; with null,
        // executeBindings unregisters the state observables and uses 0 for every visibility.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that property 13 changed, then schedules the pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setPlacePreview(@Nullable com.elnobex.control.model.device.UIPlacePreview PlacePreview) {
        this.mPlacePreview = PlacePreview;
        synchronized(this) {
            // Bit 0x100 appears in both placePreview masks, 0x320 and 0x340, so a new preview
            // refreshes the alpha and the period text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the included binding on the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, and each case passes the bit 1 <<
        // localFieldId; for example, a change on the ObservableBoolean registered at index 5 sets
        // 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeStateErrorScreenVisibility(fieldId, 0x1L);
            case 1 :
                return onChangeStateControlVisibility(fieldId, 0x2L);
            case 2 :
                return onChangeStateCommandListVisibility(fieldId, 0x4L);
            case 3 :
                return onChangeStateTabsVisibility(fieldId, 0x8L);
            case 4 :
                return onChangeStateAirCleanerTabsVisibility(fieldId, 0x10L);
            case 5 :
                return onChangePlacePreviewIsConnected(fieldId, 0x20L);
            case 6 :
                return onChangePlacePreviewPlaceScheduleInfoCurrentPeriodAsText(fieldId, 0x40L);
        }
        return false;
    }
    private boolean onChangeStateErrorScreenVisibility(int fieldId, long flag) {
        // These observables report a set() with the all-properties id, so only that id sets the
        // bit; true makes the base class schedule a rebind.
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateControlVisibility(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCommandListVisibility(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTabsVisibility(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAirCleanerTabsVisibility(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewIsConnected(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewPlaceScheduleInfoCurrentPeriodAsText(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting it under the lock keeps bits that another thread
            // sets during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so every block in this pass works on the same objects.
        com.elnobex.control.dashboardFragment.DeviceControlScreenState state = mState;
        com.elnobex.control.model.device.UIPlacePreview placePreview = mPlacePreview;
        androidx.databinding.ObservableInt stateErrorScreenVisibility = null;
        int stateErrorScreenVisibilityGet = 0;
        // 0x281 combines the invalidate-all, state and error-visibility bits; after invalidateAll
        // the flags are 0x200, 0x200 & 0x281 is non-zero, and this block runs.
        if ((dirtyFlags & 0x281L) != 0) {
                if (state != null) {
                    stateErrorScreenVisibility = state.getErrorScreenVisibility();
                }
                // Registering index 0 with the current observable moves the listener off any
                // earlier one; passing null just unregisters it.
                updateRegistration(0, stateErrorScreenVisibility);
                if (stateErrorScreenVisibility != null) {
                    // If state or the observable is null, the value stays 0, which is
                    // View.VISIBLE, so the layout is shown.
                    stateErrorScreenVisibilityGet = stateErrorScreenVisibility.get();
                }
        }
        androidx.databinding.ObservableInt stateControlVisibility = null;
        int stateControlVisibilityGet = 0;
        if ((dirtyFlags & 0x282L) != 0) {
                if (state != null) {
                    stateControlVisibility = state.getControlVisibility();
                }
                updateRegistration(1, stateControlVisibility);
                if (stateControlVisibility != null) {
                    stateControlVisibilityGet = stateControlVisibility.get();
                }
        }
        androidx.databinding.ObservableInt stateCommandListVisibility = null;
        int stateCommandListVisibilityGet = 0;
        if ((dirtyFlags & 0x284L) != 0) {
                if (state != null) {
                    stateCommandListVisibility = state.getCommandListVisibility();
                }
                updateRegistration(2, stateCommandListVisibility);
                if (stateCommandListVisibility != null) {
                    stateCommandListVisibilityGet = stateCommandListVisibility.get();
                }
        }
        androidx.databinding.ObservableInt stateTabsVisibility = null;
        int stateTabsVisibilityGet = 0;
        if ((dirtyFlags & 0x288L) != 0) {
                if (state != null) {
                    stateTabsVisibility = state.getTabsVisibility();
                }
                updateRegistration(3, stateTabsVisibility);
                if (stateTabsVisibility != null) {
                    stateTabsVisibilityGet = stateTabsVisibility.get();
                }
        }
        androidx.databinding.ObservableInt stateAirCleanerTabsVisibility = null;
        int stateAirCleanerTabsVisibilityGet = 0;
        if ((dirtyFlags & 0x290L) != 0) {
                if (state != null) {
                    stateAirCleanerTabsVisibility = state.getAirCleanerTabsVisibility();
                }
                updateRegistration(4, stateAirCleanerTabsVisibility);
                if (stateAirCleanerTabsVisibility != null) {
                    stateAirCleanerTabsVisibilityGet = stateAirCleanerTabsVisibility.get();
                }
        }
        androidx.databinding.ObservableBoolean placePreviewIsConnected = null;
        boolean placePreviewIsConnectedGet = false;
        // If placePreview or its flag is missing, the value stays false, so both layouts get alpha
        // 0.5.
        if ((dirtyFlags & 0x320L) != 0) {
                if (placePreview != null) {
                    placePreviewIsConnected = placePreview.isConnected();
                }
                updateRegistration(5, placePreviewIsConnected);
                if (placePreviewIsConnected != null) {
                    placePreviewIsConnectedGet = placePreviewIsConnected.get();
                }
        }
        androidx.databinding.ObservableField<java.lang.String> placePreviewPlaceScheduleInfoCurrentPeriodAsText = null;
        java.lang.String placePreviewPlaceScheduleInfoCurrentPeriodAsTextGet = null;
        if ((dirtyFlags & 0x340L) != 0) {
                if (placePreview != null) {
                    // Only the text field is observed; a new schedule info object inside
                    // placePreview is picked up only when placePreview is set again or the binding
                    // is invalidated.
                    placePreviewPlaceScheduleInfoCurrentPeriodAsText = placePreview.getPlaceScheduleInfo().getCurrentPeriodAsText();
                }
                updateRegistration(6, placePreviewPlaceScheduleInfoCurrentPeriodAsText);
                if (placePreviewPlaceScheduleInfoCurrentPeriodAsText != null) {
                    placePreviewPlaceScheduleInfoCurrentPeriodAsTextGet = placePreviewPlaceScheduleInfoCurrentPeriodAsText.get();
                }
        }
        com.elnobex.control.model.ui.UILoadingScreenState stateUILoadingScreenState = null;
        // The loading state is not observable, so it is re-read only when state is set or
        // everything is invalidated, not when a visibility field changes.
        if ((dirtyFlags & 0x280L) != 0) {
                if (state != null) {
                    stateUILoadingScreenState = state.getUILoadingScreenState();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x281L) != 0) {
            // All reads finish before any view is written, and each view is written only when its
            // mask matched, so unrelated changes leave it untouched.
            this.deviceControlErrorLayout.setVisibility(stateErrorScreenVisibilityGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.deviceControlFunctionPult.setVisibility(stateControlVisibilityGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.deviceScheduleAndFastCommands.setVisibility(stateCommandListVisibilityGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.deviceControlTimerAndScheduleLayout.setVisibility(stateTabsVisibilityGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.linearLayout8.setVisibility(stateAirCleanerTabsVisibilityGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // A connected preview gives full opacity; for example, isConnected false gives 0.5 on
            // both the timer and the schedule layouts.
            this.timerLayout.setAlpha(placePreviewIsConnectedGet ? 1.0f : 0.5f);
            this.scheduleLayout.setAlpha(placePreviewIsConnectedGet ? 1.0f : 0.5f);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // A null text leaves the view empty, and the adapter skips the update when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPlaceCardScheduleActivePeriod, placePreviewPlaceScheduleInfoCurrentPeriodAsTextGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Hands the loading state to the include; the include's own pass applies it.
            this.mboundView9.setState(stateUILoadingScreenState);
        }
        // Runs the included binding's pending work now, so the loading overlay updates in the same
        // pass as this layout.
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.ErrorScreenVisibility
        flag 1 (0x2L): state.ControlVisibility
        flag 2 (0x4L): state.CommandListVisibility
        flag 3 (0x8L): state.TabsVisibility
        flag 4 (0x10L): state.AirCleanerTabsVisibility
        flag 5 (0x20L): placePreview.IsConnected
        flag 6 (0x40L): placePreview.PlaceScheduleInfoCurrentPeriodAsText
        flag 7 (0x80L): state
        flag 8 (0x100L): placePreview
        flag 9 (0x200L): null
    flag mapping end*/
}
