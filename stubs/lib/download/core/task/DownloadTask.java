// Replacement for the download library's task handed to onStart (the listener here reads nothing of it).
package lib.download.core.task;

public final class DownloadTask {
}
