/*
 * Declares the binding type for the fragment_place_creation layout, holding nine views supplied by
 * the inflating code and a bindable PlaceCreationScreenStateFragment, with setState left to
 * subclasses. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. Those overloads call
 * ViewDataBinding helpers with the layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elnobex.control.R;
import com.elnobex.control.placeCreation.stepOne.PlaceCreationScreenStateFragment;

public abstract class FragmentPlaceCreationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout deviceCreationChoseBrandLayout;

    @NonNull
    public final LinearLayout deviceCreationChoseModelLayout;

    @NonNull
    public final LinearLayout deviceCreationChoseSerLayout;

    @NonNull
    public final TextView deviceCreationNext;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final ImageView placeCreationCloseButton;

    @NonNull
    public final TextView placeCreationTitle;

    @NonNull
    public final TextView textView2;

    /**
     * Read back by getState; it stays null until assigned, since nothing in this class sets it.
     */
    @Bindable
    protected PlaceCreationScreenStateFragment mState;

    /**
     * _localFieldCount is passed to the base binding to size its observable slots; the views
     * arrive already cast and are stored as given.
     */
    protected FragmentPlaceCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout deviceCreationChoseBrandLayout, LinearLayout deviceCreationChoseModelLayout,
        LinearLayout deviceCreationChoseSerLayout, TextView deviceCreationNext,
        LinearLayout linearLayout, LottieAnimationView lottieAnimationView,
        ImageView placeCreationCloseButton, TextView placeCreationTitle, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceCreationChoseBrandLayout = deviceCreationChoseBrandLayout;
        this.deviceCreationChoseModelLayout = deviceCreationChoseModelLayout;
        this.deviceCreationChoseSerLayout = deviceCreationChoseSerLayout;
        this.deviceCreationNext = deviceCreationNext;
        this.linearLayout = linearLayout;
        this.lottieAnimationView = lottieAnimationView;
        this.placeCreationCloseButton = placeCreationCloseButton;
        this.placeCreationTitle = placeCreationTitle;
        this.textView2 = textView2;
    }

    @NonNull
    public static FragmentPlaceCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlaceCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_place_creation and returns the binding
        // created for it with the given component.
        return ViewDataBinding.<FragmentPlaceCreationBinding>inflateInternal(inflater, R.layout.fragment_place_creation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlaceCreationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached and its root layout params are
        // not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlaceCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlaceCreationBinding>inflateInternal(inflater, R.layout.fragment_place_creation, null, false, component);
    }
    @NonNull
    public static FragmentPlaceCreationBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as a fragment's existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlaceCreationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_place_creation, the
        // layout id passed here.
        return (FragmentPlaceCreationBinding)bind(component, view, R.layout.fragment_place_creation);
    }

    /**
     * Implementations decide how the state is stored and when the views are updated from it.
     */
    public abstract void setState(@Nullable PlaceCreationScreenStateFragment state);

    @Nullable
    public PlaceCreationScreenStateFragment getState() {
        return mState;
    }
}
