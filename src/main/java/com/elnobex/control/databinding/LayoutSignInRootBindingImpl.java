/*
 * Concrete sign-in binding, which binds no variables of its own and mainly carries the included
 * phone-input binding along with it. Construction maps seven slots, turns slot 1 into a
 * LayoutPhoneInputBinding and registers it as contained. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to phoneInput after doing
 * their own part. As a result the two bindings rebind, report pending work and follow a lifecycle
 * together.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binding for layout_sign_in_root. It has no variables; the included phone input is a contained binding.
 */
@SuppressWarnings("unchecked")
public class LayoutSignInRootBindingImpl extends LayoutSignInRootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the slot count; the include table is set for the view in slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The layout_phone_input include under the root goes to slot 1 and is bound there as its
        // own binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_phone_input"},
            new int[] {1},
            new int[] {R.layout.layout_phone_input});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 2 to 6, after the include's slot 1.
        sViewsWithIds.put(R.id.authActionPolicy, 2);
        sViewsWithIds.put(R.id.authActionPolicySecond, 3);
        sViewsWithIds.put(R.id.authCheckActionButton, 4);
        sViewsWithIds.put(R.id.authCheckProgress, 5);
        sViewsWithIds.put(R.id.signInWithEmail, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSignInRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the 7 given to IncludedLayouts: the root, the include and five views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSignInRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; slot 1 is cast to the phone-input binding, not to a View, and everything
        // is passed in the base class's argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.elnobex.control.databinding.LayoutPhoneInputBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties phoneInput to this binding, so its rebinds run through this parent's execution
        // rather than on their own.
        setContainedBinding(this.phoneInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child's flags are set too, so the next pass also redraws the included phone input.
        phoneInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // Any variable id is refused; the child's variables are not reachable through this
            // call.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same lifecycle; without it, phoneInput would
        // keep whatever owner it had before.
        phoneInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(phoneInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
