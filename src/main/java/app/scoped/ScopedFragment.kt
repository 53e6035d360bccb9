package app.scoped

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.api.DataSource
import app.scope.Scope
import app.support.ComponentSupport

/**
 * A Fragment with a scope. The scope provides easy access to the scope DataSource.
 *
 * @param initialiseScope - An optional boolean to indicate if opening the scope for this Fragment is logged.
 * @see DataSource
 */
abstract class ScopedFragment(
    contentLayoutId: Int = 0,
    /** Defines whether opening the scope is logged when the view is created. */
    private val initialiseScope: Boolean = true
) : Fragment(contentLayoutId), DataSource {
    /**
     * The delegate is built during construction with this fragment as its owner, before any view
     * exists.
     */
    private val scopeDelegate = ScopeDelegate(
        thisRef = this,
        scope = ComponentSupport.getContainer(this),
        parentScopeSelector = ParentScopeSelector(this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (initialiseScope) {
            // Reading source here resolves the delegated scope at view creation, but only when
            // logging is requested.
            source.container.logger.debug("Open Fragment Scope: $source")
        }
    }

    override val source: Scope by scopeDelegate
}
