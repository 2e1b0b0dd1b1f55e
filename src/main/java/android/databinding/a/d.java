package android.databinding.a;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.SearchView;

public class d {

    @TargetApi(11)
    public interface a_2 {
        boolean a(String str);
    }

    @TargetApi(11)
    public interface b {
        boolean a(String str);
    }

    public static void a(final SearchView view, final b submitListener, final a_2 changeListener) {
        // Below API 11 nothing is set and any existing query listener stays in place.
        if (Build.VERSION.SDK_INT >= 11) {
            // With both callbacks null the listener is cleared rather than replaced by an empty
            // wrapper.
            if (submitListener == null && changeListener == null) {
                view.setOnQueryTextListener(null);
            } else {
                view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // A missing callback reports false for submit and for change alike.
                        if (submitListener != null) {
                            return submitListener.a(query);
                        }
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (changeListener == null) {
                            return false;
                        }
                        return changeListener.a(newText);
                    }
                });
            }
        }
    }
}
