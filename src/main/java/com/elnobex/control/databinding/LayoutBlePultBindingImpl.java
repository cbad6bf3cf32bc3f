/*
 * Pushes a UIBLEPultInfo into the BLE remote card: an icon, a battery text with its own
 * visibility, text and color, a status text, and a circular progress. The state object owns seven
 * observables. Each is registered in its own local slot, and a change to one ORs a bit into
 * mDirtyFlags. setState and invalidateAll set broader bits that cover every mask. executeBindings
 * takes and clears the flags under lock, then re-reads and re-registers only the observables whose
 * masks match. Next it folds in the connected branch, using flag 0x400 to decide whether
 * batteryLevel is read at all, and finally writes the affected views.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class LayoutBlePultBindingImpl extends LayoutBlePultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both tables are null, so all five views, slots 0 to 4, are found through binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  public LayoutBlePultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutBlePultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the observable slot count, matching local field ids 0 to 6. Slot 1 of the mapped array
    // is the progress view passed up to the base class.
    super(bindingComponent, root, 7
        , (com.elnobex.control.ui.views.progressView.DProgressView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Tags are cleared on all bound views, including the inherited progressView, once mapping is
    // done.
    this.progressView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is part of every mask used in executeBindings, so one invalidation refreshes all
        // five bindings. It also replaces the all-ones start value.
        mDirtyFlags = 0x100L;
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
    // 13: id of the "state" variable
    if (13 == variableId) {
      setState((com.elnobex.control.model.device.UIBLEPultInfo) variable);
    }
    else {
      // Ids other than the state variable are rejected with false, and nothing is stored.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setState(@Nullable com.elnobex.control.model.device.UIBLEPultInfo State) {
    this.mState = State;
    synchronized(this) {
      // 0x80 is also in every mask, so a new state object makes the next pass re-read and
      // re-register all seven observables.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch maps each registration slot to its handler, using the same slot numbers as the
    // updateRegistration calls in executeBindings. Each handler reacts only to fieldId 0, meaning
    // a whole-value change, and returns true so a rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeStateBatteryLevelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeStateBatteryLevel((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeStateBatteryLevelDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeStateConnected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeStateBatteryLevelTextColor((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeStatePultStatus((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStateBatteryLevelDescription(
      androidx.databinding.ObservableField<java.lang.String> StateBatteryLevelDescription,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateIcon(androidx.databinding.ObservableInt StateIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateBatteryLevel(androidx.databinding.ObservableInt StateBatteryLevel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateBatteryLevelDescriptionVisibility(
      androidx.databinding.ObservableInt StateBatteryLevelDescriptionVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateConnected(androidx.databinding.ObservableBoolean StateConnected,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateBatteryLevelTextColor(
      androidx.databinding.ObservableInt StateBatteryLevelTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatePultStatus(androidx.databinding.ObservableInt StatePultStatus,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together means a change that arrives mid-pass sets bits for
      // the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elnobex.control.model.device.UIBLEPultInfo state = mState;
    androidx.databinding.ObservableField<java.lang.String> stateBatteryLevelDescription = null;
    android.graphics.drawable.Drawable stateIconGetRootGetContextStateIconGetDrawable = null;
    androidx.databinding.ObservableInt stateIcon = null;
    int stateIconGet = 0;
    int stateBatteryLevelDescriptionVisibilityGet = 0;
    androidx.databinding.ObservableInt stateBatteryLevelDescriptionVisibility = null;
    int stateBatteryLevelTextColorGet = 0;
    int statePultStatusGet = 0;
    androidx.databinding.ObservableInt stateBatteryLevelTextColor = null;
    androidx.databinding.ObservableInt statePultStatus = null;
    androidx.databinding.ObservableBoolean stateConnected = null;
    int stateBatteryLevelGet = 0;
    boolean stateConnectedGet = false;
    java.lang.String stateBatteryLevelDescriptionGet = null;
    androidx.databinding.ObservableInt stateBatteryLevel = null;

    // 0x1ff covers flags 0 to 8. With none set, every read is skipped and only the 0x400 branch
    // below could still run.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // 0x181 is 0x100 | 0x80 | 0x1: invalidation, a new state, or a description change.
      if ((dirtyFlags & 0x181L) != 0) {
          if (state != null) {
            // read State.batteryLevelDescription
            stateBatteryLevelDescription = state.getBatteryLevelDescription();
          }
          // With a null state, slot 0 is registered with null, which drops the listener on the
          // previous observable.
          updateRegistration(0, stateBatteryLevelDescription);


          if (stateBatteryLevelDescription != null) {
            // read State.batteryLevelDescription.get()
            stateBatteryLevelDescriptionGet = stateBatteryLevelDescription.get();
          }
      }
      if ((dirtyFlags & 0x182L) != 0) {

          if (state != null) {
            // read State.icon
            stateIcon = state.getIcon();
          }
          updateRegistration(1, stateIcon);


          if (stateIcon != null) {
            // read State.icon.get()
            stateIconGet = stateIcon.get();
          }
          // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), State.icon.get())
          stateIconGetRootGetContextStateIconGetDrawable = ContextCompat.getDrawable(getRoot().getContext(), stateIconGet);
      }
      if ((dirtyFlags & 0x188L) != 0) {

          if (state != null) {
            // read State.batteryLevelDescriptionVisibility
            stateBatteryLevelDescriptionVisibility = state.getBatteryLevelDescriptionVisibility();
          }
          updateRegistration(3, stateBatteryLevelDescriptionVisibility);


          if (stateBatteryLevelDescriptionVisibility != null) {
            // read State.batteryLevelDescriptionVisibility.get()
            stateBatteryLevelDescriptionVisibilityGet = stateBatteryLevelDescriptionVisibility.get();
          }
      }
      // 0x194 is 0x100 | 0x80 | 0x10 | 0x4, so a batteryLevel change (0x4) also reaches this
      // branch. The branch re-reads connected because the progress value depends on both.
      if ((dirtyFlags & 0x194L) != 0) {

          if (state != null) {
            // read State.connected
            stateConnected = state.getConnected();
          }
          updateRegistration(4, stateConnected);


          if (stateConnected != null) {
            // read State.connected.get()
            stateConnectedGet = stateConnected.get();
          }
        // This check repeats the enclosing mask. It turns the connected value into flag 0x400
        // (connected) or 0x200 (not connected), and these bits live only in the local copy for
        // this pass.
        if((dirtyFlags & 0x194L) != 0) {
          if(stateConnectedGet) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

          if (state != null) {
            // read State.batteryLevelTextColor
            stateBatteryLevelTextColor = state.getBatteryLevelTextColor();
          }
          updateRegistration(5, stateBatteryLevelTextColor);


          if (stateBatteryLevelTextColor != null) {
            // read State.batteryLevelTextColor.get()
            stateBatteryLevelTextColorGet = stateBatteryLevelTextColor.get();
          }
          // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), State.batteryLevelTextColor.get())
          stateBatteryLevelTextColorGet = ContextCompat.getColor(getRoot().getContext(), stateBatteryLevelTextColorGet);
      }
      if ((dirtyFlags & 0x1c0L) != 0) {

          if (state != null) {
            // read State.pultStatus
            statePultStatus = state.getPultStatus();
          }
          updateRegistration(6, statePultStatus);


          if (statePultStatus != null) {
            // read State.pultStatus.get()
            statePultStatusGet = statePultStatus.get();
          }
      }
    }
    // batteryLevel is read and registered in slot 2 only on the connected path. When not
    // connected, stateBatteryLevelGet stays 0.
    if ((dirtyFlags & 0x400L) != 0) {

        if (state != null) {
          // read State.batteryLevel
          stateBatteryLevel = state.getBatteryLevel();
        }
        updateRegistration(2, stateBatteryLevel);


        if (stateBatteryLevel != null) {
          // read State.batteryLevel.get()
          stateBatteryLevelGet = stateBatteryLevel.get();
        }
    }
    if ((dirtyFlags & 0x182L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, stateIconGetRootGetContextStateIconGetDrawable);
    }
    // mboundView3 is written by three independent masks: visibility (0x8), text (0x1) and color
    // (0x20). A change to one property leaves the other two as they were.
    if ((dirtyFlags & 0x188L) != 0) {

      this.mboundView3.setVisibility(stateBatteryLevelDescriptionVisibilityGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateBatteryLevelDescriptionGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      this.mboundView3.setTextColor(stateBatteryLevelTextColorGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      // The int overload of setText treats pultStatus as a string resource id.
      this.mboundView4.setText(statePultStatusGet);
    }
    if ((dirtyFlags & 0x194L) != 0) {

      // Example: connected with a battery level of 75 gives a progress of 75. Disconnected gives 0
      // whatever the battery level is.
      this.progressView.setCircularProgress(stateConnectedGet ? stateBatteryLevelGet : 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.batteryLevelDescription
      flag 1 (0x2L): state.icon
      flag 2 (0x4L): state.batteryLevel
      flag 3 (0x8L): state.batteryLevelDescriptionVisibility
      flag 4 (0x10L): state.connected
      flag 5 (0x20L): state.batteryLevelTextColor
      flag 6 (0x40L): state.pultStatus
      flag 7 (0x80L): state
      flag 8 (0x100L): null
      flag 9 (0x200L): state.connected ? state.batteryLevel : 0 (not connected)
      flag 10 (0x400L): state.connected ? state.batteryLevel : 0 (connected)
  flag mapping end*/
}
