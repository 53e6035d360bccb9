/*
 * Single click listener class serving three screens, chosen by kind. Kind 0 toggles the
 * reservable-only filter on the event list, 1 starts a password reset from the login screen, and
 * any other value marks a row selected in SeatingTypeAdapter. target and extra carry the objects
 * each branch needs, and their types must match kind or onClick throws ClassCastException.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterBindingBase;
import app.databinding.LoginBinding;
import ui.SeatingTypeAdapter;
import app.event.EventFilterState;
import app.viewmodels.EventListViewModel2;
import app.viewmodels.StartResetPasswordCoroutine;
import app.viewmodels.UsersViewModel;
import com.zalrenia.ski.fragments.EventListFragment;
import com.zalrenia.ski.fragments.LoginFragment;

public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Example: 0 expects a FilterBindingBase and an EventListFragment, 1 expects a LoginFragment
     * and a LoginBinding, and anything else expects an adapter and its holder.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ViewClickDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        // kind selects which of the bundled click handlers runs
        switch (kind) {
            case 0:
                FilterBindingBase binding = (FilterBindingBase) target;
                EventListFragment fragment = (EventListFragment) extra;
                int i = EventListFragment.initialIndex;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The title and date views are deactivated first, so at most the reservations tab
                // among the three stays active.
                binding.titleView.setActivated(false);
                binding.dateLabel.setActivated(false);
                View clearLabel = binding.myReservationsTab;
                // Example: an inactive tab becomes active, and a second click deactivates it.
                clearLabel.setActivated(!clearLabel.isActivated());
                EventListViewModel2 viewModel =
                        fragment.getViewModel();
                EventFilterState currentFilter =
                        fragment.getViewModel().getReservableFilter();
                // The new filter negates showOnlyReservable as read at this moment, so false
                // becomes true and true becomes false.
                viewModel.setReservableFilter(new EventFilterState(
                        !fragment.getViewModel().getReservableFilter().showOnlyReservable));
                break;
            case 1:
                LoginFragment loginFragment = (LoginFragment) target;
                LoginBinding loginBinding = (LoginBinding) extra;
                int i1 = LoginFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(loginBinding, "$this_with");
                // With an invalid email nothing happens: no loading is shown and no request is
                // sent.
                if (loginFragment.getEmailValid()) {
                    // No code here hides loading again, so hiding it is left to what runs after
                    // the request.
                    loginFragment.showLoading();
                    UsersViewModel usersViewModel = loginFragment.getViewModel();
                    String email = loginBinding.emailInput.getText().toString();
                    LoginFragment.ShowResetPasswordDialogFn success = new LoginFragment.ShowResetPasswordDialogFn(loginFragment);
                    LoginFragment.ShowResetPasswordMessageFn failure = new LoginFragment.ShowResetPasswordMessageFn(loginFragment);

                    usersViewModel.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");

                    // The coroutine receives failure before success in its argument order.
                    BuildersKt.launch(usersViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartResetPasswordCoroutine(usersViewModel, email, failure, success, null));
                }
                break;
            default:
                SeatingTypeAdapter adapter = (SeatingTypeAdapter) target;
                RecyclerView.ViewHolder holder = (SeatingTypeAdapter.Holder) extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter is
                // updating, and that value is stored as is.
                adapter.selectedPosition = holder.getAdapterPosition();
                // A full data-set change rebinds every row, so the previously selected row is
                // redrawn as well.
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
