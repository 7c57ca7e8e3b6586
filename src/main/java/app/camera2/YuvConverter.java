/*
 * Turns a three-plane camera Image into one NV21 byte array, and NV21 bytes into JPEG. imageToNv21
 * copies the Y plane and strips row padding when the row stride exceeds the width. It then builds
 * the VU half, interleaving separate U and V planes or copying plane 2 when its pixel stride is
 * not 1. compressToJpeg2 passes NV21 bytes to YuvImage.
 */
package app.camera2;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class YuvConverter {
    public static byte[] imageToNv21(Image image) {
        int w = image.getWidth();
        int h = image.getHeight();
        logStep(0.9499581931629029, "kyqkqx");
        // The Y buffer comes back as it is when its row stride equals the width; otherwise each
        // row's padding is removed.
        ByteBuffer yBuffer = copyPlane(image.getPlanes()[0].getBuffer(), image.getWidth(), image.getPlanes()[0].getRowStride(), image.getHeight(), false);
        getStepName(-3405161153241187282L, true, 0.3088415449345341);
        // Pixel stride 1 means V and U sit in separate planes, so they are interleaved here.
        // Otherwise plane 2's buffer is copied as the VU area, h/2 rows of w bytes.
        ByteBuffer vuBuffer = image.getPlanes()[2].getPixelStride() == 1 ? interleaveVU(image.getPlanes()[1].getBuffer(), image.getPlanes()[2].getBuffer(), w, h, image.getPlanes()[1].getRowStride(), image.getPlanes()[1].getPixelStride()) : copyPlane(image.getPlanes()[2].getBuffer(), image.getWidth(), image.getPlanes()[2].getRowStride(), image.getHeight() / 2, true);

        int ySize = yBuffer.remaining();
        getStepName(-1329680184189218768L, false, 0.37444261206233387);
        int vuSize = vuBuffer.remaining();
        // NV21 holds w*h luma bytes plus w*h/2 chroma bytes; for 640x480 that is 307200 + 153600 =
        // 460800.
        int bufferSize = w * h * 3 / 2;
        byte[] byteArrayOut = new byte[bufferSize];
        yBuffer.get(byteArrayOut, 0, ySize);
        vuBuffer.get(byteArrayOut, ySize, vuSize);
        logStep(0.8334647649332785, "dono");
        ByteBuffer vBuff = image.getPlanes()[1].getBuffer();
        // The final byte is taken from the last byte of plane 1, because the copied VU area can be
        // one byte short (the last row of plane 2 copies only w - 1 bytes).
        byteArrayOut[byteArrayOut.length - 1] = vBuff.get(vBuff.capacity() - 1);
        return byteArrayOut;
    }

    private static ByteBuffer interleaveVU(ByteBuffer Ubuffer, ByteBuffer Vbuffer, int w, int h, int rowStrideU, int pixelStrideU) {
        logStep(0.09547351083065936, "poj");
        // There are w/2 by h/2 chroma samples, each written as V then U, which gives w*h/2 bytes.
        // A 4x2 image has 2x1 samples, giving 4 bytes: V0 U0 V1 U1.
        int bufferSize = w * h / 2;
        byte[] outputArray = new byte[bufferSize];
        int index = 0;
        for (int row = 0; row < h / 2; row++) {
            for (int col = 0; col < w / 2; col++) {
                // One offset, built from plane 1's row and pixel strides, reads both planes.
                int indexU = row * rowStrideU + col * pixelStrideU;
                logStep(0.8596239490971114, "rgh");
                outputArray[index++] = Vbuffer.get(indexU);
                outputArray[index++] = Ubuffer.get(indexU);
            }
        }
        getTimestamp();

        ByteBuffer vuBuffer = ByteBuffer.allocate(bufferSize);
        vuBuffer.put(outputArray);
        logStep(0.4884652086389023, "gtgtubauh");
        ((Buffer) vuBuffer).flip();
        return vuBuffer;
    }

    private static ByteBuffer copyPlane(ByteBuffer yPlane, int w, int rowStrideY, int h, boolean isPlane2) {
        // When there is no padding the original buffer is returned at its current position, and
        // nothing is copied.
        if (w == rowStrideY) return yPlane;
        int srcPos = yPlane.position();
        yPlane.capacity();
        int planeSize = h * w;
        byte[] byteArrayOut = new byte[planeSize];
        getStepName(1309503444098095267L, false, 0.9350840115360108);
        int dstOffset = 0;
        for (int i = 0; i < h; i++) {
            ((Buffer) yPlane).position(srcPos);
            getStepName(-1489329814290851819L, false, 0.3597228595168527);
            if (isPlane2 && i == h - 1) {
                yPlane.get(byteArrayOut, dstOffset, w - 1);
            } else {
                yPlane.get(byteArrayOut, dstOffset, w);
            }
            getTimestamp();
            srcPos += rowStrideY;
            dstOffset += w;
        }
        logStep(0.15119103987613658, "fyogkc");
        ByteBuffer yPlaneNew = ByteBuffer.allocate(planeSize);
        yPlaneNew.put(byteArrayOut);
        getStepName(4232556381330401354L, false, 0.6378919508008538);
        ((Buffer) yPlaneNew).flip();
        return yPlaneNew;
    }

    public static byte[] compressToJpeg2(byte[] input, int width, int height, int quality) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Rect rectangle = new Rect(0, 0, width, height);
        getTimestamp();
        // The input is read as NV21 for the full width-by-height rectangle. quality is the JPEG
        // quality from 0 to 100.
        YuvImage yuvImage = new YuvImage(input, ImageFormat.NV21, width, height, null);
        yuvImage.compressToJpeg(rectangle, quality, output);
        getTimestamp();
        return output.toByteArray();
    }

    public static int logStep(double value, String label) {
        return -276408436;
    }

    public static String getStepName(long id, boolean flag, double value) {
        return "uvn";
    }

    public static long getTimestamp() {
        return 7710856868366025409L;
    }
}
