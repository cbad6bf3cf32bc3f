/*
 * Abstract binding for the humidifier item layout. It holds final references to its seven views
 * and the bindable mFunction, which the concrete subclass sets through setFunction. The static
 * inflate and bind methods pass R.layout.item_function_humidifier_layout to ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.functions.UIFunctionSimpleCircularSlider;
import com.elnobex.control.ui.views.layouts.DConstraintLayout;
import com.elnobex.control.ui.views.simpleCircularSlider.HumidityView;

public abstract class ItemFunctionHumidifierLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalText;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final HumidityView humidityView2;

  @NonNull
  public final DConstraintLayout minusBtn;

  @NonNull
  public final DConstraintLayout tempPlusBtn;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueUnit;

  /**
   * Written by the subclass's setFunction, and returned unchanged by getFunction.
   */
  @Bindable
  protected UIFunctionSimpleCircularSlider mFunction;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks. The view
   * arguments are stored as given, in the order the subclass passes them.
   */
  protected ItemFunctionHumidifierLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalText, TextView functionName, HumidityView humidityView2,
      DConstraintLayout minusBtn, DConstraintLayout tempPlusBtn, TextView value,
      TextView valueUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalText = additionalText;
    this.functionName = functionName;
    this.humidityView2 = humidityView2;
    this.minusBtn = minusBtn;
    this.tempPlusBtn = tempPlusBtn;
    this.value = value;
    this.valueUnit = valueUnit;
  }

  public abstract void setFunction(@Nullable UIFunctionSimpleCircularSlider Function);

  @Nullable
  public UIFunctionSimpleCircularSlider getFunction() {
    return mFunction;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root is used only to
   * supply layout parameters.
   */
  @NonNull
  public static ItemFunctionHumidifierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionHumidifierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFunctionHumidifierLayoutBinding>inflateInternal(inflater, R.layout.item_function_humidifier_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionHumidifierLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionHumidifierLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ItemFunctionHumidifierLayoutBinding>inflateInternal(inflater, R.layout.item_function_humidifier_layout, null, false, component);
  }

  public static ItemFunctionHumidifierLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunctionHumidifierLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout, and casts the
    // result to this type.
    return (ItemFunctionHumidifierLayoutBinding)bind(component, view, R.layout.item_function_humidifier_layout);
  }
}
