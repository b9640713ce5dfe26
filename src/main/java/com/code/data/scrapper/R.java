package com.code.data.scrapper;

public final class R {

   private R() {
   }

   public static final class drawable {

      public static int ic_play_circle_filled_black_24dp = 2131231293;
      private drawable() {
      }
   }

   public static final class string {

      public static int app_name = 2131951662;
      public static int user_agent_string = 2131952476;
      public static int user_agent_string_pc = 2131952477;
      private string() {
      }
   }
}
