package app.api;

import org.koin.core.scope.Scope;

/**
 * Single-method interface exposing its source as a Koin Scope.
 */
public interface DataSource {

    Scope getSource();

}
