/*
 * Binds a layout of one WebView and one confirm button: mapBindings gathers three views keyed by
 * sViewsWithIds, the private constructor casts slots 2 and 1 for its superclass, and the root's
 * tag is cleared once mapping is done. The dirty flag starts pending after construction and after
 * invalidateAll, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

public final class WebViewConfirmBinding extends WebContentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these two ids give the array size of 3 requested below.
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.confirmReservationButton, 2);
    }
    public long mDirtyFlags = -1L;

    public WebViewConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WebViewConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (WebView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where a lookup from the view
        // finds it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No layout variable exists, so every id is refused with false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
