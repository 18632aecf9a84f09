/*
 * Shared constants for navigation: PATH_ values name destinations, FLAG_ values change how a
 * navigation is carried out, and ARG_ values are keys for parameters carried with a destination,
 * as AlbumListAdapter does when it puts an album under ARG_ALBUM_ITEM in a NavSpec. Each string's
 * value equals its constant's name.
 */
package net.zenvevik.nextstar.ui;

public interface NavArgs {

    // Paths
    String PATH_HOME = "PATH_HOME";
    String PATH_GALLERY = "PATH_GALLERY";
    String PATH_ALBUM_LIST = "PATH_ALBUM_LIST";
    String PATH_PICTURE_LIST = "PATH_PICTURE_LIST";
    String PATH_NEWS_LIST = "PATH_NEWS_LIST";
    String PATH_NEWS_ARTICLE = "PATH_NEWS_ARTICLE";
    String PATH_VIDEO_LIST = "PATH_VIDEO_LIST";
    String PATH_VIDEO_DETAILS = "PATH_VIDEO_DETAILS";
    String PATH_MESSAGES = "PATH_MESSAGES";
    String PATH_WRITE_MESSAGE = "PATH_WRITE_MESSAGE";
    String PATH_PARTICIPANTS_LIST = "PATH_PARTICIPANTS_LIST";
    String PATH_PARTICIPANT_PROFILE = "PATH_PARTICIPANT_PROFILE";
    String PATH_JURY_LIST = "PATH_JURY_LIST";
    String PATH_JUROR_PROFILE = "PATH_JUROR_PROFILE";
    String PATH_ANTENA_PLAY = "PATH_ANTENA_PLAY";
    String PATH_SETTINGS = "PATH_SETTINGS";
    String PATH_SKIP_LOGIN = "PATH_SKIP_LOGIN";

    // Navigation flags
    int FLAG_CLEAR_STACK = 2;
    /**
     * FLAG_CLEAR_STACK is 2 and this is 4, so each flag holds its own bit and the two can be OR-ed
     * together and tested with a mask.
     */
    int FLAG_TOP_LEVEL = 1 << 2;


    // Args
    String ARG_PARTICIPANT_ID = "ARG_PARTICIPANT_ID";
    String ARG_PARTICIPANT_PROFILE = "ARG_PARTICIPANT_PROFILE";
    String ARG_JUROR_PROFILE = "ARG_JUROR_PROFILE";
    String ARG_IS_USER_JUROR = "ARG_IS_USER_JUROR";
    String ARG_VIDEO_ITEM = "ARG_VIDEO_ITEM";
    String ARG_ALBUM_ITEM = "ARG_ALBUM_ITEM";
    String ARG_PICTURE_ITEM = "ARG_PICTURE_ITEM";
    String ARG_NEWS_ITEM = "ARG_NEWS_ITEM";
    String ARG_ENTITY_ID = "ARG_ENTITY_ID";
    String ARG_ENTITY_TYPE = "ARG_ENTITY_TYPE";
    String ARG_TAG = "ARG_TAG";

}
