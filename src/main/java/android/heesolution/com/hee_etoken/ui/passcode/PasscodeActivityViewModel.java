/*
 * Decides what each completed passcode entry does in the current mode and moves the multi-step
 * flows forward. The stored passcode is read once, in the constructor. onPasscodeEntered keeps the
 * latest entry and schedules verifyPasscodeTask on a Handler after AppConstants.TIMEOUT_MS; the
 * task compares the entry, updates the observable message and drives the navigator. The change and
 * create flows keep their step state in oldPasscodeVerified, newPasscode and confirmedPasscode,
 * and the confirm helpers save the new passcode through the data manager. setMessages must run
 * before setMode, which reads prompts by index.
 */
package android.heesolution.com.hee_etoken.ui.passcode;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.util.AppConstants;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;
import android.os.Handler;

import java.util.ArrayList;

public class PasscodeActivityViewModel extends BaseViewModel<PasscodeViewContract> {

  /**
   * Prompts in the index order built by PasscodeActivity.onCreate; lookups here use indexes 0 to
   * 5.
   */
  public ArrayList<String> messages = new ArrayList<>();
  public ObservableField<String> message = new ObservableField<>();
  /**
   * Selects the branch in verifyPasscodeTask; setMode replaces this initial value.
   */
  public ObservableField<String> mode = new ObservableField<>("MODE_CHANGE_PASSCODE");
  public ObservableBoolean isFingerprintPromptVisible = new ObservableBoolean(false);
  public ObservableBoolean isFingerprintReady = new ObservableBoolean(false);

  /**
   * Snapshot taken in the constructor; a passcode saved later by the confirm helpers does not
   * update it.
   */
  private String correctPasscode = "";
  private String enteredPasscode = "";

  private boolean oldPasscodeVerified = false;
  private String newPasscode = "";
  private String confirmedPasscode = "";
  /**
   * Created without a looper argument, so it is bound to the constructing thread's looper and the
   * task runs on that thread.
   */
  private Handler handler = new Handler();

  // Evaluates the entered passcode according to the current mode.
  private Runnable verifyPasscodeTask = () -> {
    switch (mode.get()) {
      case "MODE_ENTRY_PASSCODE":
        if (enteredPasscode.equals(correctPasscode)) {
          getNavigator().openTokenScreen();
        } else {
          getNavigator().clearPasscode();
          getNavigator().showVerifyErrorDialog();
          message.set(messages.get(0));
        }
        break;
      case "MODE_FORE_GROUNDED":
        if (enteredPasscode.equals(correctPasscode)) {
          getNavigator().cancelActivity();
        } else {
          getNavigator().clearPasscode();
          getNavigator().showVerifyErrorDialog();
          message.set(messages.get(0));
        }
        break;
      case "MODE_CHANGE_PASSCODE":
        // Change flow example with stored 1234: entering 1234 sets oldPasscodeVerified and asks
        // for the new passcode, 5678 is kept as newPasscode, and 5678 again is confirmed and
        // saved. A wrong old entry keeps asking for the old passcode.
        if (!oldPasscodeVerified) {
          if (enteredPasscode.equals(correctPasscode)) {
            oldPasscodeVerified = true;
            message.set(messages.get(2));
            getNavigator().clearPasscode();
          } else {
            message.set(messages.get(1));
            getNavigator().clearPasscode();
            getNavigator().showVerifyErrorDialog();
          }
        } else if (newPasscode.isEmpty()) {
          // The break only leaves the switch, so enableInput below still runs.
          newPasscode = enteredPasscode;
          getNavigator().clearPasscode();
          message.set(messages.get(3));
          break;
        } else {
          confirmedPasscode = enteredPasscode;
          confirmChangedPasscode();
        }
        break;
      case "MODE_CREATE_NEW_PASSCODE":
        if (newPasscode.isEmpty()) {
          newPasscode = enteredPasscode;
          getNavigator().clearPasscode();
          message.set(messages.get(3));
          break;
        } else {
          confirmedPasscode = enteredPasscode;
          confirmNewPasscode();
        }
        break;
      case "MODE_VERIFY_PASSCODE":
        if (enteredPasscode.equals(correctPasscode)) {
          getNavigator().finishWithResult(true);
          // Returns early so enableInput is skipped, since the activity is finishing.
          return;
        } else {
          getNavigator().clearPasscode();
          message.set(messages.get(4));
        }
        break;
    }
    // Enables the input again after each non-final step.
    getNavigator().enableInput();
  };


  /**
   * Reads the stored passcode immediately, so the data manager must be ready when this is built.
   */
  public PasscodeActivityViewModel(AppDataSource dataManager, SchedulerProvider schedulerProvider) {
    super(dataManager, schedulerProvider);
    loadCorrectPasscode();
  }

  public void setMode(String mode) {
    this.mode.set(mode);
    switch (mode) {
      case "MODE_ENTRY_PASSCODE":
      case "MODE_FORE_GROUNDED":
        isFingerprintPromptVisible.set(true);
        // The fingerprint prompt is visible only in entry and foreground modes; isFingerprintReady
        // follows the stored privilege.
        message.set(messages.get(0));
        if (getDataManager().getFingerprintPrivilege() == AppConstants.FingerprintStatus.FRINGERPRINT_READY) {
          isFingerprintReady.set(true);
        } else {
          isFingerprintReady.set(false);
        }
        break;
      case "MODE_VERIFY_PASSCODE":
        message.set(messages.get(0));
        break;
      case "MODE_CHANGE_PASSCODE":
        message.set(messages.get(1));
        break;
      case "MODE_CREATE_NEW_PASSCODE":
        message.set(messages.get(2));
        break;
    }
  }

  private void loadCorrectPasscode() {
    correctPasscode = getDataManager().getPasscode();
  }

  public void onPasscodeEntered(String passcodeString) {
    this.enteredPasscode = passcodeString;
    // Removing any pending run first means that only the last entry within TIMEOUT_MS is checked.
    handler.removeCallbacks(verifyPasscodeTask);
    handler.postDelayed(verifyPasscodeTask, AppConstants.TIMEOUT_MS);
  }

  @Override
  protected void onCleared() {
    // A check still pending when the screen is gone is dropped.
    handler.removeCallbacks(verifyPasscodeTask);
    super.onCleared();
  }

  public void setMessages(ArrayList<String> messages) {
    // Cleared first, so repeated calls replace the list rather than append to it.
    this.messages.clear();
    this.messages.addAll(messages);
  }

  public void requestFingerprintLogin() {
    getNavigator().showFingerprintLogin();
  }

  public void requestSettings() {
    getNavigator().openSettings();
  }

  private void confirmChangedPasscode() {
    // On a match the screen closes; the calling task still runs enableInput afterwards.
    if (newPasscode.equals(confirmedPasscode)) {
      getDataManager().setPasscode(newPasscode);
      getNavigator().closeActivity();
    } else {
      // A mismatch resets only the new and confirmation values; oldPasscodeVerified stays true, so
      // the next entry is taken as the new passcode again.
      newPasscode = "";
      confirmedPasscode = "";
      message.set(messages.get(5));
      getNavigator().clearPasscode();
    }
  }

  private void confirmNewPasscode() {
    if (newPasscode.equals(confirmedPasscode)) {
      getDataManager().setPasscode(newPasscode);
      // Unlike the change flow, creation goes on to fingerprint setup instead of closing.
      getNavigator().handleFingerprintSetup();
    } else {
      newPasscode = "";
      confirmedPasscode = "";
      message.set(messages.get(5));
      getNavigator().clearPasscode();
    }
  }

  /**
   * Stores the user's choice as a privilege: true becomes FRINGERPRINT_READY, false becomes
   * FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE.
   */
  public void setFingerprintStatus(boolean enablefingerprint) {
    if (enablefingerprint) {
      getDataManager().setFingerprintPrivilege(AppConstants.FingerprintStatus.FRINGERPRINT_READY);
    } else {
      getDataManager().setFingerprintPrivilege(AppConstants.FingerprintStatus.FRINGERPRINT_HAS_FINGER_PRINT_USER_NOT_APPROVE);
    }
  }
}
