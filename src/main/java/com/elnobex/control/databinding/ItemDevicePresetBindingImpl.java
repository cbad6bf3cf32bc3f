/*
 * Keeps one preset list item's views in step with a UIPlacePreset whose parts are held in
 * observable fields. setPreset and invalidateAll set bits in mDirtyFlags and ask for a rebind, and
 * changes in observed fields come back through onFieldChange, which turns each registered slot
 * into one bit. executeBindings takes and clears those bits and reads only the values whose own
 * bit, or the preset bit 0x10000 or the invalidate-all bit 0x20000, is set. It re-registers
 * listeners on the observables it just read and then writes only the views those bits affect. A
 * few values are read in a second step, chosen by values read in the first, so only the
 * observables on the branch in use are read. mDirtyFlags is shared by the setter, the change
 * callbacks and the binding pass, and every access to it is made under the instance lock.
 */
package com.elnobex.control.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnobex.control.MyBindingAdapters;
import com.elnobex.control.R;
import com.elnobex.control.model.UIPlacePreset;
import com.elnobex.control.model.UIProgress;
import com.elnobex.control.model.UIStateInfo;
import com.elnobex.control.model.UITimer;
import com.elnobex.control.ui.views.stateView.StateViewLayout;

/**
 * Binding for the preset item layout. The constructor pulls 17 views out of the inflated
 * hierarchy, passes eleven of them to the ItemDevicePresetBinding constructor and keeps six more
 * in private fields. The rest of the class reacts to a single layout variable, the preset.
 */
public class ItemDevicePresetBindingImpl extends ItemDevicePresetBinding  {

    /**
     * This layout resolves no include tags, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 12 to 16 of the
     * bindings array. This lets mapBindings place them after the views that do have expressions,
     * which fill slots 0 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_object_swiped_layout, 12);
        sViewsWithIds.put(R.id.contextMenu, 13);
        sViewsWithIds.put(R.id.item_preset_control_swiped_layout, 14);
        sViewsWithIds.put(R.id.item_device_preset_main, 15);
        sViewsWithIds.put(R.id.device_preset_root_layout, 16);
    }
    /**
     * Bound views from slots 3 to 8 that the parent binding does not expose as fields. Each is
     * written only in executeBindings.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final StateViewLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;

    /**
     * Public entry point. mapBindings walks root and fills a 17-slot array, indices 0 to 16, using
     * the binding markers and sViewsWithIds. The private constructor below then unpacks that
     * array.
     */
    public ItemDevicePresetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to the base is the number of observable slots, matching cases 0 to 15 in
     * onFieldChange and the slot ids given to updateRegistration in executeBindings. Each cast
     * below relies on the layout's view order; a view of another type in a slot throws
     * ClassCastException here.
     */
    private ItemDevicePresetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[13]
            , (com.elnobex.control.TimerProgressView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.zerobranch.layout.SwipeLayout) bindings[0]
            );
        // Bound views have their tags reset to null once they are found. setRootTag afterwards
        // records this binding on the root, and the final invalidateAll makes the first pass bind
        // every view.
        this.deviceControlTimerProgress.setTag(null);
        this.itemDevicePresetPinImage.setTag(null);
        this.itemPlaceDelayedTimerDescription.setTag(null);
        this.itemPlaceTimerCommandDescription.setTag(null);
        this.itemPresetIconPin.setTag(null);
        this.itemPresetSwipeLayout.setTag(null);
        // Slots 3 to 8 are taken from the same array as the parent's views, so their indices must
        // match mapBindings' numbering.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.elnobex.control.ui.views.stateView.StateViewLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 17 (0x20000) is part of every block mask in
        // executeBindings, so this single bit forces a full pass, and it replaces the all-ones
        // start value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so changes made
        // before the pass runs are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the all-ones start value before the constructor's
        // invalidateAll. The result stays true from a setPreset call or an observable change until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 11 is the preset, the same id that setPreset reports through
        // notifyPropertyChanged. Any other id returns false, so the caller learns that this layout
        // has no such variable. Id 11 paired with an object of another type fails in the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setPreset((com.elnobex.control.model.UIPlacePreset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreset(@Nullable com.elnobex.control.model.UIPlacePreset Preset) {
        // The field is assigned before bit 16 (0x10000) is set, so a pass that sees the bit reads
        // the new preset. That bit is in every block mask, so the next pass re-reads and
        // re-registers every value its branches need. With null, every read is skipped and the
        // views receive the locals' starting defaults.
        this.mPreset = Preset;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Observers of the binding itself learn that variable 11 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, so
        // each case casts the object back to the type registered in that slot. The slot number is
        // also the bit position its handler sets; for example slot 9 sets 0x200, which is 1 << 9.
        // An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresetTimerTimerProgressTimeUntilEndAsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresetPinIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePresetPlaceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePresetStateIcons((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 4 :
                return onChangePresetTimerRunning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresetTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePresetTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangePresetTimerDelayedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePresetItemAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 9 :
                return onChangePresetTimerTimerProgressProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangePresetIsPinned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePresetTimerDelayed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePresetIsTimerExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangePresetStateIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePresetStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePresetTimerTimerProgressPeriodAsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresetTimerTimerProgressTimeUntilEndAsText(androidx.databinding.ObservableField<java.lang.String> PresetTimerTimerProgressTimeUntilEndAsText, int fieldId) {
        // fieldId 0 is the id these observable types send from set() for a whole-value change.
        // Only that id marks the bit and returns true, which makes the base request a rebind; any
        // other id is ignored. The handlers never read the value, they only mark it for
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetPinIconVisibility(androidx.databinding.ObservableInt PresetPinIconVisibility, int fieldId) {
        // Bit 1 feeds only the visibility of itemDevicePresetPinImage, which is passed through as
        // a raw View visibility int.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetPlaceTitle(androidx.databinding.ObservableField<java.lang.String> PresetPlaceTitle, int fieldId) {
        // Bit 2 feeds only the text of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetStateIcons(androidx.databinding.ObservableField<java.lang.String[]> PresetStateIcons, int fieldId) {
        // Bit 3 feeds only the icon entries of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerRunning(androidx.databinding.ObservableBoolean PresetTimerRunning, int fieldId) {
        // Bit 4 decides mboundView8's visibility and which of the two timer texts the command
        // description shows. That is why it sits in both mask 0x30010 and mask 0x30091.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTitle(androidx.databinding.ObservableField<java.lang.String> PresetTitle, int fieldId) {
        // Bit 5 feeds only the text of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTitleColor(androidx.databinding.ObservableInt PresetTitleColor, int fieldId) {
        // Bit 6 feeds only the text color of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerDelayedText(androidx.databinding.ObservableField<java.lang.String> PresetTimerDelayedText, int fieldId) {
        // Bit 7 matters only while the timer is not running, because that is the only case in
        // which executeBindings reads and shows delayedText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetItemAlpha(androidx.databinding.ObservableFloat PresetItemAlpha, int fieldId) {
        // Bit 8 feeds the alpha of the whole swipe layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerTimerProgressProgressValue(androidx.databinding.ObservableInt PresetTimerTimerProgressProgressValue, int fieldId) {
        // Bit 9 feeds the progress given to deviceControlTimerProgress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetIsPinned(androidx.databinding.ObservableBoolean PresetIsPinned, int fieldId) {
        // Bit 10 selects the pin icon drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerDelayed(androidx.databinding.ObservableBoolean PresetTimerDelayed, int fieldId) {
        // Bit 11 drives the delayed description's visibility and, together with bit 12, the
        // visibility of the timer progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetIsTimerExist(androidx.databinding.ObservableBoolean PresetIsTimerExist, int fieldId) {
        // Bit 12 drives mboundView7's visibility and also gates whether timer.delayed is read for
        // the progress visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetStateIsOn(androidx.databinding.ObservableBoolean PresetStateIsOn, int fieldId) {
        // Bit 13 switches mboundView5 and mboundView6 in opposite directions.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetStateTitle(androidx.databinding.ObservableField<java.lang.String> PresetStateTitle, int fieldId) {
        // Bit 14 feeds the process state shown by mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerTimerProgressPeriodAsText(androidx.databinding.ObservableField<java.lang.String> PresetTimerTimerProgressPeriodAsText, int fieldId) {
        // Bit 15 feeds the text of itemPlaceDelayedTimerDescription.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs therefore sets fresh bits and triggers another pass instead of being lost.
        // Bits 18 and above are only ever set on this local copy, where some of them tell the
        // second step below which values to read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the value a view receives when its source is missing: null text, 0
        // for ints (0 is View.VISIBLE), 0.0f alpha and false flags. A local is only overwritten
        // under the bits that also gate the write to its view.
        UIPlacePreset Preset = mPreset;
        int presetPinIconVisibilityGet = 0;
        java.lang.String presetPlaceTitleGet = null;
        java.lang.String presetTitleGet = null;
        int getColorPresetTitleColorGet = 0;
        float presetItemAlphaGet = 0.0f;
        java.lang.String[] presetStateIconsGet = null;
        int presetStateIsOnViewVISIBLEViewINVISIBLE = 0;
        int presetStateIsOnViewGONEViewVISIBLE = 0;
        java.lang.String presetStateTitleGet = null;
        Drawable presetIsPinnedIcUnpinWithShadowIcPinWithShadow = null;
        boolean presetIsTimerExistGet = false;
        int presetIsTimerExistViewVISIBLEViewGONE = 0;
        UITimer presetTimer = null;
        boolean presetTimerRunningGet = false;
        int presetTimerRunningViewVISIBLEViewGONE = 0;
        UIProgress presetTimerTimerProgress = null;
        int presetTimerTimerProgressDuration = 0;
        int presetTimerTimerProgressProgressValueGet = 0;
        java.lang.String presetTimerTimerProgressPeriodAsTextGet = null;
        ObservableBoolean presetTimerDelayed = null;
        boolean presetTimerDelayedGet = false;
        int presetTimerDelayedViewVISIBLEViewGONE = 0;
        java.lang.String presetTimerDelayedTextGet = null;
        java.lang.String presetTimerTimerProgressTimeUntilEndAsTextGet = null;
        boolean presetTimerNotDelayed = false;
        java.lang.String TimerCommandText = null;
        int TimerProgressVisibility = 0;

        // 0x3ffff covers all eighteen flags, so this first step runs whenever anything is dirty.
        // Each inner mask is a field's own bit plus 0x30000; for example 0x30002 is 0x2 | 0x10000
        // | 0x20000 for the pin visibility.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            if (((dirtyFlags & 0x30002L) != 0)) {
                    ObservableInt presetPinIconVisibility = null;
                    if (Preset != null) {
                        // read Preset.pinIconVisibility
                        presetPinIconVisibility = Preset.getPinIconVisibility();
                    }
                    // Slot 1 now listens to whatever ObservableInt the current preset holds, and
                    // the listener on a previous preset's field is dropped. Null leaves the slot
                    // with no listener, and the visibility stays 0.
                    updateRegistration(1, presetPinIconVisibility);

                    if (presetPinIconVisibility != null) {
                        // read Preset.pinIconVisibility.get()
                        presetPinIconVisibilityGet = presetPinIconVisibility.get();
                    }
            }
            if (((dirtyFlags & 0x30004L) != 0)) {
                    ObservableField<java.lang.String> presetPlaceTitle = null;
                    if (Preset != null) {
                        // read Preset.placeTitle
                        presetPlaceTitle = Preset.getPlaceTitle();
                    }
                    // Registration comes before the read, so a value set on the new field right
                    // after this pass still reaches slot 2.
                    updateRegistration(2, presetPlaceTitle);

                    if (presetPlaceTitle != null) {
                        // read Preset.placeTitle.get()
                        presetPlaceTitleGet = presetPlaceTitle.get();
                    }
            }
            if (((dirtyFlags & 0x30020L) != 0)) {
                    ObservableField<java.lang.String> presetTitle = null;
                    if (Preset != null) {
                        // read Preset.title
                        presetTitle = Preset.getTitle();
                    }
                    updateRegistration(5, presetTitle);

                    if (presetTitle != null) {
                        // read Preset.title.get()
                        presetTitleGet = presetTitle.get();
                    }
            }
            // titleColor holds a color resource id, not a color. It is resolved against the root
            // view's context, and the resolved color value is what mboundView3 receives.
            if (((dirtyFlags & 0x30040L) != 0)) {
                    ObservableInt presetTitleColor = null;
                    int presetTitleColorGet = 0;
                    if (Preset != null) {
                        // read Preset.titleColor
                        presetTitleColor = Preset.getTitleColor();
                    }
                    updateRegistration(6, presetTitleColor);

                    if (presetTitleColor != null) {
                        // read Preset.titleColor.get()
                        presetTitleColorGet = presetTitleColor.get();
                    }
                    // read getColor(Preset.titleColor.get())
                    getColorPresetTitleColorGet = ContextCompat.getColor(getRoot().getContext(), presetTitleColorGet);
            }
            // The alpha is read here but applied further down to the whole swipe layout.
            if (((dirtyFlags & 0x30100L) != 0)) {
                    ObservableFloat presetItemAlpha = null;
                    if (Preset != null) {
                        // read Preset.itemAlpha
                        presetItemAlpha = Preset.getItemAlpha();
                    }
                    updateRegistration(8, presetItemAlpha);

                    if (presetItemAlpha != null) {
                        // read Preset.itemAlpha.get()
                        presetItemAlphaGet = presetItemAlpha.get();
                    }
            }
            // 0x36008 joins the three bits derived from state (icons 0x8, isOn 0x2000, title
            // 0x4000) with 0x30000. Preset.state is therefore fetched once and shared by the three
            // sub-blocks, and each of those then checks its own bit.
            if (((dirtyFlags & 0x36008L) != 0)) {
                    UIStateInfo presetState = null;
                    if (Preset != null) {
                        // read Preset.state
                        presetState = Preset.getState();
                    }

                if (((dirtyFlags & 0x30008L) != 0)) {
                        ObservableField presetStateIcons = null;
                        if (presetState != null) {
                            // read Preset.state.icons
                            presetStateIcons = presetState.getIcons();
                        }
                        // icons is registered as a raw ObservableField, and its value is cast to
                        // String[] on read.
                        updateRegistration(3, presetStateIcons);

                        if (presetStateIcons != null) {
                            // read Preset.state.icons.get()
                            presetStateIconsGet = (java.lang.String[]) presetStateIcons.get();
                        }
                }
                // isOn drives two views in opposite ways. When true, mboundView5 shows and
                // mboundView6 leaves the layout (GONE); when false, mboundView5 keeps its space
                // but is hidden (INVISIBLE) and mboundView6 shows.
                if (((dirtyFlags & 0x32000L) != 0)) {
                        ObservableBoolean presetStateIsOn = null;
                        boolean presetStateIsOnGet = false;
                        if (presetState != null) {
                            // read Preset.state.isOn
                            presetStateIsOn = presetState.isOn();
                        }
                        updateRegistration(13, presetStateIsOn);

                        if (presetStateIsOn != null) {
                            // read Preset.state.isOn.get()
                            presetStateIsOnGet = presetStateIsOn.get();
                        }
                    if((dirtyFlags & 0x32000L) != 0) {
                        if(presetStateIsOnGet) {
                                dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x4000000L;
                        }
                    }
                        // read Preset.state.isOn.get() ? View.GONE : View.VISIBLE
                        presetStateIsOnViewGONEViewVISIBLE = ((presetStateIsOnGet) ? (View.GONE) : (View.VISIBLE));
                        // read Preset.state.isOn.get() ? View.VISIBLE : View.INVISIBLE
                        presetStateIsOnViewVISIBLEViewINVISIBLE = ((presetStateIsOnGet) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if (((dirtyFlags & 0x34000L) != 0)) {
                        ObservableField<java.lang.String> presetStateTitle = null;
                        if (presetState != null) {
                            // read Preset.state.title
                            presetStateTitle = presetState.getTitle();
                        }
                        updateRegistration(14, presetStateTitle);

                        if (presetStateTitle != null) {
                            // read Preset.state.title.get()
                            presetStateTitleGet = presetStateTitle.get();
                        }
                }
            }
            // The drawable is chosen from isPinned, with true giving ic_unpin_with_shadow and
            // false giving ic_pin_with_shadow. It is loaded through AppCompatResources with the
            // icon view's own context.
            if (((dirtyFlags & 0x30400L) != 0)) {
                    ObservableBoolean presetIsPinned = null;
                    boolean presetIsPinnedGet = false;
                    if (Preset != null) {
                        // read Preset.isPinned
                        presetIsPinned = Preset.isPinned();
                    }
                    updateRegistration(10, presetIsPinned);

                    if (presetIsPinned != null) {
                        // read Preset.isPinned.get()
                        presetIsPinnedGet = presetIsPinned.get();
                    }
                if((dirtyFlags & 0x30400L) != 0) {
                    if(presetIsPinnedGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read Preset.isPinned.get() ? @drawable/ic_unpin_with_shadow : @drawable/ic_pin_with_shadow
                    presetIsPinnedIcUnpinWithShadowIcPinWithShadow = AppCompatResources.getDrawable(this.itemPresetIconPin.getContext(), ((presetIsPinnedGet) ? (R.drawable.ic_unpin_with_shadow) : (R.drawable.ic_pin_with_shadow)));
            }
            // Mask 0x31800 also holds the delayed bit 0x800, because the progress visibility
            // depends on both isTimerExist and delayed. The narrower 0x31000 checks drive
            // mboundView7, which depends on isTimerExist alone.
            if (((dirtyFlags & 0x31800L) != 0)) {
                    ObservableBoolean presetIsTimerExist = null;
                    if (Preset != null) {
                        // read Preset.isTimerExist
                        presetIsTimerExist = Preset.isTimerExist();
                    }
                    updateRegistration(12, presetIsTimerExist);

                    if (presetIsTimerExist != null) {
                        // read Preset.isTimerExist.get()
                        presetIsTimerExistGet = presetIsTimerExist.get();
                    }
                if((dirtyFlags & 0x31000L) != 0) {
                    if(presetIsTimerExistGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x800000000 is set on the local copy only when a timer exists, and it asks the
                // second step to read timer.delayed. Without a timer that read is skipped and
                // presetTimerNotDelayed stays false, which leaves the progress GONE.
                if((dirtyFlags & 0x31800L) != 0) {
                    if(presetIsTimerExistGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x31000L) != 0) {
                    // read Preset.isTimerExist.get() ? View.VISIBLE : View.GONE
                    presetIsTimerExistViewVISIBLEViewGONE = ((presetIsTimerExistGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // 0x38a91 is the union of every timer-derived bit (0x1, 0x10, 0x80, 0x200, 0x800,
            // 0x8000) plus 0x30000. Preset.timer is therefore fetched once here for every timer
            // sub-block below.
            if (((dirtyFlags & 0x38a91L) != 0)) {

                    if (Preset != null) {
                        // read Preset.timer
                        presetTimer = Preset.getTimer();
                    }
                // 0x30091 covers running and the two texts the command line can show:
                // timeUntilEndAsText (0x1) and delayedText (0x80). A change in either text
                // re-reads running so the pass knows which text is current.
                if (((dirtyFlags & 0x30091L) != 0)) {
                        ObservableBoolean presetTimerRunning = null;
                        if (presetTimer != null) {
                            // read Preset.timer.running
                            presetTimerRunning = presetTimer.running();
                        }
                        updateRegistration(4, presetTimerRunning);

                        if (presetTimerRunning != null) {
                            // read Preset.timer.running.get()
                            presetTimerRunningGet = presetTimerRunning.get();
                        }
                    // Running chooses the branch: 0x80000 asks the second step to read
                    // timeUntilEndAsText, and 0x40000 asks it to read delayedText. Only the chosen
                    // text is read and registered, so the slot of the other text is not updated on
                    // this pass.
                    if((dirtyFlags & 0x30091L) != 0) {
                        if(presetTimerRunningGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x30010L) != 0) {
                        if(presetTimerRunningGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // mboundView8 only needs the running value, so it uses the narrower mask
                    // 0x30010 and text changes leave it alone.
                    if((dirtyFlags & 0x30010L) != 0) {
                        // read Preset.timer.running.get() ? View.VISIBLE : View.GONE
                        presetTimerRunningViewVISIBLEViewGONE = ((presetTimerRunningGet) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                // progressValue (0x200) and periodAsText (0x8000) both come from
                // timer.timerProgress, which is fetched once for both.
                if (((dirtyFlags & 0x38200L) != 0)) {

                        if (presetTimer != null) {
                            // read Preset.timer.timerProgress
                            presetTimerTimerProgress = presetTimer.getTimerProgress();
                        }

                    // duration is a plain int read next to the observable progressValue, and only
                    // progressValue gets a slot. A duration change is therefore picked up only
                    // when bit 9 or the preset bits are next dirty.
                    if (((dirtyFlags & 0x30200L) != 0)) {
                            ObservableInt presetTimerTimerProgressProgressValue = null;
                            if (presetTimerTimerProgress != null) {
                                // read Preset.timer.timerProgress.duration
                                presetTimerTimerProgressDuration = presetTimerTimerProgress.getDuration();
                                // read Preset.timer.timerProgress.progressValue
                                presetTimerTimerProgressProgressValue = presetTimerTimerProgress.getProgressValue();
                            }
                            updateRegistration(9, presetTimerTimerProgressProgressValue);

                            if (presetTimerTimerProgressProgressValue != null) {
                                // read Preset.timer.timerProgress.progressValue.get()
                                presetTimerTimerProgressProgressValueGet = presetTimerTimerProgressProgressValue.get();
                            }
                    }
                    if (((dirtyFlags & 0x38000L) != 0)) {
                            ObservableField<java.lang.String> presetTimerTimerProgressPeriodAsText = null;
                            if (presetTimerTimerProgress != null) {
                                // read Preset.timer.timerProgress.periodAsText
                                presetTimerTimerProgressPeriodAsText = presetTimerTimerProgress.getPeriodAsText();
                            }
                            updateRegistration(15, presetTimerTimerProgressPeriodAsText);

                            if (presetTimerTimerProgressPeriodAsText != null) {
                                // read Preset.timer.timerProgress.periodAsText.get()
                                presetTimerTimerProgressPeriodAsTextGet = presetTimerTimerProgressPeriodAsText.get();
                            }
                    }
                }
                // delayed sets the visibility of itemPlaceDelayedTimerDescription: VISIBLE when
                // delayed, GONE otherwise. The value is also kept for the progress check further
                // down.
                if (((dirtyFlags & 0x30800L) != 0)) {

                        if (presetTimer != null) {
                            // read Preset.timer.delayed
                            presetTimerDelayed = presetTimer.delayed();
                        }
                        updateRegistration(11, presetTimerDelayed);

                        if (presetTimerDelayed != null) {
                            // read Preset.timer.delayed.get()
                            presetTimerDelayedGet = presetTimerDelayed.get();
                        }
                    if((dirtyFlags & 0x30800L) != 0) {
                        if(presetTimerDelayedGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                        // read Preset.timer.delayed.get() ? View.VISIBLE : View.GONE
                        presetTimerDelayedViewVISIBLEViewGONE = ((presetTimerDelayedGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // Second step: 0x8000c0000 is the three request bits 0x40000, 0x80000 and 0x800000000 set
        // above. Preset.timer is fetched again because the first step may have skipped it. For
        // example, if only isTimerExist changed (0x1000), the block under 0x38a91 did not run and
        // presetTimer is still null, yet 0x800000000 may now be set.
        if ((dirtyFlags & 0x8000c0000L) != 0) {

                if (Preset != null) {
                    // read Preset.timer
                    presetTimer = Preset.getTimer();
                }
                // delayedText is read and registered in slot 7 only on the not-running branch.
                if ((dirtyFlags & 0x40000L) != 0) {
                        ObservableField<java.lang.String> presetTimerDelayedText = null;
                        if (presetTimer != null) {
                            // read Preset.timer.delayedText
                            presetTimerDelayedText = presetTimer.getDelayedText();
                        }
                        updateRegistration(7, presetTimerDelayedText);

                        if (presetTimerDelayedText != null) {
                            // read Preset.timer.delayedText.get()
                            presetTimerDelayedTextGet = presetTimerDelayedText.get();
                        }
                }
                // timerProgress is fetched again from the timer for the same reason, and its
                // timeUntilEndAsText is then registered in slot 0.
                if ((dirtyFlags & 0x80000L) != 0) {
                        ObservableField<java.lang.String> presetTimerTimerProgressTimeUntilEndAsText = null;

                        if (presetTimer != null) {
                            // read Preset.timer.timerProgress
                            presetTimerTimerProgress = presetTimer.getTimerProgress();
                        }

                        if (presetTimerTimerProgress != null) {
                            // read Preset.timer.timerProgress.timeUntilEndAsText
                            presetTimerTimerProgressTimeUntilEndAsText = presetTimerTimerProgress.getTimeUntilEndAsText();
                        }
                        updateRegistration(0, presetTimerTimerProgressTimeUntilEndAsText);

                        if (presetTimerTimerProgressTimeUntilEndAsText != null) {
                            // read Preset.timer.timerProgress.timeUntilEndAsText.get()
                            presetTimerTimerProgressTimeUntilEndAsTextGet = presetTimerTimerProgressTimeUntilEndAsText.get();
                        }
                }
                // delayed is read here only because a timer exists. Slot 11 is registered with the
                // observable from the current timer, and its negation feeds the progress
                // visibility below.
                if ((dirtyFlags & 0x800000000L) != 0) {

                        if (presetTimer != null) {
                            // read Preset.timer.delayed
                            presetTimerDelayed = presetTimer.delayed();
                        }
                        updateRegistration(11, presetTimerDelayed);

                        if (presetTimerDelayed != null) {
                            // read Preset.timer.delayed.get()
                            presetTimerDelayedGet = presetTimerDelayed.get();
                        }
                        // read !Preset.timer.delayed.get()
                        presetTimerNotDelayed = !presetTimerDelayedGet;
                    if((dirtyFlags & 0x30800L) != 0) {
                        if(presetTimerDelayedGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                }
        }

        // While the timer runs, the command line shows the remaining time; otherwise it shows the
        // delayed text. For example, running false with delayedText set gives that text, and a
        // null preset leaves both texts null, so the view gets null.
        if((dirtyFlags & 0x30091L) != 0) {
            // read Preset.timer.running.get() ? Preset.timer.timerProgress.timeUntilEndAsText.get() : Preset.timer.delayedText.get()
            TimerCommandText = ((presetTimerRunningGet) ? (presetTimerTimerProgressTimeUntilEndAsTextGet) : (presetTimerDelayedTextGet));
        }
        // Worked example: isTimerExist true and delayed false give true && true, so the progress
        // is VISIBLE. delayed true gives GONE. isTimerExist false gives GONE as well, and in that
        // case delayed was never read.
        if((dirtyFlags & 0x31800L) != 0) {
            // the progress is shown only for an existing timer that is not delayed
            boolean timerProgressShown = presetIsTimerExistGet && presetTimerNotDelayed;
            if(timerProgressShown) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            TimerProgressVisibility = ((timerProgressShown) ? (View.VISIBLE) : (View.GONE));
        }
        // The writes start here. Each view is touched only when the bits behind its value are
        // dirty, so unrelated changes leave it as it is.
        if ((dirtyFlags & 0x31800L) != 0) {
            this.deviceControlTimerProgress.setVisibility(TimerProgressVisibility);
        }
        // Progress value and duration are passed together under mask 0x30200, the same mask under
        // which both were read.
        if ((dirtyFlags & 0x30200L) != 0) {
            MyBindingAdapters.setProgressForTimer(this.deviceControlTimerProgress, presetTimerTimerProgressProgressValueGet, presetTimerTimerProgressDuration);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.itemDevicePresetPinImage.setVisibility(presetPinIconVisibilityGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.itemPlaceDelayedTimerDescription.setVisibility(presetTimerDelayedViewVISIBLEViewGONE);
        }
        // The delayed description gets its visibility from timer.delayed and its text from
        // timerProgress.periodAsText, under separate masks.
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.itemPlaceDelayedTimerDescription, presetTimerTimerProgressPeriodAsTextGet);
        }
        if ((dirtyFlags & 0x30091L) != 0) {
            TextViewBindingAdapter.setText(this.itemPlaceTimerCommandDescription, TimerCommandText);
        }
        // The drawable was already loaded in the first step, so only the set happens here.
        if ((dirtyFlags & 0x30400L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.itemPresetIconPin, presetIsPinnedIcUnpinWithShadowIcPinWithShadow);
        }
        // View.setAlpha exists from API level 11, so older platforms skip it. The alpha applies to
        // the swipe layout and everything inside it.
        if ((dirtyFlags & 0x30100L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.itemPresetSwipeLayout.setAlpha(presetItemAlphaGet);
            }
        }
        // Text and color of mboundView3 have separate masks, so a color change leaves the text
        // alone.
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, presetTitleGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.mboundView3.setTextColor(getColorPresetTitleColorGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, presetPlaceTitleGet);
        }
        // Both views are written together because both come from the same isOn value.
        if ((dirtyFlags & 0x32000L) != 0) {
            this.mboundView5.setVisibility(presetStateIsOnViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(presetStateIsOnViewGONEViewVISIBLE);
        }
        // mboundView5 gets its state title through a project adapter and its icon strings through
        // setEntries, each under its own bit.
        if ((dirtyFlags & 0x34000L) != 0) {
            MyBindingAdapters.setProcessStateForView(this.mboundView5, presetStateTitleGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.mboundView5.setEntries(presetStateIconsGet);
        }
        // mboundView7 follows isTimerExist alone: VISIBLE when a timer exists, GONE otherwise.
        if ((dirtyFlags & 0x31000L) != 0) {
            this.mboundView7.setVisibility(presetIsTimerExistViewVISIBLEViewGONE);
        }
        // mboundView8 is VISIBLE only while the timer runs.
        if ((dirtyFlags & 0x30010L) != 0) {
            this.mboundView8.setVisibility(presetTimerRunningViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Preset.timer.timerProgress.timeUntilEndAsText
        flag 1 (0x2L): Preset.pinIconVisibility
        flag 2 (0x4L): Preset.placeTitle
        flag 3 (0x8L): Preset.state.icons
        flag 4 (0x10L): Preset.timer.running
        flag 5 (0x20L): Preset.title
        flag 6 (0x40L): Preset.titleColor
        flag 7 (0x80L): Preset.timer.delayedText
        flag 8 (0x100L): Preset.itemAlpha
        flag 9 (0x200L): Preset.timer.timerProgress.progressValue
        flag 10 (0x400L): Preset.isPinned
        flag 11 (0x800L): Preset.timer.delayed
        flag 12 (0x1000L): Preset.isTimerExist
        flag 13 (0x2000L): Preset.state.isOn
        flag 14 (0x4000L): Preset.state.title
        flag 15 (0x8000L): Preset.timer.timerProgress.periodAsText
        flag 16 (0x10000L): preset
        flag 17 (0x20000L): null
    flag mapping end*/
}
