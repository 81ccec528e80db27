/*
 * Instances can only be made inside this package, through the byte constructor, whose argument is
 * ignored.
 */
package com.mivorio.dev555145.app529742;

public final class PrivateToken
{
	private PrivateToken()
	{
	}

	PrivateToken(byte unused)
	{
		this();
	}
}
