/*
 * Fills a recommendation card from a UICORecommendation whose title, icon and background tint are
 * String observables in slots 0 to 2. setState, setVariable and the observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and
 * reads the dirty observables. It writes the title, passes the icon string to setImageSrc and sets
 * the parsed tint on the root layout. Bits 0x1 to 0x4 are the slots, 0x8 marks a new state and
 * 0x10 marks invalidate-all.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.model.climateOnline.UICORecommendation;

public class ItemCoCardRecommendationBindingImpl extends ItemCoCardRecommendationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root layout at index 0; its background tint comes from the parsed tint colour.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All ones until the constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ItemCoCardRecommendationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three mapped views (indices 0 to 2) and three observable slots, matching onFieldChange cases
    // 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCoCardRecommendationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every read mask, so this bit alone rebinds all three views.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        if (13 == variableId) {
            setState((com.elnobex.control.model.climateOnline.UICORecommendation) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setState(@Nullable UICORecommendation State) {
    // 0x8 sends every view group through a re-read from the new state.
    this.mState = State;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case  0 :
        return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case  1 :
        return onChangeStateIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case  2 :
        return onChangeStateBackgroundTint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets its slot's bit (0x1, 0x2, 0x4) only for fieldId 0 and returns true so a
   * rebind follows.
   */
  private boolean onChangeStateTitle(
      androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateIcon(
      androidx.databinding.ObservableField<java.lang.String> StateIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateBackgroundTint(
      androidx.databinding.ObservableField<java.lang.String> StateBackgroundTint, int fieldId) {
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
    // Reading and clearing under the lock means a change arriving during the writes leaves a bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int stateBackgroundTintGetIntStateBackgroundTintGetColor = 0;
    androidx.databinding.ObservableField<java.lang.String> stateBackgroundTint = null;
    java.lang.String stateBackgroundTintGet = null;
    com.elnobex.control.model.climateOnline.UICORecommendation state = mState;
    androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
    androidx.databinding.ObservableField<java.lang.String> stateIcon = null;
    java.lang.String stateTitleGet = null;
    java.lang.String stateIconGet = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: an icon change leaves 0x2. 0x2 & 0x19 is zero and 0x2 & 0x1a is non-zero, so only
      // the icon is read and only setImageSrc runs.
      if ((dirtyFlags & 0x19L) != 0) {

          if (state != null) {
            // read state.title
            stateTitle = state.getTitle();
          }
          // Passing null when the state or its title is missing still updates slot 0, dropping any
          // earlier listener.
          updateRegistration(0, stateTitle);


          if (stateTitle != null) {
            // read state.title.get()
            stateTitleGet = stateTitle.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (state != null) {
            // read state.icon
            stateIcon = state.getIcon();
          }
          updateRegistration(1, stateIcon);


          if (stateIcon != null) {
            // read state.icon.get()
            stateIconGet = stateIcon.get();
          }
      }
      // The tint string must be in a form Color.parseColor accepts, such as "#FF8800", which
      // parses to 0xFFFF8800 with opaque alpha added. Other strings make parseColor throw
      // IllegalArgumentException. The parse runs only when the string is non-null; otherwise the
      // colour stays 0.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (state != null) {
            // read state.backgroundTint
            stateBackgroundTint = state.getBackgroundTint();
          }
          updateRegistration(2, stateBackgroundTint);


          if (stateBackgroundTint != null) {
            // read state.backgroundTint.get()
            stateBackgroundTintGet = stateBackgroundTint.get();
          }


          // read Color.parseColor(state.backgroundTint.get())
          if (stateBackgroundTintGet != null) {
            stateBackgroundTintGetIntStateBackgroundTintGetColor = android.graphics.Color.parseColor(stateBackgroundTintGet);
          }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Receives the raw icon string, which is null when the state or its icon observable is
      // missing.
      com.elnobex.control.MyBindingAdapters.setImageSrc(this.icon, stateIconGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // setBackgroundTintList exists on View only from API 21, so on older devices no tint is set.
      if (getBuildSdkInt() >= 21) {

        // With no tint string the colour stays 0, which is fully transparent, and it is wrapped
        // into a single-colour ColorStateList.
        this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(stateBackgroundTintGetIntStateBackgroundTintGetColor));
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stateTitleGet);
    }
  }
}
