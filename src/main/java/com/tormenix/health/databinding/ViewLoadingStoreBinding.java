/*
 * Wraps a view tree built from R.layout.view_loading_store and exposes its named children as final
 * fields. Both inflate overloads build the tree and pass its root to bind. bind looks up 26
 * children by ID in a fixed order and only then calls the private constructor, so an instance
 * exists only when every child was found. The first absent ID ends bind with a
 * NullPointerException naming that ID. Each field is set once and never reassigned, and nothing is
 * shared between instances.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ViewLoadingStoreBinding implements ViewBinding {
  /**
   * This is the view the binding was built from. bind casts its argument to FrameLayout only after
   * all child lookups succeed, so a root of another type throws ClassCastException at that late
   * point.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child field typed more narrowly than View. bind assigns the lookup result
   * straight to this type, so a view with this ID but of another class throws ClassCastException
   * there.
   */
  @NonNull
  public final ConstraintLayout clViewGray;

  /**
   * This and the fields below are plain View, so callers must cast before using any subclass
   * method. The numeric suffixes mirror the numbered IDs, such as view_cate_0 to view_cate_4 and
   * view_goods_0 to view_goods_2.
   */
  @NonNull
  public final View viewBanner;

  @NonNull
  public final View viewCate0;

  @NonNull
  public final View viewCate1;

  @NonNull
  public final View viewCate2;

  @NonNull
  public final View viewCate3;

  @NonNull
  public final View viewCate4;

  @NonNull
  public final View viewGoods0;

  @NonNull
  public final View viewGoods1;

  @NonNull
  public final View viewGoods2;

  @NonNull
  public final View viewGoodsBack0;

  @NonNull
  public final View viewGoodsBack1;

  @NonNull
  public final View viewGoodsBack2;

  @NonNull
  public final View viewGoodsName0;

  @NonNull
  public final View viewGoodsName1;

  @NonNull
  public final View viewGoodsName2;

  @NonNull
  public final View viewGoodsPrice0;

  @NonNull
  public final View viewGoodsPrice1;

  @NonNull
  public final View viewGoodsPrice2;

  @NonNull
  public final View viewNameCate0;

  @NonNull
  public final View viewNameCate1;

  @NonNull
  public final View viewNameCate2;

  @NonNull
  public final View viewNameCate3;

  @NonNull
  public final View viewNameCate4;

  @NonNull
  public final View viewTitleCate;

  @NonNull
  public final View viewTitleGoods;

  /**
   * Only bind calls this private constructor, and only after every argument passed its null check.
   * All but the first two parameters share the type View, so a swapped argument here would still
   * compile.
   */
  private ViewLoadingStoreBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clViewGray, @NonNull View viewBanner, @NonNull View viewCate0,
      @NonNull View viewCate1, @NonNull View viewCate2, @NonNull View viewCate3,
      @NonNull View viewCate4, @NonNull View viewGoods0, @NonNull View viewGoods1,
      @NonNull View viewGoods2, @NonNull View viewGoodsBack0, @NonNull View viewGoodsBack1,
      @NonNull View viewGoodsBack2, @NonNull View viewGoodsName0, @NonNull View viewGoodsName1,
      @NonNull View viewGoodsName2, @NonNull View viewGoodsPrice0, @NonNull View viewGoodsPrice1,
      @NonNull View viewGoodsPrice2, @NonNull View viewNameCate0, @NonNull View viewNameCate1,
      @NonNull View viewNameCate2, @NonNull View viewNameCate3, @NonNull View viewNameCate4,
      @NonNull View viewTitleCate, @NonNull View viewTitleGoods) {
    this.rootView = rootView;
    this.clViewGray = clViewGray;
    this.viewBanner = viewBanner;
    this.viewCate0 = viewCate0;
    this.viewCate1 = viewCate1;
    this.viewCate2 = viewCate2;
    this.viewCate3 = viewCate3;
    this.viewCate4 = viewCate4;
    this.viewGoods0 = viewGoods0;
    this.viewGoods1 = viewGoods1;
    this.viewGoods2 = viewGoods2;
    this.viewGoodsBack0 = viewGoodsBack0;
    this.viewGoodsBack1 = viewGoodsBack1;
    this.viewGoodsBack2 = viewGoodsBack2;
    this.viewGoodsName0 = viewGoodsName0;
    this.viewGoodsName1 = viewGoodsName1;
    this.viewGoodsName2 = viewGoodsName2;
    this.viewGoodsPrice0 = viewGoodsPrice0;
    this.viewGoodsPrice1 = viewGoodsPrice1;
    this.viewGoodsPrice2 = viewGoodsPrice2;
    this.viewNameCate0 = viewNameCate0;
    this.viewNameCate1 = viewNameCate1;
    this.viewNameCate2 = viewNameCate2;
    this.viewNameCate3 = viewNameCate3;
    this.viewNameCate4 = viewNameCate4;
    this.viewTitleCate = viewTitleCate;
    this.viewTitleGoods = viewTitleGoods;
  }

  /**
   * Returns the root held since bind. After inflate with attachToParent true, this view is already
   * a child of that parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no parent layout params for the root and attaches it
   * nowhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewLoadingStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only when attachToParent is false; passing true with null throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ViewLoadingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes the root's layout
    // params and attaching happens separately below.
    View root = inflater.inflate(R.layout.view_loading_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as all 26 IDs exist below rootView and the
   * root is a FrameLayout.
   */
  @NonNull
  public static ViewLoadingStoreBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its ID left in id.
    int id;
    // The lookup order decides which ID gets reported. With both view_banner and view_title_goods
    // absent, bind stops at view_banner and never checks the rest.
    missingId: {
      id = R.id.cl_view_gray;
      // findChildViewById searches below rootView and returns null when no view has this ID; that
      // null is the only way out of the block early.
      ConstraintLayout clViewGray = ViewBindings.findChildViewById(rootView, id);
      if (clViewGray == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_cate_0;
      View viewCate0 = ViewBindings.findChildViewById(rootView, id);
      if (viewCate0 == null) {
        break missingId;
      }

      id = R.id.view_cate_1;
      View viewCate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCate1 == null) {
        break missingId;
      }

      id = R.id.view_cate_2;
      View viewCate2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCate2 == null) {
        break missingId;
      }

      id = R.id.view_cate_3;
      View viewCate3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCate3 == null) {
        break missingId;
      }

      id = R.id.view_cate_4;
      View viewCate4 = ViewBindings.findChildViewById(rootView, id);
      if (viewCate4 == null) {
        break missingId;
      }

      id = R.id.view_goods_0;
      View viewGoods0 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoods0 == null) {
        break missingId;
      }

      id = R.id.view_goods_1;
      View viewGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoods1 == null) {
        break missingId;
      }

      id = R.id.view_goods_2;
      View viewGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoods2 == null) {
        break missingId;
      }

      id = R.id.view_goods_back_0;
      View viewGoodsBack0 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsBack0 == null) {
        break missingId;
      }

      id = R.id.view_goods_back_1;
      View viewGoodsBack1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsBack1 == null) {
        break missingId;
      }

      id = R.id.view_goods_back_2;
      View viewGoodsBack2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsBack2 == null) {
        break missingId;
      }

      id = R.id.view_goods_name_0;
      View viewGoodsName0 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsName0 == null) {
        break missingId;
      }

      id = R.id.view_goods_name_1;
      View viewGoodsName1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsName1 == null) {
        break missingId;
      }

      id = R.id.view_goods_name_2;
      View viewGoodsName2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsName2 == null) {
        break missingId;
      }

      id = R.id.view_goods_price_0;
      View viewGoodsPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsPrice0 == null) {
        break missingId;
      }

      id = R.id.view_goods_price_1;
      View viewGoodsPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsPrice1 == null) {
        break missingId;
      }

      id = R.id.view_goods_price_2;
      View viewGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsPrice2 == null) {
        break missingId;
      }

      id = R.id.view_name_cate_0;
      View viewNameCate0 = ViewBindings.findChildViewById(rootView, id);
      if (viewNameCate0 == null) {
        break missingId;
      }

      id = R.id.view_name_cate_1;
      View viewNameCate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewNameCate1 == null) {
        break missingId;
      }

      id = R.id.view_name_cate_2;
      View viewNameCate2 = ViewBindings.findChildViewById(rootView, id);
      if (viewNameCate2 == null) {
        break missingId;
      }

      id = R.id.view_name_cate_3;
      View viewNameCate3 = ViewBindings.findChildViewById(rootView, id);
      if (viewNameCate3 == null) {
        break missingId;
      }

      id = R.id.view_name_cate_4;
      View viewNameCate4 = ViewBindings.findChildViewById(rootView, id);
      if (viewNameCate4 == null) {
        break missingId;
      }

      id = R.id.view_title_cate;
      View viewTitleCate = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleCate == null) {
        break missingId;
      }

      id = R.id.view_title_goods;
      View viewTitleGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleGoods == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null.
      return new ViewLoadingStoreBinding((FrameLayout) rootView, clViewGray, viewBanner, viewCate0,
          viewCate1, viewCate2, viewCate3, viewCate4, viewGoods0, viewGoods1, viewGoods2,
          viewGoodsBack0, viewGoodsBack1, viewGoodsBack2, viewGoodsName0, viewGoodsName1,
          viewGoodsName2, viewGoodsPrice0, viewGoodsPrice1, viewGoodsPrice2, viewNameCate0,
          viewNameCate1, viewNameCate2, viewNameCate3, viewNameCate4, viewTitleCate, viewTitleGoods);
    }
    // getResourceName turns the integer ID into its readable resource name for the message; it
    // throws Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers get no compile-time prompt and a layout
    // lacking a child fails only at runtime when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
