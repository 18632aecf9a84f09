/*
 * Backs the participant profile screen with data-binding state. Navigation arguments supply a
 * participant item whose name, images and id are shown at once, while loadData fetches the full
 * profile and then swaps it in as the source for every getter. onStart re-fetches the first page
 * of messages once a profile exists. Logged-in users vote through the API, and any user can share
 * a deep-link URL. setDataContext must run before onCreate, because onCreate registers this object
 * as a listener on the user it stores; onDestroy removes that listener.
 */
package net.zenvevik.nextstar.ui.participants;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.Bindable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.AppConfig;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.DeepLinkingHelper;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.XFactorDataContext;
import net.zenvevik.nextstar.events.InvalidateDataEvent;
import net.zenvevik.nextstar.models.DeepLinkItem;
import net.zenvevik.nextstar.models.MessageItem;
import net.zenvevik.nextstar.models.NewsItem;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.models.ParticipantProfile;
import net.zenvevik.nextstar.models.PictureItem;
import net.zenvevik.nextstar.models.RatingItem;
import net.zenvevik.nextstar.models.VoteData;
import net.zenvevik.nextstar.social.FacebookHelper;
import net.zenvevik.nextstar.storage.Storage;
import net.zenvevik.nextstar.storage.User;
import net.zenvevik.nextstar.ui.DataViewModel;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.util.Action1;

public class ParticipantProfileViewModel extends DataViewModel
        implements User.UserInfoChangedListener {
    public static final String SHARE_TYPE_FACEBOOK = "SHARE_TYPE_FACEBOOK";
    public static final String SHARE_TYPE_WHATSAPP = "SHARE_TYPE_WHATSAPP";
    public static final String SHARE_TYPE_OTHER = "SHARE_TYPE_OTHER";
    /**
     * Page size for the message refresh in onStart, which always asks for page 1, so at most the
     * first three messages are requested.
     */
    private static final int MESSAGES_PER_PAGE = 3;
    private Delegate delegate;
    /**
     * Read by the id, name and image getters, so they work before the profile arrives; after
     * loading it points to the same object as participantProfile.
     */
    private ParticipantItem participantItem;
    /**
     * Null until the profile request succeeds; getters that need it check isDataLoaded or null
     * first.
     */
    private ParticipantProfile participantProfile;
    private FacebookHelper facebookHelper;
    private AppConfig appConfig;
    private User user;
    /**
     * Kept only in this instance: set by markAsSmsVoted and never cleared here.
     */
    private boolean smsVoted = false;
    private DeepLinkingHelper deepLinkingHelper;
    /**
     * Drives a bound progress state for the vote request; changed only through setVoteLoading so
     * the binding is notified.
     */
    private boolean voteLoading;
    private boolean linkingLoading;
    private Storage storage;
    private List<RatingItem> ratingItems;

    @Override
    public void onNewArguments(Bundle arguments) {
        super.onNewArguments(arguments);
        // Must be stored before loadData, which reads this item's id for the profile request.
        this.participantItem = arguments.getParcelable(NavArgs.ARG_PARTICIPANT_PROFILE);
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();

        // On the first start the profile may still be loading, so no refresh is made; the messages
        // shown then are those that came with the profile itself.
        if (participantProfile != null) {
            taskHandler.performAsync(
                    xFactorApi.getParticipantMessagesTask(
                            participantProfile.getId(), 1, MESSAGES_PER_PAGE),
                    new ErrorHandlingCallbacks<List<MessageItem>>() {
                        @Override
                        public void onTaskSuccessful(final ApiTask<List<MessageItem>> task) {
                            // Replaces the whole message list with the first page rather than
                            // appending to it.
                            participantProfile.setMessages(task.getResponseData());
                            // Notifies all properties because hasMessages and getMessages are not
                            // bindable on their own.
                            notifyPropertyChange(BR._all);
                        }
                    });
        }
    }



    @Override
    public void setDataContext(XFactorDataContext dataContext) {
        super.setDataContext(dataContext);
        // Cached here because onCreate and isLoggedIn use it without a null check.
        this.user = dataContext.getUser();
        this.facebookHelper = dataContext.getFacebookHelper();
        this.appConfig = dataContext.getAppConfig();
        this.deepLinkingHelper = dataContext.getDeepLinkingHelper();
        this.storage = dataContext.getStorage();
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        // Registered here and removed in onDestroy, so this model gets user-info callbacks only
        // while it is alive.
        this.user.addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.user.removeListener(this);
    }

    @Override
    protected void loadData() {
        // Marks the data as not loaded so the profile-only getters return null or false while the
        // request runs; the item getters keep answering.
        setDataLoaded(false);

        taskHandler.performAsync(
                xFactorApi.getParticipantProfileTask(participantItem.getId()),
                new ErrorHandlingCallbacks<ParticipantProfile>() {
                    @Override
                    protected void onTaskSuccessful(ApiTask<ParticipantProfile> task) {
                        participantProfile = task.getResponseData();
                        // From here on the item getters read the full profile, since a
                        // ParticipantProfile is used as the ParticipantItem.
                        participantItem = participantProfile;
                        setDataLoaded(true);
                        // dataLoaded is notified on its own and then with everything, so bindings
                        // on the flag and on derived getters both refresh.
                        notifyPropertyChange(BR.dataLoaded);
                        notifyPropertyChange(BR._all);
                    }
                });
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public Storage getStorage() {
        return storage;
    }

    /**
     * Does nothing when no one is logged in. On success the rating is stored on the profile, so
     * isFacebookVoted turns true: rating 5 gives getVoted() 5, which is non-zero.
     */
    public void voteWithFacebook(final int rating) {
        if (isLoggedIn()) {
            setVoteLoading(true);

            taskHandler.performAsync(
                    xFactorApi.voteTask(getId(), rating),
                    new ErrorHandlingCallbacks<VoteData>() {
                        @Override
                        protected void onTaskSuccessful(ApiTask<VoteData> task) {
                            // A response can arrive yet report failure; then a toast is shown and
                            // no vote is stored.
                            if (task.getResponseData().isSuccessful()) {
                                // Tells other screens that participant data is stale so they
                                // reload.
                                bus.post(new InvalidateDataEvent(InvalidateDataEvent.TYPE_PARTICIPANTS));
                                setVoted(rating);
                                AnalyticsHelper.trackEvent(getContext(), "Vote app");
                                notifyPropertyChange(BR.facebookVoted);
                                // Called without a null check, so setDelegate must run before a
                                // vote can succeed.
                                delegate.onVoted();
                            } else {
                                Toast.makeText(getContext(),
                                        getContext().getString(R.string.error_voting),
                                        Toast.LENGTH_LONG)
                                        .show();
                            }
                        }

                        // The loading flag is cleared here, not in onTaskSuccessful, so it is also
                        // cleared when the response reports a failed vote.
                        @Override
                        public void onTaskComplete(ApiTask<VoteData> task) {
                            super.onTaskComplete(task);
                            setVoteLoading(false);
                        }
                    });
        }
    }

    /**
     * The linking flag stays set until the helper returns a URL. A null URL only clears the flag
     * and shares nothing. SHARE_TYPE_FACEBOOK shares the bare URL; any other type gets text with
     * the participant's name and the URL, and only SHARE_TYPE_WHATSAPP goes to that app's package.
     */
    public void shareDeepLink(Activity context, String type) {
        setLinkingLoading(true);

        deepLinkingHelper.getShareUrl(
                participantItem,
                user,
                new Action1<String>() {
                    @Override
                    public void run(String url) {
                        setLinkingLoading(false);
                        if (url != null) {
                            if (type.equals(SHARE_TYPE_FACEBOOK)) {
                                facebookHelper.share(context, url);
                            } else {
                                String text = "Eu am votat cu "
                                        + participantItem.getName()
                                        + "! Voteaza si tu: "
                                        + url;
                                if (type.equals(SHARE_TYPE_WHATSAPP)) {
                                    shareOnWhatsApp(context, text);
                                } else {
                                    shareUrl(context, text);
                                }
                            }
                        }
                    }
                });
    }

    public void shareOnWhatsApp(Activity context, String text) {
        // getPackageInfo throws NameNotFoundException when the package is absent, so it is a probe
        // that sends control to the toast before any activity is started.
        PackageManager pm = context.getPackageManager();
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(Intent.createChooser(waIntent, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "WhatsApp nu este instalat", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Plain text with a subject, offered to every app that accepts ACTION_SEND through a system
     * chooser.
     */
    public void shareUrl(Activity context, String text) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Next Star");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    @Bindable
    public boolean isVoteLoading() {
        return voteLoading;
    }

    private void setVoteLoading(boolean voteLoading) {
        this.voteLoading = voteLoading;
        notifyPropertyChange(BR.voteLoading);
    }

    @Bindable
    public boolean isLinkingLoading() {
        return linkingLoading;
    }

    private void setLinkingLoading(boolean linkingLoading) {
        this.linkingLoading = linkingLoading;
        notifyPropertyChange(BR.linkingLoading);
    }

    /**
     * These item getters need only the navigation argument, so they are safe to bind before
     * loading ends.
     */
    public long getId() {
        return participantItem.getId();
    }

    public String getName() {
        return participantItem.getName();
    }

    public String getImageUrl() {
        return participantItem.getImageUrl();
    }

    public String getCoverUrl() {
        return participantItem.getCoverUrl();
    }

    /**
     * Profile-only fields stay null until the profile has loaded.
     */
    public String getDescription() {
        return isDataLoaded() ? participantProfile.getDescription() : null;
    }

    /**
     * False while loading, and when the list is null or empty, so the view can hide the section.
     */
    public boolean hasPictures() {
        return isDataLoaded()
                && participantProfile.getPictures() != null
                && participantProfile.getPictures().size() > 0;
    }

    public boolean hasArticles() {
        return isDataLoaded()
                && participantProfile.getArticles() != null
                && participantProfile.getArticles().size() > 0;
    }

    public boolean hasMessages() {
        return isDataLoaded()
                && participantProfile.getMessages() != null
                && participantProfile.getMessages().size() > 0;
    }

    public List<PictureItem> getPictures() {
        return isDataLoaded() ? participantProfile.getPictures() : null;
    }

    public List<NewsItem> getArticles() {
        return isDataLoaded() ? participantProfile.getArticles() : null;
    }

    public List<MessageItem> getMessages() {
        return isDataLoaded() ? participantProfile.getMessages() : null;
    }

    @Bindable
    public boolean isFacebookVoted() {
        // A stored vote of 0 means the user has not voted.
        return isDataLoaded() && participantProfile.getVoted() != 0;
    }

    /**
     * Dereferences the profile, so it may only be called after loading.
     */
    public void setVoted(int vote) {
        participantProfile.setVoted(vote);
    }

    public boolean isOut() {
        return isDataLoaded() && participantProfile.isOut();
    }

    public void login(Activity activity) {
        facebookHelper.login(activity);
    }

    /**
     * Depends only on app configuration, not on the participant or the login.
     */
    public boolean canVoteBySms() {
        return appConfig.isSmsVotingActive();
    }

    /**
     * Needs a participant who is not out and whose vote end is still in the future.
     */
    public boolean canVoteByFacebook() {
        return !isOut() && isInFacebookVoteRange();
    }

    /**
     * A missing vote end, which ParticipantItem gives as the epoch, counts as not expired.
     */
    public boolean isVoteExpired() {
        return participantProfile != null
                && participantProfile.getVoteEnd().getTime() != 0
                && participantProfile.getVoteEnd().getTime()
                < Calendar.getInstance().getTimeInMillis();
    }

    /**
     * A null vote end gives false; an end at the epoch is already in the past, so it gives false
     * too.
     */
    private boolean isInFacebookVoteRange() {
        return participantProfile != null
                && participantProfile.getVoteEnd() != null
                && participantProfile.getVoteEnd().after(new Date());
    }

    /**
     * True for a participant still in when there is no vote end (the epoch) or the end is not after
     * now. It is therefore also true once the vote has ended.
     */
    public boolean isVoteNotYetOpened() {
        return participantProfile != null
                && !participantProfile.isOut()
                && (participantProfile.getVoteEnd().getTime() == 0
                    || !participantProfile.getVoteEnd().after(new Date()));
    }

    @Bindable
    public boolean isLoggedIn() {
        return user.isLoggedIn();
    }

    /**
     * Notifies everything because several bound values may depend on the SMS state.
     */
    public void markAsSmsVoted() {
        smsVoted = true;
        notifyPropertyChange(BR._all);
    }

    public boolean isSmsVoted() {
        return smsVoted;
    }

    public String getParticipantSmsName() {
        // Returns an empty string before loading so text bindings never get null.
        return participantProfile != null ? participantProfile.getSmsName() : "";
    }

    /**
     * Matches the pending deep link by participant id, so the friend banner shows only on the
     * profile the link was for.
     */
    public boolean hasDeepLink() {
        return deepLinkingHelper.getDeepLinkItem() != null
                && deepLinkingHelper.getDeepLinkItem().getParticipantId() == participantItem.getId();
    }

    /**
     * Reads the deep-link item without a null check, so callers should check hasDeepLink first.
     */
    public String getFriendImageUrl() {
        return deepLinkingHelper.getDeepLinkItem().getUserPhotoUrl();
    }

    public String getFriendVoteDescription() {
        DeepLinkItem deepLinkItem = deepLinkingHelper.getDeepLinkItem();
        // The first placeholder takes the friend's user name and the second the participant's
        // name.
        return String.format(
                "%s sustine pe %s, voteaza si tu!",
                deepLinkItem.getUserName(), deepLinkItem.getParticipantName());
    }

    @Override
    public void onUserInfoChanged() {
        // Only facebookVoted is refreshed when the user's info changes.
        notifyPropertyChange(BR.facebookVoted);
    }

    /**
     * Lets the screen react once a vote has been accepted.
     */
    public interface Delegate {
        void onVoted();
    }
}
