/*
 * Shows a non-cancelable fingerprint login dialog, keeps its binding for later view updates, and
 * reports success to the base class. onCreateView inflates, injects and binds the view model, then
 * registers the dialog as navigator. When the view model's login runs, onLoginSucceeded forwards a
 * message with no data. Other code can check isShowing and call startShakeAnimation to flash the
 * error icon.
 */
package android.heesolution.com.hee_etoken.ui.passcode.login_with_fingerprint;

import android.databinding.DataBindingUtil;
import android.heesolution.com.hee_etoken.binding.LoginWithFingerPrintBinding;
import android.heesolution.com.hee_etoken.ui.base.BaseDialogFragment;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import heesolution.com.hee_etoken.R;

public class LoginWithFingerPrintDialog extends BaseDialogFragment implements LoginWithFingerPrintCallback {
    @Inject
    LoginWithFingerPrintViewModel viewModel;
    /**
     * Kept as a field, unlike in the enable dialog, because startShakeAnimation needs it after
     * onCreateView; it stays null until the view is created.
     */
    LoginWithFingerPrintBinding binding;

    public static LoginWithFingerPrintDialog newInstance(){
        LoginWithFingerPrintDialog dialog = new LoginWithFingerPrintDialog();
        // setCancelable(false) is set on every instance before it is returned, as in the enable dialog.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void forwardMessage(String action, Bundle data) {
        super.forwardMessage(action, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_login_with_fingerprint, container, false);
        View view = binding.getRoot();
        // Injection must precede the next two lines, which would otherwise see a null viewModel.
        AndroidSupportInjection.inject(this);
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        return view;
    }

    /**
     * Returns false before the dialog exists or after it is torn down, when getDialog() is null,
     * and also while it is hidden.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void show(FragmentManager manager) {
        // The same string serves as the fragment tag here and as the forwarded action in
        // onLoginSucceeded.
        super.show(manager, "LoginWithFingerPrintDia");
    }

    @Override
    public void onLoginSucceeded() {
        // Success carries no payload, so the data is null and receivers must accept a null Bundle.
        forwardMessage("LoginWithFingerPrintDia", null);
    }

    // Shakes the fingerprint icon, showing the error image while it runs.
    public void startShakeAnimation() {
        // A new Animation and listener are built on every call; binding must already be set, or
        // the listener and the last line throw NullPointerException.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.fingerPrintIcon.setImageResource(R.drawable.fingerprint_error);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restores the normal icon when the shake ends; repeats change nothing, so the
                // error image stays through any repeat.
                binding.fingerPrintIcon.setImageResource(R.drawable.ic_finger_print);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starting on the icon view itself means the listener's start and end callbacks swap the
        // image of the view that is shaking.
        binding.fingerPrintIcon.startAnimation(animation);

    }
}
