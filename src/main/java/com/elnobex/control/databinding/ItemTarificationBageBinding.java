/*
 * Declares the binding for the tarification badge layout item_tarification_bage: it exposes no
 * view fields, only the bound UISubscriptionInfo state, and provides static inflate and bind
 * helpers. The subclass implements setState and the updates of the badge views.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.UISubscriptionInfo;

public abstract class ItemTarificationBageBinding extends ViewDataBinding {
    /**
     * State read by the subclass during binding; getState returns it as stored, possibly null.
     */
    @Bindable
    protected UISubscriptionInfo mState;
    protected ItemTarificationBageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(@Nullable UISubscriptionInfo State);
    @Nullable
    public UISubscriptionInfo getState() {
        return mState;
    }
    @NonNull
    public static ItemTarificationBageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil; the deprecated
        // overloads pass a given component through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTarificationBageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTarificationBageBinding>inflateInternal(inflater, R.layout.item_tarification_bage, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTarificationBageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTarificationBageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving it to the caller to place the
        // root view.
        return ViewDataBinding.<ItemTarificationBageBinding>inflateInternal(inflater, R.layout.item_tarification_bage, null, false, component);
    }
    public static ItemTarificationBageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTarificationBageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_tarification_bage.
        return (ItemTarificationBageBinding)bind(component, view, R.layout.item_tarification_bage);
    }
}
