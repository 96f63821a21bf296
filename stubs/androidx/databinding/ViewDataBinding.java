// Stand-in for the data binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    /** View tag key holding the binding; it looks like an app resource id, as View.setTag needs. */
    static final int BINDING_TAG = 0x7f7f0001;
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        root.setTag(BINDING_TAG, this);
    }

    public View getRoot() {
        return root;
    }

    /** Bindings with variables set them here; the others have none. */
    public boolean setVariable(int variableId, Object value) {
        // Abstract in the library; this stub answers false unless overridden.
        return false;
    }
}
