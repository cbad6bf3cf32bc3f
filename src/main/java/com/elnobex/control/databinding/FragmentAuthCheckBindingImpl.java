/*
 * Maps the inflated fragment_auth_check view tree into an eight-slot array, hands the slots to the
 * abstract parent, and keeps the included sign-in binding in step with this one. Slot 0 is the
 * root ConstraintLayout, 1 the FrameLayout holding the include, 2 the included binding, and 3 to 7
 * the views with ids. mDirtyFlags, guarded by synchronizing on this, records pending work: 0x1
 * when the include reports a change, 0x2 after invalidateAll. executeBindings clears both bits and
 * rebinds the include.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.BR;
import com.elnobex.control.R;

public class FragmentAuthCheckBindingImpl extends FragmentAuthCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight is the total slot count and must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Registers the include under parent slot 1 with the tag layout_sign_in_root, and puts its
    // binding in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"layout_sign_in_root"},
            new int[] {2},
            new int[] {R.layout.layout_sign_in_root});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView2, 3);
    sViewsWithIds.put(R.id.demo, 4);
    sViewsWithIds.put(R.id.goToDevSettingsBtn, 5);
    sViewsWithIds.put(R.id.bgImageView, 6);
    sViewsWithIds.put(R.id.guideline3, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAuthCheckBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills the array, using sViewsWithIds to pick the slot
    // for each id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAuthCheckBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 is the included binding, which is watched as local field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.FrameLayout) bindings[1]
      , (com.elnobex.control.databinding.LayoutSignInRootBinding) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.signInContainer.setTag(null);
    // Registers signInRoot as a contained binding, so that its changes call back into
    // onFieldChange with local field 0.
    setContainedBinding(this.signInRoot);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 bit. The include is invalidated directly on the next line rather than
        // through the 0x1 bit.
        mDirtyFlags = 0x2L;
    }
    signInRoot.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if either this binding or the included one still has bindings to run.
    if (signInRoot.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so nothing is stored, yet true is returned for every id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the same owner to the include so that both observe with one lifecycle.
      signInRoot.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSignInRoot((com.elnobex.control.databinding.LayoutSignInRootBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSignInRoot(com.elnobex.control.databinding.LayoutSignInRootBinding SignInRoot, int fieldId) {
    switch (fieldId) {
      // Only a BR._all change marks this binding dirty. Any other field id returns false and
      // triggers no rebind.
      case BR._all: {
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
    synchronized(this) {
      // Flags are cleared before the work runs, so any change made during execution sets fresh
      // bits.
      mDirtyFlags = 0;
    }
    executeBindingsOn(signInRoot);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): signInRoot
      flag 1 (0x2L): null
    flag mapping end*/
}
