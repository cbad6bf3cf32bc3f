/*
 * Binds one UIPlacePreview to the views of a list row whose root is a SwipeLayout. setPlace, or a
 * change in any of the 26 observable slots, sets a bit in the dirty words and requestRebind queues
 * a pass. In executeBindings, the pass reads only the model parts whose bits are set. It records
 * which side of each visibility choice it took as extra branch bits, reads further values lazily
 * from those bits, and finally pushes results to the views. The dirty words are shared between
 * callers and the pass and are only touched under synchronized(this). The constructor ends with
 * invalidateAll, so a first full pass is queued even before a place is set.
 */
package com.elnobex.control.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnobex.control.MyBindingAdapters;
import com.elnobex.control.R;
import com.elnobex.control.model.UIProgress;
import com.elnobex.control.model.UIProgressInfo;
import com.elnobex.control.model.UIStateInfo;
import com.elnobex.control.model.UISubscriptionInfo;
import com.elnobex.control.model.device.UIBLEDeviceInfo;
import com.elnobex.control.model.device.UIPlacePreview;
import com.elnobex.control.model.schedule.UIPlaceScheduleSummaryInfo;

/**
 * Each observable the row depends on owns one local slot id from 0 to 25 and the bit 1 << id in
 * mDirtyFlags. Bit 0x4000000 marks a new place and 0x8000000 marks rebind-everything. Once
 * constructed, bits above those are only set in executeBindings' local copy.
 */
public class ItemPlaceBindingImpl extends ItemPlaceBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 21 to 26 in the
        // 27-entry bindings array. The expression views fill slots 0 to 20, and mapBindings finds
        // those from their view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_place_swiped_layout, 21);
        sViewsWithIds.put(R.id.item_place_icon_context_menu, 22);
        sViewsWithIds.put(R.id.item_place_left_swipe_layout, 23);
        sViewsWithIds.put(R.id.item_place_main, 24);
        sViewsWithIds.put(R.id.device_preset_root_layout, 25);
        sViewsWithIds.put(R.id.item_place_arrow_icon, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * State view that receives the icon list, the state title, a visibility tied to connection and
     * state, and the dimmed alpha.
     */
    @NonNull
    private final com.elnobex.control.ui.views.stateView.StateViewLayout mboundView11;
    /**
     * Shown only while the place is disconnected; GONE when connected.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Hidden when the device is blocked; otherwise shown only for a schedule that exists and is
     * not postponed.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Timer icon: its drawable flips between timer-on and timer-disable with the delayed flag, and
     * it is shown only while some progress exists (slot 25).
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Shown only when a schedule exists and is postponed and the device is not blocked.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Only its alpha is bound, dimmed to 0.5 while disconnected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows the place title text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the active preset description; visible only when connected, switched on and a preset
     * exists.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks root and fills a 27-slot array: expression views go at their tag indexes,
     * and the ids in sViewsWithIds go at slots 21 to 26. The private constructor then casts each
     * slot to its view type.
     */
    public ItemPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 26 is the number of observable slots, matching ids 0 to 25 in onFieldChange. The array
        // indexes passed here must stay in step with the slot numbers of the layout, or a cast
        // fails at runtime.
        super(bindingComponent, root, 26
            , (com.elnobex.control.TimerProgressView) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (com.elnobex.control.DSwitchView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.zerobranch.layout.SwipeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            );
        // Each bound view's tag is cleared once the view is captured, since mapBindings only
        // needed the tag to locate it.
        this.deviceControlTimerProgress.setTag(null);
        this.itemBleIcon.setTag(null);
        this.itemDeviceSwitch.setTag(null);
        this.itemPlaceDelayedTimerDescription.setTag(null);
        this.itemPlaceDelayedTimerLayout.setTag(null);
        this.itemPlaceIconPin.setTag(null);
        this.itemPlacePinIcon.setTag(null);
        this.itemPlaceSubDot.setTag(null);
        this.itemPlaceSubTitle.setTag(null);
        this.itemPlaceSwipeLayout.setTag(null);
        this.itemPlaceTimerCommandDescription.setTag(null);
        // Views without an id in the layout are held only in these private fields, read from their
        // tag slots.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.elnobex.control.ui.views.stateView.StateViewLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPlaceCardLastOnline.setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from that view.
        setRootTag(root);
        // Queues the first pass with every section marked dirty, so the views get their default
        // values even while mPlace is still null.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the single rebind-all bit 0x8000000. Every section mask in
     * executeBindings contains 0xc000000, so this one bit reaches them all. The second word is
     * zeroed because its bits only matter inside a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Requested after the lock is released, so the lock covers only the flag change.
        requestRebind();
    }

    /**
     * True while either dirty word holds a bit, meaning a change or a new place has not yet
     * reached the views. executeBindings clears both words at its start.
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
     * Variable id 9 is the only one this row accepts, and it goes to setPlace. Any other id
     * returns false so the caller knows the binding ignored it; a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setPlace((com.elnobex.control.model.device.UIPlacePreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the place, marks bit 0x4000000, tells listeners of this binding that variable 9
     * changed, and queues a pass. Null is allowed: every read in executeBindings then falls back
     * to null, false or 0.
     */
    @Override
    public void setPlace(@Nullable com.elnobex.control.model.device.UIPlacePreview Place) {
        // Written before the flag is set under the lock, so a pass that sees the bit also sees the
        // new place.
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered in slot localFieldId to the handler that sets
     * bit 1 << localFieldId. Slots 3 and 19 both hold state.isOn, and slots 14 and 25 both hold
     * isAnyProgressExist, so one change can mark two bits that feed different outputs. Returning
     * false for an unknown slot means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlacePlaceScheduleInfoIsScheduleExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlaceActivePresetExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlaceProgressInfoActiveProgressProgressValue((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePlaceStateIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlaceProgressInfoActiveProgressPeriodAsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePlaceControlledByBle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlaceSubscriptionInfoPopupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePlacePlaceScheduleInfoScheduleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePlacePlaceScheduleInfoIsSchedulePostponed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlaceBleDeviceInfoConnectedIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangePlaceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePlaceIsPinned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePlaceSubscriptionInfoCardDotColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangePlaceProgressInfoPlaceRowDelayedTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangePlaceProgressInfoIsAnyProgressExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangePlaceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangePlaceProgressInfoIsTimerDelayed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangePlaceProgressInfoActiveProgressTimeUntilEndAsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangePlaceStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangePlaceStateIsOn1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangePlacePlaceScheduleInfoIsScheduleActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangePlaceStateIcons((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 22 :
                return onChangePlaceActivePresetStateDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangePlaceSubscriptionInfoIsDeviceBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangePlacePinIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangePlaceProgressInfoIsAnyProgressExist1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Observable primitives and fields report their own changes with field id 0, so only that id
     * marks the row. The bit is always 1 << slot, here 0x1 for slot 0, and returning true asks for
     * a rebind.
     */
    private boolean onChangePlacePlaceScheduleInfoIsScheduleExist(androidx.databinding.ObservableBoolean Place_placeScheduleInfo_isScheduleExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceActivePresetExist(androidx.databinding.ObservableBoolean Place_activePresetExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceProgressInfoActiveProgressProgressValue(androidx.databinding.ObservableInt Place_progressInfo_activeProgress_progressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceStateIsOn(androidx.databinding.ObservableBoolean Place_state_isOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceProgressInfoActiveProgressPeriodAsText(androidx.databinding.ObservableField<java.lang.String> Place_progressInfo_activeProgress_periodAsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceControlledByBle(androidx.databinding.ObservableBoolean Place_controlledByBle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceSubscriptionInfoPopupTitle(androidx.databinding.ObservableField<java.lang.String> Place_subscriptionInfo_popupTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePlaceScheduleInfoScheduleName(androidx.databinding.ObservableField<java.lang.String> Place_placeScheduleInfo_scheduleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePlaceScheduleInfoIsSchedulePostponed(androidx.databinding.ObservableBoolean Place_placeScheduleInfo_isSchedulePostponed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceBleDeviceInfoConnectedIcon(androidx.databinding.ObservableInt Place_bleDeviceInfo_connectedIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceTitle(androidx.databinding.ObservableField<java.lang.String> Place_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceIsPinned(androidx.databinding.ObservableBoolean Place_isPinned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceSubscriptionInfoCardDotColor(androidx.databinding.ObservableField<java.lang.String> Place_subscriptionInfo_cardDotColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceProgressInfoPlaceRowDelayedTitle(androidx.databinding.ObservableField<java.lang.String> Place_progressInfo_placeRowDelayedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceProgressInfoIsAnyProgressExist(androidx.databinding.ObservableBoolean Place_progressInfo_isAnyProgressExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceIsConnected(androidx.databinding.ObservableBoolean Place_isConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceProgressInfoIsTimerDelayed(androidx.databinding.ObservableBoolean Place_progressInfo_isTimerDelayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceProgressInfoActiveProgressTimeUntilEndAsText(androidx.databinding.ObservableField<java.lang.String> Place_progressInfo_activeProgress_timeUntilEndAsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceStateTitle(androidx.databinding.ObservableField<java.lang.String> Place_state_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second slot on state.isOn: its bit 0x80000 drives the switch's on state, while slot 3's bit
     * 0x8 drives only the visibility choices.
     */
    private boolean onChangePlaceStateIsOn1(androidx.databinding.ObservableBoolean Place_state_isOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePlaceScheduleInfoIsScheduleActive(androidx.databinding.ObservableBoolean Place_placeScheduleInfo_isScheduleActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceStateIcons(androidx.databinding.ObservableField<java.lang.String[]> Place_state_icons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceActivePresetStateDescriptionText(androidx.databinding.ObservableField<java.lang.String> Place_activePresetStateDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceSubscriptionInfoIsDeviceBlocked(androidx.databinding.ObservableBoolean Place_subscriptionInfo_isDeviceBlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePinIconVisibility(androidx.databinding.ObservableInt Place_pinIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second slot on isAnyProgressExist: bit 0x2000000 gates only the timer icon's visibility.
     * Slot 14's bit 0x4000 drives the command description, the switch and the timer layout.
     */
    private boolean onChangePlaceProgressInfoIsAnyProgressExist1(androidx.databinding.ObservableBoolean Place_progressInfo_isAnyProgressExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in three phases. First it reads the observables whose bits are set and
     * records which branch each boolean took as extra bits. Next it reads lazily only the values
     * that a taken branch needs. Last it pushes each result to its view only when that view's mask
     * is dirty. A visibility left at its default 0 equals View.VISIBLE, so a value must be
     * computed under the same mask that guards its push.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // The words are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once; a setPlace during the pass sets bit 0x4000000 again and is applied by the
        // next pass.
        UIPlacePreview place = mPlace;
        // Initialised because it is assigned only when mask 0xc008000 (new place, rebind-all or
        // isConnected) is dirty; it is applied only under that same mask.
        float viewAlphaPlaceIsConnectedFloat = 0f;
        String placeTitleGet;
        UIStateInfo placeState;
        int placeProgressInfoActiveProgressDuration;
        UIPlaceScheduleSummaryInfo placePlaceScheduleInfo;
        int placeProgressInfoActiveProgressProgressValueGet;
        boolean placeProgressInfoIsAnyProgressExistGet;
        UIProgress placeProgressInfoActiveProgress;
        UIProgressInfo placeProgressInfo;
        String placeStateTitleGet;
        boolean placeIsConnectedGet;
        int mboundView17Visibility;
        int placePinIconVisibilityGet;
        boolean placeSubscriptionInfoIsDeviceBlockedGet;
        boolean placePlaceScheduleInfoIsScheduleExistGet;
        String placeActivePresetStateDescriptionTextGet;
        Drawable itemBleIconDrawable;
        boolean placeProgressInfoIsTimerDelayedGet;
        boolean placeStateIsOn1Get;
        String placeSubscriptionInfoPopupTitleGet;
        int itemBleIconVisibility;
        Drawable mboundView17Drawable;
        int itemPlaceDelayedTimerDescriptionVisibility;
        String[] placeStateIconsGet;
        String placeSubscriptionInfoCardDotColorGet;
        int deviceControlTimerProgressVisibility;
        int mboundView10Visibility;
        Drawable itemPlaceIconPinDrawable;
        String placeProgressInfoActiveProgressPeriodAsTextGet;
        ObservableBoolean placePlaceScheduleInfoIsScheduleExist;
        ObservableBoolean placeProgressInfoIsAnyProgressExist;
        int itemPlaceTimerCommandDescriptionVisibility;
        int mboundView13Visibility;
        int itemPlaceSubscriptionVisibility;

        // 0xfffffff covers bits 0 to 27, which are every observable slot plus new-place and
        // rebind-all. If none is set, all reads are skipped and every value keeps its default.
        if ((dirtyFlags & 0xfffffffL) != 0) {

            // Schedule info is read for a new place or for a change to slot 0 (exists), 7 (name),
            // 8 (postponed) or 20 (active).
            if ((dirtyFlags & 0xc100181L) != 0) {
                if (place != null) {
                    // read place.placeScheduleInfo
                    placePlaceScheduleInfo = place.getPlaceScheduleInfo();
                } else {
                    placePlaceScheduleInfo = null;
                }
                if (placePlaceScheduleInfo != null) {
                    // read place.placeScheduleInfo.isScheduleExist
                    placePlaceScheduleInfoIsScheduleExist = placePlaceScheduleInfo.isScheduleExist();
                } else {
                    placePlaceScheduleInfoIsScheduleExist = null;
                }
                // Points slot 0 at the current observable, dropping the listener on the old one if
                // the place or schedule object changed; null just clears the slot.
                updateRegistration(0, placePlaceScheduleInfoIsScheduleExist);
                if (placePlaceScheduleInfoIsScheduleExist != null) {
                    placePlaceScheduleInfoIsScheduleExistGet = placePlaceScheduleInfoIsScheduleExist.get();
                } else {
                    placePlaceScheduleInfoIsScheduleExistGet = false;
                }
                // These two tests look for bits that the blocked-device choice in the subscription
                // block sets further down. The second phase repeats these same reads after that
                // choice is made.
                if ((dirtyFlags_1 & 0x4L) != 0) {
                    if (placePlaceScheduleInfoIsScheduleExistGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if (((dirtyFlags & 0x4000000000000L) != 0) || ((dirtyFlags_1 & 0x400000L) != 0)) {
                    if (placePlaceScheduleInfoIsScheduleExistGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // Exists true sets 0x200000000000000, which later makes the pass read
                // isScheduleActive; false sets 0x100000000000000, and that read is skipped.
                if ((dirtyFlags & 0x10000c100181L) != 0) {
                    if (placePlaceScheduleInfoIsScheduleExistGet) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
            } else {
                // No schedule bit is dirty, so the values fall back to "no schedule"; later phases
                // refetch the schedule info from the place when a branch bit needs it.
                placePlaceScheduleInfoIsScheduleExistGet = false;
                placePlaceScheduleInfo = null;
                placePlaceScheduleInfoIsScheduleExist = null;
            }

            // Subscription info is read for a new place or a change to popupTitle (6),
            // cardDotColor (12) or isDeviceBlocked (23). Slots 0, 8 and 14 also bring it in,
            // because the blocked flag gates visibilities that depend on them.
            if ((dirtyFlags & 0xc805141L) != 0) {
                UISubscriptionInfo placeSubscriptionInfo;
                if (place != null) {
                    // read place.subscriptionInfo
                    placeSubscriptionInfo = place.getSubscriptionInfo();
                } else {
                    placeSubscriptionInfo = null;
                }

                // Slot 6: subscription title text for the row.
                if ((dirtyFlags & 0xc000040L) != 0) {
                    ObservableField<String> placeSubscriptionInfoPopupTitle;
                    if (placeSubscriptionInfo != null) {
                        placeSubscriptionInfoPopupTitle = placeSubscriptionInfo.getPopupTitle();
                    } else {
                        placeSubscriptionInfoPopupTitle = null;
                    }
                    updateRegistration(6, placeSubscriptionInfoPopupTitle);
                    if (placeSubscriptionInfoPopupTitle != null) {
                        placeSubscriptionInfoPopupTitleGet = placeSubscriptionInfoPopupTitle.get();
                    } else {
                        placeSubscriptionInfoPopupTitleGet = null;
                    }
                } else {
                    placeSubscriptionInfoPopupTitleGet = null;
                }

                // Slot 12: dot colour as a String, applied through setImageTint.
                if ((dirtyFlags & 0xc001000L) != 0) {
                    ObservableField<String> placeSubscriptionInfoCardDotColor;
                    if (placeSubscriptionInfo != null) {
                        placeSubscriptionInfoCardDotColor = placeSubscriptionInfo.getCardDotColor();
                    } else {
                        placeSubscriptionInfoCardDotColor = null;
                    }
                    updateRegistration(12, placeSubscriptionInfoCardDotColor);
                    if (placeSubscriptionInfoCardDotColor != null) {
                        placeSubscriptionInfoCardDotColorGet = placeSubscriptionInfoCardDotColor.get();
                    } else {
                        placeSubscriptionInfoCardDotColorGet = null;
                    }
                } else {
                    placeSubscriptionInfoCardDotColorGet = null;
                }

                // Blocked is reread whenever schedule exists (0), postponed (8) or any-progress
                // (14) changes. The switch, the schedule icons and the timer layout each combine
                // their own value with it.
                if ((dirtyFlags & 0xc804101L) != 0) {
                    ObservableBoolean placeSubscriptionInfoIsDeviceBlocked;
                    if (placeSubscriptionInfo != null) {
                        placeSubscriptionInfoIsDeviceBlocked = placeSubscriptionInfo.isDeviceBlocked();
                    } else {
                        placeSubscriptionInfoIsDeviceBlocked = null;
                    }
                    updateRegistration(23, placeSubscriptionInfoIsDeviceBlocked);
                    if (placeSubscriptionInfoIsDeviceBlocked != null) {
                        placeSubscriptionInfoIsDeviceBlockedGet = placeSubscriptionInfoIsDeviceBlocked.get();
                    } else {
                        placeSubscriptionInfoIsDeviceBlockedGet = false;
                    }
                    if ((dirtyFlags & 0xc804101L) != 0) {
                        // Not blocked sets 0x10000000000, which later enables the switch
                        // visibility and the any-progress branch bits. Blocked sets 0x20000000000
                        // and needs nothing more, since blocked hides the switch outright.
                        if (placeSubscriptionInfoIsDeviceBlockedGet) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    // Not blocked sets 0x40000000000, which lets the second phase recompute the
                    // command description visibility that the delayed-timer layout copies.
                    if ((dirtyFlags & 0xc804000L) != 0) {
                        if (placeSubscriptionInfoIsDeviceBlockedGet) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    // Not blocked sets 0x4000000000000 and second-word 0x4, which bring in the
                    // schedule exists and postponed reads for mboundView4 and mboundView14. When
                    // blocked, both views are GONE and those reads are not needed.
                    if ((dirtyFlags & 0xc800101L) != 0) {
                        if (placeSubscriptionInfoIsDeviceBlockedGet) {
                                dirtyFlags |= 0x8000000000000L;
                            dirtyFlags_1 |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                            dirtyFlags_1 |= 0x4L;
                        }
                    }
                    if ((dirtyFlags & 0xc800000L) != 0) {
                        if (placeSubscriptionInfoIsDeviceBlockedGet) {
                                dirtyFlags |= 0x800000000000000L;
                            dirtyFlags_1 |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L;
                            dirtyFlags_1 |= 0x10000000L;
                        }
                    }
                    // Blocked shows the subscription dot and title and hides mboundView10; not
                    // blocked does the reverse. For example, blocked true gives mboundView10 GONE
                    // and both subscription views VISIBLE.
                    if ((dirtyFlags & 0xc800000L) != 0) {
                        mboundView10Visibility = placeSubscriptionInfoIsDeviceBlockedGet ? View.GONE : View.VISIBLE;
                        itemPlaceSubscriptionVisibility = placeSubscriptionInfoIsDeviceBlockedGet ? View.VISIBLE : View.GONE;
                    } else {
                        mboundView10Visibility = 0;
                        itemPlaceSubscriptionVisibility = 0;
                    }
                } else {
                    mboundView10Visibility = 0;
                    placeSubscriptionInfoIsDeviceBlockedGet = false;
                    itemPlaceSubscriptionVisibility = 0;
                }
            } else {
                mboundView10Visibility = 0;
                placeSubscriptionInfoIsDeviceBlockedGet = false;
                itemPlaceSubscriptionVisibility = 0;
                placeSubscriptionInfoCardDotColorGet = null;
                placeSubscriptionInfoPopupTitleGet = null;
            }

            // Slot 5: the BLE icon is VISIBLE only when controlledByBle is true; a null place or
            // field counts as false and hides it.
            if ((dirtyFlags & 0xc000020L) != 0) {
                ObservableBoolean placeControlledByBle;
                if (place != null) {
                    // read place.controlledByBle
                    placeControlledByBle = place.getControlledByBle();
                } else {
                    placeControlledByBle = null;
                }
                updateRegistration(5, placeControlledByBle);
                boolean placeControlledByBleGet;
                if (placeControlledByBle != null) {
                    placeControlledByBleGet = placeControlledByBle.get();
                } else {
                    placeControlledByBleGet = false;
                }
                if ((dirtyFlags & 0xc000020L) != 0) {
                    if (placeControlledByBleGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                itemBleIconVisibility = placeControlledByBleGet ? View.VISIBLE : View.GONE;
            } else {
                itemBleIconVisibility = 0;
            }

            // Slot 10: the title string for mboundView6, null when there is no place.
            if ((dirtyFlags & 0xc000400L) != 0) {
                ObservableField<String> placeTitle;
                if (place != null) {
                    // read place.title
                    placeTitle = place.getTitle();
                } else {
                    placeTitle = null;
                }
                updateRegistration(10, placeTitle);
                if (placeTitle != null) {
                    placeTitleGet = placeTitle.get();
                } else {
                    placeTitleGet = null;
                }
            } else {
                placeTitleGet = null;
            }

            // Slot 11: the pin button's drawable flips with the pinned flag, loaded through
            // AppCompatResources so vector drawables resolve on older platforms.
            if ((dirtyFlags & 0xc000800L) != 0) {
                ObservableBoolean placeIsPinned;
                if (place != null) {
                    // read place.pinned
                    placeIsPinned = place.isPinned();
                } else {
                    placeIsPinned = null;
                }
                updateRegistration(11, placeIsPinned);
                boolean placeIsPinnedGet;
                if (placeIsPinned != null) {
                    placeIsPinnedGet = placeIsPinned.get();
                } else {
                    placeIsPinnedGet = false;
                }
                if ((dirtyFlags & 0xc000800L) != 0) {
                    if (placeIsPinnedGet) {
                            dirtyFlags_1 |= 0x200L;
                    }
                    else {
                            dirtyFlags_1 |= 0x100L;
                    }
                }
                // Pinned gives ic_unpin_with_shadow, not pinned (or no place) gives
                // ic_pin_with_shadow.
                itemPlaceIconPinDrawable = placeIsPinnedGet
                        ? AppCompatResources.getDrawable(itemPlaceIconPin.getContext(), R.drawable.ic_unpin_with_shadow)
                        : AppCompatResources.getDrawable(itemPlaceIconPin.getContext(), R.drawable.ic_pin_with_shadow);
            } else {
                itemPlaceIconPinDrawable = null;
            }

            // State is read for a new place or a change to title (18), isOn for the switch (19),
            // icons (21) or isConnected (15); each sub-read below has its own narrower mask.
            if ((dirtyFlags & 0xc2c8000L) != 0) {
                if (place != null) {
                    // read place.state
                    placeState = place.getState();
                } else {
                    placeState = null;
                }

                if ((dirtyFlags & 0xc040000L) != 0) {
                    ObservableField<String> placeStateTitle;
                    if (placeState != null) {
                        placeStateTitle = placeState.getTitle();
                    } else {
                        placeStateTitle = null;
                    }
                    updateRegistration(18, placeStateTitle);
                    if (placeStateTitle != null) {
                        placeStateTitleGet = placeStateTitle.get();
                    } else {
                        placeStateTitleGet = null;
                    }
                } else {
                    placeStateTitleGet = null;
                }

                // This mask includes isConnected (0x8000) because setStateForDSwitch takes both
                // values, so a connection change re-sends the on flag too.
                if ((dirtyFlags & 0xc088000L) != 0) {
                    ObservableBoolean placeStateIsOn1;
                    if (placeState != null) {
                        placeStateIsOn1 = placeState.isOn();
                    } else {
                        placeStateIsOn1 = null;
                    }
                    updateRegistration(19, placeStateIsOn1);
                    if (placeStateIsOn1 != null) {
                        placeStateIsOn1Get = placeStateIsOn1.get();
                    } else {
                        placeStateIsOn1Get = false;
                    }
                } else {
                    placeStateIsOn1Get = false;
                }

                // Slot 21: a String array of icons for the state view's entries, null when there
                // is no place or state.
                if ((dirtyFlags & 0xc200000L) != 0) {
                    ObservableField<String[]> placeStateIcons;
                    if (placeState != null) {
                        placeStateIcons = placeState.getIcons();
                    } else {
                        placeStateIcons = null;
                    }
                    updateRegistration(21, placeStateIcons);
                    if (placeStateIcons != null) {
                        placeStateIconsGet = placeStateIcons.get();
                    } else {
                        placeStateIconsGet = null;
                    }
                } else {
                    placeStateIconsGet = null;
                }
            } else {
                placeStateIconsGet = null;
                placeState = null;
                placeStateTitleGet = null;
                placeStateIsOn1Get = false;
            }

            // isConnected feeds many outputs, so it is read for slots 0, 1, 3, 8, 15, 19 and 20 as
            // well as a new place. Each following block records one branch bit for a different
            // consumer.
            if ((dirtyFlags & 0xc18810bL) != 0) {
                ObservableBoolean placeIsConnected;
                if (place != null) {
                    // read place.connected
                    placeIsConnected = place.isConnected();
                } else {
                    placeIsConnected = null;
                }
                updateRegistration(15, placeIsConnected);
                if (placeIsConnected != null) {
                    placeIsConnectedGet = placeIsConnected.get();
                } else {
                    placeIsConnectedGet = false;
                }
                // For mboundView11: connected sets 0x20000000, which makes the second phase read
                // state.isOn through slot 3; disconnected sets 0x10000000, and the view is simply
                // GONE.
                if ((dirtyFlags & 0xc008008L) != 0) {
                    if (placeIsConnectedGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // For the last-online text: connected sets 0x20000000000000, so the second phase
                // reads state.isOn and, when it is off, the schedule values behind the text.
                if ((dirtyFlags & 0xc108109L) != 0) {
                    if (placeIsConnectedGet) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                // For mboundView7: connected sets 0x8000000000000000, so the second phase reads
                // state.isOn and, when it is on, activePresetExist.
                if ((dirtyFlags & 0xc00800aL) != 0) {
                    if (placeIsConnectedGet) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if ((dirtyFlags & 0xc008000L) != 0) {
                    if (placeIsConnectedGet) {
                            dirtyFlags_1 |= 0xa000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x5000000L;
                    }
                }
                // Disconnected gives mboundView13 VISIBLE and alpha 0.5 for the dimmed views;
                // connected gives GONE and alpha 1.0.
                if ((dirtyFlags & 0xc008000L) != 0) {
                    mboundView13Visibility = placeIsConnectedGet ? View.GONE : View.VISIBLE;
                    viewAlphaPlaceIsConnectedFloat = placeIsConnectedGet ? 1.0f : 0.5f;
                } else {
                    mboundView13Visibility = 0;
                }
            } else {
                placeIsConnectedGet = false;
                mboundView13Visibility = 0;
            }

            // Slot 22: preset description text for mboundView7, read regardless of that view's
            // visibility.
            if ((dirtyFlags & 0xc400000L) != 0) {
                ObservableField<String> placeActivePresetStateDescriptionText;
                if (place != null) {
                    // read place.activePresetStateDescriptionText
                    placeActivePresetStateDescriptionText = place.getActivePresetStateDescriptionText();
                } else {
                    placeActivePresetStateDescriptionText = null;
                }
                updateRegistration(22, placeActivePresetStateDescriptionText);
                if (placeActivePresetStateDescriptionText != null) {
                    placeActivePresetStateDescriptionTextGet = placeActivePresetStateDescriptionText.get();
                } else {
                    placeActivePresetStateDescriptionTextGet = null;
                }
            } else {
                placeActivePresetStateDescriptionTextGet = null;
            }

            // Progress info is read for a new place or a change to slot 2 (progress value), 4
            // (period text), 13 (delayed title), 14 (any progress), 16 (timer delayed), 17 (time
            // until end) or 25 (second any-progress slot).
            if ((dirtyFlags & 0xe036014L) != 0) {
                if (place != null) {
                    // read place.progressInfo
                    placeProgressInfo = place.getProgressInfo();
                } else {
                    placeProgressInfo = null;
                }

                if ((dirtyFlags & 0xc000014L) != 0) {
                    if (placeProgressInfo != null) {
                        placeProgressInfoActiveProgress = placeProgressInfo.getActiveProgress();
                    } else {
                        placeProgressInfoActiveProgress = null;
                    }

                    // Duration is a plain int read beside the observable progress value, so it
                    // updates only when slot 2 or a new place enters this block. A missing active
                    // progress yields 0 for both.
                    if ((dirtyFlags & 0xc000004L) != 0) {
                        ObservableInt placeProgressInfoActiveProgressProgressValue;
                        if (placeProgressInfoActiveProgress != null) {
                            placeProgressInfoActiveProgressProgressValue = placeProgressInfoActiveProgress.getProgressValue();
                            placeProgressInfoActiveProgressDuration = placeProgressInfoActiveProgress.getDuration();
                        } else {
                            placeProgressInfoActiveProgressProgressValue = null;
                            placeProgressInfoActiveProgressDuration = 0;
                        }
                        updateRegistration(2, placeProgressInfoActiveProgressProgressValue);
                        if (placeProgressInfoActiveProgressProgressValue != null) {
                            placeProgressInfoActiveProgressProgressValueGet = placeProgressInfoActiveProgressProgressValue.get();
                        } else {
                            placeProgressInfoActiveProgressProgressValueGet = 0;
                        }
                    } else {
                        placeProgressInfoActiveProgressProgressValueGet = 0;
                        placeProgressInfoActiveProgressDuration = 0;
                    }

                    // Slot 4: period text for the delayed-timer description view.
                    if ((dirtyFlags & 0xc000010L) != 0) {
                        ObservableField<String> placeProgressInfoActiveProgressPeriodAsText;
                        if (placeProgressInfoActiveProgress != null) {
                            placeProgressInfoActiveProgressPeriodAsText = placeProgressInfoActiveProgress.getPeriodAsText();
                        } else {
                            placeProgressInfoActiveProgressPeriodAsText = null;
                        }
                        updateRegistration(4, placeProgressInfoActiveProgressPeriodAsText);
                        if (placeProgressInfoActiveProgressPeriodAsText != null) {
                            placeProgressInfoActiveProgressPeriodAsTextGet = placeProgressInfoActiveProgressPeriodAsText.get();
                        } else {
                            placeProgressInfoActiveProgressPeriodAsTextGet = null;
                        }
                    } else {
                        placeProgressInfoActiveProgressPeriodAsTextGet = null;
                    }
                } else {
                    placeProgressInfoActiveProgressPeriodAsTextGet = null;
                    placeProgressInfoActiveProgress = null;
                    placeProgressInfoActiveProgressDuration = 0;
                    placeProgressInfoActiveProgressProgressValueGet = 0;
                }

                // Slot 14: any progress shows the command description, and the value is reused
                // later for the switch, which hides when progress or a live schedule exists.
                if ((dirtyFlags & 0xc004000L) != 0) {
                    if (placeProgressInfo != null) {
                        placeProgressInfoIsAnyProgressExist = placeProgressInfo.isAnyProgressExist();
                    } else {
                        placeProgressInfoIsAnyProgressExist = null;
                    }
                    updateRegistration(14, placeProgressInfoIsAnyProgressExist);
                    if (placeProgressInfoIsAnyProgressExist != null) {
                        placeProgressInfoIsAnyProgressExistGet = placeProgressInfoIsAnyProgressExist.get();
                    } else {
                        placeProgressInfoIsAnyProgressExistGet = false;
                    }
                    if ((dirtyFlags & 0x4000c004000L) != 0) {
                        if (placeProgressInfoIsAnyProgressExistGet) {
                            dirtyFlags_1 |= 0x20L;
                        }
                        else {
                            dirtyFlags_1 |= 0x10L;
                        }
                    }
                    // Under the not-blocked bit, no progress sets second-word 0x400000 so the pass
                    // reads the schedule values that decide the switch and mboundView14. Progress
                    // existing sets 0x800000, and the switch hides without them.
                    if ((dirtyFlags & 0x10000000000L) != 0) {
                        if (placeProgressInfoIsAnyProgressExistGet) {
                            dirtyFlags_1 |= 0x800000L;
                        }
                        else {
                            dirtyFlags_1 |= 0x400000L;
                        }
                    }
                    itemPlaceTimerCommandDescriptionVisibility = placeProgressInfoIsAnyProgressExistGet ? View.VISIBLE : View.GONE;
                } else {
                    placeProgressInfoIsAnyProgressExistGet = false;
                    placeProgressInfoIsAnyProgressExist = null;
                    itemPlaceTimerCommandDescriptionVisibility = 0;
                }

                // Slot 16 picks which text the command description shows; the mask also holds
                // slots 13 and 17 because the chosen text comes from one of them.
                if ((dirtyFlags & 0xc032000L) != 0) {
                    ObservableBoolean placeProgressInfoIsTimerDelayed;
                    if (placeProgressInfo != null) {
                        placeProgressInfoIsTimerDelayed = placeProgressInfo.isTimerDelayed();
                    } else {
                        placeProgressInfoIsTimerDelayed = null;
                    }
                    updateRegistration(16, placeProgressInfoIsTimerDelayed);
                    if (placeProgressInfoIsTimerDelayed != null) {
                        placeProgressInfoIsTimerDelayedGet = placeProgressInfoIsTimerDelayed.get();
                    } else {
                        placeProgressInfoIsTimerDelayedGet = false;
                    }
                    // Delayed sets second-word 0x8000 so the second phase reads the delayed title
                    // (slot 13); not delayed sets 0x4000 to read the time until end (slot 17).
                    // Only the chosen text is read.
                    if ((dirtyFlags & 0xc032000L) != 0) {
                        if (placeProgressInfoIsTimerDelayedGet) {
                                dirtyFlags_1 |= 0x8000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0xc010000L) != 0) {
                        if (placeProgressInfoIsTimerDelayedGet) {
                                dirtyFlags_1 |= 0x80000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x40000L;
                        }
                    }
                    // Delayed shows the delayed description, makes the progress ring INVISIBLE and
                    // uses the timer-disable icon; not delayed shows the ring with the timer-on
                    // icon.
                    if ((dirtyFlags & 0xc010000L) != 0) {
                        boolean notPlaceProgressInfoIsTimerDelayedGet = !placeProgressInfoIsTimerDelayedGet;
                        itemPlaceDelayedTimerDescriptionVisibility = placeProgressInfoIsTimerDelayedGet ? View.VISIBLE : View.GONE;
                        if ((dirtyFlags & 0xc010000L) != 0) {
                            if (notPlaceProgressInfoIsTimerDelayedGet) {
                                    dirtyFlags |= 0x80000800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000400000000L;
                            }
                        }
                        // INVISIBLE rather than GONE keeps the ring's space in the layout while it
                        // is hidden.
                        deviceControlTimerProgressVisibility = notPlaceProgressInfoIsTimerDelayedGet ? View.VISIBLE : View.INVISIBLE;
                        mboundView17Drawable = AppCompatResources.getDrawable(mboundView17.getContext(),
                                notPlaceProgressInfoIsTimerDelayedGet ? R.drawable.ic_timer_on_14dp : R.drawable.ic_timer_disable_14dp);
                    } else {
                        mboundView17Drawable = null;
                        deviceControlTimerProgressVisibility = 0;
                        itemPlaceDelayedTimerDescriptionVisibility = 0;
                    }
                } else {
                    mboundView17Drawable = null;
                    placeProgressInfoIsTimerDelayedGet = false;
                    deviceControlTimerProgressVisibility = 0;
                    itemPlaceDelayedTimerDescriptionVisibility = 0;
                }

                // Slot 25 reads isAnyProgressExist on its own bit 0x2000000, so the timer icon's
                // visibility changes without touching the blocked and schedule logic tied to slot
                // 14.
                if ((dirtyFlags & 0xe000000L) != 0) {
                    ObservableBoolean placeProgressInfoIsAnyProgressExist1;
                    if (placeProgressInfo != null) {
                        placeProgressInfoIsAnyProgressExist1 = placeProgressInfo.isAnyProgressExist();
                    } else {
                        placeProgressInfoIsAnyProgressExist1 = null;
                    }
                    updateRegistration(25, placeProgressInfoIsAnyProgressExist1);
                    boolean placeProgressInfoIsAnyProgressExist1Get;
                    if (placeProgressInfoIsAnyProgressExist1 != null) {
                        placeProgressInfoIsAnyProgressExist1Get = placeProgressInfoIsAnyProgressExist1.get();
                    } else {
                        placeProgressInfoIsAnyProgressExist1Get = false;
                    }
                    if ((dirtyFlags & 0xe000000L) != 0) {
                        if (placeProgressInfoIsAnyProgressExist1Get) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    mboundView17Visibility = placeProgressInfoIsAnyProgressExist1Get ? View.VISIBLE : View.GONE;
                } else {
                    mboundView17Visibility = 0;
                }
            } else {
                mboundView17Drawable = null;
                placeProgressInfo = null;
                placeProgressInfoIsAnyProgressExist = null;
                placeProgressInfoIsTimerDelayedGet = false;
                placeProgressInfoActiveProgressDuration = 0;
                placeProgressInfoActiveProgressProgressValueGet = 0;
                placeProgressInfoActiveProgressPeriodAsTextGet = null;
                itemPlaceTimerCommandDescriptionVisibility = 0;
                deviceControlTimerProgressVisibility = 0;
                placeProgressInfoIsAnyProgressExistGet = false;
                mboundView17Visibility = 0;
                itemPlaceDelayedTimerDescriptionVisibility = 0;
                placeProgressInfoActiveProgress = null;
            }

            // Slot 24 holds a View visibility constant that is applied to the pin icon as is; an
            // absent value gives 0, which is VISIBLE.
            if ((dirtyFlags & 0xd000000L) != 0) {
                ObservableInt placePinIconVisibility;
                if (place != null) {
                    // read place.pinIconVisibility
                    placePinIconVisibility = place.getPinIconVisibility();
                } else {
                    placePinIconVisibility = null;
                }
                updateRegistration(24, placePinIconVisibility);
                if (placePinIconVisibility != null) {
                    placePinIconVisibilityGet = placePinIconVisibility.get();
                } else {
                    placePinIconVisibilityGet = 0;
                }
            } else {
                placePinIconVisibilityGet = 0;
            }

            // Slot 9 holds a drawable resource id for the BLE icon, resolved with the root view's
            // context.
            if ((dirtyFlags & 0xc000200L) != 0) {
                UIBLEDeviceInfo placeBleDeviceInfo;
                if (place != null) {
                    // read place.bleDeviceInfo
                    placeBleDeviceInfo = place.getBleDeviceInfo();
                } else {
                    placeBleDeviceInfo = null;
                }
                ObservableInt placeBleDeviceInfoConnectedIcon;
                if (placeBleDeviceInfo != null) {
                    placeBleDeviceInfoConnectedIcon = placeBleDeviceInfo.getConnectedIcon();
                } else {
                    placeBleDeviceInfoConnectedIcon = null;
                }
                updateRegistration(9, placeBleDeviceInfoConnectedIcon);
                int placeBleDeviceInfoConnectedIconGet = placeBleDeviceInfoConnectedIcon != null ? placeBleDeviceInfoConnectedIcon.get() : 0;
                // An id of 0 skips the lookup and yields a null drawable, so connectedIcon 0
                // clears the image.
                itemBleIconDrawable = placeBleDeviceInfoConnectedIconGet != 0 ? ContextCompat.getDrawable(getRoot().getContext(), placeBleDeviceInfoConnectedIconGet) : null;
            } else {
                itemBleIconDrawable = null;
            }
        } else {
            // Nothing in bits 0 to 27 is dirty, so every value takes its default. Every push below
            // tests bits inside that range, so no view is written.
            itemBleIconDrawable = null;
            placeIsConnectedGet = false;
            mboundView17Drawable = null;
            itemBleIconVisibility = 0;
            itemPlaceIconPinDrawable = null;
            itemPlaceDelayedTimerDescriptionVisibility = 0;
            deviceControlTimerProgressVisibility = 0;
            placeProgressInfoActiveProgressPeriodAsTextGet = null;
            mboundView13Visibility = 0;
            placePlaceScheduleInfoIsScheduleExist = null;
            placeProgressInfoIsAnyProgressExist = null;
            placeActivePresetStateDescriptionTextGet = null;
            placeTitleGet = null;
            placeStateIconsGet = null;
            placeSubscriptionInfoIsDeviceBlockedGet = false;
            placeSubscriptionInfoPopupTitleGet = null;
            placeSubscriptionInfoCardDotColorGet = null;
            placePlaceScheduleInfoIsScheduleExistGet = false;
            placeState = null;
            placeStateIsOn1Get = false;
            placeProgressInfoIsTimerDelayedGet = false;
            placeProgressInfoActiveProgressDuration = 0;
            placePlaceScheduleInfo = null;
            placeProgressInfoActiveProgressProgressValueGet = 0;
            mboundView10Visibility = 0;
            itemPlaceTimerCommandDescriptionVisibility = 0;
            itemPlaceSubscriptionVisibility = 0;
            placeProgressInfoIsAnyProgressExistGet = false;
            placePinIconVisibilityGet = 0;
            placeProgressInfoActiveProgress = null;
            placeProgressInfo = null;
            placeStateTitleGet = null;
            mboundView17Visibility = 0;
        }

        String placeProgressInfoPlaceRowDelayedTitleGet;
        int placeStateIsOnVisibility;
        String placeProgressInfoActiveProgressTimeUntilEndAsTextGet;
        boolean placeStateIsOnGet;
        // The second phase runs only when a first-phase branch bit asks for a lazily needed value.
        // Those bits are 0x8000000000000000, 0x20000000000000 or 0x20000000 (connected, needing
        // state.isOn); 0x4000000000000 (not blocked, needing schedule exists); 0x40000000000 or
        // 0x10000000000 (not blocked, needing progress); or second-word 0xc004 (timer text or
        // schedule exists).
        if (((dirtyFlags & 0x8024050020000000L) == 0) && ((dirtyFlags_1 & 0xc004L) == 0)) {
            placeProgressInfoPlaceRowDelayedTitleGet = null;
            placeStateIsOnVisibility = 0;
            placeProgressInfoActiveProgressTimeUntilEndAsTextGet = null;
            placeStateIsOnGet = false;
        } else {
            // Repeats the schedule exists read now that the blocked branch bits are known,
            // refetching the schedule info from the place.
            if (((dirtyFlags & 0x4000000000000L) != 0) || ((dirtyFlags_1 & 0x4L) != 0)) {
                if (place != null) {
                    placePlaceScheduleInfo = place.getPlaceScheduleInfo();
                }
                if (placePlaceScheduleInfo != null) {
                    placePlaceScheduleInfoIsScheduleExist = placePlaceScheduleInfo.isScheduleExist();
                }
                updateRegistration(0, placePlaceScheduleInfoIsScheduleExist);
                if (placePlaceScheduleInfoIsScheduleExist != null) {
                    placePlaceScheduleInfoIsScheduleExistGet = placePlaceScheduleInfoIsScheduleExist.get();
                }
                if ((dirtyFlags_1 & 0x4L) != 0) {
                    if (placePlaceScheduleInfoIsScheduleExistGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if (((dirtyFlags & 0x4000000000000L) != 0) || ((dirtyFlags_1 & 0x400000L) != 0)) {
                    if (placePlaceScheduleInfoIsScheduleExistGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x10000c100181L) != 0) {
                    if (placePlaceScheduleInfoIsScheduleExistGet) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
            }

            // Slot 3 reads state.isOn only when a connected branch needs it. Disconnected rows
            // skip it because every consumer is already GONE.
            if ((dirtyFlags & 0x8020000020000000L) != 0) {
                if (place != null) {
                    placeState = place.getState();
                }
                ObservableBoolean placeStateIsOn;
                if (placeState != null) {
                    placeStateIsOn = placeState.isOn();
                } else {
                    placeStateIsOn = null;
                }
                updateRegistration(3, placeStateIsOn);
                if (placeStateIsOn != null) {
                    placeStateIsOnGet = placeStateIsOn.get();
                } else {
                    placeStateIsOnGet = false;
                }
                // For the last-online text: off sets 0x100000000000, which brings in the schedule
                // values; on sets 0x200000000000, and the text is hidden.
                if ((dirtyFlags & 0x20000000000000L) != 0) {
                    if (placeStateIsOnGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (placeStateIsOnGet) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                // For mboundView7: on sets second-word 0x200000 to read activePresetExist; off
                // hides the view without it.
                if ((dirtyFlags & 0x8000000000000000L) != 0) {
                    if (placeStateIsOnGet) {
                            dirtyFlags_1 |= 0x200000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x100000L;
                    }
                }
                // For mboundView11, connected and on gives VISIBLE; connected and off gives GONE.
                if ((dirtyFlags & 0x20000000L) != 0) {
                    placeStateIsOnVisibility = placeStateIsOnGet ? View.VISIBLE : View.GONE;
                } else {
                    placeStateIsOnVisibility = 0;
                }
            } else {
                placeStateIsOnGet = false;
                placeStateIsOnVisibility = 0;
            }

            // Progress values are needed when the device is not blocked (0x10000000000 for the
            // switch, 0x40000000000 for the timer layout) or when the timer branch picked a text.
            long anyProgressExistDirty = dirtyFlags & 0x50000000000L;
            if (anyProgressExistDirty == 0 && (dirtyFlags_1 & 0xc000L) == 0) {
                placeProgressInfoPlaceRowDelayedTitleGet = null;
                placeProgressInfoActiveProgressTimeUntilEndAsTextGet = null;
            } else {
                if (place != null) {
                    placeProgressInfo = place.getProgressInfo();
                }
                // Not delayed: the command text is the active progress's time until end, from slot
                // 17.
                if ((dirtyFlags_1 & 0x4000L) != 0) {
                    if (placeProgressInfo != null) {
                        placeProgressInfoActiveProgress = placeProgressInfo.getActiveProgress();
                    }
                    ObservableField<String> placeProgressInfoActiveProgressTimeUntilEndAsText;
                    if (placeProgressInfoActiveProgress != null) {
                        placeProgressInfoActiveProgressTimeUntilEndAsText = placeProgressInfoActiveProgress.getTimeUntilEndAsText();
                    } else {
                        placeProgressInfoActiveProgressTimeUntilEndAsText = null;
                    }
                    updateRegistration(17, placeProgressInfoActiveProgressTimeUntilEndAsText);
                    if (placeProgressInfoActiveProgressTimeUntilEndAsText != null) {
                        placeProgressInfoActiveProgressTimeUntilEndAsTextGet = placeProgressInfoActiveProgressTimeUntilEndAsText.get();
                    } else {
                        placeProgressInfoActiveProgressTimeUntilEndAsTextGet = null;
                    }
                } else {
                    placeProgressInfoActiveProgressTimeUntilEndAsTextGet = null;
                }
                // Delayed: the command text is the progress info's delayed row title, from slot
                // 13.
                if ((dirtyFlags_1 & 0x8000L) != 0) {
                    ObservableField<String> placeProgressInfoPlaceRowDelayedTitle;
                    if (placeProgressInfo != null) {
                        placeProgressInfoPlaceRowDelayedTitle = placeProgressInfo.getPlaceRowDelayedTitle();
                    } else {
                        placeProgressInfoPlaceRowDelayedTitle = null;
                    }
                    updateRegistration(13, placeProgressInfoPlaceRowDelayedTitle);
                    if (placeProgressInfoPlaceRowDelayedTitle != null) {
                        placeProgressInfoPlaceRowDelayedTitleGet = placeProgressInfoPlaceRowDelayedTitle.get();
                    } else {
                        placeProgressInfoPlaceRowDelayedTitleGet = null;
                    }
                } else {
                    placeProgressInfoPlaceRowDelayedTitleGet = null;
                }
                // Rereads any-progress for the not-blocked consumers and, under 0x40000000000,
                // recomputes the command description visibility that the delayed-timer layout
                // copies.
                if (anyProgressExistDirty != 0) {
                    if (placeProgressInfo != null) {
                        placeProgressInfoIsAnyProgressExist = placeProgressInfo.isAnyProgressExist();
                    }
                    updateRegistration(14, placeProgressInfoIsAnyProgressExist);
                    if (placeProgressInfoIsAnyProgressExist != null) {
                        placeProgressInfoIsAnyProgressExistGet = placeProgressInfoIsAnyProgressExist.get();
                    }
                    if ((dirtyFlags & 0x4000c004000L) != 0) {
                        if (placeProgressInfoIsAnyProgressExistGet) {
                            dirtyFlags_1 |= 0x20L;
                        }
                        else {
                            dirtyFlags_1 |= 0x10L;
                        }
                    }
                    if ((dirtyFlags & 0x10000000000L) != 0) {
                        if (placeProgressInfoIsAnyProgressExistGet) {
                            dirtyFlags_1 |= 0x800000L;
                        }
                        else {
                            dirtyFlags_1 |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x40000000000L) != 0) {
                        itemPlaceTimerCommandDescriptionVisibility = placeProgressInfoIsAnyProgressExistGet ? View.VISIBLE : View.GONE;
                    }
                }
            }
        }

        // Connected takes the state-based visibility and disconnected gives GONE; because off also
        // gives GONE, the state view shows only when connected and on.
        int mboundView11Visibility = (dirtyFlags & 0xc008008L) != 0
                ? (placeIsConnectedGet ? placeStateIsOnVisibility : View.GONE) : 0;
        int itemPlaceDelayedTimerLayoutVisibility;
        // Blocked hides the delayed-timer layout; otherwise it copies the command description's
        // visibility, VISIBLE only while some progress exists.
        if ((dirtyFlags & 0xc804000L) != 0) {
            itemPlaceDelayedTimerLayoutVisibility = placeSubscriptionInfoIsDeviceBlockedGet ? View.GONE : itemPlaceTimerCommandDescriptionVisibility;
        } else {
            itemPlaceDelayedTimerLayoutVisibility = 0;
        }
        // delayed timer shows its title, otherwise the time left
        String itemPlaceTimerCommandDescriptionText = (dirtyFlags & 0xc032000L) != 0
                ? (placeProgressInfoIsTimerDelayedGet ? placeProgressInfoPlaceRowDelayedTitleGet : placeProgressInfoActiveProgressTimeUntilEndAsTextGet) : null;

        // State off (0x100000000000) or not blocked without progress (second-word 0x400000) needs
        // the schedule exists flag; state on (second-word 0x200000) needs activePresetExist.
        long stateOffDirty = dirtyFlags & 0x100000000000L;
        int activePresetVisibility;
        if (stateOffDirty != 0 || (dirtyFlags_1 & 0x600000L) != 0) {
            if (stateOffDirty != 0 || (dirtyFlags_1 & 0x400000L) != 0) {
                if (place != null) {
                    placePlaceScheduleInfo = place.getPlaceScheduleInfo();
                }
                if (placePlaceScheduleInfo != null) {
                    placePlaceScheduleInfoIsScheduleExist = placePlaceScheduleInfo.isScheduleExist();
                }
                updateRegistration(0, placePlaceScheduleInfoIsScheduleExist);
                if (placePlaceScheduleInfoIsScheduleExist != null) {
                    placePlaceScheduleInfoIsScheduleExistGet = placePlaceScheduleInfoIsScheduleExist.get();
                }
                if ((dirtyFlags_1 & 0x4L) != 0) {
                    if (placePlaceScheduleInfoIsScheduleExistGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if (((dirtyFlags & 0x4000000000000L) != 0) || ((dirtyFlags_1 & 0x400000L) != 0)) {
                    if (placePlaceScheduleInfoIsScheduleExistGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x10000c100181L) != 0) {
                    if (placePlaceScheduleInfoIsScheduleExistGet) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
            // Slot 1: the preset description shows only when a preset exists.
            if ((dirtyFlags_1 & 0x200000L) != 0) {
                ObservableBoolean placeActivePresetExist;
                if (place != null) {
                    // read place.activePresetExist
                    placeActivePresetExist = place.getActivePresetExist();
                } else {
                    placeActivePresetExist = null;
                }
                updateRegistration(1, placeActivePresetExist);
                boolean placeActivePresetExistGet;
                if (placeActivePresetExist != null) {
                    placeActivePresetExistGet = placeActivePresetExist.get();
                } else {
                    placeActivePresetExistGet = false;
                }
                if ((dirtyFlags_1 & 0x200000L) != 0) {
                    if (placeActivePresetExistGet) {
                            dirtyFlags_1 |= 0x800L;
                    }
                    else {
                            dirtyFlags_1 |= 0x400L;
                    }
                }
                activePresetVisibility = placeActivePresetExistGet ? View.VISIBLE : View.GONE;
            } else {
                activePresetVisibility = 0;
            }
        } else {
            activePresetVisibility = 0;
        }
        // Innermost step of mboundView7's nested choice: on takes the preset visibility, off gives
        // GONE.
        int stateOnActivePresetVisibility = (dirtyFlags & 0x8000000000000000L) != 0
                ? (placeStateIsOnGet ? activePresetVisibility : View.GONE) : 0;
        // For example, connected, on and preset present gives VISIBLE; any one of the three false
        // gives GONE.
        int mboundView7Visibility = (dirtyFlags & 0xc00800aL) != 0
                ? (placeIsConnectedGet ? stateOnActivePresetVisibility : View.GONE) : 0;

        boolean scheduleNotPostponed;
        boolean placePlaceScheduleInfoIsSchedulePostponedGet;
        ObservableBoolean placePlaceScheduleInfoIsSchedulePostponed;
        // Postponed (slot 8) is read here only on the branches where a schedule exists, 0x80000000
        // or 0x800000000000.
        if ((dirtyFlags & 0x800080000000L) != 0) {
            if (placePlaceScheduleInfo != null) {
                placePlaceScheduleInfoIsSchedulePostponed = placePlaceScheduleInfo.isSchedulePostponed();
            } else {
                placePlaceScheduleInfoIsSchedulePostponed = null;
            }
            updateRegistration(8, placePlaceScheduleInfoIsSchedulePostponed);
            if (placePlaceScheduleInfoIsSchedulePostponed != null) {
                placePlaceScheduleInfoIsSchedulePostponedGet = placePlaceScheduleInfoIsSchedulePostponed.get();
            } else {
                placePlaceScheduleInfoIsSchedulePostponedGet = false;
            }
            // Only the 0x800000000000 branch uses the inverted value, which feeds mboundView14 and
            // the switch.
            if ((dirtyFlags & 0x800000000000L) != 0) {
                scheduleNotPostponed = !placePlaceScheduleInfoIsSchedulePostponedGet;
            } else {
                scheduleNotPostponed = false;
            }
        } else {
            placePlaceScheduleInfoIsSchedulePostponed = null;
            placePlaceScheduleInfoIsSchedulePostponedGet = false;
            scheduleNotPostponed = false;
        }

        boolean scheduleNotActive;
        // Slot 20 is read only when the schedule exists (0x200000000000000), and its negation
        // becomes the not-active flag.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            ObservableBoolean placePlaceScheduleInfoIsScheduleActive;
            if (placePlaceScheduleInfo != null) {
                placePlaceScheduleInfoIsScheduleActive = placePlaceScheduleInfo.isScheduleActive();
            } else {
                placePlaceScheduleInfoIsScheduleActive = null;
            }
            updateRegistration(20, placePlaceScheduleInfoIsScheduleActive);
            boolean placePlaceScheduleInfoIsScheduleActiveGet = false;
            if (placePlaceScheduleInfoIsScheduleActive != null) {
                placePlaceScheduleInfoIsScheduleActiveGet = placePlaceScheduleInfoIsScheduleActive.get();
            }
            scheduleNotActive = !placePlaceScheduleInfoIsScheduleActiveGet;
        } else {
            scheduleNotActive = false;
        }

        // Second-word 0x4 means not blocked: mboundView4 is VISIBLE only for an existing,
        // postponed schedule. For example, exists and postponed gives VISIBLE, while exists and
        // not postponed gives GONE.
        long scheduleExistDirty_1 = dirtyFlags_1 & 0x4L;
        int postponedScheduleVisibility;
        if (scheduleExistDirty_1 != 0) {
            boolean scheduleExistAndPostponed = placePlaceScheduleInfoIsScheduleExistGet && placePlaceScheduleInfoIsSchedulePostponedGet;
            if (scheduleExistDirty_1 != 0) {
                if (scheduleExistAndPostponed) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            postponedScheduleVisibility = scheduleExistAndPostponed ? View.VISIBLE : View.GONE;
        } else {
            postponedScheduleVisibility = 0;
        }

        // A schedule that exists and is not postponed is the live-schedule case; it shows
        // mboundView14 and also hides the switch.
        long scheduleExistDirty = dirtyFlags & 0x4000000000000L;
        int scheduleVisibility;
        boolean scheduleExistNotPostponed;
        if (scheduleExistDirty == 0 && (dirtyFlags_1 & 0x400000L) == 0) {
            scheduleVisibility = 0;
            scheduleExistNotPostponed = false;
        } else {
            scheduleExistNotPostponed = placePlaceScheduleInfoIsScheduleExistGet && scheduleNotPostponed;
            if (scheduleExistDirty != 0) {
                if (scheduleExistNotPostponed) {
                        dirtyFlags_1 |= 0x2L;
                }
                else {
                        dirtyFlags_1 |= 0x1L;
                }
            }
            // For example, not blocked with exists true and postponed false gives VISIBLE; exists
            // false gives GONE.
            scheduleVisibility = scheduleExistDirty != 0 && !scheduleExistNotPostponed ? View.GONE : View.VISIBLE;
        }

        // Exists and not active sets second-word 0x80, which reads postponed for the text choice
        // below; any other case falls back to the off string.
        long lastOnlineDirty = dirtyFlags & 0x10000c100181L;
        if (lastOnlineDirty != 0) {
            scheduleNotActive = placePlaceScheduleInfoIsScheduleExistGet && scheduleNotActive;
            if (lastOnlineDirty != 0) {
                if (scheduleNotActive) {
                        dirtyFlags_1 |= 0x80L;
                }
                else {
                        dirtyFlags_1 |= 0x40L;
                }
            }
        } else {
            scheduleNotActive = false;
        }

        int mboundView4Visibility;
        int mboundView14Visibility;
        // Blocked hides both schedule views; otherwise each takes the visibility worked out above.
        if ((dirtyFlags & 0xc800101L) != 0) {
            mboundView4Visibility = placeSubscriptionInfoIsDeviceBlockedGet ? View.GONE : postponedScheduleVisibility;
            mboundView14Visibility = placeSubscriptionInfoIsDeviceBlockedGet ? View.GONE : scheduleVisibility;
        } else {
            mboundView4Visibility = 0;
            mboundView14Visibility = 0;
        }

        // When not blocked, the switch hides if any progress or a live schedule exists. For
        // example, no progress and a postponed schedule leaves it VISIBLE.
        long switchDirty = dirtyFlags & 0x10000000000L;
        int switchVisibility;
        if (switchDirty != 0) {
            boolean anyProgressOrScheduleExist = placeProgressInfoIsAnyProgressExistGet || scheduleExistNotPostponed;
            if (switchDirty != 0) {
                if (anyProgressOrScheduleExist) {
                        dirtyFlags_1 |= 0x20000L;
                }
                else {
                        dirtyFlags_1 |= 0x10000L;
                }
            }
            switchVisibility = anyProgressOrScheduleExist ? View.GONE : View.VISIBLE;
        } else {
            switchVisibility = 0;
        }
        int itemDeviceSwitchVisibility;
        // Blocked hides the switch whatever the progress or schedule.
        if ((dirtyFlags & 0xc804101L) != 0) {
            itemDeviceSwitchVisibility = placeSubscriptionInfoIsDeviceBlockedGet ? View.GONE : switchVisibility;
        } else {
            itemDeviceSwitchVisibility = 0;
        }

        // Rereads postponed for the text; until the combining step below, scheduleNotPostponed
        // holds just the inverted postponed flag.
        if ((dirtyFlags_1 & 0x80L) != 0) {
            if (placePlaceScheduleInfo != null) {
                placePlaceScheduleInfoIsSchedulePostponed = placePlaceScheduleInfo.isSchedulePostponed();
            }
            updateRegistration(8, placePlaceScheduleInfoIsSchedulePostponed);
            if (placePlaceScheduleInfoIsSchedulePostponed != null) {
                placePlaceScheduleInfoIsSchedulePostponedGet = placePlaceScheduleInfoIsSchedulePostponed.get();
            }
            scheduleNotPostponed = !placePlaceScheduleInfoIsSchedulePostponedGet;
        }

        // scheduleNotPostponed is reused: from here it holds exist && !active && !postponed. It
        // picks the text below; the line itself is VISIBLE in every case here.
        int lastOnlineVisibility;
        if (lastOnlineDirty != 0) {
            scheduleNotPostponed = scheduleNotActive && scheduleNotPostponed;
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (scheduleNotPostponed) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xc100181L) != 0) {
                if (scheduleNotPostponed) {
                        dirtyFlags_1 |= 0x2000L;
                }
                else {
                        dirtyFlags_1 |= 0x1000L;
                }
            }
            lastOnlineVisibility = View.VISIBLE;
        } else {
            lastOnlineVisibility = 0;
            scheduleNotPostponed = false;
        }
        // Off shows the last-online line and on hides it. It is used only under the connected bit
        // 0x20000000000000, which is set whenever connection is checked for this line.
        int lastOnlineStateVisibility = (dirtyFlags & 0x20000000000000L) != 0
                ? (placeStateIsOnGet ? View.GONE : lastOnlineVisibility) : 0;
        long tvPlaceCardLastOnlineVisibilityDirty = dirtyFlags & 0xc108109L;
        int tvPlaceCardLastOnlineVisibility;
        // For example, connected and off gives VISIBLE; connected and on, or disconnected, gives
        // GONE.
        if (tvPlaceCardLastOnlineVisibilityDirty != 0) {
            tvPlaceCardLastOnlineVisibility = placeIsConnectedGet ? lastOnlineStateVisibility : View.GONE;
        } else {
            tvPlaceCardLastOnlineVisibility = 0;
        }

        String placePlaceScheduleInfoScheduleNameGet;
        // Slot 7 is read only when the text will show the schedule name (second-word 0x2000).
        if ((dirtyFlags_1 & 0x2000L) != 0) {
            ObservableField<String> placePlaceScheduleInfoScheduleName;
            if (placePlaceScheduleInfo != null) {
                placePlaceScheduleInfoScheduleName = placePlaceScheduleInfo.getScheduleName();
            } else {
                placePlaceScheduleInfoScheduleName = null;
            }
            updateRegistration(7, placePlaceScheduleInfoScheduleName);
            if (placePlaceScheduleInfoScheduleName != null) {
                placePlaceScheduleInfoScheduleNameGet = placePlaceScheduleInfoScheduleName.get();
            } else {
                placePlaceScheduleInfoScheduleNameGet = null;
            }
        } else {
            placePlaceScheduleInfoScheduleNameGet = null;
        }
        long tvPlaceCardLastOnlineTextDirty = dirtyFlags & 0xc100181L;
        String tvPlaceCardLastOnlineText;
        // For example, exists, not active and not postponed gives the schedule name; an active or
        // postponed schedule, or none, gives the off string.
        if (tvPlaceCardLastOnlineTextDirty != 0) {
            tvPlaceCardLastOnlineText = scheduleNotPostponed
                    ? placePlaceScheduleInfoScheduleNameGet
                    : tvPlaceCardLastOnline.getResources().getString(R.string.off);
        } else {
            tvPlaceCardLastOnlineText = null;
        }

        // Write phase: each view is touched only when the mask for its value is dirty, so an
        // unrelated change leaves it alone.
        if ((dirtyFlags & 0xc010000L) != 0) {
            this.deviceControlTimerProgress.setVisibility(deviceControlTimerProgressVisibility);
            this.itemPlaceDelayedTimerDescription.setVisibility(itemPlaceDelayedTimerDescriptionVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView17, mboundView17Drawable);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            // Sends the progress value and duration together; both come from the same active
            // progress, and both are 0 when there is none.
            MyBindingAdapters.setProgressForTimer(this.deviceControlTimerProgress, placeProgressInfoActiveProgressProgressValueGet, placeProgressInfoActiveProgressDuration);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            this.itemBleIcon.setVisibility(itemBleIconVisibility);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.itemBleIcon, itemBleIconDrawable);
        }
        if ((dirtyFlags & 0xc804101L) != 0) {
            this.itemDeviceSwitch.setVisibility(itemDeviceSwitchVisibility);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            // setAlpha needs API 11, so older builds skip only the dimming.
            if (getBuildSdkInt() >= 11) {
                this.itemDeviceSwitch.setAlpha(viewAlphaPlaceIsConnectedFloat);
                this.mboundView11.setAlpha(viewAlphaPlaceIsConnectedFloat);
                this.mboundView5.setAlpha(viewAlphaPlaceIsConnectedFloat);
                this.tvPlaceCardLastOnline.setAlpha(viewAlphaPlaceIsConnectedFloat);
            }
            // A disconnected switch cannot be clicked.
            this.itemDeviceSwitch.setClickable(placeIsConnectedGet);
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0xc088000L) != 0) {
            // Switch state and connection go in one call, so the adapter receives both values
            // together.
            MyBindingAdapters.setStateForDSwitch(this.itemDeviceSwitch, placeStateIsOn1Get, placeIsConnectedGet);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            TextViewBindingAdapter.setText(this.itemPlaceDelayedTimerDescription, placeProgressInfoActiveProgressPeriodAsTextGet);
        }
        if ((dirtyFlags & 0xc804000L) != 0) {
            this.itemPlaceDelayedTimerLayout.setVisibility(itemPlaceDelayedTimerLayoutVisibility);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.itemPlaceIconPin, itemPlaceIconPinDrawable);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            // Applies the model's visibility constant unchanged.
            this.itemPlacePinIcon.setVisibility(placePinIconVisibilityGet);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            this.itemPlaceSubDot.setVisibility(itemPlaceSubscriptionVisibility);
            this.itemPlaceSubTitle.setVisibility(itemPlaceSubscriptionVisibility);
            this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            // The dot colour String goes to setImageTint; it is null when there is no subscription
            // info.
            MyBindingAdapters.setImageTint(this.itemPlaceSubDot, placeSubscriptionInfoCardDotColorGet);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            TextViewBindingAdapter.setText(this.itemPlaceSubTitle, placeSubscriptionInfoPopupTitleGet);
        }
        if ((dirtyFlags & 0xc032000L) != 0) {
            TextViewBindingAdapter.setText(this.itemPlaceTimerCommandDescription, itemPlaceTimerCommandDescriptionText);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            this.itemPlaceTimerCommandDescription.setVisibility(itemPlaceTimerCommandDescriptionVisibility);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            // The icon array replaces the state view's entries.
            this.mboundView11.setEntries(placeStateIconsGet);
        }
        if ((dirtyFlags & 0xc008008L) != 0) {
            this.mboundView11.setVisibility(mboundView11Visibility);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {
            // The state title goes to setProcessStateForView on the state view.
            MyBindingAdapters.setProcessStateForView(this.mboundView11, placeStateTitleGet);
        }
        if ((dirtyFlags & 0xc800101L) != 0) {
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {
            this.mboundView17.setVisibility(mboundView17Visibility);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, placeTitleGet);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, placeActivePresetStateDescriptionTextGet);
        }
        if ((dirtyFlags & 0xc00800aL) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        // Text and visibility of the last-online line use separate masks, 0xc100181 and 0xc108109,
        // because the text depends only on schedule values while the visibility also depends on
        // connection and state.
        if (tvPlaceCardLastOnlineTextDirty != 0) {
            TextViewBindingAdapter.setText(this.tvPlaceCardLastOnline, tvPlaceCardLastOnlineText);
        }
        if (tvPlaceCardLastOnlineVisibilityDirty != 0) {
            this.tvPlaceCardLastOnline.setVisibility(tvPlaceCardLastOnlineVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, but the constructor's invalidateAll overwrites them before any
     * pass. The second word is only ever reset to zero, so every pass builds its second-word
     * branch bits from zero.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
}
