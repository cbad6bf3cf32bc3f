/*
 * Gives typed access to the views of the fragment_ble_pult layout: an actionable text, close and
 * unlink controls, a pult image and texts, and a serial number input inside layouts. Static
 * inflate and bind methods create or attach an instance through ViewDataBinding with the default
 * binding component. A concrete subclass supplies the view references through the protected
 * constructor.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentBlePultBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout linkedPultLayout;

  @NonNull
  public final TextView pultDescription;

  @NonNull
  public final ImageView pultImage;

  @NonNull
  public final TextView pultTitle;

  @NonNull
  public final TextInputEditText serialEditText;

  @NonNull
  public final LinearLayout serialLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView unlinkBtn;

  /**
   * The local field count is passed on to ViewDataBinding unchanged. Subclasses must pass each
   * view in this parameter order.
   */
  protected FragmentBlePultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, ImageView closeBtn, LinearLayout linkedPultLayout,
      TextView pultDescription, ImageView pultImage, TextView pultTitle,
      TextInputEditText serialEditText, LinearLayout serialLayout, LinearLayout toolbar,
      TextView unlinkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.closeBtn = closeBtn;
    this.linkedPultLayout = linkedPultLayout;
    this.pultDescription = pultDescription;
    this.pultImage = pultImage;
    this.pultTitle = pultTitle;
    this.serialEditText = serialEditText;
    this.serialLayout = serialLayout;
    this.toolbar = toolbar;
    this.unlinkBtn = unlinkBtn;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root is only used
   * for layout parameters.
   */
  @NonNull
  public static FragmentBlePultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlePultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call returns the binding created for R.layout.fragment_ble_pult. Using another
    // layout id here would produce a binding of the wrong type.
    return ViewDataBinding.<FragmentBlePultBinding>inflateInternal(inflater, R.layout.fragment_ble_pult, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlePultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlePultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned layout is not attached
    // anywhere.
    return ViewDataBinding.<FragmentBlePultBinding>inflateInternal(inflater, R.layout.fragment_ble_pult, null, false, component);
  }

  @NonNull
  public static FragmentBlePultBinding bind(@NonNull View view) {
    // Uses the default component, so the view must already be the root of an inflated
    // fragment_ble_pult layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlePultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_ble_pult; for another layout the lookup
    // yields a different binding type.
    return (FragmentBlePultBinding)bind(component, view, R.layout.fragment_ble_pult);
  }
}
