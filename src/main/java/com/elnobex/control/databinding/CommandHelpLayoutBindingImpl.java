/*
 * Binds a ControlActionHelperDialogState onto the help panel: its title string goes to two text
 * views, its description string to a third, and its integer icon, read as a drawable resource id,
 * to the icon view. Change tracking uses one bit per source: 0x1 title, 0x2 icon, 0x4 description,
 * 0x8 new state, 0x10 full refresh. executeBindings snapshots and clears those bits under the
 * lock, rereads only the matching observables, then writes the views; the toolbar and close button
 * are mapped but get no values.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

public class CommandHelpLayoutBindingImpl extends CommandHelpLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Toolbar and close button have ids but no bound values, so they are found by id and put in
    // slots 5 and 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.command_help_toolbar, 5);
    sViewsWithIds.put(R.id.command_help_close, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.TextView titleView;

  public CommandHelpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 root, 1 titleView, 2 icon, 3 commandTitle, 4 description, 5 toolbar, 6 close.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CommandHelpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, for the title, icon and description observables, numbered as in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.commandDescription.setTag(null);
    this.commandHelpIcon.setTag(null);
    this.commandTitle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 is in every mask in executeBindings, so it forces all three values to be reread
      // on the next pass.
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
    if (13 == variableId) {
      setState((com.elnobex.control.model.ui.ControlActionHelperDialogState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.elnobex.control.model.ui.ControlActionHelperDialogState State) {
    this.mState = State;
    synchronized(this) {
      // Bit 0x8 is also in every mask; a new state object makes the pass reread each observable
      // and move each listener to the new one.
      mDirtyFlags |= 0x8L;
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
        // The icon is an ObservableInt rather than a string because it holds a drawable resource
        // id.
        return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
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
  private boolean onChangeStateIcon(androidx.databinding.ObservableInt StateIcon, int fieldId) {
    // fieldId 0 is what set() on an ObservableInt or ObservableField reports; any other id is
    // ignored and no rebind is requested.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elnobex.control.model.ui.ControlActionHelperDialogState state = mState;
    java.lang.String stateTitleGet = null;
    java.lang.String stateDescriptionGet = null;
    androidx.databinding.ObservableField<java.lang.String> stateDescription = null;
    android.graphics.drawable.Drawable commandHelpIconAndroidDrawableDrawableStateIconCommandHelpIconGetContextGetDrawableInt0 = null;
    androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
    int stateIconCommandHelpIconGetInt0 = 0;
    androidx.databinding.ObservableInt stateIcon = null;
    android.content.Context commandHelpIconGetContext = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is the full-refresh, new-state and title bits. Example: after set() on state.title,
      // dirtyFlags is 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x1a and 0x1 & 0x1c are zero, so both
      // title views update while the icon and description are left alone.
      if ((dirtyFlags & 0x19L) != 0) {

          if (state != null) {
            // read state.title
            stateTitle = state.getTitle();
          }
          updateRegistration(0, stateTitle);


          if (stateTitle != null) {
            // read state.title.get()
            stateTitleGet = stateTitle.get();
          }
      }
      // 0x1a catches the icon, new-state or full-refresh bits; the icon id is turned into a
      // drawable with the root view's context, so that context's theme applies.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (state != null) {
            // read state.icon
            stateIcon = state.getIcon();
          }
          // Passing a null observable here still clears the listener left from a previous state.
          updateRegistration(1, stateIcon);


          // The id stays 0 when the state or its icon is null.
          if (stateIcon != null) {
            // read state.icon.get()
            stateIconCommandHelpIconGetInt0 = stateIcon.get();
          }


          // read getRoot().getContext()
          commandHelpIconGetContext = getRoot().getContext();


          // read ContextCompat.getDrawable(getRoot().getContext(), state.icon.get())
          commandHelpIconAndroidDrawableDrawableStateIconCommandHelpIconGetContextGetDrawableInt0 = androidx.core.content.ContextCompat.getDrawable(commandHelpIconGetContext, stateIconCommandHelpIconGetInt0);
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
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commandDescription, stateDescriptionGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.commandHelpIcon, commandHelpIconAndroidDrawableDrawableStateIconCommandHelpIconGetContextGetDrawableInt0);
    }
    // The same title string goes to both commandTitle and titleView, so they show the same text.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commandTitle, stateTitleGet);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stateTitleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): state.title
      flag 1 (0x2L): state.icon
      flag 2 (0x4L): state.description
      flag 3 (0x8L): state
      flag 4 (0x10L): null
  flag mapping end*/
}
