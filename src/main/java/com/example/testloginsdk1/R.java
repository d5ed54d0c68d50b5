package com.example.testloginsdk1;

public final class R {

	public static final class attr {
	}

	public static final class color {

		public static int xm_color_pay_backgraund = 2130968576;
		public static int xm_color_pay_rmb = 2130968578;
		public static int xm_color_pay_support = 2130968579;
		public static int xm_color_pay_text = 2130968577;
	}

	public static final class dimen {

		public static int padding_large = 2131034114;
		public static int padding_medium = 2131034113;
		public static int padding_small = 2131034112;
	}

	public static final class drawable {

		public static int actionbar_compat_background = 2130837504;

		public static int detail_function_buy_normal = 2130837505;
		public static int ic_launcher = 2130837506;
		public static int paylist_content_bg = 2130837507;
	}

	public static final class id {

		public static int list_xm_pay = 2131296258;
		public static int tv_pay_item_buy = 2131296260;
		public static int tv_pay_item_name = 2131296259;
		public static int xm_button_float_id = 2131296261;
		public static int xm_id_buy = 2131296257;
		public static int xm_id_goodsname = 2131296256;
	}

	public static final class layout {

		public static int pay_list_layout = 2130903040;
		public static int paylist_item_layout = 2130903041;
		public static int xm_float_button = 2130903042;
		public static int xmtest_login = 2130903043;
	}

	public static final class string {
		public static int app_name = 2131165185;
		public static int title_activity_main = 2131165184;
	}

	public static final class style {
		public static int AppTheme = 2131099648;
		public static int AudioFileInfoOverlayText = 2131099654;
		public static int DialogStyle = 2131099652;
		public static int LoginAudioFileInfoOverlayButtonText = 2131099656;
		public static int MyDialogStyle = 2131099653;
		public static int NoticeAudioFileInfoOverlayText = 2131099655;
		public static int XMDialogActivity = 2131099649;
		public static int XMNewDialog = 2131099657;
		public static int XMPayFont = 2131099650;
		public static int XMPayFontBigger = 2131099651;
	}
}
