/*
 * Binds the configuration-options layout to a ConfigurationOptionsFragmentState and nests a
 * LayoutLoadingBinding for an included loading layout. Five observable fields of the state (three
 * ObservableBoolean, two ObservableInt) control the enabled flag or visibility of the action
 * views, and the state's loadingState is handed to the nested binding. setState and the observable
 * callbacks raise bits in mDirtyFlags. executeBindings consumes those bits, updates only the views
 * whose mask is hit, and then runs the nested binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each extend to the nested binding, so the two behave as
 * one unit.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class FragmentConfigurationOptionBindingImpl extends FragmentConfigurationOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 matches the slot count given to mapBindings; the include sits inside slot 0 (the
        // root), and its binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {5},
            new int[] {R.layout.layout_loading});
        // Slots 6 to 11 are located by view id; slots 0 to 4 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.close_btn, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.configuration_options_rv, 10);
        sViewsWithIds.put(R.id.configuration_actions_layout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding of the included loading layout; its invalidation, pending state and lifecycle owner
     * follow this binding.
     */
    @NonNull
    private final com.elnobex.control.databinding.LayoutLoadingBinding mboundView5;

    public FragmentConfigurationOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConfigurationOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five registration slots, one for each observable watched in executeBindings (slots 0 to
        // 4).
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.actionBtnLayout.setTag(null);
        this.applyBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView5 = (com.elnobex.control.databinding.LayoutLoadingBinding) bindings[5];
        // Links the include to this binding as its container.
        setContainedBinding(this.mboundView5);
        this.schedulePeriodsRemove.setTag(null);
        this.schedulePeriodsSaveAfterEditBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is present in every mask below, so every view
                // update runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated too, so its own views are refreshed as well.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts as pending for this binding.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, the same id setState passes to notifyPropertyChanged;
        // any other id returns false.
        if (13 == variableId) {
            setState((com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionsFragmentState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionsFragmentState State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 marks the state as replaced and is part of every mask from 0x60 to 0x70, so a
            // new state re-reads and re-registers all five observables and re-reads loadingState.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include uses the same lifecycle owner as this binding.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 deleteButtonEnable, 1 saveButtonEnable, 2
        // actionButtonEnable, 3 actionBtnVisibility, 4 scheduleActionsLayoutVisibility; other
        // slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateDeleteButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStateSaveButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateActionButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStateActionBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateScheduleActionsLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateDeleteButtonEnable(androidx.databinding.ObservableBoolean StateDeleteButtonEnable, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports when set; it raises
        // 0x1, which only the delete button's mask 0x61 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSaveButtonEnable(androidx.databinding.ObservableBoolean StateSaveButtonEnable, int fieldId) {
        // Raises 0x2, which reaches only the save-after-edit button through mask 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonEnable(androidx.databinding.ObservableBoolean StateActionButtonEnable, int fieldId) {
        // Raises 0x4, which reaches only applyBtn's enabled state through mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionBtnVisibility(androidx.databinding.ObservableInt StateActionBtnVisibility, int fieldId) {
        // Raises 0x8, which reaches only applyBtn's visibility through mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScheduleActionsLayoutVisibility(androidx.databinding.ObservableInt StateScheduleActionsLayoutVisibility, int fieldId) {
        // Raises 0x10, which reaches only actionBtnLayout's visibility through mask 0x70.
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
        synchronized(this) {
            // Copies and clears under the lock; bits set after this point start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean stateDeleteButtonEnable = null;
        com.elnobex.control.model.ui.UILoadingScreenState stateLoadingState = null;
        androidx.databinding.ObservableBoolean stateSaveButtonEnable = null;
        androidx.databinding.ObservableBoolean stateActionButtonEnable = null;
        androidx.databinding.ObservableInt stateActionBtnVisibility = null;
        androidx.databinding.ObservableInt stateScheduleActionsLayoutVisibility = null;
        int stateScheduleActionsLayoutVisibilityGet = 0;
        int stateActionBtnVisibilityGet = 0;
        boolean stateDeleteButtonEnableGet = false;
        boolean stateActionButtonEnableGet = false;
        boolean stateSaveButtonEnableGet = false;
        // With a null state every boolean stays false and every visibility stays 0 (View.VISIBLE),
        // so the buttons show but are disabled.
        com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionsFragmentState state = mState;

        // 0x7f is the union of all seven flags.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = deleteButtonEnable (0x1) + state (0x20) + full refresh (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read state.deleteButtonEnable
                        stateDeleteButtonEnable = state.getDeleteButtonEnable();
                    }
                    // Passing null drops the slot's listener, so an old state's observable no
                    // longer schedules passes.
                    updateRegistration(0, stateDeleteButtonEnable);


                    if (stateDeleteButtonEnable != null) {
                        // read state.deleteButtonEnable.get()
                        stateDeleteButtonEnableGet = stateDeleteButtonEnable.get();
                    }
            }
            // loadingState is read as a plain value with no registration, so the include sees a
            // different loadingState only after setState or invalidateAll (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (state != null) {
                        // read state.loadingState
                        stateLoadingState = state.getLoadingState();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (state != null) {
                        // read state.saveButtonEnable
                        stateSaveButtonEnable = state.getSaveButtonEnable();
                    }
                    updateRegistration(1, stateSaveButtonEnable);


                    if (stateSaveButtonEnable != null) {
                        // read state.saveButtonEnable.get()
                        stateSaveButtonEnableGet = stateSaveButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (state != null) {
                        // read state.actionButtonEnable
                        stateActionButtonEnable = state.getActionButtonEnable();
                    }
                    updateRegistration(2, stateActionButtonEnable);


                    if (stateActionButtonEnable != null) {
                        // read state.actionButtonEnable.get()
                        stateActionButtonEnableGet = stateActionButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (state != null) {
                        // read state.actionBtnVisibility
                        stateActionBtnVisibility = state.getActionBtnVisibility();
                    }
                    updateRegistration(3, stateActionBtnVisibility);


                    if (stateActionBtnVisibility != null) {
                        // read state.actionBtnVisibility.get()
                        stateActionBtnVisibilityGet = stateActionBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (state != null) {
                        // read state.scheduleActionsLayoutVisibility
                        stateScheduleActionsLayoutVisibility = state.getScheduleActionsLayoutVisibility();
                    }
                    updateRegistration(4, stateScheduleActionsLayoutVisibility);


                    if (stateScheduleActionsLayoutVisibility != null) {
                        // read state.scheduleActionsLayoutVisibility.get()
                        stateScheduleActionsLayoutVisibilityGet = stateScheduleActionsLayoutVisibility.get();
                    }
            }
        }
        // actionBtnLayout follows scheduleActionsLayoutVisibility, not actionBtnVisibility;
        // actionBtnVisibility drives applyBtn below.
        if ((dirtyFlags & 0x70L) != 0) {

            this.actionBtnLayout.setVisibility(stateScheduleActionsLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Example: setting actionButtonEnable to true raises only 0x4, so this line runs while
            // the visibility, delete, save and loading updates are skipped.
            this.applyBtn.setEnabled(stateActionButtonEnableGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.applyBtn.setVisibility(stateActionBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The include receives the same loadingState object; its views are updated by
            // executeBindingsOn below.
            this.mboundView5.setState(stateLoadingState);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.schedulePeriodsRemove.setEnabled(stateDeleteButtonEnableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.schedulePeriodsSaveAfterEditBtn.setEnabled(stateSaveButtonEnableGet);
        }
        // Runs the include's pending pass after its state was set above, so both update in the
        // same pass.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.deleteButtonEnable
        flag 1 (0x2L): state.saveButtonEnable
        flag 2 (0x4L): state.actionButtonEnable
        flag 3 (0x8L): state.actionBtnVisibility
        flag 4 (0x10L): state.scheduleActionsLayoutVisibility
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
