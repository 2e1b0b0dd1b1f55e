/*
 * Backs one token row. It keeps the token and a display label in observable fields, and passes the
 * row's click and long click on to the listener it was built with, skipping the call when that
 * listener is null.
 */
package android.heesolution.com.hee_etoken.ui.token_screen.item;

import android.databinding.ObservableField;
import android.heesolution.com.hee_etoken.data.model.TokenAccount;
import android.util.Log;

public class ItemOtpViewModel {
  ItemOtpListener listener;



  public interface ItemOtpListener {
    void onItemClick(TokenAccount token);

    void onItemLongClick(TokenAccount token);
  }

  public ObservableField<TokenAccount> token = new ObservableField<>();
  public ObservableField<String> label = new ObservableField<>();

  /**
   * The token must be non-null, since its issuer and type codes are read right away; with
   * issuerCode null and typeCode "ABC", for example, the label becomes "ABC".
   */
  public ItemOtpViewModel(ItemOtpListener listener, TokenAccount token) {
    Log.d("ItemOtpViewModel", "ItemOtpViewModel: ");
    this.listener = listener;
    this.token.set(token);

    String issuerCode = this.token.get().issuerCode;
    String typeCode = this.token.get().typeCode;
    // Falls back to the type code when no issuer code is set
    label.set((issuerCode == null || issuerCode.isEmpty()) ? typeCode : issuerCode);
  }


  public void onItemClick() {
    if (listener != null) {
      listener.onItemClick(token.get());
    }
  }

  public boolean onItemLongClick() {
    Log.d("ItemOtpViewModel", "onItemLongClick: ");
    if (listener != null) {
      listener.onItemLongClick(token.get());
    }
    // Reports the long click as handled even when no listener is set.
    return true;
  }

}
