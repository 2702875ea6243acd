/*
 * Room database for Config rows in "transdate.db", reached through one instance held in a nested
 * object. The holder builds the database the first time ProfileConfigDB's companion is touched,
 * using App.instance as the context.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.ProfileConfigDao
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.App
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config

@Database(entities = [Config::class], version = 1)
abstract class ProfileConfigDB : RoomDatabase() {
    /**
     * 获取ConfigDao
     */
    abstract val configDao: ProfileConfigDao

    companion object {
        val instance: ProfileConfigDB = DatabaseHolder.getDatabase()
    }

    /**
     * Built when ProfileConfigDB's companion is first used, so App.instance must already be set by
     * then.
     */
    private object DatabaseHolder {
        /**
         * fallbackToDestructiveMigration drops and recreates the tables when the version changes
         * without a migration, losing stored Config rows. allowMainThreadQueries lets configDao
         * calls run on the UI thread.
         */
        private val database: ProfileConfigDB = Room.databaseBuilder(
            App.instance,
            ProfileConfigDB::class.java, "transdate.db"
        ).fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()

        fun getDatabase() = database
    }
}
