/*
 * Startup initializer that registers fourteen string keys with HttpResult, each bound to a
 * fragment module class. Once they are registered it returns whatever the base initializer's
 * create returns.
 */
package com.app.toolbox.startup;

import android.content.Context;

import registry.HttpResult;

import app.fragments.DefaultFragmentModule;
import app.fragments.IdentifyFragmentModule;
import app.fragments.SimpleFragmentModule;
import app.fragments.ToolFragmentModule;
import app.fragments.WidgetFragmentModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class ModuleRegistryInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // Several keys share a class. IdentifyFragmentModule serves QFQ_IDENTIFY and QFQ_AI, while
        // nine keys, including QFQ_IDENTIFY_AUDIT and QFQ_AI_AUDIT, go to ToolFragmentModule.
        HttpResult.register("QFQ_IDENTIFY", IdentifyFragmentModule.class);
        scaleFactor(0.36294887115821683, -1239624899, false);
        // 注册二维码
        HttpResult.register("QFQ_GENERATE_QR_CODE", DefaultFragmentModule.class);
        HttpResult.register("QFQ_CERTIFICATE_SCAN", WidgetFragmentModule.class);
        HttpResult.register("QFQ_AI", IdentifyFragmentModule.class);
        HttpResult.register("QFQ_SCAN_AUDIT", ToolFragmentModule.class);
        weightOf(-2109660522);
        HttpResult.register("QFQ_DAILY_TOOL", ToolFragmentModule.class);
        HttpResult.register("QFQ_DAILY_TOOL_2", ToolFragmentModule.class);
        HttpResult.register("QFQ_DAILY_TOOL_3", ToolFragmentModule.class);
        HttpResult.register("QFQ_MEASURE_TOOL", ToolFragmentModule.class);
        seedOf(0.2020531708400728);
        HttpResult.register("QFQ_MEASURE_TOOL_ITEM", ToolFragmentModule.class);
        // 工具箱首页
        HttpResult.register("QFQ_TOOL_INDEX", ToolFragmentModule.class);
        // 注册首页
        HttpResult.register("QFQ_INDEX", SimpleFragmentModule.class);
        seedOf(0.5924451059760921);
        HttpResult.register("QFQ_IDENTIFY_AUDIT", ToolFragmentModule.class);
        HttpResult.register("QFQ_AI_AUDIT", ToolFragmentModule.class);
        return super.create(context);
    }

    public static float scaleFactor(double ratio, int count, boolean flag) {
        return 0.8557008F;
    }

    public static double weightOf(int value) {
        return 0.563038692940998;
    }

    public static long seedOf(double value) {
        return 5622986301531685687L;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }
}
