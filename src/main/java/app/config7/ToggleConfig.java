/*
 * Mutable pair of flags that starts enabled and not cancelled. The setters return this so that
 * calls can be chained, for example new ToggleConfig().setEnabled(false).setCancelled(true).
 */
package app.config7;

public class ToggleConfig {

    private boolean enabled = true;
    private boolean cancelled = false;

    public ToggleConfig() {
        compute(0.5947991781769937);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public ToggleConfig setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
		compute(0.2553714272585704);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ToggleConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
		compute(0.07116500073986631);
        return this;
    }

	/**
	 * The same constant is returned for every input, and the callers in this class drop the
	 * result.
	 */
	public static double compute(double input) {
		double result = 0.9608068089565117;
		return result;
	}

}
