/*
 * Hosts a continuous QR/barcode scanner. The layout is inflated in onCreateView, and onViewCreated
 * finds the scanner view, keeps it and binds it to the shared result callback. onResume and
 * onPause then start and stop the camera preview through that same view. The view must be found
 * before it is resumed, and the fragment lifecycle ensures this because onViewCreated runs before
 * onResume.
 */
package com.zalrenia.ski.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalrenia.ski.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import callbacks.BarcodeResultCallback;

public final class QRScannerFragment extends Fragment {
  /** Fragment-result key (and bundle key) under which the scanned text is handed back. */
  public static final String RESULT_KEY = "qr_code";
  public DecoratedBarcodeView barcodeView;
  /**
   * Created with the fragment, so one callback instance receives every decoded result for the
   * fragment's lifetime.
   */
  public final BarcodeResultCallback barcodeCallback = new BarcodeResultCallback(6, this);

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_qr_scanner, container, false);
  }

  @Override
  public final void onPause() {
    super.onPause();
    barcodeView.getBarcodeView().pause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    barcodeView.getBarcodeView().resume();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    DecoratedBarcodeView scanner = (DecoratedBarcodeView) view.findViewById(R.id.barcode_scanner);
    barcodeView = scanner;
    // Keep scanning after each result
    scanner.decodeContinuous(barcodeCallback);
  }
}
