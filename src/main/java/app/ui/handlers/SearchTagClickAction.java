/*
 * Callback for a tag in the search results that toggles the tag's subscription. It takes the flow
 * from the view model's toggle use case for that tag and attaches a ToggleTagSubscriptionAction to
 * run on each emitted value. The flow is collected in the view model's scope, so the work is tied
 * to the view model rather than the fragment, and the call returns immediately.
 */
package app.ui.handlers;

import com.zalrenia.common.TagWithMetaData;
import com.zalrenia.ski.fragments.SearchFragment;
import app.viewmodels.SearchViewModel;
import app.viewmodels.ToggleTagSubscriptionAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SearchTagClickAction extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public SearchTagClickAction(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TagWithMetaData tagWithMetaData = (TagWithMetaData) obj;
        Intrinsics.checkNotNullParameter(tagWithMetaData, "it");
        SearchFragment searchFragment = this.fragment;
        int i = SearchFragment.defaultPage;
        SearchViewModel viewModel = searchFragment.getViewModel();
        Flow toggleFlow = FlowKt.onEach(viewModel.getToggleGarveVioStatusUseCase().invoke(tagWithMetaData), new ToggleTagSubscriptionAction(viewModel, tagWithMetaData, null));
        FlowKt.launchIn(toggleFlow, viewModel.viewModelScope);
        return Unit.INSTANCE;
    }
}
