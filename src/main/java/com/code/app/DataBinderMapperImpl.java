/*
 * Resolves Android layout resource IDs to data-binding classes for the data-binding runtime. A
 * static table turns each known R.layout ID into a local constant from 1 to 13. getDataBinder
 * looks that constant up, checks that the root view's tag equals the expected "layout/<name>_0"
 * string, and builds the matching binding with the supplied component. getLayoutId goes the other
 * way, from a tag string to a layout ID through LayoutIdLookup, and convertBrIdToString turns
 * binding variable IDs into names through BrLookup. collectDependencies adds the androidx base
 * adapters mapper alongside this one.
 */
package com.code.app;

import android.util.SparseIntArray;
import android.view.View;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.RewardBuyItemBindingImpl;
import app.ui.binding.RewardDialogBindingImpl;
import app.ui.binding.DownloadItemBinding2;
import app.ui.binding.DownloadItemCompactBindingImpl;
import app.ui.binding.DownloadStatusBindingImpl;
import app.ui.binding.AppItemBindingImpl;
import app.ui.binding.DownloadItemBinding3;
import app.ui.binding.DownloadItemCompletedBinding;
import binding.ListItemFileInfoBindingImpl;
import app.ui.binding.ListInputItemBinding;
import app.ui.binding.MoreAppsBinding;
import app.ui.binding.MoreItemBinding;
import app.ui.binding.RedeemItemBinding;

import support.BrLookup;
import support.LayoutIdLookup;

import text.Strings;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not in the table.
   */
  private static final int LAYOUT_FRAGMENTREDEEMCONFIRMATION = 1;

  private static final int LAYOUT_FRAGMENTREWARDPROFILE = 2;

  private static final int LAYOUT_INCDOWNLOADITEMCONTENT = 3;

  private static final int LAYOUT_INCDOWNLOADITEMCONTENTCOMPLETED = 4;

  private static final int LAYOUT_LAYOUTDOWNLOADINFO = 5;

  private static final int LAYOUT_LISTITEMAPP = 6;

  private static final int LAYOUT_LISTITEMDOWNLOAD = 7;

  private static final int LAYOUT_LISTITEMDOWNLOADCOMPLETED = 8;

  private static final int LAYOUT_LISTITEMFILEINFO = 9;

  private static final int LAYOUT_LISTITEMINPUTLISTITEM = 10;

  private static final int LAYOUT_LISTITEMMORE = 11;

  private static final int LAYOUT_LISTITEMMOREAPP = 12;

  private static final int LAYOUT_LISTITEMREDEEM = 13;

  /**
   * Keys are R.layout IDs and values are the local constants. The capacity of 13 matches the
   * thirteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Adding a layout needs three matching edits: a new constant, an entry here, and a case in
    // getDataBinder; an entry without a case makes getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_confirmation, LAYOUT_FRAGMENTREDEEMCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_profile, LAYOUT_FRAGMENTREWARDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_download_item_content, LAYOUT_INCDOWNLOADITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_download_item_content_completed, LAYOUT_INCDOWNLOADITEMCONTENTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_download_info, LAYOUT_LAYOUTDOWNLOADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_app, LAYOUT_LISTITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_download, LAYOUT_LISTITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_download_completed, LAYOUT_LISTITEMDOWNLOADCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_file_info, LAYOUT_LISTITEMFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_input_list_item, LAYOUT_LISTITEMINPUTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more, LAYOUT_LISTITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more_app, LAYOUT_LISTITEMMOREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_redeem, LAYOUT_LISTITEMREDEEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the androidx base adapters mapper, which is returned
    // alongside this class as a dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever BrLookup.variableNames holds at localId, cast to String.
    String tmpVal = (String) BrLookup.variableNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // An unregistered layoutId maps to 0, which skips the whole block and ends in the null return
    // at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes before the switch, so a known layout on an untagged view always fails
      // with a RuntimeException rather than an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single "_0" tag for its layout. For example,
      // R.layout.list_item_more maps to 11; the tag "layout/list_item_more_0" yields a
      // MoreItemBinding, and any other tag throws with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREDEEMCONFIRMATION: {
          if ("layout/fragment_redeem_confirmation_0".equals(tag)) {
            // The component is cast to the type this binding's constructor takes. The casts differ
            // by case (w0.b_2, databinding.BindingComponent, or none), so passing a component of
            // another type fails with a ClassCastException only for the layouts that cast.
            return new RewardBuyItemBindingImpl(view, (w0.b_2) mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for fragment_redeem_confirmation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREWARDPROFILE: {
          if ("layout/fragment_reward_profile_0".equals(tag)) {
            return new RewardDialogBindingImpl(view, (w0.b_2) mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for fragment_reward_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_INCDOWNLOADITEMCONTENT: {
          if ("layout/inc_download_item_content_0".equals(tag)) {
            // This constructor and the one for list_item_file_info take the component as passed,
            // with no cast.
            return new DownloadItemBinding2(view, mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for inc_download_item_content is invalid. Received: ", tag));
        }
        case  LAYOUT_INCDOWNLOADITEMCONTENTCOMPLETED: {
          if ("layout/inc_download_item_content_completed_0".equals(tag)) {
            return new DownloadItemCompactBindingImpl(view, (w0.b_2) mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for inc_download_item_content_completed is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDOWNLOADINFO: {
          if ("layout/layout_download_info_0".equals(tag)) {
            return new DownloadStatusBindingImpl(view, (w0.b_2) mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for layout_download_info is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMAPP: {
          if ("layout/list_item_app_0".equals(tag)) {
            return new AppItemBindingImpl(view, (w0.b_2) mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for list_item_app is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMDOWNLOAD: {
          if ("layout/list_item_download_0".equals(tag)) {
            // The list_item_download, list_item_download_completed, input, more, more_app and
            // redeem bindings all require a databinding.BindingComponent.
            return new DownloadItemBinding3(view, (databinding.BindingComponent) mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for list_item_download is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMDOWNLOADCOMPLETED: {
          if ("layout/list_item_download_completed_0".equals(tag)) {
            return new DownloadItemCompletedBinding(view, (databinding.BindingComponent) mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for list_item_download_completed is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMFILEINFO: {
          if ("layout/list_item_file_info_0".equals(tag)) {
            return new ListItemFileInfoBindingImpl(view, mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for list_item_file_info is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMINPUTLISTITEM: {
          if ("layout/list_item_input_list_item_0".equals(tag)) {
            return new ListInputItemBinding(view, (databinding.BindingComponent) mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for list_item_input_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMMORE: {
          if ("layout/list_item_more_0".equals(tag)) {
            return new MoreItemBinding(view, (databinding.BindingComponent) mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for list_item_more is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMMOREAPP: {
          if ("layout/list_item_more_app_0".equals(tag)) {
            return new MoreAppsBinding(view, (databinding.BindingComponent) mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for list_item_more_app is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMREDEEM: {
          if ("layout/list_item_redeem_0".equals(tag)) {
            return new RedeemItemBinding(view, (databinding.BindingComponent) mapper);
          }
          throw new IllegalArgumentException(Strings.format("The tag for list_item_redeem is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that has no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdLookup.layoutFiles.get(tag);
    // Unboxes the looked-up Integer, so a missing tag gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, so that index can't go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked. No case builds a binding here, so
    // every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
