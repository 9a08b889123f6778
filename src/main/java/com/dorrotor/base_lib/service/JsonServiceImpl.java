/*
 * Implements ARouter's SerializationService by passing each conversion straight to JSONUtils, so
 * ARouter object parameters are read and written with the app's JSON utility; init needs no setup.
 */
package com.dorrotor.base_lib.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.dorrotor.base_lib.utils.JSONUtils;

import java.lang.reflect.Type;

public class JsonServiceImpl implements SerializationService {
    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        return JSONUtils.parseObject(text, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSONUtils.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSONUtils.parseObject(input, clazz);
    }
}
