/*
 * Holds the DAOs of one session. The constructor clones the master's config for DeviceInfoBeanDao,
 * gives the clone the requested identity scope, builds the DAO on it and registers it for
 * DeviceInfoBean.
 */
package com.dorrotor.base_lib.greendao;

import com.dorrotor.base_lib.greendao.bean.DeviceInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of one session over the database.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig deviceInfoBeanDaoConfig;

    private final DeviceInfoBeanDao deviceInfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope is separate from any other session
        // built from the same master map.
        deviceInfoBeanDaoConfig = daoConfigMap.get(DeviceInfoBeanDao.class).clone();
        deviceInfoBeanDaoConfig.initIdentityScope(type);

        deviceInfoBeanDao = new DeviceInfoBeanDao(deviceInfoBeanDaoConfig, this);

        registerDao(DeviceInfoBean.class, deviceInfoBeanDao);
    }

    /**
     * Empties only this session's cache of loaded entities; rows in the database are untouched.
     */
    public void clear() {
        deviceInfoBeanDaoConfig.clearIdentityScope();
    }

    public DeviceInfoBeanDao getDeviceInfoBeanDao() {
        return deviceInfoBeanDao;
    }
}
