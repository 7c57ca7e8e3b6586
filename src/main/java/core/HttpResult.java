package core;

/**
 * The module registry under its other name; see {@link registry.HttpResult}.
 */
public class HttpResult extends registry.HttpResult {
}
