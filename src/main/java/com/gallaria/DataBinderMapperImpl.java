/*
 * Maps layout resource ids and root view tags to generated binding classes for the data binding
 * library. getDataBinder turns a layout resource id into a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId runs the other way,
 * from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variable ids. The tables are static, filled once at class initialization and only read
 * afterward; adding a layout means updating the constant, both maps and the switch together.
 */
package com.gallaria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.anywhere.radiospin.R;

import app.binding.AboutRadioBinding;
import app.binding.CountBadgeBinding;
import app.binding.FragmentHomescreenBindingImpl;
import app.binding.FragmentInterviewDetailBindingImpl;
import app.binding.FragmentSendMessageRecordBindingImpl;
import app.binding.HomeScreenBinding;
import app.binding.HomeScreenLayoutBinding;
import app.binding.InterviewsBinding;
import app.binding.ItemInterviewBindingImpl;
import app.binding.LabelBadgeBinding;
import app.binding.MainActivityBindingImpl;
import app.binding.ModeratorDetailBinding;
import app.binding.ModeratorsBinding;
import app.binding.MusicPlayerBindingImpl;
import app.binding.NewsDetailBindingImpl;
import app.binding.NewsItemBindingImpl;
import app.binding.NewsListBindingImpl;
import app.binding.PlayerControlsBinding;
import app.binding.ProgramBinding;
import app.binding.ProgramDetailBinding;
import app.binding.ProgramItemBindingImpl;
import app.binding.SelectedImgBinding;
import app.binding.SendMessageBindingImpl;
import app.binding.SendMessageMediaTypeBinding;
import app.binding.NavHeaderMainBindingImpl;
import app.binding.TeamItemBinding;
import app.binding.TrackDetailBinding;
import app.binding.TrackItemBindingImpl;
import app.binding.TrackListBinding;
import app.binding.ViewSendMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 30 and start at 1 on purpose: SparseIntArray.get returns 0 for an
   * absent key, so 0 must stay free to mean that a layout id does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTABOUTRADIO = 2;

  private static final int LAYOUT_FRAGMENTHOMESCREEN = 3;

  private static final int LAYOUT_FRAGMENTINTERVIEW = 4;

  private static final int LAYOUT_FRAGMENTINTERVIEWS = 5;

  private static final int LAYOUT_FRAGMENTMODERATORDETAIL = 6;

  private static final int LAYOUT_FRAGMENTMODERATORS = 7;

  private static final int LAYOUT_FRAGMENTMUSICPLAYER = 8;

  private static final int LAYOUT_FRAGMENTNEWS = 9;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 10;

  private static final int LAYOUT_FRAGMENTPROGRAM = 11;

  private static final int LAYOUT_FRAGMENTPROGRAMDETAIL = 12;

  private static final int LAYOUT_FRAGMENTSELECTEDIMG = 13;

  private static final int LAYOUT_FRAGMENTSENDMESSAGE = 14;

  private static final int LAYOUT_FRAGMENTTRACK = 15;

  private static final int LAYOUT_FRAGMENTTRACKLIST = 16;

  private static final int LAYOUT_ITEMINTERVIEW = 17;

  private static final int LAYOUT_ITEMLISTSUBTITLE = 18;

  private static final int LAYOUT_ITEMLISTTITLE = 19;

  private static final int LAYOUT_ITEMMODERATOR = 20;

  private static final int LAYOUT_ITEMNEWS = 21;

  private static final int LAYOUT_ITEMPROGRAM = 22;

  private static final int LAYOUT_ITEMTRACK = 23;

  private static final int LAYOUT_LAYOUTHOMESCREENMENU = 24;

  private static final int LAYOUT_LAYOUTHOMESCREENMENURADIOONE = 25;

  private static final int LAYOUT_LAYOUTMUSICPLAYER = 26;

  private static final int LAYOUT_LAYOUTNAVHEADERMAIN = 27;

  private static final int LAYOUT_LAYOUTSENDMESSAGEMEDIATYPE = 28;

  private static final int LAYOUT_LAYOUTSENDMESSAGERECORD = 29;

  private static final int LAYOUT_LAYOUTSENDMSGSELECTEDIMG = 30;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above. The initial capacity of 30
   * matches the number of entries, so filling it needs no regrowth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // SparseIntArray keeps its keys sorted on insert, so the order of these puts does not affect
    // lookups. Each resource id must appear once, since a second put for the same key would
    // overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_radio, LAYOUT_FRAGMENTABOUTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homescreen, LAYOUT_FRAGMENTHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interview, LAYOUT_FRAGMENTINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interviews, LAYOUT_FRAGMENTINTERVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moderator_detail, LAYOUT_FRAGMENTMODERATORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moderators, LAYOUT_FRAGMENTMODERATORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_player, LAYOUT_FRAGMENTMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program, LAYOUT_FRAGMENTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_detail, LAYOUT_FRAGMENTPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_img, LAYOUT_FRAGMENTSELECTEDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_message, LAYOUT_FRAGMENTSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track, LAYOUT_FRAGMENTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_list, LAYOUT_FRAGMENTTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interview, LAYOUT_ITEMINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_subtitle, LAYOUT_ITEMLISTSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_title, LAYOUT_ITEMLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moderator, LAYOUT_ITEMMODERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program, LAYOUT_ITEMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track, LAYOUT_ITEMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homescreen_menu, LAYOUT_LAYOUTHOMESCREENMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homescreen_menu_radio_one, LAYOUT_LAYOUTHOMESCREENMENURADIOONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_player, LAYOUT_LAYOUTMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_header_main, LAYOUT_LAYOUTNAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_message_media_type, LAYOUT_LAYOUTSENDMESSAGEMEDIATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_message_record, LAYOUT_LAYOUTSENDMESSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_msg_selected_img, LAYOUT_LAYOUTSENDMSGSELECTEDIMG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper from the androidx library is returned as the single dependency, so
    // the data binding framework consults it alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not registered above yields 0, skips the whole switch and ends at the null
    // return below. For example, a layout from another module returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on a binding layout's root is compared as a string, so only an exact match such as
      // "layout/item_news_0" selects a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root carries no tag cannot be bound at all, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag and otherwise throws IllegalArgumentException naming the
      // layout and the tag received. Trace: R.layout.item_news maps to 21, the LAYOUT_ITEMNEWS
      // case compares the tag with "layout/item_news_0", and on a match it constructs
      // NewsItemBindingImpl with the given component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          // The message includes the received tag, so a root inflated from a different layout, or
          // carrying another tag, can be identified.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTRADIO: {
          // Bindings here are constructed directly by class name, some with an Impl suffix and
          // some without, so the class written in each case is the concrete type returned.
          if ("layout/fragment_about_radio_0".equals(tag)) {
            return new AboutRadioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESCREEN: {
          if ("layout/fragment_homescreen_0".equals(tag)) {
            return new FragmentHomescreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homescreen is invalid. Received: " + tag);
        }
        // fragment_interview and fragment_interviews differ by one letter. The first builds
        // FragmentInterviewDetailBindingImpl and the second builds InterviewsBinding, and because
        // tags are compared for equality, a view tagged for one is rejected by the other's case.
        case  LAYOUT_FRAGMENTINTERVIEW: {
          if ("layout/fragment_interview_0".equals(tag)) {
            return new FragmentInterviewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERVIEWS: {
          if ("layout/fragment_interviews_0".equals(tag)) {
            return new InterviewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODERATORDETAIL: {
          if ("layout/fragment_moderator_detail_0".equals(tag)) {
            return new ModeratorDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moderator_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODERATORS: {
          if ("layout/fragment_moderators_0".equals(tag)) {
            return new ModeratorsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moderators is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICPLAYER: {
          if ("layout/fragment_music_player_0".equals(tag)) {
            return new MusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_player is invalid. Received: " + tag);
        }
        // fragment_news builds NewsListBindingImpl, while item_news further down builds
        // NewsItemBindingImpl.
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new NewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new NewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        // fragment_program builds ProgramBinding, fragment_program_detail builds
        // ProgramDetailBinding and item_program further down builds ProgramItemBindingImpl.
        case  LAYOUT_FRAGMENTPROGRAM: {
          if ("layout/fragment_program_0".equals(tag)) {
            return new ProgramBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMDETAIL: {
          if ("layout/fragment_program_detail_0".equals(tag)) {
            return new ProgramDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_detail is invalid. Received: " + tag);
        }
        // fragment_selected_img builds SelectedImgBinding, a different class from the
        // ViewSendMessageBindingImpl built for layout_send_msg_selected_img.
        case  LAYOUT_FRAGMENTSELECTEDIMG: {
          if ("layout/fragment_selected_img_0".equals(tag)) {
            return new SelectedImgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected_img is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDMESSAGE: {
          if ("layout/fragment_send_message_0".equals(tag)) {
            return new SendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
        }
        // fragment_track builds TrackDetailBinding and fragment_track_list builds
        // TrackListBinding.
        case  LAYOUT_FRAGMENTTRACK: {
          if ("layout/fragment_track_0".equals(tag)) {
            return new TrackDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKLIST: {
          if ("layout/fragment_track_list_0".equals(tag)) {
            return new TrackListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERVIEW: {
          if ("layout/item_interview_0".equals(tag)) {
            return new ItemInterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interview is invalid. Received: " + tag);
        }
        // Several binding class names do not follow their layout names: item_list_subtitle builds
        // CountBadgeBinding and item_list_title builds LabelBadgeBinding. Look the class up here
        // rather than deriving it from the file name.
        case  LAYOUT_ITEMLISTSUBTITLE: {
          if ("layout/item_list_subtitle_0".equals(tag)) {
            return new CountBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTTITLE: {
          if ("layout/item_list_title_0".equals(tag)) {
            return new LabelBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_title is invalid. Received: " + tag);
        }
        // item_moderator builds TeamItemBinding, a name that does not follow the layout.
        case  LAYOUT_ITEMMODERATOR: {
          if ("layout/item_moderator_0".equals(tag)) {
            return new TeamItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moderator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new NewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAM: {
          if ("layout/item_program_0".equals(tag)) {
            return new ProgramItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACK: {
          if ("layout/item_track_0".equals(tag)) {
            return new TrackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_track is invalid. Received: " + tag);
        }
        // The two home screen menu layouts get separate bindings: layout_homescreen_menu builds
        // HomeScreenBinding, while layout_homescreen_menu_radio_one builds
        // HomeScreenLayoutBinding.
        case  LAYOUT_LAYOUTHOMESCREENMENU: {
          if ("layout/layout_homescreen_menu_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_homescreen_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMESCREENMENURADIOONE: {
          if ("layout/layout_homescreen_menu_radio_one_0".equals(tag)) {
            return new HomeScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_homescreen_menu_radio_one is invalid. Received: " + tag);
        }
        // layout_music_player builds PlayerControlsBinding, whereas fragment_music_player above
        // builds MusicPlayerBindingImpl; the two are distinct classes.
        case  LAYOUT_LAYOUTMUSICPLAYER: {
          if ("layout/layout_music_player_0".equals(tag)) {
            return new PlayerControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVHEADERMAIN: {
          if ("layout/layout_nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENDMESSAGEMEDIATYPE: {
          if ("layout/layout_send_message_media_type_0".equals(tag)) {
            return new SendMessageMediaTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_message_media_type is invalid. Received: " + tag);
        }
        // layout_send_message_record builds FragmentSendMessageRecordBindingImpl, and
        // layout_send_msg_selected_img below builds ViewSendMessageBindingImpl; neither name
        // matches its layout.
        case  LAYOUT_LAYOUTSENDMESSAGERECORD: {
          if ("layout/layout_send_message_record_0".equals(tag)) {
            return new FragmentSendMessageRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_message_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENDMSGSELECTEDIMG: {
          if ("layout/layout_send_msg_selected_img_0".equals(tag)) {
            return new ViewSendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_msg_selected_img is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every one of the 30
    // registered internal ids has a case that either returns or throws. Null tells the caller that
    // this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unknown id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for unknown tags, and unboxing that null would throw
    // NullPointerException, so the null case is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so unknown ids come back as null;
    // id 2, for example, returns "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable ids: _all 0, item 1, viewModel 2.
   */
  public static class InnerBrLookup {
    /**
     * Indexed by the small binding variable ids, not by resource ids; the capacity of 3 matches
     * the three entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the same tag strings that getDataBinder compares against, mapped to their layout
   * resource ids. A tag present here but out of step with the switch would let getLayoutId succeed
   * while getDataBinder still throws or returns null.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, the requested capacity of 30 becomes a 32-bucket
     * table, which resizes once when the 25th of the 30 tags is added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // The keys are the exact tag strings that the switch in getDataBinder accepts, each ending
      // in "_0".
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_about_radio_0", R.layout.fragment_about_radio);
      sKeys.put("layout/fragment_homescreen_0", R.layout.fragment_homescreen);
      sKeys.put("layout/fragment_interview_0", R.layout.fragment_interview);
      sKeys.put("layout/fragment_interviews_0", R.layout.fragment_interviews);
      sKeys.put("layout/fragment_moderator_detail_0", R.layout.fragment_moderator_detail);
      sKeys.put("layout/fragment_moderators_0", R.layout.fragment_moderators);
      sKeys.put("layout/fragment_music_player_0", R.layout.fragment_music_player);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_program_0", R.layout.fragment_program);
      sKeys.put("layout/fragment_program_detail_0", R.layout.fragment_program_detail);
      sKeys.put("layout/fragment_selected_img_0", R.layout.fragment_selected_img);
      sKeys.put("layout/fragment_send_message_0", R.layout.fragment_send_message);
      sKeys.put("layout/fragment_track_0", R.layout.fragment_track);
      sKeys.put("layout/fragment_track_list_0", R.layout.fragment_track_list);
      sKeys.put("layout/item_interview_0", R.layout.item_interview);
      sKeys.put("layout/item_list_subtitle_0", R.layout.item_list_subtitle);
      sKeys.put("layout/item_list_title_0", R.layout.item_list_title);
      sKeys.put("layout/item_moderator_0", R.layout.item_moderator);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_program_0", R.layout.item_program);
      sKeys.put("layout/item_track_0", R.layout.item_track);
      sKeys.put("layout/layout_homescreen_menu_0", R.layout.layout_homescreen_menu);
      sKeys.put("layout/layout_homescreen_menu_radio_one_0", R.layout.layout_homescreen_menu_radio_one);
      sKeys.put("layout/layout_music_player_0", R.layout.layout_music_player);
      sKeys.put("layout/layout_nav_header_main_0", R.layout.layout_nav_header_main);
      sKeys.put("layout/layout_send_message_media_type_0", R.layout.layout_send_message_media_type);
      sKeys.put("layout/layout_send_message_record_0", R.layout.layout_send_message_record);
      sKeys.put("layout/layout_send_msg_selected_img_0", R.layout.layout_send_msg_selected_img);
    }
  }
}
