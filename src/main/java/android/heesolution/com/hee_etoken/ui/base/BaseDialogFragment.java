/*
 * Base for dialog fragments that report to their hosting BaseActivity. On attach it calls the
 * host's onMessage with the fragment tag, and forwardMessage dismisses the dialog and hands a tag
 * and bundle to onMessageWithData. The default dialog is an untitled, transparent, full-width
 * window with an empty layout that touches outside do not cancel.
 */
package android.heesolution.com.hee_etoken.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;


public abstract class BaseDialogFragment extends DialogFragment {
  
  private BaseActivity activity;
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof BaseActivity) {
      activity = (BaseActivity) context;
    }
    // The host must be a BaseActivity; otherwise activity stays null and this call throws.
    activity.onMessage(getTag());
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    RelativeLayout layout = new RelativeLayout(getContext());
    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    Dialog dialog = new Dialog(getActivity());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(layout);
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    dialog.setCanceledOnTouchOutside(false);

    return dialog;
  }

  @Override
  public void onDetach() {
    activity = null;
    super.onDetach();
  }
  
  @Override
  public void show(FragmentManager manager, String tag) {
    try {
      FragmentTransaction transaction = manager.beginTransaction();
      // If a fragment with this tag already exists, the top back-stack entry is popped before the
      // new transaction is added to the back stack. Any exception is printed and the dialog is not
      // shown.
      if (manager.findFragmentByTag(tag) != null) {
        manager.popBackStack();
      }
      transaction.addToBackStack(null);
      show(transaction, tag);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void forwardMessage(String tag, Bundle bundle) {
    dismiss();
    activity.onMessageWithData(tag, bundle);
  }
}
