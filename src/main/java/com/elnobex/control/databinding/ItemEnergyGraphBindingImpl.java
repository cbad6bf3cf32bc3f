/*
 * Connects one row layout's views to a UIEnergyGraphInfo state, whose eight ObservableInt fields
 * drive graph visibility, the empty-data label's visibility, the elevation and background color of
 * two cards, and two icons. A change arrives in one of two ways: setState marks the whole state
 * dirty, or onFieldChange sets one bit in mDirtyFlags when a registered observable fires.
 * executeBindings then takes and clears those bits under the object lock and re-reads only the
 * dirty observables. It re-registers their listeners, turns color and drawable resource ids into
 * values through the root view's context, and writes the results to the views.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEnergyGraphBindingImpl extends ItemEnergyGraphBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no separate table of id-only
     * views to collect.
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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemEnergyGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns seven views, indices 0 to 6, which the casts in
        // the private constructor expect in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEnergyGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, one per localFieldId 0 to 7 used by
        // onFieldChange and updateRegistration. bindings[5] becomes the GraphView, and the two
        // CardViews come from bindings[3] and bindings[1].
        super(bindingComponent, root, 8
            , (com.elnobex.control.ui.views.graphView.GraphView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find each view, leaving each view's tag
        // slot empty.
        this.graphView.setTag(null);
        this.horizontal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.vertical.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass with every block enabled, so all views get their initial
        // values.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 9 (0x200) alone. Every mask in executeBindings includes 0x200,
     * so the next pass re-reads all eight fields and updates every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Stays true until the first executeBindings, because mDirtyFlags starts with every bit set.
     * After that it is true only when a change has arrived since the last pass cleared the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is handled, and it is routed to setState. Any other id returns false so
     * the caller knows this layout has no such variable. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setState((com.elnobex.control.model.energy.UIEnergyGraphInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 8 (0x100), which every field mask includes, so all eight fields are re-read from
     * the new object on the next pass. With a null state, every slot is unregistered and the views
     * get 0 or null values.
     */
    public void setState(@Nullable com.elnobex.control.model.energy.UIEnergyGraphInfo State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings. For example,
     * slot 3 is the horizontal background color. An unknown slot returns false and marks nothing
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateHorizontalElevation((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateVerticalBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateEmptyDataLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateHorizontalBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateHorizontalIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateGraphVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateVerticalIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateVerticalElevation((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, the id under which an ObservableInt reports
     * a change to its value. It then ORs in bit 1 << slot, so slot 0 gives 0x1 and slot 7 gives
     * 0x80.
     */
    private boolean onChangeStateHorizontalElevation(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVerticalBackgroundColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyDataLabelVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHorizontalBackgroundColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHorizontalIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGraphVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVerticalIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVerticalElevation(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and gets its own later rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateGraphVisibility = null;
        androidx.databinding.ObservableInt stateVerticalBackgroundColor = null;
        androidx.databinding.ObservableInt stateHorizontalElevation = null;
        androidx.databinding.ObservableInt stateEmptyDataLabelVisibility = null;
        androidx.databinding.ObservableInt stateHorizontalBackgroundColor = null;
        androidx.databinding.ObservableInt stateVerticalElevation = null;
        androidx.databinding.ObservableInt stateHorizontalIcon = null;
        androidx.databinding.ObservableInt stateVerticalIcon = null;
        // mState is read once, so this pass uses one consistent state even if setState runs
        // meanwhile.
        com.elnobex.control.model.energy.UIEnergyGraphInfo state = mState;
        // These locals stay 0 or null when the state or one of its observables is null, and those
        // are then the values written to the views.
        int stateGraphVisibilityValue = 0;
        int stateEmptyDataLabelVisibilityValue = 0;
        int stateHorizontalElevationValue = 0;
        int stateVerticalElevationValue = 0;
        int stateHorizontalBackgroundColorRes = 0;
        int stateVerticalBackgroundColorRes = 0;
        int stateHorizontalIconRes = 0;
        int stateVerticalIconRes = 0;
        int horizontalBackgroundColor = 0;
        int verticalBackgroundColor = 0;
        android.graphics.drawable.Drawable horizontalIconDrawable = null;
        android.graphics.drawable.Drawable verticalIconDrawable = null;

        // 0x3ff covers all ten flag bits, so this read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each field block checks its own bit plus bits 8 and 9. For example, 0x301 is 0x1 |
            // 0x100 | 0x200. A change to horizontalElevation alone (0x1) therefore re-reads only
            // this block, while setState or invalidateAll re-reads them all.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (state != null) {
                        // read state.horizontalElevation
                        stateHorizontalElevation = state.getHorizontalElevation();
                    }
                    // Binds slot 0 to the current observable and drops the listener on any
                    // previous one. A null here unregisters, so fields of a replaced state stop
                    // triggering rebinds.
                    updateRegistration(0, stateHorizontalElevation);


                    if (stateHorizontalElevation != null) {
                        // read state.horizontalElevation.get()
                        stateHorizontalElevationValue = stateHorizontalElevation.get();
                    }
            }
            // The observable holds a color resource id, not a color. The block turns it into a
            // color value with ContextCompat.getColor against the root view's context.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (state != null) {
                        // read state.verticalBackgroundColor
                        stateVerticalBackgroundColor = state.getVerticalBackgroundColor();
                    }
                    updateRegistration(1, stateVerticalBackgroundColor);


                    if (stateVerticalBackgroundColor != null) {
                        // read state.verticalBackgroundColor.get()
                        stateVerticalBackgroundColorRes = stateVerticalBackgroundColor.get();
                    }
                    // resolve the color resource
                    verticalBackgroundColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateVerticalBackgroundColorRes);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (state != null) {
                        // read state.emptyDataLabelVisibility
                        stateEmptyDataLabelVisibility = state.getEmptyDataLabelVisibility();
                    }
                    updateRegistration(2, stateEmptyDataLabelVisibility);


                    if (stateEmptyDataLabelVisibility != null) {
                        // read state.emptyDataLabelVisibility.get()
                        stateEmptyDataLabelVisibilityValue = stateEmptyDataLabelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (state != null) {
                        // read state.horizontalBackgroundColor
                        stateHorizontalBackgroundColor = state.getHorizontalBackgroundColor();
                    }
                    updateRegistration(3, stateHorizontalBackgroundColor);


                    if (stateHorizontalBackgroundColor != null) {
                        // read state.horizontalBackgroundColor.get()
                        stateHorizontalBackgroundColorRes = stateHorizontalBackgroundColor.get();
                    }
                    // resolve the color resource
                    horizontalBackgroundColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateHorizontalBackgroundColorRes);
            }
            // The icon observables also hold resource ids. ContextCompat.getDrawable loads the
            // drawable again each time this block runs.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (state != null) {
                        // read state.horizontalIcon
                        stateHorizontalIcon = state.getHorizontalIcon();
                    }
                    updateRegistration(4, stateHorizontalIcon);


                    if (stateHorizontalIcon != null) {
                        // read state.horizontalIcon.get()
                        stateHorizontalIconRes = stateHorizontalIcon.get();
                    }
                    // resolve the drawable resource
                    horizontalIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateHorizontalIconRes);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (state != null) {
                        // read state.graphVisibility
                        stateGraphVisibility = state.getGraphVisibility();
                    }
                    updateRegistration(5, stateGraphVisibility);


                    if (stateGraphVisibility != null) {
                        // read state.graphVisibility.get()
                        stateGraphVisibilityValue = stateGraphVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (state != null) {
                        // read state.verticalIcon
                        stateVerticalIcon = state.getVerticalIcon();
                    }
                    updateRegistration(6, stateVerticalIcon);


                    if (stateVerticalIcon != null) {
                        // read state.verticalIcon.get()
                        stateVerticalIconRes = stateVerticalIcon.get();
                    }
                    // resolve the drawable resource
                    verticalIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateVerticalIconRes);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (state != null) {
                        // read state.verticalElevation
                        stateVerticalElevation = state.getVerticalElevation();
                    }
                    updateRegistration(7, stateVerticalElevation);


                    if (stateVerticalElevation != null) {
                        // read state.verticalElevation.get()
                        stateVerticalElevationValue = stateVerticalElevation.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase. A view is touched only when its
        // value was recomputed above, so unchanged views are not overwritten with the 0 or null
        // defaults.
        if ((dirtyFlags & 0x320L) != 0) {

            // The int goes straight to setVisibility, so the observable must hold one of the View
            // visibility constants.
            this.graphView.setVisibility(stateGraphVisibilityValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The int value is widened to the float that setCardElevation takes.
            this.horizontal.setCardElevation(stateHorizontalElevationValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.horizontal.setCardBackgroundColor(horizontalBackgroundColor);
        }
        // mboundView2 shows the vertical icon and mboundView4 the horizontal one.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, verticalIconDrawable);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, horizontalIconDrawable);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // mboundView6 is the TextView whose visibility comes from emptyDataLabelVisibility.
            this.mboundView6.setVisibility(stateEmptyDataLabelVisibilityValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.vertical.setCardElevation(stateVerticalElevationValue);
        }
        // Applies the color resolved in the 0x302 block above.
        if ((dirtyFlags & 0x302L) != 0) {

            this.vertical.setCardBackgroundColor(verticalBackgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.horizontalElevation
        flag 1 (0x2L): state.verticalBackgroundColor
        flag 2 (0x4L): state.emptyDataLabelVisibility
        flag 3 (0x8L): state.horizontalBackgroundColor
        flag 4 (0x10L): state.horizontalIcon
        flag 5 (0x20L): state.graphVisibility
        flag 6 (0x40L): state.verticalIcon
        flag 7 (0x80L): state.verticalElevation
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
