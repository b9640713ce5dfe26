package files

/**
 * Options of a folder listing (FileOnlyFilter keeps regular files only when given any).
 */
open class FileListOptions
