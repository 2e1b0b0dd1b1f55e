package android.heesolution.com.hee_etoken.ui.search_broker;

/**
 * Callbacks the view model makes on the screen after loads and user actions.
 */
public interface SearchBrokerView {

    void setupToolbar();

    void setupBinding();

    void onKeywordChange(String keyword);

    void checkLocaleChange();

}
