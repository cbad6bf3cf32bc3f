/*
 * Binds a place dashboard screen to two model objects, a building (UIObject) and a screen state
 * (DashBoardScreenState), and keeps the views in step with the observable values those objects
 * expose. A setter or an observable change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, rereads only the values whose bits are set
 * and re-registers listeners on them. It then pushes visibilities, texts, alphas, drawables and
 * constraint options onto the views. An included layout binding gets the state's loading-screen
 * value, and is invalidated, rebound and given the lifecycle owner together with this binding.
 * Bits 0 to 20 match the local observable ids used by onFieldChange and updateRegistration, bits
 * 21 and 22 mark a replaced building or state, and bit 23 forces a full pass.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnobex.control.MyBindingAdapters;
import com.elnobex.control.R;

/**
 * The view fields without an m prefix, and mBuilding and mState, are inherited from
 * FragmentPlaceDashboardBinding. That parent receives the views through the super call in the
 * private constructor, so only the expression-bound views without ids are declared here.
 */
public class FragmentPlaceDashboardBindingImpl extends FragmentPlaceDashboardBinding {

    /**
     * Describes the one included layout. The view in slot 0 hosts a layout inflated from
     * R.layout.test, and its binding is stored in slot 30. The size 43 matches the slot count that
     * the public constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"test"},
            new int[] {30},
            new int[] {R.layout.test});
        // Views that have ids but no expressions get slots 31 to 42, after slots 0 to 29 for bound
        // views and slot 30 for the include. This lets mapBindings fill the whole 43-element array
        // in one walk of the view tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.imageView17, 32);
        sViewsWithIds.put(R.id.place_dashboard_user_cabinet_btn, 33);
        sViewsWithIds.put(R.id.lottie_view_empty_objects_animation, 34);
        sViewsWithIds.put(R.id.lottie_view_empty_places_animation, 35);
        sViewsWithIds.put(R.id.place_dashboard_refresh_layout, 36);
        sViewsWithIds.put(R.id.place_dashboard_geo_layout, 37);
        sViewsWithIds.put(R.id.dashboard_group_and_place_presets, 38);
        sViewsWithIds.put(R.id.dashboard_fast_command_place_holder_layout, 39);
        sViewsWithIds.put(R.id.dashboardAlPresetsBtn, 40);
        sViewsWithIds.put(R.id.dashboard_schedules_title, 41);
        sViewsWithIds.put(R.id.dashboard_schedules_btn, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The included layout's binding. It is nullable by annotation, but invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings call it without a null check, so
     * the include has to be present in the layout.
     */
    @Nullable
    private final com.elnobex.control.databinding.TestBinding mboundView01;
    /**
     * Private references to views that carry expressions but no id. Except for mboundView01, the
     * number in each name is the slot the constructor reads it from; for example, mboundView13 is
     * bindings[13].
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 43-slot array using sIncludes and sViewsWithIds. The
     * private constructor then picks each view out of that array by slot.
     */
    public FragmentPlaceDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed to the parent is the number of local observable ids, 0 to 20, that
        // onFieldChange and updateRegistration share. Each cast fixes the view type expected in
        // one slot, so this argument order must stay in step with the parent's constructor and
        // with the slot numbers of the layout.
        super(bindingComponent, root, 21
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.ImageView) bindings[15]
            , (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (com.elnobex.control.ui.views.layouts.DConstraintLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            );
        // mapBindings has already used the views' tags to locate them, so each bound view's tag is
        // reset to null once the reference is held.
        this.allGroupAndPlacesBtn.setTag(null);
        this.btCreateNewDashboardItems.setTag(null);
        this.btCreateNewObject.setTag(null);
        this.buildingSelectionLayout.setTag(null);
        this.dashboardGroupAndPlaceTitle.setTag(null);
        this.dashboardGroupAndPlacesRv.setTag(null);
        this.dashboardGroupPresetsRv.setTag(null);
        this.dashboardPlacePresetsRv.setTag(null);
        this.dashboardPlaceSchedulesRv.setTag(null);
        this.dashboardScheduleHolderLayout.setTag(null);
        this.dashboardTitle.setTag(null);
        this.deviceObjectsSpinnerLoader.setTag(null);
        this.emptyObjectsLayout.setTag(null);
        this.emptyPlacesLayout.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include's binding comes from slot 30 rather than slot 0, because slot 0 is the root
        // ConstraintLayout that hosts it. setContainedBinding then registers it as a child of this
        // binding.
        this.mboundView01 = (com.elnobex.control.databinding.TestBinding) bindings[30];
        setContainedBinding(this.mboundView01);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.placeDMyLocationIcon.setTag(null);
        this.placeDMyLocationLayout.setTag(null);
        this.placeDMyLocationTitle.setTag(null);
        this.placeDashboardCoBtn.setTag(null);
        this.placeDashboardGeoLayoutItem.setTag(null);
        this.storiesPreviewRecyclerView.setTag(null);
        this.textView13.setTag(null);
        // setRootTag ties this binding to root so it can be found from the view later.
        // invalidateAll then replaces the -1 start value of mDirtyFlags and schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending bits with bit 23 alone. Every
            // top-level mask in executeBindings contains that bit, so one pass rereads every value
            // and re-registers every listener.
            mDirtyFlags = 8388608L;
        }
        // Called outside the lock. The included binding keeps its own flags, and executeBindingsOn
        // at the end of executeBindings rebinds it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits from setters or observable callbacks not
        // yet applied. The included binding is asked only when this binding has none of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is the property id that setBuilding passes to notifyPropertyChanged, and 13 is the
        // one setState passes. Any other id leaves both fields untouched and returns false. For a
        // known id, a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setBuilding((com.elnobex.control.model.building.UIObject) variable);
        }
        else if (13 == variableId) {
            setState((com.elnobex.control.dashboardFragment.DashBoardScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuilding(@Nullable com.elnobex.control.model.building.UIObject Building) {
        // Bit 0x200000 is in all nine building masks in executeBindings. A new building, or null,
        // therefore rereads every building value and moves each listener from the old object's
        // observables to the new one's. With null, the reads fall back to null strings, 0 and
        // false.
        this.mBuilding = Building;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.elnobex.control.dashboardFragment.DashBoardScreenState State) {
        // Bit 0x400000 is in every state mask. Replacing the state rereads all state values,
        // including uiLoadingScreenState, which has no bit of its own and is reread only through
        // this bit or bit 23.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration when the observable was read, and
        // each id maps to dirty bit 1 << id. For example, a change to state.title, registered as
        // 13, sets 0x2000. Each cast assumes that id is registered only with the matching
        // observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeBuildingMyDeviceDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateFastCommandPlaceHolderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateNoPlacesLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeBuildingGeoDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateStoriesVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeBuildingGeoTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateNoObjectsLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateCoIconVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeBuildingLottieGeoSpinnerVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeStateSchedulesPlaceHolderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeStateHasUserNotification((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeBuildingUseOnThisDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeBuildingIconGeoVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeBuildingGeoMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeBuildingOwnTriggerIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeBuildingGeoModeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeStateActionBtnTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeStateBuildingSelectorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeStateGuestAccess((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 20 is not watched by this binding. Returning false tells the caller
        // that no rebind is needed.
        return false;
    }
    /**
     * Observable fields and primitives report a change of their own value with field id 0. Only
     * that id marks the bit. Returning true is what makes the caller schedule a rebind.
     */
    private boolean onChangeBuildingMyDeviceDescription(androidx.databinding.ObservableField<java.lang.String> BuildingMyDeviceDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 updates the two presets lists and placeholder views 21 to 23 together, because all
     * of them derive from this one value.
     */
    private boolean onChangeStateFastCommandPlaceHolderVisibility(androidx.databinding.ObservableInt StateFastCommandPlaceHolderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is grouped with 0x40 in mask 0xc00044, because the create-object button depends on
     * both empty layouts.
     */
    private boolean onChangeStateNoPlacesLayoutVisibility(androidx.databinding.ObservableInt StateNoPlacesLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuildingGeoDescription(androidx.databinding.ObservableField<java.lang.String> BuildingGeoDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStoriesVisibility(androidx.databinding.ObservableInt StateStoriesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuildingGeoTitle(androidx.databinding.ObservableInt BuildingGeoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives emptyObjectsLayout directly and, together with 0x4, the create-object
     * button.
     */
    private boolean onChangeStateNoObjectsLayoutVisibility(androidx.databinding.ObservableInt StateNoObjectsLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCoIconVisible(androidx.databinding.ObservableInt StateCoIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuildingLottieGeoSpinnerVisibility(androidx.databinding.ObservableField<java.lang.Integer> BuildingLottieGeoSpinnerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSchedulesPlaceHolderVisibility(androidx.databinding.ObservableInt StateSchedulesPlaceHolderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHasUserNotification(androidx.databinding.ObservableBoolean StateHasUserNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives three alpha values and one constraint option, all derived from the same
     * boolean.
     */
    private boolean onChangeBuildingUseOnThisDevice(androidx.databinding.ObservableBoolean BuildingUseOnThisDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuildingIconGeoVisibility(androidx.databinding.ObservableField<java.lang.Integer> BuildingIconGeoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuildingGeoMode(androidx.databinding.ObservableBoolean BuildingGeoMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuildingOwnTriggerIcon(androidx.databinding.ObservableInt BuildingOwnTriggerIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuildingGeoModeIcon(androidx.databinding.ObservableInt BuildingGeoModeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 sets four content views directly. It also feeds the create-dashboard-items
     * button through the combined mask 0xd20000.
     */
    private boolean onChangeStateContentVisibility(androidx.databinding.ObservableInt StateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionBtnTitle(androidx.databinding.ObservableInt StateActionBtnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBuildingSelectorVisibility(androidx.databinding.ObservableInt StateBuildingSelectorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 appears only inside 0xd20000 and 0xde26d6. A guest-access change therefore
     * recomputes the create-items button from content visibility and guest access together.
     */
    private boolean onChangeStateGuestAccess(androidx.databinding.ObservableBoolean StateGuestAccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock. A change that arrives while views
        // are updating then sets fresh bits for the next pass instead of being lost. From here on
        // only the local copy is read and extended.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model fields are read once, so the whole pass uses one building and one state even
        // if a setter runs meanwhile.
        com.elnobex.control.model.building.UIObject Building = mBuilding;
        com.elnobex.control.dashboardFragment.DashBoardScreenState State = mState;

        java.lang.String BuildingMyDeviceDescriptionGet = null;
        java.lang.String BuildingGeoDescriptionGet = null;
        int BuildingGeoTitleGet = 0;
        int BuildingLottieGeoSpinnerVisibilityGet = 0;
        float BuildingUseOnThisDeviceLayoutAlpha = 0f;
        float BuildingUseOnThisDeviceTextAlpha = 0f;
        int BuildingUseOnThisDeviceConstraintOption = 0;
        int BuildingIconGeoVisibilityGet = 0;
        int BuildingGeoModeConstraintOption = 0;
        android.graphics.drawable.Drawable BuildingOwnTriggerIconDrawable = null;
        android.graphics.drawable.Drawable BuildingGeoModeIconDrawable = null;

        // 0xa1d929 covers every building observable bit plus bit 21 (building replaced) and bit 23
        // (invalidate all). Each inner test adds one observable's bit to 0xa00000; for example,
        // 0xa00001 is used for myDeviceDescription.
        if ((dirtyFlags & 0xa1d929L) != 0) {

            if ((dirtyFlags & 0xa00001L) != 0) {

                    // read building.myDeviceDescription
                    androidx.databinding.ObservableField<java.lang.String> BuildingMyDeviceDescription = (Building != null) ? Building.getMyDeviceDescription() : null;

                    // updateRegistration attaches a listener under local id 0 to the observable
                    // just read and drops any listener on a previous one. A null value leaves id 0
                    // without a listener. This is how later set calls on the building's field
                    // reach onFieldChange.
                    updateRegistration(0, BuildingMyDeviceDescription);

                    // read building.myDeviceDescription.get()
                    BuildingMyDeviceDescriptionGet = (BuildingMyDeviceDescription != null) ? BuildingMyDeviceDescription.get() : null;
            }
            if ((dirtyFlags & 0xa00008L) != 0) {

                    // read building.geoDescription
                    androidx.databinding.ObservableField<java.lang.String> BuildingGeoDescription = (Building != null) ? Building.getGeoDescription() : null;

                    updateRegistration(3, BuildingGeoDescription);

                    // read building.geoDescription.get()
                    BuildingGeoDescriptionGet = (BuildingGeoDescription != null) ? BuildingGeoDescription.get() : null;
            }
            if ((dirtyFlags & 0xa00020L) != 0) {

                    // read building.geoTitle
                    androidx.databinding.ObservableInt BuildingGeoTitle = (Building != null) ? Building.getGeoTitle() : null;

                    updateRegistration(5, BuildingGeoTitle);

                    // read building.geoTitle.get()
                    BuildingGeoTitleGet = (BuildingGeoTitle != null) ? BuildingGeoTitle.get() : 0;
            }
            if ((dirtyFlags & 0xa00100L) != 0) {

                    // read building.lottieGeoSpinnerVisibility
                    androidx.databinding.ObservableField<java.lang.Integer> BuildingLottieGeoSpinnerVisibility = (Building != null) ? Building.getLottieGeoSpinnerVisibility() : null;

                    updateRegistration(8, BuildingLottieGeoSpinnerVisibility);

                    // read ViewDataBinding.safeUnbox(building.lottieGeoSpinnerVisibility.get())
                    BuildingLottieGeoSpinnerVisibilityGet = ViewDataBinding.safeUnbox(BuildingLottieGeoSpinnerVisibility != null ? BuildingLottieGeoSpinnerVisibility.get() : null);
            }
            // true gives full opacity and constraint option 1. false dims the location layout to
            // 0.9 and both texts to 0.5, and picks option 2.
            if ((dirtyFlags & 0xa00800L) != 0) {

                    // read building.useOnThisDevice
                    androidx.databinding.ObservableBoolean BuildingUseOnThisDevice = (Building != null) ? Building.getUseOnThisDevice() : null;

                    updateRegistration(11, BuildingUseOnThisDevice);

                    // read building.useOnThisDevice.get()
                    boolean BuildingUseOnThisDeviceGet = (BuildingUseOnThisDevice != null) ? BuildingUseOnThisDevice.get() : false;
                    if (BuildingUseOnThisDeviceGet) {
                            // These high bits only record which branch of the condition was taken.
                            // They exist in the local copy alone, since mDirtyFlags is not written
                            // again in this pass.
                            dirtyFlags |= 0x220800000000L;
                    }
                    else {
                            dirtyFlags |= 0x110400000000L;
                    }
                    // read building.useOnThisDevice.get() ? 1f : 0.9f
                    BuildingUseOnThisDeviceLayoutAlpha = BuildingUseOnThisDeviceGet ? 1f : 0.9f;
                    // read building.useOnThisDevice.get() ? 1f : 0.5f
                    BuildingUseOnThisDeviceTextAlpha = BuildingUseOnThisDeviceGet ? 1f : 0.5f;
                    // read building.useOnThisDevice.get() ? 1 : 2
                    BuildingUseOnThisDeviceConstraintOption = BuildingUseOnThisDeviceGet ? 1 : 2;
            }
            if ((dirtyFlags & 0xa01000L) != 0) {

                    // read building.iconGeoVisibility
                    androidx.databinding.ObservableField<java.lang.Integer> BuildingIconGeoVisibility = (Building != null) ? Building.getIconGeoVisibility() : null;

                    updateRegistration(12, BuildingIconGeoVisibility);

                    // read ViewDataBinding.safeUnbox(building.iconGeoVisibility.get())
                    BuildingIconGeoVisibilityGet = ViewDataBinding.safeUnbox(BuildingIconGeoVisibility != null ? BuildingIconGeoVisibility.get() : null);
            }
            if ((dirtyFlags & 0xa04000L) != 0) {

                    // read building.geoMode
                    androidx.databinding.ObservableBoolean BuildingGeoMode = (Building != null) ? Building.getGeoMode() : null;

                    updateRegistration(14, BuildingGeoMode);

                    // read building.geoMode.get()
                    boolean BuildingGeoModeGet = (BuildingGeoMode != null) ? BuildingGeoMode.get() : false;
                    // true selects constraint option 1 for the geo layout item, false selects
                    // option 2.
                    if (BuildingGeoModeGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                    // read building.geoMode.get() ? 1 : 2
                    BuildingGeoModeConstraintOption = BuildingGeoModeGet ? 1 : 2;
            }
            if ((dirtyFlags & 0xa08000L) != 0) {

                    // read building.ownTriggerIcon
                    androidx.databinding.ObservableInt BuildingOwnTriggerIcon = (Building != null) ? Building.getOwnTriggerIcon() : null;

                    updateRegistration(15, BuildingOwnTriggerIcon);

                    // read ContextCompat.getDrawable(context, building.ownTriggerIcon.get())
                    int BuildingOwnTriggerIconGet = (BuildingOwnTriggerIcon != null) ? BuildingOwnTriggerIcon.get() : 0;
                    // The int held by the building is used as a drawable resource id and resolved
                    // against the root view's context. The same applies to geoModeIcon below.
                    BuildingOwnTriggerIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), BuildingOwnTriggerIconGet);
            }
            if ((dirtyFlags & 0xa10000L) != 0) {

                    // read building.geoModeIcon
                    androidx.databinding.ObservableInt BuildingGeoModeIcon = (Building != null) ? Building.getGeoModeIcon() : null;

                    updateRegistration(16, BuildingGeoModeIcon);

                    // read ContextCompat.getDrawable(context, building.geoModeIcon.get())
                    int BuildingGeoModeIconGet = (BuildingGeoModeIcon != null) ? BuildingGeoModeIcon.get() : 0;
                    BuildingGeoModeIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), BuildingGeoModeIconGet);
            }
        }

        int StateFastCommandPlaceHolderVisibilityGet = 0;
        int StatePresetsVisibility = 0;
        int StateNoPlacesLayoutVisibilityGet = 0;
        boolean StateNoPlacesLayoutVisible = false;
        int StateStoriesVisibilityGet = 0;
        androidx.databinding.ObservableInt StateNoObjectsLayoutVisibility = null;
        int StateNoObjectsLayoutVisibilityGet = 0;
        int StateCoIconVisibleGet = 0;
        com.elnobex.control.model.ui.UILoadingScreenState UILoadingScreenStateStateLoadingScreenState = null;
        int StateSchedulesPlaceHolderVisibilityGet = 0;
        int StateSchedulesVisibility = 0;
        int StateHasUserNotificationVisibility = 0;
        java.lang.String StateTitleGet = null;
        int StateContentVisibilityGet = 0;
        boolean StateContentVisible = false;
        int StateActionBtnTitleGet = 0;
        int StateBuildingSelectorVisibilityGet = 0;

        // 0xde26d6 covers every state observable bit, guest access included, plus bits 22 and 23.
        // Each inner test pairs 0xc00000 with one observable's own bit.
        if ((dirtyFlags & 0xde26d6L) != 0) {

            if ((dirtyFlags & 0xc00002L) != 0) {

                    // read state.fastCommandPlaceHolderVisibility
                    androidx.databinding.ObservableInt StateFastCommandPlaceHolderVisibility = (State != null) ? State.getFastCommandPlaceHolderVisibility() : null;

                    updateRegistration(1, StateFastCommandPlaceHolderVisibility);

                    // read state.fastCommandPlaceHolderVisibility.get()
                    StateFastCommandPlaceHolderVisibilityGet = (StateFastCommandPlaceHolderVisibility != null) ? StateFastCommandPlaceHolderVisibility.get() : 0;
                    // View.VISIBLE is 0, so a value of 0 means the fast-command placeholder is
                    // shown, and the presets lists get the opposite. For example, placeholder 0
                    // gives presets GONE, and placeholder 8 (GONE) gives presets VISIBLE.
                    boolean StateFastCommandPlaceHolderVisible = StateFastCommandPlaceHolderVisibilityGet == 0;
                    if (StateFastCommandPlaceHolderVisible) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                    // read state.fastCommandPlaceHolderVisibility.get() == 0 ? View.GONE : View.VISIBLE
                    StatePresetsVisibility = StateFastCommandPlaceHolderVisible ? View.GONE : View.VISIBLE;
            }

            // Also entered when only noObjects changed (0x40), because the create-object condition
            // below needs the no-places flag even then.
            if ((dirtyFlags & 0xc00044L) != 0) {

                    // read state.noPlacesLayoutVisibility
                    androidx.databinding.ObservableInt StateNoPlacesLayoutVisibility = (State != null) ? State.getNoPlacesLayoutVisibility() : null;

                    updateRegistration(2, StateNoPlacesLayoutVisibility);

                    // read state.noPlacesLayoutVisibility.get()
                    StateNoPlacesLayoutVisibilityGet = (StateNoPlacesLayoutVisibility != null) ? StateNoPlacesLayoutVisibility.get() : 0;
                    // read state.noPlacesLayoutVisibility.get() == 0
                    StateNoPlacesLayoutVisible = StateNoPlacesLayoutVisibilityGet == 0;
                    // Bit 0x1000000000 is set when the no-places layout is hidden. It is tested
                    // further down to decide whether noObjects must be read for the create-object
                    // condition.
                    if (StateNoPlacesLayoutVisible) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
            }

            if ((dirtyFlags & 0xc00010L) != 0) {

                    // read state.storiesVisibility
                    androidx.databinding.ObservableInt StateStoriesVisibility = (State != null) ? State.getStoriesVisibility() : null;

                    updateRegistration(4, StateStoriesVisibility);

                    // read state.storiesVisibility.get()
                    StateStoriesVisibilityGet = (StateStoriesVisibility != null) ? StateStoriesVisibility.get() : 0;
            }

            if ((dirtyFlags & 0xc00040L) != 0) {

                    // read state.noObjectsLayoutVisibility
                    StateNoObjectsLayoutVisibility = (State != null) ? State.getNoObjectsLayoutVisibility() : null;

                    updateRegistration(6, StateNoObjectsLayoutVisibility);

                    // read state.noObjectsLayoutVisibility.get()
                    StateNoObjectsLayoutVisibilityGet = (StateNoObjectsLayoutVisibility != null) ? StateNoObjectsLayoutVisibility.get() : 0;
            }

            if ((dirtyFlags & 0xc00080L) != 0) {

                    // read state.coIconVisible
                    androidx.databinding.ObservableInt StateCoIconVisible = (State != null) ? State.getCoIconVisible() : null;

                    updateRegistration(7, StateCoIconVisible);

                    // read state.coIconVisible.get()
                    StateCoIconVisibleGet = (StateCoIconVisible != null) ? StateCoIconVisible.get() : 0;
            }

            // uiLoadingScreenState is a plain getter with no listener, so a change inside it is
            // not noticed until the state is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    // read state.uiLoadingScreenState
                    UILoadingScreenStateStateLoadingScreenState = (State != null) ? State.getUILoadingScreenState() : null;
            }

            if ((dirtyFlags & 0xc00200L) != 0) {

                    // read state.schedulesPlaceHolderVisibility
                    androidx.databinding.ObservableInt StateSchedulesPlaceHolderVisibility = (State != null) ? State.getSchedulesPlaceHolderVisibility() : null;

                    updateRegistration(9, StateSchedulesPlaceHolderVisibility);

                    // read state.schedulesPlaceHolderVisibility.get()
                    StateSchedulesPlaceHolderVisibilityGet = (StateSchedulesPlaceHolderVisibility != null) ? StateSchedulesPlaceHolderVisibility.get() : 0;
                    // Same inversion as the fast-command placeholder: a shown schedules
                    // placeholder hides the schedules list, and a hidden one shows it.
                    boolean StateSchedulesPlaceHolderVisible = StateSchedulesPlaceHolderVisibilityGet == 0;
                    if (StateSchedulesPlaceHolderVisible) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                    // read state.schedulesPlaceHolderVisibility.get() == 0 ? View.GONE : View.VISIBLE
                    StateSchedulesVisibility = StateSchedulesPlaceHolderVisible ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xc00400L) != 0) {

                    // read state.hasUserNotification
                    androidx.databinding.ObservableBoolean StateHasUserNotification = (State != null) ? State.getHasUserNotification() : null;

                    updateRegistration(10, StateHasUserNotification);

                    // read state.hasUserNotification.get()
                    boolean StateHasUserNotificationGet = (StateHasUserNotification != null) ? StateHasUserNotification.get() : false;
                    // Unlike the placeholders, a boolean here: true shows the notification marker,
                    // and false or a missing observable gives GONE.
                    if (StateHasUserNotificationGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                    // read state.hasUserNotification.get() ? View.VISIBLE : View.GONE
                    StateHasUserNotificationVisibility = StateHasUserNotificationGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc02000L) != 0) {

                    // read state.title
                    androidx.databinding.ObservableField<java.lang.String> StateTitle = (State != null) ? State.getTitle() : null;

                    updateRegistration(13, StateTitle);

                    // read state.title.get()
                    StateTitleGet = (StateTitle != null) ? StateTitle.get() : null;
            }

            // 0xd20000 adds guest-access bit 0x100000. A guest-access change alone therefore still
            // recomputes StateContentVisible, which the create-items logic below needs.
            if ((dirtyFlags & 0xd20000L) != 0) {

                    // read state.contentVisibility
                    androidx.databinding.ObservableInt StateContentVisibility = (State != null) ? State.getContentVisibility() : null;

                    updateRegistration(17, StateContentVisibility);

                    // read state.contentVisibility.get()
                    StateContentVisibilityGet = (StateContentVisibility != null) ? StateContentVisibility.get() : 0;
                    // read state.contentVisibility.get() == 0
                    StateContentVisible = StateContentVisibilityGet == 0;
                    // Bit 0x8000000 marks content as visible, and it gates the guest-access read
                    // below.
                    if (StateContentVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
            }

            if ((dirtyFlags & 0xc40000L) != 0) {

                    // read state.actionBtnTitle
                    androidx.databinding.ObservableInt StateActionBtnTitle = (State != null) ? State.getActionBtnTitle() : null;

                    updateRegistration(18, StateActionBtnTitle);

                    // read state.actionBtnTitle.get()
                    StateActionBtnTitleGet = (StateActionBtnTitle != null) ? StateActionBtnTitle.get() : 0;
            }

            if ((dirtyFlags & 0xc80000L) != 0) {

                    // read state.buildingSelectorVisibility
                    androidx.databinding.ObservableInt StateBuildingSelectorVisibility = (State != null) ? State.getBuildingSelectorVisibility() : null;

                    updateRegistration(19, StateBuildingSelectorVisibility);

                    // read state.buildingSelectorVisibility.get()
                    StateBuildingSelectorVisibilityGet = (StateBuildingSelectorVisibility != null) ? StateBuildingSelectorVisibility.get() : 0;
            }
        }

        boolean StateNoObjectsLayoutVisible = false;
        // noObjects is read again only when no-places is hidden, like a short-circuit OR. If
        // no-places is shown, the button is visible whatever noObjects holds. With State null, the
        // observable read above is reused.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                // read state.noObjectsLayoutVisibility
                androidx.databinding.ObservableInt StateNoObjectsLayoutVisibility1 = (State != null) ? State.getNoObjectsLayoutVisibility() : StateNoObjectsLayoutVisibility;

                updateRegistration(6, StateNoObjectsLayoutVisibility1);
                // read state.noObjectsLayoutVisibility.get()
                if (StateNoObjectsLayoutVisibility1 != null) {
                    // When the observable is null, the earlier StateNoObjectsLayoutVisibilityGet
                    // stays. That is 0 unless the block above read a value.
                    StateNoObjectsLayoutVisibilityGet = StateNoObjectsLayoutVisibility1.get();
                }
                // read state.noObjectsLayoutVisibility.get() == 0
                StateNoObjectsLayoutVisible = StateNoObjectsLayoutVisibilityGet == 0;
        }

        int CreateDashboardItemsVisibility = 0;
        // Guest access is read only when content is visible, since hidden content hides the button
        // anyway. true gives GONE, false gives VISIBLE.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read state.guestAccess
                androidx.databinding.ObservableBoolean StateGuestAccess = (State != null) ? State.getGuestAccess() : null;

                updateRegistration(20, StateGuestAccess);
                // read state.guestAccess.get()
                boolean StateGuestAccessGet = (StateGuestAccess != null) ? StateGuestAccess.get() : false;
                if (StateGuestAccessGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // read state.guestAccess.get() ? View.GONE : View.VISIBLE
                CreateDashboardItemsVisibility = StateGuestAccessGet ? View.GONE : View.VISIBLE;
        }

        // Overrides the result with GONE when content is hidden. For example, content 0 with guest
        // false gives VISIBLE, content 0 with guest true gives GONE, and content 8 gives GONE
        // without reading guest access.
        if ((dirtyFlags & 0xd20000L) != 0) {
                // read state.contentVisibility.get() == 0 ? (state.guestAccess.get() ? View.GONE : View.VISIBLE) : View.GONE
                if (!StateContentVisible) {
                    CreateDashboardItemsVisibility = View.GONE;
                }
        }
        else {
                // When the combined mask is clean, the value is not applied below, because the
                // setter is guarded by the same mask.
                CreateDashboardItemsVisibility = 0;
        }

        int CreateNewObjectVisibility = 0;
        // For example, noPlaces 8 and noObjects 0: no-places is hidden, so bit 0x1000000000 caused
        // noObjects to be read. It is visible, so the create-object button becomes VISIBLE. Both
        // at 8 gives GONE.
        if ((dirtyFlags & 0xc00044L) != 0) {

                // read state.noPlacesLayoutVisibility.get() == 0 || state.noObjectsLayoutVisibility.get() == 0
                boolean AnyEmptyLayoutVisible = StateNoPlacesLayoutVisible || StateNoObjectsLayoutVisible;
                if (AnyEmptyLayoutVisible) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                // read (...) ? View.VISIBLE : View.GONE
                CreateNewObjectVisibility = AnyEmptyLayoutVisible ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0xc20000L) != 0) {
            // The content visibility value is applied unchanged to these four views.
            this.allGroupAndPlacesBtn.setVisibility(StateContentVisibilityGet);
            this.dashboardGroupAndPlaceTitle.setVisibility(StateContentVisibilityGet);
            this.dashboardGroupAndPlacesRv.setVisibility(StateContentVisibilityGet);
            this.mboundView7.setVisibility(StateContentVisibilityGet);
        }
        if ((dirtyFlags & 0xd20000L) != 0) {
            this.btCreateNewDashboardItems.setVisibility(CreateDashboardItemsVisibility);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            // setText(int) treats the value as a string resource id, not as a number to display.
            this.btCreateNewObject.setText(StateActionBtnTitleGet);
        }
        if ((dirtyFlags & 0xc00044L) != 0) {
            this.btCreateNewObject.setVisibility(CreateNewObjectVisibility);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            this.buildingSelectionLayout.setVisibility(StateBuildingSelectorVisibilityGet);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            this.dashboardGroupPresetsRv.setVisibility(StatePresetsVisibility);
            this.dashboardPlacePresetsRv.setVisibility(StatePresetsVisibility);
            // The placeholder views get the raw value, while the two presets lists above get its
            // inverse.
            this.mboundView21.setVisibility(StateFastCommandPlaceHolderVisibilityGet);
            this.mboundView22.setVisibility(StateFastCommandPlaceHolderVisibilityGet);
            this.mboundView23.setVisibility(StateFastCommandPlaceHolderVisibilityGet);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            this.dashboardPlaceSchedulesRv.setVisibility(StateSchedulesVisibility);
            // The list gets the inverted value and the holder layout gets the raw one, as with the
            // fast-command placeholder.
            this.dashboardScheduleHolderLayout.setVisibility(StateSchedulesPlaceHolderVisibilityGet);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            TextViewBindingAdapter.setText(this.dashboardTitle, StateTitleGet);
        }
        if ((dirtyFlags & 0xa00100L) != 0) {
            this.deviceObjectsSpinnerLoader.setVisibility(BuildingLottieGeoSpinnerVisibilityGet);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            this.emptyObjectsLayout.setVisibility(StateNoObjectsLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            this.emptyPlacesLayout.setVisibility(StateNoPlacesLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xa01000L) != 0) {
            this.imageView10.setVisibility(BuildingIconGeoVisibilityGet);
        }
        if ((dirtyFlags & 0xa10000L) != 0) {
            // Visibility and drawable of imageView10 are set under separate masks, so either can
            // change without redoing the other.
            ImageViewBindingAdapter.setImageDrawable(this.imageView10, BuildingGeoModeIconDrawable);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
            // The included binding receives the loading state here. Its own views are updated when
            // executeBindingsOn runs at the end of this method.
            this.mboundView01.setState(UILoadingScreenStateStateLoadingScreenState);
        }
        if ((dirtyFlags & 0xa00008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, BuildingGeoDescriptionGet);
        }
        if ((dirtyFlags & 0xa00800L) != 0) {
            // View.setAlpha exists from API 11, so the alphas are skipped on older builds while
            // the constraint option below is still applied.
            if(getBuildSdkInt() >= 11) {
                this.mboundView17.setAlpha(BuildingUseOnThisDeviceTextAlpha);
                this.placeDMyLocationLayout.setAlpha(BuildingUseOnThisDeviceLayoutAlpha);
                this.placeDMyLocationTitle.setAlpha(BuildingUseOnThisDeviceTextAlpha);
            }
            // Passes option 1 when useOnThisDevice is true and 2 otherwise, with both trailing
            // arguments null.
            MyBindingAdapters.setDConstraintOptions(this.placeDMyLocationLayout, BuildingUseOnThisDeviceConstraintOption, null, null);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            // mboundView17 takes its text from bit 0x1 and its alpha from bit 0x800, so the two
            // update independently.
            TextViewBindingAdapter.setText(this.mboundView17, BuildingMyDeviceDescriptionGet);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            this.mboundView4.setVisibility(StateHasUserNotificationVisibility);
        }
        if ((dirtyFlags & 0xa08000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.placeDMyLocationIcon, BuildingOwnTriggerIconDrawable);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            this.placeDashboardCoBtn.setVisibility(StateCoIconVisibleGet);
        }
        if ((dirtyFlags & 0xa04000L) != 0) {
            MyBindingAdapters.setDConstraintOptions(this.placeDashboardGeoLayoutItem, BuildingGeoModeConstraintOption, null, null);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            this.storiesPreviewRecyclerView.setVisibility(StateStoriesVisibilityGet);
        }
        if ((dirtyFlags & 0xa00020L) != 0) {
            // The geo title int is a string resource id, like the action button title.
            this.textView13.setText(BuildingGeoTitleGet);
        }
        // Runs the included binding's pending work after its state was set above, so it applies
        // the new value in this same pass.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): building.myDeviceDescription
        flag 1 (0x2L): state.fastCommandPlaceHolderVisibility
        flag 2 (0x4L): state.noPlacesLayoutVisibility
        flag 3 (0x8L): building.geoDescription
        flag 4 (0x10L): state.storiesVisibility
        flag 5 (0x20L): building.geoTitle
        flag 6 (0x40L): state.noObjectsLayoutVisibility
        flag 7 (0x80L): state.coIconVisible
        flag 8 (0x100L): building.lottieGeoSpinnerVisibility
        flag 9 (0x200L): state.schedulesPlaceHolderVisibility
        flag 10 (0x400L): state.hasUserNotification
        flag 11 (0x800L): building.useOnThisDevice
        flag 12 (0x1000L): building.iconGeoVisibility
        flag 13 (0x2000L): state.title
        flag 14 (0x4000L): building.geoMode
        flag 15 (0x8000L): building.ownTriggerIcon
        flag 16 (0x10000L): building.geoModeIcon
        flag 17 (0x20000L): state.contentVisibility
        flag 18 (0x40000L): state.actionBtnTitle
        flag 19 (0x80000L): state.buildingSelectorVisibility
        flag 20 (0x100000L): state.guestAccess
        flag 21 (0x200000L): building
        flag 22 (0x400000L): state
    flag mapping end*/
}
