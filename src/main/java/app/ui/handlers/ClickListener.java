/*
 * One click listener serves three screens, chosen by the type code given at construction, with
 * first and second holding the objects that screen needs. Type 0 toggles the event list's date
 * filter panel. Type 1 submits the register form, and any other value starts the book-slot flow
 * for a tag profile. For the last two, the work runs in a coroutine launched on the view model's
 * scope, with success and error callbacks bound to the fragment. Callers must pair each type with
 * the matching object types, or the casts throw ClassCastException.
 */
package app.ui.handlers;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

import com.zalrenia.ski.fragments.EventListFragment;
import com.zalrenia.ski.fragments.RegisterFragment;
import com.zalrenia.ski.fragments.TagProfileFragment;

import app.databinding.FilterBindingBase;
import app.databinding.RegisterBindingBase;
import viewmodel.CreateEventViewModel;
import app.viewmodels.RegisterEmailCoroutine;
import app.viewmodels.StartBookSlotFlow;
import app.viewmodels.TagProfileViewModel2;
import app.viewmodels.UserDataViewModel;

public final class ClickListener implements View.OnClickListener {
    /**
     * 0 selects the date filter, 1 selects registration, and every other value falls to the
     * tag-profile branch, so no value is rejected.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        boolean visible = false;
        int visibility = 0;
        switch (type) {
            case 0:
                FilterBindingBase filters = (FilterBindingBase) this.first;
                EventListFragment eventListFragment = (EventListFragment) this.second;
                int eventListInit = EventListFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(filters, "$this_with");
                Intrinsics.checkNotNullParameter(eventListFragment, "this$0");
                View dateFilterView = filters.dateFilterView;
                Intrinsics.checkNotNullExpressionValue(dateFilterView, "dateFilterView");
                // Visibility 0 is View.VISIBLE, so visible means the date panel is open now and
                // this click should close it.
                if (dateFilterView.getVisibility() == 0) {
                    visible = true;
                }
                boolean showFilter = !visible;
                FilterBindingBase binding = eventListFragment.binding;
                // binding is set once the fragment's view exists; before that the
                // uninitialized-property exception is thrown, and throw null is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View eventRecycler = binding.eventsList;
                Intrinsics.checkNotNullExpressionValue(eventRecycler, "binding.eventRecycler");
                // The event list is made visible on every click, whether the filter is opening or
                // closing.
                eventRecycler.setVisibility(0);
                // The title is deactivated and the date label activated in both cases; when
                // closing, the label is deactivated again below, so afterwards neither is active.
                filters.titleView.setActivated(false);
                filters.dateLabel.setActivated(true);
                eventListFragment.getSharedViewModel().showDateFilter(showFilter);
                // The delayed transition must begin before the visibility change so that the
                // change is animated; closing starts no transition, so the panel vanishes at once.
                if (showFilter) {
                    AutoTransition transition = new AutoTransition();
                    TransitionManager.beginDelayedTransition(filters.dateFilterView, transition);
                } else {
                    filters.dateLabel.setActivated(false);
                }
                View dateFilter = filters.dateFilterView;
                Intrinsics.checkNotNullExpressionValue(dateFilter, "dateFilterView");
                // Visibility 8 is View.GONE. For example, if the panel was showing, showFilter is
                // false, visibility becomes 8 and the panel leaves the layout.
                if (!showFilter) {
                    visibility = 8;
                }
                dateFilter.setVisibility(visibility);
                View categoryFilterView = filters.categoryFilterView;
                Intrinsics.checkNotNullExpressionValue(categoryFilterView, "categoryFilterView");
                // The category panel is hidden on every click, so it never stays open beside the
                // date panel.
                categoryFilterView.setVisibility(8);
                return;
            case 1:
                RegisterFragment registerFragment = (RegisterFragment) this.first;
                RegisterBindingBase registerBinding = (RegisterBindingBase) this.second;
                int registerInit = RegisterFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                Intrinsics.checkNotNullParameter(registerBinding, "$this_with");
                // Loading is shown before the request starts; the two fragment-bound references
                // built next are handed to the coroutine as its error and success callbacks.
                registerFragment.showLoading();
                UserDataViewModel userDataViewModel = registerFragment.getViewModel();
                // Email and password are read at click time and passed on unvalidated, so empty
                // fields go through as empty strings.
                String email = registerBinding.emailInput.getText().toString();
                String password = registerBinding.passwordInput.getText().toString();
                RegisterNavigateAfterRegisterRef dismissAndNavigate = new RegisterNavigateAfterRegisterRef(registerFragment);
                RegisterShowErrorRef dismissAndShowError = new RegisterShowErrorRef(registerFragment);
                userDataViewModel.getClass();
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(password, "password");
                BuildersKt.launch(userDataViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterEmailCoroutine(userDataViewModel, email, password, dismissAndShowError, dismissAndNavigate, null));
                return;
            default:
                TagProfileFragment tagProfileFragment = (TagProfileFragment) this.first;
                Integer index = (Integer) this.second;
                int tagProfileInit = TagProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tagProfileFragment, "this$0");
                TagProfileViewModel2 viewModel = tagProfileFragment.getViewModel();
                TagProfileBookSlotAction success = new TagProfileBookSlotAction(tagProfileFragment, index);
                TagProfileLoginErrorHandler error = new TagProfileLoginErrorHandler(tagProfileFragment);
                viewModel.getClass();
                // The coroutine receives the error handler before the success action; the success
                // action carries the index taken from second.
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartBookSlotFlow(viewModel, error, success, null));
                return;
        }
    }
}
