/*
 * Declares a public final class with no fields or methods.
 */
package com.mivorio.dev555145.app529742;

public final class EmptyHolder
{
}
