/*
 * Declares the handles for the place dashboard layout and its two bindable variables, a
 * DashBoardScreenState and a UIObject building. The protected constructor stores every view it is
 * handed, and the getters return mState and mBuilding as held. The setters are abstract, so only a
 * subclass writes those fields, and the base class never assigns them. The static inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.fragment_place_dashboard. The
 * bind overloads wrap an existing view of that layout, and those without a bindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.elnobex.control.R;
import com.elnobex.control.dashboardFragment.DashBoardScreenState;
import com.elnobex.control.model.building.UIObject;
import com.elnobex.control.ui.views.layouts.DConstraintLayout;

public abstract class FragmentPlaceDashboardBinding extends ViewDataBinding {
    @NonNull
    public final TextView allGroupAndPlacesBtn;
    @NonNull
    public final ImageView btCreateNewDashboardItems;
    @NonNull
    public final TextView btCreateNewObject;
    @NonNull
    public final LinearLayout buildingSelectionLayout;
    @NonNull
    public final TextView dashboardAlPresetsBtn;
    @NonNull
    public final LinearLayout dashboardFastCommandPlaceHolderLayout;
    @NonNull
    public final TextView dashboardGroupAndPlacePresets;
    @NonNull
    public final TextView dashboardGroupAndPlaceTitle;
    @NonNull
    public final RecyclerView dashboardGroupAndPlacesRv;
    @NonNull
    public final RecyclerView dashboardGroupPresetsRv;
    @NonNull
    public final RecyclerView dashboardPlacePresetsRv;
    @NonNull
    public final RecyclerView dashboardPlaceSchedulesRv;
    @NonNull
    public final LinearLayout dashboardScheduleHolderLayout;
    @NonNull
    public final TextView dashboardSchedulesBtn;
    @NonNull
    public final TextView dashboardSchedulesTitle;
    @NonNull
    public final TextView dashboardTitle;
    @NonNull
    public final LottieAnimationView deviceObjectsSpinnerLoader;
    @NonNull
    public final LinearLayout emptyObjectsLayout;
    @NonNull
    public final LinearLayout emptyPlacesLayout;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView17;
    @NonNull
    public final LottieAnimationView lottieViewEmptyObjectsAnimation;
    @NonNull
    public final LottieAnimationView lottieViewEmptyPlacesAnimation;
    @NonNull
    public final ImageView placeDMyLocationIcon;
    @NonNull
    public final DConstraintLayout placeDMyLocationLayout;
    @NonNull
    public final TextView placeDMyLocationTitle;
    @NonNull
    public final ImageView placeDashboardCoBtn;
    @NonNull
    public final LinearLayout placeDashboardGeoLayout;
    @NonNull
    public final DConstraintLayout placeDashboardGeoLayoutItem;
    @NonNull
    public final SwipeRefreshLayout placeDashboardRefreshLayout;
    @NonNull
    public final ImageView placeDashboardUserCabinetBtn;
    @NonNull
    public final RecyclerView storiesPreviewRecyclerView;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final ConstraintLayout toolbar;
    /**
     * Protected so the subclass's setState can assign it; getState reads it and stays null until
     * then.
     */
    @Bindable
    protected com.elnobex.control.dashboardFragment.DashBoardScreenState mState;
    /**
     * Written only by a subclass's setBuilding; getBuilding returns null until then.
     */
    @Bindable
    protected UIObject mBuilding;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; each view argument
     * lands in the field of the same name, in the order listed.
     */
    protected FragmentPlaceDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allGroupAndPlacesBtn, ImageView btCreateNewDashboardItems, TextView btCreateNewObject, LinearLayout buildingSelectionLayout, TextView dashboardAlPresetsBtn, LinearLayout dashboardFastCommandPlaceHolderLayout, TextView dashboardGroupAndPlacePresets, TextView dashboardGroupAndPlaceTitle, RecyclerView dashboardGroupAndPlacesRv, RecyclerView dashboardGroupPresetsRv, RecyclerView dashboardPlacePresetsRv, RecyclerView dashboardPlaceSchedulesRv, LinearLayout dashboardScheduleHolderLayout, TextView dashboardSchedulesBtn, TextView dashboardSchedulesTitle, TextView dashboardTitle, LottieAnimationView deviceObjectsSpinnerLoader, LinearLayout emptyObjectsLayout, LinearLayout emptyPlacesLayout, ImageView imageView10, ImageView imageView17, LottieAnimationView lottieViewEmptyObjectsAnimation, LottieAnimationView lottieViewEmptyPlacesAnimation, ImageView placeDMyLocationIcon, DConstraintLayout placeDMyLocationLayout, TextView placeDMyLocationTitle, ImageView placeDashboardCoBtn, LinearLayout placeDashboardGeoLayout, DConstraintLayout placeDashboardGeoLayoutItem, SwipeRefreshLayout placeDashboardRefreshLayout, ImageView placeDashboardUserCabinetBtn, RecyclerView storiesPreviewRecyclerView, TextView textView13, ConstraintLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allGroupAndPlacesBtn = allGroupAndPlacesBtn;
        this.btCreateNewDashboardItems = btCreateNewDashboardItems;
        this.btCreateNewObject = btCreateNewObject;
        this.buildingSelectionLayout = buildingSelectionLayout;
        this.dashboardAlPresetsBtn = dashboardAlPresetsBtn;
        this.dashboardFastCommandPlaceHolderLayout = dashboardFastCommandPlaceHolderLayout;
        this.dashboardGroupAndPlacePresets = dashboardGroupAndPlacePresets;
        this.dashboardGroupAndPlaceTitle = dashboardGroupAndPlaceTitle;
        this.dashboardGroupAndPlacesRv = dashboardGroupAndPlacesRv;
        this.dashboardGroupPresetsRv = dashboardGroupPresetsRv;
        this.dashboardPlacePresetsRv = dashboardPlacePresetsRv;
        this.dashboardPlaceSchedulesRv = dashboardPlaceSchedulesRv;
        this.dashboardScheduleHolderLayout = dashboardScheduleHolderLayout;
        this.dashboardSchedulesBtn = dashboardSchedulesBtn;
        this.dashboardSchedulesTitle = dashboardSchedulesTitle;
        this.dashboardTitle = dashboardTitle;
        this.deviceObjectsSpinnerLoader = deviceObjectsSpinnerLoader;
        this.emptyObjectsLayout = emptyObjectsLayout;
        this.emptyPlacesLayout = emptyPlacesLayout;
        this.imageView10 = imageView10;
        this.imageView17 = imageView17;
        this.lottieViewEmptyObjectsAnimation = lottieViewEmptyObjectsAnimation;
        this.lottieViewEmptyPlacesAnimation = lottieViewEmptyPlacesAnimation;
        this.placeDMyLocationIcon = placeDMyLocationIcon;
        this.placeDMyLocationLayout = placeDMyLocationLayout;
        this.placeDMyLocationTitle = placeDMyLocationTitle;
        this.placeDashboardCoBtn = placeDashboardCoBtn;
        this.placeDashboardGeoLayout = placeDashboardGeoLayout;
        this.placeDashboardGeoLayoutItem = placeDashboardGeoLayoutItem;
        this.placeDashboardRefreshLayout = placeDashboardRefreshLayout;
        this.placeDashboardUserCabinetBtn = placeDashboardUserCabinetBtn;
        this.storiesPreviewRecyclerView = storiesPreviewRecyclerView;
        this.textView13 = textView13;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentPlaceDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlaceDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPlaceDashboardBinding>inflateInternal(inflater, R.layout.fragment_place_dashboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPlaceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlaceDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false, the detached form of the overload above.
        return ViewDataBinding.<FragmentPlaceDashboardBinding>inflateInternal(inflater, R.layout.fragment_place_dashboard, null, false, bindingComponent);
    }

    public static FragmentPlaceDashboardBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlaceDashboardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so view should come from the dashboard layout.
        return (FragmentPlaceDashboardBinding)bind(bindingComponent, view, R.layout.fragment_place_dashboard);
    }

    /**
     * Abstract, because storing the state and scheduling a rebind belong to the subclass.
     */
    public abstract void setState(@Nullable com.elnobex.control.dashboardFragment.DashBoardScreenState state);

    @Nullable
    public com.elnobex.control.dashboardFragment.DashBoardScreenState getState() {
        return mState;
    }

    /**
     * Abstract for the same reason as setState; the subclass stores the building into mBuilding.
     */
    public abstract void setBuilding(@Nullable UIObject building);

    @Nullable
    public UIObject getBuilding() {
        return mBuilding;
    }
}
