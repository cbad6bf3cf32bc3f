/*
 * Declares the view fields of the places selection layout and the static ways to get a binding for
 * it, and leaves the update logic to a subclass such as
 * FragmentAccessRequestPlacesSelectBindingImpl. Every overload that has no component argument
 * forwards to one that does, supplying DataBindingUtil's default component. The inflate forms
 * create fragment_access_request_places_select from scratch, while bind wraps a view that has
 * already been inflated.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnobex.control.R;

public abstract class FragmentAccessRequestPlacesSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView accessConfirmPlaces;
    @NonNull
    public final RecyclerView accessPlacesRv;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView5;

    /**
     * Called only by subclasses, which pass in views they have already found. _localFieldCount is
     * the number of observable slots the subclass uses, which is 0 for the Impl class.
     */
    protected FragmentAccessRequestPlacesSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView accessConfirmPlaces, RecyclerView accessPlacesRv,
        TextView textView, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessConfirmPlaces = accessConfirmPlaces;
        this.accessPlacesRv = accessPlacesRv;
        this.textView = textView;
        this.textView5 = textView5;
    }

    /**
     * root and attachToRoot behave as in LayoutInflater: root supplies the layout params, and the
     * new view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentAccessRequestPlacesSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccessRequestPlacesSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccessRequestPlacesSelectBinding>inflateInternal(inflater, R.layout.fragment_access_request_places_select, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentAccessRequestPlacesSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccessRequestPlacesSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAccessRequestPlacesSelectBinding>inflateInternal(inflater, R.layout.fragment_access_request_places_select, null, false, component);
    }

    /**
     * Wraps an existing view from this layout instead of inflating a new one.
     */
    public static FragmentAccessRequestPlacesSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccessRequestPlacesSelectBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentAccessRequestPlacesSelectBinding)bind(component, view, R.layout.fragment_access_request_places_select);
    }
}
