package s9

/** The shrunk names PlaybackController uses for ExoPlayer's DefaultTrackSelector and TrackSelectionParameters. */
typealias p_2 = com.google.android.exoplayer2.trackselection.DefaultTrackSelector
typealias y_2 = com.google.android.exoplayer2.trackselection.TrackSelectionParameters
