/*
 * Holds one switch whose isEnabled check always returns false.
 */
package ad.feed;

public final class FeatureFlags {


    public static boolean isEnabled(){
        return false;
    }

}
