/*
 * Gives typed access to the views of the activity_device_info layout. inflate builds the layout
 * unattached, adds it to the parent only when asked, and then calls bind. bind finds each required
 * child by id and throws NullPointerException naming the first missing id, so a returned instance
 * always holds all seven views.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.tormenix.health.R;

@SuppressWarnings("all")
public final class ActivityDeviceInfoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceinfoId;

  @NonNull
  public final TextView deviceinfoIp;

  @NonNull
  public final TextView deviceinfoMac;

  @NonNull
  public final TextView deviceinfoRssi;

  @NonNull
  public final TextView deviceinfoTimeZone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDeviceCope;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivityDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceinfoId, @NonNull TextView deviceinfoIp,
      @NonNull TextView deviceinfoMac, @NonNull TextView deviceinfoRssi,
      @NonNull TextView deviceinfoTimeZone, @NonNull TitleBar titleBar,
      @NonNull TextView tvDeviceCope) {
    this.rootView = rootView;
    this.deviceinfoId = deviceinfoId;
    this.deviceinfoIp = deviceinfoIp;
    this.deviceinfoMac = deviceinfoMac;
    this.deviceinfoRssi = deviceinfoRssi;
    this.deviceinfoTimeZone = deviceinfoTimeZone;
    this.titleBar = titleBar;
    this.tvDeviceCope = tvDeviceCope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards; passing attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found.
    missingId: {
      id = R.id.deviceinfo_id;
      TextView deviceinfoId = rootView.findViewById(id);
      if (deviceinfoId == null) {
        break missingId;
      }

      id = R.id.deviceinfo_ip;
      TextView deviceinfoIp = rootView.findViewById(id);
      if (deviceinfoIp == null) {
        break missingId;
      }

      id = R.id.deviceinfo_mac;
      TextView deviceinfoMac = rootView.findViewById(id);
      if (deviceinfoMac == null) {
        break missingId;
      }

      id = R.id.deviceinfo_rssi;
      TextView deviceinfoRssi = rootView.findViewById(id);
      if (deviceinfoRssi == null) {
        break missingId;
      }

      id = R.id.deviceinfo_timeZone;
      TextView deviceinfoTimeZone = rootView.findViewById(id);
      if (deviceinfoTimeZone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_cope;
      TextView tvDeviceCope = rootView.findViewById(id);
      if (tvDeviceCope == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityDeviceInfoBinding((LinearLayout) rootView, deviceinfoId, deviceinfoIp,
          deviceinfoMac, deviceinfoRssi, deviceinfoTimeZone, titleBar, tvDeviceCope);
    }
    // Resolves the missing numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
