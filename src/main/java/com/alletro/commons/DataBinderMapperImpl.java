/*
 * Maps Android layout resource ids to the data-binding classes of fourteen layouts in this module,
 * and back. getDataBinder turns a resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the string expected for that
 * layout, and then builds the matching binding. getLayoutId goes the other way, from a tag string
 * to a resource id, through InnerLayoutIdLookup. Both static tables must list the same layouts
 * under the same tag strings, or a view accepted by one lookup is rejected by the other.
 */
package com.alletro.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletro.commons.databinding.ItemAddressToolbarBindingImpl;
import com.alletro.commons.databinding.TitlebarSearchBindingImpl;
import com.alletro.commons.databinding.TitlebarSearchQueryAllBindingImpl;
import com.alletro.commons.databinding.TitlebarSearchQueryBindingImpl;
import com.alletro.commons.databinding.TitlebarSearchQueryClickBindingImpl;
import com.alletro.commons.databinding.TitlebarSearchQueryTextBindingImpl;
import com.alletro.commons.databinding.TitlebarSearchResultBindingImpl;
import com.alletro.commons.databinding.TitlebarSearchRightBindingImpl;
import com.alletro.commons.databinding.ToolbarCommonBindingImpl;
import com.alletro.commons.databinding.ToolbarCommonBlackBindingImpl;
import com.alletro.commons.databinding.ToolbarCommonLeftBindingImpl;
import com.alletro.commons.databinding.ToolbarCommonRightPicBindingImpl;
import com.alletro.commons.databinding.ToolbarCommonRightTextBindingImpl;
import com.alletro.commons.databinding.ToolbarShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14 and must stay positive, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ITEMADDRESSTOOLBAR = 1;

  private static final int LAYOUT_TITLEBARSEARCH = 2;

  private static final int LAYOUT_TITLEBARSEARCHQUERY = 3;

  private static final int LAYOUT_TITLEBARSEARCHQUERYALL = 4;

  private static final int LAYOUT_TITLEBARSEARCHQUERYCLICK = 5;

  private static final int LAYOUT_TITLEBARSEARCHQUERYTEXT = 6;

  private static final int LAYOUT_TITLEBARSEARCHRESULT = 7;

  private static final int LAYOUT_TITLEBARSEARCHRIGHT = 8;

  private static final int LAYOUT_TOOLBARCOMMON = 9;

  private static final int LAYOUT_TOOLBARCOMMONBLACK = 10;

  private static final int LAYOUT_TOOLBARCOMMONLEFT = 11;

  private static final int LAYOUT_TOOLBARCOMMONRIGHTPIC = 12;

  private static final int LAYOUT_TOOLBARCOMMONRIGHTTEXT = 13;

  private static final int LAYOUT_TOOLBARSHARE = 14;

  /**
   * Keyed by R.layout id, with the local constant as the value. The initial capacity of 14 equals
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Every layout needs a line here and a case in getDataBinder. A layout with a case but no line
    // here is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_toolbar, LAYOUT_ITEMADDRESSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_search, LAYOUT_TITLEBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_search_query, LAYOUT_TITLEBARSEARCHQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_search_query_all, LAYOUT_TITLEBARSEARCHQUERYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_search_query_click, LAYOUT_TITLEBARSEARCHQUERYCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_search_query_text, LAYOUT_TITLEBARSEARCHQUERYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_search_result, LAYOUT_TITLEBARSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_search_right, LAYOUT_TITLEBARSEARCHRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common, LAYOUT_TOOLBARCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common_black, LAYOUT_TOOLBARCOMMONBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common_left, LAYOUT_TOOLBARCOMMONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common_right_pic, LAYOUT_TOOLBARCOMMONRIGHTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common_right_text, LAYOUT_TOOLBARCOMMONRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_share, LAYOUT_TOOLBARSHARE);
  }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from another module gives 0, which skips the whole block and returns null at
        // the end. This lets callers go on to the dependency mappers.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Tags are checked before the switch, so a view with no tag throws here even if its
            // tag string would have been valid.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, R.layout.toolbar_common gives 9, so case LAYOUT_TOOLBARCOMMON runs. The
            // view then must carry the tag "layout/toolbar_common_0", or an
            // IllegalArgumentException is thrown naming the tag received.
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMADDRESSTOOLBAR: {
                    // The match uses String.equals on the constant, so a tag of any other type or
                    // text, such as a different suffix, is rejected rather than ignored.
                    if("layout/item_address_toolbar_0".equals(tag)) {
                        return new ItemAddressToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_address_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLEBARSEARCH: {
                    if("layout/titlebar_search_0".equals(tag)) {
                        return new TitlebarSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for titlebar_search is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLEBARSEARCHQUERY: {
                    if("layout/titlebar_search_query_0".equals(tag)) {
                        return new TitlebarSearchQueryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for titlebar_search_query is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLEBARSEARCHQUERYALL: {
                    if("layout/titlebar_search_query_all_0".equals(tag)) {
                        return new TitlebarSearchQueryAllBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for titlebar_search_query_all is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLEBARSEARCHQUERYCLICK: {
                    if("layout/titlebar_search_query_click_0".equals(tag)) {
                        return new TitlebarSearchQueryClickBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for titlebar_search_query_click is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLEBARSEARCHQUERYTEXT: {
                    if("layout/titlebar_search_query_text_0".equals(tag)) {
                        return new TitlebarSearchQueryTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for titlebar_search_query_text is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLEBARSEARCHRESULT: {
                    if("layout/titlebar_search_result_0".equals(tag)) {
                        return new TitlebarSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for titlebar_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLEBARSEARCHRIGHT: {
                    if("layout/titlebar_search_right_0".equals(tag)) {
                        return new TitlebarSearchRightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for titlebar_search_right is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARCOMMON: {
                    if("layout/toolbar_common_0".equals(tag)) {
                        return new ToolbarCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_common is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARCOMMONBLACK: {
                    if("layout/toolbar_common_black_0".equals(tag)) {
                        return new ToolbarCommonBlackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_common_black is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARCOMMONLEFT: {
                    if("layout/toolbar_common_left_0".equals(tag)) {
                        return new ToolbarCommonLeftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_common_left is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARCOMMONRIGHTPIC: {
                    if("layout/toolbar_common_right_pic_0".equals(tag)) {
                        return new ToolbarCommonRightPicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_common_right_pic is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARCOMMONRIGHTTEXT: {
                    if("layout/toolbar_common_right_text_0".equals(tag)) {
                        return new ToolbarCommonRightTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_common_right_text is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARSHARE: {
                    if("layout/toolbar_share_0".equals(tag)) {
                        return new ToolbarShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_share is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Each known id
        // either returns a binding or throws.
        return null;
    }

    /**
     * This variant handles layouts whose root is several views, and reads the tag from the first
     * view only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so no tag is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout, a null tag on views[0] still throws. The switch has no cases,
        // though, so a tagged view falls through to null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same "unknown" value that is returned for tags missing from the
        // table.
        if (tag == null) {
            return 0;
        }
        // The HashMap holds boxed values, so a missing key gives null, which is turned into 0 here
        // instead of being unboxed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than the two put in InnerBrLookup.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is built fresh on each call and holds the base adapters' mapper followed by a
        // second library's mapper. Lookups this mapper does not know can be passed on to them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

  /**
   * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to R.layout id. As a nested
   * class, its map is filled on first use of sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each tag is the layout name with a "layout/" prefix and a "_0" suffix. It must equal the
      // string that getDataBinder compares for the same layout.
      sKeys.put("layout/item_address_toolbar_0", R.layout.item_address_toolbar);
      sKeys.put("layout/titlebar_search_0", R.layout.titlebar_search);
      sKeys.put("layout/titlebar_search_query_0", R.layout.titlebar_search_query);
      sKeys.put("layout/titlebar_search_query_all_0", R.layout.titlebar_search_query_all);
      sKeys.put("layout/titlebar_search_query_click_0", R.layout.titlebar_search_query_click);
      sKeys.put("layout/titlebar_search_query_text_0", R.layout.titlebar_search_query_text);
      sKeys.put("layout/titlebar_search_result_0", R.layout.titlebar_search_result);
      sKeys.put("layout/titlebar_search_right_0", R.layout.titlebar_search_right);
      sKeys.put("layout/toolbar_common_0", R.layout.toolbar_common);
      sKeys.put("layout/toolbar_common_black_0", R.layout.toolbar_common_black);
      sKeys.put("layout/toolbar_common_left_0", R.layout.toolbar_common_left);
      sKeys.put("layout/toolbar_common_right_pic_0", R.layout.toolbar_common_right_pic);
      sKeys.put("layout/toolbar_common_right_text_0", R.layout.toolbar_common_right_text);
      sKeys.put("layout/toolbar_share_0", R.layout.toolbar_share);
    }
  }
    /**
     * Maps variable ids to names: 0 is "_all" and 1 is "clickListener". The capacity of 2 matches
     * these entries.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
        }
    }
}
