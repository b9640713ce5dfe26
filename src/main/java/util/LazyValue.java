package util;

import kotlin.Lazy;

/**
 * A value computed on first use (kotlin.Lazy), as the Chartboost ad classes hold their SDK
 * controllers.
 */
public interface LazyValue extends Lazy, util.Lazy, vk.Lazy, lazy.Lazy, support.Lazy {
}
