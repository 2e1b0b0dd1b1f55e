package android.databinding.a;

import android.databinding.InverseBindingListener;
import android.widget.CompoundButton;

public class a_2 {
    public static void a(CompoundButton view, boolean checked) {
        // Writes only when the state differs, so rebinding an unchanged value leaves the view
        // untouched.
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    public static void a(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener, final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        // The given listener, if any, runs first, then attrChange.onChange() on every checked change.
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
                attrChange.onChange();
            }
        });
    }
}
