/*
 * Lets the data-binding runtime turn an inflated view of one of this module's sixteen layouts into
 * its generated binding object. getDataBinder maps the layout resource id to a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one tag string expected for
 * that layout, and constructs the matching BindingImpl. getLayoutId runs the other way, from tag
 * string to layout id, through InnerLayoutIdLookup, and convertBrIdToString names variable ids
 * through InnerBrLookup. collectDependencies lists the mappers of the libraries and modules this
 * one builds on, which the runtime consults for layouts this mapper does not own.
 */
package com.tormenix.modulefeedback;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.modulefeedback.databinding.ActivityActivitiesAndSystemBindingImpl;
import com.tormenix.modulefeedback.databinding.ActivityFeedBackBindingImpl;
import com.tormenix.modulefeedback.databinding.ActivityFeedbackReplyBindingImpl;
import com.tormenix.modulefeedback.databinding.ActivityFriendMessageDetailBindingImpl;
import com.tormenix.modulefeedback.databinding.ActivityFriendMsgBindingImpl;
import com.tormenix.modulefeedback.databinding.ActivityMessageDetailBindingImpl;
import com.tormenix.modulefeedback.databinding.ActivityMessageNotificationCarrierBindingImpl;
import com.tormenix.modulefeedback.databinding.ActivityMessageNotificationsBindingImpl;
import com.tormenix.modulefeedback.databinding.ActivityNotificationBindingImpl;
import com.tormenix.modulefeedback.databinding.ActivityNotifyDetailBindingImpl;
import com.tormenix.modulefeedback.databinding.DialogFeedBackLabelListBindingImpl;
import com.tormenix.modulefeedback.databinding.FragmentFeedbackDevicesBindingImpl;
import com.tormenix.modulefeedback.databinding.FragmentMessageCategoryBindingImpl;
import com.tormenix.modulefeedback.databinding.FragmentMessageListBindingImpl;
import com.tormenix.modulefeedback.databinding.ItemMessageNotificationsBindingImpl;
import com.tormenix.modulefeedback.databinding.ActivityFriendMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes used only as switch labels and lookup values; each is distinct and above 0,
   * because 0 is the lookup's not-found value.
   */
  private static final int LAYOUT_ACTIVITYACTIVITIESANDSYSTEM = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACKREPLY = 3;

  private static final int LAYOUT_ACTIVITYFRIENDMESSAGEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFRIENDMSG = 5;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFICATIONCARRIER = 7;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFICATIONS = 8;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 9;

  private static final int LAYOUT_ACTIVITYNOTIFYDETAIL = 10;

  private static final int LAYOUT_DIALOGFEEDBACKLABELLIST = 11;

  private static final int LAYOUT_FRAGMENTFEEDBACKDEVICES = 12;

  private static final int LAYOUT_FRAGMENTMESSAGECATEGORY = 13;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 14;

  private static final int LAYOUT_ITEMMESSAGENOTIFICATIONS = 15;

  private static final int LAYOUT_ACTIVITYFRIENDMESSAGE = 16;

  /**
   * Translates layout resource ids to the local codes 1 to 16. SparseIntArray.get returns 0 for a
   * missing key, so the codes start at 1 and 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keyed by resource id. Every layout here also appears in InnerLayoutIdLookup under the same
    // tag string that getDataBinder checks, so a layout added in one place needs matching entries
    // in the other two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activities_and_system, LAYOUT_ACTIVITYACTIVITIESANDSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_reply, LAYOUT_ACTIVITYFEEDBACKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_message_detail, LAYOUT_ACTIVITYFRIENDMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_msg, LAYOUT_ACTIVITYFRIENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notification_carrier, LAYOUT_ACTIVITYMESSAGENOTIFICATIONCARRIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notifications, LAYOUT_ACTIVITYMESSAGENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify_detail, LAYOUT_ACTIVITYNOTIFYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feed_back_label_list, LAYOUT_DIALOGFEEDBACKLABELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_devices, LAYOUT_FRAGMENTFEEDBACKDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_category, LAYOUT_FRAGMENTMESSAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_notifications, LAYOUT_ITEMMESSAGENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_message, LAYOUT_ACTIVITYFRIENDMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of activity_feed_back yields 2 and selects the second case. A layout
    // from another module yields 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check happens only for layouts this mapper owns; for those, a missing tag is an
      // error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the sixteen codes has a case, and every case either returns or throws, so control
      // never falls through to the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVITIESANDSYSTEM: {
          // Only the exact tag string listed for the layout is accepted; any other tag throws
          // IllegalArgumentException naming the value received.
          if ("layout/activity_activities_and_system_0".equals(tag)) {
            return new ActivityActivitiesAndSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities_and_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKREPLY: {
          if ("layout/activity_feedback_reply_0".equals(tag)) {
            return new ActivityFeedbackReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDMESSAGEDETAIL: {
          if ("layout/activity_friend_message_detail_0".equals(tag)) {
            return new ActivityFriendMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDMSG: {
          if ("layout/activity_friend_msg_0".equals(tag)) {
            return new ActivityFriendMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTIFICATIONCARRIER: {
          if ("layout/activity_message_notification_carrier_0".equals(tag)) {
            return new ActivityMessageNotificationCarrierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notification_carrier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTIFICATIONS: {
          if ("layout/activity_message_notifications_0".equals(tag)) {
            return new ActivityMessageNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFYDETAIL: {
          if ("layout/activity_notify_detail_0".equals(tag)) {
            return new ActivityNotifyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKLABELLIST: {
          if ("layout/dialog_feed_back_label_list_0".equals(tag)) {
            return new DialogFeedBackLabelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feed_back_label_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKDEVICES: {
          if ("layout/fragment_feedback_devices_0".equals(tag)) {
            return new FragmentFeedbackDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECATEGORY: {
          if ("layout/fragment_message_category_0".equals(tag)) {
            return new FragmentMessageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELIST: {
          if ("layout/fragment_message_list_0".equals(tag)) {
            return new FragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGENOTIFICATIONS: {
          if ("layout/item_message_notifications_0".equals(tag)) {
            return new ItemMessageNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDMESSAGE: {
          if ("layout/activity_friend_message_0".equals(tag)) {
            return new ActivityFriendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, which tells the caller that this
    // mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so a known layout with a non-null tag still ends
      // in null, and an unknown layout returns null without a tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Uses an exact string match: "layout/activity_feed_back_0" gives R.layout.activity_feed_back.
    // An unknown tag gives null, and the ternary turns that into 0 instead of unboxing null, which
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so 19 gives "viewModel" while 20, or any id
    // outside 0..19, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added, and each call builds new instances. These are the
    // mappers the runtime asks about layouts and tags for which this one returns null or 0.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormenix.common.DataBinderMapperImpl());
    result.add(new com.tormenix.module_base.DataBinderMapperImpl());
    result.add(new com.tormenix.module_running_machine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the JVM initializes it, and so fills the table, only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Twenty entries with consecutive ids 0 to 19 in name order, starting from _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "avm");
      sKeys.put(3, "bean");
      sKeys.put(4, "config");
      sKeys.put(5, "deviceViewModel");
      sKeys.put(6, "eventListener");
      sKeys.put(7, "generalData");
      sKeys.put(8, "historyTitle");
      sKeys.put(9, "item");
      sKeys.put(10, "model");
      sKeys.put(11, "mulTitle");
      sKeys.put(12, "reportMulTitle");
      sKeys.put(13, "state");
      sKeys.put(14, "tftUpModel");
      sKeys.put(15, "tftUpdateViewModel");
      sKeys.put(16, "title");
      sKeys.put(17, "titleAdapter");
      sKeys.put(18, "titleBean");
      sKeys.put(19, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Sixteen entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Like InnerBrLookup, it is
     * built only when getLayoutId first reads it with a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_activities_and_system_0", R.layout.activity_activities_and_system);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_feedback_reply_0", R.layout.activity_feedback_reply);
      sKeys.put("layout/activity_friend_message_detail_0", R.layout.activity_friend_message_detail);
      sKeys.put("layout/activity_friend_msg_0", R.layout.activity_friend_msg);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_notification_carrier_0", R.layout.activity_message_notification_carrier);
      sKeys.put("layout/activity_message_notifications_0", R.layout.activity_message_notifications);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_notify_detail_0", R.layout.activity_notify_detail);
      sKeys.put("layout/dialog_feed_back_label_list_0", R.layout.dialog_feed_back_label_list);
      sKeys.put("layout/fragment_feedback_devices_0", R.layout.fragment_feedback_devices);
      sKeys.put("layout/fragment_message_category_0", R.layout.fragment_message_category);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/item_message_notifications_0", R.layout.item_message_notifications);
      sKeys.put("layout/activity_friend_message_0", R.layout.activity_friend_message);
    }
  }
}
