/*
 * Declares the binding for the item_indicator layout. It exposes the icon ImageView and the value
 * TextView, keeps the bound UIIndicator in mState for a subclass, and offers static inflate and
 * bind factories. Each shorter factory supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload that takes an explicit component.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.model.device.UIIndicator;

public abstract class ItemIndicatorBinding extends ViewDataBinding {

    @Bindable
    protected UIIndicator mState;

    protected ItemIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView value
    ) {
        // _localFieldCount is passed on to ViewDataBinding as the number of observables the
        // subclass may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.value = value;
    }

    @NonNull
    public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIndicatorBinding>inflateInternal(inflater, com.elnobex.control.R.layout.item_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, which is the same as a null root with
        // attachToRoot set to false.
        return ViewDataBinding.<ItemIndicatorBinding>inflateInternal(inflater, com.elnobex.control.R.layout.item_indicator, null, false, component);
    }

    @Nullable
    public static ItemIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the item_indicator binding for the given view and casts it to this type.
        return (ItemIndicatorBinding)bind(component, view, com.elnobex.control.R.layout.item_indicator);
    }

    @Nullable
    public UIIndicator getState() {
        return mState;
    }

    /**
     * ItemIndicatorBindingImpl implements this by storing mState, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setState(@Nullable UIIndicator State);

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView value;
}
