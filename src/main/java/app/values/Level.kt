package app.values

/** Log levels in rising verbosity; value is the level's stored number, looked up by EnumValueLookup. */
enum class Level(val value: Int) {
    NONE(0),
    FATAL(1),
    ERROR(2),
    WARN(3),
    INFO(4),
    DEBUG(5),
    VERBOSE(6)
}
