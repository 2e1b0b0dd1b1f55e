/*
 * Stores the callback it is built with; the adapter's placeholder row binds one of these to its
 * layout.
 */
package android.heesolution.com.hee_etoken.ui.token_screen.item;

public class ItemOtpController {
  public interface ItemOtpCallback {}

  private ItemOtpCallback callback;

  public ItemOtpController(ItemOtpCallback callback) {
    this.callback = callback;
  }
}
