/*
 * Binds a GroupPresetMainScreenState to the group preset main layout. The title text view and the
 * action button's text, visibility and enabled flag follow four observable fields of that state.
 * setState and the observable field callbacks only set bits in mDirtyFlags and request a rebind.
 * Later, executeBindings takes and clears those bits under the lock, re-reads only the affected
 * fields, re-registers listeners on them and writes the values to the views. The views are found
 * once, when the constructor unpacks the array built from the id table.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnobex.control.R;
import com.elnobex.control.placePresetsAndGroupPresets.groupPresetCreation.GroupPresetMainScreenState;

public class FragmentGroupPresetMainBindingImpl extends FragmentGroupPresetMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slot indexes in the bindings array. Slots 0, 1 and 2 are not
        // listed: mapBindings fills them from the layout's binding tags, and the constructor then
        // clears those tags with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 3);
        sViewsWithIds.put(R.id.back_to_dashboard_from_group_preset, 4);
        sViewsWithIds.put(R.id.group_preset_content_help_btn, 5);
        sViewsWithIds.put(R.id.group_preset_content_rv, 6);
        sViewsWithIds.put(R.id.action_btn_layout, 7);
        sViewsWithIds.put(R.id.group_preset_content_apply_to_all, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGroupPresetMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 to 8. That is the root, the two tagged views and
        // the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGroupPresetMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, ids 0 to 3. These ids must
        // match the localFieldId cases in onFieldChange and the first argument of each
        // updateRegistration call. Slot 2 is the action button and slot 1 is the title text view.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.groupPresetContentActionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view even if no state
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings includes it. A full
                // invalidation therefore re-reads all four fields: for example, 0x20 & 0x31 =
                // 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 13 is the variable id for the state, the same id passed to notifyPropertyChanged in
        // setState. Any other id returns false so the caller knows this binding does not own that
        // variable.
        if (13 == variableId) {
            setState((GroupPresetMainScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable GroupPresetMainScreenState State) {
        this.mState = State;
        synchronized(this) {
            // Flag 4 (0x10) is also part of every mask. Swapping in a new state, or null, rebinds
            // all four values and moves the listeners onto the new object's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the library a
        // rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateActionButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateActionButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateActionButtonText(androidx.databinding.ObservableInt StateActionButtonText, int fieldId) {
        // 0 is the id an observable field reports for a change of its own value. Any other id is
        // ignored and causes no rebind.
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
    private boolean onChangeStateActionButtonVisibility(androidx.databinding.ObservableInt StateActionButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonEnable(androidx.databinding.ObservableBoolean StateActionButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateActionButtonTextGet = 0;
        androidx.databinding.ObservableInt stateActionButtonVisibility = null;
        java.lang.String stateTitleGet = null;
        int stateActionButtonVisibilityGetValue = 0;
        androidx.databinding.ObservableBoolean stateActionButtonEnable = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        boolean stateActionButtonEnableGetValue = false;
        com.elnobex.control.placePresetsAndGroupPresets.groupPresetCreation.GroupPresetMainScreenState state = mState;
        androidx.databinding.ObservableInt stateActionButtonText = null;

        // 0x31 combines the action-text bit, the state bit and the full-invalidate bit. If only
        // the title changed, the dirty value is 0x2, and 0x2 & 0x31 = 0, so this block and the
        // text write are skipped.
        if ((dirtyFlags & 0x31L) != 0) {


                if (state != null) {
                    // read state.actionButtonText
                    stateActionButtonText = state.getActionButtonText();
                }
                // This call runs even when the field is null, so a listener left on a previous
                // state's field is dropped.
                updateRegistration(0, stateActionButtonText);


                if (stateActionButtonText != null) {
                    // read state.actionButtonText.get()
                    stateActionButtonTextGet = stateActionButtonText.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
                // Slot 1 now listens to the title field. A later title change reaches
                // onChangeStateTitle and sets 0x2.
                updateRegistration(1, stateTitle);


                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (state != null) {
                    // read state.actionButtonVisibility
                    stateActionButtonVisibility = state.getActionButtonVisibility();
                }
                updateRegistration(2, stateActionButtonVisibility);


                if (stateActionButtonVisibility != null) {
                    // read state.actionButtonVisibility.get()
                    stateActionButtonVisibilityGetValue = stateActionButtonVisibility.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (state != null) {
                    // read state.actionButtonEnable
                    stateActionButtonEnable = state.getActionButtonEnable();
                }
                updateRegistration(3, stateActionButtonEnable);


                if (stateActionButtonEnable != null) {
                    // read state.actionButtonEnable.get()
                    stateActionButtonEnableGetValue = stateActionButtonEnable.get();
                }
        }
        // Views are written only after all values have been read. Each write uses the same mask as
        // its read, so a view is touched only when its own source or the whole state is dirty.
        if ((dirtyFlags & 0x34L) != 0) {

            // The int goes straight to setVisibility. The field must therefore hold one of the
            // View visibility constants.
            this.groupPresetContentActionButton.setVisibility(stateActionButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.groupPresetContentActionButton.setEnabled(stateActionButtonEnableGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The overload taking an int treats the value as a string resource id, not as text.
            this.groupPresetContentActionButton.setText(stateActionButtonTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The write goes through the library adapter, which leaves the view unchanged when the
            // new text equals the current text.
            TextViewBindingAdapter.setText(this.textView, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.actionButtonText
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.actionButtonVisibility
        flag 3 (0x8L): state.actionButtonEnable
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
