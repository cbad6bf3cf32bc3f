/*
 * Keeps the email and password setup views in step with a state object made of observable fields.
 * setState stores the state and marks it dirty. executeBindings then reads each observable,
 * re-registers a listener on it, and writes its value into the matching view. Later changes to any
 * single observable reach onFieldChange, which sets only that field's dirty bit, so the next pass
 * touches only its view. A long bit mask guarded by this object's lock carries the dirty bits
 * between the listeners, setState, invalidateAll and the binding pass, which reads and clears it
 * in one step.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.BR;
import com.elnobex.control.R;

public class FragmentUserEmailAndPasswordSetupBindingImpl extends FragmentUserEmailAndPasswordSetupBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 9 to 15 of the bindings array. Slots 0 to 8 are views the layout
    // marks for binding, which are found by their tags instead. The 16 passed to mapBindings
    // covers all of these slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline3, 9);
    sViewsWithIds.put(R.id.email_setup_back_btn, 10);
    sViewsWithIds.put(R.id.email_setup_email_field, 11);
    sViewsWithIds.put(R.id.email_setup_password_text_field, 12);
    sViewsWithIds.put(R.id.email_setup_old_password_text_field, 13);
    sViewsWithIds.put(R.id.email_setup_new_password_text_field, 14);
    sViewsWithIds.put(R.id.email_setup_password_confirmation_text_field, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * mboundView1 and mboundView2 receive the title and description text. mboundView3 to mboundView6
   * are the input layouts whose visibility follows the email, password, old password and new
   * password fields of state. mboundView0 is the root and has nothing bound.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView3;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView4;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView5;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView6;

  /**
   * mapBindings walks root once and fills a 16-slot array, which the private constructor then
   * unpacks.
   */
  public FragmentUserEmailAndPasswordSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * The 10 passed up is the number of observable slots this class registers, matching ids 0 to 9
   * in onFieldChange and in the updateRegistration calls. The slot numbers must match those
   * mapBindings filled: 8 is the action button, 7 the progress bar, and 9 to 15 come from
   * sViewsWithIds.
   */
  private FragmentUserEmailAndPasswordSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 10
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        );
    // Clears the binding markers these views carried; mapBindings has already used them, and the
    // views are now reached through fields.
    this.emailSetupActionButton.setTag(null);
    this.emailSetupProgressBar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
    this.mboundView6.setTag(null);
    // Stores this binding on root so a later lookup or bind on the same view finds it.
    setRootTag(root);
    // Forces a full first pass: the all-ones start value is replaced by the 0x800 bit, which every
    // mask in executeBindings includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any single-field bits; the 0x800 bit already covers
        // them, since every view mask includes it.
        mDirtyFlags = 0x800L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including a lone field bit from onFieldChange, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the same id setState passes to notifyPropertyChanged. Any other id returns false,
    // telling the caller this layout has no such variable.
    if (13 == variableId) {
      setState((com.elnobex.control.ui.fragments.auth.emailAndPassword.UserEmailAndPasswordFragmentState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.elnobex.control.ui.fragments.auth.emailAndPassword.UserEmailAndPasswordFragmentState State) {
    // Bit 0x400 is in every mask of executeBindings, so a new state rebinds all ten values and
    // moves the listeners onto the new object's fields.
    this.mState = State;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    // Notifies listeners on this binding, as an observable, that its state property changed.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each slot maps to one dirty bit;
    // for example, slot 3 (email field visibility) sets 0x8. Returning true asks the base class
    // for a rebind, while unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeStateProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeStateActionButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeStateActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeStateEmailFieldVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeStateActionButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeStateDescriptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeStatePasswordFieldVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 7 :
        return onChangeStateOldPasswordFieldVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 8 :
        return onChangeStateNewPasswordFieldVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 9 :
        return onChangeStateTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateProgressBarVisibility(androidx.databinding.ObservableInt State_progressBarVisibility, int fieldId) {
    // Only a change reported as BR._all sets the bit. ObservableInt and ObservableField report a
    // set() under that id, so a plain value change lands here.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateActionButtonText(androidx.databinding.ObservableField<java.lang.String> State_actionButtonText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateActionButtonVisibility(androidx.databinding.ObservableInt State_actionButtonVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateEmailFieldVisibility(androidx.databinding.ObservableInt State_emailFieldVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * The ObservableBoolean for the button's enabled flag reports like the others and sets bit 0x10.
   */
  private boolean onChangeStateActionButtonEnable(androidx.databinding.ObservableBoolean State_actionButtonEnable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDescriptionText(androidx.databinding.ObservableField<java.lang.String> State_descriptionText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatePasswordFieldVisibility(androidx.databinding.ObservableInt State_passwordFieldVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateOldPasswordFieldVisibility(androidx.databinding.ObservableInt State_oldPasswordFieldVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateNewPasswordFieldVisibility(androidx.databinding.ObservableInt State_newPasswordFieldVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x200, the bit that the 0xe00 mask adds to the shared 0xc00.
   */
  private boolean onChangeStateTitleText(androidx.databinding.ObservableField<java.lang.String> State_titleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change arriving while views are updated sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are used when state or one of its observables is null: 0 for ints, null for
    // text, and false for the enabled flag. Visibility 0 is View.VISIBLE, so a null state shows
    // every bound view, blanks the texts and disables the button.
    int stateProgressBarVisibilityGet = 0;
    java.lang.String stateActionButtonTextGet = null;
    int stateActionButtonVisibilityGet = 0;
    int stateEmailFieldVisibilityGet = 0;
    boolean stateActionButtonEnableGet = false;
    java.lang.String stateDescriptionTextGet = null;
    java.lang.String stateTitleTextGet = null;
    int stateNewPasswordFieldVisibilityGet = 0;
    int stateOldPasswordFieldVisibilityGet = 0;
    com.elnobex.control.ui.fragments.auth.emailAndPassword.UserEmailAndPasswordFragmentState state = mState;
    int statePasswordFieldVisibilityGet = 0;
    androidx.databinding.ObservableInt stateProgressBarVisibility = null;
    androidx.databinding.ObservableInt stateNewPasswordFieldVisibility = null;
    androidx.databinding.ObservableInt stateActionButtonVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> stateDescriptionText = null;
    androidx.databinding.ObservableInt stateOldPasswordFieldVisibility = null;
    androidx.databinding.ObservableBoolean stateActionButtonEnable = null;
    androidx.databinding.ObservableField<java.lang.String> stateActionButtonText = null;
    androidx.databinding.ObservableInt statePasswordFieldVisibility = null;
    androidx.databinding.ObservableInt stateEmailFieldVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> stateTitleText = null;

    // 0xfff covers all twelve bits; if none is set, nothing is read.
    if ((dirtyFlags & 0xfffL) != 0) {


      // Each mask combines one field bit with 0xc00 (new state or full invalidate). After
      // setState, dirtyFlags is 0x400, and 0x400 & 0xc01 is non-zero, so the progress bar is read.
      // If only its ObservableInt changed, dirtyFlags is 0x1, and only this block and its view
      // write run.
      if ((dirtyFlags & 0xc01L) != 0) {

        if (state != null) {
          // read state.progressBarVisibility
          stateProgressBarVisibility = state.getProgressBarVisibility();
        }
        // Re-registers slot 0 on the current observable, moving the listener off any previous
        // state's field. Given null, it only drops the old listener, so a replaced or cleared
        // state stops driving this view.
        updateRegistration(0, stateProgressBarVisibility);


        if (stateProgressBarVisibility != null) {
          // read state.progressBarVisibility.get()
          stateProgressBarVisibilityGet = stateProgressBarVisibility.get();
        }
      }
      if ((dirtyFlags & 0xc02L) != 0) {

        if (state != null) {
          // read state.actionButtonText
          stateActionButtonText = state.getActionButtonText();
        }
        updateRegistration(1, stateActionButtonText);


        if (stateActionButtonText != null) {
          // read state.actionButtonText.get()
          stateActionButtonTextGet = stateActionButtonText.get();
        }
      }
      if ((dirtyFlags & 0xc04L) != 0) {

        if (state != null) {
          // read state.actionButtonVisibility
          stateActionButtonVisibility = state.getActionButtonVisibility();
        }
        updateRegistration(2, stateActionButtonVisibility);


        if (stateActionButtonVisibility != null) {
          // read state.actionButtonVisibility.get()
          stateActionButtonVisibilityGet = stateActionButtonVisibility.get();
        }
      }
      if ((dirtyFlags & 0xc08L) != 0) {

        if (state != null) {
          // read state.emailFieldVisibility
          stateEmailFieldVisibility = state.getEmailFieldVisibility();
        }
        updateRegistration(3, stateEmailFieldVisibility);


        if (stateEmailFieldVisibility != null) {
          // read state.emailFieldVisibility.get()
          stateEmailFieldVisibilityGet = stateEmailFieldVisibility.get();
        }
      }
      if ((dirtyFlags & 0xc10L) != 0) {

        if (state != null) {
          // read state.actionButtonEnable
          stateActionButtonEnable = state.getActionButtonEnable();
        }
        updateRegistration(4, stateActionButtonEnable);


        if (stateActionButtonEnable != null) {
          // read state.actionButtonEnable.get()
          stateActionButtonEnableGet = stateActionButtonEnable.get();
        }
      }
      if ((dirtyFlags & 0xc20L) != 0) {

        if (state != null) {
          // read state.descriptionText
          stateDescriptionText = state.getDescriptionText();
        }
        updateRegistration(5, stateDescriptionText);


        if (stateDescriptionText != null) {
          // read state.descriptionText.get()
          stateDescriptionTextGet = stateDescriptionText.get();
        }
      }
      if ((dirtyFlags & 0xc40L) != 0) {

        if (state != null) {
          // read state.passwordFieldVisibility
          statePasswordFieldVisibility = state.getPasswordFieldVisibility();
        }
        updateRegistration(6, statePasswordFieldVisibility);


        if (statePasswordFieldVisibility != null) {
          // read state.passwordFieldVisibility.get()
          statePasswordFieldVisibilityGet = statePasswordFieldVisibility.get();
        }
      }
      if ((dirtyFlags & 0xc80L) != 0) {

        if (state != null) {
          // read state.oldPasswordFieldVisibility
          stateOldPasswordFieldVisibility = state.getOldPasswordFieldVisibility();
        }
        updateRegistration(7, stateOldPasswordFieldVisibility);


        if (stateOldPasswordFieldVisibility != null) {
          // read state.oldPasswordFieldVisibility.get()
          stateOldPasswordFieldVisibilityGet = stateOldPasswordFieldVisibility.get();
        }
      }
      // 0xd00 is the new password field's 0x100 plus the shared 0xc00.
      if ((dirtyFlags & 0xd00L) != 0) {

        if (state != null) {
          // read state.newPasswordFieldVisibility
          stateNewPasswordFieldVisibility = state.getNewPasswordFieldVisibility();
        }
        updateRegistration(8, stateNewPasswordFieldVisibility);


        if (stateNewPasswordFieldVisibility != null) {
          // read state.newPasswordFieldVisibility.get()
          stateNewPasswordFieldVisibilityGet = stateNewPasswordFieldVisibility.get();
        }
      }
      // 0xe00 is 0x200 plus 0xc00; the title read here is written to mboundView1 below.
      if ((dirtyFlags & 0xe00L) != 0) {

        if (state != null) {
          // read state.titleText
          stateTitleText = state.getTitleText();
        }
        updateRegistration(9, stateTitleText);


        if (stateTitleText != null) {
          // read state.titleText.get()
          stateTitleTextGet = stateTitleText.get();
        }
      }
    }
    // Views are written after all reads, each under the same mask as its read. A view is touched
    // only when its value was just computed; otherwise the local would hold a default and wipe the
    // view.
    if ((dirtyFlags & 0xc04L) != 0) {
      this.emailSetupActionButton.setVisibility(stateActionButtonVisibilityGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
      this.emailSetupActionButton.setEnabled(stateActionButtonEnableGet);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      // The text goes through the binding adapter with the string read above, which stays null
      // when state or its field is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailSetupActionButton, stateActionButtonTextGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      this.emailSetupProgressBar.setVisibility(stateProgressBarVisibilityGet);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateTitleTextGet);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateDescriptionTextGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
      this.mboundView3.setVisibility(stateEmailFieldVisibilityGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
      this.mboundView4.setVisibility(statePasswordFieldVisibilityGet);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
      this.mboundView5.setVisibility(stateOldPasswordFieldVisibilityGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
      this.mboundView6.setVisibility(stateNewPasswordFieldVisibilityGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.progressBarVisibility
      flag 1 (0x2L): state.actionButtonText
      flag 2 (0x4L): state.actionButtonVisibility
      flag 3 (0x8L): state.emailFieldVisibility
      flag 4 (0x10L): state.actionButtonEnable
      flag 5 (0x20L): state.descriptionText
      flag 6 (0x40L): state.passwordFieldVisibility
      flag 7 (0x80L): state.oldPasswordFieldVisibility
      flag 8 (0x100L): state.newPasswordFieldVisibility
      flag 9 (0x200L): state.titleText
      flag 10 (0x400L): state
      flag 11 (0x800L): null
    flag mapping end*/
}
