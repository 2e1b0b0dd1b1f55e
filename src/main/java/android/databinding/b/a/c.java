package android.databinding.b.a;

import android.view.View;

/**
 * Forwards clicks with a fixed sourceId to one shared callback.
 */
public final class c implements android.view.View.OnClickListener {
    final a_2 a;
    final int b;

    public interface a_2 {
        void a(int i, View view);
    }

    public c(a_2 callback, int sourceId) {
        this.a = callback;
        this.b = sourceId;
    }

    @Override
    public void onClick(View v) {
        this.a.a(this.b, v);
    }
}
