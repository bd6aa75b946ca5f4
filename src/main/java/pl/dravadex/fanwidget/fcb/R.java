package pl.dravadex.fanwidget.fcb;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int logos=0x7f050003;
        public static final int urls=0x7f050001;
        public static final int urls_icons=0x7f050002;
        public static final int websites=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int button_black=0x7f020000;
        public static final int clock=0x7f020001;
        public static final int copy=0x7f020002;
        public static final int gear=0x7f020003;
        public static final int group=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int logo_0=0x7f020006;
        public static final int logo_1=0x7f020007;
        public static final int logo_10=0x7f020008;
        public static final int logo_11=0x7f020009;
        public static final int logo_12=0x7f02000a;
        public static final int logo_13=0x7f02000b;
        public static final int logo_14=0x7f02000c;
        public static final int logo_15=0x7f02000d;
        public static final int logo_16=0x7f02000e;
        public static final int logo_2=0x7f02000f;
        public static final int logo_3=0x7f020010;
        public static final int logo_4=0x7f020011;
        public static final int logo_5=0x7f020012;
        public static final int logo_6=0x7f020013;
        public static final int logo_7=0x7f020014;
        public static final int logo_8=0x7f020015;
        public static final int logo_9=0x7f020016;
        public static final int paragraph_justify=0x7f020017;
        public static final int star=0x7f020018;
        public static final int user=0x7f020019;
        public static final int world=0x7f02001a;
    }
    public static final class id {
        public static final int adView=0x7f080000;
        public static final int adViewRef=0x7f08000c;
        public static final int buttonExit=0x7f08000b;
        public static final int buttonMore=0x7f080007;
        public static final int buttonPreferences=0x7f080005;
        public static final int buttonRate=0x7f080006;
        public static final int buttonToMarketDeveloper=0x7f08000a;
        public static final int informationImage=0x7f080003;
        public static final int logo=0x7f080001;
        public static final int logos=0x7f08000e;
        public static final int promoControls=0x7f080009;
        public static final int promoLayout=0x7f080008;
        public static final int promoLogo=0x7f08000d;
        public static final int textViewHowUse=0x7f080002;
        public static final int textViewHowUseMore=0x7f080004;
    }
    public static final class layout {
        public static final int adview=0x7f030000;
        public static final int fan_widget=0x7f030001;
        public static final int information=0x7f030002;
        public static final int preferences=0x7f030003;
        public static final int promo=0x7f030004;
    }
    public static final class string {
        public static final int admob_id=0x7f060002;
        public static final int alert_button_cancel=0x7f060010;
        public static final int alert_button_ok=0x7f06000f;
        public static final int alert_text_do_you_want_to_disable_everyday_another_image_=0x7f06000e;
        public static final int alert_title_automode_is_enabled=0x7f06000d;
        public static final int app_name=0x7f060000;
        public static final int are_you_fan_of_=0x7f060009;
        public static final int category_menu=0x7f06001e;
        public static final int category_widget=0x7f06001d;
        public static final int custom_url_index=0x7f060006;
        public static final int custom_website=0x7f060019;
        public static final int dialog_message_menu=0x7f060024;
        public static final int dialog_title_menu=0x7f060023;
        public static final int error_prefix_=0x7f06000a;
        public static final int facebook=0x7f060018;
        public static final int fan_website=0x7f060014;
        public static final int fan_website_url=0x7f060015;
        public static final int fan_widget_update_code=0x7f060003;
        public static final int information_how_use_widget_=0x7f060026;
        public static final int information_how_use_widget_more=0x7f060027;
        public static final int key_automode=0x7f060007;
        public static final int key_menu=0x7f060008;
        public static final int more_widgets=0x7f06000b;
        public static final int news=0x7f060016;
        public static final int news_url=0x7f060017;
        public static final int official_website=0x7f060012;
        public static final int official_website_url=0x7f060013;
        public static final int please_rate_this_widget_by_stars_thank_you_=0x7f060025;
        public static final int preferences=0x7f06001a;
        public static final int rate_it_=0x7f06000c;
        public static final int share_widget_=0x7f06001b;
        public static final int share_with_friend=0x7f06001c;
        public static final int summary_automode=0x7f060020;
        public static final int summary_menu=0x7f060022;
        public static final int tap_and_hold_the_empty_space_to_add_widget=0x7f060028;
        public static final int tap_image_to_change_=0x7f060011;
        public static final int team_name=0x7f060001;
        public static final int title_automode=0x7f06001f;
        public static final int title_menu=0x7f060021;
        public static final int url_http_app=0x7f060005;
        public static final int url_market_app=0x7f060004;
    }
    public static final class style {
        public static final int ColorButton=0x7f070002;
        public static final int GameGuiButton=0x7f070001;
        public static final int WidgetStyle=0x7f070000;
    }
    public static final class styleable {
        /** 
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #SimpleGallery_android_galleryItemBackground pl.dravadex.fanwidget.fcb:android_galleryItemBackground}</code></td><td></td></tr>
         * </table>
         * @see #SimpleGallery_android_galleryItemBackground
         */
        public static final int[] SimpleGallery = {
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #SimpleGallery} array.


          <p>Includes the following attribute definitions</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Format</th><th>Description</th></tr>
          <tr><td><code>reference</code></td><td></td></tr>
        </table>
          @attr android:galleryItemBackground
        */
        public static final int SimpleGallery_android_galleryItemBackground = 0;
    };
    public static final class xml {
        public static final int fan_widget=0x7f040000;
    }
}
