/*
 * Keeps the views of one geo place card in step with a UIGeoPlace preset whose properties are
 * observable ints, floats, strings and string arrays. The constructor maps the inflated view tree
 * into slots, stores the views and asks for a full rebind. After that, setPreset and the seventeen
 * field handlers only set bits in mDirtyFlags and schedule a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads only the preset properties whose bits are
 * set, re-registers listeners on the observables the preset now returns, and then writes each
 * value into its view. Bits 17 (new preset) and 18 (full invalidation) are part of every mask, so
 * either one refreshes every view.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.BR;
import com.elnobex.control.R;

/**
 * The views handed to super become fields of the base type and are used here as
 * geoPlaceCardTimerLayout, itemDeviceTitle, textView15, textView17 and textView18. This class
 * keeps the remaining bound views itself.
 */
public class ItemCardGeoPlaceSettingBindingImpl extends ItemCardGeoPlaceSettingBinding  {

    /**
     * This card has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that is found by resource id to the bindings slot it fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView12 and textView16 take slots 12 and 13, the last two of the 14 slots that
        // mapBindings fills.
        sViewsWithIds.put(R.id.imageView12, 12);
        sViewsWithIds.put(R.id.textView16, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Only its visibility is bound, from preset.notUseTitleVisibility. In each of these names the
     * digit matches the view's index in the bindings array, so label11 is bindings[11] and layout7
     * is bindings[7].
     */
    @NonNull
    private final android.widget.TextView label11;
    /**
     * Gets its text from preset.description and its visibility from preset.descriptionVisibility,
     * through separate bits 12 and 5.
     */
    @NonNull
    private final android.widget.TextView label2;
    /**
     * Gets its text from preset.basePresetNameInGroup (bit 4) and its visibility from
     * basePresetNameInGroupVisibility (bit 11).
     */
    @NonNull
    private final android.widget.TextView label3;
    /**
     * Receives the state icons through setEntries, the state title through
     * MyBindingAdapters.setProcessStateForView, and its visibility from modeLayoutVisibility.
     */
    @NonNull
    private final com.elnobex.control.ui.views.stateView.StateViewLayout stateView;
    /**
     * Only its visibility is bound, from preset.setupTimerButtonVisibility.
     */
    @NonNull
    private final android.widget.TextView label6;
    /**
     * Its visibility follows preset.timerLayoutVisibility, while geoPlaceCardTimerLayout follows
     * rootTimerLayoutVisibility instead.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layout7;

    /**
     * mapBindings walks root and fills a 14-entry array, indices 0 to 13. The private constructor
     * then casts each entry to its view type.
     */
    public ItemCardGeoPlaceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCardGeoPlaceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of local observable slots, matching the ids 0 to 16 that onFieldChange
        // handles. Each cast depends on the layout putting the expected view type in that slot; a
        // different type throws ClassCastException here.
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // After mapping, each bound view's tag is reset to null.
        this.geoPlaceCardTimerLayout.setTag(null);
        this.itemDeviceTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label11 = (android.widget.TextView) bindings[11];
        this.label11.setTag(null);
        this.label2 = (android.widget.TextView) bindings[2];
        this.label2.setTag(null);
        this.label3 = (android.widget.TextView) bindings[3];
        this.label3.setTag(null);
        this.stateView = (com.elnobex.control.ui.views.stateView.StateViewLayout) bindings[4];
        this.stateView.setTag(null);
        this.label6 = (android.widget.TextView) bindings[6];
        this.label6.setTag(null);
        this.layout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.layout7.setTag(null);
        this.textView15.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Asks for a first full rebind, so the views get values before setPreset is ever called.
        // With no preset, every visibility becomes 0 (View.VISIBLE), every text becomes null, and
        // on API 11 and up itemDeviceTitle's alpha becomes 0f.
        invalidateAll();
    }

    /**
     * Sets only bit 18. Every mask in executeBindings includes 0x40000, so this one bit redraws
     * every view. Assigning the value instead of OR-ing it still refreshes everything, because bit
     * 18 covers all the other bits.
     */
    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so a bit set here can't be lost between
        // that method's read and its clear.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // requestRebind schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set: from construction, and after any change, until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 11 is the only variable id this layout accepts. Any other id returns false and changes
     * nothing. A non-UIGeoPlace value passed with id 11 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setPreset((com.elnobex.control.model.geo.UIGeoPlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new preset and sets bit 17, so the next pass re-reads every property from it. It
     * then notifies observers and schedules a rebind.
     */
    @Override
    public void setPreset(@Nullable com.elnobex.control.model.geo.UIGeoPlace Preset) {
        this.mPreset = Preset;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners on this binding's own bindable property, the same id 11 that
        // setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration. It picks the handler whose
     * bit has the same index; for example, slot 13 (opacity) sets 0x2000, which is 1 << 13.
     * Unknown slots return false. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresetRootTimerLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePresetPlaceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresetNotUseTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePresetDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresetBasePresetNameInGroup((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePresetDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangePresetStateIcons((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 7 :
                return onChangePresetSetupTimerButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangePresetDelayDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePresetModeLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangePresetTimerLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangePresetBasePresetNameInGroupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangePresetDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangePresetOpacity((androidx.databinding.ObservableFloat) object, fieldId);
            case 14 :
                return onChangePresetDelayTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePresetStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangePresetDelayVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its bit only when fieldId is BR._all, the id an ObservableInt,
     * ObservableField or ObservableFloat reports on set. Any other id returns false and triggers
     * no rebind.
     */
    private boolean onChangePresetRootTimerLayoutVisibility(androidx.databinding.ObservableInt PresetRootTimerLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetPlaceTitle(androidx.databinding.ObservableField<java.lang.String> PresetPlaceTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetNotUseTitleVisibility(androidx.databinding.ObservableInt PresetNotUseTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetDuration(androidx.databinding.ObservableField<java.lang.String> PresetDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetBasePresetNameInGroup(androidx.databinding.ObservableField<java.lang.String> PresetBasePresetNameInGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetDescriptionVisibility(androidx.databinding.ObservableInt PresetDescriptionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is in both 0x68040 and 0x60040, so a change to the icons re-reads preset.state and
     * then only the icons.
     */
    private boolean onChangePresetStateIcons(androidx.databinding.ObservableField<java.lang.String[]> PresetStateIcons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetSetupTimerButtonVisibility(androidx.databinding.ObservableInt PresetSetupTimerButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetDelayDescription(androidx.databinding.ObservableField<java.lang.String> PresetDelayDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetModeLayoutVisibility(androidx.databinding.ObservableInt PresetModeLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerLayoutVisibility(androidx.databinding.ObservableInt PresetTimerLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetBasePresetNameInGroupVisibility(androidx.databinding.ObservableInt PresetBasePresetNameInGroupVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetDescription(androidx.databinding.ObservableField<java.lang.String> PresetDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13. The alpha write that follows also depends on the SDK check in executeBindings.
     */
    private boolean onChangePresetOpacity(androidx.databinding.ObservableFloat PresetOpacity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetDelayTitle(androidx.databinding.ObservableField<java.lang.String> PresetDelayTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 passes the outer 0x68040 test that it shares with the icons, but only the inner
     * 0x68000 branch, so only the title is re-read.
     */
    private boolean onChangePresetStateTitle(androidx.databinding.ObservableField<java.lang.String> PresetStateTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 drives the visibility of two views, textView15 and textView17, in a single branch.
     */
    private boolean onChangePresetDelayVisibility(androidx.databinding.ObservableInt PresetDelayVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. First it reads every dirty preset property into locals and re-registers
     * their listeners. Then it writes those locals into the views. Each block tests one property
     * bit plus bits 17 and 18. For example, a placeTitle change sets 0x2; since 0x2 & 0x60002 is
     * nonzero, only the placeTitle read and the itemDeviceTitle text write run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own rebind, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the preset or an observable is null: 0 for ints
        // (View.VISIBLE), 0f for opacity, and null for texts and icons.
        int presetRootTimerLayoutVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> presetPlaceTitle = null;
        // mPreset is read once, so every property read in this pass comes from the same object.
        com.elnobex.control.model.geo.UIGeoPlace preset = mPreset;
        boolean presetOpacityGetBuildSdkInt11 = false;
        java.lang.String durationGet = null;
        androidx.databinding.ObservableInt presetNotUseTitleVisibility = null;
        int presetNotUseTitleVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> presetDuration = null;
        java.lang.String presetBasePresetNameInGroupGet = null;
        androidx.databinding.ObservableField<java.lang.String[]> presetStateIcons = null;
        androidx.databinding.ObservableInt presetBasePresetNameInGroupVisibility = null;
        androidx.databinding.ObservableInt presetModeLayoutVisibility = null;
        java.lang.String[] presetStateIconsGet = null;
        androidx.databinding.ObservableInt presetTimerLayoutVisibility = null;
        java.lang.String presetDelayDescriptionGet = null;
        java.lang.String presetStateTitleGet = null;
        androidx.databinding.ObservableInt presetDescriptionVisibility = null;
        int presetDescriptionVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> presetDescription = null;
        androidx.databinding.ObservableField<java.lang.String> presetBasePresetNameInGroup = null;
        int presetModeLayoutVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> presetDelayDescription = null;
        androidx.databinding.ObservableField<java.lang.String> presetDelayTitle = null;
        int presetTimerLayoutVisibilityGet = 0;
        androidx.databinding.ObservableInt presetSetupTimerButtonVisibility = null;
        int presetSetupTimerButtonVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> presetStateTitle = null;
        com.elnobex.control.model.UIStateInfo presetState = null;
        androidx.databinding.ObservableFloat presetOpacity = null;
        float presetOpacityGet = 0f;
        androidx.databinding.ObservableInt presetDelayVisibility = null;
        int presetBasePresetNameInGroupVisibilityGet = 0;
        androidx.databinding.ObservableInt presetRootTimerLayoutVisibility1 = null;
        java.lang.String presetPlaceTitleGet = null;
        java.lang.String presetDelayTitleGet = null;
        int presetDelayVisibilityGet = 0;
        java.lang.String presetDescriptionGet = null;

        // 0x7ffff covers all 19 flag bits. If none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            if ((dirtyFlags & 0x60001L) != 0) {

                    // With a null preset the observable stays null. updateRegistration then drops
                    // any listener an earlier preset left in slot 0.
                    if (preset != null) {
                        // read preset.rootTimerLayoutVisibility
                        presetRootTimerLayoutVisibility1 = preset.getRootTimerLayoutVisibility();
                    }
                    // The observable is registered before it is read, so its later changes return
                    // through onFieldChange slot 0 and set bit 0.
                    updateRegistration(0, presetRootTimerLayoutVisibility1);


                    if (presetRootTimerLayoutVisibility1 != null) {
                        // read preset.rootTimerLayoutVisibility.get()
                        presetRootTimerLayoutVisibilityGet = presetRootTimerLayoutVisibility1.get();
                    }
            }
            // preset.state serves both the icons (bit 6) and the title (bit 15), so it is fetched
            // when either is dirty. The inner masks then decide which of the two to read.
            if ((dirtyFlags & 0x68040L) != 0) {

                    if (preset != null) {
                        // read preset.state
                        presetState = preset.getState();
                    }


                    if ((dirtyFlags & 0x60040L) != 0) {

                            if (presetState != null) {
                                // read preset.state.icons
                                presetStateIcons = presetState.getIcons();
                            }
                            // Slot 6 listens to the icons; a null state or null icons leaves this
                            // slot without a listener.
                            updateRegistration(6, presetStateIcons);


                            if (presetStateIcons != null) {
                                // read preset.state.icons.get()
                                presetStateIconsGet = presetStateIcons.get();
                            }
                    }
                    if ((dirtyFlags & 0x68000L) != 0) {

                            if (presetState != null) {
                                // read preset.state.title
                                presetStateTitle = presetState.getTitle();
                            }
                            // Slot 15 listens to the state title.
                            updateRegistration(15, presetStateTitle);


                            if (presetStateTitle != null) {
                                // read preset.state.title.get()
                                presetStateTitleGet = presetStateTitle.get();
                            }
                    }
            }
            // placeTitle uses bit 1 and slot 1. The text it produces goes to itemDeviceTitle.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (preset != null) {
                        // read preset.placeTitle
                        presetPlaceTitle = preset.getPlaceTitle();
                    }
                    updateRegistration(1, presetPlaceTitle);


                    if (presetPlaceTitle != null) {
                        // read preset.placeTitle.get()
                        presetPlaceTitleGet = presetPlaceTitle.get();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (preset != null) {
                        // read preset.notUseTitleVisibility
                        presetNotUseTitleVisibility = preset.getNotUseTitleVisibility();
                    }
                    updateRegistration(2, presetNotUseTitleVisibility);


                    if (presetNotUseTitleVisibility != null) {
                        // read preset.notUseTitleVisibility.get()
                        presetNotUseTitleVisibilityGet = presetNotUseTitleVisibility.get();
                    }
            }
            // The duration string goes to textView18.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (preset != null) {
                        // read preset.duration
                        presetDuration = preset.getDuration();
                    }
                    updateRegistration(3, presetDuration);


                    if (presetDuration != null) {
                        // read preset.duration.get()
                        durationGet = presetDuration.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (preset != null) {
                        // read preset.basePresetNameInGroup
                        presetBasePresetNameInGroup = preset.getBasePresetNameInGroup();
                    }
                    updateRegistration(4, presetBasePresetNameInGroup);


                    if (presetBasePresetNameInGroup != null) {
                        // read preset.basePresetNameInGroup.get()
                        presetBasePresetNameInGroupGet = presetBasePresetNameInGroup.get();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (preset != null) {
                        // read preset.descriptionVisibility
                        presetDescriptionVisibility = preset.getDescriptionVisibility();
                    }
                    updateRegistration(5, presetDescriptionVisibility);


                    if (presetDescriptionVisibility != null) {
                        // read preset.descriptionVisibility.get()
                        presetDescriptionVisibilityGet = presetDescriptionVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (preset != null) {
                        // read preset.setupTimerButtonVisibility
                        presetSetupTimerButtonVisibility = preset.getSetupTimerButtonVisibility();
                    }
                    updateRegistration(7, presetSetupTimerButtonVisibility);


                    if (presetSetupTimerButtonVisibility != null) {
                        // read preset.setupTimerButtonVisibility.get()
                        presetSetupTimerButtonVisibilityGet = presetSetupTimerButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (preset != null) {
                        // read preset.delayDescription
                        presetDelayDescription = preset.getDelayDescription();
                    }
                    updateRegistration(8, presetDelayDescription);


                    if (presetDelayDescription != null) {
                        // read preset.delayDescription.get()
                        presetDelayDescriptionGet = presetDelayDescription.get();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (preset != null) {
                        // read preset.modeLayoutVisibility
                        presetModeLayoutVisibility = preset.getModeLayoutVisibility();
                    }
                    updateRegistration(9, presetModeLayoutVisibility);


                    if (presetModeLayoutVisibility != null) {
                        // read preset.modeLayoutVisibility.get()
                        presetModeLayoutVisibilityGet = presetModeLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (preset != null) {
                        // read preset.timerLayoutVisibility
                        presetTimerLayoutVisibility = preset.getTimerLayoutVisibility();
                    }
                    updateRegistration(10, presetTimerLayoutVisibility);


                    if (presetTimerLayoutVisibility != null) {
                        // read preset.timerLayoutVisibility.get()
                        presetTimerLayoutVisibilityGet = presetTimerLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (preset != null) {
                        // read preset.basePresetNameInGroupVisibility
                        presetBasePresetNameInGroupVisibility = preset.getBasePresetNameInGroupVisibility();
                    }
                    updateRegistration(11, presetBasePresetNameInGroupVisibility);


                    if (presetBasePresetNameInGroupVisibility != null) {
                        // read preset.basePresetNameInGroupVisibility.get()
                        presetBasePresetNameInGroupVisibilityGet = presetBasePresetNameInGroupVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (preset != null) {
                        // read preset.description
                        presetDescription = preset.getDescription();
                    }
                    updateRegistration(12, presetDescription);


                    if (presetDescription != null) {
                        // read preset.description.get()
                        presetDescriptionGet = presetDescription.get();
                    }
            }
            // The SDK check is computed along with the opacity read, and the write pass uses it to
            // skip setAlpha below API 11.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (preset != null) {
                        // read preset.opacity
                        presetOpacity = preset.getOpacity();
                    }
                    updateRegistration(13, presetOpacity);


                    if (presetOpacity != null) {
                        // read preset.opacity.get()
                        presetOpacityGet = presetOpacity.get();
                    }


                    // read android.os.Build.VERSION.SDK_INT >= 11
                    presetOpacityGetBuildSdkInt11 = (getBuildSdkInt()) >= (11);
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (preset != null) {
                        // read preset.delayTitle
                        presetDelayTitle = preset.getDelayTitle();
                    }
                    updateRegistration(14, presetDelayTitle);


                    if (presetDelayTitle != null) {
                        // read preset.delayTitle.get()
                        presetDelayTitleGet = presetDelayTitle.get();
                    }
            }
            // 0x70000 is bit 16 plus bits 17 and 18.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (preset != null) {
                        // read preset.delayVisibility
                        presetDelayVisibility = preset.getDelayVisibility();
                    }
                    updateRegistration(16, presetDelayVisibility);


                    if (presetDelayVisibility != null) {
                        // read preset.delayVisibility.get()
                        presetDelayVisibilityGet = presetDelayVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60001L) != 0) {
            // api target 1

            this.geoPlaceCardTimerLayout.setVisibility(presetRootTimerLayoutVisibilityGet);
        }
        // View.setAlpha exists only from API 11, so on older devices the opacity is read but never
        // applied.
        if ((dirtyFlags & 0x62000L) != 0) {
            // api target 11
            if (presetOpacityGetBuildSdkInt11) {

                this.itemDeviceTitle.setAlpha(presetOpacityGet);
            }
        }
        // itemDeviceTitle takes its text from placeTitle and its alpha from opacity under separate
        // bits, so either one can update without the other.
        if ((dirtyFlags & 0x60002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceTitle, presetPlaceTitleGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // api target 1

            this.label11.setVisibility(presetNotUseTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, presetDescriptionGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // api target 1

            this.label2.setVisibility(presetDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3, presetBasePresetNameInGroupGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // api target 1

            this.label3.setVisibility(presetBasePresetNameInGroupVisibilityGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // api target 1

            this.stateView.setVisibility(presetModeLayoutVisibilityGet);
        }
        // setEntries receives the icon string array, or null when the state or its icons are
        // missing.
        if ((dirtyFlags & 0x60040L) != 0) {
            // api target 1

            this.stateView.setEntries(presetStateIconsGet);
        }
        // The state title reaches stateView through the static adapter in MyBindingAdapters, not
        // through a setter on the view.
        if ((dirtyFlags & 0x68000L) != 0) {
            // api target 1

            com.elnobex.control.MyBindingAdapters.setProcessStateForView(this.stateView, presetStateTitleGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // api target 1

            this.label6.setVisibility(presetSetupTimerButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // api target 1

            this.layout7.setVisibility(presetTimerLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, presetDelayTitleGet);
        }
        // One visibility value controls both the delay title and the delay description views.
        if ((dirtyFlags & 0x70000L) != 0) {
            // api target 1

            this.textView15.setVisibility(presetDelayVisibilityGet);
            this.textView17.setVisibility(presetDelayVisibilityGet);
        }
        // textView17's text comes from delayDescription under bit 8, independently of its
        // visibility under bit 16.
        if ((dirtyFlags & 0x60100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, presetDelayDescriptionGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, durationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preset.rootTimerLayoutVisibility
        flag 1 (0x2L): preset.placeTitle
        flag 2 (0x4L): preset.notUseTitleVisibility
        flag 3 (0x8L): preset.duration
        flag 4 (0x10L): preset.basePresetNameInGroup
        flag 5 (0x20L): preset.descriptionVisibility
        flag 6 (0x40L): preset.state.icons
        flag 7 (0x80L): preset.setupTimerButtonVisibility
        flag 8 (0x100L): preset.delayDescription
        flag 9 (0x200L): preset.modeLayoutVisibility
        flag 10 (0x400L): preset.timerLayoutVisibility
        flag 11 (0x800L): preset.basePresetNameInGroupVisibility
        flag 12 (0x1000L): preset.description
        flag 13 (0x2000L): preset.opacity
        flag 14 (0x4000L): preset.delayTitle
        flag 15 (0x8000L): preset.state.title
        flag 16 (0x10000L): preset.delayVisibility
        flag 17 (0x20000L): preset
        flag 18 (0x40000L): null
    flag mapping end*/
}
