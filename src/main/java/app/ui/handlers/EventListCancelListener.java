/*
 * When the dialog is cancelled, clears every checked option in the event list's date filter radio
 * group, so no date choice remains selected.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import com.zalrenia.ski.fragments.EventListFragment;

import app.databinding.FilterBindingBase;

public final class EventListCancelListener implements DialogInterface.OnCancelListener {
    public final EventListFragment fragment;

    public EventListCancelListener(EventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        EventListFragment eventListFragment = fragment;
        int eventListInit = EventListFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(eventListFragment, "this$0");
        FilterBindingBase filterBindingBase = eventListFragment.binding;
        // Without a binding, the uninitialized-property exception is thrown; the throw null after
        // it is never reached.
        if (filterBindingBase != null) {
            filterBindingBase.dateFilterView.binding.radioGroup.clearCheck();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
