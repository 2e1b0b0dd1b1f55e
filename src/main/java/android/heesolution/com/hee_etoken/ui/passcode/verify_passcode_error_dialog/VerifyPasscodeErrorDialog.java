/*
 * Shows a passcode error dialog that closes itself when its view model asks. onCreateView inflates
 * the layout, injects and binds the view model and registers the dialog as navigator.
 * VerifyPasscodeErrorViewModel.dismiss then calls onDismissed, which calls DialogFragment.dismiss.
 * Closing forwards no message.
 */
package android.heesolution.com.hee_etoken.ui.passcode.verify_passcode_error_dialog;

import android.databinding.DataBindingUtil;
import android.heesolution.com.hee_etoken.binding.VerifyPasscodeErrorBinding;
import android.heesolution.com.hee_etoken.ui.base.BaseDialogFragment;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import heesolution.com.hee_etoken.R;

/**
 * Reports a passcode error; unlike the fingerprint dialogs, it never calls setCancelable(false).
 */
public class VerifyPasscodeErrorDialog extends BaseDialogFragment implements VerifyPasscodeErrorCallback {
    @Inject
    VerifyPasscodeErrorViewModel viewModel;
    /**
     * No arguments are set, so the instance carries no state until onCreateView runs.
     */
    public static VerifyPasscodeErrorDialog newInstance(){
        VerifyPasscodeErrorDialog dialog = new VerifyPasscodeErrorDialog();
        return dialog;
    }

    @Override
    public void forwardMessage(String action, Bundle data) {
        super.forwardMessage(action, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VerifyPasscodeErrorBinding binding = DataBindingUtil.inflate(inflater,R.layout.dialog_verify_passcode_error, container, false);
        View view = binding.getRoot();
        // Injection must precede the next two lines, which would otherwise see a null viewModel.
        AndroidSupportInjection.inject(this);
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        return view;
    }

    public void show(FragmentManager manager) {
        // Tag under which the FragmentManager records this dialog.
        super.show(manager, "VerifyPasscodeErrorDial");
    }

    @Override
    public void onDismissed() {
        // Closes through DialogFragment.dismiss; no forwardMessage call happens on this path.
        dismiss();
    }
}
