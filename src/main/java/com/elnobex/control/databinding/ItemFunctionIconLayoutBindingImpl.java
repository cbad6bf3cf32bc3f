/*
 * Keeps the views of one function-icon list item in step with a UIFunctionIcon model. setFunction
 * stores the model, and each observable inside it reports changes through onFieldChange, which
 * sets one bit in mDirtyFlags. executeBindings later takes and clears those bits under the
 * object's lock. It re-reads only the model paths whose bits are set, or all of them when the
 * function or invalidate-all bit is set. It then moves listeners onto the observables it found and
 * writes the results to the root layout, icon, card and text view, using the bit layout listed at
 * the end of the class.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFunctionIconLayoutBindingImpl extends ItemFunctionIconLayoutBinding  {

    /**
     * Null because the layout includes no other binding layouts and has no views that are mapped
     * only for their ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    
    /**
     * View found at binding index 1; it has no public field and is only written by
     * executeBindings, to set its card background colour.
     */
    private final androidx.cardview.widget.CardView mboundView1;
    
    /**
     * View found at binding index 3; it shows the additional text and takes the additional-text
     * visibility.
     */
    private final android.widget.TextView mboundView3;

    /**
     * Starts with every bit set, so nothing reads as clean before the constructor's invalidateAll
     * replaces it with the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public ItemFunctionIconLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views collected into the bindings array: index 0 root
        // layout, 1 card, 2 icon, 3 text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFunctionIconLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, 0 to 9, which match the cases in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 10
            , (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[0]
            , (com.elnobex.control.ui.views.imageView.DImageView) bindings[2]
            );
        // Clearing the tags removes the markers used to find these views while mapping, so the
        // tags are free for other use.
        this.functionRootLayout.setTag(null);
        this.icon.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, since the invalidate-all bit
        // appears in every mask there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is contained in 0xfff and in every narrower mask,
                // so any bits already pending are covered anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the derived bits 12 and 13, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (4 == variableId) {
            setFunction((com.elnobex.control.model.functions.UIFunctionIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.elnobex.control.model.functions.UIFunctionIcon Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Bit 10 marks the whole model as replaced, so every path below it is re-read and
            // every listener slot is re-registered against the new object.
            mDirtyFlags |= 0x400L;
        }
        // Uses the same id 4 that setVariable accepts, so observers of this binding learn that the
        // function property changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number was given by updateRegistration in executeBindings, and the cast
        // matches the observable type registered in that slot; an unknown slot returns false and
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeFunctionIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFunctionStateControllable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFunctionProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFunctionStateBackgroundType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeFunctionAdditionalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFunctionStateApplyBackgroundOpacity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFunctionIconState((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeFunctionAdditionalTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeFunctionAdditionalColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeFunctionLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFunctionIcon(androidx.databinding.ObservableField<java.lang.String> FunctionIcon, int fieldId) {
        // A fieldId of 0 means the observable's value itself changed; any other property id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeFunctionStateControllable(androidx.databinding.ObservableBoolean FunctionStateControllable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeFunctionProgressValue(androidx.databinding.ObservableInt FunctionProgressValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeFunctionStateBackgroundType(androidx.databinding.ObservableInt FunctionStateBackgroundType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeFunctionAdditionalText(androidx.databinding.ObservableField<java.lang.String> FunctionAdditionalText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeFunctionStateApplyBackgroundOpacity(androidx.databinding.ObservableBoolean FunctionStateApplyBackgroundOpacity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeFunctionIconState(androidx.databinding.ObservableInt FunctionIconState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeFunctionAdditionalTextVisibility(androidx.databinding.ObservableInt FunctionAdditionalTextVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeFunctionAdditionalColor(androidx.databinding.ObservableInt FunctionAdditionalColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeFunctionLoading(androidx.databinding.ObservableBoolean FunctionLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxFunctionLoadingGet = false;
        java.lang.String FunctionIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> FunctionIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFunctionStateControllableGet = false;
        int FunctionProgressValueGet = 0;
        androidx.databinding.ObservableBoolean FunctionLoading = null;
        boolean functionLoadingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFunctionStateApplyBackgroundOpacityGet = false;
        int functionAdditionalColorGetColor = 0;
        androidx.databinding.ObservableBoolean FunctionStateControllable = null;
        androidx.databinding.ObservableInt function__FunctionProgress_FunctionIconState = null;
        androidx.databinding.ObservableInt FunctionAdditionalColor = null;
        int FunctionAdditionalColorJavaLangObjectNull = 0;
        int functionIconStateGet = 0;
        int functionStateBackgroundTypeGet = 0;
        com.elnobex.control.model.functions.UIFunctionState FunctionState = null;
        int androidxDatabindingViewDataBindingSafeUnboxFunctionAdditionalColorGet = 0;
        androidx.databinding.ObservableInt FunctionAdditionalTextVisibility = null;
        java.lang.String FunctionAdditionalTextGet = null;
        int FunctionAdditionalTextVisibilityGet = 0;
        com.elnobex.control.model.functions.UIFunctionIcon function = mFunction;
        com.elnobex.control.model.functions.UIFunctionProgress function__FunctionProgress = null;
        androidx.databinding.ObservableInt FunctionProgressValue = null;
        androidx.databinding.ObservableField<java.lang.String> FunctionAdditionalText = null;
        androidx.databinding.ObservableInt FunctionStateBackgroundType = null;
        boolean functionStateControllableGet = false;
        androidx.databinding.ObservableBoolean FunctionStateApplyBackgroundOpacity = null;

        // 0xfff covers bits 0 to 11, that is, any listener bit, the function bit or
        // invalidate-all; a pass with only bit 12 or 13 set skips all the model reads.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xe45 is bits 0, 2, 6, 9, 10 and 11: icon, progress value, icon state, loading,
            // function and invalidate-all, which are every input of the icon adapter.
            if ((dirtyFlags & 0xe45L) != 0) {

                    // With a null function every observable stays null, so the registrations below
                    // drop their listeners and the icon receives false, 0, 0 and null.
                    if (function != null) {
                        // read function.icon
                        FunctionIcon = function.getIcon();
                        // read function.progress
                        function__FunctionProgress = function.getProgress();
                        // read function.iconState
                        function__FunctionProgress_FunctionIconState = function.getIconState();
                        // read function.loading
                        FunctionLoading = function.getLoading();
                    }

                    // updateRegistration moves the slot's change listener to the observable just
                    // read, or removes it when the value is null, so later changes reach
                    // onFieldChange with that slot number.
                    updateRegistration(0, FunctionIcon);
                    updateRegistration(6, function__FunctionProgress_FunctionIconState);
                    updateRegistration(9, FunctionLoading);


                    if (FunctionIcon != null) {
                        // read function.icon.get()
                        FunctionIconGet = FunctionIcon.get();
                    }
                    if (function__FunctionProgress != null) {
                        // read function.progress.value
                        FunctionProgressValue = function__FunctionProgress.getValue();
                    }

                    // Registered after the progress object is read, because the value observable
                    // can only be reached through it.
                    updateRegistration(2, FunctionProgressValue);


                    if (function__FunctionProgress_FunctionIconState != null) {
                        // read function.iconState.get()
                        functionIconStateGet = function__FunctionProgress_FunctionIconState.get();
                    }
                    if (FunctionLoading != null) {
                        // read function.loading.get()
                        functionLoadingGet = FunctionLoading.get();
                    }
                    if (FunctionProgressValue != null) {
                        // read function.progress.value.get()
                        FunctionProgressValueGet = FunctionProgressValue.get();
                    }
            }
            // 0xc10 is bits 4, 10 and 11, so the additional text is re-read only when it, the
            // function or everything changed.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (function != null) {
                        // read function.additionalText
                        FunctionAdditionalText = function.getAdditionalText();
                    }

                    updateRegistration(4, FunctionAdditionalText);


                    if (FunctionAdditionalText != null) {
                        // read function.additionalText.get()
                        FunctionAdditionalTextGet = FunctionAdditionalText.get();
                    }
            }
            // 0xc80 is bits 7, 10 and 11, the inputs of the text view's visibility.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (function != null) {
                        // read function.additionalTextVisibility
                        FunctionAdditionalTextVisibility = function.getAdditionalTextVisibility();
                    }

                    updateRegistration(7, FunctionAdditionalTextVisibility);


                    if (FunctionAdditionalTextVisibility != null) {
                        // read function.additionalTextVisibility.get()
                        FunctionAdditionalTextVisibilityGet = FunctionAdditionalTextVisibility.get();
                    }
            }
            // 0xe2a joins the two state-based groups below: controllable with loading (0xe02) and
            // background type with opacity (0xc28). The state object is therefore read once for
            // either group.
            if ((dirtyFlags & 0xe2aL) != 0) {

                    if (function != null) {
                        // read function.state
                        FunctionState = function.getState();
                    }


                // 0xe02 is bits 1, 9, 10 and 11; loading is included because clickability depends
                // on both controllable and loading.
                if ((dirtyFlags & 0xe02L) != 0) {

                        if (FunctionState != null) {
                            // read function.state.controllable
                            FunctionStateControllable = FunctionState.getControllable();
                        }

                        updateRegistration(1, FunctionStateControllable);


                        if (FunctionStateControllable != null) {
                            // read function.state.controllable.get()
                            functionStateControllableGet = FunctionStateControllable.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(function.state.controllable.get())
                        androidxDatabindingViewDataBindingSafeUnboxFunctionStateControllableGet = functionStateControllableGet;
                        // The controllable value is turned into bit 13 when true or bit 12 when
                        // false, in the local copy only. Bit 13 then decides below whether loading
                        // must be read for clickability.
                        if((dirtyFlags & 0xe02L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxFunctionStateControllableGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                }


                // 0xc28 is bits 3, 5, 10 and 11, the two state inputs of setDConstraintOptions.
                if ((dirtyFlags & 0xc28L) != 0) {

                        if (FunctionState != null) {
                            // read function.state.backgroundType
                            FunctionStateBackgroundType = FunctionState.getBackgroundType();
                            // read function.state.applyBackgroundOpacity
                            FunctionStateApplyBackgroundOpacity = FunctionState.getApplyBackgroundOpacity();
                        }

                        updateRegistration(3, FunctionStateBackgroundType);
                        updateRegistration(5, FunctionStateApplyBackgroundOpacity);


                        if (FunctionStateBackgroundType != null) {
                            // read function.state.backgroundType.get()
                            functionStateBackgroundTypeGet = FunctionStateBackgroundType.get();
                        }
                        if (FunctionStateApplyBackgroundOpacity != null) {
                            // read function.state.applyBackgroundOpacity.get()
                            androidxDatabindingViewDataBindingSafeUnboxFunctionStateApplyBackgroundOpacityGet = FunctionStateApplyBackgroundOpacity.get();
                        }
                }
            }
            // 0xd00 is bits 8, 10 and 11, the inputs of the card colour.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (function != null) {
                        // read function.additionalColor
                        FunctionAdditionalColor = function.getAdditionalColor();
                    }

                    updateRegistration(8, FunctionAdditionalColor);


                    if (FunctionAdditionalColor != null) {
                        // read function.additionalColor.get()
                        FunctionAdditionalColorJavaLangObjectNull = FunctionAdditionalColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(function.additionalColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxFunctionAdditionalColorGet = FunctionAdditionalColorJavaLangObjectNull;

                        // The stored int is used as a colour resource id and resolved against the
                        // root view's context; the resolved colour, not the id, is what reaches
                        // the card.
                        functionAdditionalColorGetColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxFunctionAdditionalColorGet);
            }
        }
        // Reached only when controllable was true in this pass; loading is read again here and
        // negated, giving "not loading" for the clickable flag.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (function != null) {
                    // read function.loading
                    FunctionLoading = function.getLoading();
                }

                updateRegistration(9, FunctionLoading);


                if (FunctionLoading != null) {
                    // read function.loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxFunctionLoadingGet = FunctionLoading.get();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(function.loading.get())
                androidxDatabindingViewDataBindingSafeUnboxFunctionLoadingGet = !androidxDatabindingViewDataBindingSafeUnboxFunctionLoadingGet;
        }

        if ((dirtyFlags & 0xe02L) != 0) {

                // the root is clickable only while controllable and not loading
                if (!androidxDatabindingViewDataBindingSafeUnboxFunctionStateControllableGet) {

                        // Example: controllable false sets bit 12, skips the loading read and
                        // forces false here, so clickable is false whatever loading is. With
                        // controllable true and loading false, the value is true from the negation
                        // above.
                        androidxDatabindingViewDataBindingSafeUnboxFunctionLoadingGet = false;
                }
        }
        // Clickable is only set when one of its inputs changed, the same 0xe02 group that computed
        // it.
        if ((dirtyFlags & 0xe02L) != 0) {

            this.functionRootLayout.setClickable(androidxDatabindingViewDataBindingSafeUnboxFunctionLoadingGet);
        }
        if ((dirtyFlags & 0xc28L) != 0) {

            // Receives the background type (0 when the state or observable is null) and the
            // opacity flag; its last argument is always null here.
            com.elnobex.control.MyBindingAdapters.setDConstraintOptions(this.functionRootLayout, functionStateBackgroundTypeGet, androidxDatabindingViewDataBindingSafeUnboxFunctionStateApplyBackgroundOpacityGet, null);
        }
        if ((dirtyFlags & 0xe45L) != 0) {

            // Example: loading true, progress 40, icon state 2, icon "x" are passed as true, 40,
            // 2, "x". Missing observables contribute false, 0, 0 and null.
            com.elnobex.control.MyBindingAdapters.setDImageViewImageOptions(this.icon, functionLoadingGet, FunctionProgressValueGet, functionIconStateGet, FunctionIconGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView1.setCardBackgroundColor(functionAdditionalColorGetColor);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The value is passed straight to setVisibility, so it must be one of the View
            // visibility constants; a null observable leaves 0, which is View.VISIBLE.
            this.mboundView3.setVisibility(FunctionAdditionalTextVisibilityGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Runs after the visibility update in the same pass, so a text change and a visibility
            // change arriving together are both applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, FunctionAdditionalTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): function.icon
        flag 1 (0x2L): function.state.controllable
        flag 2 (0x4L): function.progress.value
        flag 3 (0x8L): function.state.backgroundType
        flag 4 (0x10L): function.additionalText
        flag 5 (0x20L): function.state.applyBackgroundOpacity
        flag 6 (0x40L): function.iconState
        flag 7 (0x80L): function.additionalTextVisibility
        flag 8 (0x100L): function.additionalColor
        flag 9 (0x200L): function.loading
        flag 10 (0x400L): function
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): function.state.controllable is false
        flag 13 (0x2000L): function.state.controllable is true
    flag mapping end*/
}
