package com.code.data.datastore;

/**
 * The kind of site a link belongs to when no selector of the config takes it: 0 to 7 are the
 * sites without a source of their own (see lang.StringRules), 8 is any other link.
 */
public final class ServiceType {
   public final int kind;

   public ServiceType(int kind) {
      this.kind = kind;
   }

   /**
    * The built-in page script for this kind. The app ships these scripts encrypted and their
    * text is not carried here, so there is none: the remote config's selectors supply them.
    */
   public final String defaultScript() {
      return "";
   }
}
