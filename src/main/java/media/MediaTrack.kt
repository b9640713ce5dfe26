package media

/** The playlist entry under the name ArtworkTarget2 uses. */
typealias MediaTrack = model.MediaEntry
