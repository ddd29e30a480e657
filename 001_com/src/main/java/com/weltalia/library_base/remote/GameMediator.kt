/*
 * Paging RemoteMediator for GameEntity lists that turns each load type into a page number and
 * reports a MediatorResult back to the Paging library.
 */
package com.weltalia.library_base.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.db.GameDao
import db.entity.GameEntity

@ExperimentalPagingApi
class GameMediator(gameDao: GameDao) : RemoteMediator<Int, GameEntity>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, GameEntity>
    ): MediatorResult {

        return try {
            LogUtil.log(msg = "loadType = $loadType")
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    // A refresh always starts again from the first page.
                    1
                }
                // Loading before the first item is not supported, so a prepend reports the end of
                // pagination at once.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    //翻页时取最后一项的 page
                    state.lastItemOrNull()?.page
                        ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            MediatorResult.Success(true)
        } catch (error: Exception) {
            // Any exception thrown while working out the page is returned as an error result for
            // Paging to report.
            MediatorResult.Error(error)
        }

    }
}
