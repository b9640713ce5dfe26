/*
 * Joins three listener interfaces into one type that a single object can implement.
 */
package media.audio;

import com.google.android.exoplayer2.h2_2;

import session.SessionEventListener;

import source.SourceEventListener;

public interface PlayerEventListener extends h2_2, SourceEventListener, SessionEventListener {}
