/*
 * Binds a ControlActionButtonState to the button views: title and description text and colors, the
 * layout background, the icon drawable, and a layout elevation chosen from enabled and
 * smallShadow. setState and the observable callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes those bits, re-reads only the affected state fields,
 * re-registers their listeners and pushes the values into the views. Each observable has a
 * listener slot n from 0 to 7 whose dirty bit is 1<<n, and updateRegistration, onFieldChange and
 * the masks in executeBindings all rely on that shared numbering, so they must change together.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

public class LayoutControlActionButtonBindingImpl extends LayoutControlActionButtonBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The help view is found by its id and stored at index 5 of the bindings array; the other
    // views are found by their binding tags, which puts rootFrame at 0, the layout at 1, the icon
    // at 2, the title at 3 and the description at 4.
    sViewsWithIds.put(R.id.control_action_btn_help, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;
  /**
   * The icon has no public field; this class reads it only to set its drawable.
   */
  @NonNull
  private final android.widget.ImageView iconImage;

  public LayoutControlActionButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a six-element array with the views, which
    // the private constructor then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutControlActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of listener slots, one for each observable of the state read below: title,
    // smallShadow, enabled, descriptionColor, titleColor, background, icon and description.
    super(bindingComponent, root, 8
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The binding tags are cleared once the views are captured; the help view was located by id,
    // so its tag is left alone.
    this.controlActionBtnDescription.setTag(null);
    this.controlActionBtnLayout.setTag(null);
    this.controlActionBtnTitle.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.iconImage = (android.widget.ImageView) bindings[2];
    this.iconImage.setTag(null);
    // setRootTag records this binding on the root so a later bind() on the same view can find it,
    // and invalidateAll schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigning 0x200 replaces all pending bits, including the all-ones starting value of
   * mDirtyFlags. Each field mask in executeBindings contains 0x200, so the next pass re-reads
   * every field, and smallShadow follows through the enabled branch.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock the writers take, so a bit set on another thread is
    // seen.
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
    // 13 is the variable id of "state"
    if (13 == variableId) {
      setState((com.elnobex.control.model.ui.ControlActionButtonState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x100 is part of every field mask, so a new state, including null, makes the next pass
   * re-read every field and move each listener registration to the new state's observables. With a
   * null state every registration is cleared and the views receive the default locals.
   */
  public void setState(@Nullable com.elnobex.control.model.ui.ControlActionButtonState State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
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
        return onChangeStateSmallShadow((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeStateDescriptionColor((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeStateTitleColor((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
      case 7 :
        return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * A set() on an observable reports field id 0 for a whole-value change. Returning true makes the
   * caller schedule a rebind, and other field ids are ignored.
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
  /**
   * Bit 0x2 is never tested on its own. It falls inside the 0x306 mask of the enabled block, which
   * reads smallShadow again only while enabled is true.
   */
  private boolean onChangeStateSmallShadow(androidx.databinding.ObservableBoolean StateSmallShadow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 also falls in the 0x306 mask, so a change to enabled recomputes the elevation.
   */
  private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean StateEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDescriptionColor(androidx.databinding.ObservableInt StateDescriptionColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateTitleColor(androidx.databinding.ObservableInt StateTitleColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateBackground(androidx.databinding.ObservableInt StateBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateIcon(androidx.databinding.ObservableInt StateIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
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
    // These locals default to null, 0 or false. When state or one of its observables is null, the
    // defaults are what reach the view setters and resource lookups.
    float stateSmallShadowStateELEVATION__2_ELEVATION_8 = 0;
    java.lang.String stateTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
    androidx.databinding.ObservableBoolean stateSmallShadow = null;
    int stateDescriptionColorGet = 0;
    androidx.databinding.ObservableInt stateTitleColor = null;
    androidx.databinding.ObservableBoolean stateEnabled = null;
    androidx.databinding.ObservableInt stateDescriptionColor = null;
    androidx.databinding.ObservableInt stateBackground = null;
    int stateTitleColorGet = 0;
    com.elnobex.control.model.ui.ControlActionButtonState state = mState;
    java.lang.String stateDescriptionGet = null;
    android.graphics.drawable.Drawable stateBackgroundGetGetDrawableIntegerContextColorStateListValueStateBackgroundGetGetDrawableIntegerContext = null;
    android.graphics.drawable.Drawable stateIconGetGetDrawableIntegerContextColorStateListValueStateIconGetGetDrawableIntegerContext = null;
    androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
    androidx.databinding.ObservableInt stateIcon = null;
    boolean stateEnabledGet = false;
    boolean stateSmallShadowGet = false;
    float controlControlActionBtnLayoutGetResourcesGetDimensionElevation_0ControlControlActionBtnLayoutGetResourcesGetDimensionElevation_8 = 0;
    int stateIconGetGetDrawableIntegerContextColorStateListValueStateIconGetGetDrawableIntegerContextRes3 = 0;
    int stateBackgroundGetGetDrawableIntegerContextColorStateListValueStateBackgroundGetGetDrawableIntegerContextRes0 = 0;
    int stateDescriptionColorGetContextColorGetStateDescriptionColorGetRes1 = 0;
    int stateTitleColorGetContextColorGetStateTitleColorGetRes2 = 0;

    // 0x3ff covers bits 0 to 9: every field bit plus the state bit and the invalidate bit.
    if ((dirtyFlags & 0x3ffL) != 0) {


      // Example: a title set() alone leaves only 0x1, which matches just this mask, so the title
      // is the only value re-read and re-set below.
      if ((dirtyFlags & 0x301L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.title
          stateTitle = state.getTitle();
        }
        // The registration call runs even when stateTitle is null, which drops the listener still
        // held on a previous state's title.
        updateRegistration(0, stateTitle);


        if (stateTitle != null) {
          // read state.title.get()
          stateTitleGet = stateTitle.get();
        }
      }
      if ((dirtyFlags & 0x306L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.enabled
          stateEnabled = state.getEnabled();
        }
        updateRegistration(2, stateEnabled);


        if (stateEnabled != null) {
          // read state.enabled.get()
          stateEnabledGet = stateEnabled.get();
        }
        // The enabled value picks a branch bit: 0x800 when true, which runs the smallShadow block
        // below, and 0x400 when false.
        if((dirtyFlags & 0x306L) != 0) {
          if(stateEnabledGet) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
      }
      if ((dirtyFlags & 0x308L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.descriptionColor
          stateDescriptionColor = state.getDescriptionColor();
        }
        updateRegistration(3, stateDescriptionColor);


        // The int in descriptionColor is treated as a color resource id and resolved through the
        // root's Context; it is not applied as a raw color. titleColor works the same way.
        if (stateDescriptionColor != null) {
          // read state.descriptionColor.get()
          stateDescriptionColorGet = stateDescriptionColor.get();
        }
        // read androidx.core.content.ContextCompat.getColor(getContext(), state.descriptionColor.get())
        stateDescriptionColorGetContextColorGetStateDescriptionColorGetRes1 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateDescriptionColorGet);
      }
      if ((dirtyFlags & 0x310L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.titleColor
          stateTitleColor = state.getTitleColor();
        }
        updateRegistration(4, stateTitleColor);


        if (stateTitleColor != null) {
          // read state.titleColor.get()
          stateTitleColorGet = stateTitleColor.get();
        }
        // read androidx.core.content.ContextCompat.getColor(getContext(), state.titleColor.get())
        stateTitleColorGetContextColorGetStateTitleColorGetRes2 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateTitleColorGet);
      }
      if ((dirtyFlags & 0x320L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.background
          stateBackground = state.getBackground();
        }
        updateRegistration(5, stateBackground);


        // The background and icon ints are drawable resource ids, turned into Drawables through
        // ContextCompat.getDrawable with the root's Context.
        if (stateBackground != null) {
          // read state.background.get()
          stateBackgroundGetGetDrawableIntegerContextColorStateListValueStateBackgroundGetGetDrawableIntegerContextRes0 = stateBackground.get();
        }
        // read androidx.core.content.ContextCompat.getDrawable(getContext(), state.background.get())
        stateBackgroundGetGetDrawableIntegerContextColorStateListValueStateBackgroundGetGetDrawableIntegerContext = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundGetGetDrawableIntegerContextColorStateListValueStateBackgroundGetGetDrawableIntegerContextRes0);
      }
      if ((dirtyFlags & 0x340L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.icon
          stateIcon = state.getIcon();
        }
        updateRegistration(6, stateIcon);


        if (stateIcon != null) {
          // read state.icon.get()
          stateIconGetGetDrawableIntegerContextColorStateListValueStateIconGetGetDrawableIntegerContextRes3 = stateIcon.get();
        }
        // read androidx.core.content.ContextCompat.getDrawable(getContext(), state.icon.get())
        stateIconGetGetDrawableIntegerContextColorStateListValueStateIconGetGetDrawableIntegerContext = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIconGetGetDrawableIntegerContextColorStateListValueStateIconGetGetDrawableIntegerContextRes3);
      }
      if ((dirtyFlags & 0x380L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.description
          stateDescription = state.getDescription();
        }
        updateRegistration(7, stateDescription);


        if (stateDescription != null) {
          // read state.description.get()
          stateDescriptionGet = stateDescription.get();
        }
      }
    }
    // This block runs only when enabled was true in this pass. When enabled is false, smallShadow
    // is neither read nor re-registered, so slot 1 keeps whatever listener it already had.
    if ((dirtyFlags & 0x800L) != 0) {

        if ((state) != (null)) {
          // read state.smallShadow
          stateSmallShadow = state.getSmallShadow();
        }
        updateRegistration(1, stateSmallShadow);


        if (stateSmallShadow != null) {
          // read state.smallShadow.get()
          stateSmallShadowGet = stateSmallShadow.get();
        }
        // A true smallShadow selects elevation_2 and a false one selects elevation_8; getDimension
        // returns that size in pixels from the layout's Resources.
        if((dirtyFlags & 0x800L) != 0) {
          if(stateSmallShadowGet) {
                dirtyFlags |= 0x2000L;
          }
          else {
                dirtyFlags |= 0x1000L;
          }
        }


        // read control.control_action_btn_layout.getResources().getDimension(state.smallShadow.get() ? @dimen/elevation_2 : @dimen/elevation_8)
        stateSmallShadowStateELEVATION__2_ELEVATION_8 = this.controlActionBtnLayout.getResources().getDimension((stateSmallShadowGet) ? (R.dimen.elevation_2) : (R.dimen.elevation_8));
    }


    // Example: enabled true with smallShadow false gives the elevation_8 size, enabled true with
    // smallShadow true gives elevation_2, and enabled false gives elevation_0 whatever smallShadow
    // holds.
    if ((dirtyFlags & 0x306L) != 0) {

        // read state.enabled.get() ? control.control_action_btn_layout.getResources().getDimension(state.smallShadow.get() ? @dimen/elevation_2 : @dimen/elevation_8) : control.control_action_btn_layout.getResources().getDimension(@dimen/elevation_0)
        controlControlActionBtnLayoutGetResourcesGetDimensionElevation_0ControlControlActionBtnLayoutGetResourcesGetDimensionElevation_8 = ((stateEnabledGet) ? (stateSmallShadowStateELEVATION__2_ELEVATION_8) : (this.controlActionBtnLayout.getResources().getDimension(R.dimen.elevation_0)));
    }
    // The view writes come after all the reads, and each one runs only when its own field bit, the
    // state bit or the invalidate bit is set.
    if ((dirtyFlags & 0x380L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlActionBtnDescription, stateDescriptionGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      // api target 1

      this.controlActionBtnDescription.setTextColor(stateDescriptionColorGetContextColorGetStateDescriptionColorGetRes1);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      // api target 1

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.controlActionBtnLayout, stateBackgroundGetGetDrawableIntegerContextColorStateListValueStateBackgroundGetGetDrawableIntegerContext);
    }
    if ((dirtyFlags & 0x306L) != 0) {
      // api target 21

      if(getBuildSdkInt() >= 21) {

        this.controlActionBtnLayout.setElevation(controlControlActionBtnLayoutGetResourcesGetDimensionElevation_0ControlControlActionBtnLayoutGetResourcesGetDimensionElevation_8);
      }
    }
    if ((dirtyFlags & 0x301L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlActionBtnTitle, stateTitleGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      // api target 1

      this.controlActionBtnTitle.setTextColor(stateTitleColorGetContextColorGetStateTitleColorGetRes2);
    }
    // A null drawable clears the icon, which happens when state or its icon observable is null.
    if ((dirtyFlags & 0x340L) != 0) {
      // api target 1

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, stateIconGetGetDrawableIntegerContextColorStateListValueStateIconGetGetDrawableIntegerContext);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.title
      flag 1 (0x2L): state.smallShadow
      flag 2 (0x4L): state.enabled
      flag 3 (0x8L): state.descriptionColor
      flag 4 (0x10L): state.titleColor
      flag 5 (0x20L): state.background
      flag 6 (0x40L): state.icon
      flag 7 (0x80L): state.description
      flag 8 (0x100L): state
      flag 9 (0x200L): null
      flag 10 (0x400L): state.enabled.get() ? control.control_action_btn_layout.getResources().getDimension(state.smallShadow.get() ? @dimen/elevation_2 : @dimen/elevation_8) : control.control_action_btn_layout.getResources().getDimension(@dimen/elevation_0)
      flag 11 (0x800L): state.enabled.get() ? control.control_action_btn_layout.getResources().getDimension(state.smallShadow.get() ? @dimen/elevation_2 : @dimen/elevation_8) : control.control_action_btn_layout.getResources().getDimension(@dimen/elevation_0)
      flag 12 (0x1000L): state.smallShadow.get() ? @dimen/elevation_2 : @dimen/elevation_8
      flag 13 (0x2000L): state.smallShadow.get() ? @dimen/elevation_2 : @dimen/elevation_8
    flag mapping end*/
}
