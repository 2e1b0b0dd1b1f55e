package android.databinding.b.a;

/**
 * Returns the callback's result for the text, tagged with sourceId.
 */
public final class e implements android.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange {
    final a_2 a;
    final int b;

    public interface a_2 {
        boolean a(int i, String str);
    }

    public e(a_2 callback, int sourceId) {
        this.a = callback;
        this.b = sourceId;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        return this.a.a(this.b, text);
    }
}
