/*
 * Wraps a boolean fixed at construction and read back through getValue.
 */
package android.heesolution.com.hee_etoken.data.model;

public class StatusFlag {
    boolean value;
    public StatusFlag(boolean f) {
    	value = f;
    }
    public boolean getValue() {
    	return value;
    }
}
