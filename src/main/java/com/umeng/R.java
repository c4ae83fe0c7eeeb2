package com.umeng;

public final class R {
	private R() {

	}
    public static final class style {
        private style() {}
        // Theme name
        public static final int Theme_UMDefault = 2131820931;
        public static final int umeng_socialize_popup_dialog = 2131821097;
    }
    
    public static final class string {
        private string() {}
        public static final int app_name = 2131755086;
        
        public static final int umeng_socialize_sharetodouban    = 2131755358;
        public static final int umeng_socialize_sharetolinkin      = 2131755359;
        public static final int umeng_socialize_sharetorenren         = 2131755360;
        public static final int umeng_socialize_sharetosina             = 2131755361;
        public static final int umeng_socialize_sharetotencent          = 2131755362;
        public static final int umeng_socialize_sharetotwitter          = 2131755363;
        
        
    }
    
    public static final class layout {
        private layout() {}          
       
        // umeng share
        public static final int socialize_share_menu_item    = 2131493453;
        public static final int umeng_socialize_oauth_dialog = 2131493469;
        public static final int umeng_socialize_share        = 2131493470;

        
    }
    
    
    public static final class id {
        private id() {}

        public static final int progress_bar_parent         = 2131297275;
        public static final int root                        = 2131297512;
        public static final int socialize_image_view        = 2131297616;
        public static final int socialize_text_view         = 2131297617;
        public static final int webView                     = 2131298120;
       
        public static final int umeng_back            = 2131298045;
        public static final int umeng_del             = 2131298046;
        public static final int umeng_image_edge      = 2131298047;
        public static final int umeng_share_btn            = 2131298048;
        public static final int umeng_share_icon           = 2131298049;
        public static final int umeng_socialize_follow        = 2131298050;
        public static final int umeng_socialize_follow_check  = 2131298051;
        public static final int umeng_socialize_share_bottom_area  = 2131298052;
        public static final int umeng_socialize_share_edittext     = 2131298053;
        public static final int umeng_socialize_share_titlebar= 2131298054;
        public static final int umeng_socialize_share_word_num= 2131298055;
        public static final int umeng_socialize_titlebar      = 2131298056;
        public static final int umeng_title           = 2131298057;
        public static final int umeng_web_title       = 2131298058;
       
       
    }

    public static final class drawable {
        private drawable() {}

        public static final int umeng_socialize_back_icon           = 2131231375;
        public static final int umeng_socialize_btn_bg              = 2131231376;
        public static final int umeng_socialize_copy                = 2131231377;
        public static final int umeng_socialize_copyurl             = 2131231378;
        public static final int umeng_socialize_delete              = 2131231379;
        public static final int umeng_socialize_edit_bg             = 2131231380;
        public static final int umeng_socialize_menu_default        = 2131231382;
        public static final int umeng_socialize_more                = 2131231383;
        public static final int umeng_socialize_share_music         = 2131231386;
        public static final int umeng_socialize_share_video         = 2131231387;
        public static final int umeng_socialize_share_web           = 2131231388;
    }

  
  
}
