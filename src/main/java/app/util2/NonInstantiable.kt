/*
 * Declares a class with no members whose private constructor blocks instantiation from outside.
 */
package app.util2

internal class NonInstantiable private constructor()
