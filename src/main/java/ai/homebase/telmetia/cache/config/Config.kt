package ai.homebase.telmetia.cache.config

/**
 * Holds the database file name and the table names that the DAO query strings are built from, so
 * renaming a constant here changes every query using it.
 */
internal object Config {
    const val DATABASE_NAME = "Homebase-Telmetia-DB"
    const val CREDENTIAL_TABLE = "telmetia_credentials"
    const val LOCK_ID_TABLE = "lock_ids"
    const val CREDENTIAL_LOCK_ID_TABLE = "telmetia_credential_lock_ids"
    const val CREDENTIAL_LOCK_ID_REF_TABLE = "telmetia_credential_lock_id_ref"

}
