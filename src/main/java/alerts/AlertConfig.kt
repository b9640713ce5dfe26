package alerts

import com.afollestad.materialdialogs.MaterialDialog

/** The builder the app's dialog fillers receive: material-dialogs' MaterialDialog (see dialog.AlertBuilder). */
typealias AlertConfig = MaterialDialog
