/*
 * Keeps the tarification-period item in step with a UIEnergyTariff. The tariff's observable title,
 * background resource and selected flag drive the title text, the root background and the radio
 * button's checked state. setState and the three change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * rereads just the affected properties, moves listener registrations to the observables the
 * current state holds, and writes the views. An included times-info binding is created with the
 * layout and gets invalidation, the lifecycle owner and pending-binding flushes from this one.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class ItemTarificationPeriodBindingImpl extends ItemTarificationPeriodBinding {

    /**
     * sIncludes describes the included layout and sViewsWithIds the views that have ids but no
     * expressions. mapBindings uses both to fill a seven-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the title, 2 the radio button, 3 the periods container, 4
        // the included binding, and 5 and 6 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view in slot 3, and its binding lands in slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"layout_tarification_period_times_info"},
            new int[] {4},
            new int[] {R.layout.layout_tarification_period_times_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timesContainer, 5);
        sViewsWithIds.put(R.id.times, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Registered as a contained binding in the constructor, so this binding forwards invalidation,
     * lifecycle owner and executions to it.
     */
    @NonNull
    private final com.elnobex.control.databinding.LayoutTarificationPeriodTimesInfoBinding mboundView3;

    public ItemTarificationPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views in the slot order that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTarificationPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the listener slots used with updateRegistration: 0 for title, 1 for
        // background, 2 for selected.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.elnobex.control.databinding.LayoutTarificationPeriodTimesInfoBinding) bindings[4];
        setContainedBinding(this.mboundView3);
        this.tarifCheckBox.setTag(null);
        this.tarificationPeriodsContainer.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so later lookups on the view find it.
        setRootTag(root);
        // Forces a first full pass so the views reflect the state even if setState is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every guard mask in executeBindings contains it, so
                // the next pass rereads and rewrites every property. Overwriting instead of OR-ing
                // is harmless because this bit already covers every other bit.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also counts when only the included binding is dirty.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id that routes to setState. Any other id returns false and changes nothing. A
        // value of another type for id 13 fails the cast with ClassCastException.
        if (13 == variableId) {
            setState((com.elnobex.control.model.energy.UIEnergyTariff) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.model.energy.UIEnergyTariff State) {
        // Null is accepted. The next pass then clears the title, removes the root background and
        // unchecks the radio button.
        this.mState = State;
        synchronized(this) {
            // 0x8 marks a replaced state. It appears in the masks 0x19, 0x1a and 0x1c, so all
            // three properties are reread.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change callbacks on this binding, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(13);
        // Only schedules executeBindings. Call executePendingBindings to apply the change at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these case numbers must stay in
        // step with executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        // Only a notification with field id 0 marks the flag. True tells the caller a rebind is
        // needed; false means nothing here changed. The two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBackground(androidx.databinding.ObservableInt StateBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelected(androidx.databinding.ObservableBoolean StateSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        com.elnobex.control.model.energy.UIEnergyTariff state = mState;
        boolean stateSelectedGet = false;
        android.graphics.drawable.Drawable contextCompatGetDrawableRootContextStateBackgroundGet = null;
        int stateBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableInt stateBackground = null;
        androidx.databinding.ObservableBoolean stateSelected = null;

        // 0x1f covers all five bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is 0x10, 0x8 and 0x1 combined. For example, a title-only change gives
                // dirtyFlags 0x1, and 0x1 & 0x19 is 0x1, so this block runs. The background and
                // selected blocks are skipped, because 0x1 & 0x1a and 0x1 & 0x1c are both 0.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Runs even when stateTitle is null, so the listener moves off a previous
                    // state's observable or is dropped.
                    updateRegistration(0, stateTitle);

                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
                }
                // 0x1a is 0x10, 0x8 and 0x2 combined.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (state != null) {
                        // read state.background
                        stateBackground = state.getBackground();
                    }
                    updateRegistration(1, stateBackground);

                    if (stateBackground != null) {
                        // read state.background.get()
                        stateBackgroundGet = stateBackground.get();
                    }

                    // A resource id of 0 counts as no background. The drawable stays null and the
                    // root background is cleared, the same result as a null state or null
                    // background.
                    if (stateBackgroundGet != 0) {
                        // read ContextCompat.getDrawable(root context, state.background.get())
                        contextCompatGetDrawableRootContextStateBackgroundGet = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundGet);
                    }
                }
                // 0x1c is 0x10, 0x8 and 0x4 combined. With no state, stateSelectedGet stays false.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (state != null) {
                        // read state.selected
                        stateSelected = state.getSelected();
                    }
                    updateRegistration(2, stateSelected);

                    if (stateSelected != null) {
                        // read state.selected.get()
                        stateSelectedGet = stateSelected.get();
                    }
                }
        }
        // The write guards repeat the read masks, so a view is touched only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, contextCompatGetDrawableRootContextStateBackgroundGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tarifCheckBox, stateSelectedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitleGet);
        }
        // Flushes the included binding after this layout's views. This class passes it no
        // variable.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.background
        flag 2 (0x4L): state.selected
        flag 3 (0x8L): state
        flag 4 (0x10L): null
    flag mapping end*/
}
