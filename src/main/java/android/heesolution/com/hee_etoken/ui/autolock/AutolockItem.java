/*
 * Pairs a stored setting value with a display label; toString returns the label, so an
 * ArrayAdapter shows it, while getValue yields the string to store.
 */
package android.heesolution.com.hee_etoken.ui.autolock;

public class AutolockItem {
    public final String value;
    public final String label;

    private AutolockItem(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public static AutolockItem create(String value, String label) {
        return new AutolockItem(value, label);
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return label;
    }
}
