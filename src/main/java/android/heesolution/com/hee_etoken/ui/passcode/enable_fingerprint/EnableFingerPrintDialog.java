/*
 * Shows a non-cancelable dialog whose view model reports a yes or no fingerprint choice, and
 * passes that choice on. onCreateView inflates the layout, injects the view model, binds it and
 * registers the dialog as its navigator. When the view model later calls setFingerPrintEnabled,
 * the choice is packed into a Bundle and sent through BaseDialogFragment.forwardMessage.
 */
package android.heesolution.com.hee_etoken.ui.passcode.enable_fingerprint;

import android.databinding.DataBindingUtil;
import android.heesolution.com.hee_etoken.binding.EnableFingerPrintBinding;
import android.heesolution.com.hee_etoken.ui.base.BaseDialogFragment;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import heesolution.com.hee_etoken.R;

public class EnableFingerPrintDialog extends BaseDialogFragment implements EnableFingerPrintCallback {
    @Inject
    EnableFingerPrintViewModel viewModel;
    public static EnableFingerPrintDialog newInstance(){
        EnableFingerPrintDialog dialog = new EnableFingerPrintDialog();
        // setCancelable(false) is applied before the dialog is returned, so every instance made here gets it.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Adds nothing over the base class behaviour; it only delegates.
     */
    @Override
    public void forwardMessage(String action, Bundle data) {
        super.forwardMessage(action, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EnableFingerPrintBinding binding = DataBindingUtil.inflate(inflater,R.layout.dialog_enable_fingerprint, container, false);
        View view = binding.getRoot();
        // Injection must come before the next two lines, since viewModel is null until injected
        // and both of them use it.
        AndroidSupportInjection.inject(this);
        binding.setViewModel(viewModel);
        // Registers this dialog as the callback that enableFingerPrint and disableFingerPrint call
        // into.
        viewModel.setNavigator(this);
        return view;
    }

    public void show(FragmentManager manager) {
        // The tag string here is the same text used as the forwarded action in
        // setFingerPrintEnabled.
        super.show(manager, "EnableFingerPrintDialog");
    }

    @Override
    public void setFingerPrintEnabled(boolean enabled) {
        Bundle bundle = new Bundle();
        // The choice goes under the key ENABLE_FINGERPRINT_BUNDLE, so a receiver must read that
        // same key; after enableFingerPrint it holds true.
        bundle.putBoolean("ENABLE_FINGERPRINT_BUNDLE", enabled);
        forwardMessage("EnableFingerPrintDialog", bundle);
    }
}
