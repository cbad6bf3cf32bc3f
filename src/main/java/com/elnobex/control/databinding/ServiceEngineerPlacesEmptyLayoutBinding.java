/*
 * Exposes the creation button of service_engineer_places_empty_layout as a field and provides the
 * static inflate and bind entry points for that layout. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart. The counterpart
 * passes this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. What comes
 * back is the concrete subclass, which sets the field through the protected constructor.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Base binding for service_engineer_places_empty_layout, the empty list placeholder with its creation button.
 */
public abstract class ServiceEngineerPlacesEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceEngineerPlacesCreationBtn;

  protected ServiceEngineerPlacesEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView serviceEngineerPlacesCreationBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the subclass mapped by id; callers reach the button only through
    // this field.
    this.serviceEngineerPlacesCreationBtn = serviceEngineerPlacesCreationBtn;
  }

  @NonNull
  public static ServiceEngineerPlacesEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that every inflation goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceEngineerPlacesEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for it.
    return ViewDataBinding.<ServiceEngineerPlacesEmptyLayoutBinding>inflateInternal(inflater, R.layout.service_engineer_places_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceEngineerPlacesEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceEngineerPlacesEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the root element are not applied at inflation.
    return ViewDataBinding.<ServiceEngineerPlacesEmptyLayoutBinding>inflateInternal(inflater, R.layout.service_engineer_places_empty_layout, null, false, component);
  }

  public static ServiceEngineerPlacesEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceEngineerPlacesEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from service_engineer_places_empty_layout.
    return (ServiceEngineerPlacesEmptyLayoutBinding)bind(component, view, R.layout.service_engineer_places_empty_layout);
  }
}
