/*
 * Colours the header's clear-filter text from the state's filterColor, an ObservableInt whose
 * value is used as a color resource id. setState, a change to filterColor, and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes the bits and re-reads
 * filterColor, re-registering on it. It resolves the id through ContextCompat and applies the
 * resulting color to the TextView.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEnergyDeviceHederBindingImpl extends ItemEnergyDeviceHederBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // billboard of invalidations for all variables.
  private long mDirtyFlags = -1L;

  public ItemEnergyDeviceHederBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // The argument 2 means two bound views: bindings[0] is the root LinearLayout and bindings[1]
      // is the clear-filter TextView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemEnergyDeviceHederBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 1
          , (android.widget.TextView) bindings[1]
          );
      this.clearFilterBtn.setTag(null);
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x4 is inside the 0x7 mask, so a full invalidation recolours the button just like any
          // other change does.
          mDirtyFlags = 0x4L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (13 == variableId) {
          setState((com.elnobex.control.model.energy.UIEnergyDevicesHeader) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setState(@Nullable com.elnobex.control.model.energy.UIEnergyDevicesHeader State) {
    this.mState = State;
    synchronized(this) {
        // 0x2 marks a new state object, so its filterColor is read and registered again on the
        // next pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed field, and it matches updateRegistration(0, ...) in
            // executeBindings.
            return onChangeStateFilterColor((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateFilterColor(androidx.databinding.ObservableInt StateFilterColor, int fieldId) {
      switch (fieldId) {
          // Only fieldId 0, the observable's own value, sets bit 0x1. Returning true makes the
          // library schedule the rebind.
          case 0: {
              synchronized(this) {
                  mDirtyFlags |= 0x1L;
              }
              return true;
          }
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        int clearFilterBtnTextColor = 0;
        androidx.databinding.ObservableInt stateFilterColor = null;
        int stateFilterColorGet = 0;
        com.elnobex.control.model.energy.UIEnergyDevicesHeader state = mState;
        android.content.Context clearFilterBtnAndroidContentContext = null;

        // Every flag this class sets (0x1, 0x2, 0x4) lies within 0x7, so any pending change
        // recomputes the color.
        if ((dirtyFlags & 0x7L) != 0) {



                if (state != null) {
                    // read state.filterColor
                    stateFilterColor = state.getFilterColor();
                }
                // When the state or its filterColor is null, this passes null, which drops the
                // listener left on the previous observable.
                updateRegistration(0, stateFilterColor);


                if (stateFilterColor != null) {
                    // read state.filterColor.get()
                    stateFilterColorGet = stateFilterColor.get();
                }


                // read getRoot().getContext()
                clearFilterBtnAndroidContentContext = getRoot().getContext();


                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), state.filterColor.get())
                clearFilterBtnTextColor = androidx.core.content.ContextCompat.getColor(clearFilterBtnAndroidContentContext, stateFilterColorGet);
        }
        // The color is resolved against the root view's context, so it follows that context's
        // theme and configuration.
        if ((dirtyFlags & 0x7L) != 0) {

            this.clearFilterBtn.setTextColor(clearFilterBtnTextColor);
        }
  }
  /* flag mapping
      flag 0 (0x1L): state.filterColor
      flag 1 (0x2L): state
      flag 2 (0x4L): null
  flag mapping end*/
}
