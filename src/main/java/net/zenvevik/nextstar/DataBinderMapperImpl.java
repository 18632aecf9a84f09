/*
 * Resolves data-binding requests for this module's layouts. A framework layout resource id is
 * turned into a dense internal number from 1 to 58, and that number chooses which binding class is
 * built around an inflated view. getDataBinder consults INTERNAL_LAYOUT_ID_LOOKUP, rejects views
 * without a tag, then routes to one of two switch methods by blocks of 50 numbers; each case
 * checks that the view's tag names the expected layout before it constructs the binding.
 * getLayoutId maps a tag string back to its resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding-variable id into its name through InnerBrLookup. The
 * lookup tables are static, filled once in static initializers and only read afterwards, and
 * collectDependencies supplies three further mappers from other packages.
 */
package net.zenvevik.nextstar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.zenvevik.nextstar.databinding.ActivityInitBindingImpl;
import net.zenvevik.nextstar.databinding.ActivityMainBindingImpl;
import net.zenvevik.nextstar.databinding.DialogRatingBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentAlbumListBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentFloatingPlayerBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentFrameBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentHomeBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentJurorProfileBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentJuryListBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentMenuBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentMessagesBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentNewsArticleBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentNewsListBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentNoConnectionBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentParticipantListBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentParticipantProfileBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentPictureListBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentSettingsBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentVideoBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentVideoListBindingImpl;
import net.zenvevik.nextstar.databinding.FragmentWriteMessageBindingImpl;
import net.zenvevik.nextstar.databinding.ItemAlbumBindingImpl;
import net.zenvevik.nextstar.databinding.ItemAlbumHeaderBindingImpl;
import net.zenvevik.nextstar.databinding.ItemFooterBindingImpl;
import net.zenvevik.nextstar.databinding.ItemHomeBannerBindingImpl;
import net.zenvevik.nextstar.databinding.ItemHomeNewsHeaderBindingImpl;
import net.zenvevik.nextstar.databinding.ItemHomeParticipantBindingImpl;
import net.zenvevik.nextstar.databinding.ItemHomeParticipantListBindingImpl;
import net.zenvevik.nextstar.databinding.ItemHomePicturesHeaderBindingImpl;
import net.zenvevik.nextstar.databinding.ItemHomeTuEstiJuratBannerBindingImpl;
import net.zenvevik.nextstar.databinding.ItemHomeVideosHeaderBindingImpl;
import net.zenvevik.nextstar.databinding.ItemJurorBindingImpl;
import net.zenvevik.nextstar.databinding.ItemJurorProfileInfoBindingImpl;
import net.zenvevik.nextstar.databinding.ItemJurorTeamListBindingImpl;
import net.zenvevik.nextstar.databinding.ItemJurorTeamMemberBindingImpl;
import net.zenvevik.nextstar.databinding.ItemMessageBindingImpl;
import net.zenvevik.nextstar.databinding.ItemMessagesLoginFooterBindingImpl;
import net.zenvevik.nextstar.databinding.ItemNewsBindingImpl;
import net.zenvevik.nextstar.databinding.ItemNewsContentBindingImpl;
import net.zenvevik.nextstar.databinding.ItemNewsFooterBindingImpl;
import net.zenvevik.nextstar.databinding.ItemNewsHeaderBindingImpl;
import net.zenvevik.nextstar.databinding.ItemParticipantBindingImpl;
import net.zenvevik.nextstar.databinding.ItemParticipantFriendVotedBindingImpl;
import net.zenvevik.nextstar.databinding.ItemParticipantProfileInfoBindingImpl;
import net.zenvevik.nextstar.databinding.ItemParticipantShareVoteBindingImpl;
import net.zenvevik.nextstar.databinding.ItemParticipantVoteFbBindingImpl;
import net.zenvevik.nextstar.databinding.ItemParticipantVoteNotYetActiveBindingImpl;
import net.zenvevik.nextstar.databinding.ItemParticipantVoteSmsBindingImpl;
import net.zenvevik.nextstar.databinding.ItemPictureBindingImpl;
import net.zenvevik.nextstar.databinding.ItemProfileHeaderActionBindingImpl;
import net.zenvevik.nextstar.databinding.ItemProfileHeaderBindingImpl;
import net.zenvevik.nextstar.databinding.ItemProfileNewsBindingImpl;
import net.zenvevik.nextstar.databinding.ItemProfilePictureBindingImpl;
import net.zenvevik.nextstar.databinding.ItemProfileVideoBindingImpl;
import net.zenvevik.nextstar.databinding.ItemRatingBindingImpl;
import net.zenvevik.nextstar.databinding.ItemSeparatorBindingImpl;
import net.zenvevik.nextstar.databinding.ItemVideoBindingImpl;
import net.zenvevik.nextstar.databinding.ItemViewMessagesBindingImpl;

/**
 * Holds no instance state, because every table is static. Any number of instances therefore share
 * the same lookups, which lets collectDependencies hand out fresh mapper instances without
 * rebuilding anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run without gaps to 58, in the same order as the imports. 0 is
   * left free because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as
   * "not a layout of this module". A new layout needs four things: the next number, a put in the
   * static block below, a case in the switch whose block matches (number - 1) / 50, and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYINIT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGRATING = 3;

  private static final int LAYOUT_FRAGMENTALBUMLIST = 4;

  private static final int LAYOUT_FRAGMENTFLOATINGPLAYER = 5;

  private static final int LAYOUT_FRAGMENTFRAME = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTJURORPROFILE = 8;

  private static final int LAYOUT_FRAGMENTJURYLIST = 9;

  private static final int LAYOUT_FRAGMENTMENU = 10;

  private static final int LAYOUT_FRAGMENTMESSAGES = 11;

  private static final int LAYOUT_FRAGMENTNEWSARTICLE = 12;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 13;

  private static final int LAYOUT_FRAGMENTNOCONNECTION = 14;

  private static final int LAYOUT_FRAGMENTPARTICIPANTLIST = 15;

  private static final int LAYOUT_FRAGMENTPARTICIPANTPROFILE = 16;

  private static final int LAYOUT_FRAGMENTPICTURELIST = 17;

  private static final int LAYOUT_FRAGMENTSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTVIDEO = 19;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 20;

  private static final int LAYOUT_FRAGMENTWRITEMESSAGE = 21;

  private static final int LAYOUT_ITEMALBUM = 22;

  private static final int LAYOUT_ITEMALBUMHEADER = 23;

  private static final int LAYOUT_ITEMFOOTER = 24;

  private static final int LAYOUT_ITEMHOMEBANNER = 25;

  private static final int LAYOUT_ITEMHOMENEWSHEADER = 26;

  private static final int LAYOUT_ITEMHOMEPARTICIPANT = 27;

  private static final int LAYOUT_ITEMHOMEPARTICIPANTLIST = 28;

  private static final int LAYOUT_ITEMHOMEPICTURESHEADER = 29;

  private static final int LAYOUT_ITEMHOMETUESTIJURATBANNER = 30;

  private static final int LAYOUT_ITEMHOMEVIDEOSHEADER = 31;

  private static final int LAYOUT_ITEMJUROR = 32;

  private static final int LAYOUT_ITEMJURORPROFILEINFO = 33;

  private static final int LAYOUT_ITEMJURORTEAMLIST = 34;

  private static final int LAYOUT_ITEMJURORTEAMMEMBER = 35;

  private static final int LAYOUT_ITEMMESSAGE = 36;

  private static final int LAYOUT_ITEMMESSAGESLOGINFOOTER = 37;

  private static final int LAYOUT_ITEMNEWS = 38;

  private static final int LAYOUT_ITEMNEWSCONTENT = 39;

  private static final int LAYOUT_ITEMNEWSFOOTER = 40;

  private static final int LAYOUT_ITEMNEWSHEADER = 41;

  private static final int LAYOUT_ITEMPARTICIPANT = 42;

  private static final int LAYOUT_ITEMPARTICIPANTFRIENDVOTED = 43;

  private static final int LAYOUT_ITEMPARTICIPANTPROFILEINFO = 44;

  private static final int LAYOUT_ITEMPARTICIPANTSHAREVOTE = 45;

  private static final int LAYOUT_ITEMPARTICIPANTVOTEFB = 46;

  private static final int LAYOUT_ITEMPARTICIPANTVOTENOTYETACTIVE = 47;

  private static final int LAYOUT_ITEMPARTICIPANTVOTESMS = 48;

  private static final int LAYOUT_ITEMPICTURE = 49;

  /**
   * 50 is the highest number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 49 / 50
   * = 0 in getDataBinder.
   */
  private static final int LAYOUT_ITEMPROFILEHEADER = 50;

  /**
   * 51 is the first number of the second block: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1. If a constant crosses this boundary but its case stays in the
   * other switch, getDataBinder routes it to a switch with no matching case and returns null for
   * that layout.
   */
  private static final int LAYOUT_ITEMPROFILEHEADERACTION = 51;

  private static final int LAYOUT_ITEMPROFILENEWS = 52;

  private static final int LAYOUT_ITEMPROFILEPICTURE = 53;

  private static final int LAYOUT_ITEMPROFILEVIDEO = 54;

  private static final int LAYOUT_ITEMRATING = 55;

  private static final int LAYOUT_ITEMSEPARATOR = 56;

  private static final int LAYOUT_ITEMVIDEO = 57;

  /**
   * Highest internal number. 58 matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP,
   * so the 58 puts in the static block fill a table already sized for them.
   */
  private static final int LAYOUT_ITEMVIEWMESSAGES = 58;

  /**
   * Keys are R.layout resource ids, which are large, scattered integers; values are the dense
   * internal numbers above. Translating first lets both switch methods dispatch on small
   * consecutive constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put pairs one layout resource with its internal number, and the key set here must agree
    // with the switch cases. If a layout is put here but has no case, it passes the tag check in
    // getDataBinder and then falls through to null. If a layout has a case but no put, lookup
    // gives 0 and getDataBinder returns null before any switch runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init, LAYOUT_ACTIVITYINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_list, LAYOUT_FRAGMENTALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floating_player, LAYOUT_FRAGMENTFLOATINGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frame, LAYOUT_FRAGMENTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_juror_profile, LAYOUT_FRAGMENTJURORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jury_list, LAYOUT_FRAGMENTJURYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_article, LAYOUT_FRAGMENTNEWSARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_connection, LAYOUT_FRAGMENTNOCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participant_list, LAYOUT_FRAGMENTPARTICIPANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participant_profile, LAYOUT_FRAGMENTPARTICIPANTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_list, LAYOUT_FRAGMENTPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_message, LAYOUT_FRAGMENTWRITEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_header, LAYOUT_ITEMALBUMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_news_header, LAYOUT_ITEMHOMENEWSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_participant, LAYOUT_ITEMHOMEPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_participant_list, LAYOUT_ITEMHOMEPARTICIPANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pictures_header, LAYOUT_ITEMHOMEPICTURESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tu_esti_jurat_banner, LAYOUT_ITEMHOMETUESTIJURATBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_videos_header, LAYOUT_ITEMHOMEVIDEOSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_juror, LAYOUT_ITEMJUROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_juror_profile_info, LAYOUT_ITEMJURORPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_juror_team_list, LAYOUT_ITEMJURORTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_juror_team_member, LAYOUT_ITEMJURORTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messages_login_footer, LAYOUT_ITEMMESSAGESLOGINFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_content, LAYOUT_ITEMNEWSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_footer, LAYOUT_ITEMNEWSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_header, LAYOUT_ITEMNEWSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant, LAYOUT_ITEMPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_friend_voted, LAYOUT_ITEMPARTICIPANTFRIENDVOTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_profile_info, LAYOUT_ITEMPARTICIPANTPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_share_vote, LAYOUT_ITEMPARTICIPANTSHAREVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_vote_fb, LAYOUT_ITEMPARTICIPANTVOTEFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_vote_not_yet_active, LAYOUT_ITEMPARTICIPANTVOTENOTYETACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_vote_sms, LAYOUT_ITEMPARTICIPANTVOTESMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_header, LAYOUT_ITEMPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_header_action, LAYOUT_ITEMPROFILEHEADERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_news, LAYOUT_ITEMPROFILENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_picture, LAYOUT_ITEMPROFILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_video, LAYOUT_ITEMPROFILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating, LAYOUT_ITEMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_separator, LAYOUT_ITEMSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_messages, LAYOUT_ITEMVIEWMESSAGES);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the exact tag string
   * of its own layout and otherwise throws IllegalArgumentException. A view inflated from one
   * layout can therefore never be wrapped in another layout's binding class. Every call that
   * succeeds constructs a new binding object from the component and view it is given.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked case: internal number 1 with tag "layout/activity_init_0" yields an
      // ActivityInitBindingImpl. The same number with the tag "layout/activity_main_0" throws,
      // because only this layout's own literal is compared.
      case  LAYOUT_ACTIVITYINIT: {
        // The string literal is the receiver of equals, so any tag object can be compared. A
        // non-String tag simply fails the match and reaches the throw instead of raising a
        // ClassCastException.
        if ("layout/activity_init_0".equals(tag)) {
          return new ActivityInitBindingImpl(component, view);
        }
        // The received tag is appended to the message, so the exception text shows the mismatched
        // value next to the layout that expected a different one.
        throw new IllegalArgumentException("The tag for activity_init is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATING: {
        if ("layout/dialog_rating_0".equals(tag)) {
          return new DialogRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMLIST: {
        if ("layout/fragment_album_list_0".equals(tag)) {
          return new FragmentAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOATINGPLAYER: {
        if ("layout/fragment_floating_player_0".equals(tag)) {
          return new FragmentFloatingPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floating_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAME: {
        if ("layout/fragment_frame_0".equals(tag)) {
          return new FragmentFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJURORPROFILE: {
        if ("layout/fragment_juror_profile_0".equals(tag)) {
          return new FragmentJurorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_juror_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJURYLIST: {
        if ("layout/fragment_jury_list_0".equals(tag)) {
          return new FragmentJuryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jury_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSARTICLE: {
        if ("layout/fragment_news_article_0".equals(tag)) {
          return new FragmentNewsArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOCONNECTION: {
        if ("layout/fragment_no_connection_0".equals(tag)) {
          return new FragmentNoConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTICIPANTLIST: {
        if ("layout/fragment_participant_list_0".equals(tag)) {
          return new FragmentParticipantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTICIPANTPROFILE: {
        if ("layout/fragment_participant_profile_0".equals(tag)) {
          return new FragmentParticipantProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participant_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTURELIST: {
        if ("layout/fragment_picture_list_0".equals(tag)) {
          return new FragmentPictureListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOLIST: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRITEMESSAGE: {
        if ("layout/fragment_write_message_0".equals(tag)) {
          return new FragmentWriteMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUM: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALBUMHEADER: {
        if ("layout/item_album_header_0".equals(tag)) {
          return new ItemAlbumHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOOTER: {
        if ("layout/item_footer_0".equals(tag)) {
          return new ItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENEWSHEADER: {
        if ("layout/item_home_news_header_0".equals(tag)) {
          return new ItemHomeNewsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_news_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPARTICIPANT: {
        if ("layout/item_home_participant_0".equals(tag)) {
          return new ItemHomeParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPARTICIPANTLIST: {
        if ("layout/item_home_participant_list_0".equals(tag)) {
          return new ItemHomeParticipantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_participant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPICTURESHEADER: {
        if ("layout/item_home_pictures_header_0".equals(tag)) {
          return new ItemHomePicturesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_pictures_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETUESTIJURATBANNER: {
        if ("layout/item_home_tu_esti_jurat_banner_0".equals(tag)) {
          return new ItemHomeTuEstiJuratBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tu_esti_jurat_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEVIDEOSHEADER: {
        if ("layout/item_home_videos_header_0".equals(tag)) {
          return new ItemHomeVideosHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_videos_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUROR: {
        if ("layout/item_juror_0".equals(tag)) {
          return new ItemJurorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_juror is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJURORPROFILEINFO: {
        if ("layout/item_juror_profile_info_0".equals(tag)) {
          return new ItemJurorProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_juror_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJURORTEAMLIST: {
        if ("layout/item_juror_team_list_0".equals(tag)) {
          return new ItemJurorTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_juror_team_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJURORTEAMMEMBER: {
        if ("layout/item_juror_team_member_0".equals(tag)) {
          return new ItemJurorTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_juror_team_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESLOGINFOOTER: {
        if ("layout/item_messages_login_footer_0".equals(tag)) {
          return new ItemMessagesLoginFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messages_login_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSCONTENT: {
        if ("layout/item_news_content_0".equals(tag)) {
          return new ItemNewsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSFOOTER: {
        if ("layout/item_news_footer_0".equals(tag)) {
          return new ItemNewsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSHEADER: {
        if ("layout/item_news_header_0".equals(tag)) {
          return new ItemNewsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPANT: {
        if ("layout/item_participant_0".equals(tag)) {
          return new ItemParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPANTFRIENDVOTED: {
        if ("layout/item_participant_friend_voted_0".equals(tag)) {
          return new ItemParticipantFriendVotedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participant_friend_voted is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPANTPROFILEINFO: {
        if ("layout/item_participant_profile_info_0".equals(tag)) {
          return new ItemParticipantProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participant_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPANTSHAREVOTE: {
        if ("layout/item_participant_share_vote_0".equals(tag)) {
          return new ItemParticipantShareVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participant_share_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPANTVOTEFB: {
        if ("layout/item_participant_vote_fb_0".equals(tag)) {
          return new ItemParticipantVoteFbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participant_vote_fb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPANTVOTENOTYETACTIVE: {
        if ("layout/item_participant_vote_not_yet_active_0".equals(tag)) {
          return new ItemParticipantVoteNotYetActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participant_vote_not_yet_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPANTVOTESMS: {
        if ("layout/item_participant_vote_sms_0".equals(tag)) {
          return new ItemParticipantVoteSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_participant_vote_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICTURE: {
        if ("layout/item_picture_0".equals(tag)) {
          return new ItemPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
      }
      // Last case of this block. Internal number 50 is the upper bound for this method because (50
      // - 1) / 50 = 0 in getDataBinder.
      case  LAYOUT_ITEMPROFILEHEADER: {
        if ("layout/item_profile_header_0".equals(tag)) {
          return new ItemProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_header is invalid. Received: " + tag);
      }
    }
    // A number with no case above yields null, which getDataBinder returns unchanged. Each of the
    // numbers 1 to 50 that getDataBinder sends here has a case of its own.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, applied to internal numbers 51 to 58. Splitting
   * the cases by blocks of 50 keeps each switch bounded in size. The block a case sits in must
   * agree with the (id - 1) / 50 division in getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block: (51 - 1) / 50 = 1 sends internal number 51 here.
      case  LAYOUT_ITEMPROFILEHEADERACTION: {
        if ("layout/item_profile_header_action_0".equals(tag)) {
          return new ItemProfileHeaderActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_header_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILENEWS: {
        if ("layout/item_profile_news_0".equals(tag)) {
          return new ItemProfileNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEPICTURE: {
        if ("layout/item_profile_picture_0".equals(tag)) {
          return new ItemProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEVIDEO: {
        if ("layout/item_profile_video_0".equals(tag)) {
          return new ItemProfileVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATING: {
        if ("layout/item_rating_0".equals(tag)) {
          return new ItemRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEPARATOR: {
        if ("layout/item_separator_0".equals(tag)) {
          return new ItemSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      // Internal number 58, the current highest: (58 - 1) / 50 = 57 / 50 = 1. Numbers up to 100
      // still divide to 1 and would belong in this switch, while 101 would give 2, which
      // getDataBinder has no case for.
      case  LAYOUT_ITEMVIEWMESSAGES: {
        if ("layout/item_view_messages_0".equals(tag)) {
          return new ItemViewMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_messages is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case in this switch; the null goes back to the caller
    // through getDataBinder.
    return null;
  }

  /**
   * Resolves layoutId to an internal number, requires a non-null view tag, then dispatches. An id
   * absent from INTERNAL_LAYOUT_ID_LOOKUP gives 0, fails the > 0 test and returns null without
   * touching the view. A known id on an untagged view throws RuntimeException. A known id whose
   * tag does not match throws IllegalArgumentException from the switch. A known id with the
   * matching tag string returns a new binding on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key. Internal numbers start at 1, so 0 is never
    // a real layout, and a layout from another module resolves to null here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked only for layouts this mapper knows. Foreign layout ids return null even
    // when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch case compares the same value that
      // passed the null check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: 1 to 50 give 0 and 51 to 58 give 1. For example, 50
      // gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. A result of 2 or more has no case and drops
      // through to the null below.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layout ids, and for internal numbers that no switch case handles.
    return null;
  }

  /**
   * Variant for a layout that inflates to several root views. For a known layout only views[0] is
   * inspected, and only to require a non-null tag, which otherwise throws RuntimeException.
   * Neither switch method is called here, so every path through this method that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup. This check also keeps the views[0]
    // access below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same 0-means-unknown test as the single-view overload, so foreign layouts skip the tag check
    // entirely.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Matches the single-view overload: an untagged first view of a known layout is reported as
      // a RuntimeException, not as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in the switches: turns a tag string such as "layout/item_news_0"
   * into R.layout.item_news through InnerLayoutIdLookup. Null tags and unknown tags both give 0,
   * the same "not found" value INTERNAL_LAYOUT_ID_LOOKUP produces for unknown resource ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the table is touched. This also avoids loading
    // InnerLayoutIdLookup for a request that cannot match.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the table is
    // built only when a tag is resolved for the first time, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is unboxed only when an entry exists. Unboxing a missing entry's null would throw
    // NullPointerException, so absent tags map to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id; for example, 1 gives "item" and 33
   * gives "viewModel". SparseArray.get returns null for keys it does not hold, so an id outside 0
   * to 65 yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup.sKeys triggers its static block, so the 66 names are loaded only
    // when a conversion is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding new instances of three other mappers. They are the
   * base adapters mapper from the androidx data-binding library and the mappers of the
   * net.zenvevik.app and net.zenvevik.databind packages. Their order in the list follows the order
   * of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three add calls below, so the list is built without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.zenvevik.app.DataBinderMapperImpl());
    result.add(new net.zenvevik.databind.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: sKeys is created and filled on the first read from convertBrIdToString, not when
   * DataBinderMapperImpl loads. Java class initialization runs the static block exactly once, even
   * when several threads reach it together.
   */
  private static class InnerBrLookup {
    /**
     * Holds 66 entries with ids 0 through 65 and no gaps; the capacity of 67 leaves one spare
     * slot.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      // Keys are numeric ids and values are the names convertBrIdToString returns. Unlike
      // INTERNAL_LAYOUT_ID_LOOKUP, 0 is a real entry here, mapped to "_all", and a missing id is
      // signalled by null instead.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "appVersion");
      sKeys.put(4, "seeContestants");
      sKeys.put(5, "itemClickedListener");
      sKeys.put(6, "participantClickListener");
      sKeys.put(7, "voteClickListener");
      sKeys.put(8, "facebookVoted");
      sKeys.put(9, "videos");
      sKeys.put(10, "userJuror");
      sKeys.put(11, "antenaPlayActive");
      sKeys.put(12, "jurors");
      sKeys.put(13, "empty");
      sKeys.put(14, "newsItems");
      sKeys.put(15, "dataLoaded");
      sKeys.put(16, "voteLoading");
      sKeys.put(17, "closeListener");
      sKeys.put(18, "userLoggedIn");
      sKeys.put(19, "activePath");
      sKeys.put(20, "pictureList");
      sKeys.put(21, "playerVisible");
      sKeys.put(22, "loginClickListener");
      sKeys.put(23, "videoInfo");
      sKeys.put(24, "videoClicked");
      sKeys.put(25, "cacheDate");
      sKeys.put(26, "loading");
      sKeys.put(27, "liveVideoPlaying");
      sKeys.put(28, "playerHeight");
      sKeys.put(29, "loginText");
      sKeys.put(30, "fullscreen");
      sKeys.put(31, "loggedIn");
      sKeys.put(32, "sendMessageListener");
      sKeys.put(33, "viewModel");
      sKeys.put(34, "viewMessagesClickListener");
      sKeys.put(35, "messages");
      sKeys.put(36, "playing");
      sKeys.put(37, "items");
      sKeys.put(38, "facebookShareClickListener");
      sKeys.put(39, "expandListener");
      sKeys.put(40, "albums");
      sKeys.put(41, "deleteAccountClickListener");
      sKeys.put(42, "activity");
      sKeys.put(43, "userAvatar");
      sKeys.put(44, "retryListener");
      sKeys.put(45, "userAvatarUrl");
      sKeys.put(46, "toggleFullscreenListener");
      sKeys.put(47, "scrollLoading");
      sKeys.put(48, "userClickListener");
      sKeys.put(49, "canExpand");
      sKeys.put(50, "linkingLoading");
      sKeys.put(51, "logoutClickListener");
      sKeys.put(52, "dialog");
      sKeys.put(53, "expanded");
      sKeys.put(54, "jurorClickListener");
      sKeys.put(55, "tvShowClickListener");
      sKeys.put(56, "participants");
      sKeys.put(57, "voteStartSubscribed");
      sKeys.put(58, "videoClickListener");
      sKeys.put(59, "holder");
      sKeys.put(60, "userName");
      sKeys.put(61, "participantClickedListener");
      sKeys.put(62, "fragment");
      sKeys.put(63, "facebookLoginListener");
      sKeys.put(64, "refreshing");
      sKeys.put(65, "showStartSubscribed");
    }
  }

  /**
   * Holder for the tag-to-resource table, read only by getLayoutId and filled on first use in the
   * same way as InnerBrLookup. Its keys are the same literals the switch cases compare against, so
   * a tag string has to be changed in both places together. Otherwise getLayoutId and
   * getDataBinder would disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 58 entries, one per layout, keyed by tag string. The values are framework resource
     * ids, not the internal numbers used by the switches.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each key ends in "_0", exactly as in its switch case. For example,
      // getLayoutId("layout/activity_init_0") returns R.layout.activity_init, and
      // "layout/activity_init" without the suffix returns 0.
      sKeys.put("layout/activity_init_0", R.layout.activity_init);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/fragment_album_list_0", R.layout.fragment_album_list);
      sKeys.put("layout/fragment_floating_player_0", R.layout.fragment_floating_player);
      sKeys.put("layout/fragment_frame_0", R.layout.fragment_frame);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_juror_profile_0", R.layout.fragment_juror_profile);
      sKeys.put("layout/fragment_jury_list_0", R.layout.fragment_jury_list);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_news_article_0", R.layout.fragment_news_article);
      sKeys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      sKeys.put("layout/fragment_no_connection_0", R.layout.fragment_no_connection);
      sKeys.put("layout/fragment_participant_list_0", R.layout.fragment_participant_list);
      sKeys.put("layout/fragment_participant_profile_0", R.layout.fragment_participant_profile);
      sKeys.put("layout/fragment_picture_list_0", R.layout.fragment_picture_list);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_write_message_0", R.layout.fragment_write_message);
      sKeys.put("layout/item_album_0", R.layout.item_album);
      sKeys.put("layout/item_album_header_0", R.layout.item_album_header);
      sKeys.put("layout/item_footer_0", R.layout.item_footer);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_news_header_0", R.layout.item_home_news_header);
      sKeys.put("layout/item_home_participant_0", R.layout.item_home_participant);
      sKeys.put("layout/item_home_participant_list_0", R.layout.item_home_participant_list);
      sKeys.put("layout/item_home_pictures_header_0", R.layout.item_home_pictures_header);
      // Uses the same tag literal as the item_home_tu_esti_jurat_banner switch case, so this entry
      // and internal number 30 refer to one layout.
      sKeys.put("layout/item_home_tu_esti_jurat_banner_0", R.layout.item_home_tu_esti_jurat_banner);
      sKeys.put("layout/item_home_videos_header_0", R.layout.item_home_videos_header);
      sKeys.put("layout/item_juror_0", R.layout.item_juror);
      sKeys.put("layout/item_juror_profile_info_0", R.layout.item_juror_profile_info);
      sKeys.put("layout/item_juror_team_list_0", R.layout.item_juror_team_list);
      sKeys.put("layout/item_juror_team_member_0", R.layout.item_juror_team_member);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_messages_login_footer_0", R.layout.item_messages_login_footer);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_news_content_0", R.layout.item_news_content);
      sKeys.put("layout/item_news_footer_0", R.layout.item_news_footer);
      sKeys.put("layout/item_news_header_0", R.layout.item_news_header);
      sKeys.put("layout/item_participant_0", R.layout.item_participant);
      sKeys.put("layout/item_participant_friend_voted_0", R.layout.item_participant_friend_voted);
      sKeys.put("layout/item_participant_profile_info_0", R.layout.item_participant_profile_info);
      sKeys.put("layout/item_participant_share_vote_0", R.layout.item_participant_share_vote);
      sKeys.put("layout/item_participant_vote_fb_0", R.layout.item_participant_vote_fb);
      sKeys.put("layout/item_participant_vote_not_yet_active_0", R.layout.item_participant_vote_not_yet_active);
      sKeys.put("layout/item_participant_vote_sms_0", R.layout.item_participant_vote_sms);
      sKeys.put("layout/item_picture_0", R.layout.item_picture);
      sKeys.put("layout/item_profile_header_0", R.layout.item_profile_header);
      sKeys.put("layout/item_profile_header_action_0", R.layout.item_profile_header_action);
      sKeys.put("layout/item_profile_news_0", R.layout.item_profile_news);
      sKeys.put("layout/item_profile_picture_0", R.layout.item_profile_picture);
      sKeys.put("layout/item_profile_video_0", R.layout.item_profile_video);
      sKeys.put("layout/item_rating_0", R.layout.item_rating);
      sKeys.put("layout/item_separator_0", R.layout.item_separator);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      // Last entry. The keys here and those of INTERNAL_LAYOUT_ID_LOOKUP cover the same 58
      // layouts, one per internal number.
      sKeys.put("layout/item_view_messages_0", R.layout.item_view_messages);
    }
  }
}
