package com.zalrenia.ski;

import dl.i_2;

import ng.Function2;

import og.Intrinsics;
import og.Lambda;

import video.client.ApiClient;

/**
 * Koin single definition that hands out the activity's apiVideoClient. The field must be assigned
 * before the first resolution, or this throws.
 */
public final class ApiVideoClientDefinition extends Lambda implements Function2 {
    public final MainActivity activity;

    public ApiVideoClientDefinition(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 single = (i_2) obj;
        Intrinsics.f(single, "$this$single");
        Intrinsics.f((al.a_2) obj2, "it");
        ApiClient apiClient = this.activity.apiVideoClient;
        if (apiClient != null) {
            return apiClient;
        }
        Intrinsics.m("apiVideoClient");
        throw null;
    }
}
