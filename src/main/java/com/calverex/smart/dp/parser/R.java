package com.calverex.smart.dp.parser;

public final class R {
   private R() {}

   public static final class string {
      public static int thing_dp_control_color_blue = 2132020424;
      public static int thing_dp_control_color_cyan = 2132020425;
      public static int thing_dp_control_color_cyan_green = 2132020426;
      public static int thing_dp_control_color_green = 2132020427;
      public static int thing_dp_control_color_indigo = 2132020428;
      public static int thing_dp_control_color_magenta = 2132020429;
      public static int thing_dp_control_color_orange = 2132020430;
      public static int thing_dp_control_color_purple = 2132020431;
      public static int thing_dp_control_color_purple_red = 2132020432;
      public static int thing_dp_control_color_red = 2132020433;
      public static int thing_dp_control_color_yellow = 2132020434;
      public static int thing_dp_control_color_yellow_green = 2132020435;

      private string() {}
   }
}
