/*
 * Keeps the text and image of item_property in step with a UIProperty whose title and icon are
 * ObservableInt values, each used as a resource id. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits,
 * re-reads the dirty parts, moves listeners to the current observables, resolves the icon id to a
 * Drawable and pushes both values into the views. Listener slot 0 is the title and slot 1 is the
 * icon, and onFieldChange dispatches on those same numbers.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPropertyBindingImpl extends ItemPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views: index 0 is the root LinearLayout, 1 is the TextView and
        // 2 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView comes from index 2 and the TextView from index 1, because the superclass
        // takes the image argument first.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The views are now held in fields, so their tags are reset to null.
        this.itemPlaceSelectCheckBox.setTag(null);
        this.itemUInviteText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks flag 3, so the first pass fills both views even before a state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside both the 0xd and 0xe masks, so assigning it forces every
                // branch.
                mDirtyFlags = 0x8L;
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
            setState((com.elnobex.control.model.ui.UIProperty) variable);
        }
        else {
            // A false result tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.model.ui.UIProperty State) {
        this.mState = State;
        synchronized(this) {
            // Flag 2 (0x4) lies in both masks, so a new state re-reads both title and icon and
            // moves both listeners to its observables.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the state variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. A true result makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableInt StateTitle, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the title bit, so the drawable is not looked up again on the next
                    // pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIcon(androidx.databinding.ObservableInt StateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the icon bit, so the next pass resolves a new drawable but leaves
                    // the text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives mid-pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int StateTitleGet = 0;
        androidx.databinding.ObservableInt StateIcon = null;
        int StateIconGet = 0;
        androidx.databinding.ObservableInt StateTitle = null;
        android.graphics.drawable.Drawable RootGetContextStateIconGetJavaLangObjectNullableGetDrawable = null;
        android.content.Context RootGetContext = null;
        com.elnobex.control.model.ui.UIProperty State = mState;

        // 0xf covers all four flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8: the title is re-read on a title change, a new state, or
                // a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (State != null) {
                            // read State.title
                            StateTitle = State.getTitle();
                        }
                        // Runs even when StateTitle is null, so a listener left on a previous
                        // state's title is dropped.
                        updateRegistration(0, StateTitle);

                        if (StateTitle != null) {
                            // read State.title.get()
                            StateTitleGet = StateTitle.get();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8: the icon is re-read on an icon change, a new state, or a
                // full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (State != null) {
                            // read State.icon
                            StateIcon = State.getIcon();
                        }
                        // A null value here removes any listener left on an older icon observable.
                        updateRegistration(1, StateIcon);

                        if (StateIcon != null) {
                            // read State.icon.get()
                            StateIconGet = StateIcon.get();
                        }


                        // read Root.getContext()
                        RootGetContext = getRoot().getContext();
                        // ContextCompat.getDrawable turns the icon resource id into a Drawable
                        // using the root view's context. This lookup runs only when an
                        // icon-related bit is set.
                        RootGetContextStateIconGetJavaLangObjectNullableGetDrawable = androidx.core.content.ContextCompat.getDrawable(RootGetContext, StateIconGet);
                }
        }
        // Example: an icon change alone gives dirty 0x2. Since 0x2 & 0xe is nonzero and 0x2 & 0xd
        // is zero, only the image is replaced.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemPlaceSelectCheckBox, RootGetContextStateIconGetJavaLangObjectNullableGetDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextView.setText(int) treats the value as a string resource id and shows that
            // resource's text, not the number itself.
            this.itemUInviteText.setText(StateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.icon
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
