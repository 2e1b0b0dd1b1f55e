package android.databinding.b.a;

import android.text.Editable;

/**
 * Tags each after-text callback with sourceId so one receiver can tell its sources apart.
 */
public final class a_2 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final a_3 a;
    final int b;

    public interface a_3 {
        void a(int i, Editable editable);
    }

    public a_2(a_3 callback, int sourceId) {
        this.a = callback;
        this.b = sourceId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.a.a(this.b, s);
    }
}
