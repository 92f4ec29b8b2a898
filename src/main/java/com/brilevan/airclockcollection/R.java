package com.brilevan.airclockcollection;

public final class R {
    public static final class anim {
        public static final int push_left_in=0x7f040000;
        public static final int push_left_out=0x7f040001;
        public static final int push_right_in=0x7f040002;
        public static final int push_right_out=0x7f040003;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int air_clock10_dial=0x7f020000;
        public static final int air_clock10_hours=0x7f020001;
        public static final int air_clock10_minutes=0x7f020002;
        public static final int air_clock11_dial=0x7f020003;
        public static final int air_clock11_hours=0x7f020004;
        public static final int air_clock11_minutes=0x7f020005;
        public static final int air_clock12_dial=0x7f020006;
        public static final int air_clock12_hours=0x7f020007;
        public static final int air_clock12_minutes=0x7f020008;
        public static final int air_clock13_dial=0x7f020009;
        public static final int air_clock13_hours=0x7f02000a;
        public static final int air_clock13_minutes=0x7f02000b;
        public static final int air_clock14_dial=0x7f02000c;
        public static final int air_clock14_hours=0x7f02000d;
        public static final int air_clock14_minutes=0x7f02000e;
        public static final int air_clock15_dial=0x7f02000f;
        public static final int air_clock15_hours=0x7f020010;
        public static final int air_clock15_minutes=0x7f020011;
        public static final int air_clock16_dial=0x7f020012;
        public static final int air_clock16_hours=0x7f020013;
        public static final int air_clock16_minutes=0x7f020014;
        public static final int air_clock17_dial=0x7f020015;
        public static final int air_clock17_hours=0x7f020016;
        public static final int air_clock17_minutes=0x7f020017;
        public static final int air_clock18_dial=0x7f020018;
        public static final int air_clock18_hours=0x7f020019;
        public static final int air_clock18_minutes=0x7f02001a;
        public static final int air_clock19_dial=0x7f02001b;
        public static final int air_clock19_hours=0x7f02001c;
        public static final int air_clock19_minutes=0x7f02001d;
        public static final int air_clock1_dial=0x7f02001e;
        public static final int air_clock1_hours=0x7f02001f;
        public static final int air_clock1_minutes=0x7f020020;
        public static final int air_clock20_dial=0x7f020021;
        public static final int air_clock20_hours=0x7f020022;
        public static final int air_clock20_minutes=0x7f020023;
        public static final int air_clock21_dial=0x7f020024;
        public static final int air_clock21_hours=0x7f020025;
        public static final int air_clock21_minutes=0x7f020026;
        public static final int air_clock22_dial=0x7f020027;
        public static final int air_clock22_hours=0x7f020028;
        public static final int air_clock22_minutes=0x7f020029;
        public static final int air_clock23_dial=0x7f02002a;
        public static final int air_clock23_hours=0x7f02002b;
        public static final int air_clock23_minutes=0x7f02002c;
        public static final int air_clock24_dial=0x7f02002d;
        public static final int air_clock24_hours=0x7f02002e;
        public static final int air_clock24_minutes=0x7f02002f;
        public static final int air_clock25_dial=0x7f020030;
        public static final int air_clock25_hours=0x7f020031;
        public static final int air_clock25_minutes=0x7f020032;
        public static final int air_clock2_dial=0x7f020033;
        public static final int air_clock2_hours=0x7f020034;
        public static final int air_clock2_minutes=0x7f020035;
        public static final int air_clock3_dial=0x7f020036;
        public static final int air_clock3_hours=0x7f020037;
        public static final int air_clock3_minutes=0x7f020038;
        public static final int air_clock4_dial=0x7f020039;
        public static final int air_clock4_hours=0x7f02003a;
        public static final int air_clock4_minutes=0x7f02003b;
        public static final int air_clock5_dial=0x7f02003c;
        public static final int air_clock5_hours=0x7f02003d;
        public static final int air_clock5_minutes=0x7f02003e;
        public static final int air_clock6_dial=0x7f02003f;
        public static final int air_clock6_hours=0x7f020040;
        public static final int air_clock6_minutes=0x7f020041;
        public static final int air_clock7_dial=0x7f020042;
        public static final int air_clock7_hours=0x7f020043;
        public static final int air_clock7_minutes=0x7f020044;
        public static final int air_clock8_dial=0x7f020045;
        public static final int air_clock8_hours=0x7f020046;
        public static final int air_clock8_minutes=0x7f020047;
        public static final int air_clock9_dial=0x7f020048;
        public static final int air_clock9_hours=0x7f020049;
        public static final int air_clock9_minutes=0x7f02004a;
        public static final int background=0x7f02004b;
        public static final int icon=0x7f02004c;
    }
    public static final class id {
        public static final int adview=0x7f080007;
        public static final int button_bar=0x7f080003;
        public static final int clock=0x7f080000;
        public static final int clock_display_area=0x7f080008;
        public static final int clock_view=0x7f080009;
        public static final int content_view=0x7f080002;
        public static final int current_num_text=0x7f08000a;
        public static final int next_clock=0x7f080006;
        public static final int prev_clock=0x7f080004;
        public static final int select_clock=0x7f080005;
        public static final int text_hint=0x7f080001;
    }
    public static final class integer {
        public static final int clocks_count=0x7f060000;
    }
    public static final class layout {
        public static final int air_clock10_layout=0x7f030000;
        public static final int air_clock11_layout=0x7f030001;
        public static final int air_clock12_layout=0x7f030002;
        public static final int air_clock13_layout=0x7f030003;
        public static final int air_clock14_layout=0x7f030004;
        public static final int air_clock15_layout=0x7f030005;
        public static final int air_clock16_layout=0x7f030006;
        public static final int air_clock17_layout=0x7f030007;
        public static final int air_clock18_layout=0x7f030008;
        public static final int air_clock19_layout=0x7f030009;
        public static final int air_clock1_layout=0x7f03000a;
        public static final int air_clock20_layout=0x7f03000b;
        public static final int air_clock21_layout=0x7f03000c;
        public static final int air_clock22_layout=0x7f03000d;
        public static final int air_clock23_layout=0x7f03000e;
        public static final int air_clock24_layout=0x7f03000f;
        public static final int air_clock25_layout=0x7f030010;
        public static final int air_clock2_layout=0x7f030011;
        public static final int air_clock3_layout=0x7f030012;
        public static final int air_clock4_layout=0x7f030013;
        public static final int air_clock5_layout=0x7f030014;
        public static final int air_clock6_layout=0x7f030015;
        public static final int air_clock7_layout=0x7f030016;
        public static final int air_clock8_layout=0x7f030017;
        public static final int air_clock9_layout=0x7f030018;
        public static final int info=0x7f030019;
        public static final int select_clock=0x7f03001a;
    }
    public static final class string {
        public static final int app_description=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int install_info_text=0x7f070002;
        public static final int next_button_text=0x7f070004;
        public static final int prev_button_text=0x7f070005;
        public static final int select_button_text=0x7f070006;
        public static final int select_clock_title=0x7f070003;
    }
    public static final class xml {
        public static final int airclockcollection_appwidget_info=0x7f050000;
    }
}
