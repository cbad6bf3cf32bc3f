/*
 * Binds one UIScheduleTimeSettingsItem to a small layout: its title text goes to textView27, and
 * its time text and text color go to mboundView2. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads just the
 * values whose bits are set, re-registers listeners on the observables it read, and writes the
 * results to the views. The bits are 0x1 for textColor, 0x2 for title, 0x4 for time, 0x8 for a
 * replaced state and 0x10 for invalidate-all.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemScheduleTimeSetupBindingImpl extends ItemScheduleTimeSetupBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views found only by
     * id, so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemScheduleTimeSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 is
        // textView27 and slot 2 is mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemScheduleTimeSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observables (textColor, title, time) that
        // onFieldChange handles under local ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find the views, so the views keep no stale tag once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView27.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, because the constructor has not yet
        // bound any values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but each mask in executeBindings (0x19, 0x1a, 0x1c) contains
                // 0x10, so all three groups run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, including one set by a callback after the last pass, keeps
            // bindings pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 13 is accepted; any other id returns false and leaves this binding
            // unchanged.
            if (13 == variableId) {
                setState((com.elnobex.control.model.schedule.UIScheduleTimeSettingsItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.model.schedule.UIScheduleTimeSettingsItem State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 is part of every group mask, so a new state makes the next pass re-read and
            // re-register all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for that
        // observable.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTextColor(androidx.databinding.ObservableInt StateTextColor, int fieldId) {
        // Only fieldId 0 marks the color dirty and reports a change; any other id returns false
        // and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTime(androidx.databinding.ObservableField<java.lang.String> StateTime, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateTextColorGet = 0;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableInt stateTextColor = null;
        java.lang.String stateTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        com.elnobex.control.model.schedule.UIScheduleTimeSettingsItem state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateTime = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1; for example, a title-only change (0x2) skips this block
            // and leaves the color untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (state != null) {
                        // read state.textColor
                        stateTextColor = state.getTextColor();
                    }
                    // Registering under index 0 routes later changes of this ObservableInt to
                    // onChangeStateTextColor.
                    updateRegistration(0, stateTextColor);


                    // The int read here is treated as a color resource id and resolved with
                    // ContextCompat.getColor against the root view's context. mboundView2
                    // therefore receives the resolved color value, not the id.
                    if (stateTextColor != null) {
                        // read state.textColor.get()
                        stateTextColorGet = stateTextColor.get();
                    }


                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), state.textColor.get())
                    stateTextColorGet = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateTextColorGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    updateRegistration(1, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (state != null) {
                        // read state.time
                        stateTime = state.getTime();
                    }
                    updateRegistration(2, stateTime);


                    if (stateTime != null) {
                        // read state.time.get()
                        stateTimeGet = stateTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // This runs under the same mask that computed the color, so the color is applied only
            // when it was recomputed in this pass.
            this.mboundView2.setTextColor(stateTextColorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
