/*
 * Continues a successful photo upload from MyProfileFragment by requesting the stored file's
 * download URL and passing it, with the fragment, to DownloadUrlListener.
 */
package com.zalrenia.ski.fragments;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import upload.DownloadUrlListener;

public final class PhotoUploadHandler extends Lambda implements Function1 {

    public final StorageReference reference;

    public final MyProfileFragment fragment;

    public PhotoUploadHandler(StorageReference storageReference, MyProfileFragment myProfileFragment) {
        super(1);
        this.reference = storageReference;
        this.fragment = myProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) obj;
        // The URL comes from the reference captured at construction, the same one uploadPhoto
        // wrote the bytes to, not from the snapshot.
        StorageReference storageReference = this.reference;
        // Ask storage for the uploaded file's download URL. Its outcome reaches
        // DownloadUrlListener through the download-URL task, not through the upload task.
        DownloadUrlListener listener = new DownloadUrlListener(1, this.fragment);
        // Only success is handled here, so a failed URL request passes nothing on.
        storageReference.getDownloadUrl().addOnSuccessListener(listener);
        return Unit.INSTANCE;
    }
}
