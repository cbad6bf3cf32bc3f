/*
 * Declares the binding for the item_co_landing_information layout. It exposes five views as public
 * final fields, holds a nullable state object, and offers static factories that inflate the layout
 * or bind an existing view. The view references are supplied once by the subclass constructor;
 * setState and the view updates are left to that subclass.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.elnobex.control.R;

public abstract class ItemCoLandingInformationBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public final view fields, assigned once by the constructor and never replaced afterwards.
     */
    @NonNull
    public final android.widget.TextView activateCOBtn;
    @NonNull
    public final android.widget.FrameLayout frameLayout3;
    @NonNull
    public final android.widget.TextView moreInfoBtn;
    @NonNull
    public final android.widget.TextView moreInfoTextBtn;
    @NonNull
    public final android.widget.TextView moreInfoTextBtnAction;

    @Bindable
    protected com.elnobex.control.model.climateOnline.UICOLandingInformation mState;

    protected ItemCoLandingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView activateCOBtn
        , android.widget.FrameLayout frameLayout3
        , android.widget.TextView moreInfoBtn
        , android.widget.TextView moreInfoTextBtn
        , android.widget.TextView moreInfoTextBtnAction
        ) {
        // The base class receives the root and local field count; the five views are only stored
        // here, not checked for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.activateCOBtn = activateCOBtn;
        this.frameLayout3 = frameLayout3;
        this.moreInfoBtn = moreInfoBtn;
        this.moreInfoTextBtn = moreInfoTextBtn;
        this.moreInfoTextBtnAction = moreInfoTextBtnAction;
    }

    @NonNull
    public static ItemCoLandingInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default-component overloads delegate to the deprecated variants that take an explicit
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoLandingInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_co_landing_information; with attachToRoot false, root only
        // supplies layout params.
        return androidx.databinding.ViewDataBinding.<ItemCoLandingInformationBinding>inflateInternal(inflater, R.layout.item_co_landing_information, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoLandingInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoLandingInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent: the returned root gets no layout params from a container and must be added by
        // the caller.
        return androidx.databinding.ViewDataBinding.<ItemCoLandingInformationBinding>inflateInternal(inflater, R.layout.item_co_landing_information, null, false, component);
    }

    @NonNull
    public static ItemCoLandingInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoLandingInformationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from item_co_landing_information.
        return (ItemCoLandingInformationBinding)bind(component, view, R.layout.item_co_landing_information);
    }

    /**
     * Returns the last value stored by the subclass's setState; it may be null.
     */
    @Nullable
    public com.elnobex.control.model.climateOnline.UICOLandingInformation getState() {
        return mState;
    }

    public abstract void setState(@Nullable com.elnobex.control.model.climateOnline.UICOLandingInformation State);
}
