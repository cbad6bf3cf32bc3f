/*
 * Base binding type for the group card layout. It holds the three views found in item_card_group
 * and the bound UIGroupPreview, and leaves setGroupPreview and the rebinding to a subclass. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_card_group. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.elnobex.control.R;
import com.elnobex.control.model.UIGroupPreview;

@SuppressWarnings("unchecked")
public abstract class ItemCardGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView cardGroupMoreInfo;
    @NonNull
    public final RecyclerView cardGroupPlacesRv;
    @NonNull
    public final TextView cardGroupTitle;
    /**
     * Set by the subclass's setGroupPreview and returned unchanged by getGroupPreview.
     */
    @Bindable
    protected UIGroupPreview mGroupPreview;

    /**
     * Stores the views the subclass found in the inflated tree. _localFieldCount sizes the base
     * class's table of observable slots.
     */
    protected ItemCardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cardGroupMoreInfo, RecyclerView cardGroupPlacesRv, TextView cardGroupTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardGroupMoreInfo = cardGroupMoreInfo;
        this.cardGroupPlacesRv = cardGroupPlacesRv;
        this.cardGroupTitle = cardGroupTitle;
    }

    public abstract void setGroupPreview(@Nullable UIGroupPreview groupPreview);

    @Nullable
    public UIGroupPreview getGroupPreview() {
        return mGroupPreview;
    }

    @NonNull
    public static ItemCardGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemCardGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root serves only to supply layout params and the new view is
        // not added to it.
        return ViewDataBinding.<ItemCardGroupBinding>inflateInternal(inflater, R.layout.item_card_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemCardGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is inflated detached and gets no parent layout params.
        return ViewDataBinding.<ItemCardGroupBinding>inflateInternal(inflater, R.layout.item_card_group, null, false, component);
    }

    public static ItemCardGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemCardGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_card_group.
        return (ItemCardGroupBinding)bind(component, view, R.layout.item_card_group);
    }
}
