package upload;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.zalrenia.ski.fragments.MyProfileFragment;

/**
 * Receives the download URL of an uploaded profile photo. kind 1 keeps it as the profile's photo
 * URL, which saving the profile then sends.
 */
public final class DownloadUrlListener implements OnSuccessListener<Uri> {
    public final int kind;
    public final MyProfileFragment fragment;

    public DownloadUrlListener(int kind, MyProfileFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Uri uri) {
        fragment.photoUrl = uri.toString();
    }
}
