/*
 * Keeps the views of an energy summary item in step with a UISummaryEnergyConsumption state whose
 * properties are observable ints and observable string fields. setState and invalidateAll set bits
 * in mDirtyFlags and ask for a rebind, and onFieldChange sets the one bit of an observable that
 * reports a change. executeBindings later takes and clears the bits under the object lock. It
 * re-reads only the properties whose own bit, or the state or full-refresh bit, is set,
 * re-registers listeners on them, and then pushes the values into the views. The bit values, the
 * registration slots 0 to 16 and the local field count of 17 must stay matched, or a change lands
 * on the wrong view or on none.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.BR;

/**
 * Binds seventeen observable properties of one state object onto nine child views and a root
 * layout. Every write to mDirtyFlags happens inside synchronized(this).
 */
public class ItemEnergySummaryBindingImpl extends ItemEnergySummaryBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no extra views are collected by id, so the bindings array holds only the bound
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text views at bindings[4] and bindings[7], together with the root at bindings[0], have
     * no public field in the base class, so this class keeps them privately. Index 4 shows the
     * energy title and index 7 shows the price title.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Entry point for an already inflated root. mapBindings walks the root's view tree and returns
     * an array of 10 views, indices 0 to 9, which the private constructor unpacks by position.
     */
    public ItemEnergySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the view type expected at that position, so a layout whose slot
     * holds another view type fails here with a ClassCastException. The 17 passed up is the number
     * of observable slots the base class tracks, matching localFieldId 0 to 16 in onFieldChange.
     */
    private ItemEnergySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to locate each view, for every bound view including
        // the privately held ones.
        this.calendarIcon.setTag(null);
        this.dateText.setTag(null);
        this.energyCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.priceCard.setTag(null);
        this.setupTarification.setTag(null);
        this.statsIcon.setTag(null);
        this.statsText.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, mDirtyFlags is nonzero and
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones starting value and
                // any pending bits with bit 18 alone. Bit 18 is in every block's mask (0x60000
                // plus its own bit), so the next executeBindings re-reads all 17 properties.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 18 on its own right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setState announces through notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged. A non-null object of another type makes
        // the cast in the call throw.
        if (13 == variableId) {
            setState((com.elnobex.control.model.energy.UISummaryEnergyConsumption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.model.energy.UISummaryEnergyConsumption State) {
        // A null state is accepted. executeBindings then skips every getter, leaves the defaults
        // of 0 or null for the views, and unregisters the observables of the previous state.
        this.mState = State;
        synchronized(this) {
            // Bit 17 is in every block's mask, so replacing the state object refreshes all
            // properties. For example, 0x20000 & 0x60004 is nonzero, so the energy title block
            // runs.
            mDirtyFlags |= 0x20000L;
        }
        // Announces the change of the bindable state property to anything observing this binding.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, from 0 for
        // energyTextColor up to 16 for priceElevation. A slot outside that range returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEnergyTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateSetupPriceTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateEnergyTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateStatsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStatePriceTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateStatsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStatePriceLabelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateStatsTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStateDateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateEnergyElevation((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStateStatsIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeStatePriceBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeStateEnergyBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeStatePriceTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeStateStatsIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeStatePriceElevation((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEnergyTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        // Only a BR._all notification marks the property dirty. Returning true tells the base
        // class that a rebind is needed. Each handler below follows the same pattern with its own
        // bit, 0x2 up to 0x10000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSetupPriceTextVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnergyTitleText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStatsText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePriceTitleText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStatsVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePriceLabelVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStatsTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDateText(androidx.databinding.ObservableField<java.lang.String> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDateVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnergyElevation(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStatsIconVisibility(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePriceBackgroundColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEnergyBackgroundColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePriceTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStatsIcon(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler sets 0x10000, the highest property bit. The next bit up, 0x20000, belongs to
     * the state object itself and is set only by setState.
     */
    private boolean onChangeStatePriceElevation(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets a fresh bit and causes another pass, instead of being wiped
        // out by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read once into a local, so one pass uses a single state object even if
        // setState runs meanwhile.
        com.elnobex.control.model.energy.UISummaryEnergyConsumption state = mState;
        // Every local starts at null or 0. Those defaults are what reach the views for any
        // property whose state or observable is null.
        java.lang.String stateEnergyTitleTextGet = null;
        int stateEnergyTextColor = 0;
        int stateStatsTextColorGet = 0;
        android.graphics.drawable.Drawable stateStatsIconGetRoot = null;
        int stateEnergyBackgroundColor = 0;
        androidx.databinding.ObservableField<java.lang.String> stateStatsText = null;
        androidx.databinding.ObservableField<java.lang.String> stateEnergyTitleText = null;
        int stateEnergyBackgroundColorGet = 0;
        androidx.databinding.ObservableInt stateEnergyElevation = null;
        androidx.databinding.ObservableInt stateStatsIconVisibility = null;
        int stateDateVisibilityGet = 0;
        int stateEnergyElevationGet = 0;
        int stateStatsTextColor = 0;
        androidx.databinding.ObservableInt statePriceTextColor = null;
        int statePriceTextColor1 = 0;
        int stateStatsVisibilityGet = 0;
        java.lang.String stateDateTextGet = null;
        androidx.databinding.ObservableInt statePriceElevation = null;
        int statePriceTextColorGet = 0;
        int stateStatsIcon = 0;
        androidx.databinding.ObservableField<java.lang.String> stateDateText = null;
        androidx.databinding.ObservableInt stateEnergyBackgroundColor1 = null;
        int statePriceLabelVisibilityGet = 0;
        int stateEnergyTextColorGet = 0;
        int statePriceBackgroundColorGet = 0;
        int stateSetupPriceTextVisibilityGet = 0;
        java.lang.String statePriceTitleTextGet = null;
        int statePriceBackgroundColor = 0;
        androidx.databinding.ObservableField<java.lang.String> statePriceTitleText = null;
        androidx.databinding.ObservableInt stateSetupPriceTextVisibility = null;
        androidx.databinding.ObservableInt stateStatsIcon1 = null;
        androidx.databinding.ObservableInt stateDateVisibility1 = null;
        androidx.databinding.ObservableInt statePriceLabelVisibility1 = null;
        java.lang.String stateStatsTextGet = null;
        androidx.databinding.ObservableInt stateStatsTextColor1 = null;
        int stateStatsIconVisibilityGet = 0;
        androidx.databinding.ObservableInt stateEnergyTextColor1 = null;
        androidx.databinding.ObservableInt statePriceBackgroundColor1 = null;
        int statePriceElevationGet = 0;
        androidx.databinding.ObservableInt stateStatsVisibility1 = null;

        // 0x7ffff covers bits 0 through 18. With none of them set, no getter runs, and the write
        // section below, which uses the same masks, touches no view.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each block tests its own bit plus 0x60000, the state-replaced and full-refresh bits.
            // Example: if only energyTextColor changed, dirtyFlags is 0x1, so this test passes
            // while 0x1 & 0x60002 is zero and the next block is skipped.
            if ((dirtyFlags & 0x60001L) != 0) {

                    // read state.energyTextColor
                    stateEnergyTextColor1 = null;
                    if (state != null) {
                        // read state.energyTextColor
                        stateEnergyTextColor1 = state.getEnergyTextColor();
                    }
                    // Registers the current observable in slot 0 and replaces any earlier one.
                    // When state or its getter yields null, null is passed, which drops the old
                    // listener so the previous object can no longer mark this binding dirty.
                    updateRegistration(0, stateEnergyTextColor1);


                    // The int read here is treated as a color resource id. It is resolved into a
                    // color int with ContextCompat.getColor against the root view's context.
                    if (stateEnergyTextColor1 != null) {
                        // read state.energyTextColor.get()
                        stateEnergyTextColorGet = stateEnergyTextColor1.get();
                    }


                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), state.energyTextColor.get())
                    stateEnergyTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateEnergyTextColorGet);
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    // read state.setupPriceTextVisibility
                    stateSetupPriceTextVisibility = null;
                    if (state != null) {
                        // read state.setupPriceTextVisibility
                        stateSetupPriceTextVisibility = state.getSetupPriceTextVisibility();
                    }
                    updateRegistration(1, stateSetupPriceTextVisibility);


                    // The visibility int is not converted; it goes straight to setVisibility on
                    // setupTarification.
                    if (stateSetupPriceTextVisibility != null) {
                        // read state.setupPriceTextVisibility.get()
                        stateSetupPriceTextVisibilityGet = stateSetupPriceTextVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    // read state.energyTitleText
                    stateEnergyTitleText = null;
                    if (state != null) {
                        // read state.energyTitleText
                        stateEnergyTitleText = state.getEnergyTitleText();
                    }
                    updateRegistration(2, stateEnergyTitleText);


                    // The String read here may be null. It reaches the energy title view through
                    // TextViewBindingAdapter.setText.
                    if (stateEnergyTitleText != null) {
                        // read state.energyTitleText.get()
                        stateEnergyTitleTextGet = stateEnergyTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    // read state.statsText
                    stateStatsText = null;
                    if (state != null) {
                        // read state.statsText
                        stateStatsText = state.getStatsText();
                    }
                    updateRegistration(3, stateStatsText);


                    if (stateStatsText != null) {
                        // read state.statsText.get()
                        stateStatsTextGet = stateStatsText.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    // read state.priceTitleText
                    statePriceTitleText = null;
                    if (state != null) {
                        // read state.priceTitleText
                        statePriceTitleText = state.getPriceTitleText();
                    }
                    updateRegistration(4, statePriceTitleText);


                    if (statePriceTitleText != null) {
                        // read state.priceTitleText.get()
                        statePriceTitleTextGet = statePriceTitleText.get();
                    }
            }
            // statsVisibility drives statsText only. statsIconVisibility, in slot 11, drives
            // statsIcon separately.
            if ((dirtyFlags & 0x60020L) != 0) {

                    // read state.statsVisibility
                    stateStatsVisibility1 = null;
                    if (state != null) {
                        // read state.statsVisibility
                        stateStatsVisibility1 = state.getStatsVisibility();
                    }
                    updateRegistration(5, stateStatsVisibility1);


                    if (stateStatsVisibility1 != null) {
                        // read state.statsVisibility.get()
                        stateStatsVisibilityGet = stateStatsVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    // read state.priceLabelVisibility
                    statePriceLabelVisibility1 = null;
                    if (state != null) {
                        // read state.priceLabelVisibility
                        statePriceLabelVisibility1 = state.getPriceLabelVisibility();
                    }
                    updateRegistration(6, statePriceLabelVisibility1);


                    if (statePriceLabelVisibility1 != null) {
                        // read state.priceLabelVisibility.get()
                        statePriceLabelVisibilityGet = statePriceLabelVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    // read state.statsTextColor
                    stateStatsTextColor1 = null;
                    if (state != null) {
                        // read state.statsTextColor
                        stateStatsTextColor1 = state.getStatsTextColor();
                    }
                    updateRegistration(7, stateStatsTextColor1);


                    if (stateStatsTextColor1 != null) {
                        // read state.statsTextColor.get()
                        stateStatsTextColorGet = stateStatsTextColor1.get();
                    }


                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), state.statsTextColor.get())
                    stateStatsTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateStatsTextColorGet);
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    // read state.dateText
                    stateDateText = null;
                    if (state != null) {
                        // read state.dateText
                        stateDateText = state.getDateText();
                    }
                    updateRegistration(8, stateDateText);


                    if (stateDateText != null) {
                        // read state.dateText.get()
                        stateDateTextGet = stateDateText.get();
                    }
            }
            // A single dateVisibility value is later applied to both calendarIcon and dateText, so
            // the two are shown or hidden together.
            if ((dirtyFlags & 0x60200L) != 0) {

                    // read state.dateVisibility
                    stateDateVisibility1 = null;
                    if (state != null) {
                        // read state.dateVisibility
                        stateDateVisibility1 = state.getDateVisibility();
                    }
                    updateRegistration(9, stateDateVisibility1);


                    if (stateDateVisibility1 != null) {
                        // read state.dateVisibility.get()
                        stateDateVisibilityGet = stateDateVisibility1.get();
                    }
            }
            // The elevation is read as an int and is widened to float when passed to
            // setCardElevation.
            if ((dirtyFlags & 0x60400L) != 0) {

                    // read state.energyElevation
                    stateEnergyElevation = null;
                    if (state != null) {
                        // read state.energyElevation
                        stateEnergyElevation = state.getEnergyElevation();
                    }
                    updateRegistration(10, stateEnergyElevation);


                    if (stateEnergyElevation != null) {
                        // read state.energyElevation.get()
                        stateEnergyElevationGet = stateEnergyElevation.get();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    // read state.statsIconVisibility
                    stateStatsIconVisibility = null;
                    if (state != null) {
                        // read state.statsIconVisibility
                        stateStatsIconVisibility = state.getStatsIconVisibility();
                    }
                    updateRegistration(11, stateStatsIconVisibility);


                    if (stateStatsIconVisibility != null) {
                        // read state.statsIconVisibility.get()
                        stateStatsIconVisibilityGet = stateStatsIconVisibility.get();
                    }
            }
            // Like the text colors, priceBackgroundColor holds a color resource id that is
            // resolved into a color int before it reaches the card.
            if ((dirtyFlags & 0x61000L) != 0) {

                    // read state.priceBackgroundColor
                    statePriceBackgroundColor1 = null;
                    if (state != null) {
                        // read state.priceBackgroundColor
                        statePriceBackgroundColor1 = state.getPriceBackgroundColor();
                    }
                    updateRegistration(12, statePriceBackgroundColor1);


                    if (statePriceBackgroundColor1 != null) {
                        // read state.priceBackgroundColor.get()
                        statePriceBackgroundColorGet = statePriceBackgroundColor1.get();
                    }


                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), state.priceBackgroundColor.get())
                    statePriceBackgroundColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), statePriceBackgroundColorGet);
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    // read state.energyBackgroundColor
                    stateEnergyBackgroundColor1 = null;
                    if (state != null) {
                        // read state.energyBackgroundColor
                        stateEnergyBackgroundColor1 = state.getEnergyBackgroundColor();
                    }
                    updateRegistration(13, stateEnergyBackgroundColor1);


                    if (stateEnergyBackgroundColor1 != null) {
                        // read state.energyBackgroundColor.get()
                        stateEnergyBackgroundColorGet = stateEnergyBackgroundColor1.get();
                    }


                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), state.energyBackgroundColor.get())
                    stateEnergyBackgroundColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateEnergyBackgroundColorGet);
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    // read state.priceTextColor
                    statePriceTextColor = null;
                    if (state != null) {
                        // read state.priceTextColor
                        statePriceTextColor = state.getPriceTextColor();
                    }
                    updateRegistration(14, statePriceTextColor);


                    if (statePriceTextColor != null) {
                        // read state.priceTextColor.get()
                        statePriceTextColorGet = statePriceTextColor.get();
                    }


                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), state.priceTextColor.get())
                    statePriceTextColor1 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), statePriceTextColorGet);
            }
            // statsIcon holds a drawable resource id. It is resolved with
            // ContextCompat.getDrawable rather than getColor, and the resulting Drawable is what
            // reaches the image view.
            if ((dirtyFlags & 0x68000L) != 0) {

                    // read state.statsIcon
                    stateStatsIcon1 = null;
                    if (state != null) {
                        // read state.statsIcon
                        stateStatsIcon1 = state.getStatsIcon();
                    }
                    updateRegistration(15, stateStatsIcon1);


                    if (stateStatsIcon1 != null) {
                        // read state.statsIcon.get()
                        stateStatsIcon = stateStatsIcon1.get();
                    }


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.statsIcon.get())
                    stateStatsIconGetRoot = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateStatsIcon);
            }
            // 0x70000 is 0x60000 | 0x10000: the highest property bit together with the state and
            // full-refresh bits.
            if ((dirtyFlags & 0x70000L) != 0) {

                    // read state.priceElevation
                    statePriceElevation = null;
                    if (state != null) {
                        // read state.priceElevation
                        statePriceElevation = state.getPriceElevation();
                    }
                    updateRegistration(16, statePriceElevation);


                    if (statePriceElevation != null) {
                        // read state.priceElevation.get()
                        statePriceElevationGet = statePriceElevation.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60200L) != 0) {

            // All view writes come after all reads and use the same masks as the read blocks, so a
            // view is touched only when its source was re-read in this pass.
            this.calendarIcon.setVisibility(stateDateVisibilityGet);
            this.dateText.setVisibility(stateDateVisibilityGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // dateText gets its text from bit 8 and its visibility from bit 9, so changing one
            // leaves the other untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, stateDateTextGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // setCardBackgroundColor receives the color int resolved in the 0x62000 block, not the
            // raw resource id.
            this.energyCard.setCardBackgroundColor(stateEnergyBackgroundColor);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            this.energyCard.setCardElevation(stateEnergyElevationGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // The energy title text (bit 2) and its color (bit 0) are written under separate
            // tests, so a color-only change leaves the text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateEnergyTitleTextGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            this.mboundView4.setTextColor(stateEnergyTextColor);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, statePriceTitleTextGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            this.mboundView7.setTextColor(statePriceTextColor1);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // The whole price card follows priceLabelVisibility. When that value hides the card,
            // its background, elevation and title updates below still run but are not visible.
            this.priceCard.setVisibility(statePriceLabelVisibilityGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            this.priceCard.setCardBackgroundColor(statePriceBackgroundColor);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // The int elevation from slot 16 is widened to float for setCardElevation.
            this.priceCard.setCardElevation(statePriceElevationGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // setupTarification follows only setupPriceTextVisibility from slot 1.
            this.setupTarification.setVisibility(stateSetupPriceTextVisibilityGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            this.statsIcon.setVisibility(stateStatsIconVisibilityGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // The drawable comes from the 0x68000 block, and the icon's visibility is written
            // separately from bit 11.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statsIcon, stateStatsIconGetRoot);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.statsText.setTextColor(stateStatsTextColor);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            this.statsText.setVisibility(stateStatsVisibilityGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // statsText receives its text, color and visibility from three independent bits (3, 7
            // and 5), so each can change without the others.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsText, stateStatsTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.energyTextColor
        flag 1 (0x2L): state.setupPriceTextVisibility
        flag 2 (0x4L): state.energyTitleText
        flag 3 (0x8L): state.statsText
        flag 4 (0x10L): state.priceTitleText
        flag 5 (0x20L): state.statsVisibility
        flag 6 (0x40L): state.priceLabelVisibility
        flag 7 (0x80L): state.statsTextColor
        flag 8 (0x100L): state.dateText
        flag 9 (0x200L): state.dateVisibility
        flag 10 (0x400L): state.energyElevation
        flag 11 (0x800L): state.statsIconVisibility
        flag 12 (0x1000L): state.priceBackgroundColor
        flag 13 (0x2000L): state.energyBackgroundColor
        flag 14 (0x4000L): state.priceTextColor
        flag 15 (0x8000L): state.statsIcon
        flag 16 (0x10000L): state.priceElevation
        flag 17 (0x20000L): state
        flag 18 (0x40000L): null
    flag mapping end*/
}
