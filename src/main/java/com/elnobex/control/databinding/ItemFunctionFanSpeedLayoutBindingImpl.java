/*
 * Binds a UIFunctionSliderControl to a fan-speed row made of a SpeedProgressView slider, a
 * DConstraintLayout auto-speed button and a title TextView. Each observable property read from the
 * function is registered under a local id from 0 to 11. When one changes, onFieldChange sets the
 * bit 1 << id in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the
 * flags, re-reads only the properties whose masks are dirty, and pushes the results to the views.
 * setFunction sets bit 12 and invalidateAll sets bit 13, and every mask tested includes both bits,
 * so either one refreshes the whole row.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFunctionFanSpeedLayoutBindingImpl extends ItemFunctionFanSpeedLayoutBinding {

    /**
     * Null here means mapBindings gets no included layouts and no extra view-id table, so only the
     * tagged views fill the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView in bindings slot 3: its text comes from buttonTitle and its color from
     * buttonState.textColor.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the tagged views under root into an array of 4 slots: 0 the root
     * LinearLayout, 1 the slider, 2 the button and 3 the title.
     */
    public ItemFunctionFanSpeedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of local observable ids (0 to 11) that onFieldChange
     * and updateRegistration use.
     */
    private ItemFunctionFanSpeedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[2]
            , (com.elnobex.control.SpeedProgressView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate the views leaves each view's tag free
        // for other use.
        this.deviceControlAutoSpeedButton.setTag(null);
        this.deviceControlSpeedSeekBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings pass to read every property and set every view.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so it replaces the all-ones starting value of mDirtyFlags, and
     * any pending bits, with bit 13 alone. 0x2000 lies inside every mask in executeBindings
     * (0x3fff, 0x348b, 0x3004, 0x3e50, 0x3410, 0x3040, 0x3a00, 0x3100, 0x34ab, 0x3020), so the
     * next pass redoes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is still set. There are no child bindings whose pending
     * state would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the "function" id is accepted. Returning false for any other id tells the caller that
     * this layout has no such variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "function" variable
        if (4 == variableId) {
            setFunction((com.elnobex.control.model.functions.UIFunctionSliderControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 12 is set, so the pass scheduled by requestRebind reads
     * the new function. The old function's observables are swapped out by the updateRegistration
     * calls during that pass. notifyPropertyChanged(4) informs anyone observing this binding's
     * function property.
     */
    @Override
    public void setFunction(@Nullable com.elnobex.control.model.functions.UIFunctionSliderControl Function) {
        this.mFunction = Function;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the id under which updateRegistration registered the observable that fired,
     * and each case casts to the type registered under that id. The return value is true only when
     * a dirty bit was set. Unknown ids return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFunctionStateControllable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFunctionValueCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFunctionButtonTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFunctionStateIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFunctionButtonStateControllable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFunctionStateOpacity((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeFunctionButtonStateTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeFunctionSliderValue((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeFunctionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeFunctionButtonStateApplyBackgroundOpacity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeFunctionLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeFunctionButtonStateBackgroundType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * In every handler below, only fieldId 0 (the whole value changed) sets a bit, and the bit is
     * 1 << localFieldId; for example, local id 5 (opacity) sets 0x20. Any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeFunctionStateControllable(androidx.databinding.ObservableBoolean FunctionState1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in mask 0x348b, so a new count re-runs setOptions on the slider together with
     * sliderValue, isOn and controllable.
     */
    private boolean onChangeFunctionValueCount(androidx.databinding.ObservableInt Function1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionButtonTitle(androidx.databinding.ObservableField<String> Function2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateIsOn(androidx.databinding.ObservableBoolean FunctionState2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionButtonStateControllable(androidx.databinding.ObservableBoolean FunctionState3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateOpacity(androidx.databinding.ObservableFloat FunctionState4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies only in mask 0x3040, so a color change also repeats the ContextCompat.getColor
     * lookup for the title.
     */
    private boolean onChangeFunctionButtonStateTextColor(androidx.databinding.ObservableInt FunctionState5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionSliderValue(androidx.databinding.ObservableInt Function3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionButtonVisibility(androidx.databinding.ObservableInt Function4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionButtonStateApplyBackgroundOpacity(androidx.databinding.ObservableBoolean FunctionState6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 lies in both 0x348b and 0x3410, so a loading change recomputes both the slider's
     * controllable value and the button's clickable value.
     */
    private boolean onChangeFunctionLoading(androidx.databinding.ObservableBoolean Function5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionButtonStateBackgroundType(androidx.databinding.ObservableInt FunctionState7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives during this pass
     * therefore sets fresh bits and leads to another pass instead of being lost. The locals start
     * at null, 0 or false, and those defaults reach the views whenever Function or one of its
     * properties is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt functionValueCount = null;
        int functionValueCountGet = 0;
        androidx.databinding.ObservableInt functionSliderValue = null;
        int functionSliderValueGet = 0;
        androidx.databinding.ObservableField<java.lang.String> functionButtonTitle = null;
        java.lang.String functionButtonTitleGet = null;
        com.elnobex.control.model.functions.UIFunctionState functionButtonState = null;
        androidx.databinding.ObservableBoolean functionButtonStateControllable = null;
        boolean functionButtonStateControllableGet = false;
        androidx.databinding.ObservableInt functionButtonStateTextColor = null;
        int functionButtonStateTextColorGet = 0;
        int functionButtonStateTextColorInt0 = 0;
        androidx.databinding.ObservableBoolean functionButtonStateApplyBackgroundOpacity = null;
        boolean functionButtonStateApplyBackgroundOpacityGet = false;
        androidx.databinding.ObservableInt functionButtonStateBackgroundType = null;
        int functionButtonStateBackgroundTypeGet = 0;
        androidx.databinding.ObservableInt functionButtonVisibility = null;
        int functionButtonVisibilityGet = 0;
        com.elnobex.control.model.functions.UIFunctionState functionState = null;
        androidx.databinding.ObservableBoolean functionStateControllable = null;
        boolean functionStateControllableGet = false;
        androidx.databinding.ObservableBoolean functionStateIsOn = null;
        boolean functionStateIsOnGet = false;
        androidx.databinding.ObservableFloat functionStateOpacity = null;
        float functionStateOpacityGet = 0;
        androidx.databinding.ObservableBoolean functionLoading = null;
        boolean functionLoadingGet = false;
        boolean notFunctionLoading = false;
        boolean seekBarControllable = false;
        com.elnobex.control.model.functions.UIFunctionSliderControl Function = mFunction;

        // 0x3fff covers bits 0 to 13, so all property reads are skipped when only derived bits are
        // present.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x348b is bits 0, 1, 3, 7, 10, 12 and 13, which are all the inputs of setOptions on
            // the slider. For example, a change to sliderValue alone (0x80) still re-reads
            // valueCount, because setOptions needs all of its arguments.
            if ((dirtyFlags & 0x348bL) != 0) {

                    if (Function != null) {
                        // read Function.valueCount
                        functionValueCount = Function.getValueCount();
                        // read Function.sliderValue
                        functionSliderValue = Function.getSliderValue();
                    }
                    // updateRegistration points local id 1 (and 7 below) at the current
                    // observable, so later changes on it reach onFieldChange. It is called even
                    // with null, so an observable from an earlier Function stops being followed.
                    updateRegistration(1, functionValueCount);
                    updateRegistration(7, functionSliderValue);

                    if (functionValueCount != null) {
                        // read Function.valueCount.get()
                        functionValueCountGet = functionValueCount.get();
                    }
                    if (functionSliderValue != null) {
                        // read Function.sliderValue.get()
                        functionSliderValueGet = functionSliderValue.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (Function != null) {
                        // read Function.buttonTitle
                        functionButtonTitle = Function.getButtonTitle();
                    }
                    updateRegistration(2, functionButtonTitle);

                    if (functionButtonTitle != null) {
                        // read Function.buttonTitle.get()
                        functionButtonTitleGet = functionButtonTitle.get();
                    }
            }
            // 0x3e50 is the union of 0x3410, 0x3040 and 0x3a00, so buttonState is fetched once and
            // shared by the three blocks below.
            if ((dirtyFlags & 0x3e50L) != 0) {

                    if (Function != null) {
                        // read Function.buttonState
                        functionButtonState = Function.getButtonState();
                    }
                if ((dirtyFlags & 0x3410L) != 0) {

                        if (functionButtonState != null) {
                            // read Function.buttonState.controllable
                            functionButtonStateControllable = functionButtonState.getControllable();
                        }
                        updateRegistration(4, functionButtonStateControllable);

                        if (functionButtonStateControllable != null) {
                            // read Function.buttonState.controllable.get()
                            functionButtonStateControllableGet = functionButtonStateControllable.get();
                        }
                    if((dirtyFlags & 0x3410L) != 0) {
                        // Records in the local copy which branch of "buttonState.controllable ?
                        // !loading : false" applies. True sets 0x20000, which is part of mask
                        // 0x28000 and causes loading to be read. False sets 0x10000, and loading
                        // is not needed because the result is false anyway.
                        if(functionButtonStateControllableGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                // The textColor value is used as a color resource id and is resolved against the
                // root view's context into an actual color.
                if ((dirtyFlags & 0x3040L) != 0) {

                        if (functionButtonState != null) {
                            // read Function.buttonState.textColor
                            functionButtonStateTextColor = functionButtonState.getTextColor();
                        }
                        updateRegistration(6, functionButtonStateTextColor);

                        if (functionButtonStateTextColor != null) {
                            // read Function.buttonState.textColor.get()
                            functionButtonStateTextColorGet = functionButtonStateTextColor.get();
                        }
                        // resolve the color resource of the title
                        functionButtonStateTextColorInt0 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), functionButtonStateTextColorGet);
                }
                // Both values feed setDConstraintOptions together, so a change to either bit
                // (0x200 or 0x800) re-reads both.
                if ((dirtyFlags & 0x3a00L) != 0) {

                        if (functionButtonState != null) {
                            // read Function.buttonState.applyBackgroundOpacity
                            functionButtonStateApplyBackgroundOpacity = functionButtonState.getApplyBackgroundOpacity();
                            // read Function.buttonState.backgroundType
                            functionButtonStateBackgroundType = functionButtonState.getBackgroundType();
                        }
                        updateRegistration(9, functionButtonStateApplyBackgroundOpacity);
                        updateRegistration(11, functionButtonStateBackgroundType);

                        if (functionButtonStateApplyBackgroundOpacity != null) {
                            // read Function.buttonState.applyBackgroundOpacity.get()
                            functionButtonStateApplyBackgroundOpacityGet = functionButtonStateApplyBackgroundOpacity.get();
                        }
                        if (functionButtonStateBackgroundType != null) {
                            // read Function.buttonState.backgroundType.get()
                            functionButtonStateBackgroundTypeGet = functionButtonStateBackgroundType.get();
                        }
                }
            }
            // The value goes straight to setVisibility, so buttonVisibility holds a View
            // visibility constant.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (Function != null) {
                        // read Function.buttonVisibility
                        functionButtonVisibility = Function.getButtonVisibility();
                    }
                    updateRegistration(8, functionButtonVisibility);

                    if (functionButtonVisibility != null) {
                        // read Function.buttonVisibility.get()
                        functionButtonVisibilityGet = functionButtonVisibility.get();
                    }
            }
            // 0x34ab is 0x348b plus 0x20, so state is fetched once and shared by the
            // controllable/isOn block and the opacity block.
            if ((dirtyFlags & 0x34abL) != 0) {

                    if (Function != null) {
                        // read Function.state
                        functionState = Function.getState();
                    }
                if ((dirtyFlags & 0x348bL) != 0) {

                        if (functionState != null) {
                            // read Function.state.controllable
                            functionStateControllable = functionState.getControllable();
                            // read Function.state.isOn
                            functionStateIsOn = functionState.isOn();
                        }
                        updateRegistration(0, functionStateControllable);
                        updateRegistration(3, functionStateIsOn);

                        if (functionStateControllable != null) {
                            // read Function.state.controllable.get()
                            functionStateControllableGet = functionStateControllable.get();
                        }
                    if((dirtyFlags & 0x348bL) != 0) {
                        // Same branch recording as for the button, using bit 15 (controllable
                        // true, loading needed) and bit 14 (controllable false).
                        if(functionStateControllableGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        if (functionStateIsOn != null) {
                            // read Function.state.isOn.get()
                            functionStateIsOnGet = functionStateIsOn.get();
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {

                        if (functionState != null) {
                            // read Function.state.opacity
                            functionStateOpacity = functionState.getOpacity();
                        }
                        updateRegistration(5, functionStateOpacity);

                        if (functionStateOpacity != null) {
                            // read Function.state.opacity.get()
                            functionStateOpacityGet = functionStateOpacity.get();
                        }
                }
            }
        }

        // 0x28000 is bits 15 and 17, so loading is read and registered only when at least one
        // controllable flag was true. If neither was true, notFunctionLoading stays false, but
        // both results below are false regardless.
        if ((dirtyFlags & 0x28000L) != 0) {

                if (Function != null) {
                    // read Function.loading
                    functionLoading = Function.getLoading();
                }
                updateRegistration(10, functionLoading);

                if (functionLoading != null) {
                    // read Function.loading.get()
                    functionLoadingGet = functionLoading.get();
                }
                notFunctionLoading = !functionLoadingGet;
        }
        // the slider and the button only react while not loading
        seekBarControllable = ((dirtyFlags & 0x348bL) != 0) ? ((functionStateControllableGet) ? (notFunctionLoading) : (false)) : false;
        // Example: buttonState.controllable true and loading true set bit 17, notFunctionLoading
        // becomes false, and the button is not clickable. When 0x3410 is clean, the false computed
        // here is never applied.
        boolean autoSpeedButtonClickable = ((dirtyFlags & 0x3410L) != 0) ? ((functionButtonStateControllableGet) ? (notFunctionLoading) : (false)) : false;

        if ((dirtyFlags & 0x3410L) != 0) {
            // api target 1

            this.deviceControlAutoSpeedButton.setClickable(autoSpeedButtonClickable);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1

            this.deviceControlAutoSpeedButton.setVisibility(functionButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x3a00L) != 0) {
            // api target 1

            com.elnobex.control.MyBindingAdapters.setDConstraintOptions(this.deviceControlAutoSpeedButton, functionButtonStateBackgroundTypeGet, functionButtonStateApplyBackgroundOpacityGet, null);
        }
        // The alpha is applied only when getBuildSdkInt reports 11 or higher; on lower levels the
        // opacity is ignored.
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.deviceControlSpeedSeekBar.setAlpha(functionStateOpacityGet);
            }
        }
        // setOptions receives the slider position, the number of steps, the on state and the
        // combined "controllable and not loading" value.
        if ((dirtyFlags & 0x348bL) != 0) {
            // api target 1

            com.elnobex.control.MyBindingAdapters.setOptions(this.deviceControlSpeedSeekBar, functionSliderValueGet, functionValueCountGet, functionStateIsOnGet, seekBarControllable);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, functionButtonTitleGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1

            this.mboundView3.setTextColor(functionButtonStateTextColorInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function.state.controllable
        flag 1 (0x2L): function.valueCount
        flag 2 (0x4L): function.buttonTitle
        flag 3 (0x8L): function.state.isOn
        flag 4 (0x10L): function.buttonState.controllable
        flag 5 (0x20L): function.state.opacity
        flag 6 (0x40L): function.buttonState.textColor
        flag 7 (0x80L): function.sliderValue
        flag 8 (0x100L): function.buttonVisibility
        flag 9 (0x200L): function.buttonState.applyBackgroundOpacity
        flag 10 (0x400L): function.loading
        flag 11 (0x800L): function.buttonState.backgroundType
        flag 12 (0x1000L): function
        flag 13 (0x2000L): null
        flag 14 (0x4000L): function.state.controllable ? !function.loading : false
        flag 15 (0x8000L): function.state.controllable ? !function.loading : false
        flag 16 (0x10000L): function.buttonState.controllable ? !function.loading : false
        flag 17 (0x20000L): function.buttonState.controllable ? !function.loading : false
    flag mapping end*/
}
