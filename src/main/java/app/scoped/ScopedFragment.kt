package app.scoped

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.api.DataSource
import org.koin.android.ext.android.getKoin
import org.koin.androidx.scope.LifecycleScopeDelegate
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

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
    private val scopeDelegate = LifecycleScopeDelegate<Fragment>(
        this,
        getKoin(),
        { koin -> koin.createScope(getScopeId(), getScopeName(), this) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (initialiseScope) {
            // Reading source here resolves the delegated scope at view creation, but only when
            // logging is requested.
            scope.getKoin().logger.debug("Open Fragment Scope: $scope")
        }
    }

    // DataSource is a Java interface, so its getter is overridden as a function over the delegate.
    private val scope: Scope by scopeDelegate

    override fun getSource(): Scope = scope
}
