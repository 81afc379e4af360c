/*
 * Holds the integer view ids that code passes to findViewById; OptionAdapter, for example, uses
 * item_icon and item_wording to find a row's image and text. Every value is a public static final
 * int. All but two are compile-time constants set where they are declared. The other two,
 * item_icon and item_wording, are blank finals that the static block assigns when the class is
 * initialized, and its two statements must stay in their current order.
 */
package e.n.e.res;

/** 控件 id */
public final class ViewIds {
	/**
	 * Names appear in ASCII string order, where digits sort before uppercase letters, uppercase
	 * before underscore, and underscore before lowercase. So accessibility_custom_action_19
	 * (0x7f090019) is followed by accessibility_custom_action_2 (0x7f09001a), and listMode comes
	 * before list_item. The hex values rise strictly in the same order, with gaps between some
	 * neighbours, such as action_bar_title at 0x7f09003e then action_container at 0x7f090041, so
	 * no two names share a value. Each value must match the id of the view in the inflated layout;
	 * otherwise findViewById returns null and the cast call that follows it fails.
	 */
	public static final int
			 accessibility_action_clickable_span		= 0x7f09000d
			,accessibility_custom_action_0 			= 0x7f09000e
			,accessibility_custom_action_1 			= 0x7f09000f
			,accessibility_custom_action_10 			= 0x7f090010
			,accessibility_custom_action_11 			= 0x7f090011
			,accessibility_custom_action_12 			= 0x7f090012
			,accessibility_custom_action_13 			= 0x7f090013
			,accessibility_custom_action_14 			= 0x7f090014
			,accessibility_custom_action_15 			= 0x7f090015
			,accessibility_custom_action_16 			= 0x7f090016
			,accessibility_custom_action_17 			= 0x7f090017
			,accessibility_custom_action_18 			= 0x7f090018
			,accessibility_custom_action_19 			= 0x7f090019
			,accessibility_custom_action_2 			= 0x7f09001a
			,accessibility_custom_action_20 			= 0x7f09001b
			,accessibility_custom_action_21 			= 0x7f09001c
			,accessibility_custom_action_22 			= 0x7f09001d
			,accessibility_custom_action_23 			= 0x7f09001e
			,accessibility_custom_action_24 			= 0x7f09001f
			,accessibility_custom_action_25 			= 0x7f090020
			,accessibility_custom_action_26 			= 0x7f090021
			,accessibility_custom_action_27 			= 0x7f090022
			,accessibility_custom_action_28 			= 0x7f090023
			,accessibility_custom_action_29 			= 0x7f090024
			,accessibility_custom_action_3 			= 0x7f090025
			,accessibility_custom_action_30 			= 0x7f090026
			,accessibility_custom_action_31 			= 0x7f090027
			,accessibility_custom_action_4 			= 0x7f090028
			,accessibility_custom_action_5 			= 0x7f090029
			,accessibility_custom_action_6 			= 0x7f09002a
			,accessibility_custom_action_7 			= 0x7f09002b
			,accessibility_custom_action_8 			= 0x7f09002c
			,accessibility_custom_action_9 			= 0x7f09002d
			,action0 								= 0x7f090037
			,action_bar 							= 0x7f090038
			,action_bar_activity_content 			= 0x7f090039
			,action_bar_container 					= 0x7f09003a
			,action_bar_root 						= 0x7f09003b
			,action_bar_spinner 					= 0x7f09003c
			,action_bar_subtitle 					= 0x7f09003d
			,action_bar_title 						= 0x7f09003e
			,action_container 						= 0x7f090041
			,action_context_bar 					= 0x7f090042
			,action_divider 						= 0x7f090043
			,action_image 							= 0x7f090045
			,action_menu_divider 					= 0x7f090046
			,action_menu_presenter 					= 0x7f090047
			,action_mode_bar 						= 0x7f090048
			,action_mode_bar_stub 					= 0x7f090049
			,action_mode_close_button 				= 0x7f09004a
			,action_text 							= 0x7f09004d
			,actions 								= 0x7f09004e
			,activity_chooser_view_content 			= 0x7f09004f
			,add 									= 0x7f090050
			,alertTitle 							= 0x7f090058
			,async 									= 0x7f090078
			,background_cover 						= 0x7f09008d
			,background_mask 						= 0x7f09008e
			,blocking 								= 0x7f0900a1
			,bottom 								= 0x7f0900a5
			,btn_action 							= 0x7f0900b2
			,buttonPanel 							= 0x7f0900d8
			,cancel_action 							= 0x7f0900de
			,checkbox 								= 0x7f090102
			,chronometer 							= 0x7f090103
			,container 								= 0x7f09011a
			,content 								= 0x7f09011b
			,contentPanel 							= 0x7f09011d
			,custom 								= 0x7f09012a
			,customPanel 							= 0x7f09012b
			,customized_view_layout 				= 0x7f09012e
			,decor_content_parent 					= 0x7f09013a
			,default_activity_button 				= 0x7f09013b
			,dialog_bottom_btn_zone 				= 0x7f09014d
			,dialog_button 							= 0x7f09014e
			,dialog_horz_divider 					= 0x7f090154
			,dialog_left_btn 						= 0x7f090156
			,dialog_left_vert_divider 				= 0x7f090157
			,dialog_middle_btn 						= 0x7f090159
			,dialog_msg_text 						= 0x7f09015a
			,dialog_msg_text_without_title 			= 0x7f09015b
			,dialog_right_btn 						= 0x7f09015f
			,dialog_right_vert_divider 				= 0x7f090160
			,dialog_root_view 						= 0x7f090162
			,dialog_title 							= 0x7f090163
			,divider_line 							= 0x7f09016a
			,edit_query 							= 0x7f090175
			,empty_layout 							= 0x7f09017f
			,end 									= 0x7f090184
			,end_padder 							= 0x7f090185
			,expand_activities_button 				= 0x7f090198
			,expanded_menu 							= 0x7f090199
			,forever 								= 0x7f0901d3
			,group_divider 							= 0x7f0901f5
			,home 									= 0x7f090207
			,hwdl_back_iv 							= 0x7f090214
			,hwdl_bar_ll 							= 0x7f090215
			,hwdl_close_iv 							= 0x7f090216
			,hwdl_title_tv 							= 0x7f090217
			,icon 									= 0x7f090218
			,icon_group 							= 0x7f09021a
			,image 									= 0x7f09022d
			,info 									= 0x7f090238
			,italic 								= 0x7f09023d
			,item_icon
			,item_wording
			,iv_type 								= 0x7f090274
			,key_data_package 						= 0x7f090276
			,left 									= 0x7f090298
			,leftImage 								= 0x7f090299
			,leftImage_hide 						= 0x7f09029a
			,leftText 								= 0x7f09029b
			,line1 									= 0x7f0902a7
			,line3 									= 0x7f0902a8
			,listMode 								= 0x7f0902bf
			,list_item 								= 0x7f0902c1
			,media_actions 							= 0x7f09031d
			,message 								= 0x7f090322
			,module_widget_lyric_internal 			= 0x7f09032e
			,module_widget_lyric_scroll 			= 0x7f09032f
			,multiply 								= 0x7f090339
			,none 									= 0x7f090350
			,normal 								= 0x7f090351
			,notification_background 				= 0x7f090352
			,notification_main_column 				= 0x7f090353
			,notification_main_column_container 	= 0x7f090354
			,opt_bottom_arrow 						= 0x7f09036d
			,opt_item_list 							= 0x7f09036e
			,parentPanel 							= 0x7f09037e
			,progress_circular 						= 0x7f0903c3
			,progress_horizontal 					= 0x7f0903c4
			,radio 									= 0x7f0903cd
			,render_view 							= 0x7f0903e1
			,restart 								= 0x7f0903e2
			,reverse 								= 0x7f0903e4
			,right 									= 0x7f0903e6
			,rightImage 							= 0x7f0903e7
			,rightImage_first 						= 0x7f0903e8
			,rightImage_first_red_point 			= 0x7f0903e9
			,rightImage_hide 						= 0x7f0903ea
			,rightText 								= 0x7f0903eb
			,right_icon 							= 0x7f0903ee
			,right_red_point 						= 0x7f0903f3
			,right_side 							= 0x7f0903f5
			,screen 								= 0x7f090418
			,scrollIndicatorDown 					= 0x7f090427
			,scrollIndicatorUp 						= 0x7f090428
			,scrollView 							= 0x7f090429
			,search_badge 							= 0x7f09042c
			,search_bar 							= 0x7f09042d
			,search_button 							= 0x7f09042e
			,search_close_btn 						= 0x7f09042f
			,search_edit_frame 						= 0x7f090431
			,search_go_btn 							= 0x7f090433
			,search_mag_icon 						= 0x7f090438
			,search_plate 							= 0x7f090439
			,search_src_text 						= 0x7f09043a
			,search_voice_btn 						= 0x7f09043c
			,seekdemo_lyric_buoy_red 				= 0x7f090442
			,seekdemo_lyric_detail 					= 0x7f090443
			,select_dialog_listview 				= 0x7f090446
			,shortcut 								= 0x7f090474
			,single_web_view_container 				= 0x7f090481
			,spacer 								= 0x7f09048c
			,split_action_bar 						= 0x7f09048d
			,src_atop 								= 0x7f090491
			,src_in 								= 0x7f090492
			,src_over 								= 0x7f090493
			,start 									= 0x7f090495
			,status_bar_latest_event_content 		= 0x7f090498
			,subTitle 								= 0x7f0904a0
			,submenuarrow 							= 0x7f0904a2
			,submit_area 							= 0x7f0904a3
			,tabMode 								= 0x7f0904af
			,tag_accessibility_actions 				= 0x7f0904b4
			,tag_accessibility_clickable_spans 		= 0x7f0904b5
			,tag_accessibility_heading 				= 0x7f0904b6
			,tag_accessibility_pane_title 			= 0x7f0904b7
			,tag_screen_reader_focusable 			= 0x7f0904ba
			,tag_transition_group 					= 0x7f0904bb
			,tag_unhandled_key_event_manager 		= 0x7f0904bd
			,tag_unhandled_key_listeners 			= 0x7f0904be
			,testLLRoot 							= 0x7f0904c2
			,testVPopupAnchor 						= 0x7f0904c3
			,text 									= 0x7f0904c5
			,text2 									= 0x7f0904c6
			,textSpacerNoButtons 					= 0x7f0904c7
			,textSpacerNoTitle 						= 0x7f0904c8
			,thumb_player_background 				= 0x7f0904d2
			,thumb_player_container 				= 0x7f0904d3
			,thumb_player_render_bg 				= 0x7f0904d4
			,time 									= 0x7f0904d5
			,tips 									= 0x7f0904d8
			,title 									= 0x7f0904dc
			,titleDividerNoCustom 					= 0x7f0904dd
			,title_template 						= 0x7f0904e7
			,top 									= 0x7f0904f3
			,topPanel 								= 0x7f0904f4
			,top_container 							= 0x7f0904f6
			,top_radius 							= 0x7f0904fa
			,tv_msg 								= 0x7f09052c
			,uniform 								= 0x7f09055b
			,up 									= 0x7f09055e
			,web_container 							= 0x7f090591
			,webview 								= 0x7f090592
			,widget_lyric_internal 					= 0x7f090594
			,widget_lyric_scroll 					= 0x7f090595
			,wrap_content 							= 0x7f090599
			;
	static {
		// The counter starts at italic's value, 0x7f09023d. Each compound assignment below both
		// advances it and yields the new value, so the two ids are derived from it rather than
		// written out.
		int i =  0x7f09023d;
		// item_icon = 0x7f09023d + 1 = 0x7f09023e. Because it is a blank final set here, it is not
		// a compile-time constant: it cannot be used as a switch case label, and other classes
		// read it at run time once ViewIds is initialized instead of inlining it.
		item_icon    = ((i+=   1));
		// item_wording = 0x7f09023e + 4 = 0x7f090242, which keeps the ascending order because it
		// is still below iv_type at 0x7f090274. The result depends on the line above running
		// first: swapped, the two statements would give item_wording 0x7f090241 and item_icon
		// 0x7f090242.
		item_wording = ((i+=   4));
	}
}
