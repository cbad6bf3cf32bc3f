/*
 * Keeps the five views of a function card in step with a UIFunctionCard model and the observable
 * fields nested inside it. A 64-bit dirty mask records what has changed. Bits 0–11 come from the
 * per-field change handlers reached through onFieldChange, 0x1000 from setFunction and 0x2000 from
 * invalidateAll, and each of these requests a rebind. executeBindings takes the mask and clears it
 * under the object's lock, re-reads only the observables whose group mask overlaps it, moves
 * listener registrations to whatever objects the model returns now, and then writes the views.
 * Clickability combines two observables through the scratch bits 0x4000 and 0x8000, which live
 * only inside one pass.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFunctionCardLayoutBindingImpl extends ItemFunctionCardLayoutBinding  {

    /**
     * Both are null, so mapBindings is told there are no included layouts and no id-only views;
     * only the tagged views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFunctionCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views by binding position. The
        // private constructor casts index 0 to the root layout, 1 to the icon, 2 to the title, 3
        // to the description and 4 to the help button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFunctionCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots. It matches cases 0 through 11 in
        // onFieldChange and the ids passed to updateRegistration, so adding an observable needs
        // this count raised.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[0]
            , (com.elnobex.control.ui.views.imageView.DImageView) bindings[1]
            );
        this.controlActionBtnDescription.setTag(null);
        this.controlActionBtnHelp.setTag("help");
        this.controlActionBtnTitle.setTag(null);
        this.functionRootLayout.setTag(null);
        this.icon.setTag(null);
        // Links the root view to this binding. invalidateAll runs last so that the first pass sees
        // every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every group mask below contains 0x3000, so 0x2000 alone
                // refreshes every view; for example 0x2000 & 0x3a12 is nonzero.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that the
            // constructor's invalidateAll replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false so the caller knows nothing
        // was applied. A non-UIFunctionCard value for id 4 throws ClassCastException.
        if (4 == variableId) {
            setFunction((com.elnobex.control.model.functions.UIFunctionCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.elnobex.control.model.functions.UIFunctionCard Function) {
        // The field is written outside the lock and the flag inside it. Bit 0x1000 is in every
        // group mask, so a new model rebinds every view and moves all registrations to its
        // observables.
        this.mFunction = Function;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // binding id of the "function" variable
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 <<
        // slot; slot 5, for example, sets 0x20. An unknown slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFunctionHelpIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFunctionIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFunctionStateControllable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFunctionStateDescription((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeFunctionProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeFunctionStateTitleTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeFunctionStateBackgroundType((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeFunctionStateApplyBackgroundOpacity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFunctionStateTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeFunctionIconState((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeFunctionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeFunctionLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFunctionHelpIconVisibility(androidx.databinding.ObservableInt FunctionHelpIconVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Any other property
        // id returns false, so it causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionIcon(androidx.databinding.ObservableField<java.lang.String> FunctionIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateControllable(androidx.databinding.ObservableBoolean FunctionStateControllable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateDescription(androidx.databinding.ObservableInt FunctionStateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionProgressValue(androidx.databinding.ObservableInt FunctionProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateTitleTextColor(androidx.databinding.ObservableInt FunctionStateTitleTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateBackgroundType(androidx.databinding.ObservableInt FunctionStateBackgroundType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateApplyBackgroundOpacity(androidx.databinding.ObservableBoolean FunctionStateApplyBackgroundOpacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionStateTextColor(androidx.databinding.ObservableInt FunctionStateTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionIconState(androidx.databinding.ObservableInt FunctionIconState, int fieldId) {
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
     * Loading gets its own bit, 0x800, which sits both in the icon group 0x3a12 and in the
     * clickability group 0x3804, so one change refreshes the icon and the click state.
     */
    private boolean onChangeFunctionLoading(androidx.databinding.ObservableBoolean FunctionLoading, int fieldId) {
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
        // The mask is copied and zeroed together under the lock. A change that arrives during the
        // pass then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mFunction is read once and may be null. In that case every observable stays null and the
        // views receive the defaults 0, false or null declared below.
        com.elnobex.control.model.functions.UIFunctionCard function = mFunction;
        androidx.databinding.ObservableInt FunctionHelpIconVisibility = null;
        int functionHelpIconVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> FunctionIcon = null;
        java.lang.String functionIcon = null;
        com.elnobex.control.model.functions.UIFunctionProgress functionProgress = null;
        androidx.databinding.ObservableInt FunctionProgressValue = null;
        int functionProgressValue = 0;
        androidx.databinding.ObservableInt FunctionIconState = null;
        int functionIconState = 0;
        androidx.databinding.ObservableBoolean FunctionLoading = null;
        boolean functionLoading = false;
        com.elnobex.control.model.functions.UIFunctionState functionState = null;
        androidx.databinding.ObservableBoolean FunctionStateControllable = null;
        boolean functionStateControllable = false;
        androidx.databinding.ObservableInt FunctionStateDescription = null;
        int functionStateDescription = 0;
        androidx.databinding.ObservableInt FunctionStateTitleTextColor = null;
        int functionStateTitleTextColor = 0;
        int functionStateTitleTextColorColor = 0;
        androidx.databinding.ObservableInt FunctionStateBackgroundType = null;
        int functionStateBackgroundType = 0;
        androidx.databinding.ObservableBoolean FunctionStateApplyBackgroundOpacity = null;
        boolean functionStateApplyBackgroundOpacity = false;
        androidx.databinding.ObservableInt FunctionStateTextColor = null;
        int functionStateTextColor = 0;
        int functionStateTextColorColor = 0;
        androidx.databinding.ObservableField<java.lang.String> FunctionTitle = null;
        java.lang.String functionTitle = null;
        boolean functionStateControllableNotFunctionLoading = false;

        // 0x3fff covers bits 0–13; the scratch bits 0x4000 and 0x8000 cannot be set yet at this
        // point.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 is invalidate, new function and helpIconVisibility slot 0.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (function != null) {
                        // read function.helpIconVisibility
                        FunctionHelpIconVisibility = function.getHelpIconVisibility();
                    }
                    // Called even with null, so the slot lets go of an observable from an earlier
                    // model.
                    updateRegistration(0, FunctionHelpIconVisibility);


                    if (FunctionHelpIconVisibility != null) {
                        // read function.helpIconVisibility.get()
                        functionHelpIconVisibility = FunctionHelpIconVisibility.get();
                    }
            }
            // 0x3a12 joins icon 0x2, progress value 0x10, iconState 0x200 and loading 0x800 with
            // 0x3000. All four feed the single adapter call at 487, so a change in any one
            // re-reads all of them.
            if ((dirtyFlags & 0x3a12L) != 0) {

                    if (function != null) {
                        // read function.icon
                        FunctionIcon = function.getIcon();
                        // read function.progress
                        functionProgress = function.getProgress();
                        // read function.iconState
                        FunctionIconState = function.getIconState();
                        // read function.loading
                        FunctionLoading = function.getLoading();
                    }
                    updateRegistration(1, FunctionIcon);
                    updateRegistration(9, FunctionIconState);
                    updateRegistration(11, FunctionLoading);


                    if (FunctionIcon != null) {
                        // read function.icon.get()
                        functionIcon = FunctionIcon.get();
                    }
                    if (functionProgress != null) {
                        // read function.progress.value
                        FunctionProgressValue = functionProgress.getValue();
                    }
                    // Only the progress value observable is registered, not the progress holder
                    // that contains it.
                    updateRegistration(4, FunctionProgressValue);


                    if (FunctionIconState != null) {
                        // read function.iconState.get()
                        functionIconState = FunctionIconState.get();
                    }
                    if (FunctionLoading != null) {
                        // read function.loading.get()
                        functionLoading = FunctionLoading.get();
                    }
                    if (FunctionProgressValue != null) {
                        // read function.progress.value.get()
                        functionProgressValue = FunctionProgressValue.get();
                    }
            }
            // 0x39ec is the union of the state-based groups: controllable 0x4, description 0x8,
            // titleTextColor 0x20, backgroundType 0x40, opacity 0x80, textColor 0x100 and loading
            // 0x800, plus 0x3000. function.state is read once here and shared by every branch
            // below.
            if ((dirtyFlags & 0x39ecL) != 0) {

                    if (function != null) {
                        // read function.state
                        functionState = function.getState();
                    }

                // The group holds loading 0x800 as well as controllable 0x4, because clickability
                // depends on both.
                if ((dirtyFlags & 0x3804L) != 0) {

                        if (functionState != null) {
                            // read function.state.controllable
                            FunctionStateControllable = functionState.getControllable();
                        }
                        updateRegistration(2, FunctionStateControllable);


                        if (FunctionStateControllable != null) {
                            // read function.state.controllable.get()
                            functionStateControllable = FunctionStateControllable.get();
                        }
                    // Sets the local scratch bit 0x8000 when controllable is true and 0x4000
                    // otherwise. Only 0x8000 is tested later, where it triggers the loading read
                    // at 434.
                    if((dirtyFlags & 0x3804L) != 0) {
                        if(functionStateControllable) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x3008L) != 0) {

                        if (functionState != null) {
                            // read function.state.description
                            FunctionStateDescription = functionState.getDescription();
                        }
                        updateRegistration(3, FunctionStateDescription);


                        if (FunctionStateDescription != null) {
                            // read function.state.description.get()
                            functionStateDescription = FunctionStateDescription.get();
                        }
                }
                // titleTextColor holds a color resource id, which is resolved to an ARGB value
                // through the root context before setTextColor.
                if ((dirtyFlags & 0x3020L) != 0) {

                        if (functionState != null) {
                            // read function.state.titleTextColor
                            FunctionStateTitleTextColor = functionState.getTitleTextColor();
                        }
                        updateRegistration(5, FunctionStateTitleTextColor);


                        if (FunctionStateTitleTextColor != null) {
                            // read function.state.titleTextColor.get()
                            functionStateTitleTextColor = FunctionStateTitleTextColor.get();
                        }


                        // read ContextCompat.getColor(root.getContext(), function.state.titleTextColor.get())
                        functionStateTitleTextColorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), functionStateTitleTextColor);
                }
                // Background type and opacity share group 0x30c0 because they reach
                // setDConstraintOptions together.
                if ((dirtyFlags & 0x30c0L) != 0) {

                        if (functionState != null) {
                            // read function.state.backgroundType
                            FunctionStateBackgroundType = functionState.getBackgroundType();
                            // read function.state.applyBackgroundOpacity
                            FunctionStateApplyBackgroundOpacity = functionState.getApplyBackgroundOpacity();
                        }
                        updateRegistration(6, FunctionStateBackgroundType);
                        updateRegistration(7, FunctionStateApplyBackgroundOpacity);


                        if (FunctionStateBackgroundType != null) {
                            // read function.state.backgroundType.get()
                            functionStateBackgroundType = FunctionStateBackgroundType.get();
                        }
                        if (FunctionStateApplyBackgroundOpacity != null) {
                            // read function.state.applyBackgroundOpacity.get()
                            functionStateApplyBackgroundOpacity = FunctionStateApplyBackgroundOpacity.get();
                        }
                }
                // Like the title color, textColor is a resource id resolved through the root
                // context and applied to the description view.
                if ((dirtyFlags & 0x3100L) != 0) {

                        if (functionState != null) {
                            // read function.state.textColor
                            FunctionStateTextColor = functionState.getTextColor();
                        }
                        updateRegistration(8, FunctionStateTextColor);


                        if (FunctionStateTextColor != null) {
                            // read function.state.textColor.get()
                            functionStateTextColor = FunctionStateTextColor.get();
                        }


                        // read ContextCompat.getColor(root.getContext(), function.state.textColor.get())
                        functionStateTextColorColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), functionStateTextColor);
                }
            }
            // 0x3400 is invalidate, new function and title slot 10.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (function != null) {
                        // read function.title
                        FunctionTitle = function.getTitle();
                    }
                    updateRegistration(10, FunctionTitle);


                    if (FunctionTitle != null) {
                        // read function.title.get()
                        functionTitle = FunctionTitle.get();
                    }
            }
        }

        // Reached only when controllable was true in this pass. Loading is read again, possibly a
        // second time after 276, and inverted. With controllable true and loading true the value
        // becomes false, so the card is not clickable.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (function != null) {
                    // read function.loading
                    FunctionLoading = function.getLoading();
                }
                updateRegistration(11, FunctionLoading);


                if (FunctionLoading != null) {
                    // read function.loading.get()
                    functionLoading = FunctionLoading.get();
                }


                // read !function.loading.get()
                functionStateControllableNotFunctionLoading = !functionLoading;
        }

        // Covers the paths that skipped 434, controllable false or the group not dirty, so the
        // result is controllable && !loading. When the group is not dirty the value goes unused
        // anyway.
        if ((dirtyFlags & 0x3804L) == 0 || !functionStateControllable) {
                // clickable only when controllable and not loading
                functionStateControllableNotFunctionLoading = false;
        }
        // Each view write is guarded by the same mask as the branch that computed its value. Views
        // are only written with freshly read values, and untouched views keep theirs.
        if ((dirtyFlags & 0x3008L) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.controlActionBtnDescription.setText(functionStateDescription);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.controlActionBtnDescription.setTextColor(functionStateTextColorColor);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.controlActionBtnHelp.setVisibility(functionHelpIconVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlActionBtnTitle, functionTitle);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.controlActionBtnTitle.setTextColor(functionStateTitleTextColorColor);
        }
        if ((dirtyFlags & 0x3804L) != 0) {

            // Uses the combined value from 434–456. For example, controllable false with loading
            // false still gives false.
            this.functionRootLayout.setClickable(functionStateControllableNotFunctionLoading);
        }
        if ((dirtyFlags & 0x30c0L) != 0) {

            // The last argument to the adapter is always null here.
            com.elnobex.control.MyBindingAdapters.setDConstraintOptions(this.functionRootLayout, functionStateBackgroundType, functionStateApplyBackgroundOpacity, null);
        }
        if ((dirtyFlags & 0x3a12L) != 0) {

            // Loading, progress, iconState and icon reach the icon adapter as one set, which is
            // why they share mask 0x3a12.
            com.elnobex.control.MyBindingAdapters.setDImageViewImageOptions(this.icon, functionLoading, functionProgressValue, functionIconState, functionIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
