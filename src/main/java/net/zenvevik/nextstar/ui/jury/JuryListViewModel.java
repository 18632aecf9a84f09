/*
 * Loads the jury list from the API and keeps an extra profile card for the signed-in user. The
 * user and the login helper come from the data context, which must be set before onCreate, because
 * onCreate reads the user and registers as its listener; onDestroy removes that listener. The list
 * loads on the first attach and announces a change of all properties on success.
 */
package net.zenvevik.nextstar.ui.jury;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.Bindable;

import java.util.List;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.XFactorDataContext;
import net.zenvevik.nextstar.models.JurorProfile;
import net.zenvevik.nextstar.social.FacebookHelper;
import net.zenvevik.nextstar.storage.User;
import net.zenvevik.nextstar.ui.DataViewModel;

public class JuryListViewModel extends DataViewModel implements User.UserInfoChangedListener {
    /**
     * Id of the user's own card, which is built here from the user's data rather than fetched.
     */
    public static final int USER_JUROR_ID = -1;
    private List<JurorProfile> jurors;
    private JurorProfile userJuror;
    private User user;
    private FacebookHelper facebookHelper;

    public boolean jurorsIsNullOrEmpty() {
        return jurors == null || jurors.isEmpty();
    }

    @Override
    public void setDataContext(XFactorDataContext dataContext) {
        super.setDataContext(dataContext);
        this.user = dataContext.getUser();
        this.facebookHelper = dataContext.getFacebookHelper();
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        generateUserJuror();
        user.addListener(this);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Loads once per view model; later attaches reuse the stored list.
        if (!isDataLoaded())
            loadData();
    }

    @Override
    protected void loadData() {
        // Cleared first so the loaded flag stays false while the request runs.
        setDataLoaded(false);
        taskHandler.performAsync(xFactorApi.getJurorsTask(), new ErrorHandlingCallbacks<List<JurorProfile>>() {
            @Override
            protected void onTaskSuccessful(ApiTask<List<JurorProfile>> task) {
                jurors = task.getResponseData();
                setDataLoaded(true);
                notifyPropertyChange(BR._all);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        user.removeListener(this);
    }

    @Override
    public void onUserInfoChanged() {
        generateUserJuror();
        // Only loggedIn is announced here; generateUserJuror has already announced userJuror.
        notifyPropertyChange(BR.loggedIn);
    }

    private void generateUserJuror() {
        if (isLoggedIn()) {
            // The card reuses the user's name, avatar and cover, with a fixed text and null for
            // the three trailing arguments.
            userJuror = new JurorProfile(USER_JUROR_ID,
                    user.getName(),
                    user.getAvatarUrl(),
                    user.getCover(),
                    "Poti vota in fiecare saptamana, sustine-ti favoritii!",
                    null, null, null);
        } else {
            userJuror = null;
        }
        // Notified in both branches, so a logout also signals the cleared card.
        notifyPropertyChange(BR.userJuror);
    }

    public void login(Activity activity) {
        facebookHelper.login(activity);
    }

    @Bindable
    public boolean isLoggedIn() {
        return user.isLoggedIn();
    }

    @Bindable
    public List<JurorProfile> getJurors() {
        return jurors;
    }

    @Bindable
    public JurorProfile getUserJuror() {
        return userJuror;
    }
}
