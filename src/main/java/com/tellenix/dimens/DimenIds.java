/*
 * Declares one int constant per dimension resource, each a compile-time constant that javac copies
 * into any class reading it, so a changed value only reaches callers once they are recompiled. The
 * class has no state and no methods; code uses these fields as plain keys. Across the 79 fields
 * the values cover 2131230720 through 2131230798, each number used exactly once, though the source
 * order does not follow the numbers.
 */
package com.tellenix.dimens;

/**
 * Dimension resource ids.
 */
public final class DimenIds {

    /**
     * This first group descends, from 2131230725 down to 2131230720 at
     * disabled_alpha_material_light, so the lowest value is six lines into the file, not the
     * first.
     */
    public static final int abc_action_bar_progress_bar_size = 2131230725;
    public static final int abc_action_bar_stacked_max_height = 2131230724;
    public static final int abc_action_bar_stacked_tab_max_width = 2131230723;
    public static final int abc_config_prefDialogWidth = 2131230722;
    /**
     * Names with "alpha" still take a value from the same contiguous run as every other field
     * here, so code that looks an id up by number treats it no differently from a size or margin.
     */
    public static final int disabled_alpha_material_dark = 2131230721;
    public static final int disabled_alpha_material_light = 2131230720;
    /**
     * The two text padding fields take 2131230729 and 2131230730 while the icon width above them
     * takes 2131230731, so line position says nothing about a field's number.
     */
    public static final int abc_dropdownitem_icon_width = 2131230731;
    public static final int abc_dropdownitem_text_padding_left = 2131230729;
    public static final int abc_dropdownitem_text_padding_right = 2131230730;
    public static final int abc_panel_menu_list_width = 2131230726;
    public static final int abc_search_view_preferred_width = 2131230728;
    public static final int abc_search_view_text_min_width = 2131230727;
    /**
     * Heights here hold 2131230734 and 2131230735, above the widths' 2131230732 and 2131230733,
     * even though they are listed first.
     */
    public static final int dialog_fixed_height_major = 2131230734;
    public static final int dialog_fixed_height_minor = 2131230735;
    public static final int dialog_fixed_width_major = 2131230732;
    public static final int dialog_fixed_width_minor = 2131230733;
    /**
     * Each inset and padding pair puts horizontal one above vertical: 2131230737 against
     * 2131230736 and 2131230739 against 2131230738.
     */
    public static final int abc_button_inset_horizontal_material = 2131230737;
    public static final int abc_button_inset_vertical_material = 2131230736;
    public static final int abc_button_padding_horizontal_material = 2131230739;
    public static final int abc_button_padding_vertical_material = 2131230738;
    public static final int abc_control_inset_material = 2131230740;
    public static final int abc_control_padding_material = 2131230741;
    public static final int abc_control_corner_material = 2131230742;
    public static final int abc_text_size_title_material_toolbar = 2131230743;
    public static final int abc_text_size_subtitle_material_toolbar = 2131230744;
    public static final int abc_action_bar_default_height_material = 2131230745;
    public static final int abc_action_bar_default_padding_material = 2131230746;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230747;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230748;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230749;
    public static final int abc_action_button_min_width_overflow_material = 2131230750;
    public static final int abc_action_button_min_width_material = 2131230751;
    public static final int abc_action_button_min_height_material = 2131230752;
    public static final int abc_text_size_display_4_material = 2131230753;
    public static final int abc_text_size_display_3_material = 2131230754;
    public static final int abc_text_size_display_2_material = 2131230755;
    public static final int abc_text_size_display_1_material = 2131230756;
    public static final int abc_text_size_headline_material = 2131230757;
    /**
     * From body_1 at 2131230762 the run drops through 2131230761 and skips caption's 2131230763 to
     * reach title at 2131230758, then resumes ascending at button_material.
     */
    public static final int abc_text_size_body_1_material = 2131230762;
    public static final int abc_text_size_body_2_material = 2131230761;
    public static final int abc_text_size_caption_material = 2131230763;
    public static final int abc_text_size_menu_material = 2131230760;
    public static final int abc_text_size_subhead_material = 2131230759;
    public static final int abc_text_size_title_material = 2131230758;
    public static final int abc_text_size_button_material = 2131230764;
    public static final int abc_text_size_large_material = 2131230765;
    public static final int abc_text_size_medium_material = 2131230766;
    public static final int abc_text_size_small_material = 2131230767;
    /**
     * account_icon_size holds 2131230774, above the six fields after it that run 2131230768 to
     * 2131230773, which fill the gap below it.
     */
    public static final int account_icon_size = 2131230774;
    public static final int activity_horizontal_margin = 2131230768;
    public static final int activity_vertical_margin = 2131230769;
    public static final int bottom_tab_font_size = 2131230770;
    public static final int bottom_tab_padding_up = 2131230771;
    public static final int bottom_tab_padding_drawable = 2131230772;
    public static final int layout_margin_top_size = 2131230773;
    /**
     * Names with a number, such as dimen_5_dip, are only identifiers; the int gives no measure,
     * and these three are not adjacent in value.
     */
    public static final int dimen_5_dip = 2131230775;
    public static final int dimen_10_dip = 2131230776;
    public static final int list_margin_left = 2131230777;
    public static final int list_margin_right = 2131230778;
    public static final int bottom_btn_bar_height = 2131230779;
    public static final int learning_process_chaptertitle_width = 2131230780;
    public static final int learning_process_finished_width = 2131230781;
    public static final int learning_process_average_width = 2131230782;
    public static final int learning_process_usedtime_width = 2131230783;
    public static final int paper_textsize = 2131230784;
    public static final int main_image_magin_top = 2131230785;
    public static final int main_menu_magin_beside = 2131230786;
    public static final int edit_text_magin_each = 2131230787;
    public static final int login_textsize = 2131230788;
    public static final int login_textsize_lower = 2131230789;
    public static final int login_textsize_higher = 2131230790;
    public static final int test_main_page_pading = 2131230791;
    public static final int shopping_pay_item_height = 2131230792;
    public static final int radio_item_height = 2131230793;
    public static final int popmenu_width = 2131230794;
    public static final int popmenu_yoff = 2131230795;
    public static final int dimen_15_dip = 2131230796;
    public static final int text_size_twenty_two_px = 2131230797;
    /**
     * The last field holds 2131230798, the top of the range, so a new field taking the next number
     * would follow it.
     */
    public static final int twenty_dip = 2131230798;
}
