/*
 * Binds a UICOStatistic, whose five string observables hold title, title color, icon, background
 * tint and description, onto the co_statistic_item views. A 7-bit dirty mask ties it together:
 * setState sets 0x20, each observable's change callback sets its own bit from 0x1 to 0x10, and
 * invalidateAll sets 0x40. executeBindings snapshots and clears the mask, rereads only the
 * observables whose masks match, re-points the listener slot for each one it reads, and then
 * pushes the values to the views. Every change to the mask happens under the object's lock.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CoStatisticItemBindingImpl extends CoStatisticItemBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both tables are null: there are no included layouts and no id-only views, so each of the
    // four views receives a bound value.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.TextView titleView;
  @NonNull
  private final android.widget.TextView descriptionView;

  public CoStatisticItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot order: 0 root, 1 icon, 2 title, 3 description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CoStatisticItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields, one listener slot per observable of the state, numbered as in
    // onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[1]
        );
    this.imageView18.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
    this.descriptionView = (android.widget.TextView) bindings[3];
    this.descriptionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x40 means refresh everything; every per-view mask below includes it, so the first
      // pass after construction writes all five values.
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
    if (13 == variableId) {
      setState((com.elnobex.control.model.climateOnline.UICOStatistic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.elnobex.control.model.climateOnline.UICOStatistic State) {
    this.mState = State;
    synchronized(this) {
      // Bit 0x20 means the state object itself changed; it is also in every mask, so a new state
      // rereads all five observables and moves their listener registrations.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 title color, 1
    // title, 2 icon, 3 background tint, 4 description. An unknown slot returns false, and no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeStateTitleColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeStateIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeStateBackgroundTint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateTitleColor(androidx.databinding.ObservableField<java.lang.String> StateTitleColor, int fieldId) {
    // fieldId 0 is the id an ObservableField reports when set() changes its value; other ids are
    // ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateIcon(androidx.databinding.ObservableField<java.lang.String> StateIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateBackgroundTint(androidx.databinding.ObservableField<java.lang.String> StateBackgroundTint, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elnobex.control.model.climateOnline.UICOStatistic state = mState;
    androidx.databinding.ObservableField<java.lang.String> stateTitleColor = null;
    java.lang.String stateTitleColorGet = null;
    androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
    androidx.databinding.ObservableField<java.lang.String> stateIcon = null;
    java.lang.String stateTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> stateBackgroundTint = null;
    androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
    java.lang.String stateIconGet = null;
    int titleViewTitleColorInt = 0;
    java.lang.String stateBackgroundTintGet = null;
    java.lang.String stateDescriptionGet = null;

    // 0x7f covers all seven bits, so any pending change enters this block; a pass with none skips
    // every read.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 is the full-refresh, new-state and title-color bits. Example: a set() on
      // state.titleColor makes dirtyFlags 0x1; 0x1 & 0x61 is nonzero while the 0x62, 0x64, 0x68
      // and 0x70 checks are all zero, so only the title color is reread and applied.
      if ((dirtyFlags & 0x61L) != 0) {

          if (state != null) {
            // read state.titleColor
            stateTitleColor = state.getTitleColor();
          }
          // Registering even when stateTitleColor is null drops the listener left on a previous
          // state's observable, so that observable can no longer mark this binding dirty.
          updateRegistration(0, stateTitleColor);


          if (stateTitleColor != null) {
            // read state.titleColor.get()
            stateTitleColorGet = stateTitleColor.get();
          }


          // read Color.parseColor(state.titleColor.get())
          if (stateTitleColorGet != null) {
            // parseColor accepts forms such as #RRGGBB, #AARRGGBB and a set of color names, and
            // throws IllegalArgumentException for any other string.
            titleViewTitleColorInt = android.graphics.Color.parseColor(stateTitleColorGet);
          }
      }
      if ((dirtyFlags & 0x62L) != 0) {

          if (state != null) {
            // read state.title
            stateTitle = state.getTitle();
          }
          updateRegistration(1, stateTitle);


          if (stateTitle != null) {
            // read state.title.get()
            stateTitleGet = stateTitle.get();
          }
      }
      if ((dirtyFlags & 0x64L) != 0) {

          if (state != null) {
            // read state.icon
            stateIcon = state.getIcon();
          }
          updateRegistration(2, stateIcon);


          if (stateIcon != null) {
            // read state.icon.get()
            stateIconGet = stateIcon.get();
          }
      }
      if ((dirtyFlags & 0x68L) != 0) {

          if (state != null) {
            // read state.backgroundTint
            stateBackgroundTint = state.getBackgroundTint();
          }
          updateRegistration(3, stateBackgroundTint);


          if (stateBackgroundTint != null) {
            // read state.backgroundTint.get()
            stateBackgroundTintGet = stateBackgroundTint.get();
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
    // batch finished
    if ((dirtyFlags & 0x64L) != 0) {
      // stateIconGet is null when the state or its icon is null; the adapter receives that null as
      // is.
      com.elnobex.control.MyBindingAdapters.setImageSrc(this.imageView18, stateIconGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      com.elnobex.control.MyBindingAdapters.setConstraintLayoutTint(this.rootLayout, stateBackgroundTintGet);
    }
    // The extra null check means a missing color string leaves the current text color in place
    // rather than applying the default 0.
    if ((dirtyFlags & 0x61L) != 0 && stateTitleColorGet != null) {
      this.titleView.setTextColor(titleViewTitleColorInt);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // This adapter skips the write when the text is unchanged, and a null value clears the view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stateTitleGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, stateDescriptionGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.titleColor
      flag 1 (0x2L): state.title
      flag 2 (0x4L): state.icon
      flag 3 (0x8L): state.backgroundTint
      flag 4 (0x10L): state.description
      flag 5 (0x20L): state
      flag 6 (0x40L): null
  flag mapping end*/
}
