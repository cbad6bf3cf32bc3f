/*
 * Pushes a UIEnergyDevice into the device row. Its title and value text go to two TextViews, and
 * its selected flag goes to the checkbox. setState, or a change in one of the three observables,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and re-reads only the parts whose bits are set. It also re-registers listeners on the current
 * observables and writes only the affected views. Bit 0x10 is set only by invalidateAll, and it
 * forces every part through.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEnergyDeviceBindingImpl extends ItemEnergyDeviceBinding {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  // billboard of invalidations for all variables.
  private long mDirtyFlags = -1L;

  public ItemEnergyDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The argument 4 means four bound views: [0] is the root ConstraintLayout, [1] the checkbox,
      // [2] the title and [3] the value text view. The superclass gets 3 local field slots, one
      // per observable.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemEnergyDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 3
          , (android.widget.CheckBox) bindings[1]
          , (android.widget.TextView) bindings[2]
          );
      this.itemPlaceSelectCheckBox.setTag(null);
      this.itemPlaceSelectTitle.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView3 = (android.widget.TextView) bindings[3];
      this.mboundView3.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Setting 0x10 alone is enough, because each mask in executeBindings (0x19, 0x1a, 0x1c)
          // contains it, so all three views are refreshed.
          mDirtyFlags = 0x10L;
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
      // 13 is the id shared with notifyPropertyChanged in setState. Any other id returns false, so
      // the variable is reported as not belonging to this binding.
      if (13 == variableId) {
          setState((com.elnobex.control.model.energy.UIEnergyDevice) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setState(@Nullable com.elnobex.control.model.energy.UIEnergyDevice State) {
    this.mState = State;
    synchronized(this) {
        // 0x8 marks the whole state object as dirty. It is in all three masks, so a new state
        // re-reads the title, selected flag and value text.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // These slot numbers match the ones given to updateRegistration in executeBindings: 0
            // is the title, 1 selected, 2 the value text.
            return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeStateSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeStateValueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
      switch (fieldId) {
          // fieldId 0 means the observable's own value changed. Only then is the bit set and true
          // returned, which makes the library schedule a rebind.
          case 0: {
              synchronized(this) {
                  mDirtyFlags |= 0x1L;
              }
              return true;
          }
      }
      return false;
  }
  private boolean onChangeStateSelected(androidx.databinding.ObservableBoolean StateSelected, int fieldId) {
      switch (fieldId) {
          case 0: {
              synchronized(this) {
                  mDirtyFlags |= 0x2L;
              }
              return true;
          }
      }
      return false;
  }
  private boolean onChangeStateValueText(androidx.databinding.ObservableField<java.lang.String> StateValueText, int fieldId) {
      switch (fieldId) {
          case 0: {
              synchronized(this) {
                  mDirtyFlags |= 0x4L;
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
      // Copying and zeroing the flags under the lock means a change that arrives while this method
      // runs sets fresh bits. That triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        boolean stateSelectedGet = false;
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateValueText = null;
        java.lang.String stateValueTextGet = null;
        androidx.databinding.ObservableBoolean stateSelected = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        com.elnobex.control.model.energy.UIEnergyDevice state = mState;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a title change sets 0x1. 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 &
            // 0x1c are zero, so only the title is re-read and only the title view is written.
            if ((dirtyFlags & 0x19L) != 0) {
                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
                // This is called even when stateTitle is null, so the listener on a previous
                // state's title is removed. Slot 0 then routes changes to onChangeStateTitle.
                updateRegistration(0, stateTitle);

                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (state != null) {
                    // read state.selected
                    stateSelected = state.getSelected();
                }
                updateRegistration(1, stateSelected);

                if (stateSelected != null) {
                    // read state.selected.get()
                    stateSelectedGet = stateSelected.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (state != null) {
                    // read state.valueText
                    stateValueText = state.getValueText();
                }
                updateRegistration(2, stateValueText);

                if (stateValueText != null) {
                    // read state.valueText.get()
                    stateValueTextGet = stateValueText.get();
                }
            }
        }
        // Views are written outside the read block, using the same masks. A null state or
        // observable leaves the defaults, so the checkbox is unchecked and the texts are set to
        // null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemPlaceSelectCheckBox, stateSelectedGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPlaceSelectTitle, stateTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateValueTextGet);
        }
  }
  /* flag mapping
      flag 0 (0x1L): state.title
      flag 1 (0x2L): state.selected
      flag 2 (0x4L): state.valueText
      flag 3 (0x8L): state
      flag 4 (0x10L): null
  flag mapping end*/
}
