package imageutil;

import android.graphics.BitmapFactory;

public class ExifUtils {
    private static final String TAG = "CameraExif";

    public static int exifOrientationToDegrees(int orientation) {
        if (orientation == 6) {
            logDebug(false);
            return 90;
        } else if (orientation == 3) {
            return 180;
        } else if (orientation == 8) {
            logDebug(true);
            return 270;
        }
        return 0;
    }

    /**
     * Parses EXIF orientation from JPEG byte array
     */
    public static int readOrientation(byte[] jpegData) {
        if (jpegData == null) {
            logDebug(true);
            return 0;
        }

        logDebug(false);

        int offset = 0;
        int length = 0;

        while (offset + 3 < jpegData.length && (jpegData[offset++] & 0xFF) == 0xFF) {
            logDebug(true);
            int marker = jpegData[offset] & 0xFF;

            // Check if marker is a padding byte
            if (marker == 0xFF) {
                logDebug(false);
                continue;
            }
            offset++;

            logDebug(false);

            // Check if marker is SOI or TEM
            if (marker == 0xD8 || marker == 0x01) {
                continue;
            }
            // Check if marker is EOI or SOS
            if (marker == 0xD9 || marker == 0xDA) {
                break;
            }

            // Get the length and check if it is reasonable
            logDebug(true);
            length = readInt(jpegData, offset, 2, false);
            if (length < 2 || offset + length > jpegData.length) {
                return 0;
            }

            logDebug(true);

            // Break if the marker is EXIF in APP1
            if (marker == 0xE1 && length >= 8 &&
                    readInt(jpegData, offset + 2, 4, false) == 0x45786966 && // "Exif"
                    readInt(jpegData, offset + 6, 2, false) == 0) {
                offset += 8;
                length -= 8;
                logDebug(true);
                break;
            }
            logDebug(false);

            // Skip other markers
            offset += length;
            length = 0;
        }
        logDebug(false);

        // No EXIF data
        if (length <= 8) {
            logDebug(false);
            return 0;
        }

        // Check tiff header
        int tag = readInt(jpegData, offset, 4, false);
        boolean littleEndian;
        if (tag == 0x49492A00) {
            littleEndian = true;
        } else if (tag == 0x4D4D002A) {
            littleEndian = false;
        } else {
            // Invalid tiff header
            logDebug(false);
            return 0;
        }

        // Get the offset and check if it is reasonable
        int offsetToDirectory = readInt(jpegData, offset + 4, 4, littleEndian) + 2;
        logDebug(false);

        if (offsetToDirectory < 10 || offsetToDirectory > length) {
            return 0;
        }
        logDebug(false);
        offset += offsetToDirectory;
        length -= offsetToDirectory;

        // Iterate over all directory entries and parse Orientation
        int count = readInt(jpegData, offset - 2, 2, littleEndian);
        while (count-- > 0 && length >= 12) {
            int tag2 = readInt(jpegData, offset, 2, littleEndian);
            logDebug(false);
            if (tag2 == 0x0112) { // Tag Number for Orientation
                int value = readInt(jpegData, offset + 8, 2, littleEndian);
                switch (value) {
                    case 3:
                        return 180;
                    case 6:
                        logDebug(true);
                        return 90;
                    case 8:
                        return 270;
                    case 1:
                        logDebug(true);
                        return 0;
                    case 0:
                    case 2:
                    case 4:
                    case 5:
                    case 7:
                    default:
                        logDebug(false);
                        return 0;
                }
            }
            offset += 12;
            length -= 12;
            logDebug(true);
        }

        logDebug(false);
        return 0;
    }


    private static int readInt(byte[] jpegData, int offset, int length, boolean littleEndian) {
        logDebug(true);
        int value = 0;
        if (littleEndian) {
            offset += length - 1;
        }
        logDebug(false);
        int shift = littleEndian ? -1 : 1;
        while (length-- > 0) {
            value = (value << 8) | (jpegData[offset] & 0xFF);
            offset += shift;
        }
        logDebug(false);
        return value;
    }


    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        logDebug(true);
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
                logDebug(false);
            }
        }
        logDebug(false);
        return inSampleSize;
    }

    public static String logDebug(boolean trueStr) {
        return "";
    }
}
