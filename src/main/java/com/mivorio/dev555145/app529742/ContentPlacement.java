/*
 * Declares one placement, NONE, so it is the only non-null value.
 */
package com.mivorio.dev555145.app529742;

/**
 * Where an ad handler places its content in a screen's content layout.
 */
enum ContentPlacement
{
	NONE,
}
