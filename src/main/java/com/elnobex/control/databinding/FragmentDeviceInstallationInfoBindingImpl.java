/*
 * Keeps the device installation screen in step with a DeviceInstallationInfoFragmentState. It
 * drives the save button's enabled flag, the content container's visibility, an error text view
 * and an included loading layout. setState stores the state and sets a dirty bit, and each of the
 * state's three observable fields is registered under local ids 0 to 2, so a change to one sets
 * only its own bit through onFieldChange. executeBindings takes and clears the bits under the
 * lock, then re-reads and applies only the values whose bits are set. It ends by running the
 * included loading binding.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binds DeviceInstallationInfoFragmentState: save button enabled state, content visibility, the error/prompt text and the loading overlay.
 */
@SuppressWarnings("unchecked")
public class FragmentDeviceInstallationInfoBindingImpl extends FragmentDeviceInstallationInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: 0 is the root FrameLayout, 1 to 3 are views with bound expressions,
        // 4 is the included loading layout and 5 to 13 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {4},
            new int[] {R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.presetCreationCloseBtn, 5);
        sViewsWithIds.put(R.id.installationInfoCloseBtn, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.installationInfoRefreshLayout, 8);
        sViewsWithIds.put(R.id.installationInfoOrganizationName, 9);
        sViewsWithIds.put(R.id.installationInfoOrganizationCity, 10);
        sViewsWithIds.put(R.id.installationInfoOrganizationStreet, 11);
        sViewsWithIds.put(R.id.installationInfoOrganizationHouse, 12);
        sViewsWithIds.put(R.id.installationInfoOrganizationFlat, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.elnobex.control.databinding.LayoutLoadingBinding mboundView4;

    public FragmentDeviceInstallationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceInstallationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables that can be registered, matching local ids 0, 1 and 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.installationInfoSaveBtn.setTag(null);
        this.mboundView4 = (com.elnobex.control.databinding.LayoutLoadingBinding) bindings[4];
        // The included loading binding is then driven from here: invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // The field initializer has already run, so this replaces its all-ones value with just
        // 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c, 0x18), so the
                // next pass re-reads and applies all four values.
                mDirtyFlags = 0x10L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the state variable's id, the same one setState reports; any other id stores
        // nothing and returns false.
        if (13 == variableId) {
            setState((com.elnobex.control.serviceEngineer.deviceInstallationInfo.DeviceInstallationInfoFragmentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.serviceEngineer.deviceInstallationInfo.DeviceInstallationInfoFragmentState State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is also in every mask, so a new state refreshes all four values and moves the
            // three registrations onto the new state's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to that field's own bit: 0 to 0x1 saveBtnEnable, 1 to 0x2
        // contentVisibility, 2 to 0x4 errorText.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSaveBtnEnable(fieldId, 0x1L);
            case 1 :
                return onChangeStateContentVisibility(fieldId, 0x2L);
            case 2 :
                return onChangeStateErrorText(fieldId, 0x4L);
        }
        return false;
    }
    private boolean onChangeStateSaveBtnEnable(int fieldId, long flag) {
        // Only a change reported with the all-fields id sets the bit; any other property id
        // returns false and leaves the flags as they were.
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentVisibility(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateErrorText(int fieldId, long flag) {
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
            // Because the flags are read and cleared inside the lock, a change arriving while
            // views update sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.serviceEngineer.deviceInstallationInfo.DeviceInstallationInfoFragmentState state = mState;
        androidx.databinding.ObservableBoolean stateSaveBtnEnable = null;
        boolean stateSaveBtnEnableGet = false;
        // 0x19 is 0x1, 0x8 and 0x10. With a null state or field the value stays false, so the
        // button is disabled.
        if ((dirtyFlags & 0x19L) != 0) {
                if (state != null) {
                    stateSaveBtnEnable = state.getSaveBtnEnable();
                }
                updateRegistration(0, stateSaveBtnEnable);
                if (stateSaveBtnEnable != null) {
                    stateSaveBtnEnableGet = stateSaveBtnEnable.get();
                }
        }
        androidx.databinding.ObservableInt stateContentVisibility = null;
        int stateContentVisibilityGet = 0;
        // 0x1a is 0x2, 0x8 and 0x10. With no state the value stays 0, which is View.VISIBLE, so
        // the content is shown.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (state != null) {
                    stateContentVisibility = state.getContentVisibility();
                }
                updateRegistration(1, stateContentVisibility);
                if (stateContentVisibility != null) {
                    stateContentVisibilityGet = stateContentVisibility.get();
                }
        }
        androidx.databinding.ObservableField<java.lang.String> stateErrorText = null;
        java.lang.String stateErrorTextGet = null;
        if ((dirtyFlags & 0x1cL) != 0) {
                if (state != null) {
                    stateErrorText = state.getErrorText();
                }
                updateRegistration(2, stateErrorText);
                if (stateErrorText != null) {
                    stateErrorTextGet = stateErrorText.get();
                }
        }
        com.elnobex.control.model.ui.UILoadingScreenState stateUILoadingState = null;
        // 0x18 holds only 0x8 and 0x10. The loading state is never registered, so it is re-read
        // only when the state object is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
                if (state != null) {
                    stateUILoadingState = state.getUILoadingState();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // For example, an errorText change sets only 0x4, so only the 0x1c block runs and the
            // button, visibility and loading state stay as they were.
            this.installationInfoSaveBtn.setEnabled(stateSaveBtnEnableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setVisibility(stateContentVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateErrorTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView4.setState(stateUILoadingState);
        }
        // This runs on every pass, not only under 0x18, so work pending inside the loading layout
        // is applied together with this binding's.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.saveBtnEnable
        flag 1 (0x2L): state.contentVisibility
        flag 2 (0x4L): state.errorText
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
