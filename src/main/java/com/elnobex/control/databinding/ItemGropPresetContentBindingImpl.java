/*
 * Renders a UIItemState into a title text, a StateViewLayout and a description text view. Six
 * observables on the state each own one registration slot and one bit in mDirtyFlags; two of them
 * are reached through its nested UIStateInfo. Bit 6 marks a new state object and bit 7 a full
 * invalidation. Setters and change callbacks only set bits and request a rebind. executeBindings
 * takes and clears the bits, re-reads the matching observables, re-registers listeners and calls
 * only the view setters whose masks hit. The swipe, delete and layout views are found by id and
 * never bound here.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.MyBindingAdapters;
import com.elnobex.control.R;
import com.elnobex.control.model.groupPreset.UIItemState;

public class ItemGropPresetContentBindingImpl extends ItemGropPresetContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views have an id but no binding expression, and they occupy slots 4 to 7 of the
    // bindings array after the four tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_place_state_swiped_layout, 4);
    sViewsWithIds.put(R.id.delete_btn, 5);
    sViewsWithIds.put(R.id.root_layout, 6);
    sViewsWithIds.put(R.id.item_place_state_root_layout, 7);
  }

  @NonNull
  private final android.widget.TextView stateDescriptionView;

  @NonNull
  private final com.elnobex.control.ui.views.stateView.StateViewLayout stateView;

  @NonNull
  private final android.widget.TextView stateTitle;

  public ItemGropPresetContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are eight slots: 0 is the root SwipeLayout, 1 the title, 2 the StateViewLayout, 3 the
    // description, and 4 to 7 the id-only views from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemGropPresetContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observable slots, numbered 0 to 5, that onFieldChange and
    // updateRegistration use.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.zerobranch.layout.SwipeLayout) bindings[0]
        );
    this.stateDescriptionView = (android.widget.TextView) bindings[3];
    this.stateDescriptionView.setTag(null);
    this.stateView = (com.elnobex.control.ui.views.stateView.StateViewLayout) bindings[2];
    this.stateView.setTag(null);
    this.stateTitle = (android.widget.TextView) bindings[1];
    this.stateTitle.setTag(null);
    // The SwipeLayout at slot 0 is both the root and a base-class field, so its tag is cleared
    // through that inherited field.
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 matches every mask in executeBindings, so the first pass after construction fills all
      // three bound views.
      mDirtyFlags = 0x80L;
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
    // 13 is the id of the "state" variable
    if (13 == variableId) {
      setState((UIItemState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable UIItemState State) {
    this.mState = State;
    synchronized(this) {
      // 0x40 appears in every mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so assigning a state, or
      // null, refreshes every binding.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match updateRegistration: 0 is the description visibility, 1 the title, 2 the
    // nested icons, 3 the state visibility, 4 the nested title and 5 the description. Slot n
    // always raises bit n.
    switch (localFieldId) {
      case 0 :
        return onChangeStateStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeStateStateIcons((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
      case 3 :
        return onChangeStateStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeStateStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeStateStateDescription((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateStateDescriptionVisibility(androidx.databinding.ObservableInt State_stateDescriptionVisibility, int fieldId) {
    // Only fieldId 0, the whole-value notification from set(), counts. Other ids return false and
    // leave the flags alone; the five handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> State_title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateStateIcons(androidx.databinding.ObservableField<java.lang.String[]> State_state_icons, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateStateVisibility(androidx.databinding.ObservableInt State_stateVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateStateTitle(androidx.databinding.ObservableField<java.lang.String> State_state_title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateStateDescription(androidx.databinding.ObservableInt State_stateDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags inside the lock means a change posted during this pass sets
    // new bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elnobex.control.model.groupPreset.UIItemState state = mState;
    androidx.databinding.ObservableInt StateStateDescriptionVisibility = null;
    int StateDescriptionVisibilityGet = 0;
    androidx.databinding.ObservableField<java.lang.String> StateTitle = null;
    java.lang.String StateTitleGet = null;
    com.elnobex.control.model.UIStateInfo StateState = null;
    androidx.databinding.ObservableField StateStateIcons = null;
    java.lang.String[] StateStateIconsGet = null;
    androidx.databinding.ObservableField<java.lang.String> StateStateTitle = null;
    java.lang.String stateStateTitleGet = null;
    androidx.databinding.ObservableInt StateStateVisibility = null;
    int StateStateVisibilityGet = 0;
    androidx.databinding.ObservableInt StateStateDescription = null;
    int StateStateDescriptionGet = 0;

    // 0xff covers all eight bits, so with no bit set nothing is read and no view is touched.
    if ((dirtyFlags & 0xffL) != 0) {


      if ((dirtyFlags & 0xc1L) != 0) {

        if (state != null) {
          // read state.stateDescriptionVisibility
          StateStateDescriptionVisibility = state.getStateDescriptionVisibility();
        }
        updateRegistration(0, StateStateDescriptionVisibility);


        if (StateStateDescriptionVisibility != null) {
          // read state.stateDescriptionVisibility.get()
          StateDescriptionVisibilityGet = StateStateDescriptionVisibility.get();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

        if (state != null) {
          // read state.title
          StateTitle = state.getTitle();
        }
        updateRegistration(1, StateTitle);


        if (StateTitle != null) {
          // read state.title.get()
          StateTitleGet = StateTitle.get();
        }
      }
      // 0xd4 joins the bits for the nested icons (0x4) and the nested title (0x10) with 0x40 and
      // 0x80. state.state is therefore fetched once whenever either nested value needs reading.
      if ((dirtyFlags & 0xd4L) != 0) {

        if (state != null) {
          // read state.state
          StateState = state.getState();
        }


        if ((dirtyFlags & 0xc4L) != 0) {

          if (StateState != null) {
            // read state.state.icons
            StateStateIcons = StateState.getIcons();
          }
          // Called even when the icons field is null, which detaches the listener left on an icons
          // field from an earlier state.
          updateRegistration(2, StateStateIcons);


          // StateStateIcons is a raw ObservableField, so its value needs the cast to String[].
          if (StateStateIcons != null) {
            // read state.state.icons.get()
            StateStateIconsGet = (java.lang.String[]) StateStateIcons.get();
          }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

          if (StateState != null) {
            // read state.state.title
            StateStateTitle = StateState.getTitle();
          }
          // Slot 4 pairs with bit 0x10, keeping each slot number equal to its bit position.
          updateRegistration(4, StateStateTitle);


          if (StateStateTitle != null) {
            // read state.state.title.get()
            stateStateTitleGet = StateStateTitle.get();
          }
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        if (state != null) {
          // read state.stateVisibility
          StateStateVisibility = state.getStateVisibility();
        }
        updateRegistration(3, StateStateVisibility);


        if (StateStateVisibility != null) {
          // read state.stateVisibility.get()
          StateStateVisibilityGet = StateStateVisibility.get();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

        if (state != null) {
          // read state.stateDescription
          StateStateDescription = state.getStateDescription();
        }
        updateRegistration(5, StateStateDescription);


        if (StateStateDescription != null) {
          // read state.stateDescription.get()
          StateStateDescriptionGet = StateStateDescription.get();
        }
      }
    }
    // Example: a change to state.state.title alone gives 0x10, and of the masks below only 0xd0
    // matches. Only setProcessStateForView runs, while the icons, visibilities and texts keep
    // their values.
    if ((dirtyFlags & 0xc2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateTitle, StateTitleGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      // With a null state or observable the value stays 0, which equals View.VISIBLE, so the view
      // is shown.
      this.stateView.setVisibility(StateStateVisibilityGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // Receives null when the state, its nested info or the icons field is null.
      this.stateView.setEntries(StateStateIconsGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      MyBindingAdapters.setProcessStateForView(this.stateView, stateStateTitleGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      this.stateDescriptionView.setVisibility(StateDescriptionVisibilityGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      // the description is a string resource id
      this.stateDescriptionView.setText(StateStateDescriptionGet);
    }
  }
  /**
   * The constructor's invalidateAll overwrites this all-ones start value with 0x80.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.stateDescriptionVisibility
      flag 1 (0x2L): state.title
      flag 2 (0x4L): state.state.icons
      flag 3 (0x8L): state.stateVisibility
      flag 4 (0x10L): state.state.title
      flag 5 (0x20L): state.stateDescription
      flag 6 (0x40L): state
      flag 7 (0x80L): null
    flag mapping end*/
}
