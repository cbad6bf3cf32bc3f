/*
 * Binds a group-preset card to a UIGroupPreset. The preset's title, description, controllable and
 * loading flags, background type, timer existence and nested timer progress drive the text, alpha,
 * icon, visibility and progress of six views. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads and re-registers only the observables whose bits are set, then applies the results.
 * Bits 0x1 through 0x80 match observable slots 0 to 7, 0x100 marks a new preset and 0x200 a full
 * refresh, so 0x3ff covers every input.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.groupPreset.UIGroupPreset;
import com.elnobex.control.ui.views.layouts.DConstraintLayout;

public class ItemCardGroupPresetBindingImpl extends ItemCardGroupPresetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all six bindings slots are filled without an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemCardGroupPresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root at 0, title at 1, LinearLayout at 2, description text at 3, progress view
        // at 4 and timer icon at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCardGroupPresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.elnobex.control.TimerProgressView) bindings[4]
            );
        this.itemDeviceTitle.setTag(null);
        this.itemPlaceDelayedTimerDescription.setTag(null);
        this.mboundView0 = (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.timerProgressView.setTag(null);
        setRootTag(root);
        // A first full bind gives the views defaults before setPreset is called. With no preset,
        // for example, the alphas become 0.5 and 0.9, the timer icon is GONE and the progress view
        // is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x200 alone; every mask in executeBindings
                // contains it.
                mDirtyFlags = 0x200L;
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
        // Only variable id 11 is accepted, the same id setPreset reports to notifyPropertyChanged.
        // Other ids return false and change nothing.
        if (11 == variableId) {
            setPreset((UIGroupPreset) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreset(@Nullable UIGroupPreset Preset) {
        this.mPreset = Preset;
        synchronized(this) {
            // 0x100 is in every read mask, so each observable of the new preset is fetched and
            // registered, replacing the registrations on the old preset.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 timer progress value, 1 loading, 2 timer running, 3 title, 4 controllable, 5
        // timer exists, 6 description and 7 background type. Each handler sets bit 1 << slot, so
        // slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangePresetTimerTimerProgressProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePresetLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresetTimerTimerProgressRunning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresetTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePresetControllable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresetIsTimerExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresetDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePresetBackgroundType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresetTimerTimerProgressProgressValue(androidx.databinding.ObservableInt PresetTimerTimerProgressProgressValue, int fieldId) {
        // Reacts only to fieldId 0. Any other field id leaves the flags alone and returns false,
        // so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetLoading(androidx.databinding.ObservableBoolean PresetLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetTimerTimerProgressRunning(androidx.databinding.ObservableBoolean PresetTimerTimerProgressRunning, int fieldId) {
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
    private boolean onChangePresetControllable(androidx.databinding.ObservableBoolean PresetControllable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetIsTimerExist(androidx.databinding.ObservableBoolean PresetIsTimerExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetDescription(androidx.databinding.ObservableField<java.lang.String> PresetDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetBackgroundType(androidx.databinding.ObservableInt PresetBackgroundType, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so observable changes that land while views are being
            // updated set new bits and cause a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presetTitleGet = null;
        androidx.databinding.ObservableBoolean presetControllable = null;
        boolean presetLoadingGet = false;
        int presetBackgroundType = 0;
        androidx.databinding.ObservableBoolean presetIsTimerExist = null;
        androidx.databinding.ObservableField<java.lang.String> presetDescription = null;
        boolean presetTimerTimerProgressRunningGet = false;
        android.graphics.drawable.Drawable presetTimerTimerProgressRunningViewAndroidDrawableIcTimerOn14dpPresetTimerTimerProgressRunningViewAndroidDrawableIcTimerDisable14dp = null;
        androidx.databinding.ObservableInt presetBackgroundTypeBackgroundType = null;
        int presetTimerTimerProgressRunningVISIBLEGONE = 0;
        com.elnobex.control.model.UITimer presetTimer = null;
        float presetControllableFloat05Presetcontrollab = 0;
        int presetTimerTimerProgressProgressValueGet = 0;
        androidx.databinding.ObservableInt presetTimerTimerProgressProgressValue = null;
        androidx.databinding.ObservableBoolean presetLoading = null;
        int presetTimerTimerProgressDuration = 0;
        float presetControllableFloat091FloatPresetControllabl = 0;
        boolean presetControllableGet = false;
        java.lang.String presetDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> presetTitle = null;
        boolean presetIsTimerExistGet = false;
        int presetIsTimerExistGONEVISIBLE = 0;
        com.elnobex.control.model.UIProgress presetTimerTimerProgress = null;
        com.elnobex.control.model.groupPreset.UIGroupPreset preset = mPreset;
        androidx.databinding.ObservableBoolean presetTimerTimerProgressRunning = null;

        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x382 is full refresh, new preset, background type or loading. Both values feed the
            // single setDConstraintOptions call, so a change to either re-reads both.
            if ((dirtyFlags & 0x382L) != 0) {
                    if (preset != null) {
                        // read preset.loading
                        presetLoading = preset.getLoading();
                        // read preset.backgroundType
                        presetBackgroundTypeBackgroundType = preset.getBackgroundType();
                    }
                    // Registering null, as happens with no preset, drops the old listener; loading
                    // then defaults to false and background type to 0.
                    updateRegistration(1, presetLoading);
                    updateRegistration(7, presetBackgroundTypeBackgroundType);


                    if (presetLoading != null) {
                        // read preset.loading.get()
                        presetLoadingGet = presetLoading.get();
                    }
                    if (presetBackgroundTypeBackgroundType != null) {
                        // read preset.backgroundType.get()
                        presetBackgroundType = presetBackgroundTypeBackgroundType.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (preset != null) {
                        // read preset.title
                        presetTitle = preset.getTitle();
                    }
                    updateRegistration(3, presetTitle);


                    if (presetTitle != null) {
                        // read preset.title.get()
                        presetTitleGet = presetTitle.get();
                    }
            }
            // Controllable feeds two alphas: 1.0f or 0.5f for the title and LinearLayout, and 1.0f
            // or 0.9f for the root. A preset that is not controllable therefore shows its title at
            // half opacity and the whole card at 0.9.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (preset != null) {
                        // read preset.controllable
                        presetControllable = preset.getControllable();
                    }
                    updateRegistration(4, presetControllable);


                    if (presetControllable != null) {
                        // read preset.controllable.get()
                        presetControllableGet = presetControllable.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(presetControllableGet) {
                            dirtyFlags |= 0x80800L;
                    }
                    else {
                            dirtyFlags |= 0x40400L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                        // read preset.controllable ? 1.0f : 0.5f
                        presetControllableFloat05Presetcontrollab = ((presetControllableGet) ? (1.0f) : (0.5f));
                }
                    // read preset.controllable ? 1.0f : 0.9f
                    presetControllableFloat091FloatPresetControllabl = ((presetControllableGet) ? (1.0f) : (0.9f));
            }
            // The timer icon is visible only while isTimerExist is true; otherwise it is GONE and
            // gives up its layout space.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (preset != null) {
                        // read preset.isTimerExist
                        presetIsTimerExist = preset.isTimerExist();
                    }
                    updateRegistration(5, presetIsTimerExist);


                    if (presetIsTimerExist != null) {
                        // read preset.isTimerExist.get()
                        presetIsTimerExistGet = presetIsTimerExist.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(presetIsTimerExistGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read preset.isTimerExist ? View.VISIBLE : View.GONE
                    presetIsTimerExistGONEVISIBLE = ((presetIsTimerExistGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x305 covers progress value and running, which both hang off
            // preset.timer.timerProgress, so the timer and its progress object are read once for
            // both. If either is null, progress value and duration stay 0.
            if ((dirtyFlags & 0x305L) != 0) {

                    if (preset != null) {
                        // read preset.timer
                        presetTimer = preset.getTimer();
                    }

                if((dirtyFlags & 0x305L) != 0) {

                        if (presetTimer != null) {
                            // read preset.timer.timerProgress
                            presetTimerTimerProgress = presetTimer.getTimerProgress();
                        }


                        if (presetTimerTimerProgress != null) {
                            // read preset.timer.timerProgress.progressValue
                            presetTimerTimerProgressProgressValue = presetTimerTimerProgress.getProgressValue();
                            // read preset.timer.timerProgress.duration
                            presetTimerTimerProgressDuration = presetTimerTimerProgress.getDuration();
                        }
                    // Progress value is registered only when its own path is dirty. Duration is a
                    // plain int and is not observed, so a duration change on its own triggers no
                    // rebind.
                    if ((dirtyFlags & 0x301L) != 0) {
                        updateRegistration(0, presetTimerTimerProgressProgressValue);

                        if (presetTimerTimerProgressProgressValue != null) {
                            // read preset.timer.timerProgress.progressValue.get()
                            presetTimerTimerProgressProgressValueGet = presetTimerTimerProgressProgressValue.get();
                        }
                    }
                    // Running picks between ic_timer_on_14dp and ic_timer_disable_14dp and
                    // switches the progress view between VISIBLE and GONE. With no running field,
                    // both fall to the disabled icon and GONE.
                    if ((dirtyFlags & 0x304L) != 0) {
                        if (presetTimerTimerProgress != null) {
                            // read preset.timer.timerProgress.running
                            presetTimerTimerProgressRunning = presetTimerTimerProgress.getRunning();
                        }
                        updateRegistration(2, presetTimerTimerProgressRunning);

                        if (presetTimerTimerProgressRunning != null) {
                            // read preset.timer.timerProgress.running.get()
                            presetTimerTimerProgressRunningGet = presetTimerTimerProgressRunning.get();
                        }
                    if((dirtyFlags & 0x304L) != 0) {
                        if(presetTimerTimerProgressRunningGet) {
                                dirtyFlags |= 0x22000L;
                        }
                        else {
                                dirtyFlags |= 0x11000L;
                        }
                    }

                        // read preset.timer.timerProgress.running ? @drawable/ic_timer_on_14dp : @drawable/ic_timer_disable_14dp
                        presetTimerTimerProgressRunningViewAndroidDrawableIcTimerOn14dpPresetTimerTimerProgressRunningViewAndroidDrawableIcTimerDisable14dp = ((presetTimerTimerProgressRunningGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemPlaceDelayedTimerDescription.getContext(), R.drawable.ic_timer_on_14dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemPlaceDelayedTimerDescription.getContext(), R.drawable.ic_timer_disable_14dp)));
                        // read preset.timer.timerProgress.running ? View.VISIBLE : View.GONE
                        presetTimerTimerProgressRunningVISIBLEGONE = ((presetTimerTimerProgressRunningGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
            }
            // Read only under 0x340: full refresh, new preset or a change to the description
            // itself.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (preset != null) {
                        // read preset.description
                        presetDescription = preset.getDescription();
                    }
                    updateRegistration(6, presetDescription);


                    if (presetDescription != null) {
                        // read preset.description.get()
                        presetDescriptionGet = presetDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.itemDeviceTitle.setAlpha(presetControllableFloat05Presetcontrollab);
                this.mboundView0.setAlpha(presetControllableFloat091FloatPresetControllabl);
                this.mboundView2.setAlpha(presetControllableFloat05Presetcontrollab);
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceTitle, presetTitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The icon drawable and the progress view's visibility both follow the running flag
            // under 0x304, while the icon's own visibility follows isTimerExist under 0x320.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemPlaceDelayedTimerDescription, presetTimerTimerProgressRunningViewAndroidDrawableIcTimerOn14dpPresetTimerTimerProgressRunningViewAndroidDrawableIcTimerDisable14dp);
            this.timerProgressView.setVisibility(presetTimerTimerProgressRunningVISIBLEGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.itemPlaceDelayedTimerDescription.setVisibility(presetIsTimerExistGONEVISIBLE);
        }
        if ((dirtyFlags & 0x382L) != 0) {

            // The third argument is fixed at null; background type and loading are the only
            // varying inputs.
            com.elnobex.control.MyBindingAdapters.setDConstraintOptions(this.mboundView0, presetBackgroundType, null, presetLoadingGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Text goes to the TextView at index 3 and is null when the preset or its description
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presetDescriptionGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Passes the observed progress value together with the duration read in the same pass;
            // both are 0 when the preset, timer or progress is missing.
            com.elnobex.control.MyBindingAdapters.setProgressForTimer(this.timerProgressView, presetTimerTimerProgressProgressValueGet, presetTimerTimerProgressDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
