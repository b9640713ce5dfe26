package navigation

/** The app's fragment navigator (app.ui.list.Navigator). */
typealias Navigator = app.ui.list.Navigator
