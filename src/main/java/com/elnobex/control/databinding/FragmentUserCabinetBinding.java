/*
 * Holds references to the six user cabinet views that carry ids: the close and logo images, the
 * list, the header container, the logout text and the pull-to-refresh container. The layout has no
 * bindable variables. The inflate overloads build a new tree from R.layout.fragment_user_cabinet,
 * and bind wraps an existing one. The variants without a component use DataBindingUtil's default
 * component, and the ones with a component receive it as a plain Object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;

public abstract class FragmentUserCabinetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cabinetClose;

  @NonNull
  public final RecyclerView cabinetRv;

  @NonNull
  public final ImageView frUserCabinetLogo;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final SwipeRefreshLayout userCabinetRefreshLayout;

  protected FragmentUserCabinetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cabinetClose, RecyclerView cabinetRv, ImageView frUserCabinetLogo,
      ConstraintLayout linearLayout6, TextView logoutButton,
      SwipeRefreshLayout userCabinetRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabinetClose = cabinetClose;
    this.cabinetRv = cabinetRv;
    this.frUserCabinetLogo = frUserCabinetLogo;
    this.linearLayout6 = linearLayout6;
    this.logoutButton = logoutButton;
    this.userCabinetRefreshLayout = userCabinetRefreshLayout;
  }

  @NonNull
  public static FragmentUserCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to the given parent at once; the parent
    // also supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUserCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCabinetBinding>inflateInternal(inflater, R.layout.fragment_user_cabinet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUserCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentUserCabinetBinding>inflateInternal(inflater, R.layout.fragment_user_cabinet, null, false, component);
  }

  public static FragmentUserCabinetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentUserCabinetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from fragment_user_cabinet.
    return (FragmentUserCabinetBinding)bind(component, view, R.layout.fragment_user_cabinet);
  }
}
