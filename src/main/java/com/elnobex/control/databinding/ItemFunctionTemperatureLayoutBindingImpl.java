/*
 * Binds one temperature-control list item: a CircularSeekBar, minus and plus buttons, an on/off
 * DSwitchView and two text views are driven from a UIFunctionTemperatureControl whose state sits
 * in observable fields. Setting the function, or a change from any of its eleven watched
 * observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads and re-registers only the observables whose bits are
 * set, and writes only the affected views. Bit 0x800 (function replaced) and bit 0x1000 (full
 * invalidate) are in every mask, so either one refreshes the whole item.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemFunctionTemperatureLayoutBindingImpl extends ItemFunctionTemperatureLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits, always read and written under synchronized(this): 0x1
     * state.controllable, 0x2 units, 0x4 state.isOn, 0x8 switchVisibility, 0x10 state.opacity,
     * 0x20 switchState.opacity, 0x40 temperatureValue, 0x80 switchState.controllable, 0x100
     * switchState.isOn, 0x200 valueForSlider, 0x400 loading, 0x800 function set, 0x1000 full
     * invalidate. The field starts as all ones, and the constructor's invalidateAll replaces that
     * with 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root and the units label are not passed to the superclass constructor, so this class
     * keeps them itself; mboundView5 receives function.units.
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView5;

    public ItemFunctionTemperatureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 views, index 0 being the root; with
        // sIncludes and sViewsWithIds both null there are no included layouts and no views found
        // by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFunctionTemperatureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching cases 0 to 10 of onFieldChange and the
        // slot numbers given to updateRegistration; the view indices map 1 to the seek bar, 2 to
        // the temperature text, 3 to plus, 4 to minus and 6 to the switch.
        super(bindingComponent, root, 11
            , (com.elnobex.control.CircularSeekBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.elnobex.control.DSwitchView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.circular.setTag(null);
        this.deviceControlMinusBtn.setTag(null);
        this.deviceControlOnOffSwitch.setTag(null);
        this.deviceControlPlusBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tempValue.setTag(null);
        setRootTag(root);
        // Must come last so that every view field is assigned before the first executeBindings
        // writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x1000 is in every mask, so the full pass it
                // triggers already covers anything the other bits would have selected.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one raised by a change notification that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setFunction; any other id leaves the
        // binding untouched and returns false.
        if (4 == variableId) {
            setFunction((com.elnobex.control.model.functions.UIFunctionTemperatureControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFunction(@Nullable com.elnobex.control.model.functions.UIFunctionTemperatureControl Function) {
        // The field is stored before the flag is raised; because 0x800 is in every mask, a new
        // function object (or null) makes every observable be looked up again on the new object
        // and re-registered. With null, every view gets its default: null text, alpha 0f,
        // visibility 0 and a disabled seek bar.
        this.mFunction = Function;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // maps to dirty bit 1 << n; for example slot 6, temperatureValue, maps to 0x40 and slot
        // 10, loading, to 0x400. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFunctionStateControllable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFunctionUnits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFunctionStateIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFunctionSwitchVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeFunctionStateOpacity((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeFunctionSwitchStateOpacity((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeFunctionTemperatureValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFunctionSwitchStateControllable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFunctionSwitchStateIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeFunctionValueForSlider((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeFunctionLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFunctionStateControllable(androidx.databinding.ObservableBoolean FunctionStateControllable, int fieldId) {
        // This handler and the ten that follow react only to fieldId 0, a change of the
        // observable's whole value: they OR their bit under the lock and return true so the caller
        // requests a rebind, while any other field id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionUnits(androidx.databinding.ObservableField<java.lang.String> FunctionUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateIsOn(androidx.databinding.ObservableBoolean FunctionStateIsOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionSwitchVisibility(androidx.databinding.ObservableInt FunctionSwitchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateOpacity(androidx.databinding.ObservableFloat FunctionStateOpacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionSwitchStateOpacity(androidx.databinding.ObservableFloat FunctionSwitchStateOpacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionTemperatureValue(androidx.databinding.ObservableField<java.lang.String> FunctionTemperatureValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionSwitchStateControllable(androidx.databinding.ObservableBoolean FunctionSwitchStateControllable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionSwitchStateIsOn(androidx.databinding.ObservableBoolean FunctionSwitchStateIsOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionValueForSlider(androidx.databinding.ObservableInt FunctionValueForSlider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionLoading(androidx.databinding.ObservableBoolean FunctionLoading, int fieldId) {
        // The loading bit appears only in mask 0x1c01, so a loading change affects only the seek
        // bar's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step; a change raised while this pass runs
        // sets a fresh bit and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0, false or 0f, and that default is what a view receives
        // when function or any nested object on the path is null.
        java.lang.String functionUnits1 = null;
        androidx.databinding.ObservableFloat functionSwitchStateOpacity = null;
        float switchOpacityValue = 0f;
        boolean functionState_OnLowLevelOperating = false;
        com.elnobex.control.model.functions.UIFunctionState functionSwitchState = null;
        boolean functionSwitchStateIsOn1 = false;
        androidx.databinding.ObservableBoolean functionSwitchStateControllable = null;
        boolean functionStateForOperationalCheck = false;
        java.lang.String functionTemperatureValue1 = null;
        androidx.databinding.ObservableFloat FunctionStateOpacity = null;
        float functionStateOpacityValue = 0f;
        androidx.databinding.ObservableBoolean functionStateControllable = null;
        boolean functionStateControllable1 = false;
        com.elnobex.control.model.functions.UIFunctionTemperatureControl function = mFunction;
        androidx.databinding.ObservableInt functionValueForSlider = null;
        int functionValueForSlider1 = 0;
        androidx.databinding.ObservableBoolean functionState_IsOn = null;
        boolean functionState_IsOnOnOffValue = false;
        boolean functionSwitchStateIsControllable = false;
        com.elnobex.control.model.functions.UIFunctionState functionState = null;
        androidx.databinding.ObservableBoolean functionLoading = null;
        boolean functionLoadingGet = false;
        androidx.databinding.ObservableInt functionSwitchVisibility = null;
        int functionSwitchVisibility1 = 0;
        androidx.databinding.ObservableField<java.lang.String> functionUnits = null;
        androidx.databinding.ObservableBoolean functionSwitchStateIsOn = null;
        androidx.databinding.ObservableField<java.lang.String> functionTemperatureValue = null;

        if ((dirtyFlags & 0x1fffL) != 0) {


                // 0x19a0 joins the switchState bits (0x20 opacity, 0x80 controllable, 0x100 isOn)
                // with 0x800 and 0x1000, so switchState is fetched only when one of its values may
                // have changed.
                if (((dirtyFlags & 0x19a0L) != 0)) {

                        if (function != null) {
                            // read function.switchState
                            functionSwitchState = function.getSwitchState();
                        }


                        if (((dirtyFlags & 0x1820L) != 0)) {
                                if (functionSwitchState != null) {
                                    // read function.switchState.opacity
                                    functionSwitchStateOpacity = functionSwitchState.getOpacity();
                                }
                                // Slot 5 is pointed at whichever opacity object is current now, so
                                // after switchState or its opacity object is replaced, later
                                // changes still arrive through onChangeFunctionSwitchStateOpacity.
                                updateRegistration(5, functionSwitchStateOpacity);


                                if (functionSwitchStateOpacity != null) {
                                    // read function.switchState.opacity.get()
                                    switchOpacityValue = functionSwitchStateOpacity.get();
                                }
                        }
                        if (((dirtyFlags & 0x1980L) != 0)) {
                                if (functionSwitchState != null) {
                                    // read function.switchState.controllable
                                    functionSwitchStateControllable = functionSwitchState.getControllable();
                                    // read function.switchState.isOn
                                    functionSwitchStateIsOn = functionSwitchState.isOn();
                                }
                                // Slots 7 and 8 are renewed together because mask 0x1980 re-reads
                                // both controllable and isOn when either changes, and
                                // setStateForDSwitch needs both values in one call.
                                updateRegistration(7, functionSwitchStateControllable);
                                updateRegistration(8, functionSwitchStateIsOn);


                                if (functionSwitchStateControllable != null) {
                                    // read function.switchState.controllable.get()
                                    functionSwitchStateIsControllable = functionSwitchStateControllable.get();
                                }
                                if (functionSwitchStateIsOn != null) {
                                    // read function.switchState.isOn.get()
                                    functionSwitchStateIsOn1 = functionSwitchStateIsOn.get();
                                }
                        }
                }
                if (((dirtyFlags & 0x1802L) != 0)) {

                        if (function != null) {
                            // read function.units
                            functionUnits = function.getUnits();
                        }
                        updateRegistration(1, functionUnits);


                        if (functionUnits != null) {
                            // read function.units.get()
                            functionUnits1 = functionUnits.get();
                        }
                }
                if (((dirtyFlags & 0x1808L) != 0)) {

                        if (function != null) {
                            // read function.switchVisibility
                            functionSwitchVisibility = function.getSwitchVisibility();
                        }
                        updateRegistration(3, functionSwitchVisibility);


                        if (functionSwitchVisibility != null) {
                            // read function.switchVisibility.get()
                            functionSwitchVisibility1 = functionSwitchVisibility.get();
                        }
                }
                if (((dirtyFlags & 0x1840L) != 0)) {

                        if (function != null) {
                            // read function.temperatureValue
                            functionTemperatureValue = function.getTemperatureValue();
                        }
                        updateRegistration(6, functionTemperatureValue);


                        if (functionTemperatureValue != null) {
                            // read function.temperatureValue.get()
                            functionTemperatureValue1 = functionTemperatureValue.get();
                        }
                }
                // 0x1e15 covers the state bits 0x1, 0x4 and 0x10 together with loading 0x400 and
                // valueForSlider 0x200, whose outputs are combined with state values.
                if (((dirtyFlags & 0x1e15L) != 0)) {


                        if (function != null) {
                            // read function.state
                            functionState = function.getState();
                        }


                        if (((dirtyFlags & 0x1c01L) != 0)) {
                                if (functionState != null) {
                                    // read function.state.controllable
                                    functionStateControllable = functionState.getControllable();
                                }
                                updateRegistration(0, functionStateControllable);


                                if (functionStateControllable != null) {
                                    // read function.state.controllable.get()
                                    functionStateControllable1 = functionStateControllable.get();
                                }
                            // The branch bits 0x4000 (controllable true) and 0x2000 (controllable
                            // false) exist only in this local copy and never reach mDirtyFlags;
                            // only 0x4000 lets the loading block below run, so loading is read and
                            // registered only while state.controllable is true.
                            if((dirtyFlags & 0x1c01L) != 0) {
                                if(functionStateControllable1) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                            }
                        }
                        // Mask 0x1a04 (isOn 0x4 or valueForSlider 0x200) matches the
                        // setCircularSeekState call, which takes both values together;
                        // valueForSlider is read under the same mask below.
                        if (((dirtyFlags & 0x1a04L) != 0)) {
                                if (functionState != null) {
                                    // read function.state.isOn
                                    functionState_IsOn = functionState.isOn();
                                }
                                updateRegistration(2, functionState_IsOn);


                                if (functionState_IsOn != null) {
                                    // read function.state.isOn.get()
                                    functionState_IsOnOnOffValue = functionState_IsOn.get();
                                }
                        }
                        if (((dirtyFlags & 0x1810L) != 0)) {
                                if (functionState != null) {
                                    // read function.state.opacity
                                    FunctionStateOpacity = functionState.getOpacity();
                                }
                                updateRegistration(4, FunctionStateOpacity);


                                if (FunctionStateOpacity != null) {
                                    // read function.state.opacity.get()
                                    functionStateOpacityValue = FunctionStateOpacity.get();
                                }
                        }
                }
                if (((dirtyFlags & 0x1a04L) != 0)) {

                        if (function != null) {
                            // read function.valueForSlider
                            functionValueForSlider = function.getValueForSlider();
                        }
                        updateRegistration(9, functionValueForSlider);


                        if (functionValueForSlider != null) {
                            // read function.valueForSlider.get()
                            functionValueForSlider1 = functionValueForSlider.get();
                        }
                }
        }

        // Evaluates the second half of controllable ? !loading : false, reached only when the
        // branch above chose true.
        if((dirtyFlags & 0x4000L) != 0) {

                if (function != null) {
                    // read function.loading
                    functionLoading = function.getLoading();
                }
                updateRegistration(10, functionLoading);


                if (functionLoading != null) {
                    // read function.loading.get()
                    functionLoadingGet = functionLoading.get();
                }
                functionStateForOperationalCheck = !functionLoadingGet;
        }

        // Worked cases: controllable true and loading false give true; controllable true and
        // loading true give false through the else branch; controllable false never reads loading,
        // functionStateForOperationalCheck stays false, and the result is false.
        if ((dirtyFlags & 0x1c01L) != 0) {

                    // read function.state.controllable.get() ? !function.loading.get() : false
                    if((dirtyFlags & 0x1c01L) != 0) {
                        if(functionStateForOperationalCheck) {
                            functionState_OnLowLevelOperating = functionStateControllable1;
                        }
                        else {
                            functionState_OnLowLevelOperating = false;
                        }
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x1810L) != 0) {

                // Each view below is written under the same mask that read its value above, so a
                // view is never overwritten with a default for a value that was not re-read in
                // this pass.
                if(getBuildSdkInt() >= 11) {

                    // View.setAlpha exists from API level 11, so on older platforms opacity is not
                    // applied; the seek bar and both buttons share state.opacity.
                    this.circular.setAlpha(functionStateOpacityValue);
                    this.deviceControlMinusBtn.setAlpha(functionStateOpacityValue);
                    this.deviceControlPlusBtn.setAlpha(functionStateOpacityValue);
                }
        }
        if ((dirtyFlags & 0x1c01L) != 0) {

                // The seek bar uses the value that combines controllable and loading, while the
                // buttons below use controllable alone, so loading disables only the seek bar.
                this.circular.setEnabled(functionState_OnLowLevelOperating);
        }
        if ((dirtyFlags & 0x1a04L) != 0) {

                // Receives state.isOn and valueForSlider in one call, whenever either of them or
                // the function changes.
                com.elnobex.control.MyBindingAdapters.setCircularSeekState(this.circular, functionState_IsOnOnOffValue, functionValueForSlider1);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                this.deviceControlMinusBtn.setEnabled(functionStateControllable1);
                this.deviceControlPlusBtn.setEnabled(functionStateControllable1);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The int is passed straight to View.setVisibility; with a null function or null
            // switchVisibility it is 0, View.VISIBLE.
            this.deviceControlOnOffSwitch.setVisibility(functionSwitchVisibility1);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                if(getBuildSdkInt() >= 11) {

                    this.deviceControlOnOffSwitch.setAlpha(switchOpacityValue);
                }
        }
        if ((dirtyFlags & 0x1980L) != 0) {

                // Receives switchState.isOn and switchState.controllable together, both false when
                // switchState is null.
                com.elnobex.control.MyBindingAdapters.setStateForDSwitch(this.deviceControlOnOffSwitch, functionSwitchStateIsOn1, functionSwitchStateIsControllable);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // With a null function or units field, the label text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, functionUnits1);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempValue, functionTemperatureValue1);
        }
    }
}
