/*
 * Abstract AdSource subtype that adds no members of its own.
 */
package com.quatera.lib;

public abstract class BaseAdSource extends AdSource {

}
