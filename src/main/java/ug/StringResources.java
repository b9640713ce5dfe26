/*
 * Holds named public static int constants grouped by name prefix, with values rising in
 * declaration order. None is final, so any code can reassign one at run time.
 */
package ug;

/**
 * The class is final and its constructor private, so it can be neither subclassed nor instantiated
 * from outside and serves only to hold its static fields.
 */
public final class StringResources {

	/**
	 * The 27 abc_ fields take consecutive values with no gaps, 2131951617 through 2131951643
	 * (2131951643 - 2131951617 + 1 = 27).
	 */
	public static int abc_action_bar_home_description = 2131951617;

	public static int abc_action_bar_up_description = 2131951618;

	public static int abc_action_menu_overflow_description = 2131951619;

	public static int abc_action_mode_done = 2131951620;

	public static int abc_activity_chooser_view_see_all = 2131951621;

	public static int abc_activitychooserview_choose_application = 2131951622;

	public static int abc_capital_off = 2131951623;

	public static int abc_capital_on = 2131951624;

	public static int abc_menu_alt_shortcut_label = 2131951625;

	public static int abc_menu_ctrl_shortcut_label = 2131951626;

	public static int abc_menu_delete_shortcut_label = 2131951627;

	public static int abc_menu_enter_shortcut_label = 2131951628;

	public static int abc_menu_function_shortcut_label = 2131951629;

	public static int abc_menu_meta_shortcut_label = 2131951630;

	public static int abc_menu_shift_shortcut_label = 2131951631;

	public static int abc_menu_space_shortcut_label = 2131951632;

	public static int abc_menu_sym_shortcut_label = 2131951633;

	public static int abc_prepend_shortcut_label = 2131951634;

	public static int abc_search_hint = 2131951635;

	public static int abc_searchview_description_clear = 2131951636;

	public static int abc_searchview_description_query = 2131951637;

	public static int abc_searchview_description_search = 2131951638;

	public static int abc_searchview_description_submit = 2131951639;

	public static int abc_searchview_description_voice = 2131951640;

	public static int abc_shareactionprovider_share_with = 2131951641;

	public static int abc_shareactionprovider_share_with_application = 2131951642;

	public static int abc_toolbar_collapse_description = 2131951643;

	/**
	 * The values jump from 2131951643 to 2131951659 here, so the sequence is not contiguous across
	 * prefixes and one constant cannot be derived from another by a fixed offset.
	 */
	public static int androidx_startup = 2131951659;

	/**
	 * The fifteen common_google_play_services_ fields run without gaps from 2131951796 to
	 * 2131951810, and the next three common_ fields continue to 2131951813.
	 */
	public static int common_google_play_services_enable_button = 2131951796;

	public static int common_google_play_services_enable_text = 2131951797;

	public static int common_google_play_services_enable_title = 2131951798;

	public static int common_google_play_services_install_button = 2131951799;

	public static int common_google_play_services_install_text = 2131951800;

	public static int common_google_play_services_install_title = 2131951801;

	public static int common_google_play_services_notification_channel_name = 2131951802;

	public static int common_google_play_services_notification_ticker = 2131951803;

	public static int common_google_play_services_unknown_issue = 2131951804;

	public static int common_google_play_services_unsupported_text = 2131951805;

	public static int common_google_play_services_update_button = 2131951806;

	public static int common_google_play_services_update_text = 2131951807;

	public static int common_google_play_services_update_title = 2131951808;

	public static int common_google_play_services_updating_text = 2131951809;

	public static int common_google_play_services_wear_update_text = 2131951810;

	public static int common_open_on_phone = 2131951811;

	public static int common_signin_button_text = 2131951812;

	public static int common_signin_button_text_long = 2131951813;

	/**
	 * 2131951814 is skipped, so copy_toast_msg is two above common_signin_button_text_long rather
	 * than one.
	 */
	public static int copy_toast_msg = 2131951815;

	/**
	 * The three fallback_menu_item_ values and the fcm_ label after them are consecutive,
	 * 2131951968 through 2131951971.
	 */
	public static int fallback_menu_item_copy_link = 2131951968;

	public static int fallback_menu_item_open_in_browser = 2131951969;

	public static int fallback_menu_item_share_link = 2131951970;

	public static int fcm_fallback_notification_channel_label = 2131951971;

	/**
	 * The remaining fields come in short consecutive runs (a pair here, a pair from 2131952261, a
	 * triple from 2131952280) followed by two single values.
	 */
	public static int location_permission_missing_message = 2131952025;

	public static int location_permission_missing_title = 2131952026;

	public static int notification_permission_name_for_title = 2131952261;

	public static int notification_permission_settings_message = 2131952262;

	public static int permission_not_available_message = 2131952280;

	public static int permission_not_available_open_settings_option = 2131952281;

	public static int permission_not_available_title = 2131952282;

	public static int search_menu_title = 2131952398;

	public static int status_bar_notification_info_overflow = 2131952405;

	/**
	 * Empty and private, since every member is static and no instance is needed.
	 */
	private StringResources() {
	}
}
