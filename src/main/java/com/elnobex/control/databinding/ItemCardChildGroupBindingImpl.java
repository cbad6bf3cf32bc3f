/*
 * Keeps one place card's views in step with a UIPlacePreview and the observable values inside it.
 * setPlacePreview and the sixteen onChange handlers only mark bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads just
 * the values whose bits are set, and moves listeners onto the observables it reads. It writes to a
 * view only where a matching mask is set. While it runs it adds higher bits to its local copy to
 * record which side of each true/false test was taken, and later steps read those bits, so the
 * order of its steps matters.
 */
package com.elnobex.control.databinding;

import android.content.Context;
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
 * The views declared by ItemCardChildGroupBinding are bound here, plus three views held in this
 * class. All view updates happen in executeBindings, which runs after a rebind has been requested.
 */
public class ItemCardChildGroupBindingImpl extends ItemCardChildGroupBinding  {

    /**
     * Null means this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no extra views are mapped by id alone. The bindings array holds only the views
     * used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The state view at bindings index 5 receives the state icons and the process-state title. Its
     * visibility combines the blocked, connected, on and preset checks.
     */
    @NonNull
    private final com.elnobex.control.ui.views.stateView.StateViewLayout mboundView5;
    /**
     * The container at index 8 shows no data of its own. It is shown and hidden together with the
     * subscription dot and title.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of 11 slots, indexes 0 to 10, which the private
     * constructor casts to view types. The caller must pass the inflated root of this card layout,
     * because those casts assume that layout's views sit at those indexes.
     */
    public ItemCardChildGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to the superclass is the number of observable slots, matching local field ids
     * 0 to 15 used by updateRegistration and onFieldChange. Indexes 1 to 4, 6, 7, 9 and 10 become
     * superclass fields, while 0, 5 and 8 are kept here.
     */
    private ItemCardChildGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used to find the views are cleared once each view is mapped, so they do not remain
        // as view tags.
        this.itemBleIcon.setTag(null);
        this.itemPlacePreviewDelayedTimerIcon.setTag(null);
        this.itemPlacePreviewScheduleIcon.setTag(null);
        this.itemPlaceSubDot.setTag(null);
        this.itemPlaceSubTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.elnobex.control.ui.views.stateView.StateViewLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPlaceCardCommandName.setTag(null);
        this.tvPlaceCardLastOnline.setTag(null);
        this.tvPlaceCardPreviewTitle.setTag(null);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass. Until it runs, the views show only what the layout itself
        // declares.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x8000 are the observables in slots 0 to 15, 0x10000 is
     * the placePreview variable, and 0x20000 means everything. Assigning instead of OR-ing
     * replaces the all-ones start value. The first pass therefore sees 0x20000, which every input
     * mask in executeBindings contains, so every value is computed.
     */
    @Override
    public void invalidateAll() {
        // One lock guards each read and write of mDirtyFlags, so a change reported from another
        // thread is not lost between taking the flags and clearing them.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any bit still set means a change has not yet been consumed by executeBindings. This is true
     * from construction until the first pass runs.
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
     * Setter for callers that know the variable only by id: id 10 is placePreview. The return
     * value says whether this layout has the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPlacePreview((com.elnobex.control.model.device.UIPlacePreview) variable);
        }
        else {
            // Unknown ids leave the binding untouched and are reported as false.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the preview does not touch views here. It marks 0x10000, which every input mask
     * contains, so the next pass rereads each value from the new object and moves each observable
     * registration to it. Null is accepted: the reads then fall back to null text, false flags and
     * an icon id of 0.
     */
    @Override
    public void setPlacePreview(@Nullable com.elnobex.control.model.device.UIPlacePreview PlacePreview) {
        this.mPlacePreview = PlacePreview;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Reports the change under variable id 10 to property listeners on this binding before
        // asking for a pass.
        notifyPropertyChanged(10);
        // Only asks for a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, so ids here must stay in step with the ids used
     * there. Returning true asks for a rebind, and false leaves the views as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast matches the observable type registered under that slot. Registering another
        // type under the same id would fail here with a ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangePlacePreviewStateIsOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlacePreviewSubscriptionInfoIsDeviceBlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlacePreviewProgressInfoIsTimerDelayed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlacePreviewActivePresetStateDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
                return onChangePlacePreviewSubscriptionInfoPopupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangePlacePreviewStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangePlacePreviewActivePresetExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangePlacePreviewBleDeviceInfoConnectedIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangePlacePreviewProgressInfoTimerExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangePlacePreviewPlaceScheduleInfoIsScheduleExist((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 15 are not bound by this layout, so nothing is marked.
        return false;
    }
    /**
     * Every handler below follows this pattern. fieldId 0 is what set() on ObservableBoolean,
     * ObservableField and ObservableInt reports for a whole-value change, and only that marks the
     * slot's bit. Here the bit is 0x1, the on state.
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
     * Bit 0x2 reaches many views. The subscription dot, title and container check it, and so do
     * the schedule and timer icons, the state view, the command name and the last-online text.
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
    /**
     * Bit 0x4 changes only which timer drawable is chosen. Timer visibility depends on 0x4000 and
     * 0x2 instead.
     */
    private boolean onChangePlacePreviewProgressInfoIsTimerDelayed(androidx.databinding.ObservableBoolean PlacePreviewProgressInfoIsTimerDelayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the command-name text. Its visibility comes from other bits.
     */
    private boolean onChangePlacePreviewActivePresetStateDescriptionText(androidx.databinding.ObservableField<java.lang.String> PlacePreviewActivePresetStateDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the last-online text and its visibility. It also feeds the connected checks
     * for the command name and the state view.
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
    /**
     * Bit 0x20 only retints the subscription dot.
     */
    private boolean onChangePlacePreviewSubscriptionInfoCardDotColor(androidx.databinding.ObservableField<java.lang.String> PlacePreviewSubscriptionInfoCardDotColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only refreshes the card title.
     */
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
     * Bit 0x80 only replaces the icon entries of the state view.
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
    /**
     * Bit 0x100 picks between the two schedule drawables. Whether the icon shows depends on
     * 0x8000.
     */
    private boolean onChangePlacePreviewPlaceScheduleInfoIsSchedulePostponed(androidx.databinding.ObservableBoolean PlacePreviewPlaceScheduleInfoIsSchedulePostponed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 toggles the BLE icon's visibility.
     */
    private boolean onChangePlacePreviewControlledByBle(androidx.databinding.ObservableBoolean PlacePreviewControlledByBle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 only refreshes the subscription title text.
     */
    private boolean onChangePlacePreviewSubscriptionInfoPopupTitle(androidx.databinding.ObservableField<java.lang.String> PlacePreviewSubscriptionInfoPopupTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 only reapplies the process-state title to the state view.
     */
    private boolean onChangePlacePreviewStateTitle(androidx.databinding.ObservableField<java.lang.String> PlacePreviewStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 changes the visibility of the state view and the command name through the
     * preset-exists test.
     */
    private boolean onChangePlacePreviewActivePresetExist(androidx.databinding.ObservableBoolean PlacePreviewActivePresetExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reloads the BLE drawable from the resource id held by the ObservableInt.
     */
    private boolean onChangePlacePreviewBleDeviceInfoConnectedIcon(androidx.databinding.ObservableInt PlacePreviewBleDeviceInfoConnectedIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 changes both the timer icon's visibility and its drawable, because the delayed
     * flag is ignored when no timer exists.
     */
    private boolean onChangePlacePreviewProgressInfoTimerExist(androidx.databinding.ObservableBoolean PlacePreviewProgressInfoTimerExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 changes only the schedule icon's visibility.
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

    /**
     * One pass works in three stages. It snapshots and clears the flags, computes each value whose
     * input bits are set into locals, and then writes only the views whose masks match. All
     * computing happens before the first view write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits in mDirtyFlags. That change is handled by the next pass instead of being
        // wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one preview even if setPlacePreview runs meanwhile. A
        // new preview is picked up by the next pass through 0x10000.
        UIPlacePreview placePreview = mPlacePreview;
        int placePreviewSubscriptionInfoIsDeviceBlockedVisibility = 0;
        UIStateInfo placePreviewState = null;
        UIProgressInfo placePreviewProgressInfo = null;
        ObservableBoolean placePreviewProgressInfoTimerExist = null;
        int placePreviewControlledByBleVisibility = 0;
        String placePreviewSubscriptionInfoCardDotColorGet = null;
        Drawable placePreviewBleDeviceInfoConnectedIconDrawable = null;
        String placePreviewSubscriptionInfoPopupTitleGet = null;
        boolean placePreviewIsConnectedGet = false;
        Drawable placePreviewPlaceScheduleInfoScheduleDrawable = null;
        boolean placePreviewProgressInfoTimerExistGet = false;
        boolean placePreviewSubscriptionInfoIsDeviceBlockedGet = false;
        UIPlaceScheduleSummaryInfo placePreviewPlaceScheduleInfo = null;
        ObservableBoolean placePreviewIsConnected = null;
        String placePreviewTitleGet = null;
        String placePreviewIsConnectedLastOnlineText = null;
        String placePreviewActivePresetStateDescriptionTextGet = null;
        String placePreviewStateTitleGet = null;
        String[] placePreviewStateIconsGet = null;

        // 0x3ffff covers all 18 input bits. From here on, the local copy also gains branch bits
        // from 0x40000 upward that record which side of a test was taken, and later steps test
        // those bits.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // 0x30880 is icons (0x80) or title (0x800) plus the variable and full-pass bits. State
            // is read here only for those two values; isOn is read separately further down.
            if ((dirtyFlags & 0x30880L) != 0) {
                if (placePreview != null) {
                    // read placePreview.state
                    placePreviewState = placePreview.getState();
                }
                // Icons and title have separate masks, so a change to one does not reread the
                // other.
                if ((dirtyFlags & 0x30080L) != 0) {
                    ObservableField<String[]> placePreviewStateIcons = null;
                    if (placePreviewState != null) {
                        // read placePreview.state.icons
                        placePreviewStateIcons = placePreviewState.getIcons();
                    }
                    // Registering under slot 7 moves the listener to the current icons field. When
                    // state or icons is missing, null is passed and the old listener is removed,
                    // so a replaced object stops causing rebinds.
                    updateRegistration(7, placePreviewStateIcons);
                    if (placePreviewStateIcons != null) {
                        // read placePreview.state.icons.get()
                        placePreviewStateIconsGet = placePreviewStateIcons.get();
                    }
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    ObservableField<String> placePreviewStateTitle = null;
                    if (placePreviewState != null) {
                        // read placePreview.state.title
                        placePreviewStateTitle = placePreviewState.getTitle();
                    }
                    updateRegistration(11, placePreviewStateTitle);
                    if (placePreviewStateTitle != null) {
                        // read placePreview.state.title.get()
                        placePreviewStateTitleGet = placePreviewStateTitle.get();
                    }
                }
            }
            // 0x3d433 collects every bit whose views need subscription info. That is the blocked
            // flag, the inputs it overrides (isOn, connected, preset, timer and schedule
            // existence), the dot color and the popup title.
            if ((dirtyFlags & 0x3d433L) != 0) {
                UISubscriptionInfo placePreviewSubscriptionInfo = null;
                if (placePreview != null) {
                    // read placePreview.subscriptionInfo
                    placePreviewSubscriptionInfo = placePreview.getSubscriptionInfo();
                }
                // 0x3d013 is the same set without the dot color and popup title, which need
                // subscriptionInfo but not the blocked flag.
                if ((dirtyFlags & 0x3d013L) != 0) {
                    ObservableBoolean placePreviewSubscriptionInfoIsDeviceBlocked = null;
                    if (placePreviewSubscriptionInfo != null) {
                        // read placePreview.subscriptionInfo.isDeviceBlocked
                        placePreviewSubscriptionInfoIsDeviceBlocked = placePreviewSubscriptionInfo.isDeviceBlocked();
                    }
                    // Slot 1 follows the blocked flag of the current subscription info. Missing
                    // info registers null, and the flag reads false, so the device counts as not
                    // blocked.
                    updateRegistration(1, placePreviewSubscriptionInfoIsDeviceBlocked);
                    if (placePreviewSubscriptionInfoIsDeviceBlocked != null) {
                        // read placePreview.subscriptionInfo.isDeviceBlocked.get()
                        placePreviewSubscriptionInfoIsDeviceBlockedGet = placePreviewSubscriptionInfoIsDeviceBlocked.get();
                    }
                    // Records the blocked result for the schedule icon: 0x200000 when blocked,
                    // 0x100000 when not. Only 0x100000 leads a later step to read whether a
                    // schedule exists.
                    if ((dirtyFlags & 0x38002L) != 0) {
                        if (placePreviewSubscriptionInfoIsDeviceBlockedGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // Records the same result for the timer icon: 0x800000000 when blocked,
                    // 0x400000000 when not. The second bit makes a later step read isTimerExist
                    // even when 0x4000 is clean.
                    if ((dirtyFlags & 0x34002L) != 0) {
                        if (placePreviewSubscriptionInfoIsDeviceBlockedGet) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    // Each outcome here sets two bits. Blocked gives 0x800000000000 and
                    // 0x2000000000; not blocked gives 0x400000000000 and 0x1000000000. The
                    // not-blocked pair opens the connected checks for the command name and the
                    // state view, so connection is consulted only for a device that is not
                    // blocked.
                    if ((dirtyFlags & 0x31013L) != 0) {
                        if (placePreviewSubscriptionInfoIsDeviceBlockedGet) {
                                dirtyFlags |= 0x802000000000L;
                        }
                        else {
                                dirtyFlags |= 0x401000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x30002L) != 0) {
                        if (placePreviewSubscriptionInfoIsDeviceBlockedGet) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                    // Handles the last-online text: 0x400000000000000 when not blocked lets the
                    // connected test run. The connected result then decides whether the on state
                    // is consulted.
                    if ((dirtyFlags & 0x30013L) != 0) {
                        if (placePreviewSubscriptionInfoIsDeviceBlockedGet) {
                                dirtyFlags |= 0x800000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L;
                        }
                    }
                    // the subscription views are shown only while the device is blocked
                    placePreviewSubscriptionInfoIsDeviceBlockedVisibility = ((dirtyFlags & 0x30002L) != 0 && !placePreviewSubscriptionInfoIsDeviceBlockedGet) ? (View.GONE) : (View.VISIBLE);
                }
                // The dot color is read as a string and handed on as is, null included.
                if ((dirtyFlags & 0x30020L) != 0) {
                    ObservableField<String> placePreviewSubscriptionInfoCardDotColor = null;
                    if (placePreviewSubscriptionInfo != null) {
                        // read placePreview.subscriptionInfo.cardDotColor
                        placePreviewSubscriptionInfoCardDotColor = placePreviewSubscriptionInfo.getCardDotColor();
                    }
                    // Slot 5 follows the dot color of the current subscription info.
                    updateRegistration(5, placePreviewSubscriptionInfoCardDotColor);
                    if (placePreviewSubscriptionInfoCardDotColor != null) {
                        // read placePreview.subscriptionInfo.cardDotColor.get()
                        placePreviewSubscriptionInfoCardDotColorGet = placePreviewSubscriptionInfoCardDotColor.get();
                    }
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    ObservableField<String> placePreviewSubscriptionInfoPopupTitle = null;
                    if (placePreviewSubscriptionInfo != null) {
                        // read placePreview.subscriptionInfo.popupTitle
                        placePreviewSubscriptionInfoPopupTitle = placePreviewSubscriptionInfo.getPopupTitle();
                    }
                    // Slot 10 follows the popup title. A missing info or field leaves the text
                    // null.
                    updateRegistration(10, placePreviewSubscriptionInfoPopupTitle);
                    if (placePreviewSubscriptionInfoPopupTitle != null) {
                        // read placePreview.subscriptionInfo.popupTitle.get()
                        placePreviewSubscriptionInfoPopupTitleGet = placePreviewSubscriptionInfoPopupTitle.get();
                    }
                }
            }
            // The command-name text is refreshed on 0x8 alone; its visibility is computed
            // separately below.
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField<String> placePreviewActivePresetStateDescriptionText = null;
                if (placePreview != null) {
                    // read placePreview.activePresetStateDescriptionText
                    placePreviewActivePresetStateDescriptionText = placePreview.getActivePresetStateDescriptionText();
                }
                updateRegistration(3, placePreviewActivePresetStateDescriptionText);
                if (placePreviewActivePresetStateDescriptionText != null) {
                    // read placePreview.activePresetStateDescriptionText.get()
                    placePreviewActivePresetStateDescriptionTextGet = placePreviewActivePresetStateDescriptionText.get();
                }
            }
            // Runs when connected changed or on a full pass. Three of the following tests also
            // need a not-blocked bit, so the blocked step must run before this block.
            if ((dirtyFlags & 0x30010L) != 0) {
                if (placePreview != null) {
                    // read placePreview.isConnected
                    placePreviewIsConnected = placePreview.isConnected();
                }
                // Slot 4 follows the current isConnected object. A null preview registers null and
                // connected reads false.
                updateRegistration(4, placePreviewIsConnected);
                if (placePreviewIsConnected != null) {
                    // read placePreview.isConnected.get()
                    placePreviewIsConnectedGet = placePreviewIsConnected.get();
                }
                // Example: not blocked and connected turns 0x400000000000 into 0x800000, which
                // later lets the on state decide the command name. Disconnected gives 0x400000
                // instead.
                if ((dirtyFlags & 0x400000000000L) != 0) {
                    if (placePreviewIsConnectedGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // 0x2000000000000 means connected on the state-view path and later lets the on
                // state decide that view. 0x1000000000000 marks disconnected.
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    if (placePreviewIsConnectedGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                    if (placePreviewIsConnectedGet) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                // Connected on the last-online path gives 0x200000000000000, which later lets isOn
                // hide the last-online text.
                if ((dirtyFlags & 0x400000000000000L) != 0) {
                    if (placePreviewIsConnectedGet) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }

                // read placePreview.isConnected.get() ? @string/off : @string/no_connection_with_server
                placePreviewIsConnectedLastOnlineText = tvPlaceCardLastOnline.getResources().getString(placePreviewIsConnectedGet ? R.string.off : R.string.no_connection_with_server);
            }
            // Any missing link among preview, bleDeviceInfo and connectedIcon yields icon id 0.
            if ((dirtyFlags & 0x32000L) != 0) {
                UIBLEDeviceInfo placePreviewBleDeviceInfo = null;
                if (placePreview != null) {
                    // read placePreview.bleDeviceInfo
                    placePreviewBleDeviceInfo = placePreview.getBleDeviceInfo();
                }
                ObservableInt placePreviewBleDeviceInfoConnectedIcon = null;
                if (placePreviewBleDeviceInfo != null) {
                    // read placePreview.bleDeviceInfo.connectedIcon
                    placePreviewBleDeviceInfoConnectedIcon = placePreviewBleDeviceInfo.getConnectedIcon();
                }
                // Slot 13 follows the current connectedIcon, so a change to its int value comes
                // back as bit 0x2000.
                updateRegistration(13, placePreviewBleDeviceInfoConnectedIcon);
                int placePreviewBleDeviceInfoConnectedIconGet = placePreviewBleDeviceInfoConnectedIcon != null ? placePreviewBleDeviceInfoConnectedIcon.get() : 0;
                // An id of 0 gives a null drawable, which clears the BLE icon instead of looking
                // up resource 0.
                placePreviewBleDeviceInfoConnectedIconDrawable = placePreviewBleDeviceInfoConnectedIconGet != 0 ? ContextCompat.getDrawable(getRoot().getContext(), placePreviewBleDeviceInfoConnectedIconGet) : null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<String> placePreviewTitle = null;
                if (placePreview != null) {
                    // read placePreview.title
                    placePreviewTitle = placePreview.getTitle();
                }
                // Slot 6 follows the title field of the current preview.
                updateRegistration(6, placePreviewTitle);
                if (placePreviewTitle != null) {
                    // read placePreview.title.get()
                    placePreviewTitleGet = placePreviewTitle.get();
                }
            }
            // 0x30100 reads the postponed flag to choose the schedule drawable. Schedule existence
            // is read later, once the blocked result is known.
            if ((dirtyFlags & 0x30100L) != 0) {
                if (placePreview != null) {
                    // read placePreview.placeScheduleInfo
                    placePreviewPlaceScheduleInfo = placePreview.getPlaceScheduleInfo();
                }
                ObservableBoolean placePreviewPlaceScheduleInfoIsSchedulePostponed = null;
                if (placePreviewPlaceScheduleInfo != null) {
                    // read placePreview.placeScheduleInfo.isSchedulePostponed
                    placePreviewPlaceScheduleInfoIsSchedulePostponed = placePreviewPlaceScheduleInfo.isSchedulePostponed();
                }
                updateRegistration(8, placePreviewPlaceScheduleInfoIsSchedulePostponed);
                boolean placePreviewPlaceScheduleInfoIsSchedulePostponedGet = false;
                if (placePreviewPlaceScheduleInfoIsSchedulePostponed != null) {
                    // read placePreview.placeScheduleInfo.isSchedulePostponed.get()
                    placePreviewPlaceScheduleInfoIsSchedulePostponedGet = placePreviewPlaceScheduleInfoIsSchedulePostponed.get();
                }
                if ((dirtyFlags & 0x30100L) != 0) {
                    if (placePreviewPlaceScheduleInfoIsSchedulePostponedGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // With a null preview or schedule info the postponed flag stays false, so the on
                // drawable is chosen.
                Context scheduleIconContext = itemPlacePreviewScheduleIcon.getContext();
                // read placePreview.placeScheduleInfo.isSchedulePostponed.get() ? R.drawable.ic_schedule_disable_14dp : R.drawable.ic_schedule_on_14dp
                placePreviewPlaceScheduleInfoScheduleDrawable = AppCompatResources.getDrawable(scheduleIconContext, placePreviewPlaceScheduleInfoIsSchedulePostponedGet ? R.drawable.ic_schedule_disable_14dp : R.drawable.ic_schedule_on_14dp);
            }
            // 0x34004 covers the delayed flag and timer existence. Existence is read here for the
            // drawable, and read again later if only the not-blocked branch needs it.
            if ((dirtyFlags & 0x34004L) != 0) {
                if (placePreview != null) {
                    // read placePreview.progressInfo
                    placePreviewProgressInfo = placePreview.getProgressInfo();
                }
                if (placePreviewProgressInfo != null) {
                    // read placePreview.progressInfo.isTimerExist
                    placePreviewProgressInfoTimerExist = placePreviewProgressInfo.isTimerExist();
                }
                updateRegistration(14, placePreviewProgressInfoTimerExist);
                if (placePreviewProgressInfoTimerExist != null) {
                    // read placePreview.progressInfo.isTimerExist.get()
                    placePreviewProgressInfoTimerExistGet = placePreviewProgressInfoTimerExist.get();
                }
                // 0x2000000, set when a timer exists, later causes isTimerDelayed to be read. With
                // no timer that read is skipped and delayed stays false.
                if ((dirtyFlags & 0x34004L) != 0) {
                    if (placePreviewProgressInfoTimerExistGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (placePreviewProgressInfoTimerExistGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // BLE visibility follows controlledByBle alone: true shows the icon, while false or a
            // missing value hides it.
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableBoolean placePreviewControlledByBle = null;
                if (placePreview != null) {
                    // read placePreview.controlledByBle
                    placePreviewControlledByBle = placePreview.getControlledByBle();
                }
                // Slot 9 follows the current controlledByBle flag.
                updateRegistration(9, placePreviewControlledByBle);
                boolean placePreviewControlledByBleGet = false;
                if (placePreviewControlledByBle != null) {
                    // read placePreview.controlledByBle.get()
                    placePreviewControlledByBleGet = placePreviewControlledByBle.get();
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    if (placePreviewControlledByBleGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // read placePreview.controlledByBle.get() ? View.VISIBLE : View.GONE
                placePreviewControlledByBleVisibility = ((placePreviewControlledByBleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Both start at 0 (VISIBLE) and are assigned only on the not-blocked paths below. For a
        // blocked device they are set to GONE afterwards.
        int placePreviewPlaceScheduleInfoIsScheduleExistVisibility = 0;
        int placePreviewProgressInfoTimerExistVisibility = 0;
        // This stage reads values that a branch bit, not their own input bit, now needs. Example:
        // only activePresetExist changed (0x1000), so 0x400000000000 is set. isConnected was not
        // read above because 0x10 is clean, so it is read here.
        if ((dirtyFlags & 0x400401400100000L) != 0) {
            if ((dirtyFlags & 0x400401000000000L) != 0) {
                // With no preview this falls back to the earlier local, which is null in that
                // case, so connected reads as false.
                ObservableBoolean placePreviewIsConnected1 = placePreview != null ? placePreview.isConnected() : placePreviewIsConnected;
                // Slot 4 is registered again so the listener tracks the isConnected object this
                // value came from.
                updateRegistration(4, placePreviewIsConnected1);
                if (placePreviewIsConnected1 != null) {
                    // read placePreview.isConnected.get()
                    placePreviewIsConnectedGet = placePreviewIsConnected1.get();
                }
                // These tests repeat the ones in the first isConnected block, so the branch bits
                // come out the same whichever block read the value.
                if ((dirtyFlags & 0x400000000000L) != 0) {
                    if (placePreviewIsConnectedGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    if (placePreviewIsConnectedGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                    if (placePreviewIsConnectedGet) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000000000L) != 0) {
                    if (placePreviewIsConnectedGet) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
            }
            // 0x100000 is set only for a device that is not blocked, so schedule existence is read
            // only when it can decide the icon.
            if ((dirtyFlags & 0x100000L) != 0) {
                if (placePreview != null) {
                    // read placePreview.placeScheduleInfo
                    placePreviewPlaceScheduleInfo = placePreview.getPlaceScheduleInfo();
                }
                ObservableBoolean placePreviewPlaceScheduleInfoIsScheduleExist = null;
                if (placePreviewPlaceScheduleInfo != null) {
                    // read placePreview.placeScheduleInfo.isScheduleExist
                    placePreviewPlaceScheduleInfoIsScheduleExist = placePreviewPlaceScheduleInfo.isScheduleExist();
                }
                // Slot 15 follows isScheduleExist. Missing info reads false, which hides the
                // schedule icon.
                updateRegistration(15, placePreviewPlaceScheduleInfoIsScheduleExist);
                boolean placePreviewPlaceScheduleInfoIsScheduleExistGet = false;
                if (placePreviewPlaceScheduleInfoIsScheduleExist != null) {
                    // read placePreview.placeScheduleInfo.isScheduleExist.get()
                    placePreviewPlaceScheduleInfoIsScheduleExistGet = placePreviewPlaceScheduleInfoIsScheduleExist.get();
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (placePreviewPlaceScheduleInfoIsScheduleExistGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // read placePreview.placeScheduleInfo.isScheduleExist.get() ? View.VISIBLE : View.GONE
                placePreviewPlaceScheduleInfoIsScheduleExistVisibility = ((placePreviewPlaceScheduleInfoIsScheduleExistGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x400000000 is the timer icon's not-blocked bit. Existence is read here so the
            // icon's visibility is correct even when only the blocked flag changed.
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (placePreview != null) {
                    // read placePreview.progressInfo
                    placePreviewProgressInfo = placePreview.getProgressInfo();
                }
                // Reuses the earlier isTimerExist object when progress info is null.
                ObservableBoolean placePreviewProgressInfoTimerExist1 = placePreviewProgressInfo != null ? placePreviewProgressInfo.isTimerExist() : placePreviewProgressInfoTimerExist;
                updateRegistration(14, placePreviewProgressInfoTimerExist1);
                if (placePreviewProgressInfoTimerExist1 != null) {
                    // read placePreview.progressInfo.isTimerExist.get()
                    placePreviewProgressInfoTimerExistGet = placePreviewProgressInfoTimerExist1.get();
                }
                if ((dirtyFlags & 0x34004L) != 0) {
                    if (placePreviewProgressInfoTimerExistGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (placePreviewProgressInfoTimerExistGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read placePreview.progressInfo.isTimerExist.get() ? View.VISIBLE : View.GONE
                placePreviewProgressInfoTimerExistVisibility = ((placePreviewProgressInfoTimerExistGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // a blocked device hides the schedule and timer icons
        if ((dirtyFlags & 0x38002L) != 0) {
            if (placePreviewSubscriptionInfoIsDeviceBlockedGet) {
                placePreviewPlaceScheduleInfoIsScheduleExistVisibility = View.GONE;
            }
        }
        else {
            // When neither the blocked bit nor the schedule-exists bit is dirty the value returns
            // to 0. The schedule icon's visibility is written under this same mask, so the value
            // is not applied.
            placePreviewPlaceScheduleInfoIsScheduleExistVisibility = 0;
        }
        if ((dirtyFlags & 0x34002L) != 0) {
            if (placePreviewSubscriptionInfoIsDeviceBlockedGet) {
                placePreviewProgressInfoTimerExistVisibility = View.GONE;
            }
        }
        else {
            // Same for the timer icon: without 0x34002 the value returns to 0, and its write uses
            // that mask, so nothing is applied.
            placePreviewProgressInfoTimerExistVisibility = 0;
        }
        // Stays false unless a timer exists and the delayed flag reads true.
        boolean placePreviewProgressInfoIsTimerDelayedGet = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableBoolean placePreviewProgressInfoIsTimerDelayed = null;
            if (placePreviewProgressInfo != null) {
                // read placePreview.progressInfo.isTimerDelayed
                placePreviewProgressInfoIsTimerDelayed = placePreviewProgressInfo.isTimerDelayed();
            }
            // Slot 2 is registered only in a pass where a timer exists; otherwise this step is
            // skipped.
            updateRegistration(2, placePreviewProgressInfoIsTimerDelayed);
            if (placePreviewProgressInfoIsTimerDelayed != null) {
                // read placePreview.progressInfo.isTimerDelayed.get()
                placePreviewProgressInfoIsTimerDelayedGet = placePreviewProgressInfoIsTimerDelayed.get();
            }
        }
        boolean placePreviewStateIsOnGet = false;
        int placePreviewStateIsOnVisibility = 0;
        // 0x202000000800000 means one of three connected paths reached the on test: command name
        // (0x800000), state view (0x2000000000000) or last-online text (0x200000000000000). isOn
        // is read only then; otherwise it stays false.
        if ((dirtyFlags & 0x202000000800000L) != 0) {
            if (placePreview != null) {
                // read placePreview.state
                placePreviewState = placePreview.getState();
            }
            ObservableBoolean placePreviewStateIsOn = null;
            if (placePreviewState != null) {
                // read placePreview.state.isOn
                placePreviewStateIsOn = placePreviewState.isOn();
            }
            // Slot 0 follows the isOn flag of the current state.
            updateRegistration(0, placePreviewStateIsOn);
            if (placePreviewStateIsOn != null) {
                // read placePreview.state.isOn.get()
                placePreviewStateIsOnGet = placePreviewStateIsOn.get();
            }
            // On with the command-name path open gives 0x80000, which lets the preset-exists test
            // decide that view.
            if ((dirtyFlags & 0x800000L) != 0) {
                if (placePreviewStateIsOnGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                if (placePreviewStateIsOnGet) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // On with the state-view path open gives 0x8000000000000, which lets the
            // preset-missing test decide that view.
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (placePreviewStateIsOnGet) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            // Example: not blocked, connected and on gives GONE, so the last-online text hides
            // while the device is on. Off, or any earlier path closed, leaves VISIBLE.
            placePreviewStateIsOnVisibility = ((dirtyFlags & 0x200000000000000L) != 0 && placePreviewStateIsOnGet) ? (View.GONE) : (View.VISIBLE);
        }
        Drawable placePreviewProgressInfoTimerDrawable = null;
        // The timer drawable is chosen whenever the delayed flag or timer existence changed, even
        // when the icon stays hidden.
        if ((dirtyFlags & 0x34004L) != 0) {
            // the delayed state only counts while a timer exists
            if (!placePreviewProgressInfoTimerExistGet) {
                placePreviewProgressInfoIsTimerDelayedGet = false;
            }
            if ((dirtyFlags & 0x34004L) != 0) {
                if (placePreviewProgressInfoIsTimerDelayedGet) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // Delayed picks the disabled timer drawable, otherwise the on drawable. With no
            // progress info both flags are false and the on drawable is used.
            if (placePreviewProgressInfoIsTimerDelayedGet) {
                placePreviewProgressInfoTimerDrawable = AppCompatResources.getDrawable(itemPlacePreviewDelayedTimerIcon.getContext(), R.drawable.ic_timer_disable_14dp);
            }
            else {
                placePreviewProgressInfoTimerDrawable = AppCompatResources.getDrawable(itemPlacePreviewDelayedTimerIcon.getContext(), R.drawable.ic_timer_on_14dp);
            }
        }
        int placePreviewLastOnlineVisibility = 0;
        // Blocked hides the last-online text. Not blocked and connected copies the on-state
        // visibility, so the text shows only while off. Disconnected leaves 0, so the text shows
        // with the no-connection string.
        if ((dirtyFlags & 0x30013L) != 0) {
            if (placePreviewSubscriptionInfoIsDeviceBlockedGet) {
                placePreviewLastOnlineVisibility = View.GONE;
            }
            else if ((dirtyFlags & 0x400000000000000L) != 0 && placePreviewIsConnectedGet) {
                placePreviewLastOnlineVisibility = placePreviewStateIsOnVisibility;
            }
        }
        // Both start at 0 (VISIBLE). They are then narrowed by the preset test and by the on and
        // connected steps below.
        int placePreviewCommandNameVisibility = 0;
        int placePreviewStateViewVisibility = 0;
        // 0x80000 (command-name path) or 0x8000000000000 (state-view path) means connected and on,
        // and the preset flag now decides. Slot 12 is registered only then.
        if ((dirtyFlags & 0x8000000080000L) != 0) {
            ObservableBoolean placePreviewActivePresetExist = null;
            if (placePreview != null) {
                // read placePreview.activePresetExist
                placePreviewActivePresetExist = placePreview.getActivePresetExist();
            }
            updateRegistration(12, placePreviewActivePresetExist);
            boolean placePreviewActivePresetExistGet = false;
            if (placePreviewActivePresetExist != null) {
                // read placePreview.activePresetExist.get()
                placePreviewActivePresetExistGet = placePreviewActivePresetExist.get();
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (placePreviewActivePresetExistGet) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // The command name hides when its path is open and no preset exists, and shows
            // otherwise.
            placePreviewCommandNameVisibility = ((dirtyFlags & 0x80000L) != 0 && !placePreviewActivePresetExistGet) ? (View.GONE) : (View.VISIBLE);
            // The state view is the reverse: it shows only when no preset exists. On a card that
            // is connected, on and not blocked, exactly one of the command name and the state view
            // is visible.
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                boolean placePreviewActivePresetMissing = !placePreviewActivePresetExistGet;
                if ((dirtyFlags & 0x8000000000000L) != 0) {
                    if (placePreviewActivePresetMissing) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                placePreviewStateViewVisibility = ((placePreviewActivePresetMissing) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // With the command-name path open, an off state hides the name. Otherwise the value
        // returns to 0, and the connected test and the blocked override below settle it.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (!placePreviewStateIsOnGet) {
                placePreviewCommandNameVisibility = View.GONE;
            }
        }
        else {
            placePreviewCommandNameVisibility = 0;
        }
        // Same for the state view on its own path: off hides it, otherwise the value returns to 0
        // for the later tests.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (!placePreviewStateIsOnGet) {
                placePreviewStateViewVisibility = View.GONE;
            }
        }
        else {
            placePreviewStateViewVisibility = 0;
        }
        // When not blocked, a disconnected card hides the command name. Otherwise the value
        // returns to 0, and for a blocked device the override below replaces it with GONE.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (!placePreviewIsConnectedGet) {
                placePreviewCommandNameVisibility = View.GONE;
            }
        }
        else {
            placePreviewCommandNameVisibility = 0;
        }
        // Same for the state view: when not blocked, disconnected hides it, and otherwise it
        // returns to 0 for the blocked override.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (!placePreviewIsConnectedGet) {
                placePreviewStateViewVisibility = View.GONE;
            }
        }
        else {
            placePreviewStateViewVisibility = 0;
        }
        // Traced through the steps above: the command name shows only when not blocked, connected,
        // on and a preset exists. The state view shows only when not blocked, connected, on and no
        // preset exists.
        int placePreviewStateViewBlockedVisibility = 0;
        int placePreviewCommandNameBlockedVisibility = 0;
        // Blocked replaces both earlier results with GONE. Both views are written under this same
        // mask.
        if ((dirtyFlags & 0x31013L) != 0) {
            placePreviewStateViewBlockedVisibility = placePreviewSubscriptionInfoIsDeviceBlockedGet ? View.GONE : placePreviewStateViewVisibility;
            placePreviewCommandNameBlockedVisibility = placePreviewSubscriptionInfoIsDeviceBlockedGet ? View.GONE : placePreviewCommandNameVisibility;
        }
        // batch finished
        if ((dirtyFlags & 0x30200L) != 0) {
            // Each view is written only under the mask of the values it uses, so a view whose
            // inputs did not change keeps what it shows.
            this.itemBleIcon.setVisibility(placePreviewControlledByBleVisibility);
        }
        // A null drawable clears the BLE icon's image.
        if ((dirtyFlags & 0x32000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.itemBleIcon, placePreviewBleDeviceInfoConnectedIconDrawable);
        }
        // Timer visibility uses 0x34002 and its drawable uses 0x34004. A change to the delayed
        // flag alone therefore swaps the image without touching visibility.
        if ((dirtyFlags & 0x34002L) != 0) {
            this.itemPlacePreviewDelayedTimerIcon.setVisibility(placePreviewProgressInfoTimerExistVisibility);
        }
        if ((dirtyFlags & 0x34004L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.itemPlacePreviewDelayedTimerIcon, placePreviewProgressInfoTimerDrawable);
        }
        // The schedule icon's visibility needs the blocked or schedule-exists bits, while its
        // drawable needs the postponed bit.
        if ((dirtyFlags & 0x38002L) != 0) {
            this.itemPlacePreviewScheduleIcon.setVisibility(placePreviewPlaceScheduleInfoIsScheduleExistVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.itemPlacePreviewScheduleIcon, placePreviewPlaceScheduleInfoScheduleDrawable);
        }
        // The dot, title and container share one visibility value and are toggled together.
        if ((dirtyFlags & 0x30002L) != 0) {
            this.itemPlaceSubDot.setVisibility(placePreviewSubscriptionInfoIsDeviceBlockedVisibility);
            this.itemPlaceSubTitle.setVisibility(placePreviewSubscriptionInfoIsDeviceBlockedVisibility);
            this.mboundView8.setVisibility(placePreviewSubscriptionInfoIsDeviceBlockedVisibility);
        }
        // The color string goes to MyBindingAdapters.setImageTint as read, null included.
        if ((dirtyFlags & 0x30020L) != 0) {
            MyBindingAdapters.setImageTint(this.itemPlaceSubDot, placePreviewSubscriptionInfoCardDotColorGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.itemPlaceSubTitle, placePreviewSubscriptionInfoPopupTitleGet);
        }
        // setEntries receives the icon array as read, which is null when state or icons is
        // missing.
        if ((dirtyFlags & 0x30080L) != 0) {
            this.mboundView5.setEntries(placePreviewStateIconsGet);
        }
        // The state view and the command name are written together because both come from the same
        // blocked, connected, on and preset inputs.
        if ((dirtyFlags & 0x31013L) != 0) {
            this.mboundView5.setVisibility(placePreviewStateViewBlockedVisibility);
            this.tvPlaceCardCommandName.setVisibility(placePreviewCommandNameBlockedVisibility);
        }
        // The process-state title reaches the state view through
        // MyBindingAdapters.setProcessStateForView, apart from its entries and visibility.
        if ((dirtyFlags & 0x30800L) != 0) {
            MyBindingAdapters.setProcessStateForView(this.mboundView5, placePreviewStateTitleGet);
        }
        // The command name's text and visibility use different masks, so a text change does not
        // re-evaluate whether it shows.
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlaceCardCommandName, placePreviewActivePresetStateDescriptionTextGet);
        }
        // Visibility depends on the blocked, connected and on inputs, while the text below depends
        // on connected alone.
        if ((dirtyFlags & 0x30013L) != 0) {
            this.tvPlaceCardLastOnline.setVisibility(placePreviewLastOnlineVisibility);
        }
        // The text is set even while the view is hidden, so it is current when the view shows
        // again.
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlaceCardLastOnline, placePreviewIsConnectedLastOnlineText);
        }
        // The title string is passed through as read, null included.
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlaceCardPreviewTitle, placePreviewTitleGet);
        }
    }
}
