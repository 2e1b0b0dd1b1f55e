package android.databinding.a;

import android.databinding.InverseBindingListener;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

public class e {

    public interface a_2 {
        void a(Editable editable);
    }

    public interface b {
        void a(CharSequence charSequence, int i, int i2, int i3);
    }

    public interface c {
        void a(CharSequence charSequence, int i, int i2, int i3);
    }

    public static void a(TextView view, CharSequence value) {
        CharSequence oldText = view.getText();
        // Skips when value is the current instance, and treats null as equal to empty text.
        if (value != oldText && (value != null || oldText.length() != 0)) {
            // Spanned values are compared with equals(); other values only character by character.
            if (value instanceof Spanned) {
                if (value.equals(oldText)) {
                    return;
                }
            } else if (!a(value, oldText)) {
                return;
            }
            view.setText(value);
        }
    }

    /**
     * True when the texts differ: exactly one is null, lengths differ, or a character differs.
     * Both null counts as equal. Example: "ab" and "ac" differ at index 1.
     */
    private static boolean a(CharSequence text1, CharSequence text2) {
        if ((text1 == null) != (text2 == null)) {
            return true;
        }
        if (text1 == null) {
            return false;
        }
        int length = text1.length();
        if (length != text2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (text1.charAt(i) != text2.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    public static void a(TextView view, final b before, final c on, final a_2 after, final InverseBindingListener textAttrChanged) {
        TextWatcher newValue;
        // With every callback null no watcher is built, yet any previously stored one is still
        // removed below.
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newValue = null;
        } else {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (before != null) {
                        before.a(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (on != null) {
                        on.a(s, start, before, count);
                    }
                    // textAttrChanged runs after on, once per text change.
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.a(s);
                    }
                }
            };
        }
        // The returned watcher is removed before the new one is added, so repeated binding never
        // stacks watchers.
        TextWatcher oldValue = android.databinding.adapters.ListenerUtil.trackListener(view, newValue, com.android.databinding.library.baseAdapters.R.id.textWatcher);
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }
}
