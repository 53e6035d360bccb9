/*
 * Builds a Koin scope registry that, on construction, creates the root scope and records it both
 * by qualifier and by id.
 */
package scope;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;

public final class ScopeRegistry {

    public static final StringQualifier rootQualifier;
    public final Koin koin;
    public final HashSet<Qualifier> qualifiers;
    public final ConcurrentHashMap scopes;
    public final Scope rootScope;



   public ScopeRegistry(Koin _koin) {
        Intrinsics.checkNotNullParameter(_koin, "_koin");
        this.koin = _koin;
        this.qualifiers = new HashSet<>();
        this.scopes = new ConcurrentHashMap<>();
        // The static rootQualifier is set during class initialisation, before any constructor
        // runs; true marks this scope as the root, and "_" is its id.
        var rootScopeDefinition = new Scope(ScopeRegistry.rootQualifier, "_", true, _koin);
        this.rootScope = rootScopeDefinition;

        // Registering the root's qualifier in the set and the scope under its id in the map makes
        // it the first entry in both.
        this.qualifiers.add(rootScopeDefinition.getScopeQualifier());
        this.scopes.put(rootScopeDefinition.getId(), rootScopeDefinition);
    }

    static {
        rootQualifier = new StringQualifier("_");
    }
}
