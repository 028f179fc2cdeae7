package app.options;

/**
 * EventBus event posted when the login state or the user data changes; enabled is true while a
 * user is logged in.
 */
public class ToggleOptions {

    /**
     * Fixed at construction; subscribers only read it.
     */
    public final boolean enabled;

    public ToggleOptions(boolean enabled) {
        this.enabled = enabled;
    }
}
