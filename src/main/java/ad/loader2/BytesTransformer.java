package ad.loader2;

/**
 * Turns the stored bytes of a listed id back into the id: each byte XORed with the key's bytes in turn.
 */
public final class BytesTransformer {

    public static String decode(byte[] data, String key) {
        if (data == null || key == null || key.isEmpty()) {
            return null;
        }
        byte[] keyBytes = key.getBytes();
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ keyBytes[i % keyBytes.length]);
        }
        return new String(out);
    }
}
