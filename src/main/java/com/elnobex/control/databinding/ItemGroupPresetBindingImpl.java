/*
 * Binds a UIGroupPreset to a swipeable list row. The row shows the title, the description, the pin
 * icon and its visibility, a timer progress bar, the timer texts, and a dimmed alpha when the
 * preset is not controllable. Each observable of the preset, its timer and the timer's progress
 * sits in one of twelve registration slots. A change reaches onFieldChange, which sets that slot's
 * bit in mDirtyFlags, and setPreset and invalidateAll set their own bits. executeBindings takes
 * and clears the bits, re-reads only the observables whose bits are set, and then writes only the
 * views that depend on them.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Four of the layout's views have no typed field in the superclass, so this class holds them
 * itself as the mboundView fields.
 */
public class ItemGroupPresetBindingImpl extends ItemGroupPresetBinding  {

    /**
     * Null, because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression; the map places them after the ten expression views,
     * which are indices 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 10 to 14 complete the array of 15 entries that mapBindings fills in the
        // constructor.
        sViewsWithIds.put(R.id.item_group_preset_swiped_layout, 10);
        sViewsWithIds.put(R.id.item_group_preset_icon_context_menu, 11);
        sViewsWithIds.put(R.id.item_group_preset_swiped_left_layout, 12);
        sViewsWithIds.put(R.id.item_group_preset_main, 13);
        sViewsWithIds.put(R.id.item_group_preset_root_layout, 14);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * Bit n, from 0 to 11, marks a change in registration slot n (1 << n). Bit 0x1000 marks a new
     * preset and 0x2000 a full refresh. Bits above 0x3fff are only ever set on the local copy
     * inside executeBindings. The field starts at -1, meaning every bit is set, until
     * invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;
    public ItemGroupPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: ten views with expressions plus the five id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGroupPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of registration slots, matching onFieldChange cases 0 to 11.
        super(bindingComponent, root, 12
            , (com.elnobex.control.TimerProgressView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zerobranch.layout.SwipeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the tags no longer hold
        // layout markers.
        this.deviceControlTimerProgress.setTag(null);
        this.itemDevicePresetPinImage.setTag(null);
        this.itemGroupPresetIconPin.setTag(null);
        this.itemGroupPresetSwipeLayout.setTag(null);
        this.itemPlaceDelayedTimerDescription.setTag(null);
        this.itemPlaceTimerCommandDescription.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view back to this binding so that a later bind on the same root can find
        // it.
        setRootTag(root);
        // Schedules the first full bind; no view shows preset data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it, which drops any pending slot bits. This
                // is harmless, because 0x2000 is part of every section mask in executeBindings, so
                // all observables are re-read anyway.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change, preset swap or full refresh is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the preset variable; any other id is rejected, and the method then
        // returns false.
        if (11 == variableId) {
            setPreset((com.elnobex.control.model.groupPreset.UIGroupPreset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreset(@Nullable com.elnobex.control.model.groupPreset.UIGroupPreset Preset) {
        this.mPreset = Preset;
        synchronized(this) {
            // 0x1000 is included in every section mask, so a new preset makes executeBindings
            // re-read every observable and move each registration slot onto the new objects.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Each handler ORs 1 << slot
        // into mDirtyFlags; for example, slot 7 (progressValue) sets 0x80 and slot 11
        // (periodAsText) sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangePresetTimerTimerProgressTimeUntilEndAsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresetPinIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePresetTimerRunning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresetTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresetTimerTimerProgressDelayed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresetControllable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresetTimerDelayedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePresetTimerTimerProgressProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangePresetIsPinned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePresetIsTimerExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePresetDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePresetTimerTimerProgressPeriodAsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresetTimerTimerProgressTimeUntilEndAsText(androidx.databinding.ObservableField<java.lang.String> PresetTimerTimerProgressTimeUntilEndAsText, int fieldId) {
        // fieldId 0 is the id that ObservableField, ObservableInt and ObservableBoolean report
        // when their whole value is set. Any other id leaves the flags unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetPinIconVisibility(androidx.databinding.ObservableInt PresetPinIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerRunning(androidx.databinding.ObservableBoolean PresetTimerRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTitle(androidx.databinding.ObservableField<java.lang.String> PresetTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerTimerProgressDelayed(androidx.databinding.ObservableBoolean PresetTimerTimerProgressDelayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetControllable(androidx.databinding.ObservableBoolean PresetControllable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerDelayedText(androidx.databinding.ObservableField<java.lang.String> PresetTimerDelayedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerTimerProgressProgressValue(androidx.databinding.ObservableInt PresetTimerTimerProgressProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetIsPinned(androidx.databinding.ObservableBoolean PresetIsPinned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetIsTimerExist(androidx.databinding.ObservableBoolean PresetIsTimerExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetDescription(androidx.databinding.ObservableField<java.lang.String> PresetDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerTimerProgressPeriodAsText(androidx.databinding.ObservableField<java.lang.String> PresetTimerTimerProgressPeriodAsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while this method
        // runs therefore sets fresh bits and leads to another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once. When it is null, every value below keeps its default: empty
        // texts, 0.0f alpha, 0 (VISIBLE) visibilities and no drawable.
        com.elnobex.control.model.groupPreset.UIGroupPreset Preset = mPreset;
        java.lang.String PresetTitle = null;
        java.lang.String PresetDescription = null;
        java.lang.String PresetTimerTimerProgressPeriodAsText = null;
        java.lang.String PresetTimerTimerProgressTimeUntilEndAsText = null;
        java.lang.String PresetTimerDelayedText = null;
        android.graphics.drawable.Drawable PresetIsPinnedDrawable = null;
        float PresetControllableAlpha = 0.0f;
        boolean PresetIsTimerExist = false;
        boolean PresetTimerRunning = false;
        boolean PresetTimerTimerProgressDelayedValue = false;
        int PresetPinIconVisibility = 0;
        int PresetTimerTimerProgressProgressValue = 0;
        int PresetTimerTimerProgressDuration = 0;
        int TimerProgressVisibility = 0;
        int RunningIconVisibility = 0;
        int DelayedDescriptionVisibility = 0;
        com.elnobex.control.model.UITimer PresetTimer = null;
        com.elnobex.control.model.UIProgress PresetTimerTimerProgress = null;
        androidx.databinding.ObservableBoolean PresetTimerTimerProgressDelayed = null;

        // 0x3fff covers slot bits 0 to 11 plus the preset bit and the full-refresh bit.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x3002 is slot 1 (pinIconVisibility), the preset bit and the full-refresh bit; every
            // mask below follows this pattern.
            if ((dirtyFlags & 0x3002L) != 0) {
                androidx.databinding.ObservableInt PinIconVisibilityField = null;
                if (Preset != null) {
                    // read Preset.pinIconVisibility
                    PinIconVisibilityField = Preset.getPinIconVisibility();
                }
                // Registers slot 1 on the current field so its changes reach onFieldChange as
                // localFieldId 1; a null clears the slot.
                updateRegistration(1, PinIconVisibilityField);
                if (PinIconVisibilityField != null) {
                    PresetPinIconVisibility = PinIconVisibilityField.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> TitleField = null;
                if (Preset != null) {
                    // read Preset.title
                    TitleField = Preset.getTitle();
                }
                updateRegistration(3, TitleField);
                if (TitleField != null) {
                    PresetTitle = TitleField.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                androidx.databinding.ObservableBoolean ControllableField = null;
                if (Preset != null) {
                    // read Preset.controllable
                    ControllableField = Preset.getControllable();
                }
                updateRegistration(5, ControllableField);
                boolean PresetControllable = false;
                if (ControllableField != null) {
                    PresetControllable = ControllableField.get();
                }
                // Example: controllable false gives alpha 0.5 on the whole swipe layout, and true
                // gives 1.0.
                dirtyFlags |= PresetControllable ? 0x20000L : 0x10000L;
                PresetControllableAlpha = PresetControllable ? 1.0f : 0.5f;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                androidx.databinding.ObservableBoolean IsPinnedField = null;
                if (Preset != null) {
                    // read Preset.isPinned
                    IsPinnedField = Preset.isPinned();
                }
                updateRegistration(8, IsPinnedField);
                boolean PresetIsPinned = false;
                if (IsPinnedField != null) {
                    PresetIsPinned = IsPinnedField.get();
                }
                dirtyFlags |= PresetIsPinned ? 0x800000L : 0x400000L;
                // A pinned preset shows the unpin drawable, and an unpinned one shows the pin
                // drawable. The drawable is resolved with the icon view's own context.
                PresetIsPinnedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemGroupPresetIconPin.getContext(),
                        PresetIsPinned ? R.drawable.ic_unpin_with_shadow : R.drawable.ic_pin_with_shadow);
            }
            // 0x3210 is slot 4 (delayed) or slot 9 (isTimerExist), because the timer description
            // row depends on both. A timer that exists sets the local bit 0x80000, which later
            // forces delayed to be read.
            if ((dirtyFlags & 0x3210L) != 0) {
                androidx.databinding.ObservableBoolean IsTimerExistField = null;
                if (Preset != null) {
                    // read Preset.isTimerExist
                    IsTimerExistField = Preset.isTimerExist();
                }
                updateRegistration(9, IsTimerExistField);
                if (IsTimerExistField != null) {
                    PresetIsTimerExist = IsTimerExistField.get();
                }
                dirtyFlags |= PresetIsTimerExist ? 0x80000L : 0x40000L;
            }
            // 0x38d5 covers every slot that lives on the timer: 0 (timeUntilEndAsText), 2
            // (running), 4 (delayed), 6 (delayedText), 7 (progressValue) and 11 (periodAsText).
            if ((dirtyFlags & 0x38d5L) != 0) {
                if (Preset != null) {
                    // read Preset.timer
                    PresetTimer = Preset.getTimer();
                }
                // 0x3045 is slots 0, 2 and 6, the three inputs of the command description text.
                if ((dirtyFlags & 0x3045L) != 0) {
                    androidx.databinding.ObservableBoolean RunningField = null;
                    if (PresetTimer != null) {
                        // read Preset.timer.running
                        RunningField = PresetTimer.running();
                    }
                    updateRegistration(2, RunningField);
                    if (RunningField != null) {
                        PresetTimerRunning = RunningField.get();
                    }
                    // Running sets 0x8000, which leads to reading timeUntilEndAsText further down;
                    // not running sets 0x4000, which leads to reading delayedText.
                    dirtyFlags |= PresetTimerRunning ? 0x8000L : 0x4000L;
                    if ((dirtyFlags & 0x3004L) != 0) {
                        dirtyFlags |= PresetTimerRunning ? 0x8000000L : 0x4000000L;
                    }
                    // RunningIconVisibility stays 0 (View.VISIBLE) while the timer runs and
                    // becomes GONE once it stops.
                    if ((dirtyFlags & 0x3004L) != 0 && !PresetTimerRunning) {
                        RunningIconVisibility = android.view.View.GONE;
                    }
                }
                // 0x3890 is slots 4, 7 and 11, which live on the timer's progress object.
                if ((dirtyFlags & 0x3890L) != 0) {
                    if (PresetTimer != null) {
                        // read Preset.timer.timerProgress
                        PresetTimerTimerProgress = PresetTimer.getTimerProgress();
                    }
                    if ((dirtyFlags & 0x3010L) != 0) {
                        if (PresetTimerTimerProgress != null) {
                            // read Preset.timer.timerProgress.delayed
                            PresetTimerTimerProgressDelayed = PresetTimerTimerProgress.getDelayed();
                        }
                        updateRegistration(4, PresetTimerTimerProgressDelayed);
                        if (PresetTimerTimerProgressDelayed != null) {
                            PresetTimerTimerProgressDelayedValue = PresetTimerTimerProgressDelayed.get();
                        }
                        if ((dirtyFlags & 0x80000L) != 0) {
                            dirtyFlags |= PresetTimerTimerProgressDelayedValue ? 0x200000L : 0x100000L;
                        }
                        dirtyFlags |= !PresetTimerTimerProgressDelayedValue ? 0x2000000L : 0x1000000L;
                        // A delayed timer hides the progress view; otherwise it keeps 0 (VISIBLE).
                        if (PresetTimerTimerProgressDelayedValue) {
                            TimerProgressVisibility = android.view.View.GONE;
                        }
                    }
                    // duration is a plain int, not an observable. It is refreshed only when
                    // progressValue, the preset or a full refresh marks this section dirty.
                    if ((dirtyFlags & 0x3080L) != 0) {
                        androidx.databinding.ObservableInt ProgressValueField = null;
                        if (PresetTimerTimerProgress != null) {
                            // read Preset.timer.timerProgress.duration
                            PresetTimerTimerProgressDuration = PresetTimerTimerProgress.getDuration();
                            // read Preset.timer.timerProgress.progressValue
                            ProgressValueField = PresetTimerTimerProgress.getProgressValue();
                        }
                        updateRegistration(7, ProgressValueField);
                        if (ProgressValueField != null) {
                            PresetTimerTimerProgressProgressValue = ProgressValueField.get();
                        }
                    }
                    if ((dirtyFlags & 0x3800L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> PeriodAsTextField = null;
                        if (PresetTimerTimerProgress != null) {
                            // read Preset.timer.timerProgress.periodAsText
                            PeriodAsTextField = PresetTimerTimerProgress.getPeriodAsText();
                        }
                        updateRegistration(11, PeriodAsTextField);
                        if (PeriodAsTextField != null) {
                            PresetTimerTimerProgressPeriodAsText = PeriodAsTextField.get();
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> DescriptionField = null;
                if (Preset != null) {
                    // read Preset.description
                    DescriptionField = Preset.getDescription();
                }
                updateRegistration(10, DescriptionField);
                if (DescriptionField != null) {
                    PresetDescription = DescriptionField.get();
                }
            }
        }
        // values that depend on the branch flags chosen above
        if ((dirtyFlags & 0x8c000L) != 0) {
            // PresetTimer is still null here when the 0x38d5 section was skipped. For example,
            // when only isTimerExist (0x200) changed, 0x80000 is set but the timer has not been
            // fetched, so it is fetched again.
            if (Preset != null) {
                PresetTimer = Preset.getTimer();
            }
            // Reached only when the timer is not running; the delayed text is read only for that
            // case.
            if ((dirtyFlags & 0x4000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> DelayedTextField = null;
                if (PresetTimer != null) {
                    // read Preset.timer.delayedText
                    DelayedTextField = PresetTimer.getDelayedText();
                }
                updateRegistration(6, DelayedTextField);
                if (DelayedTextField != null) {
                    PresetTimerDelayedText = DelayedTextField.get();
                }
            }
            // The progress object is fetched again for the same reason as the timer: the 0x3890
            // section may not have run in this pass.
            if ((dirtyFlags & 0x88000L) != 0) {
                if (PresetTimer != null) {
                    PresetTimerTimerProgress = PresetTimer.getTimerProgress();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> TimeUntilEndAsTextField = null;
                    if (PresetTimerTimerProgress != null) {
                        // read Preset.timer.timerProgress.timeUntilEndAsText
                        TimeUntilEndAsTextField = PresetTimerTimerProgress.getTimeUntilEndAsText();
                    }
                    updateRegistration(0, TimeUntilEndAsTextField);
                    if (TimeUntilEndAsTextField != null) {
                        PresetTimerTimerProgressTimeUntilEndAsText = TimeUntilEndAsTextField.get();
                    }
                }
                // delayed is read again because the 0x3010 section is skipped when only
                // isTimerExist changed. Example: the timer exists and delayed is true, which gives
                // VISIBLE; delayed false gives GONE.
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (PresetTimerTimerProgress != null) {
                        PresetTimerTimerProgressDelayed = PresetTimerTimerProgress.getDelayed();
                    }
                    updateRegistration(4, PresetTimerTimerProgressDelayed);
                    if (PresetTimerTimerProgressDelayed != null) {
                        PresetTimerTimerProgressDelayedValue = PresetTimerTimerProgressDelayed.get();
                    }
                    dirtyFlags |= PresetTimerTimerProgressDelayedValue ? 0x200000L : 0x100000L;
                    DelayedDescriptionVisibility = PresetTimerTimerProgressDelayedValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
        }
        java.lang.String PlaceTimerCommandCommentary = null;
        // Example: running true shows timeUntilEndAsText, and running false shows delayedText;
        // only the chosen one was read above.
        if ((dirtyFlags & 0x3045L) != 0) {
            // read Preset.timer.running.get() ? Preset.timer.timerProgress.timeUntilEndAsText : Preset.timer.delayedText
            PlaceTimerCommandCommentary = PresetTimerRunning ? PresetTimerTimerProgressTimeUntilEndAsText : PresetTimerDelayedText;
        }
        int TimerDescriptionVisibility = 0;
        // Examples: timer missing gives GONE whatever delayed is; timer present and delayed gives
        // VISIBLE; timer present and not delayed gives GONE.
        if ((dirtyFlags & 0x3210L) != 0) {
            TimerDescriptionVisibility = PresetIsTimerExist ? DelayedDescriptionVisibility : android.view.View.GONE;
        }
        // From here each view is written only when its section's bits were dirty, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x3010L) != 0) {
                this.deviceControlTimerProgress.setVisibility(TimerProgressVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
                // progressValue and duration are boxed and passed together to the project's timer
                // adapter.
                com.elnobex.control.MyBindingAdapters.setProgressForTimer(deviceControlTimerProgress, Integer.valueOf(PresetTimerTimerProgressProgressValue), Integer.valueOf(PresetTimerTimerProgressDuration));
        }
        if ((dirtyFlags & 0x3002L) != 0) {
                this.itemDevicePresetPinImage.setVisibility(PresetPinIconVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemGroupPresetIconPin, PresetIsPinnedDrawable);
        }
        // setAlpha needs API level 11, so older builds skip the dimming.
        if ((dirtyFlags & 0x3020L) != 0 && getBuildSdkInt() >= 11) {
                this.itemGroupPresetSwipeLayout.setAlpha(PresetControllableAlpha);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPlaceDelayedTimerDescription, PresetTimerTimerProgressPeriodAsText);
        }
        if ((dirtyFlags & 0x3045L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPlaceTimerCommandDescription, PlaceTimerCommandCommentary);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, PresetTitle);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, PresetDescription);
        }
        if ((dirtyFlags & 0x3210L) != 0) {
                // The delayed description row is shown only when a timer exists and is delayed.
                this.mboundView5.setVisibility(TimerDescriptionVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
                this.mboundView6.setVisibility(RunningIconVisibility);
        }
    }
}
