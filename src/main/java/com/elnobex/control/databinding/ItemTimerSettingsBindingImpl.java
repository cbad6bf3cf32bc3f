/*
 * Binds a UIItemTimerSettings state object to a layout of two LinearLayouts and four TextViews,
 * and keeps their enabled flags and texts in step with five observables on that state. setState or
 * invalidateAll records pending work as bits in mDirtyFlags and asks for a rebind. A change inside
 * any registered observable reaches onFieldChange, which sets that observable's own bit.
 * executeBindings later takes and clears the bits, rereads only the observables whose bit, the
 * state bit or the full-refresh bit is set, re-registers listeners on them and writes the values
 * into the views. Every update to mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class ItemTimerSettingsBindingImpl extends ItemTimerSettingsBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; timer_off_layout is placed in slot 6, the
     * last of the seven slots mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timer_off_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView3 follow the on-timer enable flag and show its title and period
     * text; mboundView4 and mboundView5 follow the off-timer flag, and only mboundView5 gets text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Finds the seven views through their layout tags and the id table above, then hands that
     * array to the private constructor; slot 0 is the root.
     */
    public ItemTimerSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTimerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observables this binding can listen to, one per local field id 0
        // to 4 used by onFieldChange and updateRegistration; slot 6 becomes the off-timer layout
        // and slot 1 timerOnLayout.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that marked the bound views in the layout are cleared once each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.timerOnLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass with only the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x40 alone is enough, because every view
                // group in executeBindings tests it, so all five observables are reread.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any leftover bit, including a field change that has not been bound yet, counts as
        // pending.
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
        // 13 is the variable id taken as the state; a value with any other id is ignored, and
        // false tells the caller it was not taken. A value of the wrong type for id 13 fails the
        // cast with ClassCastException.
        if (13 == variableId) {
            setState((com.elnobex.control.ui.fragments.extendedInfo.timer.UIItemTimerSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.ui.fragments.extendedInfo.timer.UIItemTimerSettings State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so a new state, or null, rereads all five
            // observables and moves the listeners from the old state's observables to the new
            // ones.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property 13 before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings, 0 to 4;
        // an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateOnTimerPeriodEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStateOnTimerPeriodTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateOnTimePeriodText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateOffTimerPeriodEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStateOffTimerPeriodText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateOnTimerPeriodEnable(androidx.databinding.ObservableBoolean State_onTimerPeriodEnable, int fieldId) {
        // Only field id 0, the id an observable sends when its whole value is set, marks bit 0x1;
        // returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateOnTimerPeriodTitle(androidx.databinding.ObservableField<java.lang.String> State_onTimerPeriodTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateOnTimePeriodText(androidx.databinding.ObservableField<java.lang.String> State_onTimePeriodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateOffTimerPeriodEnable(androidx.databinding.ObservableBoolean State_offTimerPeriodEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateOffTimerPeriodText(androidx.databinding.ObservableField<java.lang.String> State_offTimerPeriodText, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change arriving while the views are
        // being set adds fresh bits and causes a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when state or an observable is null: both texts become null and
        // both enable flags false, which disables the matching views.
        java.lang.String stateOnTimerPeriodTitleGet = null;
        java.lang.String stateOnTimePeriodTextGet = null;
        java.lang.String stateOffTimerPeriodTextGet = null;
        androidx.databinding.ObservableBoolean stateOnTimerPeriodEnable = null;
        boolean stateOffTimerPeriodEnableGet = false;
        boolean stateOnTimerPeriodEnableGet = false;
        com.elnobex.control.ui.fragments.extendedInfo.timer.UIItemTimerSettings state = mState;
        androidx.databinding.ObservableBoolean stateOffTimerPeriodEnable = null;
        androidx.databinding.ObservableField<java.lang.String> stateOnTimerPeriodTitle = null;
        androidx.databinding.ObservableField<java.lang.String> stateOnTimePeriodText = null;
        androidx.databinding.ObservableField<java.lang.String> stateOffTimerPeriodText = null;

        // 0x7f covers all seven bits; with no bit set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: a full refresh, a new state, or a change in
            // onTimerPeriodEnable.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read State.onTimerPeriodEnable
                        stateOnTimerPeriodEnable = state.getOnTimerPeriodEnable();
                    }
                    // Called even with null, so the slot 0 listener follows the current observable
                    // and an earlier state's observable stops triggering rebinds.
                    updateRegistration(0, stateOnTimerPeriodEnable);


                    if (stateOnTimerPeriodEnable != null) {
                        // read State.onTimerPeriodEnable.get()
                        stateOnTimerPeriodEnableGet = stateOnTimerPeriodEnable.get();
                    }
            }
            // Example: setting only onTimerPeriodTitle leaves dirtyFlags at 0x2; 0x2 & 0x62 is
            // nonzero, while the other four masks give zero, so only mboundView2's text is
            // rewritten.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read State.onTimerPeriodTitle
                        stateOnTimerPeriodTitle = state.getOnTimerPeriodTitle();
                    }
                    updateRegistration(1, stateOnTimerPeriodTitle);


                    if (stateOnTimerPeriodTitle != null) {
                        // read State.onTimerPeriodTitle.get()
                        stateOnTimerPeriodTitleGet = stateOnTimerPeriodTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read State.onTimePeriodText
                        stateOnTimePeriodText = state.getOnTimePeriodText();
                    }
                    updateRegistration(2, stateOnTimePeriodText);


                    if (stateOnTimePeriodText != null) {
                        // read State.onTimePeriodText.get()
                        stateOnTimePeriodTextGet = stateOnTimePeriodText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read State.offTimerPeriodEnable
                        stateOffTimerPeriodEnable = state.getOffTimerPeriodEnable();
                    }
                    updateRegistration(3, stateOffTimerPeriodEnable);


                    if (stateOffTimerPeriodEnable != null) {
                        // read State.offTimerPeriodEnable.get()
                        stateOffTimerPeriodEnableGet = stateOffTimerPeriodEnable.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state != null) {
                        // read State.offTimerPeriodText
                        stateOffTimerPeriodText = state.getOffTimerPeriodText();
                    }
                    updateRegistration(4, stateOffTimerPeriodText);


                    if (stateOffTimerPeriodText != null) {
                        // read State.offTimerPeriodText.get()
                        stateOffTimerPeriodTextGet = stateOffTimerPeriodText.get();
                    }
            }
        }
        // Uses the same mask as the read block, so the flag written here was just read, or is
        // false because state or the observable is null.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView2.setEnabled(stateOnTimerPeriodEnableGet);
            this.mboundView3.setEnabled(stateOnTimerPeriodEnableGet);
            this.timerOnLayout.setEnabled(stateOnTimerPeriodEnableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind does not disturb a view whose text is the same.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateOnTimerPeriodTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateOnTimePeriodTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // mboundView4 gets only its enabled flag here; no text is set on it.
            this.mboundView4.setEnabled(stateOffTimerPeriodEnableGet);
            this.mboundView5.setEnabled(stateOffTimerPeriodEnableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateOffTimerPeriodTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.onTimerPeriodEnable
        flag 1 (0x2L): state.onTimerPeriodTitle
        flag 2 (0x4L): state.onTimePeriodText
        flag 3 (0x8L): state.offTimerPeriodEnable
        flag 4 (0x10L): state.offTimerPeriodText
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
