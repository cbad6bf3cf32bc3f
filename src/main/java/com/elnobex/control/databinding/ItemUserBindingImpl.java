/*
 * Keeps the views of one user-access row in step with a UIUserAccess item that holds seven
 * observable fields. A call to setListItem, an observable change routed through onFieldChange, or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock. For every field whose bit is set, it re-reads and re-registers
 * that observable, then pushes the value to the avatar image, comment button, accept arrow,
 * description or username text. Bit 7 (the item) and bit 8 (full refresh) sit in every field mask,
 * so either one refreshes all views.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserBindingImpl extends ItemUserBinding  {

    /**
     * Both are null: there are no included layouts, and no view is looked up by id alone, so every
     * bound view is found through its binding tag in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into a six-slot array, the root plus five views, which
     * the private constructor unpacks.
     */
    public ItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can listen to, numbered 0 to 6 in
        // executeBindings. Array slots are 1 username text, 2 comment button, 3 accept arrow, 4
        // description and 5 avatar image.
        super(bindingComponent, root, 7
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The layout tags only marked views for mapBindings, so they are reset to null once the
        // views are mapped; setRootTag then stores this binding on the root view.
        this.imageView9.setTag(null);
        this.itemUCommentBtn.setTag(null);
        this.itemUInviteAcceptBtn.setTag(null);
        this.itemUInviteDescription.setTag(null);
        this.itemUInviteText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setListItem is never
        // called; without an item, all values fall back to null or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which is present in every mask tested in executeBindings, so it
                // forces each read and each view update. Assigning instead of OR-ing drops the
                // other bits, and nothing is lost because this bit already covers them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, whether it is a full
            // refresh, a new item or a single field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id of listItem, and any other id returns false so the caller learns
        // this layout has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (8 == variableId) {
            setListItem((com.elnobex.control.userCabinetFragment.model.UIUserAccess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.elnobex.control.userCabinetFragment.model.UIUserAccess ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // Flag 7 (0x80) is part of every field mask, so a new item re-reads all seven fields
            // and moves each registration to the new item's observables.
            mDirtyFlags |= 0x80L;
        }
        // Listeners of this binding hear about property 8 at once, while requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 username, 1
        // avatar, 2 description, 3 comment icon visibility, 4 comment icon, 5 arrow visibility, 6
        // description visibility. Returning true marks the binding for a rebind, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeListItemUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeListItemAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeListItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeListItemCommentIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeListItemCommentIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeListItemArrowVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeListItemDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemUsername(androidx.databinding.ObservableField<java.lang.String> ListItemUsername, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, counts. The six handlers below
        // repeat this with bits 0x2 up to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemAvatar(androidx.databinding.ObservableField<java.lang.String> ListItemAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemDescription(androidx.databinding.ObservableField<java.lang.String> ListItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemCommentIconVisibility(androidx.databinding.ObservableInt ListItemCommentIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemCommentIcon(androidx.databinding.ObservableInt ListItemCommentIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemArrowVisibility(androidx.databinding.ObservableInt ListItemArrowVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemDescriptionVisibility(androidx.databinding.ObservableInt ListItemDescriptionVisibility, int fieldId) {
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
            // Bits are copied and cleared in one locked step. A change that arrives while this
            // pass runs sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt listItemCommentIcon = null;
        androidx.databinding.ObservableInt listItemCommentIconVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> listItemDescriptionJavaLangObjectNull = null;
        androidx.databinding.ObservableInt listItemDescriptionVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxListItemCommentIconJavaLangIntegerZero = 0;
        com.elnobex.control.userCabinetFragment.model.UIUserAccess listItem = mListItem;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxListItemCommentIconJavaLangIntegerZeroAndroidContentContextGetDrawableExecuteBindingsListItemCommentIcon = null;
        androidx.databinding.ObservableInt listItemArrowVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> listItemUsernameJavaLangObjectAndroidX_databinding_observableFieldGetNull = null;
        int androidxDatabindingViewDataBindingSafeUnboxListItemArrowVisibilityJavaLangIntegerZero = 0;
        int androidxDatabindingViewDataBindingSafeUnboxListItemDescriptionVisibilityJavaLangIntegerZero = 0;
        androidx.databinding.ObservableField<java.lang.String> listItemAvatarJavaLangObjectAndroidX_databinding_observableFieldGetNull = null;
        java.lang.String listItemAvatarJavaLangObjectAndroidX_databinding_observableFieldGet = null;
        java.lang.String listItemUsernameJavaLangObjectAndroidX_databinding_observableFieldGet = null;
        java.lang.String listItemDescriptionJavaLangObjectAndroidX_databinding_observableFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxListItemCommentIconVisibilityJavaLangIntegerZero = 0;

        // 0x1ff covers all nine flags, and if none is set nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is username (0x1), item (0x80) and full refresh (0x100) together. After an
            // avatar change, for example, only 0x2 is set: 0x181 & 0x2 is 0, so this block is
            // skipped, while 0x182 & 0x2 is nonzero, so only the avatar is re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read listItem.username
                    listItemUsernameJavaLangObjectAndroidX_databinding_observableFieldGetNull = ((listItem != null) ? listItem.getUsername() : null);

                    // Ties slot 0 to whichever username observable the current item holds, so its
                    // later changes come back through onFieldChange. After a new item, the
                    // listener follows the new observable.
                    updateRegistration(0, listItemUsernameJavaLangObjectAndroidX_databinding_observableFieldGetNull);

                    // read listItem.username.get()
                    listItemUsernameJavaLangObjectAndroidX_databinding_observableFieldGet = ((listItemUsernameJavaLangObjectAndroidX_databinding_observableFieldGetNull != null) ? listItemUsernameJavaLangObjectAndroidX_databinding_observableFieldGetNull.get() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read listItem.avatar
                    listItemAvatarJavaLangObjectAndroidX_databinding_observableFieldGetNull = ((listItem != null) ? listItem.getAvatar() : null);

                    updateRegistration(1, listItemAvatarJavaLangObjectAndroidX_databinding_observableFieldGetNull);

                    // read listItem.avatar.get()
                    listItemAvatarJavaLangObjectAndroidX_databinding_observableFieldGet = ((listItemAvatarJavaLangObjectAndroidX_databinding_observableFieldGetNull != null) ? listItemAvatarJavaLangObjectAndroidX_databinding_observableFieldGetNull.get() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read listItem.description
                    listItemDescriptionJavaLangObjectNull = ((listItem != null) ? listItem.getDescription() : null);

                    updateRegistration(2, listItemDescriptionJavaLangObjectNull);


                    // read ((ListItem.description != null) ? ListItem.description.get() : null)
                    listItemDescriptionJavaLangObjectAndroidX_databinding_observableFieldGet = ((listItemDescriptionJavaLangObjectNull != null) ? listItemDescriptionJavaLangObjectNull.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read listItem.commentIconVisibility
                    listItemCommentIconVisibility = ((listItem != null) ? listItem.getCommentIconVisibility() : null);

                    updateRegistration(3, listItemCommentIconVisibility);


                    // read ((ListItem.commentIconVisibility != null) ? ListItem.commentIconVisibility.get() : 0)
                    androidxDatabindingViewDataBindingSafeUnboxListItemCommentIconVisibilityJavaLangIntegerZero = ((listItemCommentIconVisibility != null) ? listItemCommentIconVisibility.get() : 0);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read listItem.commentIcon
                    listItemCommentIcon = ((listItem != null) ? listItem.getCommentIcon() : null);

                    updateRegistration(4, listItemCommentIcon);


                    // read ((ListItem.commentIcon != null) ? ListItem.commentIcon.get() : 0)
                    androidxDatabindingViewDataBindingSafeUnboxListItemCommentIconJavaLangIntegerZero = ((listItemCommentIcon != null) ? listItemCommentIcon.get() : 0);

                    // read the drawable for the comment icon resource id
                    androidxDatabindingViewDataBindingSafeUnboxListItemCommentIconJavaLangIntegerZeroAndroidContentContextGetDrawableExecuteBindingsListItemCommentIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxListItemCommentIconJavaLangIntegerZero);
            }
            // Arrow visibility follows the same rule as the comment button: a missing item or
            // field gives 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read listItem.arrowVisibility
                    listItemArrowVisibility = ((listItem != null) ? listItem.getArrowVisibility() : null);

                    updateRegistration(5, listItemArrowVisibility);


                    // read ((ListItem.arrowVisibility != null) ? ListItem.arrowVisibility.get() : 0)
                    androidxDatabindingViewDataBindingSafeUnboxListItemArrowVisibilityJavaLangIntegerZero = ((listItemArrowVisibility != null) ? listItemArrowVisibility.get() : 0);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read listItem.descriptionVisibility
                    listItemDescriptionVisibility = ((listItem != null) ? listItem.getDescriptionVisibility() : null);

                    updateRegistration(6, listItemDescriptionVisibility);


                    // read ((ListItem.descriptionVisibility != null) ? ListItem.descriptionVisibility.get() : 0)
                    androidxDatabindingViewDataBindingSafeUnboxListItemDescriptionVisibilityJavaLangIntegerZero = ((listItemDescriptionVisibility != null) ? listItemDescriptionVisibility.get() : 0);
            }
        }
        // The view updates reuse the masks of the read blocks, so a view is set exactly when its
        // value was just read. Otherwise its local keeps its default and is not applied.
        if ((dirtyFlags & 0x182L) != 0) {

            // Receives null when the item or its avatar field is null.
            com.elnobex.control.MyBindingAdapters.bindUrlImage(this.imageView9, listItemAvatarJavaLangObjectAndroidX_databinding_observableFieldGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemUCommentBtn, androidxDatabindingViewDataBindingSafeUnboxListItemCommentIconJavaLangIntegerZeroAndroidContentContextGetDrawableExecuteBindingsListItemCommentIcon);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.itemUCommentBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListItemCommentIconVisibilityJavaLangIntegerZero);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.itemUInviteAcceptBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListItemArrowVisibilityJavaLangIntegerZero);
        }
        // itemUInviteDescription is driven by two flags, 0x40 for visibility and 0x4 for text, so
        // either one can change without redoing the other.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.itemUInviteDescription.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListItemDescriptionVisibilityJavaLangIntegerZero);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUInviteDescription, listItemDescriptionJavaLangObjectAndroidX_databinding_observableFieldGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUInviteText, listItemUsernameJavaLangObjectAndroidX_databinding_observableFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem.username
        flag 1 (0x2L): listItem.avatar
        flag 2 (0x4L): listItem.description
        flag 3 (0x8L): listItem.commentIconVisibility
        flag 4 (0x10L): listItem.commentIcon
        flag 5 (0x20L): listItem.arrowVisibility
        flag 6 (0x40L): listItem.descriptionVisibility
        flag 7 (0x80L): listItem
        flag 8 (0x100L): null
    flag mapping end*/
}
