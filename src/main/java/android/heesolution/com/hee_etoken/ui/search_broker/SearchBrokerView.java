package android.heesolution.com.hee_etoken.ui.search_broker;

/**
 * Callbacks the broker search view model uses to report load results, keyword changes and settings
 * requests to its screen.
 */
public interface SearchBrokerView {

    void onLoadFailed();

    void onLoadCompleted();

    void onKeywordChange(String keyword);

    void openSettings();

}
