/*
 * Lets the user pick an auto-lock setting from a fixed list and stores the choice through the view
 * model's data source. onCreate links the view model and binding, then setupSpinner fills the item
 * list, attaches the listener and preselects the entry matching the stored value. The listener
 * writes the chosen item's value back on each selection. StatusFlag events on the main thread show
 * or hide progress.
 */
package android.heesolution.com.hee_etoken.ui.autolock;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.heesolution.com.hee_etoken.binding.AutolockBinding;
import android.heesolution.com.hee_etoken.data.model.StatusFlag;
import android.heesolution.com.hee_etoken.ui.base.BaseActivity;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import heesolution.com.hee_etoken.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutolockActivity extends BaseActivity {

    /**
     * Package-private because AutolockActivityMembersInjector assigns it directly from outside the
     * class.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    AutolockViewModel viewModel;

    AutolockBinding binding;

    private Spinner spinner;

    /**
     * Filled by setupSpinner and indexed by the listener; a spinner position equals a list index
     * because the adapter is built from this same list.
     */
    private List<AutolockItem> items;

    @Override
    public BaseViewModel createViewModel() {
        // Also assigns viewModel, which onCreate and the spinner listener both depend on.
        return initViewModel();
    }

    public static Intent newIntent(Context context){
        return new Intent(context, AutolockActivity.class);
    }

    @Override
    public int getVariableId(){
        return 1;
    }
    @Override
    public int getLayoutId(){
        return R.layout.activity_autolock;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = (AutolockBinding) getBinding();
        binding.setViewModel(viewModel);

        setTitle(getString(R.string.auto_lock));

        // Must come after viewModel is set, since the spinner setup reads the stored value
        // through it.
        setupSpinner();
    }

    /**
     * Created with the activity but attached only in setupSpinner; each selection stores the
     * item's value string, so position 3 stores "5". A Spinner also reports its initial selection
     * once laid out, so a stored value matching no item leaves position 0 and "0" is written.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            AutolockItem item = items.get(position);

            viewModel.getDataManager().setAutoLockMinutes(item.getValue());

        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private void setupSpinner(){

        // Values are the strings passed to setAutoLockMinutes; labels come from resources and are
        // what the spinner shows, since ArrayAdapter renders each item through toString.
        items = new ArrayList<>();
        items.add(AutolockItem.create("0", getString(R.string.auto_lock_item_0)));
        items.add(AutolockItem.create("1", getString(R.string.auto_lock_item_1)));
        items.add(AutolockItem.create("2", getString(R.string.auto_lock_item_2)));
        items.add(AutolockItem.create("5", getString(R.string.auto_lock_item_5)));
        items.add(AutolockItem.create("10", getString(R.string.auto_lock_item_10)));

        spinner = findViewById(R.id.autolockSpinner);
        spinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_item_menu, items));
        spinner.setOnItemSelectedListener(itemSelectedListener);

        // preselect the stored auto-lock value
        String autoLockMinutes = viewModel.getDataManager().getAutoLockMinutes();
        // Every item is checked with no break, and values are distinct, so at most one index
        // matches: a stored "10" selects index 4. A null or empty stored value matches nothing.
        for(int i=0; i < items.size() ; i++){
            if(autoLockMinutes != null && !autoLockMinutes.equals("") && autoLockMinutes.equals(items.get(i).getValue())){
                spinner.setSelection(i);
            }
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    /**
     * ViewModelProviders returns the same instance for this activity scope after the first call.
     */
    public AutolockViewModel initViewModel(){
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AutolockViewModel.class);
        return viewModel;
    }

    /**
     * Main-thread delivery is needed because it touches views; true shows progress, false hides
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusFlag statusFlag) {
        if(statusFlag.getValue() ){
            showProgress();
        } else {
            hideProgress();
        }
    }
}
