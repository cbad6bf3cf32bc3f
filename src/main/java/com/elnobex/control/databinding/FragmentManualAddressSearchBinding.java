/*
 * Abstract binding for the manual address search layout. It holds final references to a close
 * icon, the search text field, the results list, a title and a header layout, all passed in once
 * by the generated subclass. The static inflate and bind methods go through the data binding
 * library with this layout's id, using the default component unless one is passed.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnobex.control.R;

public abstract class FragmentManualAddressSearchBinding extends ViewDataBinding {
  /**
   * Each view field is set once, in the constructor, and is non-null.
   */
  @NonNull
  public final ImageView addressSearchClose;

  @NonNull
  public final EditText addressSearchEditText;

  @NonNull
  public final RecyclerView addressSearchResultRv;

  @NonNull
  public final TextView geoDashTitle;

  @NonNull
  public final ConstraintLayout linearLayout6;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots to track.
   */
  protected FragmentManualAddressSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addressSearchClose, EditText addressSearchEditText,
      RecyclerView addressSearchResultRv, TextView geoDashTitle, ConstraintLayout linearLayout6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSearchClose = addressSearchClose;
    this.addressSearchEditText = addressSearchEditText;
    this.addressSearchResultRv = addressSearchResultRv;
    this.geoDashTitle = geoDashTitle;
    this.linearLayout6 = linearLayout6;
  }

  @NonNull
  public static FragmentManualAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return (FragmentManualAddressSearchBinding)ViewDataBinding.<FragmentManualAddressSearchBinding>inflateInternal(inflater, R.layout.fragment_manual_address_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is neither attached nor sized against a container.
    return (FragmentManualAddressSearchBinding)ViewDataBinding.<FragmentManualAddressSearchBinding>inflateInternal(inflater, R.layout.fragment_manual_address_search, null, false, component);
  }

  public static FragmentManualAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManualAddressSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated for this layout and casts the library result to this
    // type.
    return (FragmentManualAddressSearchBinding)bind(component, view, R.layout.fragment_manual_address_search);
  }
}
