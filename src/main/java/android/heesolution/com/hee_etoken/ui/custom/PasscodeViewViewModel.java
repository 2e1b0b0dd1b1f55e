/*
 * Keeps the entered passcode digits in an observable string and reports each addition or deletion
 * to a listener, which distinguishes a full-length passcode from a partial one.
 */
package android.heesolution.com.hee_etoken.ui.custom;

import android.arch.lifecycle.ViewModel;
import android.databinding.ObservableField;
import android.util.Log;

public class PasscodeViewViewModel extends ViewModel {

    private int maxLength;
    public ObservableField<String> passcode;
    PasscodeView.PasscodeListener listener;

    public PasscodeViewViewModel() {
        // The passcode is limited to four digits.
        maxLength = 4;
        passcode = new ObservableField<>("");
    }

    public void setListener(PasscodeView.PasscodeListener listener){
        this.listener = listener;
    }

    public void onNumberSelected(int numKey){
        Log.d("PasscodeViewViewModel", "onKeySelected() called with: numKey = ["+numKey+"]");
        // Once four digits are entered, further keys are ignored. Example: "123" plus 7 becomes
        // "1237".
        if (passcode.get().length() < maxLength){
            String s = passcode.get().concat(String.valueOf(numKey));
            passcode.set(s);

            dispatchPasscodeUpdate();
        }
    }

    public void onDeletePressed() {
        // A delete on an empty passcode does nothing and sends no update.
        if (passcode.get().length() > 0){
            String s = passcode.get();
            s = s.substring(0, s.length()-1);
            passcode.set(s);

            dispatchPasscodeUpdate();
        }
    }

    public void clear(){
        passcode.set("");
    }

    private void dispatchPasscodeUpdate() {
        // "1237" reaches maxLength and triggers onPasscodeCompleted; deleting back to "123"
        // triggers onPasscodeChanged.
        if (passcode.get().length() == maxLength) {
            listener.onPasscodeCompleted(passcode.get());
        } else {
            listener.onPasscodeChanged(passcode.get());
        }
    }
}
