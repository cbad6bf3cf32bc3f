/*
 * Declares the indicator info bottom sheet's six views and its one bound variable, a UIIndicator
 * held in mState. It also provides static factories that inflate
 * R.layout.bottom_sheet_indicaotrs_info or bind an already inflated view. A subclass supplies the
 * located views to the constructor and implements setState, and getState returns whatever mState
 * holds.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.device.UIIndicator;

public abstract class BottomSheetIndicaotrsInfoBinding extends ViewDataBinding {

    @Bindable
    protected UIIndicator mState;
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final android.widget.TextView functionDescription;
    @NonNull
    public final android.widget.TextView functionTitle;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.LinearLayout toolbar;

    /**
     * The views arrive already located and are kept as final fields, while _localFieldCount
     * reserves the observable slots in the base class.
     */
    protected BottomSheetIndicaotrsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeBtn
        , android.widget.TextView functionDescription
        , android.widget.TextView functionTitle
        , android.widget.ImageView icon
        , android.widget.TextView title
        , android.widget.LinearLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.functionDescription = functionDescription;
        this.functionTitle = functionTitle;
        this.icon = icon;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, which must write the value to mState for getState to return it.
     */
    public abstract void setState(@Nullable UIIndicator state);
    @Nullable
    public UIIndicator getState() {
        return mState;
    }
    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    @NonNull
    public static BottomSheetIndicaotrsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetIndicaotrsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<BottomSheetIndicaotrsInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_indicaotrs_info, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSheetIndicaotrsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetIndicaotrsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root view.
        return androidx.databinding.ViewDataBinding.<BottomSheetIndicaotrsInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_indicaotrs_info, null, false, component);
    }
    public static BottomSheetIndicaotrsInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetIndicaotrsInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, since the lookup uses this
        // layout id.
        return (BottomSheetIndicaotrsInfoBinding)bind(component, view, R.layout.bottom_sheet_indicaotrs_info);
    }
}
