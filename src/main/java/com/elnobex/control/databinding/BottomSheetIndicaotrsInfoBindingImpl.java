/*
 * Keeps the views of an indicator info sheet in step with one UIIndicator held in mState.
 * setState, or a change to any of that object's four observable strings, ORs a bit into
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and rewrites only the views whose bits are set. title feeds the title view, icon the
 * icon, indicatorValue functionTitle, and description functionDescription. Bit 0x10 (new state)
 * and bit 0x20 (invalidateAll) sit in every section mask, so either one refreshes all four views.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

@SuppressWarnings("unchecked")
public class BottomSheetIndicaotrsInfoBindingImpl extends BottomSheetIndicaotrsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound value get the fixed slots 5 and 6 of the seven-slot
     * bindings array, after the root at 0 and the four bound views at 1 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.close_btn, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetIndicaotrsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetIndicaotrsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding watches, the same indices 0 to 3 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags mapBindings used to locate each bound view; setRootTag then links the
        // root to this binding.
        this.functionDescription.setTag(null);
        this.functionTitle.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every view dirty, so the sheet is filled even before
        // setState is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x20 alone is in every section mask, so it forces all
                // four views to be rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled, and it goes to setState; any other id is ignored and
        // reported by returning false.
        if (13 == variableId) {
            setState((com.elnobex.control.model.device.UIIndicator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.model.device.UIIndicator State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 is in all four section masks, so a new state rereads every field and moves each
            // listener to the new object's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 title, 1 icon, 2
        // indicatorValue, 3 description. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateIndicatorValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * For each watched field, only fieldId 0 sets its dirty bit and returns true; other ids leave
     * the flags alone.
     */
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIcon(androidx.databinding.ObservableField<java.lang.String> StateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIndicatorValue(androidx.databinding.ObservableField<java.lang.String> StateIndicatorValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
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
        synchronized(this) {
            // Copy and clear happen in one locked step, so a change arriving while the views are
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
        java.lang.String stateIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateIcon = null;
        com.elnobex.control.model.device.UIIndicator state = mState;
        java.lang.String stateDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateIndicatorValue = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        java.lang.String stateIndicatorValueGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each section mask is its field bit plus 0x10 and 0x20. Example: only title changed
            // gives 0x01; 0x01 & 0x31 is nonzero, while 0x01 & 0x32, 0x34 and 0x38 are zero, so
            // only the title view is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null state leaves the observable and its value null, so the view below is
                    // given null.
                    if (state != null) {
                        // read state.title
                        stateTitle = state.getTitle();
                    }
                    // Registration runs on every pass through this section, so after setState the
                    // listener follows the new state's title field.
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (state != null) {
                        // read state.icon
                        stateIcon = state.getIcon();
                    }
                    updateRegistration(1, stateIcon);


                    if (stateIcon != null) {
                        // read state.icon.get()
                        stateIconGet = stateIcon.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (state != null) {
                        // read state.indicatorValue
                        stateIndicatorValue = state.getIndicatorValue();
                    }
                    updateRegistration(2, stateIndicatorValue);


                    if (stateIndicatorValue != null) {
                        // read state.indicatorValue.get()
                        stateIndicatorValueGet = stateIndicatorValue.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (state != null) {
                        // read state.description
                        stateDescription = state.getDescription();
                    }
                    updateRegistration(3, stateDescription);


                    if (stateDescription != null) {
                        // read state.description.get()
                        stateDescriptionGet = stateDescription.get();
                    }
            }
        }
        // The apply steps reuse the read masks, so a view is written only when its value was read
        // in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionDescription, stateDescriptionGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // functionTitle receives indicatorValue; state.title is shown in the title view
            // further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionTitle, stateIndicatorValueGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The icon string is applied through MyBindingAdapters.setImageSrc rather than a stock
            // adapter.
            com.elnobex.control.MyBindingAdapters.setImageSrc(this.icon, stateIconGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.icon
        flag 2 (0x4L): state.indicatorValue
        flag 3 (0x8L): state.description
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
