/*
 * Binds an invite row to two variables: a UIHeader gives the title and a description that shows
 * either its span or its subtitle, and a UIUserInvite gives the avatar string loaded into
 * imageView9. The setters and the observable callbacks only set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then reads only the inputs behind the set
 * bits, re-registers their observables and writes only the views whose inputs changed. The four
 * views without data are found by id and are not touched after construction.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class ItemUserInviteBindingImpl extends ItemUserInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_user_invite_swiped_layout, 4);
        sViewsWithIds.put(R.id.item_user_invite_icon_delete, 5);
        sViewsWithIds.put(R.id.item_user_invite_root, 6);
        sViewsWithIds.put(R.id.item_u_invite_accept_btn, 7);
    }

    /**
     * Bit map: 0x1 subtitle, 0x2 span, 0x4 title, 0x8 avatar, 0x10 useCustomText, 0x20 listItem,
     * 0x40 state, 0x80 full refresh. executeBindings adds 0x100 and 0x200 to its local copy only.
     */
    private long mDirtyFlags = -1L;

    public ItemUserInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The swipe layout at slot 0 is the root view, and slots 1 to 3 hold the title,
        // description and image; 5 is the count of observable slots 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.zerobranch.layout.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only the views from slots 0 to 3 have their tags cleared; the views mapped by id keep
        // theirs.
        this.imageView9.setTag(null);
        this.itemInviteSwipeLayout.setTag(null);
        this.itemUInviteDescription.setTag(null);
        this.itemUInviteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so this one bit refreshes all three
                // bound views.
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
        // 8 is the id of the listItem variable, 13 the id of the state variable
        if (8 == variableId) {
            setListItem((com.elnobex.control.userCabinetFragment.model.UIHeader) variable);
        }
        else if (13 == variableId) {
            setState((com.elnobex.control.userCabinetFragment.model.UIUserInvite) variable);
        }
        else {
            // Unknown ids return false; a value of the wrong type for id 8 or 13 fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.elnobex.control.userCabinetFragment.model.UIHeader ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // 0x20 reaches the title and description masks but not the avatar mask 0xc8.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.elnobex.control.userCabinetFragment.model.UIUserInvite State) {
        this.mState = State;
        synchronized(this) {
            // 0x40 appears only in the avatar mask 0xc8, so a new state reloads just the image.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 3 here is the state's avatar; each slot matches the index passed to
        // updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeListItemSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeListItemSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeListItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeListItemUseCustomText((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemSubTitle(androidx.databinding.ObservableField<java.lang.String> ListItemSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemSpan(androidx.databinding.ObservableField<android.text.SpannableString> ListItemSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemTitle(androidx.databinding.ObservableField<java.lang.String> ListItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAvatar(androidx.databinding.ObservableField<java.lang.String> StateAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItemUseCustomText(androidx.databinding.ObservableBoolean ListItemUseCustomText, int fieldId) {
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
            // Copy and clear under the lock: changes made during the pass set new bits and trigger
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.userCabinetFragment.model.UIHeader listItem = mListItem;
        java.lang.String stateAvatarGet = null;
        java.lang.String listItemTitleGet = null;
        boolean listItemUseCustomTextGet = false;
        androidx.databinding.ObservableField<java.lang.String> listItemSubTitle = null;
        com.elnobex.control.userCabinetFragment.model.UIUserInvite state = mState;
        android.text.SpannableString listItemSpanGet = null;
        androidx.databinding.ObservableField<java.lang.String> listItemTitle = null;
        androidx.databinding.ObservableField<android.text.SpannableString> listItemSpan = null;
        androidx.databinding.ObservableBoolean listItemUseCustomText = null;
        java.lang.String listItemSubTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateAvatar = null;
        java.lang.CharSequence listItemDescription = null;

        // 0xb7 gathers every item-derived bit plus 0x80; it leaves out 0x40 and 0x8, so a state
        // change alone skips this block.
        if ((dirtyFlags & 0xb7L) != 0) {


            if ((dirtyFlags & 0xa4L) != 0) {

                if (listItem != null) {
                    listItemTitle = listItem.getTitle();
                }
                // Moves slot 2 to the current title observable; with a null item the slot holds
                // null and no title changes are received.
                updateRegistration(2, listItemTitle);

                if (listItemTitle != null) {
                    listItemTitleGet = listItemTitle.get();
                }
            }
            // 0xb3 = 0x80 | 0x20 | 0x10 | 0x2 | 0x1. Example: useCustomText flips to true (0x10),
            // so this block reads true and sets 0x200; the span is then fetched and shown, and the
            // subtitle block is skipped.
            if ((dirtyFlags & 0xb3L) != 0) {


                if (listItem != null) {
                    listItemUseCustomText = listItem.getUseCustomText();
                }
                updateRegistration(4, listItemUseCustomText);


                if (listItemUseCustomText != null) {
                    listItemUseCustomTextGet = listItemUseCustomText.get();
                }

                if((dirtyFlags & 0xb3L) != 0) {
                    if(listItemUseCustomTextGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // 0xc8 = 0x80 | 0x40 | 0x8: a full refresh, a new state or an avatar change. This block
        // runs independently of the item blocks.
        if ((dirtyFlags & 0xc8L) != 0) {


            if (state != null) {
                stateAvatar = state.getAvatar();
            }
            updateRegistration(3, stateAvatar);


            if (stateAvatar != null) {
                stateAvatarGet = stateAvatar.get();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            if (listItem != null) {
                listItemSubTitle = listItem.getSubTitle();
            }
            updateRegistration(0, listItemSubTitle);

            if (listItemSubTitle != null) {
                listItemSubTitleGet = listItemSubTitle.get();
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            if (listItem != null) {
                listItemSpan = listItem.getSpan();
            }
            updateRegistration(1, listItemSpan);


            if (listItemSpan != null) {
                listItemSpanGet = (android.text.SpannableString) listItemSpan.get();
            }
        }

        if ((dirtyFlags & 0xb3L) != 0) {

            // Custom text shows the span, otherwise the subtitle is shown
            if(listItemUseCustomTextGet) {
                listItemDescription = listItemSpanGet;
            }
            else {
                listItemDescription = listItemSubTitleGet;
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes the avatar string, or null when there is no state or no avatar value, to the
            // project's image adapter.
            com.elnobex.control.MyBindingAdapters.bindUrlImage(this.imageView9, stateAvatarGet);
        }
        if ((dirtyFlags & 0xb3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUInviteDescription, listItemDescription);
        }
        // Each view is written only when its own mask matched, so a title change leaves the image
        // and the description as they are.
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUInviteText, listItemTitleGet);
        }
    }
}
