/*
 * Picks which view-binding class to build for each of this module's 34 layouts, and converts
 * between layout resource ids, root-view tag strings and binding-variable ids. A caller passes a
 * layout resource id to getDataBinder. It maps that id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local number, checks the root view's tag and constructs the matching *BindingImpl; layouts
 * from other modules give null. getLayoutId works in the opposite direction, from a tag string to
 * a resource id, and convertBrIdToString turns a variable id into its name, each backed by a
 * static table in a nested holder class. collectDependencies lists four further mappers from other
 * packages, and every table is filled once in a static initialiser and only read afterwards.
 */
package com.tormenix.module_community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.databinding.ActivityBioBindingImpl;
import com.tormenix.module_community.databinding.ActivityCommunityUserBindingImpl;
import com.tormenix.module_community.databinding.ActivityCreatePostBindingImpl;
import com.tormenix.module_community.databinding.ActivityFollowBindingImpl;
import com.tormenix.module_community.databinding.ActivityNoticeMsgBindingImpl;
import com.tormenix.module_community.databinding.ActivityOfficePostBindingImpl;
import com.tormenix.module_community.databinding.ActivityPostBindingImpl;
import com.tormenix.module_community.databinding.ActivityPostDetailBindingImpl;
import com.tormenix.module_community.databinding.ActivityPrivaceBindingImpl;
import com.tormenix.module_community.databinding.ActivityRePostBindingImpl;
import com.tormenix.module_community.databinding.ActivityReportPostBindingImpl;
import com.tormenix.module_community.databinding.ActivityUserFollowBindingImpl;
import com.tormenix.module_community.databinding.DialogFastReplyBindingImpl;
import com.tormenix.module_community.databinding.DialogReplyToCommentBindingImpl;
import com.tormenix.module_community.databinding.FragmentAlbumCategoryBindingImpl;
import com.tormenix.module_community.databinding.FragmentAlbumPreviewBindingImpl;
import com.tormenix.module_community.databinding.FragmentAllNotificationBindingImpl;
import com.tormenix.module_community.databinding.FragmentCommunityBindingImpl;
import com.tormenix.module_community.databinding.FragmentCommunityMsgBindingImpl;
import com.tormenix.module_community.databinding.FragmentFollowingBindingImpl;
import com.tormenix.module_community.databinding.FragmentPostListBindingImpl;
import com.tormenix.module_community.databinding.FragmentTakeSinglePhotoBindingImpl;
import com.tormenix.module_community.databinding.FragmentUserLikeBindingImpl;
import com.tormenix.module_community.databinding.FragmentUserPostBindingImpl;
import com.tormenix.module_community.databinding.ItemCommunityMsgBindingImpl;
import com.tormenix.module_community.databinding.ItemFirstCommentBindingImpl;
import com.tormenix.module_community.databinding.ItemFollowBindingImpl;
import com.tormenix.module_community.databinding.ItemFollowTypeBindingImpl;
import com.tormenix.module_community.databinding.ItemLikePostBindingImpl;
import com.tormenix.module_community.databinding.ItemNewsBindingImpl;
import com.tormenix.module_community.databinding.ItemPostBindingImpl;
import com.tormenix.module_community.databinding.ItemSecondCommentBindingImpl;
import com.tormenix.module_community.databinding.ItemSelectPhotoBindingImpl;
import com.tormenix.module_community.databinding.ItemUserFollowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every instance reads the same static tables, so separate instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts, counting 1 to 34 without gaps. Each appears once as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and once as a case in getDataBinder. None may be 0, because 0 is
   * what the lookup returns for an unknown layout and getDataBinder reads it as "not this module's
   * layout".
   */
  private static final int LAYOUT_ACTIVITYBIO = 1;

  private static final int LAYOUT_ACTIVITYCOMMUNITYUSER = 2;

  private static final int LAYOUT_ACTIVITYCREATEPOST = 3;

  private static final int LAYOUT_ACTIVITYFOLLOW = 4;

  private static final int LAYOUT_ACTIVITYNOTICEMSG = 5;

  private static final int LAYOUT_ACTIVITYOFFICEPOST = 6;

  private static final int LAYOUT_ACTIVITYPOST = 7;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPRIVACE = 9;

  private static final int LAYOUT_ACTIVITYREPOST = 10;

  private static final int LAYOUT_ACTIVITYREPORTPOST = 11;

  private static final int LAYOUT_ACTIVITYUSERFOLLOW = 12;

  private static final int LAYOUT_DIALOGFASTREPLY = 13;

  private static final int LAYOUT_DIALOGREPLYTOCOMMENT = 14;

  private static final int LAYOUT_FRAGMENTALBUMCATEGORY = 15;

  private static final int LAYOUT_FRAGMENTALBUMPREVIEW = 16;

  private static final int LAYOUT_FRAGMENTALLNOTIFICATION = 17;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 18;

  private static final int LAYOUT_FRAGMENTCOMMUNITYMSG = 19;

  private static final int LAYOUT_FRAGMENTFOLLOWING = 20;

  private static final int LAYOUT_FRAGMENTPOSTLIST = 21;

  private static final int LAYOUT_FRAGMENTTAKESINGLEPHOTO = 22;

  private static final int LAYOUT_FRAGMENTUSERLIKE = 23;

  private static final int LAYOUT_FRAGMENTUSERPOST = 24;

  /**
   * The tables must stay in step. A layout needs its constant here, a put in the static block
   * below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. Without the put,
   * getDataBinder returns null for that layout; without the case, it checks the tag and then still
   * falls through to null.
   */
  private static final int LAYOUT_ITEMCOMMUNITYMSG = 25;

  private static final int LAYOUT_ITEMFIRSTCOMMENT = 26;

  private static final int LAYOUT_ITEMFOLLOW = 27;

  private static final int LAYOUT_ITEMFOLLOWTYPE = 28;

  private static final int LAYOUT_ITEMLIKEPOST = 29;

  private static final int LAYOUT_ITEMNEWS = 30;

  private static final int LAYOUT_ITEMPOST = 31;

  private static final int LAYOUT_ITEMSECONDCOMMENT = 32;

  private static final int LAYOUT_ITEMSELECTPHOTO = 33;

  /**
   * The highest number, 34, equals the count of layouts and the initial capacity of both layout
   * tables.
   */
  private static final int LAYOUT_ITEMUSERFOLLOW = 34;

  /**
   * Maps R.layout resource ids to the local numbers above. SparseIntArray keeps int keys unboxed,
   * and get on a key that was never put returns 0, which getDataBinder uses as its "unknown
   * layout" signal. The array is sized for the 34 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once when the class initialises, before any method can read the table. Keys are
    // resource ids from this module's R class; distinct layouts have distinct ids, so no put
    // overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.activity_bio, LAYOUT_ACTIVITYBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.activity_community_user, LAYOUT_ACTIVITYCOMMUNITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.activity_create_post, LAYOUT_ACTIVITYCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.activity_notice_msg, LAYOUT_ACTIVITYNOTICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.activity_office_post, LAYOUT_ACTIVITYOFFICEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.activity_privace, LAYOUT_ACTIVITYPRIVACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.activity_re_post, LAYOUT_ACTIVITYREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.activity_report_post, LAYOUT_ACTIVITYREPORTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.activity_user_follow, LAYOUT_ACTIVITYUSERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.dialog_fast_reply, LAYOUT_DIALOGFASTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.dialog_reply_to_comment, LAYOUT_DIALOGREPLYTOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.fragment_album_category, LAYOUT_FRAGMENTALBUMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.fragment_album_preview, LAYOUT_FRAGMENTALBUMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.fragment_all_notification, LAYOUT_FRAGMENTALLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.fragment_community_msg, LAYOUT_FRAGMENTCOMMUNITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.fragment_following, LAYOUT_FRAGMENTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.fragment_post_list, LAYOUT_FRAGMENTPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.fragment_take_single_photo, LAYOUT_FRAGMENTTAKESINGLEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.fragment_user_like, LAYOUT_FRAGMENTUSERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.fragment_user_post, LAYOUT_FRAGMENTUSERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.item_community_msg, LAYOUT_ITEMCOMMUNITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.item_first_comment, LAYOUT_ITEMFIRSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.item_follow_type, LAYOUT_ITEMFOLLOWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.item_like_post, LAYOUT_ITEMLIKEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.item_second_comment, LAYOUT_ITEMSECONDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.item_select_photo, LAYOUT_ITEMSELECTPHOTO);
    // Last entry; the table now holds 34 pairs, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormenix.module_community.R.layout.item_user_follow, LAYOUT_ITEMUSERFOLLOW);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. Returns null when layoutId is
   * not one of this module's layouts, so a caller holding several mappers can ask the next one.
   * For a known layout it either returns a new binding or throws, never null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_post yields 31 (LAYOUT_ITEMPOST); for a resource id from another
    // module no key matches, and get returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Values are 1 to 34 for known layouts and 0 otherwise, so this test alone separates this
    // module's layouts from all others.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it belongs to and must already be set, since every
      // case below compares it against one expected string.
      final Object tag = view.getTag();
      // A null tag is an error only for a known layout; an unknown layout id skips this block and
      // just returns null. The caller gets an unchecked RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<layout name>_0", and constructs the matching
      // binding with the given component and view. Any other tag raises IllegalArgumentException
      // naming the layout and echoing the received value. Because each number from 1 to 34 has a
      // case, no known layout reaches the return null after the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIO: {
          // equals is called on the constant string, so a tag of any type, including a non-String
          // object, just fails the comparison rather than throwing.
          if ("layout/activity_bio_0".equals(tag)) {
            return new ActivityBioBindingImpl(component, view);
          }
          // Reached when the tag is non-null but different, for example "layout/activity_bio_1";
          // the message includes the received tag to help find the mismatching view.
          throw new IllegalArgumentException("The tag for activity_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMUNITYUSER: {
          if ("layout/activity_community_user_0".equals(tag)) {
            return new ActivityCommunityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPOST: {
          if ("layout/activity_create_post_0".equals(tag)) {
            return new ActivityCreatePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOW: {
          if ("layout/activity_follow_0".equals(tag)) {
            return new ActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEMSG: {
          if ("layout/activity_notice_msg_0".equals(tag)) {
            return new ActivityNoticeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICEPOST: {
          if ("layout/activity_office_post_0".equals(tag)) {
            return new ActivityOfficePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_office_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOST: {
          if ("layout/activity_post_0".equals(tag)) {
            return new ActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          if ("layout/activity_post_detail_0".equals(tag)) {
            return new ActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACE: {
          if ("layout/activity_privace_0".equals(tag)) {
            return new ActivityPrivaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privace is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPOST: {
          if ("layout/activity_re_post_0".equals(tag)) {
            return new ActivityRePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTPOST: {
          if ("layout/activity_report_post_0".equals(tag)) {
            return new ActivityReportPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFOLLOW: {
          if ("layout/activity_user_follow_0".equals(tag)) {
            return new ActivityUserFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFASTREPLY: {
          if ("layout/dialog_fast_reply_0".equals(tag)) {
            return new DialogFastReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fast_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPLYTOCOMMENT: {
          if ("layout/dialog_reply_to_comment_0".equals(tag)) {
            return new DialogReplyToCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reply_to_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMCATEGORY: {
          if ("layout/fragment_album_category_0".equals(tag)) {
            return new FragmentAlbumCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMPREVIEW: {
          if ("layout/fragment_album_preview_0".equals(tag)) {
            return new FragmentAlbumPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLNOTIFICATION: {
          if ("layout/fragment_all_notification_0".equals(tag)) {
            return new FragmentAllNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYMSG: {
          if ("layout/fragment_community_msg_0".equals(tag)) {
            return new FragmentCommunityMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWING: {
          if ("layout/fragment_following_0".equals(tag)) {
            return new FragmentFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTLIST: {
          if ("layout/fragment_post_list_0".equals(tag)) {
            return new FragmentPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKESINGLEPHOTO: {
          if ("layout/fragment_take_single_photo_0".equals(tag)) {
            return new FragmentTakeSinglePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take_single_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLIKE: {
          if ("layout/fragment_user_like_0".equals(tag)) {
            return new FragmentUserLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPOST: {
          if ("layout/fragment_user_post_0".equals(tag)) {
            return new FragmentUserPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYMSG: {
          if ("layout/item_community_msg_0".equals(tag)) {
            return new ItemCommunityMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTCOMMENT: {
          if ("layout/item_first_comment_0".equals(tag)) {
            return new ItemFirstCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOW: {
          if ("layout/item_follow_0".equals(tag)) {
            return new ItemFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWTYPE: {
          if ("layout/item_follow_type_0".equals(tag)) {
            return new ItemFollowTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKEPOST: {
          if ("layout/item_like_post_0".equals(tag)) {
            return new ItemLikePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        // Worked case: R.layout.item_post maps to 31 and lands here. Tag "layout/item_post_0"
        // yields an ItemPostBindingImpl around the view, while tag "layout/item_news_0" throws,
        // even though that string is valid for another layout.
        case  LAYOUT_ITEMPOST: {
          if ("layout/item_post_0".equals(tag)) {
            return new ItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDCOMMENT: {
          if ("layout/item_second_comment_0".equals(tag)) {
            return new ItemSecondCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPHOTO: {
          if ("layout/item_select_photo_0".equals(tag)) {
            return new ItemSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERFOLLOW: {
          if ("layout/item_user_follow_0".equals(tag)) {
            return new ItemUserFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_follow is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when localizedLayoutId is 0, that is, when layoutId belongs to no layout in
    // this module. The view and its tag are not inspected in that case, so a null tag is not
    // reported here.
    return null;
  }

  /**
   * Variant for layouts given as several root views instead of one. A null or empty array, or an
   * unknown layout, gives null. For a known layout, a null tag on the first view throws; any other
   * tag also ends in null, since no case here builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], which would otherwise throw on a null or empty array. The
    // elements themselves are not checked, so views[0] must be non-null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null for every input that does not throw, letting a caller move on to another mapper.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given "layout/item_post_0" it returns
   * R.layout.item_post. Unknown and null tags both give 0, which is not a valid Android resource
   * id, so callers can treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away without touching the map, so the holder class is not
    // loaded for it.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first initialises that holder class and runs its static
    // block. The 34-entry map is therefore built on the first non-null call, not when this mapper
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its variable name: 13 gives "item" and 0 gives "_all". Ids
   * outside 0 to 27 give null, since SparseArray.get returns null for absent keys; unlike
   * getLayoutId, there is no 0-style fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding four mappers from other packages in a fixed order.
   * This lets the layouts and variable ids that those packages define be resolved alongside this
   * module's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper from androidx.databinding is added first and the other three follow
    // in order. Each call constructs fresh mapper instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id table. It is initialised on first access from
   * convertBrIdToString, so the table is filled only when a name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 28 equals the number of entries, which use the contiguous ids 0 to 27.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is "_all"; the remaining names follow in alphabetical order, with ids rising by one
      // from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "avm");
      sKeys.put(3, "bean");
      sKeys.put(4, "bio");
      sKeys.put(5, "config");
      sKeys.put(6, "deviceViewModel");
      sKeys.put(7, "firstCommentId");
      sKeys.put(8, "historyTitle");
      sKeys.put(9, "isHaveSecond");
      sKeys.put(10, "isLastPutAway");
      sKeys.put(11, "isOwnerComment");
      sKeys.put(12, "isPrePutAway");
      sKeys.put(13, "item");
      sKeys.put(14, "model");
      sKeys.put(15, "mulTitle");
      sKeys.put(16, "postUserId");
      sKeys.put(17, "preViewMore");
      sKeys.put(18, "proxy");
      sKeys.put(19, "reportPost");
      sKeys.put(20, "state");
      sKeys.put(21, "tftUpModel");
      sKeys.put(22, "tftUpdateViewModel");
      sKeys.put(23, "title");
      sKeys.put(24, "titleAdapter");
      sKeys.put(25, "user");
      sKeys.put(26, "userId");
      // Highest id, 27; convertBrIdToString returns null for 28 and above, and for negative ids.
      sKeys.put(27, "viewMore");
    }
  }

  /**
   * Holder class mapping tag strings to layout resource ids for getLayoutId. It is the inverse of
   * the tag checks in getDataBinder, so each key here must equal the string the matching case
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 34 entries, one per LAYOUT_ constant; values are boxed Integers that getLayoutId
     * unboxes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Keys follow the form "layout/<layout name>_0", the same form getDataBinder requires on the
      // root view's tag.
      sKeys.put("layout/activity_bio_0", com.tormenix.module_community.R.layout.activity_bio);
      sKeys.put("layout/activity_community_user_0", com.tormenix.module_community.R.layout.activity_community_user);
      sKeys.put("layout/activity_create_post_0", com.tormenix.module_community.R.layout.activity_create_post);
      sKeys.put("layout/activity_follow_0", com.tormenix.module_community.R.layout.activity_follow);
      sKeys.put("layout/activity_notice_msg_0", com.tormenix.module_community.R.layout.activity_notice_msg);
      sKeys.put("layout/activity_office_post_0", com.tormenix.module_community.R.layout.activity_office_post);
      sKeys.put("layout/activity_post_0", com.tormenix.module_community.R.layout.activity_post);
      sKeys.put("layout/activity_post_detail_0", com.tormenix.module_community.R.layout.activity_post_detail);
      sKeys.put("layout/activity_privace_0", com.tormenix.module_community.R.layout.activity_privace);
      sKeys.put("layout/activity_re_post_0", com.tormenix.module_community.R.layout.activity_re_post);
      sKeys.put("layout/activity_report_post_0", com.tormenix.module_community.R.layout.activity_report_post);
      sKeys.put("layout/activity_user_follow_0", com.tormenix.module_community.R.layout.activity_user_follow);
      sKeys.put("layout/dialog_fast_reply_0", com.tormenix.module_community.R.layout.dialog_fast_reply);
      sKeys.put("layout/dialog_reply_to_comment_0", com.tormenix.module_community.R.layout.dialog_reply_to_comment);
      sKeys.put("layout/fragment_album_category_0", com.tormenix.module_community.R.layout.fragment_album_category);
      sKeys.put("layout/fragment_album_preview_0", com.tormenix.module_community.R.layout.fragment_album_preview);
      sKeys.put("layout/fragment_all_notification_0", com.tormenix.module_community.R.layout.fragment_all_notification);
      sKeys.put("layout/fragment_community_0", com.tormenix.module_community.R.layout.fragment_community);
      sKeys.put("layout/fragment_community_msg_0", com.tormenix.module_community.R.layout.fragment_community_msg);
      sKeys.put("layout/fragment_following_0", com.tormenix.module_community.R.layout.fragment_following);
      sKeys.put("layout/fragment_post_list_0", com.tormenix.module_community.R.layout.fragment_post_list);
      sKeys.put("layout/fragment_take_single_photo_0", com.tormenix.module_community.R.layout.fragment_take_single_photo);
      sKeys.put("layout/fragment_user_like_0", com.tormenix.module_community.R.layout.fragment_user_like);
      sKeys.put("layout/fragment_user_post_0", com.tormenix.module_community.R.layout.fragment_user_post);
      sKeys.put("layout/item_community_msg_0", com.tormenix.module_community.R.layout.item_community_msg);
      sKeys.put("layout/item_first_comment_0", com.tormenix.module_community.R.layout.item_first_comment);
      sKeys.put("layout/item_follow_0", com.tormenix.module_community.R.layout.item_follow);
      sKeys.put("layout/item_follow_type_0", com.tormenix.module_community.R.layout.item_follow_type);
      sKeys.put("layout/item_like_post_0", com.tormenix.module_community.R.layout.item_like_post);
      sKeys.put("layout/item_news_0", com.tormenix.module_community.R.layout.item_news);
      sKeys.put("layout/item_post_0", com.tormenix.module_community.R.layout.item_post);
      sKeys.put("layout/item_second_comment_0", com.tormenix.module_community.R.layout.item_second_comment);
      sKeys.put("layout/item_select_photo_0", com.tormenix.module_community.R.layout.item_select_photo);
      // Final entry. A layout present in INTERNAL_LAYOUT_ID_LOOKUP but absent here would still
      // bind through getDataBinder, while getLayoutId returned 0 for its tag.
      sKeys.put("layout/item_user_follow_0", com.tormenix.module_community.R.layout.item_user_follow);
    }
  }
}
