package callbacks;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.zalrenia.ski.util.QRScannerFragment;

import kotlin.Pair;

/**
 * Barcode callback bound to a target chosen by kind. Kind 6: the QR scanner screen, which hands
 * the first scanned text back to the screen that opened it (fragment result RESULT_KEY) and closes.
 */
public final class BarcodeResultCallback implements BarcodeCallback {
    public final int kind;
    public final Object target;

    public BarcodeResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        if (kind != 6 || result == null || result.getText() == null) {
            return;
        }
        QRScannerFragment fragment = (QRScannerFragment) target;
        if (!fragment.isAdded() || fragment.isRemoving()) {
            return;
        }
        fragment.getParentFragmentManager().setFragmentResult(QRScannerFragment.RESULT_KEY,
                BundleKt.bundleOf(new Pair<>(QRScannerFragment.RESULT_KEY, result.getText())));
        FragmentKt.findNavController((Fragment) fragment).navigateUp();
    }
}
