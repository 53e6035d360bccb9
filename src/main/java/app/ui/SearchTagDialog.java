package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.n_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.f0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TagAdapter;
import app.databinding.SearchBindingBase;
import app.viewmodels.SearchTagsCoroutine;
import app.viewmodels.TagsViewModel;

import cg.g_2;
import cg.x_2;

import com.zalrenia.common.Tag;
import com.zalrenia.ski.R;

import dg.t_2;

import java.util.List;

import ng.l_2;

import og.d_2;
import og.h_2;
import og.i_2;
import og.k_2;

/**
 * Tag search dialog. Typing fills a result list, and a tapped result goes to onTagSelected.
 */
public final class SearchTagDialog extends n_2 {
    public final l_2<Tag, x_2> onTagSelected;

    public final g_2 viewModel;
    public final TagAdapter adapter;

    public SearchBindingBase binding;

    public SearchTagDialog(CategoryTagSelectedHandler categoryTagSelectedHandler) {
        this.onTagSelected = categoryTagSelectedHandler;
        // The TagsViewModel is read through getValue on this holder, built around
        // SearchViewModelProvider.
        this.viewModel = h_2.H(1, new SearchViewModelProvider(this));
        // The adapter's click handler holds this dialog, so selections reach onTagSelected.
        this.adapter = new TagAdapter(new TagSearchHandler(this));
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        if (e0_2.I(2)) {
            toString();
        }
        B0 = 0;
        C0 = R.style.AppTheme_DialogTheme;
    }

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        i_2.f(inflater, "inflater");
        int i = SearchBindingBase.DEFAULT_FLAGS;
        SearchBindingBase inflate = (SearchBindingBase) androidx.databinding.c_2.a(inflater,
                R.layout.dialog_search_tag, container, true, null);
        this.binding = inflate;
        // binding may be null here, so both lookups of results are guarded separately.
        RecyclerView results = this.binding != null ? this.binding.results : null;
        if (results != null) {
            results.setAdapter(this.adapter);
        }
        RecyclerView results2 = this.binding != null ? this.binding.results : null;
        if (results2 != null) {
            p();
            results2.setLayoutManager(new LinearLayoutManager(1));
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
                    i_2.f(query, "query");
                    f.n_2.h0(tagsViewModel.viewModelScope, null, 0, new SearchTagsCoroutine(tagsViewModel, query, null), 3);
                }
            });
        }
        return this.binding != null ? this.binding.B : null;
    }

    @Override
    public final void K() {
        super.K();
        this.binding = null;
    }

    /**
     * The window's dialog may be absent, so the layout change applies only when both exist.
     */
    @Override
    public final void W() {
        Window window;
        super.W();
        Dialog dialog = I0;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
            window.setLayout(-1, -2);
        }
    }

    /**
     * Observes tagResults with v() as the owner. Each emitted list goes through
     * LiveDataObserverAdapter to TagListUpdater.
     */
    @Override
    public final void Y(View view, Bundle bundle) {
        i_2.f(view, "view");
        LiveData liveData = (androidx.lifecycle.e0_2) ((TagsViewModel) this.viewModel.getValue()).tagResults.liveData;
        TagListUpdater tagListUpdater = new TagListUpdater(this);
        liveData.d(v(), new LiveDataObserverAdapter(tagListUpdater));
    }

    /**
     * Applies a result list to the dialog. An empty list hides the results view, but the adapter
     * is updated either way.
     */
    public static final class TagListUpdater extends k_2 implements l_2<List<? extends Tag>, x_2> {
        public final SearchTagDialog dialog;

        public TagListUpdater(SearchTagDialog searchTagDialog) {
            super(1);
            this.dialog = searchTagDialog;
        }

        @Override
        public final x_2 invoke(List<? extends Tag> list) {
            List<? extends Tag> it = list;
            i_2.e(it, "it");
            List tags = t_2.y1(it);
            RecyclerView results = this.dialog.binding != null ? this.dialog.binding.results : null;
            if (results != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so an empty result hides the list
                // entirely.
                results.setVisibility(!tags.isEmpty() ? 0 : 8);
            }
            this.dialog.adapter.i(tags);
            return x_2.a;
        }
    }

    /**
     * equals and hashCode delegate to the wrapped function, so two adapters around the same
     * updater compare equal.
     */
    public static final class LiveDataObserverAdapter implements f0, d_2 {
        public final l_2 function;

        public LiveDataObserverAdapter(TagListUpdater tagListUpdater) {
            this.function = tagListUpdater;
        }

        @Override
        public final void a(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final cg.c_2<?> e() {
            return this.function;
        }

        @Override
        public final boolean equals(Object obj) {
            if ((obj instanceof f0) && (obj instanceof d_2)) {
                return i_2.a(this.function, ((d_2) obj).e());
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }
}
