package app.res4;

/**
 * string 资源管理类
 */
public final class StringResources {
	// MBps: 2131689472
	public static final int MBps = 2131689472;
	// abc_action_bar_home_description: 2131689473
	public static final int abc_action_bar_home_description = 2131689473;
	// abc_action_bar_up_description: 2131689474
	public static final int abc_action_bar_up_description = 2131689474;
	// abc_action_menu_overflow_description: 2131689475
	public static final int abc_action_menu_overflow_description = 2131689475;
	// abc_action_mode_done: 2131689476
	public static final int abc_action_mode_done = 2131689476;
	// abc_activity_chooser_view_see_all: 2131689477
	public static final int abc_activity_chooser_view_see_all = 2131689477;
	// abc_activitychooserview_choose_application: 2131689478
	public static final int abc_activitychooserview_choose_application = 2131689478;
	// abc_capital_off: 2131689479
	public static final int abc_capital_off = 2131689479;
	// abc_capital_on: 2131689480
	public static final int abc_capital_on = 2131689480;
	// abc_font_family_body_1_material: 2131689481
	public static final int abc_font_family_body_1_material = 2131689481;
	// abc_font_family_body_2_material: 2131689482
	public static final int abc_font_family_body_2_material = 2131689482;
	// abc_font_family_button_material: 2131689483
	public static final int abc_font_family_button_material = 2131689483;
	// abc_font_family_caption_material: 2131689484
	public static final int abc_font_family_caption_material = 2131689484;
	// abc_font_family_display_1_material: 2131689485
	public static final int abc_font_family_display_1_material = 2131689485;
	// abc_font_family_display_2_material: 2131689486
	public static final int abc_font_family_display_2_material = 2131689486;
	// abc_font_family_display_3_material: 2131689487
	public static final int abc_font_family_display_3_material = 2131689487;
	// abc_font_family_display_4_material: 2131689488
	public static final int abc_font_family_display_4_material = 2131689488;
	// abc_font_family_headline_material: 2131689489
	public static final int abc_font_family_headline_material = 2131689489;
	// abc_font_family_menu_material: 2131689490
	public static final int abc_font_family_menu_material = 2131689490;
	// abc_font_family_subhead_material: 2131689491
	public static final int abc_font_family_subhead_material = 2131689491;
	// abc_font_family_title_material: 2131689492
	public static final int abc_font_family_title_material = 2131689492;
	// abc_menu_alt_shortcut_label: 2131689493
	public static final int abc_menu_alt_shortcut_label = 2131689493;
	// abc_menu_ctrl_shortcut_label: 2131689494
	public static final int abc_menu_ctrl_shortcut_label = 2131689494;
	// abc_menu_delete_shortcut_label: 2131689495
	public static final int abc_menu_delete_shortcut_label = 2131689495;
	// abc_menu_enter_shortcut_label: 2131689496
	public static final int abc_menu_enter_shortcut_label = 2131689496;
	// abc_menu_function_shortcut_label: 2131689497
	public static final int abc_menu_function_shortcut_label = 2131689497;
	// abc_menu_meta_shortcut_label: 2131689498
	public static final int abc_menu_meta_shortcut_label = 2131689498;
	// abc_menu_shift_shortcut_label: 2131689499
	public static final int abc_menu_shift_shortcut_label = 2131689499;
	// abc_menu_space_shortcut_label: 2131689500
	public static final int abc_menu_space_shortcut_label = 2131689500;
	// abc_menu_sym_shortcut_label: 2131689501
	public static final int abc_menu_sym_shortcut_label = 2131689501;
	// abc_prepend_shortcut_label: 2131689502
	public static final int abc_prepend_shortcut_label = 2131689502;
	// abc_search_hint: 2131689503
	public static final int abc_search_hint = 2131689503;
	// abc_searchview_description_clear: 2131689504
	public static final int abc_searchview_description_clear = 2131689504;
	// abc_searchview_description_query: 2131689505
	public static final int abc_searchview_description_query = 2131689505;
	// abc_searchview_description_search: 2131689506
	public static final int abc_searchview_description_search = 2131689506;
	// abc_searchview_description_submit: 2131689507
	public static final int abc_searchview_description_submit = 2131689507;
	// abc_searchview_description_voice: 2131689508
	public static final int abc_searchview_description_voice = 2131689508;
	// abc_shareactionprovider_share_with: 2131689509
	public static final int abc_shareactionprovider_share_with = 2131689509;
	// abc_shareactionprovider_share_with_application: 2131689510
	public static final int abc_shareactionprovider_share_with_application = 2131689510;
	// abc_toolbar_collapse_description: 2131689511
	public static final int abc_toolbar_collapse_description = 2131689511;
	// ability_provider_notice: 2131689512
	public static final int ability_provider_notice = 2131689512;
	// account_module_authorize_cancel: 2131689514
	public static final int account_module_authorize_cancel = 2131689514;
	// account_module_authorize_login: 2131689515
	public static final int account_module_authorize_login = 2131689515;
	// account_module_authorize_switch: 2131689516
	public static final int account_module_authorize_switch = 2131689516;
	// account_module_authorize_switch_simple: 2131689517
	public static final int account_module_authorize_switch_simple = 2131689517;
	// account_module_authorize_toast: 2131689518
	public static final int account_module_authorize_toast = 2131689518;
	// account_module_authorize_toast_vip: 2131689519
	public static final int account_module_authorize_toast_vip = 2131689519;
	// account_module_authorize_toast_without_login: 2131689520
	public static final int account_module_authorize_toast_without_login = 2131689520;
	// account_module_authorize_toast_without_login_vip: 2131689521
	public static final int account_module_authorize_toast_without_login_vip = 2131689521;
	// account_module_button_cancel: 2131689522
	public static final int account_module_button_cancel = 2131689522;
	// account_module_button_close: 2131689523
	public static final int account_module_button_close = 2131689523;
	// account_module_cancel: 2131689524
	public static final int account_module_cancel = 2131689524;
	// ai_beauty_tips_txt: 2131689525
	public static final int ai_beauty_tips_txt = 2131689525;
	// ai_beauty_txt: 2131689526
	public static final int ai_beauty_txt = 2131689526;
	// allow: 2131689527
	public static final int allow = 2131689527;
	// anchor_living_disconnect_dialog_button_exit: 2131689528
	public static final int anchor_living_disconnect_dialog_button_exit = 2131689528;
	// anchor_living_disconnect_dialog_button_wait: 2131689529
	public static final int anchor_living_disconnect_dialog_button_wait = 2131689529;
	// anchor_living_disconnect_error: 2131689530
	public static final int anchor_living_disconnect_error = 2131689530;
	// anchor_record_floating_close_msg_tips: 2131689531
	public static final int anchor_record_floating_close_msg_tips = 2131689531;
	// anchor_record_floating_gift_send_num: 2131689532
	public static final int anchor_record_floating_gift_send_num = 2131689532;
	// anchor_record_floating_gift_send_tips: 2131689533
	public static final int anchor_record_floating_gift_send_tips = 2131689533;
	// app_name: 2131689534
	public static final int app_name = 2131689534;
	// appbar_scrolling_view_behavior: 2131689535
	public static final int appbar_scrolling_view_behavior = 2131689535;
	// apply_seat: 2131689536
	public static final int apply_seat = 2131689536;
	// ask_next: 2131689537
	public static final int ask_next = 2131689537;
	// audience_ban_ack_msg: 2131689538
	public static final int audience_ban_ack_msg = 2131689538;
	// audience_cancel_admin_notify_msg: 2131689539
	public static final int audience_cancel_admin_notify_msg = 2131689539;
	// audience_remove_ack_msg: 2131689540
	public static final int audience_remove_ack_msg = 2131689540;
	// audience_set_admin_notify_msg: 2131689541
	public static final int audience_set_admin_notify_msg = 2131689541;
	// audience_set_admin_positive: 2131689542
	public static final int audience_set_admin_positive = 2131689542;
	// auth_dialog_cancle: 2131689543
	public static final int auth_dialog_cancle = 2131689543;
	// auth_dialog_go_auth: 2131689544
	public static final int auth_dialog_go_auth = 2131689544;
	// auth_dialog_text: 2131689545
	public static final int auth_dialog_text = 2131689545;
	// auth_error_creator_no_auth: 2131689546
	public static final int auth_error_creator_no_auth = 2131689546;
	// auth_error_creator_no_permission: 2131689547
	public static final int auth_error_creator_no_permission = 2131689547;
	// auth_error_creator_not_apply: 2131689548
	public static final int auth_error_creator_not_apply = 2131689548;
	// auth_error_creator_not_created: 2131689549
	public static final int auth_error_creator_not_created = 2131689549;
	// auth_error_creator_not_passed: 2131689550
	public static final int auth_error_creator_not_passed = 2131689550;
	// auth_error_no_auth: 2131689551
	public static final int auth_error_no_auth = 2131689551;
	// auth_error_no_creator_permission: 2131689552
	public static final int auth_error_no_creator_permission = 2131689552;
	// auth_error_no_permission: 2131689553
	public static final int auth_error_no_permission = 2131689553;
	// auth_obtain_msg: 2131689554
	public static final int auth_obtain_msg = 2131689554;
	// auth_obtain_title: 2131689555
	public static final int auth_obtain_title = 2131689555;
	// auth_redirect_to_qqlive: 2131689556
	public static final int auth_redirect_to_qqlive = 2131689556;
	// auth_success_creator: 2131689557
	public static final int auth_success_creator = 2131689557;
	// auto_play_switch_change: 2131689563
	public static final int auto_play_switch_change = 2131689563;
	// background_music_mute_tips: 2131689564
	public static final int background_music_mute_tips = 2131689564;
	// background_play_notice: 2131689565
	public static final int background_play_notice = 2131689565;
	// bottom_sheet_behavior: 2131689566
	public static final int bottom_sheet_behavior = 2131689566;
	// btn_switch_camera_ori: 2131689567
	public static final int btn_switch_camera_ori = 2131689567;
	// button_cancel: 2131689568
	public static final int button_cancel = 2131689568;
	// button_confirm: 2131689569
	public static final int button_confirm = 2131689569;
	// button_no: 2131689570
	public static final int button_no = 2131689570;
	// button_ok: 2131689571
	public static final int button_ok = 2131689571;
	// camera_beauty_reset: 2131689572
	public static final int camera_beauty_reset = 2131689572;
	// camera_cosmetics_basic3: 2131689573
	public static final int camera_cosmetics_basic3 = 2131689573;
	// camera_cosmetics_canthus: 2131689574
	public static final int camera_cosmetics_canthus = 2131689574;
	// camera_cosmetics_color_tone: 2131689575
	public static final int camera_cosmetics_color_tone = 2131689575;
	// camera_cosmetics_contrast_ratio: 2131689576
	public static final int camera_cosmetics_contrast_ratio = 2131689576;
	// camera_cosmetics_eye_distance: 2131689577
	public static final int camera_cosmetics_eye_distance = 2131689577;
	// camera_cosmetics_eyeenlarger: 2131689578
	public static final int camera_cosmetics_eyeenlarger = 2131689578;
	// camera_cosmetics_eyelighten: 2131689579
	public static final int camera_cosmetics_eyelighten = 2131689579;
	// camera_cosmetics_forehead: 2131689580
	public static final int camera_cosmetics_forehead = 2131689580;
	// camera_cosmetics_mouth_shape: 2131689581
	public static final int camera_cosmetics_mouth_shape = 2131689581;
	// camera_cosmetics_mouth_thickness: 2131689582
	public static final int camera_cosmetics_mouth_thickness = 2131689582;
	// camera_cosmetics_nose_position: 2131689583
	public static final int camera_cosmetics_nose_position = 2131689583;
	// camera_cosmetics_nose_wing: 2131689584
	public static final int camera_cosmetics_nose_wing = 2131689584;
	// camera_cosmetics_removepounch: 2131689585
	public static final int camera_cosmetics_removepounch = 2131689585;
	// camera_cosmetics_removewrinkle: 2131689586
	public static final int camera_cosmetics_removewrinkle = 2131689586;
	// camera_cosmetics_removewrinkle2: 2131689587
	public static final int camera_cosmetics_removewrinkle2 = 2131689587;
	// camera_cosmetics_short_face: 2131689588
	public static final int camera_cosmetics_short_face = 2131689588;
	// camera_cosmetics_slimface1: 2131689589
	public static final int camera_cosmetics_slimface1 = 2131689589;
	// camera_cosmetics_slimface2: 2131689590
	public static final int camera_cosmetics_slimface2 = 2131689590;
	// camera_cosmetics_slimface3: 2131689591
	public static final int camera_cosmetics_slimface3 = 2131689591;
	// camera_cosmetics_slimnose: 2131689592
	public static final int camera_cosmetics_slimnose = 2131689592;
	// camera_cosmetics_smooth: 2131689593
	public static final int camera_cosmetics_smooth = 2131689593;
	// camera_cosmetics_toothwhiten: 2131689594
	public static final int camera_cosmetics_toothwhiten = 2131689594;
	// camera_permission_tips: 2131689595
	public static final int camera_permission_tips = 2131689595;
	// camera_unavailable: 2131689596
	public static final int camera_unavailable = 2131689596;
	// cancel: 2131689597
	public static final int cancel = 2131689597;
	// cancel_apply_seat: 2131689598
	public static final int cancel_apply_seat = 2131689598;
	// cancel_mute: 2131689599
	public static final int cancel_mute = 2131689599;
	// cancel_room_admin: 2131689600
	public static final int cancel_room_admin = 2131689600;
	// change_tips: 2131689601
	public static final int change_tips = 2131689601;
	// character_counter_content_description: 2131689602
	public static final int character_counter_content_description = 2131689602;
	// character_counter_pattern: 2131689603
	public static final int character_counter_pattern = 2131689603;
	// chat_room_apply_agree: 2131689604
	public static final int chat_room_apply_agree = 2131689604;
	// chat_room_apply_list_empty: 2131689605
	public static final int chat_room_apply_list_empty = 2131689605;
	// chat_room_apply_list_tab: 2131689606
	public static final int chat_room_apply_list_tab = 2131689606;
	// chat_room_apply_refuse: 2131689607
	public static final int chat_room_apply_refuse = 2131689607;
	// chat_room_close: 2131689608
	public static final int chat_room_close = 2131689608;
	// chat_room_dialog_cancel: 2131689609
	public static final int chat_room_dialog_cancel = 2131689609;
	// chat_room_input_userid: 2131689610
	public static final int chat_room_input_userid = 2131689610;
	// chat_room_invite: 2131689611
	public static final int chat_room_invite = 2131689611;
	// chat_room_invite_id: 2131689612
	public static final int chat_room_invite_id = 2131689612;
	// chat_room_invite_tab: 2131689613
	public static final int chat_room_invite_tab = 2131689613;
	// chat_room_kick_user: 2131689614
	public static final int chat_room_kick_user = 2131689614;
	// chat_room_mute_user: 2131689615
	public static final int chat_room_mute_user = 2131689615;
	// chat_room_setting: 2131689616
	public static final int chat_room_setting = 2131689616;
	// chat_room_setting_dialog_title: 2131689617
	public static final int chat_room_setting_dialog_title = 2131689617;
	// chat_room_setting_dialog_verify: 2131689618
	public static final int chat_room_setting_dialog_verify = 2131689618;
	// chat_room_start: 2131689619
	public static final int chat_room_start = 2131689619;
	// chat_room_title: 2131689620
	public static final int chat_room_title = 2131689620;
	// chat_room_unmute_user: 2131689621
	public static final int chat_room_unmute_user = 2131689621;
	// chatroom_icon_label: 2131689622
	public static final int chatroom_icon_label = 2131689622;
	// chatroom_login_tips: 2131689623
	public static final int chatroom_login_tips = 2131689623;
	// chatroom_msg_empty_tips: 2131689624
	public static final int chatroom_msg_empty_tips = 2131689624;
	// chatroom_msg_login_tips: 2131689625
	public static final int chatroom_msg_login_tips = 2131689625;
	// chatroom_record_permission_tips: 2131689626
	public static final int chatroom_record_permission_tips = 2131689626;
	// chatroom_welcome_tips: 2131689627
	public static final int chatroom_welcome_tips = 2131689627;
	// clawm_room_share_desc: 2131689628
	public static final int clawm_room_share_desc = 2131689628;
	// clawm_room_share_desc_weibo: 2131689629
	public static final int clawm_room_share_desc_weibo = 2131689629;
	// clawm_room_share_title: 2131689630
	public static final int clawm_room_share_title = 2131689630;
	// click_edit_text: 2131689632
	public static final int click_edit_text = 2131689632;
	// collect: 2131689633
	public static final int collect = 2131689633;
	// collected: 2131689634
	public static final int collected = 2131689634;
	// complaint: 2131689635
	public static final int complaint = 2131689635;
	// complete_button: 2131689636
	public static final int complete_button = 2131689636;
	// connect_break: 2131689637
	public static final int connect_break = 2131689637;
	// cover_share_btn_ok: 2131689639
	public static final int cover_share_btn_ok = 2131689639;
	// cover_share_fail_msg: 2131689640
	public static final int cover_share_fail_msg = 2131689640;
	// custom_share_qzone_btn_send: 2131689641
	public static final int custom_share_qzone_btn_send = 2131689641;
	// custom_share_qzone_msg: 2131689642
	public static final int custom_share_qzone_msg = 2131689642;
	// custom_share_qzone_title: 2131689643
	public static final int custom_share_qzone_title = 2131689643;
	// default_mode_instruction_text: 2131689644
	public static final int default_mode_instruction_text = 2131689644;
	// default_mode_notice_text: 2131689645
	public static final int default_mode_notice_text = 2131689645;
	// definition_audio: 2131689646
	public static final int definition_audio = 2131689646;
	// definition_audio_abbr: 2131689647
	public static final int definition_audio_abbr = 2131689647;
	// definition_bd: 2131689648
	public static final int definition_bd = 2131689648;
	// definition_bd_abbr: 2131689649
	public static final int definition_bd_abbr = 2131689649;
	// definition_dolby_abbr: 2131689650
	public static final int definition_dolby_abbr = 2131689650;
	// definition_hd: 2131689651
	public static final int definition_hd = 2131689651;
	// definition_hd_abbr: 2131689652
	public static final int definition_hd_abbr = 2131689652;
	// definition_msd: 2131689653
	public static final int definition_msd = 2131689653;
	// definition_msd_abbr: 2131689654
	public static final int definition_msd_abbr = 2131689654;
	// definition_sd: 2131689655
	public static final int definition_sd = 2131689655;
	// definition_sd_abbr: 2131689656
	public static final int definition_sd_abbr = 2131689656;
	// definition_shd: 2131689657
	public static final int definition_shd = 2131689657;
	// definition_shd_abbr: 2131689658
	public static final int definition_shd_abbr = 2131689658;
	// dev_opt_lite_sdk: 2131689659
	public static final int dev_opt_lite_sdk = 2131689659;
	// dev_opt_send_log: 2131689660
	public static final int dev_opt_send_log = 2131689660;
	// dev_opt_test_env: 2131689661
	public static final int dev_opt_test_env = 2131689661;
	// dev_opt_version: 2131689662
	public static final int dev_opt_version = 2131689662;
	// dev_options_page_title: 2131689663
	public static final int dev_options_page_title = 2131689663;
	// dialog_btn_positive: 2131689664
	public static final int dialog_btn_positive = 2131689664;
	// dialog_button_negative: 2131689665
	public static final int dialog_button_negative = 2131689665;
	// dialog_button_positive: 2131689666
	public static final int dialog_button_positive = 2131689666;
	// dialog_cancel: 2131689667
	public static final int dialog_cancel = 2131689667;
	// dialog_confirm_no: 2131689668
	public static final int dialog_confirm_no = 2131689668;
	// dialog_confirm_yes: 2131689669
	public static final int dialog_confirm_yes = 2131689669;
	// dialog_creator_auth_checked_failed: 2131689670
	public static final int dialog_creator_auth_checked_failed = 2131689670;
	// dialog_creator_permission_checked_failed: 2131689671
	public static final int dialog_creator_permission_checked_failed = 2131689671;
	// dialog_creator_permission_checked_success: 2131689672
	public static final int dialog_creator_permission_checked_success = 2131689672;
	// dialog_creator_permission_checking: 2131689673
	public static final int dialog_creator_permission_checking = 2131689673;
	// dialog_creator_permission_item_auth: 2131689674
	public static final int dialog_creator_permission_item_auth = 2131689674;
	// dialog_creator_permission_item_creator: 2131689675
	public static final int dialog_creator_permission_item_creator = 2131689675;
	// dialog_creator_permission_item_live: 2131689676
	public static final int dialog_creator_permission_item_live = 2131689676;
	// dialog_creator_permission_item_refresh: 2131689677
	public static final int dialog_creator_permission_item_refresh = 2131689677;
	// dialog_no: 2131689678
	public static final int dialog_no = 2131689678;
	// dialog_ok: 2131689679
	public static final int dialog_ok = 2131689679;
	// dialog_other_device_living_confirm_test: 2131689680
	public static final int dialog_other_device_living_confirm_test = 2131689680;
	// dialog_other_device_living_tips_first: 2131689681
	public static final int dialog_other_device_living_tips_first = 2131689681;
	// dialog_other_device_living_tips_second: 2131689682
	public static final int dialog_other_device_living_tips_second = 2131689682;
	// dialog_other_device_living_tips_test: 2131689683
	public static final int dialog_other_device_living_tips_test = 2131689683;
	// dialog_switch_to_creator_message: 2131689684
	public static final int dialog_switch_to_creator_message = 2131689684;
	// dialog_switch_to_creator_negative: 2131689685
	public static final int dialog_switch_to_creator_negative = 2131689685;
	// dialog_switch_to_creator_positive: 2131689686
	public static final int dialog_switch_to_creator_positive = 2131689686;
	// dialog_switch_to_creator_title: 2131689687
	public static final int dialog_switch_to_creator_title = 2131689687;
	// dialog_test_label_sure_btn: 2131689688
	public static final int dialog_test_label_sure_btn = 2131689688;
	// dialog_test_label_tops_message: 2131689689
	public static final int dialog_test_label_tops_message = 2131689689;
	// dialog_title_share: 2131689690
	public static final int dialog_title_share = 2131689690;
	// disconnect: 2131689691
	public static final int disconnect = 2131689691;
	// edit_button: 2131689693
	public static final int edit_button = 2131689693;
	// edit_cover: 2131689694
	public static final int edit_cover = 2131689694;
	// effect_beauty_mesh_disable_tip: 2131689695
	public static final int effect_beauty_mesh_disable_tip = 2131689695;
	// error_info_network_no: 2131689696
	public static final int error_info_network_no = 2131689696;
	// external_minicard_click_notice: 2131689697
	public static final int external_minicard_click_notice = 2131689697;
	// fab_transformation_scrim_behavior: 2131689698
	public static final int fab_transformation_scrim_behavior = 2131689698;
	// fab_transformation_sheet_behavior: 2131689699
	public static final int fab_transformation_sheet_behavior = 2131689699;
	// feed_share_copy_success: 2131689700
	public static final int feed_share_copy_success = 2131689700;
	// feed_share_success: 2131689701
	public static final int feed_share_success = 2131689701;
	// fetch_room_admin_list_failed: 2131689702
	public static final int fetch_room_admin_list_failed = 2131689702;
	// finish_play_notice: 2131689703
	public static final int finish_play_notice = 2131689703;
	// float_permission_cancel: 2131689704
	public static final int float_permission_cancel = 2131689704;
	// float_permission_dialog_title: 2131689705
	public static final int float_permission_dialog_title = 2131689705;
	// float_permission_go_setting: 2131689706
	public static final int float_permission_go_setting = 2131689706;
	// float_permission_msg: 2131689707
	public static final int float_permission_msg = 2131689707;
	// float_window_background_show_text: 2131689708
	public static final int float_window_background_show_text = 2131689708;
	// float_window_switch_text: 2131689709
	public static final int float_window_switch_text = 2131689709;
	// forbidden_by_anchor: 2131689710
	public static final int forbidden_by_anchor = 2131689710;
	// format_choose: 2131689712
	public static final int format_choose = 2131689712;
	// gameroom_share_title: 2131689714
	public static final int gameroom_share_title = 2131689714;
	// gameroom_tips: 2131689715
	public static final int gameroom_tips = 2131689715;
	// get_auth_infp_error: 2131689716
	public static final int get_auth_infp_error = 2131689716;
	// go_miniprogram_choose: 2131689717
	public static final int go_miniprogram_choose = 2131689717;
	// go_miniprogram_management: 2131689718
	public static final int go_miniprogram_management = 2131689718;
	// go_setting: 2131689721
	public static final int go_setting = 2131689721;
	// goods_number: 2131689723
	public static final int goods_number = 2131689723;
	// has_live_predict_tips: 2131689724
	public static final int has_live_predict_tips = 2131689724;
	// hide_bottom_view_on_scroll_behavior: 2131689727
	public static final int hide_bottom_view_on_scroll_behavior = 2131689727;
	// hint_input_et_normal_text: 2131689728
	public static final int hint_input_et_normal_text = 2131689728;
	// ilive_cancel: 2131689730
	public static final int ilive_cancel = 2131689730;
	// ilive_go_setting: 2131689731
	public static final int ilive_go_setting = 2131689731;
	// ilive_ok: 2131689732
	public static final int ilive_ok = 2131689732;
	// invite_seat: 2131689733
	public static final int invite_seat = 2131689733;
	// ive_crash_and_reback_cancle: 2131689736
	public static final int ive_crash_and_reback_cancle = 2131689736;
	// ive_crash_and_reback_go: 2131689737
	public static final int ive_crash_and_reback_go = 2131689737;
	// jsapi_no_support_tips: 2131689739
	public static final int jsapi_no_support_tips = 2131689739;
	// jump_to_12318: 2131689740
	public static final int jump_to_12318 = 2131689740;
	// kBps: 2131689741
	public static final int kBps = 2131689741;
	// k_record_share_end_weibo: 2131689742
	public static final int k_record_share_end_weibo = 2131689742;
	// kroom_share_title: 2131689745
	public static final int kroom_share_title = 2131689745;
	// lifecycle_not_matched: 2131689746
	public static final int lifecycle_not_matched = 2131689746;
	// link_mic_accept: 2131689747
	public static final int link_mic_accept = 2131689747;
	// link_mic_accept_desc_audio: 2131689748
	public static final int link_mic_accept_desc_audio = 2131689748;
	// link_mic_accept_desc_pk: 2131689749
	public static final int link_mic_accept_desc_pk = 2131689749;
	// link_mic_accept_desc_video: 2131689750
	public static final int link_mic_accept_desc_video = 2131689750;
	// link_mic_anchor_auth: 2131689751
	public static final int link_mic_anchor_auth = 2131689751;
	// link_mic_anchor_online: 2131689752
	public static final int link_mic_anchor_online = 2131689752;
	// link_mic_anchor_recently: 2131689753
	public static final int link_mic_anchor_recently = 2131689753;
	// link_mic_block: 2131689754
	public static final int link_mic_block = 2131689754;
	// link_mic_block_desc: 2131689755
	public static final int link_mic_block_desc = 2131689755;
	// link_mic_block_inviting: 2131689756
	public static final int link_mic_block_inviting = 2131689756;
	// link_mic_blocked: 2131689757
	public static final int link_mic_blocked = 2131689757;
	// link_mic_cancel: 2131689758
	public static final int link_mic_cancel = 2131689758;
	// link_mic_canceled_state: 2131689759
	public static final int link_mic_canceled_state = 2131689759;
	// link_mic_disconnect: 2131689760
	public static final int link_mic_disconnect = 2131689760;
	// link_mic_finish: 2131689761
	public static final int link_mic_finish = 2131689761;
	// link_mic_head_prefix: 2131689762
	public static final int link_mic_head_prefix = 2131689762;
	// link_mic_head_subfix: 2131689763
	public static final int link_mic_head_subfix = 2131689763;
	// link_mic_invite: 2131689764
	public static final int link_mic_invite = 2131689764;
	// link_mic_invite_failed: 2131689765
	public static final int link_mic_invite_failed = 2131689765;
	// link_mic_invite_pk: 2131689766
	public static final int link_mic_invite_pk = 2131689766;
	// link_mic_invite_video: 2131689767
	public static final int link_mic_invite_video = 2131689767;
	// link_mic_inviting_desc_audio: 2131689768
	public static final int link_mic_inviting_desc_audio = 2131689768;
	// link_mic_inviting_desc_be_accepted_audio: 2131689769
	public static final int link_mic_inviting_desc_be_accepted_audio = 2131689769;
	// link_mic_inviting_desc_be_accepted_pk: 2131689770
	public static final int link_mic_inviting_desc_be_accepted_pk = 2131689770;
	// link_mic_inviting_desc_be_accepted_video: 2131689771
	public static final int link_mic_inviting_desc_be_accepted_video = 2131689771;
	// link_mic_inviting_desc_be_refused_audio: 2131689772
	public static final int link_mic_inviting_desc_be_refused_audio = 2131689772;
	// link_mic_inviting_desc_be_refused_pk: 2131689773
	public static final int link_mic_inviting_desc_be_refused_pk = 2131689773;
	// link_mic_inviting_desc_be_refused_video: 2131689774
	public static final int link_mic_inviting_desc_be_refused_video = 2131689774;
	// link_mic_inviting_desc_canceld: 2131689775
	public static final int link_mic_inviting_desc_canceld = 2131689775;
	// link_mic_inviting_desc_pk: 2131689776
	public static final int link_mic_inviting_desc_pk = 2131689776;
	// link_mic_inviting_desc_timeout: 2131689777
	public static final int link_mic_inviting_desc_timeout = 2131689777;
	// link_mic_inviting_desc_video: 2131689778
	public static final int link_mic_inviting_desc_video = 2131689778;
	// link_mic_inviting_desc_waiting: 2131689779
	public static final int link_mic_inviting_desc_waiting = 2131689779;
	// link_mic_inviting_title_be_accepted: 2131689780
	public static final int link_mic_inviting_title_be_accepted = 2131689780;
	// link_mic_inviting_title_be_refused: 2131689781
	public static final int link_mic_inviting_title_be_refused = 2131689781;
	// link_mic_inviting_title_canceled: 2131689782
	public static final int link_mic_inviting_title_canceled = 2131689782;
	// link_mic_inviting_title_inviting: 2131689783
	public static final int link_mic_inviting_title_inviting = 2131689783;
	// link_mic_inviting_title_timeout: 2131689784
	public static final int link_mic_inviting_title_timeout = 2131689784;
	// link_mic_inviting_toast_busy: 2131689785
	public static final int link_mic_inviting_toast_busy = 2131689785;
	// link_mic_inviting_toast_offline: 2131689786
	public static final int link_mic_inviting_toast_offline = 2131689786;
	// link_mic_inviting_toast_pking: 2131689787
	public static final int link_mic_inviting_toast_pking = 2131689787;
	// link_mic_inviting_toast_video: 2131689788
	public static final int link_mic_inviting_toast_video = 2131689788;
	// link_mic_network_error: 2131689789
	public static final int link_mic_network_error = 2131689789;
	// link_mic_no_friend: 2131689790
	public static final int link_mic_no_friend = 2131689790;
	// link_mic_no_more_anchor: 2131689791
	public static final int link_mic_no_more_anchor = 2131689791;
	// link_mic_no_more_friends: 2131689792
	public static final int link_mic_no_more_friends = 2131689792;
	// link_mic_no_online_anchor: 2131689793
	public static final int link_mic_no_online_anchor = 2131689793;
	// link_mic_no_recent_anchor: 2131689794
	public static final int link_mic_no_recent_anchor = 2131689794;
	// link_mic_no_search_anchor: 2131689795
	public static final int link_mic_no_search_anchor = 2131689795;
	// link_mic_pk_tips: 2131689796
	public static final int link_mic_pk_tips = 2131689796;
	// link_mic_refuse: 2131689797
	public static final int link_mic_refuse = 2131689797;
	// link_mic_refuse_desc: 2131689798
	public static final int link_mic_refuse_desc = 2131689798;
	// link_mic_search_anchor: 2131689799
	public static final int link_mic_search_anchor = 2131689799;
	// link_mic_setting: 2131689800
	public static final int link_mic_setting = 2131689800;
	// link_mic_shield_all: 2131689801
	public static final int link_mic_shield_all = 2131689801;
	// link_mic_shield_cancel: 2131689802
	public static final int link_mic_shield_cancel = 2131689802;
	// link_mic_shield_cancel_fail: 2131689803
	public static final int link_mic_shield_cancel_fail = 2131689803;
	// link_mic_shield_cancel_tip: 2131689804
	public static final int link_mic_shield_cancel_tip = 2131689804;
	// link_mic_shield_do: 2131689805
	public static final int link_mic_shield_do = 2131689805;
	// link_mic_shield_fail: 2131689806
	public static final int link_mic_shield_fail = 2131689806;
	// link_mic_shield_no_auth: 2131689807
	public static final int link_mic_shield_no_auth = 2131689807;
	// link_mic_shield_nomore: 2131689808
	public static final int link_mic_shield_nomore = 2131689808;
	// link_mic_shield_null: 2131689809
	public static final int link_mic_shield_null = 2131689809;
	// link_mic_shield_somebody: 2131689810
	public static final int link_mic_shield_somebody = 2131689810;
	// link_mic_shield_tip: 2131689811
	public static final int link_mic_shield_tip = 2131689811;
	// link_mic_shield_toast: 2131689812
	public static final int link_mic_shield_toast = 2131689812;
	// link_mic_state_busy: 2131689813
	public static final int link_mic_state_busy = 2131689813;
	// link_mic_state_disable: 2131689814
	public static final int link_mic_state_disable = 2131689814;
	// link_mic_state_linking: 2131689815
	public static final int link_mic_state_linking = 2131689815;
	// link_mic_state_pking: 2131689816
	public static final int link_mic_state_pking = 2131689816;
	// link_mic_state_video_ing: 2131689817
	public static final int link_mic_state_video_ing = 2131689817;
	// link_mic_sure_disconnect_audio: 2131689818
	public static final int link_mic_sure_disconnect_audio = 2131689818;
	// link_mic_sure_disconnect_pk: 2131689819
	public static final int link_mic_sure_disconnect_pk = 2131689819;
	// link_mic_sure_disconnect_video: 2131689820
	public static final int link_mic_sure_disconnect_video = 2131689820;
	// link_mic_tip_accept_when_linking: 2131689821
	public static final int link_mic_tip_accept_when_linking = 2131689821;
	// link_mic_toast_cancel_mute: 2131689822
	public static final int link_mic_toast_cancel_mute = 2131689822;
	// link_mic_toast_mute: 2131689823
	public static final int link_mic_toast_mute = 2131689823;
	// link_mic_toast_opponent_quit: 2131689824
	public static final int link_mic_toast_opponent_quit = 2131689824;
	// link_mic_wait_for_pk_timeout: 2131689825
	public static final int link_mic_wait_for_pk_timeout = 2131689825;
	// link_pk_cancel_failed: 2131689826
	public static final int link_pk_cancel_failed = 2131689826;
	// link_pk_invite_failed: 2131689827
	public static final int link_pk_invite_failed = 2131689827;
	// link_pk_reply_failed: 2131689828
	public static final int link_pk_reply_failed = 2131689828;
	// live_broadcasting: 2131689829
	public static final int live_broadcasting = 2131689829;
	// live_crash_and_reback_live: 2131689830
	public static final int live_crash_and_reback_live = 2131689830;
	// live_history_search: 2131689831
	public static final int live_history_search = 2131689831;
	// live_hot_label: 2131689832
	public static final int live_hot_label = 2131689832;
	// live_label_list_title: 2131689833
	public static final int live_label_list_title = 2131689833;
	// live_label_no_content: 2131689834
	public static final int live_label_no_content = 2131689834;
	// live_label_no_network: 2131689835
	public static final int live_label_no_network = 2131689835;
	// live_label_search_hint: 2131689836
	public static final int live_label_search_hint = 2131689836;
	// live_label_search_refresh: 2131689837
	public static final int live_label_search_refresh = 2131689837;
	// live_label_title: 2131689838
	public static final int live_label_title = 2131689838;
	// live_over_back_btn_str: 2131689839
	public static final int live_over_back_btn_str = 2131689839;
	// live_over_back_btn_str_text: 2131689840
	public static final int live_over_back_btn_str_text = 2131689840;
	// live_over_confirm_msg: 2131689841
	public static final int live_over_confirm_msg = 2131689841;
	// live_over_live_comment_num: 2131689842
	public static final int live_over_live_comment_num = 2131689842;
	// live_over_live_fans_add: 2131689843
	public static final int live_over_live_fans_add = 2131689843;
	// live_over_live_like_num: 2131689844
	public static final int live_over_live_like_num = 2131689844;
	// live_over_live_money_text: 2131689845
	public static final int live_over_live_money_text = 2131689845;
	// live_over_live_more_data: 2131689846
	public static final int live_over_live_more_data = 2131689846;
	// live_over_live_reward_num: 2131689847
	public static final int live_over_live_reward_num = 2131689847;
	// live_over_live_reward_person: 2131689848
	public static final int live_over_live_reward_person = 2131689848;
	// live_over_live_time_text: 2131689849
	public static final int live_over_live_time_text = 2131689849;
	// live_over_live_time_text_anchor: 2131689850
	public static final int live_over_live_time_text_anchor = 2131689850;
	// live_over_negative_text: 2131689851
	public static final int live_over_negative_text = 2131689851;
	// live_over_page_title: 2131689852
	public static final int live_over_page_title = 2131689852;
	// live_over_positive_text: 2131689853
	public static final int live_over_positive_text = 2131689853;
	// live_over_share_tips: 2131689854
	public static final int live_over_share_tips = 2131689854;
	// live_over_share_wording: 2131689855
	public static final int live_over_share_wording = 2131689855;
	// live_over_watch_count_text: 2131689856
	public static final int live_over_watch_count_text = 2131689856;
	// live_page_desc_personal_info: 2131689857
	public static final int live_page_desc_personal_info = 2131689857;
	// live_page_desc_personal_info_download: 2131689858
	public static final int live_page_desc_personal_info_download = 2131689858;
	// live_page_title_personal_info_download: 2131689859
	public static final int live_page_title_personal_info_download = 2131689859;
	// live_page_title_personal_info_manage: 2131689860
	public static final int live_page_title_personal_info_manage = 2131689860;
	// live_prepare_owner_id: 2131689861
	public static final int live_prepare_owner_id = 2131689861;
	// live_prepare_view_room_title_hint: 2131689862
	public static final int live_prepare_view_room_title_hint = 2131689862;
	// live_prepare_view_room_title_hint_replace: 2131689863
	public static final int live_prepare_view_room_title_hint_replace = 2131689863;
	// live_rule_tips: 2131689864
	public static final int live_rule_tips = 2131689864;
	// live_running: 2131689865
	public static final int live_running = 2131689865;
	// live_share_copy_suc: 2131689866
	public static final int live_share_copy_suc = 2131689866;
	// live_share_dialog_cancel: 2131689867
	public static final int live_share_dialog_cancel = 2131689867;
	// live_share_link: 2131689868
	public static final int live_share_link = 2131689868;
	// live_share_local_poster: 2131689869
	public static final int live_share_local_poster = 2131689869;
	// live_share_no_qq: 2131689870
	public static final int live_share_no_qq = 2131689870;
	// live_share_no_wx: 2131689871
	public static final int live_share_no_wx = 2131689871;
	// live_share_qq: 2131689872
	public static final int live_share_qq = 2131689872;
	// live_share_qzone: 2131689873
	public static final int live_share_qzone = 2131689873;
	// live_share_sina: 2131689874
	public static final int live_share_sina = 2131689874;
	// live_share_title: 2131689875
	public static final int live_share_title = 2131689875;
	// live_share_wchat: 2131689876
	public static final int live_share_wchat = 2131689876;
	// live_share_wchat_friend: 2131689877
	public static final int live_share_wchat_friend = 2131689877;
	// live_start: 2131689878
	public static final int live_start = 2131689878;
	// live_start_right_now: 2131689879
	public static final int live_start_right_now = 2131689879;
	// live_start_teaser: 2131689880
	public static final int live_start_teaser = 2131689880;
	// live_title_tips: 2131689881
	public static final int live_title_tips = 2131689881;
	// livesdk_ok: 2131689882
	public static final int livesdk_ok = 2131689882;
	// login_tips: 2131689884
	public static final int login_tips = 2131689884;
	// loginimpl_module_install_qq: 2131689885
	public static final int loginimpl_module_install_qq = 2131689885;
	// loginimpl_module_install_wx: 2131689886
	public static final int loginimpl_module_install_wx = 2131689886;
	// loginimpl_module_login_again: 2131689887
	public static final int loginimpl_module_login_again = 2131689887;
	// loginimpl_module_login_dialog_agree: 2131689888
	public static final int loginimpl_module_login_dialog_agree = 2131689888;
	// loginimpl_module_login_dialog_title: 2131689889
	public static final int loginimpl_module_login_dialog_title = 2131689889;
	// loginimpl_module_login_failed: 2131689890
	public static final int loginimpl_module_login_failed = 2131689890;
	// loginimpl_module_login_guide: 2131689891
	public static final int loginimpl_module_login_guide = 2131689891;
	// loginimpl_module_login_title: 2131689892
	public static final int loginimpl_module_login_title = 2131689892;
	// loginimpl_module_next_time: 2131689893
	public static final int loginimpl_module_next_time = 2131689893;
	// loginimpl_module_qq_expire: 2131689894
	public static final int loginimpl_module_qq_expire = 2131689894;
	// loginimpl_module_qq_login_str: 2131689895
	public static final int loginimpl_module_qq_login_str = 2131689895;
	// loginimpl_module_qq_not_install_tip: 2131689896
	public static final int loginimpl_module_qq_not_install_tip = 2131689896;
	// loginimpl_module_wx_expire: 2131689897
	public static final int loginimpl_module_wx_expire = 2131689897;
	// loginimpl_module_wx_login_str: 2131689898
	public static final int loginimpl_module_wx_login_str = 2131689898;
	// loginimpl_module_wx_not_install_tip: 2131689899
	public static final int loginimpl_module_wx_not_install_tip = 2131689899;
	// luxury_gift: 2131689900
	public static final int luxury_gift = 2131689900;
	// max_speed: 2131689901
	public static final int max_speed = 2131689901;
	// merchandise_management: 2131689902
	public static final int merchandise_management = 2131689902;
	// mine_magic_material_empty: 2131689904
	public static final int mine_magic_material_empty = 2131689904;
	// module_name: 2131689905
	public static final int module_name = 2131689905;
	// more_video_scale_fit: 2131689906
	public static final int more_video_scale_fit = 2131689906;
	// more_video_scale_fullscreen: 2131689907
	public static final int more_video_scale_fullscreen = 2131689907;
	// mtrl_chip_close_icon_content_description: 2131689908
	public static final int mtrl_chip_close_icon_content_description = 2131689908;
	// multi_link_mic_accept_desc: 2131689909
	public static final int multi_link_mic_accept_desc = 2131689909;
	// multi_link_mic_already_link_tips: 2131689910
	public static final int multi_link_mic_already_link_tips = 2131689910;
	// multi_link_mic_cancel_invite_fail: 2131689911
	public static final int multi_link_mic_cancel_invite_fail = 2131689911;
	// multi_link_mic_cancel_invite_success: 2131689912
	public static final int multi_link_mic_cancel_invite_success = 2131689912;
	// multi_link_mic_confirm_invite_fail: 2131689913
	public static final int multi_link_mic_confirm_invite_fail = 2131689913;
	// multi_link_mic_confirm_invite_success: 2131689914
	public static final int multi_link_mic_confirm_invite_success = 2131689914;
	// multi_link_mic_exit_fail: 2131689915
	public static final int multi_link_mic_exit_fail = 2131689915;
	// multi_link_mic_exit_success: 2131689916
	public static final int multi_link_mic_exit_success = 2131689916;
	// multi_link_mic_exit_tip: 2131689917
	public static final int multi_link_mic_exit_tip = 2131689917;
	// multi_link_mic_exit_tip_cancel: 2131689918
	public static final int multi_link_mic_exit_tip_cancel = 2131689918;
	// multi_link_mic_exit_tip_confirm: 2131689919
	public static final int multi_link_mic_exit_tip_confirm = 2131689919;
	// multi_link_mic_invite: 2131689920
	public static final int multi_link_mic_invite = 2131689920;
	// multi_link_mic_invite_fail: 2131689921
	public static final int multi_link_mic_invite_fail = 2131689921;
	// multi_link_mic_invite_success: 2131689922
	public static final int multi_link_mic_invite_success = 2131689922;
	// multi_link_mic_inviting_desc: 2131689923
	public static final int multi_link_mic_inviting_desc = 2131689923;
	// multi_link_mic_mute_fail: 2131689924
	public static final int multi_link_mic_mute_fail = 2131689924;
	// multi_link_mic_mute_success: 2131689925
	public static final int multi_link_mic_mute_success = 2131689925;
	// multi_link_mic_network_error: 2131689926
	public static final int multi_link_mic_network_error = 2131689926;
	// multi_link_mic_on_accept_invite: 2131689927
	public static final int multi_link_mic_on_accept_invite = 2131689927;
	// multi_link_mic_on_cancel_invite: 2131689928
	public static final int multi_link_mic_on_cancel_invite = 2131689928;
	// multi_link_mic_on_invite_time_out: 2131689929
	public static final int multi_link_mic_on_invite_time_out = 2131689929;
	// multi_link_mic_on_refuse_invite: 2131689930
	public static final int multi_link_mic_on_refuse_invite = 2131689930;
	// multi_link_mic_refuse_invite_fail: 2131689931
	public static final int multi_link_mic_refuse_invite_fail = 2131689931;
	// multi_link_mic_refuse_invite_success: 2131689932
	public static final int multi_link_mic_refuse_invite_success = 2131689932;
	// multi_link_mic_unmute_fail: 2131689933
	public static final int multi_link_mic_unmute_fail = 2131689933;
	// multi_link_mic_unmute_success: 2131689934
	public static final int multi_link_mic_unmute_success = 2131689934;
	// multi_link_mic_video_pause: 2131689935
	public static final int multi_link_mic_video_pause = 2131689935;
	// multi_live_err_tips: 2131689936
	public static final int multi_live_err_tips = 2131689936;
	// mute: 2131689937
	public static final int mute = 2131689937;
	// mute_mode_instruction_text: 2131689938
	public static final int mute_mode_instruction_text = 2131689938;
	// mute_mode_notice_text: 2131689939
	public static final int mute_mode_notice_text = 2131689939;
	// muting: 2131689940
	public static final int muting = 2131689940;
	// net_work_exception_please_click: 2131689942
	public static final int net_work_exception_please_click = 2131689942;
	// network_failed_try_again: 2131689943
	public static final int network_failed_try_again = 2131689943;
	// next_step: 2131689945
	public static final int next_step = 2131689945;
	// no_exist_settings: 2131689946
	public static final int no_exist_settings = 2131689946;
	// no_network_connection: 2131689947
	public static final int no_network_connection = 2131689947;
	// none_data: 2131689948
	public static final int none_data = 2131689948;
	// not_allow_edit_tips: 2131689949
	public static final int not_allow_edit_tips = 2131689949;
	// not_allow_publish_tips: 2131689950
	public static final int not_allow_publish_tips = 2131689950;
	// not_save: 2131689952
	public static final int not_save = 2131689952;
	// notification_mode_desc_text: 2131689953
	public static final int notification_mode_desc_text = 2131689953;
	// notification_mode_instruction_text: 2131689954
	public static final int notification_mode_instruction_text = 2131689954;
	// notification_mode_notice_text: 2131689955
	public static final int notification_mode_notice_text = 2131689955;
	// od_title_album_list: 2131689957
	public static final int od_title_album_list = 2131689957;
	// od_title_cancel: 2131689958
	public static final int od_title_cancel = 2131689958;
	// od_title_finish: 2131689959
	public static final int od_title_finish = 2131689959;
	// official_room_share_desc: 2131689960
	public static final int official_room_share_desc = 2131689960;
	// official_room_share_desc_noonmic: 2131689961
	public static final int official_room_share_desc_noonmic = 2131689961;
	// official_room_share_title: 2131689962
	public static final int official_room_share_title = 2131689962;
	// offlinekroom_room_share_desc: 2131689963
	public static final int offlinekroom_room_share_desc = 2131689963;
	// offlinekroom_room_share_title: 2131689964
	public static final int offlinekroom_room_share_title = 2131689964;
	// ok: 2131689965
	public static final int ok = 2131689965;
	// ok_known: 2131689966
	public static final int ok_known = 2131689966;
	// open_gift_in_box: 2131689967
	public static final int open_gift_in_box = 2131689967;
	// open_gift_text: 2131689968
	public static final int open_gift_text = 2131689968;
	// oper_delete: 2131689969
	public static final int oper_delete = 2131689969;
	// oper_digg_down_do: 2131689970
	public static final int oper_digg_down_do = 2131689970;
	// oper_digg_down_undo: 2131689971
	public static final int oper_digg_down_undo = 2131689971;
	// oper_digg_up_do: 2131689972
	public static final int oper_digg_up_do = 2131689972;
	// oper_digg_up_undo: 2131689973
	public static final int oper_digg_up_undo = 2131689973;
	// oper_dislike: 2131689974
	public static final int oper_dislike = 2131689974;
	// oper_edit: 2131689975
	public static final int oper_edit = 2131689975;
	// oper_favor_do: 2131689976
	public static final int oper_favor_do = 2131689976;
	// oper_favor_undo: 2131689977
	public static final int oper_favor_undo = 2131689977;
	// oper_report: 2131689978
	public static final int oper_report = 2131689978;
	// oper_save_video: 2131689979
	public static final int oper_save_video = 2131689979;
	// oper_text_font: 2131689980
	public static final int oper_text_font = 2131689980;
	// oper_unfollow_car: 2131689981
	public static final int oper_unfollow_car = 2131689981;
	// operate_seat_title: 2131689982
	public static final int operate_seat_title = 2131689982;
	// password_toggle_content_description: 2131689995
	public static final int password_toggle_content_description = 2131689995;
	// path_password_eye: 2131689996
	public static final int path_password_eye = 2131689996;
	// path_password_eye_mask_strike_through: 2131689997
	public static final int path_password_eye_mask_strike_through = 2131689997;
	// path_password_eye_mask_visible: 2131689998
	public static final int path_password_eye_mask_visible = 2131689998;
	// path_password_strike_through: 2131689999
	public static final int path_password_strike_through = 2131689999;
	// pay_data_error_tip: 2131690000
	public static final int pay_data_error_tip = 2131690000;
	// permission_request_cancel: 2131690014
	public static final int permission_request_cancel = 2131690014;
	// permission_request_dialog_agree_button: 2131690015
	public static final int permission_request_dialog_agree_button = 2131690015;
	// permission_request_dialog_title: 2131690016
	public static final int permission_request_dialog_title = 2131690016;
	// permission_request_goto_setting: 2131690017
	public static final int permission_request_goto_setting = 2131690017;
	// permission_request_mic_tips: 2131690018
	public static final int permission_request_mic_tips = 2131690018;
	// permission_tips_desc_audio: 2131690020
	public static final int permission_tips_desc_audio = 2131690020;
	// permission_tips_desc_camera: 2131690021
	public static final int permission_tips_desc_camera = 2131690021;
	// permission_tips_desc_storage: 2131690022
	public static final int permission_tips_desc_storage = 2131690022;
	// permission_tips_title_audio: 2131690023
	public static final int permission_tips_title_audio = 2131690023;
	// permission_tips_title_camera: 2131690024
	public static final int permission_tips_title_camera = 2131690024;
	// permission_tips_title_storage: 2131690025
	public static final int permission_tips_title_storage = 2131690025;
	// phone_live_tab_text: 2131690033
	public static final int phone_live_tab_text = 2131690033;
	// photo_crop_tip: 2131690034
	public static final int photo_crop_tip = 2131690034;
	// photo_crop_tip_two: 2131690035
	public static final int photo_crop_tip_two = 2131690035;
	// player_choose: 2131690038
	public static final int player_choose = 2131690038;
	// player_create_error: 2131690039
	public static final int player_create_error = 2131690039;
	// predict_btn_text: 2131690040
	public static final int predict_btn_text = 2131690040;
	// predict_btn_text_wait: 2131690041
	public static final int predict_btn_text_wait = 2131690041;
	// predict_btn_tips: 2131690042
	public static final int predict_btn_tips = 2131690042;
	// predict_time_tips: 2131690043
	public static final int predict_time_tips = 2131690043;
	// privacy_mode_instruction_text: 2131690044
	public static final int privacy_mode_instruction_text = 2131690044;
	// privacy_mode_notice_text: 2131690045
	public static final int privacy_mode_notice_text = 2131690045;
	// read_local_video_permission_deny_tips: 2131690047
	public static final int read_local_video_permission_deny_tips = 2131690047;
	// read_phone_permission_deny_tips: 2131690048
	public static final int read_phone_permission_deny_tips = 2131690048;
	// read_phone_permission_reason_tips: 2131690049
	public static final int read_phone_permission_reason_tips = 2131690049;
	// read_photo_storage_permission_deny_tips: 2131690050
	public static final int read_photo_storage_permission_deny_tips = 2131690050;
	// recommend_wording: 2131690052
	public static final int recommend_wording = 2131690052;
	// record_share_end: 2131690053
	public static final int record_share_end = 2131690053;
	// record_share_end_weibo: 2131690054
	public static final int record_share_end_weibo = 2131690054;
	// record_share_start: 2131690055
	public static final int record_share_start = 2131690055;
	// record_share_start_weibo: 2131690056
	public static final int record_share_start_weibo = 2131690056;
	// recyclerview_old_version_tips: 2131690057
	public static final int recyclerview_old_version_tips = 2131690057;
	// redirect_to_qqlive: 2131690058
	public static final int redirect_to_qqlive = 2131690058;
	// refresh_footer_empty: 2131690059
	public static final int refresh_footer_empty = 2131690059;
	// refresh_footer_refreshing: 2131690060
	public static final int refresh_footer_refreshing = 2131690060;
	// refresh_footer_retry: 2131690061
	public static final int refresh_footer_retry = 2131690061;
	// refresh_header_gt: 2131690062
	public static final int refresh_header_gt = 2131690062;
	// refresh_header_less: 2131690063
	public static final int refresh_header_less = 2131690063;
	// refresh_header_refreshing: 2131690064
	public static final int refresh_header_refreshing = 2131690064;
	// remove_button: 2131690066
	public static final int remove_button = 2131690066;
	// report_received: 2131690067
	public static final int report_received = 2131690067;
	// request_carrier_service_tips: 2131690068
	public static final int request_carrier_service_tips = 2131690068;
	// request_permission: 2131690069
	public static final int request_permission = 2131690069;
	// reset_beauty_dialog_content: 2131690070
	public static final int reset_beauty_dialog_content = 2131690070;
	// room_admin_empty_tips: 2131690071
	public static final int room_admin_empty_tips = 2131690071;
	// room_admins_count: 2131690072
	public static final int room_admins_count = 2131690072;
	// save_to_album: 2131690073
	public static final int save_to_album = 2131690073;
	// scan_local_video_storage_permission_deny_tips: 2131690074
	public static final int scan_local_video_storage_permission_deny_tips = 2131690074;
	// screen_cap_landscape_toast: 2131690075
	public static final int screen_cap_landscape_toast = 2131690075;
	// screen_cap_notification_tips: 2131690076
	public static final int screen_cap_notification_tips = 2131690076;
	// screen_cap_orientation_choose: 2131690077
	public static final int screen_cap_orientation_choose = 2131690077;
	// screen_cap_portrait_toast: 2131690078
	public static final int screen_cap_portrait_toast = 2131690078;
	// screen_cap_tab_text: 2131690079
	public static final int screen_cap_tab_text = 2131690079;
	// screen_shot_save_photo_tips: 2131690080
	public static final int screen_shot_save_photo_tips = 2131690080;
	// screen_shot_storage_permission_tips: 2131690081
	public static final int screen_shot_storage_permission_tips = 2131690081;
	// sd_mount_fail: 2131690082
	public static final int sd_mount_fail = 2131690082;
	// search_menu_title: 2131690083
	public static final int search_menu_title = 2131690083;
	// secret_cannt_share: 2131690084
	public static final int secret_cannt_share = 2131690084;
	// secret_share_desc: 2131690085
	public static final int secret_share_desc = 2131690085;
	// secret_share_desc_title: 2131690086
	public static final int secret_share_desc_title = 2131690086;
	// secret_share_title: 2131690087
	public static final int secret_share_title = 2131690087;
	// send_box_gift_text: 2131690088
	public static final int send_box_gift_text = 2131690088;
	// send_gift: 2131690089
	public static final int send_gift = 2131690089;
	// send_gift_text: 2131690090
	public static final int send_gift_text = 2131690090;
	// send_gift_to_text: 2131690091
	public static final int send_gift_to_text = 2131690091;
	// send_one_text: 2131690092
	public static final int send_one_text = 2131690092;
	// share_content: 2131690094
	public static final int share_content = 2131690094;
	// share_copylink: 2131690095
	public static final int share_copylink = 2131690095;
	// share_desc_end: 2131690096
	public static final int share_desc_end = 2131690096;
	// share_desc_weibo_end: 2131690097
	public static final int share_desc_weibo_end = 2131690097;
	// share_link: 2131690098
	public static final int share_link = 2131690098;
	// share_local_poster_now_uin: 2131690099
	public static final int share_local_poster_now_uin = 2131690099;
	// share_qq: 2131690100
	public static final int share_qq = 2131690100;
	// share_qzone: 2131690101
	public static final int share_qzone = 2131690101;
	// share_qzone_tips: 2131690102
	public static final int share_qzone_tips = 2131690102;
	// share_short_video_tips: 2131690103
	public static final int share_short_video_tips = 2131690103;
	// share_sina_weibo: 2131690104
	public static final int share_sina_weibo = 2131690104;
	// share_wx: 2131690105
	public static final int share_wx = 2131690105;
	// share_wx_timeline: 2131690106
	public static final int share_wx_timeline = 2131690106;
	// short_video_fail_tips: 2131690107
	public static final int short_video_fail_tips = 2131690107;
	// shortcut_add_fail: 2131690108
	public static final int shortcut_add_fail = 2131690108;
	// shortcut_add_success: 2131690109
	public static final int shortcut_add_success = 2131690109;
	// shortcut_exist: 2131690110
	public static final int shortcut_exist = 2131690110;
	// show_info: 2131690111
	public static final int show_info = 2131690111;
	// sign_weak_tips: 2131690114
	public static final int sign_weak_tips = 2131690114;
	// songedit_player_lyric_default: 2131690115
	public static final int songedit_player_lyric_default = 2131690115;
	// songedit_player_lyric_none: 2131690116
	public static final int songedit_player_lyric_none = 2131690116;
	// speaking: 2131690117
	public static final int speaking = 2131690117;
	// stage_video_guide_url: 2131690118
	public static final int stage_video_guide_url = 2131690118;
	// start_live_agree_protocol_tips: 2131690119
	public static final int start_live_agree_protocol_tips = 2131690119;
	// start_live_set_cover_tips: 2131690120
	public static final int start_live_set_cover_tips = 2131690120;
	// start_live_set_title_tips: 2131690121
	public static final int start_live_set_title_tips = 2131690121;
	// start_live_share_cancel: 2131690122
	public static final int start_live_share_cancel = 2131690122;
	// start_live_share_fail: 2131690123
	public static final int start_live_share_fail = 2131690123;
	// start_live_share_suc: 2131690124
	public static final int start_live_share_suc = 2131690124;
	// start_share_no_cover: 2131690125
	public static final int start_share_no_cover = 2131690125;
	// status_bar_notification_info_overflow: 2131690126
	public static final int status_bar_notification_info_overflow = 2131690126;
	// str_detected_no_body: 2131690128
	public static final int str_detected_no_body = 2131690128;
	// str_detected_no_face: 2131690129
	public static final int str_detected_no_face = 2131690129;
	// support_gift: 2131690143
	public static final int support_gift = 2131690143;
	// sure: 2131690144
	public static final int sure = 2131690144;
	// temporary_no_data: 2131690148
	public static final int temporary_no_data = 2131690148;
	// test_cover_storage_permission: 2131690149
	public static final int test_cover_storage_permission = 2131690149;
	// test_cover_storage_permission_deny_tips: 2131690150
	public static final int test_cover_storage_permission_deny_tips = 2131690150;
	// test_gift_264: 2131690151
	public static final int test_gift_264 = 2131690151;
	// test_gift_h5: 2131690152
	public static final int test_gift_h5 = 2131690152;
	// timer_day_str: 2131690153
	public static final int timer_day_str = 2131690153;
	// timer_hour_str: 2131690154
	public static final int timer_hour_str = 2131690154;
	// timer_minute_str: 2131690155
	public static final int timer_minute_str = 2131690155;
	// timer_second_str: 2131690156
	public static final int timer_second_str = 2131690156;
	// tip_change_video_rate_when_linking: 2131690157
	public static final int tip_change_video_rate_when_linking = 2131690157;
	// tip_enter_chat: 2131690158
	public static final int tip_enter_chat = 2131690158;
	// tip_exit_chat: 2131690159
	public static final int tip_exit_chat = 2131690159;
	// tip_invite_be_refused: 2131690160
	public static final int tip_invite_be_refused = 2131690160;
	// tip_mute_by_anchor: 2131690161
	public static final int tip_mute_by_anchor = 2131690161;
	// tip_request_chat_be_refused: 2131690162
	public static final int tip_request_chat_be_refused = 2131690162;
	// tips_in_accompany_music: 2131690165
	public static final int tips_in_accompany_music = 2131690165;
	// tips_in_accompany_video_mode: 2131690166
	public static final int tips_in_accompany_video_mode = 2131690166;
	// tips_in_chat_room_mode: 2131690167
	public static final int tips_in_chat_room_mode = 2131690167;
	// tips_in_link_mic_mode: 2131690168
	public static final int tips_in_link_mic_mode = 2131690168;
	// tips_in_multi_link_mic_mode: 2131690169
	public static final int tips_in_multi_link_mic_mode = 2131690169;
	// tips_invite_anchor: 2131690170
	public static final int tips_invite_anchor = 2131690170;
	// tips_invite_anchor_none: 2131690171
	public static final int tips_invite_anchor_none = 2131690171;
	// tips_live2d_selected: 2131690172
	public static final int tips_live2d_selected = 2131690172;
	// tips_multi_link_mic_cancel_btn: 2131690173
	public static final int tips_multi_link_mic_cancel_btn = 2131690173;
	// tips_predict_time_start: 2131690174
	public static final int tips_predict_time_start = 2131690174;
	// tips_predict_time_start_end: 2131690175
	public static final int tips_predict_time_start_end = 2131690175;
	// tips_sticker_unenable: 2131690177
	public static final int tips_sticker_unenable = 2131690177;
	// toast_net_error: 2131690182
	public static final int toast_net_error = 2131690182;
	// update_downloading_tips: 2131690186
	public static final int update_downloading_tips = 2131690186;
	// upload_cover_tips: 2131690192
	public static final int upload_cover_tips = 2131690192;
	// upload_photo_size_error_tips: 2131690193
	public static final int upload_photo_size_error_tips = 2131690193;
	// url_12318: 2131690194
	public static final int url_12318 = 2131690194;
	// video_play_again: 2131690196
	public static final int video_play_again = 2131690196;
	// video_report_switch_change: 2131690197
	public static final int video_report_switch_change = 2131690197;
	// video_try_replay: 2131690198
	public static final int video_try_replay = 2131690198;
	// voice_mute_tips: 2131690201
	public static final int voice_mute_tips = 2131690201;
	// watch_record_module_cancel_edit_str: 2131690203
	public static final int watch_record_module_cancel_edit_str = 2131690203;
	// watch_record_module_delete_num_str: 2131690204
	public static final int watch_record_module_delete_num_str = 2131690204;
	// watch_record_module_delete_str: 2131690205
	public static final int watch_record_module_delete_str = 2131690205;
	// watch_record_module_edit_str: 2131690206
	public static final int watch_record_module_edit_str = 2131690206;
	// watch_record_module_select_all_str: 2131690207
	public static final int watch_record_module_select_all_str = 2131690207;
	// watch_record_module_un_select_all_str: 2131690208
	public static final int watch_record_module_un_select_all_str = 2131690208;
	// watch_record_not_wifi_hint: 2131690209
	public static final int watch_record_not_wifi_hint = 2131690209;
	// web_network_error: 2131690210
	public static final int web_network_error = 2131690210;
	// weibo_share_desc: 2131690211
	public static final int weibo_share_desc = 2131690211;
	// weibo_share_end_desc: 2131690212
	public static final int weibo_share_end_desc = 2131690212;
	// wrong_params: 2131690213
	public static final int wrong_params = 2131690213;
	// xlistview_footer_hint_dicover_more: 2131690215
	public static final int xlistview_footer_hint_dicover_more = 2131690215;
	// xlistview_footer_hint_loading: 2131690216
	public static final int xlistview_footer_hint_loading = 2131690216;
	// xlistview_footer_hint_normal: 2131690217
	public static final int xlistview_footer_hint_normal = 2131690217;
	// xlistview_footer_hint_ready: 2131690218
	public static final int xlistview_footer_hint_ready = 2131690218;
	// xlistview_header_hint_loading: 2131690219
	public static final int xlistview_header_hint_loading = 2131690219;
	// xlistview_header_hint_normal: 2131690220
	public static final int xlistview_header_hint_normal = 2131690220;
	// xlistview_header_hint_ready: 2131690221
	public static final int xlistview_header_hint_ready = 2131690221;
	// xmnos_storage_permission: 2131690222
	public static final int xmnos_storage_permission = 2131690222;
	// xmnos_storage_permission_deny_tips: 2131690223
	public static final int xmnos_storage_permission_deny_tips = 2131690223;
	// zero: 2131690225
	public static final int zero = 2131690225;
}
