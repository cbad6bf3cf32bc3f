/*
 * Drives the tarification badge from a UISubscriptionInfo state: a dot image, an icon, and a text
 * container holding a title and a description. setState stores the state and marks it dirty. Each
 * binding pass reads the state's seven observables, registers each under slot 0 to 6, and applies
 * their values as visibilities, a dot tint, texts and a text colour. A later set() on one
 * observable raises only its own bit in mDirtyFlags, so the next pass refreshes only the views
 * that depend on it. The bits are read and changed under the object's lock.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTarificationBageBindingImpl extends ItemTarificationBageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups; mapBindings finds all six views on its own.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView dotView;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.LinearLayout badgeTextContainer;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descriptionView;

    public ItemTarificationBageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: 0 root, 1 dot, 2 icon, 3 text container, 4 title, 5 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTarificationBageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one for each state field registered in executeBindings.
        super(bindingComponent, root, 7
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each view's lookup tag once its reference is stored.
        this.rootLayout.setTag(null);
        this.dotView = (android.widget.ImageView) bindings[1];
        this.dotView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.badgeTextContainer = (android.widget.LinearLayout) bindings[3];
        this.badgeTextContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[5];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Schedules the first bind right away, so the views are set even while no state has been
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings (0x181 through 0x1c0), so
                // this single bit forces every field to be read again.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is taken; for any other id false is returned and the state is left
        // as it is.
        if (13 == variableId) {
            setState((com.elnobex.control.model.UISubscriptionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.model.UISubscriptionInfo State) {
        this.mState = State;
        synchronized(this) {
            // 0x80 also sits in every mask, so a new state causes all seven observables to be
            // re-read and their listeners moved from the old state's fields to the new ones.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the state changed, then schedules a rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 6 match the updateRegistration calls: dot colour, text visibility, text
        // colour, description, icon visibility, dot visibility and title; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatePopupDotColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateBageTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateBageTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateBageTextDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateBageIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateBageDotVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateBageTextTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePopupDotColor(androidx.databinding.ObservableField<java.lang.String> StatePopupDotColor, int fieldId) {
        // Only fieldId 0, the id used when an ObservableInt or ObservableField value is set,
        // raises a bit; anything else returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBageTextVisibility(androidx.databinding.ObservableInt StateBageTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBageTextColor(androidx.databinding.ObservableInt StateBageTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBageTextDescription(androidx.databinding.ObservableField<java.lang.String> StateBageTextDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBageIconVisibility(androidx.databinding.ObservableInt StateBageIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBageDotVisibility(androidx.databinding.ObservableInt StateBageDotVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBageTextTitle(androidx.databinding.ObservableField<java.lang.String> StateBageTextTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change raised while the views are being set
            // leaves new bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the state or one of its observables is null, the visibility ints stay 0, which is
        // View.VISIBLE, and the strings stay null.
        androidx.databinding.ObservableField<java.lang.String> statePopupDotColor = null;
        int stateBageTextVisibilityGet = 0;
        com.elnobex.control.model.UISubscriptionInfo state = mState;
        androidx.databinding.ObservableInt stateBageTextVisibility = null;
        java.lang.String statePopupDotColorGet = null;
        androidx.databinding.ObservableInt stateBageTextColor = null;
        int stateBageTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> stateBageTextDescription = null;
        androidx.databinding.ObservableInt stateBageIconVisibility = null;
        int stateBageDotVisibilityGet = 0;
        java.lang.String stateBageTextDescriptionGet = null;
        int contextGetColorStateBageTextColorGet = 0;
        androidx.databinding.ObservableInt stateBageDotVisibility = null;
        int stateBageIconVisibilityGet = 0;
        java.lang.String stateBageTextTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateBageTextTitle = null;

        // 0x1ff covers all nine bits; each block below tests its own field bit together with 0x80
        // and 0x100. Example: after bageTextColor is set, only 0x4 is dirty, so 0x4 & 0x184 is
        // non-zero while every other mask gives 0, and only the text colour is read and applied.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (state != null) {
                        // read state.popupDotColor
                        statePopupDotColor = state.getPopupDotColor();
                    }
                    // Points the slot 0 listener at the current dot colour observable, or drops it
                    // when there is none, so a later set() reaches onFieldChange.
                    updateRegistration(0, statePopupDotColor);


                    if (statePopupDotColor != null) {
                        // read state.popupDotColor.get()
                        statePopupDotColorGet = statePopupDotColor.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (state != null) {
                        // read state.bageTextVisibility
                        stateBageTextVisibility = state.getBageTextVisibility();
                    }
                    updateRegistration(1, stateBageTextVisibility);


                    if (stateBageTextVisibility != null) {
                        // read state.bageTextVisibility.get()
                        stateBageTextVisibilityGet = stateBageTextVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (state != null) {
                        // read state.bageTextColor
                        stateBageTextColor = state.getBageTextColor();
                    }
                    updateRegistration(2, stateBageTextColor);


                    if (stateBageTextColor != null) {
                        // read state.bageTextColor.get()
                        stateBageTextColorGet = stateBageTextColor.get();
                    }

                    // The observed int is used as a colour resource id and resolved against the
                    // root view's context into a colour value before it reaches the text views.
                    contextGetColorStateBageTextColorGet = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateBageTextColorGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (state != null) {
                        // read state.bageTextDescription
                        stateBageTextDescription = state.getBageTextDescription();
                    }
                    updateRegistration(3, stateBageTextDescription);


                    if (stateBageTextDescription != null) {
                        // read state.bageTextDescription.get()
                        stateBageTextDescriptionGet = stateBageTextDescription.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (state != null) {
                        // read state.bageIconVisibility
                        stateBageIconVisibility = state.getBageIconVisibility();
                    }
                    updateRegistration(4, stateBageIconVisibility);


                    if (stateBageIconVisibility != null) {
                        // read state.bageIconVisibility.get()
                        stateBageIconVisibilityGet = stateBageIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (state != null) {
                        // read state.bageDotVisibility
                        stateBageDotVisibility = state.getBageDotVisibility();
                    }
                    updateRegistration(5, stateBageDotVisibility);


                    if (stateBageDotVisibility != null) {
                        // read state.bageDotVisibility.get()
                        stateBageDotVisibilityGet = stateBageDotVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (state != null) {
                        // read state.bageTextTitle
                        stateBageTextTitle = state.getBageTextTitle();
                    }
                    updateRegistration(6, stateBageTextTitle);


                    if (stateBageTextTitle != null) {
                        // read state.bageTextTitle.get()
                        stateBageTextTitleGet = stateBageTextTitle.get();
                    }
            }
        }
        // Visibility values go to setVisibility unchanged, so they must be one of View.VISIBLE,
        // INVISIBLE or GONE.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.dotView.setVisibility(stateBageDotVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The dot gets two updates under separate masks: its visibility above, and here a tint
            // from the colour string, passed to the shared adapter.
            com.elnobex.control.MyBindingAdapters.setImageTint(this.dotView, statePopupDotColorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.iconView.setVisibility(stateBageIconVisibilityGet);
        }
        // Hiding the container hides the title and the description together.
        if ((dirtyFlags & 0x182L) != 0) {

            this.badgeTextContainer.setVisibility(stateBageTextVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, stateBageTextTitleGet);
        }
        // One resolved colour is applied to both title and description, so both end with the same
        // text colour.
        if ((dirtyFlags & 0x184L) != 0) {

            this.titleView.setTextColor(contextGetColorStateBageTextColorGet);
            this.descriptionView.setTextColor(contextGetColorStateBageTextColorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null description, as when there is no state, is passed on as null.
            TextViewBindingAdapter.setText(this.descriptionView, stateBageTextDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.popupDotColor
        flag 1 (0x2L): state.bageTextVisibility
        flag 2 (0x4L): state.bageTextColor
        flag 3 (0x8L): state.bageTextDescription
        flag 4 (0x10L): state.bageIconVisibility
        flag 5 (0x20L): state.bageDotVisibility
        flag 6 (0x40L): state.bageTextTitle
        flag 7 (0x80L): state
        flag 8 (0x100L): null
        flag mapping end*/
}
