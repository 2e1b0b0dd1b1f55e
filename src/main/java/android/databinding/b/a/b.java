package android.databinding.b.a;

import android.widget.CompoundButton;

/**
 * Forwards checked changes with a fixed sourceId, letting one callback serve several buttons.
 */
public final class b implements CompoundButton.OnCheckedChangeListener {
    final a_2 a;
    final int b;

    public interface a_2 {
        void a(int i, CompoundButton compoundButton, boolean z);
    }

    public b(a_2 callback, int sourceId) {
        this.a = callback;
        this.b = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.a.a(this.b, buttonView, isChecked);
    }
}
