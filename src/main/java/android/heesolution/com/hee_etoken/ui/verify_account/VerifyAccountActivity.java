/*
 * Screen where the user enters the one-time code sent after registration, and where the new
 * account is then saved. The launching intent carries the request and the account as JSON, and
 * onCreate decodes them into the VerifyAccountViewModel before binding it to the layout. The view
 * model calls back through VerifyAccountView. After a successful verify it asks for downloadImage,
 * which may first request storage permission. The logo is then fetched with Glide and written to
 * disk on a background task, and the outcome goes to prepareAccount. StatusFlag events show or
 * hide progress.
 */
package android.heesolution.com.hee_etoken.ui.verify_account;

import android.Manifest;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.heesolution.com.hee_etoken.data.model.api.Account;
import android.heesolution.com.hee_etoken.data.model.api.AccountRequest;
import android.heesolution.com.hee_etoken.data.model.StatusFlag;
import android.heesolution.com.hee_etoken.binding.VerifyAccountBinding;
import android.heesolution.com.hee_etoken.ui.base.BaseActivity;
import android.heesolution.com.hee_etoken.ui.base.BaseViewModel;
import android.heesolution.com.hee_etoken.ui.settings.SettingsActivity;
import android.heesolution.com.hee_etoken.ui.token_screen.TokenActivity;
import android.heesolution.com.hee_etoken.util.StoragePaths;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import heesolution.com.hee_etoken.R;

public class VerifyAccountActivity extends BaseActivity implements VerifyAccountView {

    /**
     * Injected by VerifyAccountActivityMembersInjector, and it must be set before
     * createVerifyAccountViewModel runs.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Assigned only in createVerifyAccountViewModel; onCreate and every callback below read it, so
     * it must be set before onCreate uses it.
     */
    VerifyAccountViewModel accountViewModel;
    VerifyAccountBinding binding;
    /**
     * Holds the logo URL while the permission prompt is open, so onRequestPermissionsResult can
     * resume the download with it.
     */
    private String imageUrl = "";

    @Override
    public BaseViewModel createViewModel() {
        return createVerifyAccountViewModel();
    }

    /**
     * The request and account travel as Gson JSON strings under the two keys that onCreate reads
     * back.
     */
    public static Intent newIntent(Context context, AccountRequest request, Account account) {
        Intent i = new Intent(context, VerifyAccountActivity.class);

        Gson gson = new Gson();
        i.putExtra("REQ_EXTRA_TAG",gson.toJson(request));
        i.putExtra("BROKER_EXTRA_TAG",gson.toJson(account));
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Without extras the view model keeps whatever request and account it already held, and no
        // sent message is set.
        if (getIntent().getExtras() != null){
            Gson gson = new Gson();
            String requestJson = getIntent().getExtras().getString("REQ_EXTRA_TAG");
            AccountRequest request = gson.fromJson(requestJson, AccountRequest.class);

            String accountJson = getIntent().getExtras().getString("BROKER_EXTRA_TAG");
            Account account = gson.fromJson(accountJson, Account.class);

            accountViewModel.setAccountRequest(request);
            accountViewModel.setAccount(account);
            String message = "";
            if (request.getRegisterOtpEmail().lastIndexOf("@") >= 0) {
                message = getString(R.string.we_have_just_sent_an_email).replace("#", request.getRegisterOtpEmail());
            }else{
                message = getString(R.string.we_have_just_sent_an_sms).replace("#", request.getRegisterOtpEmail());
            }
            accountViewModel.setSentMessage(message);
        }

        // The navigator must be set before the view model calls back, for example from verify.
        accountViewModel.setNavigator(this);
        binding = (VerifyAccountBinding) getBinding();

        binding.setViewModel(accountViewModel);

        setTitle(getString(R.string.lable_new_acc));
    }

    @Override
    protected void onResume() {
        Log.d("VerifyAccountActivity","onResume() called");
        super.onResume();

    }

    /**
     * ViewModelProviders returns the same instance for this activity across configuration changes,
     * and the injected factory builds it on first use.
     */
    public VerifyAccountViewModel createVerifyAccountViewModel() {
        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyAccountViewModel.class);
        return accountViewModel;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_account;
    }

    @Override
    public void openTokenScreen() {
        // Finishing removes this screen, so Back does not return to code entry.
        startActivity(TokenActivity.newClearTopIntent(this));
        finish();
    }

    @Override
    public void downloadImage(final String imageUrl) {

        // Writing the logo to storage needs this permission. Without it the URL is parked, and
        // request code 600 ties the answer to onRequestPermissionsResult.
        if ( hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadImage(imageUrl);
        } else {

            this.imageUrl = imageUrl;
            requestAppPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    600);
        }
    }

    private void loadImage(final String imageUrl){

        // An empty logo URL skips the download and saves the account with no local image.
        if (imageUrl.isEmpty()){
            accountViewModel.prepareAccount(false,null);
            return;
        }
        // relative image paths are resolved against the API base URL
        final String url = (imageUrl.startsWith("http")) ? imageUrl : ("https://api.company.example/api" +imageUrl);
        // The last three characters pick the compression format: "PNG" or "JPG" in any letter
        // case. Anything else, such as "peg" from ".jpeg", keeps PNG.
        final String ext = url.substring(url.length()-3, url.length());
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

        if (ext.toUpperCase().equals("PNG"))
            format = Bitmap.CompressFormat.PNG;
        else if (ext.toUpperCase().equals("JPG"))
            format = Bitmap.CompressFormat.JPEG;

        final Bitmap.CompressFormat bitmapFormat = format;
        final String downloadUrl = url;
        // Glide decodes the image to a bitmap and re-encodes it to bytes at quality 80 in the
        // chosen format. The success or failure callback below then leads to prepareAccount.
        Glide.with(this)
                .load(url)
                .asBitmap()
                .toBytes(bitmapFormat, 80)
                .into(new SimpleTarget<byte[]>() {
                    @Override
                    public void onResourceReady(final byte[] bytes, GlideAnimation<? super byte[]> animation) {
                        // File writing runs on a background thread, and onPostExecute comes back
                        // to the main thread before the view model is called.
                        new AsyncTask<Void, Integer, Boolean>() {

                            @Override
                            protected Boolean doInBackground(Void... params) {
                                return saveImage(params);
                            }

                            @Override
                            protected void onPostExecute(Boolean result) {
                                notifyResult(result);
                            }

                            protected Boolean saveImage(Void... params) {

                                File file = new File(StoragePaths.buildStoragePath(downloadUrl));
                                // An existing file at the path counts as success and is not
                                // overwritten.
                                if (file.exists())
                                    return true;

                                File dir = file.getParentFile();
                                try {
                                    // mkdirs returns false when the folder already exists, so the
                                    // second test is what lets the write go into an existing
                                    // directory.
                                    if (dir.mkdirs() || (dir.exists() && dir.isDirectory())) {
                                        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                                            bos.write(bytes);
                                            bos.flush();
                                        }

                                        return true;

                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Reached when the folder can't be made or the write throws; the
                                // account is then saved without the image.
                                return false;
                            }

                            protected void notifyResult(Boolean result) {
                                super.onPostExecute(result);
                                // The path is rebuilt from the same URL, so it matches the file
                                // written above.
                                accountViewModel.prepareAccount(result,StoragePaths.buildStoragePath(downloadUrl));
                            }
                        }.execute();
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        // A failed download still saves the account, just without a local logo.
                        accountViewModel.prepareAccount(false,null);
                    }
                });
    }


    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openSettings() {
        startActivity(SettingsActivity.createIntent(this,true));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 600: {
                // An empty result array, as when the prompt is dismissed, counts as denied, and
                // the account is saved without the logo.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadImage(imageUrl);
                }else {
                    accountViewModel.prepareAccount(false,null);
                }

                break;
            }

        }
    }


    /**
     * Runs on the main thread; true shows the progress indicator and false hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatusFlag event) {

        if (event.getValue()){
            showProgress();
        }else{
            hideProgress();
        }

    }
}
