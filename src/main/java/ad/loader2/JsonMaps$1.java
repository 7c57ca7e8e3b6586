/*
 * Declares only noop, a static method with an empty body.
 */
package ad.loader2;

public class JsonMaps$1 {
    public static void noop() {}
}
