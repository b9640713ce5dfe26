package com.code.app.utils;

import services.ServiceHost;

public abstract class SharedServices {
   /**
    * Fetched once when this class loads, so every reader sees the same reference.
    */
   public static final ServiceHost SERVICE = ServiceHost.getInstance();
}
