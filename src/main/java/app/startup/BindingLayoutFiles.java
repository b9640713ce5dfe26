/*
 * Maps binding layout tag strings of the form "layout/<name>_0" to their R.layout resource ids,
 * filled once when the class is first initialized.
 */
package app.startup;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.HashMap;

public abstract class BindingLayoutFiles {

    /**
     * Keys are Strings and values are Integer ids; a get with a layout name not listed below
     * returns null, because HashMap returns null for absent keys.
     */
    public static final HashMap layoutFiles;

    static {
        // The initial capacity of 13 equals the number of put calls below; adding a layout means
        // adding a put here with the same "_0"-suffixed key form.
        HashMap hashMap = new HashMap(13);
        layoutFiles = hashMap;
        hashMap.put("layout/fragment_redeem_confirmation_0", Integer.valueOf(R.layout.fragment_redeem_confirmation));
        hashMap.put("layout/fragment_reward_profile_0", Integer.valueOf(R.layout.fragment_reward_profile));
        hashMap.put("layout/inc_download_item_content_0", Integer.valueOf(R.layout.inc_download_item_content));
        hashMap.put("layout/inc_download_item_content_completed_0", Integer.valueOf(R.layout.inc_download_item_content_completed));
        hashMap.put("layout/layout_download_info_0", Integer.valueOf(R.layout.layout_download_info));
        hashMap.put("layout/list_item_app_0", Integer.valueOf(R.layout.list_item_app));
        hashMap.put("layout/list_item_download_0", Integer.valueOf(R.layout.list_item_download));
        hashMap.put("layout/list_item_download_completed_0", Integer.valueOf(R.layout.list_item_download_completed));
        hashMap.put("layout/list_item_file_info_0", Integer.valueOf(R.layout.list_item_file_info));
        hashMap.put("layout/list_item_input_list_item_0", Integer.valueOf(R.layout.list_item_input_list_item));
        hashMap.put("layout/list_item_more_0", Integer.valueOf(R.layout.list_item_more));
        hashMap.put("layout/list_item_more_app_0", Integer.valueOf(R.layout.list_item_more_app));
        hashMap.put("layout/list_item_redeem_0", Integer.valueOf(R.layout.list_item_redeem));
    }
}
