/*
 * Holds one shared PrivateToken, created once when this class is initialized.
 */
package com.mivorio.dev555145.app529742;

final class TokenHolder
{
	public static final PrivateToken instance = new PrivateToken((byte) 0);
}
