/*
 * Binds a UIFunctionLottieCircle state object to an air-cleaner item layout made of a button, a
 * Lottie animation view, a background image, a value container and three text views. A new state,
 * or a change in any of the seven observable fields it exposes, sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears the flags under a lock, re-reads only
 * the dirty values, moves its listeners onto the current observables and writes the values to the
 * views. The isOn flag switches between two view groups: when on, the button, animation and value
 * container show while the background and extra text are hidden, and the reverse when off.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.BR;

public class ItemFunctionAirCleamerLayoutBindingImpl extends ItemFunctionAirCleamerLayoutBinding  {

    /**
     * Both this and sViewsWithIds stay null, so mapBindings finds views only by their binding tags
     * and handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views without an id in the layout are kept here; the number in each name is that view's
     * index in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemFunctionAirCleamerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 8 views, and the private
        // constructor's casts read indexes 0 to 7 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFunctionAirCleamerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots this binding watches, one for each id from 0 to 6
        // used with updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing the tag removes the layout marker that mapBindings read to find this view,
        // leaving the tag free once mapping is done.
        this.airQualityBtn.setTag(null);
        this.animationView.setTag(null);
        this.backgroundView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.valueContentLayout.setTag(null);
        // Stores this binding on the root view so a later bind call for the same view can find it.
        setRootTag(root);
        // Marks everything dirty at creation so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, to 0x100 (flag 8), which is in every block
                // mask in executeBindings (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0), so
                // every read and write runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the state variable, the same id setState passes to
        // notifyPropertyChanged; any other id returns false to show that this layout has no such
        // variable.
        if (13 == variableId) {
            setState((com.elnobex.control.model.functions.UIFunctionLottieCircle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.model.functions.UIFunctionLottieCircle State) {
        this.mState = State;
        synchronized(this) {
            // Flag 7 (0x80) is also in every block mask, so a new state object causes all seven
            // fields to be read again and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that its state property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so case 0 is uiValue, case
        // 3 is isOn and so on; a true result tells the base class the change marked a view dirty
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateUiValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateUnits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateStateIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStateButtonBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateLottieAnimationRaw((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateAdditionalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields report a set value with BR._all, so only that id sets the bit; any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeStateUiValue(androidx.databinding.ObservableField<java.lang.String> StateUiValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUnits(androidx.databinding.ObservableField<java.lang.String> StateUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonText(androidx.databinding.ObservableInt StateButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 sits in the 0x188 mask, so an isOn change recomputes both visibility values and
     * resets visibility on five views.
     */
    private boolean onChangeStateStateIsOn(androidx.databinding.ObservableBoolean StateStateIsOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonBackground(androidx.databinding.ObservableInt StateButtonBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLottieAnimationRaw(androidx.databinding.ObservableInt StateLottieAnimationRaw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAdditionalText(androidx.databinding.ObservableField<java.lang.String> StateAdditionalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateUnits = null;
        // The state is read once into a local; when it is null every getter is skipped and the
        // locals keep their defaults: null strings, 0 for ints and false for isOn.
        com.elnobex.control.model.functions.UIFunctionLottieCircle state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateUiValue1 = null;
        androidx.databinding.ObservableField<java.lang.String> stateAdditionalText1 = null;
        int stateButtonText1 = 0;
        int AnimationInt = 0;
        java.lang.String stateAdditionalText = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxStateButtonText = null;
        int stateLottieAnimationRaw = 0;
        int IntStateButtonBackground = 0;
        int visDisVisibility = 0;
        androidx.databinding.ObservableInt stateLottieAnimationRaw1 = null;
        androidx.databinding.ObservableInt stateButtonText2 = null;
        android.graphics.drawable.Drawable stateButtonBackgroundAndroidDatabindingViewDataBindingSafeUnboxStateButtonBackgroundOverrideJavaLangIntegerZeroJavaLangIntegerValue = null;
        androidx.databinding.ObservableInt stateButtonBackground2 = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateButtonBackground = 0;
        boolean StateStateIsOn = false;
        com.elnobex.control.model.functions.UIFunctionState stateState1 = null;
        androidx.databinding.ObservableField<java.lang.String> stateUnits2 = null;
        int visDisVisibility1 = 0;
        androidx.databinding.ObservableBoolean stateStateIsOn2 = null;
        java.lang.String stateUiValue2 = null;

        // 0x1ff covers flags 0 to 8; the branch flags 9 to 12 do not enter this test.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a uiValue change sets only 0x1; 0x1 & 0x181 is nonzero, but 0x1 & 0x182 and
            // the other masks are zero, so only this read and the mboundView5 write run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (state != null) {
                        // read state.uiValue
                        stateUiValue1 = state.getUiValue();
                    }
                    // updateRegistration moves slot 0's listener from the previously watched
                    // observable to this one, or drops it when this is null, so later uiValue
                    // changes reach onFieldChange case 0.
                    updateRegistration(0, stateUiValue1);


                    if (stateUiValue1 != null) {
                        // read state.uiValue.get()
                        stateUiValue2 = stateUiValue1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (state != null) {
                        // read state.units
                        stateUnits2 = state.getUnits();
                    }
                    updateRegistration(1, stateUnits2);


                    if (stateUnits2 != null) {
                        // read state.units.get()
                        stateUnits = stateUnits2.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, so a null state or null buttonText reaches
            // setText as 0.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (state != null) {
                        // read state.buttonText
                        stateButtonText2 = state.getButtonText();
                    }
                    updateRegistration(2, stateButtonText2);


                    if (stateButtonText2 != null) {
                        // read state.buttonText.get()
                        androidxDatabindingViewDataBindingSafeUnboxStateButtonText = stateButtonText2.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.buttonText.get())
                    stateButtonText1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxStateButtonText);
            }
            // The integer is read as a drawable resource id and resolved with
            // ContextCompat.getDrawable against the root view's context.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (state != null) {
                        // read state.buttonBackground
                        stateButtonBackground2 = state.getButtonBackground();
                    }
                    updateRegistration(4, stateButtonBackground2);


                    if (stateButtonBackground2 != null) {
                        // read state.buttonBackground.get()
                        IntStateButtonBackground = stateButtonBackground2.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.buttonBackground.get())
                    androidxDatabindingViewDataBindingSafeUnboxStateButtonBackground = androidx.databinding.ViewDataBinding.safeUnbox(IntStateButtonBackground);


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(state.buttonBackground.get()))
                    stateButtonBackgroundAndroidDatabindingViewDataBindingSafeUnboxStateButtonBackgroundOverrideJavaLangIntegerZeroJavaLangIntegerValue = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxStateButtonBackground);
            }
            // Only the inner ObservableBoolean is registered (slot 3); the UIFunctionState holding
            // it is read again only when this block runs.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (state != null) {
                        // read state.state
                        stateState1 = state.getState();
                    }


                    if (stateState1 != null) {
                        // read state.state.isOn
                        stateStateIsOn2 = stateState1.isOn();
                    }
                    updateRegistration(3, stateStateIsOn2);


                    if (stateStateIsOn2 != null) {
                        // read state.state.isOn.get()
                        StateStateIsOn = stateStateIsOn2.get();
                    }
                // Records which branch the isOn conditionals took: on sets 0x1000 and 0x400, off
                // sets 0x800 and 0x200.
                if((dirtyFlags & 0x188L) != 0) {
                    if(StateStateIsOn) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read state.state.isOn.get() ? View.INVISIBLE : View.VISIBLE
                    visDisVisibility = ((StateStateIsOn) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                    // read state.state.isOn.get() ? View.VISIBLE : View.GONE
                    visDisVisibility1 = ((StateStateIsOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The integer is a raw resource id for the animation; a null state or field leaves it
            // at 0.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (state != null) {
                        // read state.lottieAnimationRaw
                        stateLottieAnimationRaw1 = state.getLottieAnimationRaw();
                    }
                    updateRegistration(5, stateLottieAnimationRaw1);


                    if (stateLottieAnimationRaw1 != null) {
                        // read state.lottieAnimationRaw.get()
                        stateLottieAnimationRaw = stateLottieAnimationRaw1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.lottieAnimationRaw.get())
                    AnimationInt = androidx.databinding.ViewDataBinding.safeUnbox(stateLottieAnimationRaw);
            }
            // The extra text is shown in mboundView2, the view that is hidden while isOn is true.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (state != null) {
                        // read state.additionalText
                        stateAdditionalText1 = state.getAdditionalText();
                    }
                    updateRegistration(6, stateAdditionalText1);


                    if (stateAdditionalText1 != null) {
                        // read state.additionalText.get()
                        stateAdditionalText = stateAdditionalText1.get();
                    }
            }
        }
        // Each view write uses the same mask as the read that fills its value, so a view is
        // touched only when its source, the state or invalidateAll flag changed.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.airQualityBtn, stateButtonBackgroundAndroidDatabindingViewDataBindingSafeUnboxStateButtonBackgroundOverrideJavaLangIntegerZeroJavaLangIntegerValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.airQualityBtn.setText(stateButtonText1);
        }
        // Example: isOn true gives VISIBLE to the button, animation and value layout and INVISIBLE
        // (space kept) to the background and mboundView2; false gives GONE to the first three and
        // VISIBLE to the other two.
        if ((dirtyFlags & 0x188L) != 0) {

            this.airQualityBtn.setVisibility(visDisVisibility1);
            this.animationView.setVisibility(visDisVisibility1);
            this.backgroundView.setVisibility(visDisVisibility);
            this.mboundView2.setVisibility(visDisVisibility);
            this.valueContentLayout.setVisibility(visDisVisibility1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Hands the raw resource id to the app's own binding adapter, which sets the animation
            // on the view.
            com.elnobex.control.MyBindingAdapters.setLottieRes(this.animationView, AnimationInt);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // A null text, from a missing state or field, is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateAdditionalText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView5 shows uiValue and mboundView6 shows units, each gated on its own flag
            // plus the state and invalidateAll flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateUiValue2);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateUnits);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.uiValue
        flag 1 (0x2L): state.units
        flag 2 (0x4L): state.buttonText
        flag 3 (0x8L): state.state.isOn
        flag 4 (0x10L): state.buttonBackground
        flag 5 (0x20L): state.lottieAnimationRaw
        flag 6 (0x40L): state.additionalText
        flag 7 (0x80L): state
        flag 8 (0x100L): invalidateAll
        flags 9-12 (0x200L-0x1000L): branches of the state.state.isOn visibility expressions
    flag mapping end*/
}
