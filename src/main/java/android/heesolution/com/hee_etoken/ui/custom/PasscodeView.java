/*
 * Custom keypad view that inflates custom_passcode_view through data binding and binds it to a
 * PasscodeViewViewModel, which holds the digits and calls a PasscodeListener. The model comes from
 * ViewModelProviders scoped to the hosting activity, so all PasscodeViews in one activity share
 * one model and its digits outlive configuration changes.
 */
package android.heesolution.com.hee_etoken.ui.custom;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.heesolution.com.hee_etoken.binding.PasscodeViewBinding;
import android.heesolution.com.hee_etoken.ui.base.BaseActivity;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import dagger.android.AndroidInjection;

import heesolution.com.hee_etoken.R;

public class PasscodeView extends ConstraintLayout {

    PasscodeViewBinding binding;
    PasscodeViewViewModel viewModel;

    public PasscodeView(Context context) {
        super(context);
        init(context, null);
    }

    public PasscodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public PasscodeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet){
        // inject the hosting activity and obtain the view model scoped to it
        BaseActivity activity = (BaseActivity) context;
        AndroidInjection.inject(activity);
        viewModel = ViewModelProviders.of(activity).get(PasscodeViewViewModel.class);

        if (attributeSet != null) {
            // The styled attributes are obtained and recycled without any value being read.
            TypedArray attr = getContext().obtainStyledAttributes(attributeSet, R.styleable.PassCodeStyle);
            attr.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_passcode_view, this, true);
        binding.setViewModel(viewModel);
    }

    /**
     * Must be called before the first key press, because the model calls its listener without a
     * null check.
     */
    public void setListener(PasscodeListener listener) {
        if (viewModel != null){
            viewModel.setListener(listener);
        }
    }


    /**
     * Resets the digits without notifying the listener.
     */
    public void clear(){
        viewModel.clear();
    }

    public interface PasscodeListener {
        void onPasscodeChanged(String passcode);
        void onPasscodeCompleted(String passcode);
    }
}
