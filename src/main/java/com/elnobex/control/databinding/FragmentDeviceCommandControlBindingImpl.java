/*
 * Binds a device-control fragment layout to two variables, a DeviceControlScreenState and a
 * UIPlacePreview, and turns their observable values into visibilities, texts, icons, alpha and
 * timer progress on the views. The setters and the per-observable change handlers only OR bits
 * into two dirty-flag words under the object's monitor and then ask the base class for a rebind.
 * executeBindings later takes and clears those words, reads just the values whose bits are set,
 * registers a listener on each observable it reads, and writes only to views whose inputs changed.
 * Low bits stand for observable slots, the two variables and a full pass. Higher bits are raised
 * during a pass to record which side of a conditional won, so an operand the condition makes
 * irrelevant is never read.
 */
package com.elnobex.control.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnobex.control.MyBindingAdapters;
import com.elnobex.control.R;
import com.elnobex.control.dashboardFragment.DeviceControlScreenState;
import com.elnobex.control.model.UIProgress;
import com.elnobex.control.model.UIProgressInfo;
import com.elnobex.control.model.UIStateInfo;
import com.elnobex.control.model.UISubscriptionInfo;
import com.elnobex.control.model.device.UIPlacePreview;
import com.elnobex.control.model.schedule.UIPlaceScheduleSummaryInfo;

/**
 * Holds the views the base class does not receive as final fields and adds the dirty-bit
 * bookkeeping that decides which expressions a pass re-evaluates and which views it touches.
 */
public class FragmentDeviceCommandControlBindingImpl extends FragmentDeviceCommandControlBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings resolves every slot from this layout
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to extra slots for views that carry an id but no binding expression, so they
     * still land in the bindings array and can be handed to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21, 22 and 23 are filled from these ids, and the private constructor passes
        // exactly those three slots to the base class, so the numbers here and there must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_control_commands_swipe_layout, 21);
        sViewsWithIds.put(R.id.iv_place_card_schedule_active_icon, 22);
        sViewsWithIds.put(R.id.textView7, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Like mboundView1 above, each mboundViewN field holds the view from slot N of the bindings
     * array. Each is assigned once in the constructor and afterwards only written to from
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Receives the same title and icon entries as mboundView4, but its visibility is also tied to
     * the schedule being active.
     */
    @NonNull
    private final com.elnobex.control.ui.views.stateView.StateViewLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the place state title and icons and is visible only while the place state is on.
     */
    @NonNull
    private final com.elnobex.control.ui.views.stateView.StateViewLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the timer state's title and icons and is visible only while a timer state exists.
     */
    @NonNull
    private final com.elnobex.control.ui.views.stateView.StateViewLayout mboundView7;
    /**
     * Shows the active progress title and is visible exactly when mboundView7 is hidden, since
     * both visibilities come from the same timer-state flag.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Its text switches between two string resources on the timer-delayed flag, and its visibility
     * follows the timer and active-preset flags.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the tree under root and fills a 24-entry array, slots 0 to 23, from the
     * layout's binding markers plus sViewsWithIds; the private constructor then picks views out of
     * that array by index.
     */
    public FragmentDeviceCommandControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 25 passed to the base class is the number of observable slots, matching localFieldId 0
     * to 24 in onFieldChange. The cast views must follow the base constructor's parameter order,
     * or a view would be bound to the wrong field or fail its cast.
     */
    private FragmentDeviceCommandControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.elnobex.control.TimerProgressView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tag on each bound view once its reference is stored, for the base-class views
        // first and then for each private field as it is assigned.
        this.deviceControlErrorLayout.setTag(null);
        this.deviceControlPresetsRv.setTag(null);
        this.deviceControlTimerProgress.setTag(null);
        this.fragmentDeviceControlPresets.setTag(null);
        this.itemPlaceCardScheduleActivePeriod.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.elnobex.control.ui.views.stateView.StateViewLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.elnobex.control.ui.views.stateView.StateViewLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.elnobex.control.ui.views.stateView.StateViewLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scheduleLayout.setTag(null);
        this.timerLayout.setTag(null);
        // Associates this binding with root so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules a first full pass, so every expression is evaluated even if neither variable
        // is ever set.
        invalidateAll();
    }

    /**
     * Raises only bit 27, which is part of every read mask in executeBindings, so the next pass
     * re-reads and rewrites everything. The second word is cleared because its bits are only
     * meaningful within a single pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000l;
                mDirtyFlags_1 = 0x0l;
        }
        requestRebind();
    }

    /**
     * Reports pending work when either dirty word has any bit left; both words are read under the
     * same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the two variable ids this layout declares, 13 for the screen state and 10 for the
     * place preview, the same ids the setters pass to notifyPropertyChanged. Any other id returns
     * false and leaves the binding unchanged, which lets callers try several bindings with one id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setState((com.elnobex.control.dashboardFragment.DeviceControlScreenState) variable);
        }
        else if (10 == variableId) {
            setPlacePreview((com.elnobex.control.model.device.UIPlacePreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new state and raises bit 25, which every mask that reads state includes. Calls
     * made before the scheduled pass runs merge into one pass because the bits are only ORed. A
     * null state is allowed; the reads in executeBindings then fall back to 0 or false.
     */
    public void setState(@Nullable com.elnobex.control.dashboardFragment.DeviceControlScreenState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2000000l;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Same pattern as setState with bit 26; every read of placePreview or its nested observables
     * is gated by a mask containing this bit, so replacing the preview refreshes all of its
     * derived views.
     */
    public void setPlacePreview(@Nullable com.elnobex.control.model.device.UIPlacePreview PlacePreview) {
        this.mPlacePreview = PlacePreview;
        synchronized(this) {
            mDirtyFlags |= 0x4000000l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration for that
     * observable. Slots 10 and 12 are both registered on progressInfo.isTimerDelayed, so one
     * change to it marks bit 10, which covers text, progress view and period text, and bit 12,
     * which covers the icon. A true return tells the base class a rebind is needed, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlacePreviewStateIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlacePreviewProgressInfoActiveProgressTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlacePreviewProgressInfoIsTimerStateExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlacePreviewProgressInfoIsAnyProgressExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlacePreviewStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePlacePreviewPlaceScheduleInfoCurrentPeriodAsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePlacePreviewActivePresetExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePlacePreviewProgressInfoTimerStateIcons((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 8 :
                return onChangePlacePreviewPlaceScheduleInfoIsScheduleActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlacePreviewSubscriptionInfoIsDeviceBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePlacePreviewProgressInfoIsTimerDelayed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePlacePreviewActivePresetStateDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePlacePreviewProgressInfoIsTimerDelayed1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangePlacePreviewIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePlacePreviewProgressInfoActiveProgressFullPeriodWithDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePlacePreviewProgressInfoTimerStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangePlacePreviewStateIcons((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 17 :
                return onChangePlacePreviewPlaceScheduleInfoIsSchedulePostponed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangePlacePreviewProgressInfoActiveProgressTimeUntilEndAsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangePlacePreviewProgressInfoTimerExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangePlacePreviewPlaceScheduleInfoScheduleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangePlacePreviewPlaceScheduleInfoIsScheduleExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangePlacePreviewProgressInfoActiveProgressProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeStateCommandListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeStateErrorScreenVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Observable booleans, ints and fields report a value change with field id 0, so only that id
     * marks the bit; other ids return false and cause no rebind. The handlers below differ only in
     * the bit they raise.
     */
    private boolean onChangePlacePreviewStateIsOn(androidx.databinding.ObservableBoolean PlacePreviewStateIsOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewProgressInfoActiveProgressTitle(androidx.databinding.ObservableField<java.lang.String> PlacePreviewProgressInfoActiveProgressTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewProgressInfoIsTimerStateExist(androidx.databinding.ObservableBoolean PlacePreviewProgressInfoIsTimerStateExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewProgressInfoIsAnyProgressExist(androidx.databinding.ObservableBoolean PlacePreviewProgressInfoIsAnyProgressExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewStateTitle(androidx.databinding.ObservableField<java.lang.String> PlacePreviewStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewPlaceScheduleInfoCurrentPeriodAsText(androidx.databinding.ObservableField<java.lang.String> PlacePreviewPlaceScheduleInfoCurrentPeriodAsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewActivePresetExist(androidx.databinding.ObservableBoolean PlacePreviewActivePresetExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewProgressInfoTimerStateIcons(androidx.databinding.ObservableField<java.lang.String[]> PlacePreviewProgressInfoTimerStateIcons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewPlaceScheduleInfoIsScheduleActive(androidx.databinding.ObservableBoolean PlacePreviewPlaceScheduleInfoIsScheduleActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewSubscriptionInfoIsDeviceBlocked(androidx.databinding.ObservableBoolean PlacePreviewSubscriptionInfoIsDeviceBlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10's copy of isTimerDelayed; its bit drives the status text, timer progress visibility
     * and the period text choice, not the icon.
     */
    private boolean onChangePlacePreviewProgressInfoIsTimerDelayed(androidx.databinding.ObservableBoolean PlacePreviewProgressInfoIsTimerDelayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewActivePresetStateDescriptionText(androidx.databinding.ObservableField<java.lang.String> PlacePreviewActivePresetStateDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12's copy of the same observable; its bit drives only the timer icon on mboundView10.
     */
    private boolean onChangePlacePreviewProgressInfoIsTimerDelayed1(androidx.databinding.ObservableBoolean PlacePreviewProgressInfoIsTimerDelayed1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewIsConnected(androidx.databinding.ObservableBoolean PlacePreviewIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewProgressInfoActiveProgressFullPeriodWithDate(androidx.databinding.ObservableField<java.lang.String> PlacePreviewProgressInfoActiveProgressFullPeriodWithDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewProgressInfoTimerStateTitle(androidx.databinding.ObservableField<java.lang.String> PlacePreviewProgressInfoTimerStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewStateIcons(androidx.databinding.ObservableField<java.lang.String[]> PlacePreviewStateIcons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewPlaceScheduleInfoIsSchedulePostponed(androidx.databinding.ObservableBoolean PlacePreviewPlaceScheduleInfoIsSchedulePostponed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewProgressInfoActiveProgressTimeUntilEndAsText(androidx.databinding.ObservableField<java.lang.String> PlacePreviewProgressInfoActiveProgressTimeUntilEndAsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewProgressInfoTimerExist(androidx.databinding.ObservableBoolean PlacePreviewProgressInfoTimerExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewPlaceScheduleInfoScheduleName(androidx.databinding.ObservableField<java.lang.String> PlacePreviewPlaceScheduleInfoScheduleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewPlaceScheduleInfoIsScheduleExist(androidx.databinding.ObservableBoolean PlacePreviewPlaceScheduleInfoIsScheduleExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewProgressInfoActiveProgressProgressValue(androidx.databinding.ObservableInt PlacePreviewProgressInfoActiveProgressProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 23 and 24 are the only ones fed by the screen state's own observables; everything from
     * 0 to 22 comes from placePreview.
     */
    private boolean onChangeStateCommandListVisibility(androidx.databinding.ObservableInt StateCommandListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateErrorScreenVisibility(androidx.databinding.ObservableInt StateErrorScreenVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: take and clear the dirty words, compute values for every dirty
     * expression, then push those values to views. Unused locals keep their defaults of null,
     * false or 0, and each view write is gated by the same mask that guarded its computation, so a
     * default is never written where its inputs were clean.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Taking and zeroing both words in one locked block means a change that lands after this
        // point raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Variables are copied to locals once so the whole pass uses one state and one preview,
        // even if a setter replaces them meanwhile; that setter's bit then produces another pass.
        DeviceControlScreenState state = mState;
        UIPlacePreview placePreview = mPlacePreview;
        ObservableBoolean placePreviewSubscriptionInfoIsDeviceBlocked = null;

        ObservableInt stateCommandListVisibility = null;
        int stateCommandListVisibilityValue = 0;
        boolean commandListVisible = false;
        int mboundView19Visibility = 0;
        int stateErrorScreenVisibilityValue = 0;
        // 0xf880000 covers bits 19, 23, 24, 25, 26 and 27, that is isTimerExist, both state
        // observables, both variables and a full pass, so state is read only when something
        // depending on it is dirty.
        if ((dirtyFlags & 0xf880000L) != 0) {
            if ((dirtyFlags & 0xe880000L) != 0) {
                // read state.commandListVisibility
                stateCommandListVisibility = (state != null) ? state.getCommandListVisibility() : null;
                // updateRegistration moves slot 23's listener to this observable, dropping any
                // previous one; a null observable leaves the slot without a listener.
                updateRegistration(23, stateCommandListVisibility);
                // A missing state or observable yields 0, which equals View.VISIBLE, so with no
                // state set the command list counts as visible.
                stateCommandListVisibilityValue = (stateCommandListVisibility != null) ? stateCommandListVisibility.get() : 0;
                commandListVisible = stateCommandListVisibilityValue == View.VISIBLE;
                if ((dirtyFlags & 0xa800000L) != 0) {
                    // Bits 39 and 38 of the first word record which side of the commandListVisible
                    // test was taken.
                    dirtyFlags |= commandListVisible ? 549755813888L : 274877906944L;
                }
                // Bit 0x8 of the second word, raised only when the command list is visible, later
                // makes the pass read isTimerExist for timerLayout; when the list is hidden the
                // timer flag is irrelevant and is skipped.
                if ((dirtyFlags & 0xe880000L) != 0) {
                    if (commandListVisible) {
                        dirtyFlags_1 |= 0x8L;
                    }
                    else {
                        dirtyFlags_1 |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0xa800000L) != 0) {
                    // mboundView19 takes the opposite of the command list: GONE when the list is
                    // VISIBLE, and VISIBLE for any other value, INVISIBLE included.
                    mboundView19Visibility = commandListVisible ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0xb000000L) != 0) {
                // read state.errorScreenVisibility
                ObservableInt stateErrorScreenVisibility = (state != null) ? state.getErrorScreenVisibility() : null;
                // Slot 24 tracks errorScreenVisibility; a null state or observable again gives 0,
                // which shows the error layout.
                updateRegistration(24, stateErrorScreenVisibility);
                stateErrorScreenVisibilityValue = (stateErrorScreenVisibility != null) ? stateErrorScreenVisibility.get() : 0;
            }
        }

        float placePreviewIsConnectedAlpha = 0.0f;
        boolean anyProgressExistValue = false;
        UIStateInfo placePreviewState = null;
        boolean activePresetExistValue = false;
        ObservableBoolean placePreviewActivePresetExist = null;
        boolean stateIsOnValue = false;
        ObservableBoolean placePreviewStateIsOn = null;
        boolean scheduleActiveValue = false;
        int timerProgressVisibility = 0;
        int mboundView7Visibility = 0;
        int mboundView8Visibility = 0;
        String activeProgressTitle = null;
        String[] timerStateIcons = null;
        String timerStateTitle = null;
        String mboundView9Text = null;
        Drawable timerIcon = null;
        ObservableBoolean placeScheduleInfoIsScheduleActive = null;
        UIProgressInfo placePreviewProgressInfo = null;
        int activeProgressProgressValue = 0;
        boolean timerNotDelayed = false;
        boolean scheduleExistValue = false;
        boolean timerExistValue = false;
        int activeProgressDuration = 0;
        UIProgress placePreviewProgressInfoActiveProgress = null;
        UIPlaceScheduleSummaryInfo placePreviewPlaceScheduleInfo = null;
        String activePresetStateDescriptionText = null;
        ObservableBoolean progressInfoIsTimerExist = null;
        String currentPeriodAsText = null;
        String scheduleName = null;
        int mboundView3Visibility = 0;
        int onViewsVisibility = 0;
        String stateTitle = null;
        String[] stateIcons = null;
        int offViewsVisibility = 0;
        // 0xeffffff is bits 0 to 23 plus 25 to 27; bit 24, the error screen, is the only low bit
        // that never needs anything from placePreview.
        if ((dirtyFlags & 0xeffffffL) != 0) {
            // 0xeccd5ce is the union of every mask below that reads through progressInfo, so that
            // intermediate object is fetched once and only when needed.
            if ((dirtyFlags & 0xeccd5ceL) != 0) {
                // read placePreview.progressInfo
                placePreviewProgressInfo = (placePreview != null) ? placePreview.getProgressInfo() : null;
                long timerStateExistDirty = dirtyFlags & 0xc000004L;
                if (timerStateExistDirty != 0) {
                    ObservableBoolean progressInfoIsTimerStateExist = (placePreviewProgressInfo != null) ? placePreviewProgressInfo.isTimerStateExist() : null;
                    updateRegistration(2, progressInfoIsTimerStateExist);
                    boolean timerStateExistValue = (progressInfoIsTimerStateExist != null) ? progressInfoIsTimerStateExist.get() : false;
                    if (timerStateExistDirty != 0) {
                        // Bits 55 and 54 record the branch taken on the timer-state flag.
                        dirtyFlags |= timerStateExistValue ? 36169534507319296L : 18084767253659648L;
                    }
                    // mboundView8 and mboundView7 get complementary visibilities: with a timer
                    // state, 7 is VISIBLE and 8 GONE; without one, the reverse.
                    mboundView8Visibility = timerStateExistValue ? View.GONE : View.VISIBLE;
                    mboundView7Visibility = timerStateExistValue ? View.VISIBLE : View.GONE;
                }
                // activeProgress is fetched here only for the title (bit 1) or progress value (bit
                // 22); the period texts fetch it again later because this block can be skipped.
                if ((dirtyFlags & 0xc400002L) != 0) {
                    // read placePreview.progressInfo.activeProgress
                    placePreviewProgressInfoActiveProgress = (placePreviewProgressInfo != null) ? placePreviewProgressInfo.getActiveProgress() : null;
                    if ((dirtyFlags & 0xc000002L) != 0) {
                        ObservableField<String> activeProgressTitleField = (placePreviewProgressInfoActiveProgress != null) ? placePreviewProgressInfoActiveProgress.getTitle() : null;
                        updateRegistration(1, activeProgressTitleField);
                        activeProgressTitle = (activeProgressTitleField != null) ? activeProgressTitleField.get() : null;
                    }
                    // Duration is read as a plain int without a listener, so a new duration
                    // reaches the progress view only when the progress value or a parent object
                    // changes.
                    if ((dirtyFlags & 0xc400000L) != 0) {
                        ObservableInt activeProgressProgressValueField;
                        if (placePreviewProgressInfoActiveProgress != null) {
                            activeProgressDuration = placePreviewProgressInfoActiveProgress.getDuration();
                            activeProgressProgressValueField = placePreviewProgressInfoActiveProgress.getProgressValue();
                        }
                        else {
                            activeProgressProgressValueField = null;
                            // With no active progress both duration and progress value fall back
                            // to 0 before being sent to the timer progress view.
                            activeProgressDuration = 0;
                        }
                        updateRegistration(22, activeProgressProgressValueField);
                        activeProgressProgressValue = (activeProgressProgressValueField != null) ? activeProgressProgressValueField.get() : 0;
                    }
                }
                // 0xe800108 covers bits 3 and 8 (any progress, schedule active), bit 23 (command
                // list visibility) and the variables, the inputs of mboundView1's visibility.
                long anyProgressExistDirty = dirtyFlags & 0xe800108L;
                if (anyProgressExistDirty != 0) {
                    ObservableBoolean progressInfoIsAnyProgressExist = (placePreviewProgressInfo != null) ? placePreviewProgressInfo.isAnyProgressExist() : null;
                    updateRegistration(3, progressInfoIsAnyProgressExist);
                    anyProgressExistValue = (progressInfoIsAnyProgressExist != null) ? progressInfoIsAnyProgressExist.get() : false;
                    if (anyProgressExistDirty != 0) {
                        // Long.MIN_VALUE is bit 63 and marks anyProgress as true; bit 62 marks
                        // false, and only bit 62 later causes isScheduleActive to be read, since
                        // true already decides the OR.
                        dirtyFlags |= anyProgressExistValue ? Long.MIN_VALUE : 4611686018427387904L;
                    }
                }
                // timerState is fetched once for both icons (bit 7) and title (bit 15), whichever
                // is dirty.
                if ((dirtyFlags & 0xc008080L) != 0) {
                    // read placePreview.progressInfo.timerState
                    UIStateInfo timerState = (placePreviewProgressInfo != null) ? placePreviewProgressInfo.getTimerState() : null;
                    if ((dirtyFlags & 0xc000080L) != 0) {
                        ObservableField timerStateIconsField = (timerState != null) ? timerState.getIcons() : null;
                        updateRegistration(7, timerStateIconsField);
                        timerStateIcons = (timerStateIconsField != null) ? (String[]) timerStateIconsField.get() : null;
                    }
                    if ((dirtyFlags & 0xc008000L) != 0) {
                        ObservableField<String> timerStateTitleField = (timerState != null) ? timerState.getTitle() : null;
                        updateRegistration(15, timerStateTitleField);
                        timerStateTitle = (timerStateTitleField != null) ? timerStateTitleField.get() : null;
                    }
                }
                // 0xc044400 covers isTimerDelayed (bit 10) and both period texts (bits 14 and 18),
                // because the text choice needs the flag even when only one of the texts changed.
                if ((dirtyFlags & 0xc044400L) != 0) {
                    ObservableBoolean progressInfoIsTimerDelayed = (placePreviewProgressInfo != null) ? placePreviewProgressInfo.isTimerDelayed() : null;
                    updateRegistration(10, progressInfoIsTimerDelayed);
                    boolean timerDelayedValue = (progressInfoIsTimerDelayed != null) ? progressInfoIsTimerDelayed.get() : false;
                    if ((dirtyFlags & 0xc000400L) != 0) {
                        // Bits 45 and 44 record the delayed branch; 43 and 42 below record its
                        // negation.
                        dirtyFlags |= timerDelayedValue ? 35184372088832L : 17592186044416L;
                    }
                    long timerDelayedDirty = dirtyFlags & 0xc000400L;
                    if (timerDelayedDirty != 0) {
                        Resources resources;
                        int textId;
                        // Each branch pairs the resources from mboundView9 with one of two string
                        // ids: the first when the command is delayed, the second when it is not.
                        if (timerDelayedValue) {
                            resources = mboundView9.getResources();
                            textId = R.string.Команда_запланирована;
                        }
                        else {
                            resources = mboundView9.getResources();
                            textId = R.string.команда_выполняется;
                        }
                        mboundView9Text = resources.getString(textId);
                    }
                    timerNotDelayed = !timerDelayedValue;
                    if (timerDelayedDirty != 0) {
                        dirtyFlags |= timerNotDelayed ? 8796093022208L : 4398046511104L;
                    }
                    // Bit 61 (not delayed) later makes the pass read timeUntilEndAsText, and bit
                    // 60 (delayed) reads fullPeriodWithDate, so only the text that will be shown
                    // is read and gets a listener.
                    if ((dirtyFlags & 0xc044400L) != 0) {
                        if (timerNotDelayed) {
                            dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                    // A delayed timer hides deviceControlTimerProgress; otherwise it is VISIBLE.
                    // The value is written only when bit 10 or a variable is dirty.
                    if ((dirtyFlags & 0xc000400L) != 0 && !timerNotDelayed) {
                        timerProgressVisibility = View.GONE;
                    }
                    else {
                        timerProgressVisibility = View.VISIBLE;
                    }
                }
                // Uses slot 12's registration of isTimerDelayed so icon updates are tracked apart
                // from the text; without that bit the icon would only refresh when placePreview
                // changes.
                long timerIconDirty = dirtyFlags & 0xc001000L;
                if (timerIconDirty != 0) {
                    ObservableBoolean progressInfoIsTimerDelayed1 = (placePreviewProgressInfo != null) ? placePreviewProgressInfo.isTimerDelayed() : null;
                    updateRegistration(12, progressInfoIsTimerDelayed1);
                    boolean timerDelayedValue1 = (progressInfoIsTimerDelayed1 != null) ? progressInfoIsTimerDelayed1.get() : false;
                    if (timerIconDirty != 0) {
                        dirtyFlags |= timerDelayedValue1 ? 2199023255552L : 1099511627776L;
                    }
                    Context context;
                    int iconId;
                    if (timerDelayedValue1) {
                        context = mboundView10.getContext();
                        iconId = R.drawable.ic_timer_disable_14dp;
                    }
                    else {
                        context = mboundView10.getContext();
                        iconId = R.drawable.ic_timer_on_14dp;
                    }
                    // AppCompatResources.getDrawable resolves the drawable, vector drawables
                    // included, from the image view's context.
                    timerIcon = AppCompatResources.getDrawable(context, iconId);
                }
                // 0xc080040 covers isTimerExist (bit 19) and activePresetExist (bit 6), the two
                // inputs of mboundView9's visibility.
                if ((dirtyFlags & 0xc080040L) != 0) {
                    progressInfoIsTimerExist = (placePreviewProgressInfo != null) ? placePreviewProgressInfo.isTimerExist() : null;
                    updateRegistration(19, progressInfoIsTimerExist);
                    timerExistValue = (progressInfoIsTimerExist != null) ? progressInfoIsTimerExist.get() : false;
                    // Mirrors the same flag bits that are set again below once the command list
                    // has been seen to be visible.
                    if ((dirtyFlags_1 & 0x8L) != 0) {
                        dirtyFlags |= timerExistValue ? 2147483648L : 1073741824L;
                    }
                    // Bit 52 (no timer) later makes the pass read activePresetExist for
                    // mboundView9, while bit 53 (timer exists) makes that read unnecessary.
                    if ((dirtyFlags & 0xc080040L) != 0) {
                        if (timerExistValue) {
                            dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0xc000040L) != 0) {
                // read placePreview.activePresetExist
                placePreviewActivePresetExist = (placePreview != null) ? placePreview.getActivePresetExist() : null;
                updateRegistration(6, placePreviewActivePresetExist);
                activePresetExistValue = (placePreviewActivePresetExist != null) ? placePreviewActivePresetExist.get() : false;
                if ((dirtyFlags & 0x1000000c000040L) != 0) {
                    dirtyFlags |= activePresetExistValue ? 8589934592L : 4294967296L;
                }
                // mboundView3 is VISIBLE only while an active preset exists; this value also
                // serves as mboundView9's fallback visibility when there is no timer.
                mboundView3Visibility = !activePresetExistValue ? View.GONE : View.VISIBLE;
            }
            // 0xc010011 covers isOn (bit 0), title (bit 4) and icons (bit 16) of
            // placePreview.state, so state is fetched once for whichever is dirty.
            if ((dirtyFlags & 0xc010011L) != 0) {
                // read placePreview.state
                placePreviewState = (placePreview != null) ? placePreview.getState() : null;
                long stateIsOnDirty = dirtyFlags & 0xc000001L;
                if (stateIsOnDirty != 0) {
                    placePreviewStateIsOn = (placePreviewState != null) ? placePreviewState.isOn() : null;
                    updateRegistration(0, placePreviewStateIsOn);
                    stateIsOnValue = (placePreviewStateIsOn != null) ? placePreviewStateIsOn.get() : false;
                    if (stateIsOnDirty != 0) {
                        dirtyFlags |= stateIsOnValue ? 34359738368L : 17179869184L;
                    }
                    if ((dirtyFlags & 0x200c000001L) != 0) {
                        dirtyFlags_1 |= stateIsOnValue ? 0x2L : 0x1L;
                    }
                    // offViewsVisibility and onViewsVisibility are always opposite: with isOn
                    // true, off views are GONE and on views VISIBLE; with false or a missing
                    // observable, the reverse.
                    offViewsVisibility = stateIsOnValue ? View.GONE : View.VISIBLE;
                    onViewsVisibility = !stateIsOnValue ? View.GONE : View.VISIBLE;
                }
                // Slot 4's title feeds both mboundView16 and mboundView4 through the same adapter.
                if ((dirtyFlags & 0xc000010L) != 0) {
                    ObservableField<String> stateTitleField = (placePreviewState != null) ? placePreviewState.getTitle() : null;
                    updateRegistration(4, stateTitleField);
                    stateTitle = (stateTitleField != null) ? stateTitleField.get() : null;
                }
                // The icons observable is declared untyped, so its value is cast to String[]; a
                // stored value of any other type would throw here.
                if ((dirtyFlags & 0xc010000L) != 0) {
                    ObservableField stateIconsField = (placePreviewState != null) ? placePreviewState.getIcons() : null;
                    updateRegistration(16, stateIconsField);
                    stateIcons = (stateIconsField != null) ? (String[]) stateIconsField.get() : null;
                }
            }
            if ((dirtyFlags & 0xc000800L) != 0) {
                ObservableField<String> activePresetStateDescriptionTextField = (placePreview != null) ? placePreview.getActivePresetStateDescriptionText() : null;
                updateRegistration(11, activePresetStateDescriptionTextField);
                activePresetStateDescriptionText = (activePresetStateDescriptionTextField != null) ? activePresetStateDescriptionTextField.get() : null;
            }
            // isConnected affects only the alpha of three containers and nothing else in the
            // layout.
            long isConnectedDirty = dirtyFlags & 0xc002000L;
            if (isConnectedDirty != 0) {
                ObservableBoolean placePreviewIsConnected = (placePreview != null) ? placePreview.isConnected() : null;
                updateRegistration(13, placePreviewIsConnected);
                boolean isConnectedValue = (placePreviewIsConnected != null) ? placePreviewIsConnected.get() : false;
                if (isConnectedDirty != 0) {
                    dirtyFlags |= isConnectedValue ? 2251799813685248L : 1125899906842624L;
                }
                // A disconnected or missing preview dims the containers to half opacity, and a
                // connected one restores full opacity.
                placePreviewIsConnectedAlpha = isConnectedValue ? 1.0f : 0.5f;
            }
            // 0xc320321 covers bits 0, 5, 8, 9, 17, 20 and 21; bit 0 is included because
            // mboundView16 combines isOn with isScheduleActive, so turning the state on or off
            // must re-read the schedule flag.
            if ((dirtyFlags & 0xc320321L) != 0) {
                // read placePreview.placeScheduleInfo
                placePreviewPlaceScheduleInfo = (placePreview != null) ? placePreview.getPlaceScheduleInfo() : null;
                if ((dirtyFlags & 0xc000020L) != 0) {
                    ObservableField<String> currentPeriodAsTextField = (placePreviewPlaceScheduleInfo != null) ? placePreviewPlaceScheduleInfo.getCurrentPeriodAsText() : null;
                    updateRegistration(5, currentPeriodAsTextField);
                    currentPeriodAsText = (currentPeriodAsTextField != null) ? currentPeriodAsTextField.get() : null;
                }
                long scheduleActiveDirty = dirtyFlags & 0xc000101L;
                if (scheduleActiveDirty != 0) {
                    placeScheduleInfoIsScheduleActive = (placePreviewPlaceScheduleInfo != null) ? placePreviewPlaceScheduleInfo.isScheduleActive() : null;
                    updateRegistration(8, placeScheduleInfoIsScheduleActive);
                    scheduleActiveValue = (placeScheduleInfoIsScheduleActive != null) ? placeScheduleInfoIsScheduleActive.get() : false;
                    // Bit 37, set when the schedule is active, later makes the pass re-read
                    // state.isOn so mboundView16 gets a fresh onViewsVisibility.
                    if (scheduleActiveDirty != 0) {
                        if (scheduleActiveValue) {
                            dirtyFlags |= 0x2000000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc100000L) != 0) {
                    ObservableField<String> scheduleNameField = (placePreviewPlaceScheduleInfo != null) ? placePreviewPlaceScheduleInfo.getScheduleName() : null;
                    updateRegistration(20, scheduleNameField);
                    scheduleName = (scheduleNameField != null) ? scheduleNameField.get() : null;
                }
                // 0xc220200 covers scheduleExist (bit 21), schedulePostponed (bit 17) and
                // deviceBlocked (bit 9), the inputs of scheduleLayout's visibility.
                long scheduleExistDirty = dirtyFlags & 0xc220200L;
                if (scheduleExistDirty != 0) {
                    ObservableBoolean placeScheduleInfoIsScheduleExist = (placePreviewPlaceScheduleInfo != null) ? placePreviewPlaceScheduleInfo.isScheduleExist() : null;
                    updateRegistration(21, placeScheduleInfoIsScheduleExist);
                    scheduleExistValue = (placeScheduleInfoIsScheduleExist != null) ? placeScheduleInfoIsScheduleExist.get() : false;
                    if (scheduleExistDirty != 0) {
                        // Bit 29 (schedule exists) is the only route to reading
                        // isSchedulePostponed, which makes the AND below short-circuit.
                        dirtyFlags |= scheduleExistValue ? 536870912L : 268435456L;
                    }
                }
            }
        }

        String fullPeriodWithDate = null;
        String timeUntilEndAsText = null;
        // Runs only when bit 60 or 61 was set above, that is when mboundView12's text is needed.
        if ((dirtyFlags & 0x3000000000000000L) != 0) {
            // Fetches activeProgress again because the earlier fetch is skipped when neither its
            // title nor its progress value was dirty.
            if (placePreviewProgressInfo != null) {
                placePreviewProgressInfoActiveProgress = placePreviewProgressInfo.getActiveProgress();
            }
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                ObservableField<String> fullPeriodWithDateField = (placePreviewProgressInfoActiveProgress != null) ? placePreviewProgressInfoActiveProgress.getFullPeriodWithDate() : null;
                updateRegistration(14, fullPeriodWithDateField);
                fullPeriodWithDate = (fullPeriodWithDateField != null) ? fullPeriodWithDateField.get() : null;
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0) {
                ObservableField<String> timeUntilEndAsTextField = (placePreviewProgressInfoActiveProgress != null) ? placePreviewProgressInfoActiveProgress.getTimeUntilEndAsText() : null;
                updateRegistration(18, timeUntilEndAsTextField);
                timeUntilEndAsText = (timeUntilEndAsTextField != null) ? timeUntilEndAsTextField.get() : null;
            }
        }

        // true while the schedule exists and is not postponed
        boolean scheduleNotPostponed = false;
        // Bit 62 (no progress) needs isScheduleActive for mboundView1, and bit 29 (schedule
        // exists) needs isSchedulePostponed for scheduleLayout; placeScheduleInfo is fetched again
        // since its earlier read may have been skipped.
        if ((dirtyFlags & 0x4000000020000000L) != 0) {
            if (placePreview != null) {
                placePreviewPlaceScheduleInfo = placePreview.getPlaceScheduleInfo();
            }
            if ((dirtyFlags & 0x4000000000000000L) != 0) {
                // Falls back to the observable read earlier only when placeScheduleInfo is null
                // here; if none is found, scheduleActiveValue keeps whatever the earlier read
                // left.
                ObservableBoolean scheduleActiveField = (placePreviewPlaceScheduleInfo != null) ? placePreviewPlaceScheduleInfo.isScheduleActive() : placeScheduleInfoIsScheduleActive;
                updateRegistration(8, scheduleActiveField);
                if (scheduleActiveField != null) {
                    scheduleActiveValue = scheduleActiveField.get();
                }
                // Re-raises bit 37 or 36 from the freshly read value so the isOn re-read below
                // matches it.
                if ((dirtyFlags & 0xc000101L) != 0) {
                    if (scheduleActiveValue) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                ObservableBoolean schedulePostponed = (placePreviewPlaceScheduleInfo != null) ? placePreviewPlaceScheduleInfo.isSchedulePostponed() : null;
                updateRegistration(17, schedulePostponed);
                // A missing postponed flag counts as not postponed, so an existing schedule with
                // no such observable is treated as running.
                scheduleNotPostponed = !((schedulePostponed != null) ? schedulePostponed.get() : false);
            }
        }

        // Bit 0x8 of the second word is set only when the command list is visible, so isTimerExist
        // is read for timerLayout only then.
        long timerExistDirty = dirtyFlags_1 & 0x8L;
        int timerLayoutVisibility = 0;
        if (timerExistDirty != 0) {
            // Prefers the live observable from progressInfo and falls back to the one read earlier
            // when progressInfo is null.
            ObservableBoolean timerExistField = (placePreviewProgressInfo != null) ? placePreviewProgressInfo.isTimerExist() : progressInfoIsTimerExist;
            updateRegistration(19, timerExistField);
            if (timerExistField != null) {
                timerExistValue = timerExistField.get();
            }
            if (timerExistDirty != 0) {
                dirtyFlags |= timerExistValue ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0xc080040L) != 0) {
                if (timerExistValue) {
                    dirtyFlags |= 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            // timerLayout is tentatively VISIBLE when a timer exists; the command list check below
            // can still override it.
            timerLayoutVisibility = !timerExistValue ? View.GONE : View.VISIBLE;
        }

        long scheduleShownDirty = dirtyFlags & 0xc220200L;
        if (scheduleShownDirty != 0) {
            // Completes scheduleExist && !postponed: with no schedule the result is false whatever
            // the postponed flag holds. Example: exist true and postponed false gives true and bit
            // 49; exist false gives false and bit 48.
            if (!scheduleExistValue) {
                scheduleNotPostponed = false;
            }
            if (scheduleShownDirty != 0) {
                dirtyFlags |= scheduleNotPostponed ? 562949953421312L : 281474976710656L;
            }
        }
        else {
            // Outside the schedule masks the value is unused, because scheduleLayout is only
            // updated under the same mask.
            scheduleNotPostponed = false;
        }

        // Delayed timers show the full period with date, others the time until the end; for
        // example, isTimerDelayed true raised bit 60, so only fullPeriodWithDate was read and it
        // becomes the text.
        String mboundView12Text = ((dirtyFlags & 0xc044400L) != 0) ? (!timerNotDelayed ? fullPeriodWithDate : timeUntilEndAsText) : null;

        // Combines anyProgress || scheduleActive, the value that hides mboundView1 while any
        // progress or an active schedule is present.
        long progressOrScheduleDirty = dirtyFlags & 0xe800108L;
        boolean progressOrScheduleActive = false;
        if (progressOrScheduleDirty != 0) {
            if (anyProgressExistValue) {
                progressOrScheduleActive = true;
            }
            else {
                progressOrScheduleActive = scheduleActiveValue;
            }
            if (progressOrScheduleDirty != 0) {
                // Bit 56 (neither progress nor active schedule) later makes the pass read
                // commandListVisibility, because only then does its value reach mboundView1.
                dirtyFlags |= progressOrScheduleActive ? 144115188075855872L : 72057594037927936L;
            }
        }

        // timerLayout ends up VISIBLE only when the command list is VISIBLE and a timer exists.
        // Example: list VISIBLE and timer false gives GONE from the timer check, and list GONE
        // forces GONE without reading the timer flag.
        if ((dirtyFlags & 0xe880000L) != 0) {
            if (!commandListVisible) {
                timerLayoutVisibility = View.GONE;
            }
        }
        else {
            // Outside the timerLayout mask the value is not applied.
            timerLayoutVisibility = 0;
        }

        // Bit 52 means no timer exists, so mboundView9 falls back to the active-preset flag; this
        // reads it when the earlier preset block did not run.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            ObservableBoolean activePresetExistField = (placePreview != null) ? placePreview.getActivePresetExist() : placePreviewActivePresetExist;
            updateRegistration(6, activePresetExistField);
            if (activePresetExistField != null) {
                activePresetExistValue = activePresetExistField.get();
            }
            if ((dirtyFlags & 0x1000000c000040L) != 0) {
                dirtyFlags |= activePresetExistValue ? 8589934592L : 4294967296L;
            }
            mboundView3Visibility = activePresetExistValue ? View.VISIBLE : View.GONE;
        }

        // Bit 37 means the schedule is active, so mboundView16 needs isOn; state is fetched again
        // here because the earlier state block may have been skipped.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (placePreview != null) {
                placePreviewState = placePreview.getState();
            }
            ObservableBoolean stateIsOnField = (placePreviewState != null) ? placePreviewState.isOn() : placePreviewStateIsOn;
            updateRegistration(0, stateIsOnField);
            if (stateIsOnField != null) {
                stateIsOnValue = stateIsOnField.get();
            }
            if ((dirtyFlags & 0xc000001L) != 0) {
                dirtyFlags |= stateIsOnValue ? 34359738368L : 17179869184L;
            }
            // Only onViewsVisibility is refreshed here because only mboundView16 depends on this
            // path; the off views are updated from the isOn block alone.
            onViewsVisibility = stateIsOnValue ? View.VISIBLE : View.GONE;
        }

        boolean deviceNotBlocked = false;
        // Bit 49 means the schedule exists and is not postponed, and only then is the blocked flag
        // read. A missing subscription info or flag counts as not blocked.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            UISubscriptionInfo subscriptionInfo = (placePreview != null) ? placePreview.getSubscriptionInfo() : null;
            ObservableBoolean deviceBlockedField = (subscriptionInfo != null) ? subscriptionInfo.isDeviceBlocked() : placePreviewSubscriptionInfoIsDeviceBlocked;
            updateRegistration(9, deviceBlockedField);
            deviceNotBlocked = !((deviceBlockedField != null) ? deviceBlockedField.get() : false);
        }

        // Bit 56 means mboundView1 will take the command list visibility; it is read again here
        // because the earlier read is gated by different masks.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (state != null) {
                stateCommandListVisibility = state.getCommandListVisibility();
            }
            updateRegistration(23, stateCommandListVisibility);
            if (stateCommandListVisibility != null) {
                stateCommandListVisibilityValue = stateCommandListVisibility.get();
            }
        }

        // mboundView16 is GONE when no schedule is active; otherwise it copies onViewsVisibility.
        // Example: active schedule and isOn false give GONE, and active schedule and isOn true
        // give VISIBLE.
        int mboundView16Visibility = ((dirtyFlags & 0xc000101L) != 0) ? (scheduleActiveValue ? onViewsVisibility : View.GONE) : 0;

        long scheduleLayoutDirty = dirtyFlags & 0xc220200L;
        int scheduleLayoutVisibility = 0;
        if (scheduleLayoutDirty != 0) {
            // Finishes the three-way AND: scheduleLayout is VISIBLE only when a schedule exists,
            // is not postponed and the device is not blocked; any false input gives GONE.
            if (!scheduleNotPostponed) {
                deviceNotBlocked = false;
            }
            if (scheduleLayoutDirty != 0) {
                dirtyFlags |= deviceNotBlocked ? 576460752303423488L : 288230376151711744L;
            }
            scheduleLayoutVisibility = !deviceNotBlocked ? View.GONE : View.VISIBLE;
        }

        long mboundView9VisibilityDirty = dirtyFlags & 0xc080040L;
        int mboundView9Visibility = 0;
        if (mboundView9VisibilityDirty != 0) {
            // With a timer mboundView9 is VISIBLE; without one it copies mboundView3, so it shows
            // only while an active preset exists.
            mboundView9Visibility = timerExistValue ? View.VISIBLE : mboundView3Visibility;
        }

        long mboundView1VisibilityDirty = dirtyFlags & 0xe800108L;
        // While any progress exists or a schedule is active, mboundView1 is GONE; otherwise it
        // takes the raw commandListVisibility value. Example: no progress, inactive schedule and a
        // list value of VISIBLE give VISIBLE.
        int mboundView1Visibility = (mboundView1VisibilityDirty != 0) ? (progressOrScheduleActive ? View.GONE : stateCommandListVisibilityValue) : 0;

        // From here on views are written; each block is gated by the mask of the inputs it uses,
        // so clean views are not touched.
        if ((dirtyFlags & 0xb000000L) != 0) {
            this.deviceControlErrorLayout.setVisibility(stateErrorScreenVisibilityValue);
        }
        // The presets list and mboundView19 are always updated together, since mboundView19's
        // visibility is derived from the same value.
        if ((dirtyFlags & 0xa800000L) != 0) {
            this.deviceControlPresetsRv.setVisibility(stateCommandListVisibilityValue);
            this.mboundView19.setVisibility(mboundView19Visibility);
        }
        // The timer progress visibility and the status text both depend only on isTimerDelayed and
        // the variables, so they share one gate.
        if ((dirtyFlags & 0xc000400L) != 0) {
            this.deviceControlTimerProgress.setVisibility(timerProgressVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            // Passes the progress value and duration to the project's adapter; with no active
            // progress both are 0.
            MyBindingAdapters.setProgressForTimer(this.deviceControlTimerProgress, activeProgressProgressValue, activeProgressDuration);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            TextViewBindingAdapter.setText(this.itemPlaceCardScheduleActivePeriod, currentPeriodAsText);
        }
        // setAlpha needs API level 11, so on older platforms the containers keep their layout
        // alpha.
        if ((dirtyFlags & 0xc002000L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView1.setAlpha(placePreviewIsConnectedAlpha);
            this.scheduleLayout.setAlpha(placePreviewIsConnectedAlpha);
            this.timerLayout.setAlpha(placePreviewIsConnectedAlpha);
        }
        // Uses the mask saved before the view phase, covering progress, schedule activity, command
        // list visibility and the variables.
        if (mboundView1VisibilityDirty != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, timerIcon);
        }
        if ((dirtyFlags & 0xc044400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12Text);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, scheduleName);
        }
        if ((dirtyFlags & 0xc000101L) != 0) {
            this.mboundView16.setVisibility(mboundView16Visibility);
        }
        // mboundView16 and mboundView4 receive the same state title through the project's adapter,
        // so both always show the same text.
        if ((dirtyFlags & 0xc000010L) != 0) {
            MyBindingAdapters.setProcessStateForView(this.mboundView16, stateTitle);
            MyBindingAdapters.setProcessStateForView(this.mboundView4, stateTitle);
        }
        // Both state layouts get the same icon array; a null array is passed through when the
        // state or icons observable is missing.
        if ((dirtyFlags & 0xc010000L) != 0) {
            this.mboundView16.setEntries(stateIcons);
            this.mboundView4.setEntries(stateIcons);
        }
        // mboundView17 and mboundView5 appear when the state is off and mboundView4 when it is on,
        // all from the one isOn read.
        if ((dirtyFlags & 0xc000001L) != 0) {
            this.mboundView17.setVisibility(offViewsVisibility);
            this.mboundView4.setVisibility(onViewsVisibility);
            this.mboundView5.setVisibility(offViewsVisibility);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, activePresetStateDescriptionText);
        }
        // Gated by the preset mask only, while mboundView9 uses mboundView3Visibility under its
        // own wider mask.
        if ((dirtyFlags & 0xc000040L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // The complementary pair from the timer-state flag is applied together so both never show
        // or hide at once.
        if ((dirtyFlags & 0xc000004L) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            MyBindingAdapters.setProcessStateForView(this.mboundView7, timerStateTitle);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            this.mboundView7.setEntries(timerStateIcons);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, activeProgressTitle);
        }
        // Applied under the timer-or-preset mask computed before the view phase.
        if (mboundView9VisibilityDirty != 0) {
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // Updated from the schedule-exists, postponed and blocked chain; a change to any of the
        // three re-evaluates all of them.
        if ((dirtyFlags & 0xc220200L) != 0) {
            this.scheduleLayout.setVisibility(scheduleLayoutVisibility);
        }
        // The mask includes isTimerExist, the command list visibility and the variables, matching
        // the inputs combined for timerLayout.
        if ((dirtyFlags & 0xe880000L) != 0) {
            this.timerLayout.setVisibility(timerLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /**
     * Second dirty word; its low bits are set only inside executeBindings to carry branch choices
     * within a pass, and invalidateAll and each pass clear it, so this starting value does not
     * last past the constructor.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): placePreview.state.isOn()
        flag 1 (0x2l): placePreview.progressInfo.activeProgress.title
        flag 2 (0x4l): placePreview.progressInfo.isTimerStateExist
        flag 3 (0x8l): placePreview.progressInfo.isAnyProgressExist
        flag 4 (0x10l): placePreview.state.title
        flag 5 (0x20l): placePreview.placeScheduleInfo.currentPeriodAsText
        flag 6 (0x40l): placePreview.activePresetExist
        flag 7 (0x80l): placePreview.progressInfo.timerState.icons
        flag 8 (0x100l): placePreview.placeScheduleInfo.isScheduleActive
        flag 9 (0x200l): placePreview.subscriptionInfo.isDeviceBlocked
        flag 10 (0x400l): placePreview.progressInfo.isTimerDelayed
        flag 11 (0x800l): placePreview.activePresetStateDescriptionText
        flag 12 (0x1000l): placePreview.progressInfo.isTimerDelayed
        flag 13 (0x2000l): placePreview.isConnected
        flag 14 (0x4000l): placePreview.progressInfo.activeProgress.fullPeriodWithDate
        flag 15 (0x8000l): placePreview.progressInfo.timerState.title
        flag 16 (0x10000l): placePreview.state.icons
        flag 17 (0x20000l): placePreview.placeScheduleInfo.isSchedulePostponed
        flag 18 (0x40000l): placePreview.progressInfo.activeProgress.timeUntilEndAsText
        flag 19 (0x80000l): placePreview.progressInfo.isTimerExist
        flag 20 (0x100000l): placePreview.placeScheduleInfo.scheduleName
        flag 21 (0x200000l): placePreview.placeScheduleInfo.isScheduleExist
        flag 22 (0x400000l): placePreview.progressInfo.activeProgress.progressValue
        flag 23 (0x800000l): state.commandListVisibility
        flag 24 (0x1000000l): state.errorScreenVisibility
        flag 25 (0x2000000l): state
        flag 26 (0x4000000l): placePreview
        flag 27 (0x8000000l): null
    flag mapping end*/
}
