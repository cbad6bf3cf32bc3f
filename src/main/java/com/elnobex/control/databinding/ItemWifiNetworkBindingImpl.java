/*
 * Keeps one Wi-Fi list row in sync with a UIWifiNetwork: the SSID text, the secure icon's
 * visibility and the RSSI text. Setting the wifi object or changing one of its three observables
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * bits under the object's lock. It re-reads and re-registers only the observables whose masks
 * match, and updates only the matching views. All flag changes happen inside synchronized(this),
 * so observable callbacks on other threads can safely add bits while a binding pass runs.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class ItemWifiNetworkBindingImpl extends ItemWifiNetworkBinding  {

    /**
     * Both tables are null, so mapBindings finds all four views through their binding tags rather
     * than through view ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWifiNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, and the private constructor casts slots 0 to 3 into
        // the views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWifiNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping frees the view's tag once the binding has found the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setWifi is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the all-ones start value. Bit
                // 0x10 is part of every mask in executeBindings, so the next pass refreshes all
                // three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: id of the "wifi" variable
        if (20 == variableId) {
            setWifi((com.elnobex.control.model.UIWifiNetwork) variable);
        }
        else {
            // An unknown id leaves the binding untouched and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWifi(@Nullable com.elnobex.control.model.UIWifiNetwork Wifi) {
        this.mWifi = Wifi;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new wifi object makes the next pass re-read,
            // re-register and re-apply rssi, ssid and the icon visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler acts only on fieldId
        // 0, meaning the observable's whole value changed: it ORs in its bit and returns true so a
        // rebind follows. Any other slot or fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWifiRssi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWifiSsid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWifiIsSecureIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiRssi(androidx.databinding.ObservableField<java.lang.String> Wifi_Rssi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiSsid(androidx.databinding.ObservableField<java.lang.String> Wifi_Ssid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiIsSecureIconVisibility(androidx.databinding.ObservableInt Wifi_IsSecureIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.model.UIWifiNetwork wifi = mWifi;
        androidx.databinding.ObservableField<java.lang.String> wifiRssi = null;
        java.lang.String wifiRssiGet = null;
        java.lang.String wifiSsidGet = null;
        androidx.databinding.ObservableInt wifiIsSecureIconVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxWifiIsSecureIconVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> wifiSsid = null;

        // 0x1f covers all five flags. If none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so rssi is re-read after invalidateAll, a new wifi object,
            // or an rssi change.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (wifi != null) {
                        // read Wifi.rssi
                        wifiRssi = wifi.getRssi();
                    }
                    // Passing null, when wifi is null, drops the listener on whatever observable
                    // slot 0 held before.
                    updateRegistration(0, wifiRssi);


                    // If wifi or its rssi field is null, wifiRssiGet stays null and setText below
                    // clears the text.
                    if (wifiRssi != null) {
                        // read Wifi.rssi.get()
                        wifiRssiGet = wifiRssi.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (wifi != null) {
                        // read Wifi.ssid
                        wifiSsid = wifi.getSsid();
                    }
                    updateRegistration(1, wifiSsid);


                    if (wifiSsid != null) {
                        // read Wifi.ssid.get()
                        wifiSsidGet = wifiSsid.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (wifi != null) {
                        // read Wifi.isSecureIconVisibility
                        wifiIsSecureIconVisibility = wifi.isSecureIconVisibility();
                    }
                    updateRegistration(2, wifiIsSecureIconVisibility);


                    // If the observable is missing, the value stays 0, which is View.VISIBLE, so
                    // the icon is shown.
                    if (wifiIsSecureIconVisibility != null) {
                        // read Wifi.isSecureIconVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxWifiIsSecureIconVisibility = wifiIsSecureIconVisibility.get();
                    }
            }
        }
        // Views are updated only for their own masks. For example, a lone ssid change (0x2)
        // updates mboundView1 and leaves the icon and RSSI text alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, wifiSsidGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWifiIsSecureIconVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, wifiRssiGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifi.rssi
        flag 1 (0x2L): wifi.ssid
        flag 2 (0x4L): wifi.isSecureIconVisibility
        flag 3 (0x8L): wifi
        flag 4 (0x10L): null
    flag mapping end*/
}
