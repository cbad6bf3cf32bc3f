/*
 * Concrete binding for the device item: it maps six views from the layout, tracks five observable
 * fields of the UICODevice state, and writes their values into text and visibility properties.
 * Change tracking lives in the bit set mDirtyFlags, whose mapping is listed at the end of the
 * class. Each observable callback sets its own bit, setState sets the state bit, and invalidateAll
 * sets a single refresh-everything bit; all of them then request a rebind. executeBindings later
 * takes and clears the bits under the lock, rereads and re-registers only the groups whose mask
 * matches, and then updates only the matching views.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class ItemCoDeviceBindingImpl extends ItemCoDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only item_add_to_search is listed by id, at index 5; the other five views are found through
    // their binding tags and land at indices 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_add_to_search, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final FrameLayout mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Starts with every bit set, so a binding is pending even before the constructor's invalidateAll
   * narrows it to 0x40.
   */
  private long mDirtyFlags = -1L;

  public ItemCoDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 is the size of the array mapBindings fills with the layout's views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemCoDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the observable slot count and matches cases 0 to 4 in onFieldChange; bindings[1] is
    // the title text and bindings[2] the description text.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags on the mapped views now that they are held in fields.
    this.itemUInviteDescription.setTag(null);
    this.itemUInviteText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Records this binding on the root view so a later lookup on that view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every group mask in executeBindings, so the next pass rereads all five
        // values and rewrites every bound view.
        mDirtyFlags = 0x40L;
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
      // 13 is the id this binding maps to state; any other id returns false and leaves the binding
      // unchanged.
      if (13 == variableId) {
          setState((com.elnobex.control.model.climateOnline.UICODevice) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.elnobex.control.model.climateOnline.UICODevice State) {
    this.mState = State;
    synchronized(this) {
        // Bit 0x20 is in every group mask, so replacing the state rereads and re-registers all
        // five observables, not only those that differ.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStateDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeStateErrorsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeStateErrorsVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Setting only 0x1 limits the next pass to the title group.
   */
  private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDescriptionVisibility(androidx.databinding.ObservableInt StateDescriptionVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateErrorsCount(androidx.databinding.ObservableField<java.lang.String> StateErrorsCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateErrorsVisibility(androidx.databinding.ObservableInt StateErrorsVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a change signalled during this pass sets
    // fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateTitleGet = null;
    java.lang.String stateErrorsCountGet = null;
    androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
    com.elnobex.control.model.climateOnline.UICODevice state = mState;
    androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
    java.lang.String stateDescriptionGet = null;
    int stateDescriptionVisibilityInt0 = 0;
    androidx.databinding.ObservableInt stateDescriptionVisibility = null;
    int stateErrorsVisibilityInt0 = 0;
    androidx.databinding.ObservableField<java.lang.String> stateErrorsCount = null;
    androidx.databinding.ObservableInt stateErrorsVisibility = null;

    // 0x7f covers all seven flags; with none set, nothing is read or written.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 is the title bit 0x1 plus state 0x20 plus invalidate 0x40, and each group below
        // pairs its own bit with those two. Example: a title change gives 0x1, which matches 0x61
        // but not 0x62, 0x64, 0x68 or 0x70, so only the title is read and set.
        if ((dirtyFlags & 0x61L) != 0) {

                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
                // Re-registering slot 0 moves the listener onto the current title observable; with
                // a null state, passing null drops the listener on the old one.
                updateRegistration(0, stateTitle);


                // If state or title is null, stateTitleGet stays null and the text view is given
                // null.
                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (state != null) {
                    // read state.descriptionVisibility
                    stateDescriptionVisibility = state.getDescriptionVisibility();
                }
                updateRegistration(1, stateDescriptionVisibility);


                // A missing state or observable leaves the visibility at 0, which is View.VISIBLE.
                if (stateDescriptionVisibility != null) {
                    // read state.descriptionVisibility.get()
                    stateDescriptionVisibilityInt0 = stateDescriptionVisibility.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (state != null) {
                    // read state.errorsCount
                    stateErrorsCount = state.getErrorsCount();
                }
                updateRegistration(2, stateErrorsCount);


                if (stateErrorsCount != null) {
                    // read state.errorsCount.get()
                    stateErrorsCountGet = stateErrorsCount.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (state != null) {
                    // read state.errorsVisibility
                    stateErrorsVisibility = state.getErrorsVisibility();
                }
                updateRegistration(3, stateErrorsVisibility);


                if (stateErrorsVisibility != null) {
                    // read state.errorsVisibility.get()
                    stateErrorsVisibilityInt0 = stateErrorsVisibility.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (state != null) {
                    // read state.description
                    stateDescription = state.getDescription();
                }
                updateRegistration(4, stateDescription);


                if (stateDescription != null) {
                    // read state.description.get()
                    stateDescriptionGet = stateDescription.get();
                }
        }
    }
    // The view writes come after all reads, and each uses the same mask as its read, so a view is
    // touched only when its value was recomputed in this pass.
    if ((dirtyFlags & 0x70L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUInviteDescription, stateDescriptionGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        this.itemUInviteDescription.setVisibility(stateDescriptionVisibilityInt0);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUInviteText, stateTitleGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // mboundView3 is the frame whose visibility follows errorsVisibility, and mboundView4
        // shows the errorsCount text.
        this.mboundView3.setVisibility(stateErrorsVisibilityInt0);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateErrorsCountGet);
    }
  }
  /* flag mapping
  flag 0 (0x1L): state.title
  flag 1 (0x2L): state.descriptionVisibility
  flag 2 (0x4L): state.errorsCount
  flag 3 (0x8L): state.errorsVisibility
  flag 4 (0x10L): state.description
  flag 5 (0x20L): state
  flag 6 (0x40L): invalidateAll
  flag mapping end*/
}
