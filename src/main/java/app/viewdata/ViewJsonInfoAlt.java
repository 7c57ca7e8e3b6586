package app.viewdata;

/**
 * The view reading for the platforms ViewInfoCollector picks it for: the same walk as ViewNodeInfo.
 */
public class ViewJsonInfoAlt extends ViewNodeInfo {
}
