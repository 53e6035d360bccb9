package com.zalrenia.events;

import app.event.Outcome;

import webview.ClarityUtils;

import com.example.networking.NetworkRequestExecutor;
import com.example.networking.ResponseErrorType;

import f.n_2;

import gf.a0_2;
import gf.t_2;

import gg.d_2;

import java.util.List;

import og.i_2;
import og.y_2;

public final class HostsRepository {
    private final NetworkRequestExecutor networkRequestExecutor;

    public HostsRepository(NetworkRequestExecutor networkRequestExecutor) {
        i_2.f(networkRequestExecutor, "networkRequestExecutor");
        this.networkRequestExecutor = networkRequestExecutor;
    }

    /**
     * Requests the seating types for one host. The id is sent as decimal text in "hostId" (42
     * becomes "42"), and the reply is read as a list of SeatingType.
     */
    public final Object getSeatingTypeForHost(long hostId, d_2<? super Outcome<? extends List<SeatingType>, ResponseErrorType.UnknownError>> continuation) {
        NetworkRequestExecutor networkRequestExecutor = this.networkRequestExecutor;
        t_2 requestType = t_2.b_4;
        a0_2 parameters = n_2.f();
        parameters.d("hostId", String.valueOf(hostId));
        return networkRequestExecutor.executeRequest("https://appserver.eventhost.example/api/v1/reservations/get_seating_for_host", null, ClarityUtils.typeAdapterFor(SeatingType.class, List.class), y_2.c(ResponseErrorType.UnknownError.class), true, requestType, parameters, continuation);
    }
}
