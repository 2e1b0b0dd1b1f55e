/*
 * Supplies the app's shared objects. The Application serves as Context. Interfaces are bound to
 * their concrete classes: TokenApi to TokenApiImpl, AppDataSource to AppDataManager,
 * AppPreferences to SharedPreferencesStore and DbHelper to AppDbHelper. It also builds a Gson
 * instance and a Room database and supplies two fixed name strings. The generated
 * AppModule_*Factory classes call these methods and reject null results.
 */
package android.heesolution.com.hee_etoken.di.module;

import android.app.Application;
import android.content.Context;
import android.heesolution.com.hee_etoken.data.AppDataManager;
import android.heesolution.com.hee_etoken.data.AppDataSource;
import android.heesolution.com.hee_etoken.data.local.db.AppDatabase;
import android.heesolution.com.hee_etoken.data.local.db.AppDbHelper;
import android.heesolution.com.hee_etoken.data.local.db.DbHelper;
import android.heesolution.com.hee_etoken.data.local.prefs.AppPreferences;
import android.heesolution.com.hee_etoken.data.local.prefs.SharedPreferencesStore;
import android.heesolution.com.hee_etoken.data.remote.TokenApi;
import android.heesolution.com.hee_etoken.data.remote.TokenApiImpl;
import android.heesolution.com.hee_etoken.rx.RxSchedulers;
import android.heesolution.com.hee_etoken.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Singleton;

public class AppModule {

    @Singleton
    Context provideContext(Application application){
        return application;
    }

    @Singleton
    Gson provideGson() {
        // Gson then reads and writes only fields marked @Expose; any other field is ignored in
        // both directions.
        return new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    }

    @Singleton
    TokenApi provideRepository(TokenApiImpl apiHelper) {
        return apiHelper;
    }

    SchedulerProvider provideLocalSettings() {
        return new RxSchedulers();
    }

    @Singleton
    AppDataSource provideDataSource(AppDataManager dataManager) {
        return dataManager;
    }

    @Singleton
    AppPreferences provideLocalDataSource(SharedPreferencesStore store) {
        return store;
    }

    @Singleton
    DbHelper provideDatabaseDao(AppDbHelper dbHelper) {
        return dbHelper;
    }

    @Singleton
    AppDatabase provideDatabase(String dbName, Context context) {
        // Only upgrades from version 2 and from version 3 are registered; Room needs a migration
        // path from an older file's version to the current one before it will open that file.
        return (AppDatabase) android.arch.persistence.room.Room.databaseBuilder(context,
                AppDatabase.class, dbName)
                .addMigrations(AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4)
                .build();
    }


    /**
     * File name given to Room for the database.
     */
    String provideDatabaseName() {
        return "hee_e_token.db";
    }

    String providePreferenceName() {
        return "hee_e_token_pref";
    }


}
