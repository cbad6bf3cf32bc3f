/*
 * Declares typed view fields for the fragment_user_name_request layout, plus static entry points
 * that either inflate the layout or attach to an already inflated view. The constructor only
 * stores the views it is handed, and a concrete subclass supplies the binding logic. Every factory
 * method ends in ViewDataBinding.inflateInternal or bind with the same layout resource. No
 * bindable variable is declared, so callers work with the public view fields.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserNameRequestBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;
    @NonNull
    public final android.widget.LinearLayout linearLayout16;
    @NonNull
    public final android.widget.TextView userRenameActionButton;
    @NonNull
    public final android.widget.ImageView userRenameCloseBtn;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText userRenameEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout userRenameInputLayout;
    @NonNull
    public final android.widget.ProgressBar userRenameProgress;
    /**
     * _localFieldCount is the number of observable slots the concrete binding registers, and it is
     * passed straight to ViewDataBinding.
     */
    protected FragmentUserNameRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline3
        , android.widget.LinearLayout linearLayout16
        , android.widget.TextView userRenameActionButton
        , android.widget.ImageView userRenameCloseBtn
        , com.google.android.material.textfield.TextInputEditText userRenameEditText
        , com.google.android.material.textfield.TextInputLayout userRenameInputLayout
        , android.widget.ProgressBar userRenameProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline3 = guideline3;
        this.linearLayout16 = linearLayout16;
        this.userRenameActionButton = userRenameActionButton;
        this.userRenameCloseBtn = userRenameCloseBtn;
        this.userRenameEditText = userRenameEditText;
        this.userRenameInputLayout = userRenameInputLayout;
        this.userRenameProgress = userRenameProgress;
    }
    @NonNull
    public static FragmentUserNameRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNameRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated view is added to root. root, when given,
        // still supplies the layout parameters for the new root view.
        return ViewDataBinding.<FragmentUserNameRequestBinding>inflateInternal(inflater, com.elnobex.control.R.layout.fragment_user_name_request, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserNameRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNameRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller has to add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentUserNameRequestBinding>inflateInternal(inflater, com.elnobex.control.R.layout.fragment_user_name_request, null, false, component);
    }
    @NonNull
    public static FragmentUserNameRequestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserNameRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_user_name_request, because bind
        // resolves the binding class by that layout id.
        return (FragmentUserNameRequestBinding)bind(component, view, com.elnobex.control.R.layout.fragment_user_name_request);
    }
}
