/*
 * Holds a flag that is true on construction; no method here changes it.
 */
package android.heesolution.com.hee_etoken.data.model;

public class EnabledFlag {
    private boolean enabled = true;

    public boolean getEnabled() {
        return this.enabled;
    }
}
