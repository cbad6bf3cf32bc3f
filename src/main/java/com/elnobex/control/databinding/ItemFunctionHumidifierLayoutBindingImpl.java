/*
 * Keeps a humidifier item's views in step with one UIFunctionSimpleCircularSlider and its
 * observable fields. The constructor pulls eleven views out of the inflated tree and then calls
 * invalidateAll, so the first binding pass writes every view. setFunction, invalidateAll and the
 * onChange handlers reached through onFieldChange do the same small job: they set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, reads only the observables whose bits are set, and re-registers a listener on each
 * one it reads. It then writes the results into the views, with the offline layout visibility also
 * deciding whether the value, unit and additional text are shown.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFunctionHumidifierLayoutBindingImpl extends ItemFunctionHumidifierLayoutBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no separate id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the views at binding slots 8, 9 and 10 have no field in the base class, so they
     * are kept here for executeBindings to write to.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and returns an array of eleven slots, with index 0 being the root
     * ConstraintLayout; the private constructor then hands each slot to a field.
     */
    public ItemFunctionHumidifierLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFunctionHumidifierLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching local field ids 0 to 12 used by
        // updateRegistration and onFieldChange; the seven casts fill the base class's public view
        // fields.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.elnobex.control.ui.views.simpleCircularSlider.HumidityView) bindings[2]
            , (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[1]
            , (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once it has been picked up; setRootTag then links the
        // root view back to this binding.
        this.additionalText.setTag(null);
        this.functionName.setTag(null);
        this.humidityView2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.minusBtn.setTag(null);
        this.tempPlusBtn.setTag(null);
        this.value.setTag(null);
        this.valueUnit.setTag(null);
        setRootTag(root);
        // Called last, so that every field is assigned before the full-refresh bit is set and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: the single bit 0x4000 replaces any pending bits, and every mask
        // tested in executeBindings from 0x6002 up to 0x7fff includes it, so one pass rereads
        // every observable.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a lone 0x4000 or 0x2000; there are no included
        // bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is accepted, the same id that setFunction reports through
        // notifyPropertyChanged; a value for any other id is ignored and false is returned, while
        // a wrong type for id 4 fails the cast with ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setFunction((com.elnobex.control.model.functions.UIFunctionSimpleCircularSlider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.elnobex.control.model.functions.UIFunctionSimpleCircularSlider Function) {
        // Bit 0x2000 is part of every executeBindings mask, so the next pass reads every
        // observable from the new object and moves each listener to it; with null, every read is
        // skipped and the views get the default locals of executeBindings.
        this.mFunction = Function;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot n always sets bit 1 << n;
        // for example, a change of sliderValue, registered in slot 7, sets 0x80. An unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFunctionStateControllable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFunctionOfflineDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFunctionUnits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFunctionStateBackgroundType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeFunctionAdditionalText((androidx.databinding.ObservableField<com.elnobex.control.rest.model.conflicts.AttributedText>) object, fieldId);
            case 5 :
                return onChangeFunctionStateApplyBackgroundOpacity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFunctionStateOpacity((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeFunctionSliderValue((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeFunctionAdditionalTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeFunctionUiValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeFunctionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeFunctionOfflineLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeFunctionOfflineTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an observable reports from set(), marks the slot dirty, and returning
     * true is what makes the caller schedule a rebind; any other fieldId is ignored. Each handler
     * below follows the same rule with its own bit.
     */
    private boolean onChangeFunctionStateControllable(androidx.databinding.ObservableBoolean FunctionStateControllable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionOfflineDescription(androidx.databinding.ObservableField<java.lang.String> FunctionOfflineDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionUnits(androidx.databinding.ObservableField<java.lang.String> FunctionUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateBackgroundType(androidx.databinding.ObservableInt FunctionStateBackgroundType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionAdditionalText(androidx.databinding.ObservableField<com.elnobex.control.rest.model.conflicts.AttributedText> FunctionAdditionalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateApplyBackgroundOpacity(androidx.databinding.ObservableBoolean FunctionStateApplyBackgroundOpacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateOpacity(androidx.databinding.ObservableFloat FunctionStateOpacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionSliderValue(androidx.databinding.ObservableInt FunctionSliderValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is re-registered only in passes where the offline layout is not VISIBLE; see the
     * 0x20000 step in executeBindings.
     */
    private boolean onChangeFunctionAdditionalTextVisibility(androidx.databinding.ObservableInt FunctionAdditionalTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionUiValue(androidx.databinding.ObservableField<java.lang.String> FunctionUiValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionTitle(androidx.databinding.ObservableField<java.lang.String> FunctionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 feeds the offline views and, through bit 0x800 in mask 0x6900, the additional text's
     * visibility as well.
     */
    private boolean onChangeFunctionOfflineLayoutVisibility(androidx.databinding.ObservableInt FunctionOfflineLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionOfflineTitle(androidx.databinding.ObservableField<java.lang.String> FunctionOfflineTitle, int fieldId) {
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
        // Bits are copied and cleared under the lock before any view work, so a change that
        // arrives while views are being written sets a fresh bit and leads to another pass instead
        // of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when function or an observable is null: null
        // text, progress 0, enabled and clickable false, and alpha 0f. The offline visibility
        // defaults to 0, which equals View.VISIBLE, so with no function the offline container
        // shows while value, unit and additional text are GONE.
        int functionStateBackgroundTypeGetValue = 0;
        boolean functionStateApplyBackgroundOpacityGetValue = false;
        java.lang.String functionOfflineDescriptionGet = null;
        boolean functionStateControllableGetValue = false;
        int functionOfflineLayoutVisibilityGet = 0;
        int functionSliderValueGetValue = 0;
        java.lang.String functionUiValueGet = null;
        androidx.databinding.ObservableBoolean functionStateControllable = null;
        float functionStateOpacityGetValue = 0f;
        androidx.databinding.ObservableField<java.lang.String> functionOfflineDescription = null;
        int functionAdditionalTextVisibilityGet = 0;
        com.elnobex.control.model.functions.UIFunctionSimpleCircularSlider function = mFunction;
        java.lang.String functionUnitsGetValue = null;
        androidx.databinding.ObservableBoolean functionStateApplyBackgroundOpacity = null;
        androidx.databinding.ObservableField<com.elnobex.control.rest.model.conflicts.AttributedText> functionAdditionalText = null;
        androidx.databinding.ObservableField<java.lang.String> functionTitle = null;
        androidx.databinding.ObservableFloat functionStateOpacity = null;
        com.elnobex.control.model.functions.UIFunctionState functionState = null;
        androidx.databinding.ObservableInt functionSliderValue = null;
        java.lang.String functionOfflineTitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> functionOfflineTitle = null;
        com.elnobex.control.rest.model.conflicts.AttributedText functionAdditionalTextGetValue = null;
        androidx.databinding.ObservableInt functionStateBackgroundType = null;
        androidx.databinding.ObservableField<java.lang.String> functionUnits = null;
        androidx.databinding.ObservableField<java.lang.String> functionUiValue = null;
        androidx.databinding.ObservableInt functionAdditionalTextVisibility = null;
        java.lang.String functionTitleGetValue = null;
        boolean functionOfflineLayoutVisibilityGetJavaLangObjectNull = false;
        androidx.databinding.ObservableInt functionOfflineLayoutVisibility = null;
        int VISIBLEFunctionOfflineLayoutVisibilityFunctionAdditionalTextVisibility = 0;
        int functionAdditionalTextVisibilityGetVISIBLEFunctionOfflineLayoutVisibilityGet = 0;

        // 0x7fff covers bits 0 to 14, every bit that can be set from outside; bits 15 to 18 are
        // only ever set on the local copy further down.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask joins the field's own bit with 0x2000 (function replaced) and 0x4000 (full
            // refresh); here 0x6002 = 0x2 | 0x2000 | 0x4000.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (function != null) {
                        // read function.offlineDescription
                        functionOfflineDescription = function.getOfflineDescription();
                    }
                    // updateRegistration points slot 1's listener at the current observable, or
                    // drops it when that is null, so later changes reach onFieldChange case 1.
                    updateRegistration(1, functionOfflineDescription);


                    if (functionOfflineDescription != null) {
                        // read function.offlineDescription.get()
                        functionOfflineDescriptionGet = functionOfflineDescription.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (function != null) {
                        // read function.units
                        functionUnits = function.getUnits();
                    }
                    updateRegistration(2, functionUnits);


                    if (functionUnits != null) {
                        // read function.units.get()
                        functionUnitsGetValue = functionUnits.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (function != null) {
                        // read function.additionalText
                        functionAdditionalText = function.getAdditionalText();
                    }
                    updateRegistration(4, functionAdditionalText);


                    if (functionAdditionalText != null) {
                        // read function.additionalText.get()
                        functionAdditionalTextGetValue = functionAdditionalText.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (function != null) {
                        // read function.sliderValue
                        functionSliderValue = function.getSliderValue();
                    }
                    updateRegistration(7, functionSliderValue);


                    if (functionSliderValue != null) {
                        // read function.sliderValue.get()
                        functionSliderValueGetValue = functionSliderValue.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (function != null) {
                        // read function.uiValue
                        functionUiValue = function.getUiValue();
                    }
                    updateRegistration(9, functionUiValue);


                    if (functionUiValue != null) {
                        // read function.uiValue.get()
                        functionUiValueGet = functionUiValue.get();
                    }
            }
            // 0x6069 is the union of the three state masks below (bits 0x1, 0x8, 0x20 and 0x40,
            // plus 0x2000 and 0x4000), so function.state is fetched once for all of them. state
            // has no slot of its own, so a new state object is picked up only after setFunction or
            // invalidateAll.
            if ((dirtyFlags & 0x6069L) != 0) {

                    if (function != null) {
                        // read function.state
                        functionState = function.getState();
                    }


                    if ((dirtyFlags & 0x6001L) != 0) {

                            if (functionState != null) {
                                // read function.state.controllable
                                functionStateControllable = functionState.getControllable();
                            }
                            updateRegistration(0, functionStateControllable);


                            if (functionStateControllable != null) {
                                // read function.state.controllable.get()
                                functionStateControllableGetValue = functionStateControllable.get();
                            }
                    }
                    // Both values feed the same setDConstraintOptions calls, so a change to either
                    // bit 0x8 or 0x20 rereads and re-registers both.
                    if ((dirtyFlags & 0x6028L) != 0) {

                            if (functionState != null) {
                                // read function.state.backgroundType
                                functionStateBackgroundType = functionState.getBackgroundType();
                                // read function.state.applyBackgroundOpacity
                                functionStateApplyBackgroundOpacity = functionState.getApplyBackgroundOpacity();
                            }
                            updateRegistration(3, functionStateBackgroundType);
                            updateRegistration(5, functionStateApplyBackgroundOpacity);


                            if (functionStateBackgroundType != null) {
                                // read function.state.backgroundType.get()
                                functionStateBackgroundTypeGetValue = functionStateBackgroundType.get();
                            }
                            if (functionStateApplyBackgroundOpacity != null) {
                                // read function.state.applyBackgroundOpacity.get()
                                functionStateApplyBackgroundOpacityGetValue = functionStateApplyBackgroundOpacity.get();
                            }
                    }
                    if ((dirtyFlags & 0x6040L) != 0) {

                            if (functionState != null) {
                                // read function.state.opacity
                                functionStateOpacity = functionState.getOpacity();
                            }
                            updateRegistration(6, functionStateOpacity);


                            if (functionStateOpacity != null) {
                                // read function.state.opacity.get()
                                functionStateOpacityGetValue = functionStateOpacity.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (function != null) {
                        // read function.title
                        functionTitle = function.getTitle();
                    }
                    updateRegistration(10, functionTitle);


                    if (functionTitle != null) {
                        // read function.title.get()
                        functionTitleGetValue = functionTitle.get();
                    }
            }
            // Mask 0x6900 includes 0x100 as well as 0x800, because the additional text's
            // visibility depends on the offline visibility too. For example, an offline value of 8
            // (GONE) gives false, so value and unit become VISIBLE; an offline value of 0
            // (VISIBLE) gives true and hides them.
            if ((dirtyFlags & 0x6900L) != 0) {

                    if (function != null) {
                        // read function.offlineLayoutVisibility
                        functionOfflineLayoutVisibility = function.getOfflineLayoutVisibility();
                    }
                    updateRegistration(11, functionOfflineLayoutVisibility);


                    if (functionOfflineLayoutVisibility != null) {
                        // read function.offlineLayoutVisibility.get()
                        functionOfflineLayoutVisibilityGet = functionOfflineLayoutVisibility.get();
                    }


                    // read ((function.offlineLayoutVisibility.get()) == (VISIBLE))
                    functionOfflineLayoutVisibilityGetJavaLangObjectNull = (functionOfflineLayoutVisibilityGet) == (android.view.View.VISIBLE);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(functionOfflineLayoutVisibilityGetJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Bit 0x20000 is set on the local copy only when the offline layout is not
                // VISIBLE, and it alone opens the additionalTextVisibility read below; when the
                // offline layout is VISIBLE, the 0x40000 branch is taken and that read is skipped.
                if((dirtyFlags & 0x6900L) != 0) {
                    if(functionOfflineLayoutVisibilityGetJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read ((function.offlineLayoutVisibility.get()) == (VISIBLE)) ? (GONE) : (VISIBLE)
                    VISIBLEFunctionOfflineLayoutVisibilityFunctionAdditionalTextVisibility = ((functionOfflineLayoutVisibilityGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (function != null) {
                        // read function.offlineTitle
                        functionOfflineTitle = function.getOfflineTitle();
                    }
                    updateRegistration(12, functionOfflineTitle);


                    if (functionOfflineTitle != null) {
                        // read function.offlineTitle.get()
                        functionOfflineTitleGetValue = functionOfflineTitle.get();
                    }
            }
        }

            // Sits outside the 0x7fff guard because it is driven only by the 0x20000 bit set above
            // in this same pass.
            if ((dirtyFlags & 0x20000L) != 0) {

                    if (function != null) {
                        // read function.additionalTextVisibility
                        functionAdditionalTextVisibility = function.getAdditionalTextVisibility();
                    }
                    updateRegistration(8, functionAdditionalTextVisibility);


                    if (functionAdditionalTextVisibility != null) {
                        // read function.additionalTextVisibility.get()
                        functionAdditionalTextVisibilityGet = functionAdditionalTextVisibility.get();
                    }
            }

        // Example: an offline value of 8 with additionalTextVisibility 4 gives 4; an offline value
        // of 0 gives GONE whatever the other value is, and since that read was skipped, its local
        // stays 0.
        if ((dirtyFlags & 0x6900L) != 0) {

                // read ((function.offlineLayoutVisibility.get()) == (VISIBLE)) ? (GONE) : (function.additionalTextVisibility.get())
                functionAdditionalTextVisibilityGetVISIBLEFunctionOfflineLayoutVisibilityGet = ((functionOfflineLayoutVisibilityGetJavaLangObjectNull) ? (android.view.View.GONE) : (functionAdditionalTextVisibilityGet));
        }
        if ((dirtyFlags & 0x6900L) != 0) {

            this.additionalText.setVisibility(functionAdditionalTextVisibilityGetVISIBLEFunctionOfflineLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // View.setAlpha needs API 11, so on older platforms the opacity is read but not
            // applied; the humidity view and the two buttons never get this alpha.
            if(getBuildSdkInt() >= 11) {
                this.additionalText.setAlpha(functionStateOpacityGetValue);
                this.functionName.setAlpha(functionStateOpacityGetValue);
                this.value.setAlpha(functionStateOpacityGetValue);
                this.valueUnit.setAlpha(functionStateOpacityGetValue);
            }
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.elnobex.control.MyBindingAdapters.applyAttributedTextSecondary(this.additionalText, functionAdditionalTextGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionName, functionTitleGetValue);
        }
        // A controllable value of false disables the humidity view and stops both buttons from
        // taking clicks; true turns them back on.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.humidityView2.setEnabled(functionStateControllableGetValue);
            this.minusBtn.setClickable(functionStateControllableGetValue);
            this.tempPlusBtn.setClickable(functionStateControllableGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.elnobex.control.MyBindingAdapters.setSimpleCircularProgress(this.humidityView2, functionSliderValueGetValue);
        }
        // All four writes come from the raw offline value: the humidity view gets it through
        // setSimpleCircularProgressOfflineMode, view slot 8 takes it as its own visibility, and
        // value and unit take the opposite choice worked out above.
        if ((dirtyFlags & 0x6800L) != 0) {

            com.elnobex.control.MyBindingAdapters.setSimpleCircularProgressOfflineMode(this.humidityView2, functionOfflineLayoutVisibilityGet);
            this.mboundView8.setVisibility(functionOfflineLayoutVisibilityGet);
            this.value.setVisibility(VISIBLEFunctionOfflineLayoutVisibilityFunctionAdditionalTextVisibility);
            this.valueUnit.setVisibility(VISIBLEFunctionOfflineLayoutVisibilityFunctionAdditionalTextVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, functionOfflineDescriptionGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, functionOfflineTitleGetValue);
        }
        if ((dirtyFlags & 0x6028L) != 0) {

            // Both buttons get the same background type and opacity flag; the fourth argument is
            // always null from here.
            com.elnobex.control.MyBindingAdapters.setDConstraintOptions(this.minusBtn, functionStateBackgroundTypeGetValue, functionStateApplyBackgroundOpacityGetValue, null);
            com.elnobex.control.MyBindingAdapters.setDConstraintOptions(this.tempPlusBtn, functionStateBackgroundTypeGetValue, functionStateApplyBackgroundOpacityGetValue, null);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, functionUiValueGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueUnit, functionUnitsGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4000
     * before any pass. Bits 0 to 12 match observable slots, bit 13 is set by setFunction and bit
     * 14 by invalidateAll; every later write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function.state.controllable
        flag 1 (0x2L): function.offlineDescription
        flag 2 (0x4L): function.units
        flag 3 (0x8L): function.state.backgroundType
        flag 4 (0x10L): function.additionalText
        flag 5 (0x20L): function.state.applyBackgroundOpacity
        flag 6 (0x40L): function.state.opacity
        flag 7 (0x80L): function.sliderValue
        flag 8 (0x100L): function.additionalTextVisibility
        flag 9 (0x200L): function.uiValue
        flag 10 (0x400L): function.title
        flag 11 (0x800L): function.offlineLayoutVisibility
        flag 12 (0x1000L): function.offlineTitle
        flag 13 (0x2000L): function
        flag 14 (0x4000L): null
        flag 15 (0x8000L): (function.offlineLayoutVisibility.get()) == (VISIBLE) ? (GONE) : (VISIBLE)
        flag 16 (0x10000L): (function.offlineLayoutVisibility.get()) == (VISIBLE) ? (GONE) : (VISIBLE)
        flag 17 (0x20000L): (function.offlineLayoutVisibility.get()) == (VISIBLE) ? (GONE) : (function.additionalTextVisibility.get())
        flag 18 (0x40000L): (function.offlineLayoutVisibility.get()) == (VISIBLE) ? (GONE) : (function.additionalTextVisibility.get())
    flag mapping end*/
}
