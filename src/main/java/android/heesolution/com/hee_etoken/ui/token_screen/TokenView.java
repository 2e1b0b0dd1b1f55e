package android.heesolution.com.hee_etoken.ui.token_screen;

/**
 * Callbacks the token view model makes on its screen.
 */
public interface TokenView {

    void onFilterChanged(String filter);

    void openBrokerSearch();

    /**
     * forceUpdate is true when the server requires the update and false when it only recommends
     * one.
     */
    void showOutOfDateDialog(boolean forceUpdate);
}
