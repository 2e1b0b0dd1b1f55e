/*
 * Shows a dialog that, when made with newInstance, cannot be dismissed by back or outside taps,
 * and reports the user's choice through forwardMessage under the tag "OutOfDateDialog". Its
 * injected OutOfDateDialogViewModel calls back into it through OutOfDateDialogActions once
 * onCreateView has set it as navigator. Whether the secondary button shows is carried in the
 * arguments under HIDE_CANCEL.
 */
package android.heesolution.com.hee_etoken.ui.token_screen.out_of_date_dialog;

import android.databinding.DataBindingUtil;
import android.heesolution.com.hee_etoken.binding.OutOfDateDialogBinding;
import android.heesolution.com.hee_etoken.ui.base.BaseDialogFragment;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.android.support.AndroidSupportInjection;
import heesolution.com.hee_etoken.R;

import javax.inject.Inject;

public class OutOfDateDialog extends BaseDialogFragment implements OutOfDateDialogActions {


  @Inject
  OutOfDateDialogViewModel viewModel;
  private boolean hideCancel;

  /**
   * hideCancel must be set before onCreateView runs, which is why it is set here on the new
   * instance; it is kept in the arguments, so a recreated dialog reads it again.
   */
  public static OutOfDateDialog newInstance(boolean hideCancel) {
    OutOfDateDialog fragment = new OutOfDateDialog();
    fragment.setHideCancel(hideCancel);
    fragment.setCancelable(false);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    OutOfDateDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_out_of_date, container, false);
    // getArguments is non-null here only if newInstance or setHideCancel ran before the dialog was
    // shown.
    hideCancel = getArguments().getBoolean("HIDE_CANCEL");
    if (hideCancel) {
      binding.secondaryButton.setVisibility(View.GONE);
    }
    View view = binding.getRoot();
    // Injection must come before setViewModel and setNavigator, which both use the injected
    // viewModel.
    AndroidSupportInjection.inject(this);
    binding.setViewModel(viewModel);
    viewModel.setNavigator(this);
    return view;
  }


  public void show(FragmentManager manager) {
    super.show(manager, "OutOfDateDialog");
  }


  @Override
  public void goToMarket() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("IS_GO_TO_MARKET", true);
    // Both actions send the same tag and differ only in the bundle, which carries IS_GO_TO_MARKET
    // true here and is null on close.
    forwardMessage("OutOfDateDialog", bundle);
  }

  @Override
  public void closeDialog() {
    forwardMessage("OutOfDateDialog", null);
  }

  public void setHideCancel(boolean hideCancel) {
    this.hideCancel = hideCancel;
    // A new Bundle replaces any arguments set earlier.
    Bundle arguments = new Bundle();
    arguments.putBoolean("HIDE_CANCEL", hideCancel);
    setArguments(arguments);
  }
}
