/*
 * Binds a layout holding a WebView and a confirm button: mapBindings fills three slots, and the
 * constructor casts slots 2 and 1 for its superclass and clears the root's tag. A dirty-flag long,
 * set to 0x1 at construction and by invalidateAll, keeps hasPendingBindings true until
 * executeBindings resets it to 0.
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

public final class WebViewConfirmAltBinding extends WebPageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses the same ids and slots as WebViewConfirmBinding; only the superclass differs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.confirmReservationButton, 2);
    }
    public long mDirtyFlags = -1L;

    public WebViewConfirmAltBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WebViewConfirmAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the button cast from slot 2 first and the WebView from slot 1 second; the casts
        // fail with ClassCastException if the layout puts other widget types at those ids.
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (WebView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
