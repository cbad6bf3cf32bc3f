/*
 * Fills the item_user_header layout from a UIUser, binding only the avatar image from the item's
 * observable avatar field. A call to setItem, an avatar change reported through onFieldChange, or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the
 * bits, re-registers the avatar observable and passes its value to bindUrlImage. Title and
 * description are found by id but get no values here.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

public class ItemUserHeaderBindingImpl extends ItemUserHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title and description have ids but no binding tags, so mapBindings places them by id at
        // slots 2 and 3. Slot 0 is the root and slot 1 the avatar image, four slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for item.avatar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views, the avatar image and the root, need their marker tags reset.
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. The single mask 0x7 in executeBindings matches any
                // of the three bits, so this one triggers a full update.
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
        // 7 is the variable id of item, and other ids report false.
        if (7 == variableId) {
            setItem((com.elnobex.control.model.UIUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elnobex.control.model.UIUser Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 marks a new item, so the next pass re-reads the avatar and moves its listener to
            // the new item's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAvatar(androidx.databinding.ObservableField<java.lang.String> ItemAvatar, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the avatar bit.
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
            // Copy and clear under the lock, so changes made during this pass trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatarJavaLangObjectAndroidX_databinding_observableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemAvatarJavaLangObjectAndroidX_databinding_observableFieldGetNull = null;
        com.elnobex.control.model.UIUser item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // read item.avatar
                    itemAvatarJavaLangObjectAndroidX_databinding_observableFieldGetNull = ((item != null) ? item.getAvatar() : null);

                    // Registers slot 0 on the current avatar field so its changes reach
                    // onFieldChange.
                    updateRegistration(0, itemAvatarJavaLangObjectAndroidX_databinding_observableFieldGetNull);


                    // read (ItemAvatar != null) ? ItemAvatar.get() : null
                    itemAvatarJavaLangObjectAndroidX_databinding_observableFieldGet = ((itemAvatarJavaLangObjectAndroidX_databinding_observableFieldGetNull != null) ? itemAvatarJavaLangObjectAndroidX_databinding_observableFieldGetNull.get() : null);
            }
        }
        // Any of the three bits reapplies the image; a null item or avatar field passes null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.elnobex.control.MyBindingAdapters.bindUrlImage(this.imageView9, itemAvatarJavaLangObjectAndroidX_databinding_observableFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.avatar
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
