package model

/**
 * One game of the paged horizontal game list; items are told apart by id.
 */
data class GameInfo(val id: Int)
