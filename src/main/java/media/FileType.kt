package media

/** The kinds of media file the info sheet tells apart. */
typealias FileType = app.player.MediaType
