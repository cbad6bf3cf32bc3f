/*
 * Keeps the views of a device info bottom sheet in step with two bound variables: a UIObject set
 * through setBuilding and a UIPlacePreview set through setPlace. The setters and the observable
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, rereads only the values whose bits are set, re-registers listeners on
 * the observables it reads, and pushes the results into the views. The flag mapping at the bottom
 * names each bit, and each hex mask in executeBindings is a union of those bits.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class BottomSheetDeviceInfoDialogBindingImpl extends BottomSheetDeviceInfoDialogBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and fills slots only from
     * binding tags and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 11 through 18 of the bindings array, so these views are located
        // by their id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.close_device_info_dialog, 13);
        sViewsWithIds.put(R.id.item_object_title_layout, 14);
        sViewsWithIds.put(R.id.device_info_serial_number_title, 15);
        sViewsWithIds.put(R.id.device_info_brand_title, 16);
        sViewsWithIds.put(R.id.device_info_series_title, 17);
        sViewsWithIds.put(R.id.device_info_model_title, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views 2, 3 and 7 have no field in the superclass, so they are kept here. executeBindings
     * writes the building's access title into mboundView2, shows or hides mboundView3 by isVRF,
     * and puts the place's version into mboundView7.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;

    public BottomSheetDeviceInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 19-slot array (indices 0 to 18),
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomSheetDeviceInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching updateRegistration ids 0 to 8 and the
        // cases in onFieldChange. Each other argument casts one bindings slot in the order the
        // superclass constructor takes its views, so changing either order wires the wrong view or
        // fails the cast.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that marked these views for binding leaves each view's tag free once
        // the view has been found.
        this.deviceInfoBrand.setTag(null);
        this.deviceInfoFrVersion.setTag(null);
        this.deviceInfoFrVersionTitle.setTag(null);
        this.deviceInfoModel.setTag(null);
        this.deviceInfoSerialNumber.setTag(null);
        this.deviceInfoSeries.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBuildingItemTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no variable is ever
        // set. With both variables null, the texts are cleared and the VRF icon is GONE.
        invalidateAll();
    }

    /**
     * Bit 0x800 is part of every mask in executeBindings, so setting only this bit reruns every
     * read and every view update. Replacing the flags instead of OR-ing into them loses nothing,
     * since this bit alone selects all blocks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the one invalidateAll leaves, means a change has not yet reached the
     * views. The read takes the same lock the writers use.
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
     * Ids 2 and 9 are the variable ids for building and place. Any other id returns false, so the
     * caller learns the variable does not belong to this layout. A value of the wrong type for a
     * matching id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: building, 9: place
        if (2 == variableId) {
            setBuilding((com.elnobex.control.model.building.UIObject) variable);
        }
        else if (9 == variableId) {
            setPlace((com.elnobex.control.model.device.UIPlacePreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the reference alone would not refresh the views. Bit 0x200 selects both building
     * blocks in executeBindings (masks 0xa20 and 0xa02), notifyPropertyChanged(2) tells listeners
     * on this binding that building changed, and requestRebind schedules the pass. A null building
     * makes that pass drop the listeners on the old building's observables and hide the VRF icon.
     */
    public void setBuilding(@Nullable com.elnobex.control.model.building.UIObject Building) {
        this.mBuilding = Building;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same pattern for place: bit 0x400 is in every place mask (0xddd and its sub-masks), so a new
     * place rereads every place value and re-registers listeners on its observables. Id 9 is
     * reported to binding listeners.
     */
    public void setPlace(@Nullable com.elnobex.control.model.device.UIPlacePreview Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so these
     * cases must match those calls. Slot 5 is the building's access title, slot 1 its isVRF flag,
     * and slots 0, 2, 3, 4, 6, 7 and 8 are the place's observables. Returning true tells the base
     * class the change was taken and a rebind is due; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBuildingIsVRF((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlaceSystemNameVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePlaceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePlaceSystemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBuildingAccessTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangePlaceBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePlaceSeries((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePlaceModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit, so a change in one observable reruns just the matching
     * read and view update. Only fieldId 0, which ObservableField, ObservableInt and
     * ObservableBoolean report when their value is set, counts; other property ids are ignored.
     */
    private boolean onChangePlaceVersion(androidx.databinding.ObservableField<java.lang.String> PlaceVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuildingIsVRF(androidx.databinding.ObservableBoolean BuildingIsVRF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceSystemNameVisibility(androidx.databinding.ObservableInt PlaceSystemNameVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceTitle(androidx.databinding.ObservableField<java.lang.String> PlaceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceSystemName(androidx.databinding.ObservableField<java.lang.String> PlaceSystemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuildingAccessTitle(androidx.databinding.ObservableInt BuildingAccessTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceBrand(androidx.databinding.ObservableField<java.lang.String> PlaceBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceSeries(androidx.databinding.ObservableField<java.lang.String> PlaceSeries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceModel(androidx.databinding.ObservableField<java.lang.String> PlaceModel, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass, instead of being
        // wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeVersionGet = null;
        androidx.databinding.ObservableBoolean buildingIsVRF = null;
        boolean buildingIsVRFGet = false;
        int placeSystemNameVisibilityGet = 0;
        // The variables are read once into locals, so every block below uses the same building and
        // place for the whole pass.
        com.elnobex.control.model.building.UIObject building = mBuilding;
        int buildingAccessTitle = 0;
        androidx.databinding.ObservableField<java.lang.String> placeTitle = null;
        java.lang.String placeSystemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> placeBrand = null;
        androidx.databinding.ObservableField<java.lang.String> placeSeries = null;
        java.lang.String placeSeriesGet = null;
        java.lang.String placeSerialNumber = null;
        java.lang.String placeBrandGet = null;
        com.elnobex.control.model.device.UIPlacePreview place = mPlace;
        int buildingIsVRFViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt buildingAccessTitleInt = null;
        java.lang.String placeTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> placeSystemName = null;
        androidx.databinding.ObservableField<java.lang.String> placeVersion = null;
        androidx.databinding.ObservableInt placeSystemNameVisibility = null;
        java.lang.String placeModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> placeModel = null;

        // 0xa22 is the union of the two building masks. After setBuilding the flags hold 0x200;
        // since 0x200 & 0xa22 is 0x200, both inner blocks run. A change to only place.brand (0x40)
        // skips this whole branch.
        if ((dirtyFlags & 0xa22L) != 0) {


            if ((dirtyFlags & 0xa20L) != 0) {

                        if (building != null) {
                            // read Building.accessTitle
                            buildingAccessTitleInt = building.getAccessTitle();
                        }
                        // Registering on slot 5 replaces any listener held for an earlier access
                        // title observable. A null building gives null here, which drops the old
                        // listener and leaves buildingAccessTitle at 0.
                        updateRegistration(5, buildingAccessTitleInt);


                        if (buildingAccessTitleInt != null) {
                            // read Building.accessTitle.get()
                            buildingAccessTitle = buildingAccessTitleInt.get();
                        }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                        if (building != null) {
                            // read Building.isVRF
                            buildingIsVRF = building.isVRF();
                        }
                        updateRegistration(1, buildingIsVRF);


                        if (buildingIsVRF != null) {
                            // read Building.isVRF.get()
                            buildingIsVRFGet = buildingIsVRF.get();
                        }
            if((dirtyFlags & 0xa02L) != 0) {
                if(buildingIsVRFGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // A null building, or a null isVRF observable, leaves buildingIsVRFGet false, so
                // the icon becomes GONE.
                if (buildingIsVRFGet) {
                    buildingIsVRFViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    buildingIsVRFViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
        }
        // 0xddd is the union of every place mask: 0x800 + 0x400 + 0x100 + 0x80 + 0x40 + 0x10 + 0x8
        // + 0x4 + 0x1. That covers the seven place observable bits, plus 0x400 for a new place and
        // 0x800 for invalidateAll.
        if ((dirtyFlags & 0xdddL) != 0) {


            // Each mask pairs one observable bit with 0xc00. If only systemNameVisibility changes,
            // the flags are 0x4; 0x4 & 0xc04 is nonzero, so this block alone rereads it, and only
            // the two matching setVisibility calls below run.
            if ((dirtyFlags & 0xc04L) != 0) {

                        if (place != null) {
                            // read Place.systemNameVisibility
                            placeSystemNameVisibility = place.getSystemNameVisibility();
                        }
                        updateRegistration(2, placeSystemNameVisibility);


                        if (placeSystemNameVisibility != null) {
                            // read Place.systemNameVisibility.get()
                            placeSystemNameVisibilityGet = placeSystemNameVisibility.get();
                        }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                        if (place != null) {
                            // read Place.version
                            placeVersion = place.getVersion();
                        }
                        updateRegistration(0, placeVersion);


                        if (placeVersion != null) {
                            // read Place.version.get()
                            placeVersionGet = placeVersion.get();
                        }
            }
            // serialNumber is a plain String with no registration, so a later change inside the
            // place object is not seen. It is reread only when place is replaced or everything is
            // invalidated (mask 0xc00).
            if ((dirtyFlags & 0xc00L) != 0) {

                if (place != null) {
                    // read Place.serialNumber
                    placeSerialNumber = place.getSerialNumber();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                        if (place != null) {
                            // read Place.brand
                            placeBrand = place.getBrand();
                        }
                        updateRegistration(6, placeBrand);


                        if (placeBrand != null) {
                            // read Place.brand.get()
                            placeBrandGet = placeBrand.get();
                        }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                        if (place != null) {
                            // read Place.title
                            placeTitle = place.getTitle();
                        }
                        updateRegistration(3, placeTitle);


                        if (placeTitle != null) {
                            // read Place.title.get()
                            placeTitleGet = placeTitle.get();
                        }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                        if (place != null) {
                            // read Place.series
                            placeSeries = place.getSeries();
                        }
                        updateRegistration(7, placeSeries);


                        if (placeSeries != null) {
                            // read Place.series.get()
                            placeSeriesGet = placeSeries.get();
                        }
            }
            // Same pattern as the other place observables, using slot 8 and bit 0x100, so 0xd00 is
            // 0x800 | 0x400 | 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                        if (place != null) {
                            // read Place.model
                            placeModel = place.getModel();
                        }
                        updateRegistration(8, placeModel);


                        if (placeModel != null) {
                            // read Place.model.get()
                            placeModelGet = placeModel.get();
                        }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                        if (place != null) {
                            // read Place.systemName
                            placeSystemName = place.getSystemName();
                        }
                        updateRegistration(4, placeSystemName);


                        if (placeSystemName != null) {
                            // read Place.systemName.get()
                            placeSystemNameGet = placeSystemName.get();
                        }
            }
        }
        // The write phase reuses each read mask, so a view is touched only when a value it shows
        // may have changed. A text left null by a missing place or observable becomes an empty
        // text.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoBrand, placeBrandGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoFrVersion, placeSystemNameGet);
        }
        // The int from systemNameVisibility goes straight into setVisibility, so it must be one of
        // View.VISIBLE, INVISIBLE or GONE. A null place gives 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.deviceInfoFrVersion.setVisibility(placeSystemNameVisibilityGet);
            this.deviceInfoFrVersionTitle.setVisibility(placeSystemNameVisibilityGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoModel, placeModelGet);
        }
        // Runs only under 0xc00, matching the unregistered read of serialNumber above.
        if ((dirtyFlags & 0xc00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoSerialNumber, placeSerialNumber);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInfoSeries, placeSeriesGet);
        }
        // buildingAccessTitle goes to TextView.setText(int), which treats it as a string resource
        // id rather than printing the number.
        if ((dirtyFlags & 0xa20L) != 0) {

            this.mboundView2.setText(buildingAccessTitle);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.mboundView3.setVisibility(buildingIsVRFViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, placeVersionGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuildingItemTitle, placeTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place.version
        flag 1 (0x2L): building.isVRF
        flag 2 (0x4L): place.systemNameVisibility
        flag 3 (0x8L): place.title
        flag 4 (0x10L): place.systemName
        flag 5 (0x20L): building.accessTitle
        flag 6 (0x40L): place.brand
        flag 7 (0x80L): place.series
        flag 8 (0x100L): place.model
        flag 9 (0x200L): building
        flag 10 (0x400L): place
        flag 11 (0x800L): null
        flag 12 (0x1000L): building.isVRF ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): building.isVRF ? View.VISIBLE : View.GONE
    flag mapping end*/
}
