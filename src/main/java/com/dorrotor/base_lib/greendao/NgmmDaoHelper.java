package com.dorrotor.base_lib.greendao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's greenDAO database. The tables hold only counters waiting for upload, so an
 * upgrade drops them and creates them anew.
 */
public class NgmmDaoHelper extends DaoMaster.OpenHelper {

    public NgmmDaoHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
