/*
 * Declares the binding for the subscription title row: it holds the row's background and icon
 * image views, its title text and the bound UISubInfoHeader item. It offers static ways to inflate
 * or attach the layout item_subscription_title, while the subclass supplies setItem and the view
 * lookup.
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

import com.elnobex.control.R;
import com.elnobex.control.model.subscription.UISubInfoHeader;

public abstract class ItemSubscriptionTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    /**
     * Bound item, set by the subclass's setItem and returned as stored by getItem, possibly null.
     */
    @Bindable
    protected UISubInfoHeader mItem;
    /**
     * _localFieldCount is the number of observable slots the subclass will track.
     */
    protected ItemSubscriptionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.icon = icon;
        this.title = title;
    }
    public abstract void setItem(@Nullable UISubInfoHeader Item);
    @Nullable
    public UISubInfoHeader getItem() {
        return mItem;
    }
    /**
     * Uses the default binding component from DataBindingUtil; the overloads taking a component
     * pass it straight to inflateInternal.
     */
    @NonNull
    public static ItemSubscriptionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSubscriptionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSubscriptionTitleBinding>inflateInternal(inflater, R.layout.item_subscription_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSubscriptionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
     */
    @NonNull
    @Deprecated
    public static ItemSubscriptionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSubscriptionTitleBinding>inflateInternal(inflater, R.layout.item_subscription_title, null, false, component);
    }
    public static ItemSubscriptionTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubscriptionTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view; the cast relies on the view having been inflated from
        // item_subscription_title.
        return (ItemSubscriptionTitleBinding)bind(component, view, R.layout.item_subscription_title);
    }
}
