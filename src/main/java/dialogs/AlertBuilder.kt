package dialogs

/** The builder the dialog fillers receive (the same as dialog.AlertBuilder: MaterialDialog). */
typealias AlertBuilder = com.afollestad.materialdialogs.MaterialDialog
