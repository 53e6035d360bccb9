/*
 * Koin definition body of arity two (scope and parameters) that, after null checks on both,
 * returns the apiVideoClient held by the MainActivity it was built with.
 */
package com.zalrenia.ski;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import video.client.ApiClient;

public final class ApiVideoClientDefinition extends Lambda implements Function2 {
    public final MainActivity activity;

    public ApiVideoClientDefinition(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        ApiClient apiClient = this.activity.apiVideoClient;
        // The activity must assign apiVideoClient before Koin first resolves this definition, or
        // an UninitializedPropertyAccessException is thrown.
        if (apiClient != null) {
            return apiClient;
        }
        Intrinsics.throwUninitializedPropertyAccessException("apiVideoClient");
        throw null;
    }
}
