/*
 * Binds one UIPlacePreview model to a list-item layout: a title, a subscription dot and title, a
 * BLE icon, timer and schedule icons, a state view and three text views. Their visibility depends
 * on the blocked, connected, on and active-preset flags. setPlacePreview, invalidateAll or a
 * change in any of the 16 observed fields sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the observables whose bits are
 * set, and writes only the views those bits feed. Bits 0 to 17 are kept between passes. Higher
 * bits exist only inside one pass and record which branch of a condition was taken, so later steps
 * know which values they still have to read.
 */
package com.elnobex.control.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnobex.control.MyBindingAdapters;
import com.elnobex.control.R;
import com.elnobex.control.model.UIProgressInfo;
import com.elnobex.control.model.UIStateInfo;
import com.elnobex.control.model.UISubscriptionInfo;
import com.elnobex.control.model.device.UIBLEDeviceInfo;
import com.elnobex.control.model.device.UIPlacePreview;
import com.elnobex.control.model.schedule.UIPlaceScheduleSummaryInfo;

/**
 * Every view write happens in executeBindings. All other members only mark bits dirty and request
 * a rebind, so the view is updated only by that method.
 */
public class ItemPlacePreviewBindingImpl extends ItemPlacePreviewBinding  {

    /**
     * The layout has no included layouts and no views that are found only by id, so both tables
     * stay null and mapBindings gets nulls for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows activePresetStateDescriptionText. It is visible only when the device is not blocked,
     * is connected, its state is on and an active preset exists.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the state icons and the state title. It is visible only when the device is not
     * blocked, is connected, its state is on and no active preset exists.
     */
    @NonNull
    private final com.elnobex.control.ui.views.stateView.StateViewLayout mboundView7;
    /**
     * Gets no text from this binding, only visibility and alpha. It is visible only when the
     * device is not blocked, is connected and its state is off.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Gets only visibility from this binding. It is visible only when the device is neither
     * blocked nor connected.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root and collects 11 views into an array indexed by each
     * view's binding position. That array feeds the private constructor.
     */
    public ItemPlacePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPlacePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable slots, numbered 0 to 15 as in onFieldChange. The six
        // cast entries go to the base class, which holds them as the named item fields used below.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tag of each collected view to null once mapBindings has found it.
        this.itemBleIcon.setTag(null);
        this.itemPlacePreviewDelayedTimerIcon.setTag(null);
        this.itemPlacePreviewScheduleIcon.setTag(null);
        this.itemPlaceSubDot.setTag(null);
        this.itemPlaceSubTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (com.elnobex.control.ui.views.stateView.StateViewLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.popupDescription.setTag(null);
        // Links the root view to this binding object so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Until this call mDirtyFlags is -1, meaning every bit is set. The call narrows it to bit
        // 17 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every section mask in executeBindings includes bit
                // 17, so it covers any pending bits that the assignment drops.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single observable bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one this binding accepts; it is the same id reported by
        // notifyPropertyChanged in setPlacePreview. Any other id returns false and changes
        // nothing.
        if (10 == variableId) {
            setPlacePreview((com.elnobex.control.model.device.UIPlacePreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlacePreview(@Nullable com.elnobex.control.model.device.UIPlacePreview PlacePreview) {
        // No null check is made. A null model makes every read in executeBindings fall back to its
        // default: null text, false flags, icon id 0 and alpha 0.5.
        this.mPlacePreview = PlacePreview;
        synchronized(this) {
            // Bit 16 is in every section mask, so a new model recomputes every view, just as
            // invalidateAll does.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(10);
        // The field is written before the dirty bit is set. A rebind that takes the bit therefore
        // always sees the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration. Each
        // case sets the flag bit with the same index, as listed in the flag mapping. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlacePreviewStateIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlacePreviewSubscriptionInfoIsDeviceBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlacePreviewActivePresetStateDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlacePreviewProgressInfoIsTimerDelayed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlacePreviewIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlacePreviewSubscriptionInfoCardDotColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePlacePreviewTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePlacePreviewStateIcons((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 8 :
                return onChangePlacePreviewPlaceScheduleInfoIsSchedulePostponed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePlacePreviewControlledByBle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePlacePreviewProgressInfoIsAnyProgressExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePlacePreviewSubscriptionInfoPopupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePlacePreviewStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangePlacePreviewActivePresetExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePlacePreviewBleDeviceInfoConnectedIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangePlacePreviewPlaceScheduleInfoIsScheduleExist((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (state.isOn) sets bit 0. Only fieldId 0, the whole-value change, is treated as a
     * change. Any other field id returns false and leaves the flags alone; the same holds for
     * every handler below.
     */
    private boolean onChangePlacePreviewStateIsOn(androidx.databinding.ObservableBoolean PlacePreviewStateIsOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (isDeviceBlocked) affects more than the subscription views. The blocked check guards
     * the timer, schedule and state views and all three unnamed text views.
     */
    private boolean onChangePlacePreviewSubscriptionInfoIsDeviceBlocked(androidx.databinding.ObservableBoolean PlacePreviewSubscriptionInfoIsDeviceBlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewActivePresetStateDescriptionText(androidx.databinding.ObservableField<java.lang.String> PlacePreviewActivePresetStateDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewProgressInfoIsTimerDelayed(androidx.databinding.ObservableBoolean PlacePreviewProgressInfoIsTimerDelayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (isConnected) feeds both the alpha of four views and the visibility of all three
     * unnamed text views and the state view.
     */
    private boolean onChangePlacePreviewIsConnected(androidx.databinding.ObservableBoolean PlacePreviewIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewSubscriptionInfoCardDotColor(androidx.databinding.ObservableField<java.lang.String> PlacePreviewSubscriptionInfoCardDotColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewTitle(androidx.databinding.ObservableField<java.lang.String> PlacePreviewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 is raised when the icon array inside the state object changes. Swapping the state
     * object itself is only caught through bit 16.
     */
    private boolean onChangePlacePreviewStateIcons(androidx.databinding.ObservableField<java.lang.String[]> PlacePreviewStateIcons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewPlaceScheduleInfoIsSchedulePostponed(androidx.databinding.ObservableBoolean PlacePreviewPlaceScheduleInfoIsSchedulePostponed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewControlledByBle(androidx.databinding.ObservableBoolean PlacePreviewControlledByBle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewProgressInfoIsAnyProgressExist(androidx.databinding.ObservableBoolean PlacePreviewProgressInfoIsAnyProgressExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewSubscriptionInfoPopupTitle(androidx.databinding.ObservableField<java.lang.String> PlacePreviewSubscriptionInfoPopupTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewStateTitle(androidx.databinding.ObservableField<java.lang.String> PlacePreviewStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewActivePresetExist(androidx.databinding.ObservableBoolean PlacePreviewActivePresetExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 tracks an int resource id, not a drawable. The drawable is resolved anew on each pass
     * that finds this bit set.
     */
    private boolean onChangePlacePreviewBleDeviceInfoConnectedIcon(androidx.databinding.ObservableInt PlacePreviewBleDeviceInfoConnectedIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (isScheduleExist) is only re-read on a pass where the device is found not blocked.
     */
    private boolean onChangePlacePreviewPlaceScheduleInfoIsScheduleExist(androidx.databinding.ObservableBoolean PlacePreviewPlaceScheduleInfoIsScheduleExist, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives the whole pass a single model, even if setPlacePreview runs
        // on another thread meanwhile.
        UIPlacePreview placePreview = mPlacePreview;
        // These defaults are what a view receives when the model or an intermediate object is
        // null. For example, a disconnected or missing model leaves the alpha at 0.5 below.
        float placePreviewIsConnectedAlpha = 0.0f;
        UIProgressInfo placePreviewProgressInfo = null;
        int placePreviewControlledByBleVisibility = 0;
        Drawable placePreviewBleDeviceInfoConnectedIconDrawable = null;
        String placePreviewTitle = null;
        Drawable placePreviewProgressInfoIsTimerDelayedDrawable = null;
        UIPlaceScheduleSummaryInfo placePreviewPlaceScheduleInfo = null;
        boolean placePreviewIsConnected = false;
        String placePreviewSubscriptionInfoCardDotColor = null;
        boolean placePreviewSubscriptionInfoIsDeviceBlocked = false;
        Drawable placePreviewPlaceScheduleInfoIsSchedulePostponedDrawable = null;
        ObservableBoolean placePreviewIsConnectedObservable = null;
        int placePreviewSubscriptionInfoIsDeviceBlockedVisibility = 0;
        String placePreviewSubscriptionInfoPopupTitle = null;
        String placePreviewStateTitle = null;
        String[] placePreviewStateIcons = null;
        String placePreviewActivePresetStateDescriptionText = null;
        UIStateInfo placePreviewState = null;

        // 0x3ffff covers bits 0 to 17, all the bits that outlive a pass. If none are set, this
        // first phase is skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // 0x31080 is bit 7 (icons), bit 12 (state title), bit 16 or bit 17. The state object
            // is fetched only when one of these two children is needed.
            if ((dirtyFlags & 0x31080L) != 0) {
                if (placePreview != null) {
                    placePreviewState = placePreview.getState();
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                    ObservableField placePreviewStateIconsObservable = null;
                    if (placePreviewState != null) {
                        placePreviewStateIconsObservable = placePreviewState.getIcons();
                    }
                    // updateRegistration moves the slot 7 listener to the current icons
                    // observable, or drops it when null. A replaced state object is then no longer
                    // watched.
                    updateRegistration(7, placePreviewStateIconsObservable);
                    if (placePreviewStateIconsObservable != null) {
                        placePreviewStateIcons = (String[]) placePreviewStateIconsObservable.get();
                    }
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                    ObservableField<String> placePreviewStateTitleObservable = null;
                    if (placePreviewState != null) {
                        placePreviewStateTitleObservable = placePreviewState.getTitle();
                    }
                    updateRegistration(12, placePreviewStateTitleObservable);
                    if (placePreviewStateTitleObservable != null) {
                        placePreviewStateTitle = placePreviewStateTitleObservable.get();
                    }
                }
            }
            // 0x3ac33 adds the bits of every value combined with isDeviceBlocked (0, 1, 4, 10, 13,
            // 15), plus cardDotColor (5) and popupTitle (11). Those bits all need the subscription
            // info object.
            if ((dirtyFlags & 0x3ac33L) != 0) {
                UISubscriptionInfo placePreviewSubscriptionInfo = null;
                if (placePreview != null) {
                    placePreviewSubscriptionInfo = placePreview.getSubscriptionInfo();
                }
                // isDeviceBlocked is re-read whenever any value it is combined with changes. For
                // example, an isAnyProgressExist change (bit 10) must recheck blocked before
                // showing the timer icon.
                if ((dirtyFlags & 0x3a413L) != 0) {
                    ObservableBoolean placePreviewSubscriptionInfoIsDeviceBlockedObservable = null;
                    if (placePreviewSubscriptionInfo != null) {
                        placePreviewSubscriptionInfoIsDeviceBlockedObservable = placePreviewSubscriptionInfo.isDeviceBlocked();
                    }
                    updateRegistration(1, placePreviewSubscriptionInfoIsDeviceBlockedObservable);
                    if (placePreviewSubscriptionInfoIsDeviceBlockedObservable != null) {
                        placePreviewSubscriptionInfoIsDeviceBlocked = placePreviewSubscriptionInfoIsDeviceBlockedObservable.get();
                    }
                    // For the timer icon, the not-blocked branch sets bit 18. Only then does the
                    // second phase read isAnyProgressExist.
                    if((dirtyFlags & 0x30402L) != 0) {
                        if(placePreviewSubscriptionInfoIsDeviceBlocked) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // For the schedule icon, the not-blocked branch sets bit 22. That bit triggers
                    // the read of isScheduleExist in the second phase.
                    if((dirtyFlags & 0x38002L) != 0) {
                        if(placePreviewSubscriptionInfoIsDeviceBlocked) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // For mboundView8, the not-blocked branch sets bit 36. That bit later decides
                    // whether isConnected can hide the view.
                    if((dirtyFlags & 0x30013L) != 0) {
                        if(placePreviewSubscriptionInfoIsDeviceBlocked) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // For mboundView9, the not-blocked branch sets bit 38. That bit makes the
                    // second phase compute its connected-based visibility.
                    if((dirtyFlags & 0x30012L) != 0) {
                        if(placePreviewSubscriptionInfoIsDeviceBlocked) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    // For the two state views, the not-blocked branch sets bit 52 (for
                    // mboundView10) and bit 56 (for mboundView7).
                    if((dirtyFlags & 0x32013L) != 0) {
                        if(placePreviewSubscriptionInfoIsDeviceBlocked) {
                                dirtyFlags |= 0x220000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x110000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x30002L) != 0) {
                        if(placePreviewSubscriptionInfoIsDeviceBlocked) {
                                dirtyFlags |= 0x800000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L;
                        }
                    }
                    // the subscription dot and title are only shown while the device is blocked
                    placePreviewSubscriptionInfoIsDeviceBlockedVisibility = ((dirtyFlags & 0x30002L) != 0 && !placePreviewSubscriptionInfoIsDeviceBlocked) ? (View.GONE) : (View.VISIBLE);
                }
                // The dot colour is fetched only when its own bit or a full rebind is set. A
                // blocked change alone does not refetch it.
                if ((dirtyFlags & 0x30020L) != 0) {
                    ObservableField<String> placePreviewSubscriptionInfoCardDotColorObservable = null;
                    if (placePreviewSubscriptionInfo != null) {
                        placePreviewSubscriptionInfoCardDotColorObservable = placePreviewSubscriptionInfo.getCardDotColor();
                    }
                    updateRegistration(5, placePreviewSubscriptionInfoCardDotColorObservable);
                    if (placePreviewSubscriptionInfoCardDotColorObservable != null) {
                        placePreviewSubscriptionInfoCardDotColor = placePreviewSubscriptionInfoCardDotColorObservable.get();
                    }
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    ObservableField<String> placePreviewSubscriptionInfoPopupTitleObservable = null;
                    if (placePreviewSubscriptionInfo != null) {
                        placePreviewSubscriptionInfoPopupTitleObservable = placePreviewSubscriptionInfo.getPopupTitle();
                    }
                    updateRegistration(11, placePreviewSubscriptionInfoPopupTitleObservable);
                    if (placePreviewSubscriptionInfoPopupTitleObservable != null) {
                        placePreviewSubscriptionInfoPopupTitle = placePreviewSubscriptionInfoPopupTitleObservable.get();
                    }
                }
            }
            // A null model or a null observable leaves the text null; TextViewBindingAdapter then
            // receives null.
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField<String> placePreviewActivePresetStateDescriptionTextObservable = null;
                if (placePreview != null) {
                    placePreviewActivePresetStateDescriptionTextObservable = placePreview.getActivePresetStateDescriptionText();
                }
                updateRegistration(2, placePreviewActivePresetStateDescriptionTextObservable);
                if (placePreviewActivePresetStateDescriptionTextObservable != null) {
                    placePreviewActivePresetStateDescriptionText = placePreviewActivePresetStateDescriptionTextObservable.get();
                }
            }
            // This section must run after the blocked section. It tests bits 36, 38, 52 and 56,
            // which are only set there.
            if ((dirtyFlags & 0x30010L) != 0) {
                if (placePreview != null) {
                    placePreviewIsConnectedObservable = placePreview.isConnected();
                }
                updateRegistration(4, placePreviewIsConnectedObservable);
                if (placePreviewIsConnectedObservable != null) {
                    placePreviewIsConnected = placePreviewIsConnectedObservable.get();
                }
                // When the device is connected, the branch bits chosen here pass the choice on to
                // the next condition in each visibility chain.
                if((dirtyFlags & 0x4000000000L) != 0) {
                    if(placePreviewIsConnected) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x10000000000000L) != 0) {
                    if(placePreviewIsConnected) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x30010L) != 0) {
                    if(placePreviewIsConnected) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // When mboundView8 is not blocked and connected, bit 47 is set. Only then is
                // state.isOn read to decide that view.
                if((dirtyFlags & 0x1000000000L) != 0) {
                    if(placePreviewIsConnected) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // When mboundView7 is not blocked and connected, bit 55 is set. That bit makes
                // activePresetExist get read later.
                if((dirtyFlags & 0x100000000000000L) != 0) {
                    if(placePreviewIsConnected) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                // Disconnected views are faded, not hidden. With a null model, isConnected stays
                // false and the alpha is 0.5.
                placePreviewIsConnectedAlpha = ((placePreviewIsConnected) ? (1.0f) : (0.5f));
            }
            // A resource id of 0, including the null-model default, gives a null drawable. That
            // clears the BLE icon image instead of loading a resource.
            if ((dirtyFlags & 0x34000L) != 0) {
                UIBLEDeviceInfo placePreviewBleDeviceInfo = null;
                if (placePreview != null) {
                    placePreviewBleDeviceInfo = placePreview.getBleDeviceInfo();
                }
                ObservableInt placePreviewBleDeviceInfoConnectedIcon = null;
                if (placePreviewBleDeviceInfo != null) {
                    placePreviewBleDeviceInfoConnectedIcon = placePreviewBleDeviceInfo.getConnectedIcon();
                }
                updateRegistration(14, placePreviewBleDeviceInfoConnectedIcon);
                int placePreviewBleDeviceInfoConnectedIconGet = placePreviewBleDeviceInfoConnectedIcon != null ? placePreviewBleDeviceInfoConnectedIcon.get() : 0;
                placePreviewBleDeviceInfoConnectedIconDrawable = placePreviewBleDeviceInfoConnectedIconGet != 0 ? ContextCompat.getDrawable(getRoot().getContext(), placePreviewBleDeviceInfoConnectedIconGet) : null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<String> placePreviewTitleObservable = null;
                if (placePreview != null) {
                    placePreviewTitleObservable = placePreview.getTitle();
                }
                updateRegistration(6, placePreviewTitleObservable);
                if (placePreviewTitleObservable != null) {
                    placePreviewTitle = placePreviewTitleObservable.get();
                }
            }
            // A postponed schedule shows the disabled schedule icon, otherwise the active one. A
            // null model counts as not postponed.
            if ((dirtyFlags & 0x30100L) != 0) {
                if (placePreview != null) {
                    placePreviewPlaceScheduleInfo = placePreview.getPlaceScheduleInfo();
                }
                ObservableBoolean placePreviewPlaceScheduleInfoIsSchedulePostponedObservable = null;
                if (placePreviewPlaceScheduleInfo != null) {
                    placePreviewPlaceScheduleInfoIsSchedulePostponedObservable = placePreviewPlaceScheduleInfo.isSchedulePostponed();
                }
                updateRegistration(8, placePreviewPlaceScheduleInfoIsSchedulePostponedObservable);
                boolean placePreviewPlaceScheduleInfoIsSchedulePostponed = false;
                if (placePreviewPlaceScheduleInfoIsSchedulePostponedObservable != null) {
                    placePreviewPlaceScheduleInfoIsSchedulePostponed = placePreviewPlaceScheduleInfoIsSchedulePostponedObservable.get();
                }
                if((dirtyFlags & 0x30100L) != 0) {
                    if(placePreviewPlaceScheduleInfoIsSchedulePostponed) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                placePreviewPlaceScheduleInfoIsSchedulePostponedDrawable = AppCompatResources.getDrawable(itemPlacePreviewScheduleIcon.getContext(), placePreviewPlaceScheduleInfoIsSchedulePostponed ? R.drawable.ic_schedule_disable_14dp : R.drawable.ic_schedule_on_14dp);
            }
            // A delayed timer shows the disabled timer icon, otherwise the active one. The icon's
            // own visibility is settled separately, from progress and blocked.
            if ((dirtyFlags & 0x30008L) != 0) {
                if (placePreview != null) {
                    placePreviewProgressInfo = placePreview.getProgressInfo();
                }
                ObservableBoolean placePreviewProgressInfoIsTimerDelayedObservable = null;
                if (placePreviewProgressInfo != null) {
                    placePreviewProgressInfoIsTimerDelayedObservable = placePreviewProgressInfo.isTimerDelayed();
                }
                updateRegistration(3, placePreviewProgressInfoIsTimerDelayedObservable);
                boolean placePreviewProgressInfoIsTimerDelayed = false;
                if (placePreviewProgressInfoIsTimerDelayedObservable != null) {
                    placePreviewProgressInfoIsTimerDelayed = placePreviewProgressInfoIsTimerDelayedObservable.get();
                }
                if((dirtyFlags & 0x30008L) != 0) {
                    if(placePreviewProgressInfoIsTimerDelayed) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                placePreviewProgressInfoIsTimerDelayedDrawable = AppCompatResources.getDrawable(itemPlacePreviewDelayedTimerIcon.getContext(), placePreviewProgressInfoIsTimerDelayed ? R.drawable.ic_timer_disable_14dp : R.drawable.ic_timer_on_14dp);
            }
            // The BLE icon is shown only when controlledByBle is true. A null model or observable
            // hides it.
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableBoolean placePreviewControlledByBleObservable = null;
                if (placePreview != null) {
                    placePreviewControlledByBleObservable = placePreview.getControlledByBle();
                }
                updateRegistration(9, placePreviewControlledByBleObservable);
                boolean placePreviewControlledByBle = false;
                if (placePreviewControlledByBleObservable != null) {
                    placePreviewControlledByBle = placePreviewControlledByBleObservable.get();
                }
                if((dirtyFlags & 0x30200L) != 0) {
                    if(placePreviewControlledByBle) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                placePreviewControlledByBleVisibility = (placePreviewControlledByBle) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // The second phase reads values that are needed only on the not-blocked branches recorded
        // above. Its visibility results are reset to 0 whenever their branch bit is absent.
        int placePreviewIsConnectedVisibility = 0;
        int placePreviewPlaceScheduleInfoIsScheduleExistVisibility = 0;
        int placePreviewProgressInfoVisibility = 0;
        // 0x110005000440000 is bits 18, 22, 36, 38, 52 and 56, every not-blocked branch. Without
        // any of them the phase is skipped.
        if ((dirtyFlags & 0x110005000440000L) != 0) {
            if ((dirtyFlags & 0x110005000000000L) != 0) {
                // isConnected is read again because the first phase reads it only when its own
                // bits are set. A change in isDeviceBlocked alone sets bit 38 but skips that
                // section. With a null model the value falls back to the first-phase observable.
                ObservableBoolean placePreviewIsConnectedRead = placePreview != null ? placePreview.isConnected() : placePreviewIsConnectedObservable;
                updateRegistration(4, placePreviewIsConnectedRead);
                if (placePreviewIsConnectedRead != null) {
                    placePreviewIsConnected = placePreviewIsConnectedRead.get();
                }
                // The branch bits are repeated here for passes that reach them only through this
                // second read of isConnected.
                if((dirtyFlags & 0x4000000000L) != 0) {
                    if(placePreviewIsConnected) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x10000000000000L) != 0) {
                    if(placePreviewIsConnected) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x30010L) != 0) {
                    if(placePreviewIsConnected) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x1000000000L) != 0) {
                    if(placePreviewIsConnected) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if((dirtyFlags & 0x100000000000000L) != 0) {
                    if(placePreviewIsConnected) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                // With bit 38 set, a connected device hides mboundView9 and a disconnected one
                // shows it.
                if ((dirtyFlags & 0x4000000000L) != 0 && placePreviewIsConnected) {
                    placePreviewIsConnectedVisibility = View.GONE;
                }
                else {
                    placePreviewIsConnectedVisibility = View.VISIBLE;
                }
            }
            else {
                // This 0 is replaced further on: mboundView9 is set to GONE whenever the device is
                // blocked.
                placePreviewIsConnectedVisibility = 0;
            }
            // Bit 22 means the device is not blocked. Only then does isScheduleExist decide the
            // schedule icon, which is VISIBLE if a schedule exists and GONE if not.
            if ((dirtyFlags & 0x400000L) != 0) {
                if (placePreview != null) {
                    placePreviewPlaceScheduleInfo = placePreview.getPlaceScheduleInfo();
                }
                ObservableBoolean placePreviewPlaceScheduleInfoIsScheduleExistObservable = null;
                if (placePreviewPlaceScheduleInfo != null) {
                    placePreviewPlaceScheduleInfoIsScheduleExistObservable = placePreviewPlaceScheduleInfo.isScheduleExist();
                }
                updateRegistration(15, placePreviewPlaceScheduleInfoIsScheduleExistObservable);
                boolean placePreviewPlaceScheduleInfoIsScheduleExist = false;
                if (placePreviewPlaceScheduleInfoIsScheduleExistObservable != null) {
                    placePreviewPlaceScheduleInfoIsScheduleExist = placePreviewPlaceScheduleInfoIsScheduleExistObservable.get();
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    if(placePreviewPlaceScheduleInfoIsScheduleExist) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                placePreviewPlaceScheduleInfoIsScheduleExistVisibility = (placePreviewPlaceScheduleInfoIsScheduleExist) ? (View.VISIBLE) : (View.GONE);
            }
            else {
                placePreviewPlaceScheduleInfoIsScheduleExistVisibility = 0;
            }
            // Bit 18 means the device is not blocked. Only then does isAnyProgressExist decide the
            // timer icon, which is visible only while some progress exists.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (placePreview != null) {
                    placePreviewProgressInfo = placePreview.getProgressInfo();
                }
                ObservableBoolean placePreviewProgressInfoIsAnyProgressExistObservable = null;
                if (placePreviewProgressInfo != null) {
                    placePreviewProgressInfoIsAnyProgressExistObservable = placePreviewProgressInfo.isAnyProgressExist();
                }
                updateRegistration(10, placePreviewProgressInfoIsAnyProgressExistObservable);
                boolean placePreviewProgressInfoIsAnyProgressExist = false;
                if (placePreviewProgressInfoIsAnyProgressExistObservable != null) {
                    placePreviewProgressInfoIsAnyProgressExist = placePreviewProgressInfoIsAnyProgressExistObservable.get();
                }
                if((dirtyFlags & 0x40000L) != 0) {
                    if(placePreviewProgressInfoIsAnyProgressExist) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                placePreviewProgressInfoVisibility = (placePreviewProgressInfoIsAnyProgressExist) ? (View.VISIBLE) : (View.GONE);
            }
            else {
                placePreviewProgressInfoVisibility = 0;
            }
        }
        else {
            placePreviewProgressInfoVisibility = 0;
            placePreviewIsConnectedVisibility = 0;
            placePreviewPlaceScheduleInfoIsScheduleExistVisibility = 0;
        }
        // A blocked device always hides the timer icon, whatever the progress read gave.
        if ((dirtyFlags & 0x30402L) != 0) {
            if (placePreviewSubscriptionInfoIsDeviceBlocked) {
                placePreviewProgressInfoVisibility = View.GONE;
            }
        }
        else {
            placePreviewProgressInfoVisibility = 0;
        }
        // The schedule icon is GONE when blocked and otherwise takes the schedule-exist result.
        // Example: not blocked with no schedule gives GONE.
        int itemPlacePreviewScheduleIconVisibility = (dirtyFlags & 0x38002L) != 0 ? (placePreviewSubscriptionInfoIsDeviceBlocked ? View.GONE : placePreviewPlaceScheduleInfoIsScheduleExistVisibility) : 0;
        int mboundView9Visibility;
        // Example: not blocked and disconnected gives VISIBLE, connected gives GONE, and blocked
        // always gives GONE.
        if ((dirtyFlags & 0x30012L) != 0) {
            mboundView9Visibility = placePreviewSubscriptionInfoIsDeviceBlocked ? View.GONE : placePreviewIsConnectedVisibility;
        }
        else {
            mboundView9Visibility = 0;
        }
        ObservableBoolean placePreviewStateIsOnObservable;
        boolean placePreviewStateIsOn;
        boolean placePreviewActivePresetMissing;
        ObservableBoolean placePreviewActivePresetExistObservable;
        int mboundView8Visibility;
        boolean placePreviewActivePresetExist;
        // 0x80800020000000 is bits 29, 47 and 55, the connected branches. Those are the only cases
        // where isOn or activePresetExist can change a view.
        if ((dirtyFlags & 0x80800020000000L) != 0) {
            if ((dirtyFlags & 0x800020000000L) != 0) {
                // The state object is fetched again because the first phase fetches it only for
                // icons or the state title.
                if (placePreview != null) {
                    placePreviewState = placePreview.getState();
                }
                if (placePreviewState != null) {
                    placePreviewStateIsOnObservable = placePreviewState.isOn();
                }
                else {
                    placePreviewStateIsOnObservable = null;
                }
                updateRegistration(0, placePreviewStateIsOnObservable);
                if (placePreviewStateIsOnObservable != null) {
                    placePreviewStateIsOn = placePreviewStateIsOnObservable.get();
                }
                else {
                    placePreviewStateIsOn = false;
                }
                // When connected and on, bit 21 is set. That bit makes mboundView10 depend on
                // activePresetExist.
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(placePreviewStateIsOn) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x800000000000L) != 0) {
                    if(placePreviewStateIsOn) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if((dirtyFlags & 0x80000000000L) != 0) {
                    if(placePreviewStateIsOn) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                // On a not-blocked, connected device, mboundView8 is shown only while the state is
                // off.
                if ((dirtyFlags & 0x800000000000L) != 0) {
                    mboundView8Visibility = placePreviewStateIsOn ? View.GONE : View.VISIBLE;
                }
                else {
                    mboundView8Visibility = 0;
                }
            }
            else {
                placePreviewStateIsOn = false;
                mboundView8Visibility = 0;
                placePreviewStateIsOnObservable = null;
            }
            // With bit 55 set, activePresetExist is read for mboundView7. A missing preset then
            // sets bit 43, which makes isOn get read for that view.
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                placePreviewActivePresetExistObservable = placePreview != null ? placePreview.getActivePresetExist() : null;
                updateRegistration(13, placePreviewActivePresetExistObservable);
                if (placePreviewActivePresetExistObservable != null) {
                    placePreviewActivePresetExist = placePreviewActivePresetExistObservable.get();
                }
                else {
                    placePreviewActivePresetExist = false;
                }
                if((dirtyFlags & 0x200000L) != 0) {
                    if(placePreviewActivePresetExist) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                placePreviewActivePresetMissing = !placePreviewActivePresetExist;
                if((dirtyFlags & 0x80000000000000L) != 0) {
                    if(placePreviewActivePresetMissing) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            else {
                placePreviewActivePresetExist = false;
                placePreviewActivePresetExistObservable = null;
                placePreviewActivePresetMissing = false;
            }
        }
        else {
            placePreviewActivePresetExistObservable = null;
            mboundView8Visibility = 0;
            placePreviewActivePresetExist = false;
            placePreviewStateIsOn = false;
            placePreviewStateIsOnObservable = null;
            placePreviewActivePresetMissing = false;
        }
        // Each step in this chain either hides mboundView8 or resets it to 0. A reset happens only
        // when that branch bit is unset, and then the blocked check below hides the view.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (!placePreviewIsConnected) {
                mboundView8Visibility = View.GONE;
            }
        }
        else {
            mboundView8Visibility = 0;
        }
        // Being blocked hides mboundView8 last, after every other condition.
        if ((dirtyFlags & 0x30013L) != 0) {
            if (placePreviewSubscriptionInfoIsDeviceBlocked) {
                mboundView8Visibility = View.GONE;
            }
        }
        else {
            mboundView8Visibility = 0;
        }
        // mboundView7 is worked out through bits 43, 55, 56 and the blocked check in turn. With a
        // null model, bit 56 is set and isConnected is false, so the view ends GONE.
        int mboundView7Visibility;
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (placePreview != null) {
                placePreviewState = placePreview.getState();
            }
            ObservableBoolean placePreviewStateIsOnRead = placePreviewState != null ? placePreviewState.isOn() : placePreviewStateIsOnObservable;
            updateRegistration(0, placePreviewStateIsOnRead);
            if (placePreviewStateIsOnRead != null) {
                placePreviewStateIsOn = placePreviewStateIsOnRead.get();
            }
            if((dirtyFlags & 0x20000000L) != 0) {
                if(placePreviewStateIsOn) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x800000000000L) != 0) {
                if(placePreviewStateIsOn) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0x80000000000L) != 0) {
                if(placePreviewStateIsOn) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            // With no active preset, the state view is shown only while the state is on.
            mboundView7Visibility = (placePreviewStateIsOn) ? (View.VISIBLE) : (View.GONE);
        }
        else {
            mboundView7Visibility = 0;
        }
        // An existing active preset hides the state view; mboundView10 shows the preset
        // description in its place.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            if (!placePreviewActivePresetMissing) {
                mboundView7Visibility = View.GONE;
            }
        }
        else {
            mboundView7Visibility = 0;
        }
        // A disconnected device hides the state view, whatever isOn and the preset gave.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (!placePreviewIsConnected) {
                mboundView7Visibility = View.GONE;
            }
        }
        else {
            mboundView7Visibility = 0;
        }
        // Being blocked hides the state view last, after every other condition.
        if ((dirtyFlags & 0x32013L) != 0) {
            if (placePreviewSubscriptionInfoIsDeviceBlocked) {
                mboundView7Visibility = View.GONE;
            }
        }
        else {
            mboundView7Visibility = 0;
        }
        int mboundView10Visibility;
        // Bit 21 means not blocked, connected and on. Only then does activePresetExist decide
        // mboundView10.
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableBoolean placePreviewActivePresetExistRead = placePreview != null ? placePreview.getActivePresetExist() : placePreviewActivePresetExistObservable;
            updateRegistration(13, placePreviewActivePresetExistRead);
            if (placePreviewActivePresetExistRead != null) {
                placePreviewActivePresetExist = placePreviewActivePresetExistRead.get();
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(placePreviewActivePresetExist) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            mboundView10Visibility = (placePreviewActivePresetExist) ? (View.VISIBLE) : (View.GONE);
        }
        else {
            mboundView10Visibility = 0;
        }
        // A state that is off hides mboundView10.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (!placePreviewStateIsOn) {
                mboundView10Visibility = View.GONE;
            }
        }
        else {
            mboundView10Visibility = 0;
        }
        // A disconnected device hides mboundView10. With a null model this step sets GONE, because
        // bit 52 is set.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (!placePreviewIsConnected) {
                mboundView10Visibility = View.GONE;
            }
        }
        else {
            mboundView10Visibility = 0;
        }
        // 0x32013 covers isOn, isDeviceBlocked, activePresetExist, isConnected and the model bits.
        // The same mask later decides whether mboundView10 and mboundView7 are written.
        long stateViewsDirty = dirtyFlags & 0x32013L;
        if (stateViewsDirty != 0) {
            if (placePreviewSubscriptionInfoIsDeviceBlocked) {
                mboundView10Visibility = View.GONE;
            }
        }
        else {
            mboundView10Visibility = 0;
        }

        // From here the views are written. Each one is guarded by the mask of the values it
        // depends on, so a pass leaves untouched any view whose inputs did not change.
        if ((dirtyFlags & 0x30200L) != 0) {
            this.itemBleIcon.setVisibility(placePreviewControlledByBleVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
                // The drawable is null when the icon id is 0, and that clears the image.
                ImageViewBindingAdapter.setImageDrawable(this.itemBleIcon, placePreviewBleDeviceInfoConnectedIconDrawable);
        }
        if ((dirtyFlags & 0x30402L) != 0) {
            this.itemPlacePreviewDelayedTimerIcon.setVisibility(placePreviewProgressInfoVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.itemPlacePreviewDelayedTimerIcon, placePreviewProgressInfoIsTimerDelayedDrawable);
        }
        if ((dirtyFlags & 0x38002L) != 0) {
            this.itemPlacePreviewScheduleIcon.setVisibility(itemPlacePreviewScheduleIconVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.itemPlacePreviewScheduleIcon, placePreviewPlaceScheduleInfoIsSchedulePostponedDrawable);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The dot and the subscription title share one computed visibility and are always set
            // together.
            this.itemPlaceSubDot.setVisibility(placePreviewSubscriptionInfoIsDeviceBlockedVisibility);
            this.itemPlaceSubTitle.setVisibility(placePreviewSubscriptionInfoIsDeviceBlockedVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
                // The colour string, or null, is handed unchanged to the setImageTint adapter.
                MyBindingAdapters.setImageTint(this.itemPlaceSubDot, placePreviewSubscriptionInfoCardDotColor);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
                TextViewBindingAdapter.setText(this.itemPlaceSubTitle, placePreviewSubscriptionInfoPopupTitle);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // View.setAlpha exists only from API level 11, so on older levels the alpha is left as
            // it is.
            if (getBuildSdkInt() >= 11) {
                this.mboundView10.setAlpha(placePreviewIsConnectedAlpha);
                this.mboundView7.setAlpha(placePreviewIsConnectedAlpha);
                this.mboundView8.setAlpha(placePreviewIsConnectedAlpha);
                this.popupDescription.setAlpha(placePreviewIsConnectedAlpha);
            }
        }
        // Both state views are written together, under the combined mask computed earlier.
        if (stateViewsDirty != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView10, placePreviewActivePresetStateDescriptionText);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
                // The icon array goes straight to the state view; it is null when the state or its
                // icons observable is null.
                this.mboundView7.setEntries(placePreviewStateIcons);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
                // The state title, or null, goes to the setProcessStateForView adapter for the
                // state view.
                MyBindingAdapters.setProcessStateForView(this.mboundView7, placePreviewStateTitle);
        }
        if ((dirtyFlags & 0x30013L) != 0) {
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x30012L) != 0) {
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
                // popupDescription shows the place title. Its alpha follows isConnected through
                // the same 0.5 and 1.0 values as the other faded views.
                TextViewBindingAdapter.setText(this.popupDescription, placePreviewTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): placePreview.state.isOn
        flag 1 (0x2L): placePreview.subscriptionInfo.isDeviceBlocked
        flag 2 (0x4L): placePreview.activePresetStateDescriptionText
        flag 3 (0x8L): placePreview.progressInfo.isTimerDelayed
        flag 4 (0x10L): placePreview.isConnected
        flag 5 (0x20L): placePreview.subscriptionInfo.cardDotColor
        flag 6 (0x40L): placePreview.title
        flag 7 (0x80L): placePreview.state.icons
        flag 8 (0x100L): placePreview.placeScheduleInfo.isSchedulePostponed
        flag 9 (0x200L): placePreview.controlledByBle
        flag 10 (0x400L): placePreview.progressInfo.isAnyProgressExist
        flag 11 (0x800L): placePreview.subscriptionInfo.popupTitle
        flag 12 (0x1000L): placePreview.state.title
        flag 13 (0x2000L): placePreview.activePresetExist
        flag 14 (0x4000L): placePreview.bleDeviceInfo.connectedIcon
        flag 15 (0x8000L): placePreview.placeScheduleInfo.isScheduleExist
        flag 16 (0x10000L): placePreview
        flag 17 (0x20000L): null
    flag mapping end*/
}
