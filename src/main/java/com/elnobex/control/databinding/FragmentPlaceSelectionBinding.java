/*
 * Declares the view handles for the place selection layout and the static ways to obtain them. The
 * protected constructor stores seven views, including a SearchView, a RecyclerView and the action
 * button with its layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_place_selection, and each bind overload wraps an existing view of that layout.
 * The overloads without a bindingComponent pass DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnobex.control.R;

public abstract class FragmentPlaceSelectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionBtn;
    @NonNull
    public final LinearLayout actionBtnLayout;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final RecyclerView placeSelectedRv;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView selectAll;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the seven views are
     * stored as given.
     */
    protected FragmentPlaceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, LinearLayout actionBtnLayout, ImageView closeBtn, RecyclerView placeSelectedRv, SearchView searchView, TextView selectAll, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.actionBtnLayout = actionBtnLayout;
        this.closeBtn = closeBtn;
        this.placeSelectedRv = placeSelectedRv;
        this.searchView = searchView;
        this.selectAll = selectAll;
        this.title = title;
    }

    @NonNull
    public static FragmentPlaceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlaceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPlaceSelectionBinding>inflateInternal(inflater, R.layout.fragment_place_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPlaceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlaceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false, the detached form.
        return ViewDataBinding.<FragmentPlaceSelectionBinding>inflateInternal(inflater, R.layout.fragment_place_selection, null, false, bindingComponent);
    }

    public static FragmentPlaceSelectionBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlaceSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so view should come from the place selection layout.
        return (FragmentPlaceSelectionBinding)bind(bindingComponent, view, R.layout.fragment_place_selection);
    }
}
