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
    abstract fun getConfigDao(): ProfileConfigDao?

    companion object {
        private val instance = DatabaseHolder.getDatabase()

        fun getInstance(): ProfileConfigDB {
            return instance
        }
    }

    /**
     * Built when ProfileConfigDB's companion is first used, so App.app must already be set by
     * then.
     */
    private object DatabaseHolder {
        private val database: ProfileConfigDB = Room.databaseBuilder(
            App.app,
            ProfileConfigDB::class.java, "transdate.db"
        ).fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()

        fun getDatabase() = database
    }
}
