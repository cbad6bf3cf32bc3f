/*
 * Binds a UIPlacePreset to a preset card: the card background and loading state, two titles, a
 * state icon strip or its text label, a timer icon and a timer progress bar, with alpha dimming
 * when the preset is not controllable. Setting the preset, or a change in any of eleven observable
 * fields it exposes, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, re-reads only the values whose masks match, moves listeners
 * onto the observables it read, and pushes the results into the views. Bit 0x800 marks a new
 * preset and 0x1000 a full invalidation, and every mask includes both, so either one refreshes
 * every view.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnobex.control.MyBindingAdapters;
import com.elnobex.control.R;
import com.elnobex.control.TimerProgressView;
import com.elnobex.control.model.UIPlacePreset;
import com.elnobex.control.model.UIProgress;
import com.elnobex.control.model.UIStateInfo;
import com.elnobex.control.model.UITimer;
import com.elnobex.control.ui.views.layouts.DConstraintLayout;
import com.elnobex.control.ui.views.stateView.StateViewLayout;

public class ItemCardPresetBindingImpl extends ItemCardPresetBinding {

    /**
     * Both tables are null: the layout has no included layouts and no extra views looked up by id,
     * so every bound view is found through its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views at binding indices 0, 4, 5 and 6 stay private here, while indices 1, 2, 3 and 7 are
     * passed to the superclass as its public fields.
     */
    @NonNull
    private final DConstraintLayout cardLayout;
    @NonNull
    private final TextView placeTitleView;
    @NonNull
    private final StateViewLayout stateView;
    @NonNull
    private final TextView stateLabelView;

    /**
     * mapBindings fills an array of eight views, indexed 0 to 7, matching the indices cast in the
     * private constructor.
     */
    public ItemCardPresetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCardPresetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable listener slots, matching the local field ids 0 to 10 used
        // by onFieldChange and updateRegistration.
        super(bindingComponent, root, 11
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TimerProgressView) bindings[7]
            );
        // Tags are cleared once the views are captured, so the views no longer carry the markers
        // used to find them.
        this.itemDeviceTitle.setTag(null);
        this.itemPlaceDelayedTimerDescription.setTag(null);
        this.linearLayout18.setTag(null);
        this.cardLayout = (DConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.placeTitleView = (TextView) bindings[4];
        this.placeTitleView.setTag(null);
        this.stateView = (StateViewLayout) bindings[5];
        this.stateView.setTag(null);
        this.stateLabelView = (TextView) bindings[6];
        this.stateLabelView.setTag(null);
        this.timerProgressView.setTag(null);
        // setRootTag lets the root view be mapped back to this binding; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is in every mask in executeBindings, so this
                // single bit is enough to run every read and every view update.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, even a single field change, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled, and it goes to setPreset; any other id returns false so
        // the caller knows the variable is not part of this layout. A value that is not a
        // UIPlacePreset fails the cast.
        if (11 == variableId) {
            setPreset((UIPlacePreset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreset(@Nullable UIPlacePreset Preset) {
        this.mPreset = Preset;
        synchronized(this) {
            // Bit 0x800 is in every mask, so setting a preset, even the same object again,
            // re-reads every field and rebinds every view.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of this binding that property 11 changed before the rebind is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires; localFieldId is the slot given to
        // updateRegistration, so slot 5, for example, is the timer progress value and sets bit
        // 0x20. An unknown slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePresetPlaceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresetLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresetStateIcons((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 3 :
                return onChangePresetTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresetControllable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresetTimerTimerProgressProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangePresetTimerTimerProgressRunning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresetIsTimerExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresetStateIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePresetBackgroundType((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangePresetStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresetPlaceTitle(ObservableField<String> PresetPlaceTitle, int fieldId) {
        // Each handler reacts only to fieldId 0, the whole-object change these observables report
        // when set, and sets bit 1 << localFieldId; returning true tells the base class a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetLoading(ObservableBoolean PresetLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetStateIcons(ObservableField<String[]> PresetStateIcons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTitle(ObservableField<String> PresetTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetControllable(ObservableBoolean PresetControllable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerTimerProgressProgressValue(ObservableInt PresetTimerTimerProgressProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerTimerProgressRunning(ObservableBoolean PresetTimerTimerProgressRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetIsTimerExist(ObservableBoolean PresetIsTimerExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetStateIsOn(ObservableBoolean PresetStateIsOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetBackgroundType(ObservableInt PresetBackgroundType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetStateTitle(ObservableField<String> PresetStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default, so a null preset or a null link in a chain such as
        // preset.timer.timerProgress leaves it at null, false or 0.
        UIPlacePreset preset = mPreset;
        String presetPlaceTitleGet = null;
        boolean presetLoadingGet = false;
        int presetBackgroundTypeGet = 0;
        String presetTitleGet = null;
        float presetControllableFloat1Float05f = 0f;
        float presetControllableFloat1Float09f = 0f;
        String[] presetStateIconsGet = null;
        int presetStateIsOnViewVisibleViewGone = 0;
        int presetStateIsOnViewGoneViewVisible = 0;
        String presetStateTitleGet = null;
        boolean presetIsTimerExistGet = false;
        int presetIsTimerExistViewVisibleViewGone = 0;
        UITimer presetTimer = null;
        UIProgress presetTimerTimerProgress = null;
        int presetTimerTimerProgressDuration = 0;
        int presetTimerTimerProgressProgressValueGet = 0;
        ObservableBoolean presetTimerTimerProgressRunning = null;
        boolean presetTimerTimerProgressRunningGet = false;
        Drawable presetTimerTimerProgressRunningDrawable = null;
        int presetTimerTimerProgressRunningViewVisibleViewGone = 0;
        int presetIsTimerExistTimerProgressVisibility = 0;

        // 0x1fff covers all thirteen bits in the flag mapping; after this block, only bits added
        // during this pass are tested.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each mask is a field's own bit plus 0x800 and 0x1000; here 0x1801 is placeTitle
            // (0x1) with those two.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> presetPlaceTitle = null;
                if (preset != null) {
                    // read preset.placeTitle
                    presetPlaceTitle = preset.getPlaceTitle();
                }
                // Moves listener slot 0 onto the observable just read, so a replaced field object
                // is followed from now on; when it is null, the slot's old listener is dropped.
                updateRegistration(0, presetPlaceTitle);
                if (presetPlaceTitle != null) {
                    presetPlaceTitleGet = presetPlaceTitle.get();
                }
            }
            // Loading (0x2) and backgroundType (0x200) share mask 0x1a02 because both feed one
            // setDConstraintOptions call, so a change to either re-reads both.
            if ((dirtyFlags & 0x1a02L) != 0) {
                ObservableBoolean presetLoading = null;
                ObservableInt presetBackgroundType = null;
                if (preset != null) {
                    // read preset.loading
                    presetLoading = preset.getLoading();
                    // read preset.backgroundType
                    presetBackgroundType = preset.getBackgroundType();
                }
                updateRegistration(1, presetLoading);
                updateRegistration(9, presetBackgroundType);
                if (presetLoading != null) {
                    presetLoadingGet = presetLoading.get();
                }
                if (presetBackgroundType != null) {
                    presetBackgroundTypeGet = presetBackgroundType.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> presetTitle = null;
                if (preset != null) {
                    // read preset.title
                    presetTitle = preset.getTitle();
                }
                updateRegistration(3, presetTitle);
                if (presetTitle != null) {
                    presetTitleGet = presetTitle.get();
                }
            }
            // Controllable false gives alpha 0.5 to the title and its row and 0.9 to the card;
            // true gives 1.0 to all three.
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableBoolean presetControllable = null;
                if (preset != null) {
                    // read preset.controllable
                    presetControllable = preset.getControllable();
                }
                updateRegistration(4, presetControllable);
                boolean presetControllableGet = false;
                if (presetControllable != null) {
                    presetControllableGet = presetControllable.get();
                }
                if (presetControllableGet) {
                    dirtyFlags |= 0x1004000L;
                } else {
                    dirtyFlags |= 0x802000L;
                }
                // read preset.controllable ? 1.0f : 0.5f
                presetControllableFloat1Float05f = ((presetControllableGet) ? (1.0f) : (0.5f));
                // read preset.controllable ? 1.0f : 0.9f
                presetControllableFloat1Float09f = ((presetControllableGet) ? (1.0f) : (0.9f));
            }
            // 0x1d04 joins the three state fields, icons 0x4, isOn 0x100 and title 0x400, so
            // preset.state is read once and each inner block then tests its own narrower mask.
            if ((dirtyFlags & 0x1d04L) != 0) {
                UIStateInfo presetState = null;
                if (preset != null) {
                    // read preset.state
                    presetState = preset.getState();
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    ObservableField presetStateIcons = null;
                    if (presetState != null) {
                        // read preset.state.icons
                        presetStateIcons = presetState.getIcons();
                    }
                    updateRegistration(2, presetStateIcons);
                    if (presetStateIcons != null) {
                        presetStateIconsGet = (String[]) presetStateIcons.get();
                    }
                }
                // isOn true shows the icon strip and hides the text label, and false does the
                // reverse, so exactly one of the two is visible.
                if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableBoolean presetStateIsOn = null;
                    if (presetState != null) {
                        // read preset.state.isOn
                        presetStateIsOn = presetState.isOn();
                    }
                    updateRegistration(8, presetStateIsOn);
                    boolean presetStateIsOnGet = false;
                    if (presetStateIsOn != null) {
                        presetStateIsOnGet = presetStateIsOn.get();
                    }
                    if (presetStateIsOnGet) {
                        dirtyFlags |= 0x4400000L;
                    } else {
                        dirtyFlags |= 0x2200000L;
                    }
                    // read preset.state.isOn ? View.VISIBLE : View.GONE
                    presetStateIsOnViewVisibleViewGone = ((presetStateIsOnGet) ? (View.VISIBLE) : (View.GONE));
                    // read preset.state.isOn ? View.GONE : View.VISIBLE
                    presetStateIsOnViewGoneViewVisible = ((presetStateIsOnGet) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableField<String> presetStateTitle = null;
                    if (presetState != null) {
                        // read preset.state.title
                        presetStateTitle = presetState.getTitle();
                    }
                    updateRegistration(10, presetStateTitle);
                    if (presetStateTitle != null) {
                        presetStateTitleGet = presetStateTitle.get();
                    }
                }
            }
            // Runs for isTimerExist (0x80) or running (0x40), because the progress bar visibility
            // at the end needs isTimerExist even when only running changed.
            if ((dirtyFlags & 0x18c0L) != 0) {
                ObservableBoolean presetIsTimerExist = null;
                if (preset != null) {
                    // read preset.isTimerExist
                    presetIsTimerExist = preset.isTimerExist();
                }
                updateRegistration(7, presetIsTimerExist);
                if (presetIsTimerExist != null) {
                    presetIsTimerExistGet = presetIsTimerExist.get();
                }
                // The timer icon's own visibility depends only on isTimerExist, so it uses the
                // narrower 0x1880 mask.
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (presetIsTimerExistGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // 0x100000L marks that the running state is needed for the timer progress visibility
                if (presetIsTimerExistGet) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    // read preset.isTimerExist ? View.VISIBLE : View.GONE
                    presetIsTimerExistViewVisibleViewGone = ((presetIsTimerExistGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // progressValue (0x20) and running (0x40) both sit under preset.timer.timerProgress,
            // so the chain is walked once; a null timer or progress leaves the value at 0 and
            // running false.
            if ((dirtyFlags & 0x1860L) != 0) {
                if (preset != null) {
                    // read preset.timer
                    presetTimer = preset.getTimer();
                }
                if (presetTimer != null) {
                    // read preset.timer.timerProgress
                    presetTimerTimerProgress = presetTimer.getTimerProgress();
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableInt presetTimerTimerProgressProgressValue = null;
                    if (presetTimerTimerProgress != null) {
                        // Duration is a plain int, not an observable, so it has no listener slot
                        // and is refreshed only with progressValue, a new preset or a full
                        // invalidation.
                        presetTimerTimerProgressDuration = presetTimerTimerProgress.getDuration();
                        presetTimerTimerProgressProgressValue = presetTimerTimerProgress.getProgressValue();
                    }
                    updateRegistration(5, presetTimerTimerProgressProgressValue);
                    if (presetTimerTimerProgressProgressValue != null) {
                        presetTimerTimerProgressProgressValueGet = presetTimerTimerProgressProgressValue.get();
                    }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (presetTimerTimerProgress != null) {
                        // read preset.timer.timerProgress.running
                        presetTimerTimerProgressRunning = presetTimerTimerProgress.getRunning();
                    }
                    updateRegistration(6, presetTimerTimerProgressRunning);
                    if (presetTimerTimerProgressRunning != null) {
                        presetTimerTimerProgressRunningGet = presetTimerTimerProgressRunning.get();
                    }
                    if (presetTimerTimerProgressRunningGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                    if ((dirtyFlags & 0x100000L) != 0) {
                        if (presetTimerTimerProgressRunningGet) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    // read preset.timer.timerProgress.running ? ic_timer_on_14dp : ic_timer_disable_14dp
                    presetTimerTimerProgressRunningDrawable = ((presetTimerTimerProgressRunningGet) ? (AppCompatResources.getDrawable(itemPlaceDelayedTimerDescription.getContext(), R.drawable.ic_timer_on_14dp)) : (AppCompatResources.getDrawable(itemPlaceDelayedTimerDescription.getContext(), R.drawable.ic_timer_disable_14dp)));
                }
            }
        }

        // Reached whenever isTimerExist is true. Example: only isTimerExist changes to true (bit
        // 0x80), so the 0x1840 block above did not run and running is still false; this block
        // walks preset.timer.timerProgress.running again so the progress bar gets the real value.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (preset != null) {
                presetTimer = preset.getTimer();
            }
            if (presetTimer != null) {
                presetTimerTimerProgress = presetTimer.getTimerProgress();
            }
            if (presetTimerTimerProgress != null) {
                presetTimerTimerProgressRunning = presetTimerTimerProgress.getRunning();
            }
            // Re-registers slot 6 so changes to running keep arriving even when running was read
            // only here.
            updateRegistration(6, presetTimerTimerProgressRunning);
            if (presetTimerTimerProgressRunning != null) {
                presetTimerTimerProgressRunningGet = presetTimerTimerProgressRunning.get();
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (presetTimerTimerProgressRunningGet) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if (presetTimerTimerProgressRunningGet) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            // read preset.timer.timerProgress.running ? View.VISIBLE : View.GONE
            presetTimerTimerProgressRunningViewVisibleViewGone = ((presetTimerTimerProgressRunningGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The progress bar is VISIBLE only when a timer exists and is running: exists true with
        // running false gives GONE, and exists false gives GONE without looking at running, whose
        // default 0 equals View.VISIBLE but is never chosen then.
        if ((dirtyFlags & 0x18c0L) != 0) {
            // read preset.isTimerExist ? (running ? View.VISIBLE : View.GONE) : View.GONE
            presetIsTimerExistTimerProgressVisibility = ((presetIsTimerExistGet) ? (presetTimerTimerProgressRunningViewVisibleViewGone) : (View.GONE));
        }

        // Alpha needs API 11; all three views are updated together from the two values computed in
        // the controllable block.
        if ((dirtyFlags & 0x1810L) != 0 && getBuildSdkInt() >= 11) {
            // api target 11
            this.itemDeviceTitle.setAlpha(presetControllableFloat1Float05f);
            this.linearLayout18.setAlpha(presetControllableFloat1Float05f);
            this.cardLayout.setAlpha(presetControllableFloat1Float09f);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.itemDeviceTitle, presetTitleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // The drawable switches between the on and disabled timer icons; it was loaded with
            // the icon view's own context.
            ImageViewBindingAdapter.setImageDrawable(this.itemPlaceDelayedTimerDescription, presetTimerTimerProgressRunningDrawable);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.itemPlaceDelayedTimerDescription.setVisibility(presetIsTimerExistViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1a02L) != 0) {
            // Background type and loading always go together, with null for the third argument, so
            // the card gets both current values on each call.
            MyBindingAdapters.setDConstraintOptions(this.cardLayout, presetBackgroundTypeGet, null, presetLoadingGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.placeTitleView, presetPlaceTitleGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.stateView.setVisibility(presetStateIsOnViewVisibleViewGone);
            this.stateLabelView.setVisibility(presetStateIsOnViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // stateTitle and icons reach the same stateView through separate calls, each under its
            // own mask, so one can change without resetting the other.
            MyBindingAdapters.setProcessStateForView(this.stateView, presetStateTitleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.stateView.setEntries(presetStateIconsGet);
        }
        if ((dirtyFlags & 0x18c0L) != 0) {
            this.timerProgressView.setVisibility(presetIsTimerExistTimerProgressVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // Both values are boxed for the adapter; when the timer chain is null, both are 0.
            MyBindingAdapters.setProgressForTimer(this.timerProgressView, Integer.valueOf(presetTimerTimerProgressProgressValueGet), Integer.valueOf(presetTimerTimerProgressDuration));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preset.placeTitle
        flag 1 (0x2L): preset.loading
        flag 2 (0x4L): preset.state.icons
        flag 3 (0x8L): preset.title
        flag 4 (0x10L): preset.controllable
        flag 5 (0x20L): preset.timer.timerProgress.progressValue
        flag 6 (0x40L): preset.timer.timerProgress.running
        flag 7 (0x80L): preset.isTimerExist
        flag 8 (0x100L): preset.state.isOn
        flag 9 (0x200L): preset.backgroundType
        flag 10 (0x400L): preset.state.title
        flag 11 (0x800L): preset
        flag 12 (0x1000L): null
    flag mapping end*/
}
