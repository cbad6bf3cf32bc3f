/*
 * Declares the binding for the item_subscription_base layout: three view references, a bindable
 * UISubInfoDetail item whose setter a subclass supplies, and static factories that either inflate
 * the layout or attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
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
import com.elnobex.control.model.subscription.UISubInfoDetail;

public abstract class ItemSubscriptionBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final TextView itemBaseHeaderTitle;

    @NonNull
    public final TextView itemSimpleLine;

    /**
     * Read back by getItem; it stays null until something assigns it.
     */
    @Bindable
    protected UISubInfoDetail mItem;

    protected ItemSubscriptionBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView14, TextView itemBaseHeaderTitle,
        TextView itemSimpleLine) {
        // _localFieldCount is how many observables the subclass can register with the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView14 = imageView14;
        this.itemBaseHeaderTitle = itemBaseHeaderTitle;
        this.itemSimpleLine = itemSimpleLine;
    }

    public abstract void setItem(@Nullable UISubInfoDetail item);

    @Nullable
    public UISubInfoDetail getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSubscriptionBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubscriptionBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSubscriptionBaseBinding>inflateInternal(inflater, R.layout.item_subscription_base, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubscriptionBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubscriptionBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<ItemSubscriptionBaseBinding>inflateInternal(inflater, R.layout.item_subscription_base, null, false, component);
    }

    public static ItemSubscriptionBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscriptionBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from item_subscription_base rather than
        // inflating a new one.
        return (ItemSubscriptionBaseBinding)bind(component, view, R.layout.item_subscription_base);
    }
}
