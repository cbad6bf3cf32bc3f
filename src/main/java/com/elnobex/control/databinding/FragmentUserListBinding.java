/*
 * Declares the typed handle for the user list screen. It holds a public final field for each view
 * the layout gives an id, among them a swipe-to-refresh container and a RecyclerView, plus a
 * bindable UserListScreenState. The static inflate and bind methods all resolve fragment_user_list
 * and pass creation to the data binding library, while a subclass must supply setState to push the
 * state into the views.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;
import com.elnobex.control.userCabinetFragment.UserListScreenState;

/**
 * Abstract because setState has no body here; the fields are only view references.
 */
public abstract class FragmentUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backToUserCabinFromUserList;

  @NonNull
  public final TextView btCreateNewAccessRequest;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView userListInfoButton;

  @NonNull
  public final SwipeRefreshLayout userListRefreshLayout;

  @NonNull
  public final RecyclerView usersWithAccessRv;

  /**
   * Starts null, so getState returns null until a state has been assigned.
   */
  @Bindable
  protected UserListScreenState mState;

  /**
   * _localFieldCount goes to the base class as the number of observable slots a subclass will
   * watch; the eight views are stored unchanged.
   */
  protected FragmentUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backToUserCabinFromUserList, TextView btCreateNewAccessRequest,
      ConstraintLayout linearLayout6, TextView textView, TextView textView6,
      ImageView userListInfoButton, SwipeRefreshLayout userListRefreshLayout,
      RecyclerView usersWithAccessRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToUserCabinFromUserList = backToUserCabinFromUserList;
    this.btCreateNewAccessRequest = btCreateNewAccessRequest;
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
    this.textView6 = textView6;
    this.userListInfoButton = userListInfoButton;
    this.userListRefreshLayout = userListRefreshLayout;
    this.usersWithAccessRv = usersWithAccessRv;
  }

  public abstract void setState(@Nullable UserListScreenState state);

  @Nullable
  public UserListScreenState getState() {
    return mState;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component set app-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false lets root only supply layout
    // parameters.
    return ViewDataBinding.<FragmentUserListBinding>inflateInternal(inflater, R.layout.fragment_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated without parent layout parameters and left unattached.
    return ViewDataBinding.<FragmentUserListBinding>inflateInternal(inflater, R.layout.fragment_user_list, null, false, component);
  }

  public static FragmentUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of fragment_user_list; the base bind result is cast to this
    // type.
    return (FragmentUserListBinding)bind(component, view, R.layout.fragment_user_list);
  }
}
