package fd

/**
 * Options of a folder listing; passing any makes FileOnlyFilter keep regular files only.
 */
open class FileCollector : files.FileListOptions()
