/*
 * Binds a geolocation debug row: five TextViews under a LinearLayout show the time, coordinates,
 * Accurancy, speed and description strings of a CoordinatesDebugData. setPlace and change
 * notifications from its five ObservableField<String> members set bits in mDirtyFlags, and
 * executeBindings snapshots and clears those bits under the lock, re-reads and re-registers only
 * the dirty fields, and writes the matching views. Bits 0x20 (place set) and 0x40 (full
 * invalidate) are in every mask, so either one refreshes all five texts.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGeoDebugBindingImpl extends ItemGeoDebugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 accurancy, 0x2 coordinates, 0x4
     * description, 0x8 time, 0x10 speed, 0x20 place replaced, 0x40 full invalidate; they start as
     * all ones and the constructor's invalidateAll resets them to 0x40.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ItemGeoDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, index 0 the root and 1 to 5 the text views; the superclass
        // receives 5 observable slots, matching cases 0 to 4 of onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGeoDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, so this forces every field to be
                // re-read and every text rewritten.
                mDirtyFlags = 0x40L;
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
        // Only variable id 9 is accepted; any other id returns false and changes nothing.
        if (9 == variableId) {
            setPlace((com.elnobex.control.geolocation.debug.CoordinatesDebugData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlace(@Nullable com.elnobex.control.geolocation.debug.CoordinatesDebugData Place) {
        // Because 0x20 is in every mask, a new place is read in full; a null place sets all five
        // texts to null.
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the one given to updateRegistration, and slot n maps to bit 1 << n; for
        // example slot 3, time, maps to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangePlaceAccurancy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlaceCoordinates((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlaceDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePlaceTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePlaceSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceAccurancy(androidx.databinding.ObservableField<java.lang.String> PlaceAccurancy, int fieldId) {
        // This handler and the four below act only on fieldId 0, a change of the whole value,
        // returning true so a rebind follows; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceCoordinates(androidx.databinding.ObservableField<java.lang.String> PlaceCoordinates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceDescription(androidx.databinding.ObservableField<java.lang.String> PlaceDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceTime(androidx.databinding.ObservableField<java.lang.String> PlaceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceSpeed(androidx.databinding.ObservableField<java.lang.String> PlaceSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a change raised during this pass for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeSpeedValue = null;
        java.lang.String placeDescriptionValue = null;
        com.elnobex.control.geolocation.debug.CoordinatesDebugData place = mPlace;
        androidx.databinding.ObservableField<java.lang.String> placeAccurancy = null;
        java.lang.String placeCoordinatesValue = null;
        java.lang.String placeAccurancyValue = null;
        androidx.databinding.ObservableField<java.lang.String> placeSpeed = null;
        java.lang.String placeTimeValue = null;
        androidx.databinding.ObservableField<java.lang.String> placeCoordinates = null;
        androidx.databinding.ObservableField<java.lang.String> placeDescription = null;
        androidx.databinding.ObservableField<java.lang.String> placeTime = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only place.time fired, dirtyFlags is 0x8, and 0x8 & 0x61 is 0, so this
            // block and the coordinates, description and speed blocks are skipped; only the 0x68
            // block re-reads time and rewrites mboundView1.
            if ((dirtyFlags & 0x61L) != 0) {

                if (place != null) {
                    // read place.accurancy
                    placeAccurancy = place.getAccurancy();
                }
                // Slot 0 is pointed at the current accurancy field, so after place is replaced,
                // changes on the new object's field reach onChangePlaceAccurancy.
                updateRegistration(0, placeAccurancy);


                if (placeAccurancy != null) {
                    // read place.accurancy.get()
                    placeAccurancyValue = placeAccurancy.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (place != null) {
                    // read place.coordinates
                    placeCoordinates = place.getCoordinates();
                }
                updateRegistration(1, placeCoordinates);


                if (placeCoordinates != null) {
                    // read place.coordinates.get()
                    placeCoordinatesValue = placeCoordinates.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (place != null) {
                    // read place.description
                    placeDescription = place.getDescription();
                }
                updateRegistration(2, placeDescription);


                if (placeDescription != null) {
                    // read place.description.get()
                    placeDescriptionValue = placeDescription.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (place != null) {
                    // read place.time
                    placeTime = place.getTime();
                }
                updateRegistration(3, placeTime);


                if (placeTime != null) {
                    // read place.time.get()
                    placeTimeValue = placeTime.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (place != null) {
                    // read place.speed
                    placeSpeed = place.getSpeed();
                }
                updateRegistration(4, placeSpeed);


                if (placeSpeed != null) {
                    // read place.speed.get()
                    placeSpeedValue = placeSpeed.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // View order differs from slot order: mboundView1 time, 2 coordinates, 3 Accurancy, 4
            // speed, 5 description. Each write uses the same mask as the block that read its
            // value, so a text is never overwritten with a null that was not read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, placeTimeValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, placeCoordinatesValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, placeAccurancyValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, placeSpeedValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, placeDescriptionValue);
        }
    }
}
