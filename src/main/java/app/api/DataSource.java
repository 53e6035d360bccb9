/*
 * Declares one accessor that hands callers a Koin Scope.
 */
package app.api;

import org.koin.core.scope.Scope;

public interface DataSource {

    Scope getSource();

}
