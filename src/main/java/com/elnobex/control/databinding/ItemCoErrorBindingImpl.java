/*
 * Concrete binding for the error item: it maps four views from the layout and watches the state's
 * title, icon and description observables. Their values go into a title text view, an image view
 * and a description text view. mDirtyFlags carries one bit per observable plus a state bit and an
 * invalidate-all bit, mapped at the end of the class. Listener callbacks and setState only set
 * bits and request a rebind. executeBindings later takes and clears the bits under the lock,
 * rereads and re-registers just the observables whose group mask matches, and updates only the
 * matching views.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCoErrorBindingImpl extends ItemCoErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no ids listed, all four views are found through their binding tags, at indices 0 to 3.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ItemCoErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCoErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the observable slot count and matches cases 0 to 2 in onFieldChange; bindings[1] is the
    // icon image and bindings[2] the title text.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.imageView19.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.textView31.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every group mask below, so the next pass rereads all three values and
        // rewrites all three views.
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
      // Only id 13, mapped here to state, is accepted; other ids return false and leave the
      // binding unchanged.
      if (13 == variableId) {
          setState((com.elnobex.control.model.climateOnline.UICODeviceError) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.elnobex.control.model.climateOnline.UICODeviceError State) {
    this.mState = State;
    synchronized(this) {
        // Bit 0x8 is in every group mask, so replacing the state rereads and re-registers all
        // three observables.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match updateRegistration: 0 title, 1 icon, 2 description. Each handler reacts
    // only to fieldId 0 and returns true to ask for a rebind; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStateIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateIcon(androidx.databinding.ObservableField<java.lang.String> StateIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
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
    // Taking and clearing the flags together under the lock means a change signalled during this
    // pass sets new bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateTitleGet = null;
    java.lang.String stateIconGet = null;
    java.lang.String stateDescriptionGet = null;
    androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
    com.elnobex.control.model.climateOnline.UICODeviceError state = mState;
    androidx.databinding.ObservableField<java.lang.String> stateIcon = null;
    androidx.databinding.ObservableField<java.lang.String> stateDescription = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is title 0x1 plus state 0x8 plus invalidate 0x10. Example: an icon change sets 0x2,
        // which matches only 0x1a, so just the icon is read and only the image view is updated.
        if ((dirtyFlags & 0x19L) != 0) {

                if (state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                }
                // Registering null when the state or field is missing removes the listener from
                // whatever observable slot 0 held before.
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
        if ((dirtyFlags & 0x1cL) != 0) {

                if (state != null) {
                    // read state.description
                    stateDescription = state.getDescription();
                }
                updateRegistration(2, stateDescription);


                if (stateDescription != null) {
                    // read state.description.get()
                    stateDescriptionGet = stateDescription.get();
                }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // stateIconGet is null here when the state or its icon observable is null.
        com.elnobex.control.MyBindingAdapters.setImageSrc(this.imageView19, stateIconGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // mboundView3 shows the description, while textView31 shows the title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateDescriptionGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, stateTitleGet);
    }
  }
  /* flag mapping
  flag 0 (0x1L): state.title
  flag 1 (0x2L): state.icon
  flag 2 (0x4L): state.description
  flag 3 (0x8L): state
  flag 4 (0x10L): invalidateAll
  flag mapping end*/
}
