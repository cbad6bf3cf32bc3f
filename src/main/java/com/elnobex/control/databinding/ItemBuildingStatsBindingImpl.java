/*
 * Fills the item_building_stats views from a UIObject: it shows the state's access title as a text
 * resource and the number of its places as text. State changes arrive through setState and through
 * a listener on the title's ObservableInt, and each sets a bit in mDirtyFlags. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The constructor finds every view once, in slots 0 to 5, and starts with a full rebind.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.building.UIObject;

public class ItemBuildingStatsBindingImpl extends ItemBuildingStatsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 5 are views found by id and handed to the superclass; slots 0 to 2 are the root and
   * two text views reached through their layout tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.master_access_control_layout, 3);
    sViewsWithIds.put(R.id.selectAll, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Bit 0x1 means the access title value changed, 0x2 a new state object, 0x4 a full refresh;
   * starting at all bits set means nothing is skipped before the first bind.
   */
  private long mDirtyFlags = -1L;

  public ItemBuildingStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the number of slots, one per view in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemBuildingStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field is observed: the access title ObservableInt, at index 0.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Tags the root with this binding so later bind calls on the same view can find it.
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings fills both text views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 13 is the same id setState reports through notifyPropertyChanged; any other id returns
    // false, telling the caller this layout has no such variable.
    if (13 == variableId) {
      setState((UIObject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable UIObject State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only index 0 is ever registered, so any other index returns false and triggers no
        // rebind.
        return onChangeStateAccessTitle((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateAccessTitle(androidx.databinding.ObservableInt StateAccessTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means changes arriving during the update set fresh bits and cause
      // another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.elnobex.control.model.building.UIObject state = mState;
    int stateAccessTitleGet = 0;
    androidx.databinding.ObservableInt stateAccessTitle = null;
    java.lang.String countStateGetPlacesSize = null;
    java.util.ArrayList<com.elnobex.control.model.device.UIPlacePreview> statePlaces = null;
    int countStateGetPlacesSizeInt = 0;

    // Example: setState alone leaves 0x2, and both 0x2 & 0x7 and 0x2 & 0x6 are nonzero, so both
    // views update; a title change alone leaves 0x1, and 0x1 & 0x6 is 0, so the places count is
    // not recomputed.
    if ((dirtyFlags & 0x7L) != 0) {



        if (state != null) {
          // read state.accessTitle
          stateAccessTitle = state.getAccessTitle();
        }
        // Moves the listener onto the current ObservableInt, so after a new state the old one no
        // longer triggers updates; a null value just drops the registration.
        updateRegistration(0, stateAccessTitle);


        if (stateAccessTitle != null) {
          // read state.accessTitle.get()
          stateAccessTitleGet = stateAccessTitle.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {



        if (state != null) {
          // read state.places
          statePlaces = state.getPlaces();
        }


        // With a null state or a null list the count stays 0, giving the text "0".
        if (statePlaces != null) {
          // read state.places.size()
          countStateGetPlacesSizeInt = statePlaces.size();
        }


        // read Integer.toString(state.places.size())
        countStateGetPlacesSize = java.lang.Integer.toString(countStateGetPlacesSizeInt);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The int goes to the TextView overload that takes a resource id, so it is looked up as a
        // string resource, not printed as a number.
        this.mboundView1.setText(stateAccessTitleGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countStateGetPlacesSize);
    }
  }
  /* flag mapping
      flag 0 (0x1L): state.accessTitle
      flag 1 (0x2L): state
      flag 2 (0x4L): null
    flag mapping end*/
}
