/*
 * Launch screen that waits for InitViewModel to finish its version check. It then starts the
 * deep-link session and, in its callback, either forwards to MainActivity or shows the update
 * dialog. The choice depends on the last version stored under KEY_LAST_SHOWN_VERSION and on the
 * check result. Each exit path finishes this activity, except the cancel button, which goes
 * through showHome.
 */
package net.zenvevik.nextstar.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import net.zenvevik.app.BaseActivity;
import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.models.VersionCheckData;
import net.zenvevik.nextstar.util.Action1;

@ViewModelWiring(viewModel = InitViewModel.class)
public class InitActivity extends BaseActivity<InitViewModel> {

    private boolean sessionStarted;

    @Override
    protected  void onViewModelPropertyChanged(int propertyId){
        super.onViewModelPropertyChanged(propertyId);
        // The session starts once, on the first change after the data has loaded; later changes,
        // such as a refreshed Facebook profile, must not open home again.
        if(viewModel.isDataLoaded() && !sessionStarted){
            sessionStarted = true;
            viewModel.getDeepLinkingHelper().initSession(this, new Action1<Boolean>() {
                @Override
                public void run(final Boolean data) {
                    // Defaults to the empty string when nothing is stored, so a first launch
                    // always goes through createUpdateDialog.
                    final String lastShownVersion = viewModel.getStorage().get(InitViewModel.KEY_LAST_SHOWN_VERSION, "");
                    // Once the dialog has stored "1.0.1", later launches go straight home. If the
                    // check reports the latest version, nothing is stored and the check is
                    // repeated on each launch.
                    if (lastShownVersion.equals("1.0.1")) {
                        showHome();
                    } else {
                        createUpdateDialog();
                    }
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the launch intent so showHome forwards the extras of the newest intent.
        setIntent(intent);
    }

    private void showHome() {
        Bundle bundle = new Bundle();
        // Passes the launch extras on to MainActivity; with none, an empty bundle is attached.
        if (getIntent() != null && getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        }
        Intent startHomeActivityIntent = new Intent(InitActivity.this, MainActivity.class);
        startActivity(startHomeActivityIntent.putExtras(bundle));
        // Zero resources switch off the transition, and finish keeps this screen out of the back
        // stack.
        overridePendingTransition(0, 0);
        InitActivity.this.finish();
    }

    private void createUpdateDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        final VersionCheckData versionCheckData = viewModel.getVersionCheckData();
        // A null result is treated like an outdated version.
        if (versionCheckData == null || !versionCheckData.isLatest()) {
            viewModel.getStorage().setString(InitViewModel.KEY_LAST_SHOWN_VERSION, "1.0.1");

            // Not cancelable, so the dialog can only be left through one of its two buttons.
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(getString(R.string.btn_update_store), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    openStore(versionCheckData.getDownloadLink());
                    // After the store opens, the app closes without going home.
                    finish();
                }
            });

            alertDialog.setMessage(getString(R.string.message_update));
            alertDialog.setNegativeButton(getString(R.string.btn_update_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    showHome();
                }
            });

            AlertDialog alert = alertDialog.create();
            alert.show();
        } else {
            showHome();
        }
    }

    private void openStore(String storeLink) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(storeLink));
        startActivity(i);
    }
}
