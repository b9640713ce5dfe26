/*
 * Marker interface with no members; IapManager keeps one in its listener field.
 */
package com.pelteto.lib;

public interface ProductListener {
}
