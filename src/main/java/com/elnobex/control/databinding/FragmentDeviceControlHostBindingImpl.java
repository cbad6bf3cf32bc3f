/*
 * Binds a device control host screen to two variables, a DeviceControlScreenState and a
 * UIPlacePreview, and to two included child bindings: a loading layout and a subscription info
 * card. Variable setters and observable change callbacks each set one bit in mDirtyFlags under the
 * object lock, and then a rebind is requested. executeBindings takes and clears that mask and
 * recomputes only the values whose bits are set. It re-registers listeners on the observables it
 * reads, writes the results to the views, and finally flushes both child bindings. invalidateAll,
 * setLifecycleOwner and hasPendingBindings reach into the children as well as this binding.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elnobex.control.R;

public class FragmentDeviceControlHostBindingImpl extends FragmentDeviceControlHostBinding  {

    /**
     * mapBindings reads these static tables on each inflation to decide where each view lands in
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 view slots. Slot 0, the root, includes layout_loading at index 9, and slot
        // 7, the card, includes cloud_device_subscription_info at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {9},
            new int[] {R.layout.layout_loading});
        sIncludes.setIncludes(7, 
            new String[] {"cloud_device_subscription_info"},
            new int[] {8},
            new int[] {R.layout.cloud_device_subscription_info});
        // These views are located by ID rather than by binding tag. They land at indexes 10 to 16
        // of the bindings array and are handed to the superclass constructor as plain references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 10);
        sViewsWithIds.put(R.id.device_host_appbar_layout, 11);
        sViewsWithIds.put(R.id.device_host_toolbar_layout, 12);
        sViewsWithIds.put(R.id.host_control_back_to_dashboard_button, 13);
        sViewsWithIds.put(R.id.dashboard_title_layout, 14);
        sViewsWithIds.put(R.id.device_control_host_context_menu, 15);
        sViewsWithIds.put(R.id.device_control_view_pager, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included loading layout. It receives state.uILoadingScreenState and is
     * executed after this binding's own views.
     */
    @NonNull
    private final com.elnobex.control.databinding.LayoutLoadingBinding mboundView9;
    /**
     * TextView that shows place.title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Card hosting the subscription include; its visibility follows
     * place.subscriptionInfo.popupVisibility.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;

    public FragmentDeviceControlHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 17 objects placed by
        // the two tables above, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceControlHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange
        // and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 9
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.elnobex.control.deviceControl.NonSwipingViewPager) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.elnobex.control.databinding.CloudDeviceSubscriptionInfoBinding) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Views that carry binding expressions have their tags reset to null once mapped; views
        // taken only by ID keep theirs.
        this.deviceControlTabLayout.setTag(null);
        this.itemBleIcon.setTag(null);
        this.itemDeviceConnectionIcon.setTag(null);
        this.itemDevicePinnedStateIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (com.elnobex.control.databinding.LayoutLoadingBinding) bindings[9];
        // Makes this binding the container of the included loading binding, so the two are driven
        // together.
        setContainedBinding(this.mboundView9);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        // Same linkage for the subscription card binding, which the superclass already stored from
        // index 8.
        setContainedBinding(this.supscriptionPopup);
        this.tvPlaceItemPreviewTemp.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 sits one bit above the change bits 0x1 to 0x400, and every mask tested in
                // executeBindings contains it. This single bit therefore forces all blocks to run;
                // for example, 0xa02 & 0x800 is nonzero.
                mDirtyFlags = 0x800L;
        }
        // The children are invalidated too, so their own views are also refilled on the next pass.
        supscriptionPopup.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this mask has any bit set or either child still has work. The
        // own check runs under the lock; the child checks run outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (supscriptionPopup.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the state and 9 is the place, the same ids later sent to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (13 == variableId) {
            setState((com.elnobex.control.dashboardFragment.DeviceControlScreenState) variable);
        }
        else if (9 == variableId) {
            setPlace((com.elnobex.control.model.device.UIPlacePreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.dashboardFragment.DeviceControlScreenState State) {
        // Bit 0x200 feeds only the masks 0xa02 and 0xa00, so a new state refreshes just the tab
        // layout visibility and the loading screen state.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable com.elnobex.control.model.device.UIPlacePreview Place) {
        // Bit 0x400 is in every place mask (0xc01, 0xc08, 0xc10, 0xc20, 0xc40, 0xc80, 0xd00 and
        // 0xc00), so a new place recomputes every place-driven view at once.
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.supscriptionPopup.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each handler turns slot
        // n into bit 1 << n; slot 3, isConnected, sets 0x8. Returning false for any other slot
        // means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePlaceSubscriptionInfoPopupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTopSwitchVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSupscriptionPopup((com.elnobex.control.databinding.CloudDeviceSubscriptionInfoBinding) object, fieldId);
            case 3 :
                return onChangePlaceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePlaceBleDeviceInfoConnectedIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangePlaceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePlaceIsPinned((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePlaceCurrentTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePlaceControlledByBle((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id these observables report when their value changes, sets the bit. Any
     * other property id leaves the mask alone and returns false, and every handler below follows
     * the same rule.
     */
    private boolean onChangePlaceSubscriptionInfoPopupVisibility(androidx.databinding.ObservableInt PlaceSubscriptionInfoPopupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0xa02, so a changed topSwitchVisibility updates deviceControlTabLayout
     * without touching any place view.
     */
    private boolean onChangeStateTopSwitchVisibility(androidx.databinding.ObservableInt StateTopSwitchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupscriptionPopup(com.elnobex.control.databinding.CloudDeviceSubscriptionInfoBinding SupscriptionPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0xc08, which recomputes the connection icon drawable.
     */
    private boolean onChangePlaceIsConnected(androidx.databinding.ObservableBoolean PlaceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceBleDeviceInfoConnectedIcon(androidx.databinding.ObservableInt PlaceBleDeviceInfoConnectedIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceTitle(androidx.databinding.ObservableField<java.lang.String> PlaceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceIsPinned(androidx.databinding.ObservableBoolean PlaceIsPinned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceCurrentTemp(androidx.databinding.ObservableField<java.lang.String> PlaceCurrentTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0xd00, which drives both the itemBleIcon and itemDeviceConnectionIcon
     * visibility.
     */
    private boolean onChangePlaceControlledByBle(androidx.databinding.ObservableBoolean PlaceControlledByBle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A change reported while views are being
        // written then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when state, place or a nested observable is null. Views then
        // get null text, null drawables, or visibility 0, which is View.VISIBLE.
        androidx.databinding.ObservableInt stateTopSwitchVisibilityInt = null;
        androidx.databinding.ObservableBoolean placeIsConnected = null;
        java.lang.String placeTitleJavaLangStringGet = null;
        androidx.databinding.ObservableBoolean placeIsPinned = null;
        com.elnobex.control.dashboardFragment.DeviceControlScreenState state = mState;
        java.lang.String placeCurrentTempJavaLangStringGet = null;
        int statePlaceSubscriptionInfoPopupVisibilityGet = 0;
        int stateTopSwitchVisibilityIntGet = 0;
        int placeBleDeviceInfoConnectedIconGet = 0;
        androidx.databinding.ObservableInt placeBleDeviceInfoConnectedIcon = null;
        androidx.databinding.ObservableField<java.lang.String> placeCurrentTemp = null;
        android.graphics.drawable.Drawable placeIsPinnedBooleanGetDrawableItemDevicePinnedStateIconAndroidDrawablePin = null;
        com.elnobex.control.model.device.UIBLEDeviceInfo placeBleDeviceInfo = null;
        com.elnobex.control.model.device.UIPlacePreview place = mPlace;
        boolean placeIsConnectedBooleanGet = false;
        androidx.databinding.ObservableField<java.lang.String> placeTitle = null;
        com.elnobex.control.model.UISubscriptionInfo placeSubscriptionInfo = null;
        boolean placeIsPinnedBooleanGet = false;
        int placeControlledByBleBooleanViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable placeBleDeviceInfoConnectedIconDrawable = null;
        androidx.databinding.ObservableBoolean placeControlledByBle = null;
        int placeControlledByBleBooleanViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable placeIsConnectedBooleanGetDrawableItemDeviceConnectionIconAndroidDrawableIcConnectionEnableItemDeviceConnectionIconContextGetDrawableIcConnectionDisable = null;
        androidx.databinding.ObservableInt placeSubscriptionInfoPopupVisibility = null;
        boolean placeControlledByBleBooleanGet = false;
        com.elnobex.control.model.ui.UILoadingScreenState uILoadingScreenState = null;

        // Runs on full invalidation (0x800), a new state (0x200) or a topSwitchVisibility change
        // (0x2).
        if ((dirtyFlags & 0xa02L) != 0) {


                if (state != null) {
                    // read state.topSwitchVisibility
                    stateTopSwitchVisibilityInt = state.getTopSwitchVisibility();
                }
                // Registering on each pass moves the slot 1 listener to whatever observable the
                // current state holds, so an old state's observable stops triggering rebinds.
                updateRegistration(1, stateTopSwitchVisibilityInt);


                if (stateTopSwitchVisibilityInt != null) {
                    // read state.topSwitchVisibility.int
                    stateTopSwitchVisibilityIntGet = stateTopSwitchVisibilityInt.get();
                }
        }
        // The loading state is read through a plain getter with no listener, so only a new state
        // or a full invalidation refreshes it.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (state != null) {
                    // read state.uILoadingScreenState
                    uILoadingScreenState = state.getUILoadingScreenState();
                }
        }
        // 0xdf9 is the union of every place mask: 0x800, 0x400, 0x100, 0x80, 0x40, 0x20, 0x10, 0x8
        // and 0x1. It leaves out the state bits 0x200 and 0x2 and bit 0x4.
        if ((dirtyFlags & 0xdf9L) != 0) {


            // A null place or a null isConnected leaves the flag false, which selects
            // ic_connection_disable.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (place != null) {
                        // read place.isConnected
                        placeIsConnected = place.isConnected();
                    }
                    updateRegistration(3, placeIsConnected);


                    if (placeIsConnected != null) {
                        // read place.isConnected.boolean
                        placeIsConnectedBooleanGet = placeIsConnected.get();
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(placeIsConnectedBooleanGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read place.isConnected.boolean ? @drawable/ic_connection_enable : @drawable/ic_connection_disable
                    placeIsConnectedBooleanGetDrawableItemDeviceConnectionIconAndroidDrawableIcConnectionEnableItemDeviceConnectionIconContextGetDrawableIcConnectionDisable = ((placeIsConnectedBooleanGet) ? (AppCompatResources.getDrawable(itemDeviceConnectionIcon.getContext(), R.drawable.ic_connection_enable)) : (AppCompatResources.getDrawable(itemDeviceConnectionIcon.getContext(), R.drawable.ic_connection_disable)));
            }
            // Title text for mboundView2; a null place or title gives null text.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (place != null) {
                        // read place.title
                        placeTitle = place.getTitle();
                    }
                    updateRegistration(5, placeTitle);


                    if (placeTitle != null) {
                        // read place.title.get()
                        placeTitleJavaLangStringGet = placeTitle.get();
                    }
            }
            // This block runs under mask 0xc01, which covers every case of the later 0xc00 write,
            // so placeSubscriptionInfo is always read before setSubscription uses it. With no
            // subscription info, the popup visibility stays 0, that is View.VISIBLE.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (place != null) {
                        // read place.subscriptionInfo
                        placeSubscriptionInfo = place.getSubscriptionInfo();
                    }


                    if (placeSubscriptionInfo != null) {
                        // read place.subscriptionInfo.popupVisibility
                        placeSubscriptionInfoPopupVisibility = placeSubscriptionInfo.getPopupVisibility();
                    }
                    updateRegistration(0, placeSubscriptionInfoPopupVisibility);


                    if (placeSubscriptionInfoPopupVisibility != null) {
                        // read place.subscriptionInfo.popupVisibility.int
                        statePlaceSubscriptionInfoPopupVisibilityGet = placeSubscriptionInfoPopupVisibility.get();
                    }
            }
            // connectedIcon holds a drawable resource id, resolved with the root view's context. A
            // value of 0 skips the lookup and yields a null drawable, which clears itemBleIcon.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (place != null) {
                        // read place.bleDeviceInfo
                        placeBleDeviceInfo = place.getBleDeviceInfo();
                    }


                    if (placeBleDeviceInfo != null) {
                        // read place.bleDeviceInfo.connectedIcon
                        placeBleDeviceInfoConnectedIcon = placeBleDeviceInfo.getConnectedIcon();
                    }
                    updateRegistration(4, placeBleDeviceInfoConnectedIcon);


                    if (placeBleDeviceInfoConnectedIcon != null) {
                        // read place.bleDeviceInfo.connectedIcon.int
                        placeBleDeviceInfoConnectedIconGet = placeBleDeviceInfoConnectedIcon.get();
                    }

                    // resolve place.bleDeviceInfo.connectedIcon.int as a drawable resource
                    placeBleDeviceInfoConnectedIconDrawable = ((placeBleDeviceInfoConnectedIconGet != 0) ? (ContextCompat.getDrawable(mboundView0.getContext(), placeBleDeviceInfoConnectedIconGet)) : (null));
            }
            // An isPinned of true gives ic_pin; false or a null place gives ic_unpin.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (place != null) {
                        // read place.isPinned
                        placeIsPinned = place.isPinned();
                    }
                    updateRegistration(6, placeIsPinned);


                    if (placeIsPinned != null) {
                        // read place.isPinned.boolean
                        placeIsPinnedBooleanGet = placeIsPinned.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(placeIsPinnedBooleanGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read place.isPinned.boolean ? @drawable/ic_pin : @drawable/ic_unpin
                    placeIsPinnedBooleanGetDrawableItemDevicePinnedStateIconAndroidDrawablePin = ((placeIsPinnedBooleanGet) ? (AppCompatResources.getDrawable(itemDevicePinnedStateIcon.getContext(), R.drawable.ic_pin)) : (AppCompatResources.getDrawable(itemDevicePinnedStateIcon.getContext(), R.drawable.ic_unpin)));
            }
            // Current temperature string for tvPlaceItemPreviewTemp, null when the place or field
            // is missing.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (place != null) {
                        // read place.currentTemp
                        placeCurrentTemp = place.getCurrentTemp();
                    }
                    updateRegistration(7, placeCurrentTemp);


                    if (placeCurrentTemp != null) {
                        // read place.currentTemp.get()
                        placeCurrentTempJavaLangStringGet = placeCurrentTemp.get();
                    }
            }
            // One flag yields two opposite visibilities. True shows itemBleIcon and hides
            // itemDeviceConnectionIcon; false or null does the reverse.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (place != null) {
                        // read place.controlledByBle
                        placeControlledByBle = place.getControlledByBle();
                    }
                    updateRegistration(8, placeControlledByBle);


                    if (placeControlledByBle != null) {
                        // read place.controlledByBle.boolean
                        placeControlledByBleBooleanGet = placeControlledByBle.get();
                    }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(placeControlledByBleBooleanGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xd00L) != 0) {
                    if(placeControlledByBleBooleanGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read place.controlledByBle.boolean ? View.GONE : View.VISIBLE
                    placeControlledByBleBooleanViewGONEViewVISIBLE = ((placeControlledByBleBooleanGet) ? (View.GONE) : (View.VISIBLE));
                    // read place.controlledByBle.boolean ? View.VISIBLE : View.GONE
                    placeControlledByBleBooleanViewVISIBLEViewGONE = ((placeControlledByBleBooleanGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view write is guarded by the same mask as the value it uses, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0xa02L) != 0) {

            // The observable's int goes straight to setVisibility, so it is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.deviceControlTabLayout.setVisibility(stateTopSwitchVisibilityIntGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Both values come from one flag, so after this block exactly one of the two icons is
            // visible.
            this.itemBleIcon.setVisibility(placeControlledByBleBooleanViewVISIBLEViewGONE);
            this.itemDeviceConnectionIcon.setVisibility(placeControlledByBleBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.itemBleIcon, placeBleDeviceInfoConnectedIconDrawable);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.itemDeviceConnectionIcon, placeIsConnectedBooleanGetDrawableItemDeviceConnectionIconAndroidDrawableIcConnectionEnableItemDeviceConnectionIconContextGetDrawableIcConnectionDisable);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.itemDevicePinnedStateIcon, placeIsPinnedBooleanGetDrawableItemDevicePinnedStateIconAndroidDrawablePin);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // The loading child only stores the new state here; its views are updated when it is
            // executed at the end.
            this.mboundView9.setState(uILoadingScreenState);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, placeTitleJavaLangStringGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView7.setVisibility(statePlaceSubscriptionInfoPopupVisibilityGet);
        }
        // Bit 0x1 is not in this mask. A popupVisibility change alone therefore updates the card
        // visibility but does not rebind the card's content.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.supscriptionPopup.setSubscription(placeSubscriptionInfo);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceItemPreviewTemp, placeCurrentTempJavaLangStringGet);
        }
        // Children run last, so they apply the values set on them in this pass, such as the
        // subscription info and the loading state.
        executeBindingsOn(supscriptionPopup);
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
