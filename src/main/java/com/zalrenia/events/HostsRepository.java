/*
 * Fetches the seating types offered by one host through the shared NetworkRequestExecutor. It
 * builds a GET request carrying the host id as a query parameter. The executor decodes either a
 * list of SeatingType or an UnknownError and delivers the Outcome through the coroutine
 * continuation.
 */
package com.zalrenia.events;

import app.event.Outcome;

import webview.ClarityUtils;

import com.example.networking.NetworkRequestExecutor;
import com.example.networking.ResponseErrorType;

import io.ktor.http.HttpMethod;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersKt;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HostsRepository {
    private final NetworkRequestExecutor networkRequestExecutor;

    public HostsRepository(NetworkRequestExecutor networkRequestExecutor) {
        Intrinsics.checkNotNullParameter(networkRequestExecutor, "networkRequestExecutor");
        this.networkRequestExecutor = networkRequestExecutor;
    }

    /**
     * Seen from Java, this suspending call returns either the finished Outcome or the coroutine
     * suspension marker.
     */
    public final Object getSeatingTypeForHost(long hostId, Continuation<? super Outcome<? extends List<SeatingType>, ResponseErrorType.UnknownError>> continuation) {
        NetworkRequestExecutor networkRequestExecutor = this.networkRequestExecutor;
        HttpMethod requestType = HttpMethod.Companion.getGet();
        ParametersBuilder parameters = ParametersKt.ParametersBuilder(8);
        // The id is sent as decimal text, so 42 becomes "42" and -1 becomes "-1".
        parameters.append("hostId", String.valueOf(hostId));
        return networkRequestExecutor.executeRequest("https://appserver.eventhost.example/api/v1/reservations/get_seating_for_host", null, ClarityUtils.typeAdapterFor(SeatingType.class, List.class), Reflection.nullableTypeOf(ResponseErrorType.UnknownError.class), true, requestType, parameters, continuation);
    }
}
