/*
 * Fetches homepage data in the background and exposes it to the home screen: section counts and
 * lists for the adapter, the live state, the offline message and a VideoInfo for the live stream.
 * A reload runs on creation, whenever the user's info changes, on a participants invalidation
 * event, and when new arguments carry a participant id. Each successful load copies flags into
 * AppConfig, rebuilds the live VideoInfo, resolves a deep-linked participant and any notification
 * participant, then notifies every bound property. setDataContext must run before onCreate, which
 * registers with the user it supplies.
 */
package net.zenvevik.nextstar.ui.home;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

import net.zenvevik.api.ApiTask;
import net.zenvevik.nextstar.AppConfig;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.DeepLinkingHelper;
import net.zenvevik.nextstar.XFactorDataContext;
import net.zenvevik.nextstar.events.InvalidateDataEvent;
import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.models.HomepageData;
import net.zenvevik.nextstar.models.NewsItem;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.models.VideoInfo;
import net.zenvevik.nextstar.models.VideoItem;
import net.zenvevik.nextstar.storage.User;
import net.zenvevik.nextstar.ui.DataViewModel;
import net.zenvevik.nextstar.ui.NavArgs;

public class HomeViewModel extends DataViewModel implements User.UserInfoChangedListener {
    public static final String LIVE_VIDEO_GUID = "LIVE_VIDEO_GUID";

    private AppConfig appConfig;
    private User user;
    private DeepLinkingHelper deepLinkingHelper;
    /**
     * Kept once found; loadDeepLink only replaces it on another match, and nothing here clears it.
     */
    private ParticipantItem linkedParticipant;

    private HomepageData homepageData;
    private VideoInfo videoInfo;
    private Delegate delegate;
    /**
     * -1 means no participant is waiting to be opened from a notification.
     */
    private long notificationParticipantId = -1;

    public interface Delegate {
        void onNotificationParticipantLoaded(ParticipantItem participantItem);
    }

    @Override
    public void setDataContext(XFactorDataContext context) {
        super.setDataContext(context);

        appConfig = context.getAppConfig();
        user = context.getUser();
        deepLinkingHelper = context.getDeepLinkingHelper();
    }

    public void onEvent(InvalidateDataEvent event) {
        // Other invalidation types leave the data as it is.
        if (event.getType() == InvalidateDataEvent.TYPE_PARTICIPANTS) {
            loadData();
        }
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        user.addListener(this);
        loadData();
    }

    @Override
    public void onNewArguments(Bundle arguments){
        super.onNewArguments(arguments);
        // Arguments without a participant id cause no reload.
        if(arguments.containsKey(NavArgs.ARG_PARTICIPANT_ID)){
            notificationParticipantId = arguments.getLong(NavArgs.ARG_PARTICIPANT_ID);
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        user.removeListener(this);
    }

    @Override
    protected void loadData() {
        // Cleared first so the guarded getters report zero items, not live and no participants
        // until this load succeeds.
        setDataLoaded(false);
        taskHandler.performAsync(xFactorApi.getHomepageDataTask(),
                new ErrorHandlingCallbacks<HomepageData>() {
                    @Override
                    protected void onTaskSuccessful(ApiTask<HomepageData> task) {
                        setDataLoaded(true);
                        homepageData = task.getResponseData();
                        appConfig.setAntenaPlayActive(homepageData.isAntenaPlayActive());
                        appConfig.setShowStatus(homepageData.getShowStatus());
                        videoInfo = new VideoInfo(LIVE_VIDEO_GUID, "Live", getLiveVideoUrl(), "ivm");

                        // Both run before the notification below, so whatever reacts to it already
                        // sees the linked participant.
                        loadDeepLink();
                        loadNotificationParticipant();

                        Log.i( "DEEP LINK DATA: DEEP LINK",deepLinkingHelper.getDeepLinkItem() + " Participant :" + linkedParticipant + " participants "+(homepageData.getParticipantItems() != null ? homepageData.getParticipantItems().size() : 0));
                        // BR._all marks every property as changed at once, so bindings re-read
                        // everything.
                        notifyPropertyChange(BR._all);
                    }
                });
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Runs on each successful load and each time the fragment opens a link; it does nothing until
     * both a deep link item and participants exist. With duplicate ids, the last match wins.
     */
    protected void loadDeepLink(){
        if (deepLinkingHelper.getDeepLinkItem() != null) {
            if (homepageData != null) {
                if (homepageData.getParticipantItems() != null
                        && !homepageData.getParticipantItems().isEmpty()) {
                    for (ParticipantItem participant : getParticipants()) {
                        if (participant.getId() == deepLinkingHelper.getDeepLinkItem().getParticipantId()) {
                            linkedParticipant = participant;
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls the delegate for every match. The id is reset once the participants were searched, so
     * a later load, as after a login, opens nothing again.
     */
    protected void loadNotificationParticipant(){
        if(notificationParticipantId != -1){
            if(homepageData != null){
                if(homepageData.getParticipantItems() != null && !homepageData.getParticipantItems().isEmpty()){
                    for(ParticipantItem participant : getParticipants()){
                        if(participant.getId() ==  notificationParticipantId){
                            delegate.onNotificationParticipantLoaded(participant);
                        }
                    }
                    // Reached only when the list is non-empty; with no participants, the id stays
                    // pending for the next load.
                    notificationParticipantId = -1;
                }
            }
        }
    }

    @Override
    public void onUserInfoChanged() {
        loadData();
    }

    public VideoInfo getLiveVideoInfo() {
        return videoInfo;
    }

    /**
     * Null and empty lists both count as no participants, so the adapter then omits that row.
     */
    public boolean hasParticipants() {
        return isDataLoaded()
                && homepageData.getParticipantItems() != null
                && !homepageData.getParticipantItems().isEmpty();
    }

    public ParticipantItem getLinkedParticipant(){
        return linkedParticipant;
    }

    public int getVideoCount() {
        // Before the first successful load, and for a missing list, the count is 0.
        return isDataLoaded() && homepageData.getVideoItems() != null
                ? homepageData.getVideoItems().size()
                : 0;
    }

    public int getNewsCount() {
        return isDataLoaded() && homepageData.getNewsItems() != null
                ? homepageData.getNewsItems().size()
                : 0;
    }

    public int getPictureCount() {
        return isDataLoaded() && homepageData.getAlbumItems() != null
                ? homepageData.getAlbumItems().size()
                : 0;
    }

    /**
     * Unlike the counts, this and the list getters below read homepageData without a guard, so
     * they are only valid after a load; the adapter reaches them only for positions that the
     * counts created.
     */
    public String getLiveVideoUrl() {
        return homepageData.getLiveVideoUrl();
    }

    public List<VideoItem> getVideos() {
        return homepageData.getVideoItems();
    }

    public List<AlbumItem> getPictures() {
        return homepageData.getAlbumItems();
    }

    public List<NewsItem> getNews() {
        return homepageData.getNewsItems();
    }

    public List<ParticipantItem> getParticipants() {
        return homepageData.getParticipantItems();
    }

    /**
     * False before a load, which makes the adapter show the offline banner.
     */
    public boolean isLive() {
        return isDataLoaded() && homepageData.isLive();
    }

    public String getMessage() {
        return isDataLoaded() ? homepageData.getMessage() : null;
    }

    public User getUser() {
        return user;
    }

}
