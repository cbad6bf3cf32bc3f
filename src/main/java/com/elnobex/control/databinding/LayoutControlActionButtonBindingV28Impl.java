/*
 * Binds a ControlActionButtonState to the button views: title and description text and colors, the
 * layout background, the icon drawable and an elevation. Unlike
 * LayoutControlActionButtonBindingImpl it never reads smallShadow, so the elevation comes from
 * enabled alone: elevation_8 when true, elevation_0 when false. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings takes the bits, re-reads the
 * matching fields, refreshes their listener registrations and updates the views. Slots 0 to 6 map
 * to dirty bits 0x1 to 0x40, with 0x80 marking a new state and 0x100 marking invalidateAll.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

public class LayoutControlActionButtonBindingV28Impl extends LayoutControlActionButtonBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The help view is found by its id and stored at index 5; the tagged views fill index 0 for
    // rootFrame, 1 for the layout, 2 for the icon, 3 for the title and 4 for the description.
    sViewsWithIds.put(R.id.control_action_btn_help, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;
  @NonNull
  private final android.widget.ImageView iconImage;

  public LayoutControlActionButtonBindingV28Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-element array with the views, which the private constructor unpacks
    // by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutControlActionButtonBindingV28Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 listener slots cover title, enabled, descriptionColor, titleColor, background, icon and
    // description; smallShadow gets no slot here.
    super(bindingComponent, root, 7
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The binding tags are cleared once the views are held, while the id-found help view keeps its
    // tag.
    this.controlActionBtnDescription.setTag(null);
    this.controlActionBtnLayout.setTag(null);
    this.controlActionBtnTitle.setTag(null);
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.iconImage = (android.widget.ImageView) bindings[2];
    this.iconImage.setTag(null);
    // Tagging the root lets a later bind() on the same view return this binding, and invalidateAll
    // queues the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x100 replaces any pending bits and is part of every field mask, so the next pass re-reads
    // every field.
    synchronized(this) {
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
    // 13 is the variable id of "state"
    if (13 == variableId) {
      // For id 13 the object is cast to the state type, so an object of any other type throws; any
      // other id returns false.
      setState((com.elnobex.control.model.ui.ControlActionButtonState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x80 is in every field mask, so a new or null state re-reads all fields and moves each
   * registration; with null, every listener is dropped and the views get the default locals.
   */
  public void setState(@Nullable com.elnobex.control.model.ui.ControlActionButtonState State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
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
        return onChangeStateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeStateDescriptionColor((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeStateTitleColor((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeStateBackground((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeStateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is what an observable's set() reports for the whole value; returning true makes the
   * caller schedule a rebind.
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
   * Bit 0x2 belongs to the 0x182 mask, which recomputes the elevation as well as re-reading
   * enabled.
   */
  private boolean onChangeStateEnabled(androidx.databinding.ObservableBoolean StateEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDescriptionColor(androidx.databinding.ObservableInt StateDescriptionColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateTitleColor(androidx.databinding.ObservableInt StateTitleColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateBackground(androidx.databinding.ObservableInt StateBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateIcon(androidx.databinding.ObservableInt StateIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateDescription(androidx.databinding.ObservableField<java.lang.String> StateDescription, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Null, 0 and false defaults stand in when state or an observable is missing; they are what
    // the resource lookups and view setters receive.
    java.lang.String stateTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
    androidx.databinding.ObservableBoolean stateEnabled = null;
    int stateDescriptionColorGet = 0;
    androidx.databinding.ObservableInt stateTitleColor = null;
    androidx.databinding.ObservableInt stateDescriptionColor = null;
    androidx.databinding.ObservableInt stateBackground = null;
    boolean stateEnabledGet = false;
    float controlControlActionBtnLayoutGetResourcesGetDimensionElevation_0ControlControlActionBtnLayoutGetResourcesGetDimensionElevation_8 = 0;
    int stateTitleColorGet = 0;
    androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
    com.elnobex.control.model.ui.ControlActionButtonState state = mState;
    java.lang.String stateDescriptionGet = null;
    android.graphics.drawable.Drawable stateBackgroundGetGetDrawableIntegerContextColorStateListValueStateBackgroundGetGetDrawableIntegerContext = null;
    android.graphics.drawable.Drawable stateIconGetGetDrawableIntegerContextColorStateListValueStateIconGetGetDrawableIntegerContext = null;
    androidx.databinding.ObservableInt stateIcon = null;
    int stateDescriptionColorGetContextColorGetStateDescriptionColorGetRes1 = 0;
    int stateTitleColorGetContextColorGetStateTitleColorGetRes2 = 0;
    int stateIconGetGetDrawableIntegerContextColorStateListValueStateIconGetGetDrawableIntegerContextRes3 = 0;
    int stateBackgroundGetGetDrawableIntegerContextColorStateListValueStateBackgroundGetGetDrawableIntegerContextRes0 = 0;

    // 0x1ff covers bits 0 to 8: each field bit, the state bit and the invalidate bit.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // Example: a description set() leaves only 0x40, which misses this mask and matches only
      // 0x1c0, so only the description text is refreshed.
      if ((dirtyFlags & 0x181L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.title
          stateTitle = state.getTitle();
        }
        // Registering a null observable removes the listener left on a previous state's title.
        updateRegistration(0, stateTitle);


        if (stateTitle != null) {
          // read state.title.get()
          stateTitleGet = stateTitle.get();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.enabled
          stateEnabled = state.getEnabled();
        }
        updateRegistration(1, stateEnabled);


        if (stateEnabled != null) {
          // read state.enabled.get()
          stateEnabledGet = stateEnabled.get();
        }
        // The enabled value records branch bit 0x400 when true and 0x200 when false, and then
        // picks elevation_8 or elevation_0 directly.
        if((dirtyFlags & 0x182L) != 0) {
          if(stateEnabledGet) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }


        // read state.enabled.get() ? control.control_action_btn_layout.getResources().getDimension(@dimen/elevation_8) : control.control_action_btn_layout.getResources().getDimension(@dimen/elevation_0)
        controlControlActionBtnLayoutGetResourcesGetDimensionElevation_0ControlControlActionBtnLayoutGetResourcesGetDimensionElevation_8 = this.controlActionBtnLayout.getResources().getDimension((stateEnabledGet) ? (R.dimen.elevation_8) : (R.dimen.elevation_0));
      }
      if ((dirtyFlags & 0x184L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.descriptionColor
          stateDescriptionColor = state.getDescriptionColor();
        }
        updateRegistration(2, stateDescriptionColor);


        // The descriptionColor and titleColor ints are color resource ids resolved through the
        // root's Context, not raw colors.
        if (stateDescriptionColor != null) {
          // read state.descriptionColor.get()
          stateDescriptionColorGet = stateDescriptionColor.get();
        }
        // read androidx.core.content.ContextCompat.getColor(getContext(), state.descriptionColor.get())
        stateDescriptionColorGetContextColorGetStateDescriptionColorGetRes1 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateDescriptionColorGet);
      }
      if ((dirtyFlags & 0x188L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.titleColor
          stateTitleColor = state.getTitleColor();
        }
        updateRegistration(3, stateTitleColor);


        if (stateTitleColor != null) {
          // read state.titleColor.get()
          stateTitleColorGet = stateTitleColor.get();
        }
        // read androidx.core.content.ContextCompat.getColor(getContext(), state.titleColor.get())
        stateTitleColorGetContextColorGetStateTitleColorGetRes2 = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateTitleColorGet);
      }
      if ((dirtyFlags & 0x190L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.background
          stateBackground = state.getBackground();
        }
        updateRegistration(4, stateBackground);


        // The background and icon ints are drawable resource ids resolved through
        // ContextCompat.getDrawable.
        if (stateBackground != null) {
          // read state.background.get()
          stateBackgroundGetGetDrawableIntegerContextColorStateListValueStateBackgroundGetGetDrawableIntegerContextRes0 = stateBackground.get();
        }
        // read androidx.core.content.ContextCompat.getDrawable(getContext(), state.background.get())
        stateBackgroundGetGetDrawableIntegerContextColorStateListValueStateBackgroundGetGetDrawableIntegerContext = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateBackgroundGetGetDrawableIntegerContextColorStateListValueStateBackgroundGetGetDrawableIntegerContextRes0);
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.icon
          stateIcon = state.getIcon();
        }
        updateRegistration(5, stateIcon);


        if (stateIcon != null) {
          // read state.icon.get()
          stateIconGetGetDrawableIntegerContextColorStateListValueStateIconGetGetDrawableIntegerContextRes3 = stateIcon.get();
        }
        // read androidx.core.content.ContextCompat.getDrawable(getContext(), state.icon.get())
        stateIconGetGetDrawableIntegerContextColorStateListValueStateIconGetGetDrawableIntegerContext = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateIconGetGetDrawableIntegerContextColorStateListValueStateIconGetGetDrawableIntegerContextRes3);
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        // read state != null
        boolean stateJavaLangObjectNull = false;
        // read state
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {

          // read state.description
          stateDescription = state.getDescription();
        }
        updateRegistration(6, stateDescription);


        if (stateDescription != null) {
          // read state.description.get()
          stateDescriptionGet = stateDescription.get();
        }
      }
    }
    // Every view write follows the reads and runs only for its own field bit, the state bit or the
    // invalidate bit.
    if ((dirtyFlags & 0x1c0L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlActionBtnDescription, stateDescriptionGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      // api target 1

      this.controlActionBtnDescription.setTextColor(stateDescriptionColorGetContextColorGetStateDescriptionColorGetRes1);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      // api target 1

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.controlActionBtnLayout, stateBackgroundGetGetDrawableIntegerContextColorStateListValueStateBackgroundGetGetDrawableIntegerContext);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      // api target 21

      if(getBuildSdkInt() >= 21) {

        this.controlActionBtnLayout.setElevation(controlControlActionBtnLayoutGetResourcesGetDimensionElevation_0ControlControlActionBtnLayoutGetResourcesGetDimensionElevation_8);
      }
    }
    if ((dirtyFlags & 0x181L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlActionBtnTitle, stateTitleGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      // api target 1

      this.controlActionBtnTitle.setTextColor(stateTitleColorGetContextColorGetStateTitleColorGetRes2);
    }
    // A null drawable clears the icon when state or its icon observable is null.
    if ((dirtyFlags & 0x1a0L) != 0) {
      // api target 1

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, stateIconGetGetDrawableIntegerContextColorStateListValueStateIconGetGetDrawableIntegerContext);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.title
      flag 1 (0x2L): state.enabled
      flag 2 (0x4L): state.descriptionColor
      flag 3 (0x8L): state.titleColor
      flag 4 (0x10L): state.background
      flag 5 (0x20L): state.icon
      flag 6 (0x40L): state.description
      flag 7 (0x80L): state
      flag 8 (0x100L): null
      flag 9 (0x200L): state.enabled.get() ? control.control_action_btn_layout.getResources().getDimension(@dimen/elevation_8) : control.control_action_btn_layout.getResources().getDimension(@dimen/elevation_0)
      flag 10 (0x400L): state.enabled.get() ? control.control_action_btn_layout.getResources().getDimension(@dimen/elevation_8) : control.control_action_btn_layout.getResources().getDimension(@dimen/elevation_0)
    flag mapping end*/
}
