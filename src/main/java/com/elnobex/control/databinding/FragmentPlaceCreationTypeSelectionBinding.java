/*
 * Declares the view handles for the place-creation type selection layout and the static ways to
 * obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_place_creation_type_selection. Each bind overload wraps an existing view of
 * that layout. The overloads without a bindingComponent pass
 * DataBindingUtil.getDefaultComponent(), and subclasses fill the three final view fields through
 * the protected constructor.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnobex.control.R;

public abstract class FragmentPlaceCreationTypeSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView frPlaceCreationTypesClose;
    @NonNull
    public final RecyclerView frPlaceCreationTypesRv;
    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the three views are
     * stored as given.
     */
    protected FragmentPlaceCreationTypeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView frPlaceCreationTypesClose, RecyclerView frPlaceCreationTypesRv, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frPlaceCreationTypesClose = frPlaceCreationTypesClose;
        this.frPlaceCreationTypesRv = frPlaceCreationTypesRv;
        this.textView = textView;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentPlaceCreationTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlaceCreationTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPlaceCreationTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_place_creation_type_selection, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the new root gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentPlaceCreationTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlaceCreationTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, the same as inflating detached.
        return ViewDataBinding.<FragmentPlaceCreationTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_place_creation_type_selection, null, false, bindingComponent);
    }

    public static FragmentPlaceCreationTypeSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlaceCreationTypeSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so view should come from this layout.
        return (FragmentPlaceCreationTypeSelectionBinding)bind(bindingComponent, view, R.layout.fragment_place_creation_type_selection);
    }
}
