/*
 * Abstract ad source whose getIdentity value alone defines equality and hashing, so sources with
 * equal identities count as one in sets and maps. Subclasses supply loading, teardown and reset.
 */
package com.quatera.lib;

import checks.Preconditions;

import com.quatera.lib.provider.PreloadWaitCallback;

import java.util.Map;

public abstract class AdSource {

	public abstract AdSourceConfig getIdentity();

	public abstract boolean isLoaded();
	public abstract void load(Object param, AdEventListener event_listener, Map reward_map);
	public abstract void destroy();
	public abstract void reset();

	// 광고 로드 후 대기
	public void loadAndWait(PreloadWaitCallback listener) {
		// Sources that don't support load-and-wait inherit this throwing default.
		throw new IllegalStateException("This ad source does not implement load and wait");
	}

	@Override
	public final boolean equals(Object other) {
		if(other == this) {
			return true;
		}
		if(!(other instanceof AdSource)) {
			return false;
		}
		else {
			return Preconditions.areEqual(this.getIdentity(), ((AdSource)other).getIdentity());
		}
	}

	@Override
	public final int hashCode() {
		// This stays consistent with equals because both use only getIdentity. A null identity
		// throws NullPointerException here.
		return this.getIdentity().hashCode();
	}
}
