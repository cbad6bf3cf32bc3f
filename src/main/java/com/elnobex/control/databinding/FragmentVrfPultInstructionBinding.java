/*
 * Holds typed references to the five views of fragment_vrf_pult_instruction: a TextView, two
 * ImageViews, a ViewPager2 and a CircleIndicator3. Callers use them without calling findViewById.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads end in ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). An implementing subclass,
 * FragmentVrfPultInstructionBindingImpl, looks the views up and passes them into the protected
 * constructor.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elnobex.control.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding for R.layout.fragment_vrf_pult_instruction.
 */
public abstract class FragmentVrfPultInstructionBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 instructionViewPager;

  /**
   * Stores each view passed in by a subclass. The fields are final, so the references stay fixed
   * for the life of the binding. _localFieldCount is the number of observable fields the base
   * class tracks.
   */
  protected FragmentVrfPultInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, ImageView backBtn, ImageView closeBtn, CircleIndicator3 indicator, ViewPager2 instructionViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.indicator = indicator;
    this.instructionViewPager = instructionViewPager;
  }

  @NonNull
  public static FragmentVrfPultInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true the inflated layout is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentVrfPultInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_vrf_pult_instruction and builds the binding for its root view,
    // passing component through untyped.
    return ViewDataBinding.<FragmentVrfPultInstructionBinding>inflateInternal(inflater, R.layout.fragment_vrf_pult_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVrfPultInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentVrfPultInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVrfPultInstructionBinding>inflateInternal(inflater, R.layout.fragment_vrf_pult_instruction, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_vrf_pult_instruction.
   */
  public static FragmentVrfPultInstructionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVrfPultInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the cast holds only when view is the root
    // of this layout.
    return (FragmentVrfPultInstructionBinding)bind(component, view, R.layout.fragment_vrf_pult_instruction);
  }
}
