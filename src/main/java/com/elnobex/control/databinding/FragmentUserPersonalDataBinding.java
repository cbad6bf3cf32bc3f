/*
 * Declares typed view fields for the fragment_user_personal_data layout, the bindable
 * UserPersonalDataScreenState held in mState, and static factories that inflate the layout or bind
 * to an existing view. A concrete subclass implements setState and the binding logic, and getState
 * returns whatever is currently in mState. The constructor stores the thirteen views it receives
 * in parameter order and hands the observable slot count to ViewDataBinding. Every inflate and
 * bind overload ends in inflateInternal or bind with the same layout resource, using
 * DataBindingUtil's default component when none is given.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserPersonalDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemBaseHeaderTitle;
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout6;
    @NonNull
    public final android.widget.LinearLayout photoLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView profilePhoto;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.ImageView userDataBackToUserCabinetBtn;
    @NonNull
    public final android.widget.TextView userDataDeleteAccount;
    @NonNull
    public final android.widget.LinearLayout userDataEmailLayout;
    @NonNull
    public final android.widget.LinearLayout userDataFioLayout;
    @NonNull
    public final android.widget.TextView userDataPasswordEditText;
    @NonNull
    public final android.widget.LinearLayout userDataPasswordLayout;
    @NonNull
    public final android.widget.LinearLayout userDataPhoneLayout;
    @Bindable
    protected com.elnobex.control.userCabinetFragment.userData.UserPersonalDataScreenState mState;
    protected FragmentUserPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemBaseHeaderTitle
        , android.widget.LinearLayout linearLayout4
        , androidx.constraintlayout.widget.ConstraintLayout linearLayout6
        , android.widget.LinearLayout photoLayout
        , com.google.android.material.imageview.ShapeableImageView profilePhoto
        , android.widget.TextView textView
        , android.widget.ImageView userDataBackToUserCabinetBtn
        , android.widget.TextView userDataDeleteAccount
        , android.widget.LinearLayout userDataEmailLayout
        , android.widget.LinearLayout userDataFioLayout
        , android.widget.TextView userDataPasswordEditText
        , android.widget.LinearLayout userDataPasswordLayout
        , android.widget.LinearLayout userDataPhoneLayout
    ) {
        // _localFieldCount is the number of observable slots the concrete binding registers, and
        // it is passed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBaseHeaderTitle = itemBaseHeaderTitle;
        this.linearLayout4 = linearLayout4;
        this.linearLayout6 = linearLayout6;
        this.photoLayout = photoLayout;
        this.profilePhoto = profilePhoto;
        this.textView = textView;
        this.userDataBackToUserCabinetBtn = userDataBackToUserCabinetBtn;
        this.userDataDeleteAccount = userDataDeleteAccount;
        this.userDataEmailLayout = userDataEmailLayout;
        this.userDataFioLayout = userDataFioLayout;
        this.userDataPasswordEditText = userDataPasswordEditText;
        this.userDataPasswordLayout = userDataPasswordLayout;
        this.userDataPhoneLayout = userDataPhoneLayout;
    }
    /**
     * The annotation allows null, which clears the state.
     */
    public abstract void setState(@Nullable com.elnobex.control.userCabinetFragment.userData.UserPersonalDataScreenState State);
    @Nullable
    public com.elnobex.control.userCabinetFragment.userData.UserPersonalDataScreenState getState() {
        // Returns null until a state has been stored in mState.
        return mState;
    }
    @NonNull
    public static FragmentUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated view is added to root. root, when given,
        // still supplies the layout parameters for the new root view.
        return ViewDataBinding.<FragmentUserPersonalDataBinding>inflateInternal(inflater, com.elnobex.control.R.layout.fragment_user_personal_data, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller has to add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentUserPersonalDataBinding>inflateInternal(inflater, com.elnobex.control.R.layout.fragment_user_personal_data, null, false, component);
    }
    @NonNull
    public static FragmentUserPersonalDataBinding bind(@NonNull View view) {
        // Binds to a view that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_user_personal_data, because bind
        // resolves the binding class by that layout id.
        return (FragmentUserPersonalDataBinding)bind(component, view, com.elnobex.control.R.layout.fragment_user_personal_data);
    }
}
