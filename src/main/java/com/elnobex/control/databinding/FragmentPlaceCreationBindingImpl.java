/*
 * Connects a place-creation screen layout to a PlaceCreationScreenStateFragment held in mState,
 * and passes part of that state on to an included TestBinding. Calling setState, or a change in
 * any of seven registered observables, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and rereads only the state parts
 * whose bits are set. It then re-registers their observables and pushes text, clickability, alpha,
 * enabled state and text color into the views. The constructor must run mapBindings first, because
 * every view field is read out of the array it returns.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

/**
 * Holds the root layout, the included binding and three text views in private fields, and sets the
 * inherited layout and button fields through the superclass; every read or write of mDirtyFlags is
 * guarded by synchronized(this).
 */
public class FragmentPlaceCreationBindingImpl extends FragmentPlaceCreationBinding {

    /**
     * Tells mapBindings which included layout sits inside the root view and which binding slot its
     * binding object fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids without a binding tag to fixed slots in the bindings array, so mapBindings can
     * also collect views that are found only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Capacity 14 matches the count passed to mapBindings: slots 0 to 7 hold tagged views, 8
        // holds the include's binding and 9 to 13 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The root view (index 0) contains one include of the test layout, whose binding is stored
        // at slot 8; the three arrays must keep the same length.
        sIncludes.setIncludes(0, new String[]{"test"}, new int[]{8}, new int[]{R.layout.test});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor's casts depend on these slot numbers, so changing one here means
        // changing the matching bindings index below.
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.place_creation_title, 10);
        sViewsWithIds.put(R.id.place_creation_close_button, 11);
        sViewsWithIds.put(R.id.lottieAnimationView, 12);
        sViewsWithIds.put(R.id.textView2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included test layout; it receives the UI loading state and is invalidated,
     * checked and executed together with this binding.
     */
    @NonNull
    private final com.elnobex.control.databinding.TestBinding mboundView01;
    /**
     * Text views at slots 2, 4 and 6 show the brand, series and model text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree once and returns the 14-slot array that the private
     * constructor unpacks.
     */
    public FragmentPlaceCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPlaceCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, ids 0 to 6, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
        );
        // The tags used to locate these views during mapping are reset to null once the views are
        // stored.
        this.deviceCreationChoseBrandLayout.setTag(null);
        this.deviceCreationChoseModelLayout.setTag(null);
        this.deviceCreationChoseSerLayout.setTag(null);
        this.deviceCreationNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.elnobex.control.databinding.TestBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts with all bits set; this narrows it to 0x100 alone, which every mask in
        // executeBindings contains, so the next pass rereads and reapplies everything.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated too, so it rebinds along with this binding.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any flag is set here or the included binding still has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, as the state object; any other id returns false and
        // changes nothing, and a non-null value of the wrong type throws ClassCastException at the
        // cast.
        if (13 == variableId) {
            setState((com.elnobex.control.placeCreation.stepOne.PlaceCreationScreenStateFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.placeCreation.stepOne.PlaceCreationScreenStateFragment State) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // object; bit 0x80 is in every mask, so all views refresh.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the include follows the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the slot given to
        // updateRegistration in executeBindings, so slot 2 is the series text field, and returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateBrandTextEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStateModelTextEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateSeriesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateSeriesTextEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStateBrandText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed, which is what ObservableBoolean and ObservableField
     * report on set; other ids return false. Bit 0x1 matches slot 0.
     */
    private boolean onChangeStateBrandTextEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1; bit 0x2 drives the model layout's alpha and clickability.
     */
    private boolean onChangeStateModelTextEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: only the series text view is refreshed.
     */
    private boolean onChangeStateSeriesText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: only the model text view is refreshed.
     */
    private boolean onChangeStateModelText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the series layout's alpha and clickability are refreshed.
     */
    private boolean onChangeStateSeriesTextEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: only the brand text view is refreshed.
     */
    private boolean onChangeStateBrandText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the next button's enabled state, clickability and text color are
     * refreshed.
     */
    private boolean onChangeStateNextButtonEnabled(androidx.databinding.ObservableBoolean State, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When state or an observable is null, these locals keep their defaults: false for
        // booleans and null for texts. That leaves the layouts unclickable and the next button
        // disabled.
        androidx.databinding.ObservableBoolean stateBrandTextEnableGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateSeriesTextGet = null;
        androidx.databinding.ObservableBoolean stateSeriesTextEnableGet = null;
        com.elnobex.control.model.ui.UILoadingScreenState stateUILoadingScreenState = null;
        androidx.databinding.ObservableField<java.lang.String> stateModelTextGet = null;
        float stateModelTextEnableGetFloat05StateSe = 0;
        float stateSeriesTextEnableGetFloat05StateSe = 0;
        androidx.databinding.ObservableBoolean stateModelTextEnableGet = null;
        com.elnobex.control.placeCreation.stepOne.PlaceCreationScreenStateFragment state = mState;
        boolean stateModelTextEnableGet01 = false;
        java.lang.String stateModelTextGetGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateBrandTextGet = null;
        boolean stateSeriesTextEnableGet01 = false;
        int stateNextButtonEnabledGetDeviceCreationNextAndroidColorBlackAndroidColorGreyLightBorder = 0;
        boolean stateBrandTextEnableGet01 = false;
        java.lang.String stateSeriesTextGetGet = null;
        androidx.databinding.ObservableBoolean stateNextButtonEnabledGet = null;
        boolean stateNextButtonEnabledGet01 = false;
        java.lang.String stateBrandTextGetGet = null;

        // 0x1ff covers bits 0 to 8; if none of them is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x180 is the state bit plus the invalidate bit; the loading state for the include is
            // not observed, so only these two bits reread it.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (state != null) {
                        // read com.elnobex.control.model.ui.UILoadingScreenState
                        stateUILoadingScreenState = state.getUILoadingScreenState();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (state != null) {
                        // read state.brandTextEnable
                        stateBrandTextEnableGet = state.getBrandTextEnable();
                    }
                    // updateRegistration runs even when the read gave null, so the listener on any
                    // earlier observable in slot 0 is dropped and the new value, if any, is
                    // watched instead.
                    updateRegistration(0, stateBrandTextEnableGet);
                if (stateBrandTextEnableGet != null) {
                    // read state.brandTextEnable.get()
                    stateBrandTextEnableGet01 = stateBrandTextEnableGet.get();
                }
            }
            // Example: modelTextEnable holding false gives alpha 0.5 and an unclickable model
            // layout; true gives 1.0 and a clickable one.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (state != null) {
                        // read state.modelTextEnable
                        stateModelTextEnableGet = state.getModelTextEnable();
                    }
                    updateRegistration(1, stateModelTextEnableGet);
                if (stateModelTextEnableGet != null) {
                    // read state.modelTextEnable.get()
                    stateModelTextEnableGet01 = stateModelTextEnableGet.get();
                }
            if((dirtyFlags & 0x182L) != 0) {
                if(stateModelTextEnableGet01) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                    // read state.modelTextEnable.get() ? 1.0f : 0.5f
                    stateModelTextEnableGetFloat05StateSe = ((stateModelTextEnableGet01) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (state != null) {
                        // read state.seriesText
                        stateSeriesTextGet = state.getSeriesText();
                    }
                    updateRegistration(2, stateSeriesTextGet);
                if (stateSeriesTextGet != null) {
                    // read state.seriesText.get()
                    stateSeriesTextGetGet = stateSeriesTextGet.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (state != null) {
                        // read state.modelText
                        stateModelTextGet = state.getModelText();
                    }
                    updateRegistration(3, stateModelTextGet);
                if (stateModelTextGet != null) {
                    // read state.modelText.get()
                    stateModelTextGetGet = stateModelTextGet.get();
                }
            }
            // The series layout follows the same rule: 1.0 and clickable when enabled, 0.5 and
            // unclickable otherwise.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (state != null) {
                        // read state.seriesTextEnable
                        stateSeriesTextEnableGet = state.getSeriesTextEnable();
                    }
                    updateRegistration(4, stateSeriesTextEnableGet);
                if (stateSeriesTextEnableGet != null) {
                    // read state.seriesTextEnable.get()
                    stateSeriesTextEnableGet01 = stateSeriesTextEnableGet.get();
                }
            if((dirtyFlags & 0x190L) != 0) {
                if(stateSeriesTextEnableGet01) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                    // read state.seriesTextEnable.get() ? 1.0f : 0.5f
                    stateSeriesTextEnableGetFloat05StateSe = ((stateSeriesTextEnableGet01) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (state != null) {
                        // read state.brandText
                        stateBrandTextGet = state.getBrandText();
                    }
                    updateRegistration(5, stateBrandTextGet);
                if (stateBrandTextGet != null) {
                    // read state.brandText.get()
                    stateBrandTextGetGet = stateBrandTextGet.get();
                }
            }
            // The text color is resolved from resources against deviceCreationNext: black when the
            // button is enabled, grey_light_border when it is disabled or the state is null.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (state != null) {
                        // read state.nextButtonEnabled
                        stateNextButtonEnabledGet = state.getNextButtonEnabled();
                    }
                    updateRegistration(6, stateNextButtonEnabledGet);
                if (stateNextButtonEnabledGet != null) {
                    // read state.nextButtonEnabled.get()
                    stateNextButtonEnabledGet01 = stateNextButtonEnabledGet.get();
                }
            if((dirtyFlags & 0x1c0L) != 0) {
                if(stateNextButtonEnabledGet01) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // read state.nextButtonEnabled.get() ? R.color.black : R.color.grey_light_border
                    stateNextButtonEnabledGetDeviceCreationNextAndroidColorBlackAndroidColorGreyLightBorder = ((stateNextButtonEnabledGet01) ? (getColorFromResource(deviceCreationNext, R.color.black)) : (getColorFromResource(deviceCreationNext, R.color.grey_light_border)));
            }
        }
        // Each apply mask repeats the mask used for reading, so a view changes only when a value
        // it shows was reread. Example: a brandText change sets 0x20, which only 0x1a0 contains
        // among these, so only mboundView2 is updated.
        if ((dirtyFlags & 0x181L) != 0) {

            this.deviceCreationChoseBrandLayout.setClickable(stateBrandTextEnableGet01);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // View.setAlpha exists only from API 11, so older platforms keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.deviceCreationChoseModelLayout.setAlpha(stateModelTextEnableGetFloat05StateSe);
            }
            this.deviceCreationChoseModelLayout.setClickable(stateModelTextEnableGet01);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.deviceCreationChoseSerLayout.setAlpha(stateSeriesTextEnableGetFloat05StateSe);
            }
            this.deviceCreationChoseSerLayout.setClickable(stateSeriesTextEnableGet01);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Enabled and clickable come from the same value, so the button never takes clicks
            // while it looks disabled.
            this.deviceCreationNext.setEnabled(stateNextButtonEnabledGet01);
            this.deviceCreationNext.setClickable(stateNextButtonEnabledGet01);
            this.deviceCreationNext.setTextColor(stateNextButtonEnabledGetDeviceCreationNextAndroidColorBlackAndroidColorGreyLightBorder);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The include gets its state before executeBindingsOn runs it, so it binds the new
            // value in this same pass.
            this.mboundView01.setState(stateUILoadingScreenState);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the shown text is already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateBrandTextGetGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateSeriesTextGetGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateModelTextGetGet);
        }
        // Runs the included binding's pending work now instead of leaving it to a later frame.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.brandTextEnable
        flag 1 (0x2L): state.modelTextEnable
        flag 2 (0x4L): state.seriesText
        flag 3 (0x8L): state.modelText
        flag 4 (0x10L): state.seriesTextEnable
        flag 5 (0x20L): state.brandText
        flag 6 (0x40L): state.nextButtonEnabled
        flag 7 (0x80L): state
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): state.nextButtonEnabled.get() ? R.color.black : R.color.grey_light_border
        flag 10 (0x400L): state.nextButtonEnabled.get() ? R.color.black : R.color.grey_light_border
        flag 11 (0x800L): state.seriesTextEnable.get() ? 1.0f : 0.5f
        flag 12 (0x1000L): state.seriesTextEnable.get() ? 1.0f : 0.5f
        flag 13 (0x2000L): state.modelTextEnable.get() ? 1.0f : 0.5f
        flag 14 (0x4000L): state.modelTextEnable.get() ? 1.0f : 0.5f
    flag mapping end*/
}
