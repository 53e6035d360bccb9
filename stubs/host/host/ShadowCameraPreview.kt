// Stand-in for the camera behind zxing-android-embedded's scanner views (CameraPreview opens the
// device's camera, which this machine lacks: "No cameras!"). When the preview resumes, the camera
// "sees" the picture file named by the system property ski.camera.picture (any image javax.imageio
// reads), decodes it with the BarcodeView's own decoder (its DecoderFactory, the real ZXing readers)
// and hands a code it finds to the view's result handler, as the view's decoder thread does; the view
// then calls the callback set with decodeSingle/decodeContinuous. No property, no file or no code in
// the picture: nothing is found. Installed for every run: src/test/resources/robolectric.properties lists it.
package host

import android.os.Handler
import android.os.Message
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.client.android.R
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CameraPreview
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.ReflectionHelpers
import java.io.File
import javax.imageio.ImageIO

@Implements(value = CameraPreview::class, isInAndroidSdk = false)
class ShadowCameraPreview : ShadowViewGroup() {
    @RealObject private lateinit var preview: CameraPreview

    /** The camera opens and gives one frame: the picture. */
    @Implementation
    fun resume() {
        val view = preview as? BarcodeView ?: return
        val picture = System.getProperty(PICTURE)?.let(::File)?.takeIf { it.isFile } ?: return
        val image = ImageIO.read(picture) ?: return
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        val found = view.decoderFactory.createDecoder(emptyMap<DecodeHintType, Any>())
            .decode(RGBLuminanceSource(image.width, image.height, pixels)) ?: return
        val handler = ReflectionHelpers.getField<Handler>(view, "resultHandler")
        Message.obtain(handler, R.id.zxing_decode_succeeded, BarcodeResult(found, null)).sendToTarget()
    }

    companion object {
        /** The setting that names the picture the camera sees. */
        const val PICTURE = "ski.camera.picture"
    }
}
