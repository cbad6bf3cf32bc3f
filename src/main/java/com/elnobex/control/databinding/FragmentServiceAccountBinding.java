/*
 * Declares the seven view fields of the service-account layout, among them a SwipeRefreshLayout, a
 * logout text view and a toolbar ConstraintLayout. Static factories inflate or bind
 * R.layout.fragment_service_account. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind on ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;

public abstract class FragmentServiceAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView frServiceUserCabinetClose;

  @NonNull
  public final ImageView frServiceUserCabinetLogo;

  @NonNull
  public final SwipeRefreshLayout frServiceUserCabinetRefreshLayout;

  @NonNull
  public final TextView frServiceUserDescription;

  @NonNull
  public final TextView frServiceUserLogoutBtn;

  @NonNull
  public final TextView frServiceUserTitle;

  @NonNull
  public final ConstraintLayout frUserServiceToolbarLayout;

  /**
   * Parameters run in alphabetical order of the fields, not in layout order, so a subclass must
   * pass each view in the matching position.
   */
  protected FragmentServiceAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frServiceUserCabinetClose, ImageView frServiceUserCabinetLogo,
      SwipeRefreshLayout frServiceUserCabinetRefreshLayout, TextView frServiceUserDescription,
      TextView frServiceUserLogoutBtn, TextView frServiceUserTitle,
      ConstraintLayout frUserServiceToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frServiceUserCabinetClose = frServiceUserCabinetClose;
    this.frServiceUserCabinetLogo = frServiceUserCabinetLogo;
    this.frServiceUserCabinetRefreshLayout = frServiceUserCabinetRefreshLayout;
    this.frServiceUserDescription = frServiceUserDescription;
    this.frServiceUserLogoutBtn = frServiceUserLogoutBtn;
    this.frServiceUserTitle = frServiceUserTitle;
    this.frUserServiceToolbarLayout = frUserServiceToolbarLayout;
  }

  @NonNull
  public static FragmentServiceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceAccountBinding>inflateInternal(inflater, R.layout.fragment_service_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<FragmentServiceAccountBinding>inflateInternal(inflater, R.layout.fragment_service_account, null, false, component);
  }

  public static FragmentServiceAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this type.
    return (FragmentServiceAccountBinding)bind(component, view, R.layout.fragment_service_account);
  }
}
