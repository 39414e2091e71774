/*
 * Binds the tape_activity_body_model layout, whose root is a LinearLayoutCompat, to a title bar, a
 * body image, a list and a save button. inflate builds the view tree and hands its root to bind.
 * bind checks the four ids in a fixed order and returns a fully filled object or throws. The
 * thrown NullPointerException names the first id that could not be found.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.tormenix.tape.R;

public final class TapeActivityBodyModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgBody;

  @NonNull
  public final RecyclerView rcyclerViewModel;

  @NonNull
  public final TitleBar tb;

  private TapeActivityBodyModelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnSave, @NonNull ImageView imgBody,
      @NonNull RecyclerView rcyclerViewModel, @NonNull TitleBar tb) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgBody = imgBody;
    this.rcyclerViewModel = rcyclerViewModel;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeActivityBodyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the short form for callers that attach the root themselves, such as when setting it
    // as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeActivityBodyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually keeps bind's argument the inflated root
    // itself. The root is never the parent container.
    View root = inflater.inflate(R.layout.tape_activity_body_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeActivityBodyModelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnSave;
      // Button is checked first, so it is reported whenever it is missing, regardless of which
      // later views also are.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgBody;
      ImageView imgBody = ViewBindings.findChildViewById(rootView, id);
      if (imgBody == null) {
        break missingId;
      }

      id = R.id.rcyclerViewModel;
      // The field name mirrors the layout id exactly, so renaming one without the other breaks
      // this lookup.
      RecyclerView rcyclerViewModel = ViewBindings.findChildViewById(rootView, id);
      if (rcyclerViewModel == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; a plain
      // LinearLayout root would throw here.
      return new TapeActivityBodyModelBinding((LinearLayoutCompat) rootView, btnSave, imgBody,
          rcyclerViewModel, tb);
    }
    // The numeric id is resolved to its resource name so the message shows which layout child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
