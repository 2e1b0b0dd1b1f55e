/*
 * Shows the blocking error for a rooted device. newInstance builds it as non-cancelable,
 * showDialog adds it under the tag "RootErrorDialog", and onCreateView inflates the layout,
 * injects the view model and binds it. A close click goes from the view model to closeDialog,
 * which forwards a message tagged "RootErrorDialog" through the base class.
 */
package android.heesolution.com.hee_etoken.ui.splash.device_root_error_dialog;

import android.databinding.DataBindingUtil;
import android.heesolution.com.hee_etoken.binding.RootErrorDialogBinding;
import android.heesolution.com.hee_etoken.ui.base.BaseDialogFragment;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.android.support.AndroidSupportInjection;

import heesolution.com.hee_etoken.R;

import javax.inject.Inject;

public class RootErrorDialog extends BaseDialogFragment implements RootErrorDialogNavigator {

    @Inject
    RootErrorDialogViewModel viewModel;

    public static RootErrorDialog newInstance() {
        RootErrorDialog fragment = new RootErrorDialog();
        // Back presses and touches outside the dialog do not dismiss it.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public void forwardMessage(String source, Bundle data) {
        super.forwardMessage(source, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        RootErrorDialogBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_error_root, container, false);
        View view = binding.getRoot();
        // Injection must come before the two lines below, which would otherwise hand a null view
        // model to the binding and dereference it.
        AndroidSupportInjection.inject(this);
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        return view;
    }

    public void showDialog(FragmentManager fm) {
        super.show(fm, "RootErrorDialog"); // tag
    }

    @Override
    public void closeDialog() {
        // Data is null, so only the source tag is sent.
        forwardMessage("RootErrorDialog", null);
    }
}
