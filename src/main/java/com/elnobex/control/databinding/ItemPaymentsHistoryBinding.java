/*
 * Declares the binding for the item_payments_history layout. It holds the itemBaseHeaderTitle text
 * view, keeps the bound UISubPaymentsHistory in mItem for a subclass, and provides static inflate
 * and bind factories. The shorter factories supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take a component.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.model.subscription.UISubPaymentsHistory;

public abstract class ItemPaymentsHistoryBinding extends ViewDataBinding {

    @Bindable
    protected UISubPaymentsHistory mItem;

    protected ItemPaymentsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemBaseHeaderTitle
    ) {
        // _localFieldCount is passed to ViewDataBinding as the number of observables the subclass
        // can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBaseHeaderTitle = itemBaseHeaderTitle;
    }

    @NonNull
    public static ItemPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPaymentsHistoryBinding>inflateInternal(inflater, com.elnobex.control.R.layout.item_payments_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent view, the layout is inflated detached, with a null root and attachToRoot
        // set to false.
        return ViewDataBinding.<ItemPaymentsHistoryBinding>inflateInternal(inflater, com.elnobex.control.R.layout.item_payments_history, null, false, component);
    }

    @Nullable
    public static ItemPaymentsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemPaymentsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the item_payments_history binding for the given view and casts it to this type.
        return (ItemPaymentsHistoryBinding)bind(component, view, com.elnobex.control.R.layout.item_payments_history);
    }

    @Nullable
    public UISubPaymentsHistory getItem() {
        return mItem;
    }

    /**
     * ItemPaymentsHistoryBindingImpl implements this by storing mItem, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setItem(@Nullable UISubPaymentsHistory Item);

    /**
     * ItemPaymentsHistoryBindingImpl writes the item's content text, not its title, into this
     * view.
     */
    @NonNull
    public final android.widget.TextView itemBaseHeaderTitle;
}
