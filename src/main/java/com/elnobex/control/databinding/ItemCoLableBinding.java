/*
 * Declares the binding for the item_co_lable layout: a nullable Integer state plus static
 * factories that inflate that layout or attach to an already inflated view, with the subclass
 * supplying setState and the view updates.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elnobex.control.R;

public abstract class ItemCoLableBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected Integer mState;

    /**
     * The local field count goes straight to the base class, which sizes its observable listener
     * slots from it.
     */
    protected ItemCoLableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The non-deprecated overloads pass the default DataBindingComponent from DataBindingUtil to
     * the deprecated ones, which do the work.
     */
    @NonNull
    public static ItemCoLableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoLableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_co_lable under root and returns the binding attached to it.
        return androidx.databinding.ViewDataBinding.<ItemCoLableBinding>inflateInternal(inflater, R.layout.item_co_lable, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoLableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoLableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller must add the returned root view to a
        // parent itself.
        return androidx.databinding.ViewDataBinding.<ItemCoLableBinding>inflateInternal(inflater, R.layout.item_co_lable, null, false, component);
    }

    @NonNull
    public static ItemCoLableBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoLableBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_co_lable.
        return (ItemCoLableBinding)bind(component, view, R.layout.item_co_lable);
    }

    /**
     * Returns whatever the last setState stored; it may be null.
     */
    @Nullable
    public Integer getState() {
        return mState;
    }

    public abstract void setState(@Nullable Integer State);
}
