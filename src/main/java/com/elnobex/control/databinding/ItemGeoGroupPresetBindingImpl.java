/*
 * Pushes a UIGroupPresetGeoMode's checked flag, title and description into the checkbox and the
 * two text views. Setting the preset, or a change in one of its three observables, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the observables whose masks match and re-registers their listeners. Bits 0 to 2
 * stand for the observables, bit 3 for the preset itself and bit 4 for a full invalidation, so
 * bits 3 and 4 reach every view.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.model.geo.UIGroupPresetGeoMode;

public class ItemGeoGroupPresetBindingImpl extends ItemGeoGroupPresetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no id-only views, so the binding slots are filled only
    // from the views tagged for binding.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemGeoGroupPresetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are four slots: index 0 is the root ConstraintLayout, 1 the checkbox, 2 the title and
    // 3 the description, as the private constructor's casts show.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemGeoGroupPresetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 reserves one observable slot each for isChecked, title and description, matching the slot
    // ids used in onFieldChange and updateRegistration.
    super(bindingComponent, root, 3
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags leaves these views without the markers that located them during
    // mapBindings.
    this.devicePresetSelectCheckBox.setTag(null);
    this.geoSRangeDescription.setTag(null);
    this.geoSRangeTitle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root view with this binding so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings, so the next
      // pass refreshes all three views. On construction this also overwrites the all-ones field
      // initializer.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one raised by a change that arrived after the
      // last pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the id of the "preset" variable
    if (11 == variableId) {
      setPreset((com.elnobex.control.model.geo.UIGroupPresetGeoMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPreset(@Nullable UIGroupPresetGeoMode Preset) {
    this.mPreset = Preset;
    synchronized(this) {
      // 0x8 is part of all three masks (0x19, 0x1a, 0x1c), so assigning a new preset, or null,
      // rebinds every view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings. An unknown slot
    // returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePresetIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangePresetTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangePresetDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresetIsChecked(androidx.databinding.ObservableBoolean Preset_isChecked, int fieldId) {
    // fieldId 0 is the whole-value notification that set() on ObservableBoolean and
    // ObservableField sends. Returning true after raising the bit lets the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresetTitle(androidx.databinding.ObservableField<java.lang.String> Preset_title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresetDescription(androidx.databinding.ObservableField<java.lang.String> Preset_description, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean PresetIsChecked = null;
    java.lang.String presetTitle = null;
    com.elnobex.control.model.geo.UIGroupPresetGeoMode preset = mPreset;
    java.lang.String presetDescription = null;
    androidx.databinding.ObservableField<java.lang.String> presetTitle1 = null;
    androidx.databinding.ObservableField<java.lang.String> presetDescription1 = null;
    boolean presetIsChecked = false;

    // 0x1f covers all five bits. With none set, nothing is read and no setter below runs.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

        if (preset != null) {
          // read preset.isChecked
          PresetIsChecked = preset.isChecked();
        }
        // Called even with null, so the listener left on an observable from a previous preset is
        // dropped and a new one is attached to the current one.
        updateRegistration(0, PresetIsChecked);


        // With a null preset or observable, the checkbox falls back to false and both texts to
        // null.
        if (PresetIsChecked != null) {
          // read preset.isChecked.get()
          presetIsChecked = PresetIsChecked.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (preset != null) {
          // read preset.title
          presetTitle1 = preset.getTitle();
        }
        updateRegistration(1, presetTitle1);


        if (presetTitle1 != null) {
          // read preset.title.get()
          presetTitle = presetTitle1.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (preset != null) {
          // read preset.description
          presetDescription1 = preset.getDescription();
        }
        updateRegistration(2, presetDescription1);


        if (presetDescription1 != null) {
          // read preset.description.get()
          presetDescription = presetDescription1.get();
        }
      }
    }
    // Example: a title change alone gives dirtyFlags 0x2, which matches only 0x1a. Only
    // geoSRangeTitle gets new text, and the checkbox and description keep their state.
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.devicePresetSelectCheckBox, presetIsChecked);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.geoSRangeDescription, presetDescription);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.geoSRangeTitle, presetTitle);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll resets it to 0x10 before the
   * first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): preset.isChecked
      flag 1 (0x2L): preset.title
      flag 2 (0x4L): preset.description
      flag 3 (0x8L): preset
      flag 4 (0x10L): null
    flag mapping end*/
}
