// Stand-in for a shrunk Kotlin internal (kotlin.Lazy under a machine package) that app/ads uses.
package vk;

public interface Lazy extends kotlin.Lazy {
}
