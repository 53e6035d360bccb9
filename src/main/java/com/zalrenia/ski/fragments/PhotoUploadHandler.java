package com.zalrenia.ski.fragments;

import a8.t_2;
import a8.z_2;

import ab.m_2;
import ab.u;
import ab.x_2;

import kotlin.Unit;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import upload.DownloadUrlListener;

/**
 * Runs on the upload outcome it is attached to. It ignores the snapshot and uses the reference it
 * was built with instead.
 */
public final class PhotoUploadHandler extends Lambda implements Function1 {

    public final m_2 reference;

    public final MyProfileFragment fragment;

    public PhotoUploadHandler(m_2 storageReference, MyProfileFragment myProfileFragment) {
        super(1);
        this.reference = storageReference;
        this.fragment = myProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        x_2.b_2 snapshot = (x_2.b_2) obj;
        m_2 storageReference = this.reference;
        storageReference.getClass();
        // Schedule a storage request for the reference and listen for its result
        a8.j_2 completionSource = new a8.j_2<>();
        LinkedBlockingQueue queue = u.a;
        ab.e_2 storageRequest = new ab.e_2(storageReference, completionSource);
        // The request runs on the storage executor. Its outcome reaches DownloadUrlListener
        // through completionSource's task, not through the upload task.
        u.b_4.execute(storageRequest);
        z_2 task = completionSource.a;
        DownloadUrlListener listener = new DownloadUrlListener(1, this.fragment);
        task.getClass();
        a8.x_2 executor = a8.k_2.a;
        task.b.d(new t_2(executor, listener));
        task.w();
        return Unit.INSTANCE;
    }
}
