/*
 * Holds the Room schema migrations as one shared instance, AppDatabaseMigrations.a, and hands each
 * step out through an accessor. Each step is a Migration object whose migrate runs raw SQL on the
 * database it is given. Several steps drop a table and create it again with new columns, which
 * discards its rows. Some of those steps also empty or drop cache_ttl in the same pass. Steps are
 * chained by their from and to numbers, so a database at version 4 runs 4→5 through 10→11 in turn.
 */
package io.appmetrica.analytics.impl

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema migrations, each Migration(from, to) moving one version, chained from 1 to 11. The accessors do
 * not follow version order: a() returns the 10→11 step and b() through j() return 1→2 through
 * 9→10.
 */
class AppDatabaseMigrations private constructor() {

    fun a(): Migration {
        return k
    }

    fun b(): Migration {
        return b
    }

    fun c(): Migration {
        return c
    }

    fun d(): Migration {
        return d
    }

    fun e(): Migration {
        return e
    }

    fun f(): Migration {
        return f
    }

    fun g(): Migration {
        return g
    }

    fun h(): Migration {
        return h
    }

    fun i(): Migration {
        return i
    }

    fun j(): Migration {
        return j
    }

    companion object {
        @JvmField
        val a: AppDatabaseMigrations = AppDatabaseMigrations()

        /**
         * Uses DROP TABLE without IF EXISTS, so a version-1 database must already have
         * geofencing_region, or execSQL throws and the migration fails.
         */
        private val b: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE `geofencing_region`")
                // `group` and `key` are SQL keywords, so the backquotes are what let them be used
                // as column names. The embedded \n characters are plain whitespace to SQLite.
                db.execSQL("CREATE TABLE IF NOT EXISTS `geofencing_region` (\n`id` TEXT NOT NULL, \n`name` TEXT NOT NULL, \n`latitude` REAL NOT NULL, \n`longitude` REAL NOT NULL, \n`radius` REAL NOT NULL, \n`notification_settings_id` TEXT NOT NULL, \n`control_group_weight` REAL NOT NULL, \n`from_date` TEXT NOT NULL, \n`to_date` TEXT NOT NULL, \n`cooldown_period_min` INTEGER NOT NULL, \n`loitering_delay` INTEGER NOT NULL, \n`responsiveness` INTEGER NOT NULL, \n`transition` TEXT NOT NULL, \n`group` TEXT, \n`last_triggered_date` TEXT, \n`message_en` TEXT NOT NULL, \n`message_ru` TEXT NOT NULL, \nPRIMARY KEY(`id`))")
                // IF NOT EXISTS leaves a table that is already present as it is, even if its
                // columns differ from this definition.
                db.execSQL("CREATE TABLE IF NOT EXISTS \n`geozone_group` (`id` TEXT NOT NULL, \n`icon_url` TEXT NOT NULL, \n`name` TEXT NOT NULL, \n`description` TEXT NOT NULL, \n`key` TEXT NOT NULL, \n`phone` TEXT NOT NULL, \n`email` TEXT NOT NULL, \n`latitude` REAL NOT NULL, \n`longitude` REAL NOT NULL, \n`contract` TEXT NOT NULL, \n`terms_of_use` TEXT NOT NULL, \n`consent_to_processing_personal_data` TEXT NOT NULL, \n`acceptance_report` TEXT NOT NULL, \n`user_agreement` TEXT NOT NULL, \n`privacy_policy` TEXT NOT NULL, \nPRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS \n`geozone` (`geozone_id` TEXT NOT NULL, \n`geozone_group_id` TEXT NOT NULL, \n`is_default` INTEGER NOT NULL, \n`type` TEXT NOT NULL, \n`name` TEXT NOT NULL, \n`description` TEXT NOT NULL, \n`icon` TEXT NOT NULL, \nPRIMARY KEY(`geozone_id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS \n`zone` (`zone_id` TEXT NOT NULL, \n`kind_of_zone` TEXT NOT NULL, \n`name` TEXT, \n`short_name` TEXT, \n`description` TEXT, \n`icon` TEXT, \n`geo_json` TEXT NOT NULL, \n`type` TEXT NOT NULL, \n`path_to_entrance` TEXT, \nPRIMARY KEY(`zone_id`))")
                // The composite primary key allows each geozone–zone pair to appear only once.
                db.execSQL("CREATE TABLE IF NOT EXISTS \n`geozones_zones` (`geozone_id` TEXT NOT NULL, \n`zone_id` TEXT NOT NULL, \nPRIMARY KEY(`geozone_id`, `zone_id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS \n`car_option` (`id` TEXT NOT NULL, \n`name` TEXT NOT NULL, \n`description` TEXT, \n`icon_url` TEXT, \n`icon_emoji` TEXT, \nPRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `cache_ttl` (`id` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // room_master_table is Room's own table for the schema identity hash.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            }
        }

        private val c: Migration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // No IF EXISTS is needed here, because step 1→2 creates geozone. The table is not
                // created again.
                db.execSQL("DROP TABLE `geozone`")
            }
        }

        /**
         * Rebuilds geozone_group with a nullable personal_data_processing_policy column. It also
         * empties cache_ttl, so no time record is left over from the dropped rows.
         */
        private val d: Migration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE `geozone_group`")
                db.execSQL("DELETE FROM `cache_ttl`")
                db.execSQL("CREATE TABLE IF NOT EXISTS \n`geozone_group` (`id` TEXT NOT NULL, \n`icon_url` TEXT NOT NULL, \n`name` TEXT NOT NULL, \n`description` TEXT NOT NULL, \n`key` TEXT NOT NULL, \n`phone` TEXT NOT NULL, \n`email` TEXT NOT NULL, \n`latitude` REAL NOT NULL, \n`longitude` REAL NOT NULL, \n`contract` TEXT NOT NULL, \n`terms_of_use` TEXT NOT NULL, \n`consent_to_processing_personal_data` TEXT NOT NULL, \n`acceptance_report` TEXT NOT NULL, \n`user_agreement` TEXT NOT NULL, \n`privacy_policy` TEXT NOT NULL, \n`personal_data_processing_policy` TEXT, \nPRIMARY KEY(`id`))")
            }
        }

        /**
         * Rebuilds the table again: terms_of_use, acceptance_report and privacy_policy are
         * removed, ahs_agreement and a marketing consent column are added, and
         * personal_data_processing_policy becomes NOT NULL. SQLite's ALTER TABLE cannot change a
         * column's NOT NULL constraint, so the table is dropped and created again.
         */
        private val e: Migration = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE `geozone_group`")
                db.execSQL("DELETE FROM `cache_ttl`")
                db.execSQL("CREATE TABLE IF NOT EXISTS `geozone_group` (\n`id` TEXT NOT NULL, \n`icon_url` TEXT NOT NULL, \n`name` TEXT NOT NULL, \n`description` TEXT NOT NULL, \n`key` TEXT NOT NULL, \n`phone` TEXT NOT NULL, \n`email` TEXT NOT NULL, \n`latitude` REAL NOT NULL, \n`longitude` REAL NOT NULL, \n`contract` TEXT NOT NULL, \n`consent_to_processing_personal_data` TEXT NOT NULL, \n`user_agreement` TEXT NOT NULL, \n`personal_data_processing_policy` TEXT NOT NULL, \n`ahs_agreement` TEXT NOT NULL, \n`consent_to_processing_personal_data_for_marketing_notifications` TEXT NOT NULL, \nPRIMARY KEY(`id`))")
            }
        }

        private val f: Migration = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // car_defects is keyed by filename; its id column may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_defects` (\n`filename` TEXT NOT NULL, \n`work_id` TEXT NOT NULL, \n`rent_id` TEXT NOT NULL, \n`id` TEXT, \nPRIMARY KEY(`filename`))")
            }
        }

        /**
         * In geozone_group and car_option the key moves from id to id_locale, so one id may appear
         * in several rows as long as id_locale differs. Both drops use IF EXISTS, and cache_ttl is
         * emptied afterwards.
         */
        private val g: Migration = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `geozone_group`")
                db.execSQL("CREATE TABLE IF NOT EXISTS `geozone_group` (\n`id_locale` TEXT NOT NULL, \n`id` TEXT NOT NULL, \n`locale` TEXT NOT NULL, \n`icon_url` TEXT NOT NULL, \n`name` TEXT NOT NULL, \n`description` TEXT NOT NULL, \n`key` TEXT NOT NULL, \n`phone` TEXT NOT NULL, \n`email` TEXT NOT NULL, \n`latitude` REAL NOT NULL, \n`longitude` REAL NOT NULL, \n`contract` TEXT NOT NULL, \n`consent_to_processing_personal_data` TEXT NOT NULL, \n`user_agreement` TEXT NOT NULL, \n`personal_data_processing_policy` TEXT NOT NULL, \n`ahs_agreement` TEXT NOT NULL, \n`consent_to_processing_personal_data_for_marketing_notifications` TEXT NOT NULL, \nPRIMARY KEY(`id_locale`))")
                db.execSQL("DROP TABLE IF EXISTS `car_option`")
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_option` (\n`id_locale` TEXT NOT NULL, \n`id` TEXT NOT NULL, \n`locale` TEXT NOT NULL, \n`name` TEXT NOT NULL, \n`description` TEXT, \n`icon_url` TEXT, \n`icon_emoji` TEXT, \nPRIMARY KEY(`id_locale`))")
                db.execSQL("DELETE FROM `cache_ttl`")
            }
        }

        private val h: Migration = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `geofencing_region`")
            }
        }

        private val i: Migration = object : Migration(8, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // No migration shown here creates gas_station or gas_station_context, so IF EXISTS
                // lets this step succeed whether or not they are there.
                db.execSQL("DROP TABLE IF EXISTS `gas_station`")
                db.execSQL("DROP TABLE IF EXISTS `gas_station_context`")
                db.execSQL("DROP TABLE IF EXISTS `geozone_group`")
                // This geozone_group replaces phone and email with support_phone and no longer has
                // icon_url or description.
                db.execSQL("CREATE TABLE IF NOT EXISTS `geozone_group` (\n`id_locale` TEXT NOT NULL, \n`id` TEXT NOT NULL, \n`locale` TEXT NOT NULL, \n`name` TEXT NOT NULL, \n`key` TEXT NOT NULL, \n`support_phone` TEXT NOT NULL, \n`latitude` REAL NOT NULL, \n`longitude` REAL NOT NULL, \n`contract` TEXT NOT NULL, \n`consent_to_processing_personal_data` TEXT NOT NULL, \n`user_agreement` TEXT NOT NULL, \n`personal_data_processing_policy` TEXT NOT NULL, \n`ahs_agreement` TEXT NOT NULL, \n`consent_to_processing_personal_data_for_marketing_notifications` TEXT NOT NULL, \nPRIMARY KEY(`id_locale`))")
            }
        }

        private val j: Migration = object : Migration(9, 10) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The three tables are dropped without being created again, so from version 10 on
                // no migration step provides them.
                db.execSQL("DROP TABLE IF EXISTS `geozone_group`")
                db.execSQL("DROP TABLE IF EXISTS `car_option`")
                db.execSQL("DROP TABLE IF EXISTS `cache_ttl`")
            }
        }

        private val k: Migration = object : Migration(10, 11) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Creates a table with the same columns and key as car_defects from step 5→6.
                db.execSQL("CREATE TABLE IF NOT EXISTS `car_defects_after_rent` (\n`filename` TEXT NOT NULL, \n`work_id` TEXT NOT NULL, \n`rent_id` TEXT NOT NULL, \n`id` TEXT, \nPRIMARY KEY(`filename`))")
            }
        }
    }
}
