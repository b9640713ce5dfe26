// Stand-in for a shrunk Glide (RequestBuilder) internal that app/init/DispatchRunnable.java uses.
package com.bumptech.glide;

public class n_2 {
    public void F(Object target, Object request) {
    }
}
