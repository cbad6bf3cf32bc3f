/*
 * Declares the binding type for the item_function_icon_layout layout: it holds the root
 * DConstraintLayout, the DImageView icon and a bindable UIFunctionIcon, and leaves setFunction to
 * a subclass. Every inflate and bind overload ends in ViewDataBinding with the same layout id, and
 * the shorter overloads fill in the default binding component.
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
import com.elnobex.control.model.functions.UIFunctionIcon;
import com.elnobex.control.ui.views.imageView.DImageView;
import com.elnobex.control.ui.views.layouts.DConstraintLayout;

public abstract class ItemFunctionIconLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DConstraintLayout functionRootLayout;
    @NonNull
    public final DImageView icon;
    /**
     * getFunction returns this field as it is; it stays null until a subclass assigns it.
     */
    @Bindable
    protected UIFunctionIcon mFunction;

    protected ItemFunctionIconLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DConstraintLayout functionRootLayout, DImageView icon) {
        // _localFieldCount sizes the observable slots that the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.functionRootLayout = functionRootLayout;
        this.icon = icon;
    }
    public abstract void setFunction(@Nullable UIFunctionIcon Function);
    @Nullable
    public UIFunctionIcon getFunction() {
        return mFunction;
    }
    @NonNull
    public static ItemFunctionIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFunctionIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
                              @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and no layout params
        // from a parent are applied.
        return ViewDataBinding.<ItemFunctionIconLayoutBinding>inflateInternal(inflater, R.layout.item_function_icon_layout,
                    null,
                    false,
                    component);
    }
    @NonNull
    public static ItemFunctionIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFunctionIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
                              @Nullable ViewGroup root, boolean attachToRoot,
                              @Nullable Object component) {
        // With a root and attachToRoot set to true, the new view is added to root.
        return ViewDataBinding.<ItemFunctionIconLayoutBinding>inflateInternal(inflater, R.layout.item_function_icon_layout,
                    root, attachToRoot, component);
    }
    @NonNull
    public static ItemFunctionIconLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFunctionIconLayoutBinding bind(@NonNull View view,
                              @Nullable Object component) {
        // Meant for a view already inflated from item_function_icon_layout; the result is cast to
        // this type.
        return (ItemFunctionIconLayoutBinding)bind(component, view, R.layout.item_function_icon_layout);
    }
}
