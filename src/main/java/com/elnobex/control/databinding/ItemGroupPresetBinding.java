/*
 * Declares the view references and the bindable preset for the item_group_preset layout, together
 * with static entry points that create a binding for it, while subclasses supply setPreset. Each
 * inflate or bind overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one, and that overload calls ViewDataBinding with the layout id.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.TimerProgressView;
import com.elnobex.control.model.groupPreset.UIGroupPreset;
import com.zerobranch.layout.SwipeLayout;

public abstract class ItemGroupPresetBinding extends ViewDataBinding {
    @Bindable
    protected UIGroupPreset mPreset;
    public final TimerProgressView deviceControlTimerProgress;
    public final ImageView itemDevicePresetPinImage;
    public final ImageView itemGroupPresetIconContextMenu;
    public final ImageView itemGroupPresetIconPin;
    public final ConstraintLayout itemGroupPresetMain;
    public final LinearLayout itemGroupPresetRootLayout;
    public final SwipeLayout itemGroupPresetSwipeLayout;
    public final LinearLayout itemGroupPresetSwipedLayout;
    public final LinearLayout itemGroupPresetSwipedLeftLayout;
    public final TextView itemPlaceDelayedTimerDescription;
    public final TextView itemPlaceTimerCommandDescription;



    /**
     * The fields are final, so each keeps pointing at the same view for the life of the binding;
     * _localFieldCount tells the parent how many observable slots the subclass registers.
     */
    protected ItemGroupPresetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TimerProgressView deviceControlTimerProgress, ImageView itemDevicePresetPinImage, ImageView itemGroupPresetIconContextMenu
        , ImageView itemGroupPresetIconPin, ConstraintLayout itemGroupPresetMain, LinearLayout itemGroupPresetRootLayout
        , SwipeLayout itemGroupPresetSwipeLayout, LinearLayout itemGroupPresetSwipedLayout, LinearLayout itemGroupPresetSwipedLeftLayout
        , TextView itemPlaceDelayedTimerDescription, TextView itemPlaceTimerCommandDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceControlTimerProgress = deviceControlTimerProgress;
        this.itemDevicePresetPinImage = itemDevicePresetPinImage;
        this.itemGroupPresetIconContextMenu = itemGroupPresetIconContextMenu;
        this.itemGroupPresetIconPin = itemGroupPresetIconPin;
        this.itemGroupPresetMain = itemGroupPresetMain;
        this.itemGroupPresetRootLayout = itemGroupPresetRootLayout;
        this.itemGroupPresetSwipeLayout = itemGroupPresetSwipeLayout;
        this.itemGroupPresetSwipedLayout = itemGroupPresetSwipedLayout;
        this.itemGroupPresetSwipedLeftLayout = itemGroupPresetSwipedLeftLayout;
        this.itemPlaceDelayedTimerDescription = itemPlaceDelayedTimerDescription;
        this.itemPlaceTimerCommandDescription = itemPlaceTimerCommandDescription;
    }

    public abstract void setPreset(@Nullable UIGroupPreset preset);

    @Nullable
    public UIGroupPreset getPreset() {
        return mPreset;
    }

    @NonNull
    public static ItemGroupPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupPresetBinding>inflateInternal(inflater, com.elnobex.control.R.layout.item_group_preset, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGroupPresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGroupPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent: root is null and attachToRoot is false, so no parent layout
        // parameters apply.
        return ViewDataBinding.<ItemGroupPresetBinding>inflateInternal(inflater, com.elnobex.control.R.layout.item_group_preset, null, false, component);
    }
    @NonNull
    public static ItemGroupPresetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemGroupPresetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGroupPresetBinding)bind(component, view, com.elnobex.control.R.layout.item_group_preset);
    }

}
