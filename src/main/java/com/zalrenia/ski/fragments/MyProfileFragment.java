/*
 * Drives the profile editing screen: onCreateView inflates the layout and installs
 * BackPressedCallback, and onViewCreated observes the view model's tag-verified user through
 * FunctionObserver and UserLoadedHandler, wires the buttons and asks for storage access. A photo
 * picked in the gallery returns to onActivityResult, which decodes it and calls signInAndUpload.
 * That method signs in anonymously when there is no current user and then calls uploadPhoto.
 * uploadPhoto lowers JPEG quality toward a 5 MB cap, stores the image under a time-based name and
 * passes success to PhotoUploadHandler. The view callbacks and uploadPhoto throw while binding is
 * unset, so onCreateView must run first.
 */
package com.zalrenia.ski.fragments;

import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import com.zalrenia.ski.R;
import com.google.firebase.auth.FirebaseAuth;

import databinding.FragmentMyProfileBinding;

import app.ui.handlers.MyProfileLoadListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.ui.listeners.ActionConsumer;
import app.ui.listeners.CallbackConsumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import social.ClickDispatcher;

import app.viewmodels.TagVerificationViewModel;

public final class MyProfileFragment extends SkiFragment {
    /** Read by decompiled callers as class-initialisation markers; the values are not used. */
    public static final int NONE = 0;
    public static final int INIT_MARKER = 0;
    public static final int $stable = 0;

    /**
     * Set in onCreateView and also read directly by BackPressedCallback and UserLoadedHandler;
     * each reader throws an uninitialised-property error when it is null.
     */
    public FragmentMyProfileBinding binding;

    /**
     * Set by UserLoadedHandler from whether the loaded user has a picture URL, and reset to false
     * by uploadPhoto when an upload begins.
     */
    public boolean hasPhoto;

    /**
     * pickImage sends this request code, and onActivityResult ignores any other; the storage code
     * plays the same part for onRequestPermissionsResult.
     */
    public final int pickImageRequestCode = 1;

    public final int storagePermissionRequestCode = 2;

    public String photoUrl;

    /**
     * Resolved through Koin by ViewModelResolver on the first getValue; synchronised
     * initialisation gives concurrent first readers one instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_profile, viewGroup, false);
        // With this fragment as lifecycle owner, the callback receives back presses only while the
        // fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
        FragmentMyProfileBinding fragmentMyProfileBinding = this.binding;
        if (fragmentMyProfileBinding != null) {
            View root = fragmentMyProfileBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveData liveData = ((TagVerificationViewModel) this.viewModel.getValue()).tagVerifiedUserState.liveData;
        // Observing with the view's lifecycle owner stops updates once this view is destroyed, so
        // the handler does not outlive the binding it writes to.
        liveData.observe(getViewLifecycleOwner(), new FunctionObserver(new UserLoadedHandler(this)));
        String string = getString(R.string.my_profile);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.my_profile)");
        setToolbarTitle(string);
        setupToolbar();
        setBackEnabled(false);
        trackScreen();
        FragmentMyProfileBinding fragmentMyProfileBinding = this.binding;
        if (fragmentMyProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentMyProfileBinding.saveButton.setOnClickListener(new ClickDispatcher(2, this));
        FragmentMyProfileBinding fragmentMyProfileBinding2 = this.binding;
        if (fragmentMyProfileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The photo button opens the gallery; the picked image comes back to onActivityResult.
        fragmentMyProfileBinding2.editImage.setOnClickListener(v -> pickImage());
        // Any result other than PERMISSION_GRANTED (0) triggers the request, so a denied
        // permission is asked for again each time the view is created.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            // Ask for storage access through the fragment manager
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
            int requestCode = this.storagePermissionRequestCode;
            requestPermissions(permissions, this.storagePermissionRequestCode);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        if (i == this.storagePermissionRequestCode) {
            // An empty grant array, as when the request is cancelled, counts as a denial; the ||
            // short-circuit keeps iArr[0] from being read in that case.
            boolean z = true;
            if (iArr.length != 0) {
                z = false;
            }
            if (z || iArr[0] != 0) {
                String string = getString(R.string.storage_permission_rationale_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.stora\u2026rmission_rationale_title)");
                String string2 = getString(R.string.storage_permission_rationale_body);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.stora\u2026ermission_rationale_body)");
                SkiFragment.showDialog(this, string, string2, null, null, 28);
            }
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK; a cancelled pick or a result without a data URI does nothing.
        if (i == this.pickImageRequestCode && i2 == -1 && intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            try {
                // A URI that cannot be read throws IOException, which is caught below, so the user
                // gets a short error toast and no upload starts.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), data);
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                signInAndUpload(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the loader, encodes the bitmap as JPEG and starts the upload. The upload's listeners
     * show a toast on failure, hand success to PhotoUploadHandler and notify MyProfileLoadListener
     * on completion.
     */
    public final void uploadPhoto(Bitmap bitmap) {
        int i;
        FragmentMyProfileBinding fragmentMyProfileBinding = this.binding;
        if (fragmentMyProfileBinding != null) {
            View view = fragmentMyProfileBinding.loader;
            Intrinsics.checkNotNullExpressionValue(view, "binding.loader");
            view.setVisibility(View.VISIBLE);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            // Lower the JPEG quality until the image is at most 5 MB
            if (byteArrayOutputStream.toByteArray().length > 5242880) {
                i = 100;
                // i > 0 bounds the loop to 20 passes; if quality reaches 0 and the image is still
                // larger, that last encoding is what gets uploaded.
                while (byteArrayOutputStream.toByteArray().length > 5242880 && i > 0) {
                    i -= 5;
                    byteArrayOutputStream.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
                    // Each pass decodes the bytes just written, so the next pass compresses the
                    // already reduced image rather than the original bitmap.
                    bitmap = BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.toByteArray().length);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeByteArray(baos.toB\u2026 baos.toByteArray().size)");
                }
            } else {
                i = 100;
            }
            // Upload the compressed image to storage
            StorageReference reference = FirebaseStorage.getInstance().getReference()
                    .child(new StringBuilder("verified_profiles/").append(System.currentTimeMillis()).append(".jpg").toString());
            byte[] bytes = byteArrayOutputStream.toByteArray();
            UploadTask uploadTask = reference.putBytes(bytes);
            this.hasPhoto = false;
            uploadTask.addOnFailureListener(e -> Toast.makeText(getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
            PhotoUploadHandler photoUploadHandler = new PhotoUploadHandler(reference, this);
            uploadTask.addOnSuccessListener(new CallbackConsumer(1, photoUploadHandler));
            // The complete listener fires after either success or failure, so
            // MyProfileLoadListener hears about the upload either way.
            uploadTask.addOnCompleteListener(new MyProfileLoadListener(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Called from onActivityResult with the decoded image. uploadPhoto runs only when there is a
     * current user or after anonymous sign-in succeeds, because a failed sign-in has no listener
     * here.
     */
    public final void signInAndUpload(Bitmap bitmap) {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        if (instance.getCurrentUser() != null) {
            uploadPhoto(bitmap);
        } else {
            // No user yet: sign in first, then upload once the sign-in task succeeds
            Task<AuthResult> signInTask = FirebaseAuth.getInstance().signInAnonymously();

            // Captures the bitmap and this fragment so that the image chosen before sign-in is the
            // one uploaded afterwards.
            final class SignedInHandler extends Lambda implements Function1 {
                public SignedInHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    AuthResult result = (AuthResult) obj;
                    MyProfileFragment fragment = MyProfileFragment.this;
                    Bitmap photo = bitmap;
                    int stable = MyProfileFragment.$stable;
                    fragment.uploadPhoto(photo);
                    return Unit.INSTANCE;
                }
            }
            SignedInHandler handler = new SignedInHandler();
            signInTask.addOnSuccessListener(new ActionConsumer(1, handler));
        }
    }

    /** Opens the gallery to pick the profile photo (result: onActivityResult, pickImageRequestCode). */
    public final void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, this.pickImageRequestCode);
    }
}
