/*
 * Integer ids for the names of bindable variables and properties, used as keys in calls such as
 * ViewDataBinding.setVariable and notifyPropertyChanged so that a property is named by a number
 * rather than looked up by reflection.
 */
package net.zenvevik.nextstar;

public class BR {
  /**
   * Id 0 stands for all properties: passing it to notifyPropertyChanged refreshes every bound
   * property at once.
   */
  public static final int _all = 0;

  /**
   * The ids run from 0 to 65 and each is used exactly once, so a new name needs an unused value
   * such as 66, or two properties would share one key.
   */
  public static final int activePath = 19;

  public static final int activity = 42;

  public static final int albums = 40;

  public static final int antenaPlayActive = 11;

  public static final int appVersion = 3;

  public static final int cacheDate = 25;

  public static final int canExpand = 49;

  public static final int clickListener = 2;

  public static final int closeListener = 17;

  public static final int dataLoaded = 15;

  public static final int deleteAccountClickListener = 41;

  public static final int dialog = 52;

  public static final int empty = 13;

  public static final int expandListener = 39;

  public static final int expanded = 53;

  public static final int facebookLoginListener = 63;

  public static final int facebookShareClickListener = 38;

  public static final int facebookVoted = 8;

  public static final int fragment = 62;

  public static final int fullscreen = 30;

  public static final int holder = 59;

  public static final int item = 1;

  public static final int itemClickedListener = 5;

  public static final int items = 37;

  public static final int jurorClickListener = 54;

  public static final int jurors = 12;

  public static final int linkingLoading = 50;

  public static final int logoutClickListener = 51;

  public static final int messages = 35;

  public static final int newsItems = 14;

  public static final int participantClickListener = 6;

  public static final int participantClickedListener = 61;

  public static final int participants = 56;

  public static final int pictureList = 20;

  public static final int playerHeight = 28;

  public static final int playerVisible = 21;

  public static final int playing = 36;

  public static final int refreshing = 64;

  public static final int retryListener = 44;

  public static final int scrollLoading = 47;

  public static final int seeContestants = 4;

  public static final int sendMessageListener = 32;

  public static final int showStartSubscribed = 65;

  public static final int toggleFullscreenListener = 46;

  public static final int tvShowClickListener = 55;

  public static final int userAvatar = 43;

  public static final int userAvatarUrl = 45;

  public static final int userClickListener = 48;

  public static final int userJuror = 10;

  public static final int userLoggedIn = 18;

  public static final int userName = 60;

  public static final int videoClickListener = 58;

  public static final int videoClicked = 24;

  public static final int videoInfo = 23;

  public static final int videos = 9;

  public static final int viewMessagesClickListener = 34;

  public static final int viewModel = 33;

  public static final int voteClickListener = 7;

  public static final int voteLoading = 16;

  public static final int voteStartSubscribed = 57;

  /**
   * The alphabetical order breaks for the last five entries, which has no effect because only the
   * values serve as keys.
   */
  public static final int loggedIn = 31;

  public static final int loginClickListener = 22;

  public static final int loginText = 29;

  public static final int loading = 26;

  public static final int liveVideoPlaying = 27;
}
