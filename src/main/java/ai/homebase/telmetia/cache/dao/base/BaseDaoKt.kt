/*
 * Adds upsert to any BaseDao: it inserts first, then updates whatever the insert reported as
 * skipped with a -1 row id.
 */
@file:JvmName("BaseDaoKt")

package ai.homebase.telmetia.cache.dao.base

internal suspend fun <T> BaseDao<T>.upsert(objList: List<T>) {
    val insertResult = insert(objList)
    val updateList = mutableListOf<T>()

    // Results line up with objList by index, so results [5, -1, 7] send only objList[1] to update.
    insertResult.forEachIndexed { index, result ->
        if (result == -1L) {
            updateList.add(objList[index])
        }
    }

    if (updateList.isEmpty()) {
        return
    } else {
        update(updateList)
    }
}

internal suspend fun <T> BaseDao<T>.upsert(obj: T) {
    val insertResult = insert(obj)
    if (insertResult == -1L) {
        update(obj)
    }
    return
}
