/*
 * Lists four playback states: stopped, preparing, playing and paused.
 */
package com.mivorio.dev555145.app529742;

enum PlaybackState
{
	Stopped,
	Preparing,
	Playing,
	Paused,
}
