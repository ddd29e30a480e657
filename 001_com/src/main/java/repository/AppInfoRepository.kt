package repository

import com.weltalia.library_base.db.AppInfoDao
import db.entity.AppInfoEntity
import remote.AppInfoApi

/**
 * The remote game list and the stored apps of the home page.
 */
class AppInfoRepository(private val appInfoApi: AppInfoApi, private val appInfoDao: AppInfoDao) {

    suspend fun fetchGameList() = appInfoApi.fetchGameList()

    suspend fun getAppInfoCount() = appInfoDao.count()

    suspend fun insert(entity: AppInfoEntity) = appInfoDao.insert(entity)

    /** The added (true) or not added (false) apps */
    suspend fun getAppInfoList(isAdd: Boolean) = appInfoDao.findByAdded(isAdd)

    /** Asked only for apps taken from the stored lists, so the row exists */
    suspend fun findByPackageName(pkg: String) = appInfoDao.findByPackageName(pkg)!!

    suspend fun deleteByPackageName(pkg: String) = appInfoDao.deleteByPackageName(pkg)

    suspend fun getAllAppInfos() = appInfoDao.getAll()
}
