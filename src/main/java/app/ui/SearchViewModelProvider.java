/*
 * Factory that SearchTagDialog's lazy uses to obtain a TagsViewModel from the Koin scope of the
 * given component.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import android.content.ComponentCallbacks;

import app.viewmodels.TagsViewModel;

public final class SearchViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $component;

    public SearchViewModelProvider(ComponentCallbacks component) {
        super(0);
        this.$component = component;
    }

    @Override
    public final Object invoke() {
        // Looks the type up with no qualifier and no parameters; the lazy caches the result, so
        // this runs once per dialog.
        return AndroidKoinScopeExtKt.getKoinScope(this.$component).get(Reflection.getOrCreateKotlinClass(TagsViewModel.class), null, null);
    }
}
