package queue

/**
 * A saved shuffle order waiting for its queue: the media ids of the restored queue and the play
 * order over their indices. PlaybackListener applies it once the player holds the same ids.
 */
data class PendingShuffleOrder(val mediaIds: List<String>, val order: List<Int>)
