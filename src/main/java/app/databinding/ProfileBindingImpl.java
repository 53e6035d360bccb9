/*
 * Binds the profile screen layout. mapBindings fills a 13-slot array from the inflated views, then
 * slots are cast into the eight fields of the base class, and four container views are discarded
 * after their casts. There are no variables or observable fields. The only state is a dirty bit
 * that construction and invalidateAll set to 0x1 and executeBindings clears, each under a lock on
 * the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.views.EventsEmptyState;
import com.zalrenia.ski.views.ExpandableTextView;

public final class ProfileBindingImpl extends ProfileBindingBase  {
    /**
     * Slots 1 to 12 go to layout ids and slot 0 to the root. For example, R.id.actionButton is
     * slot 12, which becomes the first constructor argument, actionButton.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.zalrenia.ski.R.id.scrollPart, 1);
        viewIdMap.put(com.zalrenia.ski.R.id.root_layout, 2);
        viewIdMap.put(com.zalrenia.ski.R.id.profileImageLayout, 3);
        viewIdMap.put(com.zalrenia.ski.R.id.profileImage, 4);
        viewIdMap.put(com.zalrenia.ski.R.id.profileNameLayout, 5);
        viewIdMap.put(com.zalrenia.ski.R.id.profileUsername, 6);
        viewIdMap.put(com.zalrenia.ski.R.id.follow_status, 7);
        viewIdMap.put(com.zalrenia.ski.R.id.bio, 8);
        viewIdMap.put(com.zalrenia.ski.R.id.eventsLabel, 9);
        viewIdMap.put(com.zalrenia.ski.R.id.emptyStateEvent, 10);
        viewIdMap.put(com.zalrenia.ski.R.id.eventRecycler, 11);
        viewIdMap.put(com.zalrenia.ski.R.id.actionButton, 12);
    }

    public long mDirtyFlags = -1L;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest slot, 12, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: 12, 8, 10, 11,
        // 9, 7, 4, 6.
        super(bindingComponent, root, (TextView) bindings[12],
            (ExpandableTextView) bindings[8],
            (EventsEmptyState) bindings[10],
            (RecyclerView) bindings[11],
            (TextView) bindings[9],
            (TextView) bindings[7],
            (ImageView) bindings[4],
            (TextView) bindings[6]
        );
        // Views the binding does not keep are still type-checked
        CardView profileImageLayout = (CardView) bindings[3];
        LinearLayout profileNameLayout = (LinearLayout) bindings[5];
        // This ConstraintLayout at slot 2 is a different view from the root ConstraintLayout at
        // slot 0, whose tag is cleared next.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[2];
        ScrollView scrollPart = (ScrollView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library retrieve this binding from its root view.
        root.setTag(com.zalrenia.ski.R.id.dataBinding, this);
        // Mark everything dirty
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the first executeBindings, which only clears the bit set just above.
        requestRebind();
    }

    // Clears the dirty flags; this layout binds no variables
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is pending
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so false is returned for every id.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
