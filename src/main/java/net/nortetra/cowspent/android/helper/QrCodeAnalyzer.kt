package net.nortetra.cowspent.android.helper

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.util.concurrent.Executor
import unnamed.ScanResult

/**
 * Looks for a QR code in each camera frame (its luminance plane) with ZXing; the text of each code
 * found goes to [onResult] on [resultExecutor] as a [ScanResult].
 */
class QrCodeAnalyzer(private val resultExecutor: Executor, private val onResult: (Any?) -> Any?) : ImageAnalysis.Analyzer {
    /**
     * The reader is limited to QR codes and kept for all frames. That is why it is reset after
     * every decode.
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    override fun analyze(image: ImageProxy) {
        try {
            // Only the first plane, the luminance, is read. That is all a black-and-white code
            // needs.
            val plane = image.planes[0]
            val buffer = plane.buffer
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            // The row stride is used as the data width because rows can be padded past the image
            // width. The crop to image.width drops the padding.
            val source = PlanarYUVLuminanceSource(data, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
            val text = try {
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                null   // no code in this frame
            } finally {
                // This clears what decodeWithState kept, whether or not a code was found, so the
                // next frame starts fresh.
                reader.reset()
            }
            if (text != null) {
                // This fires for every frame that holds a code, so the same text can arrive many
                // times.
                resultExecutor.execute { onResult.invoke(ScanResult(text)) }
            }
        } finally {
            // The next frame is only delivered once this one is closed. Without this, analysis
            // stops after the first frame.
            image.close()
        }
    }
}
