/*
 * Holds one shared Sentinel, created once when this class is initialized.
 */
package com.mivorio.dev555145.app529742;

final class SentinelHolder
{
	public static final Sentinel instance = new Sentinel((byte) 0);
}
