/*
 * A home-screen widget provider whose buttons open LaunchRedirectActivity, with helpers to ask the
 * launcher to pin the widget and to track whether one is placed. requestPinWidget passes the
 * broadcast from createPinIntent as the pin callback. Once the launcher fires it, onReceive
 * matches its package-based action, then shows a toast and sends a statistics event. onEnabled,
 * onDisabled and isWidgetAdded share the IS_ADDED_WIDGET preference flag. onUpdate builds one
 * layout whose five click targets each get an activity PendingIntent carrying a jump type and an
 * identify type in a bundle.
 */
package app.scanner.main.module.main.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.QfqStatistics;

import app.scanner.main.R;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.LaunchRedirectActivity;

/**
 * Implementation of App Widget functionality.
 */
public class ScanAppWidget extends AppWidgetProvider {

    private final String tag="ScanAppWidget";
    private ComponentName componentName;
    private RemoteViews remoteViews;
    private String pinAction;

    /**
     * Pinning needs Android O or later and launcher support. Otherwise a short toast asks the user
     * to add the widget by hand. Exceptions are only printed.
     */
    public static void requestPinWidget(Context context){
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager!=null) {
                if(appWidgetManager.isRequestPinAppWidgetSupported()){
                    ComponentName widgetProvider = new ComponentName(context, ScanAppWidget.class);
                    // The null bundle passes no extra widget options; the third argument is the
                    // callback the launcher sends after the widget is pinned.
                    appWidgetManager.requestPinAppWidget(widgetProvider, null, createPinIntent(context));
                }else {
                    ToastUtils.showShort("请前往窗口小工具添加");
                }

            }else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PendingIntent createPinIntent(Context context){
        String packName=context.getPackageName();
        // The action is the package name plus ".PIN_WIDGET", which onReceive rebuilds to recognise
        // this callback. The explicit component routes the broadcast to this provider.
        Intent pinned = new Intent(packName + ".PIN_WIDGET");
        pinned.setComponent(new ComponentName(context, ScanAppWidget.class));
        if(context==null){
            return null;
        }
        // FLAG_IMMUTABLE is added only on Android S and later, where every PendingIntent must
        // declare its mutability.
        return PendingIntent.getBroadcast(context, 300, pinned, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }



    /**
     * Each button needs its own requestCodePrivate. These intents differ only in extras, which
     * PendingIntent matching ignores, so a shared code with FLAG_UPDATE_CURRENT would leave every
     * button with the last extras written.
     */
    private PendingIntent createActivityIntent(Context context,int requestCodePrivate, final int jumpType, final int frontIdentifyType){
        Intent intent=new Intent(context, LaunchRedirectActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("jumpType",jumpType);
        bundle.putInt("IDENTIFY_TYPE", frontIdentifyType);
        // The redirect activity receives a "source" marker plus a nested "dataBundle" holding
        // jumpType and IDENTIFY_TYPE.
        intent.putExtra("source","appWidget");
        intent.putExtra("dataBundle",bundle);
        if(context==null){
            return null;
        }
        return PendingIntent.getActivity(context, requestCodePrivate, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }


    /**
     * 是否加上了小部件，更新
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
        if (mAppWidgetManager != null) {
            int[] ids=null;
            // The flag is only ever set to true here, never cleared. A false result therefore
            // comes only from onDisabled or from the default when the key was never stored.
            ids= mAppWidgetManager.getAppWidgetIds(new ComponentName(context,ScanAppWidget.class));
            if(ids!=null && ids.length>0){
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET",false);
    }


    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // The framework calls onDisabled when the last instance of this widget is removed.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    /**
     * 记录桌面是否存在插件
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // The framework calls onEnabled when the first instance of this widget is placed.
        SPUtils.getInstance().put("IS_ADDED_WIDGET",true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass dispatches standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled; the pin check below handles the custom action.
        super.onReceive(context, intent);
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            if(StringUtils.isEmpty(pinAction)){
                // The action is built lazily because the package name needs a Context.
                pinAction = context.getPackageName() + ".PIN_WIDGET";
            }
            if (action.equals(pinAction)) {
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc","addSuccess").send();
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // There may be multiple widgets active, so update all of them
        remoteViews =new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        componentName =new ComponentName(context,ScanAppWidget.class);
        // For example, the measure button gets request code 100, jumpType 1 and IDENTIFY_TYPE -1.
        // Word, plant and animal share jumpType 2 and differ by identify type 2, 4 and 5 under
        // codes 200 to 202.
        PendingIntent identifyMeasureTemp=createActivityIntent(context,100,1,-1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure,identifyMeasureTemp);

        PendingIntent identifyWordTemp=createActivityIntent(context,200,2,2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word,identifyWordTemp);

        PendingIntent identifyPlantTemp=createActivityIntent(context,201,2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant,identifyPlantTemp);

        PendingIntent identifyAnimalTemp=createActivityIntent(context,202,2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal,identifyAnimalTemp);

        // The parent container uses -1 for both the jump type and the identify type.
        PendingIntent identifyParentTemp=createActivityIntent(context,300,-1,-1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent,identifyParentTemp);
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }


}
