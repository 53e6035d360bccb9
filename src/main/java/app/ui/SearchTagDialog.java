/*
 * Presents a tag search dialog. Typed text starts searches on a TagsViewModel, the view model's
 * tag LiveData feeds a RecyclerView adapter, and tapping a result hands the tag to the caller and
 * closes the dialog. The view model is resolved lazily, and the adapter is built once per fragment
 * and reattached whenever the view is recreated. The binding exists only between onCreateView and
 * onDestroyView, so both the list updater and the text watcher reach it through null checks.
 */
package app.ui;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TagAdapter;
import app.databinding.SearchBindingBase;
import app.viewmodels.SearchTagsCoroutine;
import app.viewmodels.TagsViewModel;

import com.zalrenia.common.Tag;
import com.zalrenia.ski.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SearchTagDialog extends DialogFragment {
    /**
     * Receives the tag picked in the result list, by way of TagSearchHandler, just before the
     * dialog dismisses.
     */
    public final Function1<Tag, Unit> onTagSelected;

    public final Lazy viewModel;
    public final TagAdapter adapter;

    public SearchBindingBase binding;

    public SearchTagDialog(CategoryTagSelectedHandler categoryTagSelectedHandler) {
        this.onTagSelected = categoryTagSelectedHandler;
        // The view model is fetched through Koin on the first getValue call, whether from a text
        // change or from onViewCreated, and the same instance is kept afterward.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SearchViewModelProvider(this));
        this.adapter = new TagAdapter(new TagSearchHandler(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must run before the dialog is created, and onCreate satisfies that.
        setStyle(STYLE_NORMAL, R.style.AppTheme_DialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = SearchBindingBase.DEFAULT_FLAGS;
        SearchBindingBase inflate = (SearchBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.dialog_search_tag, container, true, null);
        this.binding = inflate;
        RecyclerView results = this.binding != null ? this.binding.results : null;
        if (results != null) {
            results.setAdapter(this.adapter);
        }
        RecyclerView results2 = this.binding != null ? this.binding.results : null;
        if (results2 != null) {
            results2.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        final TextView inputText = this.binding != null ? this.binding.inputText : null;
        if (inputText != null) {
            inputText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                }

                @Override
                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // Search only once more than two characters are typed
                    if (charSequence == null || charSequence.length() <= 2) {
                        return;
                    }
                    TagsViewModel tagsViewModel = (TagsViewModel) SearchTagDialog.this.viewModel.getValue();
                    String query = charSequence.toString();
                    tagsViewModel.getClass();
                    Intrinsics.checkNotNullParameter(query, "query");
                    // Each qualifying change starts its own coroutine in the view model's scope.
                    // For example, typing s, k, i, e searches for ski and then skie, while
                    // shortening the text to two characters starts nothing and leaves the last
                    // results showing.
                    BuildersKt.launch(tagsViewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchTagsCoroutine(tagsViewModel, query, null));
                }
            });
        }
        return this.binding != null ? this.binding.getRoot() : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that
            // fits the content. getDialog can be null when the fragment is not shown as a dialog,
            // hence the guard.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        LiveData liveData = ((TagsViewModel) this.viewModel.getValue()).tagsState.liveData;
        TagListUpdater tagListUpdater = new TagListUpdater(this);
        // Observing with the view lifecycle owner stops updates when the view is destroyed, and a
        // recreated view registers a fresh observer.
        liveData.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(tagListUpdater));
    }

    /**
     * Applies each emitted tag list. It copies the list, shows the results only when the list is
     * non-empty, and submits the copy to the adapter.
     */
    public static final class TagListUpdater extends Lambda<Unit> implements Function1<List<? extends Tag>, Unit> {
        public final SearchTagDialog dialog;

        public TagListUpdater(SearchTagDialog searchTagDialog) {
            super(1);
            this.dialog = searchTagDialog;
        }

        @Override
        public final Unit invoke(List<? extends Tag> list) {
            List<? extends Tag> it = list;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            List tags = CollectionsKt.toMutableList((java.util.Collection) it);
            RecyclerView results = this.dialog.binding != null ? this.dialog.binding.results : null;
            if (results != null) {
                // 0 is VISIBLE and 8 is GONE. An empty result hides the list, while three tags
                // show it.
                results.setVisibility(!tags.isEmpty() ? 0 : 8);
            }
            this.dialog.adapter.submitList(tags);
            return Unit.INSTANCE;
        }
    }

    /**
     * Wraps the Kotlin function as a LiveData Observer and forwards each value to it. equals and
     * hashCode go by the wrapped function, so two adapters around the same function count as the
     * same observer.
     */
    public static final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
        public final Function1 function;

        public LiveDataObserverAdapter(TagListUpdater tagListUpdater) {
            this.function = tagListUpdater;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals(Object obj) {
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }
}
