/*
 * Connects the geolocation settings screen's views to three bound values (a UIBuildingGeoSettings,
 * a GeoLocationSettingsScreenState and a UIObject) and to one included layout at the root. The
 * setters and the onChange handlers only OR bits into mDirtyFlags under the instance lock and then
 * request a rebind. executeBindings later snapshots and clears those bits. It re-reads only the
 * observables whose bits are set, re-registers listeners on them, and pushes text, visibility,
 * alpha and switch state into the views. Each of the thirteen observable sub-fields has its own
 * listener slot, 0 to 12, matched by case in onFieldChange, so a change to one field refreshes
 * only the views that read it. invalidateAll marks everything dirty and runs once at the end of
 * construction.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class FragmentGeolocationSettingsBindingImpl extends FragmentGeolocationSettingsBinding  {

    /**
     * Describes the single included layout: inside the root (slot 0), the layout named "test"
     * fills binding slot 14, where the constructor later picks up its binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding expression to its slot, 15 to 36, so mapBindings
     * can place those views by id. Slots 0 to 13 are the views with expressions, and the
     * constructor clears their tags after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 is the total slot count: the root, every bound view, the include and every id-only
        // view. It must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"test"},
            new int[] {14},
            new int[] {R.layout.test});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 15);
        sViewsWithIds.put(R.id.back_to_dashboard_from_geolocation_settings, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.geolocation_settings_help_btn, 18);
        sViewsWithIds.put(R.id.geo_s_refresh_layout, 19);
        sViewsWithIds.put(R.id.geo_s_inside_btn_layout, 20);
        sViewsWithIds.put(R.id.imageView10, 21);
        sViewsWithIds.put(R.id.textView13, 22);
        sViewsWithIds.put(R.id.geo_s_outside_btn_layout, 23);
        sViewsWithIds.put(R.id.imageView11, 24);
        sViewsWithIds.put(R.id.textView14, 25);
        sViewsWithIds.put(R.id.geo_s_trigger_title, 26);
        sViewsWithIds.put(R.id.geo_s_building_address_layout, 27);
        sViewsWithIds.put(R.id.geo_s_building_address_title, 28);
        sViewsWithIds.put(R.id.geo_s_range_layout, 29);
        sViewsWithIds.put(R.id.geo_s_range_icon, 30);
        sViewsWithIds.put(R.id.geo_s_range_title, 31);
        sViewsWithIds.put(R.id.geo_s_user_location_icon, 32);
        sViewsWithIds.put(R.id.geo_s_user_location_text, 33);
        sViewsWithIds.put(R.id.goe_s_user_debug_layout, 34);
        sViewsWithIds.put(R.id.geo_s_user_debug, 35);
        sViewsWithIds.put(R.id.geo_s_user_debug_text, 36);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views, like the root above, have expressions but no id, so this class keeps its own
     * references to them rather than inheriting fields from the superclass.
     */
    private final androidx.core.widget.NestedScrollView mboundView1;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // included layout
    @Nullable
    private final com.elnobex.control.databinding.TestBinding mboundView0Binding;

    /**
     * Runs mapBindings over the inflated root to fill a 37-element array with each view or
     * included binding at its slot, then hands that array to the private constructor.
     */
    public FragmentGeolocationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls every view out of the slot array by fixed index. The indices and casts must agree with
     * sIncludes, sViewsWithIds and the layout, or a cast fails with ClassCastException during
     * inflation.
     */
    private FragmentGeolocationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable slots, the cases 0 to 12 in onFieldChange. The view
        // arguments are positional, so their order must follow the superclass constructor's
        // parameter list.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (com.elnobex.control.DSwitchView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing tags on the bound views removes the markers mapBindings matched on, so these
        // views carry no leftover tag at runtime.
        this.geoSBuildingAddressDescription.setTag(null);
        this.geoSBuildingAddressIcon.setTag(null);
        this.geoSRangeDescription.setTag(null);
        this.geoSTriggerLayout.setTag(null);
        this.geoSUseOnThisDeviceSwitch.setTag(null);
        this.goeSUserLocationLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 14 holds the included layout's binding rather than a view. setContainedBinding
        // links it as a child so it takes part in this binding's lifecycle.
        this.mboundView0Binding = (com.elnobex.control.databinding.TestBinding) bindings[14];
        setContainedBinding(this.mboundView0Binding);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView20.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full bind, because every mask tested in executeBindings contains 0x10000.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10000 rather than ORing it, which discards any pending bits; that is enough
     * because each mask in executeBindings includes 0x10000. For example, 0x10000 & 0x12001 is
     * non-zero, so the range text is reloaded. The included binding is invalidated too, so both
     * rebind in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        mboundView0Binding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included binding has its own.
     * The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to the matching typed setter. Ids this layout does not declare return
     * false and leave everything untouched. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: data, 13: state, 2: building
        if (3 == variableId) {
            setData((com.elnobex.control.model.geo.UIBuildingGeoSettings) variable);
        }
        else if (13 == variableId) {
            setState((com.elnobex.control.geolocation.GeoLocationSettingsScreenState) variable);
        }
        else if (2 == variableId) {
            setBuilding((com.elnobex.control.model.building.UIObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new settings object and sets bit 13 (0x2000), which is part of every data.* mask.
     * The next pass therefore re-reads all eight data observables and moves their listeners from
     * the old object to the new one. notifyPropertyChanged informs observers of this binding
     * before requestRebind schedules the pass.
     */
    public void setData(@Nullable com.elnobex.control.model.geo.UIBuildingGeoSettings Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 14 (0x4000), which the masks 0x14000, 0x14080 and 0x14400 pick up. The loading
     * state, content visibility and error visibility are all recomputed from the new object.
     */
    public void setState(@Nullable com.elnobex.control.geolocation.GeoLocationSettingsScreenState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets bit 15 (0x8000), which makes the next pass re-read the new building's address,
     * canEditObject and geoMode and move their listeners to it.
     */
    public void setBuilding(@Nullable com.elnobex.control.model.building.UIObject Building) {
        this.mBuilding = Building;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well, so both observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0Binding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives callbacks from the listeners that updateRegistration installs. localFieldId is the
     * first argument given there, so each case number must equal the registration id used for the
     * same observable in executeBindings. Returning true tells the base class a rebind is needed;
     * an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataGeoZoneDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataOutsidePlaceDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataInsidePlacesCountDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataOutsidePlacesCountDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBuildingAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBuildingCanEditObject((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBuildingGeoMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeDataOutsidePlaceDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataTriggersDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStateErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeDataInsidePlaceDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDataInsidePlaceDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField, ObservableInt and
     * ObservableBoolean report when set. Only that id sets this field's bit (0x1); any other id is
     * ignored and returns false. The handlers below follow the same pattern, each with the bit
     * named in the flag mapping.
     */
    private boolean onChangeDataGeoZoneDescription(androidx.databinding.ObservableField<java.lang.String> DataGeoZoneDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOutsidePlaceDescriptionVisibility(androidx.databinding.ObservableInt DataOutsidePlaceDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInsidePlacesCountDescription(androidx.databinding.ObservableField<java.lang.String> DataInsidePlacesCountDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOutsidePlacesCountDescription(androidx.databinding.ObservableField<java.lang.String> DataOutsidePlacesCountDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuildingAddress(androidx.databinding.ObservableField<java.lang.String> BuildingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in both 0x18060 and 0x18020. An edit-permission change therefore updates the
     * switch, the address icon, the user-location layout and the trigger layout's alpha.
     */
    private boolean onChangeBuildingCanEditObject(androidx.databinding.ObservableBoolean BuildingCanEditObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in 0x18060 but not in 0x18020. A geoMode change therefore refreshes the switch
     * and leaves the icon, the user-location layout and the alpha untouched.
     */
    private boolean onChangeBuildingGeoMode(androidx.databinding.ObservableBoolean BuildingGeoMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the scroll container's visibility depends on this bit (mask 0x14080).
     */
    private boolean onChangeStateContentVisibility(androidx.databinding.ObservableInt StateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOutsidePlaceDescription(androidx.databinding.ObservableField<java.lang.String> DataOutsidePlaceDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTriggersDescription(androidx.databinding.ObservableField<java.lang.String> DataTriggersDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the error view (slot 13) depends on this bit (mask 0x14400).
     */
    private boolean onChangeStateErrorVisibility(androidx.databinding.ObservableInt StateErrorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInsidePlaceDescription(androidx.databinding.ObservableField<java.lang.String> DataInsidePlaceDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataInsidePlaceDescriptionVisibility(androidx.databinding.ObservableInt DataInsidePlaceDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so a change that arrives during the
     * pass sets fresh bits and triggers another pass instead of being lost. The method then runs
     * in two phases: it reads every needed value into locals, then writes them to views, and the
     * same masks gate both phases. Each mask is the field's own bit ORed with its parent
     * variable's bit and the invalidate-all bit, e.g. 0x12001 = 0x10000 | 0x2000 | 0x1.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.model.geo.UIBuildingGeoSettings data = mData;
        java.lang.String dataGeoZoneDescriptionGet = null;
        androidx.databinding.ObservableInt dataOutsidePlaceDescriptionVisibilityGet = null;
        // Defaults stand whenever a parent or an observable is null: strings stay null, booleans
        // false, and visibility ints 0. Since 0 is View.VISIBLE, a null data object shows the
        // place descriptions rather than hiding them.
        int dataOutsidePlaceDescriptionVisibilityGetJavaLangObjectNull1 = 0;
        androidx.databinding.ObservableField<java.lang.String> dataInsidePlacesCountDescription = null;
        androidx.databinding.ObservableField<java.lang.String> dataOutsidePlacesCountDescription = null;
        java.lang.String dataOutsidePlacesCountDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataGeoZoneDescription = null;
        androidx.databinding.ObservableField<java.lang.String> dataOutsidePlaceDescription = null;
        java.lang.String dataOutsidePlaceDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTriggersDescription = null;
        androidx.databinding.ObservableField<java.lang.String> dataInsidePlaceDescription = null;
        java.lang.String dataInsidePlaceDescriptionGet = null;
        androidx.databinding.ObservableInt dataInsidePlaceDescriptionVisibility = null;
        int dataInsidePlaceDescriptionVisibilityGetJavaLangObjectNull1 = 0;
        com.elnobex.control.geolocation.GeoLocationSettingsScreenState state = mState;
        com.elnobex.control.model.ui.UILoadingScreenState stateUILoadingScreenState = null;
        androidx.databinding.ObservableInt stateContentVisibility = null;
        java.lang.String dataTriggersDescriptionGet = null;
        int stateContentVisibilityGet = 0;
        androidx.databinding.ObservableInt stateErrorVisibility = null;
        java.lang.String dataInsidePlacesCountDescriptionGet = null;
        int stateErrorVisibilityGet = 0;
        com.elnobex.control.model.building.UIObject building = mBuilding;
        androidx.databinding.ObservableField<java.lang.String> buildingAddress = null;
        boolean buildingGeoModeGet = false;
        androidx.databinding.ObservableBoolean buildingCanEditObject = null;
        boolean buildingCanEditObjectGet = false;
        java.lang.String buildingAddressGet = null;
        androidx.databinding.ObservableBoolean buildingGeoMode = null;

        // After only setData, dirtyFlags is 0x2000. 0x2000 & 0x12001 is non-zero, so this block
        // runs, while 0x2000 & 0x18010 is zero, so the address block is skipped.
        if ((dirtyFlags & 0x12001L) != 0) {

                if (data != null) {
                    // read data.geoZoneDescription
                    dataGeoZoneDescription = data.getGeoZoneDescription();
                }
                // Registration runs even when the observable is null, so any listener left in slot
                // 0 on a previous data object is dropped.
                updateRegistration(0, dataGeoZoneDescription);


                if (dataGeoZoneDescription != null) {
                    // read data.geoZoneDescription.get()
                    dataGeoZoneDescriptionGet = dataGeoZoneDescription.get();
                }
        }
        if ((dirtyFlags & 0x12002L) != 0) {

                if (data != null) {
                    // read data.outsidePlaceDescriptionVisibility
                    dataOutsidePlaceDescriptionVisibilityGet = data.getOutsidePlaceDescriptionVisibility();
                }
                // dataOutsidePlaceDescriptionVisibilityGet holds the ObservableInt itself, which
                // is what slot 1 registers. The int read from it goes into the separate local
                // declared above.
                updateRegistration(1, dataOutsidePlaceDescriptionVisibilityGet);


                if (dataOutsidePlaceDescriptionVisibilityGet != null) {
                    // read data.outsidePlaceDescriptionVisibility.get()
                    dataOutsidePlaceDescriptionVisibilityGetJavaLangObjectNull1 = dataOutsidePlaceDescriptionVisibilityGet.get();
                }
        }
        if ((dirtyFlags & 0x12004L) != 0) {

                if (data != null) {
                    // read data.insidePlacesCountDescription
                    dataInsidePlacesCountDescription = data.getInsidePlacesCountDescription();
                }
                updateRegistration(2, dataInsidePlacesCountDescription);


                if (dataInsidePlacesCountDescription != null) {
                    // read data.insidePlacesCountDescription.get()
                    dataInsidePlacesCountDescriptionGet = dataInsidePlacesCountDescription.get();
                }
        }
        if ((dirtyFlags & 0x12008L) != 0) {

                if (data != null) {
                    // read data.outsidePlacesCountDescription
                    dataOutsidePlacesCountDescription = data.getOutsidePlacesCountDescription();
                }
                updateRegistration(3, dataOutsidePlacesCountDescription);


                if (dataOutsidePlacesCountDescription != null) {
                    // read data.outsidePlacesCountDescription.get()
                    dataOutsidePlacesCountDescriptionGet = dataOutsidePlacesCountDescription.get();
                }
        }
        if ((dirtyFlags & 0x12100L) != 0) {

                if (data != null) {
                    // read data.outsidePlaceDescription
                    dataOutsidePlaceDescription = data.getOutsidePlaceDescription();
                }
                updateRegistration(8, dataOutsidePlaceDescription);


                if (dataOutsidePlaceDescription != null) {
                    // read data.outsidePlaceDescription.get()
                    dataOutsidePlaceDescriptionGet = dataOutsidePlaceDescription.get();
                }
        }
        if ((dirtyFlags & 0x12200L) != 0) {

                if (data != null) {
                    // read data.triggersDescription
                    dataTriggersDescription = data.getTriggersDescription();
                }
                updateRegistration(9, dataTriggersDescription);


                if (dataTriggersDescription != null) {
                    // read data.triggersDescription.get()
                    dataTriggersDescriptionGet = dataTriggersDescription.get();
                }
        }
        if ((dirtyFlags & 0x12800L) != 0) {

                if (data != null) {
                    // read data.insidePlaceDescription
                    dataInsidePlaceDescription = data.getInsidePlaceDescription();
                }
                updateRegistration(11, dataInsidePlaceDescription);


                if (dataInsidePlaceDescription != null) {
                    // read data.insidePlaceDescription.get()
                    dataInsidePlaceDescriptionGet = dataInsidePlaceDescription.get();
                }
        }
        if ((dirtyFlags & 0x13000L) != 0) {

                if (data != null) {
                    // read data.insidePlaceDescriptionVisibility
                    dataInsidePlaceDescriptionVisibility = data.getInsidePlaceDescriptionVisibility();
                }
                updateRegistration(12, dataInsidePlaceDescriptionVisibility);


                if (dataInsidePlaceDescriptionVisibility != null) {
                    // read data.insidePlaceDescriptionVisibility.get()
                    dataInsidePlaceDescriptionVisibilityGetJavaLangObjectNull1 = dataInsidePlaceDescriptionVisibility.get();
                }
        }
        // The loading state is read without updateRegistration. It is refreshed only when state is
        // replaced or everything is invalidated (mask 0x14000), since this binding does not watch
        // its contents.
        if ((dirtyFlags & 0x14000L) != 0) {

                if (state != null) {
                    // read com.elnobex.control.model.ui.UILoadingScreenState
                    stateUILoadingScreenState = state.getUILoadingScreenState();
                }
        }
        if ((dirtyFlags & 0x14080L) != 0) {

                if (state != null) {
                    // read state.contentVisibility
                    stateContentVisibility = state.getContentVisibility();
                }
                updateRegistration(7, stateContentVisibility);


                if (stateContentVisibility != null) {
                    // read state.contentVisibility.get()
                    stateContentVisibilityGet = stateContentVisibility.get();
                }
        }
        if ((dirtyFlags & 0x14400L) != 0) {

                if (state != null) {
                    // read state.errorVisibility
                    stateErrorVisibility = state.getErrorVisibility();
                }
                updateRegistration(10, stateErrorVisibility);


                if (stateErrorVisibility != null) {
                    // read state.errorVisibility.get()
                    stateErrorVisibilityGet = stateErrorVisibility.get();
                }
        }
        if ((dirtyFlags & 0x18010L) != 0) {

                if (building != null) {
                    // read building.address
                    buildingAddress = building.getAddress();
                }
                updateRegistration(4, buildingAddress);


                if (buildingAddress != null) {
                    // read building.address.get()
                    buildingAddressGet = buildingAddress.get();
                }
        }
        // canEditObject and geoMode are read together because the switch adapter below takes both.
        // A change to either one (0x20 or 0x40), or to building, re-reads both, so the switch
        // always gets current values for the pair.
        if ((dirtyFlags & 0x18060L) != 0) {

                if (building != null) {
                    // read building.canEditObject
                    buildingCanEditObject = building.getCanEditObject();
                    // read building.geoMode
                    buildingGeoMode = building.getGeoMode();
                }
                updateRegistration(5, buildingCanEditObject);
                updateRegistration(6, buildingGeoMode);


                if (buildingCanEditObject != null) {
                    // read building.canEditObject.get()
                    buildingCanEditObjectGet = buildingCanEditObject.get();
                }
            if((dirtyFlags & 0x18020L) != 0) {
                if(buildingCanEditObjectGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                if (buildingGeoMode != null) {
                    // read building.geoMode.get()
                    buildingGeoModeGet = buildingGeoMode.get();
                }
        }

        // Text goes through TextViewBindingAdapter.setText, which compares against the current
        // text and skips the write when it is unchanged.
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.geoSBuildingAddressDescription, buildingAddressGet);
        }
        // Without edit rights the address icon becomes INVISIBLE and keeps its space, the
        // user-location layout becomes GONE and collapses, and the trigger layout is dimmed to
        // half alpha.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.geoSBuildingAddressIcon.setVisibility(buildingCanEditObjectGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.goeSUserLocationLayout.setVisibility(buildingCanEditObjectGet ? android.view.View.VISIBLE : android.view.View.GONE);
            // View.setAlpha exists only from API 11, hence this check on the build SDK.
            if (getBuildSdkInt() >= 11) {

                this.geoSTriggerLayout.setAlpha(buildingCanEditObjectGet ? 1.0f : 0.5f);
            }
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.geoSRangeDescription, dataGeoZoneDescriptionGet);
        }
        if ((dirtyFlags & 0x18060L) != 0) {

            // The switch state comes from MyBindingAdapters.setStateForDSwitch with geoMode and
            // canEditObject, both read in the 0x18060 block.
            com.elnobex.control.MyBindingAdapters.setStateForDSwitch(this.geoSUseOnThisDeviceSwitch, buildingGeoModeGet, buildingCanEditObjectGet);
        }
        // The included binding receives the loading state here, and its own views update when
        // executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.mboundView0Binding.setState(stateUILoadingScreenState);
        }
        // Visibility ints are passed to setVisibility unchanged, so the state must hold
        // View.VISIBLE, INVISIBLE or GONE values.
        if ((dirtyFlags & 0x14080L) != 0) {

            this.mboundView1.setVisibility(stateContentVisibilityGet);
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            this.mboundView13.setVisibility(stateErrorVisibilityGet);
        }
        // mboundView2's text (bit 0x800) and visibility (bit 0x1000) have separate masks, so
        // either can change without rewriting the other; mboundView4 works the same way with 0x100
        // and 0x2.
        if ((dirtyFlags & 0x12800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataInsidePlaceDescriptionGet);
        }
        if ((dirtyFlags & 0x13000L) != 0) {

            this.mboundView2.setVisibility(dataInsidePlaceDescriptionVisibilityGetJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x12004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataInsidePlacesCountDescriptionGet);
        }
        if ((dirtyFlags & 0x12100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataOutsidePlaceDescriptionGet);
        }
        if ((dirtyFlags & 0x12002L) != 0) {

            this.mboundView4.setVisibility(dataOutsidePlaceDescriptionVisibilityGetJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x12008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataOutsidePlacesCountDescriptionGet);
        }
        if ((dirtyFlags & 0x12200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, dataTriggersDescriptionGet);
        }
        // Runs the included binding's pending work in this same pass, after setState above, so the
        // loading view matches this pass's state.
        executeBindingsOn(mboundView0Binding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.geoZoneDescription
        flag 1 (0x2L): data.outsidePlaceDescriptionVisibility
        flag 2 (0x4L): data.insidePlacesCountDescription
        flag 3 (0x8L): data.outsidePlacesCountDescription
        flag 4 (0x10L): building.address
        flag 5 (0x20L): building.canEditObject
        flag 6 (0x40L): building.geoMode
        flag 7 (0x80L): state.contentVisibility
        flag 8 (0x100L): data.outsidePlaceDescription
        flag 9 (0x200L): data.triggersDescription
        flag 10 (0x400L): state.errorVisibility
        flag 11 (0x800L): data.insidePlaceDescription
        flag 12 (0x1000L): data.insidePlaceDescriptionVisibility
        flag 13 (0x2000L): data
        flag 14 (0x4000L): state
        flag 15 (0x8000L): building
        flag 16 (0x10000L): invalidate all
        flags 17-22 (0x20000L-0x400000L): branches of building.canEditObject.get()
    flag mapping end*/
}
