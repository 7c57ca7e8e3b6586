/*
 * A deprecated interface that adds nothing to VideoShowCallback but its own type name.
 */
package app.ad;

@Deprecated
public interface LegacyTokenHolder extends VideoShowCallback {

}
