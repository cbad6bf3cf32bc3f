/*
 * Declares the view fields of the energy settings bottom sheet, along with static ways to get a
 * binding for its layout. A binding comes either from inflating
 * R.layout.bottom_sheet_energy_settings_dialog or from binding a view that is already inflated. A
 * subclass passes the located views into the constructor.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class BottomSheetEnergySettingsDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout bottomSheetLayout;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView removeTariff;
    @NonNull
    public final android.widget.TextView setupTariff;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The four views
     * are stored as final fields for callers to use directly.
     */
    protected BottomSheetEnergySettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomSheetLayout
        , android.widget.ImageView close
        , android.widget.TextView removeTariff
        , android.widget.TextView setupTariff
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetLayout = bottomSheetLayout;
        this.close = close;
        this.removeTariff = removeTariff;
        this.setupTariff = setupTariff;
    }

    /**
     * Overload that uses the default binding component set on DataBindingUtil.
     */
    @NonNull
    public static BottomSheetEnergySettingsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetEnergySettingsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<BottomSheetEnergySettingsDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_energy_settings_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSheetEnergySettingsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetEnergySettingsDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<BottomSheetEnergySettingsDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_energy_settings_dialog, null, false, component);
    }
    public static BottomSheetEnergySettingsDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetEnergySettingsDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, because the lookup is made by
        // this layout id.
        return (BottomSheetEnergySettingsDialogBinding)bind(component, view, R.layout.bottom_sheet_energy_settings_dialog);
    }
}
