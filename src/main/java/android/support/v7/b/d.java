/*
 * Holds a flat table of public integer constants, one per named measure such as action-bar
 * heights, button insets, dialog sizes, text sizes, alpha levels and notification icon sizes.
 * Nothing here computes with them; other code reads the fields by name. Most fields get their
 * value where they are declared, but four blank finals get theirs in the static initializer at the
 * end, which changes how the compiler treats them. Every field whose name starts with abc_ has a
 * distinct value in the unbroken run 2131361792 to 2131361858, and the last eight fields lie above
 * that run with gaps.
 */
package android.support.v7.b;

public final class d {
    /**
     * A field initialized with a constant expression is a compile-time constant, so the compiler
     * copies its value into each class that reads it, and changing a value here has no effect on
     * those readers until they are recompiled too.
     */
    public static final int abc_action_bar_content_inset_material = 2131361805;
    public static final int abc_action_bar_default_height_material = 2131361793;
    public static final int abc_action_bar_default_padding_end_material = 2131361806;
    public static final int abc_action_bar_default_padding_start_material = 2131361807;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131361809;
    public static final int abc_action_bar_overflow_padding_end_material = 2131361810;
    public static final int abc_action_bar_overflow_padding_start_material = 2131361811;
    public static final int abc_action_bar_progress_bar_size = 2131361794;
    /**
     * This field has no initializer and is assigned in the static block, so unlike its neighbors
     * it is not a compile-time constant. Readers fetch it at run time, which first initializes
     * this class, and it cannot be used as a switch case label.
     */
    public static final int abc_action_bar_stacked_max_height;
    /**
     * Also assigned in the static block; its value comes right after the stacked max height, which
     * keeps the run unbroken.
     */
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361814;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131361815;
    public static final int abc_action_button_min_height_material = 2131361816;
    public static final int abc_action_button_min_width_material = 2131361817;
    public static final int abc_action_button_min_width_overflow_material = 2131361818;
    /**
     * This is the lowest value in the table, 2131361792. Values are not in declaration order, so
     * when adding a field, check by value rather than by position to avoid reusing one.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131361792;
    public static final int abc_button_inset_horizontal_material = 2131361819;
    public static final int abc_button_inset_vertical_material = 2131361820;
    public static final int abc_button_padding_horizontal_material = 2131361821;
    public static final int abc_button_padding_vertical_material = 2131361822;
    /**
     * Assigned in the static block; its value falls between the toolbar title size and the fixed
     * dialog sizes.
     */
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131361823;
    public static final int abc_control_inset_material = 2131361824;
    public static final int abc_control_padding_material = 2131361825;
    public static final int abc_dialog_fixed_height_major = 2131361798;
    public static final int abc_dialog_fixed_height_minor = 2131361799;
    public static final int abc_dialog_fixed_width_major = 2131361800;
    public static final int abc_dialog_fixed_width_minor = 2131361801;
    public static final int abc_dialog_list_padding_vertical_material = 2131361826;
    public static final int abc_dialog_min_width_major = 2131361802;
    public static final int abc_dialog_min_width_minor = 2131361803;
    public static final int abc_dialog_padding_material = 2131361827;
    public static final int abc_dialog_padding_top_material = 2131361828;
    public static final int abc_disabled_alpha_material_dark = 2131361829;
    public static final int abc_disabled_alpha_material_light = 2131361830;
    public static final int abc_dropdownitem_icon_width = 2131361831;
    public static final int abc_dropdownitem_text_padding_left = 2131361832;
    public static final int abc_dropdownitem_text_padding_right = 2131361833;
    public static final int abc_edit_text_inset_bottom_material = 2131361834;
    public static final int abc_edit_text_inset_horizontal_material = 2131361835;
    public static final int abc_edit_text_inset_top_material = 2131361836;
    public static final int abc_floating_window_z = 2131361837;
    public static final int abc_list_item_padding_horizontal_material = 2131361838;
    public static final int abc_panel_menu_list_width = 2131361839;
    /**
     * A blank final like the three above, so removing its assignment from the static block would
     * stop the class compiling.
     */
    public static final int abc_search_view_preferred_width;
    public static final int abc_search_view_text_min_width = 2131361804;
    public static final int abc_seekbar_track_background_height_material = 2131361841;
    public static final int abc_seekbar_track_progress_height_material = 2131361842;
    public static final int abc_select_dialog_padding_start_material = 2131361843;
    public static final int abc_switch_padding = 2131361808;
    public static final int abc_text_size_body_1_material = 2131361844;
    public static final int abc_text_size_body_2_material = 2131361845;
    public static final int abc_text_size_button_material = 2131361846;
    public static final int abc_text_size_caption_material = 2131361847;
    public static final int abc_text_size_display_1_material = 2131361848;
    public static final int abc_text_size_display_2_material = 2131361849;
    public static final int abc_text_size_display_3_material = 2131361850;
    public static final int abc_text_size_display_4_material = 2131361851;
    public static final int abc_text_size_headline_material = 2131361852;
    public static final int abc_text_size_large_material = 2131361853;
    public static final int abc_text_size_medium_material = 2131361854;
    public static final int abc_text_size_menu_material = 2131361855;
    public static final int abc_text_size_small_material = 2131361856;
    public static final int abc_text_size_subhead_material = 2131361857;
    public static final int abc_text_size_subtitle_material_toolbar = 2131361795;
    public static final int abc_text_size_title_material = 2131361858;
    public static final int abc_text_size_title_material_toolbar = 2131361796;
    /**
     * The values leave the contiguous run here: 2131361899 follows 2131361858, a difference of 41,
     * and further gaps separate the highlight and notification groups.
     */
    public static final int disabled_alpha_material_dark = 2131361899;
    public static final int disabled_alpha_material_light = 2131361900;
    public static final int highlight_alpha_material_colored = 2131361913;
    public static final int highlight_alpha_material_dark = 2131361914;
    public static final int highlight_alpha_material_light = 2131361915;
    public static final int notification_large_icon_height = 2131361930;
    public static final int notification_large_icon_width = 2131361931;
    /**
     * This is the highest value in the table, 2131361932.
     */
    public static final int notification_subtext_size = 2131361932;

    static {
        // Runs once, when the class is first initialized and before any code can read these four
        // fields; Java requires each blank static final to be assigned exactly once here.
        abc_action_bar_stacked_max_height = 2131361812;
        abc_action_bar_stacked_tab_max_width = 2131361813;
        abc_config_prefDialogWidth = 2131361797;
        abc_search_view_preferred_width = 2131361840;
    }
}
