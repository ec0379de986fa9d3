// Makes a PNG picture of a QR code, for the camera stand-in (stubs/camera) to show the scanner:
//   java -cp ~/.m2/repository/com/google/zxing/core/3.5.4/core-3.5.4.jar tools/QrImage.java TEXT FILE.png
// Four pixels a module, about as a phone's camera frame shows a receipt's code.
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class QrImage {
    private static final int MODULE = 4;

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: QrImage TEXT FILE.png");
            System.exit(2);
        }
        // Size 0 asks for no scaling: one cell per module, quiet zone included; 21 modules give 29
        // cells, 116 pixels.
        BitMatrix matrix = new QRCodeWriter().encode(args[0], BarcodeFormat.QR_CODE, 0, 0);
        BufferedImage image = new BufferedImage(matrix.getWidth() * MODULE, matrix.getHeight() * MODULE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // Each 4-by-4 pixel block takes one cell.
                image.setRGB(x, y, matrix.get(x / MODULE, y / MODULE) ? 0x000000 : 0xffffff);
            }
        }
        // ImageIO.write returns false, not throws, when no writer handles the format.
        if (!ImageIO.write(image, "png", new File(args[1]))) {
            throw new IllegalStateException("no PNG writer");
        }
    }
}
