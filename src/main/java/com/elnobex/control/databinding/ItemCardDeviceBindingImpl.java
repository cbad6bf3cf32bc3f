/*
 * Keeps a device card in step with a UIPlacePreview through ten observables: title, last-online
 * text, connection, on/off state, BLE control, active command text, schedule activity, current
 * schedule period, timer presence and timer description. Observable n owns dirty bit 1 << n (0x1
 * to 0x200); a new preview sets 0x400 and a full invalidation sets 0x800. setPlacePreview and the
 * change handlers only set bits and request a rebind. executeBindings copies and clears the mask,
 * reads and re-registers each observable whose mask matches, then writes the views in a second
 * block. Several values come from objects nested in the preview: its state, its schedule info and
 * its progress info.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binds UIPlacePreview to the device card: title, online state, on/off switch, BLE mark, active command, schedule period and timer.
 */
@SuppressWarnings("unchecked")
public class ItemCardDeviceBindingImpl extends ItemCardDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are used only by id and are not bound to data. They take slots 10 to 18,
        // after the root and the nine tagged views at 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 10);
        sViewsWithIds.put(R.id.itemDeviceSubDot, 11);
        sViewsWithIds.put(R.id.itemDeviceConnectionIcon, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.ivPlaceCardScheduleActiveIcon, 14);
        sViewsWithIds.put(R.id.item_place_card_schedule_progress, 15);
        sViewsWithIds.put(R.id.itemPlaceDelayedTimerDescription, 16);
        sViewsWithIds.put(R.id.itemPlaceCardTimerOnTime, 17);
        sViewsWithIds.put(R.id.itemPlaceCardTimerOffTime, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCardDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots: the root and nine tagged views at 0 to 9, then the nine id-only
        // views at 10 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemCardDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 10 local fields, one per observable. The casts hand the views to the base
        // constructor in its parameter order, not in slot order, so each index here must match the
        // view type and field it feeds.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.elnobex.control.ScheduleProgressView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.elnobex.control.DSwitchView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.elnobex.control.TimerProgressView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept here because the base constructor receives only the inner views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared, since the id-only views carry no binding
        // tag.
        this.itemDeviceTitle.setTag(null);
        this.tvPlaceCardLastOnline.setTag(null);
        this.switchPlaceCardIsOn.setTag(null);
        this.itemBleIcon.setTag(null);
        this.tvPlaceCardCommandName.setTag(null);
        this.itemPlaceCardScheduleTitle.setTag(null);
        this.itemPlaceCardScheduleActivePeriod.setTag(null);
        this.timerProgressView.setTag(null);
        this.itemPlaceTimerCommandDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 lies in all ten masks (0xc01 to 0xe00), so the first pass writes every
                // bound view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * This is true while any bit is set, including the all-ones start value before the
     * constructor's invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id of placePreview, and any other id returns false.
        if (10 == variableId) {
            setPlacePreview((com.elnobex.control.model.device.UIPlacePreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlacePreview(@Nullable com.elnobex.control.model.device.UIPlacePreview PlacePreview) {
        this.mPlacePreview = PlacePreview;
        synchronized(this) {
            // 0x400 is in every mask, so a new preview refreshes every view and re-registers every
            // observable.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 1 << n. For example, a change to the timer description (field
        // 9) sets 0x200, which only the 0xe00 mask matches, so only that text view is rewritten.
        switch (localFieldId) {
            case 0 :
                return onChangePlacePreviewTitle(fieldId, 0x1L);
            case 1 :
                return onChangePlacePreviewLastOnline(fieldId, 0x2L);
            case 2 :
                return onChangePlacePreviewIsConnected(fieldId, 0x4L);
            case 3 :
                return onChangePlacePreviewStateIsOn(fieldId, 0x8L);
            case 4 :
                return onChangePlacePreviewControlledByBle(fieldId, 0x10L);
            case 5 :
                return onChangePlacePreviewActivePresetStateDescriptionText(fieldId, 0x20L);
            case 6 :
                return onChangePlacePreviewPlaceScheduleInfoIsScheduleActive(fieldId, 0x40L);
            case 7 :
                return onChangePlacePreviewPlaceScheduleInfoCurrentPeriodAsText(fieldId, 0x80L);
            case 8 :
                return onChangePlacePreviewProgressInfoIsTimerExist(fieldId, 0x100L);
            case 9 :
                return onChangePlacePreviewDeviceControlTimerDescription(fieldId, 0x200L);
        }
        return false;
    }
    private boolean onChangePlacePreviewTitle(int fieldId, long flag) {
        // Only BR._all marks the field dirty. All ten handlers share this shape and differ only in
        // the bit passed in.
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewLastOnline(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewIsConnected(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewStateIsOn(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewControlledByBle(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewActivePresetStateDescriptionText(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewPlaceScheduleInfoIsScheduleActive(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewPlaceScheduleInfoCurrentPeriodAsText(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewProgressInfoIsTimerExist(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlacePreviewDeviceControlTimerDescription(int fieldId, long flag) {
        if (fieldId == com.elnobex.control.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change during the pass sets new
        // bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.model.device.UIPlacePreview placePreview = mPlacePreview;
        androidx.databinding.ObservableField<java.lang.String> placePreviewTitle = null;
        java.lang.String placePreviewTitleGet = null;
        // 0xc01 is 0x800 | 0x400 | 0x1, meaning invalidation, a new preview or a title change.
        if ((dirtyFlags & 0xc01L) != 0) {
                if (placePreview != null) {
                    placePreviewTitle = placePreview.getTitle();
                }
                // This registers the title observable as local field 0, which onFieldChange maps
                // back to bit 0x1.
                updateRegistration(0, placePreviewTitle);
                if (placePreviewTitle != null) {
                    placePreviewTitleGet = placePreviewTitle.get();
                }
        }
        androidx.databinding.ObservableField<java.lang.String> placePreviewLastOnline = null;
        java.lang.String placePreviewLastOnlineGet = null;
        if ((dirtyFlags & 0xc02L) != 0) {
                if (placePreview != null) {
                    placePreviewLastOnline = placePreview.getLastOnline();
                }
                updateRegistration(1, placePreviewLastOnline);
                if (placePreviewLastOnline != null) {
                    placePreviewLastOnlineGet = placePreviewLastOnline.get();
                }
        }
        androidx.databinding.ObservableBoolean placePreviewIsConnected = null;
        // This defaults to false without a preview, so the switch then receives false as its
        // connected value.
        boolean placePreviewIsConnectedGet = false;
        if ((dirtyFlags & 0xc04L) != 0) {
                if (placePreview != null) {
                    placePreviewIsConnected = placePreview.isConnected();
                }
                updateRegistration(2, placePreviewIsConnected);
                if (placePreviewIsConnected != null) {
                    placePreviewIsConnectedGet = placePreviewIsConnected.get();
                }
        }
        androidx.databinding.ObservableBoolean placePreviewStateIsOn = null;
        boolean placePreviewStateIsOnGet = false;
        if ((dirtyFlags & 0xc08L) != 0) {
                if (placePreview != null) {
                    // Only placePreview is null-checked, and the object from getState() is used
                    // directly, so it must be present whenever a preview is set.
                    placePreviewStateIsOn = placePreview.getState().isOn();
                }
                // Re-registering with a null value drops the listener on the observable from an
                // earlier preview.
                updateRegistration(3, placePreviewStateIsOn);
                if (placePreviewStateIsOn != null) {
                    placePreviewStateIsOnGet = placePreviewStateIsOn.get();
                }
        }
        androidx.databinding.ObservableBoolean placePreviewControlledByBle = null;
        boolean placePreviewControlledByBleGet = false;
        if ((dirtyFlags & 0xc10L) != 0) {
                if (placePreview != null) {
                    placePreviewControlledByBle = placePreview.getControlledByBle();
                }
                updateRegistration(4, placePreviewControlledByBle);
                if (placePreviewControlledByBle != null) {
                    placePreviewControlledByBleGet = placePreviewControlledByBle.get();
                }
        }
        androidx.databinding.ObservableField<java.lang.String> placePreviewActivePresetStateDescriptionText = null;
        java.lang.String placePreviewActivePresetStateDescriptionTextGet = null;
        if ((dirtyFlags & 0xc20L) != 0) {
                if (placePreview != null) {
                    placePreviewActivePresetStateDescriptionText = placePreview.getActivePresetStateDescriptionText();
                }
                updateRegistration(5, placePreviewActivePresetStateDescriptionText);
                if (placePreviewActivePresetStateDescriptionText != null) {
                    placePreviewActivePresetStateDescriptionTextGet = placePreviewActivePresetStateDescriptionText.get();
                }
        }
        androidx.databinding.ObservableBoolean placePreviewPlaceScheduleInfoIsScheduleActive = null;
        boolean placePreviewPlaceScheduleInfoIsScheduleActiveGet = false;
        if ((dirtyFlags & 0xc40L) != 0) {
                if (placePreview != null) {
                    // As with the state above, the schedule info object is dereferenced without
                    // its own null check.
                    placePreviewPlaceScheduleInfoIsScheduleActive = placePreview.getPlaceScheduleInfo().isScheduleActive();
                }
                updateRegistration(6, placePreviewPlaceScheduleInfoIsScheduleActive);
                if (placePreviewPlaceScheduleInfoIsScheduleActive != null) {
                    placePreviewPlaceScheduleInfoIsScheduleActiveGet = placePreviewPlaceScheduleInfoIsScheduleActive.get();
                }
        }
        androidx.databinding.ObservableField<java.lang.String> placePreviewPlaceScheduleInfoCurrentPeriodAsText = null;
        java.lang.String placePreviewPlaceScheduleInfoCurrentPeriodAsTextGet = null;
        if ((dirtyFlags & 0xc80L) != 0) {
                if (placePreview != null) {
                    placePreviewPlaceScheduleInfoCurrentPeriodAsText = placePreview.getPlaceScheduleInfo().getCurrentPeriodAsText();
                }
                updateRegistration(7, placePreviewPlaceScheduleInfoCurrentPeriodAsText);
                if (placePreviewPlaceScheduleInfoCurrentPeriodAsText != null) {
                    placePreviewPlaceScheduleInfoCurrentPeriodAsTextGet = placePreviewPlaceScheduleInfoCurrentPeriodAsText.get();
                }
        }
        androidx.databinding.ObservableBoolean placePreviewProgressInfoIsTimerExist = null;
        boolean placePreviewProgressInfoIsTimerExistGet = false;
        // 0xd00 is 0x800 | 0x400 | 0x100.
        if ((dirtyFlags & 0xd00L) != 0) {
                if (placePreview != null) {
                    // The progress info object is also used without its own null check.
                    placePreviewProgressInfoIsTimerExist = placePreview.getProgressInfo().isTimerExist();
                }
                updateRegistration(8, placePreviewProgressInfoIsTimerExist);
                if (placePreviewProgressInfoIsTimerExist != null) {
                    placePreviewProgressInfoIsTimerExistGet = placePreviewProgressInfoIsTimerExist.get();
                }
        }
        androidx.databinding.ObservableField<java.lang.String> placePreviewDeviceControlTimerDescription = null;
        java.lang.String placePreviewDeviceControlTimerDescriptionGet = null;
        // 0xe00 is 0x800 | 0x400 | 0x200.
        if ((dirtyFlags & 0xe00L) != 0) {
                if (placePreview != null) {
                    placePreviewDeviceControlTimerDescription = placePreview.getDeviceControlTimerDescription();
                }
                updateRegistration(9, placePreviewDeviceControlTimerDescription);
                if (placePreviewDeviceControlTimerDescription != null) {
                    placePreviewDeviceControlTimerDescriptionGet = placePreviewDeviceControlTimerDescription.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeviceTitle, placePreviewTitleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceCardLastOnline, placePreviewLastOnlineGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The last-online line is shown only while the device is offline; the switch works only online.
            this.tvPlaceCardLastOnline.setVisibility(placePreviewIsConnectedGet ? android.view.View.GONE : android.view.View.VISIBLE);
            // The connected value is passed with null in the is-on slot. The is-on value follows
            // in its own call below, so a change to either observable reaches the switch on its
            // own.
            com.elnobex.control.MyBindingAdapters.setStateForDSwitch(this.switchPlaceCardIsOn, null, placePreviewIsConnectedGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Here the is-on value is passed with null for connected, the reverse of the call
            // above.
            com.elnobex.control.MyBindingAdapters.setStateForDSwitch(this.switchPlaceCardIsOn, placePreviewStateIsOnGet, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The BLE mark is shown only while the preview is controlled by BLE, and takes no
            // space otherwise.
            this.itemBleIcon.setVisibility(placePreviewControlledByBleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceCardCommandName, placePreviewActivePresetStateDescriptionTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The schedule title is shown only while a schedule is active, while the period text
            // below is written regardless.
            this.itemPlaceCardScheduleTitle.setVisibility(placePreviewPlaceScheduleInfoIsScheduleActiveGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The period text is written whenever its own bit, a new preview or invalidation is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPlaceCardScheduleActivePeriod, placePreviewPlaceScheduleInfoCurrentPeriodAsTextGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Without a preview or a timer the value stays false, and the timer view is removed
            // from the layout with GONE.
            this.timerProgressView.setVisibility(placePreviewProgressInfoIsTimerExistGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The text is null when there is no preview or no description observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPlaceTimerCommandDescription, placePreviewDeviceControlTimerDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placePreview.Title
        flag 1 (0x2L): placePreview.LastOnline
        flag 2 (0x4L): placePreview.IsConnected
        flag 3 (0x8L): placePreview.StateIsOn
        flag 4 (0x10L): placePreview.ControlledByBle
        flag 5 (0x20L): placePreview.ActivePresetStateDescriptionText
        flag 6 (0x40L): placePreview.PlaceScheduleInfoIsScheduleActive
        flag 7 (0x80L): placePreview.PlaceScheduleInfoCurrentPeriodAsText
        flag 8 (0x100L): placePreview.ProgressInfoIsTimerExist
        flag 9 (0x200L): placePreview.DeviceControlTimerDescription
        flag 10 (0x400L): placePreview
        flag 11 (0x800L): null
    flag mapping end*/
}
