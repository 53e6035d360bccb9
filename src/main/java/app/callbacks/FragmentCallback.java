package app.callbacks;

import com.zalrenia.ski.fragments.LoadingDialogFragment;

/**
 * Runnable run when a fragment transaction commits. Kind 6: the loading dialog was removed, so its
 * shared show and hide flags are cleared.
 */
public final class FragmentCallback implements Runnable {
    public final int kind;

    public FragmentCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 6) {
            LoadingDialogFragment.loadingShown.set(false);
            LoadingDialogFragment.loadingRequested.set(false);
            LoadingDialogFragment.pendingDismiss = false;
        }
    }
}
