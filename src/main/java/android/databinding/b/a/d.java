package android.databinding.b.a;

import android.view.View;

/**
 * The callback's result is returned to the view as the long-click result.
 */
public final class d implements android.view.View.OnLongClickListener {
    final a_2 a;
    final int b;

    public interface a_2 {
        boolean b(int i, View view);
    }

    public d(a_2 callback, int sourceId) {
        this.a = callback;
        this.b = sourceId;
    }

    @Override
    public boolean onLongClick(View v) {
        return this.a.b(this.b, v);
    }
}
