/*
 * Fills a co-activation info row from a UICOActivationInfo. setState stores it, and four
 * observables on it report changes through onFieldChange: placeholder visibility, active-until
 * text, placeholder text resource and activation-info visibility. Every path only ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, reads only the
 * dirty observables, re-registers their listeners and applies them to the views. Bits 0x1 to 0x8
 * are the four slots, 0x10 marks a new state and 0x20 marks invalidate-all, and each read mask
 * combines one slot bit with 0x10 and 0x20.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.model.climateOnline.UICOActivationInfo;

public class ItemCoActivationInfoBindingImpl extends ItemCoActivationInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Root layout at index 0; it is mapped and tagged but nothing binds to it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Placeholder text view at index 5; it shares placeholder visibility with imageView21 and is the
   * only view whose text comes from an int.
   */
  @NonNull
  private final TextView mboundView5;

  /**
   * All ones until the constructor's invalidateAll replaces it with 0x20.
   */
  private long mDirtyFlags = -1L;

  public ItemCoActivationInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects six views (indices 0 to 5), while the parent is told of only 4
    // observable slots, matching onFieldChange cases 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemCoActivationInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.imageView20.setTag(null);
    this.imageView21.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.textView32.setTag(null);
    this.textView33.setTag(null);
    // The closing invalidateAll makes the first pass write every view; with no state set, every
    // visibility reads 0, which is View.VISIBLE, and the active-until text is null.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in every read mask, so this one bit rebinds everything.
        mDirtyFlags = 0x20L;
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
            setState((com.elnobex.control.model.climateOnline.UICOActivationInfo) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setState(@Nullable UICOActivationInfo State) {
    // 0x10 forces all four observables to be re-read from the new state and moves their listener
    // slots over to it.
    this.mState = State;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case  0 :
        return onChangeStatePlaceHolderVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case  1 :
        return onChangeStateActiveUntil((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case  2 :
        return onChangeStatePlaceHolderText((androidx.databinding.ObservableInt) object, fieldId);
      case  3 :
        return onChangeStateActivationInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets its slot's bit (0x1, 0x2, 0x4, 0x8) only for fieldId 0 and returns true so a
   * rebind follows.
   */
  private boolean onChangeStatePlaceHolderVisibility(
      androidx.databinding.ObservableInt StatePlaceHolderVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateActiveUntil(
      androidx.databinding.ObservableField<java.lang.String> StateActiveUntil, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatePlaceHolderText(
      androidx.databinding.ObservableInt StatePlaceHolderText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateActivationInfoVisibility(
      androidx.databinding.ObservableInt StateActivationInfoVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
    int statePlaceHolderVisibilityGet = 0;
    int stateActivationInfoVisibilityGet = 0;
    androidx.databinding.ObservableField<java.lang.String> stateActiveUntil = null;
    int statePlaceHolderTextGet = 0;
    androidx.databinding.ObservableInt statePlaceHolderTextObject = null;
    androidx.databinding.ObservableInt statePlaceHolderVisibilityObject = null;
    androidx.databinding.ObservableInt stateActivationInfoVisibilityObject = null;
    com.elnobex.control.model.climateOnline.UICOActivationInfo state = mState;
    java.lang.String stateActiveUntilGet = null;

    if ((dirtyFlags & 0x3fL) != 0) {


      // Example: after setState only 0x10 is set, and 0x10 & 0x31 is 0x10, so this block and the
      // three below all run.
      if ((dirtyFlags & 0x31L) != 0) {

          if (state != null) {
            // read state.placeHolderVisibility
            statePlaceHolderVisibilityObject = state.getPlaceHolderVisibility();
          }
          // Passing null when the state or its observable is missing still updates slot 0,
          // dropping any listener left from an earlier state.
          updateRegistration(0, statePlaceHolderVisibilityObject);


          if (statePlaceHolderVisibilityObject != null) {
            // read state.placeHolderVisibility.get()
            statePlaceHolderVisibilityGet = statePlaceHolderVisibilityObject.get();
          }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (state != null) {
            // read state.activeUntil
            stateActiveUntil = state.getActiveUntil();
          }
          updateRegistration(1, stateActiveUntil);


          if (stateActiveUntil != null) {
            // read state.activeUntil.get()
            stateActiveUntilGet = stateActiveUntil.get();
          }
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (state != null) {
            // read state.placeHolderText
            statePlaceHolderTextObject = state.getPlaceHolderText();
          }
          updateRegistration(2, statePlaceHolderTextObject);


          if (statePlaceHolderTextObject != null) {
            // read state.placeHolderText.get()
            statePlaceHolderTextGet = statePlaceHolderTextObject.get();
          }
      }
      if ((dirtyFlags & 0x38L) != 0) {

          if (state != null) {
            // read state.activationInfoVisibility
            stateActivationInfoVisibilityObject = state.getActivationInfoVisibility();
          }
          updateRegistration(3, stateActivationInfoVisibilityObject);


          if (stateActivationInfoVisibilityObject != null) {
            // read state.activationInfoVisibility.get()
            stateActivationInfoVisibilityGet = stateActivationInfoVisibilityObject.get();
          }
      }
    }
    // One visibility value drives imageView20, textView32 and textView33 together.
    if ((dirtyFlags & 0x38L) != 0) {

      this.imageView20.setVisibility(stateActivationInfoVisibilityGet);
      this.textView32.setVisibility(stateActivationInfoVisibilityGet);
      this.textView33.setVisibility(stateActivationInfoVisibilityGet);
    }
    // imageView21 and the placeholder text view share the placeholder visibility.
    if ((dirtyFlags & 0x31L) != 0) {

      this.imageView21.setVisibility(statePlaceHolderVisibilityGet);
      this.mboundView5.setVisibility(statePlaceHolderVisibilityGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The int goes to TextView.setText(int), which looks it up as a string resource id rather
      // than showing the number.
      this.mboundView5.setText(statePlaceHolderTextGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, stateActiveUntilGet);
    }
  }
}
