/*
 * Binds the event detail layout: mapBindings collects 22 views from the root into an array, the
 * private constructor casts each slot to its widget type and hands seventeen to the base class,
 * and a dirty-flag long tracks whether a rebind is pending. The layout has no variables or
 * observed fields, so executeBindings only clears the flag, while invalidateAll sets it again and
 * asks the library to schedule a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrenia.ski.R;
import com.zalrenia.ski.views.ExpandableTextView;

public final class EventDetailBinding extends EventDetailBindingBase {

    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is left for the
     * root, so R.id.coordinator at 1 up to R.id.tickets_logo at 21 gives an array of 22.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.event_image, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.event_name, 6);
        sViewsWithIds.put(R.id.share_button, 7);
        sViewsWithIds.put(R.id.event_description_container, 8);
        sViewsWithIds.put(R.id.event_description, 9);
        sViewsWithIds.put(R.id.event_description_html, 10);
        sViewsWithIds.put(R.id.see_translation, 11);
        sViewsWithIds.put(R.id.host_name, 12);
        sViewsWithIds.put(R.id.event_location, 13);
        sViewsWithIds.put(R.id.event_time, 14);
        sViewsWithIds.put(R.id.event_date, 15);
        sViewsWithIds.put(R.id.day, 16);
        sViewsWithIds.put(R.id.tags_label, 17);
        sViewsWithIds.put(R.id.tooltipHolder, 18);
        sViewsWithIds.put(R.id.tags_recycler, 19);
        sViewsWithIds.put(R.id.call_to_action_button, 20);
        sViewsWithIds.put(R.id.tickets_logo, 21);
    }
    /**
     * Starts at -1, with every bit set, when the field initializer runs; the constructor then
     * narrows it to 0x1, and zero means nothing is waiting to be bound.
     */
    public long mDirtyFlags = -1L;

    public EventDetailBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    /**
     * Casts by slot number, so each index must match sViewsWithIds: R.id.share_button maps to 7,
     * so bindings[7] becomes shareButton as an ImageView, and a layout with another widget type
     * there fails with ClassCastException.
     */
    private EventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[20]
                , (CoordinatorLayout) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (ExpandableTextView) bindings[9]
                , (TextView) bindings[10]
                , (ImageView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (ImageView) bindings[7]
                , (TextView) bindings[17]
                , (RecyclerView) bindings[19]
                , (ImageView) bindings[21]
                , (Toolbar) bindings[4]
        );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        FrameLayout eventDescriptionContainer = (FrameLayout) bindings[8];
        NestedScrollView scroll = (NestedScrollView) bindings[5];
        View tooltipHolder = (View) bindings[18];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a lookup from the root view finds it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The flag is set before requestRebind so that hasPendingBindings reports true until
            // the scheduled executeBindings clears it.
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
        // Returns false for every id, telling the caller that this layout declares no variable to
        // set.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
