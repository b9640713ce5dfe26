package media

/** A viewer page's media item. */
typealias MediaDisplayItem = app.player.MediaItem
